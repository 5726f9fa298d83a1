// Stand-in for the outside display helper (com.common.ui), which can't be had: only what the workers call.
package com.common.ui;

import android.content.Context;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** dp in pixels on this display. */
    public static float dpToPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
