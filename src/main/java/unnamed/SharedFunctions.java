package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Update helpers the screens and the service share. */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    /**
     * Hands the downloaded APK of release to the package installer. When this app may not request
     * installs yet, installPending becomes true and the system's setting for it opens; the screen
     * installs again once the user is back and installs are allowed.
     */
    public static void installUpdate(WalkieRepository repository, Context context, ActionCallback installPending, ReleaseInfo release, File file) {
        InstallSessionCoroutine job = new InstallSessionCoroutine(context, file, repository.getChatSession(), release,
                new ZeroFrameLambda(installPending, context, 27));
        BuildersKt.launch(repository.repositoryScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) job);
    }

    /** Log.isLoggable with the level first, then the tag (the camera pipe's debug logs). */
    public static boolean isLoggable(int level, String tag) {
        return android.util.Log.isLoggable(tag, level);
    }

    /** The value an Input resolves to (DelegatingAdapter's name for ObjectUtils.from). */
    public static Object resolveInput(Input input) {
        return input.resolve();
    }
}
