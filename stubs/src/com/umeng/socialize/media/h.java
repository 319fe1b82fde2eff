// Stand-in for the share SDK's image (not served here): it holds the drawable to share.
package com.umeng.socialize.media;

import android.content.Context;

public class h {

    final int resId;

    public h(Context context, int resId) {
        this.resId = resId;
    }
}
