package com.talledor.benandbellaatzoo.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;

/**
 * Checks used by the sign-up and splash screens before they go online.
 */
public class Utils {

    public static boolean isEmailValid(String email) {
        // A null email throws from the matcher rather than returning false.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * True when the active network is connected; needs the ACCESS_NETWORK_STATE permission.
     */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network, which counts as offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
