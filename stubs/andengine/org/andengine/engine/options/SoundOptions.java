// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.engine.options;

public class SoundOptions {
	private int mMaxSimultaneousStreams = 5;

	public SoundOptions setMaxSimultaneousStreams(final int pMaxSimultaneousStreams) {
		this.mMaxSimultaneousStreams = pMaxSimultaneousStreams;
		return this;
	}

	public int getMaxSimultaneousStreams() { return this.mMaxSimultaneousStreams; }
}
