/*
 * Checks that long-pressing a main-screen tile opens the ringtone screen with that tile's asset
 * name. Each of that screen's three buttons must then copy the asset to a file, leave exactly one
 * media row flagged for just that sound type, make that row the system default for the type and
 * show a matching toast. It also checks that an unknown asset name leaves the screen open and sets
 * nothing, and that a screen started without the mp3 extra throws at once. The fake media table is
 * registered under the "media" authority before any activity runs, so the screen's inserts land in
 * it.
 */
package com.gardatix;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {

    @Test
    public void longPressSetsTheSoundForEachType() throws Exception {
        MediaTable media = Robolectric.setupContentProvider(MediaTable.class, "media");
        MainActivity main = Launch.main();
        // performLongClick is true only when a listener took the press. The started intent is
        // peeked, not removed, and its mp3 extra must name the asset behind this tile.
        assertTrue(Launch.tile(main, 0, 2).performLongClick());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("cat_03.mp3", started.getStringExtra("mp3"));

        // The four arrays are index-aligned: entry i gives the button, its RingtoneManager type,
        // its media column flag and its toast text.
        int[] buttons = {R.id.ring_phone, R.id.ring_notification, R.id.ring_alarm};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        String[] flags = {MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_NOTIFICATION, MediaStore.Audio.Media.IS_ALARM};
        String[] toasts = {"设置来电铃声成功！", "设置通知铃声成功！", "设置闹钟铃声成功！"};
        for (int i = 0; i < 3; i++) {
            // A fresh screen is built from the same intent on every pass because a button click
            // finishes the screen. The loop waits for isFinishing before reading the table, so the
            // copy and insert are done by then.
            SetRingtoneActivity screen = Robolectric.buildActivity(SetRingtoneActivity.class, started).setup().get();
            screen.findViewById(buttons[i]).performClick();
            Launch.waitFor(screen::isFinishing);

            // One row for the copied file: the older one for the same path was replaced.
            assertEquals(1, media.rows.size());
            ContentValues row = media.rows.get(0);
            File copied = new File(row.getAsString(MediaStore.MediaColumns.DATA));
            // available() on a freshly opened asset stream gives the whole asset size, so equal
            // lengths mean the copy was written in full.
            assertEquals(RuntimeEnvironment.getApplication().getAssets().open("cat_03.mp3").available(), copied.length());
            for (int f = 0; f < 3; f++) {
                // Only the flag of the pressed type may be true. The other two must be stored as
                // false: getAsBoolean on a missing key gives null, which fails the equality.
                assertEquals(f == i, row.getAsBoolean(flags[f]));
            }
            Uri chosen = RingtoneManager.getActualDefaultRingtoneUri(screen, types[i]);
            // parseId reads the last path segment of the default URI, and it must be this row's
            // _id.
            assertEquals((long) row.getAsLong("_id"), ContentUris.parseId(chosen));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aNameThatIsNoAssetSetsNothing() throws Exception {
        SetRingtoneActivity screen = Robolectric.buildActivity(SetRingtoneActivity.class,
                new Intent().putExtra("mp3", "no_such.mp3")).setup().get();
        screen.findViewById(R.id.ring_phone).performClick();
        // The sleep and the idle give any background work time to fail. The screen must still be
        // open afterwards, and no ringtone default may have been written.
        Thread.sleep(500);
        Launch.idle(3000);

        assertFalse(screen.isFinishing());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_RINGTONE));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aScreenWithoutAFileFailsAtOnce() {
        // A bare intent carries no mp3 extra, and onCreate is expected to reject it with
        // IllegalArgumentException.
        Robolectric.buildActivity(SetRingtoneActivity.class).create();
    }
}
