package unnamed;

public final class jo1 {
    /** The DisposableEffect scope every effect body receives. */
    public static final zh0 e = new zh0() {
    };

    private jo1() {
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
}
