package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.JobSupportKt;

/** R8-merged statics of the compose helpers the screens call. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** A job's state with the incomplete-state box taken off (JobSupport.unboxState). */
    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** The state list's current record (its items at this moment; reading it is recorded). */
    public static OrderedItems.Record snapshotOf(OrderedItems list) {
        return list.readable();
    }

    /** The composite key hash step of a node's update. */
    public static void setKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer updater) {
        MathUtils.updateCompositeKeyHash(hash, composer, setter, updater);
    }

    /** stringResource(id) inside a replaceable group of its own (key). */
    public static String groupString(Composer composer, int key, int id, Composer resources, boolean unused) {
        composer.startReplaceGroup(key);
        String value = StateFactory.stringResource(id, resources);
        composer.endReplaceGroup();
        return value;
    }

    /** IntSize.VectorConverter: a packed IntSize to a two-value vector and back. */
    public static final class IntSizeConverter extends Factory {
        public IntSizeConverter() {
            super(size -> new float[] {(int) ((Long) size >> 32), (int) (long) (Long) size},
                    vector -> (((long) Math.round(((float[]) vector)[0])) << 32) | (Math.round(((float[]) vector)[1]) & 0xffffffffL));
        }
    }
    /**
     * rememberLauncherForActivityResult(contract, onResult): a launcher registered under a new key
     * with the host activity's result registry while the call site stays in the composition; each
     * result goes to the latest onResult.
     */
    public static ResultLauncher rememberLauncher(ResultContract contract, ChannelAction onResult, Composer composer, int changed) {
        ActionCallback currentOnResult = StateFactory.rememberState(onResult, composer);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            android.content.Context context = StateFactory.hostView(composer).getContext();
            while (!(context instanceof BaseActivity) && context instanceof android.content.ContextWrapper) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            ResultRegistry registry = ((BaseActivity) context).resultRegistry;
            String key = java.util.UUID.randomUUID().toString();
            registry.registerKey(key);
            registry.keyToCallback.put(key, new ResultObserver(registry, key, new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    ((ChannelAction) currentOnResult.getValue()).invoke(result);
                }

                @Override
                public void onFailure(Throwable t) {
                }
            }, contract));
            remembered = new RegisteredLauncher(new ResultLauncher(registry, key, contract, (byte) 0));
            composer.updateRememberedValue(remembered);
        }
        return ((RegisteredLauncher) remembered).launcher;
    }

    /** Unregisters the launcher's key when its call site leaves the composition. */
    static final class RegisteredLauncher implements cf2 {
        final ResultLauncher launcher;

        RegisteredLauncher(ResultLauncher launcher) {
            this.launcher = launcher;
        }

        @Override
        public void a() {
        }

        @Override
        public void b() {
            launcher.unregister();
        }

        @Override
        public void d() {
            launcher.unregister();
        }
    }
}
