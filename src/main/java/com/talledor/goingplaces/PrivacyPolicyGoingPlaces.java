/*
 * Shows a paged sequence of full-screen policy images with previous, next and close buttons.
 * setParameter runs first from loadResources and picks the image list, the page count and the
 * button atlas sizes from the activity's screen-size type. loadHelpResources then builds one
 * texture per page, and applyResources wraps each in a sprite placed at the top centre. The field
 * intCurrent is the shared page index: the arrow handlers move it by one within
 * 0..intTotalImages-1 and call showHelpScene, which shows only that page and hides whichever arrow
 * would leave the range. The close button hands control back through the activity's removePolicy.
 */
package com.talledor.goingplaces;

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

public class PrivacyPolicyGoingPlaces extends ManageableSceneGoingShoping implements IManageableSceneGoingShoping, ScrollDetector.IScrollDetectorListener, ClickDetector.IClickDetectorListener {

	Sprite sptBtnNext, sptBtnPrevios, sptBtnOkGotIt;
	BitmapTextureAtlas nextBtnTexture, preBtnTexture, okGotItBtnTexture;
	ITextureRegion nextBtnTextureRegion, preBtnTextureRegion, okGotItBtnTextureRegion;
	ITextureRegion[] txtRegAnimals;
	/**
	 * Atlas sizes in pixels; setParameter overwrites them for both screen groups before any atlas
	 * is created, so these starting values stay in use only if the switch matches no case.
	 */
	int texSceneBGWidth = 720, texSceneBGHeight = 480;
	int texNextBtnWidth = 720, texNextBtnHeight = 480;
	int texPreBtnWidth = 720, texPreBtnHeight = 480;
	int texOkGotItBtnWidth = 720, texOkGotItBtnHeight = 480;
	String[] arrHelpImageName;
	Sprite[] arrSprite;
	/**
	 * intCurrent is the visible page index; intTotalImages is the page count, which setParameter
	 * sets to 6 or 4, never above the fixed array length of 6.
	 */
	int intCurrent, intTotalImages;

	public PrivacyPolicyGoingPlaces(BaseGameActivity context,
			PlaySceneGoingPlacesActivity playSceneActivity) {
		super(context, playSceneActivity);
	}

	@Override
	public void loadResources() {
		// setParameter must run before loading, because loadHelpResources reads the atlas sizes,
		// file names and page count it sets; resetting intCurrent makes a reloaded scene open on
		// the first page.
		setParameter();
		intCurrent = 0;
		loadHelpResources();
	}
	
