/*
 * Loading dialog that, on every show(), replaces its content with the loader layout and fills in
 * the caller's text. It also publishes the percent bar views and their container through static
 * fields, so code outside the dialog, such as DownloadFileAsync.onProgressUpdate, can drive the
 * bar. These fields stay null until the first show() and then point at the views of the dialog
 * shown last.
 */
package com.talledor;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talledor.benandbellaatzoo.R;

public class CustomProgressDialogLoadingData extends ProgressDialog {
	private String dialogText = "Downloading content...";
	public static RelativeLayout RL_playvolutionloader;
	public static ImageView playvolution_view_percent_display_bakgrnd;
	public static ImageView playvolution_view_percent_display_actual;
	public CustomProgressDialogLoadingData(Context context, int theme,
			String dialogText) {
		super(context, theme);
		this.dialogText = dialogText;
	}

	@Override
	public void show() {
		super.show();
		// Must run after super.show(), and the lookups below depend on this layout being set.
		this.setContentView(R.layout.playvolutionloader);
		
		playvolution_view_percent_display_bakgrnd   =   (ImageView) this.findViewById(R.id.playvolution_view_percent_display_bakgrnd);
		playvolution_view_percent_display_actual   =   (ImageView) this.findViewById(R.id.playvolution_view_percent_display_actual);
		RL_playvolutionloader = (RelativeLayout) this.findViewById(R.id.RL_playvolutionloader);
		TextView loadingDialogText = (TextView) this
				.findViewById(R.id.loadingDialogText);
		loadingDialogText.setText(dialogText);

	}
}
