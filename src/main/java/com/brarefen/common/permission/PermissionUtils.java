/*
 * Decides how to obtain a set of runtime permissions for an Activity or Fragment and reports one
 * yes/no result to a PermissionCallback. The checkAndRequest methods first report true if every
 * permission is already held. When ignoreForever is set, handleDeniedPermissions may then show a
 * go-to-settings dialog for a permission that has a denial record. Otherwise a confirm dialog can
 * come first, and the request is then started through g0. The request callbacks write a date
 * string into PreferenceUtil under each permission's own name, or clear it, and isDeniedRecently
 * reads that same entry back.
 */
package com.brarefen.common.permission;

import a.a.a.g0;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brarefen.common.R;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;

import java.util.List;
import java.util.Map;

public class PermissionUtils {

    // 权限请求结果回调
    public interface PermissionCallback {
        /**
         * Called with the final outcome of one check-and-request path: true when the permissions
         * are already held, otherwise whatever the request callbacks report.
         */
        void onResult(boolean granted);
    }

    /**
     * Builds the request chain on g0 for the Activity. A PermissionInterceptor built from
     * permissionGroupNames is attached only when useInterceptor is true; otherwise null is passed
     * to c.
     */
    private static void requestActivityPermissions(final Activity activity, final boolean useInterceptor, final Map<String, String> permissionGroupNames, final PermissionCallback callback, String... permissions) {
        g0.n(activity).h(permissions).c(useInterceptor ? new PermissionInterceptor(permissionGroupNames) : null).i(new a.a.a.j() {
            @Override
            public void a(List<String> list, boolean result) {
                // Each listed permission gets the string from DateUtil.getCurrentDate() stored. On
                // the next check with ignoreForever set, isDeniedRecently can then route it to the
                // settings dialog.
                for (String permission : list) {
                    recordDeniedTime(activity, permission);
                }
                // This branch reports false whatever boolean it was handed.
                callback.onResult(false);
            }

            @Override
            public void b(List<String> list, boolean result) {
                // Reports the boolean it was handed, then empties the stored dates for the listed
                // permissions so they no longer count as recently denied.
                callback.onResult(result);
                clearDeniedRecords(activity, list);
            }
        });
    }

    /**
     * Same flow as requestActivityPermissions but rooted at the Fragment. The preference writes
     * use fragment.getContext() at the moment the callback runs.
     */
    private static void requestFragmentPermissions(final Fragment fragment, final boolean useInterceptor, final Map<String, String> permissionGroupNames, final PermissionCallback callback, String... permissions) {
        g0.o(fragment).h(permissions).c(useInterceptor ? new PermissionInterceptor(permissionGroupNames) : null).i(new a.a.a.j() {
            @Override
            public void a(List<String> list, boolean result) {
                for (String permission : list) {
                    recordDeniedTime(fragment.getContext(), permission);
                }
                callback.onResult(false);
            }

            @Override
            public void b(List<String> list, boolean result) {
                callback.onResult(result);
                clearDeniedRecords(fragment.getContext(), list);
            }
        });
    }

    /**
     * Order matters here. An already-held set short-circuits everything, and the denial-record
     * check runs only when ignoreForever is true. If handleDeniedPermissions returns false,
     * control falls through to the tips dialog or the direct request. The tips dialog defers the
     * real request until the user confirms.
     */
    public static void checkAndRequestActivityPermissions(Activity activity, boolean ignoreForever, boolean showTips, String title, String message, boolean useInterceptor, Map<String, String> permissionGroupNames, PermissionCallback callback, String... permissions) {
        if (hasPermissions(activity, permissions)) {
            // 所有权限都已授权，直接回调成功
            callback.onResult(true);
            return;
        } else if (ignoreForever && handleDeniedPermissions(activity, ignoreForever, callback, permissions)) {
            // 处理被拒绝过的权限
            return;
        } else if (showTips) {
            // 显示提示框，引导用户授权
            DialogUtil.showConfirmDialog(activity, title, message, new ConfirmDialog.OnDialogListener() {
                @Override
                public void onConfirm() {
                    // The request starts only on confirm; cancel reports false without requesting
                    // anything.
                    requestActivityPermissions(activity, useInterceptor, permissionGroupNames, callback, permissions);
                }

                @Override
                public void cancel() {
                    // 回调拒绝结果
                    callback.onResult(false);
                }

            });
        } else {
            // 直接请求权限
            requestActivityPermissions(activity, useInterceptor, permissionGroupNames, callback, permissions);
        }
    }

