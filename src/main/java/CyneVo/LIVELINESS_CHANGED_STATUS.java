/*
 * Exposes one compile-time int constant through the public static VALUE field.
 */
package CyneVo;

public class LIVELINESS_CHANGED_STATUS {
    public static final int VALUE = 4096;
}
