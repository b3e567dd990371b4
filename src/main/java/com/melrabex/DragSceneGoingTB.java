/*
 * A full-screen image that the user drags left to dismiss, plus a close button. loadResources runs
 * setParameter to pick the drag threshold and button atlas size, then loads both textures.
 * applyResources builds the sprites and makes this scene its own touch listener. Touches go
 * through a PinchZoomDetector, whose start and finish callbacks set and clear isDraging. While
 * that flag is set, leftward movement slides the image; once it passes intMinDraging, Draged
 * animates it off screen and tells the activity to remove it. A gesture that ends short of the
 * threshold animates the image back to x 0.
 */
package com.melrabex;

import android.util.Log;

import com.talledor.goingplaces.IManageableSceneGoingShoping;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.PinchZoomDetector;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.modifier.IModifier;

public class DragSceneGoingTB extends ManageableSceneGoingShopingTB implements IManageableSceneGoingShoping, IOnSceneTouchListener, PinchZoomDetector.IPinchZoomDetectorListener {
	/*Variables*/
	int intMinDraging;
	
	//Controls
	Sprite sptDrag, sptBtnOkGotIt;

	//Class Variables
	private PinchZoomDetector mPinchZoomDetector;
	/**
	 * X of the most recent ACTION_DOWN; move events measure their horizontal offset from it.
	 */
	private float mInitialTouchX;
	private float mInitialTouchY;


	//Boolean Variables
	boolean isDraged, isDraging;

	/*Textures & Texture Regions & Labels*/
	//Backgrounds
	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;
	/**
	 * Defaults only; setParameter overwrites them before loadResources builds the button atlas.
	 */
	int texOkGotItBtnWidth=720,texOkGotItBtnHeight=480;
	BitmapTextureAtlas okGotItBtnTexture;
	ITextureRegion okGotItBtnTextureRegion;



	public DragSceneGoingTB(BaseGameActivity context,PlaySceneGoingPlacesActivityTB sceneActivity) {
		super(context,sceneActivity);
	}

	/**
	 * setParameter must run first, since the button atlas size and intMinDraging come from it.
	 */
	@Override
	public void loadResources() {
		//parameter
		setParameter();
		
		//Initialise
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		//Textures
		//Load Scene Backgound1
		sceneBackgroudTexture =new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
		sceneBackgroudTexureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.sceneBackgroudTexture, _context, playSceneActivity.strBasePath+"android coppa.png", 0, 0);
		sceneBackgroudTexture.load();
		
