package androidx.databinding;

import android.view.View;

import com.lhzxyd.hkystp.R;
import com.prilania.base.databinding.TopNavBarBindingImpl;

/**
 * The app's layouts that have a data binding, as the data-binding compiler maps them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.top_nav_bar:
                return new TopNavBarBindingImpl(bindingComponent, view);
            default:
                return null;
        }
    }
}
