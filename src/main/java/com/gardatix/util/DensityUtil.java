/*
 * Converts dp to pixels using the density of the context's display; e.g. 16 dp at density 2.0
 * gives 32 px.
 */
package com.gardatix.util;

import android.content.Context;

public class DensityUtil {

    /**
     * Density-independent pixels to pixels on this context's screen.
     */
    public static int dp2px(Context context, float dp) {
        return DimenUtils.dpToPx(dp, context.getResources().getDisplayMetrics().density);
    }
}
