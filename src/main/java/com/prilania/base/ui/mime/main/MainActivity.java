package com.prilania.base.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;
import com.lhzxyd.hkystp.R;
import com.prilania.base.databinding.ActivityMainBinding;
import com.prilania.base.player.LinkPlayerActivity;
import com.prilania.base.ui.mime.album.AlbumActivity;
import com.prilania.base.ui.mime.flim.ClassifyFilmActivity;

/**
 * The start screen: opens every screen of the app.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.btnPublicAlbum.setOnClickListener(v -> skipAct(AlbumActivity.class));
        binding.btnPrivateAlbum.setOnClickListener(v ->
                startActivity(new Intent(this, AlbumActivity.class).putExtra(AlbumActivity.EXTRA_IS_PRIVATE, true)));
        binding.btnLinkPlayer.setOnClickListener(v -> skipAct(LinkPlayerActivity.class));
        binding.btnHotFilms.setOnClickListener(v -> startActivity(new Intent(this, ClassifyFilmActivity.class)
                .putExtra(ClassifyFilmActivity.EXTRA_CLASSIFY_NAME, binding.btnHotFilms.getText().toString())
                .putExtra(ClassifyFilmActivity.EXTRA_FILE_NAME, "films/hot.json")));
    }

    @Override
    public void onClickCallback(View v) {
    }
}
