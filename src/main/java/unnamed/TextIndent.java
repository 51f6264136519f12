/*
 * Value pair of first-line and rest-line indents stored as long values; None has both set to
 * on0.I(0).
 */
package unnamed;

public final class TextIndent {
        public static final TextIndent None = new TextIndent(on0.I(0), on0.I(0));
        public final long restLine;
        public final long firstLine;

        public TextIndent(long firstLine, long restLine) {
            this.firstLine = firstLine;
            this.restLine = restLine;
        }

        /**
         * Both indents are compared with e63.a rather than ==.
         */
        public final boolean equals(Object other) {
            if (!(this == other)) {
                if (!(other instanceof TextIndent)) {
                    return false;
                }
                TextIndent textIndent = (TextIndent) other;
                long firstLine = this.firstLine;
                long firstLine2 = textIndent.firstLine;
                if (!e63.a(firstLine, firstLine2)) {
                    return false;
                }
                return e63.a(this.restLine, textIndent.restLine);
            }
            return true;
        }

        /**
         * Hash is hash(firstLine) * 31 + hash(restLine). Example: hashes 2 and 5 give 67, while
         * swapped values give 157.
         */
        public final int hashCode() {
            long j = this.firstLine;
            int m = (Long.hashCode(j) * 31) + Long.hashCode(this.restLine);
            return m;
        }

        /**
         * Each indent is formatted with e63.d.
         */
        public final String toString() {
            return "TextIndent(firstLine=" + e63.d(this.firstLine) + ", restLine=" + e63.d(this.restLine) + ")";
        }
    }
