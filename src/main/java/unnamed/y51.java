package unnamed;

/** material3 Icon under its short name (a is Icon(imageVector, contentDescription, modifier, tint)). */
public final class y51 extends AlertDialogKt {
    private y51() {
    }
}
