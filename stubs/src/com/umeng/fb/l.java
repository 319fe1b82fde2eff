// Stand-in for the older feedback SDK's agent (not served here): there is no feedback service,
// so starting the conversation only tells the user so.
package com.umeng.fb;

import android.content.Context;
import android.widget.Toast;

public class l {

    private final Context context;

    public l(Context context) {
        this.context = context;
    }

    /** Opens the feedback conversation. */
    public void f() {
        Toast.makeText(context, "反馈服务不可用", Toast.LENGTH_SHORT).show();
    }
}
