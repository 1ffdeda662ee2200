/*
 * Holds a single int constant named VALUE and defines nothing else.
 */
package CyneVo;

public class LATENCYBUDGET_QOS_POLICY_ID { 
    public static final int VALUE = 5;
}
