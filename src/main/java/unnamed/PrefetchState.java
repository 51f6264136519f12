/*
 * Holds a controller, its states, and one queue slot per state; the slots start out null. The two
 * indexes start at 0 and the flag at false. An empty list is reported through v91.a after a
 * zero-length array is made.
 */
package unnamed;

import java.util.List;

public final class PrefetchState {
   public final ja2 controller;
   public final List states;
   public final List[] stateQueues;
   public int prefetchIndex;
   public int currentIndex;
   public boolean isPrefetching;

   public PrefetchState(ja2 controller, List states) {
      this.controller = controller;
      this.states = states;
      this.stateQueues = new List[states.size()];
      if (states.isEmpty()) {
         v91.a("NestedPrefetchController shouldn't be created with no states");
      }

   }
}
