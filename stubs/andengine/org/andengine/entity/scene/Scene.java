// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.entity.scene;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.IBackground;
import org.andengine.input.touch.TouchEvent;

import android.util.SparseArray;

/**
 * The root of an entity tree. It updates itself (unless a modal child scene is shown) and then its child
 * scene, and dispatches touches: a bound area, the child scene, the touch areas in registration order,
 * then the scene-touch listener.
 */
public class Scene extends Entity {
	private Scene mChildScene;
	private boolean mChildSceneModalUpdate, mChildSceneModalTouch;
	private final List<ITouchArea> mTouchAreas = new CopyOnWriteArrayList<ITouchArea>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mTouchAreaBindingOnActionDownEnabled, mOnSceneTouchListenerBindingOnActionDownEnabled;
	private final SparseArray<ITouchArea> mTouchAreaBindings = new SparseArray<ITouchArea>();
	private final SparseArray<IOnSceneTouchListener> mOnSceneTouchListenerBindings = new SparseArray<IOnSceneTouchListener>();
	private IBackground mBackground = new Background(0, 0, 0);
	private boolean mBackgroundEnabled = true;

	public Scene() {
	}

	/* Background */

	public IBackground getBackground() { return this.mBackground; }
	public void setBackground(final IBackground pBackground) { this.mBackground = pBackground; }
	public boolean isBackgroundEnabled() { return this.mBackgroundEnabled; }
	public void setBackgroundEnabled(final boolean pEnabled) { this.mBackgroundEnabled = pEnabled; }

	/* Child scene */


	public void setChildScene(final Scene pChildScene) {
		this.setChildScene(pChildScene, false, false, false);
	}

	/**
	 * In this stub pModalDraw is ignored and the child scene is not given this scene as its
	 * parent, unlike AndEngine, which keeps the draw flag and sets the child's parent scene.
	 */
	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		this.mChildScene = pChildScene;
		this.mChildSceneModalUpdate = pModalUpdate;
		this.mChildSceneModalTouch = pModalTouch;
	}

	public void clearChildScene() {
		this.mChildScene = null;
	}

	/** This scene's own tree is updated unless a child scene shown as modal-update blocks it; the child scene after. */
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		final Scene childScene = this.mChildScene;
		if (childScene == null || !this.mChildSceneModalUpdate) {
			// The background is never updated here, unlike AndEngine, which also updates an
			// enabled background whenever the scene's own tree is updated.
			super.onManagedUpdate(pSecondsElapsed);
		}
		if (childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}

	/** Also clears the child scene. */
	@Override
	public void reset() {
		super.reset();
		this.clearChildScene();
	}

	/* Touch */

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		return this.mTouchAreas.remove(pTouchArea);
	}

	public void clearTouchAreas() {
		this.mTouchAreas.clear();
	}

	/** Areas are served in registration order (the only order the project uses). */
	public void setOnAreaTouchTraversalBackToFront() {
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		this.mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		if (this.mTouchAreaBindingOnActionDownEnabled && !pEnabled) {
			this.mTouchAreaBindings.clear();
		}
		this.mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setOnSceneTouchListenerBindingOnActionDownEnabled(final boolean pEnabled) {
		if (this.mOnSceneTouchListenerBindingOnActionDownEnabled && !pEnabled) {
			this.mOnSceneTouchListenerBindings.clear();
		}
		this.mOnSceneTouchListenerBindingOnActionDownEnabled = pEnabled;
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final int pointerID = pSceneTouchEvent.getPointerID();
		final boolean down = pSceneTouchEvent.isActionDown();
		final boolean ending = pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionCancel();
		final float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();

		ITouchArea boundArea = null;
		if (!down && this.mTouchAreaBindingOnActionDownEnabled) {
			boundArea = this.mTouchAreaBindings.get(pointerID);
			if (boundArea != null) {
				if (ending) {
					this.mTouchAreaBindings.remove(pointerID);
				}
				if (this.onAreaTouchEvent(pSceneTouchEvent, x, y, boundArea)) {
					return true;
				}
			}
		}
		IOnSceneTouchListener boundListener = null;
		if (!down && this.mOnSceneTouchListenerBindingOnActionDownEnabled) {
			boundListener = this.mOnSceneTouchListenerBindings.get(pointerID);
			if (boundListener != null) {
				if (ending) {
					this.mOnSceneTouchListenerBindings.remove(pointerID);
				}
				if (boundListener.onSceneTouchEvent(this, pSceneTouchEvent)) {
					return true;
				}
			}
		}

		final Scene childScene = this.mChildScene;
		if (childScene != null) {
			if (childScene.onSceneTouchEvent(pSceneTouchEvent)) {
				return true;
			}
			if (this.mChildSceneModalTouch) {
				return false;
			}
		}

		for (final ITouchArea area : this.mTouchAreas) {
			if (area != boundArea && area.contains(x, y) && this.onAreaTouchEvent(pSceneTouchEvent, x, y, area)) {
				if (down && this.mTouchAreaBindingOnActionDownEnabled) {
					this.mTouchAreaBindings.put(pointerID, area);
				}
				return true;
			}
		}

		final IOnSceneTouchListener listener = this.mOnSceneTouchListener;
		if (listener != null && listener != boundListener && listener.onSceneTouchEvent(this, pSceneTouchEvent)) {
			if (down && this.mOnSceneTouchListenerBindingOnActionDownEnabled) {
				this.mOnSceneTouchListenerBindings.put(pointerID, listener);
			}
			return true;
		}
		return false;
	}

	private boolean onAreaTouchEvent(final TouchEvent pSceneTouchEvent, final float pX, final float pY, final ITouchArea pArea) {
		final float[] local = pArea.convertSceneToLocalCoordinates(pX, pY);
		return pArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}
}
