package com.talledor.benandbellaatzoo;

import android.content.Context;

/**
 * Holds the context the game activities create it with; the network check itself is
 * ui.Utils.isInternetAvailable.
 */
public class ConnectionDetector {

	private Context _context;

	public ConnectionDetector(Context context) {
		// The context is held for as long as this object lives.
		this._context = context;
	}
}
