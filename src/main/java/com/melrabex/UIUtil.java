package com.melrabex;

import android.content.Context;

/**
 * Window size in pixels, used to place views near the bottom-right corner.
 */
public class UIUtil {

    /**
     * Both sizes are the whole display's metrics from the resources, not this view's size, in
     * pixels.
     */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
