/*
 * Feeds WebView load progress into the WebActivity's progress bar and shows the page title in its
 * title bar, shortened.
 */
package com.gardatix;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TitleChromeClient extends WebChromeClient {

    final WebActivity activity;

    TitleChromeClient(WebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        activity.progressBar.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (activity.titleBar != null) {
            // Keeps at most 11 characters and adds an ellipsis only when text was cut: a
            // 15-character title shows its first 11 characters plus "...".
            String titleText = title.substring(0, title.length() > 11 ? 11 : title.length());
            // truncate text
            if (titleText.length() < title.length()) {
                titleText += "...";
            }
            activity.titleBar.setTitle(titleText);
        }
    }
}
