/*
 * Binds the fp_fragment_video_preview layout to typed references for the video view, its cover,
 * its play, pause and refresh buttons, the controller frame and the seek bar. inflate inflates the
 * layout and passes the root to bind. bind looks up each of the seven required views by ID, keeps
 * them in final fields and returns the ConstraintLayout root through getRoot. A missing view makes
 * bind throw and name its ID.
 */
package io.github.obledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.github.obledor.R;

public final class FpFragmentVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final FrameLayout playController;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so instances come only from bind, after every view it receives has been checked for
   * null.
   */
  private FpFragmentVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivPause, @NonNull ImageView ivPlay,
      @NonNull ImageView ivRefresh, @NonNull FrameLayout playController,
      @NonNull SeekBar seekBar, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivRefresh = ivRefresh;
    this.playController = playController;
    this.seekBar = seekBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpFragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpFragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which bind
    // requires. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fp_fragment_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpFragmentVideoPreviewBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up so the throw after the block can name it.
    int id;
    // Any null lookup breaks to the throw below; only when all seven views are found does the
    // binding get built.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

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

      id = R.id.ivRefresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.playController;
      FrameLayout playController = rootView.findViewById(id);
      if (playController == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; with any other root type it throws
      // ClassCastException.
      return new FpFragmentVideoPreviewBinding((ConstraintLayout) rootView, ivCover, ivPause,
          ivPlay, ivRefresh, playController, seekBar, videoView);
    }
    // Converts the failing ID to its full resource name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
