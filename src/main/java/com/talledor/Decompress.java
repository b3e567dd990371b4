/*
 * Extracts a zip file into the app's external Downloads folder, writing each entry under a
 * dot-prefixed name. It then deletes a given file and clears the progress dialogs of the splash
 * and home screens through their static fields. The constructor sets the shared root and creates
 * it, and unzip() does the extraction. Any exception, including an entry that would land outside
 * the root, is logged and ends extraction. In that case the dialogs are still dismissed if their
 * shown flags were set.
 */
package com.talledor;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.talledor.benandbellaatzoo.HomeScreenActivity;
import com.talledor.benandbellaatzoo.SplashScreenActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Decompress {
	private static final String TAG = "UNZIPUTIL";
	private File _zipFile;
	private InputStream _zipFileStream;

	/**
	 * Static, so each new instance overwrites the root used by every instance, including one whose
	 * unzip() is still running.
	 */
	private static String ROOT_LOCATION = "";
	private boolean unzipFinised = false;

	public Decompress(Context context, File file) {

		_zipFile = file;
		ROOT_LOCATION = context.getExternalFilesDir(
				Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

		_dirChecker("");
	}

	public void unzip(String file) {

		try {
			Log.i(TAG, "Starting to unzip");
			Log.i(TAG, "_zipFile = " + _zipFile.getName());
			// Reads from the stream field when it is set; otherwise opens the zip file given to
			// the constructor.
			InputStream inputStream = _zipFileStream;

			if (_zipFileStream == null) {
				inputStream = new FileInputStream(_zipFile);
			}

			ZipEntry entry;
			ZipInputStream zipinputstream = new ZipInputStream(inputStream);

			while ((entry = zipinputstream.getNextEntry()) != null) {

				Log.v(TAG, "Unzipping " + entry.getName());
				Log.v(TAG, "UnzippingSize " + entry.getSize());
				if (entry.isDirectory()) {
					// A directory entry is created at its resolved, dot-prefixed path, for example
					// "img/" becomes "<root>/.img".
					_dirChecker(_entryFile(entry.getName()).getPath());
				} else {
					Log.d(TAG, ROOT_LOCATION + "." + entry.getName());

					// entries are written as hidden files ("." prefix) under the root location
					FileOutputStream fileoutputstream = new FileOutputStream(
							_entryFile(entry.getName()));

					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					byte[] buffer = new byte[1024];
					int len;
					// Each read is copied to the file through the byte buffer and then cleared.
					// The file therefore receives exactly the bytes read, in 1024-byte chunks at
					// most.
					while ((len = zipinputstream.read(buffer)) != -1) {
						outputStream.write(buffer, 0, len);
						fileoutputstream.write(outputStream.toByteArray());
						outputStream.reset();
					}

					fileoutputstream.close();
					zipinputstream.closeEntry();
					// Set only once a file entry has been written. A zip holding no entries, or
					// only directories, leaves it false, so the dialogs are not dismissed below.
					unzipFinised = true;
				}

			}

			zipinputstream.close();

			Log.d(TAG, "unzip: splashProgressDialogShown = " + SplashScreenActivity.splashProgressDialogShown);
			Log.d(TAG, "unzip: progressDialogShown = " + HomeScreenActivity.progressDialogShown);
			Log.d(TAG, "unzip: unzipFinised = " + unzipFinised);
			// Removes the path passed in as file, which can differ from the zip that was read. It
			// runs only after the whole archive has been read without error.
			File toBeDeleted = new File(file);
			if (toBeDeleted.exists()) {
				Log.d(TAG, "unzip: 1 zip deleted");
				toBeDeleted.delete();
			}
			if (unzipFinised) {

				if (SplashScreenActivity.splashProgressDialog != null && SplashScreenActivity.splashProgressDialog.isShowing()) {
					SplashScreenActivity.splashProgressDialog.dismiss();
				}
				SplashScreenActivity.splashProgressDialogShown = false;
				if (HomeScreenActivity.purchaseProgressDialog != null && HomeScreenActivity.purchaseProgressDialog.isShowing()) {
					HomeScreenActivity.purchaseProgressDialog.dismiss();
				}
				HomeScreenActivity.progressDialogShown = false;
			}

			Log.i(TAG, "Finished unzip");


		} catch (Exception e) {
			Log.e(TAG, "Unzip Error" + e.getMessage());
			e.printStackTrace();
			if (SplashScreenActivity.splashProgressDialogShown) {
				if (SplashScreenActivity.splashProgressDialog != null && SplashScreenActivity.splashProgressDialog.isShowing()) {
					SplashScreenActivity.splashProgressDialog.dismiss();
				}
				SplashScreenActivity.splashProgressDialogShown = false;
			}
			if (HomeScreenActivity.progressDialogShown) {
				if (HomeScreenActivity.purchaseProgressDialog != null && HomeScreenActivity.purchaseProgressDialog.isShowing()) {
					HomeScreenActivity.purchaseProgressDialog.dismiss();
				}
				HomeScreenActivity.progressDialogShown = false;
			}
		}
	}

	/**
	 * Resolves an entry to a canonical path under the root and rejects anything that does not sit
	 * strictly inside it. With root "/r", the entry "a/b.png" becomes "/r/.a/b.png" and is
	 * accepted. The entry "/../../x" becomes "/r/./../../x", which resolves to "/x" and throws. An
	 * empty name resolves to "/r" itself and is also rejected.
	 */
	private static File _entryFile(String name) throws IOException {
		File base = new File(ROOT_LOCATION).getCanonicalFile();
		File target = new File(ROOT_LOCATION, "." + name).getCanonicalFile();
		if (!target.getPath().startsWith(base.getPath() + File.separator)) {
			throw new IOException("Entry is outside of the target dir: " + name);
		}
		return target;
	}

	/**
	 * Creates the directory and any missing parents when the path is not already a directory.
	 */
	private void _dirChecker(String dir) {
		File f = new File(dir);
		Log.i(TAG, "creating dir " + dir);
		if (dir.length() >= 0) {
			if (!f.isDirectory()) {
				f.mkdirs();
			}
		}
	}

}
