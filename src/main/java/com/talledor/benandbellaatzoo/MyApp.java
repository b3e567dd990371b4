package com.talledor.benandbellaatzoo;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

/**
 * Application class that enables multidex and computes shared sizes and preferences once at
 * startup.
 */
public class MyApp extends MultiDexApplication {

    private static final String TAG = "MyApp";
    /**
     * These are zero until onCreate() runs.
     */
    public static float COMMON_WIDTH, COMMON_HEIGHT, COMMON_WIDTH_CLOSE, COMMON_HEIGHT_CLOSE;
    public static SharedPreferences sharedPreferenceHelp;

    @Override
    public void onCreate() {
        super.onCreate();


        // For example, 23 dp at a density of 2.0 gives 46 px.
        COMMON_WIDTH = pxFromDp(this, 23);
        COMMON_HEIGHT = pxFromDp(this, 23);
        Log.d(TAG, "onCreate: COMMON_WIDTH = " + COMMON_WIDTH);
        Log.d(TAG, "onCreate: COMMON_HEIGHT = " + COMMON_HEIGHT);

        COMMON_WIDTH_CLOSE = pxFromDp(this, 18);
        COMMON_HEIGHT_CLOSE = pxFromDp(this, 20);

        // Mode 0 is Context.MODE_PRIVATE. This stays null until onCreate(), so setValueRuncount()
        // must not be called before that.
        sharedPreferenceHelp = getSharedPreferences("com.talledor.benandbellaatzoo", 0);

    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param context Context to get resources and device specific display metrics
     * @param dp      A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return A float value to represent px equivalent to dp depending on device density
     */
    public float pxFromDp(final Context context, final float dp) {
        // px = dp x density. For example, 18 dp at a density of 1.5 gives 27 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext, before any class held in a secondary dex file is loaded.
        MultiDex.install(this);
    }

    public static void setValueRuncount() {
        // Always stores 1; it does not increment. apply() writes asynchronously.
        sharedPreferenceHelp.edit().putInt("RunCount", 1).apply();
    }

}
