/*
 * Main screen of the app: the constructor registers a permission-result launcher, onCreate applies
 * edge-to-edge system bar styling and installs the Compose UI, and intents from onCreate and
 * onNewIntent become requests dispatched on the app-wide WalkieRepository. dispatchKeyEvent drives
 * key capture and push-to-talk through the lazily built KeyHandler and the listeners held
 * statically on ActionLauncher; onPause and loss of window focus reset that handler. onStart
 * refreshes the permission flag and clears backoff, signals restarts and refreshes the current
 * session's transports and connections.
 */
package com.valleto.p2p;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ActionHandler;
import unnamed.ActionLauncher;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ChannelAction;
import unnamed.ComposableLambda;
import unnamed.ComposeContentView;
import unnamed.ComposeHolderF;
import unnamed.ConnectionHolder;
import unnamed.AppContent;
import unnamed.ContentViewDefaults;
import unnamed.CoroutineBuilders;
import unnamed.DetectorLambda;
import unnamed.EdgeToEdgeRunnable;
import unnamed.EdgeToEdgeView;
import unnamed.GroupResult;
import unnamed.GroupTalkResult;
import unnamed.HoldTask;
import unnamed.InteropUtils;
import unnamed.KeyCodes;
import unnamed.KeyHandler;
import unnamed.KeyHoldAction;
import unnamed.Libp2pTransport;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.LinkResult;
import unnamed.MainActivityAction;
import unnamed.MainActivityTask;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.OpenUpdateRequest;
import unnamed.PeerManager;
import unnamed.PermissionsContract;
import unnamed.PostedAction;
import unnamed.Preconditions2;
import unnamed.ReflectionCache;
import unnamed.RefreshSession;
import unnamed.ResultCallback;
import unnamed.PermissionResultCallback;
import unnamed.ResultLauncher;
import unnamed.ResultObserver;
import unnamed.ResultRegistry;
import unnamed.RunnableFunctionReference;
import unnamed.SafeLazy;
import unnamed.SpringSpecFactory;
import unnamed.StartUpdateRequest;
import unnamed.Strings2;
import unnamed.SystemBarStyleApplier;
import unnamed.SystemBarStyleApplierApi30;
import unnamed.SystemBarStyleApplierApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.TalkResult;
import unnamed.TorTransport;
import kotlin.Unit;
import unnamed.WalkieEngine;
import unnamed.VoiceChannel;
import unnamed.WalkieRepository;

public final class MainActivity extends BaseActivity {
    public static final int initialIndex = 0;

    /**
     * Whether RECORD_AUDIO is granted, starting false; updatePermissionState writes it and
     * onCreate hands the same flow to the UI through ActionHandler.
     */
    public final MutableStateFlow recordPermissionGranted = ComposeHolderF.create(Boolean.FALSE);
    /**
     * Built on first use and cast to Handler where dispatchKeyEvent cancels a scheduled hold
     * action.
     */
    public final SafeLazy mainHandler = new SafeLazy(new SpringSpecFactory((byte) 6));
    /**
     * The KeyHandler shared by dispatchKeyEvent, onPause and onWindowFocusChanged; it keeps the
     * suppressed, held and push-to-talk key state between events.
     */
    public final SafeLazy keyHandler = new SafeLazy(new MainActivityAction(this, (byte) 2));
    /**
     * Assigned once in the constructor; requestPermissions launches through it and the results
     * reach the PermissionResultCallback made there.
     */
    public final ResultLauncher activityResultLauncher;

