/*
 * Holds the shared default preset, fixed to Preset.STANDARD when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final Preset defaultInstance = Preset.STANDARD;
}
