/*
 * Plays the video at the path from FilePreviewActivity's arguments, with its Glide-loaded cover
 * shown until the first play. Play, pause, completion and onPause all go through showState, which
 * picks which of the play, pause and replay buttons shows. showState also stops the seek bar
 * updates whenever playback isn't running. While playback runs, a main-thread runnable copies the
 * current position to the seek bar every 500 ms.
 */
package io.github.obledor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import io.github.obledor.databinding.FpFragmentVideoPreviewBinding;

/**
 * Plays a video in the VideoView: play, pause, replay once it has ended, and seeking.
 */
public class VideoPreviewFragment extends Fragment {

    private FpFragmentVideoPreviewBinding binding;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Reposts itself, so it keeps ticking until showState with playing false removes it. The seek
     * bar's max is the duration in ms, set once the player is prepared, so bar and position share
     * one unit.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            binding.seekBar.setProgress(binding.videoView.getCurrentPosition());
            handler.postDelayed(this, 500);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FpFragmentVideoPreviewBinding.inflate(inflater, container, false);
        String path = requireArguments().getString(FilePreviewActivity.EXTRA_PATH);
        Glide.with(this).load(path).into(binding.ivCover);
        binding.videoView.setVideoPath(path);
        binding.videoView.setOnPreparedListener(player -> binding.seekBar.setMax(player.getDuration()));
        binding.videoView.setOnCompletionListener(player -> showState(false, true));
        binding.ivPlay.setOnClickListener(v -> play());
        binding.ivPause.setOnClickListener(v -> pause());
        binding.ivRefresh.setOnClickListener(v -> {
            binding.videoView.seekTo(0);
            play();
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
                // Only the user's drags seek: the progress runnable also moves the bar, and
                // seeking on those changes would feed the position back into the player on every
                // tick.
                if (fromUser) {
                    binding.videoView.seekTo(position);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return binding.getRoot();
    }

    private void play() {
        binding.ivCover.setVisibility(View.GONE);
        binding.videoView.start();
        showState(true, false);
        handler.post(progress);
    }

    private void pause() {
        binding.videoView.pause();
        showState(false, false);
    }

    private void showState(boolean playing, boolean ended) {
        // Example: after completion, showState(false, true) hides play and pause and shows only
        // replay; a pause, showState(false, false), shows only play.
        binding.ivPlay.setVisibility(playing || ended ? View.GONE : View.VISIBLE);
        binding.ivPause.setVisibility(playing ? View.VISIBLE : View.GONE);
        binding.ivRefresh.setVisibility(ended ? View.VISIBLE : View.GONE);
        if (!playing) {
            handler.removeCallbacks(progress);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses playback and stops the progress runnable, which would
        // otherwise keep posting itself on the main looper.
        pause();
    }
}
