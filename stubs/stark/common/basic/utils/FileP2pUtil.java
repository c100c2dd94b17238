/* Stand-in for the maker's file helper (stark.common, not served): copies an app file into the public MediaStore. */
package stark.common.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {
    /** Copies the file into the public videos (pictures, for an image file); returns its new uri, or null. */
    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        File file = new File(path);
        boolean image = path.toLowerCase().matches(".*\\.(png|jpe?g)$");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, image ? "image/png" : "video/mp4");
        Uri collection = image ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Uri uri = context.getContentResolver().insert(collection, values);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return uri;
        } catch (Exception e) {
            LogUtil.i("FileP2pUtil", e.getMessage());
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
    }
}
