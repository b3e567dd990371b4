package com.talledor;

import android.os.Bundle;

import com.talledor.benandbellaatzoo.HomeScene;
import com.talledor.benandbellaatzoo.MyApp;

/**
 * Help screen opened with the extra type "Help": HomeScene showing its help pages, whose
 * "OK, got it" button finishes it. Opening it records that help was seen, so the title screens
 * stop opening it on every tap.
 */
public class HelpInfo extends HomeScene {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// HomeScene picks the scene from "screenType" once the engine is running.
		getIntent().putExtra("screenType", "HELP");
		// Runs before super.onCreate, so help counts as seen as soon as this screen opens.
		MyApp.setValueRuncount();
		super.onCreate(savedInstanceState);
	}
}
