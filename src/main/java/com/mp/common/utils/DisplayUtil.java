/*
 * Converts dp to pixels by the system density; the added 0.5 makes the cast round to the nearest
 * pixel.
 */
package com.mp.common.utils;

import android.content.res.Resources;

public class DisplayUtil {
    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
