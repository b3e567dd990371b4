package com.talledor.specialday;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Base for the special-day scenes. The constructor runs the three hooks in a fixed order:
 * resources are loaded, then applied to the scene, then update handlers are registered.
 */
public class ManageableSceneSpecialDay extends Scene implements IManageableSceneSpecialDay {
	
	protected BaseGameActivity _context;
	protected Camera _camera;
	PlaySceneSpecialDayActivity playSceneActivity;

	/**
	 * The hooks run inside this constructor, before any subclass field initializers. So an
	 * override sees subclass fields at their Java defaults (0, false, null), and values it assigns
	 * to fields that have initializers are overwritten once this constructor returns.
	 */
	public ManageableSceneSpecialDay(BaseGameActivity context,
			PlaySceneSpecialDayActivity playSceneActivity) {
		
		this._context = context;
		this._camera = context.getEngine().getCamera();
		this.playSceneActivity=playSceneActivity;
		
		// Load before apply, because applyResources builds sprites from the texture regions that
		// loadResources creates.
		loadResources();
		applyResources();
		registerUpdateHandler();
	}
	@Override
	public void loadResources() {
		// override me to do any resource loading for this scene
	}

	@Override
	public void applyResources() {
		// override me to do any resource applying for this scene
	}
	
	@Override
	public void registerUpdateHandler() {
		// override me to do any update handling for this scene
	}

	
	
}
