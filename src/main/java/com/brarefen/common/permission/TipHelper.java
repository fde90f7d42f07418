/*
 * Shows a short toast through ToastUtils, so ToastUtils.init must have run first.
 */
package com.brarefen.common.permission;

public class TipHelper {
    public static void show(String tip) {
        ToastUtils.show(tip);
    }
}
