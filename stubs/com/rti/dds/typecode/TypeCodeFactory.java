/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.typecode;

/** Makes the type codes that describe the types. */
public class TypeCodeFactory {

    public static final TypeCodeFactory TheTypeCodeFactory = new TypeCodeFactory();

    public TypeCode create_struct_tc(String name, ExtensibilityKind extensibility, StructMember[] members) {
        TypeCode tc = new TypeCode(TypeCode.Kind.STRUCT, name);
        tc.extensibility = extensibility;
        tc.members = members.clone();
        return tc;
    }

    public TypeCode create_alias_tc(String name, TypeCode original, boolean is_pointer) {
        TypeCode tc = new TypeCode(TypeCode.Kind.ALIAS, name);
        tc.content = original;
        return tc;
    }

    public TypeCode create_enum_tc(String name, EnumMember[] members) {
        TypeCode tc = new TypeCode(TypeCode.Kind.ENUM, name);
        tc.enumerators = members.clone();
        return tc;
    }

    public TypeCode create_array_tc(int length, TypeCode element) {
        TypeCode tc = new TypeCode(TypeCode.Kind.ARRAY, null);
        tc.content = element;
        tc.length = length;
        return tc;
    }

    public TypeCode create_string_tc(int bound) {
        TypeCode tc = new TypeCode(TypeCode.Kind.STRING, null);
        tc.length = bound;
        return tc;
    }
}
