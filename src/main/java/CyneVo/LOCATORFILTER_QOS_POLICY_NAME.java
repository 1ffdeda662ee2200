/*
 * Exposes the locator filter policy name string as the public constant VALUE.
 */
package CyneVo;

public class LOCATORFILTER_QOS_POLICY_NAME {
    public static final String VALUE = "LocatorFilter";
}
