/*
 * Builds the channel rows for the group and talk screens and composes their dialogs, plus a
 * view-tree lookup for a ViewModelStoreOwner. Each dialog function runs inside its own replace
 * group and hands a body lambda to dialog, which lays out the shared surface with a title, the
 * body and two buttons. The input dialogs remember their text states on first composition and work
 * out from the current text, on every composition, whether Save or Create is enabled. field binds
 * a text field to one of those states, so typing writes the state and the next composition works
 * the rules out again.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.valleto.p2p.R;

/** Merged static helpers; only the view-tree one is here (the dialogs belong to the screens). */
public final class ReflectionCache {
    private ReflectionCache() {
    }

    /**
     * The group and talk screens' channel rows: the channels with the members in each
     * (CollectionUtils.buildMembers), each deletable (showAction) by an owner or admin
     * except the default channel 0.
     */
    public static java.util.List channelRows(MemberListItem state, byte[] ownKey, ConnectionState presence, java.util.List onlinePeers,
            java.util.Map latencies, java.util.Map networkStates, String defaultChannel) {
        // Worked out once per call from the viewer's role; every row below shares it.
        boolean canManage = state.role == MemberRole.OWNER || state.role == MemberRole.ADMIN;
        java.util.ArrayList rows = new java.util.ArrayList();
        // Each row from buildMembers is copied into a new ChannelInfo, changing only showAction.
        for (Object row : CollectionUtils.buildMembers(state, ownKey, presence, onlinePeers, latencies, networkStates, defaultChannel)) {
            ChannelInfo channel = (ChannelInfo) row;
            // Channel 0 is never deletable. For an admin with channels 0 and 3, channel 0 gets
            // false and channel 3 true; a plain member gets false on every row.
            rows.add(new ChannelInfo(channel.id, channel.name, channel.members, canManage && channel.id != 0));
        }
        return rows;
    }