    public MainActivity() {
        // register the activity result launcher before the lifecycle reaches STARTED
        PermissionsContract contract = new PermissionsContract((byte) 3);
        ResultCallback callback = new PermissionResultCallback(this, (byte) 8);
        ResultRegistry registry = this.resultRegistry;
        registry.getClass();
        // Each registration takes the counter's current value and advances it, so keys are
        // distinct, e.g. a value of 0 gives activity_rq#0 and the next registration activity_rq#1.
        String key = "activity_rq#" + nextRequestCode.getAndIncrement();
        LinkedHashMap keyToInfo = registry.keyToLifecycleContainers;
        LifecycleRegistry currentLifecycleState = lifecycleRegistry;
        if (currentLifecycleState.state.compareTo(LifecycleState.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + currentLifecycleState.state + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message.toString());
        }
        registry.registerKey(key);
        // Reuses the container already stored under this key, or makes one bound to this
        // activity's lifecycle.
        ConnectionHolder lifecycleContainer = (ConnectionHolder) keyToInfo.get(key);
        if (lifecycleContainer == null) {
            lifecycleContainer = new ConnectionHolder(currentLifecycleState);
        }
        ResultObserver observer = new ResultObserver(registry, key, callback, contract);
        // The observer watches the lifecycle and is also kept on the container's pending list; the
        // container is then stored back under the key.
        lifecycleContainer.client.addObserver(observer);
        lifecycleContainer.pending.add(observer);
        keyToInfo.put(key, lifecycleContainer);
        // Launches through this key and contract, so their results come back to the observer
        // holding the callback above.
        ResultLauncher multiContractLauncher = new ResultLauncher(registry, key, contract, (byte) 0);
        this.activityResultLauncher = multiContractLauncher;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        boolean isHandled = false;
        KeyHandler volumeKeyState = (KeyHandler) keyHandler.getValue();
        volumeKeyState.getClass();
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        int repeatCount = event.getRepeatCount();
        boolean isCanceled = event.isCanceled();

        decide: {
            int suppressedVolumeKey = volumeKeyState.suppressedKey;
            // A key the capture callback asked to suppress has its down events consumed and its
            // next up consumed too, which clears the suppression; e.g. suppressedKey 24 swallows
            // the press and release of 24, then becomes 0.
            if (suppressedVolumeKey != 0 && keyCode == suppressedVolumeKey) {
                if (action == 1) {
                    volumeKeyState.suppressedKey = 0;
                    isHandled = true;
                    break decide;
                }
                if (action == 0) {
                    isHandled = true;
                    break decide;
                }
            }

            // while a key binding is being captured, presses go to the capture callback
            ChannelAction changeKeyCode = ActionLauncher.keyCaptureListener;
            if (changeKeyCode != null) {
                // Keycode 4 is BACK, left unhandled during capture so it reaches the superclass.
                if (keyCode == 4) {
                    break decide;
                }
                if (action == 0) {
                    // Only the first down of an assignable key is offered to the callback, and a
                    // true answer marks that key as suppressed; repeats of assignable keys are
                    // consumed without a call, while non-assignable keys fall through to the
                    // superclass.
                    if (repeatCount == 0 && KeyCodes.isAssignable(keyCode)) {
                        Boolean shouldSuppress = (Boolean) changeKeyCode.invoke(keyCode);
                        if (shouldSuppress.booleanValue()) {
                            volumeKeyState.suppressedKey = keyCode;
                        }
                        isHandled = true;
                        break decide;
                    }
                    isHandled = KeyCodes.isAssignable(keyCode);
                    break decide;
                }
                // Releases during capture are left unhandled unless the suppression check above
                // already took them.
                if (action == 1) {
                    break decide;
                }
            }

            int pttVolumeKey = volumeKeyState.heldKey;
            // While this key is held for push-to-talk, its repeated downs are consumed and its
            // release ends the hold.
            if (pttVolumeKey != 0 && keyCode == pttVolumeKey) {
                if (action == 0) {
                    isHandled = true;
                    break decide;
                }
                if (action == 1) {
                    HoldTask previousHold = volumeKeyState.pendingHold;
                    // Cancels the delayed hold action still waiting on the main handler, so it
                    // cannot fire after the release.
                    if (previousHold != null) {
                        MainActivity activity = (MainActivity) previousHold.owner;
                        PostedAction volumeUpRunnable = (PostedAction) previousHold.action;
                        Handler mainHandler = (Handler) activity.mainHandler.getValue();
                        mainHandler.removeCallbacks(volumeUpRunnable);
                    }
                    Integer delta = null;
                    volumeKeyState.pendingHold = null;
                    boolean wasPttActive = volumeKeyState.pttActive;
                    int releasedKey = volumeKeyState.heldKey;
                    volumeKeyState.pttActive = false;
                    volumeKeyState.heldKey = 0;
                    // If push-to-talk had started, the release sends false to the listener and
                    // nothing else happens.
                    if (wasPttActive) {
                        ChannelAction pttKeyChanged = ActionLauncher.pttListener;
                        if (pttKeyChanged != null) {
                            pttKeyChanged.invoke(Boolean.FALSE);
                        }
                        isHandled = true;
                        break decide;
                    }
                    // A volume key released before push-to-talk began counts as a tap and becomes
                    // a volume step: 24 (VOLUME_UP) gives +1 and 25 (VOLUME_DOWN) gives -1. A
                    // cancelled event or a missing listener gives no step, but the release is
                    // still consumed.
                    if (!isCanceled && ActionLauncher.pttListener != null) {
                        List volumeKeyCodes = KeyCodes.supportedKeys;
                        if (releasedKey != 24) {
                            if (releasedKey == 25) {
                                delta = -1;
                            }
                        } else {
                            delta = 1;
                        }
                        if (delta != null) {
                            volumeKeyState.volumeStep.invoke(delta);
                        }
                    }
                    isHandled = true;
                    break decide;
                }
            }

            // A new press is considered only with a push-to-talk listener set and a nonzero
            // configured key matching this down event; otherwise the event is unhandled.
            ChannelAction toggleMuteHandler = ActionLauncher.pttListener;
            if (toggleMuteHandler == null) {
                break decide;
            }
            int configuredMuteKey = ((Number) volumeKeyState.configuredKey.get()).intValue();
            if (configuredMuteKey == 0 || keyCode != configuredMuteKey || action != 0) {
                break decide;
            }
            // Repeated downs of the configured key skip this block but are still consumed.
            if (repeatCount == 0) {
                List volumeKeyCodes = KeyCodes.supportedKeys;
                if (keyCode != 25 && keyCode != 24) {
                    // Any configured key other than a volume key starts push-to-talk at once by
                    // sending true to the listener.
                    volumeKeyState.heldKey = keyCode;
                    volumeKeyState.pttActive = true;
                    toggleMuteHandler.invoke(Boolean.TRUE);
                } else {
                    // volume keys start push-to-talk only after being held
                    volumeKeyState.heldKey = keyCode;
                    volumeKeyState.pttActive = false;
                    HoldTask currentHold = volumeKeyState.pendingHold;
                    if (currentHold != null) {
                        MainActivity activity = (MainActivity) currentHold.owner;
                        PostedAction volumeUpRunnable = (PostedAction) currentHold.action;
                        Handler mainHandler = (Handler) activity.mainHandler.getValue();
                        mainHandler.removeCallbacks(volumeUpRunnable);
                    }
                    // Schedules KeyHoldAction for this key after 350 ms and keeps the task, so a
                    // release within that time cancels it and is treated as a volume tap.
                    volumeKeyState.pendingHold = (HoldTask) volumeKeyState.scheduler.schedule(350L, new KeyHoldAction(volumeKeyState, keyCode, (byte) 0));
                }
            }
            isHandled = true;
        }

        if (!isHandled) {
            return super.dispatchKeyEvent(event);
        }
        return true;
    }

