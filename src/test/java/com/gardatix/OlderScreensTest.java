/*
 * Tests the products screen, whose three rows each start a view of their string-resource address
 * and whose back button finishes it. Also tests the four-page guide, whose last page's button
 * finishes it and starts MainActivity.
 */
package com.gardatix;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    @Test
    public void productRowsOpenTheirAddresses() {
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class).setup().get();
        assertEquals("我们的应用", ((TextView) products.findViewById(R.id.topbar_text)).getText().toString());
        int[] rows = {R.id.product_maomao, R.id.product_gougou, R.id.product_doubi};
        int[] urls = {R.string.maomao_url, R.string.gougou_url, R.string.doubi_url};
        for (int i = 0; i < 3; i++) {
            products.findViewById(rows[i]).performClick();
            assertEquals(products.getString(urls[i]), shadowOf(products).getNextStartedActivity().getDataString());
        }
        products.findViewById(R.id.topbar_back).performClick();
        assertTrue(products.isFinishing());
    }

    @Test
    public void guideShowsFourPagesAndTheLastOpensTheApp() {
        GuidActivity guide = Robolectric.buildActivity(GuidActivity.class).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumping to the last page without animation and then idling attaches that page to the
        // pager.
        pager.setCurrentItem(3, false);
        Launch.idle(0);

        // The pages are three images, then a layout holding the last image and the open button.
        ImageButton open = null;
        // The pager also keeps a neighbouring page attached, so its children are scanned and the
        // ViewGroup among them is taken; the cast requires its child at index 1 to be an
        // ImageButton.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof ViewGroup) {
                open = (ImageButton) ((ViewGroup) pager.getChildAt(i)).getChildAt(1);
            }
        }
        open.performClick();
        assertTrue(guide.isFinishing());
        // OpenButtonListener started MainActivity; follow fails if the last start was for anything
        // else.
        Launch.follow(MainActivity.class);
    }
}
