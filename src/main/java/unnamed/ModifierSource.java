package unnamed;

/** Modifier.drawWithContent's block: draws on the node's scope and calls drawContent itself. */
public interface ModifierSource extends kotlin.jvm.functions.Function1 {
}
