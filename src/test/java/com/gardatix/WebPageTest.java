/*
 * Opens wiki tile (1, 6) and checks how the web screen wires its WebView. The URL of wiki entry 6
 * must be loaded. The progress bar must show when the page starts, track chrome progress and hide
 * when it finishes. Titles longer than 11 characters are cut, and followed links are loaded in the
 * same view.
 */
package com.gardatix;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void wikiTileOpensItsPageWithTitleAndProgress() {
        MainActivity main = Launch.main();
        Launch.tile(main, 1, 6).performClick();
        WebActivity web = Launch.follow(WebActivity.class);

        WebView view = (WebView) web.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(view);
        String address = ((App) RuntimeEnvironment.getApplication()).getWikiList().get(6).getUrl();
        assertEquals(address, shadow.getLastLoadedUrl());

        shadow.getWebViewClient().onPageStarted(view, address, null);
        assertEquals(View.VISIBLE, web.progressBar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(40, web.progressBar.getProgress());

        // A 13-character title keeps its first 11 characters plus "...". An exactly 11-character
        // title stays whole, so the cut applies only above 11.
        shadow.getWebChromeClient().onReceivedTitle(view, "一二三四五六七八九十壹贰叁");
        assertEquals("一二三四五六七八九十壹...", web.titleBar.getTitle().toString());
        shadow.getWebChromeClient().onReceivedTitle(view, "一二三四五六七八九十壹");
        assertEquals("一二三四五六七八九十壹", web.titleBar.getTitle().toString());

        shadow.getWebViewClient().onPageFinished(view, address);
        assertEquals(View.GONE, web.progressBar.getVisibility());

        // Links stay in the app's WebView.
        shadow.getWebViewClient().shouldOverrideUrlLoading(view, "http://example.org/next");
        assertEquals("http://example.org/next", shadow.getLastLoadedUrl());
    }
}
