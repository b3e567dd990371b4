// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.opengl.texture;

public abstract class Texture implements ITexture {
	protected final TextureManager mTextureManager;
	protected final TextureOptions mTextureOptions;

	public Texture(final TextureManager pTextureManager, final TextureOptions pTextureOptions) {
		this.mTextureManager = pTextureManager;
		this.mTextureOptions = pTextureOptions;
	}

	@Override
	public void load() {
		this.mTextureManager.loadTexture(this);
	}

	@Override
	public void unload() {
		this.mTextureManager.unloadTexture(this);
	}
}
