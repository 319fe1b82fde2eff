/*
 * Drives the settings screen, opened from the main menu after a chosen music volume is put on the
 * AudioManager. It checks that the percent label and seek bar follow both a hand drag and the
 * volume keys, and that the percent is truncated. It checks that picking the boy theme restarts
 * the screen under a different primary colour and stores the choice in default shared preferences
 * for the next app start. It also checks that the feedback, rate, share and up rows each do their
 * one job.
 */
package com.gardatix;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The volume is set before the screen opens, so the screen reads it while being created; the
     * flags argument 0 asks for no volume UI.
     */
    private static SettingsActivity openSettings(int volume) {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        shadowOf(Launch.main()).clickMenuItem(R.id.settings);
        return Launch.follow(SettingsActivity.class);
    }

    /**
     * Resolves appcompat's colorPrimary through the context's theme, following references, so the
     * colours of two screens can be compared to tell which theme each uses.
     */
    private static int primaryColour(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void volumeFollowsTheBarAndTheKeys() {
        SettingsActivity settings = openSettings(7);
        int max = settings.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        TextView text = (TextView) settings.findViewById(R.id.vol);
        SeekBar bar = (SeekBar) settings.findViewById(R.id.seekBar);
        // The label is volume*100/max in integer arithmetic. The bar's maximum equals the stream
        // maximum, so one bar step is one volume step.
        assertEquals(7 * 100 / max + "%", text.getText().toString());
        assertEquals(max, bar.getMax());

        // A drag by hand: the bar reports fromUser.
        bar.setProgress(3);
        // The listener is called directly with fromUser true, as a finger drag would report it,
        // and the stream volume must follow the bar to 3.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 3, true);
        assertEquals(3, settings.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(3 * 100 / max + "%", text.getText().toString());

        // A volume-up key must raise the stream by one step, from 3 to 4, and move both the bar
        // and the label to match.
        settings.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(4, settings.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(4, bar.getProgress());
        assertEquals(4 * 100 / max + "%", text.getText().toString());
        settings.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(3, bar.getProgress());
    }

    @Test
    public void percentIsTruncated() {
        SettingsActivity settings = openSettings(0);
        // Worked case: 7*100/15 = 700/15 = 46.67, and integer division keeps 46.
        settings.updateVolumePercent(7, 15);
        assertEquals("46%", ((TextView) settings.findViewById(R.id.vol)).getText().toString());
    }

    @Test
    public void boyThemeIsAppliedAndKeptAcrossARestart() {
        SettingsActivity settings = openSettings(5);
        int girl = primaryColour(settings);
        // Choosing boy must finish this screen and start a new settings screen under the new
        // theme.
        settings.findViewById(R.id.rb_boy).performClick();

        assertTrue(settings.isFinishing());
        SettingsActivity restarted = Launch.follow(SettingsActivity.class);
        int boy = primaryColour(restarted);
        // The colour read before the switch must differ from the one on the restarted screen,
        // proving the theme really changed.
        assertTrue(girl != boy);
        assertTrue(((RadioButton) restarted.findViewById(R.id.rb_boy)).isChecked());

        // A new start of the app reads the kept choice.
        App app = (App) RuntimeEnvironment.getApplication();
        // The choice is kept under PARAM_IS_BOY_MODE. Calling onCreate again on the same
        // Application must reapply it, so a main screen built afterwards wears the boy colour.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("PARAM_IS_BOY_MODE", false));
        app.onCreate();
        assertEquals(boy, primaryColour(Launch.main()));
    }

    @Test
    public void rowsOpenFeedbackMarketAndShareAndUpGoesHome() {
        SettingsActivity settings = openSettings(5);
        settings.findViewById(R.id.contact_us).performClick();
        // The contact row must end in the feedback-unavailable toast.
        assertEquals("反馈服务不可用", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.stimulate).performClick();
        Intent market = shadowOf(settings).getNextStartedActivity();
        // The rate row starts a market details intent for the app's own package.
        assertEquals("market://details?id=com.gardatix", market.getDataString());
        // With checkActivities on, Robolectric refuses intents that no activity resolves, so the
        // second click must fall back to the no-store toast. The check is switched off again so
        // later starts in this test are not refused.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settings.findViewById(R.id.stimulate).performClick();
        assertEquals("是不是没安装应用商店类应用？", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        settings.findViewById(R.id.share).performClick();
        Launch.follow(ShareControllerActivity.class);

        assertEquals("设置", settings.getSupportActionBar().getTitle());
        // The home (up) item must finish settings and start the main screen.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
        Launch.follow(MainActivity.class);
    }
}