	public void loadHelpResources(){
		// All asset paths below are resolved under gfx/, followed by the activity's strBasePath
		// and then Help/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		nextBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texNextBtnWidth, texNextBtnHeight);
		nextBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(nextBtnTexture, _context, playSceneActivity.strBasePath+"Help/next.png",0, 0);
		nextBtnTexture.load();
		
		preBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texPreBtnWidth, texPreBtnHeight);
		preBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preBtnTexture, _context, playSceneActivity.strBasePath+"Help/pre.png",0, 0);
		preBtnTexture.load();
		
		okGotItBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texOkGotItBtnWidth, texOkGotItBtnHeight);
		okGotItBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(okGotItBtnTexture, _context, playSceneActivity.strBasePath+"Help/BNBClose.png",0, 0);
		okGotItBtnTexture.load();
		
		// Six slots cover the larger of the two page counts; only the first intTotalImages entries
		// are filled, and each page gets its own camera-sized atlas with the image at its origin.
		txtRegAnimals = new ITextureRegion[6];
		for(int i = 0; i<intTotalImages; i++){
			BitmapTextureAtlas helpTexture = new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
			TextureRegion textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(helpTexture, _context, playSceneActivity.strBasePath+"Help/"+arrHelpImageName[i],0, 0);
			helpTexture.load();
			txtRegAnimals[i] = textureRegion;
		}
	}

	@Override
	public void applyResources() {
		// Page sprites are attached before the buttons, so they draw underneath them; each is
		// centred horizontally at y 0, e.g. camera width 720 and a 720-pixel image give x = 360 -
		// 360 = 0.
		arrSprite=new Sprite[6];
		for(int i = 0; i<intTotalImages; i++){
			Sprite spt = new Sprite(0, 0, txtRegAnimals[i], _context.getEngine().getVertexBufferObjectManager());
			registerTouchArea(spt);
			attachChild(spt);
			spt.setPosition(playSceneActivity.CAMERA_WIDTH/2-spt.getWidth()/2, 0);
			arrSprite[i]=spt;
		}
		// Back-to-front traversal gives a touch to the most recently attached area first; it is
		// set again once the buttons are added.
		setOnAreaTouchTraversalBackToFront();
		
		sptBtnNext = new Sprite(0, 0, nextBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					// Stops at the last page: with 4 pages intCurrent goes 0, 1, 2, 3 and a tap at
					// 3 changes nothing; the super call runs either way, so the return value
					// follows the base Sprite.
					if(intCurrent < intTotalImages-1){
						intCurrent++;
						showHelpScene();
					}	
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		// Unlike the close button, both arrows are resized to the shared app dimensions before
		// being positioned, so their placement uses the resized size.
		sptBtnNext.setWidth(MyApp.COMMON_WIDTH);
		sptBtnNext.setHeight(MyApp.COMMON_HEIGHT);
		registerTouchArea(sptBtnNext);
		attachChild(sptBtnNext);
		sptBtnNext.setPosition(playSceneActivity.CAMERA_WIDTH-sptBtnNext.getWidth(), playSceneActivity.CAMERA_HEIGHT/2-sptBtnNext.getWidth()/2);
		
		sptBtnPrevios = new Sprite(0, 0, preBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
					Log.d("Button ", "Taped");
					// Mirrors the next button: at page 0 a tap leaves intCurrent unchanged and
					// skips the refresh.
					if(intCurrent > 0){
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
		sptBtnPrevios.setPosition(0, playSceneActivity.CAMERA_HEIGHT/2-sptBtnPrevios.getWidth()/2);
		
		sptBtnOkGotIt = new Sprite(0, 0, okGotItBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					// The tap only calls removePolicy on the activity; the page index and sprites
					// are left as they are.
					playSceneActivity.removePolicy();
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		registerTouchArea(sptBtnOkGotIt);
		attachChild(sptBtnOkGotIt);
		// Sits in the top-right corner at its texture region's own size, since it is not resized
		// like the arrows.
		sptBtnOkGotIt.setPosition(playSceneActivity.CAMERA_WIDTH-sptBtnOkGotIt.getWidth(), 0);
		setOnAreaTouchTraversalBackToFront();
		
		showHelpScene();
	}

	/**
	 * All page sprites stay attached and touch-registered; only visibility changes. Page 0 hides
	 * just the previous arrow and the last page just the next arrow, so with 4 pages, stepping
	 * from 2 to 3 hides next while previous stays shown, and stepping back to 2 shows both again.
	 */
	public void showHelpScene() {
		for(int i = 0; i<intTotalImages; i++){
			arrSprite[i].setVisible((i==intCurrent?true:false));
		}
		if(intCurrent == 0){
			sptBtnPrevios.setVisible(false);
		} else if(intCurrent == intTotalImages-1){
			sptBtnNext.setVisible(false);
		} else {
			sptBtnNext.setVisible(true);
			sptBtnPrevios.setVisible(true);
		}
	}

	public void setParameter()
	{
	   // Small and normal screens get six pages and 720x480 atlases for every button; large and
	   // xlarge get four pages and smaller per-button atlases, such as 78x63 for next.
	   switch(playSceneActivity.scnType){
	   // isSmall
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
		
		arrHelpImageName = new String[]{"policy_1.jpg", "policy_2.jpg", "policy_3.jpg", "policy_4.jpg", "policy_5.jpg", "policy_6.jpg"};
		intTotalImages = 6;
		break;
	      
	   // isTab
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
		
		arrHelpImageName = new String[]{"policy_1.jpg", "policy_2.jpg", "policy_3.jpg", "policy_4.jpg"};
		intTotalImages = 4;
		break;
	   }
	}
	
	/**
	 * These scroll and click callbacks do nothing, so paging is driven only by the button sprites.
	 */
	@Override
	public void onScrollStarted(ScrollDetector pScrollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
		
	}

	@Override
	public void onScroll(ScrollDetector pScrollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
		
	}

	@Override
	public void onScrollFinished(ScrollDetector pScrollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {
		
	}

	@Override
	public void onClick(ClickDetector pClickDetector, int pPointerID,
			float pSceneX, float pSceneY) {
		
	}

	@Override
	public void registerUpdateHandler() {
		
	}
}
