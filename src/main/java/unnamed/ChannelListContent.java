/*
 * Draws a small badge with the number of channels in the held list as the text inside a Surface.
 * When the composer may not skip, it renders the list size in labelSmall with 8 by 2 padding; an
 * empty list shows 0.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Surface contents over a channel list; kind 0 is the count badge (the number of channels). */
public final class ChannelListContent implements Function2 {
    public final List channels;
    public final byte kind;

    public ChannelListContent(List channels, byte kind) {
        this.channels = channels;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
            // The size is read during composition, so the badge changes only when this lambda
            // recomposes.
            TextKt.Text(String.valueOf(this.channels.size()), SizeKt.padding(pr1.a, 8.0f, 2.0f), theme.colorScheme.i, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, theme.typography.labelSmall, composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
