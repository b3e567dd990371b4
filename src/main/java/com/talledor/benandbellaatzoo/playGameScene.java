/*
 * Title scene that dismisses the loading dialog and shows one camera-sized background image as a
 * full-screen touch target. The first tap-down switches scenes through playSceneActivity. When the
 * run count is 0, that tap also opens the HelpInfo activity with type Help. isAnimating makes the
 * tap a one-shot action, so once it is set, later taps do nothing.
 */
package com.talledor.benandbellaatzoo;

import android.content.Intent;
import android.util.Log;

import com.talledor.HelpInfo;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class playGameScene extends ManageableScene implements IManageableScene   {
	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;
	/**
	 * A boxed flag that is set to false only at the end of applyResources, so applyResources must
	 * finish before any touch reaches the sprite.
	 */
	Boolean isAnimating;
	
	public playGameScene(BaseGameActivity pContext,PlaySceneActivity play) {
		super(pContext, play);
		Log.i("devlog", "inside play game screen 1 ");
	}
	
	@Override
	public void loadResources() {
		// The dialog is a static field of PlaySceneActivity and is dismissed only if it is still
		// showing.
		if(PlaySceneActivity.loadScreenProgressDialog.isShowing())
			PlaySceneActivity.loadScreenProgressDialog.dismiss();
		loadGfx();
	}
	
	@Override
	public void applyResources() {
		Log.i("devlog", "inside play game screen apply resources 1 ");
		final Sprite splashScreenBackground = new Sprite(0, 0,sceneBackgroudTexureRegion,_context.getEngine().getVertexBufferObjectManager()){
			@Override 
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
					float pTouchAreaLocalX, float pTouchAreaLocalY){
				if (pSceneTouchEvent.isActionDown()) {
					if(!isAnimating) {
						// On the first run the scene changes and the help activity opens.
						if(playSceneActivity.getValueRuncount()==0)
						{
							isAnimating = true;
							changeScene();
							Intent intent = new Intent(_context, HelpInfo.class);
							intent.putExtra("type", "Help");
							_context.startActivity(intent);
							Log.i("devlog", "inside play game touch 2 ");
						}
						else {
							isAnimating = true;
							changeScene();
							Log.i("devlog", "inside play game touch 3 ");
						}
						
					}
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
			}
		};
		
		registerTouchArea(splashScreenBackground);
		attachChild(splashScreenBackground);
		// Cleared after the sprite is registered, which arms the first tap.
		isAnimating = false;
	}
	
	@Override
	public void registerUpdateHandler() {
	}
	
	public void changeScene()
	{
		playSceneActivity.chageScenne();
	}
	
	private void loadGfx() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath ( "gfx/" );

		// The atlas matches the camera size, so the background fills it from offset 0,0.
		sceneBackgroudTexture = new BitmapTextureAtlas ( _context.getTextureManager(),playSceneActivity.CAMERA_WIDTH,playSceneActivity.CAMERA_HEIGHT);
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset ( sceneBackgroudTexture, _context, playSceneActivity.strBasePath + "homePage_atthezoo.jpg", 0, 0 );
		sceneBackgroudTexture.load();
	}

}
