/* Stand-in for the maker's file helper (stark.common, not served). */
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class FileUtil {
    /** A new file path in the app's files dir + dir, named by the time, with the given extension. */
    public static String generateFilePath(String dir, String ext) {
        String folder = PathUtils.getInternalAppFilesPath() + dir;
        FileUtils.createOrExistsDir(folder);
        return folder + "/" + System.currentTimeMillis() + ext;
    }
}
