package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import java.util.Set;

/** Camera2ImplConfig: reads the camera2 options (request template, capture callbacks) of a config. */
public final class RequestHelper implements OptionConfig {
    /** The capture request template type (an int). */
    public static final String VALUE_OPTION = "camera2.captureRequest.templateType";
    /** The session's capture callback. */
    public static final String PRIMARY_CALLBACK_OPTION = "camera2.cameraCaptureSession.captureCallback";
    /** The capture callback of the camera event callbacks. */
    public static final String SECONDARY_CALLBACK_OPTION = "camera2.cameraEvent.captureCallback";

    public final OptionConfig config;

    public RequestHelper(OptionConfig config, int defaults) {
        this.config = config;
    }

    public static CameraCaptureSession.CaptureCallback getPrimaryCaptureCallback(RequestHelper helper) {
        return (CameraCaptureSession.CaptureCallback) helper.retrieveOption(PRIMARY_CALLBACK_OPTION, null);
    }

    public static CameraCaptureSession.CaptureCallback getSecondaryCaptureCallback(RequestHelper helper) {
        return (CameraCaptureSession.CaptureCallback) helper.retrieveOption(SECONDARY_CALLBACK_OPTION, null);
    }

    /** The request template option, or valueIfMissing. */
    public final int getIntOption(int valueIfMissing) {
        return (Integer) retrieveOption(VALUE_OPTION, valueIfMissing);
    }

    @Override
    public boolean containsOption(Object option) {
        return config.containsOption(option);
    }

    @Override
    public Object retrieveOption(Object option, Object valueIfMissing) {
        return config.retrieveOption(option, valueIfMissing);
    }

    @Override
    public Set listOptions() {
        return config.listOptions();
    }
}
