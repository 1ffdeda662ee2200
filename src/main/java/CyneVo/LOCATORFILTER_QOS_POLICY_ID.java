/*
 * Exposes one compile-time int constant through the public static VALUE field.
 */
package CyneVo;

public class LOCATORFILTER_QOS_POLICY_ID {
    public static final int VALUE = 1028;
}
