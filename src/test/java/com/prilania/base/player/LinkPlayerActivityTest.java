/*
 * Tests the link entry screen and the player it opens. The first test types links into
 * LinkPlayerActivity and checks that blank text and a web page link are refused with toasts. It
 * then checks that a suggested link opens LocalPlayerActivity with that link. The second test
 * serves a file over a local HTTP server, counts the player's requests, and checks that the player
 * loads the link again after the activity is stopped and restarted.
 */
package com.prilania.base.player;

import static com.lhzxyd.hkystp.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lhzxyd.hkystp.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LinkPlayerActivityTest {

    @Test
    public void confirmChecksTheLinkAndOpensThePlayerWithIt() {
        LinkPlayerActivity activity = Robolectric.buildActivity(LinkPlayerActivity.class).setup().get();
        EditText editText = activity.findViewById(R.id.edit_text);
        View confirm = activity.findViewById(R.id.btn_confirm);
        // The confirm button starts hidden; performClick still runs its listener, so the checks
        // below work before it shows.
        assertEquals(View.GONE, confirm.getVisibility());

        // Text of spaces alone counts as empty.
        editText.setText("  ");
        confirm.performClick();
        assertEquals("请输入视频链接", ShadowToast.getTextOfLatestToast());
        editText.setText("https://www.example.com/film/detail.html");
        confirm.performClick();
        assertEquals("请勿直接输入视频网站的网页链接", ShadowToast.getTextOfLatestToast());
        // Neither refused link starts an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        TextView link1 = activity.findViewById(R.id.link1);
        link1.performClick();
        // Tapping a suggested link makes confirm visible.
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(link1.getText().toString(), player.getStringExtra(LocalPlayerActivity.EXTRA_VIDEO_URL));
    }

    @Test
    public void localPlayerAsksForTheLinkAgainWhenItComesBack() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        // Port 0 lets the system pick a free port on the loopback address; it is read back below
        // to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/clip.mp4", exchange -> {
            // Counted on the server's thread, hence an atomic counter that the test thread reads.
            asked.incrementAndGet();
            // No video, which the player does not try again on its own.
            exchange.sendResponseHeaders(200, 16);
            exchange.getResponseBody().write(new byte[16]);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://localhost:" + server.getAddress().getPort() + "/clip.mp4";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalPlayerActivity.class)
                    .putExtra(LocalPlayerActivity.EXTRA_VIDEO_URL, url);
            ActivityController<LocalPlayerActivity> controller = Robolectric.buildActivity(LocalPlayerActivity.class, intent).setup();
            StyledPlayerView playerView = controller.get().findViewById(R.id.player_view);
            assertEquals(url, playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
            assertEquals("加载中，请稍后", ShadowToast.getTextOfLatestToast());
            // The player fetches on its own threads, so the main looper is idled until the request
            // arrives or about five seconds pass before the count is asserted.
            idleUntil(() -> asked.get() == 1);
            assertEquals(1, asked.get());
            // Away to the home screen and back: the player loads the link again.
            controller.pause().stop().restart().resume();
            idleUntil(() -> asked.get() == 2);
            assertEquals(2, asked.get());
            // Ends the activity's lifecycle so that it doesn't outlive the test.
            controller.pause().stop().destroy();
        } finally {
            // In finally so that the server's port and thread are freed even when an assertion
            // fails.
            server.stop(0);
        }
    }
}
