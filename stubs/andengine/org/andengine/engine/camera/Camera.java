// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.engine.camera;

public class Camera {
	/**
	 * Fixed here; AndEngine's Camera can move.
	 */
	private final float mXMin, mYMin, mWidth, mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mXMin = pX;
		this.mYMin = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getXMin() { return this.mXMin; }
	public float getYMin() { return this.mYMin; }
	public float getWidth() { return this.mWidth; }
	public float getHeight() { return this.mHeight; }
}
