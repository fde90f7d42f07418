/*
 * Shows pictures and videos of either the private or the public album, chosen by an intent extra.
 * Each of the two tabs is a prebuilt fragment from fragmentList, shown in a ViewPager2.
 * activeFragment follows the selected tab, and the inEditState LiveData drives edit mode: when it
 * is on, the fragment's adapter becomes editable, the right-hand text is shown and the add button
 * is hidden. In edit mode, tapping the right-hand text moves the selected items to the other album
 * through the fragment, or leaves edit mode if nothing is selected.
 */
package com.prilania.base.ui.mime.album;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lhzxyd.hkystp.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brarefen.basecore.EventBusUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;
import com.prilania.base.databinding.ActivityAlbumBinding;
import com.prilania.base.ui.mime.album.fra.AlbumImageFragment;
import com.prilania.base.ui.mime.album.fra.AlbumMediaFragment;
import com.prilania.base.ui.mime.album.fra.AlbumVideoFragment;
import com.prilania.base.ui.mime.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseActivity<ActivityAlbumBinding, BaseViewModel> {
    /**
     * The index order matches tabLabels and pager positions: 0 is images, 1 is videos.
     */
    private List<AlbumMediaFragment> fragmentList = new ArrayList<>();
    /**
     * Starts as the image fragment and is replaced in onTabSelected.
     */
    private AlbumMediaFragment activeFragment;
    private String[] tabLabels = new String[]{"\u56fe\u7247", "\u89c6\u9891"};
    private boolean isPrivate;
    public static final String EXTRA_IS_PRIVATE = "EXTRA_IS_PRIVATE";
    private MutableLiveData<Boolean> inEditState = new MutableLiveData<>(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Neither this nor the pager (see initView) hands on saved state, so a recreated screen
        // (after rotation, say) restores no fragments and the pager takes those in fragmentList.
        super.onCreate(null);
        // Fills isPrivate and fragmentList, which bindEvent and initView read, before the layout
        // is set up.
        initData();
        setDataBindingLayout(R.layout.activity_album);
    }

    private void initData() {
        // Defaults to the public album when the extra is absent.
        isPrivate = getIntent().getBooleanExtra(EXTRA_IS_PRIVATE, false);
        fragmentList.add(new AlbumImageFragment(isPrivate));
        fragmentList.add(new AlbumVideoFragment(isPrivate));
        activeFragment = fragmentList.get(0);
    }

    @Override
    public void bindEvent() {
        binding.topNavBar.getBinding().ivLeftIcon.setOnClickListener(v -> skipAct(MainActivity.class));
        inEditState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpen) {
                // The fragment's adapter can still be null here, for example before the fragment
                // has built its view.
                if (null != activeFragment.mediaAdapter) {
                    activeFragment.mediaAdapter.setEditable(isOpen);
                }
                binding.topNavBar.getBinding().tvRightText.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                binding.ivAdd.setVisibility(isOpen?View.GONE:View.VISIBLE);
            }
        });
        binding.topNavBar.getBinding().tvRightText.setOnClickListener(view -> {
            // With items selected, the selection is moved. With none selected, the tap works as
            // cancel and leaves edit mode.
            if (activeFragment.mediaAdapter.getSelectedList().size() > 0) {
                moveToAnotherAlbum();
            } else {
                binding.topNavBar.getBinding().tvRightText.setVisibility(View.GONE);
                inEditState.setValue(false);
            }
        });
        binding.ivAdd.setOnClickListener(v -> {
            // && binds tighter than ||, so this means (list non-null and non-empty) or public
            // album. The public album always enters edit mode, while the private album enters it
            // only when it holds files.
            if (activeFragment.filePathList != null && activeFragment.filePathList.size() != 0 || !isPrivate) {
                binding.topNavBar.getBinding().tvRightText.setVisibility(View.VISIBLE);
                // Relabels the right-hand text on each selection change: one of two action labels,
                // chosen by isPrivate, while something is selected, and a separate label when the
                // selection is empty.
                activeFragment.mediaAdapter.setOnSelectedListChangeListener(selectedList -> {
                    String actionText = isPrivate ? "\u79fb\u51fa\u79c1\u5bc6" : "\u52a0\u5165\u79c1\u5bc6";
                    binding.topNavBar.getBinding().tvRightText.setText(selectedList.size() > 0 ? actionText : "\u53d6\u6d88");
                });
                inEditState.setValue(true);
            }else {
                // Reached only for a private album with no files. Confirming the dialog opens
                // AlbumActivity through skipAct.
                new XPopup.Builder(mContext)
                        .asConfirm("", "\u79c1\u5bc6\u76f8\u518c\u7a7a\u7a7a\u5982\u4e5f\uff0c\u662f\u5426\u5148\u8fdb\u884c\u6dfb\u52a0", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                skipAct(AlbumActivity.class);
                            }
                        }).show();
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The tab position indexes fragmentList in the same order as the pager pages.
                activeFragment = fragmentList.get(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // TabLayout calls onTabUnselected before onTabSelected, so activeFragment is still
                // the tab being left. Its adapter is switched off, and the edit state is reset
                // while it still points there.
                activeFragment.mediaAdapter.setEditable(false);
                inEditState.setValue(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initView() {
        binding.topNavBar.getBinding().tvTitle.setText(isPrivate ? "\u79c1\u5bc6\u76f8\u518c" : "\u516c\u5f00\u76f8\u518c");
        // Together with super.onCreate(null), no pager or fragment state is restored, so the pager
        // always uses the instances in fragmentList.
        binding.viewPager.setSaveEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance, so activeFragment and the shown page are the same
                // object.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Two labels for two fragments; position 0 is the picture tab and position 1 is
                // the video tab.
                tab.setText(tabLabels[position]);
            }
        }).attach();
        EventBusUtils.getInstance().register(this);
    }

    private void moveToAnotherAlbum() {
        // The fragment moves its selected items, and edit mode then ends through the observer.
        activeFragment.moveToAnotherAlbum();
        inEditState.setValue(false);
    }

    @Override
    public void onClickCallback(View v) {

    }
}
