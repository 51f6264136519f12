package unnamed;

/** A text-layout dependency the paragraph cache passes on as it is. */
public interface PreferenceStore {
}
