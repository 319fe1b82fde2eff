/*
 * Adding 0.5 before the int cast rounds positive results; e.g. 3 dp at density 1.5 gives 4.5 +
 * 0.5, so 5 px.
 */
package com.gardatix.util;

public class DimenUtils {

    /**
     * Density-independent pixels to pixels at the given density, rounded to the nearest pixel.
     */
    public static int dpToPx(float dp, float density) {
        return (int) (dp * density + 0.5f);
    }
}
