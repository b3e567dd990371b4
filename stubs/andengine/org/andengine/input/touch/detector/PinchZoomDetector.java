// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

import android.view.MotionEvent;

/**
 * Two-finger zoom, read from the MotionEvent behind each TouchEvent: it starts when a second finger
 * goes down at least a minimum distance from the first; the zoom factor is the current spacing over the first.
 */
public class PinchZoomDetector extends BaseDetector {
	private static final float TRIGGER_PINCHZOOM_MINIMUM_DISTANCE = 10;

	private final IPinchZoomDetectorListener mPinchZoomDetectorListener;
	private float mInitialDistance, mCurrentDistance;
	private boolean mPinchZooming;

	public PinchZoomDetector(final IPinchZoomDetectorListener pPinchZoomDetectorListener) {
		this.mPinchZoomDetectorListener = pPinchZoomDetectorListener;
	}

	@Override
	protected boolean onManagedTouchEvent(final TouchEvent pSceneTouchEvent) {
		final MotionEvent motionEvent = pSceneTouchEvent.getMotionEvent();
		if (motionEvent == null) {
			return false;
		}
		switch (motionEvent.getActionMasked()) {
			case MotionEvent.ACTION_POINTER_DOWN:
				if (!this.mPinchZooming && motionEvent.getPointerCount() >= 2) {
					this.mInitialDistance = spacing(motionEvent);
					this.mCurrentDistance = this.mInitialDistance;
					if (this.mInitialDistance > TRIGGER_PINCHZOOM_MINIMUM_DISTANCE) {
						this.mPinchZooming = true;
						this.mPinchZoomDetectorListener.onPinchZoomStarted(this, pSceneTouchEvent);
					}
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (this.mPinchZooming && motionEvent.getPointerCount() >= 2) {
					this.mCurrentDistance = spacing(motionEvent);
					this.mPinchZoomDetectorListener.onPinchZoom(this, pSceneTouchEvent, this.getZoomFactor());
				}
				break;
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (this.mPinchZooming) {
					this.mPinchZooming = false;
					this.mPinchZoomDetectorListener.onPinchZoomFinished(this, pSceneTouchEvent, this.getZoomFactor());
				}
				break;
		}
		return true;
	}

	private float getZoomFactor() {
		return this.mCurrentDistance / this.mInitialDistance;
	}

	private static float spacing(final MotionEvent pMotionEvent) {
		final float dx = pMotionEvent.getX(0) - pMotionEvent.getX(1);
		final float dy = pMotionEvent.getY(0) - pMotionEvent.getY(1);
		return (float) Math.sqrt(dx * dx + dy * dy);
	}

	public interface IPinchZoomDetectorListener {
		void onPinchZoomStarted(PinchZoomDetector pPinchZoomDetector, TouchEvent pSceneTouchEvent);

		void onPinchZoom(PinchZoomDetector pPinchZoomDetector, TouchEvent pTouchEvent, float pZoomFactor);

		void onPinchZoomFinished(PinchZoomDetector pPinchZoomDetector, TouchEvent pTouchEvent, float pZoomFactor);
	}
}
