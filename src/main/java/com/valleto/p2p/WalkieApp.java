/*
 * Application subclass that, on creation, points AppFiles at the app's files directory, installs a
 * CrashHandler in front of the previous default uncaught-exception handler, and then builds the
 * WalkieRepository that getContainer returns.
 */
package com.valleto.p2p;

import android.app.Application;

import java.io.File;

import unnamed.AppFiles;
import unnamed.CrashHandler;
import unnamed.ObjectUtils;
import unnamed.WalkieRepository;

public final class WalkieApp extends Application {
    public static final int defaultFlags = 0;

    public WalkieRepository container;

    public final WalkieRepository getContainer() {
        WalkieRepository it = this.container;
        if (it == null) {
            // Before onCreate has set the field, any call ends in an exception.
            ObjectUtils.throwUninitialized("container");
            throw null;
        }
        return it;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        File baseDir = this.getFilesDir();
        File existingDir = AppFiles.filesDir;
        if (existingDir != baseDir) {
            AppFiles.filesDir = baseDir;
        }

        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
        CrashHandler errorHandler = new CrashHandler(currentHandler);
        // The previous handler, which may be null, is handed to CrashHandler before CrashHandler
        // replaces it as the default.
        Thread.setDefaultUncaughtExceptionHandler(errorHandler);

        container = new WalkieRepository(this);
    }
}
