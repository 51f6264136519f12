package unnamed;

/** A list content's receiver as the member list types it; LayoutScope is one. */
public interface ResultHolder {
}
