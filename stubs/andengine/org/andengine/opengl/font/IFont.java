// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.opengl.font;

public interface IFont {
	float getLineHeight();

	/** The width of one line of text. */
	float getTextWidth(String pText);

	void load();

	void unload();
}
