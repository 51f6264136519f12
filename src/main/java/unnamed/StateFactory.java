package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

/**
 * R8-merged statics of the screens: state creation (mutableStateOf, rememberUpdatedState), string
 * resources read from the view that hosts the composition, and text line-count checks.
 */
public final class StateFactory {
    private StateFactory() {
    }

    /** The view hosting the composition: the owner of the applier's root node. */
    public static HostView hostView(Composer composer) {
        return ((cg1) ((AbstractApplier) composer.getApplier()).root).owner;
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static StateHolder2 mutableStateOf(Object value) {
        return Preconditions2.createState(value);
    }

    /** rememberUpdatedState(value): one remembered state per call site, set to value on every composition. */
    public static ActionCallback rememberState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = Preconditions2.createState(value);
            composer.updateRememberedValue(remembered);
        }
        ActionCallback state = (ActionCallback) remembered;
        state.setValue(value);
        return state;
    }

    /** stringResource(id). */
    public static String stringResource(int id, Composer composer) {
        return hostView(composer).getContext().getResources().getString(id);
    }

    /** stringResource(id). */
    public static String string(int id, Composer composer) {
        return stringResource(id, composer);
    }

    /** stringResource(id). */
    public static String W(int id, Composer composer) {
        return stringResource(id, composer);
    }

    /** stringResource(id, formatArgs). */
    public static String formatString(int id, Object[] formatArgs, Composer composer) {
        return hostView(composer).getContext().getResources().getString(id, formatArgs);
    }

    /** validateMinMaxLines: both counts positive and minLines not above maxLines. */
    public static void requireInRange(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /** A channel's onUndeliveredElement handler run for an element that was never delivered. */
    public static void onUndelivered(Function1 onUndeliveredElement, Object element, CoroutineContext context) {
        OnUndeliveredElementKt.callUndeliveredElement(onUndeliveredElement, element, context);
    }
}
