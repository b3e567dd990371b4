// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.entity.text;

public enum AutoWrap {
	NONE, WORDS, LETTERS
}
