/*
 * Zero-argument click handler whose kind byte picks one of twelve branches over four untyped
 * slots. Each constructor fixes the kind and the slot order, and invoke casts the slots back to
 * the types that kind expects. The branches send audio engine commands, launch coroutines, build
 * the camera pipe and adapter with timing logs, retarget a zoom animation, save or find backups,
 * and install updates. Kinds 3 and 4 return the object they build; every other kind returns Unit.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.widget.Toast;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchedTask implements ClickHandler {
    public final Object first;
    public final byte kind;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * The arguments fill first, fourth, second and third in that order. Callers for kinds 0, 1, 3,
     * 4, 5 and 6 must place values to match the casts in invoke; for kind 0, for example, that is
     * repository, byte array, string, string.
     */
    public SwitchedTask(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.fourth = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    /**
     * Kind 8: the scope goes to fourth, the repository to first, the context to third and the
     * string to second.
     */
    public SwitchedTask(CoroutineScope coroutineScope, WalkieRepository walkieRepository, Context context, String str) {
        this.kind = (byte) 8;
        this.fourth = coroutineScope;
        this.first = walkieRepository;
        this.third = context;
        this.second = str;
    }

    public SwitchedTask(CoroutineScope coroutineScope, ju1 mutableState, WalkieRepository walkieRepository, ArgHolder argHolder) {
        this.kind = (byte) 2;
        this.fourth = coroutineScope;
        this.second = mutableState;
        this.first = walkieRepository;
        this.third = argHolder;
    }

    public SwitchedTask(UiState uiState, WalkieRepository walkieRepository, Context context, ju1 mutableState) {
        this.kind = (byte) 11;
        this.fourth = uiState;
        this.first = walkieRepository;
        this.second = context;
        this.third = mutableState;
    }

    /**
     * Kind 10: the second slot holds the UI state and the third holds the install flag.
     */
    public SwitchedTask(Context context, ju1 mutableState, ju1 mutableState2, WalkieRepository walkieRepository) {
        this.kind = (byte) 10;
        this.fourth = context;
        this.second = mutableState;
        this.third = mutableState2;
        this.first = walkieRepository;
    }

    /**
     * Kind 7: the first state receives a found backup and the second state is cleared.
     */
    public SwitchedTask(Context context, String str, ju1 mutableState, ju1 mutableState2) {
        this.kind = (byte) 7;
        this.first = context;
        this.second = str;
        this.fourth = mutableState;
        this.third = mutableState2;
    }

    public SwitchedTask(Context context, String str, String str2, String str3) {
        this.kind = (byte) 9;
        this.first = context;
        this.second = str;
        this.third = str2;
        this.fourth = str3;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        DurationUnit timeUnit = DurationUnit.NANOSECONDS;
        Unit unit = ha3.a;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        Object obj4 = this.fourth;
        switch (b) {
            // Kind 0 appends, under the byte array in fourth, a command with tag 19 built from the
            // second and third strings.
            case 0:
                ((WalkieRepository) obj3).getAudioEngine().appendEntry((byte[]) obj4, new EngineCommand((String) obj2, (String) obj, (byte) 19));
                return unit;
            // Kind 1 does the same with tag 18, using a byte array and a MemberRole.
            case 1:
                ((WalkieRepository) obj3).getAudioEngine().appendEntry((byte[]) obj4, new EngineCommand((byte[]) obj2, (MemberRole) obj, (byte) 18));
                return unit;
            case 2:
                CoroutineScope coroutineScope = (CoroutineScope) obj4;
                ju1 mutableState = (ju1) obj2;
                WalkieRepository walkieRepository = (WalkieRepository) obj3;
                ArgHolder argHolder = (ArgHolder) obj;
                // The state is cleared before the launch, so it is already null while the camera
                // coroutine runs.
                mutableState.setValue(null);
                CoroutineBuilders.launch(coroutineScope, null, null, new CameraCoroutine(walkieRepository, argHolder, null, (byte) 6), 3);
                return unit;
            case 3:
                Context context = (Context) obj3;
                ExecutorHolder executorHolder = (ExecutorHolder) obj4;
                ComponentSet componentSet = (ComponentSet) obj2;
                TaggedHolder taggedHolder = (TaggedHolder) obj;
                // Kind 3 builds the camera component from the lazily created pipe, config and
                // listener. The getClass calls act as null checks and throw NullPointerException
                // before anything is built.
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                CameraPipe cameraPipe = (CameraPipe) ((SafeLazy) componentSet.lazy).getValue();
                Config config = (Config) componentSet.config;
                Listener listener = (Listener) componentSet.listener;
                context.getClass();
                executorHolder.getClass();
                cameraPipe.getClass();
                config.getClass();
                listener.getClass();
                AdapterParams adapterParams = new AdapterParams();
                adapterParams.context = context;
                adapterParams.executors = executorHolder;
                adapterParams.pipeline = cameraPipe;
                adapterParams.tagged = taggedHolder;
                adapterParams.config = config;
                adapterParams.listener = listener;
                bd0 cameraComponent = new bd0(adapterParams);
                // Elapsed time is measured and logged only when debug level (3) is enabled for the
                // tag. The value is printed with three decimals, so 2.3456 shows as 2.346 ms.
                if (SharedFunctions.isLoggable(3, "CXCP")) {
                    Object[] objArr = new Object[1];
                    long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos;
                    TimeFormatterCompanion timeFormatter = TimeFormatter.INSTANCE;
                    objArr[0] = TimeFormatter.inMillis(ChunkFlags.fromValue(elapsedRealtimeNanos2, timeUnit));
                    Log.d("CXCP", "Created CameraFactoryAdapter in ".concat(String.format(null, "%.3f ms", Arrays.copyOf(objArr, 1))));
                }
                Trace.endSection();
                return cameraComponent;
            case 4:
                PipeComponents pipeComponents = (PipeComponents) obj3;
                Context context2 = (Context) obj4;
                ExecutorHolder executorHolder2 = (ExecutorHolder) obj2;
                TimeFormatter timeFormatter2 = (TimeFormatter) obj;
                // Kind 4 closes its trace section in finally, so the section ends even if building
                // the graph throws.
                try {
                    Trace.beginSection("Create CameraPipe");
                    long elapsedRealtimeNanos3 = SystemClock.elapsedRealtimeNanos();
                    Context appContext = ContextUtils.getAppContext(context2);
                    appContext.getClass();
                    // The graph combines the app context, a scheduler over the holder's executor,
                    // an executor factory made from the holder's two parts and the formatter, and
                    // a new frame cache.
                    CameraPipeGraph cameraPipeGraph = new CameraPipeGraph(appContext, new ThreadScheduler(new ExecutorAdapter(executorHolder2.executor), 119), new ExecutorFactory((SessionFactory) pipeComponents.holder.primary, (TaggedHolder) pipeComponents.holder.secondary, timeFormatter2, 8), new FrameCache());
                    CameraPipe cameraPipe2 = PipeFactory.create(cameraPipeGraph);
                    if (SharedFunctions.isLoggable(3, "CXCP")) {
                        Object[] objArr2 = new Object[1];
                        long elapsedRealtimeNanos4 = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos3;
                        TimeFormatterCompanion timeFormatter3 = TimeFormatter.INSTANCE;
                        objArr2[0] = TimeFormatter.inMillis(ChunkFlags.fromValue(elapsedRealtimeNanos4, timeUnit));
                        Log.d("CXCP", "Created CameraPipe in ".concat(String.format(null, "%.3f ms", Arrays.copyOf(objArr2, 1))));
                    }
                    return cameraPipe2;
                } finally {
                    Trace.endSection();
                }
            case 5:
                PairFingerprint pairFingerprint = (PairFingerprint) obj3;
                Context context3 = (Context) obj4;
                String str = (String) obj2;
                // Kind 5 requires a non-null text state. It launches the fingerprint request and
                // shows the second-slot message as a short toast at once, without waiting for the
                // request.
                String str2 = (String) ((ju1) obj).getValue();
                str2.getClass();
                FingerprintRequest fingerprintRequest = new FingerprintRequest(pairFingerprint, str2, (byte) 17);
                CoroutineBuilders.launch(cc1.G(pairFingerprint), null, null, new CloseableRunCoroutine(fingerprintRequest, null), 3);
                Toast.makeText(context3, str, 0).show();
                return unit;
            case 6:
                Float f = (Float) obj3;
                ChildAnimation zoomState = (ChildAnimation) obj4;
                Float f2 = (Float) obj2;
                AnimationSpec zoomController = (AnimationSpec) obj;
                // Kind 6 retargets only when the start or target value changed, so repeated clicks
                // with the same pair leave a running animation alone. Float.equals compares bits,
                // so a change from 0.0 to -0.0 counts while NaN to NaN does not.
                if (!f.equals(zoomState.initialValue) || !f2.equals(zoomState.targetValue)) {
                    zoomState.initialValue = f;
                    zoomState.targetValue = f2;
                    Factory floatConverter = ComposeUtils.scalarKeyOne;
                    zoomState.animation = new ChildAnimation.Target(zoomController, floatConverter, f, f2, null);
                    // The owner is marked for refresh, and finished is cleared with
                    // restartNextFrame set, so the new target plays.
                    zoomState.owner.refreshState.setValue(Boolean.TRUE);
                    zoomState.finished = false;
                    zoomState.restartNextFrame = true;
                }
                return unit;
            case 7:
                Context context4 = (Context) obj3;
                String str3 = (String) obj2;
                ju1 mutableState2 = (ju1) obj4;
                ju1 mutableState3 = (ju1) obj;
                // With no backup found, only a short toast of the message appears and both states
                // stay unchanged.
                String findBackup = BackupFiles.findBackup(context4);
                if (findBackup != null) {
                    mutableState2.setValue(findBackup);
                    mutableState3.setValue(null);
                } else {
                    Toast.makeText(context4, str3, 0).show();
                }
                return unit;
            case 8:
                // Kind 8 only launches the background task, and invoke returns before that task
                // finishes.
                CoroutineBuilders.launch((CoroutineScope) obj4, null, null, new BackgroundTaskLambda((WalkieRepository) obj3, (Context) obj, (String) obj2, null, (byte) 2), 3);
                return unit;
            case 9:
                Context context5 = (Context) obj3;
                String str4 = (String) obj2;
                String str5 = (String) obj;
                String str6 = (String) obj4;
                try {
                    // Kind 9 saves the second-slot text under the fixed name and shows the third
                    // string briefly on success. A RuntimeException instead shows the fourth
                    // string as a long toast.
                    BackupFiles.saveBackup(context5, "wt-backup", str4);
                    Toast.makeText(context5, str5, 0).show();
                } catch (RuntimeException unused) {
                    Toast.makeText(context5, str6, 1).show();
                }
                return unit;
            case 10:
                Context context6 = (Context) obj4;
                rv2 mutableState4 = (ju1) obj2;
                ju1 mutableState5 = (ju1) obj;
                WalkieRepository walkieRepository2 = (WalkieRepository) obj3;
                UiState uiState = (UiState) mutableState4.getValue();
                LoadingState loadingState = uiState instanceof LoadingState ? (LoadingState) uiState : null;
                // A waiting install (the flag with a LoadingState) ends at the first resume after its
                // hand-off, so a later hand-off installs once; it runs when package installs are allowed.
                if (((Boolean) mutableState5.getValue()).booleanValue() && loadingState != null) {
                    mutableState5.setValue(Boolean.FALSE);
                    // The flag is already cleared, so when install permission is missing this
                    // resume does nothing more.
                    if (context6.getPackageManager().canRequestPackageInstalls()) {
                        SharedFunctions.installUpdate(walkieRepository2, context6, mutableState5, loadingState.sourceUrl, loadingState.expectedHash);
                    }
                }
                return unit;
            default:
                // Kind 11 and any unlisted kind cast the UiState straight to LoadingState, so a
                // non-loading state throws ClassCastException. Unlike kind 10, there is no flag or
                // permission check.
                UiState uiState2 = (UiState) obj4;
                WalkieRepository walkieRepository3 = (WalkieRepository) obj3;
                Context context7 = (Context) obj2;
                ju1 mutableState6 = (ju1) obj;
                LoadingState loadingState2 = (LoadingState) uiState2;
                SharedFunctions.installUpdate(walkieRepository3, context7, mutableState6, loadingState2.sourceUrl, loadingState2.expectedHash);
                return unit;
        }
    }
}
