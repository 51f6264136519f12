/*
 * Builds repository services and values on demand, with kind choosing which one each invoke
 * returns. Kinds 0 to 9 create stores, trackers and flows, several of them rooted in the app's
 * files directory. Kinds 10 to 14 read current setting, identity and key values, and kinds 15 to
 * 17 switch the audio output. Any other kind stops update download monitoring. Several products
 * receive further ServiceProvider instances of other kinds as inputs.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public class ServiceProvider implements uf {
    public final byte kind;
    public final WalkieRepository container;

    public ServiceProvider(WalkieRepository walkieRepository, byte b) {
        this.kind = b;
        this.container = walkieRepository;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        WalkieRepository walkieRepository = this.container;
        switch (kind) {
            case 0:
                return new IdentityStore(new File(walkieRepository.appContext.getFilesDir().getPath()), new KeyUtils((byte) 29));
            case 1:
                return new AvatarCache(new File(walkieRepository.appContext.getFilesDir().getPath()));
            case 2:
                // The contact store gets a kind 14 provider, which yields the active identity's
                // public key or null.
                return new ContactStore(new File(walkieRepository.appContext.getFilesDir().getPath()), new ServiceProvider(walkieRepository, (byte) 14));
            case 3:
                return new ConnectionMonitor(walkieRepository.getConnectionManager());
            case 4:
                return new SettingsStore(new File(walkieRepository.appContext.getFilesDir().getPath()));
            case 5:
                return new PendingContactStore(new File(walkieRepository.appContext.getFilesDir().getPath()));
            case 6:
                final MutableStateFlow settingsFlow = ((SettingsStore) walkieRepository.settingsHolder.getValue()).entries;
                final MutableStateFlow connectionFlow = walkieRepository.getConnectionManager().contacts;
                // Combines the settings entries with the connection manager's contacts into a
                // state flow shared in the repository scope, with an empty list as its initial
                // value.
                return SharedHelpers.toStateFlow(new CombinedFlow(settingsFlow, connectionFlow, new CombineLambda(3, null)), walkieRepository.repositoryScope, SharingPolicy.DEFAULT, EmptyList.INSTANCE);
            case 7:
                // Group storage lives in a groups subdirectory; kind 12 supplies the loaded
                // identity and kind 13 the active public key.
                return new GroupManager(new File(walkieRepository.appContext.getFilesDir(), "groups"), new ServiceProvider(walkieRepository, (byte) 12), new ServiceProvider(walkieRepository, (byte) 13));
            case 8:
                KeySource keySource = (KeySource) walkieRepository.audioHolder.getValue();
                return new CombinedKeyCollector(keySource, walkieRepository.getAudioEngine());
            case 9:
                // Kind 11 feeds the checker the last notified update code.
                return new UpdateChecker(Objects.requireNonNull(walkieRepository.appContext.getCacheDir()), walkieRepository.repositoryScope, new ServiceProvider(walkieRepository, (byte) 11), new RepositoryCallback(walkieRepository, (byte) 4));
            case 10:
                Boolean bool = (Boolean) walkieRepository.radioTonesFlow.getValue();
                // getClass() acts as a null check: a null setting throws NullPointerException here
                // instead of being returned.
                bool.getClass();
                return bool;
            case 11:
                Context context = walkieRepository.appContext;
                context.getClass();
                SharedPreferences sharedPreferences = context.getSharedPreferences("walkie_service", 0);
                // Returns 0 when nothing has been stored under this key yet.
                return Integer.valueOf(sharedPreferences.getInt("last_notified_update_code", 0));
            case 12:
                try {
                    EngineConfig session = walkieRepository.getDiscovery().loadIdentity();
                    return session;
                } catch (Exception unused) {
                    // Any loading failure gives null, so callers must handle a missing identity.
                    return null;
                }
            case 13:
                Object value = walkieRepository.peersFlow.getValue();
                // Only an IdentityState peer value yields a key; any other value, including null,
                // gives null.
                IdentityState activeSession = value instanceof IdentityState ? (IdentityState) value : null;
                if (activeSession != null) {
                    return (byte[]) activeSession.record.publicKey;
                }
                return null;
            case 14:
                // Repeats kind 13 exactly; the contact store is built with this kind.
                Object value2 = walkieRepository.peersFlow.getValue();
                IdentityState activeSession2 = value2 instanceof IdentityState ? (IdentityState) value2 : null;
                if (activeSession2 != null) {
                    return (byte[]) activeSession2.record.publicKey;
                }
                return null;
            case 15:
                walkieRepository.setAudioOutputMode(AudioOutput.BLUETOOTH);
                return unit;
            case 16:
                walkieRepository.setAudioOutputMode(AudioOutput.SPEAKER);
                return unit;
            case 17:
                walkieRepository.setAudioOutputMode(AudioOutput.EARPIECE);
                return unit;
            default:
                UpdateChecker chatSession = walkieRepository.getChatSession();
                MutableStateFlow stateFlow = chatSession.getMutableState();
                UiState currentState = (UiState) stateFlow.getValue();
                // The monitoring job is cancelled and its reference cleared whether or not the
                // state is downloading.
                Job deferredValue = chatSession.getDownloadMonitoringJob();
                if (deferredValue != null) {
                    deferredValue.cancel(null);
                }
                chatSession.setDownloadMonitoringJob(null);
                // Other states keep their value; only a DownloadingState is reverted to
                // LoadedState for the same release.
                if (currentState instanceof DownloadingState) {
                    // drop the partially downloaded update
                    File file = new File(chatSession.dir, "updates");
                    ReleaseInfo releaseInfo = ((DownloadingState) currentState).release;
                    new File(file, HashUtils.join("walkie-talkie-", releaseInfo.versionCode, ".apk.part")).delete();
                    stateFlow.setValue(new LoadedState(releaseInfo));
                }
                return unit;
        }
    }
}
