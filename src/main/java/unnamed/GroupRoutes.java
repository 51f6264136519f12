package unnamed;

import android.content.Context;

import com.valleto.p2p.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The routes whose first-commit screens lost their scaffolds: "group/new" (create a group),
 * "group/join?link=..." (join by an invite link, a scanned code, with a password or asking for
 * approval) and "restore" (restore an identity from a backup). Each body is a column under a Back
 * row, built from the first-commit pieces that stand: the label lambdas (ComposeTitleLambda,
 * LabeledTextComposable, ActionButtonContent), the join-mode rows (cc1.g) and the screens'
 * coroutines (PreferenceLoadCoroutine, submitKey, restoreAccount).
 */
public final class GroupRoutes {
    private GroupRoutes() {
    }

    /** Composes the route's screen; false when the route is none of these. */
    public static boolean show(String route, Router router, WalkieRepository repository, ActionHandler handler, CoroutineScope scope,
            Composer composer) {
        int screen = "group/new".equals(route) ? 0 : route.startsWith("group/join") ? 1 : "restore".equals(route) ? 2 : -1;
        if (screen < 0) {
            return false;
        }
        composer.startReplaceGroup(-1207433850 + screen);
        Context context = Preconditions2.hostContext(composer);
        Function2 body;
        if (screen == 0) {
            body = createGroup(router, repository, scope, context, composer);
        } else if (screen == 1) {
            body = joinGroup(route, router, repository, scope, context, composer);
        } else {
            body = restore(router, repository, scope, context, composer);
        }
        String back = Strings.stringResource(R.string.action_back, composer);
        ClickHandler onBack = new ActionSupplier(router, (byte) 0);
        BoxLayouts.layout(composer, AppContent.COLUMN, pr1.a, (c, changed) -> {
            Composer inner = (Composer) c;
            inner.startReplaceGroup(-1207433849 + screen);
            if (screen == 0) {
                // Create group has the first commit's top bar: its back icon and title (ClickContentLambda kind 5).
                new ClickContentLambda(onBack, (byte) 5).invoke(inner, 0);
            } else {
                TextKt.Text(back, pr1.a.then(new ButtonElement(null, null, true, true, null, null, onBack)), 0L, 0L, null, null, 0L, null, 0L, 0,
                        true, 0, 0, null, inner, 0, 0, 0);
            }
            inner.endReplaceGroup();
            return body.invoke(inner, 0);
        });
        composer.endReplaceGroup();
        return true;
    }

