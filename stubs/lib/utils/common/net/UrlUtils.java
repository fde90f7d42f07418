// Stand-in for a small URL utility that no registry serves: the extension of the file that a
// URL's path names, without query or fragment ("" when it has none).
package lib.utils.common.net;

import android.net.Uri;

public class UrlUtils {
    public static String getFileExtension(String url) {
        String segment = Uri.parse(url).getLastPathSegment();
        if (segment == null || segment.lastIndexOf('.') < 0) {
            return "";
        }
        return segment.substring(segment.lastIndexOf('.') + 1);
    }
}
