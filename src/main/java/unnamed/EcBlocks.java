package unnamed;

/**
 * The error-correction layout of a symbol size: ecCodewordsPerBlock error-correction codewords
 * in every block of its groups.
 */
public final class EcBlocks {
    public final byte ecCodewordsPerBlock;
    public final EcBlockGroup[] ecBlockGroups;

    public EcBlocks(int ecCodewordsPerBlock, EcBlockGroup group) {
        this.ecCodewordsPerBlock = (byte) ecCodewordsPerBlock;
        this.ecBlockGroups = new EcBlockGroup[]{group};
    }

    // Only the 144 x 144 size has two groups, and it has 62 error-correction codewords per block.
    public EcBlocks(EcBlockGroup first, EcBlockGroup second) {
        this.ecCodewordsPerBlock = (byte) 62;
        this.ecBlockGroups = new EcBlockGroup[]{first, second};
    }
}
