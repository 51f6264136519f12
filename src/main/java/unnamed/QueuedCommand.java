package unnamed;

/** One entry of a CommandQueue: its id, the command and who is told when it is done. */
public final class QueuedCommand {
    public final int id;
    public final PendingOperation command;
    public final CompletionCallback callback;

    public QueuedCommand(int id, PendingOperation command, CompletionCallback callback) {
        this.id = id;
        this.command = command;
        this.callback = callback;
    }
}
