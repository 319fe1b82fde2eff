/*
 * Shared Robolectric steps for the screen tests. main and follow turn recorded activity starts
 * into built activities, idle and waitFor advance the main looper, and grid and tile reach views
 * inside the main screen's pager pages. Calls must run in order on the test thread, because each
 * step depends on the looper work done by the one before.
 */
package com.gardatix;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: starts the app as a device does and follows the screens it opens. */
final class Launch {

    static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The launcher's start, followed through the splash to the main screen. */
    static MainActivity main() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // 1600 ms of looper time lets the splash start MainActivity before follow checks for it.
        idle(1600);
        return follow(MainActivity.class);
    }

    /** Builds the activity that was started last, after checking its class. */
    static <T extends Activity> T follow(Class<T> type) {
        // Read from the application's shadow, so a start made from any activity or context is
        // found; the assertion fails if the last start was for a different class.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the condition holds, for work that other threads hand back. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about ten seconds of real time; each idle runs whatever other
        // threads posted in the meantime.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The grid of a main-screen tab, after showing that tab. */
    static RecyclerView grid(MainActivity main, int page) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.view_pager);
        pager.setCurrentItem(page, false);
        shadowOf(getMainLooper()).idle();
        // FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>,
        // which this lookup rebuilds.
        Fragment fragment = main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page);
        return (RecyclerView) fragment.getView().findViewById(R.id.recycler_view);
    }

    /** The view over a tile that takes its taps. */
    static View tile(MainActivity main, int page, int position) {
        RecyclerView grid = grid(main, page);
        // findViewHolderForAdapterPosition returns null for cells that are not laid out, so the
        // grid scrolls there and idles first.
        grid.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.grid_item_mask);
    }
}
