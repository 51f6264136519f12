/*
 * Request value carrying one camera to close. Two events are equal only when they hold the very
 * same camera instance, and the hash is that camera's hashCode.
 */
package unnamed;

public final class RequestCloseEvent extends Request {
    public final ActiveCamera activeCamera;

    public RequestCloseEvent(ActiveCamera activeCamera) {
        this.activeCamera = activeCamera;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RequestCloseEvent) {
            RequestCloseEvent requestCloseEvent = (RequestCloseEvent) obj;
            return this.activeCamera == requestCloseEvent.activeCamera;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the event was built with a null camera, although equals
        // and toString still work.
        return this.activeCamera.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestClose(activeCamera=" + this.activeCamera + ")";
    }
}
