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

    /** validateMinMaxLines(minLines, maxLines): both must be positive and minLines at most maxLines. */
    public static void a0(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }
}
