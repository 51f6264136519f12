/*
 * Handles a toggle of a group's mute switch. invoke unboxes the checked flag and launches a
 * coroutine on the IO dispatcher in scope. That coroutine passes the group key and the flag to the
 * repository's audio engine. invoke returns at once without waiting for the write.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The group's mute switch (onCheckedChange): stores the new muted flag of the group, off the main thread. */
public final class MuteChangeAction implements ChannelAction {
    public final WalkieRepository repository;
    public final byte[] groupKey;
    public final CoroutineScope scope;
    public final Context context;
    public final String groupName;

    public MuteChangeAction(WalkieRepository repository, byte[] groupKey, CoroutineScope scope, Context context, String groupName) {
        this.repository = repository;
        this.groupKey = groupKey;
        this.scope = scope;
        this.context = context;
        this.groupName = groupName;
    }

    @Override
    public Object invoke(Object checked) {
        // A null or non-Boolean argument throws here, before any coroutine is launched.
        boolean muted = (Boolean) checked;
        // The lambda captures muted now, so each toggle launches its own write with its own value.
        Function2 store = (receiver, continuation) -> repository.getAudioEngine().setMuted(groupKey, muted);
        CoroutineBuilders.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), null, store, 2);
        return Unit.INSTANCE;
    }
}
