// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.opengl.texture.atlas.bitmap.source;

/** An image whose size is known; width and height are 0 when it could not be opened. */
public interface IBitmapTextureAtlasSource {
	int getTextureWidth();

	int getTextureHeight();
}