    /**
     * Reaches the repository through WalkieApp; the cast fails if the application is another
     * class, and getContainer throws before WalkieApp.onCreate has run.
     */
    public final WalkieRepository getAppContainer() {
        Application application = getApplication();
        application.getClass();
        return ((WalkieApp)application).getContainer();
    }

    /**
     * Acts on the first match in this order: start-update flag, open-update flag, 32-byte group
     * id, 32-byte contact id, then a link in the data URI. The matched extra or data is removed,
     * so the same Intent object seen again does not repeat the request.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        boolean startUpdate = intent.getBooleanExtra("com.valleto.p2p.extra.START_UPDATE", false);
        if (startUpdate) {
            intent.removeExtra("com.valleto.p2p.extra.START_UPDATE");
            // Also cancels notification 90001 before dispatching the start-update request.
            NotificationManager systemService = (NotificationManager)this.getSystemService(NotificationManager.class);
            if (systemService != null) {
                systemService.cancel(90001);
            }
            getAppContainer().dispatch(StartUpdateRequest.INSTANCE);
            return;
        }

        boolean openUpdates = intent.getBooleanExtra("com.valleto.p2p.extra.OPEN_UPDATE", false);
        if (openUpdates) {
            intent.removeExtra("com.valleto.p2p.extra.OPEN_UPDATE");
            getAppContainer().dispatch(OpenUpdateRequest.INSTANCE);
            return;
        }

        byte[] groupIdBytes = intent.getByteArrayExtra("com.valleto.p2p.extra.OPEN_GROUP");
        // Ids of any length other than 32 bytes are ignored, and checking continues with the next
        // extra.
        if (groupIdBytes != null && groupIdBytes.length == 32) {
            getAppContainer().dispatch(new GroupTalkResult(groupIdBytes));
            intent.removeExtra("com.valleto.p2p.extra.OPEN_GROUP");
            return;
        }

        byte[] uidBytes = intent.getByteArrayExtra("com.valleto.p2p.extra.OPEN_CONTACT");
        if (uidBytes != null && uidBytes.length == 32) {
            getAppContainer().dispatch(new TalkResult(uidBytes));
            intent.removeExtra("com.valleto.p2p.extra.OPEN_CONTACT");
            return;
        }

        String data = intent.getDataString();
        if (data == null) {
            return;
        }
        // Data starting with wtalk: is dispatched as a GroupResult and wtgrp: as a LinkResult;
        // other data dispatches nothing, yet the data is cleared in every case.
        if (Strings2.startsWith(data, false, "wtalk:")) {
            getAppContainer().dispatch(new GroupResult(data));
        } else if (Strings2.startsWith(data, false, "wtgrp:")) {
            getAppContainer().dispatch(new LinkResult(data));
        }
        intent.setData(null);
    }

    /**
     * Result 0 is PERMISSION_GRANTED; any other result publishes false.
     */
    public final void updatePermissionState() {
        int grantResult = CoroutineBuilders.checkSelfPermission(this, "android.permission.RECORD_AUDIO");
        Boolean isGranted = grantResult == 0;
        MutableStateFlow recordStateFlow = this.recordPermissionGranted;
        recordStateFlow.getClass();
        recordStateFlow.setValue(isGranted);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Two BarStyle objects are built from the same kind of detector and passed as the two
        // style arguments of EdgeToEdgeRunnable.
        DetectorLambda lightDetector = new DetectorLambda((byte) 11);
        BarStyle lightDetectorLambda = new BarStyle(lightDetector);
        DetectorLambda darkDetector = new DetectorLambda((byte) 11);
        BarStyle darkDetectorLambda = new BarStyle(darkDetector);
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        decorView.getClass();
        // The applier is picked once by API level (35 and up, 30 to 34, below 30) and cached in
        // InteropUtils.styleApplier for later calls.
        SystemBarStyleApplier systemBarStyleApplier = InteropUtils.styleApplier;
        if (systemBarStyleApplier == null) {
            int apiLevel = Build.VERSION.SDK_INT;
            if (apiLevel >= 35) {
                systemBarStyleApplier = new SystemBarStyleApplierApi35();
            } else if (apiLevel >= 30) {
                systemBarStyleApplier = new SystemBarStyleApplierApi30();
            } else {
                systemBarStyleApplier = new SystemBarStyleApplier();
            }
            InteropUtils.styleApplier = systemBarStyleApplier;
        }
        EdgeToEdgeRunnable edgeToEdgeRunnable = new EdgeToEdgeRunnable(systemBarStyleApplier, lightDetectorLambda, darkDetectorLambda, this, decorView);
        ViewGroup decorViewGroup = (ViewGroup)decorView;
        View compatibilityView = null;
        int childCount = 0;
        // Looks for a decor child whose tag is an EdgeToEdgeBase; only when none is found is a
        // hidden (GONE), non-drawing EdgeToEdgeView added, tagged with the applier.
        while (childCount < decorViewGroup.getChildCount()) {
            int nextIndex = childCount + 1;
            View child = decorViewGroup.getChildAt(childCount);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            Object tag = child.getTag();
            if (tag instanceof EdgeToEdgeBase) {
                compatibilityView = child;
                break;
            }
            childCount = nextIndex;
        }
        if (compatibilityView == null) {
            Context context = decorViewGroup.getContext();
            EdgeToEdgeView view = new EdgeToEdgeView(edgeToEdgeRunnable, context);
            view.setTag(systemBarStyleApplier);
            view.setVisibility(8);
            view.setWillNotDraw(true);
            decorViewGroup.addView(view);
        }

        // Runs the edge-to-edge setup once now, then the window gets the applier's styling before
        // super.onCreate.
        edgeToEdgeRunnable.run();

        Window window2 = this.getWindow();
        window2.getClass();
        systemBarStyleApplier.apply(window2);
        super.onCreate(savedInstanceState);
        // Sets the permission flag before the UI is built, so the flow handed to ActionHandler
        // already holds the current grant.
        updatePermissionState();

        // References to this activity's requestPermissions and openAppSettings, given to the UI as
        // callbacks through ActionHandler.
        RunnableFunctionReference onRequestPermissions = new RunnableFunctionReference(0, this, MainActivity.class, "requestPermissions", "requestPermissions()V", 0, (byte) 5);

        RunnableFunctionReference onOpenSettings = new RunnableFunctionReference(0, this, MainActivity.class, "openAppSettings", "openAppSettings()V", 0, (byte) 6);
        MainActivityAction keyHandlerStarter = new MainActivityAction(this, (byte) 0);
        new MainActivityAction(this, (byte) 1);
        MutableStateFlow recordStateFlow = this.recordPermissionGranted;
        recordStateFlow.getClass();

        ActionHandler actionHandler = new ActionHandler();
        actionHandler.permissionState = recordStateFlow;
        actionHandler.requestPermissions = onRequestPermissions;
        actionHandler.openSettings = onOpenSettings;
        actionHandler.startAction = keyHandlerStarter;

        // AppContent receives the ActionHandler with the permission flow, both callbacks and the
        // start action, and the composable lambda wraps it.
        AppContent phoneLayerWrapper = new AppContent(actionHandler, (byte) 1);
        ComposableLambda composeContent = new ComposableLambda(380295848, true, phoneLayerWrapper);

        ViewGroup.LayoutParams params = ContentViewDefaults.layoutParams;
        ViewGroup decorContent = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // An existing ComposeContentView in the content root is reused and only given the new
        // content; otherwise a new one is made.
        Object attachedView = decorContent.getChildAt(0);
        ComposeContentView composeView = null;
        if (attachedView instanceof ComposeContentView) {
            composeView = (ComposeContentView) attachedView;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composeContent);
        } else {
            ComposeContentView context = new ComposeContentView(this);
            context.setParentCompositionContext(null);
            context.setContent(composeContent);
            View targetView = getWindow().getDecorView();
            // Before setContentView, the decor view gets this activity as lifecycle,
            // view-model-store and saved-state owner, each only where none is found already.
            if (InteropUtils.findLifecycleOwner(targetView) == null) {
                targetView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ReflectionCache.findViewModelStoreOwner(targetView) == null) {
                targetView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ActionLauncher.findSavedStateRegistryOwner(targetView) == null) {
                targetView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(context, params);
        }

        // MainActivityTask variant 0 is launched in the lifecycle scope before the launch intent
        // is handled, and variant 2 after it.
        CoroutineBuilders.launch(Preconditions2.lifecycleScope(this), null, null, new MainActivityTask(this, null, (byte) 0), 3);

        handleIntent(getIntent());

        CoroutineBuilders.launch(Preconditions2.lifecycleScope(this), null, null, new MainActivityTask(this, null, (byte) 2), 3);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent, which handleIntent then consumes.
        this.setIntent(intent);
        this.handleIntent(intent);
    }

