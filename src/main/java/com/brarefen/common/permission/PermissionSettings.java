/*
 * Opens this app's page in the system settings from the given activity, addressed by a package:
 * URI built from its package name.
 */
package com.brarefen.common.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionSettings {
    /** Opens the app's details page in the system settings. */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
