/*
 * Handles the Uri a picker returns by launching work in the given scope and reporting the outcome
 * in a short toast. Kind 5 encodes the image on the IO dispatcher and stores it through setAvatar.
 * Any other kind writes the backup text through SuspendTask2 on the IO dispatcher. Each step runs
 * through launch, whose SuspendCall hands the step's value, or the exception it threw, to a
 * follow-up that picks the message.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The settings screen's picker results (merged lambdas over the picked Uri; null when cancelled):
 * kind 5 the profile image (read, made a small JPEG and stored as the own avatar), kind 6 the
 * backup file (the backup text written to the created document). Each tells how it went in a toast.
 */
public final class CallbackPair implements ChannelAction {
    final CoroutineScope scope;
    final Context context;
    /**
     * Holds the backup text state for the second constructor; the first constructor leaves it
     * null.
     */
    final Object state;
    final String doneMessage;
    final String errorMessage;
    final WalkieRepository repository;
    final byte kind;

    public CallbackPair(CoroutineScope scope, Context context, String errorMessage, WalkieRepository repository, String doneMessage, byte kind) {
        this.scope = scope;
        this.context = context;
        this.state = null;
        this.doneMessage = doneMessage;
        this.errorMessage = errorMessage;
        this.repository = repository;
        this.kind = kind;
    }

    public CallbackPair(CoroutineScope scope, ActionCallback backupText, Context context, String doneMessage, String errorMessage) {
        this.scope = scope;
        this.context = context;
        this.state = backupText;
        this.doneMessage = doneMessage;
        this.errorMessage = errorMessage;
        this.repository = null;
        this.kind = 6;
    }

    @Override
    public Object invoke(Object result) {
        Uri uri = (Uri) result;
        // A cancelled picker gives null, so nothing is launched and no toast is shown.
        if (uri == null) {
            return Unit.INSTANCE;
        }
        if (kind == 5) {
            launch(scope, completion -> BuildersKt.withContext(Dispatchers.getIO(), (s, c) -> encodeImage(context, uri), (Continuation) completion),
                    encoded -> {
                        // Anything but a String ends in the error toast without touching the
                        // repository. That covers an unreadable image (null) and an exception
                        // passed on by SuspendCall.
                        if (encoded instanceof String) {
                            // The avatar counts as stored only when setAvatar returns
                            // Boolean.TRUE; false, null or a caught exception all show
                            // errorMessage.
                            launch(scope, completion -> repository.setAvatar((String) encoded, (Continuation) completion),
                                    stored -> toast(Boolean.TRUE.equals(stored) ? doneMessage : errorMessage));
                        } else {
                            toast(errorMessage);
                        }
                        return Unit.INSTANCE;
                    });
        } else {
            // The text is read once, when the picker result arrives, so later edits to the state
            // do not reach the file.
            String text = (String) ((ActionCallback) state).getValue();
            // The text is written to the picked file by the first commit's SuspendTask2 (its default kind).
            launch(scope, completion -> BuildersKt.withContext(Dispatchers.getIO(), new SuspendTask2(context, uri, text, null, (byte) 11), (Continuation) completion),
                    written -> toast(Boolean.TRUE.equals(written) ? doneMessage : errorMessage));
        }
        return Unit.INSTANCE;
    }

    private Unit toast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    /** The picked image scaled to at most 256 px a side, as base64 JPEG text; null when it can not be read. */
    static Object encodeImage(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            // The longer side is capped at 256 px, and smaller images keep their size. For
            // example, 1024x512 gives scale 0.25 and becomes 256x128, while 100x50 stays at scale
            // 1. Math.max(1, ...) stops an extreme ratio such as 4000x1 from rounding a side to 0
            // pixels, which createScaledBitmap rejects.
            float scale = Math.min(1f, 256f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
            return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * scope.launch { done(call()) }: call gets the continuation of a suspend call; done gets its
     * value, or the exception it failed with (a cancellation ends the coroutine instead).
     */
    static void launch(CoroutineScope scope, Function1 call, Function1 done) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendCall(call, done, null));
    }

    static final class SuspendCall extends CoroutineLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final Function1 call;
        final Function1 done;
        /**
         * 0 until call has been invoked, then 1, so a resumed invokeSuspend takes its result as
         * the call's value instead of calling again.
         */
        int label;

        SuspendCall(Function1 call, Function1 done, Continuation completion) {
            super(2, completion);
            this.call = call;
            this.done = done;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new SuspendCall(call, done, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((SuspendCall) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object value;
            try {
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    label = 1;
                    value = call.invoke(this);
                    // When the call suspends, the marker goes back to the coroutine machinery,
                    // which later resumes invokeSuspend with the call's outcome.
                    if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return value;
                    }
                } else {
                    value = result;
                }
            } catch (CancellationException e) {
                // Cancellation is rethrown so the coroutine ends and done is never run.
                throw e;
            } catch (Exception e) {
                // Other failures, including one rethrown by throwOnFailure on resume, are passed
                // to done as the value itself.
                value = e;
            }
            done.invoke(value);
            return Unit.INSTANCE;
        }
    }
}
