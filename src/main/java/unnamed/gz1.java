package unnamed;

/** A selection handle's OffsetProvider: a() is the handle's packed position (Unspecified when hidden). */
public interface gz1 {
    long a();
}
