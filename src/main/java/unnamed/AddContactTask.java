/*
 * Runs one of two coroutine jobs on a contact key, chosen by mode and using the shared repository.
 * Mode 0 looks up the stored entry whose bytes match the key and builds a display name from it. It
 * asks the connection manager to add the contact, and on success records the key in the settings
 * store and notifies the engine. It returns whether that succeeded. Any other mode declines the
 * key in the settings store, then notifies the engine if one is connected.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class AddContactTask extends SuspendLambda implements TwoArgFunction {
    /**
     * Mode 0 runs the add path; every other value runs the decline path.
     */
    public final byte mode;
    public final WalkieRepository repository;
    public final byte[] contactKey;

    /**
     * The arity of 2 matches invoke, which receives a coroutine scope and a continuation.
     */
    public AddContactTask(WalkieRepository repository, byte[] contactKey, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.repository = repository;
        this.contactKey = contactKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = UnitValue.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                // Each call builds a fresh instance through create and runs it, so this object's
                // fields are never resumed directly; both branches behave the same because create
                // keeps the branch.
                return ((AddContactTask) create(scope, continuation)).invokeSuspend(unit);
            default:
                return ((AddContactTask) create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.mode;
        byte[] key = this.contactKey;
        WalkieRepository repository = this.repository;
        switch (b) {
            case 0:
                return new AddContactTask(repository, key, continuation, (byte) 0);
            default:
                // Any nonzero mode is normalized to 1, which still lands in the default branch of
                // invokeSuspend.
                return new AddContactTask(repository, key, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        Object obj2 = null;
        WalkieRepository repository = this.repository;
        byte[] key = this.contactKey;
        switch (b) {
            case 0:
                SafeLazy contactsLazy = repository.settingsHolder;
                // Rethrows if the coroutine was resumed with a failure result, before any lookup
                // runs.
                ResultChecks.throwOnFailure(obj);
                boolean z = false;
                try {
                    // Linear scan that stops at the first entry whose bytes equal the key by
                    // content (Arrays.equals), not by reference; no match leaves obj2 null.
                    Iterator it = ((Iterable) ((SettingsStore) contactsLazy.getValue()).entries.getValue()).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it.next();
                        if (Arrays.equals(((ImageEntry) obj2).bytes, key)) {
                            break;
                        }
                    }
                    ImageEntry entry = (ImageEntry) obj2;
                    if (entry != null) {
                        obj2 = entry.name;
                    }
                    // Both a missing entry and an entry with a null name end up as the empty
                    // string here.
                    if (obj2 == null) {
                        obj2 = "";
                    }
                    String trimmed = Strings.trim(Strings.pad(32, Strings.trim((String) obj2).toString())).toString();
                    StringBuilder sb = new StringBuilder();
                    int length = trimmed.length();
                    // Drops every ISO control character, so "Ana\nB" becomes "AnaB".
                    for (int i = 0; i < length; i++) {
                        char charAt = trimmed.charAt(i);
                        if (!Character.isISOControl(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    String displayName = sb.toString();
                    // A name that ends up empty after trimming and filtering falls back to the
                    // fixed label.
                    if (displayName.length() == 0) {
                        displayName = "Contacto";
                    }
                    AddContactResult result = repository.getConnectionManager().addContact(displayName, key);
                    // DUPLICATE counts as success, so a contact the manager already knows is still
                    // accepted and handlers are notified; any other result returns false without
                    // touching the store.
                    if (result == AddContactResult.ADDED || result == AddContactResult.DUPLICATE) {
                        ((SettingsStore) contactsLazy.getValue()).accept(key);
                        WalkieEngine engine = (WalkieEngine) repository.connectionFlow.getValue();
                        if (engine != null) {
                            engine.deliverToHandlers(key);
                        }
                        z = true;
                    }
                    return Boolean.valueOf(z);
                } catch (Exception e) {
                    return Boolean.FALSE;
                }
            default:
                ResultChecks.throwOnFailure(obj);
                // A failure while declining is ignored, so handlers are still notified below.
                try {
                    ((SettingsStore) repository.settingsHolder.getValue()).decline(key);
                } catch (Exception e2) {
                }
                WalkieEngine engine = (WalkieEngine) repository.connectionFlow.getValue();
                if (engine != null) {
                    engine.deliverToHandlers(key);
                    return UnitValue.INSTANCE;
                }
                // With no engine connected the result is null rather than Unit.
                return null;
        }
    }
}
