/*
 * Decodes a barcode image by trying a list of format readers in turn until one succeeds. decode
 * first rebuilds that list from the hints through setHints, then decodeInternal runs the readers
 * in order and skips any that throw RetryException. When ALSO_INVERTED is present it repeats the
 * whole pass on an inverted image. The hints map is passed to every reader call, and reset is
 * forwarded to each reader in the current list.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatReader implements Reader {
    public static final Reader[] EMPTY_READERS = new Reader[0];
    /**
     * Hints from the last setHints call; null means no format filter, no TRY_HARDER and no
     * inverted pass.
     */
    public Map hints;
    /**
     * Null until setHints runs; after that it holds at least one reader.
     */
    public Reader[] readers;

    @Override
    public final DecodeResult decode(BinaryImage tag, Map map) throws NotFoundException {
        setHints(map);
        return decodeInternal(tag);
    }

    /**
     * The thread's interrupt flag is checked before each reader, so interrupting ends the search
     * with NotFoundException. With readers still null, it fails at once.
     */
    public final DecodeResult decodeInternal(BinaryImage tag) throws NotFoundException {
        Reader[] readerArr = this.readers;
        if (readerArr != null) {
            int length = readerArr.length;
            for (int i = 0; i < length; i++) {
                Reader reader = readerArr[i];
                if (Thread.currentThread().isInterrupted()) {
                    throw NotFoundException.getInstance();
                }
                try {
                    // The first reader that returns a result ends the search; a RetryException
                    // only moves on to the next reader, and any other exception leaves the method.
                    return reader.decode(tag, this.hints);
                } catch (RetryException ignored) {
                }
            }
            Map map = this.hints;
            if (map != null && map.containsKey(DecodeHintType.ALSO_INVERTED)) {
                // invert the image and try every reader again
                BitGrid binarizedMatrix = tag.getBinarizedMatrix();
                int[] iArr = binarizedMatrix.bits;
                int length2 = iArr.length;
                for (int i2 = 0; i2 < length2; i2++) {
                    // XOR with -1 flips every bit of each 32-bit word of the binarized matrix in
                    // place, swapping black and white before the second pass.
                    iArr[i2] = iArr[i2] ^ (-1);
                }
                for (Reader reader2 : this.readers) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw NotFoundException.getInstance();
                    }
                    try {
                        return reader2.decode(tag, this.hints);
                    } catch (RetryException ignored) {
                    }
                }
            }
        }
        // Reached when no reader succeeded in either pass, or when setHints has never run.
        throw NotFoundException.getInstance();
    }

    public final void setHints(Map map) {
        this.hints = map;
        // TRY_HARDER moves the linear reader from the front of the list to the back.
        boolean z = map != null && map.containsKey(DecodeHintType.TRY_HARDER);
        Collection collection = map == null ? null : (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
        ArrayList arrayList = new ArrayList();
        if (collection != null) {
            boolean zContains = collection.contains(BarcodeFormat.UPC_A);
            boolean z2 = true;
            // z2 is true when any one-dimensional format is requested: UPC_A, UPC_E, EAN_13,
            // EAN_8, CODABAR, CODE_39, CODE_93, CODE_128, ITF, RSS_14 or RSS_EXPANDED.
            if (!zContains && !collection.contains(BarcodeFormat.UPC_E) && !collection.contains(BarcodeFormat.EAN_13) && !collection.contains(BarcodeFormat.EAN_8) && !collection.contains(BarcodeFormat.CODABAR) && !collection.contains(BarcodeFormat.CODE_39) && !collection.contains(BarcodeFormat.CODE_93) && !collection.contains(BarcodeFormat.CODE_128) && !collection.contains(BarcodeFormat.ITF) && !collection.contains(BarcodeFormat.RSS_14) && !collection.contains(BarcodeFormat.RSS_EXPANDED)) {
                z2 = false;
            }
            if (z2 && !z) {
                arrayList.add(new LinearBarcodeReader(map, (byte) 0));
            }
            // Example: formats {EAN_13, QR_CODE} give [LinearBarcodeReader, the QR_CODE reader]
            // without TRY_HARDER, and the reverse order with it.
            if (collection.contains(BarcodeFormat.QR_CODE)) {
                arrayList.add(new MatrixCodeReader((byte) 2));
            }
            if (collection.contains(BarcodeFormat.DATA_MATRIX)) {
                arrayList.add(new MatrixCodeReader((byte) 0));
            }
            if (collection.contains(BarcodeFormat.AZTEC)) {
                arrayList.add(new StackedCodeReader((byte) 1));
            }
            if (collection.contains(BarcodeFormat.PDF_417)) {
                arrayList.add(new StackedCodeReader((byte) 0));
            }
            if (collection.contains(BarcodeFormat.MAXICODE)) {
                arrayList.add(new MatrixCodeReader((byte) 1));
            }
            if (z2 && z) {
                arrayList.add(new LinearBarcodeReader(map, (byte) 0));
            }
        }
        // A null or empty format set, or one that matches none of the formats above, falls back to
        // every reader, again with the linear reader first unless TRY_HARDER is set.
        if (arrayList.isEmpty()) {
            if (!z) {
                arrayList.add(new LinearBarcodeReader(map, (byte) 0));
            }
            arrayList.add(new MatrixCodeReader((byte) 2));
            arrayList.add(new MatrixCodeReader((byte) 0));
            arrayList.add(new StackedCodeReader((byte) 1));
            arrayList.add(new StackedCodeReader((byte) 0));
            arrayList.add(new MatrixCodeReader((byte) 1));
            if (z) {
                arrayList.add(new LinearBarcodeReader(map, (byte) 0));
            }
        }
        this.readers = (Reader[]) arrayList.toArray(EMPTY_READERS);
    }

    @Override
    public final void reset() {
        // Before any setHints call there are no readers, and reset does nothing.
        Reader[] readerArr = this.readers;
        if (readerArr != null) {
            for (Reader reader : readerArr) {
                reader.reset();
            }
        }
    }
}
