package unnamed;

/** SizeTransform as the running transform reads it. */
public class DisplayState extends ItemOrder {
}
