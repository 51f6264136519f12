package unnamed;

import kotlin.jvm.functions.Function1;

/** EditProcessor's error line for one command of a failed batch: the failing one is marked with " > ". */
public final class EditDescriber implements Function1 {
    public final BufferEdit failed;
    public final TaggedHolder processor;

    public EditDescriber(BufferEdit failed, TaggedHolder processor) {
        this.failed = failed;
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object command) {
        return (failed == command ? " > " : "   ") + command;
    }
}
