package unnamed;

import android.content.Context;
import android.widget.Toast;
import androidx.compose.runtime.State;
import com.valleto.p2p.R;
import java.util.Arrays;
import java.util.List;

/** Composer.materialize: composed modifiers resolved for the node (plain modifiers pass as they are). */
public final class ComposeSupport {
    /** Cached ComposableSingletons blocks of ClickContentLambda's app bars and buttons. */
    public static MyComposable iconContent;
    public static MyComposable titleContent;

    private ComposeSupport() {
    }

    /** rememberComposableLambda(key, tracked = true, block): kept in the composer's slot, its block updated. */
    public static ComposableContent rememberLambda(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            ComposableContent lambda = new ComposableContent(key, true, block);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableContent lambda = (ComposableContent) value;
        lambda.update(block);
        return lambda;
    }

    public static sr1 applyDefaults(Composer composer, Modifier modifier) {
        return (sr1) modifier;
    }

    /** Composer.materialize(modifier), as the screens name it. */
    /**
     * Modifier.height(IntrinsicSize.Min/Max): this host's column and row policies already size a
     * node to its children's largest extent, which is what the intrinsic height asks for.
     */
    public static Modifier intrinsicHeight(Modifier modifier, IntrinsicMode mode) {
        return modifier;
    }

    /**
     * The QR scanner's camera area: fills the space offered; while composed the camera runs and
     * decoded codes go to the model's input (CameraScan).
     */
    public static void a(GroupSelectionState model, Composer composer, int changed) {
        composer.startReplaceGroup(-1361318711);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new CameraScan(Preconditions2.hostContext(composer), model, composer.getApplyCoroutineContext());
            composer.updateRememberedValue(remembered);
        }
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(AppConfig.topStart, false), SizeKt.FILL_MAX_SIZE, null);
        composer.endReplaceGroup();
    }

    /** The scanner's viewfinder: a rounded 240 dp square tinted with the colour, centred over the camera area. */
    public static void g(long color, Composer composer, int changed) {
        composer.startReplaceGroup(1733370215);
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(AppConfig.a0, false), SizeKt.FILL_MAX_SIZE, (c, ch) -> {
            BoxLayouts.layout((Composer) c, BoxLayouts.measurePolicy(AppConfig.a0, false),
                    SizeKt.background(SizeKt.size(pr1.a, 240.0F), FloatWrapper.withAlpha(0.25f, color), ShapeFactory.rounded(16.0F)), null);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /** rememberComposableLambda under the detail screens' name. */
    public static g50 D(int key, Object block, Composer composer) {
        return dv1.D(key, block, composer);
    }

    /** materialize under the detail screens' name. */
    public static sr1 A(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static sr1 materialize(Composer composer, Modifier modifier) {
        return applyDefaults(composer, modifier);
    }

    /** rememberComposableLambda(key, tracked = true, block) as a g50 (the talk and group screens' content lambdas). */
    public static g50 rememberBlockLambda(int key, Object block, Composer composer) {
        return dv1.D(key, block, composer);
    }

    /**
     * Whether a talk with this contact may open (home row click, talk notification). The states hold
     * the user's own presence (ConnectionState), the home list's contact rows (List of ContactRecord)
     * and two more the check does not read. Own presence other than ONLINE blocks with the busy text;
     * an online contact that is away or busy blocks with its name in the away or busy text.
     */
    public static boolean checkPeerAvailability(Context context, State presenceState, State contactsState, State availabilityState, State permissionState, byte[] id) {
        if (presenceState.getValue() != ConnectionState.ONLINE) {
            Toast.makeText(context, context.getString(R.string.presence_busy_talk_blocked), Toast.LENGTH_SHORT).show();
            return false;
        }
        for (Object row : (List<?>) contactsState.getValue()) {
            ContactRecord contact = (ContactRecord) row;
            if (!Arrays.equals(contact.presence.publicKey, id)) {
                continue;
            }
            if (contact.online && contact.status != null && contact.status != ConnectionState.ONLINE) {
                String name = contact.presence.name == null || contact.presence.name.trim().isEmpty() ? "" : contact.presence.name;
                int text = contact.status == ConnectionState.AWAY ? R.string.presence_remote_away_blocked : R.string.presence_remote_busy_blocked;
                Toast.makeText(context, context.getString(text, name), Toast.LENGTH_SHORT).show();
                return false;
            }
            break;
        }
        return true;
    }

    /**
     * ShareUserScreen's content for ShareStateError (the details and the permission handler). The
     * first commit holds no body for it and nothing builds that branch, so it shows nothing.
     */
    public static void GroupChatScreen(Object details, ActionHandler handler, Composer composer, int changed) {
    }

    /**
     * The composable ShareUserScreen's last kind restarts (the permission handler, two actions and a
     * Function1). The first commit holds no body for it and nothing calls it, so it shows nothing.
     */
    public static void ContactRequestDialog(ActionHandler handler, ClickHandler first, ClickHandler second, ChannelAction action, Composer composer, int changed) {
    }
}
