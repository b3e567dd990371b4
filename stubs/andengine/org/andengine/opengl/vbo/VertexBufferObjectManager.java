// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.opengl.vbo;

/** Passed to every shape; without a renderer there are no buffers to manage. */
public class VertexBufferObjectManager {
}
