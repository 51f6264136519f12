package unnamed;

import java.util.Set;

/** camera-pipe's camera system state: under lock b, its state (c) and the cameras opening (d) and open (e). */
public final class ss {
    public final Object b = new Object();
    public rs c = rs.STARTED;
    public final Set d = new java.util.HashSet();
    public final Set e = new java.util.HashSet();
}
