package unnamed;

/** Modifier.onSizeChanged's callback: receives the node's new size (a packed IntSize). */
public interface ModifierCallback extends kotlin.jvm.functions.Function1 {
}
