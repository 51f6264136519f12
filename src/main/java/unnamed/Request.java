package unnamed;

/** A request to the camera manager (open or close a camera). */
public abstract class Request {
    /** Saves the request's state into a bundle, if set. */
    public Callback callback;
}
