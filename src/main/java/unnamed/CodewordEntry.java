package unnamed;

/**
 * A PDF417 codeword found in a row: its value and the row number it encodes.
 */
public final class CodewordEntry {
    public int value;
    public int rowNumber;
}
