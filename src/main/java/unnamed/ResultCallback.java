package unnamed;

/** A callback told of a result or of a failure (Guava's FutureCallback; a Consumer for core's requests). */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
