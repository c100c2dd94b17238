/*
 * Stand-in for the maker's cloud APIs (stark.common, not served). Body segmentation is a cloud
 * service that is not rebuilt: this plain stand-in hands the whole picture back as the cut-out.
 */
package stark.common.apis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

import stark.common.base.ResultCallback;

public class ApiManager {
    private static final HumanApi HUMAN_API = new HumanApi();

    public static HumanApi humanApi() {
        return HUMAN_API;
    }

    public static class HumanApi {
        /** Answers on the main thread, as the service does: the picture, or a failure when it can't be read. */
        public void hmBodySegBmp(Activity activity, Uri uri, ResultCallback callback) {
            Bitmap bitmap = null;
            try {
                if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                    bitmap = BitmapFactory.decodeFile(uri.getPath());
                } else {
                    try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }
            } catch (Exception ignored) {
            }
            Bitmap result = bitmap;
            new Handler(Looper.getMainLooper()).post(() ->
                callback.onResult(result != null, result != null ? "" : "no picture", result));
        }
    }
}
