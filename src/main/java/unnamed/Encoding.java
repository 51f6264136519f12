package unnamed;

/** A text encoding of bytes: its alphabet and the size of the dash-separated groups (Base32.ENCODING). */
public final class Encoding {
    public final String alphabet;
    public final int groupSize;

    public Encoding(String alphabet, int groupSize) {
        this.alphabet = alphabet;
        this.groupSize = groupSize;
    }
}
