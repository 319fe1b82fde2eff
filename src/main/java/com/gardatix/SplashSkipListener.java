/*
 * Skip-button handler that leaves the splash for the main screen at once, without waiting for the
 * ad.
 */
package com.gardatix;

import android.view.View;

class SplashSkipListener implements View.OnClickListener {

    final SplashActivity activity;

    SplashSkipListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.jumpToMain();
    }
}
