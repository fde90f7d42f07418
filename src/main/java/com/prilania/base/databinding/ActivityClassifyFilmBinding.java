/*
 * Holds the top bar of the activity_classify_film layout. It is found by id once, when the binding
 * is built, and is null if the root has no top_nav_bar id.
 */
package com.prilania.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhzxyd.hkystp.R;
import com.prilania.base.widget.TopNavBar;

public class ActivityClassifyFilmBinding extends ViewDataBinding {
    public final TopNavBar topNavBar;

    public ActivityClassifyFilmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        topNavBar = root.findViewById(R.id.top_nav_bar);
    }
}
