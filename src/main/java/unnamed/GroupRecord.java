package unnamed;

import java.util.List;

/** A joined group as GroupManager holds it: the signed log, the state folded from it, and local.json. */
public final class GroupRecord {
    public List log;
    public GroupState state;
    public LocalState local;

    public GroupRecord(List log, GroupState state, LocalState local) {
        this.log = log;
        this.state = state;
        this.local = local;
    }
}
