// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.entity;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/** The state common to all entities, the child list, and the update of modifiers, handlers and children. */
public class Entity implements IEntity {
	private static final Comparator<IEntity> Z_INDEX_COMPARATOR = new Comparator<IEntity>() {
		@Override
		public int compare(final IEntity pA, final IEntity pB) {
			return Integer.compare(pA.getZIndex(), pB.getZIndex());
		}
	};

	protected float mX, mY;
	protected float mRotation;
	protected float mScaleX = 1, mScaleY = 1;
	protected final Color mColor = new Color(1, 1, 1, 1);
	protected boolean mVisible = true;
	protected boolean mCullingEnabled;
	protected int mZIndex;
	protected int mTag = -1;
	protected Object mUserData;
	private IEntity mParent;
	private final List<IEntity> mChildren = new CopyOnWriteArrayList<IEntity>();
	private final List<IEntityModifier> mEntityModifiers = new CopyOnWriteArrayList<IEntityModifier>();
	private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();

	public Entity() {
		this(0, 0);
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	/* Tree */

	@Override public boolean hasParent() { return this.mParent != null; }
	@Override public IEntity getParent() { return this.mParent; }
	@Override public void setParent(final IEntity pEntity) { this.mParent = pEntity; }
	@Override public void onAttached() { }
	@Override public void onDetached() { }

	@Override
	public void attachChild(final IEntity pEntity) throws IllegalStateException {
		if (pEntity.hasParent()) {
			throw new IllegalStateException("pEntity already has a parent!");
		}
		this.mChildren.add(pEntity);
		pEntity.setParent(this);
		pEntity.onAttached();
	}

	@Override
	public boolean detachChild(final IEntity pEntity) {
		if (!this.mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.setParent(null);
		pEntity.onDetached();
		return true;
	}

	@Override
	public boolean detachSelf() {
		final IEntity parent = this.mParent;
		return parent != null && parent.detachChild(this);
	}

	public void detachChildren() {
		for (final IEntity child : this.mChildren) {
			this.detachChild(child);
		}
	}

	/** Orders the children by z-index (stable). */
	public void sortChildren() {
		this.mChildren.sort(Z_INDEX_COMPARATOR);
	}

	/* Modifiers and update handlers */

	@Override
	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier) {
		return this.mEntityModifiers.remove(pEntityModifier);
	}

	public void clearEntityModifiers() {
		this.mEntityModifiers.clear();
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		this.mUpdateHandlers.clear();
	}

	@Override
	public final void onUpdate(final float pSecondsElapsed) {
		this.onManagedUpdate(pSecondsElapsed);
	}

	/** Modifiers first (finished ones are removed), then update handlers, then the children in order. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IEntityModifier modifier : this.mEntityModifiers) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished() && modifier.isAutoUnregisterWhenFinished()) {
				this.mEntityModifiers.remove(modifier);
			}
		}
		for (final IUpdateHandler handler : this.mUpdateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (final IEntity child : this.mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** Visible, unscaled, unrotated and white again; modifiers, handlers and children restart. */
	@Override
	public void reset() {
		this.mVisible = true;
		this.mCullingEnabled = false;
		this.mRotation = 0;
		this.mScaleX = 1;
		this.mScaleY = 1;
		this.mColor.set(1, 1, 1, 1);
		for (final IEntityModifier modifier : this.mEntityModifiers) {
			modifier.reset();
		}
		for (final IUpdateHandler handler : this.mUpdateHandlers) {
			handler.reset();
		}
		for (final IEntity child : this.mChildren) {
			child.reset();
		}
	}

	/* State */

	@Override public float getX() { return this.mX; }
	@Override public float getY() { return this.mY; }
	@Override public void setX(final float pX) { this.mX = pX; }
	@Override public void setY(final float pY) { this.mY = pY; }

	@Override
	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	@Override public float getRotation() { return this.mRotation; }
	@Override public void setRotation(final float pRotation) { this.mRotation = pRotation; }
	@Override public float getScaleX() { return this.mScaleX; }
	@Override public float getScaleY() { return this.mScaleY; }

	@Override
	public void setScale(final float pScale) {
		this.mScaleX = pScale;
		this.mScaleY = pScale;
	}

	/** The point the entity scales and rotates about, in its own coordinates. */
	public float getScaleCenterX() { return 0; }
	/**
	 * This stub fixes all four centres at 0, the top-left corner. In AndEngine they are fields
	 * that can be changed through setScaleCenter and setRotationCenter.
	 */
	public float getScaleCenterY() { return 0; }
	public float getRotationCenterX() { return 0; }
	public float getRotationCenterY() { return 0; }

	@Override public float getAlpha() { return this.mColor.getAlpha(); }
	@Override public void setAlpha(final float pAlpha) { this.mColor.setAlpha(pAlpha); }
	@Override public Color getColor() { return this.mColor; }

	public void setColor(final Color pColor) {
		this.mColor.set(pColor);
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		this.mColor.set(pRed, pGreen, pBlue);
	}

	@Override public boolean isVisible() { return this.mVisible; }
	@Override public void setVisible(final boolean pVisible) { this.mVisible = pVisible; }
	public boolean isCullingEnabled() { return this.mCullingEnabled; }
	public void setCullingEnabled(final boolean pCullingEnabled) { this.mCullingEnabled = pCullingEnabled; }
	@Override public int getZIndex() { return this.mZIndex; }
	@Override public void setZIndex(final int pZIndex) { this.mZIndex = pZIndex; }
	@Override public int getTag() { return this.mTag; }
	@Override public void setTag(final int pTag) { this.mTag = pTag; }
	@Override public Object getUserData() { return this.mUserData; }
	@Override public void setUserData(final Object pUserData) { this.mUserData = pUserData; }

	/* Coordinates */

	/**
	 * Scene coordinates to this entity's own (unscaled, top-left origin) coordinates: the parents' transforms
	 * are undone first, then this one's position, rotation about its rotation centre and scale about its scale centre.
	 */
	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		// Each call here returns its own array: the root allocates it and every child reuses the
		// one from its parent. AndEngine fills and returns one shared static array, and it also
		// applies skew, which this stub leaves out.
		final float[] p = this.mParent == null ? new float[] { pX, pY } : this.mParent.convertSceneToLocalCoordinates(pX, pY);
		float x = p[0] - this.mX;
		float y = p[1] - this.mY;
		if (this.mRotation != 0) {
			final double rad = Math.toRadians(-this.mRotation);
			final float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
			final float dx = x - this.getRotationCenterX(), dy = y - this.getRotationCenterY();
			x = this.getRotationCenterX() + dx * cos - dy * sin;
			y = this.getRotationCenterY() + dx * sin + dy * cos;
		}
		if (this.mScaleX != 1 || this.mScaleY != 1) {
			x = this.getScaleCenterX() + (x - this.getScaleCenterX()) / this.mScaleX;
			y = this.getScaleCenterY() + (y - this.getScaleCenterY()) / this.mScaleY;
		}
		p[0] = x;
		p[1] = y;
		return p;
	}
}
