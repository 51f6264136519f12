package unnamed;

/** Who is speaking as the talk banner reads it: keyBytes is the speaker's key (KeyData is one). */
public abstract class SpeakerInfo {
    public final byte[] keyBytes;

    protected SpeakerInfo(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }
}
