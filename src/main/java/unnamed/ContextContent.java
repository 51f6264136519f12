/*
 * A composable lambda that draws one padded, enabled button labelled with permissions_settings.
 * Clicking it opens the system page for installing unknown apps. kind is stored but not read.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambdas that need the Context (composer, changed). Kind 7 is the ready-to-install hint's
 * body: a button that opens the system setting allowing this app to install packages.
 */
public final class ContextContent implements Function2 {
    public final Context context;
    public final byte kind;

    public ContextContent(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // When the composer allows skipping, skipToGroupEnd keeps the earlier output and no button
        // is rebuilt.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ClickHandler openSettings = () -> {
            // The package: URI makes the settings page open for this app, and
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return Unit.INSTANCE;
        };
        ResultUtils.button(openSettings, SizeKt.padding(ModifierCompanion.INSTANCE, 8.0F), true, null, null, null,
                new LabelContent(R.string.permissions_settings, (byte) 2), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
