// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.input.touch.detector;

/** Only its listener interface is used: the project never makes a ScrollDetector. */
public class ScrollDetector {
	private ScrollDetector() {
	}

	public interface IScrollDetectorListener {
		void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
	}
}
