package unnamed;

/** What a SampleSource lists. */
public final class TrackList {
}
