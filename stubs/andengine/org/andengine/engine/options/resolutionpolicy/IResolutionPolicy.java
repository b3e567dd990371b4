// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
