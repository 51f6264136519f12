/*
 * A close request carrying an id and its own PendingResult; toString shows the id through
 * CameraIds.format.
 */
package unnamed;

public final class CloseRequest extends Request {

    public final String id;
    public final PendingResult pending = new PendingResult();

    public CloseRequest(String id) {
        super();
        this.id = id;
    }

    @Override
    public final String toString() {
        return OperatorOrBuilderLite.concat("RequestCloseById(", CameraIds.format(this.id), ")");
    }
}
