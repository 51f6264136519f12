package unnamed;

/** The tagged container's statics. */
public final class ContainerKt {
    private ContainerKt() {
    }

    /** The modifier with the container's element appended. */
    public static sr1 attach(Modifier modifier, ContainerModifier element) {
        return modifier.then((Modifier) element);
    }

    /** Runs the container content with its action under the modifier's box. */
    public static void content(ChannelAction action, Modifier modifier, ContainerContent content, Composer composer, int changed) {
        composer.startReplaceGroup(-1137400237);
        BoxLayouts.layout(composer, BoxLayouts.measurePolicy(Calculator.TopStart, false), modifier, (c, ch) -> content.invoke(action, c,
                Integer.valueOf(changed & 14)));
        composer.endReplaceGroup();
    }
}
