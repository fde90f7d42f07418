/*
 * Holds the views of the activity_link_player layout: a text field, the two text views link1 and
 * link2, and a confirm button. Each is found by id once, when the binding is built, and is null
 * when the root lacks that id.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhzxyd.hkystp.R;

public class ActivityLinkPlayerBinding extends ViewDataBinding {
    public final EditText editText;
    public final TextView link1;
    public final TextView link2;
    public final Button btnConfirm;

    public ActivityLinkPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        editText = root.findViewById(R.id.edit_text);
        link1 = root.findViewById(R.id.link1);
        link2 = root.findViewById(R.id.link2);
        btnConfirm = root.findViewById(R.id.btn_confirm);
    }
}
