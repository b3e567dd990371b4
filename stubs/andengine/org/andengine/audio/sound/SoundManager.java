// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.audio.sound;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the sounds made through SoundFactory. */
public class SoundManager {
	private final List<Sound> mSounds = new CopyOnWriteArrayList<Sound>();

	public void add(final Sound pSound) {
		this.mSounds.add(pSound);
	}

	public boolean remove(final Sound pSound) {
		return this.mSounds.remove(pSound);
	}
}
