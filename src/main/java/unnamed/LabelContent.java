package unnamed;

import kotlin.Unit;

/**
 * Button and segment label lambdas (scope, composer, changed): kind 1 shows the label text, kind
 * 2 the string resource whose id it holds.
 */
public final class LabelContent implements ComposableLambda2 {
    public final Object label;
    public final byte kind;

    public LabelContent(Object label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    /** The cached labels: kind 13 the join label, kind 26 the link label (both read as string resources). */
    public LabelContent(byte kind) {
        this(Integer.valueOf(kind == 13 ? com.valleto.p2p.R.string.group_join_button : com.valleto.p2p.R.string.share_user_field_url),
                (byte) 2);
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text = kind == 2 ? Preconditions2.stringResource(((Number) label).intValue(), composer) : (String) label;
        TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
