package unnamed;

/**
 * State of the local identity published by the repository: NoIdentity, IdentityFailure or
 * IdentityState.
 */
public interface PeersState {
}
