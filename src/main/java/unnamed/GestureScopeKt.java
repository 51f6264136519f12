package unnamed;

/** R8-merged static helpers of several domains. */
public final class GestureScopeKt {

    /** Group names: 1 to 32 characters, no surrounding blanks, no control characters or U+FFFD. */
    public static boolean isValidGroupName(String name) {
        int length = name.length();
        if (length < 1 || length > 32 || !name.trim().equals(name)) return false;
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            if (Character.isISOControl(c) || c == '\ufffd') return false;
        }
        return true;
    }

    /** Group descriptions: at most 200 characters, no control characters other than line breaks. */
    public static boolean isValidDescription(String description) {
        if (description.length() > 200) return false;
        for (int i = 0; i < description.length(); i++) {
            char c = description.charAt(i);
            if (c != '\n' && Character.isISOControl(c)) return false;
        }
        return true;
    }

    /** An exhaustive when met a value it does not know. */
    public static void unexpected(Object value) {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unexpectedResult(Object value) {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noBranchMatched(Object value) {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranch(Object value) {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Where the step inside a coordinator reports an alignment line, in the coordinator's own coordinates. */
    public static int alignmentOf(CoordinatorNode coordinator, AlignmentLineKey line) {
        CoordinatorNode inner = coordinator.wrapped;
        if (inner == null) {
            return Integer.MIN_VALUE;
        }
        int position = inner.get(line);
        if (position == Integer.MIN_VALUE) {
            return position;
        }
        return position + (line.horizontal ? IntOffsets.y(inner.position) : IntOffsets.x(inner.position));
    }

    /** A when over a sealed value met a subtype it does not list (NoWhenBranchMatchedException). */
    public static void throwUnexpected(Object value) {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * The link-quality badge as its restart lambda (ActionRunner) calls it: NameUtils.qualityBadge
     * of the level; the boxed long after it is the optional argument no caller gives (null).
     */
    public static void render(QualityLevel level, Long extra, Composer composer, int changed, int defaults) {
        NameUtils.qualityBadge(level, null, composer, changed, defaults);
    }
}
