package unnamed;

/**
 * Merged Function1 lambdas. Kind 23 gives the members of a group snapshot (flatMap selector).
 */
public final class SelectorLambda implements rv0 {
    public final byte kind;

    public SelectorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            default:
                return ((MemberListItem) arg).group.members;
        }
    }
}
