/*
 * Turns share outcomes into short toasts on the ShareControllerActivity, each prefixed with the
 * platform's string form. Successes and errors are also logged.
 */
package com.gardatix;

import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.c.c;

class ShareResultListener implements UMShareListener {

    final ShareControllerActivity activity;

    ShareResultListener(ShareControllerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResult(c platform) {
        Logger.d("plat", "platform"+platform);
        Toast.makeText(activity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
    }



    @Override
    public void onError(c platform, Throwable t) {
        Toast.makeText(activity, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        // The throwable may be null, so the error is logged only when one is supplied; the toast
        // shows either way.
        if(t!=null){
            Logger.d("throw","throw:"+t.getMessage());
        }
    }

    @Override
    public void onCancel(c platform) {
        Toast.makeText(activity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
    }
}
