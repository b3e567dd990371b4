// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.opengl.font;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Keeps the fonts that are loaded. */
public class FontManager {
	private final Set<IFont> mFontsLoaded = new CopyOnWriteArraySet<IFont>();

	public void loadFont(final IFont pFont) {
		this.mFontsLoaded.add(pFont);
	}

	public void unloadFont(final IFont pFont) {
		this.mFontsLoaded.remove(pFont);
	}
}
