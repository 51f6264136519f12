package unnamed;

import android.content.Context;
import kotlin.Unit;

/**
 * The home list's header item (LazyItemScope, composer, changed): the three texts the caller hands
 * in (title, subtitle, caption), one under the other, those that are null left out, and the own
 * presence row, which takes the repository, the handler, the permission state (readyState) and
 * pageState. The first commit holds only the captured values.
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

    /** The presence options: the state, its label and its colour (green, amber, red). */
    static final java.util.List PRESENCE_OPTIONS = java.util.List.of(
            new j93(ConnectionState.ONLINE, com.valleto.p2p.R.string.presence_online, new FloatWrapper(FloatWrapper.fromArgb(0xFF2E7D32))),
            new j93(ConnectionState.AWAY, com.valleto.p2p.R.string.presence_away, new FloatWrapper(FloatWrapper.fromArgb(0xFFF9A825))),
            new j93(ConnectionState.BUSY, com.valleto.p2p.R.string.presence_busy, new FloatWrapper(FloatWrapper.fromArgb(0xFFC62828))));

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
        ActionCallback presence = StateCollectors.collectAsState(repository.presenceState, composer);
        BoxLayouts.layout(composer, new ColumnPolicy(new Padding(4f), Bias.Start), SizeKt.padding(SizeKt.FILL_MAX_WIDTH, 16f, 8f), (c, ch) -> {
            for (String text : new String[] {title, subtitle, caption}) {
                if (text != null) {
                    TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                }
            }
            // The own presence: the first commit's segmented row (ScreenContent2's default kind), a segment a state with its
            // label and colour; a pick is WalkieTask kind 2 (with the permission granted, nothing follows it).
            BoxLayouts.layout((Composer) c, new RowPolicy(UiHelpers.ROW_ARRANGEMENT, AppConfig.ROW_ALIGNMENT), pr1.a, (c2, ch2) -> {
                new ScreenContent2(PRESENCE_OPTIONS, repository, readyState, pageState, handler, presence, (byte) 5).invoke(LayoutScope.INSTANCE, c2, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
