package unnamed;

public final class jo1 {
    /** The DisposableEffect scope every effect body receives. */
    public static final zh0 e = new zh0() {
    };

    private jo1() {
    }

    /** requireLayoutCoordinates(): the layout step the attached node belongs to. */
    public static CoordinatorNode S(State node) {
        if (node.coordinator == null) {
            throw new IllegalStateException("LayoutCoordinates is not attached.");
        }
        return node.coordinator;
    }

    /** coroutineScope(block) in its JVM form. */
    public static Object x(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** A new paint (Compose's Paint()). */
    public static s9 n() {
        return new s9();
    }

    /** DisposableEffect(key1, key2, effect): effect runs when remembered or a key changes; its result disposes. */
    public static void i(Object key1, Object key2, rv0 effect, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.EMPTY) {
            composer.updateRememberedValue(new xh0(effect));
        }
    }

    /** LaunchedEffect(key1, key2, block): block runs in the composition's scope, restarted when a key changes. */
    public static void m(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffect(composer.getApplyCoroutineContext(), block));
        }
    }

    /** LaunchedEffectImpl: the block's job lives from remembered to forgotten. */
    static final class LaunchedEffect implements cf2 {
        final kotlin.coroutines.CoroutineContext context;
        final kotlin.jvm.functions.Function2 block;
        kotlinx.coroutines.Job job;

        LaunchedEffect(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
            this.context = context;
            this.block = block;
        }

        @Override
        public void a() {
            job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }

        @Override
        public void b() {
            d();
        }

        @Override
        public void d() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }
    /** CompletableDeferred(value): a deferred already completed with the value. */
    public static kotlinx.coroutines.CompletableDeferred e(Object value) {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(value);
    }

    /**
     * Modifier.bringIntoViewRequester(requester): while the node is attached the requester brings
     * rectangles into view through the host view of the node's layout node.
     */
    public static sr1 u(sr1 modifier, jo requester) {
        return modifier.then(new BringIntoViewRequesterElement(requester));
    }

    static final class BringIntoViewRequesterElement extends AbstractStateFactory {
        final jo requester;

        BringIntoViewRequesterElement(jo requester) {
            this.requester = requester;
        }

        @Override
        public State create() {
            BringIntoViewRequesterNode node = new BringIntoViewRequesterNode();
            node.requester = requester;
            return node;
        }

        @Override
        public void update(State node) {
            BringIntoViewRequesterNode n = (BringIntoViewRequesterNode) node;
            if (n.requester != requester && n.h0) {
                n.requester.view = null;
                requester.view = n.getLayoutNode().owner;
            }
            n.requester = requester;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BringIntoViewRequesterElement && ((BringIntoViewRequesterElement) other).requester == requester;
        }

        @Override
        public int hashCode() {
            return requester.hashCode();
        }
    }

    static final class BringIntoViewRequesterNode extends rr1 {
        jo requester;

        @Override
        public void onAttach() {
            requester.view = getLayoutNode().owner;
        }

        @Override
        public void onDetach() {
            requester.view = null;
        }
    }
}
