/*
 * Exposes one compile-time int constant through the public static VALUE field.
 */
package CyneVo;

public class LIVELINESS_LOST_STATUS {
    public static final int VALUE = 2048;
}
