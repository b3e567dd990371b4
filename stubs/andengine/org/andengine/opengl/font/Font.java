// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;
import org.andengine.util.color.Color;

import android.graphics.Paint;
import android.graphics.Typeface;

/** A typeface at a size; text is measured with Android's Paint. */
public class Font implements IFont {
	protected final FontManager mFontManager;
	protected final ITexture mTexture;
	protected final Paint mPaint = new Paint();

	public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize,
			final boolean pAntiAlias, final Color pColor) {
		// The color is dropped, unlike AndEngine, which paints the glyphs with it.
		this.mFontManager = pFontManager;
		this.mTexture = pTexture;
		this.mPaint.setTypeface(pTypeface == null ? Typeface.DEFAULT : pTypeface);
		this.mPaint.setTextSize(pSize);
		this.mPaint.setAntiAlias(pAntiAlias);
	}

	/** Ascent to descent, or the text size when the host gives no metrics. */
	@Override
	public float getLineHeight() {
		final Paint.FontMetrics metrics = this.mPaint.getFontMetrics();
		final float lineHeight = (float) Math.ceil(metrics.descent - metrics.ascent);
		return lineHeight > 0 ? lineHeight : (float) Math.ceil(this.mPaint.getTextSize());
	}

	@Override
	public float getTextWidth(final String pText) {
		return (float) Math.ceil(this.mPaint.measureText(pText));
	}

	@Override
	public void load() {
		this.mTexture.load();
		this.mFontManager.loadFont(this);
	}

	@Override
	public void unload() {
		this.mTexture.unload();
		this.mFontManager.unloadFont(this);
	}
}
