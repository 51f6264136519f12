package unnamed;

/** A failed ChannelResult value (kotlinx's ChannelResult.Failed): no element is there. */
public class ClosedToken {
    @Override
    public String toString() {
        return "Failed";
    }
}
