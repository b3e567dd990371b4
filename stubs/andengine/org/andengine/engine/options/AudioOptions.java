// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.engine.options;

public class AudioOptions {
	private final SoundOptions mSoundOptions = new SoundOptions();
	private boolean mNeedsSound, mNeedsMusic;

	public AudioOptions setNeedsSound(final boolean pNeedsSound) {
		this.mNeedsSound = pNeedsSound;
		return this;
	}

	public AudioOptions setNeedsMusic(final boolean pNeedsMusic) {
		this.mNeedsMusic = pNeedsMusic;
		return this;
	}

	public boolean needsSound() { return this.mNeedsSound; }
	public boolean needsMusic() { return this.mNeedsMusic; }
	public SoundOptions getSoundOptions() { return this.mSoundOptions; }
}
