/*
 * Supplies banner pages, each holding one image that Glide loads from a string source. The page
 * view is built in code rather than inflated: a RoundedImageView with rounded corners that fills
 * the whole page and crops to its centre.
 */
package com.prilania.base.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lhzxyd.hkystp.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundedImageView imageview = new RoundedImageView(parent.getContext());

        imageview.setCornerRadius(16f);

        // MATCH_PARENT on both axes makes each image fill its banner page.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        imageview.setLayoutParams(params);

        imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);


        return new BannerViewHolder(imageview);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // 使用 Glide 显示图片
        Glide.with(holder.itemView)
                .load(data)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView imageView;

        /**
         * The holder keeps the typed image view so onBindView can pass it to Glide with no lookup.
         */
        public BannerViewHolder(@NonNull RoundedImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

}
