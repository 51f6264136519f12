package unnamed;

/** Measurable under its short name: e(constraints) is measure (every Placeable here is a g82). */
public interface hp1 {
    Placeable measure(long constraints);

    default g82 e(long constraints) {
        return (g82) measure(constraints);
    }
}
