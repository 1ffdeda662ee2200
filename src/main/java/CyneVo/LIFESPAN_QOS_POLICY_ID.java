/*
 * Exposes one compile-time int constant through the public static VALUE field.
 */
package CyneVo;

public class LIFESPAN_QOS_POLICY_ID {
    public static final int VALUE = 21;
}
