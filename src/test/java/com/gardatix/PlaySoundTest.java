/*
 * Tests MusicService playback through the shadow MediaPlayer: tapping tiles on the main screen
 * must play their assets, a play broadcast must leave the current source playing, and destroying
 * the service must release the player. asset builds the expected DataSource the same way the
 * shadow records one, so equality means the same asset.
 */
package com.gardatix;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlaySoundTest {

    @Before
    public void mediaInfo() {
        // The host's part: media info for every source, and descriptors told apart by offset.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
    }

    private static DataSource asset(String name) throws Exception {
        AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(name);
        // Uses the same descriptor, offset and length the app passes in, so with the transform
        // above both sides reduce to the same key.
        return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    @Test
    public void tappingSoundTilesPlaysTheirAssets() throws Exception {
        MainActivity main = Launch.main();
        // MainActivity starts the service; the host builds it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MusicService.class.getName(), started.getComponent().getClassName());
        // Robolectric records the start without running the service, so the test builds and
        // creates it from the recorded intent.
        MusicService service = Robolectric.buildService(MusicService.class, started).create().get();
        ShadowMediaPlayer player = shadowOf(service.player);

        // Tab 0 position 4 is the fifth tile and plays cat_05.mp3; later, tab 2 position 11 plays
        // another_12.mp3 on the same player.
        Launch.tile(main, 0, 4).performClick();
        // A short idle runs the work the click posted, so the player has reached its started state
        // before the check.
        Launch.idle(10);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(asset("cat_05.mp3"), player.getDataSource());

        Launch.tile(main, 2, 11).performClick();
        Launch.idle(10);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(asset("another_12.mp3"), player.getDataSource());

        main.sendBroadcast(new Intent(MusicService.ACTION_PLAY));
        Launch.idle(10);
        assertEquals(asset("another_12.mp3"), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void stopsAndReleasesThePlayerWhenDestroyed() {
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        MediaPlayer player = service.player;
        service.onDestroy();
        // END is the state a MediaPlayer reaches once it has been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
