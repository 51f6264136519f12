package unnamed;

/** CompletableDeferredImpl: cancelling completes it at once. */
public class CompletableValue extends DeferredValue {
    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }
}
