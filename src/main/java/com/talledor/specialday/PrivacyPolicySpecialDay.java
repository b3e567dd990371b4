/*
 * Presents a pager of full-width images loaded from Help/policy_N.jpg, with previous and next
 * arrow sprites and a close sprite that hands control back through
 * playSceneActivity.removePolicy(). The scene manager must call loadResources before
 * applyResources. loadResources first runs setParameter to choose texture sizes and the image list
 * from the screen type, then builds the textures. applyResources turns those regions into sprites
 * and wires the touch handlers. The index intCurrent is shared by both arrow handlers and
 * showHelpScene, which shows only the page at that index and hides the arrow at either end.
 */
package com.talledor.specialday;

import android.util.Log;

import com.talledor.benandbellaatzoo.MyApp;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class PrivacyPolicySpecialDay extends ManageableSceneSpecialDay
		implements IManageableSceneSpecialDay, ScrollDetector.IScrollDetectorListener,
		ClickDetector.IClickDetectorListener {

	/**
	 * intTotalImages is set by setParameter (6 on normal/small, 4 on large/xlarge); intCurrent is
	 * the index of the visible page, kept within 0..intTotalImages-1 by the arrow handlers.
	 */
	int intTotalImages, intCurrent;

	BitmapTextureAtlas nextBtnTexture, preBtnTexture, okGotItBtnTexture;
	ITextureRegion nextBtnTextureRegion, preBtnTextureRegion,
			okGotItBtnTextureRegion;
	ITextureRegion[] txtRegAnimals;
	String[] arrHelpImageName;

	Sprite sptBtnNext, sptBtnOkGotIt, sptBtnPrevios;

	/**
	 * These are defaults for the atlas sizes; setParameter overwrites them for the known screen
	 * types before any atlas is created.
	 */
	int texSceneBGWidth = 720, texSceneBGHeight = 480, texNextBtnWidth = 720,
			texNextBtnHeight = 480, texPreBtnWidth = 720, texPreBtnHeight = 480,
			texOkGotItBtnWidth = 720, texOkGotItBtnHeight = 480;

	public PrivacyPolicySpecialDay(BaseGameActivity pActivity,
			PlaySceneSpecialDayActivity pParent) {
		super(pActivity, pParent);
	}

	@Override
	public void loadResources() {

		// Must run first because it fills arrHelpImageName and intTotalImages, which the loading
		// loop reads.
		setParameter();

		// Resetting the index here means every reload of the scene starts again at the first page.
		intCurrent = 0;
		loadHelpResources();

	}

	public void loadHelpResources() {
		// Asset paths below therefore resolve to gfx/ followed by playSceneActivity.strBasePath
		// and the file name.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		nextBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(),
				texNextBtnWidth, texNextBtnHeight);
		nextBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(nextBtnTexture, _context,
						playSceneActivity.strBasePath + "Help/next.png", 0, 0);
		nextBtnTexture.load();

		preBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(),
				texPreBtnWidth, texPreBtnHeight);
		preBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(preBtnTexture, _context,
						playSceneActivity.strBasePath + "Help/pre.png", 0, 0);
		preBtnTexture.load();

		okGotItBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(),
				texOkGotItBtnWidth, texOkGotItBtnHeight);
		okGotItBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(okGotItBtnTexture, _context,
						playSceneActivity.strBasePath + "Help/BNBClose.png", 0,
						0);
		okGotItBtnTexture.load();

		// Six slots cover the larger of the two image counts setParameter can choose; on
		// large/xlarge only the first four are filled.
		txtRegAnimals = new ITextureRegion[6];
		for (int i = 0; i < intTotalImages; i++) {
			// Each page gets its own camera-sized atlas, so one image is placed at 0,0 and fills
			// it.
			BitmapTextureAtlas bitmaptexture = new BitmapTextureAtlas(
					this._context.getTextureManager(),
					playSceneActivity.CAMERA_WIDTH,
					playSceneActivity.CAMERA_HEIGHT);
			TextureRegion textureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(bitmaptexture, _context,
							playSceneActivity.strBasePath + "Help/"
									+ arrHelpImageName[i], 0, 0);

			bitmaptexture.load();
			txtRegAnimals[i] = textureRegion;
		}
	}

	Sprite[] arrSprite;

	@Override
	public void applyResources() {

		// Same fixed size as txtRegAnimals; only indices below intTotalImages are populated.
		arrSprite = new Sprite[6];

		for (int i = 0; i < intTotalImages; i++) {
			Sprite sprite = new Sprite(0, 0, txtRegAnimals[i], _context
					.getEngine().getVertexBufferObjectManager());
			this.registerTouchArea(sprite);
			attachChild(sprite);
			// Centres the page horizontally and pins it to the top edge.
			sprite.setPosition(playSceneActivity.CAMERA_WIDTH / 2
					- sprite.getWidth() / 2, 0);
			arrSprite[i] = sprite;
		}

		// With back-to-front traversal, sprites attached later (the buttons) receive touches
		// before the page sprites underneath them.
		setOnAreaTouchTraversalBackToFront();

		sptBtnNext = new Sprite(0, 0, nextBtnTextureRegion, _context
				.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					// Next stops at the last page, so intCurrent never passes intTotalImages - 1;
					// for example, with 4 images a tap at index 3 changes nothing.
					if (intCurrent < intTotalImages - 1) {
						intCurrent++;
						showHelpScene();
					}
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		// The texture size varies by screen type, but the button is stretched to the shared MyApp
		// size so the layout stays the same.
		sptBtnNext.setWidth(MyApp.COMMON_WIDTH);
		sptBtnNext.setHeight(MyApp.COMMON_HEIGHT);
		registerTouchArea(sptBtnNext);
		attachChild(sptBtnNext);
		sptBtnNext.setPosition(playSceneActivity.CAMERA_WIDTH
				- sptBtnNext.getWidth(), playSceneActivity.CAMERA_HEIGHT / 2
				- sptBtnNext.getWidth() / 2);

		sptBtnPrevios = new Sprite(0, 0, preBtnTextureRegion, _context
				.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					// Mirrors the next handler, with index 0 as the lower bound.
					if (intCurrent > 0) {
						intCurrent--;
						showHelpScene();
					}
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		sptBtnPrevios.setWidth(MyApp.COMMON_WIDTH);
		sptBtnPrevios.setHeight(MyApp.COMMON_HEIGHT);
		registerTouchArea(sptBtnPrevios);
		attachChild(sptBtnPrevios);
		sptBtnPrevios.setPosition(0, playSceneActivity.CAMERA_HEIGHT / 2
				- sptBtnPrevios.getWidth() / 2);

		sptBtnOkGotIt = new Sprite(0, 0, okGotItBtnTextureRegion, _context
				.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					// Only action-down closes the pager; this scene changes none of its own state
					// here.
					playSceneActivity.removePolicy();
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		registerTouchArea(sptBtnOkGotIt);
		attachChild(sptBtnOkGotIt);
		sptBtnOkGotIt.setPosition(playSceneActivity.CAMERA_WIDTH
				- sptBtnOkGotIt.getWidth(), 0);

		setOnAreaTouchTraversalBackToFront();

		// Sets the initial visibility: page 0 shown and the previous arrow hidden.
		showHelpScene();
	}

	public void showHelpScene() {
		// Exactly one page sprite stays visible, the one at intCurrent.
		for (int i = 0; i < intTotalImages; i++) {
			arrSprite[i].setVisible(i == intCurrent);
		}
		// Each end case hides one arrow, and the middle branch restores both. With 4 pages, moving
		// from 2 to 3 hides next, and moving back from 3 to 2 shows both again.
		if (intCurrent == 0) {
			sptBtnPrevios.setVisible(false);
		} else if (intCurrent == intTotalImages - 1) {
			sptBtnNext.setVisible(false);
		} else {
			sptBtnNext.setVisible(true);
			sptBtnPrevios.setVisible(true);
		}
	}

	/**
	 * The detector callbacks exist to satisfy the implemented interfaces and do nothing;
	 * navigation happens only in the button sprites' onAreaTouched.
	 */
	@Override
	public void onClick(ClickDetector pClickDetector, int pPointerID,
			float pSceneX, float pSceneY) {

	}

	@Override
	public void registerUpdateHandler() {

	}

	@Override
	public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {

	}

	@Override
	public void onScroll(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {

	}

	@Override
	public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID,
			float pVelocityX, float pVelocityY) {

	}

	public void setParameter() {

		// normal falls through to small and large falls through to xlarge, so each pair shares one
		// configuration. Any other type keeps the field defaults and leaves the image list and
		// count as they were.
		switch (playSceneActivity.scnType) {
		case normal:

		case small:

			texSceneBGWidth = 720;
			texSceneBGHeight = 480;

			texNextBtnWidth = 720;
			texNextBtnHeight = 480;

			texPreBtnWidth = 720;
			texPreBtnHeight = 480;

			texOkGotItBtnWidth = 720;
			texOkGotItBtnHeight = 480;

			arrHelpImageName = new String[] { "policy_1.jpg", "policy_2.jpg",
					"policy_3.jpg", "policy_4.jpg", "policy_5.jpg",
					"policy_6.jpg" };
			intTotalImages = 6;

			break;

		case large:

		case xlarge:

			texSceneBGWidth = 720;
			texSceneBGHeight = 480;

			// On larger screens the button atlases are sized to the button images instead of the
			// full 720x480.
			texNextBtnWidth = 78;
			texNextBtnHeight = 63;

			texPreBtnWidth = 64;
			texPreBtnHeight = 63;

			texOkGotItBtnWidth = 454;
			texOkGotItBtnHeight = 204;

			arrHelpImageName = new String[] { "policy_1.jpg", "policy_2.jpg",
					"policy_3.jpg", "policy_4.jpg" };
			intTotalImages = 4;

			break;

		default:
			break;
		}
	}

}
