/*
 * Runs the reward scene that ends a round of the shopping game. loadResources picks six distinct
 * items from a 33-entry catalogue and loads each item's image and sound. applyResources lays the
 * items out in a bottom panel with Next, camera and mail buttons. Dragging one item above the
 * panel line saves it, dims the other five and makes Next pulse. After that, a six-second
 * CountDownTimer or a tap on Next runs removeSpt, which keeps the saved item as a draggable copy,
 * tears down the panel and asks the activity to change scene. On the seventh reward the drop
 * instead captures the screen automatically, locks the round and shows a save button that leads to
 * removeSpt. loadResources must run before applyResources, and setParameter and getRandomElement
 * must run before the textures and sounds are loaded.
 */
package com.melrabex;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.HomeScreenActivity;
import com.talledor.benandbellaatzoo.MyApp;
import com.talledor.benandbellaatzoo.SavedSprite;
import com.talledor.goingplaces.IManageableSceneGoingShoping;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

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
 * Reward scene for the shopping game. It uses the inherited _context for the engine, texture and
 * sound managers, and the inherited playSceneActivity for the camera size, round state and scene
 * switching.
 */
public class rewardSceneGoingShopingTB extends ManageableSceneGoingShopingTB implements IManageableSceneGoingShoping
{

	Sprite sptBtnNext,sptBnbLogo;

	Sprite sptMailBtn,sptCamaeraBtn,sptBtnSave;
	BitmapTextureAtlas sceneBackgroudTexture,btnNextTexture,btnCameraTexture,btnSaveTexture,btnMailTexture,btnBNBLogoTexture;
	ITextureRegion sceneBackgroudTexureRegion,btnNextTexureRegion,btnCameraTexureRegion,btnSaveTexureRegion,btnMailTexureRegion,btnBNBLogoTexureRegion;
	/**
	 * One texture atlas per panel slot, indexed like arrRandomElement. changeScene unloads every
	 * atlas except the one at intSelectedAnim.
	 */
	BitmapTextureAtlas[] arrElementTexture;
	BitmapTextureAtlas ele1Texture,ele2Texture,ele3Texture,ele4Texture,ele5Texture,ele6Texture;
	ITextureRegion ele1TexureRegion,ele2TexureRegion,ele3TexureRegion,ele4TexureRegion,ele5TexureRegion,ele6TexureRegion;
	float fltPreviousScale;
	/**
	 * Set by setParameter for each screen class. SCALE_MIN is the scale items have in the panel,
	 * SCALE is the scale once an item is dragged into the play area, and DIV divides an item's
	 * height when it is placed at the bottom edge.
	 */
	private float DIV,SCALE,SCALE_MIN;
	/**
	 * arrCurrentAnimSnd holds the six sounds in panel-slot order. arrPreviousAnimSnd has eight
	 * slots, which disableSpt fills with the voice of each saved item in the order items are
	 * saved.
	 */
	Sound[] arrCurrentAnimSnd,arrPreviousAnimSnd;
	ITextureRegion[] txtRegAnimals;
	/**
	 * arrSpriteCurrent holds the six panel items; it is rebuilt by addResourcesInPanel and emptied
	 * by removeSpt. arrSavedSprite holds the copies that removeSpt makes of saved items.
	 */
	ArrayList<SavedSprite> arrSpriteCurrent,arrSavedSprite,arrSpriteSaved;
	/**
	 * Position of the dragged sprite at touch-down; a drag that leaves the allowed area snaps back
	 * to it.
	 */
	Point pntPrevious;

	/**
	 * isCurrentMvng is true while a panel item is being dragged, and it stops saved copies from
	 * starting a drag of their own.
	 */
	Boolean isCurrentMvng,isMoving;
	/**
	 * isFirstTouch stays true until the first item is dropped in the play area. isRemoveSptCalled
	 * keeps the timer and the Next button from both starting the transition. isSaveTaped lets the
	 * save button act only once.
	 */
	boolean isFirstTouch,isRemoveSptCalled,isSaveTaped;

	float[] arrRewardAnimalSize;
	int intRewardSceneCounter;

	String[] arrRewardAnimalSounds,arrRewardsAnimalsImages;

	/**
	 * intCommonY is the y boundary between the play area and the panel. intPreviousVoiceCount is
	 * the next free slot in arrPreviousAnimSnd.
	 */
	int intSelectedAnim,intCommonY,intPreviousVoiceCount;
	boolean isGroupShown=true;
	ScreenCapture screenCapture;
	boolean isImageCaptureing;

	/**
	 * Inclusive index range used to draw items; 0 to 32 covers all 33 entries of the sound and
	 * image tables.
	 */
	int intMinElement=0,intMaxElement=32;
	int[] arrRandomElement;
	Random random;

	int texBNBLogoHeight,texBNBLogoWidth,texBtnNextWidth,texBtnNextHeight,texBtnCameraWidth,texBtnCameraHeight,texBtnMailWidth,texBtnMailHeight;
	LoopEntityModifier rotationModif;

	Font font;
	int intSizeFont;

	/**
	 * Countdown started by changeOnTime. Every drag, button press and the transition itself cancel
	 * it.
	 */
	CountDownTimer timerChange;

	/**
	 * Stores the activity and the play scene through the superclass; all loading happens later, in
	 * loadResources.
	 */
	public rewardSceneGoingShopingTB(BaseGameActivity context2, PlaySceneGoingPlacesActivityTB scene) {
		super(context2, scene);
	}

