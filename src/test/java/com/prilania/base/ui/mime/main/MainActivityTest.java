/*
 * Robolectric tests for the main screen's four entries and for the media permission flow that
 * comes before an album opens. The first test grants the image and video permissions, clicks each
 * entry and reads the intent each click started. The second test leaves the permissions refused
 * and follows the explanation dialog, the request and the denial.
 */
package com.prilania.base.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.lhzxyd.hkystp.R;
import com.lhzxyd.hkystp.TestSupport;
import com.prilania.base.player.LinkPlayerActivity;
import com.prilania.base.ui.mime.album.AlbumActivity;
import com.prilania.base.ui.mime.flim.ClassifyFilmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void entriesOpenEveryScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The grant comes after setup but before any click, so both album buttons start
        // AlbumActivity at once instead of asking first.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // opened[i] keeps the intent started by entries[i]. The private and public album entries
        // differ only in EXTRA_IS_PRIVATE.
        Intent[] opened = new Intent[4];
        int[] entries = {R.id.btn_public_album, R.id.btn_private_album, R.id.btn_link_player, R.id.btn_hot_films};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            opened[i] = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(AlbumActivity.class.getName(), opened[0].getComponent().getClassName());
        assertFalse(opened[0].getBooleanExtra(AlbumActivity.EXTRA_IS_PRIVATE, false));
        assertEquals(AlbumActivity.class.getName(), opened[1].getComponent().getClassName());
        assertTrue(opened[1].getBooleanExtra(AlbumActivity.EXTRA_IS_PRIVATE, false));
        assertEquals(LinkPlayerActivity.class.getName(), opened[2].getComponent().getClassName());
        assertEquals(ClassifyFilmActivity.class.getName(), opened[3].getComponent().getClassName());
        assertEquals("热门电影", opened[3].getStringExtra(ClassifyFilmActivity.EXTRA_CLASSIFY_NAME));
        // The hot films entry names its asset file, the same one ClassifyFilmActivityTest loads.
        assertEquals("films/hot.json", opened[3].getStringExtra(ClassifyFilmActivity.EXTRA_FILE_NAME));
    }

    @Test
    public void refusedMediaPermissionOpensNoAlbum() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_private_album).performClick();
        // Without the permissions, the click shows an explanation dialog and requests nothing yet.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // Only the dialog's positive button starts the request, announced by a toast.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正在申请照片、视频权限", ShadowToast.getTextOfLatestToast());
        // TestSupport answers the pending request with a denial, and the screen reports it with a
        // second toast.
        TestSupport.answerPermissionRequest(activity, PackageManager.PERMISSION_DENIED);
        assertEquals("未授予照片、视频权限", ShadowToast.getTextOfLatestToast());
        // The system's request screen is all that was started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // After the request screen, no further activity was started, so a refusal opens no album.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
