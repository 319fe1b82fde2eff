// Stand-in for the share SDK's share builder (not served, and no platform client exists here):
// share() reaches no platform and reports onError to the callback.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.c.c;
import com.umeng.socialize.media.h;

public class ShareAction {

    private c platform;
    private String title;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(c platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Text, link and image are all dropped here; the real builder sends them with the share.
     */
    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        return this;
    }

    public ShareAction withMedia(h image) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onError(platform, new IllegalStateException(
                    "no " + platform + " client here to share \"" + title + "\""));
        }
    }
}
