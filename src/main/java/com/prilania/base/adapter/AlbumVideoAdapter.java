/*
 * Shows a list of video paths as rows, each with a Glide-loaded cover, a duration, a name from e.b
 * and a size taken from the file's length on disk. Every bind reads the duration by opening the
 * path in a MediaPlayer and releasing it again. It also wires the row's more-region so a tap hands
 * that row's path to the onClickMore consumer.
 */
package com.prilania.base.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lhzxyd.hkystp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import d.a.a.a.d_2;
import d.a.a.a.e;
import d.a.a.b.c.a_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * 视频相册的RecyclerView适配器
 */
public class AlbumVideoAdapter extends RecyclerView.Adapter<AlbumVideoAdapter.ViewHolder> {

    // 数据列表，存储视频的路径
    private List<String> dataList = new ArrayList<>();

    /**
     * 构造函数，初始化数据列表。
     *
     * @param dataList 视频数据源
     */
    public AlbumVideoAdapter(List<String> dataList, Consumer<String> onClickMore) {
        // The caller's list is kept by reference, so later edits to it appear after a notify call.
        // onClickMore may be null, and then taps on the more-region do nothing.
        this.dataList = dataList;
        this.onClickMore = onClickMore;
    }

    /**
     * 格式化文件时长
     *
     * @param context 应用上下文 {@link Context}
     * @param path    文件路径 or url
     * @return 文件时长
     */
    public static String formatFileDuration(Context context, String path) {
        // MediaPlayer.create returns null for a path it cannot open; such an item shows 00:00.
        MediaPlayer mediaPlayer = MediaPlayer.create(context, Uri.parse(path));
        if (mediaPlayer == null) {
            return a_2.c(0, "mm:ss", true);
        }
        // getDuration is in milliseconds, and the player is released right after reading it so no
        // player stays open.
        int duration = mediaPlayer.getDuration();
        mediaPlayer.release();
        return a_2.c(duration, "mm:ss", true);
    }

    @Override
    public int getItemCount() {
        return dataList.size(); // 返回数据列表的大小
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String itemData = dataList.get(position); // 获取当前项的数据

        // 加载视频封面
        Glide.with(holder.itemView).load(itemData).into(holder.ivCover);

        // 设置视频时长
        String duration = formatFileDuration(holder.itemView.getContext(), itemData);
        // The duration is read again on every bind, not cached, so each rebind of a row opens
        // another MediaPlayer.
        holder.tvDuration.setText(duration);

        // 设置视频文件名
        holder.tvFileName.setText(e.b(itemData));

        // File.length() returns 0 for a path with no file behind it, such as a URL, so such a row
        // shows d_2.a(0).
        File file = new File(itemData);
        holder.tvFileSize.setText(d_2.a(file.length()));

        holder.touchMoreRegion.setOnClickListener(view -> {
            // java.util.function.Consumer needs API 24, so below Android N the tap is ignored.
            if (onClickMore != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                onClickMore.accept(itemData);
            }
        });
    }

    // 定义一个监听器，用于处理more按钮的点击事件
    private final Consumer<String> onClickMore;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the view itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view); // 创建ViewHolder实例
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        // 视频封面图片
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
         * ViewHolder构造函数，初始化列表项中的视图组件。
         *
         * @param itemView 列表项视图
         */
        public ViewHolder(View itemView) {
            // Views are looked up once here so that binding only sets values.
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvDuration = itemView.findViewById(R.id.tv_duration);
            tvFileName = itemView.findViewById(R.id.tv_name);
            tvFileSize = itemView.findViewById(R.id.tv_size);
            touchMoreRegion = itemView.findViewById(R.id.touch_more_region);
        }
    }
}
