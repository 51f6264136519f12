package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged Function1 lambdas; kind 18 formats a byte as two lowercase hex digits (key ids). Kinds
 * 16 and 17 build group log actions from the group's state: clear the image, leave.
 */
public class tn0 implements ChannelAction {
    public final byte kind;

    public tn0(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 16:
                return new EditImageAction(null);
            case 17:
                return LeaveGroupAction.INSTANCE;
            default:
                return String.format("%02x", Byte.valueOf(((Number) value).byteValue()));
        }
    }
}
