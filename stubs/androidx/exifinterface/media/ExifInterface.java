// Stand-in for androidx.exifinterface (an AAR the registry does not serve): Glide's
// ExifInterfaceImageHeaderParser reads the orientation through it; this adapts the platform's
// android.media.ExifInterface, which has the same members.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface {
    public static final String TAG_ORIENTATION = android.media.ExifInterface.TAG_ORIENTATION;
    public static final int ORIENTATION_UNDEFINED = android.media.ExifInterface.ORIENTATION_UNDEFINED;
    public static final int ORIENTATION_NORMAL = android.media.ExifInterface.ORIENTATION_NORMAL;

    private final android.media.ExifInterface platform;

    /**
     * Needs the platform's stream constructor, which exists from API 24 on; androidx parses
     * streams with its own code on older levels too.
     */
    public ExifInterface(InputStream inputStream) throws IOException {
        platform = new android.media.ExifInterface(inputStream);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return platform.getAttributeInt(tag, defaultValue);
    }
}
