package unnamed;

/** Modifier.layout's measure block: (MeasureScope, Measurable, Constraints) -> MeasureResult. */
public interface ModifierProvider extends kotlin.jvm.functions.Function3 {
}
