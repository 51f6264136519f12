package unnamed;

/** EditCommand: one edit applied to the editing buffer. */
public interface BufferEdit {
    void applyTo(SharedBuffer buffer);
}
