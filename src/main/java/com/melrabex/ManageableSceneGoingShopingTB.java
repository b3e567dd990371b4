/*
 * Base AndEngine scene that stores the game activity, its engine camera and the play-scene
 * activity, then runs three setup hooks in a fixed order: loadResources, applyResources,
 * registerUpdateHandler. Subclasses fill in the hooks, and those overrides run inside this
 * constructor, before the subclass's own field initializers.
 */
package com.melrabex;

import com.talledor.goingplaces.IManageableSceneGoingShoping;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

public class ManageableSceneGoingShopingTB extends Scene implements
        IManageableSceneGoingShoping {

	protected BaseGameActivity _context;
	protected Camera _camera;
	PlaySceneGoingPlacesActivityTB playSceneActivity;

	public ManageableSceneGoingShopingTB(BaseGameActivity context, PlaySceneGoingPlacesActivityTB comp) {
		_context = context;
		_camera = context.getEngine().getCamera();
		this.playSceneActivity = comp;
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
