package unnamed;

/** Why a camera was closed (camera-pipe's ClosedReason). */
public final class a20 {
}
