package unnamed;

import java.util.Collections;
import kotlin.Unit;

/** semantics { } blocks; kind 3 names a switch by its row's label (its content description). */
public final class t4 implements ChannelAction {
    public final String label;
    public final byte kind;

    public t4(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).set(SemanticsKeys.CONTENT_DESCRIPTION, Collections.singletonList(this.label));
        return Unit.INSTANCE;
    }
}
