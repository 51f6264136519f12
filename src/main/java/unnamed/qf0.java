package unnamed;

/** DelegatableNode under its short name (StyleDelegate extends it). */
public interface qf0 {
}