    /** remember { mutableStateOf(initial) } */
    private static StateHolder2 remember(Object initial, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = Preconditions2.createState(initial);
            composer.updateRememberedValue(remembered);
        }
        return (StateHolder2) remembered;
    }

    /** A text field over the state, labelled by a first-commit label lambda (composer, changed). */
    private static void field(StateHolder2 value, int key, Function2 label, Function2 placeholder, boolean password, Composer composer) {
        CoreTextField.field((String) value.getValue(), text -> {
            value.setValue(text);
            return Unit.INSTANCE;
        }, SizeKt.FILL_MAX_WIDTH, true, false, null, label == null ? null : new g50(key, false, label),
                placeholder == null ? null : new g50(key + 1, false, placeholder), null, null, false, password, null, true, 1, composer);
    }

    private static void text(int id, Composer composer) {
        TextKt.Text(Strings.stringResource(id, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    private static void launch(CoroutineScope scope, Function2 block) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * Create group: the title, name, description, its image (choose, remove), how people join (with the
     * password twice, 6 to 64 characters, when it is joined by password), who can talk, and Create, which runs PreferenceLoadCoroutine and opens
     * the new group in place of this screen (or tells that it failed).
     */
    private static Function2 createGroup(Router router, WalkieRepository repository, CoroutineScope scope, Context context, Composer composer) {
        StateHolder2 name = remember("", composer);
        StateHolder2 description = remember("", composer);
        StateHolder2 access = remember(AccessMode.APPROVAL, composer);
        StateHolder2 invite = remember(InvitePolicy.ALL, composer);
        StateHolder2 password = remember("", composer);
        StateHolder2 confirm = remember("", composer);
        StateHolder2 image = remember(null, composer);
        StateHolder2 loading = remember(Boolean.FALSE, composer);
        String error = Strings.stringResource(R.string.group_action_error, composer);
        // The group's image: a picked image becomes its base64 (MultiActionLambda kind 4, UriTask kind 2).
        ResultLauncher pickImage = ComposeHelpers.rememberLauncher(new PickerContract((byte) 2),
                new MultiActionLambda(scope, context, Strings.stringResource(R.string.group_image_error, composer), image, (byte) 4), composer, 0);
        return (c, changed) -> {
            Composer cc = (Composer) c;
            field(name, -1207433800, new ComposeTitleLambda((byte) 3), null, false, cc);
            field(description, -1207433798, new ComposeTitleLambda((byte) 4), null, false, cc);
            ResultUtils.TextButton(() -> {
                pickImage.launch(null);
                return Unit.INSTANCE;
            }, null, !(Boolean) loading.getValue(), null, null, null, new g50(-1207433790, false, new ActionButtonContent((byte) 29)), cc, 0, 0);
            cc.startReplaceGroup(image.getValue() != null ? -1207433788 : -1207433787);
            if (image.getValue() != null) {
                ResultUtils.TextButton(() -> {
                    image.setValue(null);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, new g50(-1207433786, false, new LabeledTextComposable((byte) 29)), cc, 0, 0);
            }
            cc.endReplaceGroup();
            text(R.string.group_join_mode_title, cc);
            AccessMode mode = (AccessMode) access.getValue();
            int[] modeLabels = {R.string.group_join_mode_password, R.string.group_join_mode_approval, R.string.group_join_mode_closed};
            for (AccessMode option : AccessMode.values()) {
                cc1.g(mode == option, Strings.stringResource(modeLabels[option.ordinal()], cc), false, (ClickHandler) () -> {
                    access.setValue(option);
                    return Unit.INSTANCE;
                }, (gx0) cc, 0);
            }
            String typed = (String) password.getValue();
            String typedAgain = (String) confirm.getValue();
            boolean byPassword = mode == AccessMode.PASSWORD;
            cc.startReplaceGroup(byPassword ? -1207433796 : -1207433795);
            if (byPassword) {
                field(password, -1207433794, new ComposeTitleLambda((byte) 6), null, true, cc);
                field(confirm, -1207433792, new ComposeTitleLambda((byte) 5), null, true, cc);
                if (!typedAgain.isEmpty() && !typed.equals(typedAgain)) {
                    new ComposeTitleLambda((byte) 7).invoke(cc, 0);
                }
            }
            cc.endReplaceGroup();
            text(R.string.group_talk_mode_title, cc);
            InvitePolicy talk = (InvitePolicy) invite.getValue();
            int[] talkLabels = {R.string.group_talk_mode_all, R.string.group_talk_mode_admins};
            for (InvitePolicy option : InvitePolicy.values()) {
                cc1.g(talk == option, Strings.stringResource(talkLabels[option.ordinal()], cc), false, (ClickHandler) () -> {
                    invite.setValue(option);
                    return Unit.INSTANCE;
                }, (gx0) cc, 0);
            }
            String title = ((String) name.getValue()).trim();
            boolean enabled = !title.isEmpty() && !(Boolean) loading.getValue() && (!byPassword || PasswordHasher.isValidPasswordLength(typed) && typed.equals(typedAgain));
            ResultUtils.Button(() -> {
                loading.setValue(Boolean.TRUE);
                // The new group replaces this screen.
                ChannelAction opened = key -> {
                    router.navigate("group/" + SurfaceKt.toHexString((byte[]) key), options -> {
                        ((NavOptionsBuilder) options).popUpToRoute = "group/new";
                        ((NavOptionsBuilder) options).popUpToInclusive = true;
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                };
                launch(scope, new PreferenceLoadCoroutine(repository, title, byPassword, context, error, opened, description, access, invite, password, image,
                        loading, null));
                return Unit.INSTANCE;
            }, null, enabled, null, null, null, null, null, new LabeledTextComposable((byte) 28), cc, 0, 0);
            return Unit.INSTANCE;
        };
    }

    /**
     * Join group: the invite link (the route's link, or typed), Scan invite (the scanner), the
     * password (left empty for a group that admits by approval) and Join, which queues the join of
     * the link's group (submitKey) and goes back home, or tells that it failed.
     */
    private static Function2 joinGroup(String route, Router router, WalkieRepository repository, CoroutineScope scope, Context context,
            Composer composer) {
        android.os.Bundle arguments = ((jv1) router.current.getValue()).getArguments();
        String routeLink = arguments.getString("link");
        boolean newLink = composer.changed(route);
        Object remembered = composer.rememberedValue();
        if (newLink || remembered == Composer.EMPTY) {
            remembered = Preconditions2.createState(routeLink == null ? "" : routeLink);
            composer.updateRememberedValue(remembered);
        }
        StateHolder2 link = (StateHolder2) remembered;
        StateHolder2 password = remember("", composer);
        StateHolder2 loading = remember(Boolean.FALSE, composer);
        String error = Strings.stringResource(R.string.group_action_error, composer);
        return (c, changed) -> {
            Composer cc = (Composer) c;
            field(link, -1207433700, (c2, ch2) -> new LabelContent((byte) 26).invoke(LayoutScope.INSTANCE, c2, ch2), null, false, cc);
            ResultUtils.TextButton(() -> {
                ew1.b(router, "scan");
                return Unit.INSTANCE;
            }, null, true, null, null, null, new ActionButtonContent((byte) 22), cc, 0, 0);
            field(password, -1207433698, new ComposeTitleLambda((byte) 28), null, true, cc);
            String code = Conversions.parseGroupCode((String) link.getValue());
            ResultUtils.Button(() -> {
                loading.setValue(Boolean.TRUE);
                kotlin.jvm.functions.Function0 joined = () -> {
                    router.navigate("home", options -> {
                        ((NavOptionsBuilder) options).popUpToRoute = "home";
                        ((NavOptionsBuilder) options).launchSingleTop = true;
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                };
                launch(scope, (s, continuation) -> SubmitCodeTaskKt.submitKey(repository, code, joined, context, error, password, loading,
                        (Continuation) continuation));
                return Unit.INSTANCE;
            }, null, code != null && !(Boolean) loading.getValue(), null, null, null, null, null, new ActionButtonContent((byte) 23), cc, 0, 0);
            return Unit.INSTANCE;
        };
    }

    /**
     * Restore: Paste backup (from the clipboard; with nothing there, the not-valid toast) over the backup text field, its password, the error
     * of the last try, and Restore from backup (restoreAccount), which goes back home when done.
     */
    private static Function2 restore(Router router, WalkieRepository repository, CoroutineScope scope, Context context, Composer composer) {
        StateHolder2 backup = remember("", composer);
        StateHolder2 password = remember("", composer);
        StateHolder2 failure = remember(0, composer);
        StateHolder2 loading = remember(Boolean.FALSE, composer);
        String done = Strings.stringResource(R.string.restore_done, composer);
        String notValid = Strings.stringResource(R.string.restore_error_format, composer);
        return (c, changed) -> {
            Composer cc = (Composer) c;
            // Paste backup: the first commit's SwitchedTask kind 7 (the clipboard's text into the field, the last error cleared).
            ResultUtils.TextButton(new SwitchedTask(context, notValid, backup, failure), null, true, null, null, null, new LabeledTextComposable((byte) 8),
                    cc, 0, 0);
            field(backup, -1207433600, null, (c2, ch2) -> new ActionButtonContent((byte) 28).invoke(LayoutScope.INSTANCE, c2, ch2), false, cc);
            field(password, -1207433598, new ComposeTitleLambda((byte) 6), null, true, cc);
            int shownFailure = failure.getValue() == null ? 0 : (Integer) failure.getValue();
            cc.startReplaceGroup(shownFailure != 0 ? -1207433596 : -1207433595);
            if (shownFailure != 0) {
                TextKt.Text(Strings.stringResource(shownFailure, cc), null, ((ThemeValues) cc.consume(dp1.a)).colorScheme.error, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, cc, 0, 0, 262138);
            }
            cc.endReplaceGroup();
            boolean enabled = !((String) backup.getValue()).isEmpty() && !((String) password.getValue()).isEmpty() && !(Boolean) loading.getValue();
            ResultUtils.Button(() -> {
                loading.setValue(Boolean.TRUE);
                failure.setValue(0);
                kotlin.jvm.functions.Function0 restored = () -> {
                    // The service, stopped for want of an identity at the start, starts again with the restored one, as Create and Retry start it.
                    repository.startService();
                    router.navigate("home", options -> {
                        ((NavOptionsBuilder) options).popUpToRoute = "home";
                        ((NavOptionsBuilder) options).launchSingleTop = true;
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                };
                launch(scope, (s, continuation) -> CameraOpenerKt.restoreAccount((CoroutineScope) s, context, done, repository, restored, backup,
                        password, failure, loading, (Continuation) continuation));
                return Unit.INSTANCE;
            }, null, enabled, null, null, null, null, null, new LabeledTextComposable((byte) 12), cc, 0, 0);
            return Unit.INSTANCE;
        };
    }
}
