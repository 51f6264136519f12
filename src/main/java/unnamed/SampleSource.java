/*
 * Interface giving a track list plus each track's format and length.
 */
package unnamed;

public interface SampleSource {

	TrackList getTracks();

	RectBounds getFormat(MediaTrack track);

	long getLength(MediaTrack track);
}
