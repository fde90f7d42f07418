/*
 * Shows one Film passed in the intent: its poster through Glide, its title, an ad placed by
 * Adshelper, and an introduction taken from the film's detail web page. The page is fetched by
 * Jsoup inside an RxJava Single on the io scheduler, and the text is set on the main thread. The
 * Disposable is kept so onDestroy can cancel the fetch.
 */
package com.prilania.base.ui.mime.flim;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lhzxyd.hkystp.R;
import com.brarefen.basecore.Adshelper;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityFilmDetailBinding;
import com.prilania.base.entity.Film;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.jsoup.Jsoup;

public class FilmDetailActivity extends BaseActivity<ActivityFilmDetailBinding, BasePresenter> {

    public static final String EXTRA_FILM = "EXTRA_FILM";

    private Film film;
    // The introduction fetch, cancelled when the screen is destroyed.
    private Disposable disposable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_film_detail);
    }

    @Override
    public void initView() {
        // The film is read as a Serializable extra under EXTRA_FILM, and every later line of this
        // screen uses it.
        film = (Film) getIntent().getSerializableExtra(EXTRA_FILM);
        // The placeholder shows until the poster has loaded.
        Glide.with(mContext).load(film.getImageUrl())
                .placeholder(R.drawable.ps_image_placeholder)
                .into(binding.ivMain);
        binding.tvTitle.setText(film.getTitle());

        setRemark();
        Adshelper.getInstance().showAd(this, binding.container5);
     }

    private void setRemark() {
        // The dialog is hidden in both the success and the error callbacks.
        showLoadingDialog();
        // Fetch the film's introduction text from its detail page
        disposable = Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<String> emitter) throws Throwable {
                // Jsoup's get blocks on the network, which is why the work runs on Schedulers.io;
                // text() joins the text of all matching spans, and no match gives an empty
                // introduction.
                emitter.onSuccess(Jsoup.connect(film.getDetailUrl())
                        .get().select("#link-report-intra>span").text());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {

                    @Override
                    public void accept(String s) throws Throwable {
                        hideLoadingDialog();
                        binding.tvIntroduction.setText(s);
                    }
                }, throwable -> hideLoadingDialog());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing keeps the callbacks from touching the dialog or binding after the screen is
        // gone.
        disposable.dispose();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
