// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.input.touch;

import android.view.MotionEvent;

/** One pointer's touch in scene coordinates; the action is MotionEvent's (DOWN, UP, MOVE, CANCEL). */
public class TouchEvent {
	public static final int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
	public static final int ACTION_OUTSIDE = MotionEvent.ACTION_OUTSIDE;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;

	private final float mX, mY;
	private final int mAction, mPointerID;
	private final MotionEvent mMotionEvent;

	private TouchEvent(final float pX, final float pY, final int pAction, final int pPointerID, final MotionEvent pMotionEvent) {
		this.mX = pX;
		this.mY = pY;
		this.mAction = pAction;
		this.mPointerID = pPointerID;
		this.mMotionEvent = pMotionEvent;
	}

	/** @param pMotionEvent the event behind this one, or null. */
	public static TouchEvent obtain(final float pX, final float pY, final int pAction, final int pPointerID, final MotionEvent pMotionEvent) {
		// This stub makes a new event every call, while AndEngine takes one from a pool.
		return new TouchEvent(pX, pY, pAction, pPointerID, pMotionEvent);
	}

	public float getX() { return this.mX; }
	public float getY() { return this.mY; }
	public int getAction() { return this.mAction; }
	public int getPointerID() { return this.mPointerID; }
	public MotionEvent getMotionEvent() { return this.mMotionEvent; }
	public boolean isActionDown() { return this.mAction == ACTION_DOWN; }
	public boolean isActionUp() { return this.mAction == ACTION_UP; }
	public boolean isActionMove() { return this.mAction == ACTION_MOVE; }
	public boolean isActionCancel() { return this.mAction == ACTION_CANCEL; }
	public boolean isActionOutside() { return this.mAction == ACTION_OUTSIDE; }
}
