package com.prilania.base.player;

import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.lhzxyd.hkystp.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.permission.ToastUtils;
import com.prilania.base.databinding.ActivityLocalPlayerBinding;

public class LocalPlayerActivity extends BaseActivity<ActivityLocalPlayerBinding, BaseViewModel> {
    private ExoPlayer player;
    public static final String EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_player);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void initView() {
        String videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        player = new SimpleExoPlayer.Builder(mContext).build();
        binding.playerView.setPlayer(player);
        // The URI comes straight from the extra with no further checks. Playback starts by itself
        // once the player has prepared.
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.setPlayWhenReady(true);
        ToastUtils.show("\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e");
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads again what onPause stopped; the player keeps its item and position. While it is
        // still loading, as on the first start, this does nothing.
        player.prepare();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopped here and prepared again in onResume. initView is the only place that builds a
        // player, so it is released only when the screen is destroyed.
        player.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
