package unnamed;

import android.content.Context;
import kotlin.Unit;

/** Kind 8: the talk tones switch: the new value saved (audio_radio_tones) and published to the engine. */
public final class ToggleHandler implements ChannelAction {
    public final WalkieRepository repository;
    public final byte kind;

    public ToggleHandler(WalkieRepository repository, byte kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        this.repository.appContext.getSharedPreferences("walkie_service", Context.MODE_PRIVATE).edit().putBoolean("audio_radio_tones", on).apply();
        this.repository.radioTonesFlow.setValue(Boolean.valueOf(on));
        return Unit.INSTANCE;
    }
}
