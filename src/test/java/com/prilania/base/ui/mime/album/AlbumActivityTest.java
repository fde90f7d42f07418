/*
 * Robolectric tests for the album screen in its public and private modes. Each test backs the
 * media store with MediaProvider, whose rows come from two PNG files written to a temporary
 * folder. The private album is a list of paths kept in preferences under KEY. The tests open the
 * screen through open() and drive the grid by clicking items, their more region, and dialog items
 * and buttons. They idle the main looper after a step where posted work must run before the grid
 * and the stored list are checked.
 */
package com.prilania.base.ui.mime.album;

import static com.lhzxyd.hkystp.TestSupport.PNG;
import static com.lhzxyd.hkystp.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lhzxyd.hkystp.R;
import com.prilania.base.ui.mime.album.fra.AlbumMediaFragment;
import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.utils.PreferenceUtil;

import io.github.obledor.FilePreviewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    /**
     * Preference key of the private album's path list. stored() reads it back, so a test can
     * compare the saved order with the grid.
     */
    private static final String KEY = "private_album_images";

    /** The device's media store: a row for each image file of the test. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static so that setUp can fill it before Robolectric creates the provider. It is cleared
         * in each setUp, so every query sees exactly a and b of the running test.
         */
        static final List<File> files = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "mime_type", "width", "height",
                    "duration", "_size", "bucket_display_name", "_display_name", "bucket_id", "date_added", "orientation"});
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                // Values follow the column order above: each row is a 100x100 image/png with
                // duration 0 in bucket "album" with id 1, and its _size is the file's real length.
                cursor.addRow(new Object[]{i + 1, file.getPath(), "image/png", 100, 100, 0, file.length(), "album",
                        file.getName(), 1, 1700000000 + i, 0});
            }
            return cursor;
        }

        /**
         * Apart from query, the callbacks do nothing: insert gives null, and delete and update
         * report no rows. Renames and deletions made by the screen therefore show only on disk and
         * in the grid, never in these rows.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The tests prepend to and read back the preferences of this same application.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private String a;
    private String b;

    @Before
    public void setUp() throws Exception {
        // The files must exist and be listed before setupContentProvider registers MediaProvider
        // under "media", MediaStore's authority, so the screen's first query finds both.
        a = image("a.png");
        b = image("b.png");
        MediaProvider.files.clear();
        MediaProvider.files.add(new File(a));
        MediaProvider.files.add(new File(b));
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    private String image(String name) throws Exception {
        File file = folder.newFile(name);
        // A picture of over 1 KB: the selector leaves out smaller files and ones that do not decode.
        Files.write(file.toPath(), Arrays.copyOf(PNG, 2048));
        return file.getPath();
    }

    private AlbumActivity open(boolean isPrivate) throws Exception {
        Intent intent = new Intent(context, AlbumActivity.class).putExtra(AlbumActivity.EXTRA_IS_PRIVATE, isPrivate);
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        // The public grid fills some time after setup, so open() waits until it is not empty. A
        // private album may start empty, as in emptyPrivateAlbumOffersThePublicOne, so it is not
        // waited for there. The final idle runs the UI updates that are still posted.
        idleUntil(() -> isPrivate || !grid(activity).isEmpty());
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> grid(AlbumActivity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Reads the list behind the first fragment rather than the views. It gives an empty list
        // while the screen shows no recycler.
        return recycler == null ? new ArrayList<>() : ((AlbumMediaFragment) activity.getSupportFragmentManager()
                .getFragments().get(0)).filePathList;
    }

    private static View item(AlbumActivity activity, int position) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // The view holder is null for a position that is not laid out, so callers idle the looper
        // after the grid changes and before this is called.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void choose(int position) {
        // In the item's more menu the tests use 0 to move a file between albums, 1 to rename it
        // and 2 to delete it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
        idle();
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private List<String> stored() {
        return PreferenceUtil.getList(context, KEY, String.class);
    }

    @Test
    public void publicAlbumListsDeviceMediaNotInThePrivateAlbumAndMovesThere() throws Exception {
        // With b private, the public grid lists only a. Moving a adds it ahead of b, so the stored
        // list becomes [a, b].
        PreferenceUtil.prepend(context, KEY, String.class, b);
        AlbumActivity activity = open(false);
        assertEquals(Arrays.asList(a), grid(activity));
        assertEquals("公开相册", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // Tapping the item itself opens the preview screen, not the menu.
        item(activity, 0).performClick();
        assertEquals(FilePreviewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        item(activity, 0).findViewById(R.id.touch_more_region).performClick();
        choose(0);
        assertTrue(grid(activity).isEmpty());
        assertEquals(Arrays.asList(a, b), stored());
    }

    @Test
    public void editModeMovesTheSelectionOutOfThePrivateAlbum() throws Exception {
        // prependAll stores a then b, and the private grid shows that same order.
        PreferenceUtil.prependAll(context, KEY, String.class, Arrays.asList(a, b));
        AlbumActivity activity = open(true);
        assertEquals(Arrays.asList(a, b), grid(activity));

        // iv_add enters select mode, which shows the right text action. Selecting position 1 (b)
        // and tapping the action moves b out, so grid and store both become [a] and select mode
        // ends.
        activity.findViewById(R.id.iv_add).performClick();
        idle();
        TextView right = activity.findViewById(R.id.tv_right_text);
        assertEquals(View.VISIBLE, right.getVisibility());
        item(activity, 1).performClick();
        idle();
        assertEquals("移出私密", right.getText().toString());
        right.performClick();
        idle();
        assertEquals(Arrays.asList(a), grid(activity));
        assertEquals(Arrays.asList(a), stored());
        assertEquals(View.GONE, right.getVisibility());

        // Moving the last entry out through the menu leaves the stored list empty.
        item(activity, 0).findViewById(R.id.touch_more_region).performClick();
        choose(0);
        assertTrue(stored().isEmpty());
    }

    @Test
    public void renameAndDeleteChangeTheFileAndTheGrid() throws Exception {
        PreferenceUtil.prependAll(context, KEY, String.class, Arrays.asList(a, b));
        AlbumActivity activity = open(true);

        item(activity, 0).findViewById(R.id.touch_more_region).performClick();
        choose(1);
        // The rename dialog is prefilled with the name without its extension ("a"). The input " c
        // " is trimmed, so a.png becomes c.png in the same folder and c takes a's place at
        // position 0 in both grid and store.
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = (EditText) shadowOf(input).getView();
        assertEquals("a", name.getText().toString());
        name.setText(" c ");
        confirm();
        String c = new File(folder.getRoot(), "c.png").getPath();
        assertTrue(new File(c).exists());
        assertFalse(new File(a).exists());
        assertEquals(Arrays.asList(c, b), grid(activity));
        assertEquals(Arrays.asList(c, b), stored());

        // A name that another file has is not taken, and that file stays.
        item(activity, 0).findViewById(R.id.touch_more_region).performClick();
        choose(1);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("b");
        confirm();
        assertTrue(new File(c).exists());
        assertEquals(Arrays.asList(c, b), grid(activity));

        // Deleting asks for confirmation first. Once confirmed, b.png is gone and only c remains
        // in the grid.
        item(activity, 1).findViewById(R.id.touch_more_region).performClick();
        choose(2);
        confirm();
        assertFalse(new File(b).exists());
        assertEquals(Arrays.asList(c), grid(activity));
    }

    @Test
    public void recreatedScreenStillEditsTheShownAlbum() throws Exception {
        PreferenceUtil.prependAll(context, KEY, String.class, Arrays.asList(a, b));
        Intent intent = new Intent(context, AlbumActivity.class).putExtra(AlbumActivity.EXTRA_IS_PRIVATE, true);
        // recreate() destroys the activity and builds a new one. The test checks that select mode
        // and the move act on the grid of the rebuilt screen: selecting a and moving it leaves
        // [b].
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class, intent).setup().recreate().get();
        idle();
        activity.findViewById(R.id.iv_add).performClick();
        idle();
        item(activity, 0).performClick();
        TextView right = activity.findViewById(R.id.tv_right_text);
        assertEquals("移出私密", right.getText().toString());
        right.performClick();
        assertEquals(Arrays.asList(b), grid(activity));
        assertEquals(Arrays.asList(b), stored());
    }

    @Test
    public void emptyPrivateAlbumOffersThePublicOne() throws Exception {
        // Nothing is stored, so the private album is empty. iv_add then shows a dialog whose
        // positive button opens the public album with the private flag false.
        AlbumActivity activity = open(true);
        activity.findViewById(R.id.iv_add).performClick();
        confirm();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra(AlbumActivity.EXTRA_IS_PRIVATE, false));

        // The back icon starts MainActivity.
        activity.findViewById(R.id.iv_left_icon).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void previewImageShowsThePictureInTheViewer() throws Exception {
        AlbumActivity activity = open(false);
        AlbumMediaFragment fragment = (AlbumMediaFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // previewImage shows a dialog whose content's first child is an ImageView. The picture is
        // set later, so the test waits for the drawable.
        fragment.previewImage(new ImageView(activity), a);
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        ImageView image = (ImageView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        idleUntil(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
    }
}
