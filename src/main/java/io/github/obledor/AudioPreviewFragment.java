/*
 * Plays one audio file whose path comes from the fragment arguments under
 * FilePreviewActivity.EXTRA_PATH. onCreateView prepares a MediaPlayer synchronously, shows the
 * name, total time and position, and wires play, pause, 15-second steps and the seek bar. Every
 * seek goes through seekTo, which clamps to the track. While playing, a main-thread Runnable
 * refreshes the seek bar and current time every 500 ms; showPlaying starts or stops it and swaps
 * the play and pause icons. onDestroyView stops the refresh and releases the player.
 */
package io.github.obledor;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import d.a.a.a.e;
import d.a.a.b.c.a_2;

import io.github.obledor.databinding.FpFragmentAudioPreviewBinding;

import java.io.IOException;

/**
 * Plays an audio file with MediaPlayer: its name, current and total time, play and pause, a step
 * back and forward, and seeking.
 */
public class AudioPreviewFragment extends Fragment {

    private static final int STEP_MS = 15000;

    private FpFragmentAudioPreviewBinding binding;

    private MediaPlayer player;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Reposts itself every 500 ms until it is removed. showPlaying removes it before posting, so
     * at most one copy is queued at a time.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            showPosition();
            handler.postDelayed(this, 500);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FpFragmentAudioPreviewBinding.inflate(inflater, container, false);
        // requireArguments throws IllegalStateException when the fragment was given no arguments.
        String path = requireArguments().getString(FilePreviewActivity.EXTRA_PATH);
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            // prepare blocks the main thread until the file is ready. A file that cannot be opened
            // makes onCreateView throw IllegalStateException. getDuration below needs the prepared
            // state, so those calls must stay after this.
            player.prepare();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // When the track ends, the play icon returns and the refresh stops.
        player.setOnCompletionListener(mp -> showPlaying(false));
        binding.tvAudioName.setText(e.b(path));
        binding.tvTotalDuration.setText(format(player.getDuration()));
        // The seek bar works in milliseconds, so its progress and the player position share one
        // scale.
        binding.seekBar.setMax(player.getDuration());
        showPosition();
        binding.ivPlay.setOnClickListener(v -> {
            player.start();
            showPlaying(true);
        });
        binding.ivPause.setOnClickListener(v -> {
            player.pause();
            showPlaying(false);
        });
        // Example: at 10 000 ms, a step back asks for -5 000, which seekTo clamps to 0.
        binding.ivPlayBack.setOnClickListener(v -> seekTo(player.getCurrentPosition() - STEP_MS));
        binding.ivPlayFast.setOnClickListener(v -> seekTo(player.getCurrentPosition() + STEP_MS));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
                // Only the user's moves seek. showPosition also sets the progress on every
                // refresh, and reacting to that would seek the player to where it already is.
                if (fromUser) {
                    seekTo(position);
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

    private void seekTo(int position) {
        // Clamps the target to the range 0 to duration, so a forward step past the end lands
        // exactly at the end.
        player.seekTo(Math.max(0, Math.min(position, player.getDuration())));
        showPosition();
    }

    private void showPosition() {
        binding.seekBar.setProgress(player.getCurrentPosition());
        binding.tvCurrentTime.setText(format(player.getCurrentPosition()));
    }

    private void showPlaying(boolean playing) {
        binding.ivPlay.setVisibility(playing ? View.GONE : View.VISIBLE);
        binding.ivPause.setVisibility(playing ? View.VISIBLE : View.GONE);
        // Removing first means a second tap on play does not start a second refresh loop.
        handler.removeCallbacks(progress);
        if (playing) {
            handler.post(progress);
        }
    }

    private static String format(int millis) {
        return a_2.c(millis, "mm:ss", true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The refresh is removed before release, so it no longer reads the released player or
        // writes to the old views.
        handler.removeCallbacks(progress);
        player.release();
    }
}
