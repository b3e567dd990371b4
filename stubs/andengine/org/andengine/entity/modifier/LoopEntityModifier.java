// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs a modifier the given number of times, or forever. */
public class LoopEntityModifier extends EntityModifier {
	public static final int LOOP_CONTINUOUS = -1;

	private final IEntityModifier mModifier;
	private final int mLoopCount;
	private int mLoop;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		this(pEntityModifier, LOOP_CONTINUOUS);
	}

	public LoopEntityModifier(final IEntityModifier pEntityModifier, final int pLoopCount) {
		super(null);
		this.mModifier = pEntityModifier;
		this.mLoopCount = pLoopCount;
	}

	@Override
	public float getDuration() {
		return this.mLoopCount == LOOP_CONTINUOUS ? Float.POSITIVE_INFINITY : this.mModifier.getDuration() * this.mLoopCount;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.onModifierStarted(pItem);
		}
		float remaining = pSecondsElapsed;
		while (!this.mFinished) {
			final float used = this.mModifier.onUpdate(remaining, pItem);
			remaining -= used;
			if (!this.mModifier.isFinished()) {
				break;
			}
			this.mLoop++;
			if (this.mLoopCount != LOOP_CONTINUOUS && this.mLoop >= this.mLoopCount) {
				this.onModifierFinished(pItem);
			} else {
				this.mModifier.reset();
				if (remaining <= 0 || used <= 0) {
					break; /* at most one empty loop per update */
				}
			}
		}
		final float used = pSecondsElapsed - remaining;
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		this.mLoop = 0;
		this.mModifier.reset();
	}
}
