// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getTextureX();

	float getTextureY();

	float getWidth();

	float getHeight();
}
