// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public interface IBackground {
	void setColor(Color pColor);

	Color getColor();
}
