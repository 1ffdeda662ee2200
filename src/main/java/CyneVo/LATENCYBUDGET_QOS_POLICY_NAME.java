/*
 * Exposes the latency budget policy name string as the public constant VALUE.
 */
package CyneVo;

public class LATENCYBUDGET_QOS_POLICY_NAME {
    public static final String VALUE = "LatencyBudget";
}
