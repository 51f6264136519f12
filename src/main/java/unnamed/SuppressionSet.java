package unnamed;

import java.util.List;

/** A composition stack trace (its frames); requireValue asks for at least one frame with a source. */
public final class SuppressionSet {
    public final List entries;
    public final boolean requireValue;

    public SuppressionSet(List entries, boolean requireValue) {
        this.entries = entries;
        this.requireValue = requireValue;
    }
}
