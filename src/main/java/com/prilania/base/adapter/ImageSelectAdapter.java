/*
 * Shows a grid of image paths with a checkbox on each item, built on MultipleSelectAdapter's
 * itemList, edit mode and selection methods. When the user taps a checkbox, the path goes to
 * selectByObject or unSelectByObject. onItemSelected and onItemUnSelected draw or clear an overlay
 * on the cover and set the checkbox to match.
 */
package com.prilania.base.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lhzxyd.hkystp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import io.github.obledor.MultipleSelectAdapter;

import java.util.List;

public class ImageSelectAdapter extends MultipleSelectAdapter<String, ImageSelectAdapter.ViewHolder> {

    public ImageSelectAdapter(List<String> paths) {
        super(paths);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String itemData = itemList.get(position);

        //加载图片
        Glide.with(holder.itemView).load(itemData).into(holder.ivCover);

        // Outside edit mode the checkbox is GONE, so it takes no space and cannot be tapped.
        holder.checkBox.setVisibility(isEditable() ? View.VISIBLE : View.GONE);

        //checkbox选中监听
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //这个一定要判断是否可点击，这是因为代码设置checkbox的selected也会触发该方法，下面有用到
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        selectByObject(itemData);
                    } else {
                        unSelectByObject(itemData);
                    }
                }
            }
        });
    }

    @Override
    public void onItemSelected(List<String> selectedList, int position, String itemData, ViewHolder holder) {
        // 获取自定义的图层 Drawable
        Drawable overlay = holder.itemView.getContext().getDrawable(R.drawable.image_overlay);

        // 设置 ImageView 的前景
        holder.ivCover.setForeground(overlay);

        // This setChecked call fires the listener above without a press, and the isPressed check
        // then ignores it.
        holder.checkBox.setChecked(true);
    }

    @Override
    public void onItemUnSelected(List<String> selectedList, int position, String itemData, ViewHolder holder) {
        // Clearing the foreground removes the overlay that onItemSelected set.
        holder.ivCover.setForeground(null);

        holder.checkBox.setChecked(false);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final RoundedImageView ivCover;

        public final CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);

            ivCover = itemView.findViewById(R.id.iv_cover);

            checkBox = itemView.findViewById(R.id.check_box);
        }
    }
}
