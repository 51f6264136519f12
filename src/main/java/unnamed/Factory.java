package unnamed;

/** TwoWayConverter: turns an animated value into its AnimationVector (Key) and back. */
public class Factory {
    public final ChannelAction convertToVector;
    public final ChannelAction convertFromVector;

    public Factory(ChannelAction convertToVector, ChannelAction convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
