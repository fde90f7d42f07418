/*
 * Video page of the album. It gives AlbumMediaFragment the picture selector's video type and the
 * preference key private_album_videos.
 */
package com.prilania.base.ui.mime.album.fra;

import com.luck.picture.lib.config.SelectMimeType;

public class AlbumVideoFragment extends AlbumMediaFragment {

    public AlbumVideoFragment(boolean isPrivate) {
        super(isPrivate);
    }

    @Override
    public int getMimeType() {
        return SelectMimeType.ofVideo();
    }

    @Override
    public String getPreferenceKey() {
        return "private_album_videos";
    }
}
