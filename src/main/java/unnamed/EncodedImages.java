package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Base64 image text (a group or profile image) to the ImageBitmap the screens draw. */
public final class EncodedImages {
    private EncodedImages() {
    }

    /** The decoded image, or null when the text is not base64 or not an image. */
    public static ImageHolder decode(String base64) {
        byte[] bytes = Base64Utils.decodeBytes(base64);
        if (bytes == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap == null ? null : new ImageHolder(bitmap);
    }
}
