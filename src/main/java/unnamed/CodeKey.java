package unnamed;

import java.util.Objects;

/** An item code as a list element: two keys are equal when their codes are. */
public final class CodeKey {
    public final Object code;

    public CodeKey(Object code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CodeKey && Objects.equals(code, ((CodeKey) other).code);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code);
    }
}
