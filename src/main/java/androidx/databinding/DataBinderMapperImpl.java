/*
 * Maps a layout resource id to the binding class for a view already inflated from that layout, so
 * that data-binding inflation (such as DataBindingUtil.setContentView in BaseActivity and
 * DataBindingUtil.inflate in BaseFragment and TopNavBar) gets the matching class for each of the
 * nine layouts listed. getDataBinder is the one entry point, and the class keeps no state.
 */
package androidx.databinding;

import android.view.View;

import com.lhzxyd.hkystp.R;
import com.prilania.base.databinding.ActivityAlbumBinding;
import com.prilania.base.databinding.ActivityClassifyFilmBinding;
import com.prilania.base.databinding.ActivityFilmDetailBinding;
import com.prilania.base.databinding.ActivityLinkPlayerBinding;
import com.prilania.base.databinding.ActivityLocalPlayerBinding;
import com.prilania.base.databinding.ActivityMainBinding;
import com.prilania.base.databinding.FraAlbumMediaBinding;
import com.prilania.base.databinding.FraClassifyFlimBinding;
import com.prilania.base.databinding.TopNavBarBindingImpl;

/**
 * The app's layouts that have a data binding, as the data-binding compiler maps them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Returns null for any id without a case. A layout that gains a data binding needs its own
     * case here, or this mapper gives it no binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            // This case builds TopNavBarBindingImpl rather than TopNavBarBinding, because
            // TopNavBarBinding is abstract; every other case builds the binding class itself.
            case R.layout.top_nav_bar:
                return new TopNavBarBindingImpl(bindingComponent, view);
            case R.layout.activity_main:
                return new ActivityMainBinding(bindingComponent, view);
            case R.layout.activity_album:
                return new ActivityAlbumBinding(bindingComponent, view);
            case R.layout.fra_album_media:
                return new FraAlbumMediaBinding(bindingComponent, view);
            case R.layout.activity_classify_film:
                return new ActivityClassifyFilmBinding(bindingComponent, view);
            case R.layout.fra_classify_flim:
                return new FraClassifyFlimBinding(bindingComponent, view);
            case R.layout.activity_film_detail:
                return new ActivityFilmDetailBinding(bindingComponent, view);
            case R.layout.activity_link_player:
                return new ActivityLinkPlayerBinding(bindingComponent, view);
            case R.layout.activity_local_player:
                return new ActivityLocalPlayerBinding(bindingComponent, view);
            default:
                return null;
        }
    }
}
