/*
 * Base scene that keeps the activity, its camera and the play-scene activity, then drives subclass
 * setup through three hooks whose default bodies do nothing.
 */
package com.talledor.goingplaces;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

public class ManageableSceneGoingShoping extends Scene implements IManageableSceneGoingShoping{

	protected BaseGameActivity _context;
	protected Camera _camera;
	
	PlaySceneGoingPlacesActivity playSceneActivity;
	
	public ManageableSceneGoingShoping(BaseGameActivity activity,PlaySceneGoingPlacesActivity playSceneActivity) {
		_context = activity;
		_camera = activity.getEngine().getCamera();
		this.playSceneActivity = playSceneActivity;
		// The hooks run inside this constructor, before any subclass field initializers.
		loadResources();
		applyResources();
		registerUpdateHandler();
	}
	
	@Override
	public void loadResources() {
	}

	@Override
	public void applyResources() {
	}

	@Override
	public void registerUpdateHandler() {
	}

}
