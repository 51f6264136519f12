package unnamed;

/** The type the screens give Composer.Empty (DefaultsHolder.DEFAULT_OBSERVER) when they compare a slot with it. */
public interface EmptySlot {
}
