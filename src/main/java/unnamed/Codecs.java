/*
 * Holds three shared codec and scale instances that are created once, when the class loads.
 */
package unnamed;

public abstract class Codecs {
    public static final DefaultProvider PRIMARY = new DefaultProvider((byte) 0);
    public static final ByteCodec SECONDARY = new ByteCodec((byte) 1);
    public static final UnitScale DEFAULT = new UnitScale();
}
