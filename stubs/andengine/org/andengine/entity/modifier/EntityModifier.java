// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.entity.modifier;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.IEntity;

/** Listeners, the started/finished state and the auto-unregister flag common to the entity modifiers. */
public abstract class EntityModifier implements IEntityModifier {
	private final List<IModifierListener<IEntity>> mModifierListeners = new CopyOnWriteArrayList<IModifierListener<IEntity>>();
	protected boolean mStarted, mFinished;
	private boolean mAutoUnregisterWhenFinished = true;

	public EntityModifier(final IEntityModifierListener pEntityModifierListener) {
		if (pEntityModifierListener != null) {
			this.mModifierListeners.add(pEntityModifierListener);
		}
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public void reset() {
		this.mStarted = false;
		this.mFinished = false;
	}

	@Override
	public void addModifierListener(final IModifierListener<IEntity> pModifierListener) {
		this.mModifierListeners.add(pModifierListener);
	}

	@Override
	public boolean removeModifierListener(final IModifierListener<IEntity> pModifierListener) {
		return this.mModifierListeners.remove(pModifierListener);
	}

	@Override
	public boolean isAutoUnregisterWhenFinished() {
		return this.mAutoUnregisterWhenFinished;
	}

	@Override
	public void setAutoUnregisterWhenFinished(final boolean pAutoUnregisterWhenFinished) {
		this.mAutoUnregisterWhenFinished = pAutoUnregisterWhenFinished;
	}

	protected void onModifierStarted(final IEntity pItem) {
		this.mStarted = true;
		for (final IModifierListener<IEntity> listener : this.mModifierListeners) {
			listener.onModifierStarted(this, pItem);
		}
	}

	protected void onModifierFinished(final IEntity pItem) {
		this.mFinished = true;
		for (final IModifierListener<IEntity> listener : this.mModifierListeners) {
			listener.onModifierFinished(this, pItem);
		}
	}
}
