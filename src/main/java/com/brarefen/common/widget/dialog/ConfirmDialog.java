package com.brarefen.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A title, a message and the buttons 取消 and 确定, each of which calls the listener.
 */
public class ConfirmDialog extends AlertDialog {

    public interface OnDialogListener {
        void onConfirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String message, OnDialogListener listener) {
        super(context);
        setTitle(title);
        setMessage(message);
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> listener.onConfirm());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> listener.cancel());
    }
}
