// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class TextureRegionFactory {
	/** A region at (x, y) of the source's size; a rotated one reports width and height swapped. */
	public static TextureRegion createFromSource(final BitmapTextureAtlas pTextureAtlas, final IBitmapTextureAtlasSource pSource,
			final int pTextureX, final int pTextureY, final boolean pRotated) {
		// AndEngine also adds the source to the atlas.
		final int w = pSource.getTextureWidth(), h = pSource.getTextureHeight();
		return new TextureRegion(pTextureAtlas, pTextureX, pTextureY, pRotated ? h : w, pRotated ? w : h);
	}
}
