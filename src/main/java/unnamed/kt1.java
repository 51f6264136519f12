package unnamed;

/** A text field's MutableInteractionSource (focus and press interactions). */
public class kt1 extends InteractionSink {
}
