package unnamed;

import android.content.Context;
import kotlin.Unit;

/**
 * The home list's header item (LazyItemScope, composer, changed): the three texts the caller hands
 * in (title, subtitle, caption), one under the other, those that are null left out. The first
 * commit holds only the captured values; the states, context, repository and handler it also
 * captures are kept for the caller and not read here.
 */
public final class HeaderItemBinder implements ComposableLambda2 {
    public final ActionCallback titleState;
    public final ActionCallback subtitleState;
    public final ActionCallback sharedState;
    public final Context context;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final ActionCallback pageState;
    public final WalkieRepository repository;
    public final ActionCallback readyState;
    public final ActionHandler handler;

    public HeaderItemBinder(ActionCallback titleState, ActionCallback subtitleState, ActionCallback sharedState, Context context, String title,
            String subtitle, String caption, ActionCallback pageState, WalkieRepository repository, ActionCallback readyState,
            ActionHandler handler) {
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.sharedState = sharedState;
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.pageState = pageState;
        this.repository = repository;
        this.readyState = readyState;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        BoxLayouts.layout(composer, new ColumnPolicy(new Padding(4f), Bias.Start), SizeKt.padding(SizeKt.FILL_MAX_WIDTH, 16f, 8f), (c, ch) -> {
            for (String text : new String[] {title, subtitle, caption}) {
                if (text != null) {
                    TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                }
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
