// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.opengl.texture;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Keeps the textures that are loaded. */
public class TextureManager {
	private final Set<ITexture> mTexturesLoaded = new CopyOnWriteArraySet<ITexture>();

	public boolean loadTexture(final ITexture pTexture) {
		return this.mTexturesLoaded.add(pTexture);
	}

	public boolean unloadTexture(final ITexture pTexture) {
		return this.mTexturesLoaded.remove(pTexture);
	}
}
