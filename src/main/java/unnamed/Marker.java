package unnamed;

/** The tag a merged class's constructor takes to tell its overloads apart (it holds nothing). */
public final class Marker {
    private Marker() {
    }
}
