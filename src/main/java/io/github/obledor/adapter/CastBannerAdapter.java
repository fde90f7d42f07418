/*
 * Shows a list of path strings as pages of a banner carousel, each page holding one rounded cover
 * image. onCreateHolder inflates a full-size page and ViewHolder keeps its cover view, then
 * onBindView picks, per path, either a fixed music icon or a Glide image load into that view.
 */
package io.github.obledor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import d.a.a.a.e;

import io.github.obledor.R;

import java.util.List;

public class CastBannerAdapter extends BannerAdapter<String, CastBannerAdapter.ViewHolder> {

    public CastBannerAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public void onBindView(ViewHolder holder, String path, int position, int size) {
        String extension = e.c(path);
        // The value e.c returns for the path is used as a file extension; when MimeTypeMap knows
        // no type for it, mime is null and the path goes to the Glide branch.
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // Any MIME type containing "audio", such as "audio/mpeg", gets the fixed icon instead of
        // an image load.
        if (mime != null && mime.contains("audio")) {
            //设置专辑封面
            holder.ivCover.setImageResource(R.drawable.baseline_music_note_24);
        } else {
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .into(holder.ivCover);
        }
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cast_banner, parent, false);
        // Inflating against parent gives the view the parent's layout params; these are replaced
        // with MATCH_PARENT in both directions so each page fills the banner.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    /**
     * Finds iv_cover once when the holder is created, so each later bind reuses the stored
     * reference.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView ivCover;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
        }
    }
}
