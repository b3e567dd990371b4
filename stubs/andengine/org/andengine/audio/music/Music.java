// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.audio.music;

/** Music as a state machine (playing, looping); no audio is heard. */
public class Music {
	private boolean mPlaying, mLooping;

	Music() {
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public void resume() {
		this.mPlaying = true;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public boolean isLooping() {
		return this.mLooping;
	}
}
