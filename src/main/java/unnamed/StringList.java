package unnamed;

/** A list of strings as ComposeUtils.toStringArray reads it (ListWrapper is the one kind). */
public interface StringList {
}
