package unnamed;

/**
 * R8-merged statics; here stringResource (W) and stringResource with format arguments (X): the
 * string is read from the resources of the view that hosts the composition (the root node's owner,
 * the view CompositionLocals2.OwnerLocal provides).
 */
public final class vm0 {
    private vm0() {
    }

    /** Launches the repository action block in scope (the context and text are not used by it here). */
    public static void d(kotlinx.coroutines.CoroutineScope scope, android.content.Context context, String text, fw0 block) {
        CoroutineBuilders.launch(scope, null, null, block, 3);
    }

    public static String W(int id, gx0 composer) {
        return Strings.stringResource(id, composer);
    }

    public static String X(int id, Object[] formatArgs, gx0 composer) {
        return Preconditions2.formattedString(id, formatArgs, composer);
    }
}
