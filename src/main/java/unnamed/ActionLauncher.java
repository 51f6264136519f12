package unnamed;

import android.app.PendingIntent;
import android.view.View;
import android.view.ViewParent;

import com.valleto.p2p.R;

/**
 * R8-merged statics: the app-wide push-to-talk and key-capture listeners that MainActivity's key
 * dispatch hands keys to, ViewTreeSavedStateRegistryOwner's lookup, camera tag keys, PendingIntent
 * sends; and, as an instance, the launcher of a remembered permission request (launch()).
 */
public final class ActionLauncher {
    /** Set while a push-to-talk screen is shown: invoked with TRUE on press and FALSE on release. */
    public static volatile ChannelAction pttListener;
    /** Set while the settings screen captures a key: invoked with the key code, true to swallow it. */
    public static volatile ChannelAction keyCaptureListener;

    public final ClickHandler action;

    public ActionLauncher(ClickHandler action) {
        this.action = action;
    }

    public final void launch() {
        action.invoke();
    }

    /** The saved-state registry owner tagged on this view or the nearest parent, else null. */
    public static Object findSavedStateRegistryOwner(View view) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }

    /** Regex's findNext: the next match of matcher at or after from, or null. */
    public static ActionHandler findMatch(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return !matcher.find(from) ? null : new ActionHandler(matcher, input);
    }

    public static TagKey createKey(String name, Class type) {
        TagKey key = new TagKey(name, type);
        TagKey.registry.put(name, key);
        return key;
    }

    public static void send(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            android.util.Log.e("RemoteAction", "Sending action failed", e);
        }
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItems, maxLines, content). */
    public static void launch(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        fm0.a(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content, composer, changed);
    }

    public static void launch(PendingIntent intent) {
        send(intent);
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder,
     * trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
     * maxLines, minLines, shape, colors): CoreTextField inside the decoration box; a visual
     * transformation masks the value (the app's only one is the password mask).
     */
    public static void d(String value, ChannelAction onValueChange, Object modifier, boolean readOnly, Object textStyle, g50 label,
            g50 placeholder, Object trailingIcon, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors, gx0 composer,
            int changed, int changed1, int changed2) {
        CoreTextField.field(value, onValueChange, modifier instanceof Modifier ? (Modifier) modifier : null, true, readOnly,
                textStyle instanceof TextStyle ? (TextStyle) textStyle : null, label, placeholder, null,
                trailingIcon instanceof kotlin.jvm.functions.Function2 ? (kotlin.jvm.functions.Function2) trailingIcon : null, isError,
                visualTransformation != null, keyboardActions instanceof KeyboardActions ? (KeyboardActions) keyboardActions : null,
                singleLine, maxLines, composer);
    }
}
