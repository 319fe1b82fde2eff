// Stand-in for the ad SDK's splash ad (ad services are not rebuilt): it serves no ad and reports
// onAdFailed on the main thread.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {

    public SplashAd(Context context, ViewGroup container, final SplashAdListener listener,
                    String placeId, boolean canClick) {
        // container and placeId go unused; nothing is ever added.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed("no ad service in this build");
            }
        });
    }
}
