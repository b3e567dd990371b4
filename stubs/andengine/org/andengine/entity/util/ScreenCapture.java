// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.entity.util;

import java.io.FileOutputStream;

import org.andengine.entity.Entity;

import android.graphics.Bitmap;

/**
 * Captures at its next update (the engine captures at its next draw): a PNG of the requested size is
 * written to the path (blank: nothing is drawn), then the callback is told.
 */
public class ScreenCapture extends Entity {
	private int mWidth, mHeight;
	private String mFilePath;
	private IScreenCaptureCallback mScreenCaptureCallback;

	/**
	 * The capture x and y are ignored, unlike AndEngine, which reads the pixels at that position.
	 */
	public void capture(final int pCaptureX, final int pCaptureY, final int pCaptureWidth, final int pCaptureHeight,
			final String pFilePath, final IScreenCaptureCallback pScreenCaptureCallback) {
		this.mWidth = pCaptureWidth;
		this.mHeight = pCaptureHeight;
		this.mFilePath = pFilePath;
		this.mScreenCaptureCallback = pScreenCaptureCallback;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		final IScreenCaptureCallback callback = this.mScreenCaptureCallback;
		if (callback == null) {
			return;
		}
		this.mScreenCaptureCallback = null;
		final String filePath = this.mFilePath;
		try {
			final Bitmap bitmap = Bitmap.createBitmap(this.mWidth, this.mHeight, Bitmap.Config.ARGB_8888);
			final FileOutputStream out = new FileOutputStream(filePath);
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				out.close();
				bitmap.recycle();
			}
		} catch (final Exception e) {
			callback.onScreenCaptureFailed(filePath, e);
			return;
		}
		callback.onScreenCaptured(filePath);
	}

	public interface IScreenCaptureCallback {
		void onScreenCaptured(String pFilePath);

		void onScreenCaptureFailed(String pFilePath, Exception pException);
	}
}
