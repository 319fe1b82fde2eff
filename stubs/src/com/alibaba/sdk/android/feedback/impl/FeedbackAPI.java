// Stand-in for the feedback SDK (not served here): there is no feedback service, so opening it
// only tells the user so.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

public class FeedbackAPI {

    /**
     * Empty here, unlike the SDK's, which initialises feedback.
     */
    public static void initAnnoy(Application application, String appKey) {
    }

    public static void openFeedbackActivity(Context context) {
        Toast.makeText(context, "反馈服务不可用", Toast.LENGTH_SHORT).show();
    }
}
