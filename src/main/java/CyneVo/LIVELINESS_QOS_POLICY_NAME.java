/*
 * Exposes the liveliness policy name string as the public constant VALUE.
 */
package CyneVo;

public class LIVELINESS_QOS_POLICY_NAME {
    public static final String VALUE = "Liveliness";
}
