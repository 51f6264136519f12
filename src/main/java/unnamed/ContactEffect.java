package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The group screen's effect keyed on the group's presence (kind 1): once the group is gone, onMissing runs. */
public final class ContactEffect implements BlockFunction {
    final MemberListItem member;
    final ClickHandler onMissing;
    final byte kind;

    public ContactEffect(MemberListItem member, ClickHandler onMissing, Continuation continuation, byte kind) {
        this.member = member;
        this.onMissing = onMissing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (member == null) {
            onMissing.invoke();
        }
        return Unit.INSTANCE;
    }
}
