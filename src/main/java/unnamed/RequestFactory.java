package unnamed;

import java.util.List;
import java.util.Map;

/** Builds the request results a camera control hands on: the keys it sets, or the parameters to apply. */
public interface RequestFactory {
    RequestResult forKeys(List keys);

    RequestResult forParameters(Map parameters, ApplyMode mode);
}
