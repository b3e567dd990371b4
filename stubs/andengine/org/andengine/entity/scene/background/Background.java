// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

/** A plain colour behind the scene. */
public class Background implements IBackground {
	private final Color mColor = new Color(0, 0, 0, 1);

	public Background(final float pRed, final float pGreen, final float pBlue) {
		this.mColor.set(pRed, pGreen, pBlue, 1);
	}

	public Background(final Color pColor) {
		this.mColor.set(pColor);
	}

	@Override
	public void setColor(final Color pColor) {
		this.mColor.set(pColor);
	}

	@Override
	public Color getColor() {
		return this.mColor;
	}
}
