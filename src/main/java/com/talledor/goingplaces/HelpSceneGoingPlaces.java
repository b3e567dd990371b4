/*
 * Shows six help images one at a time, with next and previous arrow buttons and an OK button.
 * loadResources sets the page names and loads one texture per page plus the three button textures.
 * applyResources then builds the sprites and ends by calling showHelpScene to show page 0.
 * intCurrent is the shared page index that both arrows change by one and that showHelpScene reads
 * to set visibility. The OK button acts only on its first press, calling removeHelpSceneFromMain
 * when the run count is 0 and removeHelpFromInfo otherwise.
 */
package com.talledor.goingplaces;

import android.util.Log;

import com.talledor.benandbellaatzoo.MyApp;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class HelpSceneGoingPlaces extends ManageableSceneGoingShoping implements IManageableSceneGoingShoping  {
	String[] arrHelpImageName;
	ITextureRegion[] txtRegAnimals;
	ITextureRegion nextBtnTextureRegion;
	ITextureRegion preBtnTextureRegion;
	BitmapTextureAtlas nextBtnTexture;
	BitmapTextureAtlas preBtnTexture;
	Sprite sptBtnNext;
	Sprite sptBtnOkGotIt;
	Sprite sptBtnPrevios;
	/**
	 * Page sprites, index for index with txtRegAnimals.
	 */
	Sprite[] arrSprite;
	/**
	 * Index of the visible page, kept within 0..5 by the arrow buttons' guards.
	 */
	int intCurrent;
	
	BitmapTextureAtlas okGotItBtnTexture;
	ITextureRegion okGotItBtnTextureRegion;
	int texSceneBGWidth = 720;
	int texSceneBGHeight = 480;
	int texNextBtnWidth = 720;
	int texNextBtnHeight = 480;
	int texPreBtnWidth = 720;
	int texPreBtnHeight = 480;
	int texOkGotItBtnWidth = 720;
	int texOkGotItBtnHeight = 480;
	/**
	 * Set after the first OK press so that later presses skip the activity calls.
	 */
	boolean isGotItTaped;
	
	public HelpSceneGoingPlaces(BaseGameActivity gameActivity,PlaySceneGoingPlacesActivity playSceneGoingPlacesActivity) {
		super(gameActivity,playSceneGoingPlacesActivity);
	}

	@Override
	public void loadResources() {
		// Runs before any atlas is created, so the atlas sizes match the screen category.
		setParameter();
		intCurrent=0;
		// Array order is page order, and the loops below assume exactly six entries.
		arrHelpImageName =new String[]{
				"01.jpg",
				"02.jpg",
				"03.jpg",
				"04.jpg",
				"05.jpg",
				"06.jpg",
		};
		loadHelpResources();
	}
	
	public void loadHelpResources()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		nextBtnTexture=new BitmapTextureAtlas(_context.getTextureManager(), texNextBtnWidth, texNextBtnHeight);
		nextBtnTextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(nextBtnTexture, _context, 
				playSceneActivity.strBasePath+"Help/next.png" , 0, 0);
		nextBtnTexture.load();
		
		preBtnTexture=new BitmapTextureAtlas(_context.getTextureManager(), texPreBtnWidth, texPreBtnHeight);
		preBtnTextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(preBtnTexture, _context, 
				playSceneActivity.strBasePath+"Help/pre.png" , 0, 0);
		preBtnTexture.load();
		
		okGotItBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(),
				texOkGotItBtnWidth, texOkGotItBtnHeight);
		okGotItBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(okGotItBtnTexture, _context,
						playSceneActivity.strBasePath + "Help/igotit.png", 0,0);
		okGotItBtnTexture.load();
		
		txtRegAnimals 	= new ITextureRegion[6];
		
		BitmapTextureAtlas textTxtr;
		// Each page gets its own camera-sized atlas, so a page image larger than the camera would
		// not fit.
		for(int i=0;i<6;i++)
		{	
			textTxtr = new BitmapTextureAtlas(_context.getTextureManager(),
					playSceneActivity.CAMERA_WIDTH,
					playSceneActivity.CAMERA_HEIGHT);
			TextureRegion textAtlSrcTxtReg;
			textAtlSrcTxtReg = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(textTxtr, _context, 
							playSceneActivity.strBasePath+"Help/"+arrHelpImageName[i], 0, 0);
			textTxtr.load();
			txtRegAnimals[i] = textAtlSrcTxtReg;
		}
						
	}
	
	@Override
	public void applyResources() {
		arrSprite=new Sprite[6];
		for(int i=0;i<6;i++)
		{
			Sprite spt = new Sprite(0,0,txtRegAnimals[i],_context.getEngine().getVertexBufferObjectManager());
			registerTouchArea(spt);
			attachChild(spt);
			// Centres each page horizontally at the top; for example, a camera width of 800 and an
			// image width of 720 give x = 40.
			spt.setPosition(playSceneActivity.CAMERA_WIDTH/2-(spt.getWidth()/2),0);
			arrSprite[i]=spt;
		}
		// Touch areas are checked from the last registered back to the first, so buttons added
		// after the pages get the touch before the pages do.
		setOnAreaTouchTraversalBackToFront();
		
		sptBtnNext= new Sprite(0, 0, nextBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
				if(pSceneTouchEvent.isActionDown()){
					Log.d("Button ", "Taped");
					// Stops at the last page, index 5.
					if(intCurrent<5){
						intCurrent++;
						showHelpScene();
					}									
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
			}			
		};
		sptBtnNext.setWidth(MyApp.COMMON_WIDTH);
		sptBtnNext.setHeight(MyApp.COMMON_HEIGHT);
		registerTouchArea(sptBtnNext);
		attachChild(sptBtnNext);
		sptBtnNext.setPosition(playSceneActivity.CAMERA_WIDTH-sptBtnNext.getWidth(), playSceneActivity.CAMERA_HEIGHT/2-sptBtnNext.getWidth()/2);
			
		sptBtnPrevios= new Sprite(0, 0, preBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY){
				if(pSceneTouchEvent.isActionDown()){
					Log.d("Button ", "Taped");
					// Stops at the first page; this guard, not button visibility, keeps the index
					// from going below 0.
					if(intCurrent >0){
						intCurrent--;
						showHelpScene();
					}
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
			}			
		};
		sptBtnPrevios.setWidth(MyApp.COMMON_WIDTH);
		sptBtnPrevios.setHeight(MyApp.COMMON_HEIGHT);
		registerTouchArea(sptBtnPrevios);
		attachChild(sptBtnPrevios);
		sptBtnPrevios.setPosition(0, playSceneActivity.CAMERA_HEIGHT/2-sptBtnPrevios.getWidth()/2);
		
		// ok Got it ///////////////////////
		
		sptBtnOkGotIt = new Sprite(0, 0, okGotItBtnTextureRegion, _context
				.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					// A repeated press returns the default handling without calling the activity
					// again.
					if(isGotItTaped)
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
								pTouchAreaLocalY);
					// A run count of 0 leads to removeHelpSceneFromMain; any other value uses
					// removeHelpFromInfo.
					if(playSceneActivity.getValueRuncount()==0)
					playSceneActivity.removeHelpSceneFromMain();
					else
						playSceneActivity.removeHelpFromInfo();
					isGotItTaped=true;
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		registerTouchArea(sptBtnOkGotIt);
		attachChild(sptBtnOkGotIt);
		
		// Top right corner.
		sptBtnOkGotIt.setPosition(playSceneActivity.CAMERA_WIDTH -sptBtnOkGotIt.getWidth(),0);
		setOnAreaTouchTraversalBackToFront();	
		// Applies the page 0 state: the first image is visible and the previous button is hidden.
		showHelpScene();	
		
	}

	@Override
	public void registerUpdateHandler() {
		
	}
	
	/**
	 * Shows only the page at intCurrent. Button visibility relies on the index moving one step at
	 * a time: at 0 the previous button is hidden and the next button keeps its state, at 5 the
	 * next button is hidden, and any middle index shows both. For example, stepping from 5 to 4
	 * reaches the else branch and shows the next button again.
	 */
	public void showHelpScene(){
		for(int i=0;i<6;i++)
	{	arrSprite[i].setVisible(i==intCurrent);
	}
		
	if(intCurrent ==0){
		sptBtnPrevios.setVisible(false);
	}
	else
	if(intCurrent ==5){
		sptBtnNext.setVisible(false);
	}
	else
	{
		sptBtnNext.setVisible(true);
		sptBtnPrevios.setVisible(true);
	}
		
	}
	
	/**
	 * Chooses atlas sizes for the arrow and OK buttons by screen category; large and xlarge use
	 * small atlases, so their button images must fit 78x63, 64x63 and 454x204.
	 */
	public void setParameter() {
		switch (playSceneActivity.scnType) {
		case small:
			texSceneBGWidth=720;
			texSceneBGHeight=480;
			texNextBtnWidth=720;
			texNextBtnHeight=480;
			texPreBtnWidth=720;
			texPreBtnHeight=480;
			texOkGotItBtnWidth = 720;
			texOkGotItBtnHeight = 480;

			break;
		case normal:
			texSceneBGWidth=720;
			texSceneBGHeight=480;
			texNextBtnWidth=720;
			texNextBtnHeight=480;
			texPreBtnWidth=720;
			texPreBtnHeight=480;
			texOkGotItBtnWidth = 330;
			texOkGotItBtnHeight = 150;
			break;

		case large:
			texSceneBGWidth=720;
			texSceneBGHeight=480;
			texNextBtnWidth=78;
			texNextBtnHeight=63;
			texPreBtnWidth=64;
			texPreBtnHeight=63;
			texOkGotItBtnWidth = 454;
			texOkGotItBtnHeight = 204;
			break;

		case xlarge:
			texSceneBGWidth=720;
			texSceneBGHeight=480;
			texNextBtnWidth=78;
			texNextBtnHeight=63;
			texPreBtnWidth=64;
			texPreBtnHeight=63;
			texOkGotItBtnWidth = 454;
			texOkGotItBtnHeight = 204;
			
			break;

		}

	}

}
