/*
 * Two-argument composable lambda that captures a list, its count, flags, title, options and four
 * callbacks. When called with a composer it forwards them all to hm0.b and returns ha3.a. The
 * changed argument and the constructor's last parameter are ignored.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ContentLambda implements fw0 {
   public final List items;
   public final int count;
   public final boolean enabled;
   public final String title;
   public final Map options;
   public final rv0 filter;
   public final pv0 onClick;
   public final rv0 onLongClick;
   public final pv0 onSwipe;

   public ContentLambda(List items, int count, boolean enabled, String title, Map options, rv0 filter, pv0 onClick, rv0 onLongClick, pv0 onSwipe, int changed) {
      this.items = items;
      this.count = count;
      this.enabled = enabled;
      this.title = title;
      this.options = options;
      this.filter = filter;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onSwipe = onSwipe;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      gx0 composer = (gx0)composerObject;
      // Flags are computed from the fixed constant 114819073, not from changedObject, so each call
      // derives them the same way.
      int flags = xk0.Z(114819073);
      hm0.b(this.items, this.count, this.enabled, this.title, this.options, this.filter, this.onClick, this.onLongClick, this.onSwipe, composer, flags);
      return ha3.a;
   }
}
