/*
 * Pairs a sprite with two flags that mark whether it is moving and whether it is saved.
 */
package com.talledor.benandbellaatzoo;

import org.andengine.entity.sprite.Sprite;

public class SavedSprite {
	public Sprite sprite;
	public boolean isMoving;
	public boolean isSaved;
}
