/*
 * Shows a URL in an in-app WebView: start passes the address as the "url" extra, and onCreate
 * reads it back and loads it after wiring the page clients. Those clients receive this activity
 * and reach its progressBar and titleBar fields, which onCreate sets before the clients exist.
 */
package com.gardatix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Shows a web page in the app. FadeWebViewClient drives progressBar, TitleChromeClient the
 * titleBar's title.
 */
public class WebActivity extends BaseActivity {

    ProgressBar progressBar;
    ActionBar titleBar;

    public static void start(Context context, String url) {
        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // setSupportActionBar must come first, or getSupportActionBar returns null and the title
        // updates have no bar to write to.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        titleBar = getSupportActionBar();
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.setWebViewClient(new FadeWebViewClient(this));
        webView.setWebChromeClient(new TitleChromeClient(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
