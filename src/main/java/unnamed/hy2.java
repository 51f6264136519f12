package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** A target that TaskRunner's last kind hands its four collections to. */
public interface hy2 {
    Object a(gy2 first, ArrayList a, LinkedHashMap b, List c, ArrayList d);
}
