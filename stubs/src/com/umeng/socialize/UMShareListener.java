// Stand-in for the share SDK's result listener (not served here).
package com.umeng.socialize;

import com.umeng.socialize.c.c;

public interface UMShareListener {
    void onResult(c platform);

    void onError(c platform, Throwable t);

    void onCancel(c platform);
}
