/*
 * Lists media paths as rows with a Glide cover, a file name, a size and, for non-image files, a
 * duration read through a MediaPlayer. Selection comes from MultipleSelectAdapter: in edit mode a
 * row tap toggles the path in or out of the selected list, and onItemSelected and onItemUnSelected
 * redraw the overlay and check icon. Outside edit mode the tap goes to MediaItemListener.
 * setListener must be called before any row or more-region is tapped, because both click handlers
 * use listener without a null check.
 */
package com.prilania.base.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lhzxyd.hkystp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import d.a.a.a.d_2;
import d.a.a.a.e;
import d.a.a.b.c.a_2;

import io.github.obledor.MultipleSelectAdapter;

import java.io.File;
import java.util.List;

public class MediaAdapter extends MultipleSelectAdapter<String, MediaAdapter.ViewHolder> {

    public MediaAdapter(List<String> paths) {
        super(paths);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setAnimation(null);
    }


    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String itemData = itemList.get(position);

        //加载图片
        Glide.with(holder.itemView).load(itemData).into(holder.ivCover);

        // The check icon is visible only in edit mode, which matches the row click below: it
        // toggles selection only when isEditable() is true.
        holder.ivCheck.setVisibility(isEditable() ? View.VISIBLE : View.GONE);

        // The value of e.c(path) is looked up as a file extension. For example, "image/png" hides
        // the duration, while "video/mp4" or null shows it.
        String mimeType = getMimeType(itemData);
        // getMimeType returns null for unknown or missing extensions; such files count as non-images.
        if (mimeType != null && mimeType.contains("image")) {
            holder.tvDuration.setVisibility(View.GONE);
        } else {
            holder.tvDuration.setVisibility(View.VISIBLE);
            // This opens a MediaPlayer on every bind of a non-image row.
            String duration = formatFileDuration(holder.itemView.getContext(), itemData);
            holder.tvDuration.setText(duration);
        }

        holder.tvFileName.setText(e.b(itemData));

        File file = new File(itemData);
        // A path with no file on disk has length 0.
        holder.tvFileSize.setText(d_2.a(file.length()));

        // more region
        {
            // The more-region reports only the path.
            holder.touchMoreRegion.setOnClickListener(view -> listener.onMoreClick(itemData));
        }

        // In edit mode the tap toggles selection. Otherwise it passes the cover ImageView together
        // with the path to onItemClick.
        holder.itemView.setOnClickListener(view -> {
            if (isEditable()) {
                // Membership in getSelectedList() decides the toggle, so a second tap on a
                // selected row unselects it.
                if (getSelectedList().contains(itemData)) {
                    unSelectByObject(itemData);
                } else {
                    selectByObject(itemData);
                }
            } else {
                listener.onItemClick(holder.ivCover, itemData);
            }
        });
    }

    @Override
    public void onItemSelected(List<String> selectedList, int position, String itemData, ViewHolder holder) {
        // 获取自定义的图层 Drawable
        Drawable overlay = holder.itemView.getContext().getDrawable(R.drawable.image_overlay);

        // 设置 ImageView 的前景
        holder.ivCover.setForeground(overlay);
        // iv_check switches between two mipmaps: this one when the item is selected, and the one
        // set in onItemUnSelected when it is not.
        holder.ivCheck.setImageResource(R.mipmap.aa_xz);
    }

    @Override
    public void onItemUnSelected(List<String> selectedList, int position, String itemData, ViewHolder holder) {
        holder.ivCover.setForeground(null);
        holder.ivCheck.setImageResource(R.mipmap.aa_wxz);
    }

    private String getMimeType(String path) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(e.c(path));
    }

    @Override
    public int getItemCount() {
        // Counts itemList only; there is no extra cell.
        return itemList.size();
    }

    /**
     * Both methods are called from the click listeners set in onBindViewHolder, so they run on the
     * main thread.
     */
    public interface MediaItemListener {
        void onMoreClick(String path);

        void onItemClick(ImageView imageView, String path);
    }

    private MediaItemListener listener;

    public MediaItemListener getListener() {
        return listener;
    }

    public void setListener(MediaItemListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView ivCover;
        // 视频时长
        public final TextView tvDuration;
        // 视频文件名
        public final TextView tvFileName;
        // 视频字节
        public final TextView tvFileSize;
        // 更多操作
        public final View touchMoreRegion;

        /**
         * Unlike the other views it is not final, but it is assigned only in this constructor.
         */
        private ImageView ivCheck;

        public ViewHolder(View itemView) {
            super(itemView);

            ivCover = itemView.findViewById(R.id.iv_cover);
            tvDuration = itemView.findViewById(R.id.tv_duration);
            tvFileName = itemView.findViewById(R.id.tv_name);
            tvFileSize = itemView.findViewById(R.id.tv_size);
            touchMoreRegion = itemView.findViewById(R.id.touch_more_region);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }

    /**
     * 格式化文件时长
     *
     * @param context 应用上下文 {@link Context}
     * @param path    文件路径 or url
     * @return 文件时长
     */
    public static String formatFileDuration(Context context, String path) {
        // Opens the path as a Uri. getDuration is in milliseconds, and the player is released
        // right after it is read.
        MediaPlayer mediaPlayer = MediaPlayer.create(context, Uri.parse(path));
        // Null for a file that cannot be opened; such an item shows 00:00.
        if (mediaPlayer == null) {
            return a_2.c(0, "mm:ss", true);
        }
        int duration = mediaPlayer.getDuration();
        mediaPlayer.release();
        return a_2.c(duration, "mm:ss", true);
    }
}