		//Load Ok Got IT Button
		okGotItBtnTexture =new BitmapTextureAtlas(_context.getTextureManager(), texOkGotItBtnWidth, texOkGotItBtnHeight);
		okGotItBtnTextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(okGotItBtnTexture, _context, playSceneActivity.strBasePath+"Help/BNBClose.png", 0, 0);
		okGotItBtnTexture.load();
		
		
	}

	/**
	 * Relies on the texture regions created in loadResources.
	 */
	@Override
	public void applyResources() {
		//OBJECTS
		setOnSceneTouchListener(this);

		//no scene background
		setBackgroundEnabled(false);

		// The detector reports back to this class's onPinchZoomStarted and onPinchZoomFinished,
		// which drive isDraging.
		mPinchZoomDetector=new PinchZoomDetector(this);
		mPinchZoomDetector.setEnabled(true);

		//draggable image
		sptDrag = new Sprite(0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager());
		// Attached before the button, so the button draws on top of the image.
		attachChild(sptDrag);

		sptBtnOkGotIt = new Sprite(0, 0, okGotItBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {


				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					playSceneActivity.removeDragFromInfo2();
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		// Without registration the button's onAreaTouched would never be called.
		registerTouchArea(sptBtnOkGotIt);
		attachChild(sptBtnOkGotIt);

	}

	@Override
	public void registerUpdateHandler() {
		setOnSceneTouchListener(this);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// The detector sees the event first, so its callbacks can update isDraging before this
		// event's move handling.
		mPinchZoomDetector.onTouchEvent(pSceneTouchEvent);
		
		if(pSceneTouchEvent.isActionDown()) {
			 mInitialTouchX = pSceneTouchEvent.getX();
	         mInitialTouchY = pSceneTouchEvent.getY();
	         Log.d("isActionDown", "Called");
		}
		
		if(pSceneTouchEvent.isActionMove()) {
			// Positive when the finger has moved left. Example at normal size (threshold 200):
			// down at x 600 and move to 450 gives 150, so the image sits at x -150; moving on to
			// 380 gives 220, which triggers Draged.
			final float touchOffsetX = mInitialTouchX - pSceneTouchEvent.getX();
		Log.d("touchOffsetX", " " + touchOffsetX + " mInitialTouchX " + mInitialTouchX);	
		// isDraged stops a finished drag from triggering again or moving the image.
		if(!isDraged && isDraging) {
			if(touchOffsetX>=intMinDraging) {
				Log.d("Draged", "YEs");
				isDraged = true;
				Draged();
			}else {
				// Rightward movement is ignored, so the image never goes right of x 0.
				if(touchOffsetX>0) {
				sptDrag.setPosition(-touchOffsetX, 0);
				}
			}
		}	
		if(pSceneTouchEvent.isActionUp()) {
			Log.d("isActionUp", "Called");
		}
		
			
		
		}
		// Every touch is reported as consumed.
		return true;
	}

	@Override
	public void onPinchZoom(PinchZoomDetector pPinchZoomDetector,
			TouchEvent pTouchEvent, float pZoomFactor) {
		
		
		
	}

	@Override
	public void onPinchZoomStarted(PinchZoomDetector pPinchZoomDetector,
			TouchEvent pSceneTouchEvent) {
		isDraging = true;
		Log.d("Zoom Startd", "Called");
		
	}

	/**
	 * A gesture that did not reach the threshold animates the image from its current x back to 0
	 * over 0.2 s; either way, tracking stops.
	 */
	@Override
	public void onPinchZoomFinished(PinchZoomDetector pPinchZoomDetector,
			TouchEvent pTouchEvent, float pZoomFactor) {
		Log.d("onPinchZoomFinished", "Called");
	if(!isDraged) {
		sptDrag.registerEntityModifier(new MoveXModifier(0.2f, sptDrag.getX(), 0));
	}
		isDraging = false;
	}
	
	/*Functions*/
	//it is used to set characteristics of each level and screen
		public void setParameter() {
			// Picks the dismiss distance per screen size: 100 small, 200 normal, 500 large and
			// xlarge. A value outside these cases leaves intMinDraging at 0 and the button size at
			// its defaults.
			switch (playSceneActivity.scnType) {

			case normal:
				intMinDraging = 200;
				texOkGotItBtnWidth=720;texOkGotItBtnHeight=480;
				break;
			case large:
				intMinDraging = 500;
				texOkGotItBtnWidth=454;texOkGotItBtnHeight=204;
				break;
			case xlarge:
				intMinDraging = 500;
				texOkGotItBtnWidth=454;texOkGotItBtnHeight=204;
				break;
			case small:
				intMinDraging = 100;
				texOkGotItBtnWidth=720;texOkGotItBtnHeight=480;
				break;
			}
		}
		/**
		 * Resets the drag origin and puts the image back at 0,0; isDraged is not cleared, so a
		 * completed drag stays completed.
		 */
		public void setPostion() {
			mInitialTouchX = 0;
	        mInitialTouchY = 0;
	        sptDrag.setPosition(0, 0);
		}

		/**
		 * Slides the image from its current x to minus its width over 0.2 s. Only after the slide
		 * finishes does it ask the activity to remove the drag view.
		 */
		public void Draged() {
			sptDrag.registerEntityModifier(new MoveXModifier(0.2f, sptDrag.getX(), -sptDrag.getWidth(), new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

				}
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
					playSceneActivity.removeDragFromInfo();
				}
			}));
		}

}
