// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.audio.sound.exception;

/** Thrown by any call on a released Sound (unchecked). */
public class SoundReleasedException extends RuntimeException {
	private static final long serialVersionUID = 1L;
}
