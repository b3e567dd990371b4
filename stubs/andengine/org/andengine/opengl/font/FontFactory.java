// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.color.Color;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.Log;

public class FontFactory {
	/** A font from a .ttf asset; a missing asset falls back to the default typeface. */
	public static Font createFromAsset(final FontManager pFontManager, final TextureManager pTextureManager, final int pTextureWidth,
			final int pTextureHeight, final AssetManager pAssetManager, final String pAssetPath, final float pSize,
			final boolean pAntiAlias, final int pColorARGBPackedInt) {
		Typeface typeface;
		try {
			// AndEngine does not catch here, so its caller gets the error.
			typeface = Typeface.createFromAsset(pAssetManager, pAssetPath);
		} catch (final RuntimeException e) {
			Log.e("AndEngine", "Font asset not found: " + pAssetPath, e);
			typeface = Typeface.DEFAULT;
		}
		final int argb = pColorARGBPackedInt;
		final Color color = new Color(android.graphics.Color.red(argb) / 255f, android.graphics.Color.green(argb) / 255f,
				android.graphics.Color.blue(argb) / 255f, android.graphics.Color.alpha(argb) / 255f);
		return new Font(pFontManager, new BitmapTextureAtlas(pTextureManager, pTextureWidth, pTextureHeight), typeface, pSize, pAntiAlias, color);
	}
}
