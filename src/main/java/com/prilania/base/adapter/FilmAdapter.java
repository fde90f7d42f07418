/*
 * Binds Film entries from BaseRecylerAdapter's mDatas into a layout with a cover, a title and a
 * genre label derived from the tag.
 */
package com.prilania.base.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lhzxyd.hkystp.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.base.entity.Film;

import java.util.List;

public class FilmAdapter extends BaseRecylerAdapter<Film> {

    public FilmAdapter(Context ctx, List<Film> datas, int layoutId) {
        super(ctx, datas, layoutId);
    }

    /**
     * Takes the third '/'-separated segment of the tag. For example, "2019/USA/Drama | Comedy"
     * splits into three parts and gives "Drama/Comedy". "2019/USA/" loses its trailing empty part
     * in split, has length 2 and gives "未知". A null tag throws.
     */
    public static final String formatTag(Film film) {
        String tag = film.getTag();

        String[] datas = tag.split("/");

        if (datas.length > 2) {
            // " | " between genres becomes "/", e.g. "Drama | Comedy" gives "Drama/Comedy".
            return datas[2].trim().replace(" | ", "/");
        }

        return "未知";
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        Film film = mDatas.get(position);

        Glide.with(helper.itemView).load(film.getCover()).placeholder(R.drawable.ps_image_placeholder).into(helper.getImageView(R.id.iv_cover));

        helper.setText(R.id.tv_title, film.getTitle());

        helper.setText(R.id.tv_tag, formatTag(film));
    }

}
