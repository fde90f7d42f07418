// Stand-in for a small size-format utility that no registry serves: a byte count as B, KB, MB
// or GB.
package d.a.a.a;

import java.util.Locale;

public class d_2 {
    public static String a(long bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? bytes + units[0] : String.format(Locale.US, "%.2f%s", size, units[unit]);
    }
}
