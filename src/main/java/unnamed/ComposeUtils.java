package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import com.google.zxing.DecodeHintType;
import com.google.zxing.common.CharacterSetECI;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.valleto.p2p.R;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.locks.LockSupport;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.CoroutineStart;

/**
 * Static helpers for code decoding, device checks, task scopes and UI nodes. Subclasses supply the
 * three abstract intent and result methods.
 */
public abstract class ComposeUtils {
    /** The channel panel's button label and icon, built once (ComposableSingletons). */
    public static g50 cachedLambdaQ;
    public static g50 cachedLambdaR;
    /** The talk screen's buffer button label, built once. */
    public static g50 cachedLambdaS;

    /** Updater.set on the node being emitted (the settings and talk rows' name for it). */
    public static void set(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        BoxLayouts.set(composer, setter, value);
    }

    /** Updater.update's block on the node being emitted, run at each update (InteropUtils.emitRecomposeMarker). */
    public static void updateNode(Composer composer) {
        InteropUtils.emitRecomposeMarker(composer);
    }

    public static volatile HandlerScheduler mainScheduler;
    public static CachedComposable firstCachedLambda;
    public static CachedComposable secondCachedLambda;
    public static CachedComposable thirdCachedLambda;
    public static CachedComposable fourthCachedLambda;
    public static CachedComposable fifthCachedLambda;
    public static CachedComposable sixthCachedLambda;
    public static final CachedComposable composableLambdaOne;
    public static final CachedComposable composableLambdaTwo;
    public static final char[] ALPHANUMERIC_TABLE;
    public static final EmptyMarker EMPTY_MARKER;
    public static final NamedMarker NULL_VALUE;
    public static final NamedMarker UNINITIALIZED_VALUE;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final Factory scalarKeyOne;
    public static final Factory scalarKeyTwo;
    public static final Factory scalarKeyThree;
    public static final Factory scalarKeyFour;
    public static final Factory scalarKeyFive;
    public static final DefaultHolder SHARED_HOLDER;

    static {
        // Shared markers, cached lambdas and lazy values are built once, when the class loads.
        DefaultLambdaBody firstBody = new DefaultLambdaBody((byte) 0);
        composableLambdaOne = new CachedComposable(636288403, false, firstBody);
        DefaultLambdaBody secondBody = new DefaultLambdaBody((byte) 1);
        composableLambdaTwo = new CachedComposable(-1357803046, false, secondBody);
        // The index is the character's alphanumeric value: 0 to 9 are digits, 10 to 35 letters and
        // 36 to 44 symbols, 45 entries in all. The numeric decoder also reads its digits from
        // here.
        ALPHANUMERIC_TABLE = new char[] {
                '0','1','2','3','4','5','6','7','8','9',
                'A','B','C','D','E','F','G','H','I','J','K','L','M','N','O','P','Q','R','S','T','U','V','W','X','Y','Z',
                ' ','$','%','*','+','-','.','/',':'
        };
        EMPTY_MARKER = new EmptyMarker();
        NULL_VALUE = new NamedMarker("NULL", (byte) 1);
        UNINITIALIZED_VALUE = new NamedMarker("UNINITIALIZED", (byte) 1);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        ScalarFactory factoryOne = new ScalarFactory((byte) 9);
        ScalarInitializer initializerOne = new ScalarInitializer((byte) 22);
        scalarKeyOne = new Factory(factoryOne, initializerOne);
        ScalarFactory factoryTwo = new ScalarFactory((byte) 10);
        ScalarInitializer initializerTwo = new ScalarInitializer((byte) 23);
        scalarKeyTwo = new Factory(factoryTwo, initializerTwo);
        ScalarFactory factory = new ScalarFactory((byte) 11);
        ScalarInitializer initializer = new ScalarInitializer((byte) 24);
        scalarKeyThree = new Factory(factory, initializer);
        ScalarFactory factoryFour = new ScalarFactory((byte) 12);
        ScalarInitializer initializerFour = new ScalarInitializer((byte) 25);
        scalarKeyFour = new Factory(factoryFour, initializerFour);
        ScalarFactory factoryFive = new ScalarFactory((byte) 13);
        ScalarInitializer initializerFive = new ScalarInitializer((byte) 26);
        scalarKeyFive = new Factory(factoryFive, initializerFive);
        SHARED_HOLDER = new DefaultHolder();
    }

    /**
     * Decodes count characters from the 45-symbol table. Pairs take 11 bits and an odd last
     * character takes 6 bits. A short stream or an out-of-range value throws DecodeException, and
     * anything already appended stays in result.
     */
    public static void decodeAlphanumeric(BitReader bits, StringBuilder result, int count, boolean fc1InEffect) throws DecodeException {

        // Records where this segment starts, so the FNC1 pass only rewrites characters appended by
        // this call.
        int start = result.length();
        while (count > 1) {
            if (bits.remaining() < 11) {
                throw DecodeException.create();
            }
            // The pair value is first * 45 + second. Example: 1000 gives 1000 / 45 = 22 ('M') and
            // 1000 % 45 = 10 ('A'). Values 2025 to 2047 give a first index of 45 and throw in
            // toAlphanumericChar.
            int nextTwoCharsBits = bits.readBits(11);
            result.append(toAlphanumericChar(nextTwoCharsBits / 45));
            result.append(toAlphanumericChar(nextTwoCharsBits % 45));
            count -= 2;
        }
        if (count == 1) {
            if (bits.remaining() < 6) {
                throw DecodeException.create();
            }
            // Six bits reach 63, so values 45 to 63 throw.
            result.append(toAlphanumericChar(bits.readBits(6)));
        }
        if (fc1InEffect) {
            // "%%" stands for a literal '%', a single '%' for the FNC1 separator (GS)
            for (int i = start; i < result.length(); i++) {
                if (result.charAt(i) == '%') {
                    if (i < result.length() - 1 && result.charAt(i + 1) == '%') {
                        // Deleting the second '%' shifts the rest left, and the loop's i++ then
                        // steps past the kept '%'. Example: "%%%" becomes '%' followed by GS.
                        result.deleteCharAt(i + 1);
                    } else {
                        result.setCharAt(i, (char) 0x1D);
                    }
                }
            }
        }

    }

