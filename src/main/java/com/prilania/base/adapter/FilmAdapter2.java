/*
 * Binds Film entries with a cover, a title and the content text instead of a tag label. Its
 * formatTag keeps the same segment rule as FilmAdapter's.
 */
package com.prilania.base.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lhzxyd.hkystp.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.base.entity.Film;

import java.util.List;

public class FilmAdapter2 extends BaseRecylerAdapter<Film> {

    public FilmAdapter2(Context ctx, List<Film> datas, int layoutId) {
        super(ctx, datas, layoutId);
    }

    /**
     * Only the third segment is read and any later segments are dropped. For example, "a/b/Action
     * | War/extra" splits into four parts and gives "Action/War".
     */
    public static final String formatTag(Film film) {
        String tag = film.getTag();

        // Same parsing as FilmAdapter.formatTag: the third segment, with " | " turned into "/".
        String[] datas = tag.split("/");

        if (datas.length > 2) {
            return datas[2].trim().replace(" | ", "/");
        }

        return "未知";
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        Film film = mDatas.get(position);

        // The placeholder drawable is shown while Glide loads the cover into iv_cover.
        Glide.with(helper.itemView).load(film.getCover()).placeholder(R.drawable.ps_image_placeholder).into(helper.getImageView(R.id.iv_cover));

        helper.setText(R.id.tv_title, film.getTitle());

        helper.setText(R.id.tv_content, film.getContent());

    }

}
