/*
 * A paged image viewer scene. setParameter picks how many policy pages to show and the button
 * atlas sizes by screen size class: six pages for small and normal, four for large and xlarge.
 * loadHelpResources turns those into texture regions, and applyResources builds one sprite per
 * page plus previous, next and close buttons. The pages share one spot, and showHelpScene makes
 * only the page at intCurrent visible, so paging means changing intCurrent and calling it again.
 * loadResources must run before applyResources, because the sprites read the regions and the page
 * count it sets.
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
import org.andengine.ui.activity.BaseGameActivity;

public class PrivacyPolicy extends ManageableScene implements IManageableScene, ScrollDetector.IScrollDetectorListener, ClickDetector.IClickDetectorListener {

	/**
	 * One region per page, indexed like arrHelpImageName; it is sized for six, the largest page
	 * count setParameter sets.
	 */
	ITextureRegion [] txtRegAnimals;
	Sprite[] arrSprite;			//Images of Help Scene
	/**
	 * Index of the page shown; the buttons check the bounds before stepping, so it stays between 0
	 * and intTotalImages-1.
	 */
	int intCurrent;
	
	BitmapTextureAtlas nextBtnTexture;
	ITextureRegion nextBtnTextureRegion;
	/**
	 * These 720x480 defaults are overwritten by setParameter before any atlas is created.
	 */
	int texNextBtnWidth = 720;
	int texNextBtnHeight = 480;
	Sprite sptBtnNext;
	
	BitmapTextureAtlas preBtnTexture;
	ITextureRegion preBtnTextureRegion;
	int texPreBtnWidth = 720;
	int texPreBtnHeight = 480;
	
	BitmapTextureAtlas okGotItBtnTexture;
	ITextureRegion okGotItBtnTextureRegion;
	int texOkGotItBtnWidth = 720;
	int texOkGotItBtnHeight = 480;
	Sprite sptBtnOkGotIt;
	
	Sprite sptBtnPrevios;
	
	int texSceneBGWidth = 720;
	int texSceneBGHeight = 480;
	
	/**
	 * File names under Help/ and how many of them to load; setParameter sets both together.
	 */
	String[] arrHelpImageName;
	int intTotalImages;
	
	public PrivacyPolicy(BaseGameActivity pContext, PlaySceneActivity play) {
		super(pContext, play);
	}

	/**
	 * The detector callbacks stay empty, since only the button sprites' touch handlers drive
	 * paging.
	 */
	@Override
	public void onClick(ClickDetector pClickDetector, int pPointerID,
			float pSceneX, float pSceneY) {
	}

	@Override
	public void onScroll(ScrollDetector pScrollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
	}

	@Override
	public void onScrollFinished(ScrollDetector pScrollDetector,
			int pPointerID, float pDistanceX, float pDistanceY) {
	}

	@Override
	public void onScrollStarted(ScrollDetector pScrollDetector,
			int pPointerID, float pDistanceX, float pDistanceY) {
	}

	@Override
	public void registerUpdateHandler() {
	}

	@Override
	public void loadResources() {
		setParameter();
		
		// Each load starts again at the first page.
		intCurrent = 0;
		loadHelpResources();
	}
	
	public void loadHelpResources() {
		
		// Paths below resolve to gfx/ followed by strBasePath and the Help/ file name.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath ( "gfx/" );
		nextBtnTexture = new BitmapTextureAtlas ( _context.getTextureManager(),texNextBtnWidth,texNextBtnHeight);
		nextBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset ( nextBtnTexture, _context, playSceneActivity.strBasePath + "Help/next.png", 0, 0 );
		nextBtnTexture.load();
		
		preBtnTexture = new BitmapTextureAtlas ( _context.getTextureManager(),texPreBtnWidth,texPreBtnHeight);
		preBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset ( preBtnTexture, _context, playSceneActivity.strBasePath + "Help/pre.png", 0, 0 );
		preBtnTexture.load();
		
		okGotItBtnTexture = new BitmapTextureAtlas ( _context.getTextureManager(),texOkGotItBtnWidth,texOkGotItBtnHeight);
		okGotItBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset ( okGotItBtnTexture, _context, playSceneActivity.strBasePath + "Help/BNBClose.png", 0, 0 );
		okGotItBtnTexture.load();
		
		txtRegAnimals = new ITextureRegion[6];
		
		// Each page gets its own camera-sized atlas, so one full-screen image fits at offset 0,0.
		for(int i=0;i<intTotalImages;i++)
		{
			final BitmapTextureAtlas arrClassTextures = new BitmapTextureAtlas ( _context.getTextureManager(),playSceneActivity.CAMERA_WIDTH,playSceneActivity.CAMERA_HEIGHT);
			txtRegAnimals[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset ( arrClassTextures, _context, playSceneActivity.strBasePath + "Help/" +arrHelpImageName[i], 0, 0 );
			arrClassTextures.load();
		}
	}

	@Override
	public void applyResources() {
		arrSprite = new Sprite[6];
		// Pages are attached before the buttons, so the buttons draw on top of them.
		for(int i=0;i<intTotalImages;i++)
		{
			final Sprite sptHelpImages = new Sprite(0, 0,txtRegAnimals[i],_context.getEngine().getVertexBufferObjectManager());
			registerTouchArea(sptHelpImages);
			attachChild(sptHelpImages);
			// Centered horizontally with the top edge at 0; with an 800 wide camera and a 600 wide
			// image, x = 400 - 300 = 100.
			sptHelpImages.setPosition(playSceneActivity.CAMERA_WIDTH/2 - sptHelpImages.getWidth()/2, 0);
			arrSprite[i] = sptHelpImages;
		}
		
		// Touch areas are tested from the last registered backwards, so buttons registered later
		// take the touch before the page sprites under them.
		setOnAreaTouchTraversalBackToFront();
		sptBtnNext = new Sprite(0, 0,nextBtnTextureRegion,_context.getEngine().getVertexBufferObjectManager()){
			@Override 
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
					float pTouchAreaLocalX, float pTouchAreaLocalY){
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					// Steps forward only while below the last index; with four pages, a tap at
					// index 3 does nothing.
					if(intCurrent<intTotalImages-1)	{	intCurrent++;showHelpScene(); }
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
			}
		};
		sptBtnNext.setWidth(MyApp.COMMON_WIDTH);
		sptBtnNext.setHeight(MyApp.COMMON_HEIGHT);
		registerTouchArea(sptBtnNext);
		attachChild(sptBtnNext);
		sptBtnNext.setPosition(playSceneActivity.CAMERA_WIDTH-sptBtnNext.getWidth(),playSceneActivity.CAMERA_HEIGHT/2 - sptBtnNext.getWidth()/2);
		
		sptBtnPrevios = new Sprite(0, 0,preBtnTextureRegion,_context.getEngine().getVertexBufferObjectManager()){
			@Override 
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
					float pTouchAreaLocalX, float pTouchAreaLocalY){
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					// Steps back only above index 0, then refreshes which page and buttons are
					// visible.
					if(intCurrent>0)	{	intCurrent--;showHelpScene(); }
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
			}
		};
		sptBtnPrevios.setWidth(MyApp.COMMON_WIDTH);
		sptBtnPrevios.setHeight(MyApp.COMMON_HEIGHT);
		registerTouchArea(sptBtnPrevios);
		attachChild(sptBtnPrevios);
		sptBtnPrevios.setPosition(0,playSceneActivity.CAMERA_HEIGHT/2 - sptBtnPrevios.getWidth()/2);
		
		sptBtnOkGotIt = new Sprite(0, 0,okGotItBtnTextureRegion,_context.getEngine().getVertexBufferObjectManager()){
			@Override 
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
					float pTouchAreaLocalX, float pTouchAreaLocalY){
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					// Closing is left to the activity; this scene only reports the tap.
					playSceneActivity.removePolicy();
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
			}
		};
		registerTouchArea(sptBtnOkGotIt);
		attachChild(sptBtnOkGotIt);
		// Top right corner, placed by its texture's own width because this button is not resized
		// to the common button size.
		sptBtnOkGotIt.setPosition(playSceneActivity.CAMERA_WIDTH-sptBtnOkGotIt.getWidth(),0);
		
		setOnAreaTouchTraversalBackToFront();
		showHelpScene();
	}
	
	/**
	 * Shows only the page at intCurrent and hides the button that can't move further. At index 0
	 * only previous is hidden, and at the last index only next is hidden. In between, both are
	 * shown, which restores whichever one was hidden on the way.
	 */
	public void showHelpScene(){
		for(int j=0;j<intTotalImages;j++){
			if(j==intCurrent)
				arrSprite[j].setVisible(true);
			else
				arrSprite[j].setVisible(false);
		}
		
		if(intCurrent==0)
		{
			sptBtnPrevios.setVisible(false);
		}
		else if(intCurrent==intTotalImages-1)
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
		// Small and normal screens use full 720x480 atlases and six pages, while large and xlarge
		// use atlases fitted to each button image and four pages.
		switch(playSceneActivity.scnType){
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
			
			arrHelpImageName = new String[] {"policy_1.jpg","policy_2.jpg","policy_3.jpg","policy_4.jpg","policy_5.jpg","policy_6.jpg"};
			intTotalImages = 6;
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
			
			arrHelpImageName = new String[] {"policy_1.jpg","policy_2.jpg","policy_3.jpg","policy_4.jpg"};
			intTotalImages = 4;
			break;
		}
	}

}
