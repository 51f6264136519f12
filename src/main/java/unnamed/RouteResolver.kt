/*
 * Holds an attached flag that r sets and that resolveRoute requires, together with resolver.h0,
 * before it maps a rect from h into the resolver's coordinates. A0 is a suspend state machine with
 * lo as its continuation: it wraps this, ay and h into a ResolverLambda and an no block and
 * suspends in jo1.x until that call finishes.
 */
package unnamed

import kotlin.coroutines.Continuation

public class RouteResolver : rr1(), eo, jf1 {
    public lateinit var owner: q90

    public var attached: Boolean = false

    public companion object {
        /** Rect from [h] expressed relative to [resolver]'s coordinates, or null while it cannot be resolved. */
        @JvmStatic
        public fun resolveRoute(resolver: RouteResolver, ay: CoordinatorNode, h: () -> Any?): je2? {
            // Returns null when resolver.h0 or attached is false, when ay.c1().h0 is false, or
            // when h yields null; otherwise it applies rect.j to a value obtained from the
            // resolver coordinates and ay.
            if (resolver.h0 && resolver.attached) {
                val coordinates = jo1.S(resolver)
                val child = if (ay.c1().h0) ay else null
                if (child != null) {
                    val rect = h() as je2?
                    if (rect != null) {
                        return rect.j(coordinates.M(child, false).e())
                    }
                }
            }
            return null
        }
    }

    override fun A0(ay: CoordinatorNode?, h: (() -> Any?)?, fa: Continuation<Any?>): Any? {
        val continuation: lo
        // Reuse the continuation when this call is a resumption of an earlier one
        if (fa is lo && (fa.Z and Int.MIN_VALUE) != 0) {
            continuation = fa
            continuation.Z = continuation.Z - Int.MIN_VALUE
        } else {
            continuation = lo(this, fa)
        }
        val result = continuation.X
        when (continuation.Z) {
            0 -> {
                on0.g0(result)
                val tf1 = ResolverLambda(this, ay, h, 3.toByte())
                val block = no(this, ay, h, tf1, null)
                // State 1 is recorded before the call so that a resumption only checks the result
                // and returns Unit.
                continuation.Z = 1
                if (jo1.x(block, continuation) === ob0.COROUTINE_SUSPENDED) {
                    return ob0.COROUTINE_SUSPENDED
                }
            }
            1 -> on0.g0(result)
            else -> {
                li.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    override fun H0(): Boolean {
        return false
    }

    override fun r(lf: lf1) {
        // Once set, this stays true; no code here resets it.
        attached = true
    }
}
