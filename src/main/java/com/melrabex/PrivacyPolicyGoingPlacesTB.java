/*
 * Shows a paged privacy-policy viewer as a scene: full-screen policy images, one visible at a
 * time, with next and previous arrows and a close button. Construction runs entirely through the
 * base-class hooks. setParameter picks the image list and count from the activity's screen type,
 * loadHelpResources loads one texture per button and per page, and applyResources builds and
 * attaches the sprites and shows page 0. intCurrent is the shared page index: the arrow handlers
 * change it and showHelpScene reads it to set visibility. The close button hands control back
 * through removePolicy.
 */
package com.melrabex;

import android.util.Log;

import com.talledor.benandbellaatzoo.MyApp;
import com.talledor.goingplaces.IManageableSceneGoingShoping;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class PrivacyPolicyGoingPlacesTB extends
		ManageableSceneGoingShopingTB implements IManageableSceneGoingShoping,
		ScrollDetector.IScrollDetectorListener, ClickDetector.IClickDetectorListener {

	String[] arrHelpImageName;
	int intCurrent, intTotalImages;

	// Image and Button Image size
	int texSceneBGWidth = 720, texSceneBGHeight = 480;
	int texNextBtnWidth = 720, texNextBtnHeight = 480;
	int texPreBtnWidth = 720, texPreBtnHeight = 480;
	int texOkGotItBtnWidth = 720, texOkGotItBtnHeight = 480;

	Sprite[] arrSprite;
	ITextureRegion[] txtRegAnimals;

	Sprite sptBtnNext, sptBtnPrevios, sptBtnOkGotIt;
	BitmapTextureAtlas nextBtnTexture, preBtnTexture, okGotItBtnTexture;
	ITextureRegion nextBtnTextureRegion, preBtnTextureRegion,
			okGotItBtnTextureRegion;

	// constructor class
	public PrivacyPolicyGoingPlacesTB(BaseGameActivity context, PlaySceneGoingPlacesActivityTB comp) {
		// super runs all the setup hooks before this class's field initializers execute. As a
		// result, the texture-size fields, which have declared initial values, are reset to those
		// values after this call returns. intCurrent, intTotalImages and arrHelpImageName have no
		// initializer, so they keep what the hooks set.
		super(context, comp);
	}

	@Override
	public void loadResources() {
		setParameter();
		intCurrent = 0;
	loadHelpResources();
	}


	public void loadHelpResources() {

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		nextBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(),
				texNextBtnWidth, texNextBtnHeight);
		nextBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(nextBtnTexture, _context,
						PlaySceneGoingPlacesActivityTB.strBasePath+ "Help/next.png", 0, 0);
		nextBtnTexture.load();

		preBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(),
				texPreBtnWidth, texPreBtnHeight);
		preBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(preBtnTexture, _context,
						PlaySceneGoingPlacesActivityTB.strBasePath + "Help/pre.png", 0, 0);
		preBtnTexture.load();

		okGotItBtnTexture = new BitmapTextureAtlas(
				_context.getTextureManager(), texOkGotItBtnWidth,
				texOkGotItBtnHeight);
		okGotItBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(okGotItBtnTexture, _context,
						PlaySceneGoingPlacesActivityTB.strBasePath + "Help/BNBClose.png", 0, 0);
		okGotItBtnTexture.load();

		// The array is sized for the longest list of six pages, and only the first intTotalImages
		// slots are filled. setParameter must therefore run first to set that count and
		// arrHelpImageName.
		txtRegAnimals = new ITextureRegion[6];

		for (int i = 0; i < intTotalImages; i++) {
			BitmapTextureAtlas bitmapTextureAtlas = new BitmapTextureAtlas(
					_context.getTextureManager(),
					playSceneActivity.CAMERA_WIDTH,
					playSceneActivity.CAMERA_HEIGHT);
			TextureRegion tex = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(bitmapTextureAtlas, _context, PlaySceneGoingPlacesActivityTB.strBasePath+ "Help/"
							+ arrHelpImageName[i], 0, 0);
			bitmapTextureAtlas.load();
			txtRegAnimals[i] = tex;
		}
	}


	@Override
	public void applyResources() {
		arrSprite = new Sprite[6];

		for (int i = 0; i < intTotalImages; i++) {
			Sprite objSprite = new Sprite(0, 0, txtRegAnimals[i], _context
					.getEngine().getVertexBufferObjectManager());
			this.registerTouchArea(objSprite);
			this.attachChild(objSprite);
			// Centres each page horizontally at the top edge; for example, a 720-pixel image on an
			// 800-pixel-wide camera sits at x = 40.
			objSprite.setPosition(( playSceneActivity.CAMERA_WIDTH/2- objSprite.getWidth()/2), 0);
			arrSprite[i] = objSprite;

		}


		// Touch areas are tried from the last registered to the first, so the buttons registered
		// after the pages get a touch before the page beneath them.
		this.setOnAreaTouchTraversalBackToFront();

		sptBtnNext = new Sprite(0, 0, nextBtnTextureRegion, _context
				.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");

					// Stops at the last page: with four pages, intCurrent moves 0, 1, 2, 3 and
					// further taps do nothing.
					if (intCurrent < intTotalImages - 1) {
						intCurrent++;
						showHelpScene();
					}
				}
				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}

		};
		// The arrow is resized to the shared button size before it is positioned, so its
		// right-edge offset uses the resized width.
		sptBtnNext.setWidth(MyApp.COMMON_WIDTH);
		sptBtnNext.setHeight(MyApp.COMMON_HEIGHT);
		registerTouchArea(sptBtnNext);
		this.attachChild(sptBtnNext);
		sptBtnNext.setPosition(
				(playSceneActivity.CAMERA_WIDTH - sptBtnNext.getWidth()),
				(playSceneActivity.CAMERA_HEIGHT / 2 - sptBtnNext.getWidth() / 2));

		sptBtnPrevios = new Sprite(0, 0, preBtnTextureRegion, _context
				.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					if (intCurrent > 0) {
						intCurrent--;
						showHelpScene();
					}
				}
				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		sptBtnPrevios.setWidth(MyApp.COMMON_WIDTH);
		sptBtnPrevios.setHeight(MyApp.COMMON_HEIGHT);
		registerTouchArea(sptBtnPrevios);
		this.attachChild(sptBtnPrevios);
		sptBtnPrevios.setPosition(
				(0),
				(playSceneActivity.CAMERA_HEIGHT / 2 - sptBtnPrevios.getWidth() / 2));

		sptBtnOkGotIt = new Sprite(0, 0, okGotItBtnTextureRegion, _context
				.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					// Closes on every touch-down without checking the page, so the viewer can be
					// closed from any page.
					playSceneActivity.removePolicy();
				}
				return super.onAreaTouched(pTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		// Unlike the arrows, this button is not resized, so it keeps its texture region's size and
		// sits flush with the top-right corner.
		registerTouchArea(sptBtnOkGotIt);
		this.attachChild(sptBtnOkGotIt);
		sptBtnOkGotIt
				.setPosition(
						(playSceneActivity.CAMERA_WIDTH - sptBtnOkGotIt.getWidth()),
						(0));
		this.setOnAreaTouchTraversalBackToFront();
		showHelpScene();
	}

	// Show the respective Sprite
	public void showHelpScene() {
		// Only the page at intCurrent stays visible; every other page sprite is hidden.
		for (int i = 0; i < intTotalImages; i++) {
			arrSprite[i].setVisible(i == intCurrent ? true : false);
		}
		
		// On page 0 only the previous arrow is hidden, on the last page only the next arrow is
		// hidden, and on a middle page both are shown. Each end case leaves the other arrow as it
		// was; for example, after stepping from page 1 to page 0 the next arrow stays visible.
		if(intCurrent == 0)
		{
			sptBtnPrevios.setVisible(false);
		}
		else if(intCurrent == intTotalImages -1)
		{
			sptBtnNext.setVisible(false);
		}
		else
		{
			sptBtnNext.setVisible(true);
			sptBtnPrevios.setVisible(true);
		}
	}

	// set the Parameter
	public void setParameter() {
		// small falls through to normal, so both get the six-image list and 720x480 textures,
		// while large and xlarge get four images and smaller button textures. Any other screen
		// type leaves arrHelpImageName null and intTotalImages 0, so no pages are loaded.
		switch (playSceneActivity.scnType) {
		case small:

		case normal:

			texSceneBGWidth = 720;
			texSceneBGHeight = 480;

			texNextBtnWidth = 720;
			texNextBtnHeight = 480;

			texPreBtnWidth = 720;
			texPreBtnHeight = 480;

			texOkGotItBtnWidth = 720;
			texOkGotItBtnHeight = 480;

			arrHelpImageName = new String[] { "policy_1.jpg","policy_2.jpg",
					"policy_3.jpg", "policy_4.jpg", "policy_5.jpg",
					"policy_6.jpg"};
			intTotalImages=6;
			break;

		case large:
		case xlarge:
			texSceneBGWidth = 720;
			texSceneBGHeight = 480;

			texNextBtnWidth = 78;
			texNextBtnHeight = 63;

			texPreBtnWidth = 64;
			texPreBtnHeight = 63;

			texOkGotItBtnWidth = 454;
			texOkGotItBtnHeight = 204;

			arrHelpImageName = new String[] { "policy_1.jpg", "policy_2.jpg",
					"policy_3.jpg", "policy_4.jpg" };
			intTotalImages=4;
			break;

		}
	}

	/**
	 * The scroll and click callbacks do nothing, and no detector is attached in this class.
	 */
	@Override
	public void onScroll(ScrollDetector pScrollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {

	}

	@Override
	public void onScrollStarted(ScrollDetector pScrollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
	}

	@Override
	public void onScrollFinished(ScrollDetector pScrollDetector,
			int pPointerID, float pDistanceX, float pDistanceY) {
	}

	@Override
	public void onClick(ClickDetector pClickDetector, int pPointerID,
			float pSceneX, float pSceneY) {

	}

	@Override
	public void registerUpdateHandler() {
	}


}
