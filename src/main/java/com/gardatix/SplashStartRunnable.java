/*
 * First delayed step of the splash: it initialises app data and then sets up the ad view.
 */
package com.gardatix;

class SplashStartRunnable implements Runnable{

    final SplashActivity activity;

    SplashStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        App app = (App) activity.self.getApplication();
        app.initData();
        activity.setupAd();
    }
}
