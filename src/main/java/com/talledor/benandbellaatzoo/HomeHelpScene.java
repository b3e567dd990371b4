/*
 * Shows the same six-page help sequence, opened from the home scene and using that scene's base
 * path and camera size. loadResources sizes the atlases through setParameter and loads the button
 * and page textures. applyResources must follow it: it builds the page sprites and buttons and
 * shows page 0. The next and previous handlers change intCurrent, which showHelpScene reads to
 * choose the visible page and the edge buttons. Dismissing finishes the hosting activity instead
 * of swapping scenes.
 */
package com.talledor.benandbellaatzoo;

import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class HomeHelpScene extends ManageableScene implements IManageableScene{

	BitmapTextureAtlas nextBtnTexture;
	ITextureRegion nextBtnTextureRegion;
	Sprite sptBtnNext;
	BitmapTextureAtlas preBtnTexture;
	ITextureRegion preBtnTextureRegion;
	Sprite sptBtnPrevios;
	BitmapTextureAtlas okGotItBtnTexture;
	ITextureRegion okGotItBtnTextureRegion;
	Sprite sptBtnOkGotIt;
	
	/**
	 * Page image names; position in the array is the page index stored in intCurrent.
	 */
	String[] arrHelpImageName;
	ITextureRegion[] txtRegAnimals;
	Sprite[] arrSprite;
	
	/**
	 * Current page, held between 0 and 5 by the navigation handlers and reset by loadResources.
	 */
	int intCurrent;
	boolean isGotItTaped;
	
	//Parameters
	int texSceneBGWidth = 720, texSceneBGHeight = 480; 
	/**
	 * Pixel sizes for the button atlases; setParameter overwrites them before any atlas is
	 * created.
	 */
	int texNextBtnWidth = 720, texNextBtnHeight = 480; 
	int texPreBtnWidth = 720, texPreBtnHeight = 480; 
	int texOkGotItBtnWidth = 720, texOkGotItBtnHeight = 480; 
	
	public HomeHelpScene(BaseGameActivity context, HomeScene homeScene) {
		super(context, homeScene);

	}

	/**
	 * setParameter runs first so the atlas sizes are set before loadHelpResources reads them.
	 */
	@Override
	public void loadResources() {
		setParameter();

		intCurrent = 0;
		arrHelpImageName = new String[]{"01.jpg", "02.jpg", "03.jpg", "04.jpg", "05.jpg", "06.jpg"};

		loadHelpResources();

	}

	public void loadHelpResources() {
		// Asset paths below resolve as gfx/ plus the home scene's base path plus Help/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		//Next Button
		nextBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texNextBtnWidth, texNextBtnHeight);
		nextBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(nextBtnTexture, _context, homeScene.strBasePath + "Help/next.png", 0, 0);
		nextBtnTexture.load();

		//Previous button
		preBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texPreBtnWidth, texPreBtnHeight);
		preBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preBtnTexture, _context, homeScene.strBasePath + "Help/pre.png", 0, 0);
		preBtnTexture.load();

		//OK, GOT IT Button
		okGotItBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texOkGotItBtnWidth, texOkGotItBtnHeight);
		okGotItBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(okGotItBtnTexture, _context, homeScene.strBasePath + "Help/igotit.png", 0, 0);
		okGotItBtnTexture.load();

		txtRegAnimals = new ITextureRegion[6];
		for (int intVar = 0; intVar < 6; intVar++) {
			// One camera-sized atlas per page; a page image must fit in it at 0,0.
			BitmapTextureAtlas aniTexture = new BitmapTextureAtlas(_context.getTextureManager(), homeScene.CAMERA_WIDTH, homeScene.CAMERA_HEIGHT);
			TextureRegion animalsITR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(aniTexture, _context, homeScene.strBasePath + "Help/" + arrHelpImageName[intVar], 0, 0); 
			aniTexture.load();
			txtRegAnimals[intVar] = animalsITR;
		}

	}

	/**
	 * Buttons are attached after the pages, so with back-to-front traversal a button is checked
	 * for touches before the page under it.
	 */
	@Override
	public void applyResources() {
		arrSprite = new Sprite[6];
		for (int intVar = 0; intVar < 6; intVar++) {
			Sprite sptAni = new Sprite(0, 0, txtRegAnimals[intVar], _context.getEngine().getVertexBufferObjectManager());
			this.registerTouchArea(sptAni);
			this.attachChild(sptAni);
			// Horizontal centring: x = half the camera width minus half the page width, so a page
			// as wide as the camera sits at 0.
			sptAni.setPosition((homeScene.CAMERA_WIDTH / 2) - (sptAni.getWidth() / 2), 0);
			arrSprite[intVar] = sptAni;
		}
		this.setOnAreaTouchTraversalBackToFront();

		//Add Next Button to scene
		sptBtnNext = new Sprite(0, 0, nextBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					// Caps the index at the last page, whatever the button's visibility.
					if (intCurrent < 5) {
						intCurrent++;
						showHelpScene();
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		// The drawn size comes from the shared MyApp constants, not from the 100 by 100 atlas.
		sptBtnNext.setWidth(MyApp.COMMON_WIDTH);
		sptBtnNext.setHeight(MyApp.COMMON_HEIGHT);
		this.registerTouchArea(sptBtnNext);
		this.attachChild(sptBtnNext);
		sptBtnNext.setPosition(homeScene.CAMERA_WIDTH - sptBtnNext.getWidth(), (homeScene.CAMERA_HEIGHT / 2) - (sptBtnNext.getWidth() / 2));

		//Add Previous Button to Scene
		sptBtnPrevios = new Sprite(0, 0, preBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					// Stops the index from going below the first page.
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
		this.registerTouchArea(sptBtnPrevios);
		this.attachChild(sptBtnPrevios);
		sptBtnPrevios.setPosition(0, (homeScene.CAMERA_HEIGHT / 2) - (sptBtnPrevios.getWidth() / 2));

		//Add OK, Got it Button to Scene
		sptBtnOkGotIt = new Sprite(0, 0, okGotItBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					if (!isGotItTaped) {
						//Close the help by finishing the activity
						_context.finish();
						// Keeps further down events, arriving before the activity closes, from
						// calling finish again.
						isGotItTaped = true;
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		this.registerTouchArea(sptBtnOkGotIt);
		this.attachChild(sptBtnOkGotIt);
		// Anchored to the top-right: x is the camera width minus the button width.
		sptBtnOkGotIt.setPosition(homeScene.CAMERA_WIDTH - sptBtnOkGotIt.getWidth(), 0);
		
		this.setOnAreaTouchTraversalBackToFront();

		// Starts on page 0 with previous hidden; this needs every sprite above to exist.
		showHelpScene();
	}

	@Override
	public void registerUpdateHandler() {
	}

	/**
	 * Shows only the current page. Only the edge button that changes is touched, so this depends
	 * on single-step moves: going from 4 to 5 hides next and leaves previous as it was at 4,
	 * visible.
	 */
	public void showHelpScene() {

		for (int intVar = 0; intVar < 6; intVar++) {
			arrSprite[intVar].setVisible((intVar == intCurrent));
		}

		if (intCurrent == 0) {
			sptBtnPrevios.setVisible(false);
		} else if (intCurrent == 5) {
			sptBtnNext.setVisible(false);
		} else {
			sptBtnNext.setVisible(true);
			sptBtnPrevios.setVisible(true);
		}

	}

	/**
	 * Every screen type gets 100 by 100 atlases for next and previous; only the OK button atlas
	 * changes with the type, and an unlisted type keeps the defaults.
	 */
	public void setParameter() {
		switch (this.homeScene.scnType) {
		case normal:
			texSceneBGWidth = 720;
			texSceneBGHeight = 480;
			texNextBtnWidth = 100;
			texNextBtnHeight = 100;
			texPreBtnWidth = 100;
			texPreBtnHeight = 100;
			texOkGotItBtnWidth = 330;
			texOkGotItBtnHeight = 150;
			break;

		case large:
			texSceneBGWidth = 720;
			texSceneBGHeight = 480;
			texNextBtnWidth = 100;
			texNextBtnHeight = 100;
			texPreBtnWidth = 100;
			texPreBtnHeight = 100;
			texOkGotItBtnWidth = 454;
			texOkGotItBtnHeight = 204;
			break;

		case small:
			texSceneBGWidth = 720;
			texSceneBGHeight = 480;
			texNextBtnWidth = 100;
			texNextBtnHeight = 100;
			texPreBtnWidth = 100;
			texPreBtnHeight = 100;
			texOkGotItBtnWidth = 720;
			texOkGotItBtnHeight = 480;
			break;

		case xlarge:
			texSceneBGWidth = 720;
			texSceneBGHeight = 480;
			texNextBtnWidth = 100;
			texNextBtnHeight = 100;
			texPreBtnWidth = 100;
			texPreBtnHeight = 100;
			texOkGotItBtnWidth = 454;
			texOkGotItBtnHeight = 204;
			break;
		}
	}
}
