/*
 * Home scene of the going-places game: a full-screen background image that starts play when
 * tapped. The base constructor first runs loadResources, which dismisses the activity's shared
 * loading dialog if it is showing and loads the background texture. It then runs applyResources,
 * which builds the touchable background sprite. A tap either opens help, when the activity's run
 * count is 0, or sets isAnimating and asks the activity to change scene.
 */
package com.melrabex;

import android.content.Context;
import android.util.Log;

import com.talledor.goingplaces.IManageableSceneGoingShoping;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class playGameSceneGoingShopingTB extends
		ManageableSceneGoingShopingTB implements IManageableSceneGoingShoping {

	Boolean isAnimating;
	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;
	ScheduledExecutorService exec;
	Context mContext;

	// constructor
	public playGameSceneGoingShopingTB(BaseGameActivity context,
			PlaySceneGoingPlacesActivityTB comp) {
		super(context, comp);
		// This is set after super returns, so mContext is still null while the setup hooks run.
		this.mContext = comp;
		Log.i("playscene", "inside play game screen 1");
	}

	@Override
	public void loadResources() {
		if (PlaySceneGoingPlacesActivityTB.loadScreenProgressDialog.isShowing()) {
			PlaySceneGoingPlacesActivityTB.loadScreenProgressDialog.dismiss();
		}
		loadGfx();
	}

	@Override
	public void applyResources() {

		exec = Executors.newScheduledThreadPool(1);
		Log.i("playscene", "inside play game screen apply resources 1");
		Sprite sceneBackgroudSpite = new Sprite(0, 0, sceneBackgroudTexureRegion,
				_context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.isActionDown()) {
					// isAnimating is a Boolean set to false at the end of applyResources. Once a
					// tap sets it true, nothing in this class clears it, so later taps are
					// ignored. Taps that open help leave it false, so the run-count check repeats
					// on each tap.
					if (!isAnimating) {
						if (playSceneActivity.getValueRuncount() == 0) {
							playSceneActivity.addHelpSceneInMain();
							Log.i("playscene", "inside play game touch 2 ");
						} else {
							isAnimating = true;
							changeScene();
							Log.i("playscene", "inside play game touch 3 ");
						}
					}
				}
				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		this.registerTouchArea(sceneBackgroudSpite);
		this.attachChild(sceneBackgroudSpite);
		isAnimating = false;
	}

	public void changeScene() {

		playSceneActivity.chageScenne(_context);
	}

	private void loadGfx() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The atlas is sized to the camera, and the background image is placed at its top-left
		// corner.
		sceneBackgroudTexture = new BitmapTextureAtlas(
				_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH,
				playSceneActivity.CAMERA_HEIGHT);
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(sceneBackgroudTexture, _context,
						PlaySceneGoingPlacesActivityTB.strBasePath + "homePage_goingplaces.jpg", 0, 0);
		sceneBackgroudTexture.load();
	}

	@Override
	public void registerUpdateHandler() {
	}
}
