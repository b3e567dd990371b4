/*
 * Runs one reward round in an AndEngine scene. Six distinct objects are drawn at random from 34
 * paired image and sound files and laid out along the bottom edge, and the child drags one above
 * the shelf line intCommonY to place it. loadResources picks the indices and loads the textures
 * and sounds. applyResources builds the buttons and calls addResourcesInPanel to lay out the six
 * sprites, and from then on the touch handlers drive the round. Placing an object dims the others
 * and starts the Next pulse; it then either arms a six-second countdown or, when the activity's
 * reward count is 7, captures the screen and ends the round. removeSpt turns the placed object
 * into a sprite that can still be dragged, releases the rest and hands control back to the
 * activity through changeScene.
 */
package com.talledor.specialday;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import com.melrabex.CommonVariables;
import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.MyApp;
import com.talledor.benandbellaatzoo.SavedSprite;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.exception.SoundReleasedException;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.FileUtils;

/**
 * Extends ManageableSceneSpecialDay, whose _context and playSceneActivity fields, set through the
 * constructor, give access to the engine, the texture and sound managers and the round state read
 * here, such as isRoundComplete and intCountReward.
 */
public class rewardSceneSpecialDay extends ManageableSceneSpecialDay implements
		IManageableSceneSpecialDay {
	
	/**
	 * The six selectable sprites of this round. Slot i shows the element chosen by
	 * arrRandomElement[i], so it shares its index with txtRegAnimals, arrElementTexture and
	 * arrCurrentAnimSnd.
	 */
	ArrayList<SavedSprite> arrSpriteCurrent;
	/**
	 * Sprites that removeSpt creates for each placed element. Their position in this list is also
	 * their index into arrPreviousAnimSnd, because disableSpt appends sounds in the same order and
	 * loadResources empties both together.
	 */
	ArrayList<SavedSprite> arrSavedSprite;
	ArrayList<SavedSprite> arrSpriteSaved;
	/**
	 * True while a current-round sprite is being dragged. While it is set, saved sprites refuse to
	 * start a drag.
	 */
	Boolean isCurrentMvng;
	/**
	 * Position recorded on touch-down. A sprite snaps back to it when a drag leaves the allowed
	 * area.
	 */
	Point pntPrevious;
	ScheduledExecutorService exec;
	/**
	 * True until an element is placed this round. Once it is false, the current sprites' handlers
	 * switch to the stricter rules that also stop at the shelf line.
	 */
	boolean isFirstTouch;
	ITextureRegion[] txtRegAnimals;
	/**
	 * Scale recorded on touch-down, restored together with pntPrevious on a first-touch snap-back.
	 */
	float fltPreviousScale;
	/**
	 * Sounds of the placed elements, written by disableSpt at intPreviousVoiceCount. It has 8
	 * slots, so no more than eight placements fit.
	 */
	Sound arrPreviousAnimSnd[];
	Sound arrCurrentAnimSnd[];
	int intPreviousVoiceCount;
	boolean isSaveTaped;
	/**
	 * Index of the element last picked or placed. changeScene keeps the atlas at this index loaded
	 * and unloads the others.
	 */
	int intSelectedAnim;
	float []arrRewardAnimalSize;
	Sprite sptCamaeraBtn,sptMailBtn;
	Sprite sptBnbLogo;
	int intRewardSceneCounter;
	Random random;
	Sprite sptBtnNext;
	LoopEntityModifier rotationModif;
	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;
	BitmapTextureAtlas btnSaveTexture;
	ITextureRegion btnSaveTexureRegion;
	Sprite sptBtnSave;
	BitmapTextureAtlas[] arrElementTexture;
	String [] arrRewardAnimalSounds;
	BitmapTextureAtlas btnCameraTexture;
	ITextureRegion btnCameraTexureRegion;
	BitmapTextureAtlas btnMailTexture;
	ITextureRegion btnMailTexureRegion;
	BitmapTextureAtlas btnBNBLogoTexture;
	ITextureRegion btnBNBLogoTexureRegion;
	int texBtnCameraWidth,texBtnCameraHeight;
	int texBtnMailWidth,texBtnMailHeight;
	int texBNBLogoWidth,texBNBLogoHeight;
	int texBtnNextWidth,texBtnNextHeight;
	/**
	 * intCommonY is the shelf line set by setParameter: a first drop counts only above it, and
	 * later drags stop when a sprite reaches it.
	 */
	int intCommonY,intSizeFont;
	BitmapTextureAtlas btnNextTexture;
	ITextureRegion btnNextTexureRegion;
	ScreenCapture screenCapture;
	/**
	 * Countdown started by changeOnTime. Every handler that begins a drag or a removal cancels it
	 * so the round cannot close mid-action.
	 */
	CountDownTimer timerChange;
	Font font;
	
	/**
	 * Set while a screen capture is pending. All element touch handlers return false while it is
	 * true.
	 */
	boolean isImageCaptureing;
	Boolean isMoving;
	
	public rewardSceneSpecialDay(BaseGameActivity context,
			PlaySceneSpecialDayActivity playSceneActv) {
		super(context,playSceneActv);
	}
	/**
	 * These are inclusive bounds for getRandomElement. They must stay inside the 34 entries of the
	 * name arrays and span at least six values.
	 */
	int intMinElement=0;
	int intMaxElement=33;
	/**
	 * Set by Next or by the countdown before removeSpt runs. It keeps the other one, and the
	 * camera and mail buttons, from acting on a round that is already closing.
	 */
	boolean isRemoveSptCalled;//To Chk Is Any New Thread call
	String[] arrRewardsAnimalsImages; 
	boolean isGroupShown=true;
	@Override
	public void loadResources() {
		
		Log.i("Screen", "reward screen");
		Log.d("Scene","Reward second");
		random=new Random();
		intMinElement=0;
		intMaxElement=33;
		isMoving=false;
		// Both lists and intPreviousVoiceCount start empty together, so saved sprite and saved
		// sound indices line up.
		arrSavedSprite=new ArrayList<SavedSprite>();
		arrSpriteSaved=new ArrayList<SavedSprite>();
		intPreviousVoiceCount=0;
		// One size value per element index, 34 in all, matching the name arrays below.
		arrRewardAnimalSize=new float[]{.8f,.5f,.6f,.5f,.6f,.7f,.8f,.8f,.6f,.5f,.6f,
				.5f,.8f,.5f,.7f,.7f,.9f,.5f,.7f,.7f,.5f,.8f,1f,.8f,.5f,.6f,.8f,.6f,.7f,.4f,.8f,.8f,.6f,.6f};
		
		isImageCaptureing=false;	
		// setParameter must run before loadGfx, because the atlas sizes, font size, SCALE_MIN, DIV
		// and intCommonY used there and later come from it.
		setParameter();
		// The sound and image arrays are paired by index: entry k of each names the same object,
		// for k from 0 to 33.
		arrRewardAnimalSounds=new String[]{"apple.ogg","Bag.ogg","bench.ogg","blanket.ogg",
				"bread.ogg","cap.ogg","cheese.ogg","chocolate.ogg","fish.ogg","flag.ogg","fork.ogg",
				"ghost.ogg","grapes.ogg","House.ogg","jam.ogg","lamp.ogg","leaves.ogg","log.ogg","girl_picnic_basket.ogg",
				"roof.ogg","sailboat.ogg","scarf.ogg","shell.ogg","shovel.ogg","sign.ogg","snorkel.ogg","spoon.ogg",
				"star.ogg","suncream.ogg","tent.ogg","ticket.ogg","towel.ogg","umbrella.ogg","wallet.ogg"};
		
		// The calls below must keep their order. getRandomElement fills arrRandomElement, which
		// both createResources (reached through loadGfx) and LoadRewardSound read.
		arrRewardsAnimalsImages=new String[]{"Spday_Apple.png","Spday_Bag.png","Spday_Bench.png","Spday_Blanket.png",
				"Spday_Bread.png","Spday_Cap.png","Spday_Cheese.png","Spday_Chocolate.png","Spday_Fish.png","Spday_Flag.png","Spday_Fork.png",
				"Spday_Ghost.png","Spday_Grapes.png","Spday_House.png","Spday_Jam.png","Spday_Lamp.png","Spday_Leaf.png",
				"Spday_Log.png","Spday_Picnic_basket.png","Spday_Roof.png","Spday_Sailboat.png","Spday_Scarf.png","Spday_Shell.png",
				"Spday_Shovel.png","Spday_Sign.png","Spday_Snorkel.png","Spday_Spoon.png","Spday_Star.png","Spday_Suncream.png",
				"Spday_Tent.png","Spday_Ticket.png","Spday_Towel.png","Spday_Umbrella.png","Spday_Wallet.png"};
		
		//Generate Random Element
		getRandomElement();		
		//Graphics
		loadGfx();		
		//Sound
		LoadRewardSound();	
	}
	
	/**
	 * Loads one sound per slot, from the path returned for
	 * arrRewardAnimalSounds[arrRandomElement[i]], so arrCurrentAnimSnd[i] belongs to sprite i. It
	 * also allocates the 8-slot arrPreviousAnimSnd. A single try covers the whole loop, so a
	 * failure on slot k prints the trace and leaves slots k to 5 null.
	 */
	public void LoadRewardSound()
	{
		try{
			arrCurrentAnimSnd=new Sound[6];	
			arrPreviousAnimSnd=new Sound[8];
				
				for(int i=0;i<arrCurrentAnimSnd.length;i++)
				{
					Sound  sndRewardAnimal = SoundFactory.createSoundFromFile(
							_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(
									CommomVariableClasses.basePathOfAssets+ "sfx/allanimals/"+arrRewardAnimalSounds[arrRandomElement[i]],
									_context));
					
					arrCurrentAnimSnd[i]=sndRewardAnimal;
					
				}			
		}	
		catch (Exception e) {
			e.printStackTrace();
		}	
	}
		
	
	/**
	 * Does the same per-slot load as LoadRewardSound, but replaces only arrCurrentAnimSnd. It
	 * leaves arrPreviousAnimSnd and the sounds already stored there in place.
	 */
	public void LoadRewardNewSound()
	{
		try{
			
			arrCurrentAnimSnd=new Sound[6];	
			
				for(int i=0;i<arrCurrentAnimSnd.length;i++)
				{
					Sound  sndRewardAnimal = SoundFactory.createSoundFromFile(
							_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(
									CommomVariableClasses.basePathOfAssets+ "sfx/allanimals/"+arrRewardAnimalSounds[arrRandomElement[i]],
									_context));
					
					arrCurrentAnimSnd[i]=sndRewardAnimal;
					
				}			
		}	
		catch (Exception e) {
			e.printStackTrace();
		}	
	}

	
	/**
	 * Both are set by setParameter. SCALE_MIN is the scale every element sprite gets. DIV divides
	 * a sprite's height to place it vertically: y = CAMERA_HEIGHT - height / DIV.
	 */
	private float SCALE_MIN,DIV;
	
	/**
	 * Builds the background and the buttons, then lays out the elements. It depends on
	 * loadResources having filled every texture region it uses.
	 */
	@Override
	public void applyResources() {
		exec = Executors.newScheduledThreadPool(1);
		//############ ADDING SCENE BACKGROUND ################//
		Sprite sptBg=new Sprite(0, 0,
				sceneBackgroudTexureRegion, _context.getEngine()
						.getVertexBufferObjectManager());
		registerTouchArea(sptBg);
		this.attachChild(sptBg);
		
		//############ ADDING NEXT BUTTON ################//
		
		sptBtnNext=new Sprite(0, 0,
				btnNextTexureRegion, _context.getEngine()
						.getVertexBufferObjectManager()){
								
				
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					
				if(pSceneTouchEvent.isActionDown())
				{
					// Next starts at alpha 0.8, and only scaleAndStopNext(true) lifts it to 1.
					// This check keeps Next inert until an element has been placed.
					if(getAlpha()>.9)
					{
					if(!playSceneActivity.isRoundComplete)
					{
						//Stop Timer
						if(timerChange!=null)
						{
								timerChange.cancel();
						}
						
						//Call Remove Spite
						if(!isRemoveSptCalled)
						{
							isRemoveSptCalled=true;
							removeSpt();
							Log.d("Scene Change", "BY NEXT BUTTON");
						}
					}
					}
				}
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
							pTouchAreaLocalY);
				}
			};
			
			// The button is right-aligned with a 10 px margin and sits 60 px above the shelf line.
			// Its z-index of 90 keeps it over the element sprites once sortChildren runs.
			sptBtnNext.setWidth(MyApp.COMMON_WIDTH);
			sptBtnNext.setHeight(MyApp.COMMON_HEIGHT);
		registerTouchArea(sptBtnNext);
		this.attachChild(sptBtnNext);
		sptBtnNext.setZIndex(90);
		sptBtnNext.setAlpha(.8f);
		sptBtnNext.setPosition(playSceneActivity.CAMERA_WIDTH-sptBtnNext.getWidth()-10,intCommonY-sptBtnNext.getHeight()-60);
		
		// Replacing the VM policy with an empty one drops the file-URI exposure check. Without
		// that, the file Uri that sendMail hands to the share chooser would be rejected on newer
		// Android versions.
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());
		
		sptCamaeraBtn=new Sprite(0, 0, btnCameraTexureRegion, _context
				.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				
				if(pSceneTouchEvent.isActionDown())
				{
					try{
						if(!playSceneActivity.isRoundComplete)
						{
							
							if(timerChange!=null)
							{
								sptBnbLogo.setZIndex(100);
								timerChange.cancel();
							}
							// Capture is skipped once a removal has started, so the scene is not
							// photographed while its sprites are being detached.
							if(!isRemoveSptCalled)
							{
								
								onSceneCapture();
							}
						}
					}catch(Exception e)
					{
						e.printStackTrace();
					}
					
					
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
			
		};
		
		registerTouchArea(sptCamaeraBtn);
		this.attachChild(sptCamaeraBtn);
		sptCamaeraBtn.setZIndex(90);
		// Centred horizontally on the top edge.
		sptCamaeraBtn.setPosition(playSceneActivity.CAMERA_WIDTH/2-sptCamaeraBtn.getWidth()/2.0f, 0);
		
		
		sptMailBtn=new Sprite(0, 0, btnMailTexureRegion, _context
				.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				
				if(pSceneTouchEvent.isActionDown())
				{
					try{
						if(!playSceneActivity.isRoundComplete)
						{
							
							if(timerChange!=null)
							{
								
								timerChange.cancel();
							}
							if(!isRemoveSptCalled)
							{
								// Captures the screen and then opens the share chooser with the
								// saved image.
								attachMailImage();
							}
						}
					}catch(Exception e)
					{
						e.printStackTrace();
					}
					
					
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
			
		};
		sptMailBtn.setWidth(MyApp.COMMON_WIDTH);
		sptMailBtn.setHeight(MyApp.COMMON_HEIGHT);
		registerTouchArea(sptMailBtn);
		this.attachChild(sptMailBtn);
		sptMailBtn.setPosition(0,0);
		sptMailBtn.setZIndex(90);
		
		
		sptBnbLogo=new Sprite(0, 0, btnBNBLogoTexureRegion, _context
				.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
			
		};
		registerTouchArea(sptBnbLogo);
		this.attachChild(sptBnbLogo);
		// The logo sits bottom-centre and stays hidden except while a capture is in progress, so
		// it appears only in the saved picture.
		sptBnbLogo.setPosition(playSceneActivity.CAMERA_WIDTH/2-sptBnbLogo.getWidth()/2, playSceneActivity.CAMERA_HEIGHT-sptBnbLogo.getHeight());
		sptBnbLogo.setVisible(false);
		
		
		// Created here but attached and registered only by addSaveBtn at the end of the round. A
		// tap acts once: it needs the reward count at 7, and isSaveTaped blocks repeats.
		sptBtnSave=new Sprite(0, 0, btnSaveTexureRegion, _context
				.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				
				if(pSceneTouchEvent.isActionDown())
				{
					Log.d("tap", "BY SAVE BUTTON");
					if(playSceneActivity.intCountReward==7 && !isSaveTaped)
					{
						setVisible(false);
						isSaveTaped=true;
						
						// Next, camera and mail all check isRoundComplete, which is set when this
						// button is attached, so they stay idle while this removal runs.
						removeSpt();
						Log.d("Scene Change", "BY SAVE BUTTON");
					}
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
			
		};
		
		// Runs last. The sortChildren call at its end applies the z-indices set above.
		addResourcesInPanel();
		
	}
	
	@Override
	public void registerUpdateHandler() {
		// Registers nothing; it only logs.
		Log.d("Called ", "called");
		
	}
	
	/**
	 * Loads the per-round background, the button atlases and the font, then the six element
	 * textures. Sizes come from setParameter.
	 */
	private void loadGfx()
	{
		Log.d("countround", "" + PlaySceneSpecialDayActivity.intRoundCount);
		// The static round counter cycles 1, 2, 3, 1. For example, 3 resets to 1 and 1 becomes 2,
		// so the background name below ends in that round's number.
		if (PlaySceneSpecialDayActivity.intRoundCount < 3) {
			PlaySceneSpecialDayActivity.intRoundCount++;
		} else {
			PlaySceneSpecialDayActivity.intRoundCount = 1;
		}

		
		//############ ADDING SCENE BACKGROUND ################//
		sceneBackgroudTexture = new BitmapTextureAtlas(_context
				.getTextureManager(), playSceneActivity.CAMERA_WIDTH,
				playSceneActivity.CAMERA_HEIGHT);
		
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(
						sceneBackgroudTexture,
						_context,
						playSceneActivity.strBasePath + "Spday_reward_bg"
								+ PlaySceneSpecialDayActivity.intRoundCount + ".jpg",
						0, 0);
		sceneBackgroudTexture.load();
		
		
		//################ Save Button ########################//
		
		btnSaveTexture = new BitmapTextureAtlas(_context
				.getTextureManager(), playSceneActivity.CAMERA_WIDTH,
				playSceneActivity.CAMERA_HEIGHT);
		
		btnSaveTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnSaveTexture, _context, playSceneActivity.strBasePath+"SpecialDay_Feedback.png", 0, 0);
		btnSaveTexture.load();
		
		
		//################ Next Button ########################//
		
		btnNextTexture = new BitmapTextureAtlas(_context
				.getTextureManager(), texBtnNextWidth,texBtnNextWidth);
		
		btnNextTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnNextTexture, _context, playSceneActivity.strBasePath+"next.png", 0, 0);
		btnNextTexture.load();
		
		//Camera
		
		btnCameraTexture = new BitmapTextureAtlas(_context
				.getTextureManager(), texBtnCameraWidth,texBtnCameraHeight);
		
		btnCameraTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnCameraTexture, _context, playSceneActivity.strBasePath+"Reward_camera.png", 0, 0);
		btnCameraTexture.load();
		
		//mail
		btnMailTexture = new BitmapTextureAtlas(_context
				.getTextureManager(), texBtnMailWidth,texBtnMailHeight);
		
		btnMailTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnMailTexture, _context, playSceneActivity.strBasePath+"more.png", 0, 0);
		btnMailTexture.load();
		
		btnBNBLogoTexture = new BitmapTextureAtlas(_context
				.getTextureManager(), texBNBLogoWidth,texBNBLogoHeight);
		
		btnBNBLogoTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnBNBLogoTexture, _context, playSceneActivity.strBasePath+"BNBlogo.png", 0, 0);
		btnBNBLogoTexture.load();
		
		//#################################################################//
		
		intRewardSceneCounter=1;
		
		font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256,
			    256, _context.getAssets(), "font/vagbndb.ttf", intSizeFont, true, -1);
		  font.load();
		// Element textures are loaded last, after arrRandomElement has been filled by
		// loadResources.
		createResources();
	}
	
	//################ ADD NEW ELEMANTS ###########################//
	
	BitmapTextureAtlas ele1Texture,ele2Texture,ele3Texture,ele4Texture,ele5Texture,ele6Texture;
	ITextureRegion ele1TexureRegion,ele2TexureRegion,ele3TexureRegion,ele4TexureRegion,ele5TexureRegion,ele6TexureRegion;
	
	/**
	 * Gives each slot its own 800 by 580 atlas, loaded from the path for
	 * arrRewardsAnimalsImages[arrRandomElement[i]]. Separate atlases let changeScene unload every
	 * element except the placed one.
	 */
	public void createResources()
	{
		BitmapTextureAtlas textureAtlas;
		
				txtRegAnimals=new ITextureRegion[6];
				arrElementTexture=new BitmapTextureAtlas[6];
				for(int i=0;i<arrElementTexture.length;i++)
				{
				textureAtlas = new BitmapTextureAtlas(_context.getTextureManager(),800,580, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				txtRegAnimals[i] = BitmapTextureAtlasTextureRegionFactory.createFromSource(textureAtlas,
				FileBitmapTextureAtlasSource.create(
						CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+ "gfx/Tablet/magnet/"+arrRewardsAnimalsImages[arrRandomElement[i]], _context)), 0, 0);
					textureAtlas.load();
					
					arrElementTexture[i]=textureAtlas;
			
				}
	}

	/**
	 * Resets the per-round flags and creates the six draggable element sprites, each with a
	 * handler that enforces one drag at a time and the shelf-line drop rule.
	 */
	public void addResourcesInPanel()
	{
						
		//################ ADD ELEMENTS ##############
		isSaveTaped=false;
		isRemoveSptCalled=false;
		pntPrevious=new Point();
		isFirstTouch=true;
		isCurrentMvng=false;
		intSelectedAnim=0;
		//Initialize Sprite List
		arrSpriteCurrent=new ArrayList<SavedSprite>();
		// Splits the width into 6.5 slots. With CAMERA_WIDTH 1300, SLOT is 200 and DIFF runs 10,
		// 210, 410, 610 and 810; a 100 px wide sprite in slot 0 is centred at x = 10 + 100 - 50 =
		// 60.
		float SLOT=playSceneActivity.CAMERA_WIDTH/6.5f;
		float DIFF=0;
		for(int i=0;i<6;i++)
		{
			
			if(i==0)
			{
				DIFF=10;
			}
			else
			{
				DIFF+=(SLOT);
			}
			
			// A final copy of the loop index, so each handler knows its own slot.
			final int intCurrentIndex=i;
			SavedSprite saveSprite =new SavedSprite();
			
			saveSprite.sprite=new Sprite(DIFF, intCommonY,
					txtRegAnimals[i], _context.getEngine()
							.getVertexBufferObjectManager()){
						
				@Override
				public boolean onAreaTouched(
						final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
						// Centres the sprite under the finger, using its unscaled width and
						// height.
						float fltX =  pSceneTouchEvent.getX() - (getWidth() / 2);
						float fltY =  pSceneTouchEvent.getY() - (getHeight() / 2);
						
					if(!isImageCaptureing && !playSceneActivity.isRoundComplete)
					{
						// Dimmed elements (alpha 0.5 after disableSpt) fail this check. Once one
						// element is placed, the others can no longer be picked.
						if(getAlpha()>=0.9f)
						{	
							if(pSceneTouchEvent.isActionDown())
							{
								Log.i("REWARD", "action down");
								boolean isMvng=false;
								// A drag is refused if any saved sprite, or any other current
								// sprite, is mid-drag, so only one sprite moves at a time.
								for (int i = 0; i < arrSavedSprite.size(); i++) {
									if (arrSavedSprite.get(i).isMoving) {
										isMvng=true;
										break;
									}
								}
								
								if(!isMvng)
								{
								for (int i = 0; i < arrSpriteCurrent.size(); i++) {
									
									if(i!=intCurrentIndex)
									{
										if(arrSpriteCurrent.get(i).isMoving)
										{
											isMvng=true;
											break;
										}
									}
								}
								if(isMvng)
								{
									return false;
								}
									arrSpriteCurrent.get(intCurrentIndex).isMoving=true;
									intSelectedAnim=intCurrentIndex;
									isCurrentMvng=true;
									
									// The sound plays only if it has finished loading, so tapping
									// early does not throw.
									if(arrCurrentAnimSnd[intCurrentIndex].isLoaded())
									{
										arrCurrentAnimSnd[intCurrentIndex].play();
									}
									pntPrevious.x=(int)getX();
									pntPrevious.y=(int)getY();
									fltPreviousScale=getScaleX();
									// Cancels the countdown so the round cannot close while this
									// sprite is being dragged.
									if(timerChange!=null)
									{
											timerChange.cancel();
											
									}
								}
							}
							else if(pSceneTouchEvent.isActionMove())	
							{
								if(isFirstTouch)
								{
									
									if(arrSpriteCurrent.get(intCurrentIndex).isMoving)
									{
										//Right Side
										if(getWidth()+fltX>=playSceneActivity.CAMERA_WIDTH)
										{
											arrSpriteCurrent.get(intCurrentIndex).isMoving=false;
											//Its On End
											setScale(fltPreviousScale);
											setPosition(pntPrevious.x,pntPrevious.y);
										}
										else if(fltX<=0)
										{
											arrSpriteCurrent.get(intCurrentIndex).isMoving=false;
											//Its On End
											setScale(fltPreviousScale);
											setPosition(pntPrevious.x,pntPrevious.y);
										}
										else if(fltY<0)
										{
											arrSpriteCurrent.get(intCurrentIndex).isMoving=false;
											//Its On End
											setScale(fltPreviousScale);
											setPosition(pntPrevious.x,pntPrevious.y);
										}
										else
										{
											// Resets the scale while the sprite is fully above the
											// shelf line. With intCommonY 410 and a height of 300,
											// that holds for fltY up to 110.
											if(getHeight()+fltY<=(intCommonY))
											{
												setScale(SCALE_MIN);
											}
											setPosition(fltX,fltY);
										}
									}
									else
									{
										return false;
									}
								}
								else//If Not First Touch
								{
									// After a placement, the same edge checks apply. Each
									// snap-back also calls changeOnTime, which restarts the
									// six-second countdown.
									if(arrSpriteCurrent.get(intCurrentIndex).isMoving)
									{
										if(getWidth()+fltX>=playSceneActivity.CAMERA_WIDTH)
										{
											arrSpriteCurrent.get(intCurrentIndex).isMoving=false;
											//Its On End
											
											setPosition(pntPrevious.x,pntPrevious.y);
											changeOnTime();
										}
										else if(fltX<=0)
										{
											arrSpriteCurrent.get(intCurrentIndex).isMoving=false;
											//Its On End
											
											setPosition(pntPrevious.x,pntPrevious.y);
											changeOnTime();
										}
										else if(fltY<0)
										{
											arrSpriteCurrent.get(intCurrentIndex).isMoving=false;
											//Its On End
											setPosition(pntPrevious.x,pntPrevious.y);
											changeOnTime();
										}
										else if(fltY>=(intCommonY-getHeight()))
										{
											arrSpriteCurrent.get(intCurrentIndex).isMoving=false;
											//Its On End
											setPosition(pntPrevious.x,pntPrevious.y);
											changeOnTime();
										}
										else
										{
											setPosition(fltX,fltY);
										}
									}
									else
									{
										return false;
									}
									
								}
								
							}
							else if(pSceneTouchEvent.isActionUp())
							{
								if(isFirstTouch)
								{
									//Check For Game Compelete Or Not
									if (fltY+getHeight()-20 >= (intCommonY)) {
										if(arrSpriteCurrent.get(intCurrentIndex).isMoving)
										{
											setScale(fltPreviousScale);
											setPosition(pntPrevious.x,pntPrevious.y);
										}
									}
									else
									{
										// Marks the element as placed and ends the first-touch
										// phase, so no other element can be placed this round.
										arrSpriteCurrent.get(intCurrentIndex).isSaved=true;
										//Its Saved Now
										isFirstTouch=false;
										disableSpt();
										//Check for all order played or not
										if(playSceneActivity.intCountReward==7 )
										{
											
											// Reached only when the activity's intCountReward is
											// 7. The countdown stops, the scene is captured
											// automatically, Save is shown, and isRoundComplete
											// blocks the other buttons and any further drags.
											if(timerChange!=null)
											{
												timerChange.cancel();
											}
											
											onSceneCaptureAuto();
											addSaveBtn();
											playSceneActivity.isRoundComplete=true;
											
										}
										else
										{
											// Otherwise the round closes six seconds later, unless
											// Next or a new drag cancels the countdown first.
											changeOnTime();
										}
										
									}
								}
								// Every release clears the moving flags, whether the drop was
								// accepted or the sprite snapped back.
								arrSpriteCurrent.get(intCurrentIndex).isMoving=false;
								isCurrentMvng=false;
								
							}
								
						}
					}
					else
					{
						return false;
					}
					
					return super.onAreaTouched(pSceneTouchEvent,
							pTouchAreaLocalX, pTouchAreaLocalY);
				}
				
			};
			
			saveSprite.sprite.setScale(SCALE_MIN);
			this.attachChild(saveSprite.sprite);
			registerTouchArea(saveSprite.sprite);
			saveSprite.isMoving=false;
			saveSprite.isSaved=false;
			// Places the sprite against the bottom edge. With CAMERA_HEIGHT 800, a height of 270
			// and DIV 1.35, y = 800 - 200 = 600.
			saveSprite.sprite.setPosition(saveSprite.sprite.getX(), playSceneActivity.CAMERA_HEIGHT
					- (saveSprite.sprite.getHeight()/DIV));
			arrSpriteCurrent.add(saveSprite);
			Log.d("Height Width", "width "+saveSprite.sprite.getWidth()+"Height"+saveSprite.sprite.getWidth());
			Log.d("X Y", "Y"+saveSprite.sprite.getX()+"Y"+saveSprite.sprite.getY());
			Log.d("Scale ", "Scale "+saveSprite.sprite.getScaleX());
			// The last slot is right-aligned with a 10 px margin instead of being centred in its
			// slot.
			if(i==5)
			{
				DIFF=playSceneActivity.CAMERA_WIDTH-(saveSprite.sprite.getWidth())-10;
				saveSprite.sprite.setPosition(DIFF, saveSprite.sprite.getY());
			}
			else
			{
				saveSprite.sprite.setPosition(DIFF+SLOT/2.0f-saveSprite.sprite.getWidth()/2, saveSprite.sprite.getY());
			}
			
		}
		
		Log.d("Current Game", "BNBRewards - SD");
		
		this.sortChildren();
		
	}
	
	public void startGame()
	{
		// Plays the activity's reward sound. removeSpt stops the same sound.
		playSceneActivity.sndReward.play();
	}
	
	int[] arrRandomElement;
	/**
	 * Fills arrRandomElement with six distinct values by rejection sampling. A drawn value that
	 * repeats an earlier one is dropped and drawn again without advancing i; for example, draws 4,
	 * 9, 4 keep only 4 and 9. The range must hold at least six values or the loop never ends.
	 */
	public void getRandomElement()
	{
		arrRandomElement=new int[6];
		boolean isGenrated=true;
		for (int i=0;i<arrRandomElement.length;)
		{
			// With bounds 0 and 33, this is nextInt(34), giving 0 to 33 inclusive.
			int intRandom=random.nextInt(intMaxElement - intMinElement + 1) + intMinElement;
			
			for(int j=0;j<i;j++)
			{
				// The flag is reset before each comparison. For i = 0 the inner loop does not run,
				// and the initial true lets the first draw through.
				isGenrated=true;
				if(arrRandomElement[j]==intRandom)
				{
					isGenrated=false;
					break;
				}
				
			}
			if(isGenrated)
			{
				arrRandomElement[i]=intRandom;
				Log.d("arrRandomElement", arrRandomElement[i]+"");
				i++;
			}
				
		}
	}
	
	
	/**
	 * Ends the round. It stops the sounds and the countdown, rebuilds each placed element as a
	 * saved sprite, and releases the sounds of the others. It then detaches the six current
	 * sprites on the update thread and calls changeScene.
	 */
	public void removeSpt()
	{
		try{
			playSceneActivity.sndReward.stop();
		
			for(int i=0;i<6;i++)
			{
				arrCurrentAnimSnd[i].stop();
			}
			
			
			if(timerChange!=null)
			{
					timerChange.cancel();
			}
			for(int i=0;i<6;i++)
			{
				SavedSprite saveSprite =new SavedSprite();
				saveSprite=arrSpriteCurrent.get(i);
				
				if(saveSprite.isSaved)
				{
					// The size before the add is the index the new entry will have, matching its
					// slot in arrPreviousAnimSnd.
					final int intCurrentIndex=arrSavedSprite.size();
					// Keeps atlas i loaded through changeScene, because the copy below draws
					// txtRegAnimals[i].
					intSelectedAnim=i;
					SavedSprite saveSprite2 =new SavedSprite();
					// The copy takes the original's position. Its scale is set to SCALE_MIN after
					// it is attached.
					saveSprite2.sprite=new Sprite(saveSprite.sprite.getX(), saveSprite.sprite.getY(),
							txtRegAnimals[i], _context.getEngine()
									.getVertexBufferObjectManager()){
								
						@Override
						public boolean onAreaTouched(
								final TouchEvent pSceneTouchEvent,
								final float pTouchAreaLocalX,
								final float pTouchAreaLocalY) {
							if(!playSceneActivity.isRoundComplete && !isImageCaptureing)
							{
								float fltX =  pSceneTouchEvent.getX() - (getWidth() / 2);
								float fltY =  pSceneTouchEvent.getY() - (getHeight() / 2);
								
								if(pSceneTouchEvent.isActionDown())
								{
									
									// A saved sprite cannot start a drag while a current-round
									// sprite is being dragged.
									if(isCurrentMvng)
									{
										return false;
									}
									boolean isMvng=false;
									for (int i = 0; i < arrSavedSprite.size(); i++) {
										if(i!=intCurrentIndex)
										{
											if (arrSavedSprite.get(i).isMoving) {
												isMvng=true;
												break;
											}
										}
										
									}
									
									if(!isMvng)
									{
										if(timerChange!=null)
										{
												timerChange.cancel();
										}
										// Records the snapshot for snap-back and plays the sound
										// stored for this saved entry.
										arrSavedSprite.get(intCurrentIndex).isMoving=true;
										arrSavedSprite.get(intCurrentIndex).isSaved=true;
										intSelectedAnim=intCurrentIndex;
										pntPrevious.x=(int)getX();
										pntPrevious.y=(int)getY();
										if(arrPreviousAnimSnd[intCurrentIndex].isLoaded())
										{
											arrPreviousAnimSnd[intCurrentIndex].play();
										}
									}
								}
								else if(pSceneTouchEvent.isActionMove())
								{
									if(arrSavedSprite.get(intCurrentIndex).isMoving)
									{
										// The edge and shelf-line rules match those of current
										// sprites after placement. The countdown is restarted on
										// release here, not on snap-back.
										if(getWidth()+fltX>=playSceneActivity.CAMERA_WIDTH)
										{
											arrSavedSprite.get(intCurrentIndex).isMoving=false;
											//Its On End
											setPosition(pntPrevious.x,pntPrevious.y);
										}
										else if(fltX<=0)
										{
											arrSavedSprite.get(intCurrentIndex).isMoving=false;
											//Its On End
											setPosition(pntPrevious.x,pntPrevious.y);
										}
										else if(fltY<0)
										{
											arrSavedSprite.get(intCurrentIndex).isMoving=false;
											//Its On End
											setPosition(pntPrevious.x,pntPrevious.y);
										}
										else if(fltY>=(intCommonY-getHeight()))
										{
											arrSavedSprite.get(intCurrentIndex).isMoving=false;
											//Its On End
											setPosition(pntPrevious.x,pntPrevious.y);
										}
										else
										{
											setPosition(fltX,fltY);
										}
									}
									else
									{
										return false;
									}
									
								}
								else if(pSceneTouchEvent.isActionUp())
								{
									// Releasing a saved sprite restarts the six-second countdown
									// only after an element has been placed this round.
									if(!isFirstTouch)
									{
										changeOnTime();
									}
									
									arrSavedSprite.get(intCurrentIndex).isMoving=false;
									
								}
								
							}
							else
							{
								return false;
							}
							
							return super.onAreaTouched(pSceneTouchEvent,
									pTouchAreaLocalX, pTouchAreaLocalY);
						}
						
					};
					this.attachChild(saveSprite2.sprite);
					registerTouchArea(saveSprite2.sprite);
					arrSavedSprite.add(saveSprite2);
					arrSavedSprite.get(intCurrentIndex).isMoving=false;
					arrSavedSprite.get(intCurrentIndex).sprite.setScale(SCALE_MIN);
				}
				else
				{
					// Sounds of unplaced elements are stopped, removed from the sound manager and
					// released. Placed ones stay alive, because disableSpt copied them into
					// arrPreviousAnimSnd.
					if(arrCurrentAnimSnd[i].isLoaded())
					{
						arrCurrentAnimSnd[i].stop();
			            this.playSceneActivity.getSoundManager().remove(arrCurrentAnimSnd[i]);
			            arrCurrentAnimSnd[i].release();
					}
				}
			}
			
			// Detaching is posted to the engine's update thread, the usual AndEngine way to change
			// the scene graph without racing the draw loop. The list is walked backwards so
			// remove(i) skips no entries.
			playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {
				
				@Override
				public void run() {
					
					for(int i=arrSpriteCurrent.size()-1;i>=0;i--)
					{
						
						SavedSprite saveSprite =new SavedSprite();
						saveSprite=arrSpriteCurrent.get(i);
						Log.d("is", saveSprite.isSaved+"");
						unRegisterTouchArea(saveSprite);
						saveSprite.sprite.detachSelf();
						arrSpriteCurrent.remove(i);
						
					}
					// Runs only after all current sprites are gone, so changeScene can unload
					// their atlases.
					changeScene();
				}
			});
			
		}
		catch (SoundReleasedException e) {
			e.printStackTrace();
		}
		catch (IllegalStateException e) {
			e.printStackTrace();
		}
			
	}
	
	/**
	 * Fades the whole scene from alpha 1 to 0.5 over half a second and back over another half
	 * second, once, as a flash after a capture.
	 */
	public void flashAnim()
	{
		AlphaModifier alphaModifierShow=new AlphaModifier(1*.50f, 1, .5f);
		AlphaModifier alphaModifierHide=new AlphaModifier(1*.50f, .5f, 1);
		LoopEntityModifier rotationModif = new LoopEntityModifier(
				new SequenceEntityModifier(alphaModifierShow,alphaModifierHide),1);
		
		this.registerEntityModifier(rotationModif);
		shootSound();
	}
	
	public void shootSound()
	{
	}
	
	public void unRegisterTouchArea(SavedSprite saveSprite) {
		this.unregisterTouchArea(saveSprite.sprite);
	}
	
	
	/**
	 * Dims every unplaced element to 0.5, which their touch handlers reject. It appends the placed
	 * element's sound to arrPreviousAnimSnd and starts the Next pulse.
	 */
	public void disableSpt() {

		for (int i = 0; i < arrSpriteCurrent.size(); i++) {
			SavedSprite saveSprite = new SavedSprite();
			saveSprite = arrSpriteCurrent.get(i);
			if (!saveSprite.isSaved) {
				saveSprite.sprite.setAlpha(0.5f);
			}
			else
			{
				arrPreviousAnimSnd[intPreviousVoiceCount]=arrCurrentAnimSnd[i];
				intPreviousVoiceCount++;
			}
		}
		
		scaleAndStopNext(true);

	}
	
	/**
	 * Posted to the update thread. It unloads every element atlas except intSelectedAnim, stops
	 * the Next pulse and asks the activity to change scene.
	 */
	public void changeScene()
	{
		
		playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {
				Log.d("Change ", "Called");
				for(int i=0;i<arrElementTexture.length;i++)
				{
					if(intSelectedAnim!=i)
					{
						arrElementTexture[i].unload();
					}
				}
				scaleAndStopNext(false);
				change();
			}
		});
	}
	
	 /**
	  * Requests a garbage collection after the unloads, then hands control to the activity.
	  */
	 public void change() {
		 System.gc();
			playSceneActivity.chageScenne();
			
	 }
	 
	 /**
	  * Drops the references held in the six ele atlas and region fields. It unloads nothing.
	  */
	 public void cleanUp()
	 {
		 if(ele1Texture!=null)
		 {
			 ele1Texture=null;
		 }
		 if(ele2Texture!=null)
		 {
			 ele2Texture=null;
		 }
		 if(ele3Texture!=null)
		 {
			 ele3Texture=null;
		 }
		 if(ele4Texture!=null)
		 {
			 ele4Texture=null;
		 }
		 if(ele5Texture!=null)
		 {
			 ele5Texture=null;
		 }
		 if(ele6Texture!=null)
		 {
			 ele6Texture=null;
		 }
		 
		 if(ele1TexureRegion!=null)
		 {
			 ele1TexureRegion=null;
		 }
		 if(ele2TexureRegion!=null)
		 {
			 ele2TexureRegion=null;
		 }
		 if(ele3TexureRegion!=null)
		 {
			 ele3TexureRegion=null;
		 }
		 if(ele4TexureRegion!=null)
		 {
			 ele4TexureRegion=null;
		 }
		 if(ele5TexureRegion!=null)
		 {
			 ele5TexureRegion=null;
		 }
		 if(ele6TexureRegion!=null)
		 {
			 ele6TexureRegion=null;
		 }
	 }
	 
	 /**
	  * With true, the Next button loops a 0.3 s scale-up to 1.2 and back, indefinitely, at alpha
	  * 1, which enables it. With false, it removes that modifier and sets alpha to 0.8, which
	  * disables Next again.
	  */
	 public void scaleAndStopNext(boolean isAlph) {
			if (isAlph) {
				ScaleModifier scaleUp = new ScaleModifier(.3f, 1, 1.2f);
				ScaleModifier scaleDown = new ScaleModifier(.3f, 1.2f, 1);
				rotationModif = new LoopEntityModifier(new SequenceEntityModifier(
						scaleUp, scaleDown));
				
				sptBtnNext.setAlpha(1f);
				sptBtnNext.registerEntityModifier(rotationModif);
			}
			else
			{
				
					sptBtnNext.unregisterEntityModifier(rotationModif);
					sptBtnNext.setAlpha(.8f);
			}
		}
	 
	 
	 /**
	  * Save is attached only at round end and stays where it was created.
	  */
	 public void addSaveBtn()
	 {
		 this.attachChild(sptBtnSave);
		 registerTouchArea(sptBtnSave);
		 sptBtnSave.setVisible(true);
	 }
	 
	 /**
	  * Fills the size table for the activity's screen type. For example, a normal screen gives
	  * SCALE_MIN 0.55, a shelf line at 410, DIV 1.35 and a font size of 35, while large and xlarge
	  * place elements at full height with DIV 1.
	  */
	 public void setParameter() {
		PlaySceneSpecialDayActivity.ScreenType scnType = playSceneActivity.scnType;
		switch (scnType) {
		case small:
			SCALE_MIN = 0.4f;
			intCommonY=280;
			DIV = 1.35f;
			
			texBNBLogoWidth=300;
			texBNBLogoHeight=300;
			
			texBtnNextWidth=300;
			texBtnNextHeight=300;
			
			texBtnCameraWidth=500;
			texBtnCameraHeight=500;
			
			texBtnMailWidth=500;
			texBtnMailHeight=500;
			intSizeFont=24;
			break;
		case normal:
			DIV = 1.35f;
			SCALE_MIN = 0.55f;
			intCommonY=410;
			texBNBLogoWidth=466;
			texBNBLogoHeight=254;
			
			texBtnNextWidth=300;
			texBtnNextHeight=300;
			
			texBtnCameraWidth=500;
			texBtnCameraHeight=500;
			
			texBtnMailWidth=500;
			texBtnMailHeight=500;
			
			intSizeFont=35;
			
			arrRewardAnimalSize=new float[]{.8f,.5f,.6f,.5f,.6f,.7f,.8f,.8f,.6f,.5f,.6f,
				.5f,.8f,.5f,.7f,.7f,.9f,.5f,.7f,.7f,.5f,.8f,1f,.8f,.5f,.6f,.8f,.6f,.7f,.4f,.8f,.8f,.6f,.6f};
			break;
		case large:
			DIV = 1f;
			SCALE_MIN = 1f;
			intCommonY=680;
			texBNBLogoWidth=430;
			texBNBLogoHeight=226;
			
			texBtnNextWidth=78;
			texBtnNextHeight=76;
			
			texBtnCameraWidth=124;
			texBtnCameraHeight=98;
			
			texBtnMailWidth=78;
			texBtnMailHeight=65;
			intSizeFont=35;
			break;
		case xlarge:
			DIV = 1f;
			SCALE_MIN = 1.1f;
			intCommonY=680;
			texBNBLogoWidth=430;
			texBNBLogoHeight=226;
			
			texBtnNextWidth=78;
			texBtnNextHeight=76;
			
			texBtnCameraWidth=124;
			texBtnCameraHeight=98;
			
			texBtnMailWidth=78;
			texBtnMailHeight=65;
			intSizeFont=40;
			break;

		}
	}

	/**
	 * Captures the finished shelf automatically when the round ends. On success it flashes the
	 * scene; on either outcome it clears the capture flag and restores the hidden elements.
	 */
	public void onSceneCaptureAuto()
	 {
		 isImageCaptureing=true;
		
		sptBnbLogo.setZIndex(100);
		sortChildren();
		
		// The capture entity is attached so it is drawn with the scene, which is when AndEngine's
		// ScreenCapture reads the frame.
		screenCapture=new ScreenCapture();	
		this.attachChild(screenCapture);
		//Check For Directory Created
		String enviromentPATH = Environment.getExternalStorageDirectory().toString();
		 
		// Files go to a BenAndBella folder on external storage, created if missing. The
		// millisecond timestamp gives each capture its own name.
		File f=new File(enviromentPATH + "/BenAndBella");
		final String mFilePath;
		if(f.exists()){
		 mFilePath= f + "/reward_"+System.currentTimeMillis()+".png";
		}
		 else{
			 f.mkdirs();
			 mFilePath= f + "/reward_"+System.currentTimeMillis()+".png";
		 }
		
		FileUtils.ensureDirectoriesExistOnExternalStorage(
			  playSceneActivity, "sdcard/BenAndBella/");

		// Hiding and capturing happen in one update-thread step, so the captured frame has the
		// logo and no unplaced elements or buttons.
		playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				
				for(int i=0;i<6;i++)
				{
					SavedSprite saveSprite =new SavedSprite();
					saveSprite=arrSpriteCurrent.get(i);
					if(!saveSprite.isSaved)
					{
						saveSprite.sprite.setVisible(false);
					}
				}
				sptBnbLogo.setVisible(true);
				sptBtnNext.setVisible(false);
				sptCamaeraBtn.setVisible(false);
				sptMailBtn.setVisible(false);
				
				screenCapture.capture(0, 0, playSceneActivity.width, playSceneActivity.height,mFilePath, new ScreenCapture.IScreenCaptureCallback() {
					@Override
					public void onScreenCaptured(String pFilePath) {
						// Toasts are shown through the UI thread, because the capture callback
						// does not run there.
						playSceneActivity.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
									Toast.makeText(playSceneActivity, "Screen is captured.", Toast.LENGTH_SHORT).show();
							}
						});
						
						
						flashAnim();
						isImageCaptureing=false;
						
						showAndHideEle(false);
					}

					@Override
					public void onScreenCaptureFailed(String pFilePath,
							Exception pException) {
						isImageCaptureing=false;
						playSceneActivity.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								Toast.makeText(playSceneActivity, "Failed to capture screen. Please check, if you have granted STORAGE access. Kindly, check permissions in 'App info' and try again.", Toast.LENGTH_LONG).show();
						
							}
						});
							
						showAndHideEle(false);
					}
				});
				
			}
				
		});
	 }
	 /**
	  * Uses the same capture steps as onSceneCaptureAuto, but on success it restores the scene and
	  * opens the share chooser for the saved file instead of flashing.
	  */
	 public void attachMailImage()
	 {
		 isImageCaptureing=true;
		
		sptBnbLogo.setZIndex(100);
		sortChildren();
		
		screenCapture=new ScreenCapture();	
		this.attachChild(screenCapture);
		//Check For Directory Created
		String enviromentPATH = Environment.getExternalStorageDirectory().toString();
		 
		File f=new File(enviromentPATH + "/BenAndBella");
		final String mFilePath;
		if(f.exists()){
		 mFilePath= f + "/reward_"+System.currentTimeMillis()+".png";
		}
		 else{
			 f.mkdirs();
			 mFilePath= f + "/reward_"+System.currentTimeMillis()+".png";
		 }
		
		FileUtils.ensureDirectoriesExistOnExternalStorage(
			  playSceneActivity, "sdcard/BenAndBella/");

		playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				
				for(int i=0;i<6;i++)
				{
					SavedSprite saveSprite =new SavedSprite();
					saveSprite=arrSpriteCurrent.get(i);
					if(!saveSprite.isSaved)
					{
						saveSprite.sprite.setVisible(false);
					}
				}
				sptBnbLogo.setVisible(true);
				sptBtnNext.setVisible(false);
				sptCamaeraBtn.setVisible(false);
				sptMailBtn.setVisible(false);
				
				screenCapture.capture(0, 0, playSceneActivity.width, playSceneActivity.height,mFilePath, new ScreenCapture.IScreenCaptureCallback() {
					@Override
					public void onScreenCaptured(String pFilePath) {
						playSceneActivity.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
									Toast.makeText(playSceneActivity, "Screen is captured.", Toast.LENGTH_SHORT).show();
							}
						});
						
						isImageCaptureing=false;
						showAndHideEle(false);
						sendMail(mFilePath);
						
					}

					@Override
					public void onScreenCaptureFailed(String pFilePath,
							Exception pException) {
						isImageCaptureing=false;
						playSceneActivity.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								Toast.makeText(playSceneActivity, "Failed to capture screen. Please check, if you have granted STORAGE access. Kindly, check permissions in 'App info' and try again.", Toast.LENGTH_LONG).show();
	
							}
						});
							
							showAndHideEle(false);
					}
				});
				
			}
				
		});
	 }
	 
	 /**
	  * Builds an ACTION_SEND intent with a subject, body text and the captured PNG as a file Uri
	  * stream, and lets the user pick the app through a chooser.
	  */
	 public void sendMail(String filePath)
	 {
			StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
			StrictMode.setVmPolicy(builder.build());
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.setType("text/html");
			  emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Shelf!");
			  emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "I would like to share with you my collection of special objects on the shelf, created in 'Ben and Bella Games'");
			
			  Uri uri = Uri.fromFile(new File(filePath));
					  
			  emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
			  
			 playSceneActivity.startActivity(Intent.createChooser(emailIntent,
					"Send mail..."));
		 
	 }
	 
	 
	 /**
	  * Capture started from the camera button. It runs the same steps and callbacks as
	  * onSceneCaptureAuto.
	  */
	 public void onSceneCapture()
	 {
		sptBnbLogo.setZIndex(100);
		isImageCaptureing=true;
		sortChildren();
		
		screenCapture=new ScreenCapture();	
		this.attachChild(screenCapture);
		//Check For Directory Created
		String enviromentPATH = Environment.getExternalStorageDirectory().toString();
		 
		File f=new File(enviromentPATH + "/BenAndBella");
		final String mFilePath;
		if(f.exists()){
		 mFilePath= f + "/reward_"+System.currentTimeMillis()+".png";
		}
		 else{
			 f.mkdirs();
			 mFilePath= f + "/reward_"+System.currentTimeMillis()+".png";
		 }
		
		FileUtils.ensureDirectoriesExistOnExternalStorage(
			  playSceneActivity, "sdcard/BenAndBella/");

		playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				
				for(int i=0;i<6;i++)
				{
					SavedSprite saveSprite =new SavedSprite();
					saveSprite=arrSpriteCurrent.get(i);
					if(!saveSprite.isSaved)
					{
						saveSprite.sprite.setVisible(false);
					}
				}
				sptBnbLogo.setVisible(true);
				sptBtnNext.setVisible(false);
				sptCamaeraBtn.setVisible(false);
				sptMailBtn.setVisible(false);
				
				screenCapture.capture(0, 0, playSceneActivity.width, playSceneActivity.height,mFilePath, new ScreenCapture.IScreenCaptureCallback() {
					@Override
					public void onScreenCaptured(String pFilePath) {
						playSceneActivity.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								Toast.makeText(playSceneActivity, "Screen is captured.", Toast.LENGTH_SHORT).show();
							}
						});
						
						
						flashAnim();
						isImageCaptureing=false;
						
						showAndHideEle(false);
					}

					@Override
					public void onScreenCaptureFailed(String pFilePath,
							Exception pException) {
						isImageCaptureing=false;
						playSceneActivity.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								Toast.makeText(playSceneActivity, "Failed to capture screen. Please check, if you have granted STORAGE access. Kindly, check permissions in 'App info' and try again.", Toast.LENGTH_LONG).show();
								
							}
						});
							
						showAndHideEle(false);
					}
				});
				
			}
				
		});
	 }
	 
	 /**
	  * Posted to the update thread after every capture. It shows the unplaced elements and the
	  * three buttons again and hides the logo. The catch applies the button and logo part even if
	  * reading the sprite list fails.
	  */
	 public void showAndHideEle(final boolean isShow)
	 {	
			playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {
				
				@Override
				public void run() {
					try{
						for(int i=0;i<6;i++)
						{
							
							SavedSprite saveSprite =new SavedSprite();
							saveSprite=arrSpriteCurrent.get(i);
							if(!saveSprite.isSaved)
							{
								saveSprite.sprite.setVisible(true);
							}
						}
						sptBnbLogo.setVisible(false);
						sptBtnNext.setVisible(true);
						sptCamaeraBtn.setVisible(true);
						sptMailBtn.setVisible(true);
					}catch(Exception e)
					{
						e.printStackTrace();
						sptBnbLogo.setVisible(false);
						sptBtnNext.setVisible(true);
						sptCamaeraBtn.setVisible(true);
						sptMailBtn.setVisible(true);
					}
				}
			});
			
		}
	 
	 
	 /**
	  * Starts a six-second countdown; when it finishes, it ends the round through removeSpt. Each
	  * call replaces timerChange, so later cancel calls reach only the most recent timer.
	  */
	 public void changeOnTime()
	 {
		 playSceneActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					// CountDownTimer needs a thread with a Looper, which is why it is created
					// inside runOnUiThread.
					timerChange=new CountDownTimer(6000, 1000) {
						
						@Override
						public void onTick(long millisUntilFinished) {
						}
						
						@Override
						public void onFinish() {
							
							// The flag keeps the countdown from running removeSpt a second time
							// after Next has already done so.
							if(!isRemoveSptCalled)
							{
								isRemoveSptCalled=true;
								// removeSpt is posted back to the update thread, where the touch
								// handlers also call it.
								playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {
									@Override
									public void run() {
										removeSpt();
									}
								});
							}
						}
					}.start();
				
				}
			});
		 
	 }

}
