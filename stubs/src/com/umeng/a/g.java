// Stand-in for the analytics SDK's session calls (not served here): it records nothing.
package com.umeng.a;

import android.content.Context;

public class g {
    /** Session end, from onPause. */
    public static void a(Context context) {
    }

    /** Session start, from onResume. */
    public static void b(Context context) {
    }
}
