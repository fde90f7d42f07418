// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served): maps a
// layout id to a new binding of the inflated view; the app's DataBinderMapperImpl fills it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
