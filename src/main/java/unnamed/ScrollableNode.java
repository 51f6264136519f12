/*
 * Node that publishes scroll semantics into a kp receiver in l0: a forward action, the axis range
 * under a key chosen by orientation, an optional backward action, a jump action, and a j20 built
 * from config. initialize runs from the constructor and builds the axis range and the backward
 * action. Changes to reverseScrolling therefore take effect only after initialize runs again.
 */
package unnamed;

public final class ScrollableNode extends rr1 implements ap2 {
   public final uh1 scrollForwardAction;
   public uh1 scrollBackwardAction;
   public sh1 config;
   public jl2 scrollAxisRange;
   public boolean reverseScrolling;
   public td1 state;
   public Orientation orientation;

   public ScrollableNode(td1 state, sh1 config, Orientation orientation, boolean reverseScrolling) {
      this.state = state;
      this.config = config;
      this.orientation = orientation;
      this.reverseScrolling = reverseScrolling;
      uh1 action;
      action = new uh1(this, (byte) 0);
      this.scrollForwardAction = action;
      this.initialize();
   }

   @Override
   public final boolean H0() {
      return false;
   }

   public final void initialize() {
      boolean reversed = this.reverseScrolling;
      jl2 range;
      range = new jl2(new vh1(this, (byte) 0), new vh1(this, (byte) 1));
      this.scrollAxisRange = range;
      uh1 backAction;
      // The backward action exists only when reverseScrolling is true; otherwise it stays null and
      // l0 adds no xo2.f entry.
      if (reversed) backAction = new uh1(this, (byte) 1);
      else backAction = null;
      this.scrollBackwardAction = backAction;
   }

   @Override
   public final void l0(kp2 kp) {
      ip2.f(kp);
      kp.a(gp2.R, this.scrollForwardAction);
      Orientation orientation = this.orientation;
      jl2 scrollBounds;
      // Vertical uses key gp2.x; any other orientation uses gp2.w.
      if (orientation == Orientation.Vertical) {
         scrollBounds = this.scrollAxisRange;
         if (scrollBounds == null) cc1.W("scrollAxisRange");
         kp.a(gp2.x, scrollBounds);
      } else {
         scrollBounds = this.scrollAxisRange;
         if (scrollBounds == null) cc1.W("scrollAxisRange");
         kp.a(gp2.w, scrollBounds);
      }

      uh1 backward = this.scrollBackwardAction;
      e1 actionBack;
      if (backward != null) {
         actionBack = new e1(null, backward);
         kp.a(xo2.f, actionBack);
      }

      vh1 scrollJump = new vh1(this, (byte) 2);
      e1 actionFwd =
          new e1(null, new bp2(scrollJump, (byte) 1));
      kp.a(xo2.C, actionFwd);
      sh1 pair = this.config;
      boolean vertical = pair.c;
      lg0 state = pair.a;
      j20 info;
      // When config.c is true the state value goes first: a value of 5 gives j20(5, 1), otherwise
      // j20(1, 5).
      if (vertical) {
         info = new j20(((Number) state.getValue()).intValue(), 1);
      } else {
         info = new j20(1, ((Number) state.getValue()).intValue());
      }

      kp.a(gp2.f, info);
   }
}
