/*
 * Renders several of the app's adapters in real views under Robolectric and checks what their rows
 * and banners show. Video files are small temporary files registered with ShadowMediaPlayer so
 * that a duration can be read, and images use the 1 px PNG from TestSupport. Glide's loads are
 * waited for by idling the main looper until the expected picture appears. show and
 * bannerPictureWidth each replace the activity's content, so every check builds a fresh view tree.
 */
package com.prilania.base.adapter;

import static com.lhzxyd.hkystp.TestSupport.PNG;
import static com.lhzxyd.hkystp.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lhzxyd.hkystp.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilania.base.entity.Film;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import io.github.obledor.adapter.CastBannerAdapter;
import io.github.obledor.databinding.DialogChooseDeviceBinding;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * Holds the test files; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Writes the bytes to a new file in the temporary folder and returns its path; newFile fails
     * if the name already exists in the folder.
     */
    private String file(String name, byte[] content) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), content);
        return file.getPath();
    }

    private String video(String name) throws Exception {
        String path = file(name, new byte[2048]);
        // Registers a 65000 ms duration with no prepare delay for this path, so a player opened on
        // it reports 01:05; the 2048 zero bytes give a size of 2048 / 1024 = 2.00 KB.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(65000, 0));
        return path;
    }

    private View show(RecyclerView.Adapter<?> adapter, int position) {
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recycler);
        recycler.setAdapter(adapter);
        // Runs the layout pass posted on setting the adapter; without it no view holder exists yet
        // for the position.
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition gives null for a position that isn't laid out, which
        // ends here in a NullPointerException.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** The width of the picture that a banner of one item shows, once it has the width expected. */
    private int bannerPictureWidth(BannerAdapter<String, ?> adapter, int expected) throws Exception {
        Banner banner = new Banner(activity);
        activity.setContentView(banner);
        banner.setAdapter(adapter);
        List<ImageView> images = new ArrayList<>();
        idleUntil(() -> {
            images.clear();
            collect(banner, images);
            // The wait continues past the placeholder, which has another width, until the loaded
            // picture is in place. After about five seconds without it, the return below reports
            // whatever width is there, or throws if no picture appeared.
            return !images.isEmpty() && images.get(0).getDrawable() != null
                    && images.get(0).getDrawable().getIntrinsicWidth() == expected;
        });
        return images.get(0).getDrawable().getIntrinsicWidth();
    }

    private static void collect(View view, List<ImageView> images) {
        // Stops at a RoundedImageView and otherwise walks the children depth first, so images
        // lists the banner's pictures in view order.
        if (view instanceof RoundedImageView) {
            images.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), images);
            }
        }
    }

    @Test
    public void albumVideoAdapterShowsTheVideoAndHandsOnMore() throws Exception {
        String clip = video("clip.mp4");
        List<String> more = new ArrayList<>();
        View item = show(new AlbumVideoAdapter(Collections.singletonList(clip), more::add), 0);
        // 65 s reads as minutes and seconds, 01:05, and the name is the file name without its
        // extension.
        assertEquals("01:05", text(item, R.id.tv_duration));
        assertEquals("clip", text(item, R.id.tv_name));
        assertEquals("2.00KB", text(item, R.id.tv_size));
        // The more region hands the item's path to the callback given to the adapter.
        item.findViewById(R.id.touch_more_region).performClick();
        assertEquals(Collections.singletonList(clip), more);
    }

    @Test
    public void videoAdapterEndsWithTheAddCell() throws Exception {
        String clip = video("clip.mp4");
        VideoAdapter adapter = new VideoAdapter(activity, new ArrayList<>(Collections.singletonList(clip)), R.layout.item_video);
        List<String> clicks = new ArrayList<>();
        adapter.setOnItemClick((path, position) -> clicks.add(path + "@" + position));
        View video = show(adapter, 0);
        // One video gives two items: the video and an extra cell after it.
        assertEquals(2, adapter.getItemCount());
        assertEquals("01:05", text(video, R.id.tv_duration));
        video.performClick();
        ((RecyclerView) video.getParent()).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The extra cell reports a null path together with its own position, 1.
        assertEquals(Arrays.asList(clip + "@0", "null@1"), clicks);
    }

    @Test
    public void filesThatDoNotPlayShowNoDuration() throws Exception {
        // Neither file is registered with ShadowMediaPlayer, so no duration can be read and each
        // adapter is expected to show 00:00; notes also has no extension.
        String broken = file("broken.mp4", new byte[16]);
        String unknown = file("notes", new byte[16]);
        assertEquals("00:00", text(show(new AlbumVideoAdapter(Collections.singletonList(broken), null), 0), R.id.tv_duration));
        assertEquals("00:00", text(show(new VideoAdapter(activity, new ArrayList<>(Collections.singletonList(broken)),
                R.layout.item_video), 0), R.id.tv_duration));
        // Position 1 checks the file without an extension.
        assertEquals("00:00", text(show(new MediaAdapter(Arrays.asList(broken, unknown)), 1), R.id.tv_duration));
    }

    @Test
    public void imageSelectAdapterSelectsThroughTheCheckBoxInEditMode() throws Exception {
        String photo = file("photo.png", PNG);
        ImageSelectAdapter adapter = new ImageSelectAdapter(Collections.singletonList(photo));
        RecyclerView recycler = (RecyclerView) show(adapter, 0).getParent();
        // Out of edit mode the row's check box is hidden.
        assertEquals(View.GONE, recycler.findViewById(R.id.check_box).getVisibility());

        adapter.setEditable(true);
        // Two rounds on the same row: the first click selects the photo and the second unselects
        // it.
        for (boolean check : new boolean[]{true, false}) {
            shadowOf(Looper.getMainLooper()).idle();
            View item = recycler.findViewHolderForAdapterPosition(0).itemView;
            CheckBox checkBox = item.findViewById(R.id.check_box);
            assertEquals(View.VISIBLE, checkBox.getVisibility());
            checkBox.setPressed(true);
            checkBox.performClick();
            assertEquals(check, adapter.getSelectedList().contains(photo));
            shadowOf(Looper.getMainLooper()).idle();
            // The row is looked up again after idling, since the change notification rebinds it,
            // possibly into another view holder.
            item = recycler.findViewHolderForAdapterPosition(0).itemView;
            // A foreground on the cover marks a selected row; without a selection it is null.
            assertEquals(check, ((ImageView) item.findViewById(R.id.iv_cover)).getForeground() != null);
        }
    }

    @Test
    public void filmAdapter2ShowsTitleAndContent() {
        // Gson builds the Film from JSON, so only its title and content fields are set.
        Film film = new Gson().fromJson("{\"title\":\"灯塔\",\"content\":\"出海\"}", Film.class);
        View item = show(new FilmAdapter2(activity, Collections.singletonList(film), R.layout.item_flim2), 0);
        assertEquals("灯塔", text(item, R.id.tv_title));
        assertEquals("出海", text(item, R.id.tv_content));
    }

    @Test
    public void bannersShowTheirPictures() throws Exception {
        String photo = file("photo.png", PNG);
        // Told apart by size: the photo, centre-cropped, fills the page's width; the placeholder is
        // 100 dp wide, the music note 24 dp.
        int page = activity.getResources().getDisplayMetrics().widthPixels;
        int note = activity.getDrawable(io.github.obledor.R.drawable.baseline_music_note_24).getIntrinsicWidth();
        assertEquals(page, bannerPictureWidth(new ImageAdapter(Collections.singletonList(photo)), page));
        assertEquals(page, bannerPictureWidth(new CastBannerAdapter(Collections.singletonList(photo)), page));
        // For this audio path the cast banner shows the music note rather than a picture as wide
        // as the page.
        String song = file("song.mp3", new byte[1]);
        assertEquals(note, bannerPictureWidth(new CastBannerAdapter(Collections.singletonList(song)), note));
    }

    @Test
    public void chooseDeviceBindingBindsEveryView() {
        DialogChooseDeviceBinding binding = DialogChooseDeviceBinding.inflate(activity.getLayoutInflater());
        // Each view field of the inflated binding must be present.
        for (View view : new View[]{binding.btnCancel, binding.btnConfirm, binding.btnRestartSearch, binding.emptyView,
                binding.recycler, binding.spinKit, binding.tvTitle, binding.tvWifiName}) {
            assertNotNull(view);
        }
        // The title sits directly under the binding's root.
        assertEquals(binding.getRoot(), binding.tvTitle.getParent());
    }
}
