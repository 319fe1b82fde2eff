/*
 * Splash screen that waits 500 ms and then, through SplashStartRunnable, initialises app data and
 * requests a splash ad. SplashAdCallback and SplashSkipListener end it through jumpToMain, which
 * opens MainActivity and finishes this screen. A failed ad gets a delayed fallback on the same
 * handler.
 */
package com.gardatix;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashAdListener;

public class SplashActivity extends BaseActivity implements Handler.Callback{

    Handler handler = new Handler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler.postDelayed(new SplashStartRunnable(this),500);
    }

    final void setupAd() {
        Button jumpButton = (Button) findViewById(R.id.bt_jump);
        jumpButton.setOnClickListener(new SplashSkipListener(this));
        RelativeLayout container = (RelativeLayout) findViewById(R.id.splash_ad);
        SplashAdListener listener = new SplashAdCallback(this, jumpButton);
        new SplashAd(this, container, listener, "YOUR_AD_PLACE_ID", true);
    }

    final void jumpToMain() {
        MainActivity.start(self);
        self.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending callback stops the delayed start or the retry from firing against
        // a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
