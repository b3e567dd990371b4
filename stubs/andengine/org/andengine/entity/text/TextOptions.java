// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {
	private final AutoWrap mAutoWrap;
	private final float mAutoWrapWidth;
	private final HorizontalAlign mHorizontalAlign;
	private final float mLeading;

	public TextOptions(final HorizontalAlign pHorizontalAlign) {
		this(AutoWrap.NONE, 0, pHorizontalAlign, 0);
	}

	public TextOptions(final AutoWrap pAutoWrap, final float pAutoWrapWidth, final HorizontalAlign pHorizontalAlign, final float pLeading) {
		this.mAutoWrap = pAutoWrap;
		this.mAutoWrapWidth = pAutoWrapWidth;
		this.mHorizontalAlign = pHorizontalAlign;
		this.mLeading = pLeading;
	}

	public AutoWrap getAutoWrap() { return this.mAutoWrap; }
	public float getAutoWrapWidth() { return this.mAutoWrapWidth; }
	public HorizontalAlign getHorizontalAlign() { return this.mHorizontalAlign; }
	public float getLeading() { return this.mLeading; }
}
