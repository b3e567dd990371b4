// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.audio.music;

/** Passed to MusicFactory; holds nothing without audio. */
public class MusicManager {
}
