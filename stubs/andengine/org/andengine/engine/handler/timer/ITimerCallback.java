// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
