/*
 * Abstract binding of the top_nav_bar layout with five views: the left and right icons, the right
 * text, the title and the subtitle. Unlike the other bindings here, it takes its views ready-made
 * in the constructor instead of looking them up, leaving that lookup to the concrete subclass.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TopNavBarBinding extends ViewDataBinding {
    public final ImageView ivLeftIcon;
    public final ImageView ivRightIcon;
    public final TextView tvRightText;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    protected TopNavBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivLeftIcon,
                               ImageView ivRightIcon, TextView tvRightText, TextView tvSubTitle, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.tvRightText = tvRightText;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }
}
