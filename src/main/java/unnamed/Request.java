package unnamed;

/** A request to the camera manager (open or close a camera). */
public abstract class Request {
}
