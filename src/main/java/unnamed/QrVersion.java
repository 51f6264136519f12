/*
 * Immutable description of one symbol version with its total and data-region dimensions and its
 * error-correction block layout, plus a static FREE table of all versions. The constructor narrows
 * its int arguments into byte and short fields and derives totalCodewords from the block groups;
 * toString prints the version number.
 */
package unnamed;

public final class QrVersion {

    public final byte version;
    public final short totalWidth;
    public final short totalHeight;
    public final byte dataWidth;
    public final byte dataHeight;
    public final EcBlocks errorBlocks;
    public final int totalCodewords;

    /**
     * FREE holds 48 entries in order, so FREE[i] is version i + 1; entries 1 to 24 are square, and
     * entries 25 to 48 have a total width smaller than their total height.
     */
    public static final QrVersion[] FREE;

    static {
        FREE = new QrVersion[]{new QrVersion(1, 10, 10, 8, 8, new EcBlocks(5, new EcBlockGroup(1, 3))), new QrVersion(2, 12, 12, 10, 10, new EcBlocks(7, new EcBlockGroup(1, 5))), new QrVersion(3, 14, 14, 12, 12, new EcBlocks(10, new EcBlockGroup(1, 8))), new QrVersion(4, 16, 16, 14, 14, new EcBlocks(12, new EcBlockGroup(1, 12))), new QrVersion(5, 18, 18, 16, 16, new EcBlocks(14, new EcBlockGroup(1, 18))), new QrVersion(6, 20, 20, 18, 18, new EcBlocks(18, new EcBlockGroup(1, 22))), new QrVersion(7, 22, 22, 20, 20, new EcBlocks(20, new EcBlockGroup(1, 30))), new QrVersion(8, 24, 24, 22, 22, new EcBlocks(24, new EcBlockGroup(1, 36))), new QrVersion(9, 26, 26, 24, 24, new EcBlocks(28, new EcBlockGroup(1, 44))), new QrVersion(10, 32, 32, 14, 14, new EcBlocks(36, new EcBlockGroup(1, 62))), new QrVersion(11, 36, 36, 16, 16, new EcBlocks(42, new EcBlockGroup(1, 86))), new QrVersion(12, 40, 40, 18, 18, new EcBlocks(48, new EcBlockGroup(1, 114))), new QrVersion(13, 44, 44, 20, 20, new EcBlocks(56, new EcBlockGroup(1, 144))), new QrVersion(14, 48, 48, 22, 22, new EcBlocks(68, new EcBlockGroup(1, 174))), new QrVersion(15, 52, 52, 24, 24, new EcBlocks(42, new EcBlockGroup(2, 102))), new QrVersion(16, 64, 64, 14, 14, new EcBlocks(56, new EcBlockGroup(2, 140))), new QrVersion(17, 72, 72, 16, 16, new EcBlocks(36, new EcBlockGroup(4, 92))), new QrVersion(18, 80, 80, 18, 18, new EcBlocks(48, new EcBlockGroup(4, 114))), new QrVersion(19, 88, 88, 20, 20, new EcBlocks(56, new EcBlockGroup(4, 144))), new QrVersion(20, 96, 96, 22, 22, new EcBlocks(68, new EcBlockGroup(4, 174))), new QrVersion(21, 104, 104, 24, 24, new EcBlocks(56, new EcBlockGroup(6, 136))), new QrVersion(22, 120, 120, 18, 18, new EcBlocks(68, new EcBlockGroup(6, 175))), new QrVersion(23, 132, 132, 20, 20, new EcBlocks(62, new EcBlockGroup(8, 163))), new QrVersion(24, 144, 144, 22, 22, new EcBlocks(new EcBlockGroup(8, 156), new EcBlockGroup(2, 155))), new QrVersion(25, 8, 18, 6, 16, new EcBlocks(7, new EcBlockGroup(1, 5))), new QrVersion(26, 8, 32, 6, 14, new EcBlocks(11, new EcBlockGroup(1, 10))), new QrVersion(27, 12, 26, 10, 24, new EcBlocks(14, new EcBlockGroup(1, 16))), new QrVersion(28, 12, 36, 10, 16, new EcBlocks(18, new EcBlockGroup(1, 22))), new QrVersion(29, 16, 36, 14, 16, new EcBlocks(24, new EcBlockGroup(1, 32))), new QrVersion(30, 16, 48, 14, 22, new EcBlocks(28, new EcBlockGroup(1, 49))), new QrVersion(31, 8, 48, 6, 22, new EcBlocks(15, new EcBlockGroup(1, 18))), new QrVersion(32, 8, 64, 6, 14, new EcBlocks(18, new EcBlockGroup(1, 24))), new QrVersion(33, 8, 80, 6, 18, new EcBlocks(22, new EcBlockGroup(1, 32))), new QrVersion(34, 8, 96, 6, 22, new EcBlocks(28, new EcBlockGroup(1, 38))), new QrVersion(35, 8, 120, 6, 18, new EcBlocks(32, new EcBlockGroup(1, 49))), new QrVersion(36, 8, 144, 6, 22, new EcBlocks(36, new EcBlockGroup(1, 63))), new QrVersion(37, 12, 64, 10, 14, new EcBlocks(27, new EcBlockGroup(1, 43))), new QrVersion(38, 12, 88, 10, 20, new EcBlocks(36, new EcBlockGroup(1, 64))), new QrVersion(39, 16, 64, 14, 14, new EcBlocks(36, new EcBlockGroup(1, 62))), new QrVersion(40, 20, 36, 18, 16, new EcBlocks(28, new EcBlockGroup(1, 44))), new QrVersion(41, 20, 44, 18, 20, new EcBlocks(34, new EcBlockGroup(1, 56))), new QrVersion(42, 20, 64, 18, 14, new EcBlocks(42, new EcBlockGroup(1, 84))), new QrVersion(43, 22, 48, 20, 22, new EcBlocks(38, new EcBlockGroup(1, 72))), new QrVersion(44, 24, 48, 22, 22, new EcBlocks(41, new EcBlockGroup(1, 80))), new QrVersion(45, 24, 64, 22, 14, new EcBlocks(46, new EcBlockGroup(1, 108))), new QrVersion(46, 26, 40, 24, 18, new EcBlocks(38, new EcBlockGroup(1, 70))), new QrVersion(47, 26, 48, 24, 22, new EcBlocks(42, new EcBlockGroup(1, 90))), new QrVersion(48, 26, 64, 24, 14, new EcBlocks(50, new EcBlockGroup(1, 118)))};
    }

