// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.util.color;

/** A mutable RGBA colour, channels 0..1. */
public class Color {
	public static final Color WHITE = new Color(1, 1, 1, 1);
	public static final Color BLACK = new Color(0, 0, 0, 1);
	public static final Color RED = new Color(1, 0, 0, 1);
	public static final Color GREEN = new Color(0, 1, 0, 1);
	public static final Color BLUE = new Color(0, 0, 1, 1);
	public static final Color YELLOW = new Color(1, 1, 0, 1);
	public static final Color TRANSPARENT = new Color(0, 0, 0, 0);
	public static final int WHITE_ARGB_PACKED_INT = 0xFFFFFFFF;

	/**
	 * Unlike AndEngine's Color, no packed ABGR int or float is kept beside these, so setters
	 * change only the four channels.
	 */
	private float mRed, mGreen, mBlue, mAlpha;

	public Color(final Color pColor) {
		this(pColor.mRed, pColor.mGreen, pColor.mBlue, pColor.mAlpha);
	}

	public Color(final float pRed, final float pGreen, final float pBlue) {
		this(pRed, pGreen, pBlue, 1);
	}

	public Color(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		this.set(pRed, pGreen, pBlue, pAlpha);
	}

	public final float getRed() { return this.mRed; }
	public final float getGreen() { return this.mGreen; }
	public final float getBlue() { return this.mBlue; }
	public final float getAlpha() { return this.mAlpha; }

	public final void setAlpha(final float pAlpha) { this.mAlpha = pAlpha; }

	public final void set(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed; this.mGreen = pGreen; this.mBlue = pBlue;
	}

	public final void set(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		this.set(pRed, pGreen, pBlue);
		this.mAlpha = pAlpha;
	}

	public final void set(final Color pColor) {
		this.set(pColor.mRed, pColor.mGreen, pColor.mBlue, pColor.mAlpha);
	}

}
