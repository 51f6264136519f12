// Stand-in for the device around the app in a Robolectric run: a RobolectricTestRunner that puts in
// the sandbox what a device has and Robolectric lacks, the AndroidKeyStore provider before the
// application is created and the Opus codec after, and a fresh process's UI thread state: the
// app's shared recomposer of an earlier run is closed (Robolectric drops the frame it had asked of the
// Choreographer, so it would wait for it forever). The host stand-in (Host) and tests that start
// WalkieApp run through it.
package com.valleto.stubs;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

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
}