    public QrVersion(int n, int totalWidth, int totalHeight, int dataWidth, int dataHeight, EcBlocks errorBlocks) {
        // The narrowing casts keep only the low bits; the table's largest values (48 for the
        // version, 144 for a total side, 24 for a data side) fit, while a data side above 127 or a
        // total side above 32767 would wrap.
        this.version = (byte) n;
        this.totalWidth = (short) totalWidth;
        this.totalHeight = (short) totalHeight;
        this.dataWidth = (byte) dataWidth;
        this.dataHeight = (byte) dataHeight;
        this.errorBlocks = errorBlocks;
        // The same per-block error codeword count applies to every group of the EcBlocks.
        byte ecc = errorBlocks.ecCodewordsPerBlock;
        int total = 0;
        for (EcBlockGroup grp : (EcBlockGroup[]) errorBlocks.ecBlockGroups) {
            // Each group adds its block count times that block's data plus error codewords; a
            // group of 2 blocks with 102 data codewords under 42 error codewords per block adds
            // (102 + 42) × 2 = 288.
            total += (grp.dataCodewords + ecc) * grp.count;
        }
        this.totalCodewords = total;
    }

    @Override
    public final String toString() {
        // Returns the bare number, for example "7" for version 7.
        return String.valueOf(this.version);
    }
}
