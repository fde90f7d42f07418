/*
 * Builds a ConfirmDialog, shows it at once, and returns it so the caller can dismiss it later.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;

public class DialogUtil {
    public static ConfirmDialog showConfirmDialog(Context context, String title, String message, ConfirmDialog.OnDialogListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, message, listener);
        dialog.show();
        return dialog;
    }
}
