// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/** A node of the scene tree; position is parent-relative, top-left origin, y down. */
public interface IEntity {
	boolean hasParent();

	IEntity getParent();

	void setParent(IEntity pEntity);

	void onAttached();

	void onDetached();

	void attachChild(IEntity pEntity) throws IllegalStateException;

	boolean detachChild(IEntity pEntity);

	boolean detachSelf();

	void onUpdate(float pSecondsElapsed);

	void reset();

	float getX();

	float getY();

	void setX(float pX);

	void setY(float pY);

	void setPosition(float pX, float pY);

	float getRotation();

	void setRotation(float pRotation);

	float getScaleX();

	float getScaleY();

	void setScale(float pScale);

	float getAlpha();

	void setAlpha(float pAlpha);

	Color getColor();

	boolean isVisible();

	void setVisible(boolean pVisible);

	int getZIndex();

	void setZIndex(int pZIndex);

	int getTag();

	void setTag(int pTag);

	Object getUserData();

	void setUserData(Object pUserData);

	void registerEntityModifier(IEntityModifier pEntityModifier);

	float[] convertSceneToLocalCoordinates(float pX, float pY);
}
