/*
 * Drives PermissionUtils against a Robolectric activity and records each callback answer in
 * results, in order. The tests cover an already granted permission, the tips dialog before a
 * request, and a fragment request whose denial is recorded. That denial then leads to the app
 * settings screen until a later grant removes the record. Requests are answered through
 * TestSupport as the system would, and dialog buttons are clicked with the main looper idled so
 * that the work they post runs before the assertions.
 */
package com.brarefen.common.permission;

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
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lhzxyd.hkystp.R;
import com.lhzxyd.hkystp.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {
    private static final String CAMERA = Manifest.permission.CAMERA;

    private FragmentActivity activity;
    private final List<Boolean> results = new ArrayList<>();
    /**
     * Each answer is appended, so a list such as [false, true] checks both the answers and their
     * order.
     */
    private final PermissionUtils.PermissionCallback callback = results::add;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void answerRequest(int grantResult) {
        // Fails at once if the last pending request is not the one for CAMERA, rather than
        // answering some other request.
        assertEquals(CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            // The dispatched answer alone leaves Robolectric's permission state unchanged, so a
            // grant is also written there for later checks to see.
            shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        }
        TestSupport.answerPermissionRequest(activity, grantResult);
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs what the click posted to the main looper, such as the request that follows the
        // positive button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedAnswersTrueWithoutDialogOrRequest() {
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        // With the permission granted up front, the callback answers true at once, with no dialog
        // and no request.
        PermissionUtils.checkAndRequestActivityPermissions(activity, true, true, "t", "m", false, null, callback, CAMERA);
        assertEquals(Collections.singletonList(true), results);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void tipsDialogConfirmRequestsAndCancelAnswersFalse() {
        PermissionUtils.checkAndRequestActivityPermissions(activity, false, true, "t", "m", false, null, callback, CAMERA);
        // With the second flag false a tips dialog comes first, and nothing is requested until it
        // is confirmed.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Collections.singletonList(false), results);
        // Cancelling answers false without ever requesting the permission.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        PermissionUtils.checkAndRequestActivityPermissions(activity, false, true, "t", "m", false, null, callback, CAMERA);
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        answerRequest(PackageManager.PERMISSION_GRANTED);
        assertEquals(List.of(false, true), results);
    }

    @Test
    public void fragmentDenialIsRecordedAndSendsToSettingsUntilGranted() {
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();

        PermissionUtils.checkAndRequestFragmentPermissions(fragment, true, false, "t", "m", true,
                Collections.singletonMap(CAMERA, "相机"), callback, CAMERA);
        // The label given for CAMERA in the map appears in the toast shown while the request is
        // pending.
        assertEquals("正在申请相机权限", ShadowToast.getTextOfLatestToast());
        answerRequest(PackageManager.PERMISSION_DENIED);
        assertEquals(Collections.singletonList(false), results);
        assertTrue(PermissionUtils.isDeniedRecently(activity, CAMERA));

        // Denied today: the settings dialog instead of a new request.
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        PermissionUtils.checkAndRequestFragmentPermissions(fragment, true, false, "t", "m", false, null, callback, CAMERA);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.common_title_06), shadowOf(dialog).getTitle().toString());
        // The last request is still the first one, so this call asked for nothing new.
        assertEquals(first, shadowOf(activity).getLastRequestedPermission());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // The settings dialog's positive button opens the app's details page in the system
        // settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // Asked again without ignoreForever and granted: the record goes.
        PermissionUtils.checkAndRequestFragmentPermissions(fragment, false, false, "t", "m", false, null, callback, CAMERA);
        answerRequest(PackageManager.PERMISSION_GRANTED);
        // The false from the earlier denial and the true from this grant are both kept, in that
        // order.
        assertEquals(List.of(false, true), results);
        assertFalse(PermissionUtils.isDeniedRecently(activity, CAMERA));
    }
}
