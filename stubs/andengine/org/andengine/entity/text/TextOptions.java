// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

/** Only the leading changes a text's size: the project never wraps (AutoWrap.NONE). */
public class TextOptions {
	private final float mLeading;

	public TextOptions(final HorizontalAlign pHorizontalAlign) {
		this(AutoWrap.NONE, 0, pHorizontalAlign, 0);
	}

	public TextOptions(final AutoWrap pAutoWrap, final float pAutoWrapWidth, final HorizontalAlign pHorizontalAlign, final float pLeading) {
		// Wrap and alignment are dropped, unlike AndEngine, which keeps them.
		this.mLeading = pLeading;
	}

	public float getLeading() { return this.mLeading; }
}
