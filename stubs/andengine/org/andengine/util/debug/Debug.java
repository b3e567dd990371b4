// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static void e(final Throwable pThrowable) {
		Log.e("AndEngine", "Exception", pThrowable);
	}
}
