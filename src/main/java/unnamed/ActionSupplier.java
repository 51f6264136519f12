/*
 * Zero-argument callback that runs one action on an ew1 host, chosen by a byte fixed at
 * construction. Most kinds call host.c() or ew1.d(host), and several pass a fixed path-like string
 * to ew1.b. Every kind outside 0 to 22 instead recomputes whether the host's back callback f
 * should be enabled. Every branch returns the shared Unit value ha3.a, so the caller gets only the
 * side effect.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;

public final class ActionSupplier implements pv0 {
    /**
     * Selects the branch in invoke; any value not listed, including negative bytes, falls to the
     * default branch.
     */
    public final byte kind;
    public final ew1 host;

    public ActionSupplier(ew1 host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit none = ha3.a;
        ew1 router = this.host;
        // Many kinds share an action: 0, 1, 4, 6, 8, 9, 16, 19, 20 and 21 call c(); 3, 5, 7, 10,
        // 18 and 22 call ew1.d; 2 and 17 both pass "scan".
        switch (kind) {
            case 0: {
                router.c();
                return none;
            }
            case 1: {
                router.c();
                return none;
            }
            case 2: {
                ew1.b(router, "scan");
                return none;
            }
            case 3: {
                ew1.d(router);
                return none;
            }
            case 4: {
                router.c();
                return none;
            }
            case 5: {
                ew1.d(router);
                return none;
            }
            case 6: {
                router.c();
                return none;
            }
            case 7: {
                ew1.d(router);
                return none;
            }
            case 8: {
                router.c();
                return none;
            }
            case 9: {
                router.c();
                return none;
            }
            case 10: {
                ew1.d(router);
                return none;
            }
            case 11: {
                ew1.b(router, "myqr");
                return none;
            }
            case 12: {
                ew1.b(router, "contact/add");
                return none;
            }
            case 13: {
                ew1.b(router, "group/new");
                return none;
            }
            case 14: {
                // The string ends with "link=" and nothing after it, so that parameter's value is
                // empty here.
                ew1.b(router, "group/join?link=");
                return none;
            }
            case 15: {
                ew1.b(router, "settings");
                return none;
            }
            case 16: {
                router.c();
                return none;
            }
            case 17: {
                ew1.b(router, "scan");
                return none;
            }
            case 18: {
                ew1.d(router);
                return none;
            }
            case 19: {
                router.c();
                return none;
            }
            case 20: {
                router.c();
                return none;
            }
            case 21: {
                router.c();
                return none;
            }
            case 22: {
                ew1.d(router);
                return none;
            }
            default: {
                // When g is false the deque is never read and the callback is set to false.
                rl backCallback = router.f;
                boolean enabled = router.g;
                boolean shouldEnable = false;
                // back handling is enabled only when more than one counted entry is on the stack
                if (enabled) {
                    ArrayDeque entries = router.b.f;
                    int size;
                    // An empty deque counts as zero without creating an iterator.
                    if (entries != null && entries.isEmpty()) {
                        size = 0;
                    } else {
                        Iterator it = entries.iterator();
                        size = 0;
                        while (it.hasNext()) {
                            // Entries whose V is an aw1 are not counted, and the pre-increment
                            // check throws if the count wraps past Integer.MAX_VALUE. Example:
                            // entries [a, b (V is aw1), c] give size 2.
                            if (!(((jv1) it.next()).V instanceof aw1) && ++size < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // In that example size 2 enables the callback; a single counted entry (size 1)
                    // leaves it disabled.
                    if (size > 1) {
                        shouldEnable = true;
                    }
                }
                backCallback.g(shouldEnable);
                return none;
            }
        }
    }
}
