// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.engine.options.resolutionpolicy;

/** The view fills the screen; camera units are stretched to it. */
public class FillResolutionPolicy implements IResolutionPolicy {
}
