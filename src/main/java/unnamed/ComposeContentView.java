package unnamed;

import android.content.Context;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.ui.platform.ComposeView: setContent composes the content (a composable
 * lambda) into this view's HostView. getSemanticsNodes() reads what the screen shows.
 */
public class ComposeContentView extends ActionView {
    private Function2 content;

    public ComposeContentView(Context context) {
        super(context);
    }

    public final void setContent(Function2 content) {
        this.content = content;
        ensureComposition();
    }

    @Override
    protected final Function2 content() {
        return content;
    }

    /** The semantics of the hosted screen, laid out first if needed (see SemanticsTree.Entry). */
    public final List<SemanticsTree.Entry> getSemanticsNodes() {
        return host.getSemanticsNodes();
    }
}
