/*
 * Fallback after a failed ad: it runs App.initData again and then leaves the splash for the main
 * screen.
 */
package com.gardatix;

class SplashRetryRunnable implements Runnable {

    final SplashAdCallback adListener;

    SplashRetryRunnable(SplashAdCallback adListener) {
        this.adListener = adListener;
    }

    @Override
    public void run() {
        App app = (App) adListener.activity.self.getApplication();
        app.initData();
        adListener.activity.jumpToMain();
    }
}
