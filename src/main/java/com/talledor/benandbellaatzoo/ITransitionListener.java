/*
 * Callback a transition uses to report the old and new scenes when it finishes.
 */
package com.talledor.benandbellaatzoo;

import org.andengine.entity.scene.Scene;

public interface ITransitionListener {

	public abstract void onTransitionFinished(Scene pOldScene,
			Scene pNewScene, AbstractTransition pTransition);

}
