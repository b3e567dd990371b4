// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** An image of columns x rows equal tiles (integer division of the image size). */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mTileColumns, mTileRows;

	public TiledTextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY,
			final int pImageWidth, final int pImageHeight, final int pTileColumns, final int pTileRows) {
		super(pTexture, pTextureX, pTextureY, pImageWidth / pTileColumns, pImageHeight / pTileRows);
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	@Override
	public int getTileCount() {
		return this.mTileColumns * this.mTileRows;
	}
}
