package unnamed;

/** LayoutNode.UsageByParent: where the parent measured a child. */
public enum ag1 {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