    /**
     * The group screen's dialogs, shown where they are composed (a surface with the title, the
     * body, and the confirm and cancel buttons): the confirm button runs onConfirm while enabled,
     * cancel runs onDismiss.
     */
    public static void dialog(String title, kotlin.jvm.functions.Function2 body, String confirmText, boolean confirmEnabled,
            ClickHandler onConfirm, ClickHandler onDismiss, Composer composer) {
        // Must pair with endReplaceGroup at the end of this method, or the composer's group
        // structure breaks.
        composer.startReplaceGroup(-700190128);
        // Read here, outside the lambdas, so the nested title text can use the theme's typography
        // without a composer lookup of its own.
        ThemeValues theme = (ThemeValues) composer.consume(dp1.a);
        kotlin.jvm.functions.Function2 column = (c, ch) -> {
            // The column holds the title, the optional body and the button row, padded 20 dp
            // inside the surface.
            BoxLayouts.layout((Composer) c, new ti2(true, new Padding(12f), Bias.Start), SizeKt.padding(SizeKt.FILL_MAX_WIDTH, 20f),
                    (c2, ch2) -> {
                        Composer cc = (Composer) c2;
                        TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, theme.typography.titleLarge, cc, 0, 0, 131070);
                        // A null body leaves only the title and the buttons.
                        if (body != null) {
                            body.invoke(cc, 0);
                        }
                        BoxLayouts.layout(cc, new ti2(false, new Padding(8f), Bias.CenterVertically), SizeKt.FILL_MAX_WIDTH, (c3, ch3) -> {
                            Composer row = (Composer) c3;
                            ComposeStringResources.spacer(row, new PaddingSpec(1f, true));
                            // Resolved in the row's composer and captured by the Cancel label
                            // lambda below.
                            String cancel = Strings.stringResource(R.string.action_cancel, row);
                            // Cancel is always enabled and runs onDismiss.
                            ResultUtils.buttonImpl(onDismiss, null, true, (kotlin.jvm.functions.Function3) (s, c4, ch4) -> {
                                TextKt.Text(cancel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c4, 0, 0, 262142);
                                return kotlin.Unit.INSTANCE;
                            }, row, 0, -1776430122);
                            // Confirm is enabled only while confirmEnabled is true, so the
                            // callers' validation decides whether onConfirm can be reached.
                            ResultUtils.buttonImpl(onConfirm, null, confirmEnabled, (kotlin.jvm.functions.Function3) (s, c4, ch4) -> {
                                TextKt.Text(confirmText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c4, 0, 0, 262142);
                                return kotlin.Unit.INSTANCE;
                            }, row, 0, -1776430123);
                            return kotlin.Unit.INSTANCE;
                        });
                        return kotlin.Unit.INSTANCE;
                    });
            return kotlin.Unit.INSTANCE;
        };
        // The column lambda becomes the surface's content; the surface is padded 16 dp and takes
        // the theme's surface colour.
        SurfaceKt.Surface(SizeKt.padding(SizeKt.FILL_MAX_WIDTH, 16f), theme.colorScheme.surface, 0L, ShapeFactory.forWidth(28f), column,
                composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** A single-line text field of the dialogs over a state holding its value. */
    public static void field(StateHolder2 value, String label, boolean password, Composer composer) {
        // The label is composed inside the field from its own lambda, so the text is passed in
        // rather than composed here.
        g50 labelContent = new g50(-1103577004, false, (kotlin.jvm.functions.Function2) (c, ch) -> {
            TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        });
        // The state is the field's only storage: each edit is written back to it, and the next
        // composition shows the new value and works out the enablement again.
        CoreTextField.field(String.valueOf(value.getValue()), text -> {
            value.setValue(text);
            return kotlin.Unit.INSTANCE;
        }, SizeKt.FILL_MAX_WIDTH, true, false, null, labelContent, null, null, null, false, password, null, true, 1, composer);
    }

    /** The group password dialog: the password twice; Save (when both match and the length is valid, as UpdateDialogLambda kind 10) hands it on. */
    public static void textInputDialog(ClickHandler onDismiss, Callback3 onConfirm, Composer composer, int changed) {
        // Must pair with endReplaceGroup at the end of this method.
        composer.startReplaceGroup(-1056123470);
        Object remembered = composer.rememberedValue();
        // The two states are made on first composition only; later compositions get the same array
        // back, so typed text survives recomposition.
        if (remembered == Composer.EMPTY) {
            remembered = new StateHolder2[] {Preconditions2.createState(""), Preconditions2.createState("")};
            composer.updateRememberedValue(remembered);
        }
        StateHolder2[] typed = (StateHolder2[]) remembered;
        String password = (String) typed[0].getValue();
        String confirm = (String) typed[1].getValue();
        // The mismatch text waits for the confirm field to have something in it. With password
        // "abc", confirm "" shows no error and confirm "ab" shows one.
        boolean mismatch = !confirm.isEmpty() && !password.equals(confirm);
        kotlin.jvm.functions.Function2 body = (c, ch) -> {
            Composer cc = (Composer) c;
            field(typed[0], Strings.stringResource(com.valleto.p2p.R.string.group_password_label, cc), true, cc);
            field(typed[1], Strings.stringResource(com.valleto.p2p.R.string.group_password_confirm_label, cc), true, cc);
            if (mismatch) {
                TextKt.Text(Strings.stringResource(com.valleto.p2p.R.string.group_password_mismatch, cc), null,
                        ((ThemeValues) cc.consume(dp1.a)).colorScheme.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cc, 0, 0, 262138);
            }
            return kotlin.Unit.INSTANCE;
        };
        // Save needs a valid length from PasswordHasher and equal entries; onConfirm gets the
        // password as read in this composition.
        dialog(Strings.stringResource(com.valleto.p2p.R.string.group_password_label, composer), body,
                Strings.stringResource(com.valleto.p2p.R.string.action_save, composer), PasswordHasher.isValidPasswordLength(password) && password.equals(confirm),
                () -> onConfirm.invoke(password), onDismiss, composer);
        composer.endReplaceGroup();
    }

    /** The edit-group dialog: name and description; Save hands {name, description} on. */
    public static void editGroupDialog(MemberListItem state, ClickHandler onDismiss, ChannelAction onSave, Composer composer, int changed) {
        // Must pair with endReplaceGroup at the end of this method.
        composer.startReplaceGroup(1470912211);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            // The fields start from the group's title and description at first composition only;
            // later changes to state do not reset what was typed.
            remembered = new StateHolder2[] {Preconditions2.createState(state.group.title), Preconditions2.createState(state.group.description)};
            composer.updateRememberedValue(remembered);
        }
        StateHolder2[] typed = (StateHolder2[]) remembered;
        kotlin.jvm.functions.Function2 body = (c, ch) -> {
            Composer cc = (Composer) c;
            field(typed[0], Strings.stringResource(com.valleto.p2p.R.string.group_name_label, cc), false, cc);
            field(typed[1], Strings.stringResource(com.valleto.p2p.R.string.group_description_label, cc), false, cc);
            return kotlin.Unit.INSTANCE;
        };
        // Trimmed before the check, so a name of only spaces, like "   ", becomes "" and keeps
        // Save disabled; the description is trimmed only when Save hands it on.
        String name = ((String) typed[0].getValue()).trim();
        dialog(Strings.stringResource(com.valleto.p2p.R.string.group_edit_info, composer), body, Strings.stringResource(com.valleto.p2p.R.string.action_save, composer),
                !name.isEmpty(), () -> onSave.invoke(new String[] {name, ((String) typed[1].getValue()).trim()}), onDismiss, composer);
        composer.endReplaceGroup();
    }

