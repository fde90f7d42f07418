/*
 * Binds activity_main and wires its four buttons. The public and private album buttons first
 * request media permission, then open AlbumActivity with the private flag. The link player button
 * opens LinkPlayerActivity. The hot films button opens ClassifyFilmActivity with the button's
 * label as the category name and the films/hot.json asset path. The permissions are chosen from
 * the OS version each time an album button is tapped, and one map supplies both the permission
 * names passed to PermissionUtils and, through its keys, the permissions requested.
 */
package com.prilania.base.ui.mime.main;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.permission.PermissionUtils;
import com.lhzxyd.hkystp.R;
import com.prilania.base.databinding.ActivityMainBinding;
import com.prilania.base.player.LinkPlayerActivity;
import com.prilania.base.ui.mime.album.AlbumActivity;
import com.prilania.base.ui.mime.flim.ClassifyFilmActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The start screen: opens every screen of the app.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDataBindingLayout runs initView and bindEvent, so the buttons are wired by the time
        // onCreate returns.
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.btnPublicAlbum.setOnClickListener(v -> openAlbum(false));
        binding.btnPrivateAlbum.setOnClickListener(v -> openAlbum(true));
        binding.btnLinkPlayer.setOnClickListener(v -> skipAct(LinkPlayerActivity.class));
        // The category name is the label read at click time, so it always matches the text shown
        // on the button.
        binding.btnHotFilms.setOnClickListener(v -> startActivity(new Intent(this, ClassifyFilmActivity.class)
                .putExtra(ClassifyFilmActivity.EXTRA_CLASSIFY_NAME, binding.btnHotFilms.getText().toString())
                .putExtra(ClassifyFilmActivity.EXTRA_FILE_NAME, "films/hot.json")));
    }

    /**
     * Opens the album once the media permission is granted: the photos and videos from Android 13
     * on, the storage below it (writing only up to Android 10, as the manifest declares it).
     */
    private void openAlbum(boolean isPrivate) {
        // LinkedHashMap keeps insertion order, so the requested array follows the order of the
        // puts. Example: on API 29 (Q) the array is READ_EXTERNAL_STORAGE then
        // WRITE_EXTERNAL_STORAGE, both named 存储; on API 30 to 32 it holds only the read
        // permission; from API 33 it holds images then video.
        Map<String, String> groupNames = new LinkedHashMap<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            groupNames.put(Manifest.permission.READ_MEDIA_IMAGES, "照片");
            groupNames.put(Manifest.permission.READ_MEDIA_VIDEO, "视频");
        } else {
            groupNames.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储");
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                groupNames.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");
            }
        }
        PermissionUtils.checkAndRequestActivityPermissions(this, true, true, getString(R.string.common_title_06),
                "相册需要读取手机中的照片和视频，请允许访问", true, groupNames, granted -> {
                    // Only a grant opens the album; a refusal does nothing here.
                    if (granted) {
                        startActivity(new Intent(this, AlbumActivity.class).putExtra(AlbumActivity.EXTRA_IS_PRIVATE, isPrivate));
                    }
                }, groupNames.keySet().toArray(new String[0]));
    }

    @Override
    public void onClickCallback(View v) {
    }
}
