package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;

/** Opens the link in the app that handles it and closes the dialog that offered it. */
public final class LinkOpenAction implements ClickHandler {
    public final String link;
    public final Context context;
    public final ActionCallback state;

    public LinkOpenAction(String link, Context context, ActionCallback state) {
        this.link = link;
        this.context = context;
        this.state = state;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
