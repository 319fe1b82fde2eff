/*
 * Checks the launcher entry point and the splash timing. The launch intent must resolve to
 * SplashActivity. Once the splash ad fails, the main screen starts after a delay, and by then the
 * app holds its three content lists of 30, 42 and 12 items. The skip button must go to the main
 * screen at once, and a splash destroyed early must start nothing.
 */
package com.gardatix;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherOpensSplashThenMainScreenAfterTheFailedAd() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.gardatix");
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        App app = (App) RuntimeEnvironment.getApplication();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Launch.idle(1400);
        // Nothing may be started within 1400 ms of idle time, yet it must be by 1600 ms, which
        // pins the delay between the two.
        assertNull(shadowOf(app).peekNextStartedActivity());
        Launch.idle(200);

        assertTrue(splash.isFinishing());
        Launch.follow(MainActivity.class);
        assertEquals(30, app.getCatList().size());
        assertEquals(42, app.getWikiList().size());
        assertEquals(12, app.getAnotherList().size());
    }

    @Test
    public void skipButtonGoesToMainScreenAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Launch.idle(500);
        splash.findViewById(R.id.bt_jump).performClick();

        assertTrue(splash.isFinishing());
        Launch.follow(MainActivity.class);
    }

    @Test
    public void leavingTheSplashEarlyCancelsItsStart() {
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        Launch.idle(3000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
