package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * TextInputService: hands text input to its platform service (platformService) and keeps the
 * session that is open now (currentSession, an InputSession or null).
 */
public final class TextInputHost {
    public final a92 platformService;
    public final AtomicReference currentSession = new AtomicReference(null);

    public TextInputHost(a92 platformService) {
        this.platformService = platformService;
    }
}
