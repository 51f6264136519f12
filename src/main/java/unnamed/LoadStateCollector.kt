/*
 * Loops forever, awaiting load states and marking the host active while the latest isn't done.
 */
package unnamed

suspend fun collectLoadStates(collector: FlowCollector2, viewModel: ListState) {
    var state: LoadState = collector.await(LoadPhase.Initial)
    while (true) {
        val isActive = !LoadStateKt.isDone(state)
        viewModel.host.activeState.setValue(isActive)
        state = collector.await(LoadPhase.Initial)
    }
}
