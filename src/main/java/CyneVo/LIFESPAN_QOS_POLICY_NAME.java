/*
 * Exposes the lifespan policy name string as the public constant VALUE.
 */
package CyneVo;

public class LIFESPAN_QOS_POLICY_NAME {
    public static final String VALUE = "Lifespan";
}