	/**
	 * Resets the scene state and builds the item tables, then picks the items and loads their
	 * graphics and sounds, in that order.
	 */
	@Override
	public void loadResources()
	{
		Log.i("Screen", "reward screen");
		Log.d("Scene", "Reward second");

		// A fresh Random and range on each load, so each visit to the scene draws a new set of six
		// items.
		random = new Random();
		intMinElement=0;
		intMaxElement=32;

		isMoving=false;
		arrSavedSprite=new ArrayList<SavedSprite>();
		arrSpriteSaved=new ArrayList<SavedSprite>();
		intPreviousVoiceCount=0;
		arrRewardAnimalSize=new float[]
		{
				0.8f,0.7f,0.6f,0.6f,0.7f,0.7f,0.5f,0.6f,0.7f,0.65f,0.9f,
				0.5f,0.7f,0.5f,0.7f,0.7f,0.3f,0.65f,0.6f,0.8f,0.6f,
				0.8f,0.6f,0.7f,0.6f,0.9f,0.6f,0.4f,0.7f,0.7f,0.6f,
				0.8f,0.8f
		};
		isImageCaptureing=false;
		// Must run before loadGfx, because it sets the atlas sizes, font size and intCommonY used
		// there. For normal screens it also replaces arrRewardAnimalSize.
		setParameter();

		// Index-aligned with arrRewardsAnimalsImages: entry k of each table belongs to the same
		// item, so both tables need the same 33 entries.
		arrRewardAnimalSounds=new String[]
		{
				"Bag.ogg","bicycle.ogg","biplane.ogg","Bus.ogg","Busstop.ogg","Button.ogg",
				"car.ogg","Conductor.ogg","Firefighter.ogg","Handcart.ogg","Handtag.ogg","House.ogg",
				"Levers.ogg","Locomotive.ogg","Loudspeaker.ogg","Pilot.ogg","Plane.ogg","Policeman.ogg",
				"Propellor.ogg","Seat.ogg","Signal.ogg","Sticker.ogg","Stopsign.ogg","Suitcase.ogg",
				"Taxi.ogg","ticket.ogg","Tower.ogg","train.ogg","Trolley-cart.ogg","Turbine.ogg",
				"Wheel.ogg","Whistle.ogg","Wing.ogg"
		};
		arrRewardsAnimalsImages=new String[]
		{
				"goplace_Bag.png","goplace_Bicycle.png","goplace_Biplane.png","goplace_Bus.png","goplace_Busstop.png","goplace_Button.png",
				"goplace_Car.png","goplace_Conductor.png","goplace_Firefighter.png","goplace_Handcart.png","goplace_Handtag.png","goplace_House.png",
				"goplace_Levers.png","goplace_Locomotive.png","goplace_Loudspeaker.png","goplace_Pilot.png","goplace_Plane.png","goplace_Policeman.png",
				"goplace_Propellor.png","goplace_Seat.png","goplace_Signal.png","goplace_Sticker.png","goplace_Stopsign.png","goplace_Suitcase.png",
				"goplace_Taxi.png","goplace_Ticket.png","goplace_Tower.png","goplace_Train.png","goplace_Trolleycart.png","goplace_Turbine.png",
				"goplace_Wheel.png","goplace_Whistle.png","goplace_Wing.png"
		};
		// arrRandomElement must be filled before loadGfx (through createResources) and
		// LoadRewardSound read it by slot.
		getRandomElement();
		loadGfx();
		LoadRewardSound();
	}

