package unnamed;

public final class Preconditions2 {
    private Preconditions2() {
    }

    /** stringResource(id). */
    public static String string(int id, Composer composer) {
        return Strings.stringResource(id, composer);
    }

    /** stringResource(id, formatArgs). */
    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        Object root = ((AbstractApplier) composer.getApplier()).root;
        return ((cg1) root).owner.getContext().getResources().getString(id, formatArgs);
    }

    /** mutableStateOf(value) as the group screens call it. */
    public static StateHolder2 mutableState(Object value) {
        return createState(value);
    }

    /**
     * Launches a group action in scope; when it fails (throws, or answers false or null) the error text is
     * shown as a short toast instead of the failure reaching the scope.
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, android.content.Context context, String errorText,
            kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new ToastOnFailure(context, errorText, block));
    }

    /** launch with a block that runs task on the repository's IO dispatcher. */
    public static kotlinx.coroutines.Job launchIo(WalkieRepository repository, kotlinx.coroutines.CoroutineScope scope,
            android.content.Context context, String errorText, ClickHandler task) {
        return launch(scope, context, errorText, (s, completion) -> repository.runOnIo(task, (kotlin.coroutines.Continuation) completion));
    }

    static final class ToastOnFailure implements kotlin.jvm.functions.Function2 {
        final android.content.Context context;
        final String errorText;
        final kotlin.jvm.functions.Function2 block;

        ToastOnFailure(android.content.Context context, String errorText, kotlin.jvm.functions.Function2 block) {
            this.context = context;
            this.errorText = errorText;
            this.block = block;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            kotlin.coroutines.Continuation outer = (kotlin.coroutines.Continuation) completion;
            kotlin.coroutines.Continuation inner = new kotlin.coroutines.Continuation() {
                @Override
                public kotlin.coroutines.CoroutineContext getContext() {
                    return outer.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    outer.resumeWith(check(result));
                }
            };
            Object result;
            try {
                result = block.invoke(scope, inner);
            } catch (java.util.concurrent.CancellationException e) {
                throw e;
            } catch (Exception e) {
                return check(new kotlin.Result.Failure(e));
            }
            return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : check(result);
        }

        private Object check(Object result) {
            if (result instanceof kotlin.Result.Failure && ((kotlin.Result.Failure) result).exception instanceof java.util.concurrent.CancellationException) {
                return result;
            }
            if (result == null || result instanceof kotlin.Result.Failure || Boolean.FALSE.equals(result)) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(
                        () -> android.widget.Toast.makeText(context, errorText, android.widget.Toast.LENGTH_SHORT).show());
                return kotlin.Unit.INSTANCE;
            }
            return result;
        }
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static StateHolder2 createState(Object value) {
        return new StateHolder2(value, ku2.STRUCTURAL);
    }

    /**
     * TextStyle.resolveDefaults(style, direction): the style with its unset attributes filled in;
     * the TypeStyle copy has none unset yet, so it comes back as it is.
     */
    public static TypeStyle resolveStyle(TypeStyle style, LayoutContext direction) {
        return style;
    }

    /** LifecycleOwner.lifecycleScope: the owner's lifecycle coroutine scope. */
    public static kotlinx.coroutines.CoroutineScope lifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        return LifecycleScope.of(owner);
    }

    /** Preconditions.checkArgument: throws IllegalArgumentException with message unless ok. */
    public static void check(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    /** mutableStateOf(value). */
    public static StateHolder2 mutableStateOf(Object value) {
        return createState(value);
    }

    /**
     * stringResource(id): the string from the resources of the view that hosts the composition
     * (the owner of the applier's root layout node).
     */
    public static String stringResource(int id, Composer composer) {
        return hostContext(composer).getResources().getString(id);
    }

    /** stringResource(id, formatArgs). */
    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return hostContext(composer).getResources().getString(id, formatArgs);
    }

    public static String stringResourceWithArgs(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    /** LocalContext as the host gives it: the context of the view that owns the composition's root node. */
    public static android.content.Context hostContext(Composer composer) {
        return ((cg1) ((AbstractApplier) composer.getApplier()).root).h0.getContext();
    }

    /** mutableStateOf(value). */
    public static StateHolder2 stateOf(Object value) {
        return createState(value);
    }

    /** mutableStateOf(value). */
    public static StateHolder2 of(Object value) {
        return createState(value);
    }

    /**
     * A contact request's card (DualScopedAction mode 1 runs it again): who asks (the requester's ID,
     * in the request notification's title) over its Accept and Reject buttons; the own key is not shown.
     */
    public static void render(byte[] requesterKey, byte[] ownKey, ClickHandler onAccept, ClickHandler onReject, gx0 composer, int changed) {
        composer.startRestartGroup(-1795235000);
        String title = stringResource(com.valleto.p2p.R.string.contact_request_notification_title, new Object[] {Base32.encode(requesterKey)},
                composer);
        ListItems.card(null, 0L, 0L, null, (scope, c, ch) -> {
            Composer inner = (Composer) c;
            TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262142);
            BoxLayouts.layout(inner, new ti2(false, null, Bias.CenterVertically), pr1.a, (c2, ch2) -> {
                ResultUtils.TextButton(onAccept, null, true, null, null, null, new ActionButtonContent((byte) 16), (Composer) c2, 0, 0);
                ResultUtils.TextButton(onReject, null, true, null, null, null, new ActionButtonContent((byte) 6), (Composer) c2, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 15);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DualScopedAction(requesterKey, ownKey, onAccept, onReject, changed, (byte) 1);
        }
    }
}
