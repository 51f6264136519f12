/*
 * Lays out a toolbar row from children tagged with the layout ids navigationIcon, actionIcons and
 * title. measure finds those children in that order and measures both icons first. The title gets
 * whatever width is left after the icons and horizontal padding, and a ToolbarPlacement positions
 * all three. The height comes from the spacing minimum, the title's height, the vertical padding
 * and the titleOffset value. Intrinsic heights take the tallest child but never less than the
 * spacing, and intrinsic widths add up all children.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ToolbarMeasurePolicy implements MeasurePolicy {
   public final FloatSource titleOffset;
   /**
    * Rounded to pixels, this is the minimum height for both the intrinsic heights and the measured
    * layout.
    */
   public final float spacing;
   public final PaddingValuesImpl contentPadding;

   public ToolbarMeasurePolicy(FloatSource titleOffset, float spacing, PaddingValuesImpl contentPadding) {
      this.titleOffset = titleOffset;
      this.spacing = spacing;
      this.contentPadding = contentPadding;
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
      // For example, spacing that rounds to 64 px with children of 24 and 48 px gives 64. With no
      // children, the result is still 64.
      int origin = scope.roundToPx(this.spacing);
      Integer maxOrNull;
      if (measurables.isEmpty()) {
         maxOrNull = null;
      } else {
         maxOrNull = ((Measurable)measurables.get(0)).minIntrinsicHeight(width);
         int lastIndex = measurables.size() - 1;
         for(int index = 1; index <= lastIndex; ++index) {
            Integer candidate = ((Measurable)measurables.get(index)).minIntrinsicHeight(width);
            if (candidate.compareTo(maxOrNull) > 0) {
               maxOrNull = candidate;
            }
         }
      }

      return Math.max(origin, maxOrNull != null ? maxOrNull.intValue() : 0);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
      // Widths add up because the children sit side by side in one row.
      int size = measurables.size();
      int total = 0;

      for(int index = 0; index < size; ++index) {
         total += ((Measurable)measurables.get(index)).minIntrinsicWidth(height);
      }

      return total;
   }

   // Measures the navigation icon, the action icons and the title, then places them in one row.
   @Override
   public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
      int count = measurables.size();

      // Each id is found by scanning the whole list, so child order does not matter. A missing id
      // ends at one of the failures at the bottom.
      for(int index = 0; index < count; ++index) {
         Measurable it = (Measurable)measurables.get(index);
         if (Intrinsics.areEqual(ComposeHolderJ.getLayoutId(it), "navigationIcon")) {
            Placeable navIcon = it.measure(Constraints.copy(constraints, 0, 0, 0, 0, 14));
            int actionCount = measurables.size();

            for(int actionIndex = 0; actionIndex < actionCount; ++actionIndex) {
               Measurable actionMeasurable = (Measurable)measurables.get(actionIndex);
               if (Intrinsics.areEqual(ComposeHolderJ.getLayoutId(actionMeasurable), "actionIcons")) {
                  Placeable actionIcons = actionMeasurable.measure(Constraints.copy(constraints, 0, 0, 0, 0, 14));
                  LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                  PaddingValuesImpl contentPadding = this.contentPadding;
                  float startPadding = SurfaceKt.calculateLeftPadding(contentPadding, layoutDirection);
                  float bottomPadding = contentPadding.bottom;
                  float topPadding = contentPadding.top;
                  float endPadding = SurfaceKt.calculateRightPadding(contentPadding, measureScope.getLayoutDirection());
                  // The navigation slot reserves at least FloatConstants.MIN_SPACING in pixels,
                  // even when the icon is narrower.
                  int navigationWidth = Math.max(measureScope.roundToPx(FloatConstants.MIN_SPACING), navIcon.width);
                  int titleMaxWidth;
                  // An unbounded max width leaves the title unbounded. Otherwise the title gets
                  // what remains, clamped at 0: max 400, navigation 48, actions 96 and paddings of
                  // 4 and 4 give 248.
                  if (Constraints.getMaxWidth(constraints) == Integer.MAX_VALUE) {
                     titleMaxWidth = Constraints.getMaxWidth(constraints);
                  } else {
                     int remaining = Constraints.getMaxWidth(constraints) - navigationWidth - actionIcons.width
                           - measureScope.roundToPx(startPadding) - measureScope.roundToPx(endPadding);
                     titleMaxWidth = remaining < 0 ? 0 : remaining;
                  }

                  int titleCount = measurables.size();

                  for(int titleIndex = 0; titleIndex < titleCount; ++titleIndex) {
                     Measurable titleIcon = (Measurable)measurables.get(titleIndex);
                     if (Intrinsics.areEqual(ComposeHolderJ.getLayoutId(titleIcon), "title")) {
                        // titleMaxWidth is passed into the constraints copy so the title cannot
                        // measure wider than the space left between the icons.
                        Placeable titlePlaceable = titleIcon.measure(Constraints.copy(constraints, 0, titleMaxWidth, 0, 0, 12));
                        int x;
                        // Integer.MIN_VALUE means the title reports no first baseline, so 0 is
                        // used in its place.
                        if (titlePlaceable.get(AlignmentKeys.FIRST_BASELINE) != Integer.MIN_VALUE) {
                           x = titlePlaceable.get(AlignmentKeys.FIRST_BASELINE);
                        } else {
                           x = 0;
                        }

                        float titleOffset = this.titleOffset.get();
                        // A NaN offset counts as 0, and any other value is rounded to whole
                        // pixels.
                        int titleOffsetPx = Float.isNaN(titleOffset) ? 0 : ComposableCache.roundToInt(titleOffset);
                        int topPaddingPx = measureScope.roundToPx(topPadding);
                        // Padding is added around the taller of spacing and title. For example,
                        // top 4, bottom 4, spacing 64 and title 20 give 4 + max(64, 20) + 4 = 72.
                        int layoutHeight = measureScope.roundToPx(bottomPadding)
                              + (Math.max(measureScope.roundToPx(this.spacing), titlePlaceable.height) + topPaddingPx);
                        int height;
                        // The offset changes the height only when the max height is bounded.
                        // Adding it can shrink the height down to 0: an offset of -80 on 72 clamps
                        // to 0.
                        if (Constraints.getMaxHeight(constraints) == Integer.MAX_VALUE) {
                           height = layoutHeight;
                        } else {
                           int offsetHeight = titleOffsetPx + layoutHeight;
                           height = offsetHeight < 0 ? 0 : offsetHeight;
                        }

                        int top = measureScope.roundToPx(topPadding);
                        int bottom = measureScope.roundToPx(bottomPadding);
                        int left = measureScope.roundToPx(SurfaceKt.calculateLeftPadding(contentPadding, measureScope.getLayoutDirection()));
                        int right = measureScope.roundToPx(SurfaceKt.calculateRightPadding(contentPadding, measureScope.getLayoutDirection()));
                        int width = Constraints.getMaxWidth(constraints);
                        // The vertical anchor passed is top + height - bottom, the bottom edge of
                        // the padded content, so it tracks the offset-adjusted height.
                        ToolbarPlacement contentPlaceable = new ToolbarPlacement(navIcon, left, top + height - bottom, titlePlaceable, actionIcons, constraints, right, this, x, layoutHeight);
                        // The layout always spans the full max width of the incoming constraints.
                        return measureScope.layout(width, height, EmptyMapHolder.INSTANCE, contentPlaceable);
                     }
                  }

                  // Reached when no child has the title id.
                  CollectionErrors.fail("Collection contains no element matching the predicate.");
                  CoroutineIntrinsics.throwNothing();
                  return null;
               }
            }

            // Reached when no child has the actionIcons id.
            CollectionErrors.fail("Collection contains no element matching the predicate.");
            CoroutineIntrinsics.throwNothing();
            return null;
         }
      }

      // Reached when no child has the navigationIcon id, including when the list is empty.
      CollectionErrors.fail("Collection contains no element matching the predicate.");
      CoroutineIntrinsics.throwNothing();
      return null;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
      // Same rule as minIntrinsicHeight, using the children's maximum intrinsic heights.
      int origin = scope.roundToPx(this.spacing);
      Integer maxOrNull;
      if (measurables.isEmpty()) {
         maxOrNull = null;
      } else {
         maxOrNull = ((Measurable)measurables.get(0)).maxIntrinsicHeight(width);
         int lastIndex = measurables.size() - 1;
         for(int index = 1; index <= lastIndex; ++index) {
            Integer candidate = ((Measurable)measurables.get(index)).maxIntrinsicHeight(width);
            if (candidate.compareTo(maxOrNull) > 0) {
               maxOrNull = candidate;
            }
         }
      }

      return Math.max(origin, maxOrNull != null ? maxOrNull.intValue() : 0);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
      // Sums the children's maximum intrinsic widths, as minIntrinsicWidth sums their minimum
      // widths.
      int size = measurables.size();
      int total = 0;

      for(int index = 0; index < size; ++index) {
         total += ((Measurable)measurables.get(index)).maxIntrinsicWidth(height);
      }

      return total;
   }
}
