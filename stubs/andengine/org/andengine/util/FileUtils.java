// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.util;

import java.io.File;

import android.content.Context;
import android.os.Environment;

public class FileUtils {
	/** Makes the directories of a path relative to the app's folder on external storage; true when they exist. */
	public static boolean ensureDirectoriesExistOnExternalStorage(final Context pContext, final String pDirectory) {
		final File dir = new File(Environment.getExternalStorageDirectory(),
				"Android/data/" + pContext.getPackageName() + "/files/" + pDirectory);
		// Skips AndEngine's check that storage is writable.
		return dir.isDirectory() || dir.mkdirs();
	}
}
