/*
 * Binds the fp_fragment_audio_preview layout to typed references for its playback controls, seek
 * bar and time and name labels. inflate inflates the layout and hands the root to bind. bind finds
 * each of the nine required views by ID, stores them in final fields and exposes the
 * RelativeLayout root through getRoot. The first view bind cannot find makes it throw with that
 * view's resource name.
 */
package io.github.obledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.github.obledor.R;

public final class FpFragmentAudioPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayBack;

  @NonNull
  public final ImageView ivPlayFast;

  @NonNull
  public final LinearLayout llPlayMenu;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalDuration;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private FpFragmentAudioPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPause,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPlayBack, @NonNull ImageView ivPlayFast,
      @NonNull LinearLayout llPlayMenu, @NonNull SeekBar seekBar, @NonNull TextView tvAudioName,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivPlayBack = ivPlayBack;
    this.ivPlayFast = ivPlayFast;
    this.llPlayMenu = llPlayMenu;
    this.seekBar = seekBar;
    this.tvAudioName = tvAudioName;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpFragmentAudioPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpFragmentAudioPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself rather than parent. That
    // root is what bind needs, so attaching is done by hand and requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fp_fragment_audio_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpFragmentAudioPreviewBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress so the failure path can report which view was
    // missing.
    int id;
    // A null from any lookup leaves this block early and skips the return. findViewById searches
    // the whole tree under the root, so a view does not have to be a direct child of it.
    missingId: {
      id = R.id.ivPause;
      ImageView ivPause = rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPlayBack;
      ImageView ivPlayBack = rootView.findViewById(id);
      if (ivPlayBack == null) {
        break missingId;
      }

      id = R.id.ivPlayFast;
      ImageView ivPlayFast = rootView.findViewById(id);
      if (ivPlayFast == null) {
        break missingId;
      }

      id = R.id.llPlayMenu;
      LinearLayout llPlayMenu = rootView.findViewById(id);
      if (llPlayMenu == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvAudioName;
      TextView tvAudioName = rootView.findViewById(id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = rootView.findViewById(id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with any other root type fails here with
      // ClassCastException.
      return new FpFragmentAudioPreviewBinding((RelativeLayout) rootView, ivPause, ivPlay,
          ivPlayBack, ivPlayFast, llPlayMenu, seekBar, tvAudioName, tvCurrentTime, tvTotalDuration);
    }
    // Turns the numeric ID into its package:type/entry name so the exception message can be read
    // without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
