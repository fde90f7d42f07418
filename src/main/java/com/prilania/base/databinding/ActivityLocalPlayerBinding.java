/*
 * Holds the ExoPlayer StyledPlayerView of the activity_local_player layout. It is found by id
 * once, when the binding is built, and is null if player_view is absent.
 */
package com.prilania.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lhzxyd.hkystp.R;

public class ActivityLocalPlayerBinding extends ViewDataBinding {
    public final StyledPlayerView playerView;

    public ActivityLocalPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        playerView = root.findViewById(R.id.player_view);
    }
}
