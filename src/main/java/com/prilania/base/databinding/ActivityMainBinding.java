/*
 * Holds the four buttons of activity_main that MainActivity wires in bindEvent: public album,
 * private album, link player and hot films. Each is found by id once in the constructor and is
 * null if its id is absent.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhzxyd.hkystp.R;

public class ActivityMainBinding extends ViewDataBinding {
    public final Button btnPublicAlbum;
    public final Button btnPrivateAlbum;
    public final Button btnLinkPlayer;
    public final Button btnHotFilms;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        btnPublicAlbum = root.findViewById(R.id.btn_public_album);
        btnPrivateAlbum = root.findViewById(R.id.btn_private_album);
        btnLinkPlayer = root.findViewById(R.id.btn_link_player);
        btnHotFilms = root.findViewById(R.id.btn_hot_films);
    }
}
