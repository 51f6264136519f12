package unnamed;

/** CameraPipe's creation inputs: holder.primary the session factory, holder.secondary the camera holder. */
public final class PipeComponents {
    public final TaggedHolder holder;

    public PipeComponents(TaggedHolder holder) {
        this.holder = holder;
    }
}
