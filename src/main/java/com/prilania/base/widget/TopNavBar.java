/*
 * A FrameLayout that inflates top_nav_bar into itself in its constructor and keeps the binding, so
 * screens reach the bar's icons and texts through getBinding. Its one constructor takes
 * attributes, as when the view is inflated from a layout.
 */
package com.prilania.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.lhzxyd.hkystp.R;
import com.prilania.base.databinding.TopNavBarBinding;

/**
 * The screens' top bar: inflates top_nav_bar and hands out its binding.
 */
public class TopNavBar extends FrameLayout {
    private final TopNavBarBinding binding;

    public TopNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.top_nav_bar, this, true);
    }

    public TopNavBarBinding getBinding() {
        return binding;
    }
}
