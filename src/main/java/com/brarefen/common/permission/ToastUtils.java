package com.brarefen.common.permission;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Context appContext;

    /** Called by BaseActivity, so that show needs no context. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void show(String message) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }
}
