/*
 * Builds a TopNavBar in code with no attributes and checks that its data binding is attached. The
 * inflated root is the bar's child and carries the binding as its tag. Each of the five fields is
 * the same view found by its id under that root, and nothing is left pending.
 */
package com.prilania.base.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.lhzxyd.hkystp.R;
import com.prilania.base.widget.TopNavBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopNavBarBindingImplTest {

    @Test
    public void bindsTheFiveViewsOfTheInflatedBar() {
        Context context = RuntimeEnvironment.getApplication();
        TopNavBar bar = new TopNavBar(context, null);
        TopNavBarBinding binding = bar.getBinding();
        View root = binding.getRoot();

        assertSame(bar, root.getParent());
        assertSame(binding, root.getTag());
        assertSame(root.findViewById(R.id.iv_left_icon), binding.ivLeftIcon);
        assertSame(root.findViewById(R.id.tv_title), binding.tvTitle);
        assertSame(root.findViewById(R.id.tv_sub_title), binding.tvSubTitle);
        assertSame(root.findViewById(R.id.tv_right_text), binding.tvRightText);
        assertSame(root.findViewById(R.id.iv_right_icon), binding.ivRightIcon);
        // No data is waiting to be bound right after construction.
        assertFalse(binding.hasPendingBindings());
    }
}
