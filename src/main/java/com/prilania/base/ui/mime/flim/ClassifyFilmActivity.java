/*
 * Hosts ClassifyFilmFragment for one film category, using the category name from the intent as the
 * title and an asset file name that it passes to the fragment. The fragment is created and
 * committed in initView, but it only gets the file name in onResume, so the list is loaded again
 * from the asset each time the activity resumes.
 */
package com.prilania.base.ui.mime.flim;

import android.os.Bundle;
import android.view.View;

import com.lhzxyd.hkystp.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityClassifyFilmBinding;
import com.prilania.base.ui.mime.flim.fra.ClassifyFilmFragment;

public class ClassifyFilmActivity extends BaseActivity<ActivityClassifyFilmBinding, BasePresenter> {

    public static final String EXTRA_CLASSIFY_NAME = "EXTRA_CLASSIFY_NAME";

    public static final String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";
    private ClassifyFilmFragment classifyFilmFragment;

    private String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_classify_film);
    }

    @Override
    public void initView() {
        initData();
        classifyFilmFragment = new ClassifyFilmFragment();
        // replace puts the fragment into fragment_container, taking the place of any fragment
        // already there.
        mContext.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, classifyFilmFragment).commit();
    }

    private void initData() {
        String classifyName = getIntent().getStringExtra(EXTRA_CLASSIFY_NAME);
        binding.topNavBar.getBinding().tvTitle.setText(classifyName);
        // The name is only stored here, and onResume hands it to the fragment.
        fileName = getIntent().getStringExtra(EXTRA_FILE_NAME);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each call starts a new asset load, so returning from a detail screen reloads the whole
        // list.
        classifyFilmFragment.setFileName(fileName);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
