package unnamed;

import java.util.Collections;
import kotlin.Unit;

/** semantics { } blocks of the detail rows; kind 5 labels the node (content description). */
public final class LabelSemantics implements ChannelAction {
    public final String label;
    public final byte kind;

    public LabelSemantics(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).set(SemanticsKeys.CONTENT_DESCRIPTION, Collections.singletonList(label));
        return Unit.INSTANCE;
    }
}
