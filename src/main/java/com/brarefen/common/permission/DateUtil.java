package com.brarefen.common.permission;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /** The formats that getDate takes by index: 0 time to the second, 1 to the minute, 2 the day. */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private static final int DAY = 2;

    public static String getDate(int type) {
        return new SimpleDateFormat(PATTERNS[type], Locale.US).format(new Date());
    }

    public static String getCurrentDate() {
        return getDate(DAY);
    }

    /**
     * Compares two days written by getCurrentDate: negative when a is before b, 0 on the same day,
     * positive when a is after b.
     */
    public static int compareDate(String a, String b) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERNS[DAY], Locale.US);
        try {
            return format.parse(a).compareTo(format.parse(b));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
