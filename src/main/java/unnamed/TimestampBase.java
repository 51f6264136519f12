/*
 * Holds an output's timestamp base code and turns any code into the name of its
 * OutputConfiguration constant.
 */
package unnamed;

/** An output's timestamp base (OutputConfiguration.TIMESTAMP_BASE_*, 0 = DEFAULT). */
public final class TimestampBase {
    public final int value;

    public TimestampBase(int value) {
        this.value = value;
    }

    /**
     * Static and independent of the value field: codes 0 to 5 map to names, and any other code,
     * for example 7, gives "UNKNOWN(7)" instead of failing.
     */
    public static String toName(int base) {
        switch (base) {
            case 0:
                return "TIMESTAMP_BASE_DEFAULT";
            case 1:
                return "TIMESTAMP_BASE_SENSOR";
            case 2:
                return "TIMESTAMP_BASE_MONOTONIC";
            case 3:
                return "TIMESTAMP_BASE_REALTIME";
            case 4:
                return "TIMESTAMP_BASE_CHOREOGRAPHER_SYNCED";
            case 5:
                return "TIMESTAMP_BASE_READOUT_SENSOR";
            default:
                return "UNKNOWN(" + base + ")";
        }
    }
}
