package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Reads the supplement printed after a UPC/EAN code. Kind 0 reads the five-digit supplement;
 * kind 1 only holds the buffers of the two-digit one, which TaggedHolder.decodeExtension reads.
 */
public final class ExtensionReader {
    // The G/L parity of the five digits that encodes each check digit.
    private static final int[] CHECK_DIGIT_ENCODINGS = {0x18, 0x14, 0x12, 0x11, 0x0C, 0x06, 0x03, 0x0A, 0x09, 0x05};

    public final byte kind;
    public final StringBuilder builder = new StringBuilder();
    public final int[] counters = new int[4];

    public ExtensionReader(byte kind) {
        this.kind = kind;
    }

    /**
     * Reads the five digits after the start guard found at extensionStartRange and returns them,
     * with the suggested price they stand for as metadata.
     */
    public final DecodeResult decode(int rowNumber, BitRow row, int[] extensionStartRange) throws NotFoundException {
        StringBuilder digits = this.builder;
        digits.setLength(0);
        int[] digitCounters = this.counters;
        digitCounters[0] = 0;
        digitCounters[1] = 0;
        digitCounters[2] = 0;
        digitCounters[3] = 0;
        int end = row.size;
        int offset = extensionStartRange[1];
        int lgPatternFound = 0;
        for (int x = 0; x < 5 && offset < end; x++) {
            int digit = EanDecoding.decodeDigit(row, digitCounters, offset, EanDecoding.DIGIT_PATTERNS);
            digits.append((char) ('0' + digit % 10));
            for (int counter : digitCounters) {
                offset += counter;
            }
            if (digit >= 10) {
                lgPatternFound |= 1 << (4 - x);
            }
            if (x != 4) {
                // skip the separator between two digits
                offset = row.nextUnset(row.nextSet(offset));
            }
        }
        if (digits.length() != 5) {
            throw NotFoundException.getInstance();
        }
        String text = digits.toString();
        if (checksum(text) != checkDigit(lgPatternFound)) {
            throw NotFoundException.getInstance();
        }
        Vector2[] points = {
                new Vector2((extensionStartRange[0] + extensionStartRange[1]) / 2.0f, rowNumber),
                new Vector2(offset, rowNumber)};
        DecodeResult result = new DecodeResult(text, null, points, BarcodeFormat.UPC_EAN_EXTENSION);
        String price = suggestedPrice(text);
        if (price != null) {
            Map<ResultMetadataType, Object> metadata = new EnumMap<>(ResultMetadataType.class);
            metadata.put(ResultMetadataType.SUGGESTED_PRICE, price);
            result.putAllMetadata(metadata);
        }
        return result;
    }

    // Digits in odd positions from the right count 3 times, the others 9 times.
    private static int checksum(String s) {
        int length = s.length();
        int sum = 0;
        for (int i = length - 2; i >= 0; i -= 2) {
            sum += s.charAt(i) - '0';
        }
        sum *= 3;
        for (int i = length - 1; i >= 0; i -= 2) {
            sum += s.charAt(i) - '0';
        }
        sum *= 3;
        return sum % 10;
    }

    private static int checkDigit(int lgPatternFound) throws NotFoundException {
        for (int d = 0; d < 10; d++) {
            if (lgPatternFound == CHECK_DIGIT_ENCODINGS[d]) {
                return d;
            }
        }
        throw NotFoundException.getInstance();
    }

    /**
     * The first digit gives the currency (0 pounds, 5 dollars, 9 special values) and the other
     * four the price in hundredths: "51234" is "$12.34", "90000" has no price.
     */
    private static String suggestedPrice(String raw) {
        String currency;
        switch (raw.charAt(0)) {
            case '0':
                currency = "\u00a3";
                break;
            case '5':
                currency = "$";
                break;
            case '9':
                switch (raw) {
                    case "90000":
                        return null;
                    case "99991":
                        return "0.00";
                    case "99990":
                        return "Used";
                }
                currency = "";
                break;
            default:
                currency = "";
                break;
        }
        int rawAmount = Integer.parseInt(raw.substring(1));
        int hundredths = rawAmount % 100;
        return currency + (rawAmount / 100) + '.' + (hundredths < 10 ? "0" + hundredths : String.valueOf(hundredths));
    }
}
