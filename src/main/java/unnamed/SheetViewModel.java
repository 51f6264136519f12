package unnamed;

/** A ripple's state layer: the alpha of the pressed/hovered/focused overlay. */
public final class SheetViewModel {
    public float alpha;
}
