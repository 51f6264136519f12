// Stand-in for gomobile's go.Seq runtime, which is not served. Under Robolectric the Go side of the
// wtbridge library is replaced by Java shadows (com.valleto.golib.wtbridge.Shadow*); this class keeps
// the table that ties each refnum to its Go-side object and drops an entry once no proxy holds it.
package go;

import java.lang.ref.Cleaner;
import java.util.HashMap;
import java.util.Map;

public final class Seq {
    private Seq() {}

    /** A Java proxy of a Go object. */
    public interface Proxy {
        int incRefnum();
    }

    private static final Cleaner cleaner = Cleaner.create();
    private static final Map<Integer, Object> objects = new HashMap<>();
    private static final Map<Integer, Integer> counts = new HashMap<>();
    private static int nextRefnum = 1;

    // calling touch forces this class's static initializer to run
    public static void touch() {}

    /** Go side: hands a new Go object to Java and returns its refnum, held once by the proxy. */
    public static synchronized int goRef(Object goObject) {
        int refnum = nextRefnum++;
        objects.put(refnum, goObject);
        counts.put(refnum, 1);
        return refnum;
    }

    /** Go side: the object behind a refnum. */
    public static synchronized Object goObject(int refnum) {
        Object goObject = objects.get(refnum);
        if (goObject == null) {
            throw new IllegalStateException("unknown Go refnum " + refnum);
        }
        return goObject;
    }

    /** Java passes the proxy to Go, which takes one more reference. */
    public static synchronized void incGoRef(int refnum, Proxy proxy) {
        counts.merge(refnum, 1, Integer::sum);
    }

    /** The proxy's reference is released when the proxy becomes unreachable. */
    public static void trackGoRef(int refnum, Proxy proxy) {
        cleaner.register(proxy, () -> decGoRef(refnum));
    }

    private static synchronized void decGoRef(int refnum) {
        Integer count = counts.get(refnum);
        if (count == null) {
            return;
        }
        if (count <= 1) {
            counts.remove(refnum);
            objects.remove(refnum);
        } else {
            counts.put(refnum, count - 1);
        }
    }
}
