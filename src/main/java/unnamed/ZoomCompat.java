package unnamed;

/** camera-pipe-integration's ZoomCompat: the zoom range a camera offers and the request parameters of a zoom. */
public interface ZoomCompat {
    float getMinZoomRatio();

    float getMaxZoomRatio();

    /** The capture request keys this zoom sets. */
    RequestResult buildKeysRequest(RequestFactory builder);

    /** The request parameters that apply zoom. */
    RequestResult buildZoomRequest(float zoom, RequestFactory builder);
}
