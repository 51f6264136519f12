/*
 * Draws one padded titleMedium line chosen by what scanState holds. A found identity shows its
 * name, a scanned key shows the key in monospace, and any other state shows the scan hint string.
 */
package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Sheet contents (composer, changed); kind 0 is the scanner's result sheet: the scan hint while
 * nothing is found, else the found identity's name or key.
 */
public final class ComposeCallbacks implements Function2 {
    public final ActionCallback scanState;
    public final ActionCallback cameraDenied;
    public final byte kind;

    public ComposeCallbacks(ActionCallback scanState, ActionCallback cameraDenied, byte kind) {
        this.scanState = scanState;
        this.cameraDenied = cameraDenied;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The composer receives bit 0 of changed, plus whether the low two bits differ from 0b10.
        // When it declines, the group is skipped and nothing is drawn.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The state is read on every run, so the text follows the latest scan result.
        Object state = scanState.getValue();
        String text;
        Object family = null;
        if (state instanceof IdentityScanState) {
            text = ((IdentityScanState) state).identity.name;
        } else if (state instanceof KeyScanState) {
            text = ((KeyScanState) state).key;
            // Only the key uses monospace. The other cases leave family null, which keeps the
            // default font.
            family = FontFamilies.MONOSPACE;
        } else {
            text = Preconditions2.stringResource(R.string.add_contact_scan_qr, composer);
        }
        TextKt.Text(text, SizeKt.padding(ModifierCompanion.INSTANCE, 24.0F), 0L, 0L, null, family, 0L, null, 0L, 0, false, 0, 0,
                ThemeAccess.typography(composer).titleMedium, composer, 0, 0, 131036);
        return Unit.INSTANCE;
    }
}
