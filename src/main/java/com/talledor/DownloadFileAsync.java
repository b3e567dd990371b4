/*
 * Background task that downloads one HTTPS URL to a fixed local path while a loader dialog is
 * shown, then reports the result to a PostDownload callback. The calls must come in order.
 * onPreExecute shows CustomProgressDialogLoadingData, which fills the static percent view that
 * onProgressUpdate later draws on. doInBackground writes the file and records any failure.
 * onPostExecute dismisses the dialog and calls either downloadFailed or downloadDone.
 */
package com.talledor;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class DownloadFileAsync extends AsyncTask<String, String, String> {

	private static final String TAG = "DOWNLOADFILE";
	private File file;
	private String downloadLocation;
	private PostDownload callback;
	private ProgressDialog dialog;


	/**
	 * Set by downloadFiles on any exception and read in onPostExecute to pick the callback method.
	 */
	private boolean errorWhileDownloading = false;
	private Context context;

	public DownloadFileAsync(String downloadLocation,Context context, final PostDownload callback) {
		this.context = context;
		this.callback = callback;
		this.downloadLocation = downloadLocation;
	}


	/**
	 * Needs dialog to be set already, which onPreExecute does just before calling it.
	 */
	protected void showProgressDialog() {


		dialog.setCancelable(false);
		dialog.show();
	}


	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		dialog = new CustomProgressDialogLoadingData(context,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen,"Downloading content... (Part 2)");

		showProgressDialog();
	}

	@Override
	protected String doInBackground(String... urls) {
		Log.d(TAG, "doInBackground: "+ Arrays.toString(urls));
		// Only the first URL is downloaded; any others are ignored. Returning null means
		// onPostExecute always receives null.
		downloadFiles(urls[0]);
		return null;
	}



	@Override
	protected void onProgressUpdate(String... progress) {
		// Turns a 0 to 100 percent into the 0 to 10000 Drawable level range; for example, 37
		// becomes 3700. This relies on the static view that the dialog's show() assigned.
		int level = Integer.parseInt(progress[0]) * 100 ;
		Log.d(TAG, "onProgressUpdate: Integer.parseInt(progress[0]) = "+Integer.parseInt(progress[0]));
		Log.d(TAG, "onProgressUpdate: level = "+level);

		CustomProgressDialogLoadingData.playvolution_view_percent_display_actual.getBackground().setLevel(level);


	}

	@Override
	protected void onPostExecute(String result) {
		Log.d(TAG, "onPostExecute = "+result);
		try {
			if (dialog != null) {
				if (dialog.isShowing())
					dialog.dismiss();
			}
			// A failure goes to downloadFailed. Success passes the file that downloadFiles
			// created. Exceptions thrown by either callback are caught and logged.
			if( errorWhileDownloading )
				callback.downloadFailed();
			else if (callback != null)
				callback.downloadDone(file);
		} catch (Exception e) {
			Log.d(TAG, "Exception onPostExecute = "+result);
			e.printStackTrace();
		}

	}

	public interface PostDownload {
		void downloadDone(File file);

		void downloadFailed();
	}

	public void downloadFiles(String serverURL) {
		URL url;
		try {
			url = new URL(serverURL);

			// The destination path is fixed by the constructor, so each run writes to the same
			// file.
			file = new File(downloadLocation);

			Log.d(TAG, "file saved at "+file.getAbsolutePath());


			HttpsURLConnection urlConnection;


			// The connection is used to read both the length and the body.
			urlConnection = (HttpsURLConnection) url.openConnection();
			// The socket factory has to be set before connect() opens the connection.
			urlConnection.setSSLSocketFactory(enableTLSV1V2());
			FileOutputStream fileStream = new FileOutputStream(file);


			int contentLength;
			urlConnection.connect();

			// this will be useful so that you can show a typical 0-100% progress bar
			contentLength = urlConnection.getContentLength();

			Log.d(TAG, "Length of the file: "+contentLength);


			long total = 0;
			BufferedInputStream inputStream = new BufferedInputStream(
					urlConnection.getInputStream());

			byte bufferData[] = new byte[1024];
			int count;
			while ((count = inputStream.read(bufferData)) != -1) {
				total += count;
				// publishing the progress....
				String tmpArr[] = {""+(int) ((total * 100) / contentLength)};
				publishProgress(tmpArr);
				fileStream.write(bufferData, 0, count);
			}
			fileStream.flush();
			fileStream.close();
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
			Log.d(TAG, "Error while downloading the file ");
			// Any failure while connecting, reading or writing ends the download and is reported
			// later.
			errorWhileDownloading = true;
		}

	}

	private static SSLSocketFactory enableTLSV1V2()
			throws NoSuchAlgorithmException, KeyManagementException {
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(null, null, null);

		// Picks the factory by API level: a Tls12SocketFactory at level 21 or below, otherwise the
		// platform default context's factory.
		if (Build.VERSION.SDK_INT <= 21) {
			return new Tls12SocketFactory();
		} else {
			return SSLContext.getDefault().getSocketFactory();
		}
	}

}
