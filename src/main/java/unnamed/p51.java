package unnamed;

/** HoverInteraction.Enter under its short name. */
public final class p51 implements kb1 {
}
