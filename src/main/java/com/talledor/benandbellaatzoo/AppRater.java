package com.talledor.benandbellaatzoo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

/**
 * Counts game launches and, once LAUNCHES_UNTIL_PROMPT is reached, asks a single time for a rating
 * in the store.
 */
public class AppRater {

	private static final int LAUNCHES_UNTIL_PROMPT = 7;

	/**
	 * Must be called on the UI thread, since it may show a dialog.
	 */
	public static void app_launched(final Context context) {
		// Mode 0 is MODE_PRIVATE.
		final SharedPreferences prefs = context.getSharedPreferences("apprater", 0);
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}

		// Counts this launch; the stored count starts at 0, so the seventh call shows the prompt.
		long launchCount = prefs.getLong("launch_count", 0) + 1;
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong("launch_count", launchCount);
		// Asked only once, whatever the answer.
		if (launchCount >= LAUNCHES_UNTIL_PROMPT) {
			editor.putBoolean("dontshowagain", true);
			showRateDialog(context);
		}
		// dontshowagain goes out in the same edit as the count, and apply writes it in the
		// background.
		editor.apply();
	}

	private static void showRateDialog(final Context context) {
		new AlertDialog.Builder(context)
				.setTitle("Rate Ben & Bella Games")
				.setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							// If no app handles the store link, the tap only logs it.
							context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.talledor.benandbellaatzoo")));
						} catch (ActivityNotFoundException e) {
							Log.d("AppRater", "No app handles the market link");
						}
					}
				})
				.setNegativeButton("No, thanks", null)
				.show();
	}
}
