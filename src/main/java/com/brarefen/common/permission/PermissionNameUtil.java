package com.brarefen.common.permission;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionNameUtil {
    /**
     * The system's label for the permission; its short name where the system has none.
     */
    public static String getPermissionName(Context context, String permission) {
        try {
            PackageManager packageManager = context.getPackageManager();
            CharSequence label = packageManager.getPermissionInfo(permission, 0).loadLabel(packageManager);
            if (!label.toString().equals(permission)) {
                return label.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Not a permission the system describes.
        }
        return permission.substring(permission.lastIndexOf('.') + 1);
    }
}
