/*
 * Lays out children in wrapping lines. The composable entry point builds a measure policy from the
 * two arrangements' spacing and the item and line limits. That policy measures each child in
 * order, gives it a position line by line, then places every kept child in one placement lambda.
 * Only a Padding arrangement adds spacing; any other gives a zero gap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * foundation.layout FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
 * maxItemsInEachRow, maxLines, content): children placed left to right, a new line started when
 * the next one does not fit (or the row holds maxItemsInEachRow), lines and items the
 * arrangements' spacing apart.
 */
public final class fm0 {
    private fm0() {
    }

    public static void a(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(1098475987);
        // A limit of zero or below becomes Integer.MAX_VALUE, so that limit never ends a line or
        // stops the layout.
        int maxItems = maxItemsInEachRow > 0 ? maxItemsInEachRow : Integer.MAX_VALUE;
        int lines = maxLines > 0 ? maxLines : Integer.MAX_VALUE;
        // Adapts the three-argument content to the two-argument body the layout takes, passing the
        // shared layout scope and a zero changed mask.
        Function2 body = (c, ch) -> {
            content.invoke(LayoutScope.INSTANCE, c, 0);
            return Unit.INSTANCE;
        };
        BoxLayouts.layout(composer, new FlowPolicy(space(horizontalArrangement), space(verticalArrangement), maxItems, lines),
                modifier != null ? modifier : pr1.a, body);
        composer.endReplaceGroup();
    }

    private static float space(Object arrangement) {
        return arrangement instanceof Padding ? ((Padding) arrangement).space : 0f;
    }

    static final class FlowPolicy implements mp1 {
        final float mainSpacing;
        final float crossSpacing;
        final int maxItems;
        final int maxLines;

        FlowPolicy(float mainSpacing, float crossSpacing, int maxItems, int maxLines) {
            this.mainSpacing = mainSpacing;
            this.crossSpacing = crossSpacing;
            this.maxItems = maxItems;
            this.maxLines = maxLines;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            int maxWidth = Constraints.getMaxWidth(constraints);
            int gap = scope.roundToPx(mainSpacing);
            int lineGap = scope.roundToPx(crossSpacing);
            // Children get no minimum size, so each picks its own, up to the row's maximum width
            // and height.
            long childConstraints = Constraints.create(0, maxWidth, 0, Constraints.getMaxHeight(constraints), 0);
            List<Placeable> placeables = new ArrayList<>();
            List<int[]> positions = new ArrayList<>();
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            int inLine = 0;
            int line = 0;
            int width = 0;
            for (Object m : measurables) {
                Placeable p = ((Measurable) m).measure(childConstraints);
                // A line breaks only after it already holds an item, when it is full by count or
                // the next item would pass the width; an unbounded width never breaks on width.
                // Example: maxWidth 100, gap 8, x 60, a 40-wide child needs 108, so it starts a
                // new line.
                if (inLine > 0 && (inLine >= maxItems || (maxWidth != Constraints.Infinity && x + gap + p.width > maxWidth))) {
                    line++;
                    // On reaching the line limit, the child just measured and all later ones are
                    // left unplaced.
                    if (line >= maxLines) {
                        break;
                    }
                    y += lineHeight + lineGap;
                    x = 0;
                    lineHeight = 0;
                    inLine = 0;
                }
                // The first item of a line sits at 0; each later one follows the previous item's
                // end plus the gap.
                int px = inLine == 0 ? 0 : x + gap;
                placeables.add(p);
                positions.add(new int[] {px, y});
                x = px + p.width;
                // The content width is the farthest end of any line.
                width = Math.max(width, x);
                lineHeight = Math.max(lineHeight, p.height);
                inLine++;
            }
            int w = Constraints.constrainWidth(constraints, width);
            // The height is the last line's top plus its tallest item; with no children it is 0,
            // and constrainHeight lifts it to the minimum.
            int h = Constraints.constrainHeight(constraints, y + lineHeight);
            Function1 place = placement -> {
                for (int i = 0; i < placeables.size(); i++) {
                    PlacementScope.place((PlacementScope) placement, placeables.get(i), positions.get(i)[0], positions.get(i)[1]);
                }
                return Unit.INSTANCE;
            };
            return scope.layout(w, h, Collections.emptyMap(), place);
        }
    }
}
