// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();

	void unload();
}
