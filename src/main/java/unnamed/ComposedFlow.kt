package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Flow operators of the talk screen; [kind] selects which one.
 * 7: combine of [first] (the flows) through [second] (the transform of the latest values).
 * 8: the name of the contact matching the view model's group, from the contact list [first].
 */
@Suppress("UNCHECKED_CAST")
class ComposedFlow private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
) : Flow<Any?> {

    constructor(flows: Array<Flow<Any?>>, transform: suspend (Array<Any?>) -> Any?, kind: Byte) : this(kind, flows, transform)

    constructor(source: Flow<Any?>, viewModel: TalkViewModel, kind: Byte) : this(kind, source, viewModel)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            7 -> {
                val flows = first as Array<Flow<Any?>>
                val transform = second as suspend (Array<Any?>) -> Any?
                combine(flows.asList()) { values -> transform(values) }.collect(collector)
            }
            else -> (first as Flow<Any?>).collect(FilterWrapper(collector, second as TalkViewModel, 0))
        }
    }
}
