/*
 * Renders the label content for buttons and surfaces, choosing among branches for kinds 0 to 28,
 * with a fallback branch for any other value. Compose calls invoke with a receiver scope, a
 * Composer and a changed-flags int. Each branch null-checks the scope, then asks the composer
 * whether to run. If so, it emits a Text with a localized string, and some branches also read
 * colors or typography from ContactDialog.LocalThemeValues; otherwise it skips the group. Kinds 19
 * and 20 emit a Surface instead, whose content lambda is built on first use and kept in static
 * ComposableCache fields, and every path returns Unit.INSTANCE.
 */
package unnamed;

import com.valleto.p2p.R;
import kotlin.Unit;

/**
 * Composable content lambdas for buttons and surfaces; the branch is chosen by {@code kind}.
 */
public final class ActionButtonContent implements ComposableLambda2 {
    /**
     * Selects the branch in invoke and is fixed at construction, so one instance always renders
     * the same content. Values 0 through 28 each have their own branch; any other value, including
     * a negative byte such as -1, falls to the profile-image label at the end.
     */
    public final byte kind;
    /**
     * No range check is made here, so an out-of-range selector only shows up later, as the
     * fallback label when invoked.
     */
    public ActionButtonContent(byte kind){ this.kind = kind; }
    /**
     * The arguments are the receiver scope, the Composer and the changed flags boxed as an
     * Integer; unboxing o3 throws NullPointerException if it is null. Each branch casts o1 to the
     * scope type it expects: ColumnScope everywhere except kinds 19 and 20, which expect
     * ContentScope. Passing the wrong scope for a kind therefore fails with ClassCastException
     * before anything is composed.
     */
    @Override public final Object invoke(Object o1, Object o2, Object o3) {
        // The branches below test values out of numeric order (8, 9, 14, 17, 2, ...). Each value
        // from 0 to 28 appears exactly once, so the order is harmless, but a new kind must use a
        // number outside that range and be added before the final else.
        int kind = this.kind;
        // Single shared result, returned from both the render path and the skip path of every
        // branch.
        Unit ret = Unit.INSTANCE;
        // Kind 8: join-group label, with zero or null for every other Text argument.
        if (kind == 8) {
            ColumnScope $this$TextButton = (ColumnScope) o1;
            Composer $composer = (Composer) o2;
            int $changed = (Integer) o3;
            // Used only as a null check: a null scope throws NullPointerException here, before the
            // composer is consulted. Every branch repeats this step.
            $this$TextButton.getClass();
            // Runs the body when bit 0 of the flags is set or when the bits under mask 17 are not
            // exactly 16. Example: $changed = 16 gives 16 & 1 = 0 and 16 & 17 = 16, so 0 and false
            // are passed; $changed = 17 gives 1 and true. The same test is repeated in every
            // branch.
            if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                // The string is resolved through the composer on each execution rather than stored
                // in the instance.
                TextKt.Text(Preconditions2.stringResource(R.string.home_join_group, $composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                return ret;
            }
            // Reached only when shouldExecute returned false; the composer keeps the content
            // emitted earlier for this group instead of having it emitted again.
            $composer.skipToGroupEnd();

            return ret;
        } else if (kind == 9) {
            ColumnScope $this$TextButton2 = (ColumnScope) o1;
            Composer $composer2 = (Composer) o2;
            int $changed2 = (Integer) o3;
            $this$TextButton2.getClass();
            if ($composer2.shouldExecute($changed2 & 1, ($changed2 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.home_create_group, $composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                return ret;
            }
            $composer2.skipToGroupEnd();
            return ret;
        } else if (kind == 14) {
            ColumnScope $this$TextButton3 = (ColumnScope) o1;
            Composer $composer3 = (Composer) o2;
            int $changed3 = (Integer) o3;
            $this$TextButton3.getClass();
            if ($composer3.shouldExecute($changed3 & 1, ($changed3 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.action_cancel, $composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 0, 0, 262142);
                return ret;
            }
            $composer3.skipToGroupEnd();
            return ret;
        } else if (kind == 17) {
            ColumnScope $this$TextButton4 = (ColumnScope) o1;
            Composer $composer4 = (Composer) o2;
            int $changed4 = (Integer) o3;
            $this$TextButton4.getClass();
            if ($composer4.shouldExecute($changed4 & 1, ($changed4 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.pending_cancel, $composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 0, 0, 262142);
                return ret;
            }
            $composer4.skipToGroupEnd();
            return ret;
        } else if (kind == 2) {
            ColumnScope $this$TextButton5 = (ColumnScope) o1;
            Composer $composer5 = (Composer) o2;
            int $changed5 = (Integer) o3;
            $this$TextButton5.getClass();
            if ($composer5.shouldExecute($changed5 & 1, ($changed5 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.group_delete_local, $composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 0, 0, 262142);
                return ret;
            }
            $composer5.skipToGroupEnd();
            return ret;
        } else if (kind == 3) {
            ColumnScope $this$TextButton6 = (ColumnScope) o1;
            Composer $composer6 = (Composer) o2;
            int $changed6 = (Integer) o3;
            $this$TextButton6.getClass();
            if ($composer6.shouldExecute($changed6 & 1, ($changed6 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.group_talk_enable_service, $composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 0, 0, 262142);
                return ret;
            }
            $composer6.skipToGroupEnd();
            return ret;
        } else if (kind == 4) {
            ColumnScope $this$TextButton7 = (ColumnScope) o1;
            Composer $composer7 = (Composer) o2;
            int $changed7 = (Integer) o3;
            $this$TextButton7.getClass();
            if ($composer7.shouldExecute($changed7 & 1, ($changed7 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.group_delete_local, $composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer7, 0, 0, 262142);
                return ret;
            }
            $composer7.skipToGroupEnd();
            return ret;
        } else if (kind == 6) {
            ColumnScope $this$TextButton8 = (ColumnScope) o1;
            Composer $composer8 = (Composer) o2;
            int $changed8 = (Integer) o3;
            $this$TextButton8.getClass();
            if ($composer8.shouldExecute($changed8 & 1, ($changed8 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.contact_request_reject, $composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer8, 0, 0, 262142);
                return ret;
            }
            $composer8.skipToGroupEnd();
            return ret;
        } else if (kind == 7) {
            ColumnScope $this$TextButton9 = (ColumnScope) o1;
            Composer $composer9 = (Composer) o2;
            int $changed9 = (Integer) o3;
            $this$TextButton9.getClass();
            if ($composer9.shouldExecute($changed9 & 1, ($changed9 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.home_add_contact, $composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer9, 0, 0, 262142);
                return ret;
            }
            $composer9.skipToGroupEnd();
            return ret;
        } else if (kind == 10) {
            ColumnScope $this$TextButton10 = (ColumnScope) o1;
            Composer $composer10 = (Composer) o2;
            int $changed10 = (Integer) o3;
            $this$TextButton10.getClass();
            if ($composer10.shouldExecute($changed10 & 1, ($changed10 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.home_my_qr, $composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer10, 0, 0, 262142);
                return ret;
            }
            $composer10.skipToGroupEnd();
            return ret;
        } else if (kind == 11) {
            ColumnScope $this$TextButton11 = (ColumnScope) o1;
            Composer $composer11 = (Composer) o2;
            int $changed11 = (Integer) o3;
            $this$TextButton11.getClass();
            if ($composer11.shouldExecute($changed11 & 1, ($changed11 & 17) != 16)) {
                // Takes the onSurface color from the theme provided under
                // ContactDialog.LocalThemeValues and passes it as the third argument. The last
                // argument is 262138 here rather than the 262142 used by the plain branches.
                TextKt.Text(Preconditions2.stringResource(R.string.permissions_settings, $composer11), null, ((ThemeValues) $composer11.consume(ContactDialog.LocalThemeValues)).colorScheme.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer11, 0, 0, 262138);
                return ret;
            }
            $composer11.skipToGroupEnd();
            return ret;
        } else if (kind == 12) {
            ColumnScope $this$TextButton12 = (ColumnScope) o1;
            Composer $composer12 = (Composer) o2;
            int $changed12 = (Integer) o3;
            $this$TextButton12.getClass();
            if ($composer12.shouldExecute($changed12 & 1, ($changed12 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.permissions_grant, $composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer12, 0, 0, 262142);
                return ret;
            }
            $composer12.skipToGroupEnd();
            return ret;
        } else if (kind == 13) {
            ColumnScope $this$TextButton13 = (ColumnScope) o1;
            Composer $composer13 = (Composer) o2;
            int $changed13 = (Integer) o3;
            $this$TextButton13.getClass();
            if ($composer13.shouldExecute($changed13 & 1, ($changed13 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.update_action_later, $composer13), null, ((ThemeValues) $composer13.consume(ContactDialog.LocalThemeValues)).colorScheme.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer13, 0, 0, 262138);
                return ret;
            }
            $composer13.skipToGroupEnd();
            return ret;
        } else if (kind == 15) {
            ColumnScope $this$TextButton14 = (ColumnScope) o1;
            Composer $composer14 = (Composer) o2;
            int $changed14 = (Integer) o3;
            $this$TextButton14.getClass();
            if ($composer14.shouldExecute($changed14 & 1, ($changed14 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.action_save, $composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer14, 0, 0, 262142);
                return ret;
            }
            $composer14.skipToGroupEnd();
            return ret;
        } else if (kind == 16) {
            ColumnScope $this$TextButton15 = (ColumnScope) o1;
            Composer $composer15 = (Composer) o2;
            int $changed15 = (Integer) o3;
            $this$TextButton15.getClass();
            if ($composer15.shouldExecute($changed15 & 1, ($changed15 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.contact_request_accept, $composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer15, 0, 0, 262142);
                return ret;
            }
            $composer15.skipToGroupEnd();
            return ret;
        } else if (kind == 18) {
            ColumnScope $this$TextButton16 = (ColumnScope) o1;
            Composer $composer16 = (Composer) o2;
            int $changed16 = (Integer) o3;
            $this$TextButton16.getClass();
            if ($composer16.shouldExecute($changed16 & 1, ($changed16 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.pending_cancel, $composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer16, 0, 0, 262142);
                return ret;
            }
            $composer16.skipToGroupEnd();
            return ret;
        } else if (kind == 5) {
            ColumnScope $this$TextButton17 = (ColumnScope) o1;
            Composer $composer17 = (Composer) o2;
            int $changed17 = (Integer) o3;
            $this$TextButton17.getClass();
            if ($composer17.shouldExecute($changed17 & 1, ($changed17 & 17) != 16)) {
                // Supplies the theme's labelLarge typography in the style position instead of a
                // color, and ends with 131070 instead of 262142.
                TextKt.Text(Preconditions2.stringResource(R.string.group_channel_view_all, $composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) $composer17.consume(ContactDialog.LocalThemeValues)).typography.labelLarge, $composer17, 0, 0, 131070);
                return ret;
            }
            $composer17.skipToGroupEnd();
            return ret;
        } else if (kind == 0) {
            ColumnScope $this$TextButton18 = (ColumnScope) o1;
            Composer $composer18 = (Composer) o2;
            int $changed18 = (Integer) o3;
            $this$TextButton18.getClass();
            if ($composer18.shouldExecute($changed18 & 1, ($changed18 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.action_save, $composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer18, 0, 0, 262142);
                return ret;
            }
            $composer18.skipToGroupEnd();
            return ret;
        } else if (kind == 1) {
            ColumnScope $this$SettingsAction = (ColumnScope) o1;
            Composer $composer19 = (Composer) o2;
            int $changed19 = (Integer) o3;
            $this$SettingsAction.getClass();
            if ($composer19.shouldExecute($changed19 & 1, ($changed19 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.action_save, $composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer19, 0, 0, 262142);
                return ret;
            }
            $composer19.skipToGroupEnd();
            return ret;
        } else if (kind == 19) {
            ContentScope $this$GroupTextButton = (ContentScope) o1;
            Composer $composer20 = (Composer) o2;
            int $changed20 = (Integer) o3;
            $this$GroupTextButton.getClass();
            if ($composer20.shouldExecute($changed20 & 1, ($changed20 & 17) != 16)) {
                // The surface color is read from the theme on every execution, while the content
                // lambda below is reused.
                long surfaceColor = ((ThemeValues) $composer20.consume(ContactDialog.LocalThemeValues)).colorScheme.surface;
                // The content lambda is created once and cached
                ComposableLambdaWrapper content = ComposableCache.firstSurfaceContent;
                // Only the first execution, across all instances, finds the static field empty and
                // builds SurfaceContent with selector 1. Every later execution passes that same
                // wrapper, so its content is fixed by whatever SurfaceContent(1) renders.
                if (content == null) {
                    SurfaceContent contentBody = new SurfaceContent((byte) 1);
                    content = ComposableCache.firstSurfaceContent = new ComposableLambdaWrapper(-1265627562, false, contentBody);
                }
                // Hands the cached wrapper to Surface together with the theme color; kind 20
                // passes the same flags, 24576 and 13.
                SurfaceKt.Surface(null, surfaceColor, 0L, null, content, $composer20, 24576, 13);
                return ret;
            }
            $composer20.skipToGroupEnd();
            return ret;
        } else if (kind == 20) {
            ContentScope $this$GroupTextButton2 = (ContentScope) o1;
            Composer $composer21 = (Composer) o2;
            int $changed21 = (Integer) o3;
            $this$GroupTextButton2.getClass();
            if ($composer21.shouldExecute($changed21 & 1, ($changed21 & 17) != 16)) {
                long surfaceColor = ((ThemeValues) $composer21.consume(ContactDialog.LocalThemeValues)).colorScheme.surface;
                // The content lambda is created once and cached
                ComposableLambdaWrapper content = ComposableCache.secondSurfaceContent;
                if (content == null) {
                    SurfaceContent contentBody = new SurfaceContent((byte) 2);
                    content = ComposableCache.secondSurfaceContent = new ComposableLambdaWrapper(-39961769, false, contentBody);
                }
                SurfaceKt.Surface(null, surfaceColor, 0L, null, content, $composer21, 24576, 13);
                return ret;
            }
            $composer21.skipToGroupEnd();
            return ret;
        } else if (kind == 21) {
            ColumnScope $this$GroupButton = (ColumnScope) o1;
            Composer $composer22 = (Composer) o2;
            int $changed22 = (Integer) o3;
            $this$GroupButton.getClass();
            if ($composer22.shouldExecute($changed22 & 1, ($changed22 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.pending_enter_password, $composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer22, 0, 0, 262142);
                return ret;
            }
            $composer22.skipToGroupEnd();
            return ret;
        } else if (kind == 22) {
            ColumnScope $this$GroupButton2 = (ColumnScope) o1;
            Composer $composer23 = (Composer) o2;
            int $changed23 = (Integer) o3;
            $this$GroupButton2.getClass();
            if ($composer23.shouldExecute($changed23 & 1, ($changed23 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.group_join_scan, $composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer23, 0, 0, 262142);
                return ret;
            }
            $composer23.skipToGroupEnd();
            return ret;
        } else if (kind == 23) {
            ColumnScope $this$GroupButton3 = (ColumnScope) o1;
            Composer $composer24 = (Composer) o2;
            int $changed24 = (Integer) o3;
            $this$GroupButton3.getClass();
            if ($composer24.shouldExecute($changed24 & 1, ($changed24 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.group_join_button, $composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) $composer24.consume(ContactDialog.LocalThemeValues)).typography.titleMedium, $composer24, 0, 0, 131070);
                return ret;
            }
            $composer24.skipToGroupEnd();
            return ret;
        } else if (kind == 24) {
            ColumnScope $this$GroupButton4 = (ColumnScope) o1;
            Composer $composer25 = (Composer) o2;
            int $changed25 = (Integer) o3;
            $this$GroupButton4.getClass();
            if ($composer25.shouldExecute($changed25 & 1, ($changed25 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.group_join_button, $composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) $composer25.consume(ContactDialog.LocalThemeValues)).typography.titleMedium, $composer25, 0, 0, 131070);
                return ret;
            }
            $composer25.skipToGroupEnd();
            return ret;
        } else if (kind == 25) {
            ColumnScope $this$SettingsAction2 = (ColumnScope) o1;
            Composer $composer26 = (Composer) o2;
            int $changed26 = (Integer) o3;
            $this$SettingsAction2.getClass();
            if ($composer26.shouldExecute($changed26 & 1, ($changed26 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.myqr_copy_link, $composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer26, 0, 0, 262142);
                return ret;
            }
            $composer26.skipToGroupEnd();
            return ret;
        } else if (kind == 26) {
            ColumnScope $this$GroupButton5 = (ColumnScope) o1;
            Composer $composer27 = (Composer) o2;
            int $changed27 = (Integer) o3;
            $this$GroupButton5.getClass();
            if ($composer27.shouldExecute($changed27 & 1, ($changed27 & 17) != 16)) {
                AlertDialogKt.Icon(CompatUtilsKt.getShareIcon(), null, SizeKt.size(ModifierCompanion.INSTANCE, 18.0f), 0L, $composer27, 48 | 384, 8);
                ChunkFlags.Spacer($composer27, SizeKt.height(8.0f));
                TextKt.Text(Preconditions2.stringResource(R.string.myqr_share_user, $composer27), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer27, 0, 0, 262142);
                return ret;
            }
            $composer27.skipToGroupEnd();
            return ret;
        } else if (kind == 27) {
            ColumnScope $this$GroupButton6 = (ColumnScope) o1;
            Composer $composer28 = (Composer) o2;
            int $changed28 = (Integer) o3;
            $this$GroupButton6.getClass();
            if ($composer28.shouldExecute($changed28 & 1, ($changed28 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.action_cancel, $composer28), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer28, 0, 0, 262142);
                return ret;
            }
            $composer28.skipToGroupEnd();
            return ret;
        } else if (kind == 28) {
            ColumnScope $this$GroupTextField2 = (ColumnScope) o1;
            Composer $composer29 = (Composer) o2;
            int $changed29 = (Integer) o3;
            $this$GroupTextField2.getClass();
            if ($composer29.shouldExecute($changed29 & 1, ($changed29 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.restore_paste, $composer29), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, $composer29, 0, 24576, 245758);
                return ret;
            }
            $composer29.skipToGroupEnd();
            return ret;
        } else {
            ColumnScope $this$GroupTextField3 = (ColumnScope) o1;
            Composer $composer30 = (Composer) o2;
            int $changed30 = (Integer) o3;
            $this$GroupTextField3.getClass();
            if ($composer30.shouldExecute($changed30 & 1, ($changed30 & 17) != 16)) {
                TextKt.Text(Preconditions2.stringResource(R.string.profile_image_pick, $composer30), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer30, 0, 0, 262142);
                return ret;
            }
            $composer30.skipToGroupEnd();
            return ret;
        }
    }
}
