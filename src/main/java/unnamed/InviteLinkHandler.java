/*
 * A coroutine body that acts on the pending InviteResult held in resultState. When a result is
 * present, it first clears the repository's session flow and then branches on the subtype. A group
 * result sets groupState from the parsed identity. A link result navigates to the join route. A
 * talk or group-talk result navigates only after its availability or access check passes. The two
 * update requests mark handledState and may launch follow-up coroutines. invoke always works on a
 * fresh copy made by create.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Handles a pending invite result: opens the matching screen or starts the follow-up work.
 */
public final class InviteLinkHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalkieRepository repository;
    public final Router router;
    public final CoroutineScope scope;
    public final ActionCallback resultState;
    public final ActionCallback groupState;
    public final Context context;
    public final ActionCallback peerState;
    public final ActionCallback contactState;
    public final ActionCallback availabilityState;
    public final ActionCallback permissionState;
    public final ActionCallback groupListState;
    public final ActionCallback handledState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs its body at once. It
        // returns Unit whatever invokeSuspend returned.
        InviteLinkHandler handler = (InviteLinkHandler) create((CoroutineScope) obj, (Continuation) obj2);
        handler.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public InviteLinkHandler(WalkieRepository repository, Router router, CoroutineScope scope, ActionCallback resultState, ActionCallback groupState, Context context, ActionCallback peerState, ActionCallback contactState, ActionCallback availabilityState, ActionCallback permissionState, ActionCallback groupListState, ActionCallback handledState, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.router = router;
        this.scope = scope;
        this.resultState = resultState;
        this.groupState = groupState;
        this.context = context;
        this.peerState = peerState;
        this.contactState = contactState;
        this.availabilityState = availabilityState;
        this.permissionState = permissionState;
        this.groupListState = groupListState;
        this.handledState = handledState;
    }

    @Override
    public final Continuation create(Object unused, Continuation continuation) {
        return new InviteLinkHandler(this.repository, this.router, this.scope,
                this.resultState, this.groupState,
                this.context, this.peerState, this.contactState,
                this.availabilityState, this.permissionState, this.groupListState,
                this.handledState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WalkieRepository repo;
        // A failed result passed to the body is rethrown here before any state is read.
        ResultKt.throwOnFailure(obj);
        InviteResult deepCopyCtx = (InviteResult) this.resultState.getValue();
        // With no pending result, nothing changes.
        if (deepCopyCtx != null) {
            byte[] id;
            repo = this.repository;
            // Cleared before the subtype is examined, so every non-null result clears the session
            // flow, including ones that lead to no navigation.
            repo.sessionFlow.setValue(null);

            if (deepCopyCtx instanceof GroupResult) {
                // When parsing returns null, groupState keeps its previous value.
                IdentityUri group = ObjectUtils.parseIdentity(((GroupResult) deepCopyCtx).payload);
                if (group != null) {
                    this.groupState.setValue(group);
                }
                return Unit.INSTANCE;
            } else if (deepCopyCtx instanceof LinkResult) {
                Router router = this.router;
                StringBuilder stringBuilder = new StringBuilder("group/join?link=");
                // Encoding the link keeps its reserved characters from breaking the route's query
                // string.
                stringBuilder.append(Uri.encode(((LinkResult) deepCopyCtx).link));
                Router.navigateTo(router, stringBuilder.toString());
                return Unit.INSTANCE;
            } else if (deepCopyCtx instanceof TalkResult) {
                id = ((TalkResult) deepCopyCtx).peerId;
                // When the check fails, execution falls through to the final return without
                // navigating.
                if (ComposeSupport.checkPeerAvailability(this.context, this.peerState, this.contactState, this.availabilityState, this.permissionState, id)) {
                    this.router.navigate("talk/" + SurfaceKt.encodeId(id), new RouteOptions((byte) 1));
                    return Unit.INSTANCE;
                }
            } else if (deepCopyCtx instanceof GroupTalkResult) {
                id = ((GroupTalkResult) deepCopyCtx).groupId;
                if (GroupAccess.check(this.context, this.groupListState, this.peerState, id)) {
                    this.router.navigate("group/" + SurfaceKt.encodeId(id), new RouteOptions((byte) 2));
                    return Unit.INSTANCE;
                }
            } else {
                // The two update requests are matched by equals against singleton instances, after
                // every subtype test has failed.
                if (deepCopyCtx.equals(StartUpdateRequest.INSTANCE)) {
                    this.handledState.setValue(Boolean.TRUE);
                    CoroutineBuilders.launch(this.scope, null, null, new CameraCoroutine(repo, null, (byte) 5), 3);
                    return Unit.INSTANCE;
                }
                if (!deepCopyCtx.equals(OpenUpdateRequest.INSTANCE)) {
                    // Any other InviteResult reaches noBranchMatched.
                    GestureScopeKt.noBranchMatched(deepCopyCtx);
                    throw null;
                }
                this.handledState.setValue(Boolean.TRUE);
                // A session refresh is launched only while the chat session state is IdleState;
                // handledState is set in either case.
                if (repo.getChatSession().state.getValue() instanceof IdleState) {
                    CoroutineBuilders.launch(this.scope, null, null, new RefreshSession(repo, null, (byte) 1), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
