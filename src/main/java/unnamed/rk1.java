/*
 * Holds a switch's four packed colour longs: a thumb and a track colour for each of the checked
 * and unchecked states. It only stores them and computes nothing.
 */
package unnamed;

/** SwitchColors: thumb and track colours, checked and unchecked (packed Color longs). */
public final class rk1 {
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long uncheckedThumbColor;
    public final long uncheckedTrackColor;

    public rk1(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor) {
        this.checkedThumbColor = checkedThumbColor;
        this.checkedTrackColor = checkedTrackColor;
        this.uncheckedThumbColor = uncheckedThumbColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
    }
}
