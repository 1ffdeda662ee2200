/*
 * Exposes a single int constant, minus one, through the public VALUE field.
 */
package CyneVo;

public class LENGTH_UNLIMITED {
    public static final int VALUE = -1;
}
