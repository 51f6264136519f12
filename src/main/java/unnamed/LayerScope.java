/*
 * Holds the graphics-layer properties a layer block writes, starting from identity defaults (scale
 * and alpha 1, camera distance 8, origin at the centre). Each setter writes only when the new
 * value differs and then ORs its property's bit into changedFlags, so a reader can tell which
 * properties the block changed. Camera distance, density, compositing mode and layer effect have
 * no setter or flag here.
 */
package unnamed;

/**
 * ReusableGraphicsLayerScope: the graphics layer properties a layer block sets, with a bit in
 * changedFlags for each property that changed. Layers are not drawn by this host's renderer.
 */
public final class LayerScope {
    /**
     * Bits combine with |; for example, changing scaleX and alpha leaves changedFlags at 0x5.
     */
    public static final int SCALE_X = 0x1;
    public static final int SCALE_Y = 0x2;
    public static final int ALPHA = 0x4;
    public static final int SHADOW_ELEVATION = 0x20;
    public static final int AMBIENT_SHADOW_COLOR = 0x40;
    public static final int SPOT_SHADOW_COLOR = 0x80;
    public static final int TRANSFORM_ORIGIN = 0x1000;
    public static final int SHAPE = 0x2000;
    public static final int CLIP = 0x4000;

    /**
     * Accumulated bits; nothing in this class clears them, so they build up until a caller resets
     * the field.
     */
    public int changedFlags;
    public MetricsSource density = cg1.DEFAULT_DENSITY;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float shadowElevation;
    public long ambientShadowColor = 0xFF00000000000000L;
    public long spotShadowColor = 0xFF00000000000000L;
    public float cameraDistance = 8f;
    /** TransformOrigin.Center: 0.5, 0.5 packed. */
    public long transformOrigin = Offset.pack(0.5f, 0.5f);
    public Shape shape;
    public boolean clip;
    public byte compositingMode;
    public LayerEffect layerEffect;

    public final void setScaleX(float value) {
        // Plain != on floats: writing NaN over NaN still counts as a change, since NaN never
        // equals itself.
        if (scaleX != value) {
            changedFlags |= SCALE_X;
            scaleX = value;
        }
    }

    public final void setScaleY(float value) {
        if (scaleY != value) {
            changedFlags |= SCALE_Y;
            scaleY = value;
        }
    }

    public final void setAlpha(float value) {
        if (alpha != value) {
            changedFlags |= ALPHA;
            alpha = value;
        }
    }

    public final void setShadowElevation(float value) {
        if (shadowElevation != value) {
            changedFlags |= SHADOW_ELEVATION;
            shadowElevation = value;
        }
    }

    public final void setAmbientShadowColor(long value) {
        if (ambientShadowColor != value) {
            changedFlags |= AMBIENT_SHADOW_COLOR;
            ambientShadowColor = value;
        }
    }

    public final void setSpotShadowColor(long value) {
        if (spotShadowColor != value) {
            changedFlags |= SPOT_SHADOW_COLOR;
            spotShadowColor = value;
        }
    }

    /**
     * The origin is two floats packed into one long, so a single != compares both halves.
     */
    public final void setTransformOrigin(long value) {
        if (transformOrigin != value) {
            changedFlags |= TRANSFORM_ORIGIN;
            transformOrigin = value;
        }
    }

    public final void setShape(Shape value) {
        // Unlike the other setters, this one compares through ObjectUtils.areEqual instead of the
        // != operator.
        if (!ObjectUtils.areEqual(shape, value)) {
            changedFlags |= SHAPE;
            shape = value;
        }
    }

    public final void setClip(boolean value) {
        if (clip != value) {
            changedFlags |= CLIP;
            clip = value;
        }
    }
}
