/*
 * Tests the main screen reached through Launch.main: its three tabs with their titles, item counts
 * and first tile whose image Glide loads, plus its volume keys and settings menu item. Before each
 * test, Glide's static instance is torn down through its tearDown method, which is reached by
 * reflection.
 */
package com.gardatix;

import android.content.Context;
import android.media.AudioManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Glide outlives a test in the host, with loads whose answers to the main looper were dropped
     * when that test ended: a fresh Glide lets this test's loads finish.
     */
    @Before
    public void freshGlide() throws Exception {
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    @Test
    public void showsThreeTabsOfTiles() throws InterruptedException {
        MainActivity main = Launch.main();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("猫猫叫声", tabs.getTabAt(0).getText());
        assertEquals("猫猫大全", tabs.getTabAt(1).getText());
        assertEquals("其他动物", tabs.getTabAt(2).getText());

        // Expected tile counts and first-tile titles, indexed by tab 0, 1 and 2.
        int[] counts = {30, 42, 12};
        String[] firstTitles = {"猫叫 1", "猫咪 1", "动物 1"};
        for (int page = 0; page < 3; page++) {
            RecyclerView grid = Launch.grid(main, page);
            assertEquals(counts[page], grid.getAdapter().getItemCount());
            android.view.View first = grid.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(firstTitles[page], ((TextView) first.findViewById(R.id.grid_title)).getText().toString());
            ImageView image = (ImageView) first.findViewById(R.id.grid_img);
            // Glide decodes off the main thread, so the drawable appears only after waitFor has
            // run the looper.
            Launch.waitFor(() -> image.getDrawable() != null);
        }
    }

    @Test
    public void menuOpensSettingsAndVolumeKeysMoveMusicVolume() {
        MainActivity main = Launch.main();
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // Starting from 5, one up and two downs must leave 4, so each key event moves STREAM_MUSIC
        // by exactly one step.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

        // onKeyDown is called on the activity directly, so the key does not go through view
        // dispatch.
        main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        main.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        main.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // The settings item must start SettingsActivity, which follow asserts by class name.
        shadowOf(main).clickMenuItem(R.id.settings);
        Launch.follow(SettingsActivity.class);
    }
}
