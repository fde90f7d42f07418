// Stand-in for XPopup (com.lxj.xpopup, not served): its confirm, input, list and image-viewer
// popups as plain system dialogs that call back on the user's choice.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.g;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        private AlertDialog.Builder dialog(CharSequence title, CharSequence content) {
            return new AlertDialog.Builder(context).setTitle(title).setMessage(content).setNegativeButton("取消", null);
        }

        public AlertDialog asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            return dialog(title, content).setPositiveButton("确定", (d, which) -> listener.onConfirm()).create();
        }

        public AlertDialog asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                          OnInputConfirmListener listener) {
            EditText input = new EditText(context);
            input.setText(inputContent);
            return dialog(title, content).setView(input)
                    .setPositiveButton("确定", (d, which) -> listener.onConfirm(input.getText().toString())).create();
        }

        /** A list to choose one item from. */
        public AlertDialog a(CharSequence title, String[] items, OnSelectListener listener) {
            return new AlertDialog.Builder(context).setTitle(title)
                    .setItems(items, (d, which) -> listener.onSelect(which, items[which])).create();
        }

        /** The image full screen; a tap closes it. */
        public Dialog asImageViewer(ImageView srcView, Object url, g imageLoader) {
            // In this stub srcView is ignored and the picture only sits fitted on a black screen,
            // unlike XPopup, whose image viewer grows out of srcView and lets the user zoom.
            Dialog viewer = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageLoader.loadImage(url, image);
            image.setOnClickListener(v -> viewer.dismiss());
            viewer.setContentView(image);
            return viewer;
        }
    }
}
