package unnamed;

/**
 * RecordingInputConnection as the legacy text input request keeps it: g the text field value it
 * edits, k whether it is active (only active connections get updates), i whether the IME asked
 * to monitor extracted text (GET_EXTRACTED_TEXT_MONITOR), h that request's token.
 */
public final class ge2 {
    public z43 g;
    public int h;
    public boolean i;
    public boolean k;

    public ge2(z43 initState) {
        this.g = initState;
        this.k = true;
    }
}
