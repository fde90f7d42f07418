/*
 * Shows a list of video paths followed by one trailing cell for adding, using BaseRecylerAdapter's
 * mDatas. getItemCount, getItemViewType and convert all treat position == mDatas.size() as that
 * add cell. With 3 videos there are 4 items, and position 3 inflates item_add. Every cell,
 * including the add cell, reports taps to onItemClick as (path, position), with a null path for
 * the add cell.
 */
package com.prilania.base.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lhzxyd.hkystp.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import d.a.a.b.c.a_2;

import java.util.List;
import java.util.function.BiConsumer;

public class VideoAdapter extends BaseRecylerAdapter<String> {
    /**
     * View type for a video row; VIEW_ADD marks the trailing add cell.
     */
    private static final int VIEW_NORMAL = 0;
    private static final int VIEW_ADD = 1;

    public VideoAdapter(Context ctx, List<String> datas, int layoutId) {
        super(ctx, datas, layoutId);
    }

    public static String formatFileDuration(Context context, String path) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, Uri.parse(path));
        if (mediaPlayer == null) {
            return a_2.c(0, "mm:ss", true);
        }
        int duration = mediaPlayer.getDuration();
        mediaPlayer.release();
        return a_2.c(duration, "mm:ss", true);
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        // Stays null for the add cell, which is how the click callback can tell that cell apart.
        String bean = null;

        if (position == mDatas.size()) {
            // 表示加新的
        } else {
            bean = mDatas.get(position);

            Glide.with(helper.itemView).load(bean).placeholder(R.drawable.ps_image_placeholder).into(helper.getImageView(R.id.iv_cover));

            helper.setText(R.id.tv_duration, formatFileDuration(helper.itemView.getContext(), bean));
        }

        // Copied into an effectively final local so the click lambda can capture it.
        String finalBean = bean;
        helper.itemView.setOnClickListener(view -> {
            // BiConsumer needs API 24, so below Android N taps are ignored; a null onItemClick
            // also ignores them.
            if (onItemClick != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                onItemClick.accept(finalBean, position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mDatas.size())
            return VIEW_ADD;
        else return VIEW_NORMAL;
    }

    @Override
    public int getItemCount() {
        // One more than the data size, for the trailing add cell; an empty list still shows that
        // one cell.
        return mDatas.size() + 1;
    }

    @Override
    public void onBindViewHolder(MyRecylerViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // getItemViewType only yields VIEW_NORMAL or VIEW_ADD, so one of the two cases always
        // matches.
        switch (viewType) {
            case VIEW_NORMAL:
                return new MyRecylerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false));
            case VIEW_ADD:
                return new MyRecylerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add, parent, false));
        }

        return null;
    }

    private BiConsumer<String, Integer> onItemClick;

    public void setOnItemClick(BiConsumer<String, Integer> onItemClick) {
        this.onItemClick = onItemClick;
    }
}
