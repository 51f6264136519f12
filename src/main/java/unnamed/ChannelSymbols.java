package unnamed;

/** The channel's "no element" marker (kotlinx.coroutines.channels NO_ELEMENT): a slot that holds no value. */
public final class ChannelSymbols {
    public static final Object NO_ELEMENT = new Object() {
        @Override
        public String toString() {
            return "NO_ELEMENT";
        }
    };

    private ChannelSymbols() {
    }
}
