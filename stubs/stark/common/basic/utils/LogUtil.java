/* Stand-in for the maker's log helper (stark.common, not served). */
package stark.common.basic.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
