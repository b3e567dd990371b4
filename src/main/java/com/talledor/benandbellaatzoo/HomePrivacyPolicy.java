/*
 * Shows a privacy policy as a series of full-screen pages with next, previous and close buttons.
 * setParameter picks the page images and button texture sizes for the screen type.
 * loadHelpResources loads each image into its own texture atlas, and applyResources builds one
 * sprite per page plus the three buttons. The arrow buttons share the page index intCurrent: they
 * change it within bounds and call showHelpScene, which shows only that page and updates the
 * arrows. loadResources must run before applyResources, since the sprites use the regions and the
 * page count it fills.
 */
package com.talledor.benandbellaatzoo;

import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class HomePrivacyPolicy extends ManageableScene implements IManageableScene, ScrollDetector.IScrollDetectorListener, ClickDetector.IClickDetectorListener {
	
	/**
	 * Default atlas sizes; setParameter overwrites them for the small, normal, large and xlarge
	 * screen types.
	 */
	int texSceneBGWidth = 720;
	int texSceneBGHeight = 480;
	/**
	 * One region per policy page, indexed like arrHelpImageName; only indices below intTotalImages
	 * are filled.
	 */
	ITextureRegion[] txtRegAnimals;	
	int intTotalImages;
	String[] arrHelpImageName;
	Sprite[] arrSprite;
	/**
	 * Index of the visible page, from 0 to intTotalImages-1. loadResources resets it to 0 and the
	 * arrow buttons move it.
	 */
	int intCurrent;
	
	int texNextBtnWidth = 720;
	int texNextBtnHeight = 480;
	BitmapTextureAtlas nextBtnTexture;
	ITextureRegion nextBtnTextureRegion;	
	Sprite sptBtnNext;	
	
	int texPreBtnWidth = 720;
	int texPreBtnHeight = 480;
	BitmapTextureAtlas preBtnTexture;
	ITextureRegion preBtnTextureRegion;
	Sprite sptBtnPrevios;
	
	int texOkGotItBtnWidth = 720;
	int texOkGotItBtnHeight = 480;
	BitmapTextureAtlas okGotItBtnTexture;
	ITextureRegion okGotItBtnTextureRegion;
	Sprite sptBtnOkGotIt;
		

	public HomePrivacyPolicy(BaseGameActivity mContext, HomeScene mScene) {
		super(mContext, mScene);
		
	}
	
	@Override
	public void loadResources() {
		// setParameter must run first, because it sets intTotalImages, the file names and the
		// atlas sizes that loadHelpResources reads.
		setParameter();
		intCurrent = 0;
		loadHelpResources();
	}
	
	public void loadHelpResources()
	{
		// Asset paths below resolve under gfx/ followed by homeScene.strBasePath.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		//-- next button
		nextBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texNextBtnWidth, texNextBtnHeight);
		nextBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(nextBtnTexture, _context,homeScene.strBasePath+"Help/next.png" , 0, 0);
		nextBtnTexture.load();
		
		//-- Pre button
		preBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texPreBtnWidth, texPreBtnHeight);
		preBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preBtnTexture, _context,homeScene.strBasePath+"Help/pre.png" , 0, 0);
		preBtnTexture.load();
		
		//-- ok got it Button
		okGotItBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texOkGotItBtnWidth, texOkGotItBtnHeight);
		okGotItBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(okGotItBtnTexture, _context,homeScene.strBasePath+"Help/BNBClose.png" , 0, 0);
		okGotItBtnTexture.load();
						
		//-- Create Textures
		txtRegAnimals = new ITextureRegion[6];			
		TextureRegion txtTemp;	
		for(int intI=0; intI < intTotalImages; intI++)
		{
			// Each page gets its own atlas, sized to the camera rather than to the image.
			BitmapTextureAtlas bta = new BitmapTextureAtlas(_context.getTextureManager(), homeScene.CAMERA_WIDTH, homeScene.CAMERA_HEIGHT);
			txtTemp = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bta, _context, homeScene.strBasePath+"Help/"+arrHelpImageName[intI], 0, 0);
			bta.load(); 
			txtRegAnimals[intI] = txtTemp;
		}
		
	}

	@Override
	public void applyResources() {
		
		//-- Create policy pages as array of Sprite. 
		arrSprite = new Sprite[6];
		Sprite sptBg;	
		for(int intI=0; intI < intTotalImages; intI++)
		{
			sptBg = new Sprite(0, 0,txtRegAnimals[intI],_context.getEngine().getVertexBufferObjectManager());
			registerTouchArea(sptBg);
			attachChild(sptBg);
			// Centers the page horizontally. For example, an 800-wide camera and a 720-wide page
			// give x = 400 - 360 = 40.
			sptBg.setPosition((homeScene.CAMERA_WIDTH/2)-(sptBg.getWidth()/2), 0);
			arrSprite[intI] = sptBg;
		}		
		setOnAreaTouchTraversalBackToFront();
		
		//-- Create next button
		sptBtnNext = new Sprite(0f, 0f, nextBtnTextureRegion,_context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Acts only on the down event, so one tap moves one page. The bound stops at the
                // last page: with 6 pages, index 5 is the last.
                if (pSceneTouchEvent.isActionDown()) {
                    Log.d("Button ", "Taped");  
                    if(intCurrent<(intTotalImages-1))
                    {
                    	intCurrent++;
                    	showHelpScene();
                    }
                }
                // Defers to Sprite's default handling and returns its result to the scene.
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        sptBtnNext.setWidth(MyApp.COMMON_WIDTH);
        sptBtnNext.setHeight(MyApp.COMMON_HEIGHT);
        registerTouchArea(sptBtnNext);
        attachChild(sptBtnNext);     
        // Placed at the right edge, around mid-height.
        sptBtnNext.setPosition(homeScene.CAMERA_WIDTH - sptBtnNext.getWidth(), homeScene.CAMERA_HEIGHT/2 - (sptBtnNext.getWidth()/2));
		
		//-- Create previous button
        sptBtnPrevios = new Sprite(0f, 0f, preBtnTextureRegion,_context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    Log.d("Button ", "Taped");
                    // Stops at the first page, index 0.
                    if(intCurrent>0)
                    {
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
        sptBtnPrevios.setPosition(0, homeScene.CAMERA_HEIGHT/2 - (sptBtnPrevios.getWidth()/2));
		
		//-- Create ok got it button
        sptBtnOkGotIt = new Sprite(0f, 0f, okGotItBtnTextureRegion,_context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    Log.d("Button ", "Taped"); 
                    // Closing finishes the hosting activity instead of switching to another scene.
                    _context.finish();
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        sptBtnOkGotIt.setWidth(MyApp.COMMON_WIDTH_CLOSE);
        sptBtnOkGotIt.setHeight(MyApp.COMMON_HEIGHT_CLOSE);
        registerTouchArea(sptBtnOkGotIt);
        attachChild(sptBtnOkGotIt);
        // Placed in the top-right corner.
        sptBtnOkGotIt.setPosition(homeScene.CAMERA_WIDTH - sptBtnOkGotIt.getWidth(), 0);
        
        setOnAreaTouchTraversalBackToFront();
        // Applies the first visibility state for intCurrent, which loadResources set to 0.
        showHelpScene();
	}

	/**
	 * Empty because the scene has no per-frame work.
	 */
	@Override
	public void registerUpdateHandler() {
		
	}
	
	/**
	 * The scroll and click callbacks are empty, so pages turn only through the arrow sprites.
	 */
	@Override
	public void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
	}
	
	@Override
	public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
	}
	
	@Override
	public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
	}
	
	
	@Override
	public void onClick(ClickDetector pClickDetector, int pPointerID, float pSceneX, float pSceneY) {
	}
	
	
	
	public void showHelpScene()
	{		
		for(int intI=0; intI < intTotalImages; intI++)
		{
			// Shows only the current page. For example, with intCurrent 2 page 2 is visible and
			// every other page is hidden.
			arrSprite[intI].setVisible(intI == intCurrent);
		}		
		
		// Each end changes only one arrow; the other keeps whatever state the previous step gave
		// it. With 6 pages, going 4→5 hides next, and going 5→4 falls to the else branch and shows
		// both arrows again.
		if(intCurrent==0)
		{
			sptBtnPrevios.setVisible(false);
		}
		else if(intCurrent==(intTotalImages-1))
		{
			sptBtnNext.setVisible(false);
		}
		else
		{
			sptBtnNext.setVisible(true);
			sptBtnPrevios.setVisible(true);
		}
	}
	

	
	
	public void setParameter()
	{
		// A screen type not listed here leaves the field defaults in place, so intTotalImages
		// stays 0 and no pages are loaded or shown.
		HomeScene.ScreenType scnType = homeScene.scnType;
		switch (scnType) {
		case small:
		case normal:
			texSceneBGWidth = 720;
			texSceneBGHeight = 480;	
			
			texNextBtnWidth = 100;
			texNextBtnHeight = 100;
			
			texPreBtnWidth = 100;
			texPreBtnHeight = 100;
			
			texOkGotItBtnWidth = 720;
			texOkGotItBtnHeight = 480;
			
			arrHelpImageName = new String[]{"policy_1.jpg","policy_2.jpg",
					"policy_3.jpg","policy_4.jpg","policy_5.jpg","policy_6.jpg"};
			intTotalImages = 6;
			break;
		// Large screens use four pages and a 454×204 close texture instead of 720×480.
		case xlarge:
		case large:
			texSceneBGWidth = 720;
			texSceneBGHeight = 480;
			
			texNextBtnWidth = 100;
			texNextBtnHeight = 100;
			
			texPreBtnWidth = 100;
			texPreBtnHeight = 100;
			
			texOkGotItBtnWidth = 454;
			texOkGotItBtnHeight = 204;
			
			arrHelpImageName = new String[]{"policy_1.jpg","policy_2.jpg",
					"policy_3.jpg","policy_4.jpg"};
			intTotalImages = 4;
			break;
		}
	}




}
