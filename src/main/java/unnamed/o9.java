package unnamed;

/** The type of Composer.Empty, the marker rememberedValue() returns for an empty slot (the shared DEFAULT_OBSERVER). */
public interface o9 {
}
