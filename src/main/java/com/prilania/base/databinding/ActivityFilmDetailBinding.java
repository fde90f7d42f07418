/*
 * Holds four views of the activity_film_detail layout: the main image, the title and introduction
 * texts, and the FrameLayout container5. Each is found by id once in the constructor and stays
 * null if the inflated root lacks that id.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhzxyd.hkystp.R;

public class ActivityFilmDetailBinding extends ViewDataBinding {
    public final ImageView ivMain;
    public final TextView tvTitle;
    public final TextView tvIntroduction;
    public final FrameLayout container5;

    public ActivityFilmDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivMain = root.findViewById(R.id.iv_main);
        tvTitle = root.findViewById(R.id.tv_title);
        tvIntroduction = root.findViewById(R.id.tv_introduction);
        container5 = root.findViewById(R.id.container5);
    }
}
