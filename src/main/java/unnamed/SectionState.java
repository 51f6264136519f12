/*
 * Draws the two pieces of the backup password dialog that this class can build, chosen by kind.
 * Kind 4 lays out the password and confirmation fields in a column, and kind 5 draws the Cancel
 * button. Both read and write the two ActionCallback states that the constructor receives. The
 * meaning of each state depends on kind: for 4 they are the password and its confirmation, and for
 * 5 they are the loading flag and the dialog's visibility.
 */
package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The backup password dialog's pieces (merged composable lambdas, by kind): 4 the password and
 * its confirmation fields (with the mismatch note once the confirmation differs), 5 the Cancel
 * button, which closes the dialog unless a backup is being made.
 */
public final class SectionState implements kotlin.jvm.functions.Function2 {
    /**
     * For kind 4 this holds the password text, and for kind 5 the Boolean flag for a backup in
     * progress.
     */
    final ActionCallback first;
    /**
     * For kind 4 this holds the confirmation text, and for kind 5 the Boolean flag for whether the
     * dialog is shown.
     */
    final ActionCallback second;
    final byte kind;

    public SectionState(ActionCallback first, ActionCallback second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute reports that the call may be skipped, the body is not run and the
        // group from the last composition stays as it was.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 4) {
            ActionCallback password = first;
            ActionCallback confirmation = second;
            // The fields stack vertically with 8 dp between them and take the full width.
            BoxLayouts.layout(composer, new ti2(true, new Padding(8f), Bias.Start), SizeKt.FILL_MAX_WIDTH, (c, ch) -> {
                Composer cc = (Composer) c;
                passwordField(password, StateFactory.stringResource(R.string.group_password_label, cc), cc);
                passwordField(confirmation, StateFactory.stringResource(R.string.group_password_confirm_label, cc), cc);
                String confirm = (String) confirmation.getValue();
                // The note only appears once something has been typed in the confirmation field.
                // For example, confirmation "" shows nothing, "ab" against the password "abc"
                // shows the note in the theme's error colour, and "abc" against "abc" shows
                // nothing.
                if (!confirm.isEmpty() && !confirm.equals(password.getValue())) {
                    TextKt.Text(StateFactory.stringResource(R.string.group_password_mismatch, cc), null,
                            ((ThemeValues) cc.consume(dp1.a)).colorScheme.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cc, 0, 0,
                            131066);
                }
                return Unit.INSTANCE;
            });
        } else {
            ActionCallback loading = first;
            ActionCallback dialogVisible = second;
            // The label is resolved here, outside the button's content lambda, and the lambda
            // captures it.
            String label = StateFactory.stringResource(R.string.action_cancel, composer);
            Function3 content = (scope, c, ch) -> {
                TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
                return Unit.INSTANCE;
            };
            ResultUtils.TextButton(() -> {
                // Setting the visibility state to false makes the dialog close on the next
                // recomposition.
                dialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, !(Boolean) loading.getValue(), null, null, null, content, composer, 0, 122);
        }
        return Unit.INSTANCE;
    }

    /** A single-line password field over the state holding its text. */
    static void passwordField(ActionCallback value, String label, Composer composer) {
        // This wraps the label text as composable content for the field's label slot.
        g50 labelContent = new g50(-1103577005, false, (kotlin.jvm.functions.Function2) (c, ch) -> {
            TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        });
        // The field has no state of its own: it shows the current value of the state, and each
        // edit is written back to that state.
        CoreTextField.field((String) value.getValue(), text -> {
            value.setValue(text);
            return Unit.INSTANCE;
        }, SizeKt.FILL_MAX_WIDTH, true, false, null, labelContent, null, null, null, false, true, null, true, 1, composer);
    }
}
