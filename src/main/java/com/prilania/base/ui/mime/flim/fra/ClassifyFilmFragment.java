/*
 * Shows a three-column grid of films parsed from a JSON asset file. setFileName calls
 * loadFilmList, which runs getFilmListByFileName on the io scheduler to read the asset and turn it
 * into a List of Film with Gson. While it runs, the host activity's loading dialog is shown, and
 * the result is handed to the callback on the main thread, which replaces the adapter's items.
 * Tapping a film opens FilmDetailActivity with that film. The static helpers take an activity as a
 * parameter and use no state of this fragment.
 */
package com.prilania.base.ui.mime.flim.fra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lhzxyd.hkystp.R;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.permission.TipHelper;
import com.prilania.base.adapter.FilmAdapter;
import com.prilania.base.entity.Film;
import com.prilania.base.databinding.FraClassifyFlimBinding;
import com.prilania.base.ui.mime.flim.FilmDetailActivity;
import com.prilania.base.utils.DimenUtil;

import d.a.a.a.f;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class ClassifyFilmFragment extends BaseFragment<FraClassifyFlimBinding, BasePresenter> {

    private FilmAdapter filmAdapter;

    private List<Film> filmList = new ArrayList<>();

    private String fileName;

    /**
     * An IOException is wrapped in a RuntimeException; called inside loadFilmList's Single, it
     * ends up in the error callback.
     */
    public static List<Film> getFilmListByFileName(Context context, String fileName) {
        AssetManager assets = context.getAssets();
        try {
            String json = f.k(assets.open(fileName));
            Gson gson = new Gson();
            // The anonymous TypeToken keeps the generic List<Film> type, so Gson builds Film
            // objects rather than plain maps.
            return gson.fromJson(json, new TypeToken<List<Film>>() {}.getType());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static final void loadFilmList(BaseActivity activity, String fileName, Consumer<List<Film>> consumer){
        Single.create(new SingleOnSubscribe<List<Film>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<Film>> emitter) throws Throwable {
                // Anything thrown here is passed by Single.create to the error callback, which
                // hides the dialog and shows the tip.
                emitter.onSuccess(getFilmListByFileName(activity, fileName));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> activity.showLoadingDialog())
                .subscribe(list -> {
                    activity.hideLoadingDialog();
                    // java.util.function.Consumer only exists from API 24, so on older devices the
                    // list is loaded but never delivered.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        consumer.accept(list);
                    }
                }, e -> {
                    activity.hideLoadingDialog();
                    TipHelper.show("加载电影数据异常");
                });
    }


    public static void toDetailPage(Activity activity, Film film) {
        Intent intent = new Intent(activity, FilmDetailActivity.class);
        // FilmDetailActivity reads this extra with getSerializableExtra and casts it to Film.
        intent.putExtra(FilmDetailActivity.EXTRA_FILM, film);
        activity.startActivity(intent);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_classify_flim;
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(3,
                DimenUtil.dp2px(mContext, 8), false));
        // The adapter gets its items later through addAllAndClear in setFileName, not through this
        // list.
        filmAdapter = new FilmAdapter(mContext, filmList, R.layout.item_flim);
        binding.recycler.setAdapter(filmAdapter);
        filmAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object item) {
                // getActivity is used as the activity that starts the detail screen.
                toDetailPage(getActivity(), (Film) item);
            }
        });
    }


    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {

    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        // The loading dialog is shown on the host activity that getBaseActivity returns.
        loadFilmList(getBaseActivity(), fileName, list-> {
            filmList = list;
            filmAdapter.addAllAndClear(list);
        });
    }
}
