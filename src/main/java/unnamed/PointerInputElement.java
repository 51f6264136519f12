/*
 * A modifier element that creates a SuspendingPointerInputNode from a key, an optional data object
 * and a handler, and moves those values onto an existing node in update. On update, the node's
 * pointer input is cancelled when the key or the data changes, or when the handler's class
 * changes. equals and hashCode use the key, the data and the identity of the handler.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Modifier element that creates a pointer input node for the given keys and handler. */
public final class PointerInputElement extends AbstractStateFactory {
    public final Object key;
    public final Object data;
    public final PointerInputEventHandler pointerInputHandler;

    public PointerInputElement(Object key, ClickTarget data, PointerInputEventHandler pointerInputHandler, int flags) {
        // When the flags value has bit 2 set, the data argument is dropped and null is stored. For
        // example, flags 2 stores null even if data was passed.
        ClickTarget dataOrNull = (flags & 2) != 0 ? null : data;
        this.key = key;
        this.data = dataOrNull;
        this.pointerInputHandler = pointerInputHandler;
    }

    @Override
    public final State create() {
        Object data = this.data;
        PointerInputEventHandler handler = this.pointerInputHandler;
        Object key = this.key;
        return new SuspendingPointerInputNode(key, data, handler);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Unlike an exact class check, instanceof here also lets subclass instances match.
            if (o instanceof PointerInputElement) {
                PointerInputElement other = (PointerInputElement) o;
                Object otherKey = other.key;
                if (ObjectUtils.areEqual(this.key, otherKey)
                        && ObjectUtils.areEqual(data, other.data)
                        && pointerInputHandler == other.pointerInputHandler) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(State node) {
        SuspendingPointerInputNode target = (SuspendingPointerInputNode) node;
        Object firstKey = target.firstKey;
        Object key = this.key;
        boolean keysSame = ObjectUtils.areEqual(firstKey, key);
        target.firstKey = key;
        Object secondKey = target.secondKey;
        Object data = this.data;
        // changed is true when either the key or the data differs from what the node held before.
        // For example, the same key with new data gives true.
        boolean changed = !ObjectUtils.areEqual(secondKey, data) ? true : !keysSame;
        target.secondKey = data;
        Class handlerClass = target.handler.getClass();
        PointerInputEventHandler handler = this.pointerInputHandler;
        // A handler of a different class always cancels the running pointer input. A handler of
        // the same class cancels it only when the key or the data changed. The new handler is
        // stored on the node in either case.
        if (handlerClass == handler.getClass() ? changed : true) {
            target.cancelPointerInput();
        }
        target.handler = handler;
    }

    @Override
    public final int hashCode() {
        Object key = this.key;
        int keyHash = (key != null ? key.hashCode() : 0) * 31;
        Object data = this.data;
        // The running total is multiplied by 961, which is 31 squared, before the handler's hash
        // is added. Because the handler is dereferenced, it must not be null.
        int dataHash = (keyHash + (data != null ? data.hashCode() : 0)) * 961;
        return pointerInputHandler.hashCode() + dataHash;
    }
}
