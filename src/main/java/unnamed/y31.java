package unnamed;

/** HistoricalChange: one earlier sample of a pointer within a MotionEvent (time, position). */
public final class y31 {
    public final long uptimeMillis;
    public final long position;
    public final float pressure;
    public final long originalEventPosition;

    public y31(long uptimeMillis, long position, float pressure, long originalEventPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressure = pressure;
        this.originalEventPosition = originalEventPosition;
    }
}
