package unnamed;

/** Compose's State under another name (every state of this runtime is one, through rv2). */
public interface j52 extends Getter {
}
