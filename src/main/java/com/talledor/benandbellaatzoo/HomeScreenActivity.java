package com.talledor.benandbellaatzoo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melrabex.CommonVariables;
import com.talledor.CommomVariableClasses;
import com.talledor.goingplaces.PlaySceneGoingPlacesActivity;
import com.talledor.specialday.PlaySceneSpecialDayActivity;

/**
 * Home screen: one button per book and one for the credits. Every book comes back here with a new
 * instance (extra BUY_POS), so opening a book finishes this one.
 */
public class HomeScreenActivity extends Activity {

	/**
	 * True while the credits are open; CreditBackground clears it on back.
	 */
	public static boolean isInfoIconClicked = false;
	/**
	 * Purchase state read by the TB scenes; nothing in this app buys, so both stay false.
	 */
	public static boolean isPurchased_All = false;
	public static boolean isSpecialDay_purchases = false;
	/**
	 * Dialog of a purchase download; Decompress dismisses it when the unzip ends.
	 */
	public static boolean progressDialogShown = false;
	public static ProgressDialog purchaseProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_screen);
		CommonVariables.hideNavigationKeys(this);

		findViewById(R.id.btn_zoo).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openBook(PlaySceneActivity.class);
			}
		});
		findViewById(R.id.btn_going_places).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openBook(PlaySceneGoingPlacesActivity.class);
			}
		});
		findViewById(R.id.btn_special_day).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openBook(PlaySceneSpecialDayActivity.class);
			}
		});
		findViewById(R.id.btn_credits).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Guards against a double tap opening the credits twice.
				if (!isInfoIconClicked) {
					// Static and shared with CreditBackground, so it outlives this instance;
					// onResume clears it as well.
					isInfoIconClicked = true;
					CommomVariableClasses.openInfoScreen(HomeScreenActivity.this);
				}
			}
		});
	}

	private void openBook(Class<?> book) {
		startActivity(new Intent(this, book));
		// Finished so no old home screen is left behind; a book comes back with a new instance.
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Hidden again on every resume, not only in onCreate.
		CommonVariables.hideNavigationKeys(this);
		// Back on top, so the credits are no longer open, however they were left.
		isInfoIconClicked = false;
	}
}
