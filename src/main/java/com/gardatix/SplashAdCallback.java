/*
 * Reacts to splash ad events. The skip button is made visible once an ad is presented, and
 * dismissal moves straight to the main screen. A failure schedules SplashRetryRunnable one second
 * later on the activity's handler.
 */
package com.gardatix;

import android.view.View;
import android.widget.Button;

import com.orhanobut.logger.Logger;
import com.baidu.mobads.SplashAdListener;

class SplashAdCallback implements SplashAdListener{

    final Button button;
    final SplashActivity activity;

    SplashAdCallback(SplashActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onAdDismissed() {
        Logger.d("RSplashActivity", "onAdDismissed");
        activity.jumpToMain();
    }

    @Override
    public void onAdFailed(String s) {
        Logger.i("RSplashActivity", "onAdFailed");
        // Posting through activity.handler lets onDestroy cancel this retry.
        activity.handler.postDelayed(new SplashRetryRunnable(this),1000);
    }

    @Override
    public void onAdPresent() {
        Logger.i("RSplashActivity", "onAdPresent");
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClick() {
        Logger.i("RSplashActivity", "onAdClick");
    }
}
