/*
 * Walks a layout tree depth first from read, building one Entry per node whose semantics are
 * listed. configOf builds each node's receiver from its attached providers. collect handles
 * ordinary nodes. At a merging node, mergeInto folds the plain descendants into that node's
 * receiver, and nested searches below it for further merging nodes that keep entries of their own.
 * Each Entry fixes its bounds when built and reads texts, role and actions from its receiver only
 * when asked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reads the semantics of a layout node tree, as a screen reader or a test would: one Entry per
 * layout node that has semantics, in drawing order, with its texts, content descriptions, role,
 * bounds in the root, and its click / set-text actions. A node whose semantics merge their
 * descendants (a button) takes their texts and descriptions, and they are not listed apart.
 */
public final class SemanticsTree {
    private SemanticsTree() {
    }

    /** One node's semantics. */
    public static final class Entry {
        public final cg1 node;
        public final SemanticsReceiver config;
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;
        public final int depth;

        /**
         * Bounds are fixed here from the outer coordinator: an origin of (10, 20) with size 100 x
         * 40 gives left 10, top 20, right 110, bottom 60.
         */
        Entry(cg1 node, SemanticsReceiver config, int depth) {
            this.node = node;
            this.config = config;
            this.depth = depth;
            long origin = node.outerCoordinator.positionInRoot();
            this.left = IntOffsets.x(origin);
            this.top = IntOffsets.y(origin);
            this.right = left + node.outerCoordinator.width;
            this.bottom = top + node.outerCoordinator.height;
        }

        /** The texts (Text and EditableText), joined by spaces. */
        public String getText() {
            StringBuilder sb = new StringBuilder();
            // Text may hold a list or a single value. Each non-empty piece is joined by one space
            // and EditableText comes last, so texts ["a", "b"] with editable "c" give "a b c".
            Object texts = config.getByName("Text");
            if (texts instanceof List) {
                for (Object t : (List) texts) {
                    append(sb, String.valueOf(t));
                }
            } else if (texts != null) {
                append(sb, String.valueOf(texts));
            }
            Object editable = config.getByName("EditableText");
            if (editable != null) {
                append(sb, String.valueOf(editable));
            }
            return sb.toString();
        }

        public String getContentDescription() {
            StringBuilder sb = new StringBuilder();
            Object descriptions = config.getByName("ContentDescription");
            if (descriptions instanceof List) {
                for (Object t : (List) descriptions) {
                    append(sb, String.valueOf(t));
                }
            } else if (descriptions != null) {
                append(sb, String.valueOf(descriptions));
            }
            return sb.toString();
        }

        public String getRole() {
            Object role = config.getByName("Role");
            return role == null ? null : String.valueOf(role);
        }

        public boolean isClickable() {
            // A node that has OnClick and also Disabled reports false here, while click() checks
            // only OnClick.
            return config.getByName("OnClick") != null && config.getByName("Disabled") == null;
        }

        public boolean isEditable() {
            return config.getByName("SetText") != null || config.getByName("EditableText") != null;
        }

        /** Runs the node's click action; false when it has none. */
        public boolean click() {
            return invoke(config.getByName("OnClick"), null, false);
        }

        /** Replaces the node's text through its set-text action; false when it has none. */
        public boolean setText(String text) {
            // The string is wrapped in AnnotatedText and passed as the action's one argument;
            // click and imeAction call their actions with no argument.
            return invoke(config.getByName("SetText"), new AnnotatedText(text), true);
        }

        /** Runs the node's IME action (e.g. Done); false when it has none. */
        public boolean imeAction() {
            return invoke(config.getByName("PerformImeAction"), null, false);
        }

        @Override
        public String toString() {
            // Builds a one-line summary such as "OK" [Confirm] (Button) <clickable>; the final
            // trim drops the leading space left when there is neither text nor description.
            StringBuilder sb = new StringBuilder();
            String text = getText();
            String description = getContentDescription();
            if (!text.isEmpty()) {
                sb.append('"').append(text).append('"');
            }
            if (!description.isEmpty()) {
                sb.append(sb.length() > 0 ? " " : "").append("[").append(description).append("]");
            }
            if (getRole() != null) {
                sb.append(" (").append(getRole()).append(")");
            }
            if (config.getByName("ToggleableState") != null) {
                sb.append(" {").append(config.getByName("ToggleableState")).append("}");
            }
            if (isEditable()) {
                sb.append(" <editable>");
            }
            if (isClickable()) {
                sb.append(" <clickable>");
            }
            return sb.toString().trim();
        }
    }

    /**
     * Empty pieces are skipped, so the joined result never has doubled or leading spaces.
     */
    private static void append(StringBuilder sb, String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        if (sb.length() > 0) {
            sb.append(' ');
        }
        sb.append(s);
    }

