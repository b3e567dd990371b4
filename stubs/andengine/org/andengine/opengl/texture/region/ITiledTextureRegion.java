// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.opengl.texture.region;

/** A region split into equal tiles; getWidth/getHeight give a tile's size. */
public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
