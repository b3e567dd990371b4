/*
 * Shows one full-camera background image; a tap on it advances the game through
 * playSceneActivity.chageScenne(). loadResources closes the shared loading dialog if it is open
 * and then loads the background texture. applyResources, which must run afterwards, wraps that
 * texture in a touchable sprite. The isAnimating flag is cleared at the end of applyResources and
 * lets only the first action-down through. When the run count is 0, that tap also opens the
 * HelpInfo activity with a "Help" type extra.
 */
package com.talledor.specialday;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talledor.HelpInfo;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class playGameSceneSpecialDay extends ManageableSceneSpecialDay implements IManageableSceneSpecialDay
{
	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;
	/**
	 * This boxed flag is read in the touch handler; it is false once applyResources finishes and
	 * true after the first accepted tap.
	 */
	Boolean isAnimating;
	ScheduledExecutorService exec;
	Context mContext;
	
	public playGameSceneSpecialDay(BaseGameActivity pActivity,PlaySceneSpecialDayActivity pParent) {
		super(pActivity,pParent);
		Log.i("CLICK", "click 21");
		// Keeps the parent activity as an Android Context.
		mContext=pParent;
		Log.i("siba", "inside play game screen 1 ");
	}

	@Override
	public void registerUpdateHandler() {
	}

	@Override
	public void loadResources() {
		// The dialog is a static field on PlaySceneSpecialDayActivity, so this scene dismisses it
		// only when it is currently showing.
		if(PlaySceneSpecialDayActivity.loadScreenProgressDialog.isShowing())
		{
			PlaySceneSpecialDayActivity.loadScreenProgressDialog.dismiss();
		}
		loadGfx();
	}

	@Override
	public void applyResources() 
	{
		exec = Executors.newScheduledThreadPool(1);
		Log.i("CLICK", "click 11");
		Log.i("siba", "inside play game screen apply resources 1 ");

		Sprite sprite= new Sprite(0, 0,sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown() && !isAnimating)
				{
					// A run count of 0 adds the HelpInfo screen on top of the normal scene change;
					// any other count only changes the scene.
					if(playSceneActivity.getValueRuncount() == 0)
					{
						isAnimating = true;
						changeScene();
						// The scene switch is requested before the help activity starts, so
						// returning from HelpInfo lands on the next scene.
						Intent intent = new Intent(_context, HelpInfo.class);
						intent.putExtra("type", "Help");
						_context.startActivity(intent);
						Log.i("siba", "inside play game touch 2 ");

					}
					else
					{
						// Set before changeScene so that repeated taps cannot trigger it again.
						// The first-run branch sets it as well.
						isAnimating = true;
						changeScene();
						Log.i("siba", "inside play game touch 3 ");

					}
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		registerTouchArea(sprite);
		attachChild(sprite);
		
		// Cleared only after the sprite is registered and attached, which lets the first tap
		// through.
		isAnimating = false;
	}

	public void changeScene()
	{
		playSceneActivity.chageScenne();
	}
	
	private void loadGfx() 
	{
		// The background resolves to gfx/ plus strBasePath plus homePage_specialday.jpg, placed at
		// 0,0 in a camera-sized atlas.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(),playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(sceneBackgroudTexture,_context, playSceneActivity.strBasePath+"homePage_specialday.jpg", 0,0);
		sceneBackgroudTexture.load();
	}	
}
