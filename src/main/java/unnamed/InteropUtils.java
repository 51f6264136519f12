package unnamed;

/** R8-merged static helpers of several domains. */
public final class InteropUtils {
    /** The system-bar styler chosen by API level, made once for every activity (EdgeToEdge). */
    public static SystemBarStyleApplier styleApplier;

    /**
     * Updater.reconcile(ApplyOnDeactivatedNodeAssertion), between a layout node's key hash and its
     * modifier: the block runs on the node at each update; its check (the node was not deactivated
     * for reuse) always holds in this runtime, which never deactivates nodes.
     */
    public static void emitRecomposeMarker(Composer composer) {
        composer.apply(kotlin.Unit.INSTANCE, (node, unit) -> kotlin.Unit.INSTANCE);
    }

    /** Updater.set: applies the value to the emitted node when inserting or when it changed. */
    public static void updateStateIfChanged(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        BoxLayouts.set(composer, setter, value);
    }

    /** ViewTreeLifecycleOwner.get: the owner tagged on this view or the nearest parent, else null. */
    public static Object findLifecycleOwner(android.view.View view) {
        Object current = view;
        while (current instanceof android.view.View) {
            Object owner = ((android.view.View) current).getTag(com.valleto.p2p.R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return owner;
            }
            current = ((android.view.View) current).getParent();
        }
        return null;
    }

    /** Lower-case hex of the bytes, two digits each. */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return out.toString();
    }

    /** drawOutline(outline, color): a rectangle or a rounded rectangle filled with the color. */
    public static void drawShape(NodeDrawScope scope, ShapeOutline outline, long color) {
        long topLeft = Offset.pack(outline.left, outline.top);
        long size = Offset.pack(outline.right - outline.left, outline.bottom - outline.top);
        if (outline.isRectangle()) {
            scope.drawRect(color, topLeft, size, 1f);
        } else {
            scope.drawRoundRect(color, topLeft, size, outline.cornerRadius, outline.cornerRadius, 1f);
        }
    }

    /** Updater.set under the settings panel's name. */
    public static void emitSet(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        BoxLayouts.set(composer, setter, value);
    }

    /** Updater.set under the detail screens' name. */
    public static void B(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        BoxLayouts.set(composer, setter, value);
    }

    /** The reconcile step under the detail screens' name. */
    public static void z(Composer composer) {
        emitRecomposeMarker(composer);
    }

    /** Updater.set under the update dialog's name. */
    public static void set(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        BoxLayouts.set(composer, setter, value);
    }

    /** Updater.set under the talk screen's name. */
    public static void update(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        BoxLayouts.set(composer, setter, value);
    }

    /** The reusable node's deactivation check (xl0.z): nodes are not deactivated on this host. */
    public static void initNode(Composer composer) {
    }
}
