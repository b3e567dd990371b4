// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.opengl.util;

/** Holds the flags a renderer would apply; nothing is drawn. */
public class GLState {
	private boolean mDitherEnabled;

	/** @return whether dithering was already enabled. */
	public boolean enableDither() {
		final boolean was = this.mDitherEnabled;
		// AndEngine also calls glEnable(GL_DITHER) here.
		this.mDitherEnabled = true;
		return was;
	}
}
