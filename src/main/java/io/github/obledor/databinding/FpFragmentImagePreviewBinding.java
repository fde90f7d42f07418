/*
 * Binds fp_fragment_image_preview, whose whole layout is one PhotoView. inflate inflates the
 * layout and passes it to bind. Because the root is the only view, bind does no lookups and stores
 * the same view as both getRoot and photoView.
 */
package io.github.obledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import io.github.obledor.R;

public final class FpFragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView photoView;

  private FpFragmentImagePreviewBinding(@NonNull PhotoView rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static FpFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fp_fragment_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpFragmentImagePreviewBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding from being built with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the PhotoView; a layout whose root is any other type throws
    // ClassCastException here.
    PhotoView photoView = (PhotoView) rootView;

    return new FpFragmentImagePreviewBinding((PhotoView) rootView, photoView);
  }
}
