/*
 * Holds the views of the activity_album layout: the top bar, the add image, the tabs and the
 * ViewPager2. Each is found by id once, when the binding is built, and stays null if the root has
 * no view with that id. Passing 0 to the superclass declares no observed fields.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lhzxyd.hkystp.R;
import com.prilania.base.widget.TopNavBar;

public class ActivityAlbumBinding extends ViewDataBinding {
    public final TopNavBar topNavBar;
    public final ImageView ivAdd;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ActivityAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        topNavBar = root.findViewById(R.id.top_nav_bar);
        ivAdd = root.findViewById(R.id.iv_add);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }
}
