/*
 * Stores and reads strings in the private SharedPreferences file named permission. putString
 * writes with apply, so the disk write is asynchronous, but later reads in the same process
 * already see the new value.
 */
package com.brarefen.common.permission;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("permission", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }
}
