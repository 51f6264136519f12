// Stand-in for the device around the app in a Robolectric run: a RobolectricTestRunner that puts in
// the sandbox what a device has and Robolectric lacks, the AndroidKeyStore provider before the
// application is created and the Opus codec after, and a fresh process's UI thread state: the
// app's shared recomposer of an earlier run is closed (Robolectric drops the frame it had asked of the
// Choreographer, so it would wait for it forever). The host stand-in (Host) and tests that start
// WalkieApp run through it; onWifi puts the device on a working Wi-Fi LAN for the host and the
// tests whose engines talk.
package com.valleto.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.valleto.p2p.standin.OpusStandIn;

public final class StandInRunner extends RobolectricTestRunner {
    public StandInRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        sandbox.bootstrappedClass(AndroidKeyStoreStandIn.class).getMethod("install").invoke(null);
        Class<?> recomposer = sandbox.bootstrappedClass(Class.forName("unnamed.Recomposer"));
        java.lang.reflect.Field main = recomposer.getDeclaredField("main");
        main.setAccessible(true);
        if (main.get(null) != null) {
            recomposer.getMethod("close").invoke(main.get(null));
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
        sandbox.bootstrappedClass(OpusStandIn.class).getMethod("install").invoke(null);
    }

    /** Puts the device on a working Wi-Fi LAN (validated, not congested); else the engine sees a constrained network and buffers talks. */
    public static void onWifi(Context app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }
}
