package unnamed;

import android.content.Context;
import com.valleto.p2p.R;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * The group info screen ("group/<id>/info") around its first-commit body, GroupDetailContent: the
 * group's live snapshot and the repository's presence, online peers, latencies and channel states
 * collected into composition state, the dialogs' states remembered, and the body composed with no
 * outer padding. Until the user's group list holds the id, nothing is shown.
 */
public final class GroupInfoScreen {
    private GroupInfoScreen() {
    }

    /** show(repository, groupId, onBack, onDeleted): onBack leaves the screen, onDeleted runs after the group was deleted here. */
    public static void show(WalkieRepository repository, byte[] groupId, BackHandler onBack, ClickHandler onDeleted, Composer composer) {
        composer.startReplaceGroup(-1401637259);
        GroupManager groups = repository.getAudioEngine();
        List snapshots = (List) StateCollectors.collectAsState(groups.groupsState, composer).getValue();
        MemberListItem item = null;
        for (Object entry : snapshots) {
            if (Arrays.equals(((MemberListItem) entry).key, groupId)) {
                item = (MemberListItem) entry;
            }
        }
        StateHolder2 networkStates = StateCollectors.collectAsState(repository.groupNetworkState, composer);
        StateHolder2 presence = StateCollectors.collectAsState(repository.presenceState, composer);
        StateHolder2 onlinePeers = StateCollectors.collectAsState(repository.onlinePeersState, composer);
        StateHolder2 latencies = StateCollectors.collectAsState(repository.latencyState, composer);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            // editDialog, avatars (by member key hex; none loaded here), createChannel, channelToDelete,
            // removeMember, transferTo, passwordDialog, deleteDialog, ownerNotice, leaveDialog
            remembered = new StateHolder2[] {Preconditions2.createState(Boolean.FALSE), Preconditions2.createState(java.util.Collections.emptyMap()),
                    Preconditions2.createState(Boolean.FALSE), Preconditions2.createState(null), Preconditions2.createState(null),
                    Preconditions2.createState(null), Preconditions2.createState(Boolean.FALSE), Preconditions2.createState(Boolean.FALSE),
                    Preconditions2.createState(Boolean.FALSE), Preconditions2.createState(Boolean.FALSE)};
            composer.updateRememberedValue(remembered);
        }
        StateHolder2[] s = (StateHolder2[]) remembered;
        Object scopeHolder = composer.rememberedValue();
        if (scopeHolder == Composer.EMPTY) {
            scopeHolder = new ComposerTaskScope(composer.getApplyCoroutineContext());
            composer.updateRememberedValue(scopeHolder);
        }
        CoroutineScope scope = (CoroutineScope) scopeHolder;
        if (item != null) {
            composer.startReplaceGroup(-1401636864);
            Context context = repository.appContext;
            // The viewer's identity key (a member's hash; the channel rows find the viewer by it).
            byte[] selfHash = groups.getSelfKey();
            byte[] ownKey = selfHash != null ? selfHash : new byte[0];
            String defaultChannel = Strings.stringResource(R.string.group_channel_default, composer);
            String errorText = Strings.stringResource(R.string.group_action_error, composer);
            // The first commit's top bar of this screen: its back icon and the "Group info" title (ClickContentLambda kind 13).
            new ClickContentLambda(onBack, (byte) 13).invoke(composer, 0);
            new GroupDetailContent(item, ownKey, groupId, defaultChannel, scope, context, errorText, repository, networkStates, presence, onlinePeers,
                    latencies, onBack, null, s[0], s[1], s[2], s[3], null, s[4], s[5], s[6], s[7], s[8], s[9], onDeleted)
                    .invoke(new PaddingValuesImpl(0f, 0f, 0f, 0f), composer, Integer.valueOf(0));
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