    /** The create-channel dialog: a name that is not blank and not taken enables Create, which hands the name on. */
    public static void createChannelDialog(java.util.Set existingNames, String groupTitle, ClickHandler onDismiss, Callback3 onCreate,
            Composer composer, int changed) {
        // Must pair with endReplaceGroup at the end of this method.
        composer.startReplaceGroup(1319224807);
        Object current = composer.rememberedValue();
        // One remembered state holds the typed name across recompositions.
        if (current == Composer.EMPTY) {
            current = Preconditions2.createState("");
            composer.updateRememberedValue(current);
        }
        StateHolder2 typed = (StateHolder2) current;
        kotlin.jvm.functions.Function2 trackedBody = (c, ch) -> {
            field(typed, Strings.stringResource(R.string.group_channel_name_label, (Composer) c), false, (Composer) c);
            return kotlin.Unit.INSTANCE;
        };
        String text = ((String) typed.getValue()).trim();
        // The trimmed text is what gets compared: with existingNames {"General"}, typing " General
        // " gives "General" and leaves Create disabled.
        boolean enabled = !text.isEmpty() && !existingNames.contains(text);
        // onCreate gets the trimmed name, the same text that passed the check.
        dialog(Strings.stringResource(R.string.group_channel_create_title, composer), trackedBody,
                Strings.stringResource(R.string.group_create_button, composer), enabled, () -> onCreate.invoke(text), onDismiss, composer);
        composer.endReplaceGroup();
    }

    /** The delete-channel dialog: "Delete the channel "name"?" with Delete and Cancel. */
    public static void channelDialog(String channelName, ClickHandler onDismiss, ClickHandler onConfirm, Composer composer, int changed) {
        // Must pair with endReplaceGroup at the end of this method.
        composer.startReplaceGroup(-1935372893);
        // The channel name is the format argument of the delete description string.
        String question = Preconditions2.formattedString(R.string.group_channel_delete_description, new Object[] {channelName}, composer);
        kotlin.jvm.functions.Function2 body = (c, ch) -> {
            TextKt.Text(question, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        };
        // No input to check, so Delete is always enabled.
        dialog(Strings.stringResource(R.string.group_channel_delete_title, composer), body, Strings.stringResource(R.string.action_delete, composer),
                true, onConfirm, onDismiss, composer);
        composer.endReplaceGroup();
    }

    /** ViewTreeViewModelStoreOwner.get: the owner tagged on view or its nearest ancestor, or null. */
    public static Object findViewModelStoreOwner(View view) {
        // Starts at the view itself, so a tag on the view wins over any on its ancestors.
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) {
                return owner;
            }
            // When the parent is null or not a View, the loop ends and the method returns null.
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }

