package com.prilania.base.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhzxyd.hkystp.R;

public class ActivityMainBinding extends ViewDataBinding {
    public final Button btnPublicAlbum;
    public final Button btnPrivateAlbum;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        btnPublicAlbum = root.findViewById(R.id.btn_public_album);
        btnPrivateAlbum = root.findViewById(R.id.btn_private_album);
    }
}
