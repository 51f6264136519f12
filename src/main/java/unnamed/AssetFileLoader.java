/*
 * Serves two unrelated roles through one set of untyped fields, and each constructor decides which
 * role an instance has. The first constructor sets up asset loading. openStream opens an asset and
 * reports compressed assets to the callback, and dispatchEvent hands a DiagnosticsTask to the
 * executor. The second constructor stores what a text layout session needs, and updateSession
 * caches an ActionHandler in assetPath and rebuilds it when the layout context or handler state
 * calls for it.
 */
package unnamed;

import android.content.res.AssetManager;
import kotlin.collections.EmptyList;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileLoader {
    public Object assetPath;
    public final Object callback;
    public final Object executor;
    public final Object file;
    public boolean closed;
    public Serializable pendingResult;
    public final Object bufferMode;
    public Object cacheEntry;

    public AssetFileLoader(AssetManager assetManager, Executor executor, LoadCallback callback, String assetPath, File file) {
        this.closed = false;
        this.executor = executor;
        this.callback = callback;
        this.assetPath = assetPath;
        this.file = file;
        int sdk = Build.VERSION.SDK_INT;
        // Only API 29 and newer have a matching version; older levels get none.
        this.bufferMode = sdk >= 31 ? ComposeHolderB.sdk31Version : sdk != 29 && sdk != 30 ? null : ComposeHolderB.sdk29Version;
    }

    /**
     * Here executor holds the Loader, callback the style, bufferMode the metrics, cacheEntry the
     * options and file the preferences; assetPath and pendingResult start null, so the first
     * updateSession always builds a handler.
     */
    public AssetFileLoader(Loader loader, TypeStyle style, boolean closed, MetricsSource metrics, TextOptions options, PreferenceStore preferences) {
        this.executor = loader;
        this.callback = style;
        this.closed = closed;
        this.bufferMode = metrics;
        this.cacheEntry = options;
        this.file = preferences;
    }

    /**
     * Rebuilds when no handler is cached, the context is a different object (compared by identity)
     * or the handler reports needsRebuild; otherwise the cached handler is kept. The casts only
     * hold on instances made by the second constructor.
     */
    public final void updateSession(LayoutContext context) {
        ActionHandler handler = (ActionHandler) this.assetPath;
        if (handler == null || context != (LayoutContext) this.pendingResult || handler.needsRebuild()) {
            this.pendingResult = context;
            Loader loader = (Loader) this.executor;
            handler = new ActionHandler(loader, Preconditions2.resolveStyle((TypeStyle) this.callback, context), EmptyList.INSTANCE, (MetricsSource) this.bufferMode, (TextOptions) this.cacheEntry, this.closed, (PreferenceStore) this.file);
        }
        this.assetPath = handler;
    }

    public final FileInputStream openStream(AssetManager assetManager, String name) throws IOException {
        try {
            // An asset that cannot be opened as a file descriptor throws FileNotFoundException;
            // other IOExceptions propagate to the caller.
            return assetManager.openFd(name).createInputStream();
        } catch (FileNotFoundException e) {
            String msg = e.getMessage();
            // The callback is told only when the message mentions "compressed", but every
            // FileNotFoundException returns null.
            if (msg != null && msg.contains("compressed")) {
                ((LoadCallback) this.callback).onCompressed();
            }
            return null;
        }
    }

    /**
     * The executor cast holds only for instances from the first constructor; the task runs on that
     * executor, not on the caller's thread.
     */
    public final void dispatchEvent(int state, Serializable result) {
        ((Executor) this.executor).execute(new DiagnosticsTask(this, state, result));
    }
}
