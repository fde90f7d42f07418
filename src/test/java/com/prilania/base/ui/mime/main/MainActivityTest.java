package com.prilania.base.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lhzxyd.hkystp.R;
import com.prilania.base.player.LinkPlayerActivity;
import com.prilania.base.ui.mime.album.AlbumActivity;
import com.prilania.base.ui.mime.flim.ClassifyFilmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void entriesOpenEveryScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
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
        assertEquals("films/hot.json", opened[3].getStringExtra(ClassifyFilmActivity.EXTRA_FILE_NAME));
    }
}
