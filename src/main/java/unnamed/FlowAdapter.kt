/*
 * Exposes a StateFlow as a plain Flow, wrapping each collector in a FilterWrapper with the view
 * model: variant 1 when mode is 0, otherwise variant 2.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class FlowAdapter(
    val source: StateFlow<Any?>,
    val viewModel: TalkViewModel,
    val mode: Byte,
) : Flow<Any?>
{
    override suspend fun collect(collector: FlowCollector<Any?>)
    {
        when (mode.toInt())
        {
            0 -> source.collect(FilterWrapper(collector, viewModel, 1))
            else -> source.collect(FilterWrapper(collector, viewModel, 2))
        }
    }
}
