/*
 * Every method casts data to the type its role needs, so only the methods matching how an instance
 * was filled may be called on it; mixing them fails with ClassCastException. position is reused in
 * turn as the solid color, the byte read offset, the text cursor index or the long count. inflate
 * is the only static entry point and builds the color form from an XML resource. The byte readers
 * share ensureAvailable, so a short buffer throws DecodeException before any byte is read.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParserException;
import kotlin.enums.EnumEntries;

/**
 * Shared holder whose meaning depends on the constructor used: a shader or plain color, a byte
 * reader over a byte array, a text cursor over a string, or a growable set of longs.
 */
public final class ComplexColor {
    /**
     * Holds a Shader, byte[], String or long[] depending on the role, and is cast without
     * checking.
     */
    public Object data;
    public int position;

    public ComplexColor(byte[] bytes) {
        // Forces a NullPointerException for null input, so no reader is built without bytes.
        bytes.getClass();
        this.data = bytes;
    }

    public ComplexColor(Shader shader, int color) {
        this.data = shader;
        this.position = color;
    }

    public ComplexColor() {
    }

    /**
     * Opens the XML resource, skips to the first start tag, and builds either a gradient shader
     * from a gradient root or the default color of a selector root. Any other root tag, a document
     * with no start tag, an item lacking color or offset, or a radial gradient without a positive
     * radius throws XmlPullParserException. The parser is closed on every path.
     */
    public static ComplexColor inflate(Resources res, int id, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlResourceParser parser = res.getXml(id);
        try {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        while (true) {
            // XmlPullParser event 2 is START_TAG and 1 is END_DOCUMENT; other events such as text
            // or comments are skipped.
            type = parser.next();
            if (type == 2) {
                break;
            }
            if (type == 1) {
                throw new XmlPullParserException("No start tag found");
            }
        }
        String name = parser.getName();
        name.getClass();
        if (name.equals("gradient")) {
            String name2 = parser.getName();
            if (!name2.equals("gradient")) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + name2);
            }
            TypedArray array;
            float startX;
            float startY;
            float endX;
            float endY;
            float centerX;
            float centerY;
            int gradientType;
            int startColor;
            int centerColor;
            int endColor;
            int tileMode;
            float gradientRadius;
            // With a theme, attribute values can resolve theme references; without one, only plain
            // resource values are read.
            if (theme == null) {
                array = res.obtainAttributes(attrs, StyleableArrays.gradientColor);
            }
            else {
                array = theme.obtainStyledAttributes(attrs, StyleableArrays.gradientColor, 0, 0);
            }
            // Each gradient attribute is read from the typed array only when the android-namespace
            // attribute is present; an absent one defaults to 0.
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) {
                startX = array.getFloat(8, 0f);
            }
            else {
                startX = 0f;
            }
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) {
                startY = array.getFloat(9, 0f);
            }
            else {
                startY = 0f;
            }
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) {
                endX = array.getFloat(10, 0f);
            }
            else {
                endX = 0f;
            }
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) {
                endY = array.getFloat(11, 0f);
            }
            else {
                endY = 0f;
            }
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
                centerX = array.getFloat(3, 0f);
            }
            else {
                centerX = 0f;
            }
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
                centerY = array.getFloat(4, 0f);
            }
            else {
                centerY = 0f;
            }
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
                gradientType = array.getInt(2, 0);
            }
            else {
                gradientType = 0;
            }
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
                startColor = array.getColor(0, 0);
            }
            else {
                startColor = 0;
            }
            // Kept separately because it decides between a three-color and a two-color fallback
            // when there are no item children.
            boolean hasCenterColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
                centerColor = array.getColor(7, 0);
            }
            else {
                centerColor = 0;
            }
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) {
                endColor = array.getColor(1, 0);
            }
            else {
                endColor = 0;
            }
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
                tileMode = array.getInt(6, 0);
            }
            else {
                tileMode = 0;
            }
            if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) {
                gradientRadius = array.getFloat(5, 0f);
            }
            else {
                gradientRadius = 0f;
            }

            // Typed arrays are pooled, so recycle comes once, after the last read.
            array.recycle();
            // Child items sit one level below the gradient tag.
            int innerDepth = parser.getDepth() + 1;
            ArrayList offsets = new ArrayList(20);
            ArrayList colors = new ArrayList(20);
            while (true) {
                int next = parser.next();
                if (next == 1) {
                    break;
                }
                int depth = parser.getDepth();
                // An end tag above item depth means the gradient element itself has closed, which
                // ends the item scan.
                if (depth < innerDepth && next == 3) {
                    break;
                }
                // Only item tags at item depth count; deeper nested start tags are ignored.
                if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                    TypedArray itemArray;
                    if (theme == null) {
                        itemArray = res.obtainAttributes(attrs, StyleableArrays.gradientColorItem);
                    }
                    else {
                        itemArray = theme.obtainStyledAttributes(attrs, StyleableArrays.gradientColorItem, 0, 0);
                    }
                    boolean hasColor = itemArray.hasValue(0);
                    boolean hasOffset = itemArray.hasValue(1);
                    // Both attributes are required per item, so the colors and offsets lists
                    // always grow together and stay the same length.
                    if (!hasColor || !hasOffset) {
                        throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a \'color\' attribute and a \'offset\' attribute!");
                    }
                    int itemColor = itemArray.getColor(0, 0);
                    float itemOffset = itemArray.getFloat(1, 0f);
                    itemArray.recycle();
                    colors.add(Integer.valueOf(itemColor));
                    offsets.add(Float.valueOf(itemOffset));
                }
            }
            TaggedHolder itemList;
            // Item children take precedence over startColor, centerColor and endColor.
            if (colors.size() > 0) {
                itemList = new TaggedHolder(colors, offsets);
            }
            else {
                itemList = null;
            }

            if (itemList == null) {
                if (hasCenterColor) {
                    itemList = new TaggedHolder(startColor, centerColor, endColor);
                }
                else {
                    itemList = new TaggedHolder(startColor, endColor);
                }
            }
            Shader.TileMode mode;
            // tileMode 1 repeats, 2 mirrors, and any other value, including the default 0, clamps.
            switch (tileMode) {
                case 1: {
                    mode = Shader.TileMode.REPEAT;
                    break;
                }
                case 2: {
                    mode = Shader.TileMode.MIRROR;
                    break;
                }
                default: {
                    mode = Shader.TileMode.CLAMP;
                    break;
                }
            }
            // type 1 builds a radial gradient, 2 a sweep gradient, and anything else a linear one;
            // the color part is 0 because the shader supplies the colors.
            switch (gradientType) {
                default: {
                    return new ComplexColor(new LinearGradient(startX, startY, endX, endY, (int[]) itemList.primary, (float[]) itemList.secondary, mode), 0);
                }
                case 2: {
                    return new ComplexColor(new SweepGradient(centerX, centerY, (int[]) itemList.primary, (float[]) itemList.secondary), 0);
                }
                case 1: {
                    // RadialGradient rejects a non-positive radius, so this case is reported as a
                    // parse error instead.
                    if (gradientRadius > 0f) {
                        return new ComplexColor(new RadialGradient(centerX, centerY, gradientRadius, (int[]) itemList.primary, (float[]) itemList.secondary, mode), 0);
                    }
                    else {
                        throw new XmlPullParserException("<gradient> tag requires \'gradientRadius\' attribute with radial type");
                    }
                }
            }
        }
        else {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
            }

            // A selector root is parsed as a color state list, and only its default color is kept,
            // with no shader.
            ColorStateList stateList = ColorStateLists.createFromXml(res, parser, attrs, theme);
            return new ComplexColor(null, stateList.getDefaultColor());
        }
        } finally {
            parser.close();
        }
    }

    /**
     * Appends the value only when absent, growing the array to the larger of count+1 and double
     * its length. For example, a full 4-slot array becomes 8 slots, and an empty 0-slot array
     * becomes 1.
     */
    public final void addUnique(long data) {
        if (!this.containsLong(data)) {
            int position;
            long[] data2;
            label_9:
            {
                position = this.position;
                data2 = (long[]) this.data;
                if (position < data2.length) {
                    break label_9;
                }

                data2 = Arrays.copyOf(data2, Math.max(position + 1, data2.length << 1));
                this.data = data2;
            }

            data2[position] = data;
            if (position >= this.position) {
                ++position;
                this.position = position;
            }
        }
    }

    public final boolean isAtEnd() {
        return this.position >= ((String) this.data).length();
    }

    public final byte[] readBytes(int length) throws DecodeException {
        this.ensureAvailable(length);
        byte[] bytes = (byte[]) this.data;
        int start = this.position;
        byte[] buffer = ByteArrays.copyOfRange(bytes, start, start + length);
        this.position += length;
        return buffer;
    }

    public final boolean containsLong(long data) {
        // Scans only the first position entries, since slots past the count may hold stale values.
        for (int i = 0; i < this.position; ++i) {
            if (((long[]) this.data)[i] == data) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks for ')' without advancing past it; error always throws, so the throw null after it is
     * never reached.
     */
    public final void expectCloseParen() {
        if (!this.matchesChar(')')) {
            this.error("expected )");
            throw null;
        }
    }

    public final int remaining() {
        return ((byte[]) this.data).length - this.position;
    }

    public final boolean matchesChar(char c) {
        // Peeks without consuming, and returns false at the end of the text.
        int pos = this.position;
        String str = (String) this.data;
        return pos < str.length() && str.charAt(this.position) == c;
    }

    public final void ensureAvailable(int length) throws DecodeException {
        // Negative lengths are rejected as well, so a bad length can never move the offset
        // backwards.
        if (length < 0 || length > this.remaining()) {
            throw new DecodeException("truncated");
        }
    }

    /**
     * Removes the first matching value by shifting later entries left one slot and shrinking the
     * count; an absent value leaves everything unchanged. For example, removing 7 from [5, 7, 9]
     * with count 3 gives [5, 9, 9] with count 2, the last slot now stale.
     */
    public final void removeLong(long data) {
        for (int i = 0; i < this.position; ++i) {
            int pos;
            if (data != ((long[]) this.data)[i]) {
                continue;
            }

            pos = this.position - 1;

            while (i < pos) {
                long[] data2 = (long[]) this.data;
                ++i;
                data2[i - 1] = data2[i];
            }

            --this.position;
            return;
        }
    }

    /**
     * Reads three bytes in order: a join-mode code matched against AccessMode.code, a talk-mode
     * byte matched against InvitePolicy.flag as 0 or 1, and a flag byte that must be 0 or 1. The
     * first matching entry wins, and a byte matching no entry throws DecodeException; bytes
     * already read stay consumed.
     */
    public final GroupSettings readPacket() throws DecodeException {
        int joinFlag = this.readUnsignedByte();
        AccessMode.Companion.getClass();
        EnumEntries joinModes = AccessMode.entries;
        joinModes.getClass();
        EntryIterator it = new EntryIterator(joinModes, (byte) 0);
        AccessMode join;
        do {
            if (!it.hasNext()) {
                join = null;
                break;
            }

            join = (AccessMode) it.next();
        } while (join.code != joinFlag);

        if (join == null) {
            throw new DecodeException("bad join mode");
        }
        int speakFlag = this.readUnsignedByte();
        InvitePolicy.Companion.getClass();
        Iterator it2 = InvitePolicy.entries.iterator();
        InvitePolicy speak;
        while (true) {
            if (!it2.hasNext()) {
                speak = null;
                break;
            }

            speak = (InvitePolicy) it2.next();
            // A talk byte of 2 or more matches no entry, since flag only maps to 0 or 1.
            if ((speak.flag ? 1 : 0) != speakFlag) {
                continue;
            }

            break;
        }

        if (speak == null) {
            throw new DecodeException("bad talk mode");
        }
        int flag = this.readUnsignedByte();
        boolean flag2;
        switch (flag) {
            case 0: {
                flag2 = false;
                break;
            }
            case 1: {
                flag2 = true;
                break;
            }
            default: {
                throw new DecodeException("bad flag");
            }
        }

        return new GroupSettings(join, speak, flag2);
    }

    public final String readString(int lengthBytes) throws DecodeException {
        // The length prefix is one unsigned byte when lengthBytes is 1 and a two-byte big-endian
        // value for any other argument, so strings can reach 255 or 65535 bytes.
        int length = lengthBytes == 1 ? this.readUnsignedByte() : this.readShort();
        this.ensureAvailable(length);

        String str;
        try {
            // REPORT makes malformed or unmappable bytes throw instead of being replaced, so only
            // valid UTF-8 decodes.
            str = TextCharsets.utf8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap((byte[]) this.data, this.position, length)).toString();
        } catch (CharacterCodingException e) {
            throw new DecodeException("string is not valid UTF-8");
        }

        // The offset moves past the string only after a successful decode; on failure it stays
        // just past the length prefix.
        this.position += length;
        return str;
    }

    public final int readInt(String stopChars) {
        // An empty token, for example when the cursor already sits on a stop character, also
        // yields null and so raises the error.
        Integer value = StringUtils.toIntOrNull(this.readToken(stopChars));
        if (value == null) {
            this.error("expected int");
            throw null;
        }
        return value.intValue();
    }

    /**
     * Consumes characters up to, but not including, the first stop character or the end of the
     * text. For example, text "12,3" at index 0 with stops "," returns "12" and leaves the cursor
     * on the comma.
     */
    public final String readToken(String stopChars) {
        int start = this.position;
        String source = (String) this.data;

        while (this.position < source.length() && !Strings.containsChar(stopChars, source.charAt(this.position))) {
            ++this.position;
        }

        int end = this.position;
        String substring;
        if (end > start) {
            substring = source.substring(start, end);
        }
        else {
            substring = "";
        }
        return substring;
    }

    public final void error(String message) {
        try {
            // Clamped so that an index past the end still gives a valid split; for example, text
            // "ab(c" at index 2 reports "ab|(c".
            int position = Math.min(this.position, ((String) this.data).length());
            String subStr = ((String) this.data).substring(0, position);
            String remainingStr = ((String) this.data).substring(position);
            subStr += "|" + remainingStr;
            throw new SourceInfoException("Error while parsing source information: " + message + " at " + subStr);
        } catch (Throwable thrown) {
            // The SourceInfoException is rethrown as is, without wrapping.
            throw rethrow(thrown);
        }
    }

    public final int readShort() throws DecodeException {
        this.ensureAvailable(2);
        byte[] source = (byte[]) this.data;
        int pos = this.position;
        // Big-endian unsigned 16-bit: bytes 0x01 0x02 give 258, and 0xFF 0xFF give 65535, never a
        // negative number.
        int data = ((source[pos] & 255) << 8) | (source[pos + 1] & 255);
        this.position += 2;
        return data;
    }

    public final long readUnsignedInt() throws DecodeException {
        this.ensureAvailable(4);
        long data = 0L;

        for (int i = 0; i < 4; ++i) {
            // Accumulates big-endian into a long, so 0xFF 0xFF 0xFF 0xFF yields 4294967295 rather
            // than -1.
            data = (data << 8) | ((long) (((byte[]) this.data)[this.position + i] & 255) & 0xFFL);
        }

        this.position += 4;
        return data;
    }

    public final int readUnsignedByte() throws DecodeException {
        this.ensureAvailable(1);
        // Masking with 255 turns a signed byte such as -1 into 255.
        return ((byte[]) this.data)[this.position++] & 255;
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
