package unnamed;

/** The onTimeout clause of a select (kotlinx's OnTimeout): it is selected after timeMillis. */
public final class TimedSelectClause {
    public final long timeMillis;

    public TimedSelectClause(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
