package unnamed;

/**
 * androidx.versionedparcelable.VersionedParcel: a parcel read and written in numbered sections,
 * with the reflection caches shared by nested parcels.
 */
public abstract class SectionBufferBase {
    public final SectionTable keyTable;
    public final SectionTable valueTable;
    public final SectionTable nameTable;

    public SectionBufferBase(SectionTable keyTable, SectionTable valueTable, SectionTable nameTable) {
        this.keyTable = keyTable;
        this.valueTable = valueTable;
        this.nameTable = nameTable;
    }

    /** A parcel over the current section. */
    public abstract SectionBufferBase openSection();

    /** Moves to the section with the given key; false when there is none. */
    public abstract boolean seek(int key);

    /** Starts writing the section with the given key. */
    public abstract void startSection(int key);
}
