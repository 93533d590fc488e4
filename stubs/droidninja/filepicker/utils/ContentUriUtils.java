/*
 * Stand-in for the file picker library's Uri helper (droidninja.filepicker), which is not served
 * here. The picker stand-in returns file Uris. See the README.
 */
package droidninja.filepicker.utils;

import android.content.Context;
import android.net.Uri;

import java.net.URISyntaxException;

public final class ContentUriUtils {
    public static final ContentUriUtils INSTANCE = new ContentUriUtils();

    private ContentUriUtils() {
    }

    public String getFilePath(Context context, Uri uri) throws URISyntaxException {
        if (!"file".equals(uri.getScheme())) {
            throw new URISyntaxException(uri.toString(), "Not a file Uri");
        }
        return uri.getPath();
    }
}
