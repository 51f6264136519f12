/*
 * Function2 that composes one g50 content lambda under the composer's skip check. The switch has
 * only a default branch, so every kind behaves the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged composable lambda bodies over one content lambda; kind 4 composes the content. */
public final class ContentBlock implements Function2 {
    public final byte kind;
    public final g50 content;

    public ContentBlock(g50 content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            default:
                // The composer decides from bit 0 and whether the low two bits equal 2; a skipped
                // group keeps its earlier output via skipToGroupEnd, and content always receives
                // changed 0.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
