package unnamed;

/** The state case 0 of ShareUserScreen switches on: ShareStateLoading, ShareStateEmpty, ShareStateReady or ShareStateError. */
public interface ShareState {
}
