package com.brarefen.common.permission;

import android.util.Log;

public class LogUtil {
    /**
     * Starts false, so every log call is dropped until setEnabled(true) is called.
     */
    private static boolean enabled;

    /**
     * Send a {@link Log#DEBUG} log message.
     * @param tag Tag of the log message.
     * @param args Values joined into the log message.
     */
    static public void debug(String tag, Object... args) {
        log(Log.DEBUG, null, tag, args);
    }

    /**
     * Send a log message with the given priority.
     * @param tag Tag of the log message.
     * @param args Values joined into the log message.
     */
    private static void log(int type, Throwable throwable, String tag, Object... args) {
        // Returns before any string building, so disabled logging costs only the flag check.
        if(!enabled) return;
        String log = "";
        if(throwable == null) {
            if (args != null && args.length > 0) {
                // Values are concatenated with no separator; a null argument appears as "null".
                for (Object object : args)
                    log += object;
            }
        }else{
            // When a throwable is given the args are ignored and only its message and stack trace
            // are printed.
            log = String.format("%1$s\n%2$s", throwable.getMessage(), Log.getStackTraceString(throwable));
        }
        Log.println(type, tag, log);
    }

    public static void setEnabled(boolean enabled) {
        LogUtil.enabled = enabled;
    }
}
