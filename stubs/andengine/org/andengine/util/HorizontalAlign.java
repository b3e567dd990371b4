// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.util;

public enum HorizontalAlign {
	LEFT, CENTER, RIGHT
}
