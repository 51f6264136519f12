package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderAction implements Function2, ClickHandler {
    public final String title;
    public final boolean isExpanded;
    public final boolean icon;
    public final ChannelAction onDeleteClicked;

    /** Kind 26 (the group talk's end, ComposeUtils): the talk flag of the group screen and the repository. */
    public boolean[] talking;
    public WalkieRepository repository;

    public RenderAction(boolean[] talking, WalkieRepository repository, byte kind) {
        this.title = null;
        this.isExpanded = false;
        this.icon = false;
        this.onDeleteClicked = null;
        this.talking = talking;
        this.repository = repository;
    }

    /**
     * Kind 26: ends the group talk the screen started (WalkieTask kind 1), once: the flag is cleared
     * and the engine's talk controller stops every talk session (as TalkViewModel.stopTalking does).
     */
    @Override
    public final Object invoke() {
        if (this.talking[0]) {
            this.talking[0] = false;
            WalkieEngine engine = (WalkieEngine) this.repository.connectionFlow.getValue();
            if (engine != null) {
                engine.talkController.stopAll();
            }
        }
        return Unit.INSTANCE;
    }

    public RenderAction(String str, boolean z, boolean z2, ChannelAction channelAction, int i) {
        this.title = str;
        this.isExpanded = z;
        this.icon = z2;
        this.onDeleteClicked = channelAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming Integer is only type-checked, and a null throws here. ShowLabelRow gets its
        // flags from updateChangedFlags(1) instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = ChunkFlags.updateChangedFlags(1);
        ComposeUtils.ShowLabelRow(this.title, this.isExpanded, this.icon, this.onDeleteClicked, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
