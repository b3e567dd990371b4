// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite showing one tile of a tiled region at a time. An animation advances with the updates of
 * the tree it is attached to: one loop lasts the sum of its frame durations.
 */
public class AnimatedSprite extends Sprite {
	public static final int LOOP_CONTINUOUS = -1;

	private final ITiledTextureRegion mTiledTextureRegion;
	private boolean mAnimationRunning, mAnimationStarted;
	private long[] mFrameEndsNanos;
	private int[] mFrames;
	private int mLoopCount, mCurrentFrameIndex, mCurrentLoop;
	private long mAnimationProgressNanos;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.mTiledTextureRegion = pTiledTextureRegion;
	}

	public boolean isAnimationRunning() {
		return this.mAnimationRunning;
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	/** Every tile in order, each for the given time; loopCount 0 plays it once. */
	public void animate(final long pFrameDurationEach, final int pLoopCount, final IAnimationListener pAnimationListener) {
		final int tileCount = this.mTiledTextureRegion.getTileCount();
		final long[] durations = new long[tileCount];
		final int[] frames = new int[tileCount];
		for (int i = 0; i < tileCount; i++) {
			durations[i] = pFrameDurationEach;
			frames[i] = i;
		}
		this.animate(durations, frames, pLoopCount, pAnimationListener);
	}

	public void animate(final long[] pFrameDurations, final int[] pFrames, final boolean pLoop) {
		this.animate(pFrameDurations, pFrames, pLoop ? LOOP_CONTINUOUS : 0, null);
	}

	public void animate(final long[] pFrameDurations, final int[] pFrames, final int pLoopCount, final IAnimationListener pAnimationListener) {
		if (pFrameDurations.length != pFrames.length) {
			throw new IllegalArgumentException("pFrameDurations must have the same length as pFrames.");
		}
		this.mFrameEndsNanos = new long[pFrameDurations.length];
		long end = 0;
		for (int i = 0; i < pFrameDurations.length; i++) {
			end += pFrameDurations[i] * 1000000L;
			this.mFrameEndsNanos[i] = end;
		}
		this.mFrames = pFrames;
		this.mLoopCount = pLoopCount;
		this.mAnimationListener = pAnimationListener;
		this.mAnimationProgressNanos = 0;
		this.mCurrentFrameIndex = -1;
		this.mCurrentLoop = 0;
		this.mAnimationStarted = false;
		this.mAnimationRunning = true;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!this.mAnimationRunning) {
			return;
		}
		final IAnimationListener listener = this.mAnimationListener;
		final long loopDuration = this.mFrameEndsNanos.length == 0 ? 0 : this.mFrameEndsNanos[this.mFrameEndsNanos.length - 1];
		if (!this.mAnimationStarted) {
			this.mAnimationStarted = true;
			if (listener != null) {
				listener.onAnimationStarted(this, this.mLoopCount);
			}
			if (this.mFrames.length > 0) {
				this.changeFrame(0);
			}
		} else {
			this.mAnimationProgressNanos += (long) (pSecondsElapsed * 1000000000L);
		}
		final int currentLoop = loopDuration == 0 ? Integer.MAX_VALUE : (int) Math.min(Integer.MAX_VALUE, this.mAnimationProgressNanos / loopDuration);
		if (loopDuration == 0 || this.mLoopCount != LOOP_CONTINUOUS && currentLoop > this.mLoopCount) {
			this.mAnimationRunning = false;
			if (listener != null) {
				listener.onAnimationFinished(this);
			}
			return;
		}
		while (this.mCurrentLoop < currentLoop) {
			this.mCurrentLoop++;
			if (listener != null) {
				listener.onAnimationLoopFinished(this,
						this.mLoopCount == LOOP_CONTINUOUS ? LOOP_CONTINUOUS : this.mLoopCount - this.mCurrentLoop, this.mLoopCount);
			}
		}
		final long inLoop = this.mAnimationProgressNanos % loopDuration;
		int frameIndex = 0;
		while (frameIndex < this.mFrameEndsNanos.length - 1 && inLoop >= this.mFrameEndsNanos[frameIndex]) {
			frameIndex++;
		}
		if (frameIndex != this.mCurrentFrameIndex) {
			this.changeFrame(frameIndex);
		}
	}

	/**
	 * In this stub only the listener hears of the new frame and no tile is changed, unlike
	 * AndEngine, which sets the sprite's current tile index to that frame's tile.
	 */
	private void changeFrame(final int pFrameIndex) {
		final int old = this.mCurrentFrameIndex;
		this.mCurrentFrameIndex = pFrameIndex;
		if (this.mAnimationListener != null) {
			this.mAnimationListener.onAnimationFrameChanged(this, old, pFrameIndex);
		}
	}

	public interface IAnimationListener {
		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
