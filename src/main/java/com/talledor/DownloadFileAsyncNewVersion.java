package com.talledor;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The first of the two start-up downloads: the same task as DownloadFileAsync, only its progress
 * dialog says "Part 1".
 */
public class DownloadFileAsyncNewVersion extends DownloadFileAsync {

	private Context context;
	private ProgressDialog dialog;

	/**
	 * The context is kept for the dialog built in onPreExecute.
	 */
	public DownloadFileAsyncNewVersion(String downloadLocation, Context context, final PostDownload callback) {
		super(downloadLocation, context, callback);
		this.context = context;
	}

	@Override
	protected void onPreExecute() {
		// Replaces the parent's "Part 2" dialog; showing it also points the static progress bar
		// that onProgressUpdate fills at this dialog.
		dialog = new CustomProgressDialogLoadingData(context,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen, "Downloading content... (Part 1)");
		dialog.setCancelable(false);
		dialog.show();
	}

	@Override
	protected void onPostExecute(String result) {
		// This dialog is closed before the parent's own post-download step runs.
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
		super.onPostExecute(result);
	}

	public interface PostDownload extends DownloadFileAsync.PostDownload {
	}
}