	/**
	 * Loads the sounds of the six chosen items from sfx/allanimals/, so arrCurrentAnimSnd[i]
	 * matches panel slot i. It also allocates a new arrPreviousAnimSnd, which drops the voices of
	 * earlier saved items. An IOException ends the loop, leaving the remaining slots null.
	 */
	public void LoadRewardSound(){
		SoundFactory.setAssetBasePath("sfx/");
		try
		{
			arrCurrentAnimSnd = new Sound[6];
			arrPreviousAnimSnd = new Sound[8];

			for (int i = 0; i < 6; i++)
			{
				Sound sound = SoundFactory.createSoundFromAsset(this._context.getEngine().getSoundManager(), this._context, "allanimals/"+arrRewardAnimalSounds[arrRandomElement[i]]);
				arrCurrentAnimSnd[i]=sound;
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Same loading as LoadRewardSound, but it keeps arrPreviousAnimSnd and its saved voices as
	 * they are.
	 */
	public void LoadRewardNewSound(){
		SoundFactory.setAssetBasePath("sfx/");
		try
		{
			arrCurrentAnimSnd = new Sound[6];

			for (int i = 0; i < 6; i++)
			{
				Sound sound = SoundFactory.createSoundFromAsset(this._context.getEngine().getSoundManager(), this._context, "allanimals/"+arrRewardAnimalSounds[arrRandomElement[i]]);
				arrCurrentAnimSnd[i]=sound;
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Builds the background, the buttons and the panel. Z-index 90 keeps the buttons above the
	 * items once sortChildren runs in addResourcesInPanel.
	 */
	@Override
	public void applyResources() {
		Sprite sptBg = new Sprite(0, 0, this.sceneBackgroudTexureRegion, this._context.getEngine().getVertexBufferObjectManager());
		this.registerTouchArea(sptBg);
		this.attachChild(sptBg);

		sptBtnNext = new Sprite(0, 0, this.btnNextTexureRegion, this._context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown())
				{
					// The button starts at alpha 0.8, so it stays inactive until
					// scaleAndStopNext(true) raises it to 1, which happens only after the first
					// item is saved.
					if(this.getAlpha() > 0.9){
						if(playSceneActivity.isRoundComplete)return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

						if(timerChange != null) {
							timerChange.cancel();
						}

						// The countdown's onFinish checks the same flag, so only one of the two
						// paths reaches removeSpt.
						if(!isRemoveSptCalled){
							isRemoveSptCalled=true;

							removeSpt();
							Log.d("Scene Change", "BY NEXT BUTTON");
						}
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		sptBtnNext.setWidth(MyApp.COMMON_WIDTH);
		sptBtnNext.setHeight (MyApp.COMMON_HEIGHT);

		this.registerTouchArea(sptBtnNext);
		this.attachChild(sptBtnNext);
		sptBtnNext.setZIndex(90);
		sptBtnNext.setAlpha(0.8f);
		// Bottom-right corner, 10 px from the right edge, with its bottom 60 px above the panel
		// line.
		sptBtnNext.setPosition(playSceneActivity.CAMERA_WIDTH-sptBtnNext.getWidth()-10,intCommonY-sptBtnNext.getHeight()-60);

		sptCamaeraBtn = new Sprite(0, 0, this.btnCameraTexureRegion, this._context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown())
				{
					try
					{
						if(playSceneActivity.isRoundComplete)return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
						if(timerChange != null) {
							// Lifts the logo above the buttons (z 90) before the capture;
							// onSceneCapture sets the same z-index again.
							sptBnbLogo.setZIndex(100);
							timerChange.cancel();
						}

						// Capture is allowed only while the panel still exists, because the
						// capture code reads all six panel items.
						if(!isRemoveSptCalled){
							onSceneCapture();
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		this.registerTouchArea(sptCamaeraBtn);
		this.attachChild(sptCamaeraBtn);
		sptCamaeraBtn.setZIndex(90);
		sptCamaeraBtn.setPosition(playSceneActivity.CAMERA_WIDTH/2-sptCamaeraBtn.getWidth()/2,0);


		sptMailBtn = new Sprite(0, 0, this.btnMailTexureRegion, this._context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown())
				{
					try
					{
						if(playSceneActivity.isRoundComplete)return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
						if(timerChange != null) {
							timerChange.cancel();
						}
						// Captures the screen, then opens a share chooser with the image; see
						// attachMailImage.
						if(!isRemoveSptCalled){
							attachMailImage();
						}
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		sptMailBtn.setWidth(MyApp.COMMON_WIDTH);
		sptMailBtn.setHeight(MyApp.COMMON_HEIGHT);
		this.registerTouchArea(sptMailBtn);
		this.attachChild(sptMailBtn);
		sptMailBtn.setPosition(0,0);
		sptMailBtn.setZIndex(90);

		// Hidden in normal use; the capture methods show it only while the screenshot is taken.
		sptBnbLogo = new Sprite(0, 0, this.btnBNBLogoTexureRegion, this._context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		this.registerTouchArea(sptBnbLogo);
		this.attachChild(sptBnbLogo);
		sptBnbLogo.setPosition(playSceneActivity.CAMERA_WIDTH/2-sptBnbLogo.getWidth()/2,playSceneActivity.CAMERA_HEIGHT-sptBnbLogo.getHeight());
		sptBnbLogo.setVisible(false);

		// Created here but attached only by addSaveBtn when the seventh reward completes.
		sptBtnSave = new Sprite(0,0, this.btnSaveTexureRegion,this._context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown())
				{
					Log.d("tap", "BY SAVE BUTTON");
					// Acts only on the seventh reward and only once; it then runs the same
					// teardown as Next.
					if(playSceneActivity.intCountReward==7 && !isSaveTaped){
						this.setVisible(false);
						isSaveTaped=true;
						removeSpt();
						Log.d("Scene Change", "BY SAVE BUTTON");
					}
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		// The panel needs the button sprites above to exist, since its touch handlers change them.
		addResourcesInPanel();

		showBuyScene();
	}

	/**
	 * Queues a buy offer on the update thread unless a special-day purchase or a full purchase is
	 * recorded.
	 */
	public  void showBuyScene()
	{
		playSceneActivity.getEngine().runOnUpdateThread(new Runnable () {

			@Override
			public void run () {

				Log .i ("SIBA", "GOINGPLACES ADDED 1");
				if(!HomeScreenActivity.isSpecialDay_purchases && !HomeScreenActivity.isPurchased_All){
					playSceneActivity.addBuyToReward (1);
				}

				Log .i ("SIBA", "GOINGPLACES ADDED 111");

			}
		});

	}

	/**
	 * Only logs; the scene installs no update handler of its own.
	 */
	@Override
	public void registerUpdateHandler()
	{
		Log.d("Called ", "called");
	}

	/**
	 * The background file name ends with the round number: for intRoundCount 2 it loads
	 * goplace_reward_bg2.jpg. The button atlases take their sizes from setParameter. A white font
	 * is rendered at intSizeFont into a 256×256 atlas, and then the item textures are created.
	 */
	private void loadGfx()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(),playSceneActivity. CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
		this.sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.sceneBackgroudTexture, _context, PlaySceneGoingPlacesActivityTB.strBasePath + "goplace_reward_bg" + playSceneActivity.intRoundCount+ ".jpg",0, 0);
		this.sceneBackgroudTexture.load();


		this.btnSaveTexture = new BitmapTextureAtlas(_context.getTextureManager(),playSceneActivity. CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
		this.btnSaveTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btnSaveTexture, _context, PlaySceneGoingPlacesActivityTB.strBasePath + "goingplaces_Feedback.png",0, 0);
		this.btnSaveTexture.load();

		this.btnNextTexture = new BitmapTextureAtlas(_context.getTextureManager(),texBtnNextWidth, texBtnNextWidth);
		this.btnNextTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btnNextTexture, _context, PlaySceneGoingPlacesActivityTB.strBasePath + "next.png",0, 0);
		this.btnNextTexture.load();

		this.btnCameraTexture = new BitmapTextureAtlas(_context.getTextureManager(),texBtnCameraWidth ,texBtnCameraHeight);
		this.btnCameraTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btnCameraTexture, _context, PlaySceneGoingPlacesActivityTB.strBasePath + "Reward_camera.png",0, 0);
		this.btnCameraTexture.load();

		this.btnMailTexture = new BitmapTextureAtlas(_context.getTextureManager(),texBtnMailWidth ,texBtnMailHeight);
		this.btnMailTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btnMailTexture, _context, PlaySceneGoingPlacesActivityTB.strBasePath + "more.png",0, 0);
		this.btnMailTexture.load();

		this.btnBNBLogoTexture = new BitmapTextureAtlas(_context.getTextureManager(), texBNBLogoWidth , texBNBLogoHeight);
		this.btnBNBLogoTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btnBNBLogoTexture, _context, PlaySceneGoingPlacesActivityTB.strBasePath + "BNBlogo.png",0, 0);
		this.btnBNBLogoTexture.load();

		intRewardSceneCounter=1;

		font = FontFactory.createFromAsset(_context.getFontManager(),_context.getTextureManager(), 256, 256
				,_context.getAssets(),"font/vagbndb.ttf", intSizeFont, true, android.graphics.Color.WHITE);
		this.font.load();

		this.createResources();
	}

	/**************************************
	 * 	CREATE RESOURCES OF ALL ANIMALS
	 **************************************/
	public void createResources()
	{
		// Loads each item image from a file on device storage, resolved through
		// getFilePathFromSdcard rather than from the APK assets, into its own 800×580 atlas. Slot
		// i shows arrRewardsAnimalsImages[arrRandomElement[i]].
		this.txtRegAnimals=new ITextureRegion[6];
		arrElementTexture=new BitmapTextureAtlas[6];
		BitmapTextureAtlas tempTexture = null;
		for (int i = 0; i < 6; i++)
		{
			tempTexture = new BitmapTextureAtlas(this._context.getTextureManager(), 800, 580, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			ITextureRegion txtRegTempTxt=BitmapTextureAtlasTextureRegionFactory.createFromSource(tempTexture, FileBitmapTextureAtlasSource.create(CommonVariables.
					getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"gfx/Tablet/magnet/" + arrRewardsAnimalsImages[arrRandomElement[i]], _context)),0,0);

			tempTexture.load();

			arrElementTexture[i]=tempTexture;
			txtRegAnimals[i]=txtRegTempTxt;
		}
	}

	/*********************************************
	 * 		SHOW ALL ANIMALS IN BOTTOM PANEL
	 ********************************************/
	public void addResourcesInPanel()
	{
		// Resets the per-panel drag and transition flags, so calling this again starts a fresh
		// panel.
		isSaveTaped=false;
		isRemoveSptCalled=false;
		pntPrevious=new Point();
		isFirstTouch=true;
		isCurrentMvng=false;
		intSelectedAnim=0;
		arrSpriteCurrent=new ArrayList<SavedSprite>();

		// Splits the width into six columns. For a width of 1280, margin is 213.33, and the column
		// starts run 10, 223.33, 436.67 and so on.
		float margin = (playSceneActivity.CAMERA_WIDTH)/6.0f;
		float intCurrentX=0;

		for (int i = 0; i < 6; i++)
		{
			if(i==0)intCurrentX=10;
			else intCurrentX+=margin;

			SavedSprite sptSavedSprite=new SavedSprite();
			final int intCurrentIndex = i;
			// intCurrentIndex is the fixed slot of this sprite in arrSpriteCurrent and
			// arrCurrentAnimSnd.
			sptSavedSprite.sprite = new Sprite(intCurrentX, this.intCommonY, txtRegAnimals[i], this._context.getEngine().getVertexBufferObjectManager())
			{
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
				{
					// Returning false ignores touches during a screen capture and after the round
					// is locked.
					if(isImageCaptureing || playSceneActivity.isRoundComplete)return false;

					// Top-left corner that keeps the sprite centred under the finger.
					float X = pSceneTouchEvent.getX() - this.getWidth() / 2;
					float Y = pSceneTouchEvent.getY() - this.getHeight() / 2;
					// Items dimmed to 0.5 by disableSpt fall below this check, so after the first
					// drop only the saved item can still move.
					if (this.getAlpha() >= 0.9f)
					{
						if (pSceneTouchEvent.isActionDown())
						{
							// This local isMoving hides the field of the same name. A drag starts
							// only if no saved copy and no other panel item is already moving.
							boolean isMoving=false;
							for (int i = 0; i < arrSavedSprite.size(); i++)
							{
								if(arrSavedSprite.get(i).isMoving){
									isMoving=true;
									break;
								}
							}

							if(!isMoving){
								for (int i = 0; i < arrSpriteCurrent.size(); i++)
								{
									if(i!=intCurrentIndex){
										if(arrSpriteCurrent.get(i).isMoving){
											isMoving=true;
											break;
										}
									}
								}
								if(isMoving)return false;
								arrSpriteCurrent.get(intCurrentIndex).isMoving = true;
								intSelectedAnim=intCurrentIndex;
								isCurrentMvng=true;

								if(arrCurrentAnimSnd[intCurrentIndex].isLoaded())arrCurrentAnimSnd[intCurrentIndex].play();

								// Start position and scale are kept so that an out-of-bounds drag
								// or a drop back into the panel can restore them.
								pntPrevious.x=(int)getX();
								pntPrevious.y=(int)getY();
								fltPreviousScale= this.getScaleX();

								if(timerChange != null) {
									timerChange.cancel();
								}
							}
						}
						else if (pSceneTouchEvent.isActionMove())
						 {
						    // Before the first drop, crossing the left or right edge or the top
						    // ends the drag and restores the original position and scale.
						    if(isFirstTouch)
						    {
								if(!arrSpriteCurrent.get(intCurrentIndex).isMoving){
									return false;
								}
								else if( X + this.getWidth() >= playSceneActivity.CAMERA_WIDTH|| X<= 0)
								{
									arrSpriteCurrent.get(intCurrentIndex).isMoving = false;
									this.setScale(fltPreviousScale);
									this.setPosition(pntPrevious.x, pntPrevious.y);
								}
								else if( Y < 0 )
								{
									arrSpriteCurrent.get(intCurrentIndex).isMoving = false;
									this.setScale(fltPreviousScale);
									this.setPosition(pntPrevious.x, pntPrevious.y);

								}
								else
								{
									// The item grows to SCALE once its bottom is above the panel
									// line; it does not shrink back if it is dragged down again.
									// With intCommonY 410 and height 200, that happens when Y is
									// 210 or less.
									if( Y + this.getHeight() <= intCommonY)
									{
										this.setScale(SCALE);
									}

									this.setPosition(X, Y);
								}
							}
							else
							{
								if(!arrSpriteCurrent.get(intCurrentIndex).isMoving){
									return false;
								}
								else if( X + this.getWidth() >= playSceneActivity.CAMERA_WIDTH|| X<= 0)
								{
									arrSpriteCurrent.get(intCurrentIndex).isMoving = false;
									this.setPosition(pntPrevious.x, pntPrevious.y);
									changeOnTime();
								}
								else if( Y < 0 || Y >= intCommonY - this.getHeight())
								{
									arrSpriteCurrent.get(intCurrentIndex).isMoving = false;
									this.setPosition(pntPrevious.x, pntPrevious.y);
									changeOnTime();
								}
								else
								{
									this.setPosition(X, Y);
								}
							}
						}
						else if (pSceneTouchEvent.isActionUp())
						{
							if(isFirstTouch){
								// A 20 px tolerance: if the item's bottom is still within 20 px of
								// the panel line or below it, the drop counts as back in the panel
								// and the item returns to its start.
								if(Y+this.getHeight()-20>= intCommonY){
									if(arrSpriteCurrent.get(intCurrentIndex).isMoving){
										this.setScale(fltPreviousScale);
										this.setPosition(pntPrevious.x, pntPrevious.y);
									}
								}
								else{

									// A drop in the play area saves the item, ends the first-drop
									// phase, dims the other items and stores the saved item's
									// voice.
									arrSpriteCurrent.get(intCurrentIndex).isSaved = true;
									isFirstTouch=false;
									disableSpt();
									// The seventh reward ends the round: the screen is captured,
									// the save button appears and all item touches are locked.
									// Earlier rewards start the six-second countdown instead.
									if(playSceneActivity.intCountReward==7){

										if(timerChange != null) {
											timerChange.cancel();
										}

										onSceneCaptureAuto();
										addSaveBtn();
										playSceneActivity.isRoundComplete=true;
									}else{
										changeOnTime();
									}
								}
							}
							// Runs on every touch-up, so a drag never stays marked as moving.
							arrSpriteCurrent.get(intCurrentIndex).isMoving = false;
							isCurrentMvng=false;
						}
					}
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};

			// The y position puts the item height/DIV above the bottom edge. With DIV 1 the
			// unscaled height sits flush; with DIV 1.35 and height 580 the top is 429.6 px above
			// the bottom.
			sptSavedSprite.sprite.setScale(SCALE_MIN);
			attachChild(sptSavedSprite.sprite);
			this.registerTouchArea(sptSavedSprite.sprite);
			sptSavedSprite.isMoving =false;
			sptSavedSprite.isSaved=false;

			sptSavedSprite.sprite.setPosition(sptSavedSprite.sprite.getX(), playSceneActivity.CAMERA_HEIGHT - sptSavedSprite.sprite.getHeight()/(DIV));

			arrSpriteCurrent.add(sptSavedSprite);

			Log.d("Height Width","width "+sptSavedSprite.sprite.getWidth()+"Height"+sptSavedSprite.sprite.getWidth());
			Log.d("X Y","Y"+sptSavedSprite.sprite.getX()+"Y"+sptSavedSprite.sprite.getY());
			Log.d("Scale ","Scale "+sptSavedSprite.sprite.getScaleX());

			// The last item is right-aligned 5 px from the edge. The others are centred in their
			// column: with margin 213.33 and column start 223.33, the centre lands at 330.
			if(i==5){
				intCurrentX=playSceneActivity.CAMERA_WIDTH-sptSavedSprite.sprite.getWidth()-5;
				sptSavedSprite.sprite.setPosition(intCurrentX, sptSavedSprite.sprite.getY());
			}else{
				sptSavedSprite.sprite.setPosition((margin/2+intCurrentX)-sptSavedSprite.sprite.getWidth()/2,sptSavedSprite.sprite.getY());

			}
		}

		Log.d("Current Game", "BNBRewards - GP");

		// Applies the z-indexes set above so the buttons draw over the items.
		this.sortChildren();
	}

	/**
	 * Plays the shared reward sound held by the play activity.
	 */
	public void startGame()
	{
		playSceneActivity.sndReward.play();
	}


	/*******************************************
	 * 		PICK SIX DIFFERENT RANDOM ELEMENTS
	 *******************************************/
	public void getRandomElement()
	{
		//Create elements
		arrRandomElement=new int[6];

		// Rejection sampling. Each draw is in [intMinElement, intMaxElement], 33 values here, and
		// a value already used in an earlier slot makes i-- redraw the same slot. The range must
		// hold at least six values, or the loop never ends.
		for(int i=0;i<arrRandomElement.length;i++)
		{
			//Generate number for next item
			int number=random.nextInt((intMaxElement - intMinElement) +1) + intMinElement;
			boolean isOK=true;

			//check for no repeatition
			for(int j=0;j<i;j++)
			{
				if(arrRandomElement[j]==number)
				{
					isOK=false;
					break;
				}
			}
			if(isOK)
			{
				arrRandomElement[i]=number;
				Log.d("arrRandomElement", arrRandomElement[i]+"");
			}
			else
			{
				i--;
			}
		}
	}
	/**
	 * Ends the scene. It stops all sounds and the countdown. Each saved panel item is replaced by
	 * a new sprite at the same spot and scale SCALE, kept in arrSavedSprite. Unsaved items have
	 * their sounds released. The panel is then detached on the update thread before changeScene
	 * runs.
	 */
	public void removeSpt()
	{
		try {

			playSceneActivity.sndReward.stop();
			for (int i = 0; i < 6; i++) {
				// Stopping a sound that was already released throws SoundReleasedException; the
				// catch below then skips the rest of the teardown.
				arrCurrentAnimSnd[i].stop();
			}

			// stopping timer
			if (timerChange != null) {
				timerChange.cancel();
			}

			for (int i = 0; i < 6; i++) {
				SavedSprite sptSavedSprite = new SavedSprite();

				sptSavedSprite = arrSpriteCurrent.get(i);

				if (sptSavedSprite.isSaved) {
					intSelectedAnim = i;
					// The copy's index in arrSavedSprite, taken before it is added. This is also
					// the arrPreviousAnimSnd slot that disableSpt filled with this item's voice.
					final int intCurrentIndex = arrSavedSprite.size();
					SavedSprite sptCurrent = new SavedSprite();
					sptCurrent.sprite = new Sprite(sptSavedSprite.sprite.getX(), sptSavedSprite.sprite.getY(), txtRegAnimals[i], this._context.getEngine().getVertexBufferObjectManager()) {
						@Override
						public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

							if (playSceneActivity.isRoundComplete || isImageCaptureing) {
								return false;
							} else {
								float X = pSceneTouchEvent.getX() - this.getWidth() / 2;
								float Y = pSceneTouchEvent.getY() - this.getHeight() / 2;
								if (pSceneTouchEvent.isActionDown()) {
									// A copy cannot start a drag while a panel item or another
									// copy is moving.
									if (isCurrentMvng) {
										return false;
									} else {
										boolean isMoving = false;
										for (int j = 0; j < arrSavedSprite.size(); j++) {
											if (j != intCurrentIndex) {
												if (arrSavedSprite.get(j).isMoving) {
													isMoving = true;
													break;
												}
											}
										}


										// Another copy is moving, so this touch-down starts
										// nothing.
										if (isMoving) {
										} else {
											if (timerChange != null) {
												timerChange.cancel();
											}

											arrSavedSprite.get(intCurrentIndex).isMoving = true;
											arrSavedSprite.get(intCurrentIndex).isSaved = true;
											intSelectedAnim = intCurrentIndex;
											pntPrevious.x = (int) this.getX();
											pntPrevious.y = (int) this.getY();

											if (arrPreviousAnimSnd[intCurrentIndex].isLoaded())
												arrPreviousAnimSnd[intCurrentIndex].play();
										}
									}
								} else if (pSceneTouchEvent.isActionMove()) {

									if (!arrSavedSprite.get(intCurrentIndex).isMoving) {
										return false;
									} else if (X + this.getWidth() >= playSceneActivity.CAMERA_WIDTH || X <= 0) {
										arrSavedSprite.get(intCurrentIndex).isMoving = false;
										this.setPosition(pntPrevious.x, pntPrevious.y);
									} else if (Y < 0 || Y >= intCommonY - this.getHeight()) {
										arrSavedSprite.get(intCurrentIndex).isMoving = false;
										this.setPosition(pntPrevious.x, pntPrevious.y);
									} else {
										this.setPosition(X, Y);
									}
								} else if (pSceneTouchEvent.isActionUp()) {
									// Once the first drop has happened, each release restarts the
									// countdown.
									if (!isFirstTouch) {
										changeOnTime();
									}

									arrSavedSprite.get(intCurrentIndex).isMoving = false;
								}
							}
							return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
						}


					};

					this.attachChild(sptCurrent.sprite);
					this.registerTouchArea(sptCurrent.sprite);
					arrSavedSprite.add(sptCurrent);
					arrSavedSprite.get(intCurrentIndex).isMoving = false;
					arrSavedSprite.get(intCurrentIndex).sprite.setScale(SCALE);
				} else {
					// The sounds of items that were not saved are stopped, removed from the sound
					// manager and released, because nothing plays them again.
					if(arrCurrentAnimSnd[i].isLoaded()) {
						arrCurrentAnimSnd[i].stop();
						playSceneActivity.getSoundManager().remove(arrCurrentAnimSnd[i]);
						arrCurrentAnimSnd[i].release();
					}
				}
			}

			// Detaching must happen on the update thread. The loop runs backwards so that
			// remove(i) does not shift entries still to be visited.
			playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {

				@Override
				public void run() {

					for (int i = arrSpriteCurrent.size() - 1; i >= 0; i--) {
						SavedSprite sptCurrent = new SavedSprite();
						sptCurrent = arrSpriteCurrent.get(i);
						Log.d("is", sptCurrent.isSaved + "");
						unRegisterTouchArea(sptCurrent);
						sptCurrent.sprite.detachSelf();
						arrSpriteCurrent.remove(i);
					}

					changeScene();
				}
			});
		}	catch(SoundReleasedException e){
				e.printStackTrace();
		}   catch(IllegalStateException e) {
				e.printStackTrace();
		}
	}

	/**
	 * Fades the whole scene from alpha 1 to 0.5 and back over one second, once, as feedback after
	 * a capture.
	 */
	public void flashAnim()
	{
		AlphaModifier am = new AlphaModifier(0.5f,1f,0.5f);
		AlphaModifier am1 = new AlphaModifier(0.5f,0.5f,1f);
		SequenceEntityModifier seqModifier = new SequenceEntityModifier(am,am1);

		LoopEntityModifier rotationModif = new LoopEntityModifier(seqModifier,1);
		this.registerEntityModifier(rotationModif);
	}

	/**
	 * Removes the sprite inside the SavedSprite from the scene's touch areas.
	 */
	public void unRegisterTouchArea(SavedSprite spt)
	{
		this.unregisterTouchArea(spt.sprite);
	}

	/**************************************************
	 * 		DISABLE  SPRITE THAT ARE NOT MOVE TO UP
	 ***************************************************/
	public void disableSpt()
	{
		// Dims every unsaved panel item to 0.5, which also blocks dragging through the 0.9 alpha
		// check. It appends each saved item's sound to arrPreviousAnimSnd, which holds at most
		// eight entries. It then starts the Next pulse.
		Log.i("ADD", "showing add");
		for (int i = 0; i < arrSpriteCurrent.size(); i++)
		{
			SavedSprite sptCurrent = arrSpriteCurrent.get(i);

			if(!sptCurrent.isSaved)
			{
				sptCurrent.sprite.setAlpha(0.5f);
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
	 * On the update thread it unloads every item atlas except intSelectedAnim's, whose copy is
	 * still on screen, stops the Next pulse and switches scene.
	 */
	public void changeScene()
	{

		playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				Log.d("Change ","Called");
				for(int i=0;i<6;i++)
				{
					if(intSelectedAnim!=i)arrElementTexture[i].unload();
				}
				scaleAndStopNext(false);
				change();
			}
		});
	}

	/**
	 * Asks for garbage collection, then has the play activity move to the next scene.
	 */
	public void change(){
		System.gc();
		playSceneActivity. chageScenne(_context);
	}


	/**************************************************
	 * 		CLEAN UP METHOD TO RELEASE THE RESOURCES
	 **************************************************/
	public void cleanUp()
	{
		// Only clears references; it does not unload any texture.
		this.ele1Texture=null;
		this.ele2Texture=null;
		this.ele3Texture=null;
		this.ele4Texture=null;
		this.ele5Texture=null;
		this.ele6Texture=null;
		this.ele1TexureRegion=null;
		this.ele2TexureRegion=null;
		this.ele3TexureRegion=null;
		this.ele4TexureRegion=null;
		this.ele5TexureRegion=null;
		this.ele6TexureRegion=null;
	}
	/*************************************************************
	 * Create modifiers for scale next button inorder to get various action after complete animaltion
	 ************************************************************/
	public void scaleAndStopNext(boolean enable)
	{
		// With enable, Next pulses 1→1.2→1 every 0.6 s without end, and alpha 1 makes it tappable.
		// Without enable, the last pulse is removed and alpha 0.8 turns the button off again.
		if (enable)
		{
			ScaleModifier sclModif = new ScaleModifier(0.3f,1f,1.2f);
			ScaleModifier sclModif1 = new ScaleModifier(0.3f,1.2f,1f);
			SequenceEntityModifier seqModifier = new SequenceEntityModifier(sclModif,sclModif1);
			rotationModif = new LoopEntityModifier(seqModifier);
			sptBtnNext.setAlpha(1);
			sptBtnNext.registerEntityModifier(rotationModif);
		}
		else
		{
			sptBtnNext.unregisterEntityModifier(rotationModif);
			sptBtnNext.setAlpha(0.8f);
		}
	}
	/**
	 * Attaches and registers the save button, then makes it visible; called once when the seventh
	 * reward completes.
	 */
	public void addSaveBtn(){
		this.attachChild(sptBtnSave);
		this.registerTouchArea(sptBtnSave);
		sptBtnSave.setVisible(true);


	}
	/**
	 * Sets the layout, scales and texture sizes for each screen class. large and xlarge keep the
	 * size table set in loadResources.
	 */
	public void setParameter(){
		// A screen type that matches no case leaves every size at Java's default of zero.
		switch (playSceneActivity.scnType) {
			case small:
				DIV= 1.35f;
				SCALE= 0.5f;
				SCALE_MIN= 0.4f;

				intCommonY=280;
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

			// Normal screens also replace the size table; its last entry becomes 1f.
			case normal:
				DIV= 1.35f;
				SCALE= 0.8f;
				SCALE_MIN= 0.55f;

				intCommonY=410;
				texBNBLogoWidth=466;
				texBNBLogoHeight=254;

				texBtnNextWidth=300;
				texBtnNextHeight=300;

				texBtnCameraWidth=500;
				texBtnCameraHeight=500;

				texBtnMailWidth=500;
				texBtnMailHeight=500;

				intSizeFont=30;

				arrRewardAnimalSize=new float[]
				{
						0.8f,0.7f,0.6f,0.6f,0.7f,0.7f,0.5f,0.6f,0.7f,0.65f,0.9f,
						0.5f,0.7f,0.5f,0.7f,0.7f,0.3f,0.65f,0.6f,0.8f,0.6f,
						0.8f,0.6f,0.7f,0.6f,0.9f,0.6f,0.4f,0.7f,0.7f,0.6f,
						0.8f,1f
				};
				break;

			case large:
				DIV= 1;
				SCALE= 0.9f;
				SCALE_MIN= 1;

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
				DIV= 1;
				SCALE= 1f;
				SCALE_MIN= 1.1f;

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

			default:
				break;
		}
	}
	/**
	 * Capture used when the round completes. It raises the logo, attaches a ScreenCapture, makes
	 * sure a fixed folder on external storage exists and names the PNG by the current millisecond.
	 * On the update thread it hides unsaved panel items and the buttons and shows the logo before
	 * capturing the full surface. Both callbacks show a toast on the UI thread, clear the capture
	 * flag and restore the layout; success also flashes the scene.
	 */
	public void onSceneCaptureAuto()
	{
		isImageCaptureing=true;
		sptBnbLogo.setZIndex(100);
		this.sortChildren();
		screenCapture = new ScreenCapture();
		this.attachChild(screenCapture);

		File f = new File(Environment.getExternalStorageDirectory() +
				"/BenAndBella");
		if (!f.exists()) {
			new File("/sdcard/BenAndBella/").mkdirs();
		}

		final long currentMS = System.currentTimeMillis();
		final String mFilePath = "/sdcard/BenAndBella/reward_" + currentMS + ".png";

		FileUtils.ensureDirectoriesExistOnExternalStorage(playSceneActivity, "sdcard/BenAndBella/");
		playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {

			@Override
			public void run() {

				for (int i = 0; i < 6; i++) {
					SavedSprite sptSavedSprite = new SavedSprite();
					sptSavedSprite = arrSpriteCurrent.get(i);
					if (!sptSavedSprite.isSaved) {
						sptSavedSprite.sprite.setVisible(false);
					}
				}
				sptBnbLogo.setVisible(true);
				sptBtnNext.setVisible(false);
				sptCamaeraBtn.setVisible(false);
				sptMailBtn.setVisible(false);
				screenCapture.capture(0, 0, playSceneActivity.width, playSceneActivity.height, mFilePath, new ScreenCapture.IScreenCaptureCallback() {
					@Override
					public void onScreenCaptured(final String pFilePath) {
						playSceneActivity.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								Toast.makeText(playSceneActivity, "Screen is captured.", Toast.LENGTH_SHORT).show();
							}
						});
						flashAnim();
						isImageCaptureing = false;
						showAndHideEle(false);
					}

					@Override
					public void onScreenCaptureFailed(final String pFilePath, final Exception pException) {
						playSceneActivity.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								Toast.makeText(playSceneActivity, "Failed to capture screen. Please check, if you have granted STORAGE access. Kindly, check permissions in 'App info' and try again.", Toast.LENGTH_LONG).show();
							}
						});
						isImageCaptureing = false;
						showAndHideEle(false);
					}
				});

			}
		});
	}



	/**
	 * Same capture as onSceneCaptureAuto, without the flash; on success it passes the saved file
	 * to sendMail.
	 */
	public void attachMailImage()
	{
		isImageCaptureing=true;
		sptBnbLogo.setZIndex(100);
		this.sortChildren();
		screenCapture = new ScreenCapture();
		this.attachChild(screenCapture);

		File f = new File(Environment.getExternalStorageDirectory() +
				"/BenAndBella");
		if (!f.exists()) {
			new File("/sdcard/BenAndBella/").mkdirs();
		}

		final long currentMS = System.currentTimeMillis();
		final String mFilePath = "/sdcard/BenAndBella/reward_" + currentMS + ".png";

		FileUtils.ensureDirectoriesExistOnExternalStorage(playSceneActivity, "sdcard/BenAndBella/");
		playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {

			@Override
			public void run() {

				for (int i = 0; i < 6; i++) {
					SavedSprite sptSavedSprite = new SavedSprite();
					sptSavedSprite = arrSpriteCurrent.get(i);
					if (!sptSavedSprite.isSaved) {
						sptSavedSprite.sprite.setVisible(false);
					}
				}
				sptBnbLogo.setVisible(true);
				sptBtnNext.setVisible(false);
				sptCamaeraBtn.setVisible(false);
				sptMailBtn.setVisible(false);
				screenCapture.capture(0, 0, playSceneActivity.width, playSceneActivity.height, mFilePath, new ScreenCapture.IScreenCaptureCallback() {
					@Override
					public void onScreenCaptured(final String pFilePath) {
						playSceneActivity.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								Toast.makeText(playSceneActivity, "Screen is captured.", Toast.LENGTH_SHORT).show();
							}
						});
						isImageCaptureing = false;
						showAndHideEle(false);
						sendMail(mFilePath);
					}

					@Override
					public void onScreenCaptureFailed(final String pFilePath, final Exception pException) {
						playSceneActivity.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								Toast.makeText(playSceneActivity, "Failed to capture screen. Please check, if you have granted STORAGE access. Kindly, check permissions in 'App info' and try again.", Toast.LENGTH_LONG).show();
							}
						});
						isImageCaptureing = false;
						showAndHideEle(false);
					}
				});

			}
		});
	}


	/**
	 * Builds an ACTION_SEND intent with a subject, a body and the image file as a stream, and lets
	 * the user pick the target app through a chooser.
	 */
	public void sendMail(String FileName)
	{
		final Intent emailIntent = new Intent(
				Intent.ACTION_SEND);
		emailIntent.setType("text/html");
		emailIntent.putExtra(
				Intent.EXTRA_SUBJECT,
				"Fridge Magnets!");
		emailIntent.putExtra(
				Intent.EXTRA_TEXT,
				"I would like to share with you my amazing collection of fridge magnets, created in 'Ben and Bella Games'");


		File f = new File(FileName);
		Uri uri = Uri.fromFile(f);

		emailIntent.putExtra(Intent.EXTRA_STREAM, uri);

		playSceneActivity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
	}

	/**********************************
	 * 		CAPTURING SCREEN METHOD
	 **********************************/
	public void onSceneCapture()
	{
		// Camera-button capture, with the same steps and callbacks as onSceneCaptureAuto.
		sptBnbLogo.setZIndex(100);
		isImageCaptureing=true;

		this.sortChildren();

		screenCapture = new ScreenCapture();
		this.attachChild(screenCapture);

		File f = new File(Environment.getExternalStorageDirectory() +
				"/BenAndBella");
		if (!f.exists()) {
			new File("/sdcard/BenAndBella/").mkdirs();
		}

		final String mFilePath = "/sdcard/BenAndBella/reward_" + System.currentTimeMillis() + ".png";

		FileUtils.ensureDirectoriesExistOnExternalStorage(playSceneActivity, "sdcard/BenAndBella/");

		playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {

			@Override
			public void run() {

				for (int i = 0; i < 6; i++) {
					SavedSprite sptSavedSprite = new SavedSprite();
					sptSavedSprite = arrSpriteCurrent.get(i);
					if (!sptSavedSprite.isSaved) {
						sptSavedSprite.sprite.setVisible(false);
					}
				}
				sptBnbLogo.setVisible(true);
				sptBtnNext.setVisible(false);
				sptCamaeraBtn.setVisible(false);
				sptMailBtn.setVisible(false);
				screenCapture.capture(0, 0, playSceneActivity.width, playSceneActivity.height, mFilePath, new ScreenCapture.IScreenCaptureCallback() {
					@Override
					public void onScreenCaptured(final String pFilePath) {
						playSceneActivity.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								Toast.makeText(playSceneActivity, "Screen is captured.", Toast.LENGTH_SHORT).show();
							}
						});
						flashAnim();
						isImageCaptureing = false;
						showAndHideEle(false);
					}

					@Override
					public void onScreenCaptureFailed(final String pFilePath, final Exception pException) {
						playSceneActivity.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								Toast.makeText(playSceneActivity, "Failed to capture screen. Please check, if you have granted STORAGE access. Kindly, check permissions in 'App info' and try again.", Toast.LENGTH_LONG).show();
							}
						});
						isImageCaptureing = false;
						showAndHideEle(false);
					}
				});

			}
		});
	}

	/**
	 * Acts only when passed false. On the update thread it shows the unsaved panel items and the
	 * buttons again and hides the logo. If the panel list is already empty, get(i) throws and the
	 * catch still restores the buttons.
	 */
	public void showAndHideEle(final boolean isImageCapturing)
	{
		playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				if(!isImageCapturing) {
					try {
						for (int i = 0; i < 6; i++) {
							SavedSprite sptSavedSprite = new SavedSprite();
							sptSavedSprite = arrSpriteCurrent.get(i);
							if (!sptSavedSprite.isSaved) {
								sptSavedSprite.sprite.setVisible(true);
							}
						}
						sptBnbLogo.setVisible(false);
						sptBtnNext.setVisible(true);
						sptCamaeraBtn.setVisible(true);
						sptMailBtn.setVisible(true);
					}catch(Exception e){
						sptBnbLogo.setVisible(false);
						sptBtnNext.setVisible(true);
						sptCamaeraBtn.setVisible(true);
						sptMailBtn.setVisible(true);
					}
				}
			}
		});
	}

	/**
	 * Creates the countdown on the UI thread, as CountDownTimer needs a thread with a Looper.
	 * After 6000 ms, with ticks ignored, it runs removeSpt on the update thread, unless Next or an
	 * earlier timer has already set isRemoveSptCalled.
	 */
	public void changeOnTime()
	{
		playSceneActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				timerChange = new CountDownTimer(6000, 1000) {
					public void onTick(long millisUntilFinished) {
					}

					public void onFinish() {
						if (isRemoveSptCalled == false) {
							isRemoveSptCalled = true;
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
