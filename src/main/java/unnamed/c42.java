package unnamed;

/** Modifier statics: a(element) is the element on the empty modifier (Modifier.then(element)). */
public final class c42 {
    private c42() {
    }

    public static sr1 a(Modifier element) {
        return (sr1) pr1.a.then(element);
    }
}
