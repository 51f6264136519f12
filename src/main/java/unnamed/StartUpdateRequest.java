package unnamed;

/** Command for the screens: start installing the offered update (notification extra START_UPDATE). */
public final class StartUpdateRequest implements InviteResult {
    public static final StartUpdateRequest INSTANCE = new StartUpdateRequest();

    private StartUpdateRequest() {
    }

    @Override
    public String toString() {
        return "StartUpdate";
    }
}
