// Stand-in for FPSAnimator (com.daasuu.library); only what this project calls.
package com.daasuu.library.util;

import android.content.Context;

public class Util {

    /**
     * Converts dp to pixels with the display density of the given context.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
