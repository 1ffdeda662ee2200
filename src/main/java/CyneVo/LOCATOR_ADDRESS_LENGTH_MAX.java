/*
 * Exposes one compile-time int constant through the public static VALUE field.
 */
package CyneVo;

public class LOCATOR_ADDRESS_LENGTH_MAX {
    public static final int VALUE = 16;
}