    public static void decodeByteSegment(BitReader bits,
                                  StringBuilder result,
                                          int byteCount,
                                          CharacterSetECI currentCharset,
                                  ArrayList byteSegments,
                                  Map hints) throws DecodeException {
        // The length is checked before allocating or reading, so a short stream throws
        // DecodeException without consuming any bits.
        if (8 * byteCount > bits.remaining()) {
            throw DecodeException.create();
        }
        byte[] readBytes = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            readBytes[i] = (byte) bits.readBits(8);
        }
        Charset encoding;
        // Charset choice runs in this order: an explicit segment charset, then a CHARACTER_SET
        // hint, then a UTF-16 byte order mark, then a guess from byte statistics. When nothing
        // rules Shift_JIS out, the Shift_JIS default stays.
        charsetChoice: {
            if (currentCharset == null) {
                encoding = CharsetConstants.SHIFT_JIS_CHARSET;
                if (hints != null) {
                    DecodeHintType carrier = DecodeHintType.CHARACTER_SET;
                    if (hints.containsKey(carrier)) {
                        // The hint becomes a charset name through toString. An unknown name makes
                        // Charset.forName throw.
                        encoding = Charset.forName(hints.get(carrier).toString());
                        break charsetChoice;
                    }
                }
                boolean canBeISO88591 = true;
                // A segment of two bytes or fewer is never treated as UTF-16, even if it starts
                // with a byte order mark.
                if (byteCount > 2) {
                    byte first = readBytes[0];
                    // UTF-16 byte order mark in either byte order
                    if (first == -2 && readBytes[1] == -1 || first == -1 && readBytes[1] == -2) {
                        encoding = StandardCharsets.UTF_16;
                        break charsetChoice;
                    }
                }
                // encoding starts as the Shift_JIS constant, so Shift_JIS is only a candidate when
                // that constant is non-null.
                boolean canBeShiftJIS = encoding != null;
                // The UTF-8 byte order mark counts only when more bytes follow it. It then forces
                // UTF-8 as long as the rest stays valid.
                boolean utf8Bom = byteCount > 3 && readBytes[0] == -17 && readBytes[1] == -69 && readBytes[2] == -65;
                int sjisMaxKatakanaWordLength = 0;
                int sjisMaxDoubleBytesWordLength = 0;
                int sjisKatakanaChars = 0;
                int utf8BytesLeft = 0;
                int sjisBytesLeft = 0;
                int utf2BytesChars = 0;
                int utf3BytesChars = 0;
                int utf4BytesChars = 0;
                int isoHighOther = 0;
                int sjisCurDoubleBytesWordLength = 0;
                int sjisCurKatakanaWordLength = 0;
                boolean canBeUTF8 = true;
                // The scan stops as soon as all three candidates are ruled out, so later bytes are
                // never inspected.
                for (int i = 0; i < byteCount && (canBeISO88591 || canBeShiftJIS || canBeUTF8); i++) {
                    byte current = readBytes[i];
                    int value = current & 0xff;
                    if (canBeUTF8) {
                        // Any byte with the high bit set is accepted here as a continuation byte.
                        // An ASCII byte in the middle of a sequence rules UTF-8 out.
                        if (utf8BytesLeft > 0) {
                            if ((current & 0x80) != 0) {
                                utf8BytesLeft--;
                            } else {
                                canBeUTF8 = false;
                            }
                        } else if ((current & 0x80) != 0) {
                            if ((current & 0x40) != 0) {
                                if ((current & 0x20) == 0) {
                                    utf2BytesChars++;
                                    utf8BytesLeft += 1;
                                } else if ((current & 0x10) != 0) {
                                    utf8BytesLeft += 3;
                                    if ((current & 8) == 0) {
                                        utf4BytesChars++;
                                    } else {
                                        canBeUTF8 = false;
                                    }
                                } else {
                                    utf3BytesChars++;
                                    utf8BytesLeft += 2;
                                }
                            } else {
                                canBeUTF8 = false;
                            }
                        }
                    }
                    if (canBeISO88591) {
                        // Bytes 128 to 159 rule ISO-8859-1 out. Bytes 160 to 191, 215 and 247 are
                        // counted in isoHighOther and weigh against it later.
                        if (value > 127 && value < 160) {
                            canBeISO88591 = false;
                        } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                            isoHighOther++;
                        }
                    }
                    if (canBeShiftJIS) {
                        // A trail byte must be in 64 to 252 and must not be 127. Anything else
                        // rules Shift_JIS out.
                        if (sjisBytesLeft > 0) {
                            if (value >= 64 && value != 127 && value <= 252) {
                                sjisBytesLeft--;
                                continue;
                            }
                        } else if (value != 128 && value != 160 && value <= 239) {
                            // Single bytes 161 to 223 are half-width katakana. Each one extends
                            // the current katakana run and ends any double-byte run.
                            if (value > 160 && value < 224) {
                                sjisKatakanaChars++;
                                sjisCurKatakanaWordLength++;
                                if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                                    sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                                }
                                sjisCurDoubleBytesWordLength = 0;
                                continue;
                            }
                            // Other high bytes up to 239, except 128 and 160, are lead bytes that
                            // expect one trail byte. An ASCII byte ends the double-byte run, and
                            // both cases end the katakana run.
                            if (value > 127) {
                                sjisBytesLeft++;
                                sjisCurDoubleBytesWordLength++;
                                if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                                    sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
                                }
                            } else {
                                sjisCurDoubleBytesWordLength = 0;
                            }
                            sjisCurKatakanaWordLength = 0;
                            continue;
                        }
                        canBeShiftJIS = false;
                    }
                }
                // A multi-byte sequence cut off at the end of the segment rules that charset out.
                if (canBeUTF8 && utf8BytesLeft > 0) {
                    canBeUTF8 = false;
                }
                if (canBeShiftJIS && sjisBytesLeft > 0) {
                    canBeShiftJIS = false;
                }
                // UTF-8 needs positive evidence: a byte order mark or at least one multi-byte
                // character. Bytes that are all ASCII fall through to the other rules.
                if (canBeUTF8 && (utf8Bom || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
                    encoding = StandardCharsets.UTF_8;
                } else if (!canBeShiftJIS || !CharsetConstants.DEFAULT_IS_CJK && sjisMaxKatakanaWordLength < 3
                        && sjisMaxDoubleBytesWordLength < 3) {
                    if (canBeISO88591) {
                        if (canBeShiftJIS) {
                            // When both charsets remain possible, ISO-8859-1 wins unless the text
                            // is exactly one run of two katakana, or isoHighOther reaches a tenth
                            // of the bytes. Example: 20 bytes with 1 such byte gives 10 < 20 and
                            // picks ISO-8859-1. With 2 it gives 20 < 20, which is false, so
                            // Shift_JIS stays.
                            if ((sjisMaxKatakanaWordLength != 2 || sjisKatakanaChars != 2) && isoHighOther * 10 < byteCount) {
                                encoding = StandardCharsets.ISO_8859_1;
                            }
                        } else {
                            encoding = StandardCharsets.ISO_8859_1;
                        }
                    } else if (!canBeShiftJIS) {
                        encoding = canBeUTF8 ? StandardCharsets.UTF_8 : CharsetConstants.DEFAULT_CHARSET;
                    }
                }
            } else {
                encoding = Charset.forName(currentCharset.name());
            }
        }
        // String(byte[], Charset) replaces malformed input with the charset's replacement
        // character rather than throwing.
        result.append(new String(readBytes, encoding));
        // The raw bytes are recorded next to the decoded text, one array per segment, in segment
        // order.
        byteSegments.add(readBytes);
    }

    /**
     * Decodes count double-byte GB2312 characters of 13 bits each. It throws DecodeException when
     * the GB2312 charset is unavailable or fewer than count * 13 bits remain. Nothing is appended
     * until every pair has been read.
     */
    public static void decodeKanjiGb2312(BitReader bits, StringBuilder result, int count) throws DecodeException {
        // Each character will require 2 bytes. Read the characters as 2-byte pairs
        // and decode as GB2312 afterwards
        Charset globalCharset = CharsetConstants.GB2312_CHARSET;
        if (globalCharset == null) {
            throw DecodeException.create();
        }

        if (count * 13 > bits.remaining()) {
            throw DecodeException.create();
        }

        byte[] buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            // Each 13 bits encodes a 2-byte character
            int twoBytes = bits.readBits(13);
            // The value splits as high * 0x60 + low. Example: 101 = 1 * 96 + 5 gives 0x0105, below
            // 0x0A00, so the bytes are 0xA2A6. 960 = 10 * 96 gives 0x0A00 and becomes 0xB0A1.
            int assembledTwoBytes = twoBytes / 0x060 << 8 | twoBytes % 0x060;
            if (assembledTwoBytes < 0x00A00) {
                // In the 0xA1A1 to 0xAAFE range
                assembledTwoBytes += 0x0A1A1;
            } else {
                // In the 0xB0A1 to 0xFAFE range
                assembledTwoBytes += 0x0A6A1;
            }
            buffer[offset] = (byte) (assembledTwoBytes >> 8 & 0xFF);
            buffer[offset + 1] = (byte) (assembledTwoBytes & 0xFF);
            offset += 2;
            count--;
        }
        result.append(new String(buffer, globalCharset));
    }

    /**
     * Same layout as the GB2312 case, with 0xC0 as the divisor and two Shift_JIS ranges. A missing
     * Shift_JIS charset or too few bits throws DecodeException.
     */
    public static void decodeKanjiShiftJis(BitReader bits, StringBuilder result, int count) throws DecodeException {
        // Each character will require 2 bytes. Read the characters as 2-byte pairs
        // and decode as Shift_JIS afterwards
        Charset shiftJISCharset = CharsetConstants.SHIFT_JIS_CHARSET;
        if (shiftJISCharset == null)
        throw DecodeException.create();

        if (count * 13 > bits.remaining()) {
            throw DecodeException.create();
        }

        byte[] buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            // Each 13 bits encodes a 2-byte character
            int twoBytes = bits.readBits(13);
            // Example: 0 gives 0x8140. 5952 = 31 * 192 gives 0x1F00, which is not below 0x1F00, so
            // it becomes 0xE040.
            int assembledTwoBytes = twoBytes / 0x0C0 << 8 | twoBytes % 0x0C0;
            if (assembledTwoBytes < 0x01F00) {
                // In the 0x8140 to 0x9FFC range
                assembledTwoBytes += 0x08140;
            } else {
                // In the 0xE040 to 0xEBBF range
                assembledTwoBytes += 0x0C140;
            }
            // The byte casts keep only the low 8 bits of each half.
            buffer[offset] = (byte) (assembledTwoBytes >> 8);
            buffer[offset + 1] = (byte) assembledTwoBytes;
            offset += 2;
            count--;
        }
        result.append(new String(buffer, shiftJISCharset));
    }

    /**
     * Decodes count decimal digits: groups of three take 10 bits, a remainder of two takes 7 bits
     * and a remainder of one takes 4 bits. Encoded values of 1000, 100 or 10 and above throw
     * DecodeException. A count of 0 reads nothing.
     */
    public static void decodeNumericSegment(BitReader bits, StringBuilder result, int count) throws DecodeException {
        // Read three digits at a time
        while (count >= 3) {
            // Each 10 bits encodes three digits
            if (bits.remaining() < 10) {
                throw DecodeException.create();
            }
            int threeDigitsBits = bits.readBits(10);
            if (threeDigitsBits >= 1000) {
                throw DecodeException.create();
            }
            // Digits come from the first ten table entries. Example: 507 appends '5', '0', '7'.
            result.append(toAlphanumericChar(threeDigitsBits / 100));
            result.append(toAlphanumericChar(threeDigitsBits / 10 % 10));
            result.append(toAlphanumericChar(threeDigitsBits % 10));
            count -= 3;
        }
        if (count == 2) {
            // Two digits left over to read, encoded in 7 bits
            if (bits.remaining() < 7) {
                throw DecodeException.create();
            }
            int twoDigitsBits = bits.readBits(7);
            if (twoDigitsBits >= 100) {
                throw DecodeException.create();
            }
            result.append(toAlphanumericChar(twoDigitsBits / 10));
            result.append(toAlphanumericChar(twoDigitsBits % 10));
        } else if (count == 1) {
            // One digit left over to read
            if (bits.remaining() < 4) {
                throw DecodeException.create();
            }
            int digitBits = bits.readBits(4);
            if (digitBits >= 10) {
                throw DecodeException.create();
            }
            result.append(toAlphanumericChar(digitBits));
        }
    }

    /**
     * items must hold only Strings; any other element makes toArray throw ArrayStoreException.
     */
    public static final String[] toStringArray(StringList list) {
        return (String[]) ((Collection) ((ListWrapper) list).items).toArray(new String[0]);
    }

    /**
     * Creates one scheduler bound to the main Looper on first use. The volatile field plus the
     * re-check inside the lock yields one instance when threads race, and later calls skip the
     * lock.
     */
    public static ScheduledExecutorService getMainScheduler() {
        if (mainScheduler != null) {
            return mainScheduler;
        }
        synchronized (ComposeUtils.class) {
            if (mainScheduler == null) {
                mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
            }
        }
        return mainScheduler;
    }

    public static final Paint nativePaintOf(PaintWrapper paint) {
        if (paint == null) {
            Checks.fail("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + ClassRefs.of(paint.getClass()).simpleName());
        }
        return (Paint) paint.nativePaint;
    }

    /**
     * A scope whose context has no job is reported as active.
     */
    public static final boolean isScopeActive(CoroutineScope scope) {
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * True only when manufacturer or brand is Samsung, ignoring case, and the SDK level is 31 to
     * 34 inclusive.
     */
    public static boolean isSamsungAffectedDevice() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        int sdk = Build.VERSION.SDK_INT;
        return sdk >= 31 && sdk <= 34;
    }

    /**
     * Applies to Samsung only, by manufacturer or brand. Matches hardware or board containing
     * "7570" or "7870", a device name starting with a listed name, or a model starting with a
     * listed prefix. All comparisons ignore case.
     */
    public static boolean isSamsungBlockedDevice() {
        String manufacturer = Build.MANUFACTURER;
        // Samsung boards whose hardware or board name mentions 7570 or 7870
        chipset7570: {
            if (!manufacturer.equalsIgnoreCase("Samsung")) {
                String brand = Build.BRAND;
                if (!brand.equalsIgnoreCase("Samsung")) {
                    break chipset7570;
                }
            }
            if (Strings.containsIgnoreCase(Build.HARDWARE, true, "7570")) {
                return true;
            }
            if (Strings.containsIgnoreCase(Build.BOARD, true, "7570")) {
                return true;
            }
        }
        chipset7870: {
            if (!manufacturer.equalsIgnoreCase("Samsung")) {
                String brand = Build.BRAND;
                if (!brand.equalsIgnoreCase("Samsung")) {
                    break chipset7870;
                }
            }
            if (Strings.containsIgnoreCase(Build.HARDWARE, true, "7870")) {
                return true;
            }
            if (Strings.containsIgnoreCase(Build.BOARD, true, "7870")) {
                return true;
            }
        }
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        // Prefix match, so longer device names that start with a listed entry also match.
        List devices = ListFactory.listOf(new String[]{"starqlte", "star2qlte"});
        if (!devices.isEmpty()) {
            Iterator iterator = devices.iterator();
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                if (StringUtils.startsWithIgnoreCase(Build.DEVICE, true, name)) {
                    return true;
                }
            }
        }
        List models = ListFactory.listOf(new String[]{"sm-g960u", "sm-g9600", "sm-g960w", "sm-g965u", "sm-g9650", "sm-g965w"});
        if (!models.isEmpty()) {
            Iterator iterator = models.iterator();
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                if (StringUtils.startsWithIgnoreCase(Build.MODEL, true, name)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * An exact match on the lower-cased Build.DEVICE. Locale.ROOT keeps the lower-casing
     * independent of the user's locale.
     */
    public static boolean isXiaomiRestrictedDevice() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Xiaomi")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Xiaomi")) {
                return false;
            }
        }
        String[] devices = {"aurora", "houji"};
        String lowerCase = Build.DEVICE.toLowerCase(Locale.ROOT);
        return ByteArrays.containsString(devices, lowerCase);
    }

    public static final UiModifier composeWith(UiModifier modifier, ModifierProvider provider) {
        return modifier.then(new LambdaModifierElement(provider));
    }

    /**
     * Pops the last entry; a null or empty table gives null.
     */
    public static final ModifierNodeState popNode(Table table) {
        if (table != null) {
            int size = table.size;
            if (size != 0) {
                size--;
                return (ModifierNodeState) table.removeAt(size);
            }
        }
        return null;
    }

    /**
     * Does nothing when the layout node is detached, the owner has no autofill manager, or the
     * node is not in the manager's tree. The manager's own bounds rect is overwritten on each
     * call.
     */
    public static final void requestAutofillForNode(Callbacks node) {
        Controller layoutNode = getNodeCoordinator(node);
        if (!layoutNode.isDetached) {
            AutofillManagerCompat autofillManager = LayoutNodeUtils.requireOwner(layoutNode).getAutofillManager();
            if (autofillManager != null) {
                Rect rect = autofillManager.bounds;
                PositionedNode tree = autofillManager.nodeTree;
                int nodeId = layoutNode.nodeId;
                Controller target = (Controller) tree.table.get(nodeId);
                if (target != null && target.flags != -4) {
                    SlotStorage slots = tree.slots;
                    int index = tree.indexOf(target);
                    long[] data = (long[]) slots.data;
                    // A node's bounds sit in two consecutive longs starting at its index. Example:
                    // topLeft of (10L << 32) | 20 gives left 10 and top 20.
                    long topLeft = data[index];
                    long bottomRight = data[index + 1];
                    // Each long packs two ints: high word and low word
                    rect.set((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                    LazyValue platformManager = autofillManager.platformManager;
                    HostView hostView = autofillManager.hostView;
                    int autofillId = layoutNode.nodeId;
                    ((android.view.autofill.AutofillManager) platformManager.get()).requestAutofill(hostView, autofillId, rect);
                }
            }
        }
    }

    /**
     * When node is the coordinator's own node and mask is a supported kind, the wrapped
     * coordinator is returned; otherwise the node's own coordinator.
     */
    public static final CoordinatorNode selectCoordinator(Callbacks node, int mask) {
        CoordinatorNode coordinator = ((ModifierNodeState) node).node.coordinator;
        if (coordinator.getNode() == node && NodeKindUtils.isSupported(mask)) {
            CoordinatorNode wrapped = coordinator.wrapped;
            return wrapped;
        }
        return coordinator;
    }

    /**
     * The node's attachment is checked before a coordinator is selected, then the selected
     * coordinator's node is checked.
     */
    public static final CoordinatorNode requireLayoutCoordinates(Callbacks node) {
        if (!((ModifierNodeState) node).node.isAttached) {
            StateChecks.checkState("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        CoordinatorNode coordinator = selectCoordinator(node, 2);
        if (!coordinator.getNode().isAttached) {
            StateChecks.checkState("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    /**
     * A node without a coordinator throws with the attach hint instead of returning null.
     */
    public static final Controller getNodeCoordinator(Callbacks node) {
        CoordinatorNode coordinator = ((ModifierNodeState) node).node.coordinator;
        if (coordinator == null) {
            throw MathUtils.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.layoutNode;
    }

    public static final HostView getNodeOwner(Callbacks node) {
        HostView owner = getNodeCoordinator(node).owner;
        if (owner == null) {
            throw MathUtils.illegalState("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * Runs block as a task and blocks the calling thread until the task completes. It returns the
     * result, or rethrows the failure cause unchanged.
     */
    public static final Object runBlockingTask(CoroutineContext context, BlockFunction block) {
        try {
            ContinuationInterceptor.Key interceptorKey = AppConfig.INTERCEPTOR_KEY;
            ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(interceptorKey);
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            EventLoop eventLoop;
            CoroutineContext taskContext;
            // Without an interceptor, the task uses this thread's event loop, which is added to
            // the context. With one, the thread-local loop is used if present and the context is
            // kept. Either way, the default dispatcher is added if the combined context still has
            // no interceptor.
            if (interceptor == null) {
                eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
                taskContext = SharedHelpers.combineContexts(emptyContext, context.plus(eventLoop), true);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                if (taskContext != dispatcher && taskContext.get(interceptorKey) == null) {
                    taskContext = taskContext.plus(dispatcher);
                }
            } else {
                eventLoop = ThreadLocalEventLoop.INSTANCE.currentOrNull$kotlinx_coroutines_core();
                taskContext = SharedHelpers.combineContexts(emptyContext, context, true);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                if (taskContext != dispatcher && taskContext.get(interceptorKey) == null) {
                    taskContext = taskContext.plus(dispatcher);
                }
            }
            BlockingTask task = new BlockingTask(taskContext, Thread.currentThread(), eventLoop);
            task.start(CoroutineStart.DEFAULT, task, block);
            EventLoop taskLoop = task.eventLoop;
            // The use count keeps the event loop alive while this call pumps it. The finally block
            // releases it even if pumping throws.
            if (taskLoop != null) {
                taskLoop.incrementUseCount(false);
            }
            try {
                // Run queued events on this thread until the task completes
                while (true) {
                    // Without an event loop the thread parks with no time limit. It wakes only
                    // when unparked or interrupted.
                    long parkNanos = taskLoop != null ? taskLoop.processNextEvent() : Long.MAX_VALUE;
                    if (task.isCompleted()) {
                        break;
                    }
                    LockSupport.parkNanos(task, parkNanos);
                    // Interruption cancels the task but does not end the wait; pumping continues
                    // until the task finishes. Thread.interrupted also clears the flag.
                    if (Thread.interrupted()) {
                        task.cancelCoroutine(new InterruptedException());
                    }
                }
            } finally {
                if (taskLoop != null) {
                    taskLoop.decrementUseCount(false);
                }
            }
            // A failed state is rethrown as its cause; any other state is returned as the result.
            Object state = ComposeHelpers.unboxState(task.getState());
            CompletedExceptionally failure;
            if (state instanceof CompletedExceptionally) {
                failure = (CompletedExceptionally) state;
            } else {
                failure = null;
            }
            if (failure != null) {
                throw failure.cause;
            }
            return state;
        } catch (Throwable thrown) {
            // Checked exceptions pass through sneakyThrow unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final UiModifier wrapAsModifier(ModifierSource source) {
        return new ModifierWrapper(source);
    }

    /**
     * Values of 45 and above throw DecodeException instead of indexing past the table.
     */
    public static char toAlphanumericChar(int value) throws DecodeException {
        if (value >= ALPHANUMERIC_TABLE.length) {
            throw DecodeException.create();
        }
        return ALPHANUMERIC_TABLE[value];
    }

    /**
     * Normalizes a packed corner value, keeping the kind in the low 6 bits. CUT, ROUNDED, ANGLED
     * and BEVELED become DEFAULT, and a zero CUT corner becomes 0. Other kinds up to 15 pass
     * unchanged. SCALLOPED and SCALLOPED_TWO become DEFAULT below SDK 34, and any other kind keeps
     * its upper bits with the kind lowered by one.
     */
    public static final long clampCornerValue(long l) {
        // The low 6 bits hold the kind id
        long kindBits = 0x3fL & l;
        int kind = (int) kindBits;
        ColorModel cut = CornerKinds.CUT;
        if (kind != cut.id) {
            ColorModel rounded = CornerKinds.ROUNDED;
            if (kind != rounded.id && kind != CornerKinds.ANGLED.id && kind != CornerKinds.BEVELED.id) {
                if (CornerUtils.isSame(l, UiHelpers.createCorner(0.0F, 0.0F, 0.0F, 0.0F, cut))) {
                    return 0L;
                }
                if (kind <= 15) {
                    return l;
                }
                if (kind != cut.id && (kind != CornerKinds.SCALLOPED.id && kind != CornerKinds.SCALLOPED_TWO.id || Build.VERSION.SDK_INT >= 34)
                        && (kind != rounded.id || Build.VERSION.SDK_INT >= 36)) {
                    // Example: kind 20 becomes 19. The kind is at least 16 here, so subtracting 1
                    // never borrows from the upper bits.
                    return l & ~0x3fL | kindBits - 1L;
                }
                return CornerConverter.convert(l, CornerKinds.DEFAULT);
            }
        }
        return CornerConverter.convert(l, CornerKinds.DEFAULT);
    }

    /**
     * Adds one marker to error's suppressed list describing the set the supplier returns, unless a
     * marker is already there. Returns true when the set qualified. If the supplier throws, that
     * throwable is suppressed on error instead and false is returned.
     */
    public static final boolean attachSuppressionInfo(Throwable error, ClickHandler supplier) {
        try {
            Integer sdkVersion = VersionHolder.SDK_VERSION;
            Throwable extra = null;
            List suppressedList;
            // Below SDK 19 the suppressed list is read by reflection, and a missing method or null
            // result counts as empty. A null sdkVersion takes the direct getSuppressed path.
            if (sdkVersion != null && sdkVersion.intValue() < 19) {
                Method method = ThrowableMethods.SUPPRESSED_METHOD;
                if (method != null) {
                    Object invoked = method.invoke(error, (Object[]) null);
                    if (invoked != null) {
                        suppressedList = Arrays.asList((Throwable[]) invoked);
                    } else {
                        suppressedList = EmptyList.INSTANCE;
                    }
                } else {
                    suppressedList = EmptyList.INSTANCE;
                }
            } else {
                Throwable[] suppressed = error.getSuppressed();
                suppressedList = Arrays.asList(suppressed);
            }
            int size = suppressedList.size();
            boolean attached = false;
            for (int i = 0; i < size; i++) {
                // An existing marker means error is already annotated. Nothing is added and false
                // is returned, so repeated calls do not stack markers.
                if ((Throwable) suppressedList.get(i) instanceof CancellationMarkerException) {
                    return false;
                }
            }
            try {
                SuppressionSet set = (SuppressionSet) supplier.invoke();
                // A set qualifies when requireValue is set and some entry has a non-null value, or
                // when requireValue is clear and entries is non-empty. A null set never qualifies.
                check: {
                    if (set != null) {
                        List entries = set.entries;
                        found: {
                            if (set.requireValue) {
                                int entryCount = entries.size();
                                for (int i = 0; i < entryCount; i++) {
                                    if (((SuppressionEntry) entries.get(i)).value != null) {
                                        break found;
                                    }
                                }
                                break check;
                            }
                            if (entries.isEmpty()) {
                                break check;
                            }
                        }
                        attached = true;
                    }
                }
                if (attached) {
                    extra = new CancellationMarkerException(Objects.requireNonNull(set));
                }
            } catch (Throwable e2) {
                // A failing supplier is recorded as suppressed on error instead of propagating.
                extra = e2;
            }
            if (extra != null) {
                SectionKt.addSuppressed(error, extra);
            }
            return attached;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * changed holds one 3-bit field per parameter, starting at bit 1: transition uses bits 1 to 3,
     * modifier bits 4 to 6, and so on. A zero field makes this function compare the argument
     * itself, recording 0b100 when it changed and 0b010 when it did not.
     */
    public static final void GroupTalkSection(ContentTransition transition, UiModifier modifier, ChannelAction transitionSpec, ItemProvider alignment, ChannelAction contentKey, CachedComposable content, Composer composer, int changed) {
        composer.startRestartGroup(511725103);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(contentKey) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // The body runs when bit 0 forces it or any field lacks its 0b010 bit. 0x12493 picks bit 0
        // plus that bit of all six fields, and 0x12492 means every field is unchanged and nothing
        // is forced.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The DefaultProvider is remembered once for this call site, so sizeTransformFactory
            // keeps the same instance across recompositions.
            Object nextSlot = composer.rememberedValue();
            if (nextSlot == DefaultsHolder.DEFAULT_OBSERVER) {
                nextSlot = new DefaultProvider((byte) 19);
                composer.updateRememberedValue(nextSlot);
            }
            // sizeTransformFactory becomes the callee's sixth parameter. Its field gets the fixed
            // value 0x30000, which makes the callee's field check skip comparing it. content moves
            // up one field with << 3. Example: content changed gives 0x20000 << 3 = 0x100000, the
            // callee's "changed" value for content.
            GroupTalkItemList(transition, modifier, transitionSpec, alignment, contentKey, (ChannelAction) nextSlot, content, composer,
                    dirty & 0xe | 0x30000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | dirty << 3 & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // When the scope is invalidated, the restart block reruns this function with the
            // original changed flags.
            endRestartGroup.updateBlock = new GroupTalkSectionUpdate(transition, modifier, transitionSpec, alignment, contentKey, content, changed);
        }
    }

    /**
     * Keeps an ordered list of states (items) and emits one keyed child per entry. The selected
     * state is always in the list. A pending value is added, or replaces the entry with the same
     * content key. While the anchor differs from the selected state, the anchor is kept last.
     */
    public static final void GroupTalkItemList(ContentTransition transition, UiModifier modifier, ChannelAction transitionSpec, ItemProvider alignment, ChannelAction contentKey, ChannelAction sizeTransformFactory, CachedComposable content, Composer composer, int changed) {
        composer.startRestartGroup(1935038908);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(contentKey) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(sizeTransformFactory) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // Seven parameter fields: 0x92493 and 0x92492 cover bit 0 and bits 1 to 21.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.consume(CompositionLocals2.LayoutDirectionLocal);
            int transitionFlags = dirty & 0xe;
            // A field value of exactly 4 means transition was reported changed. The remembered
            // ListItemState and the item list are then rebuilt from it.
            boolean transitionChanged = transitionFlags == 4;
            Object nextSlot = composer.rememberedValue();
            EmptySlot empty = DefaultsHolder.DEFAULT_OBSERVER;
            if (transitionChanged || nextSlot == empty) {
                nextSlot = new ListItemState(transition, alignment);
                composer.updateRememberedValue(nextSlot);
            }
            ListItemState listItemState = (ListItemState) nextSlot;
            boolean transitionChanged2 = transitionFlags == 4;
            Object nextSlot2 = composer.rememberedValue();
            if (transitionChanged2 || nextSlot2 == empty) {
                Object[] initial = {transition.selected.current()};
                OrderedItems created = new OrderedItems();
                nextSlot2 = created;
                created.addAll(ByteArrays.toList(initial));
                composer.updateRememberedValue(nextSlot2);
            }
            OrderedItems items = (OrderedItems) nextSlot2;
            ObservedValue pending = transition.pending;
            SelectionHolder selected = transition.selected;
            ObservedValue anchor = transition.anchor;
            // The slot map is also rebuilt whenever the pending value changes, since its lambdas
            // capture pendingState.
            boolean slotsChanged = transitionFlags == 4 | composer.changed(pending.getValue());
            Object nextSlot3 = composer.rememberedValue();
            if (slotsChanged || nextSlot3 == empty) {
                nextSlot3 = new Slots();
                composer.updateRememberedValue(nextSlot3);
            }
            Slots slots = (Slots) nextSlot3;
            // If the selected state is missing, the list is reset to contain only that state.
            if (!items.contains(selected.current())) {
                items.clear();
                items.add(selected.current());
            }
            // Settled, with nothing pending: the list collapses to the selected state and the
            // remembered alignment is refreshed.
            if (ObjectUtils.areEqual(selected.current(), anchor.getValue()) && pending.getValue() == null) {
                if (items.size() != 1 || !ObjectUtils.areEqual(items.get(0), selected.current())) {
                    items.clear();
                    items.add(selected.current());
                }
                if (slots.count != 1 || slots.containsKey(selected.current())) {
                    slots.clear();
                }
                listItemState.scope = alignment;
            }
            Object pendingValue = pending.getValue();
            // The list is left unchanged when the pending value equals the selected state or
            // shares the anchor's content key. Otherwise the entry with the same key is replaced
            // in place, or the value is appended when no entry matches.
            if (pendingValue != null && !pendingValue.equals(selected.current())) {
                Object pendingKey = contentKey.invoke(pendingValue);
                if (!ObjectUtils.areEqual(pendingKey, contentKey.invoke(anchor.getValue()))) {
                    ListIterator iterator = items.listIterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (ObjectUtils.areEqual(contentKey.invoke(iterator.next()), pendingKey)) {
                            break;
                        }
                        index++;
                    }
                    if (index == -1) {
                        items.add(pendingValue);
                    } else if (!ObjectUtils.areEqual(items.get(index), pendingValue)) {
                        items.set(index, pendingValue);
                    }
                }
            }
            // While the anchor differs from the selected state, the anchor is moved to the end, or
            // added there if missing. An equal entry that is already last is left alone.
            if (!ObjectUtils.areEqual(selected.current(), anchor.getValue())) {
                ListIterator iterator = items.listIterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (ObjectUtils.areEqual(contentKey.invoke(iterator.next()), contentKey.invoke(anchor.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    items.add(anchor.getValue());
                } else if (!ObjectUtils.areEqual(items.get(index), anchor.getValue()) || index != items.size() - 1) {
                    ObjectUtils.areEqual(anchor.getValue(), items.get(index));
                    items.remove(index);
                    items.add(anchor.getValue());
                }
            }
            Object pendingState = pending.getValue();
            boolean pendingChanged = composer.changed(pendingState);
            Object nextSlot4 = composer.rememberedValue();
            if (pendingChanged || nextSlot4 == empty) {
                if (pendingState != null) {
                    nextSlot4 = new ItemRecord(listItemState, anchor.getValue(), pendingState);
                } else {
                    nextSlot4 = null;
                }
                composer.updateRememberedValue(nextSlot4);
            }
            ItemRecord itemRecord = (ItemRecord) nextSlot4;
            // (dirty & 0x70000) == 131072 means sizeTransformFactory was reported changed.
            boolean orderChanged = composer.changed(itemRecord) | (dirty & 0x70000) == 131072;
            Object nextSlot5 = composer.rememberedValue();
            if (orderChanged || nextSlot5 == empty) {
                if (itemRecord != null) {
                    // sizeTransformFactory runs only when the record's initial and target states
                    // have different content keys. Same-key changes get a plain ItemOrder.
                    nextSlot5 = !ObjectUtils.areEqual(contentKey.invoke(itemRecord.initialState), contentKey.invoke(itemRecord.targetState))
                            ? (ItemOrder) sizeTransformFactory.invoke(itemRecord) : new ItemOrder();
                } else {
                    nextSlot5 = null;
                }
                composer.updateRememberedValue(nextSlot5);
            }
            ItemOrder itemOrder = (ItemOrder) nextSlot5;
            Object activeRecord;
            // The per-item lambdas are reused only while the map holds the anchor, the selected
            // state and any pending state. Otherwise the map is cleared and rebuilt from a
            // snapshot of items.
            if (slots.containsKey(anchor.getValue()) && slots.containsKey(selected.current())
                    && (pendingState == null || slots.containsKey(pendingState))) {
                composer.startReplaceableGroup(-296643706);
                composer.endGroup(false);
                activeRecord = itemRecord;
            } else {
                composer.startReplaceableGroup(-301931128);
                slots.clear();
                ItemSnapshot snapshot = ComposeHelpers.snapshotOf(items).snapshot;
                int size = snapshot.size();
                for (int index = 0; index < size; index++) {
                    Object item = snapshot.get(index);
                    slots.put(item, NotificationLogger.rememberComposableLambda(427839334,
                            new ItemLambdaCapture(item, transition, itemOrder, items, itemRecord, transitionSpec, listItemState, contentKey, pendingState, content),
                            composer));
                }
                activeRecord = itemRecord;
                composer.endGroup(false);
            }
            PendingScope pendingScope = transition.getScope();
            boolean contentChanged = composer.changed(activeRecord) | composer.changed(listItemState) | composer.changed(pendingScope);
            Object nextSlot6 = composer.rememberedValue();
            if (contentChanged || nextSlot6 == empty) {
                // With no pending record, transitionSpec receives the ListItemState itself.
                nextSlot6 = (ItemContent) transitionSpec.invoke(activeRecord == null ? listItemState : activeRecord);
                composer.updateRememberedValue(nextSlot6);
            }
            ItemContent itemContent = (ItemContent) nextSlot6;
            ContentTransition stateTransition = listItemState.transition;
            boolean stateChanged = composer.changed(listItemState);
            Object nextSlot7 = composer.rememberedValue();
            if (stateChanged || nextSlot7 == empty) {
                nextSlot7 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(nextSlot7);
            }
            ActionCallback animating = (ActionCallback) nextSlot7;
            ActionCallback currentTransform = StateFactory.rememberState(itemContent.transform, composer);
            // animating turns false once the transition settles and true as soon as a transform
            // exists. In every other case it keeps its previous value.
            if (ObjectUtils.areEqual(stateTransition.selected.current(), stateTransition.anchor.getValue())) {
                animating.setValue(Boolean.FALSE);
            } else if (currentTransform.getValue() != null) {
                animating.setValue(Boolean.TRUE);
            }
            boolean isAnimating = (Boolean) animating.getValue();
            UiModifier sizeModifier = pr1.INSTANCE;
            DeferredAnimation sizeAnimation;
            // The size animation and its modifier exist only while animating. Both branches open a
            // replaceable group, each with its own key.
            if (isAnimating) {
                composer.startReplaceableGroup(1353077497);
                sizeAnimation = TransitionHelpers.rememberCachedState(listItemState.transition, SharedHelpers.DEFAULT_SPEC, null, composer, 0, 2);
                boolean animationChanged = composer.changed(sizeAnimation);
                Object nextSlot8 = composer.rememberedValue();
                if (animationChanged || nextSlot8 == empty) {
                    DisplayState transform = (DisplayState) currentTransform.getValue();
                    nextSlot8 = ObjectUtils.toStateModifier(sizeModifier);
                    composer.updateRememberedValue(nextSlot8);
                }
                sizeModifier = (UiModifier) nextSlot8;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1353343539);
                composer.endGroup(false);
                sizeAnimation = null;
            }
            UiModifier then = modifier.then(sizeModifier.then(new ModifierHolder<>(sizeAnimation, currentTransform, listItemState)));
            Object nextSlot9 = composer.rememberedValue();
            // Remembered without keys, so one DisposableItem lasts for the life of this call site,
            // even if listItemState is replaced.
            if (nextSlot9 == empty) {
                nextSlot9 = new DisposableItem(listItemState);
                composer.updateRememberedValue(nextSlot9);
            }
            DisposableItem disposableItem = (DisposableItem) nextSlot9;
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            DefaultSpec localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = NotificationLogger.materializeModifier(composer, then);
            composer.startNode();
            // A node is created only while inserting. On recomposition the existing node is reused
            // and only changed properties are written.
            if (composer.inserting) {
                composer.createNode(Controller.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            InteropUtils.updateStateIfChanged(AppConfig.SET_BLOCK_A, composer, disposableItem);
            InteropUtils.updateStateIfChanged(AppConfig.SET_BLOCK_B, composer, localMap);
            Integer integer = hashCode;
            InteropUtils.updateStateIfChanged(AppConfig.SET_BLOCK_C, composer, integer);
            InteropUtils.emitRecomposeMarker(composer);
            InteropUtils.updateStateIfChanged(AppConfig.SET_BLOCK_D, composer, materialized);
            composer.startReplaceableGroup(758586511);
            ItemSnapshot visible = ComposeHelpers.snapshotOf(items).snapshot;
            int visibleCount = visible.size();
            for (int index = 0; index < visibleCount; index++) {
                Object item = visible.get(index);
                // Each child sits in a movable group keyed by its content key, so reordering items
                // moves the child's state with it. An item with no lambda in the map emits an
                // empty group.
                composer.startMovableGroup(1420120067, contentKey.invoke(item));
                BlockFunction itemBlock = (BlockFunction) slots.get(item);
                if (itemBlock == null) {
                    composer.startReplaceableGroup(1074085574);
                } else {
                    composer.startReplaceableGroup(1420121243);
                    itemBlock.invoke(composer, 0);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // endGroup(true) closes the node opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new GroupTalkItemUpdate(transition, modifier, transitionSpec, alignment, contentKey, sizeTransformFactory, content, changed);
        }
    }

    /**
     * Bits in defaults select parameters to replace: 0x10 sets overflow to 1, 0x20 sets softWrap
     * to true and 0x80 sets minLines to 1. Bits 8 and 0x200 cover two slots that are compared as
     * null. maxLines has no default bit and is always compared.
     */
    public static final void StyledTextContent(String text, UiModifier modifier, TextStyleSpec style, int overflow, boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1040751001);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(overflow) ? 16384 : 8192;
        }
        int softWrapDefault = defaults & 0x20;
        if (softWrapDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(minLines) ? 8388608 : 4194304;
        }
        // 0x6000000 gives one field the fixed value 0b011. Slots taken from defaults also get
        // 0b011, so they are never compared.
        int flags = dirty | 0x6000000;
        if ((defaults & 0x200) != 0) {
            flags = dirty | 0x36000000;
        } else if ((0x30000000 & changed) == 0) {
            flags |= ((0x40000000 & changed) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 536870912 : 268435456;
        }
        int resolvedOverflow = 1;
        // Ten fields: 0x12492493 and 0x12492492 cover bit 0 and bits 1 to 30.
        if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378)) {
            if (overflowDefault == 0) {
                resolvedOverflow = overflow;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            // Runs after defaults are applied, so a defaulted minLines of 1 is the value checked
            // against maxLines.
            StateFactory.requireInRange(minLines, maxLines);
            if (composer.consume(ErrorLocals.DEFAULT_ERROR) != null) {
                Failures.fail();
                return;
            }
            composer.startReplaceableGroup(357055103);
            composer.endGroup(false);
            FontResolver fontFamilyResolver = (FontResolver) composer.consume(CompositionLocals2.FontFamilyResolverLocal);
            android.os.LocaleList localeList = (android.os.LocaleList) composer.consume(CompositionLocals2.LocaleListLocal);
            Executor executor = (Executor) composer.consume(AsyncRendering.EXECUTOR_LOCAL);
            if (executor != null) {
                int length = text.length();
                // Text layout is prewarmed on the executor only for texts of 8 to 999 characters,
                // and only with at least 4 processors. The processor check is stored in a static
                // field after its first run.
                if (length >= 8 && length < 1000) {
                    Boolean supportsAsync = AsyncRendering.supportsAsync;
                    if (supportsAsync == null) {
                        supportsAsync = Runtime.getRuntime().availableProcessors() >= 4;
                        AsyncRendering.supportsAsync = supportsAsync;
                    }
                    if (supportsAsync) {
                        composer.startReplaceableGroup(-2126998198);
                        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals2.LayoutDirectionLocal);
                        MetricsSource metricsSource = (MetricsSource) composer.consume(CompositionLocals2.DensityLocal);
                        try {
                            executor.execute(new AsyncTextTask(style, layoutDirection, text, metricsSource, fontFamilyResolver, softWrap, localeList));
                        } catch (RejectedExecutionException ignored) {
                            // Prewarming is optional; a rejected task is skipped
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-2125363537);
                        composer.endGroup(false);
                    }
                } else {
                    // All non-prewarm branches use the same group key, so moving between them does
                    // not change the slot layout.
                    composer.startReplaceableGroup(-2125363537);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(-2125363537);
                composer.endGroup(false);
            }
            UiModifier then = modifier.then(new TextLayoutRequest(text, style, fontFamilyResolver, localeList, resolvedOverflow, softWrap, maxLines, minLines));
            TextElement textElement = TextElement.INSTANCE;
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            UiModifier materialized = NotificationLogger.materializeModifier(composer, then);
            DefaultSpec localMap = composer.getCurrentCompositionLocalMap();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Controller.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            InteropUtils.updateStateIfChanged(AppConfig.SET_BLOCK_A, composer, textElement);
            InteropUtils.updateStateIfChanged(AppConfig.SET_BLOCK_B, composer, localMap);
            InteropUtils.emitRecomposeMarker(composer);
            InteropUtils.updateStateIfChanged(AppConfig.SET_BLOCK_D, composer, materialized);
            Integer integer = hashCode;
            InteropUtils.updateStateIfChanged(AppConfig.SET_BLOCK_C, composer, integer);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            resolvedOverflow = overflow;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved overflow is stored for restarts. When the body is skipped, the caller's
            // overflow is stored unchanged.
            endRestartGroup.updateBlock = new TextContentUpdate(text, modifier, style, resolvedOverflow, softWrap, maxLines, minLines, changed, defaults);
        }
    }

    public static final void PanelContainer(UiModifier modifier, ChannelAction action, Composer composer, int changed) {
        composer.startRestartGroup(-932836462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(action) ? 32 : 16;
        }
        // Two fields: 0x13 picks bit 0 plus both 0b010 bits, and 18 means both unchanged and not
        // forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ChunkFlags.Spacer(composer, ObjectUtils.withActionHandler(modifier, action));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new PanelUpdate((byte) 0, changed, modifier, action);
        }
    }

    /**
     * The returned deferred is already completed with value.
     */
    public static final DeferredValue completedDeferred(Object value) {
        DeferredValue deferred = new DeferredValue();
        deferred.complete(value);
        return deferred;
    }

    public static final ListWrapper toStringState(String s) {
        return new ListWrapper(ContactRowRenderer.toItems(s));
    }

    /**
     * A fresh JobHolder is added when the context has no job, so the scope can be cancelled and
     * isScopeActive finds a job. An existing job is kept.
     */
    public static final ContextScope wrapWithContext(CoroutineContext context) {
        return new ContextScope(context.get(Job.Key) == null ? context.plus(JobKt.Job((Job) null)) : context);
    }

    /**
     * The remembered ResourceLifecycle is replaced whenever key changes. A different effect under
     * the same key is ignored.
     */
    public static final void observeValue(Object key, ChannelAction effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == DefaultsHolder.DEFAULT_OBSERVER) {
            rememberedValue = new ResourceLifecycle(effect);
            composer.updateRememberedValue(rememberedValue);
        }
    }

    /**
     * Same rule as observeValue, for either of two keys.
     */
    public static final void observeValues(Object key1, Object key2, ChannelAction effect, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == DefaultsHolder.DEFAULT_OBSERVER) {
            rememberedValue = new ResourceLifecycle(effect);
            composer.updateRememberedValue(rememberedValue);
        }
    }

    /**
     * The first float goes in the high 32 bits and the second in the low 32. Raw bits keep NaN
     * payloads and the sign of zero. The mask stops a negative second value from sign-extending
     * over the first. Example: (1.0f, -0.0f) gives 0x3F80000080000000.
     */
    public static final long packFloatPair(float f, float f2) {
        return (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    /**
     * The whole body sits in try because MessageDigest.getInstance declares a checked exception.
     * Anything thrown is passed on unwrapped through sneakyThrow.
     */
    public static final void GroupInfoScreen(ActionHandler handler, byte[] groupId, ClickHandler onClose, ClickHandler onHeaderClick, ClickHandler onMissing, Composer composer, int changed) {
        try {
            composer.startRestartGroup(-813497725);
            // All five arguments are compared on every call; the incoming changed bits are only
            // OR-ed in.
            int dirty = changed | (composer.changedInstance(handler) ? 4 : 2) | (composer.changedInstance(groupId) ? 32 : 16)
                    | (composer.changedInstance(onClose) ? 256 : 128) | (composer.changedInstance(onHeaderClick) ? 2048 : 1024)
                    | (composer.changedInstance(onMissing) ? 16384 : 8192);
            // Five fields: 0x2493 and 0x2492 cover bit 0 and bits 1 to 15.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
                WalkieRepository repository = UiHelpers.rememberWalkieRepository(composer);
                Context context = StateFactory.hostView(composer).getContext();
                Object rememberedValue = composer.rememberedValue();
                EmptySlot empty = DefaultsHolder.DEFAULT_OBSERVER;
                if (rememberedValue == empty) {
                    rememberedValue = createScope(composer);
                    composer.updateRememberedValue(rememberedValue);
                }
                CoroutineScope scope = (CoroutineScope) rememberedValue;
                android.view.View platformService = StateFactory.hostView(composer);
                MemberListItem member = UiHelpers.rememberMemberItem(repository, groupId, composer);
                ActionCallback onlinePeers = StateCollectors.collectAsState(repository.onlinePeersState, composer);
                ActionCallback serviceRunning = StateCollectors.collectAsState(repository.serviceRunningState, composer);
                ActionCallback combinedStatus = StateCollectors.collectAsState(repository.combinedStatusState, composer);
                Getter transmitting = StateCollectors.collectAsState(repository.transmittingState, composer);
                Getter transmittingGroup = StateCollectors.collectAsState(repository.activeTalkGroupState, composer);
                ActionCallback volume = StateCollectors.collectAsState(repository.volumeState, composer);
                Getter presence = StateCollectors.collectAsState(repository.presenceState, composer);
                Getter latency = StateCollectors.collectAsState(repository.latencyState, composer);
                Getter groupNetwork = StateCollectors.collectAsState(repository.groupNetworkState, composer);
                // TalkScreen reads these two as peerStatus (each peer's link quality by key) and isLoading (the network waits to reconnect).
                ActionCallback reconnecting = StateCollectors.collectAsState(repository.qualityState, composer);
                ActionCallback recording = StateCollectors.collectAsState(repository.isReconnectingState, composer);
                ActionCallback playing = StateCollectors.collectAsState(repository.isPlayingState, composer);
                ActionCallback sendingBuffered = StateCollectors.collectAsState(repository.sendingBufferedState, composer);
                ActionCallback talking = StateCollectors.collectAsState(repository.isTalking, composer);
                ActionCallback transportState = StateCollectors.collectAsState(repository.getTransport().avatarState, composer);
                Getter connection = StateCollectors.collectAsState(repository.connectionState, composer);
                Getter connectedKeys = StateCollectors.collectAsState(repository.connectedKeysState, composer);
                Getter discoveredPeers = StateCollectors.collectAsState(repository.discoveredPeersState, composer);
                Getter ownProfile = StateCollectors.collectAsState(repository.peersState, composer);
                ActionCallback pttKeyCode = StateCollectors.collectAsState(repository.pttKeyCodeState, composer);
                // The own key and title come from the own profile only when it is a PeerInfoHolder
                // with info. Otherwise both are null and otherKeys keeps every key.
                PeersState statusValue = (PeersState) ownProfile.getValue();
                IdentityState peerInfo;
                if (statusValue instanceof IdentityState) {
                    peerInfo = (IdentityState) statusValue;
                } else {
                    peerInfo = null;
                }
                PeerRecord contactInfo;
                if (peerInfo != null) {
                    contactInfo = peerInfo.record;
                } else {
                    contactInfo = null;
                }
                byte[] ownKey;
                String ownTitle;
                if (contactInfo != null) {
                    ownKey = (byte[]) contactInfo.publicKey;
                    ownTitle = (String) contactInfo.avatar;
                } else {
                    ownKey = null;
                    ownTitle = null;
                }
                ConnectionState currentPresence = (ConnectionState) presence.getValue();
                ConnectionState online = ConnectionState.ONLINE;
                // Any presence other than ONLINE counts as busy.
                boolean busy = currentPresence != online;
                String actionError = StateFactory.stringResource(R.string.group_action_error, composer);
                String defaultChannel = StateFactory.stringResource(R.string.group_channel_default, composer);
                ActionCallback handlerState = StateCollectors.collectAsState((StateFlow) handler.permissionState, composer);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ActionCallback menuExpanded = (ActionCallback) rememberedValue2;
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedValue3);
                }
                ActionCallback dialogVisible = (ActionCallback) rememberedValue3;
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = StateFactory.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedValue4);
                }
                ActionCallback pendingMessage = (ActionCallback) rememberedValue4;
                Boolean memberMissing = member == null;
                // (dirty & 0xe000) == 16384 means onMissing was reported changed. The effect is
                // keyed on whether member is null, so it restarts only when the member appears or
                // disappears.
                boolean missingChanged = composer.changedInstance(member) | (dirty & 0xe000) == 16384;
                Object rememberedValue5 = composer.rememberedValue();
                if (missingChanged || rememberedValue5 == empty) {
                    rememberedValue5 = new ContactEffect(member, onMissing, null, (byte) 1);
                    composer.updateRememberedValue(rememberedValue5);
                }
                rememberEffect((BlockFunction) rememberedValue5, composer, memberMissing);
                boolean isMember = (member != null ? member.role : null) != null;
                boolean isAdmin = (member != null ? member.role : null) == MemberRole.OWNER
                        || (member != null ? member.role : null) == MemberRole.ADMIN;
                boolean adminsOnlyBlocked = (member != null ? member.group.settings.invite : null) == InvitePolicy.ADMINS && !isAdmin;
                boolean keyChanged = composer.changed(groupId);
                Object rememberedValue6 = composer.rememberedValue();
                if (keyChanged || rememberedValue6 == empty) {
                    // Recomputed only when groupId changes.
                    rememberedValue6 = ByteArrays.mapBytes(groupId, new ByteFormatter((byte) 18));
                    composer.updateRememberedValue(rememberedValue6);
                }
                String groupKey = (String) rememberedValue6;
                // Network states are looked up by the string form of groupId. A group missing from
                // the map gets an empty map.
                Map memberNetworkState = (Map) ((Map) groupNetwork.getValue()).get(groupKey);
                if (memberNetworkState == null) {
                    memberNetworkState = java.util.Collections.EMPTY_MAP;
                }
                ConnectionState presenceValue = (ConnectionState) presence.getValue();
                List peerList = (List) onlinePeers.getValue();
                Map latencyMap = (Map) latency.getValue();
                boolean groupsChanged = composer.changed(member) | composer.changed(ownKey) | composer.changed(presenceValue.ordinal())
                        | composer.changed(peerList) | composer.changed(latencyMap) | composer.changed(memberNetworkState)
                        | composer.changed(defaultChannel);
                Object rememberedValue7 = composer.rememberedValue();
                EmptyList emptyList = EmptyList.INSTANCE;
                if (groupsChanged || rememberedValue7 == empty) {
                    if (member == null) {
                        rememberedValue7 = emptyList;
                    } else {
                        rememberedValue7 = ReflectionCache.channelRows(member, ownKey, (ConnectionState) presence.getValue(),
                                (List) onlinePeers.getValue(), (Map) latency.getValue(), memberNetworkState, defaultChannel);
                    }
                    composer.updateRememberedValue(rememberedValue7);
                }
                List groups = (List) rememberedValue7;
                int activeGroupId;
                if (member != null) {
                    activeGroupId = member.activeChannelId();
                } else {
                    activeGroupId = 0;
                }
                // The active group is the first entry whose id equals the member's active channel
                // id, else the last group, else none. Without a member that id is 0. The name
                // falls back to defaultChannel.
                Iterator iterator = groups.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((ChannelInfo) found).id != activeGroupId);
                ChannelInfo match = (ChannelInfo) found;
                ChannelInfo group = match == null ? (ChannelInfo) ListUtils.lastOrNull(groups) : match;
                String groupName;
                if (group == null || (groupName = group.name) == null) {
                    groupName = defaultChannel;
                }
                boolean groupChanged = composer.changed(group);
                Object rememberedValue8 = composer.rememberedValue();
                if (groupChanged || rememberedValue8 == empty) {
                    if (group != null) {
                        Iterable allMembers = group.members;
                        ArrayList unmuted = new ArrayList<>();
                        rememberedValue8 = unmuted;
                        for (Object entry : allMembers) {
                            if (!((MemberEntry) entry).muted) {
                                unmuted.add(entry);
                            }
                        }
                    } else {
                        rememberedValue8 = null;
                    }
                    if (rememberedValue8 == null) {
                        rememberedValue8 = emptyList;
                    }
                    composer.updateRememberedValue(rememberedValue8);
                }
                List activeMembers = (List) rememberedValue8;
                boolean membersChanged = composer.changed(activeMembers);
                Object rememberedValue9 = composer.rememberedValue();
                if (membersChanged || rememberedValue9 == empty) {
                    ArrayList onlineMembers = new ArrayList<>();
                    rememberedValue9 = onlineMembers;
                    for (Object entry : activeMembers) {
                        if (((MemberEntry) entry).connection == online) {
                            onlineMembers.add(entry);
                        }
                    }
                    composer.updateRememberedValue(rememberedValue9);
                }
                List onlineMembers = (List) rememberedValue9;
                boolean keysChanged = composer.changed(member) | composer.changed(ownKey);
                Object rememberedValue10 = composer.rememberedValue();
                if (keysChanged || rememberedValue10 == empty) {
                    if (member != null) {
                        Iterable keys = member.group.members;
                        ArrayList otherKeys = new ArrayList<>();
                        rememberedValue10 = otherKeys;
                        for (Object entry : keys) {
                            GroupMember keyEntry = (GroupMember) entry;
                            // Keys are compared by content, so the own key is dropped even when it
                            // is a different array. A null ownKey keeps every key.
                            if (ownKey == null || !Arrays.equals(keyEntry.hash, ownKey)) {
                                otherKeys.add(entry);
                            }
                        }
                    } else {
                        rememberedValue10 = null;
                    }
                    if (rememberedValue10 == null) {
                        rememberedValue10 = emptyList;
                    }
                    composer.updateRememberedValue(rememberedValue10);
                }
                List otherKeys = (List) rememberedValue10;
                Set connectedSet = (Set) connectedKeys.getValue();
                List discoveredList = (List) discoveredPeers.getValue();
                boolean reachChanged = composer.changed(otherKeys) | composer.changed(connectedSet) | composer.changed(discoveredList);
                Object rememberedValue11 = composer.rememberedValue();
                if (reachChanged || rememberedValue11 == empty) {
                    // A key counts as reachable when it is connected or a non-Tor peer advertises its short SHA-256 id
                    boolean anyReachable;
                    search: {
                        // An empty otherKeys list gives false.
                        if (otherKeys == null || !otherKeys.isEmpty()) {
                            for (GroupMember keyEntry : (List<GroupMember>) otherKeys) {
                                String keyHash = HashUtils.keyHash(keyEntry.hash);
                                Object connectedValue = connectedKeys.getValue();
                                matched: {
                                    if (!((Set) connectedValue).contains(keyHash)) {
                                        List peers = (List) discoveredPeers.getValue();
                                        if (peers == null || !peers.isEmpty()) {
                                            for (DiscoveredPeer peer : (List<DiscoveredPeer>) peers) {
                                                if (peer.kind != TransportType.TOR) {
                                                    String address = peer.address;
                                                    byte[] publicKey = keyEntry.hash;
                                                    // The short id is the first 8 bytes of the SHA-256
                                                    // digest as 16 lowercase hex characters. Example: a
                                                    // digest starting 0x0A 0xFF gives a string starting
                                                    // "0aff". Peers of kind TOR are never compared.
                                                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(publicKey);
                                                    StringBuilder builder = new StringBuilder(16);
                                                    for (int i = 0; i < 8; i++) {
                                                        builder.append(String.format("%02x",
                                                                Arrays.copyOf(new Object[]{Integer.valueOf(digest[i]
                                                                & 0xff)}, 1)));
                                                    }
                                                    if (ObjectUtils.areEqual(address, builder.toString())) {
                                                        break matched;
                                                    }
                                                }
                                            }
                                        }
                                        continue;
                                    }
                                }
                                anyReachable = true;
                                break search;
                            }
                        }
                        anyReachable = false;
                    }
                    rememberedValue11 = anyReachable;
                    composer.updateRememberedValue(rememberedValue11);
                }
                boolean allOfflineInMesh = (Boolean) rememberedValue11;
                boolean connecting;
                // Connecting requires membership, a running service, no online peers and at least
                // one other key. It also needs either no connection or some other key reachable.
                if (isMember && (Boolean) serviceRunning.getValue() && ((List) onlinePeers.getValue()).isEmpty() && !otherKeys.isEmpty()
                        && (!(Boolean) connection.getValue() || allOfflineInMesh)) {
                    connecting = true;
                } else {
                    connecting = false;
                }
                Integer hint;
                // Hints are checked in priority order and the first match wins. Talking is allowed
                // only for a member with no hint.
                if (isMember) {
                    if (!(Boolean) serviceRunning.getValue()) {
                        hint = R.string.group_talk_service_off;
                    } else if (busy) {
                        hint = R.string.presence_busy_talk_blocked;
                    } else if ((Boolean) sendingBuffered.getValue()) {
                        hint = R.string.talk_sending_buffered;
                    } else if (adminsOnlyBlocked) {
                        hint = R.string.group_talk_admins_only;
                    } else if (connecting) {
                        hint = R.string.talk_hint_connecting;
                    } else if (((List) onlinePeers.getValue()).isEmpty()) {
                        hint = R.string.group_talk_nobody;
                    } else if (activeMembers.isEmpty()) {
                        hint = R.string.group_channel_nobody;
                    } else if (!onlineMembers.isEmpty()) {
                        hint = null;
                    } else {
                        hint = R.string.group_channel_none_available;
                    }
                } else {
                    hint = null;
                }
                boolean talkAllowed;
                if (isMember && hint == null) {
                    talkAllowed = true;
                } else {
                    talkAllowed = false;
                }
                ActionCallback talkEnabled = StateFactory.rememberState(talkAllowed, composer);
                byte[] talkingGroup;
                boolean transmittingHere;
                // The transmission belongs to this screen only when the transmitting group's bytes
                // equal groupId.
                if ((Boolean) transmitting.getValue() && (talkingGroup = (byte[]) transmittingGroup.getValue()) != null
                        && Arrays.equals(talkingGroup, groupId)) {
                    transmittingHere = true;
                } else {
                    transmittingHere = false;
                }
                Object rememberedValue12 = composer.rememberedValue();
                if (rememberedValue12 == empty) {
                    rememberedValue12 = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedValue12);
                }
                ActionCallback sending = (ActionCallback) rememberedValue12;
                Object rememberedValue13 = composer.rememberedValue();
                if (rememberedValue13 == empty) {
                    // A plain array rather than state, so writes do not trigger recomposition. The
                    // same array is shared by the sync effect and the talk start and end handlers.
                    rememberedValue13 = new boolean[]{false};
                    composer.updateRememberedValue(rememberedValue13);
                }
                boolean[] lastSelectedState = (boolean[]) rememberedValue13;
                Boolean transmittingKey = transmittingHere;
                boolean syncChanged = composer.changed(transmittingHere) | composer.changedInstance(lastSelectedState);
                Object rememberedValue14 = composer.rememberedValue();
                if (syncChanged || rememberedValue14 == empty) {
                    rememberedValue14 = new CoroutineStateMachine(transmittingHere, lastSelectedState, null);
                    composer.updateRememberedValue(rememberedValue14);
                }
                rememberEffect((BlockFunction) rememberedValue14, composer, transmittingKey);
                boolean startChanged = composer.changedInstance(lastSelectedState) | composer.changed(talkEnabled)
                        | composer.changedInstance(repository) | composer.changedInstance(groupId);
                Object rememberedValue15 = composer.rememberedValue();
                if (startChanged || rememberedValue15 == empty) {
                    rememberedValue15 = new WalkieTask(lastSelectedState, repository, groupId, talkEnabled, sending, (byte) 1);
                    composer.updateRememberedValue(rememberedValue15);
                }
                ClickHandler onTalkStart = (ClickHandler) rememberedValue15;
                boolean endChanged = composer.changedInstance(lastSelectedState) | composer.changedInstance(repository);
                Object rememberedValue16 = composer.rememberedValue();
                if (endChanged || rememberedValue16 == empty) {
                    rememberedValue16 = new RenderAction(lastSelectedState, repository, (byte) 26);
                    composer.updateRememberedValue(rememberedValue16);
                }
                ClickHandler onTalkEnd = (ClickHandler) rememberedValue16;
                ActionCallback talkStart = StateFactory.rememberState(onTalkStart, composer);
                ActionCallback talkEnd = StateFactory.rememberState(onTalkEnd, composer);
                Boolean talkAllowedKey = talkAllowed;
                // This effect restarts whenever talkAllowed changes.
                boolean stopChanged = composer.changed(talkAllowed) | composer.changed(onTalkEnd);
                Object rememberedValue17 = composer.rememberedValue();
                if (stopChanged || rememberedValue17 == empty) {
                    rememberedValue17 = new CloseableRunCoroutine(talkAllowed, onTalkEnd, null);
                    composer.updateRememberedValue(rememberedValue17);
                }
                rememberEffect((BlockFunction) rememberedValue17, composer, talkAllowedKey);
                ConnectionState presenceKey = (ConnectionState) presence.getValue();
                MemberRole roleKey = member != null ? member.role : null;
                // (dirty & 0x380) == 256 means onClose was reported changed. The effect itself
                // restarts only when presence or role changes.
                boolean roleChanged = composer.changedInstance(member) | composer.changed(presence) | composer.changed(onTalkEnd)
                        | (dirty & 0x380) == 256;
                Object rememberedValue18 = composer.rememberedValue();
                if (roleChanged || rememberedValue18 == empty) {
                    rememberedValue18 = new TorSocketCoroutine(member, onTalkEnd, onClose, presence, null, (byte) 1);
                    composer.updateRememberedValue(rememberedValue18);
                }
                rememberEffectKeyed(presenceKey, roleKey, (BlockFunction) rememberedValue18, composer);
                Boolean sendingValue = (Boolean) sending.getValue();
                Object rememberedValue19 = composer.rememberedValue();
                if (rememberedValue19 == empty) {
                    rememberedValue19 = new CoroutineStateMachine(sending, null, (byte) 11);
                    composer.updateRememberedValue(rememberedValue19);
                }
                rememberEffect((BlockFunction) rememberedValue19, composer, sendingValue);
                boolean keyEffectChanged = composer.changedInstance(repository) | composer.changedInstance(groupId) | composer.changed(talkEnabled)
                        | composer.changedInstance(platformService) | composer.changed(talkStart) | composer.changed(talkEnd);
                Object rememberedValue20 = composer.rememberedValue();
                if (keyEffectChanged || rememberedValue20 == empty) {
                    rememberedValue20 = new TalkKeyEffect(repository, groupId, platformService, talkEnabled, talkStart, talkEnd, (byte) 5);
                    composer.updateRememberedValue(rememberedValue20);
                }
                // The key-handling action is replaced only when groupId changes.
                observeValue(groupId, (ChannelAction) rememberedValue20, composer);
                LifecycleEvent pause = LifecycleEvent.ON_PAUSE;
                boolean pauseChanged = composer.changed(onTalkEnd);
                Object rememberedValue21 = composer.rememberedValue();
                if (pauseChanged || rememberedValue21 == empty) {
                    rememberedValue21 = new PauseHandler(onTalkEnd, (byte) 0);
                    composer.updateRememberedValue(rememberedValue21);
                }
                ContactRowRenderer.onLifecycleEvent(pause, null, (ClickHandler) rememberedValue21, composer, 6);
                long primary = ((ThemeValues) composer.consume(ComposeLocalsHolder.APP_STATE_KEY)).colorScheme.primary;
                SectionKt.show(null, NotificationLogger.rememberComposableLambda(-335300537,
                        new TalkHeaderLambda(member, groupName, group, onClose, repository, onHeaderClick), composer), null, null, null, 0,
                        primary, 0L, null,
                        NotificationLogger.rememberComposableLambda(-1229074990,
                        new TalkScreen(member, isMember, scope, repository, groupId, onMissing, context, actionError, activeGroupId, onTalkEnd,
                        platformService, groups, ownTitle, defaultChannel, onlinePeers, reconnecting, recording, combinedStatus,
                        transmittingHere, connecting, hint, onTalkStart, talkAllowed, group, dialogVisible, menuExpanded, transportState,
                        sending, talking, sendingBuffered, playing, volume, handlerState, handler, serviceRunning, pttKeyCode,
                        pendingMessage), composer), composer, 805306416, 445);
            } else {
                composer.skipToGroupEnd();
            }
            RestartScope endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.updateBlock = new UpdateBlockLambda(handler, groupId, onClose, onHeaderClick, onMissing, changed, (byte) 2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The effect restarts only when key changes; a new effect lambda under the same key is
     * ignored. The composer's coroutine context is captured when the holder is created.
     */
    public static final void rememberEffect(BlockFunction effect, Composer composer, Object key) {
        CoroutineContext coroutineContext = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == DefaultsHolder.DEFAULT_OBSERVER) {
            rememberedValue = new EffectHolder(coroutineContext, effect);
            composer.updateRememberedValue(rememberedValue);
        }
    }

    /**
     * Same as rememberEffect, restarting when either key changes.
     */
    public static final void rememberEffectKeyed(Object key1, Object key2, BlockFunction effect, Composer composer) {
        CoroutineContext coroutineContext = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == DefaultsHolder.DEFAULT_OBSERVER) {
            rememberedValue = new EffectHolder(coroutineContext, effect);
            composer.updateRememberedValue(rememberedValue);
        }
    }

    /**
     * Flag 7 is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG | DITHER_FLAG.
     */
    public static final PaintWrapper createPaint() {
        return new PaintWrapper(new Paint(7));
    }

    public static final void ProfileAvatarRow(MemberListItem member, SizeSpec size, ClickHandler onClick, Composer composer, int changed) {
        composer.startRestartGroup(749365774);
        int dirty;
        if ((changed & 6) == 0) {
            // With bit 3 set, member goes through changedInstance; without it, through changed.
            dirty = (((changed & 8) == 0 ? composer.changed(member) : composer.changedInstance(member)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Three fields: 0x93 and 0x92 cover bit 0 and bits 1 to 7.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier boxModifier = UiHelpers.applyPadding(UiHelpers.applySize(SizeModifiers.FILL_MAX_SIZE, size), 24.0F);
            LayoutPolicy measurePolicy = BoxLayout.measurePolicyFor(AppConfig.BOX_ALIGNMENT, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            DefaultSpec localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = NotificationLogger.materializeModifier(composer, boxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Controller.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            InteropUtils.updateStateIfChanged(AppConfig.SET_BLOCK_A, composer, measurePolicy);
            InteropUtils.updateStateIfChanged(AppConfig.SET_BLOCK_B, composer, localMap);
            Integer integer = hashCode;
            InteropUtils.updateStateIfChanged(AppConfig.SET_BLOCK_C, composer, integer);
            InteropUtils.emitRecomposeMarker(composer);
            InteropUtils.updateStateIfChanged(AppConfig.SET_BLOCK_D, composer, materialized);
            UiHelpers.surface(null, 0L, 0L, null, NotificationLogger.rememberComposableLambda(-1081157614,
                    new AvatarLambda(member, onClick, (byte) 1), composer), composer, 24576, 15);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new AvatarUpdate(member, size, onClick, changed, (byte) 7);
        }
    }

    public static final void ProfileSettingsPanel(PeerRecord profile, ClickHandler onBack, Composer composer, int changed) {
        // profile is read before the group starts, so it must be non-null even when the call is
        // skipped.
        String displayName = (String) profile.name;
        composer.startRestartGroup(293463339);
        int dirty = changed | (composer.changedInstance(profile) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            WalkieRepository repository = UiHelpers.rememberWalkieRepository(composer);
            Context context = StateFactory.hostView(composer).getContext();
            Object rememberedValue = composer.rememberedValue();
            EmptySlot empty = DefaultsHolder.DEFAULT_OBSERVER;
            if (rememberedValue == empty) {
                rememberedValue = createScope(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope scope = (CoroutineScope) rememberedValue;
            ActionCallback audioOutput = StateCollectors.collectAsState(repository.audioOutputState, composer);
            ActionCallback squelched = StateCollectors.collectAsState(repository.isSquelchedState, composer);
            ActionCallback pttKeyCode = StateCollectors.collectAsState(repository.pttKeyCodeState, composer);
            ActionCallback sessionState = StateCollectors.collectAsState(repository.getChatSession().state, composer);
            FocusHandle focusOwner = (FocusHandle) composer.consume(CompositionLocals2.FocusOwnerLocal);
            boolean nameChanged = composer.changed(displayName);
            Object rememberedValue2 = composer.rememberedValue();
            // The edited name is reset to the profile's display name whenever that name changes.
            if (nameChanged || rememberedValue2 == empty) {
                rememberedValue2 = StateFactory.mutableStateOf(displayName);
                composer.updateRememberedValue(rememberedValue2);
            }
            ActionCallback nameState = (ActionCallback) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue3);
            }
            ActionCallback backupDialogVisible = (ActionCallback) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue4);
            }
            ActionCallback backupText = (ActionCallback) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue5);
            }
            ActionCallback avatarDialogVisible = (ActionCallback) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue6);
            }
            ActionCallback infoDialogVisible = (ActionCallback) rememberedValue6;
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue7);
            }
            ActionCallback settingsPanel = (ActionCallback) rememberedValue7;
            boolean panelOpen = (Boolean) settingsPanel.getValue();
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == empty) {
                rememberedValue8 = new StateClickAction(settingsPanel, (byte) 13);
                composer.updateRememberedValue(rememberedValue8);
            }
            TransitionHelpers.animatedVisibility(panelOpen, (ClickHandler) rememberedValue8, composer, 48);
            LifecycleEvent pause = LifecycleEvent.ON_PAUSE;
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == empty) {
                rememberedValue9 = new StateClickAction(settingsPanel, (byte) 17);
                composer.updateRememberedValue(rememberedValue9);
            }
            ContactRowRenderer.onLifecycleEvent(pause, null, (ClickHandler) rememberedValue9, composer, 390);
            Boolean panelKey = (Boolean) settingsPanel.getValue();
            boolean effectChanged = composer.changedInstance(repository) | composer.changedInstance(context);
            Object rememberedValue10 = composer.rememberedValue();
            if (effectChanged || rememberedValue10 == empty) {
                rememberedValue10 = new AppState(settingsPanel, repository, context);
                composer.updateRememberedValue(rememberedValue10);
            }
            observeValue(panelKey, (ChannelAction) rememberedValue10, composer);
            String nameSaved = StateFactory.stringResource(R.string.settings_name_saved, composer);
            String imageError = StateFactory.stringResource(R.string.group_image_error, composer);
            String imageSaved = StateFactory.stringResource(R.string.profile_image_saved, composer);
            String imageRemoved = StateFactory.stringResource(R.string.profile_image_removed, composer);
            String copied = StateFactory.stringResource(R.string.settings_backup_copied, composer);
            String backupError = StateFactory.stringResource(R.string.settings_backup_error, composer);
            String tooLargeClipboard = StateFactory.stringResource(R.string.settings_backup_too_large_clipboard, composer);
            String fileSaved = StateFactory.stringResource(R.string.settings_backup_file_saved, composer);
            String fileError = StateFactory.stringResource(R.string.settings_backup_file_error, composer);
            PickerContract imageContract = new PickerContract((byte) 2);
            boolean imageChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(imageError)
                    | composer.changedInstance(repository) | composer.changed(imageSaved);
            Object rememberedValue11 = composer.rememberedValue();
            Object imageHandler;
            // The remembered handler is reused unless an input changed; a recreated handler
            // replaces the stored one.
            if (!imageChanged && rememberedValue11 != empty) {
                imageHandler = rememberedValue11;
            } else {
                imageHandler = new CallbackPair(scope, context, imageError, repository, imageSaved, (byte) 5);
                composer.updateRememberedValue(imageHandler);
            }
            ResultLauncher imagePicker = ComposeHelpers.rememberLauncher(imageContract, (ChannelAction) imageHandler, composer, 0);
            PickerContract fileContract = new PickerContract((byte) 0);
            boolean fileChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changed(fileSaved)
                    | composer.changed(fileError);
            Object rememberedValue12 = composer.rememberedValue();
            if (fileChanged || rememberedValue12 == empty) {
                rememberedValue12 = new CallbackPair(scope, backupText, context, fileSaved, fileError);
                composer.updateRememberedValue(rememberedValue12);
            }
            ResultLauncher filePicker = ComposeHelpers.rememberLauncher(fileContract, (ChannelAction) rememberedValue12, composer, 0);
            LocalKey appStateKey = ComposeLocalsHolder.APP_STATE_KEY;
            long primary = ((ThemeValues) composer.consume(appStateKey)).colorScheme.primary;
            SectionKt.show(null, NotificationLogger.rememberComposableLambda(-1821600281, new ClickContentLambda(onBack, (byte) 23), composer), null,
                    null, null, 0, primary, 0L, null,
                    NotificationLogger.rememberComposableLambda(-431687620,
                    new BoundContent(imagePicker, profile, avatarDialogVisible, scope, repository, context, imageRemoved, nameState,
                    nameSaved, backupDialogVisible, audioOutput, squelched, focusOwner, pttKeyCode, settingsPanel, sessionState,
                    infoDialogVisible), composer), composer, 805306416, 445);
            if ((Boolean) backupDialogVisible.getValue()) {
                composer.startReplaceableGroup(-1966019524);
                // These states live inside the replaceable group, so hiding the dialog drops them
                // and reopening it starts with empty fields.
                Object rememberedValue13 = composer.rememberedValue();
                if (rememberedValue13 == empty) {
                    rememberedValue13 = StateFactory.mutableStateOf("");
                    composer.updateRememberedValue(rememberedValue13);
                }
                ActionCallback password = (ActionCallback) rememberedValue13;
                Object rememberedValue14 = composer.rememberedValue();
                if (rememberedValue14 == empty) {
                    rememberedValue14 = StateFactory.mutableStateOf("");
                    composer.updateRememberedValue(rememberedValue14);
                }
                ActionCallback confirmation = (ActionCallback) rememberedValue14;
                Object rememberedValue15 = composer.rememberedValue();
                if (rememberedValue15 == empty) {
                    rememberedValue15 = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedValue15);
                }
                ActionCallback loading = (ActionCallback) rememberedValue15;
                // A password counts as confirmed only when it has at least 6 characters and equals
                // the confirmation.
                boolean confirmed = ((String) password.getValue()).length() >= 6
                        && ObjectUtils.areEqual((String) password.getValue(), (String) confirmation.getValue());
                Shape extraLarge = ((ThemeValues) composer.consume(appStateKey)).shapes.extraLarge;
                Object rememberedValue16 = composer.rememberedValue();
                if (rememberedValue16 == empty) {
                    rememberedValue16 = new ProfileEffect(loading, backupDialogVisible, (byte) 1);
                    composer.updateRememberedValue(rememberedValue16);
                }
                ClickHandler onDismiss = (ClickHandler) rememberedValue16;
                CachedComposable confirmButton = NotificationLogger.rememberComposableLambda(-456785224,
                        new PanelAction(confirmed, scope, repository, context, backupError, loading, password, backupDialogVisible, backupText),
                        composer);
                CachedComposable dismissButton = NotificationLogger.rememberComposableLambda(31261882,
                        new SectionState(loading, backupDialogVisible, (byte) 5), composer);
                // The title lambda is built on first use and kept in a static field afterwards.
                CachedComposable title = DialogLambdaCache.cachedDefaultLambda;
                if (title == null) {
                    SharedLambda lambdaBody = new SharedLambda((byte) 0);
                    title = DialogLambdaCache.cachedDefaultLambda = new CachedComposable(519308988, false, lambdaBody);
                }
                SharedHelpers.showAlertDialog(onDismiss, confirmButton, null, dismissButton, title,
                        NotificationLogger.rememberComposableLambda(-1384151107, new SectionState(password, confirmation, (byte) 4), composer),
                        extraLarge, 0L, 0L, 0L, 0L, null, composer, 1772598, 16148);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1963379657);
                composer.endGroup(false);
            }
            // The backup text dialog appears whenever backupText holds a non-null value.
            String backupValue = (String) backupText.getValue();
            if (backupValue == null) {
                composer.startReplaceableGroup(-1963251690);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1963251689);
                Shape extraLarge = ((ThemeValues) composer.consume(appStateKey)).shapes.extraLarge;
                Object rememberedValue13 = composer.rememberedValue();
                if (rememberedValue13 == empty) {
                    rememberedValue13 = new StateClickAction(backupText, (byte) 14);
                    composer.updateRememberedValue(rememberedValue13);
                }
                ClickHandler onDismiss = (ClickHandler) rememberedValue13;
                CachedComposable textContent = NotificationLogger.rememberComposableLambda(-884786271,
                        new UpdateDialogLambda(backupValue, context, tooLargeClipboard, (byte) 19), composer);
                CachedComposable dismissButton = NotificationLogger.rememberComposableLambda(1685572703,
                        new ClickLambda(backupText, (byte) 18), composer);
                CachedComposable title = DialogLambdaCache.cachedSecondaryLambda;
                if (title == null) {
                    SharedLambda lambdaBody = new SharedLambda((byte) 1);
                    title = DialogLambdaCache.cachedSecondaryLambda = new CachedComposable(-39035619, false, lambdaBody);
                }
                SharedHelpers.showAlertDialog(onDismiss, textContent, null, dismissButton, title,
                        NotificationLogger.rememberComposableLambda(-901339780,
                        new UpdateBlockLambda(backupValue, context, copied, tooLargeClipboard, filePicker), composer),
                        extraLarge, 0L, 0L, 0L, 0L, null, composer, 1772598, 16148);
                composer.endGroup(false);
            }
            if ((Boolean) avatarDialogVisible.getValue()) {
                composer.startReplaceableGroup(-1959928706);
                byte[] publicKey = (byte[]) profile.publicKey;
                Object rememberedValue13 = composer.rememberedValue();
                if (rememberedValue13 == empty) {
                    rememberedValue13 = new StateClickAction(avatarDialogVisible, (byte) 15);
                    composer.updateRememberedValue(rememberedValue13);
                }
                UiHelpers.showAvatar(displayName, publicKey, (ClickHandler) rememberedValue13, composer, 384);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1959750921);
                composer.endGroup(false);
            }
            if ((Boolean) infoDialogVisible.getValue()) {
                composer.startReplaceableGroup(-1959720975);
                Object rememberedValue13 = composer.rememberedValue();
                if (rememberedValue13 == empty) {
                    rememberedValue13 = new StateClickAction(infoDialogVisible, (byte) 16);
                    composer.updateRememberedValue(rememberedValue13);
                }
                InfoDialogs.show((ClickHandler) rememberedValue13, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1959653705);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SettingsUpdate(profile, onBack, changed, (byte) 1);
        }
    }

    public static final void showPopup(ClickHandler action, Composer composer) {
        // SideEffect: the action runs after the composition's changes are applied.
        composer.recordSideEffect(action);
    }

    public static final void ShowLabelRow(String text, boolean checked, boolean enabled, ChannelAction onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(-830736030);
        // Fields 1 and 3 are fixed at 0b011 (0x30, 0xc00) and never compared. checked sits in
        // field 2 and onCheckedChange in field 4.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x30 | (composer.changed(checked) ? 256 : 128) | 0xc00
                | (composer.changedInstance(onCheckedChange) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Bias verticalAlignment = AppConfig.ROW_ALIGNMENT;
            sr1 fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(UiHelpers.ROW_ARRANGEMENT, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            DefaultSpec localMap = composer.getCurrentCompositionLocalMap();
            UiModifier rowModifier = NotificationLogger.materializeModifier(composer, fillWidth);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = Controller.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            q50 setMeasurePolicy = AppConfig.SET_BLOCK_A;
            InteropUtils.updateStateIfChanged(setMeasurePolicy, composer, rowPolicy);
            q50 setLocalMap = AppConfig.SET_BLOCK_B;
            InteropUtils.updateStateIfChanged(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            q50 setKeyHash = AppConfig.SET_BLOCK_C;
            InteropUtils.updateStateIfChanged(setKeyHash, composer, integer);
            InteropUtils.emitRecomposeMarker(composer);
            q50 setModifier = AppConfig.SET_BLOCK_D;
            InteropUtils.updateStateIfChanged(setModifier, composer, rowModifier);
            UiModifier labelModifier = UiHelpers.padding(new WeightModifier(1.0F, true), 0.0F, 0.0F, 12.0F, 11);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(UiHelpers.COLUMN_ARRANGEMENT, AppConfig.COLUMN_ALIGNMENT, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            DefaultSpec columnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier columnModifier = NotificationLogger.materializeModifier(composer, labelModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            InteropUtils.updateStateIfChanged(setMeasurePolicy, composer, columnPolicy);
            InteropUtils.updateStateIfChanged(setLocalMap, composer, columnLocals);
            MathUtils.updateCompositeKeyHash(columnHash, composer, setKeyHash, composer);
            InteropUtils.updateStateIfChanged(setModifier, composer, columnModifier);
            // dirty & 0xe passes text's field through unchanged.
            TextViews.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeValues) composer.consume(ComposeLocalsHolder.APP_STATE_KEY)).typography.bodyStyle, composer, dirty & 0xe, 0,
                    131070);
            composer.startReplaceableGroup(1574074630);
            composer.endGroup(false);
            // Closes the column node; the following endGroup(true) closes the row node.
            composer.endGroup(true);
            // The shifts move checked's field (bits 7 to 9) to bits 1 to 3, and onCheckedChange's
            // field (bits 13 to 15) to bits 4 to 6. Example: 0x100 >> 6 = 0x4 and 0x4000 >> 9 =
            // 0x20, both "changed".
            ToggleKt.toggle(checked, onCheckedChange, null, true, null, composer, dirty >> 6 & 0xe | dirty >> 9 & 0x70 | 0x6000, 108);
            composer.endGroup(true);
            enabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RenderAction(text, checked, enabled, onCheckedChange, changed);
        }
    }

    /**
     * Appends children in reverse order, last child first. Nothing is added when the child count
     * exceeds the backing array.
     */
    public static final void collectChildren(Table result, ModifierNodeState node) {
        Table children = getNodeCoordinator(node).getChildren();
        int index = children.size - 1;
        Object[] content = children.content;
        if (index < content.length) {
            // Walk from the last child to the first
            for (; index >= 0; index--) {
                result.add((ModifierNodeState) ((Controller) content[index]).coordinatorHolder.node);
            }
        }
    }

    /**
     * Returns node itself, or the first layout-aware node found depth-first in its delegate chain.
     * Bit 2 of kindMask must be set on node and on each delegate descended into. Returns null when
     * there is no match.
     */
    public static final LayoutAwareNode findLayoutModifierNode(ModifierNodeState node) {
        if ((node.kindMask & 2) != 0) {
            if (node instanceof LayoutAwareNode) {
                return (LayoutAwareNode) node;
            }
            if (node instanceof ParentNode) {
                ModifierNodeState current = ((ParentNode) node).child;
                while (current != null) {
                    if (current instanceof LayoutAwareNode) {
                        return (LayoutAwareNode) current;
                    }
                    if (current instanceof ParentNode && (current.kindMask & 2) != 0) {
                        current = ((ParentNode) current).child;
                        continue;
                    }
                    current = ((State) current).child;
                }
            }
        }
        return null;
    }

    public static final UiModifier composeWithHandler(UiModifier modifier, ModifierCallback callback) {
        return modifier.then(new ModifierHandlerElement(callback));
    }

    /**
     * Cancels the scope's job. A scope without a job goes to Failures.failWith instead.
     */
    public static final void cancelScope(CoroutineScope scope, CancellationException cause) {
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(cause);
            return;
        }
        Failures.failWith(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    /**
     * toIndex equal to size passes, as an exclusive end.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        Failures.failMessage(MathUtils.concat("toIndex (", toIndex, ") is greater than size (", size, ")."));
    }

    public static final Object executeSuspend(BlockFunction block, SuspendContinuation continuation) {
        ScopeCoroutine task = new ScopeCoroutine(continuation.getContext(), continuation);
        return ChunkFlags.runUndispatched(task, true, task, block);
    }

    /**
     * Callers remember the result, so each call site keeps one scope tied to the composer's
     * coroutine context.
     */
    public static final CoroutineScope createScope(Composer composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        return new ComposerTaskScope(context);
    }

    public abstract SyncResult getSyncResult(Context context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    public abstract Intent createIntent(Context context, Object input);

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown as is without wrapping.
     * The return type lets callers write "throw sneakyThrow(e)". The method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
