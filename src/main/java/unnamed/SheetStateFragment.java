/*
 * Dispatches a new StateHandler under STATE_KEY on each resume (code 14) and each pause (code 13).
 */
package unnamed;

public final class SheetStateFragment extends State implements LifecycleCallbacks {
  public StateHandler stateHandler;

  @Override
  public final void onResume() {
    Nodes.dispatch(this, StateKeys.STATE_KEY, new StateHandler((byte) 14));
  }

  @Override
  public final void onPause(PauseEvent event) {
    Nodes.dispatch(this, StateKeys.STATE_KEY, new StateHandler((byte) 13));
    // throws if the handler is not set
    stateHandler.getClass();
  }
}
