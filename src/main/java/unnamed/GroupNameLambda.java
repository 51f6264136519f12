/*
 * Composes the invite text in small type, then a padded row with two buttons that act on it. Copy
 * puts the text on the system clipboard as plain text; Share opens the system chooser for a
 * plain-text send.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 0: the invite card's content: the invite link, with Copy and Share. */
public final class GroupNameLambda implements Function3 {
    public final String invite;
    public final Context context;
    public final byte kind;

    public GroupNameLambda(String invite, Context context, byte kind) {
        this.invite = invite;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        // These are copied to locals so the nested click lambdas capture them.
        String invite = this.invite;
        Context context = this.context;
        TextKt.Text(invite, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.bodySmall, composer, 0, 0, 131070);
        BoxLayouts.layout(composer, new ti2(false, new Padding(8f), Bias.CenterVertically), pr1.a, (c, ch) -> {
            Composer row = (Composer) c;
            ListItems.textButton(Strings.stringResource(R.string.action_copy, row), () -> {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The invite serves as both the clip's label and its text.
                clipboard.setPrimaryClip(ClipData.newPlainText(invite, invite));
                return Unit.INSTANCE;
            }, row);
            ListItems.textButton(Strings.stringResource(R.string.action_share, row), () -> {
                // A plain-text ACTION_SEND carries the invite in EXTRA_TEXT, so any app accepting
                // shared text can take it.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, invite);
                // A null title leaves the chooser's heading to the system.
                Intent chooser = Intent.createChooser(intent, null);
                // The flag is needed because the context need not be an Activity, and starting an
                // activity from a non-Activity context requires a new task.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(chooser);
                return Unit.INSTANCE;
            }, row);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
