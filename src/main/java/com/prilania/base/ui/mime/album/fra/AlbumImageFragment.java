/*
 * Image page of the album. It gives AlbumMediaFragment the picture selector's image type and the
 * preference key private_album_images.
 */
package com.prilania.base.ui.mime.album.fra;

import com.luck.picture.lib.config.SelectMimeType;

public class AlbumImageFragment extends AlbumMediaFragment {

    public AlbumImageFragment(boolean isPrivate) {
        super(isPrivate);
    }

    @Override
    public int getMimeType() {
        return SelectMimeType.ofImage();
    }

    @Override
    public String getPreferenceKey() {
        return "private_album_images";
    }
}
