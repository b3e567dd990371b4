/*
 * Shows a six-page picture help sequence over the play screen, with next, previous and dismiss
 * buttons. loadResources calls setParameter to pick atlas sizes from the play activity's screen
 * type, then loads the three button textures and the six page images. applyResources turns those
 * regions into sprites, attaches them and shows the first page, so it must run after
 * loadResources. The touch handlers and showHelpScene share intCurrent, the index of the visible
 * page. The dismiss button hands control back to the play activity, only once.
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

public class HelpScene extends ManageableScene implements IManageableScene{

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
	 * Page image file names, loaded in this order from the Help folder; the array index is the
	 * page index held in intCurrent.
	 */
	String[] arrHelpImageName;
	ITextureRegion[] txtRegAnimals;
	Sprite[] arrSprite;
	
	/**
	 * Index of the visible page, kept within 0 to 5 by the next and previous handlers and reset to
	 * 0 by each loadResources call.
	 */
	int intCurrent;
	/**
	 * Set after the first dismissal, so repeated down events on the OK button do not ask the
	 * activity to remove the help again.
	 */
	boolean isGotItTaped;
	
	//Parameters
	int texSceneBGWidth = 720, texSceneBGHeight = 480; 
	/**
	 * Atlas sizes in pixels. setParameter replaces these defaults before loadHelpResources builds
	 * the atlases, and each image is placed at 0,0, so it must fit inside its atlas.
	 */
	int texNextBtnWidth = 720, texNextBtnHeight = 480; 
	int texPreBtnWidth = 720, texPreBtnHeight = 480; 
	int texOkGotItBtnWidth = 720, texOkGotItBtnHeight = 480; 
	
	public HelpScene(BaseGameActivity context, PlaySceneActivity playScn) {
		super(context, playScn);

	}

	/**
	 * setParameter must come first because the atlas sizes it sets are read while the textures
	 * load.
	 */
	@Override
	public void loadResources() {
		setParameter();

		intCurrent = 0;
		arrHelpImageName = new String[]{"01.jpg", "02.jpg", "03.jpg", "04.jpg", "05.jpg", "06.jpg"};

		loadHelpResources();

	}

	public void loadHelpResources() {
		// Every createFromAsset path below resolves under gfx/, followed by the activity's base
		// path and the Help folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		//Next Button
		nextBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texNextBtnWidth, texNextBtnHeight);
		nextBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(nextBtnTexture, _context, PlaySceneActivity.strBasePath + "Help/next.png", 0, 0);
		nextBtnTexture.load();

		//Previous button
		preBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texPreBtnWidth, texPreBtnHeight);
		preBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preBtnTexture, _context, PlaySceneActivity.strBasePath + "Help/pre.png", 0, 0);
		preBtnTexture.load();

		//OK, GOT IT Button
		okGotItBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texOkGotItBtnWidth, texOkGotItBtnHeight);
		okGotItBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(okGotItBtnTexture, _context, PlaySceneActivity.strBasePath + "Help/igotit.png", 0, 0);
		okGotItBtnTexture.load();

		// Each page gets its own atlas the size of the camera, so a page image larger than the
		// camera would not fit at 0,0.
		txtRegAnimals = new ITextureRegion[6];
		for (int intVar = 0; intVar < 6; intVar++) {
			BitmapTextureAtlas aniTexture = new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
			TextureRegion animalsITR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(aniTexture, _context, PlaySceneActivity.strBasePath + "Help/" + arrHelpImageName[intVar], 0, 0); 
			aniTexture.load();
			txtRegAnimals[intVar] = animalsITR;
		}

	}

	/**
	 * Pages are attached before the buttons, so the buttons draw above them and, with
	 * back-to-front traversal, are tested for touches before the page underneath.
	 */
	@Override
	public void applyResources() {
		arrSprite = new Sprite[6];
		for (int intVar = 0; intVar < 6; intVar++) {
			Sprite sptAni = new Sprite(0, 0, txtRegAnimals[intVar], _context.getEngine().getVertexBufferObjectManager());
			this.registerTouchArea(sptAni);
			this.attachChild(sptAni);
			// Centres the page horizontally: a 720-wide page on an 800-wide camera gets x = 400 -
			// 360 = 40.
			sptAni.setPosition((playSceneActivity.CAMERA_WIDTH / 2) - (sptAni.getWidth() / 2), 0);
			arrSprite[intVar] = sptAni;
		}
		this.setOnAreaTouchTraversalBackToFront();

		//Add Next Button to scene
		sptBtnNext = new Sprite(0, 0, nextBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					// This bound, not the button's visibility, keeps the index from passing the
					// last page.
					if (intCurrent < 5) {
						intCurrent++;
						showHelpScene();
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		// The texture region only supplies the image; the size on screen comes from the shared
		// MyApp dimensions.
		sptBtnNext.setWidth(MyApp.COMMON_WIDTH);
		sptBtnNext.setHeight(MyApp.COMMON_HEIGHT);
		this.registerTouchArea(sptBtnNext);
		this.attachChild(sptBtnNext);
		// Right edge of the camera, because x is the camera width minus the button's width.
		sptBtnNext.setPosition(playSceneActivity.CAMERA_WIDTH - sptBtnNext.getWidth(), (playSceneActivity.CAMERA_HEIGHT / 2) - (sptBtnNext.getWidth() / 2));

		//Add Previous Button to Scene
		sptBtnPrevios = new Sprite(0, 0, preBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					// This bound keeps the index from going below the first page.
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
		sptBtnPrevios.setPosition(0, (playSceneActivity.CAMERA_HEIGHT / 2) - (sptBtnPrevios.getWidth() / 2));

		//Add OK, Got it Button to Scene
		sptBtnOkGotIt = new Sprite(0, 0, okGotItBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					if (!isGotItTaped) {
						//Remove the help scene, depending on where it was opened from
						if (playSceneActivity.getValueRuncount() == 0) {
							playSceneActivity.removeHelpSceneFromMain();
						} else {
							playSceneActivity.removeHelpFromInfo();
						}
						isGotItTaped = true;
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		this.registerTouchArea(sptBtnOkGotIt);
		this.attachChild(sptBtnOkGotIt);
		// Top-right corner: x is the camera width minus the button width, and y is 0.
		sptBtnOkGotIt.setPosition(playSceneActivity.CAMERA_WIDTH - sptBtnOkGotIt.getWidth(), 0);
		
		this.setOnAreaTouchTraversalBackToFront();

		// Shows page 0 and hides the previous button. This call must come after every sprite
		// exists, because showHelpScene uses all of them.
		showHelpScene();
	}

	@Override
	public void registerUpdateHandler() {
	}

	/**
	 * Makes only the page at intCurrent visible and hides whichever edge button has no further
	 * page. Each branch sets only what changes, so it relies on the index moving one step at a
	 * time: at page 1 both buttons were made visible, and stepping to 0 hides only previous.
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
	 * Picks atlas sizes from the play activity's screen type. Normal and small keep 720 by 480
	 * atlases for next and previous, while large and xlarge use smaller ones. Any other type
	 * leaves the field defaults.
	 */
	public void setParameter() {
		switch (this.playSceneActivity.scnType) {
		case normal:
			texSceneBGWidth = 720;
			texSceneBGHeight = 480;
			texNextBtnWidth = 720;
			texNextBtnHeight = 480;
			texPreBtnWidth = 720;
			texPreBtnHeight = 480;
			texOkGotItBtnWidth = 330;
			texOkGotItBtnHeight = 150;
			break;

		case large:
			texSceneBGWidth = 720;
			texSceneBGHeight = 480;
			texNextBtnWidth = 78;
			texNextBtnHeight = 63;
			texPreBtnWidth = 64;
			texPreBtnHeight = 63;
			texOkGotItBtnWidth = 454;
			texOkGotItBtnHeight = 204;
			break;

		case small:
			texSceneBGWidth = 720;
			texSceneBGHeight = 480;
			texNextBtnWidth = 720;
			texNextBtnHeight = 480;
			texPreBtnWidth = 720;
			texPreBtnHeight = 480;
			texOkGotItBtnWidth = 720;
			texOkGotItBtnHeight = 480;
			break;

		case xlarge:
			texSceneBGWidth = 720;
			texSceneBGHeight = 480;
			texNextBtnWidth = 78;
			texNextBtnHeight = 63;
			texPreBtnWidth = 64;
			texPreBtnHeight = 63;
			texOkGotItBtnWidth = 454;
			texOkGotItBtnHeight = 204;
			break;
		}
	}
}
