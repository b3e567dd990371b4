// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;
import org.andengine.util.color.Color;

import android.graphics.Typeface;

/** A font with an outline of the given width around each letter. */
public class StrokeFont extends Font {
	private final float mStrokeWidth;

	public StrokeFont(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize,
			final boolean pAntiAlias, final Color pColor, final float pStrokeWidth, final Color pStrokeColor) {
		super(pFontManager, pTexture, pTypeface, pSize, pAntiAlias, pColor);
		this.mStrokeWidth = pStrokeWidth;
	}

	@Override
	public float getLineHeight() {
		return super.getLineHeight() + 2 * this.mStrokeWidth;
	}

	@Override
	public float getTextWidth(final String pText) {
		return pText.isEmpty() ? 0 : super.getTextWidth(pText) + 2 * this.mStrokeWidth;
	}
}
