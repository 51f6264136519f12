package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged Function1 lambdas; kind 18 formats a byte as two lowercase hex digits (key ids). Kinds
 * 16 and 17 build group log actions from the group's state: clear the image, leave; 19-24 are the
 * home list's item keys.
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
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                return itemKey(value);
            default:
                return String.format("%02x", Byte.valueOf(((Number) value).byteValue()));
        }
    }

    /** Kinds 19-24, the home list's item keys: a contact or group by its id in hex, any other item by itself. */
    static Object itemKey(Object item) {
        if (item instanceof ContactRecord) {
            return SurfaceKt.toHexString(((ContactRecord) item).presence.id);
        }
        if (item instanceof MemberListItem) {
            return SurfaceKt.toHexString(((MemberListItem) item).key);
        }
        return item;
    }
}