    /**
     * The talk screen's channel picker: a row per channel (its name and how many are in it) that
     * picks it, its members (ComposeContentLambda kind 3: avatars from the map, the user's own
     * picture for the user), Delete for the channels the user may delete (showAction, see
     * channelRows; onInfo gets the channel for the delete dialog), "New channel" while more may be made, and Close.
     */
    public static void showChannelPicker(java.util.List channels, int current, boolean canAdd, String ownAvatar, java.util.Map avatars,
            ValueCallback onSelect, Content onCreate, ValueCallback onInfo, Content onDismiss, Composer composer, int changed) {
        // Must pair with endReplaceGroup at the end of this method.
        composer.startReplaceGroup(-1357316560);
        // All labels are resolved once in the outer composer and captured by the body lambda.
        String title = Preconditions2.stringResource(com.valleto.p2p.R.string.group_channels_title, composer);
        String create = Preconditions2.stringResource(com.valleto.p2p.R.string.group_channel_create, composer);
        String delete = Preconditions2.stringResource(com.valleto.p2p.R.string.action_delete, composer);
        String close = Preconditions2.stringResource(com.valleto.p2p.R.string.action_close, composer);
        kotlin.jvm.functions.Function2 body = (c, ch) -> {
            Composer cc = (Composer) c;
            for (Object item : channels) {
                ChannelInfo channel = (ChannelInfo) item;
                // Keyed by the channel id, so each row's composed state follows its channel when
                // the list changes order; it must pair with endMovableGroup below.
                cc.startMovableGroup(channel.id, Integer.valueOf(channel.id));
                // Only the current channel gets the bullet: with current 3, channel 3 "Ops" with 2
                // members reads "• Ops (2)", and the others have no bullet.
                String line = (channel.id == current ? "• " : "") + channel.name + " (" + channel.members.size() + ")";
                TextKt.Text(line, ResultUtils.clickable(SizeKt.padding(SizeKt.FILL_MAX_WIDTH, 0f, 8f), true, null, AlignmentSpec.Button,
                        () -> onSelect.invoke(Integer.valueOf(channel.id)), 0), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cc, 0, 0,
                        262142);
                // The member list is composed right here in this composer by invoking the lambda
                // directly.
                new ComposeContentLambda(channel, (Object) avatars, ownAvatar, (byte) 3).invoke(LayoutScope.INSTANCE, cc, 0);
                // showAction comes from channelRows, so only channels the viewer may delete get
                // the button.
                if (channel.showAction) {
                    ListItems.textButton(delete, () -> onInfo.invoke(channel), cc);
                }
                cc.endMovableGroup();
            }
            // The create entry shows only while the caller says another channel may be made.
            if (canAdd) {
                TextKt.Text(create, ResultUtils.clickable(SizeKt.padding(SizeKt.FILL_MAX_WIDTH, 0f, 8f), true, null, AlignmentSpec.Button,
                        onCreate, 0), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cc, 0, 0, 262142);
            }
            return kotlin.Unit.INSTANCE;
        };
        // Close is passed as the confirm text, always enabled; both buttons run onDismiss, so the
        // picker has no separate confirm.
        dialog(title, body, close, true, onDismiss, onDismiss, composer);
        composer.endReplaceGroup();
    }

    /**
     * The new-channel dialog: the name field (a name in use, blank, or over 24 characters can not
     * be saved); Save hands the trimmed name to onCreate.
     */
    public static void showChannelDialog(java.util.Set names, String defaultName, Content onDismiss, ValueCallback onCreate, Composer composer,
            int changed) {
        // Must pair with endReplaceGroup at the end of this method.
        composer.startReplaceGroup(-1357316561);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = Preconditions2.createState("");
            composer.updateRememberedValue(remembered);
        }
        StateHolder2 typed = (StateHolder2) remembered;
        String name = String.valueOf(typed.getValue()).trim();
        // Length is counted after trimming: "  Ops  " counts 3, while a 25-character name is
        // rejected, as is a name already in names.
        boolean valid = !name.isEmpty() && name.length() <= 24 && !names.contains(name);
        String title = Preconditions2.stringResource(com.valleto.p2p.R.string.group_channel_create_title, composer);
        String label = Preconditions2.stringResource(com.valleto.p2p.R.string.group_channel_name_label, composer);
        String save = Preconditions2.stringResource(com.valleto.p2p.R.string.action_save, composer);
        kotlin.jvm.functions.Function2 body = (c, ch) -> {
            field(typed, label, false, (Composer) c);
            return kotlin.Unit.INSTANCE;
        };
        // onCreate gets the same trimmed name that passed the check.
        dialog(title, body, save, valid, () -> onCreate.invoke(name), onDismiss, composer);
        composer.endReplaceGroup();
    }
}
