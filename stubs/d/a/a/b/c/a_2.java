// Stand-in for a small time-format utility that no registry serves: a_2.c formats milliseconds
// with a date pattern; with isUtc the time is read in GMT, so a duration shows as itself whatever
// the device's time zone.
package d.a.a.b.c;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class a_2 {
    public static String c(long millis, String pattern, boolean isUtc) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        if (isUtc) {
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        return format.format(new Date(millis));
    }
}
