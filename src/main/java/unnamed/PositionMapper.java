package unnamed;

/** A position state (packed Offset) and how a specified position is converted. */
public final class PositionMapper {
    public interface Converter {
        Object convert(long position);
    }

    public final StateHolder2 position;
    public final Converter converter;

    public PositionMapper(StateHolder2 position, Converter converter) {
        this.position = position;
        this.converter = converter;
    }
}
