package com.brarefen.common.permission;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tells the user what a request asks for and what was refused, naming each permission by its
 * group name from permissionGroupNames (or its readable name where the map has none).
 */
public class PermissionInterceptor implements a.a.a.i {

    private final Map<String, String> permissionGroupNames;

    public PermissionInterceptor(Map<String, String> permissionGroupNames) {
        this.permissionGroupNames = permissionGroupNames;
    }

    @Override
    public void a(Activity activity, List<String> permissions) {
        Toast.makeText(activity, "正在申请" + names(activity, permissions) + "权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(Activity activity, List<String> denied, boolean doNotAskAgain) {
        Toast.makeText(activity, "未授予" + names(activity, denied) + "权限", Toast.LENGTH_SHORT).show();
    }

    private String names(Activity activity, List<String> permissions) {
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            String name = permissionGroupNames == null ? null : permissionGroupNames.get(permission);
            name = name != null ? name : PermissionNameUtil.getPermissionName(activity, permission);
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return TextUtils.join("、", names);
    }
}