    /**
     * Resets the shared KeyHandler when pausing, as onWindowFocusChanged does on losing focus, so
     * key state does not carry over while the activity is not in front.
     */
    @Override
    public final void onPause() {
        ((KeyHandler)this.keyHandler.getValue()).reset();
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Re-reads the microphone permission each time the activity becomes visible, which picks
        // up a grant made in the system settings.
        this.updatePermissionState();
        WalkieRepository walkieRepository = this.getAppContainer();
        WalkieEngine viewModelState = (WalkieEngine)walkieRepository.session.getValue();
        // Only when a session exists: the Tor transport's backoff is cleared and a restart signal
        // sent, the libp2p transport is refreshed, every voice channel gets keepAlive and the peer
        // manager's backoff is reset.
        if (viewModelState != null) {
            TorTransport t = viewModelState.torTransport;
            if (t != null) {
                t.connectBackoff.clear();
                // trySendBlocking returns only once the channel accepts or rejects the signal.
                kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(t.restartSignal, Unit.INSTANCE);
            }
            Libp2pTransport lt = viewModelState.libp2pTransport;
            if (lt != null) {
                lt.refresh();
            }
            PeerManager pm = viewModelState.connection;
            if (pm != null) {
                // Iterates a copy of the connection map's values rather than the map itself.
                ArrayList channels = new ArrayList(pm.getConnections().values());
                int index = 0;
                int size = channels.size();
                while (index < size) {
                    Object item = channels.get(index++);
                    VoiceChannel channel = (VoiceChannel) item;
                    channel.keepAlive();
                }

                pm.resetBackoff();
            }
        }

        // RefreshSession is launched in the repository scope whether or not a session exists.
        CoroutineBuilders.launch(walkieRepository.scope, null, null, new RefreshSession(walkieRepository, null, (byte) 0), 3);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only losing focus resets key state; gaining focus changes nothing.
        if (!hasFocus) {
            KeyHandler state = (KeyHandler)this.keyHandler.getValue();
            state.reset();
        }
    }

    /** Asks for the microphone permission and, from Android 13, the notification permission. */
    public final void requestPermissions() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add("android.permission.RECORD_AUDIO");
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
        }
        // The results reach the PermissionResultCallback registered in the constructor.
        this.activityResultLauncher.launch(permissions.toArray(new String[0]));
    }

    /** Opens this app's page in the system settings (where a denied permission can be granted). */
    public final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
