package unnamed;

/** Command for the screens: open the update screen (notification extra OPEN_UPDATE). */
public final class OpenUpdateRequest implements InviteResult {
    public static final OpenUpdateRequest INSTANCE = new OpenUpdateRequest();

    private OpenUpdateRequest() {
    }

    @Override
    public String toString() {
        return "OpenUpdate";
    }
}
