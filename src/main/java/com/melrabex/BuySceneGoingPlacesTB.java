/*
 * Shows a full-screen prompt scene and turns touch releases on its one background sprite into
 * actions on the owning play activity: cancel, buy, close the game or close the dialog.
 * loadResources picks size values for the screen class and loads the background image only when
 * neither purchase flag on HomeScreenActivity is set. applyResources then builds the sprite from
 * that texture region, so it relies on loadResources having loaded it. Hit boxes are fixed per
 * screen-size class in the touch handler.
 */
package com.melrabex;

import android.util.Log;

import com.talledor.benandbellaatzoo.HomeScreenActivity;
import com.talledor.goingplaces.IManageableSceneGoingShoping;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class BuySceneGoingPlacesTB extends ManageableSceneGoingShopingTB implements IManageableSceneGoingShoping{
	
	/**
	 * Atlas sized to the activity's camera dimensions, not to texSceneBGWidth/texSceneBGHeight.
	 */
	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;

	int texSceneBGWidth = 720;
	int texSceneBGHeight = 480;

	public BuySceneGoingPlacesTB(BaseGameActivity aContext, PlaySceneGoingPlacesActivityTB aGame) {
		super(aContext, aGame);
		Log.i("SPSP"," val asd");
	}

	@Override
	public void loadResources() {
		setParameter();
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// When either flag is set, no texture is loaded and sceneBackgroudTexureRegion stays null.
		if(!HomeScreenActivity.isSpecialDay_purchases && !HomeScreenActivity.isPurchased_All)
		{
			sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
			sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(sceneBackgroudTexture, _context, PlaySceneGoingPlacesActivityTB.strBasePath+"buyadd_image2.png", 0, 0);
			sceneBackgroudTexture.load();
		}
	}
	
	/**
	 * Sets the size pair from the screen class: 192 x 123 for small and 720 x 480 for large,
	 * normal and xlarge.
	 */
	public void setParameter()
	{
		switch(playSceneActivity.scnType)
		{
		case large:	
			texSceneBGWidth = 720;
			texSceneBGHeight = 480;
			break;
		case normal:	
			texSceneBGWidth = 720;
			texSceneBGHeight = 480;
			break;
		case small:	
			texSceneBGWidth = 192;
			texSceneBGHeight = 123;
			break;
		case xlarge:	
			texSceneBGWidth = 720;
			texSceneBGHeight = 480;
			break;
		}
	}

	@Override
	public void registerUpdateHandler() {
	}

	@Override
	public void applyResources() {
		// Binds a touch to the area where it went down, so the later up event reaches this sprite
		// even if the finger drifts.
		setTouchAreaBindingOnActionDownEnabled(true);
		setBackgroundEnabled(false);
		Sprite sp = new Sprite(0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only the release acts, so a press that is dragged and lifted inside a box still
				// counts once.
				if(pSceneTouchEvent.isActionUp())
				{
					Log.d("X and Y ","X  = "+pSceneTouchEvent.getX()+" Y = "+pSceneTouchEvent.getY());
					// Large, normal and small test scene coordinates (getX/getY), while xlarge
					// tests sprite-local coordinates. For example, on normal, a release at (740,
					// 50) lies inside x 720–770, y 35–80, so removeBuyFromRewar runs.
					switch(playSceneActivity.scnType)
					{
					case large:
						if(pSceneTouchEvent.getX()>=1175 && pSceneTouchEvent.getX()<=1260 && pSceneTouchEvent.getY()>=80 && pSceneTouchEvent.getY()<=140)
						{
							Log.d("large : Cancel","Cancel");
							playSceneActivity.removeBuyFromRewar();
						}
						else if(pSceneTouchEvent.getX()>=510 && pSceneTouchEvent.getX()<=780 && pSceneTouchEvent.getY()>=600 && pSceneTouchEvent.getY()<=650)
						{
							Log.d("large : buyNow","buyNow");
							playSceneActivity.buyNow();
						}
						break;
					case normal:
						if(pSceneTouchEvent.getX()>=720 && pSceneTouchEvent.getX()<=770 && pSceneTouchEvent.getY()>=35 && pSceneTouchEvent.getY()<=80)
						{
							Log.d("Normal : Cancel","Cancel");
							playSceneActivity.removeBuyFromRewar();
						}
						else if(pSceneTouchEvent.getX()>=305 && pSceneTouchEvent.getX()<=490 && pSceneTouchEvent.getY()>=355 && pSceneTouchEvent.getY()<=415)
						{
							Log.d("Normal : buyNow","buyNow");
							playSceneActivity.buyNow();
						}
						break;
					// On small, the two boxes sit side by side at the same height and map to
					// closeGame and removeExit, not to cancel and buy.
					case small:
						if(pSceneTouchEvent.getX()>=190 && pSceneTouchEvent.getX()<=235 && pSceneTouchEvent.getY()>=180 && pSceneTouchEvent.getY()<=230)
						{
							Log.d("small : Ok","Pressed");
							//Close the Game
							playSceneActivity.closeGame();
						}
						else if(pSceneTouchEvent.getX()>=250 && pSceneTouchEvent.getX()<=290 && pSceneTouchEvent.getY()>=180 && pSceneTouchEvent.getY()<=230)
						{
							Log.d("small : Close","Pressed");
							playSceneActivity.removeExit();
							//Close the Dialog
						}
						break;
					case xlarge:
						if(pTouchAreaLocalX>=530 && pTouchAreaLocalX<=620 && pTouchAreaLocalY>=430 && pTouchAreaLocalY<=570)
						{
							//Close the Game
							playSceneActivity.closeGame();
						}
						else if(pTouchAreaLocalX>=660 && pTouchAreaLocalX<=800 && pTouchAreaLocalY>=430 && pTouchAreaLocalY<=570)
						{
							//Close the Dialog
							playSceneActivity.removeExit();
						}
						break;
					}
				}
				// Hands the event on to Sprite's own handler, whatever the hit test found.
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(sp);
		registerTouchArea(sp);
		// Lets the topmost touch area get each event first when areas overlap.
		setOnAreaTouchTraversalBackToFront();
	}
	
}
