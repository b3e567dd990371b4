// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.util.modifier;

/** Changes an item over time; onUpdate returns the seconds it used. */
public interface IModifier<T> {
	float getDuration();

	boolean isFinished();

	void reset();

	float onUpdate(float pSecondsElapsed, T pItem);

	void addModifierListener(IModifierListener<T> pModifierListener);

	boolean removeModifierListener(IModifierListener<T> pModifierListener);

	boolean isAutoUnregisterWhenFinished();

	void setAutoUnregisterWhenFinished(boolean pAutoUnregisterWhenFinished);

	public interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