    /**
     * Fragment twin of checkAndRequestActivityPermissions. The denial-record dialog is shown on
     * fragment.getActivity(), while the tips dialog uses fragment.getContext().
     */
    public static void checkAndRequestFragmentPermissions(final Fragment fragment, boolean ignoreForever, boolean showTips, String title, String message, boolean useInterceptor, Map<String, String> permissionGroupNames, PermissionCallback callback, String... permissions) {
        if (hasPermissions(fragment.getContext(), permissions)) {
            callback.onResult(true);
            return;
        } else if (ignoreForever && handleDeniedPermissions(fragment.getActivity(), ignoreForever, callback, permissions)) {
            return;
        } else if (showTips) {
            DialogUtil.showConfirmDialog(fragment.getContext(), title, message, new ConfirmDialog.OnDialogListener() {
                @Override
                public void onConfirm() {
                    requestFragmentPermissions(fragment, useInterceptor, permissionGroupNames, callback, permissions);
                }

                @Override
                public void cancel() {
                    callback.onResult(false);
                }

            });
        } else {
            requestFragmentPermissions(fragment, useInterceptor, permissionGroupNames, callback, permissions);
        }
    }

    /**
     * Returns whatever g0.f gives for the given set. handleDeniedPermissions also calls it with
     * one permission at a time.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        return g0.f(context, permissions);
    }

    public static void openPermissionSettings(Context context, String... permissions) {
        g0.m(context, permissions);
    }

    /**
     * Walks the permissions in order and stops at the first one that is not held and has a recent
     * denial record. It shows the settings dialog there, or reports false when ignoreForever is
     * false, and returns true so the caller requests nothing more. Held permissions have their
     * record cleared on the way, and a permission that is neither held nor recently denied is
     * skipped. Example: with [A held, B recently denied, C recently denied], A's record is
     * cleared, the dialog is shown for B only, and C is never looked at.
     */
    public static boolean handleDeniedPermissions(Activity activity, boolean ignoreForever, PermissionCallback callback, String... permissions) {
        for (String permission : permissions) {
            if (hasPermissions(activity, permission)) {
                clearDeniedRecord(activity, permission); // 清除权限被拒记录
                // 权限已经被允许，可以进入相应页面
            } else if (isDeniedRecently(activity, permission)) {
                if (ignoreForever) {
                    String title = activity.getString(R.string.common_title_06);
                    String permissionName = PermissionNameUtil.getPermissionName(activity, permission);
                    String message = String.format(activity.getString(R.string.common_warn_permission_01), permissionName);

                    DialogUtil.showConfirmDialog(activity, title, message, new ConfirmDialog.OnDialogListener() {
                        @Override
                        public void onConfirm() {
                            // MANAGE_EXTERNAL_STORAGE goes through openPermissionSettings with
                            // that permission. Every other permission opens the general app
                            // settings through PermissionSettings.
                            if (permission.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                                openPermissionSettings(activity, permission);
                            } else {
                                PermissionSettings.openAppSettings(activity);
                            }
                        }

                        @Override
                        public void cancel() {
                            callback.onResult(false);
                        }
                    });
                } else {
                    callback.onResult(false);
                }
                return true; // 权限被拒绝过，需要再次提示用户授权
            }
        }
        return false; // 没有权限被拒绝过，可以正常请求权限
    }

    /**
     * The permission string itself is the preference key, so each permission holds a single stored
     * date.
     */
    public static void recordDeniedTime(Context context, String permission) {
        PreferenceUtil.putString(context, permission, DateUtil.getCurrentDate());
    }

    /**
     * An empty or missing value means there is no record. Otherwise the current date string and
     * the stored one go to DateUtil.compareDate, and the permission counts as recent when the
     * result is zero or less.
     */
    public static boolean isDeniedRecently(Context context, String permission) {
        String time = PreferenceUtil.getString(context, permission, "");
        if (time.isEmpty()) {
            return false;
        }
        String currentTime = DateUtil.getCurrentDate();
        // 比较当前日期与记录的日期
        return DateUtil.compareDate(currentTime, time) <= 0;
    }

    /**
     * Writes an empty string instead of removing the key; isDeniedRecently treats that the same as
     * having no record.
     */
    private static void clearDeniedRecord(Context context, String permission) {
        PreferenceUtil.putString(context, permission, "");
    }

    private static void clearDeniedRecords(Context context, List<String> permissions) {
        for (String permission : permissions) {
            clearDeniedRecord(context, permission);
        }
    }
}
