// Stand-in for XPopup's image loader for the image viewer (XPopup is not served): loads through
// Glide.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class g {
    public void loadImage(Object url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
