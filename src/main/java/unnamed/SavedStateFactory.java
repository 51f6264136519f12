/*
 * Factory that gives each new or updated StateImpl the ChannelAction it was built with; two
 * factories are equal only when they hold the same ChannelAction instance.
 */
package unnamed;

final class SavedStateFactory extends AbstractStateFactory {
   public final ChannelAction source;

   public SavedStateFactory(ChannelAction source) {
      this.source = source;
   }

   @Override
   public final State create() {
      StateImpl state = new StateImpl();
      state.action = source;
      return state;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SavedStateFactory)) {
         return false;
      } else {
         ChannelAction otherSource = ((SavedStateFactory)other).source;
         // Compares by identity; equal factories share one source, so their hashCode values also
         // agree.
         return this.source == otherSource;
      }
   }

   @Override
   public final void update(State state) {
      ((StateImpl)state).action = source;
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException when source is null.
      return source.hashCode();
   }
}
