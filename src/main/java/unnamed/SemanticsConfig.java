package unnamed;

/** SemanticsPropertyReceiver under another name. */
public class SemanticsConfig extends SemanticsReceiver {
}
