/*
 * A CharSequence over a String plus a list of span styles; length, charAt and toString read only
 * the string.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** androidx.compose.ui.text.AnnotatedString: a text with style ranges (none kept here but the list). */
public class AnnotatedText implements CharSequence {
    public final String text;
    public final List spanStyles;

    public AnnotatedText(String text) {
        this(text, Collections.emptyList());
    }

    public AnnotatedText(String text, List spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final int length() {
        return text.length();
    }

    @Override
    public final char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        // A subsequence keeps only the substring; its span styles start as an empty list rather
        // than being carried over.
        return new AnnotatedText(text.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        // Equality and the hash use only the text, so two instances that differ only in spanStyles
        // compare equal.
        return other instanceof AnnotatedText && ((AnnotatedText) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return text;
    }
}
