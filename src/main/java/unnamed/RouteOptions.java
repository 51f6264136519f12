package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The navigate(route) { ... } blocks of InviteLinkHandler: kind 1 opens a talk screen, kind 2 a
 * group screen, each as a single top so a repeated notification tap does not stack copies.
 */
public final class RouteOptions implements Function1<Object, Object> {
    public final byte kind;

    public RouteOptions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptionsBuilder builder = (NavOptionsBuilder) obj;
        switch (this.kind) {
            case 1:
                builder.launchSingleTop = true;
                return Unit.INSTANCE;
            default:
                builder.launchSingleTop = true;
                return Unit.INSTANCE;
        }
    }
}
