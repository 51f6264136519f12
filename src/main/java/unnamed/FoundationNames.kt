package unnamed

/** Names of the foundation files (helper K) for classes that stand under other names. */
typealias ni0 = Dp

/** Dp's value under its short name. */
val Dp.U: Float
    get() = value

/** The boxed Offset a press handler gets (pollDelay's value). */
typealias DelayValue = Offset

/** The pointer change whose position pollDelay hands on. */
typealias DelayConfig = PointerInputChange

/** PointerInputChange.position under pollDelay's name. */
val PointerInputChange.delayMs: Long
    get() = position

/** A pointer event (PointerEvent) as collectLoadStates awaits it. */
typealias LoadState = StateResult

/** awaitPointerEvent(pass) under collectLoadStates' name. */
suspend fun FlowCollector2.await(pass: LoadPhase): LoadState = awaitPointerEvent(pass) as LoadState

/** The state collectLoadStates keeps up to date: host.activeState is true while a pointer is down. */
class ListState(@JvmField val host: ListStateHost)

/** The holder of ListState's pressed flag (activeState). */
class ListStateHost {
    @JvmField
    val activeState: StateHolder2 = Preconditions2.createState(false)
}
