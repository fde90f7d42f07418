// Stand-in for a small text utility that no registry serves.
package lib.utils.common.text;

public class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
