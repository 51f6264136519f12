/*
 * Semantics block that, applied to a receiver, sets its content description to a one-element list
 * holding the stored text; kind is not read.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;

/** semantics { } blocks; kind 4 sets the content description. */
public final class DescriptionSemantics implements ChannelAction {
    public final String description;
    public final byte kind;

    public DescriptionSemantics(String description, byte kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).set(SemanticsKeys.CONTENT_DESCRIPTION, Collections.singletonList(this.description));
        return Unit.INSTANCE;
    }
}
