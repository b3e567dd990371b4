/*
 * Shows a full-screen sheet that the user swipes left to dismiss, with a close button above it.
 * Touch-downs record a start X, and moves shift the sheet left by the offset, but only while the
 * pinch detector reports a gesture in progress. When the offset reaches intMinDraging, Draged
 * slides the sheet off-screen and then calls removeDragFromInfo on the activity. A gesture that
 * ends short of that threshold animates the sheet back to x=0. setParameter must run before the
 * close-button atlas is created, since it sets that atlas's size.
 */
package com.talledor.benandbellaatzoo;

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

public class DragScene extends ManageableScene implements
		IManageableScene, IOnSceneTouchListener,
		PinchZoomDetector.IPinchZoomDetectorListener {
	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;

	BitmapTextureAtlas okGotItBtnTexture;
	ITextureRegion okGotItBtnTextureRegion;

	/**
	 * sptDrag is the swipeable sheet; sptBtnOkGotIt is the close button drawn over it.
	 */
	Sprite sptDrag;
	Sprite sptBtnOkGotIt;

	private PinchZoomDetector mPinchZoomDetector;

	int texOkGotItBtnWidth = 720, texOkGotItBtnHeight = 480;
	private float mInitialTouchX;
	/**
	 * Leftward offset in scene pixels needed to dismiss the sheet; setParameter chooses it by
	 * screen size.
	 */
	int intMinDraging;

	/**
	 * isDraging spans from onPinchZoomStarted to onPinchZoomFinished. isDraged becomes true at
	 * dismissal and is not cleared in this class, so later moves neither shift the sheet nor call
	 * Draged again.
	 */
	boolean isDraging, isDraged;

	public DragScene(BaseGameActivity baseGameActivity, HomeScene rootScene) {
		super(baseGameActivity, rootScene);
	}

	public DragScene(BaseGameActivity baseGameActivity, PlaySceneActivity coloringScene) {
		super(baseGameActivity, coloringScene);
	}

	@Override
	public void loadResources() {
		// Runs first so the texture sizes it picks are in place when the atlas is created below.
		setParameter();

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(),playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(sceneBackgroudTexture, _context, PlaySceneActivity.strBasePath+"android coppa.png", 0, 0);
		sceneBackgroudTexture.load();

		okGotItBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texOkGotItBtnWidth,texOkGotItBtnHeight);
		okGotItBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(okGotItBtnTexture, _context, PlaySceneActivity.strBasePath+"Help/BNBClose.png", 0, 0);
		okGotItBtnTexture.load();

	}

	@Override
	public void applyResources() {
		setOnSceneTouchListener(this);
		this.setBackgroundEnabled(false);
		mPinchZoomDetector = new PinchZoomDetector(this);
		mPinchZoomDetector.setEnabled(true);

		sptDrag = new Sprite(0f, 0f, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager());
		// Attached before the close button, so the button is drawn on top of the sheet.
		attachChild(sptDrag);

		sptBtnOkGotIt = new Sprite(0f, 0f, okGotItBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					// Acts on touch-down only, so one tap calls removeDragFromInfo2 once rather
					// than again on move or up.
					playSceneActivity.removeDragFromInfo2();
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}

		};

		registerTouchArea(sptBtnOkGotIt);
		attachChild(sptBtnOkGotIt);

	}

	@Override
	public void registerUpdateHandler() {
		setOnSceneTouchListener(this);
	}

	@Override
	public boolean onSceneTouchEvent(Scene scene, TouchEvent pSceneTouchEvent) {
		mPinchZoomDetector.onTouchEvent(pSceneTouchEvent);
		if (pSceneTouchEvent.isActionDown()) {
			mInitialTouchX = pSceneTouchEvent.getX();
			Log.d("isActionDown", "Called");
		}

		if (pSceneTouchEvent.isActionMove()) {
			// Positive when the finger has moved left of the down point. Example: on a normal
			// screen (threshold 200), down at x=600 and a move to 450 gives 150, so the sheet sits
			// at -150. A move to 390 gives 210, which triggers Draged.
			final float touchOffsetX = mInitialTouchX - pSceneTouchEvent.getX();
			Log.d("touchOffsetX", " " + touchOffsetX + " mInitialTouchX "
					+ mInitialTouchX);

			if (isDraged == false && isDraging) {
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
		// Consumes every scene touch.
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
		// The return animation runs only if the swipe has not already triggered dismissal;
		// otherwise Draged's slide-out would be overridden.
		if (isDraged == false) {
			// Not dragged far enough: slide the sheet back into place.
			sptDrag.registerEntityModifier(new MoveXModifier(0.2f,
					sptDrag.getX(), 0));
		}
		isDraging = false;
	}

	public void setParameter() {
		switch (playSceneActivity.scnType) {
		// Small and normal screens use 720x480 for the close-button atlas, while large and xlarge
		// use 454x204 with a threshold of 500. Any other type leaves the current values unchanged.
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
		case xlarge:
			intMinDraging = 500;
			texOkGotItBtnWidth = 454;
			texOkGotItBtnHeight = 204;
			break;
		}
	}

	/**
	 * Puts the sheet back at x=0 and clears the start X, so the next move measures from a fresh
	 * touch-down.
	 */
	public void setPostion() {
		mInitialTouchX = 0;
		sptDrag.setPosition(0, 0);
	}

	public void Draged() {
		// Slides from the current x to minus the sheet's width over 0.2 seconds, which fully
		// clears the sheet from view before removeDragFromInfo runs.
		sptDrag.registerEntityModifier(new MoveXModifier(.2f,
				sptDrag.getX(), -sptDrag.getWidth(), new IEntityModifier.IEntityModifierListener() {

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
