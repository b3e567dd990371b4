// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
