/*
 * A six-page help carousel with previous, next and got-it buttons. loadResources runs setParameter
 * for the atlas sizes, resets the page index and loads one texture per button and per page image.
 * applyResources builds a centred sprite for each page and the three buttons, then calls
 * showHelpScene. showHelpScene shows only the page at intCurrent and hides an arrow at either end.
 * Got-it acts once per scene: on the first run, counted by getValueRuncount, it removes the help
 * from the main flow, otherwise from the info view.
 */
package com.melrabex;

import android.util.Log;

import com.talledor.benandbellaatzoo.MyApp;
import com.talledor.goingplaces.IManageableSceneGoingShoping;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class HelpSceneGoingPlacesTB  extends ManageableSceneGoingShopingTB implements IManageableSceneGoingShoping{
	/*Variables*/
	//Integer Variables
	int texSceneBGWidth=720,texSceneBGHeight=480;
	/**
	 * These sizes are defaults; setParameter overwrites them before the atlases are built.
	 */
	int texNextBtnWidth=720,texNextBtnHeight=480;
	int texPreBtnWidth=720,texPreBtnHeight=480;
	int texOkGotItBtnWidth=720,texOkGotItBtnHeight=480;

	//Integer Variables
	int intCurrent;
	
	//String Variables
	String[] arrHelpImageName;

	//Boolean Variables
	boolean isGotItTaped;

	/*Controls*/
	Sprite[] arrSprite;
	Sprite sptBtnNext, sptBtnPrevios, sptBtnOkGotIt;
	
	/*Textures & Texture Regions*/
	BitmapTextureAtlas nextBtnTexture, preBtnTexture, okGotItBtnTexture;
	ITextureRegion nextBtnTextureRegion, preBtnTextureRegion, okGotItBtnTextureRegion;
	/**
	 * One region per help page, at the same index as arrHelpImageName.
	 */
	ITextureRegion[] txtRegAnimals;

	public HelpSceneGoingPlacesTB(BaseGameActivity context,PlaySceneGoingPlacesActivityTB sceneActivity) {
		super(context,sceneActivity);
	}

	@Override
	public void loadResources() {
		//set Parameter
		setParameter();
		
		//initialize Array
		intCurrent = 0;
		
		// The region and sprite arrays are fixed at 6. More names would overflow txtRegAnimals;
		// fewer would leave null regions for applyResources.
		arrHelpImageName = new String[]{"01.jpg", "02.jpg", "03.jpg", "04.jpg", "05.jpg", "06.jpg"};
		

		//load Help Resources
		loadHelpResources();

	}


	/**
	 * Each page image gets its own camera-sized atlas, while the buttons use the sizes from
	 * setParameter.
	 */
	public void loadHelpResources() {
		
		//Initialize
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		nextBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texNextBtnWidth, texNextBtnHeight);
		nextBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(nextBtnTexture, _context, playSceneActivity.strBasePath+"Help/next.png", 0, 0);
		nextBtnTexture.load();
		
		preBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texPreBtnWidth, texPreBtnHeight);
		preBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preBtnTexture, _context, playSceneActivity.strBasePath+"Help/pre.png", 0, 0);
		preBtnTexture.load();
		
		okGotItBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texOkGotItBtnWidth, texOkGotItBtnHeight);
		okGotItBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(okGotItBtnTexture, _context, playSceneActivity.strBasePath+"Help/igotit.png", 0, 0);
		okGotItBtnTexture.load();
		
		txtRegAnimals = new ITextureRegion[6];
		for(int i=0; i<arrHelpImageName.length; i++) {
			BitmapTextureAtlas txtAnimal = new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
			TextureRegion txtRegAni = BitmapTextureAtlasTextureRegionFactory.createFromAsset(txtAnimal, _context, playSceneActivity.strBasePath+"Help/"+arrHelpImageName[i], 0, 0);
			txtAnimal.load();
			
			txtRegAnimals[i] = txtRegAni;
		}
		
		
		
	}

	/**
	 * Relies on the regions from loadHelpResources, so loadResources must have run first.
	 */
	@Override
	public void applyResources() {
		arrSprite = new Sprite[6];
		//initialize Sprite Help
		for(int i=0; i<arrSprite.length; i++) {
			Sprite sprite = new Sprite(0, 0, txtRegAnimals[i], _context.getEngine().getVertexBufferObjectManager());
			registerTouchArea(sprite);
			attachChild(sprite);
			// Centred horizontally: with a camera width of 800 and a 720-wide page, x = 400 - 360
			// = 40.
			sprite.setPosition((playSceneActivity.CAMERA_WIDTH)/2-sprite.getWidth()/2, 0);
			
			arrSprite[i] = sprite;
		}
		
		// Back-to-front traversal checks the most recently attached touch areas first, so the
		// buttons added later are tested before the page sprites.
		setOnAreaTouchTraversalBackToFront();
		
		sptBtnNext = new Sprite(0, 0, nextBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			@Override
		          public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

					

					if(pSceneTouchEvent.isActionDown()) {
						Log.d("Button ", "Taped");
						
						// Keeps intCurrent within 0..5 at the last page.
						if(intCurrent<arrSprite.length-1) {
							intCurrent++;
							showHelpScene();
						}
					}
		        	return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		        }
	        };
         
        // The displayed size comes from MyApp.COMMON_WIDTH and COMMON_HEIGHT, whatever the texture
        // size.
        sptBtnNext.setWidth(MyApp.COMMON_WIDTH);
        sptBtnNext.setHeight(MyApp.COMMON_HEIGHT);
        registerTouchArea(sptBtnNext);
        attachChild(sptBtnNext);
        // Placed against the right edge of the camera.
        sptBtnNext.setPosition(playSceneActivity.CAMERA_WIDTH-sptBtnNext.getWidth(), (playSceneActivity.CAMERA_HEIGHT)/2-sptBtnNext.getWidth()/2);
       
        
        sptBtnPrevios = new Sprite(0, 0, preBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			@Override
		          public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		          

					

					if(pSceneTouchEvent.isActionDown()) {
						Log.d("Button ", "Taped");
						
						// Keeps intCurrent from going below 0 at the first page.
						if(intCurrent>0) {
							intCurrent--;
							showHelpScene();
						}
						
					}
		        	return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		        }
	        };
      
        sptBtnPrevios.setWidth(MyApp.COMMON_WIDTH);
        sptBtnPrevios.setHeight(MyApp.COMMON_HEIGHT);
        registerTouchArea(sptBtnPrevios);
        attachChild(sptBtnPrevios);
        sptBtnPrevios.setPosition(0, (playSceneActivity.CAMERA_HEIGHT)/2-sptBtnPrevios.getWidth()/2);

        sptBtnOkGotIt = new Sprite(0, 0, okGotItBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {


				if(pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					// The flag makes repeated taps run the removal only once for this scene
					// instance.
					if(!isGotItTaped) {
						
						// A run count of 0 removes the help through the main-scene path; any other
						// count removes it through the info path.
						if(playSceneActivity.getValueRuncount()==0) {
							playSceneActivity.removeHelpSceneFromMain();
						}else {
							playSceneActivity.removeHelpFromInfo();	
						}
						
						
						isGotItTaped = true;
					}
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

        registerTouchArea(sptBtnOkGotIt);
        attachChild(sptBtnOkGotIt);
        // Placed in the top-right corner.
        sptBtnOkGotIt.setPosition(playSceneActivity.CAMERA_WIDTH-sptBtnOkGotIt.getWidth(), 0);
        
        // Set again now that the buttons are registered.
        setOnAreaTouchTraversalBackToFront();
        
        // Shows page 0, hiding the previous arrow.
        showHelpScene();
		
	}

	
	/**
	 * Each branch changes only some arrows, which works because the index moves by one. Trace: at
	 * 0, previous is hidden and next keeps its initial visibility; at 1 to 4, both are shown; at
	 * 5, next is hidden and previous stays visible from the step before; going back to 4 shows
	 * both again.
	 */
	public void showHelpScene() {
		for(int i=0; i<arrSprite.length; i++) {
			arrSprite[i].setVisible(i==intCurrent);
		}
		
		
		if(intCurrent==0) {
			sptBtnPrevios.setVisible(false);
		}else if(intCurrent==arrSprite.length-1) {
			sptBtnNext.setVisible(false);
		}else {
			sptBtnNext.setVisible(true);
			sptBtnPrevios.setVisible(true);
		}
	}

	@Override
	public void registerUpdateHandler() {
		
		
	}
	
	//it is used to set characteristics of each level and screen

	public void setParameter() {
		
		// Large and xlarge share small arrow atlases (78x63 and 64x63) and a 454x204 got-it atlas.
		// Normal and small use 720x480 arrow atlases, and their got-it sizes differ (330x150 and
		// 720x480).
		switch (playSceneActivity.scnType) {
		

		case normal:
			 texSceneBGWidth=720;texSceneBGHeight=480;

			 texNextBtnWidth=720;texNextBtnHeight=480;
			 texPreBtnWidth=720;texPreBtnHeight=480;
			 
			 texOkGotItBtnWidth=330;texOkGotItBtnHeight=150;
			break;
			
			
		case large:
		case xlarge:
			texSceneBGWidth=720;texSceneBGHeight=480;

			texNextBtnWidth=78;texNextBtnHeight=63;
			texPreBtnWidth=64;texPreBtnHeight=63;

			texOkGotItBtnWidth=454;texOkGotItBtnHeight=204;
			
			break;
	
		
		case small:
			 texSceneBGWidth=720;texSceneBGHeight=480;

			 texNextBtnWidth=720;texNextBtnHeight=480;
			 texPreBtnWidth=720;texPreBtnHeight=480;
			 
			 texOkGotItBtnWidth=720;texOkGotItBtnHeight=480;
		
			break;
		}
		
		
	}
}
