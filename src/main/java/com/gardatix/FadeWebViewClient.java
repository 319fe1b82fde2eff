/*
 * Drives a WebActivity's progress bar around page loads. The bar fades in over 200 ms when a page
 * starts and fades out over 500 ms when it finishes, and every link is loaded in the same WebView.
 */
package com.gardatix;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class FadeWebViewClient extends WebViewClient {

    final WebActivity activity;

    FadeWebViewClient(WebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The explicit loadUrl is what loads the link here, and returning true tells WebView the
        // URL has already been handled.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Animation animation = new AlphaAnimation(0, 1);
        animation.setDuration(200);
        activity.progressBar.startAnimation(animation);
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Animation animation = new AlphaAnimation(1, 0);
        animation.setDuration(500);
        activity.progressBar.startAnimation(animation);
        activity.progressBar.setVisibility(View.GONE);
    }
}
