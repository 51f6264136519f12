package unnamed;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/**
 * String helpers of Kotlin's StringsKt, and the channel's undelivered-element call.
 */
public final class Strings {

    private Strings() {
    }

    /** stringResource(id): the string from the resources of the view hosting the composition (its root's owner). */
    public static String stringResource(int id, Composer composer) {
        Object root = ((AbstractApplier) composer.getApplier()).root;
        return ((cg1) root).owner.getContext().getResources().getString(id);
    }

    public static boolean A0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence N0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean containsIgnoreCase(CharSequence text, boolean ignoreCase, CharSequence other) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * indexOf with the default mask of its $default form: bit 1 startIndex, bit 2 ignoreCase.
     */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** The first count characters (Kotlin's take). */
    public static String pad(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * Runs the channel's undelivered-element handler for element; a failure is handed to the
     * context's exception handler.
     */
    public static void callAction(Function3 onUndelivered, Object element, CoroutineContext context) {
        try {
            onUndelivered.invoke(null, element, context);
        } catch (Throwable ex) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context,
                    new UndeliveredElementException("Exception in undelivered element handler for " + element, ex));
        }
    }
}
