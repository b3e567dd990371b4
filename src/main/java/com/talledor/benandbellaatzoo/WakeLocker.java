/*
 * Keeps at most one wake lock in a static field for the whole app. acquire releases any lock
 * already held before taking a new one, and release frees the lock and clears the field.
 */
package com.talledor.benandbellaatzoo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLocker {
private static PowerManager.WakeLock wakeLock;

@SuppressLint("InvalidWakeLockTag")
public static void acquire(Context context){
if (wakeLock != null) wakeLock.release();

PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
// A full wake lock that turns the screen on when taken and keeps it lit briefly after release.
wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK|PowerManager.ACQUIRE_CAUSES_WAKEUP|
		PowerManager.ON_AFTER_RELEASE, "WakeLock");
wakeLock.acquire();
}

public static void release() {
if (wakeLock != null) wakeLock.release(); wakeLock = null;
}
}
