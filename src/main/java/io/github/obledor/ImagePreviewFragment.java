/*
 * Shows the image at the path from FilePreviewActivity's arguments in the layout's photo view,
 * with Glide doing the loading.
 */
package io.github.obledor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import io.github.obledor.databinding.FpFragmentImagePreviewBinding;

public class ImagePreviewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FpFragmentImagePreviewBinding binding = FpFragmentImagePreviewBinding.inflate(inflater, container, false);
        // requireArguments throws if the fragment was created without arguments, so it must be
        // started through FilePreviewActivity or given the same EXTRA_PATH key.
        Glide.with(this).load(requireArguments().getString(FilePreviewActivity.EXTRA_PATH)).into(binding.photoView);
        return binding.getRoot();
    }
}
