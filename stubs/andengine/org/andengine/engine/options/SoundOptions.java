// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.engine.options;

public class SoundOptions {
	/** No sound is played, so there is no limit to apply. */
	public SoundOptions setMaxSimultaneousStreams(final int pMaxSimultaneousStreams) {
		return this;
	}
}
