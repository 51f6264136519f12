package unnamed;

import kotlin.Unit;

/** The audio output options: kind 15 Bluetooth, 16 speaker, 17 earpiece (saved and applied by the repository). */
public final class RouteSelector implements ClickHandler {
    public final WalkieRepository repository;
    public final byte kind;

    public RouteSelector(WalkieRepository repository, byte kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                this.repository.setAudioOutputMode(AudioOutput.BLUETOOTH);
                return Unit.INSTANCE;
            case 16:
                this.repository.setAudioOutputMode(AudioOutput.SPEAKER);
                return Unit.INSTANCE;
            default:
                this.repository.setAudioOutputMode(AudioOutput.EARPIECE);
                return Unit.INSTANCE;
        }
    }
}
