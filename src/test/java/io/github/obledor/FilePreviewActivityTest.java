/*
 * Robolectric tests for the file preview screen with an image, a video and an audio file.
 * preview() writes the file to a temporary folder and calls previewFile from a plain
 * FragmentActivity. It then starts the preview from the intent that call produced, so the tests
 * use the same intent the app builds. Robolectric's shadows of VideoView and MediaPlayer record
 * the video path and state and give the audio its length.
 */
package io.github.obledor;

import static com.lhzxyd.hkystp.TestSupport.PNG;
import static com.lhzxyd.hkystp.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FilePreviewActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity preview(String name, byte[] content) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), content);
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FilePreviewActivity.previewFile(caller, file.getPath());
        // The intent is taken from the caller's started list, because previewFile only starts the
        // screen and does not build it.
        return Robolectric.buildActivity(FilePreviewActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    @Test
    public void imageShowsInThePhotoView() throws Exception {
        Activity activity = preview("photo.png", PNG);
        // An image preview puts its photo view as the first child of the content; the picture
        // arrives later, so the test waits for it.
        ImageView photoView = (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        idleUntil(() -> photoView.getDrawable() != null);
        assertNotNull(photoView.getDrawable());
    }

    @Test
    public void videoIsSetOnTheVideoViewAndPlaysAndPauses() throws Exception {
        // The 16 zero bytes are never decoded: the shadow only records the path and the play and
        // pause calls.
        Activity activity = preview("clip.mp4", new byte[16]);
        VideoView videoView = activity.findViewById(R.id.videoView);
        ShadowVideoView shadow = shadowOf(videoView);
        assertEquals(new File(folder.getRoot(), "clip.mp4").getPath(), shadow.getVideoPath());

        // Play and pause swap with each other: after a tap the other button is the visible one.
        activity.findViewById(R.id.ivPlay).performClick();
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivPause).getVisibility());
        activity.findViewById(R.id.ivPause).performClick();
        assertEquals(ShadowVideoView.PAUSE, shadow.getCurrentVideoState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivPlay).getVisibility());
    }

    @Test
    public void audioShowsItsNameAndLengthAndPlays() throws Exception {
        String path = new File(folder.getRoot(), "song.mp3").getPath();
        // The media info must be added before the activity opens, so that the player for this path
        // gets 65000 ms, shown as 01:05 (1 min 5 s), and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(65000, 0));
        Activity activity = preview("song.mp3", new byte[16]);
        assertEquals("song", ((TextView) activity.findViewById(R.id.tvAudioName)).getText().toString());
        assertEquals("01:05", ((TextView) activity.findViewById(R.id.tv_total_duration)).getText().toString());

        activity.findViewById(R.id.ivPlay).performClick();
        // After 3200 ms of looper time the clock shows 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        assertEquals("00:03", ((TextView) activity.findViewById(R.id.tv_current_time)).getText().toString());
        activity.findViewById(R.id.ivPlayFast).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Play has run only 3.7 s in all, so the 00:18 shown comes from the ivPlayFast jump ahead.
        assertEquals("00:18", ((TextView) activity.findViewById(R.id.tv_current_time)).getText().toString());
    }
}
