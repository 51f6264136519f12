/*
 * Turns an IME action code into a behaviour. Code 7 runs the keyboard actions' onAction callback
 * if one is set, and otherwise closes the fallback handler. Codes 6 and 5 move focus through the
 * focus manager. keyboardActions must be assigned before almost any code is handled, and
 * focusManager before codes 6 and 5 are, or an uninitialized-property exception is thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImeActionHandler {
    public KeyboardActions keyboardActions;
    public FocusOwner focusManager;
    public final FallbackHandler onFallbackAction;

    public ImeActionHandler(FallbackHandler fallbackHandler) {
        this.onFallbackAction = fallbackHandler;
    }

    public final KeyboardActions getKeyboardActions() {
        KeyboardActions keyboardActions = this.keyboardActions;
        if (keyboardActions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
            throw null;
        }
        return keyboardActions;
    }

    public final boolean performImeAction(int i) {
        Callback3 callback3;
        if (i == 7) {
            callback3 = getKeyboardActions().onAction;
        } else {
            if (i == 2) {
                // For codes 2, 6, 5, 3 and 4 the keyboard actions are only read, so an unassigned
                // keyboardActions still throws, but no callback is taken from it.
                getKeyboardActions();
            } else if (i == 6) {
                getKeyboardActions();
            } else if (i == 5) {
                getKeyboardActions();
            } else if (i == 3) {
                getKeyboardActions();
            } else if (i == 4) {
                getKeyboardActions();
            } else if (i != 1 && i != 0) {
                CoroutineIntrinsics.illegalArgument("invalid ImeAction");
                return false;
            }
            callback3 = null;
        }
        if (callback3 != null) {
            callback3.invoke(this);
            return true;
        }
        // Code 6 moves focus with direction 1 and code 5 with direction 2, and both return true.
        if (i == 6) {
            FocusOwner focusOwner = this.focusManager;
            if (focusOwner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                throw null;
            }
            ((FocusController)focusOwner).moveFocus(1, true);
            return true;
        }
        if (i == 5) {
            FocusOwner focusOwner2 = this.focusManager;
            if (focusOwner2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                throw null;
            }
            ((FocusController)focusOwner2).moveFocus(2, true);
            return true;
        }
        // Reached only when code 7 had no onAction callback. The fallback handler is cast to
        // SessionCallback and closed.
        if (i == 7) {
            FallbackHandler onFallbackAction = this.onFallbackAction;
            if (onFallbackAction != null) {
                ((SessionCallback)onFallbackAction).close();
                return true;
            }
        }
        // False means the code was not handled. That covers codes 0 to 4, and code 7 when there is
        // neither a callback nor a fallback handler.
        return false;
    }
}
