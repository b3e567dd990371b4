// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.input.touch.detector;

/** Only its listener interface is used: the project never makes a ClickDetector. */
public class ClickDetector {
	private ClickDetector() {
	}

	public interface IClickDetectorListener {
		void onClick(ClickDetector pClickDetector, int pPointerID, float pSceneX, float pSceneY);
	}
}
