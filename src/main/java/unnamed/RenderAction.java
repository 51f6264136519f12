package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderAction implements Function2 {
    public final String title;
    public final boolean isExpanded;
    public final boolean icon;
    public final ChannelAction onDeleteClicked;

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
