package unnamed;

public interface rv2 extends Getter {
}
