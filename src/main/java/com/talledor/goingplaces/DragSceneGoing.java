/*
 * Shows a full-screen image that the user pushes off to the left with a two-finger gesture, plus a
 * button whose press calls removeDragFromInfo2. loadResources must run before applyResources,
 * because the sprites are built from the regions it loads. Every scene touch first goes to a
 * PinchZoomDetector, whose start and finish callbacks raise and clear isDraging. While that flag
 * is raised, move events shift the image left by the distance from the last down position. Passing
 * intMinDraging runs Draged, while a gesture that ends short animates the image back to x = 0.
 */
package com.talledor.goingplaces;

import android.util.Log;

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

public class DragSceneGoing extends ManageableSceneGoingShoping implements
		IManageableSceneGoingShoping, IOnSceneTouchListener,
		PinchZoomDetector.IPinchZoomDetectorListener {

	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;
	Sprite sptDrag;
	private float mInitialTouchX;
	private float mInitialTouchY;
	private PinchZoomDetector mPinchZoomDetector;

	Sprite sptBtnOkGotIt;
	BitmapTextureAtlas okGotItBtnTexture;
	ITextureRegion okGotItBtnTextureRegion;
	int texOkGotItBtnWidth = 720;
	int texOkGotItBtnHeight = 480;
	/**
	 * Leftward distance in pixels that completes the drag; it stays 0 until setParameter picks it
	 * from the screen category.
	 */
	int intMinDraging;
	/**
	 * Raised between pinch start and pinch finish; move events only shift the image while it is
	 * set.
	 */
	boolean isDraging;
	/**
	 * Set once the threshold is crossed; after that, moves and pinch finishes leave the image
	 * alone, and nothing in this class clears it.
	 */
	boolean isDraged;

	public DragSceneGoing(BaseGameActivity gameActivity,
			PlaySceneGoingPlacesActivity playSceneGoingPlacesActivity) {
		super(gameActivity, playSceneGoingPlacesActivity);
	}

	@Override
	public void loadResources() {
		// Must come first, because it picks the button atlas size that the atlas below is created
		// with.
		setParameter();
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The atlas is camera-sized, so the background image has to fit within the camera
		// dimensions.
		sceneBackgroudTexture = new BitmapTextureAtlas(
				_context.getTextureManager(),
				playSceneActivity.CAMERA_WIDTH,
				playSceneActivity.CAMERA_HEIGHT);
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(sceneBackgroudTexture, _context,
						playSceneActivity.strBasePath + "android coppa.png", 0,
						0);
		sceneBackgroudTexture.load();

		okGotItBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(),
				texOkGotItBtnWidth, texOkGotItBtnHeight);
		okGotItBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(okGotItBtnTexture, _context,
						playSceneActivity.strBasePath + "Help/BNBClose.png", 0,0);
		okGotItBtnTexture.load();
	}

	@Override
	public void applyResources() {
		setOnSceneTouchListener(this);
		setBackgroundEnabled(false);
		mPinchZoomDetector = new PinchZoomDetector(this);
		mPinchZoomDetector.setEnabled(true);
		sptDrag = new Sprite(0, 0, sceneBackgroudTexureRegion, _context
				.getEngine().getVertexBufferObjectManager());
		attachChild(sptDrag);

		sptBtnOkGotIt = new Sprite(0, 0, okGotItBtnTextureRegion, _context
				.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");

					playSceneActivity.removeDragFromInfo2();

				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		// Registering the touch area is what lets onAreaTouched fire; a press calls
		// removeDragFromInfo2 and then falls through to the default handling.
		registerTouchArea(sptBtnOkGotIt);
		attachChild(sptBtnOkGotIt);

	}

	@Override
	public void registerUpdateHandler() {
		setOnSceneTouchListener(this);

	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		// The detector sees every event first, so a pinch that starts on this event sets isDraging
		// before the move check below runs.
		mPinchZoomDetector.onTouchEvent(pSceneTouchEvent);

		if (pSceneTouchEvent.isActionDown()) {
			mInitialTouchX = pSceneTouchEvent.getX();
			mInitialTouchY = pSceneTouchEvent.getY();
			Log.d("isActionDown", "Called");
		}

		if (pSceneTouchEvent.isActionMove()) {

			// Positive when the finger has moved left of where it went down. Example at normal
			// size, threshold 200: down at x=600, a move to 450 gives 150 and the image sits at
			// x=-150; a move to 380 gives 220, which ends the drag.
			float touchOffsetX = mInitialTouchX - pSceneTouchEvent.getX();

			Log.d("touchOffsetX", " " + touchOffsetX + " mInitialTouchX "
					+ mInitialTouchX);

			// While a multi-touch drag is active, slide the overlay left until it passes the threshold
			if (!isDraged && isDraging) {
				if (touchOffsetX >= intMinDraging) {
					Log.d("Draged", "YEs");
					isDraged = true;
					Draged();
				} else if (touchOffsetX > 0) {
					sptDrag.setPosition(-touchOffsetX, 0);
				}
			}
			if (pSceneTouchEvent.isActionUp()) {
				Log.d("isActionUp", "Called");

			}
		}

		// Every scene touch is consumed here.
		return true;
	}

	@Override
	public void onPinchZoom(PinchZoomDetector pPinchZoomDetector,
			TouchEvent pTouchEvent, float pZoomFactor) {

	}

	@Override
	public void onPinchZoomStarted(PinchZoomDetector pPinchZoomDetector,
			TouchEvent pTouchEvent) {
		isDraging = true;

		Log.d("Zoom Startd", "Called");

	}

	@Override
	public void onPinchZoomFinished(PinchZoomDetector pPinchZoomDetector,
			TouchEvent pTouchEvent, float pZoomFactor) {
		Log.d("onPinchZoomFinished", "Called");
		// A gesture that ends short of the threshold eases the image back from its current x to 0
		// over 0.2 s.
		if (!isDraged)
			sptDrag.registerEntityModifier(new MoveXModifier(0.2f, sptDrag
					.getX(), 0));

		isDraging = false;

	}

	/**
	 * Picks the drag threshold and button atlas size from the activity's screen category; a
	 * category not listed keeps the previous values.
	 */
	public void setParameter() {
		switch (playSceneActivity.scnType) {
		case small:
			intMinDraging = 100;
			texOkGotItBtnWidth = 720;
			texOkGotItBtnHeight = 480;

			break;
		case normal:
			intMinDraging = 200;
			texOkGotItBtnWidth = 720;
			texOkGotItBtnHeight = 480;
			break;

		case large:
			intMinDraging = 500;
			texOkGotItBtnWidth = 454;
			texOkGotItBtnHeight = 204;
			break;

		case xlarge:
			intMinDraging = 500;
			texOkGotItBtnWidth = 454;
			texOkGotItBtnHeight = 204;
			break;

		}

	}

	/**
	 * Puts the image back at the origin and clears the stored touch start; isDraged and isDraging
	 * are left as they are.
	 */
	public void setPostion() {
		mInitialTouchX = 0;
		mInitialTouchY = 0;
		sptDrag.setPosition(0, 0);
	}

	/**
	 * Slides the image from its current x to minus its own width over 0.2 s, leaving it just past
	 * the left edge, and calls removeDragFromInfo only once that movement finishes.
	 */
	public void Draged() {
		sptDrag.registerEntityModifier(new MoveXModifier(0.2f, sptDrag.getX(),
				-sptDrag.getWidth(), new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {

						playSceneActivity.removeDragFromInfo();

					}
				}));

	}
}
