package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** Names of RouteResolver.kt (the bring-into-view responder node) for what stands under other names. */

/** LayoutCoordinates as the responder node is placed with: its layout step. */
typealias lf1 = CoordinatorNode

/** BringIntoViewModifierNode: A0 is bringIntoView(childCoordinates, boundsProvider) in its JVM form. */
interface eo {
    fun A0(ay: CoordinatorNode?, h: (() -> Any?)?, fa: Continuation<Any?>): Any?
}

/** LayoutAwareModifierNode: r is onPlaced(coordinates). */
interface jf1 {
    fun r(lf: lf1)
}

/**
 * BringIntoViewResponder: how a scrolling parent brings a child's rect (in its own coordinates) into
 * view, and which rect of itself its parent must then bring into view.
 */
interface q90 {
    fun calculateRectForParent(localRect: Bounds): Bounds

    suspend fun bringChildIntoView(localRect: () -> Bounds?)
}

/** NodeCoordinator.tail (c1): the node whose attachment tells whether the coordinates are attached. */
fun CoordinatorNode.c1(): State = node

/** localBoundingBoxOf(child, clipBounds): the child's bounds in these coordinates (no clipping here). */
fun CoordinatorNode.M(child: CoordinatorNode, @Suppress("UNUSED_PARAMETER") clipBounds: Boolean): Bounds {
    val topLeft = transformPoint(child, 0L)
    val size = child.packedSize()
    val left = Offset.x(topLeft)
    val top = Offset.y(topLeft)
    return Bounds(left, top, left + IntOffsets.x(size), top + IntOffsets.y(size))
}

/** Rect.topLeft. */
fun Bounds.e(): Long = Offset.pack(left, top)

/** Rect.translate(offset). */
fun Bounds.j(offset: Long): Bounds =
    Bounds(left + Offset.x(offset), top + Offset.y(offset), right + Offset.x(offset), bottom + Offset.y(offset))

/** Merged no-argument lambdas of the responder; kind 3 is the child's rect in the node (localRect). */
class ResolverLambda(private val node: Any?, private val child: Any?, private val bounds: Any?, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        check(kind.toInt() == 3) { "ResolverLambda kind $kind is not written" }
        return RouteResolver.resolveRoute(node as RouteResolver, child as CoordinatorNode, bounds as () -> Any?)
    }
}

/**
 * The coroutineScope block of RouteResolver.A0: the responder brings the child's rect into its
 * view, and at the same time the nearest bring-into-view node above (or, with none, the host view)
 * brings the responder's rect for its parent into view.
 */
class no(
    private val node: RouteResolver,
    @Suppress("UNUSED_PARAMETER") child: CoordinatorNode?,
    @Suppress("UNUSED_PARAMETER") bounds: (() -> Any?)?,
    private val localRect: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        scope as CoroutineScope
        val responder = node.owner
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            responder.bringChildIntoView { localRect() as Bounds? }
        }
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            val parentRect: () -> Any? = { (localRect() as Bounds?)?.let { responder.calculateRectForParent(it) } }
            // DelegatableNode.bringIntoView(parentRect): the parent above the responder, or the host view.
            suspendCoroutineUninterceptedOrReturn<Any?> { ContactRowRenderer.callSuspend(node, parentRect, it) }
        }
        return Unit
    }
}
