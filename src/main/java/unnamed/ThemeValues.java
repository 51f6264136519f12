/*
 * Holds a theme's color scheme, typography and shapes, with value equality over those three.
 * palette and colors point to the same object as colorScheme, so only three distinct values are
 * kept. The motion scheme is always the shared EmptyHolder instance: it adds a constant to the
 * hash and a fixed entry to toString.
 */
package unnamed;

public final class ThemeValues extends bp1 {
   public final Navigator colorScheme;
   public final Navigator palette;
   public final ContactFilter typography;
   public final ContactStore2 shapes;
   public final Navigator colors;

   public ThemeValues(Navigator colorScheme, ContactFilter typography, ContactStore2 shapes) {
      // The superclass receives colorScheme and typography; shapes is kept only here.
      super(colorScheme, typography);
      EmptyHolder motionScheme = EmptyHolder.INSTANCE;
      this.colorScheme = colorScheme;
      this.palette = colorScheme;
      this.typography = typography;
      this.shapes = shapes;
      this.colors = colorScheme;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(ThemeValues.class != other.getClass())) {
         ThemeValues values = (ThemeValues)other;
         if (!ObjectUtils.areEqual(this.colorScheme, values.colorScheme)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.typography, values.typography)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.shapes, values.shapes)) {
            return false;
         } else {
            EmptyHolder motionScheme = EmptyHolder.INSTANCE;
            return true;
         }
      } else {
         return false;
      }
   }

   public final int hashCode() {
      int hash = this.colorScheme.hashCode();
      // Computes ((color*31 + typography)*31 + shapes)*31, and the motion scheme's hash is added
      // afterwards.
      hash = ((hash * 31 + this.typography.hashCode()) * 31 + this.shapes.hashCode()) * 31;
      EmptyHolder motionScheme = EmptyHolder.INSTANCE;
      return motionScheme.hashCode() + hash;
   }

   public final String toString() {
      EmptyHolder motionScheme = EmptyHolder.INSTANCE;
      return "Values(colorScheme=" + this.colorScheme + ", typography=" + this.typography + ", shapes=" + this.shapes + ", motionScheme=" + motionScheme + ")";
   }
}
