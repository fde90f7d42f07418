/*
 * Robolectric tests for the film category list and the film detail screen. category() starts the
 * list with a title and an asset file name in its intent. The tests wait for the grid or a toast,
 * because loading finishes after setup. The detail test runs a local HTTP server from FilmSite and
 * points the film's detailUrl at it, so the introduction is read from that page.
 */
package com.prilania.base.ui.mime.flim;

import static com.lhzxyd.hkystp.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lhzxyd.hkystp.R;
import com.prilania.base.adapter.FilmAdapter;
import com.prilania.base.entity.Film;
import com.sun.net.httpserver.HttpServer;

import filmsite.FilmSite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class ClassifyFilmActivityTest {

    /**
     * Every category here has the title 热门电影; only the asset path differs.
     */
    private static Activity category(String fileName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyFilmActivity.class)
                .putExtra(ClassifyFilmActivity.EXTRA_CLASSIFY_NAME, "热门电影")
                .putExtra(ClassifyFilmActivity.EXTRA_FILE_NAME, fileName);
        return Robolectric.buildActivity(ClassifyFilmActivity.class, intent).setup().get();
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void gridShowsTheAssetsFilmsAndOpensTheDetail() throws Exception {
        Activity activity = category("films/hot.json");
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // The grid is ready when three rows are laid out, the number of films hot.json gives.
        idleUntil(() -> recycler.getChildCount() == 3);
        assertEquals("热门电影", text(activity.findViewById(R.id.tv_title)));
        RecyclerView.ViewHolder first = recycler.findViewHolderForAdapterPosition(0);
        assertEquals("灯塔", text(first.itemView.findViewById(R.id.tv_title)));
        // formatTag turns the film's tag into this genre text for the card.
        assertEquals("剧情/冒险", text(first.itemView.findViewById(R.id.tv_tag)));

        first.itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilmDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the whole Film as a Serializable extra.
        assertEquals("灯塔", ((Film) detail.getSerializableExtra(FilmDetailActivity.EXTRA_FILM)).getTitle());

        // For a tag like this one, of a year and a place, formatTag gives the fallback 未知.
        Film shortTag = new Gson().fromJson("{\"tag\":\"2020 / 中国\"}", Film.class);
        assertEquals("未知", FilmAdapter.formatTag(shortTag));
    }

    @Test
    public void unreadableAssetShowsTheErrorTip() throws Exception {
        category("films/missing.json");
        // A missing asset gives no grid; the error shows as a toast that appears some time later.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("加载电影数据异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailShowsTheIntroductionFromTheFilmsPage() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back into detailUrl.
        // stop(0) in finally ends the server even when an assertion fails.
        HttpServer site = FilmSite.start(0);
        try {
            // The imageUrl points at an asset, so the poster loads without the network.
            Film film = new Gson().fromJson("{\"title\":\"灯塔\",\"imageUrl\":\"file:///android_asset/films/1.png\","
                    + "\"detailUrl\":\"http://localhost:" + site.getAddress().getPort() + "/subject/1/\"}", Film.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmDetailActivity.class)
                    .putExtra(FilmDetailActivity.EXTRA_FILM, film);
            Activity activity = Robolectric.buildActivity(FilmDetailActivity.class, intent).setup().get();
            TextView introduction = activity.findViewById(R.id.tv_introduction);
            idleUntil(() -> introduction.length() > 0);
            assertEquals("灯塔", text(activity.findViewById(R.id.tv_title)));
            assertEquals("一位老船长在最后一次出海时，带着孙子穿越风暴，寻找传说中的灯塔。", introduction.getText().toString());
        } finally {
            site.stop(0);
        }
    }
}