    static boolean invoke(Object value, Object argument, boolean withArgument) {
        // The value may be a SemanticsAction wrapper or a bare function; anything else counts as
        // no action. A non-Boolean result such as Unit counts as success, and a Boolean result is
        // returned as it is.
        Function f = value instanceof SemanticsAction ? ((SemanticsAction) value).action : value instanceof Function ? (Function) value : null;
        if (f == null) {
            return false;
        }
        Object r = withArgument ? ((Function1) f).invoke(argument) : ((Function0) f).invoke();
        return !(r instanceof Boolean) || (Boolean) r;
    }

    /** The semantics of one layout node (its nodes' properties merged in chain order). */
    public static SemanticsReceiver configOf(cg1 node) {
        // Properties from every attached provider are applied in flatNodes order. The method
        // returns null when no provider applied, so callers can tell a node with no semantics from
        // one whose semantics are empty.
        kp2 config = new kp2();
        boolean any = false;
        for (State n : node.flatNodes()) {
            if (n.isAttached && n instanceof SemanticsProvider) {
                SemanticsProvider provider = (SemanticsProvider) n;
                provider.applySemantics(config);
                any = true;
                // One merging provider makes the whole node merging, and one provider reporting
                // hasRelayoutBoundary marks it clearing, which stops every walk below it.
                if (provider.mergesDescendants()) {
                    config.isMergingSemanticsOfDescendants = true;
                }
                if (provider.hasRelayoutBoundary()) {
                    config.isClearingSemantics = true;
                }
            }
        }
        return any ? config : null;
    }

    public static List<Entry> read(cg1 root) {
        ArrayList<Entry> out = new ArrayList<>();
        // Depth starts at 0 for the root and grows by one per level passed, including levels that
        // produce no entry.
        collect(root, out, 0);
        return out;
    }

    private static void collect(cg1 node, ArrayList<Entry> out, int depth) {
        // Unplaced nodes are skipped with their subtrees, except the root, which has no parent.
        if (!node.isPlaced && node.parent != null) {
            return;
        }
        SemanticsReceiver config = configOf(node);
        // A merging node takes its descendants' semantics (unless clearing) and gets its entry
        // first. Below it, only nested merging nodes get entries of their own.
        if (config != null && config.isMergingSemanticsOfDescendants) {
            if (!config.isClearingSemantics) {
                for (cg1 child : node.childList) {
                    mergeInto(config, child);
                }
            }
            out.add(new Entry(node, config, depth));
            // A merging node inside (a row's button) keeps its own entry, as in Compose's merged tree.
            for (cg1 child : config.isClearingSemantics ? java.util.List.<cg1>of() : node.childList) {
                nested(child, out, depth + 1);
            }
            return;
        }
        // A non-merging node is listed only when it has non-empty semantics, but its children are
        // walked anyway unless it is clearing.
        if (config != null && !config.isEmpty()) {
            out.add(new Entry(node, config, depth));
        }
        if (config != null && config.isClearingSemantics) {
            return;
        }
        for (cg1 child : node.childList) {
            collect(child, out, depth + 1);
        }
    }

    private static void nested(cg1 node, ArrayList<Entry> out, int depth) {
        // Below a merging node, a merging descendant goes back to collect for its own entry. Other
        // placed nodes are only passed through, and an unplaced or clearing node ends the search
        // in its branch.
        SemanticsReceiver config = node.isPlaced ? configOf(node) : null;
        if (config != null && config.isMergingSemanticsOfDescendants) {
            collect(node, out, depth);
        } else if (node.isPlaced && (config == null || !config.isClearingSemantics)) {
            for (cg1 child : node.childList) {
                nested(child, out, depth + 1);
            }
        }
    }

    private static void mergeInto(SemanticsReceiver parent, cg1 node) {
        if (!node.isPlaced) {
            return;
        }
        SemanticsReceiver config = configOf(node);
        if (config != null) {
            // A merging descendant is skipped with its whole subtree, since nested gives it a
            // separate entry.
            if (config.isMergingSemanticsOfDescendants) {
                return;
            }
            for (java.util.Map.Entry<SemanticsKey, Object> e : config.props.entrySet()) {
                SemanticsKey key = e.getKey();
                // Text, ContentDescription and EditableText are combined with parent's value
                // through key.merge. Any other key is taken only when parent lacks it, so the
                // merging node's own value, or else the first descendant's in walk order, wins.
                if (key.name.equals("Text") || key.name.equals("ContentDescription") || key.name.equals("EditableText") || !parent.props.containsKey(key)) {
                    parent.props.put(key, key.merge(parent.props.get(key), e.getValue()));
                }
            }
            // A clearing descendant gives its own properties but nothing from below it.
            if (config.isClearingSemantics) {
                return;
            }
        }
        for (cg1 child : node.childList) {
            mergeInto(parent, child);
        }
    }
}
