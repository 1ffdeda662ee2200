/*
 * Stand-in for the DDS middleware's Java API (com.rti.dds), which cannot be
 * had here: only the members that this project calls, written from its callers.
 */
package com.rti.dds.typecode;

/** The description of a type: it holds what it is given and prints it as IDL. */
public class TypeCode {

    enum Kind { PRIMITIVE, STRUCT, ALIAS, ENUM, ARRAY, STRING }

    public static final TypeCode TC_LONG = new TypeCode(Kind.PRIMITIVE, "long");
    public static final TypeCode TC_ULONG = new TypeCode(Kind.PRIMITIVE, "unsigned long");
    public static final TypeCode TC_BOOLEAN = new TypeCode(Kind.PRIMITIVE, "boolean");
    public static final TypeCode TC_OCTET = new TypeCode(Kind.PRIMITIVE, "octet");

    final Kind kind;
    final String name;
    ExtensibilityKind extensibility;
    StructMember[] members = new StructMember[0];
    EnumMember[] enumerators = new EnumMember[0];
    TypeCode content;
    int length;

    TypeCode(Kind kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    public String name() {
        return name;
    }

    /**
     * Kinds other than struct and enum count zero members in this stub, whereas the middleware
     * throws BadKind for them.
     */
    public int member_count() {
        return kind == Kind.ENUM ? enumerators.length : members.length;
    }

    /**
     * An index out of range throws Java's ArrayIndexOutOfBoundsException here, not the
     * middleware's Bounds exception.
     */
    public boolean is_member_key(int index) {
        return members[index].is_key;
    }

    /** How a member refers to this type. */
    private String reference() {
        switch (kind) {
            case ARRAY:
                return content.reference() + "[" + length + "]";
            case STRING:
                return "string<" + length + ">";
            default:
                return name;
        }
    }

    @Override
    public String toString() {
        StringBuilder idl = new StringBuilder();
        switch (kind) {
            case STRUCT:
                idl.append("struct ").append(name).append(" /* ")
                    .append(extensibility).append(" */ {\n");
                for (StructMember member : members) {
                    idl.append("    ").append(member.type.reference()).append(' ')
                        .append(member.name).append("; //@ID ").append(member.id)
                        .append(member.is_key ? " @key\n" : "\n");
                }
                return idl.append("};").toString();
            case ALIAS:
                return "typedef " + content.reference() + " " + name + ";";
            case ENUM:
                idl.append("enum ").append(name).append(" {");
                for (int i = 0; i < enumerators.length; i++) {
                    idl.append(i == 0 ? " " : ", ").append(enumerators[i].name)
                        .append(" = ").append(enumerators[i].ordinal);
                }
                return idl.append(" };").toString();
            default:
                return reference();
        }
    }
}
