package unnamed;

/** What a SampleSource is asked about. */
public interface MediaTrack {
}
