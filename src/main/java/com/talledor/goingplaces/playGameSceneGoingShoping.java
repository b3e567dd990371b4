/*
 * Shows one full-camera background image, and a touch on it asks the activity to change scene.
 * loadResources closes the activity's loading dialog if it is showing and loads the background
 * texture; applyResources then builds the touchable sprite. The isAnimating flag blocks repeated
 * taps once a scene change has begun, and the activity's run count decides whether a help screen
 * is also opened.
 */
package com.talledor.goingplaces;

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

public class playGameSceneGoingShoping extends ManageableSceneGoingShoping implements IManageableSceneGoingShoping
{

	BitmapTextureAtlas				sceneBackgroudTexture;
	ITextureRegion					sceneBackgroudTexureRegion;
	/**
	 * Boxed Boolean, null until applyResources assigns it; the touch handler unboxes it, so it
	 * must be set before any touch reaches the sprite.
	 */
	Boolean 						isAnimating;
	ScheduledExecutorService		exec;
	Context mContext;
	
	public playGameSceneGoingShoping(BaseGameActivity context, PlaySceneGoingPlacesActivity playSceneActivity)
	{
		super(context, playSceneActivity);
		mContext=playSceneActivity;
		Log.i("devlog","inside play game screen 1 ");
	}
	@Override
	public void loadResources()
	{
		// The dialog is only dismissed when it is showing, so calling this with no dialog up is
		// harmless.
		if(playSceneActivity.loadScreenProgressDialog.isShowing()) playSceneActivity.loadScreenProgressDialog.dismiss();
		loadGfx();
	}

	@Override
	public void applyResources()
	{
		exec = Executors.newScheduledThreadPool(1);
		Log.i("devlog","inside play game screen apply resources 1 ");
		Sprite backgroundSprite = new Sprite(0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				// Only the first down event acts: isAnimating is set before changeScene and is
				// never cleared here, so later taps are ignored for this scene instance.
				if(pSceneTouchEvent.isActionDown() && !isAnimating)
				{
					// A run count of zero also opens HelpInfo with type "Help" after the scene
					// change.
					if(playSceneActivity.getValueRuncount()==0)
					{
						isAnimating = true;
						changeScene();
						
						 Intent nextscreen = new Intent(_context, HelpInfo.class);
						 nextscreen.putExtra("type","Help");
						 _context.startActivity(nextscreen);
						 Log.i("devlog","inside play game touch 2 ");
					}
					else
					{
						isAnimating = true;
						changeScene();
						Log.i("devlog","inside play game touch 3 ");
					}
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		registerTouchArea(backgroundSprite);
		attachChild(backgroundSprite);
		// Cleared after the sprite is registered, so the first tap is accepted.
		isAnimating = false;
	}
	
	/**
	 * Delegates to the activity's chageScenne, which owns the actual scene switch.
	 */
	public void changeScene()
	{
		playSceneActivity.chageScenne();
	}
	
	private void loadGfx()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// The atlas matches the camera size and the image is placed at 0,0, so the background must
		// fit within the camera dimensions.
		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(sceneBackgroudTexture, _context, playSceneActivity.strBasePath+"homePage_goingplaces.jpg", 0, 0);
		sceneBackgroudTexture.load();
	}
	@Override
	public void registerUpdateHandler()
	{
		
	}
}
