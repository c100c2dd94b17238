/*
 * Stand-in for the maker's permission helper (stark.common, not served): hands the request on to
 * utilcode's PermissionUtils; "stark.permission.ACCESS_IMAGE_VIDEO" is the device's media read permission.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

public class StkPermissionHelper {
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final String[] mPermissions;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String permission) {
        if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
            return new StkPermissionHelper(new String[]{permission});
        }
        return new StkPermissionHelper(Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    /** The reason shown to the user; the system's own request dialog is shown here. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(mPermissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                mCallback.onGranted();
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                mCallback.onDenied(!deniedForever.isEmpty());
            }
        }).request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public abstract void onDenied(boolean neverAskAgain);
    }
}
