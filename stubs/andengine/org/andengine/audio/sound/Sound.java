// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.audio.sound;

import org.andengine.audio.sound.exception.SoundReleasedException;

/** A sound as a state machine: loaded when its source exists, a count of plays; no audio is heard. */
public class Sound {
	private final SoundManager mSoundManager;
	private boolean mLoaded, mReleased;
	private int mPlayCount;

	Sound(final SoundManager pSoundManager, final boolean pLoaded) {
		this.mSoundManager = pSoundManager;
		this.mLoaded = pLoaded;
	}

	public boolean isLoaded() {
		return this.mLoaded;
	}

	public void play() throws SoundReleasedException {
		this.assertNotReleased();
		if (this.mLoaded) {
			this.mPlayCount++;
		}
	}

	public void stop() throws SoundReleasedException {
		// Only the release check; AndEngine also stops the playing stream.
		this.assertNotReleased();
	}

	public void release() throws SoundReleasedException {
		this.assertNotReleased();
		this.mLoaded = false;
		this.mReleased = true;
		this.mSoundManager.remove(this);
	}

	/** How often play() started this sound. */
	public int getPlayCount() {
		return this.mPlayCount;
	}

	private void assertNotReleased() {
		if (this.mReleased) {
			throw new SoundReleasedException();
		}
	}
}
