package unnamed;

/**
 * Equality and comparison helpers (Kotlin's Intrinsics.areEqual and compareValues).
 */
public final class ObjectUtils {
    /** Modifier.clip(shape) under the profile editor's name. */
    public static sr1 n(Modifier modifier, Object shape) {
        return Controls.clip(modifier, shape);
    }

    private ObjectUtils() {
    }

    /** The value an Input resolves to. */
    public static Object from(Input input) {
        return input.resolve();
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    private static final Object VIEW_MODEL_SCOPE_LOCK = new Object();

    /** androidx.lifecycle's viewModelScope: one scope per view model, cancelled when it is cleared. */
    public static kotlinx.coroutines.CoroutineScope viewModelScope(ViewModel viewModel) {
        String key = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";
        synchronized (VIEW_MODEL_SCOPE_LOCK) {
            y10 scope = (y10) viewModel.getCloseable(key);
            if (scope == null) {
                kotlin.coroutines.CoroutineContext dispatcher;
                try {
                    dispatcher = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
                } catch (kotlin.NotImplementedError | IllegalStateException e) {
                    dispatcher = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                }
                scope = new y10(dispatcher.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
                viewModel.addCloseable(key, scope);
            }
            return scope;
        }
    }

    /** The wtalk: link of an identity, as parseIdentity reads it back. */
    public static String shareUrl(String name, byte[] id) {
        String link = "wtalk:" + Base32.encode(id).replace("-", "");
        return name == null || name.isEmpty() ? link : link + "?name=" + java.net.URLEncoder.encode(name, java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * The identity in a wtalk: link ("wtalk:" + base32 key, dashes optional, optionally "?name=" and
     * the URL-encoded display name), or null when text is not one with a 32-byte key.
     */
    public static IdentityUri parseIdentity(String text) {
        String rest = text.trim();
        if (!rest.regionMatches(true, 0, "wtalk:", 0, 6)) {
            return null;
        }
        rest = rest.substring(6);
        if (rest.startsWith("//")) {
            rest = rest.substring(2);
        }
        String name = null;
        int query = rest.indexOf('?');
        if (query >= 0) {
            for (String param : rest.substring(query + 1).split("&")) {
                if (param.startsWith("name=")) {
                    try {
                        name = java.net.URLDecoder.decode(param.substring(5), java.nio.charset.StandardCharsets.UTF_8).trim();
                    } catch (IllegalArgumentException e) {
                        return null;
                    }
                }
            }
            rest = rest.substring(0, query);
        }
        String plain = Base32.decode(rest);
        if (plain == null) {
            return null;
        }
        return new IdentityUri(Base32.toBytes(plain), name == null || name.isEmpty() ? null : name);
    }

    /** Modifier.padding(paddingValues): the padding's space (dp) on every side. */
    public static sr1 withPadding(Modifier modifier, Padding padding) {
        return SizeKt.padding(modifier, padding.space);
    }

    /** Modifier.clipToBounds: the plain renderer draws each node inside its bounds already, so the chain stays as it is. */
    public static UiModifier toStateModifier(UiModifier modifier) {
        return modifier;
    }

    /** Modifier.drawBehind(onDraw): onDraw draws on the node's canvas before its content. */
    public static UiModifier withActionHandler(UiModifier modifier, ChannelAction onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }

    static final class DrawBehindElement extends AbstractStateFactory {
        final ChannelAction onDraw;

        DrawBehindElement(ChannelAction onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public State create() {
            DrawBehindNode node = new DrawBehindNode();
            node.onDraw = onDraw;
            return node;
        }

        @Override
        public void update(State node) {
            ((DrawBehindNode) node).onDraw = onDraw;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawBehindElement && ((DrawBehindElement) other).onDraw == onDraw;
        }

        @Override
        public int hashCode() {
            return onDraw.hashCode();
        }
    }

    static final class DrawBehindNode extends State implements DrawNode {
        ChannelAction onDraw;

        @Override
        public void draw(NodeDrawScope scope) {
            onDraw.invoke(scope);
            scope.drawContent();
        }
    }

    /**
     * The composable ShareUserScreen kind 4 restarts (two texts, two Function1 actions). The first commit
     * holds no body for it and nothing calls it, so it shows nothing.
     */
    public static void shareDialog(String first, String second, ChannelAction firstAction, ChannelAction secondAction, Composer composer, int changed) {
    }
}
