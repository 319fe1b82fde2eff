/*
 * Builds a market: URI from this app's package name and opens it through AppUtils.openUrl.
 */
package com.gardatix.util;

import android.content.Context;

public class DeviceUtils {

    /**
     * Opens this app's page in a market app; throws ActivityNotFoundException when there is none.
     */
    public static void openMarket(Context context) {
        AppUtils.openUrl(context, "market://details?id=" + context.getPackageName());
    }
}
