/*
 * Holds the RecyclerView of the fra_classify_flim layout. It is found by id once, when the binding
 * is built, and is null if the root lacks the recycler id.
 */
package com.prilania.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzxyd.hkystp.R;

public class FraClassifyFlimBinding extends ViewDataBinding {
    public final RecyclerView recycler;

    public FraClassifyFlimBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recycler = root.findViewById(R.id.recycler);
    }
}
