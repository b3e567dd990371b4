/*
 * Runs the reward screen of a round: six distinct animals are drawn at random from 26 pictures and
 * shown in a bottom panel, and the player drags one above the intCommonY line to keep it.
 * loadResources picks the indexes and loads the per-screen sizes, textures, font and voices;
 * applyResources builds the buttons and the panel sprites, whose touch handlers move the animals,
 * play their voices and drive the flow. Keeping an animal dims the rest and starts a six-second
 * CountDownTimer, or, when playSceneActivity.intCountReward is 7, captures the screen and shows
 * the save button. The timer, the next button or the save button ends the pass in removeSpt, which
 * turns kept animals into draggable sprites in arrSavedSprite, frees the rest and asks the
 * activity to change scene. The camera and mail buttons hide the panel, write a PNG through
 * ScreenCapture and restore it, while shared flags keep captures, drags and the scene change from
 * overlapping.
 */
package com.talledor.benandbellaatzoo;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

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
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.FileUtils;

/**
 * This class contains all function, initialization, properties related with Reward Scene 
 *
 */
public class rewardScene extends  ManageableScene implements IManageableScene{

	/**
	 * Read only through arrRandomElement, whose values run from 0 to 25, so only the first 26
	 * names can be loaded.
	 */
	String[] arrRewardAnimalSounds;

	String[] arrRewardsAnimalsImages;

	/**
	 * arrCurrentAnimSnd holds one voice per panel slot, in the same order as the sprites.
	 * arrPreviousAnimSnd holds the voices of kept animals, filled in by disableSpt in the same
	 * order that removeSpt appends to arrSavedSprite, so one index pairs a kept sprite with its
	 * voice.
	 */
	Sound[] arrPreviousAnimSnd, arrCurrentAnimSnd;
	BitmapTextureAtlas sceneBackgroudTexture,btnSaveTexture,btnNextTexture,btnCameraTexture,
			btnMailTexture,btnBNBLogoTexture;
	ITextureRegion sceneBackgroudTexureRegion,btnSaveTexureRegion,btnNextTexureRegion
			,btnCameraTexureRegion,btnMailTexureRegion,btnBNBLogoTexureRegion;
	Sprite sptBackground, sptBtnNext, sptBtnSave,sptCamaeraBtn,sptMailBtn,sptBnbLogo;

	/**
	 * Set to 1 in loadGfx.
	 */
	int intRewardSceneCounter;

	/**
	 * The pulse modifier on the next button, kept in a field so that scaleAndStopNext(false) can
	 * unregister the same instance it registered.
	 */
	LoopEntityModifier rotationModif;
	/**
	 * Six distinct indexes in intMinElement..intMaxElement. Slot i of the sprites, textures,
	 * voices and scales uses arrRandomElement[i], so one animal's data shares the same position in
	 * every array.
	 */
	int[] arrRandomElement;
	ITextureRegion[] txtRegAnimals;
	BitmapTextureAtlas[] arrElementTexture;
	/**
	 * Inclusive bounds for the random draw. A maximum of 25 keeps the indexes inside the 26-entry
	 * image array.
	 */
	int intMinElement = 0,intMaxElement =  25;
	Random random;
	boolean isGroupShown = true;
	
	/**
	 * isCurrentMvng is true while a panel animal is being dragged. Kept sprites refuse to start a
	 * drag while it is set.
	 */
	Boolean isCurrentMvng,isMoving;

	/**
	 * isSaveTaped lets the save button act once. isRemoveSptCalled stops the next button and the
	 * timer from both starting removeSpt, and also disables the camera and mail buttons after the
	 * pass has ended.
	 */
	boolean  isSaveTaped,isRemoveSptCalled;
	/**
	 * Position and scale of the dragged sprite taken on touch-down, restored whenever a drag is
	 * aborted or dropped back into the panel.
	 */
	Point pntPrevious;
	float fltPreviousScale;

	/**
	 * intPreviousVoiceCount is the next free slot in arrPreviousAnimSnd. It is reset only in
	 * loadResources.
	 */
	int intSelectedAnim, intPreviousVoiceCount;

	//Reward intCommonY
	int intCommonY;
	
	//Store  state for all objects
	ArrayList<SavedSprite> arrSpriteCurrent,arrSavedSprite,arrSpriteSaved;
	/**
	 * Replaced by a new capture entity on each screenshot.
	 */
	ScreenCapture screenCapture;
	
	/**
	 * Six-second idle timer that ends the pass. Each touch that starts a drag or a capture cancels
	 * it.
	 */
	CountDownTimer timerChange;
	
	/**
	 * isFirstTouch stays true until an animal is kept in this pass, and it selects which drag
	 * rules apply. isImageCaptureing is true from the start of a capture until its callback runs,
	 * and while it is set every animal ignores touches.
	 */
	boolean isFirstTouch,isImageCaptureing;
	Font font;
	/**
	 * Point size passed to FontFactory, chosen per screen class in setParameter.
	 */
	int intSizeFont;
	
	//Reward Anim Intial Size
	float arrRewardAnimalSize[];

	/**
	 * Atlas sizes for the buttons and logo, set per screen class in setParameter before loadGfx
	 * uses them.
	 */
	int texBtnNextWidth,texBtnNextHeight,
	texBtnCameraWidth,texBtnCameraHeight,
	texBtnMailWidth,texBtnMailHeight,
	texBNBLogoWidth,texBNBLogoHeight;

	/**
	 * Stores the activity and play-scene references through ManageableScene. No resources are
	 * loaded until loadResources runs.
	 */
	public rewardScene(BaseGameActivity context, PlaySceneActivity psa) {
		super(context,psa);
	}


	/**
	 * The order here matters: random must exist before getRandomElement; the default scale array
	 * must be set before setParameter, which replaces it for normal screens; and arrRandomElement
	 * must be filled before loadGfx and LoadRewardSound index their files with it.
	 */
	@Override
	public void loadResources() {
		Log.d("SceneloadResources","Rewardinside");
		random = new Random();
		intMinElement = 0;
		intMaxElement = 25;
		isMoving  = false;
		// Both saved-sprite lists start empty each time resources load, together with the voice
		// counter below, so their indexes stay in step.
		arrSavedSprite = new ArrayList<SavedSprite>();
		arrSpriteSaved = new ArrayList<SavedSprite>();
		intPreviousVoiceCount = 0;

		//Initial scale of each reward animal sprite
		arrRewardAnimalSize = new float[]{0.65f, 0.7f, 0.7f, 0.65f, 0.7f,
				0.65f,0.6f,0.64f,0.7f,0.65f,0.64f,0.65f,0.5f,0.6f,0.7f,0.7f,0.7f,0.65f,0.80f,0.80f,0.6f,0.65f,0.6f,0.7f,0.85f,0.65f,0.75f,0.80f};

		isImageCaptureing = false;
		// Must run before loadGfx because it sets the atlas sizes, the font size and intCommonY.
		setParameter();
		//Add all animal Sound names
		arrRewardAnimalSounds = new String[]{
			  "AnimalSound_chicken.ogg",		// 0
			  "AnimalSound_dog.ogg",		// 1
			  "AnimalSound_duck.ogg",		// 2	
			  "AnimalSound_Tiger.ogg",		// 3
			  "AnimalSound_lizard.ogg",			// 4
			  "AnimalSound_hippo.ogg",			// 5
			  "AnimalSound_cow.ogg",			// 6
			  "AnimalSound_Polar Bear.ogg",			// 7
			  "AnimalSound_Parrots.ogg",		// 8
			  "AnimalSound_mouse.ogg",			// 9
			  "AnimalSound_chimp.ogg",			// 10
			  "AnimalSound_ant.ogg",		// 11
			  "AnimalSound_Bird.ogg",		// 12
			  "AnimalSound_Sheeps.ogg",			// 13
			  "AnimalSound_Gorilla.ogg",		// 14
			  "AnimalSound_sea lion.ogg",			// 15
			  "AnimalSound_chameleon.ogg",	// 16
			  "AnimalSound_turtle.ogg",			// 17
			  "AnimalSound_Kangaroo.ogg",		// 18
			  "AnimalSound_Elephant.ogg",		// 19
			  "AnimalSound_Owl.ogg",			// 20
			  "AnimalSound_Frog.ogg",		// 21
			  "AnimalSound_Penguin.ogg",		// 22
			  "AnimalSound_cat.ogg", 			// 23
			  "AnimalSound_lion.ogg",			// 24
			  "AnimalSound_monkey.ogg",			// 25
			  "AnimalSound_Horse.ogg",			// 26
			  "AnimalSound_giraffe.ogg",		// 27
			  "AnimalSound_snake.ogg",			// 28
			  "AnimalSound_Flamingo.ogg", 		// 29
			   "AnimalSound_belugawhale.ogg",
			 "AnimalSound_shark.ogg",
		  "AnimalSound_dolphin.ogg",
		  "AnimalSound_Crocodile.ogg",

		  };
		
		//Add all animal images and names
		arrRewardsAnimalsImages = new String[]{

			  "common_chicken.png",		// 0
			  "common_dog.png",		// 1
			  "common_duck.png",		// 2	
			  "common_tiger.png",		// 3
			  "common_lizard.png",			// 4
			  "common_hippo.png",			// 5
			  "common_cow.png",			// 6
			  "common_bear.png",			// 7
			  "common_parrot.png",		// 8
			  "common_mouse.png",			// 9
			  "common_chimp.png",			// 10
			  "common_ant.png",		// 11
			  "common_bird.png",		// 12
			  "common_sheep.png",			// 13
			  "common_gorrilla.png",		// 14
			  "common_seal.png",			// 15
			  "common_chameleon.png",	// 16	  
			  "common_turtle.png",			// 17
			  "common_kang.png",		// 18
			  "common_elep.png",		// 19
			  "common_owl.png",			// 20
			  "common_frog.png",		// 21
			  "common_penguin.png",		// 22
			  "common_cat.png", 			// 23
			  "common_lion.png",			// 24
			  "common_monkey.png",			// 25
			  };
		//Get random element array
		getRandomElement();
		//Load graphics, font and animal textures
		loadGfx();
		//Load sound
		LoadRewardSound();
	}
	
	
	//Function : LoadRewardSound 
	//Description: Add sound for each element objects 
		public void LoadRewardSound(){
			// Loads one voice for each of the six panel slots from sfx/AnimalVoice/, chosen by
			// arrRandomElement. If any file throws IOException, the loop stops and the later slots
			// stay null.
			SoundFactory.setAssetBasePath("sfx/");
			//Load sounds from common sound array list 
			try{
				arrCurrentAnimSnd = new Sound[6];
				// Eight slots for the voices of kept animals, filled one by one in disableSpt.
				arrPreviousAnimSnd = new Sound[8];
				for( int i = 0; i < 6; i++ )
				{
					Sound snd = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "AnimalVoice/"+arrRewardAnimalSounds[arrRandomElement[i]]);
					arrCurrentAnimSnd[i] = snd;
				}
				}
				catch (IOException e){
				e.printStackTrace();
			}	
		}
		
		/**
		 * Same as LoadRewardSound, but it leaves arrPreviousAnimSnd and its counter alone, so the
		 * voices of animals kept earlier survive the reload.
		 */
		public void LoadRewardNewSound(){
			SoundFactory.setAssetBasePath("sfx/");
			//Load sounds from common sound array list 
			try{
				arrCurrentAnimSnd = new Sound[6];
				for( int i = 0; i < 6; i++ )
				{
					Sound snd = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "AnimalVoice/"+arrRewardAnimalSounds[arrRandomElement[i]]);
					arrCurrentAnimSnd[i] = snd;
				}
				}
				catch (IOException e){
				e.printStackTrace();
			}	
		}


	/**
	 * Builds the background and the camera, mail, logo, next and save buttons, then the animal
	 * panel. The save button is created here but attached only by addSaveBtn.
	 */
	@Override
	public void applyResources() {
		sptBackground = new Sprite(0f, 0f, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager());

		registerTouchArea(sptBackground);
		attachChild(sptBackground);



		sptBtnNext = new Sprite(0f, 0f, btnNextTexureRegion, _context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent tEvent, float tX, float tY)
			{
				Log.d("sptBtnNext : X and Y ","X  = "+tEvent.getX() +" Y = "+tEvent.getY());
				if (tEvent.isActionDown()) {
					// The next button starts at alpha 0.8 and becomes 1.0 only in
					// scaleAndStopNext(true), after an animal has been kept. The alpha test
					// therefore keeps it inactive until then.
					if(getAlpha()>0.9 && !playSceneActivity.isRoundComplete)
					{
						if(timerChange!=null)
						{
							timerChange.cancel();
						}
						// The flag is set before removeSpt runs so that the timer's onFinish,
						// which checks the same flag, cannot start a second removal.
						if(!isRemoveSptCalled)
						{
							isRemoveSptCalled = true;
							removeSpt();
							Log.d("Scene Change","BY NEXT BUTTON");
						}
					}
				}
				return super.onAreaTouched( tEvent, tX, tY );
			}
		}; 
		//Setting width and height of Button
		sptBtnNext.setWidth(MyApp.COMMON_WIDTH);
		sptBtnNext.setHeight(MyApp.COMMON_HEIGHT);
		registerTouchArea(sptBtnNext);
		attachChild(sptBtnNext);
		sptBtnNext.setZIndex(90);
		sptBtnNext.setAlpha(0.8f);
		// Anchors the button 20 px from the right edge, with its bottom 30 px above the panel line
		// intCommonY.
		sptBtnNext.setPosition((playSceneActivity.CAMERA_WIDTH-sptBtnNext.getWidth())-20.0f, intCommonY-sptBtnNext.getHeight()-30.0f);


		// Replaces the StrictMode VM policy with an empty one, so no VM checks apply when sendMail
		// later passes a file Uri in an Intent.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

		//Screen capture button
		sptCamaeraBtn = new Sprite(0f, 0f, btnCameraTexureRegion, _context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent tEvent, float tX, float tY)
			{
				if (tEvent.isActionDown()) {
					try{

						// Stops the idle timer and moves the logo above the other sprites before
						// the capture. The capture is skipped once removeSpt has been started.
						if(!playSceneActivity.isRoundComplete)
						{
							if(timerChange!=null)
							{
								sptBnbLogo.setZIndex(100);
								timerChange.cancel();
							}
							if(!isRemoveSptCalled)
							{

								onSceneCapture();
							}
						}
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
				return super.onAreaTouched( tEvent, tX, tY );
			}
		}; 
		registerTouchArea(sptCamaeraBtn);
		attachChild(sptCamaeraBtn);
		sptCamaeraBtn.setZIndex(90);
		// Centred horizontally at the top of the screen.
		sptCamaeraBtn.setPosition((playSceneActivity.CAMERA_WIDTH/2)-(sptCamaeraBtn.getWidth()/2),0f);

		//Mail button
		sptMailBtn = new Sprite(0f, 0f, btnMailTexureRegion, _context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent tEvent, float tX, float tY)
			{
				Log.d("sptMailBtn : X and Y ","X  = "+tEvent.getX() +" Y = "+tEvent.getY());

				if (tEvent.isActionDown()) {
					try{
						// Same guards as the camera button: no capture after the round is complete
						// or after removeSpt has been triggered.
						if(!playSceneActivity.isRoundComplete)
						{
							if(timerChange!=null)
							{

								timerChange.cancel();
							}
							if(!isRemoveSptCalled)
							{
								attachMailImage();
							}
						}

					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
				return super.onAreaTouched( tEvent, tX, tY );
			}
		};
		sptMailBtn.setWidth(MyApp.COMMON_WIDTH);
		sptMailBtn.setHeight(MyApp.COMMON_HEIGHT);

		registerTouchArea(sptMailBtn);
		attachChild(sptMailBtn);
		// Placed in the top-left corner.
		sptMailBtn.setPosition(0f,0f);
		sptMailBtn.setZIndex(90);

		//BNB Logo
		sptBnbLogo = new Sprite(0f, 0f, btnBNBLogoTexureRegion, _context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent tEvent, float tX, float tY)
			{

				return super.onAreaTouched( tEvent, tX, tY );
			}
		};

		registerTouchArea(sptBnbLogo);
		attachChild(sptBnbLogo);
		// Bottom-centre, hidden until a capture shows it so that it appears in the screenshot.
		sptBnbLogo.setPosition((playSceneActivity.CAMERA_WIDTH/2)-(sptBnbLogo.getWidth()/2),playSceneActivity.CAMERA_HEIGHT-sptBnbLogo.getHeight());
		//Set Invisibility  on intial state
		sptBnbLogo.setVisible(false);

		//Save Button
		sptBtnSave = new Sprite(0f, 0f, btnSaveTexureRegion, _context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent tEvent, float tX, float tY)
			{
				if (tEvent.isActionDown()) {
					Log.d("tap","BY SAVE BUTTON");
					// Acts only on the final reward round (intCountReward 7), and only once,
					// through isSaveTaped. The button hides itself before the pass is removed.
					if(playSceneActivity.intCountReward==7){
						if(!isSaveTaped){
							this.setVisible(false);
							isSaveTaped = true;

							removeSpt();
							Log.d("Scene Change","BY SAVE BUTTON");							
						}
					}
				}
				return super.onAreaTouched( tEvent, tX, tY );
			}
		}; 

		//Add animals in panel
		addResourcesInPanel();

	}


	/**
	 * Only logs. This scene registers no update handler.
	 */
	@Override
	public void registerUpdateHandler() {

		Log.d("Called ","called");
	}
	
	

	/**
	 * Advances the round counter through 1, 2, 3, 1, ... (3 becomes 1 and 1 becomes 2), which
	 * picks the background file rewards_bg1.jpg to rewards_bg3.jpg. It then loads the button, logo
	 * and font textures at the sizes from setParameter, and the animal textures.
	 */
	private void loadGfx(){

		if(playSceneActivity.intRoundCount<3){
			playSceneActivity.intRoundCount++;
		}else{
			playSceneActivity.intRoundCount = 1;
		}

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		//Background gfx
		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH,playSceneActivity.CAMERA_HEIGHT);
		// Uses an atlas the size of the camera, so the background image must fit CAMERA_WIDTH by
		// CAMERA_HEIGHT.
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(sceneBackgroudTexture, _context, playSceneActivity.strBasePath+"rewards_bg"+playSceneActivity.intRoundCount+".jpg", 0, 0);
		sceneBackgroudTexture.load();

		//Save Button
		btnSaveTexture = new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH,playSceneActivity.CAMERA_HEIGHT);
		btnSaveTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnSaveTexture, _context, playSceneActivity.strBasePath+"BNBsave.png", 0, 0);
		btnSaveTexture.load();

		//Rotating Button
		btnNextTexture = new BitmapTextureAtlas(_context.getTextureManager(), texBtnNextWidth,texBtnNextWidth);
		btnNextTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnNextTexture, _context, playSceneActivity.strBasePath+"next.png", 0, 0);
		btnNextTexture.load();


		btnCameraTexture = new BitmapTextureAtlas(_context.getTextureManager(), texBtnCameraWidth,texBtnCameraHeight);
		btnCameraTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnCameraTexture, _context, playSceneActivity.strBasePath+"Reward_camera.png", 0, 0);
		btnCameraTexture.load();

		btnMailTexture = new BitmapTextureAtlas(_context.getTextureManager(), texBtnMailWidth,texBtnMailHeight);
		System.out.println("playSceneActivity.strBasePath1========"+playSceneActivity.strBasePath+"more.png");
		btnMailTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnMailTexture, _context, playSceneActivity.strBasePath+"more.png", 0, 0);
		System.out.println("playSceneActivity.strBasePath2========"+playSceneActivity.strBasePath);
		btnMailTexture.load();

		btnBNBLogoTexture = new BitmapTextureAtlas(_context.getTextureManager(), texBNBLogoWidth,texBNBLogoHeight);
		btnBNBLogoTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(btnBNBLogoTexture, _context, playSceneActivity.strBasePath+"BNBlogo.png", 0, 0);
		btnBNBLogoTexture.load();

		intRewardSceneCounter = 1;
		// A 256x256 font atlas at the size chosen per screen class.
		font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256,_context.getAssets(), "font/vagbndb.ttf", intSizeFont, true, -1);
		font.load();

		createResources();
	}
	
	//Function : createResources
	//Description: create No. of Animal Resources . in this case Reward animal is only 6 for display
	/*
	* Elements are loaded according to the random indexes in arrRandomElement.
	*/
	public void createResources(){

		//Create Array of sprites
		txtRegAnimals = new ITextureRegion[6];
		// Each of the six animals gets its own 400x280 atlas, so every picture must fit in that
		// size. Slot i loads the picture named by arrRandomElement[i], matching the sound slot i.
		arrElementTexture = new BitmapTextureAtlas[6];
		for(int i =0;i<6;i++){
			BitmapTextureAtlas elementTexture = new BitmapTextureAtlas(_context.getTextureManager(),400, 280,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			ITextureRegion temp = BitmapTextureAtlasTextureRegionFactory.createFromAsset(elementTexture, _context, playSceneActivity.strBasePath+arrRewardsAnimalsImages[arrRandomElement[i]], 0, 0);
			elementTexture.load();
			arrElementTexture[i] = elementTexture;
			txtRegAnimals[i] = temp;
		}
	}
	//Function : Add Animal on Panel
	/*
	* Create a sprite and apply touch event
	* and check the condition where animal is going out of panel
	*/
	
	public void addResourcesInPanel(){
		// Resets the per-pass state: nothing is kept, no drag is active and the first-touch rules
		// apply. Six animal sprites are then laid out across the bottom of the screen.
		isSaveTaped = false;
		isRemoveSptCalled  = false;
		pntPrevious = new Point();
		isFirstTouch = true;
		//Current mouse event
		isCurrentMvng = false;

		intSelectedAnim = 0;
		arrSpriteCurrent = new ArrayList<SavedSprite>();

		float intFinalXPos =0;
		//Dividing screen width in 6 places
		float floatSpaceBetweenElement = playSceneActivity.CAMERA_WIDTH/6.0f;
		for( int i = 0; i < 6; i++ ){
			if(i==0){
				intFinalXPos = 10;
			}else{
				intFinalXPos+=floatSpaceBetweenElement;
			}

			//Animal
			final SavedSprite temp = new SavedSprite();
			// Captured as a final copy so that each handler knows its own index in
			// arrSpriteCurrent and arrCurrentAnimSnd.
			final int intCurrentIndex = i;
			temp.sprite = new Sprite(intFinalXPos, intCommonY, txtRegAnimals[i], _context.getEngine().getVertexBufferObjectManager())
			{
				@Override
				public boolean onAreaTouched(TouchEvent tEvent, float tX, float tY)
				{

					// All animal touches are ignored during a screenshot and after the round is
					// complete.
					if(!isImageCaptureing)
					{
						//if item is in play so it must be done
						if(!playSceneActivity.isRoundComplete){
							
							
								// Offsets by half the sprite so that the sprite is centred on the
								// finger.
								float XPos =  tEvent.getX() - (this.getWidth() / 2.0f);
								float YPos = tEvent.getY() - (this.getHeight() / 2.0f);

								// Sprites dimmed to 0.5 by disableSpt fail this test, which takes
								// them out of play once an animal has been kept.
								if(this.getAlpha()>=0.9f){

									if(tEvent.isActionDown()) {

										
										//Check whether any saved item is already moving
										boolean isAnyItemMoving = false;
										//Loop through all items and check their status of moving
										for(int i =0;i<arrSavedSprite.size();i++){
											//Check
											if(arrSavedSprite.get(i).isMoving){
												isAnyItemMoving = true;
												break;
											}
										}

										//No item is in moving mood
										if(!isAnyItemMoving){
											
											// Only one sprite may be dragged at a time. The touch
											// is refused if any kept sprite, or any other panel
											// sprite, is already moving.
											for(int i =0;i<arrSpriteCurrent.size()	;i++){

												if(i!=intCurrentIndex){
													if(arrSpriteCurrent.get(i).isMoving){
														isAnyItemMoving = true;
														break;
													}
												}
											}

											
											//Another current item is moving
											if(isAnyItemMoving){
												return false;
											}
												arrSpriteCurrent.get(intCurrentIndex).isMoving = true;
												intSelectedAnim = intCurrentIndex;
												isCurrentMvng = true;

												// The voice plays only if its asset finished
												// loading. The slot is null if LoadRewardSound
												// failed on this file.
												if(arrCurrentAnimSnd[intCurrentIndex].isLoaded()){
													arrCurrentAnimSnd[intCurrentIndex].play();
												}

												//Save the previous moving item

												pntPrevious.x = (int)getX();
												pntPrevious.y = (int)getY();
												// Together with the x/y just stored, this scale is
												// restored when the drag is aborted, because the
												// sprite is enlarged to 1.0 once it leaves the
												// panel.
												fltPreviousScale = this.getScaleX();

												
												//If time is going to change owns object kill it cause of touch Event
												if(timerChange!=null)
												{
													// Touching an animal stops the pending scene change.
													timerChange.cancel();
												}
										}
									}else if(tEvent.isActionMove()){


										//Inbundaries
										if(isFirstTouch){
											// Before any animal is kept: touching either side edge
											// or going above the top aborts the drag and snaps the
											// sprite back to its panel place and scale.
											if(!arrSpriteCurrent.get(intCurrentIndex).isMoving){
												return false;
											}else{
												
													if( (this.getWidth()+XPos)>=playSceneActivity.CAMERA_WIDTH || (XPos<=0.0f)  ){

														arrSpriteCurrent.get(intCurrentIndex).isMoving = false;
														//Need to shift to Prevoius position
														this.setScale(fltPreviousScale);
														setPosition(pntPrevious.x,pntPrevious.y);

													}else{
														//If item is going out
														if(YPos<0f)
														{

															//Reallocate to previous
															//And make absent
															arrSpriteCurrent.get(intCurrentIndex).isMoving = false;
															this.setScale(fltPreviousScale);
															setPosition(pntPrevious.x,pntPrevious.y);
														}else
														{
															// Once the sprite's bottom is at or above the panel
															// line, it switches to full size. For example, with
															// intCommonY 410, a height of 200 and a touch at y
															// 250, YPos is 150, and 150 + 200 = 350 is at most
															// 410.
															if(YPos+ (this.getHeight())<=intCommonY)
															{
																this.setScale(1.0f);
															}
															setPosition(XPos, YPos);
														}
													}
												
											}
										}else{
											
												// After an animal has been kept, the kept sprite may
												// move only within the zoo area. Hitting a side, the
												// top or the panel line snaps it back and restarts
												// the six-second timer.
												if(!arrSpriteCurrent.get(intCurrentIndex).isMoving){
													return false;
												}else{
													if( (this.getWidth()+XPos)>=playSceneActivity.CAMERA_WIDTH || (XPos<=0.0f)  ){

														arrSpriteCurrent.get(intCurrentIndex).isMoving = false;
														//Need to shift to Prevoius position

														setPosition(pntPrevious.x,pntPrevious.y);
														changeOnTime();

													}else if(YPos<0f || (YPos >=(intCommonY-this.getHeight())))
													{
														//Reallocate to previous
														//And make absent
														arrSpriteCurrent.get(intCurrentIndex).isMoving = false;
														setPosition(pntPrevious.x,pntPrevious.y);
														changeOnTime();
													}else
													{
														setPosition(XPos, YPos);
													}
												}
										
										}


									}else if(tEvent.isActionUp()){
										// The drop is judged from the finger position. If the
										// sprite's bottom, centred on the finger, reaches
										// intCommonY or lower, it goes back into the panel.
										// Otherwise the animal is kept, the others are dimmed and
										// the pass moves on.
										if(isFirstTouch){
											
											if(YPos+ (this.getHeight())>=intCommonY){

												if(arrSpriteCurrent.get(intCurrentIndex).isMoving){
													this.setScale(fltPreviousScale);
													setPosition(pntPrevious.x,pntPrevious.y);
												}
											}else{
												arrSpriteCurrent.get(intCurrentIndex).isSaved = true;
												isFirstTouch = false; 
												disableSpt();
												// On the final reward round, the screenshot is taken
												// at once and the save button appears instead of the
												// timer, and the round is marked complete so that
												// every animal handler stops.
												if(playSceneActivity.intCountReward == 7){
													if(timerChange!=null)
													{
														timerChange.cancel();
													}
													onSceneCaptureAuto();
													addSaveBtn();
													playSceneActivity.isRoundComplete = true;
												}else{
													changeOnTime();
												}
											}
										}
										
										//If not removed so it will be absent 
										arrSpriteCurrent.get(intCurrentIndex).isMoving = false;

										// Cleared on every touch-up, so a drag never outlives the
										// finger lifting.
										isCurrentMvng = false;
									}
								}
						}else{
							return false; 
						}

						return super.onAreaTouched( tEvent, tX, tY );
					}else
					{
						return false;
					}
				}
			};
			// Attached at the position and scale given by the constructor, then rescaled and moved
			// below.
			attachChild(temp.sprite);
			registerTouchArea(temp.sprite);

			//Set Scale
			temp.sprite.setScale(arrRewardAnimalSize[arrRandomElement[i]]);

			temp.isMoving = false;
			temp.isSaved = false;
			// Rests each sprite on the bottom edge of the screen.
			temp.sprite.setPosition(temp.sprite.getX(),playSceneActivity.CAMERA_HEIGHT-temp.sprite.getHeight());

			arrSpriteCurrent.add(temp);

			Log.d("Height Width","width "+temp.sprite.getWidth()+"Height"+temp.sprite.getWidth());
			Log.d("X Y","Y"+temp.sprite.getX()+"Y"+temp.sprite.getY());
			Log.d("Scale ","Scale "+temp.sprite.getScaleX());

			// The last sprite is pinned 10 px from the right edge. The others are centred in their
			// slot: with a slot of 200 and a width of 160, the first lands at 10 + (100 - 80) =
			// 30.
			if(i==5){
				/**
				 * last element 
				 */
				float fltX = playSceneActivity.CAMERA_WIDTH-temp.sprite.getWidth()-10.0f;
				temp.sprite.setPosition(fltX,temp.sprite.getY());
			}else{
				//For center of two element
				float locDif = (floatSpaceBetweenElement/2)-(temp.sprite.getWidth()/2);
				locDif = (intFinalXPos+locDif);
				temp.sprite.setPosition(locDif,temp.sprite.getY());
			}			
		}
		Log.d("Current Game","BNBRewards");
		// Applies the z-indexes set above so that the buttons at 90 draw over the animals.
		this.sortChildren();
	}
	//Function : Start game
	public void startGame(){
		// Plays the activity's shared reward sound, which removeSpt stops.
		playSceneActivity.sndReward.play();
	}
	//Function : getRandomNo
	public void getRandomElement()
		{
			// Fills six slots with distinct values drawn from intMinElement to intMaxElement,
			// rejecting repeats.
			arrRandomElement = new int[6];

			// The counter advances only on an accepted draw, so the loop retries until six
			// distinct indexes are found; with 26 usable values it always finishes.
			for (int i = 0; i < arrRandomElement.length; ) {
				// nextInt(26) + 0 gives a value from 0 to 25 inclusive.
				int newRandom = random.nextInt((intMaxElement - intMinElement) + 1) + intMinElement;
			     // True when the value is not yet in the array and false when it is a duplicate; a
			     // draw is accepted only while it stays true.
			     boolean isNewValue = true;
			     //Check the array for the same value
			     for (int j = 0; j < i; j++) {
			        if (arrRandomElement[j] == newRandom) {
			        	isNewValue = false;
			            break;
			        }
			     }
			     //If it's not in the array
			     if (isNewValue) {
			    	 arrRandomElement[i] = newRandom;
			    	 Log.d("arrRandomElement",""+arrRandomElement[i]);
			         i++;
			     }
			}
		}
		
		//Function removeSpt
		/*Usage: Remove all unsaved animals and keep the saved ones for the next round
		*/

		public void removeSpt() {

			// Ends the pass: it stops all sounds and the timer, rebuilds each kept panel animal as
			// a new sprite in arrSavedSprite, frees the voices of the others, then detaches the
			// panel on the update thread and changes scene. A SoundReleasedException or
			// IllegalStateException from the sound calls aborts the rest of the method.
			try {
				if (playSceneActivity.sndReward.isLoaded()) 
				{
					playSceneActivity.sndReward.stop();
				}
				for (int i = 0; i < 6; i++) {
					arrCurrentAnimSnd[i].stop();
				}
				if (timerChange != null) {
					timerChange.cancel();
				}
				// intSelectedAnim records the panel slot of the kept animal so that changeScene
				// keeps its texture loaded for the new sprite.
				for (int i = 0; i < 6; i++) {
					SavedSprite temp = new SavedSprite();
					temp = arrSpriteCurrent.get(i);

					if (temp.isSaved) {
						intSelectedAnim = i;
						// The new sprite's index is the list size before it is appended, so it
						// points at its own entry and at the matching arrPreviousAnimSnd slot.
						final int intCurrentIndex = arrSavedSprite.size();

						final SavedSprite animeTemp = new SavedSprite();
						// Drawn with the same texture region at the panel sprite's current
						// position. The texture stays alive because changeScene skips unloading
						// slot intSelectedAnim.
						animeTemp.sprite = new Sprite(temp.sprite.getX(),
								temp.sprite.getY(), txtRegAnimals[i],
								_context.getEngine()
										.getVertexBufferObjectManager()) {
							@Override
							public boolean onAreaTouched(TouchEvent tEvent,
									float tX, float tY) {

								// Kept animals can be dragged again in later passes, except during
								// a screenshot or after the round is complete.
								if (playSceneActivity.isRoundComplete
										|| isImageCaptureing) {
									return false;
								} else {

									float XPos = tEvent.getX()
											- (this.getWidth() / 2.0f);
									float YPos = tEvent.getY()
											- (this.getHeight() / 2.0f);

									if (tEvent.isActionDown()) {

										// Refused while a panel animal is being dragged, and
										// below, while any other kept animal is moving.
										if (isCurrentMvng) {
											return false;
										} else {
											boolean isAnimalMoving = false;
											for (int i = 0; i < arrSavedSprite
													.size(); i++) {
												if (i != intCurrentIndex) {
													if (arrSavedSprite.get(i).isMoving) {
														isAnimalMoving = true;
														break;
													}
												}

											}
											if (!isAnimalMoving) {
												if (timerChange != null) {
													timerChange.cancel();
												}
												// Start moving it for new save
												// and set that new Animal
												// pressed in that moving
												// transition
												
												arrSavedSprite
														.get(intCurrentIndex).isMoving = true;
												arrSavedSprite
														.get(intCurrentIndex).isSaved = true;
												intSelectedAnim = intCurrentIndex;
												pntPrevious.x = (int) getX();
												pntPrevious.y = (int) getY();

												//Animal
												if (arrPreviousAnimSnd[intCurrentIndex]
														.isLoaded()) {
													// Plays the voice stored for this kept animal by
													// disableSpt.
													arrPreviousAnimSnd[intCurrentIndex]
															.play();
												}

											}
										}
									} else if (tEvent.isActionMove()) {

										// Inbundaries
										if (!arrSavedSprite.get(intCurrentIndex).isMoving) {
											return false;
										}
										else {
											// Same bounds as a kept panel animal: a side, the top
											// or the panel line aborts the drag and snaps the
											// sprite back.
											if ((this.getWidth() + (XPos)) >= (playSceneActivity.CAMERA_WIDTH)
													|| (XPos <= 0.0f)) {
												arrSavedSprite.get(
														intCurrentIndex).isMoving = false;
												// Need to shift to Prevoius
												// position
												setPosition(pntPrevious.x,
														pntPrevious.y);

											} else {
												// If item is going out
												if (YPos < 0f
														|| (YPos >= (intCommonY- this
																.getHeight()))) {
													// Reallocate to previous
													// And make absent
													arrSavedSprite.get(
															intCurrentIndex).isMoving = false;
													setPosition(pntPrevious.x,
															pntPrevious.y);
												} else {
													setPosition(XPos, YPos);
												}
											}

										}
									} else if (tEvent.isActionUp()) {
										// Restarts the six-second timer only once an animal has
										// been kept in the current pass. Before that, the pass
										// waits for the player.
										if(!isFirstTouch)
										{
											changeOnTime();
										}
										
										arrSavedSprite
												.get(intCurrentIndex).isMoving = false;
									}
								}

								return super.onAreaTouched(tEvent, tX, tY);
							}
						};
						attachChild(animeTemp.sprite);
						registerTouchArea(animeTemp.sprite);
						arrSavedSprite.add(animeTemp);
						// Adds the new sprite to the scene, to touch handling and to
						// arrSavedSprite, ready for later passes.
						arrSavedSprite.get(intCurrentIndex).isMoving = false;

					} else if (arrCurrentAnimSnd[i].isLoaded()) {
						// Voices of animals not kept are stopped, removed from the sound manager
						// and released. Kept ones stay alive, because arrPreviousAnimSnd still
						// uses them.
						arrCurrentAnimSnd[i].stop();
						playSceneActivity.getSoundManager().remove(
								arrCurrentAnimSnd[i]);
						arrCurrentAnimSnd[i].release();

					}
				}

				// Panel sprites are detached on the engine's update thread, so the scene graph is
				// not changed while it is being drawn.
				playSceneActivity.getEngine().runOnUpdateThread(
						new Runnable() {
							public void run() {

								// Walks backwards so that remove(i) never shifts an entry that has
								// not yet been visited.
								for (int i = arrSpriteCurrent.size() - 1; i >= 0; i--) {

									SavedSprite sptTemp = new SavedSprite();
									sptTemp = arrSpriteCurrent.get(i);
									Log.d("is", "" + sptTemp.isSaved);
									unRegisterTouchArea(sptTemp);
									sptTemp.sprite.detachSelf();
									arrSpriteCurrent.remove(i);

								}
								// Runs only after the panel list is empty, then posts its own
								// texture unload and scene change to the update thread.
								changeScene();
							}
						});


			} catch (SoundReleasedException ex) {
				ex.printStackTrace();
			} catch (IllegalStateException ex) {
				ex.printStackTrace();
			}

		}

		/**
		 * Fades the whole scene from alpha 1 to 0.5 over 0.5 s and back over 0.5 s, once, as a
		 * flash after a screenshot.
		 */
		public void flashAnim()
		{
			AlphaModifier _am1 = new AlphaModifier(0.5f,1f,0.5f);
			AlphaModifier _am2 = new AlphaModifier(0.5f,.5f,1f);
			SequenceEntityModifier _sm = new SequenceEntityModifier(_am1, _am2);
			LoopEntityModifier _loop = new LoopEntityModifier(_sm,1);
			registerEntityModifier(_loop);
		}

		/**
		 * Removes the wrapped sprite from the scene's touch areas.
		 */
		public void unRegisterTouchArea(SavedSprite temp)
		{
			unregisterTouchArea(temp.sprite);
		}

		/**
		 * Dims every animal that was not kept to alpha 0.5, which makes its touch handler ignore
		 * it, and copies the voice of each kept one into arrPreviousAnimSnd. It then turns on the
		 * next button.
		 */
		public void disableSpt()
		{
			for(int i =0;i<arrSpriteCurrent.size();i++){
				SavedSprite temp = new SavedSprite();
				temp = arrSpriteCurrent.get(i);
				if(!temp.isSaved){
					temp.sprite.setAlpha(0.5f);
				}else{
					arrPreviousAnimSnd[intPreviousVoiceCount] = arrCurrentAnimSnd[i];
					intPreviousVoiceCount++;
				}
			}

			// Makes the next button fully opaque and pulsing, which is the state its touch handler
			// requires.
			scaleAndStopNext(true);
		}
		//Change Activity
		public void changeScene(){
			// On the update thread, unloads the animal textures of every slot except
			// intSelectedAnim, stops the next-button pulse and asks the activity to switch scenes.
			playSceneActivity.getEngine().runOnUpdateThread(
					new Runnable() {
						public void run() {
							Log.d("Change ","Called");
							for(int i = 0;i<6;i++){
								if(intSelectedAnim!=i){
									arrElementTexture[i].unload();
								}
							}
							scaleAndStopNext(false);
							change();
						}
					});


		}
		//Function : Change Scene
		public void change(){
			// Hands the scene switch to playSceneActivity.chageScenne.
			playSceneActivity.chageScenne();
		}

		/**
		 * true starts an endless 0.6 s pulse (scale 1.0 to 1.2 and back) and sets alpha 1.0, which
		 * activates the next button. false removes that pulse and restores alpha 0.8.
		 */
		public void scaleAndStopNext(boolean key){

			if(key){
				ScaleModifier _scl = new ScaleModifier(0.3f, 1.0f, 1.2f);			
				ScaleModifier _sclEnd = new ScaleModifier(0.3f, 1.2f, 1.0f);			
				SequenceEntityModifier _loopMod = new SequenceEntityModifier(_scl,_sclEnd);			
				rotationModif = new LoopEntityModifier(_loopMod);				
				sptBtnNext.setAlpha(1.0f);	
				sptBtnNext.registerEntityModifier(rotationModif);	
			}else{
				sptBtnNext.unregisterEntityModifier(rotationModif);
				sptBtnNext.setAlpha(0.8f);	

			}			
		}


		/**
		 * Attaches and shows the save button built in applyResources, so that it can be tapped.
		 */
		public void addSaveBtn(){
			attachChild(sptBtnSave);
			registerTouchArea(sptBtnSave);
			sptBtnSave.setVisible(true);
		}
		//Function :setParameter
		public void setParameter() {

			//Check whether it is phone or tablet
			//0:small 1:normal, 2:large, 3:extra large
			switch(playSceneActivity.scnType)
			{
			// Each screen class sets the panel line intCommonY, the atlas sizes and the font size.
			// Only normal screens also replace the default animal scales.
			case small:
				intCommonY = 280;

				texBNBLogoWidth = 300; 
				texBNBLogoHeight = 300;

				texBtnNextWidth = 300;
				texBtnNextHeight = 300;

				texBtnCameraWidth = 500;
				texBtnCameraHeight = 500;

				texBtnMailWidth =500;
				texBtnMailHeight = 500;

				intSizeFont = 24;
				break;

			// Overwrites the default scale array set in loadResources. This works because
			// setParameter runs after that assignment.
			case normal:
				intCommonY = 410;

				texBNBLogoWidth = 466; 
				texBNBLogoHeight = 254;

				texBtnNextWidth = 300;
				texBtnNextHeight = 300;

				texBtnCameraWidth = 500;
				texBtnCameraHeight = 500;

				texBtnMailWidth =500;
				texBtnMailHeight = 500;

				intSizeFont = 42;
				
				//Reward Anim Intial Size
				arrRewardAnimalSize = new float[]{0.55f, 0.6f, 0.6f, 0.55f, 0.6f,
						0.65f,0.6f,0.6f,0.6f,0.6f,0.54f,0.62f,0.5f,
						0.58f,0.6f,0.65f,0.65f,0.65f,0.65f,0.65f,
						0.58f,0.62f,0.6f,0.62f,0.75f,0.65f,0.70f,0.75f};
				break;

			// xlarge falls through and uses the same values as large.
			case xlarge:
			case large:
				intCommonY = 630;

				texBNBLogoWidth = 430; 
				texBNBLogoHeight = 226;

				texBtnNextWidth = 78;
				texBtnNextHeight = 76;

				texBtnCameraWidth = 124;
				texBtnCameraHeight = 98;

				texBtnMailWidth =78;
				texBtnMailHeight = 65;

				intSizeFont = 35;
				break;
			}
		}
		//Function : onSceneCaptureAuto
		/*
		Get the capture of scene and move the child in order to proces
		 */
		public void onSceneCaptureAuto()
		{
			// Takes a screenshot automatically on the final reward round. While isImageCaptureing
			// is set, all animal touches are ignored.
			isImageCaptureing = true; 

			// With z 100 and a re-sort, the logo draws above the animals (z 0) and the buttons (z
			// 90) in the screenshot.
			sptBnbLogo.setZIndex(100);
			sortChildren();
			// The ScreenCapture entity must be attached to the scene for capture() to take effect.
			screenCapture = new ScreenCapture();
			attachChild(screenCapture);

			File f=new File(Environment.getExternalStorageDirectory()+"/BenAndBella");
			boolean exist = f.exists();
			if(!exist){
				f.mkdirs();
			}


			// The current time in milliseconds gives each screenshot its own file name under the
			// BenAndBella folder.
			final String mFilePath = f + "/" + "reward_" + System.currentTimeMillis() + ".png";

			FileUtils.ensureDirectoriesExistOnExternalStorage(playSceneActivity, "sdcard/BenAndBella/");

			// Visibility is changed on the update thread before the capture is requested, so the
			// screenshot shows only the kept animals, the background and the logo.
			playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					for(int i =0;i<6;i++){
						SavedSprite temp = new SavedSprite();
						temp = arrSpriteCurrent.get(i);

						if(!temp.isSaved){
							temp.sprite.setVisible(false);
						}
					}

					//Always take a notice on draw order
					sptBnbLogo.setVisible(true);

					//Remove next Button
					sptBtnNext.setVisible(false);
					sptCamaeraBtn.setVisible(false);
					sptMailBtn.setVisible(false);
					// Captures the whole screen size reported by the activity and writes it to
					// mFilePath.
					screenCapture.capture(0, 0, playSceneActivity.width, playSceneActivity.height, mFilePath,new ScreenCapture.IScreenCaptureCallback() {
						@Override
						public void onScreenCaptured(String pFilePath) {
							// The Toast is shown from the UI thread, since the capture callback
							// does not arrive on it.
							playSceneActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {

									Toast.makeText(playSceneActivity, "Screen is captured.", Toast.LENGTH_SHORT).show();

								}
							});
							// Flashes the scene, clears the capture flag and brings the hidden
							// animals and buttons back.
							flashAnim();
							isImageCaptureing =false;
							showAndHideEle(false);
						}
						@Override
						public void onScreenCaptureFailed(String pFilePath, final Exception pException) {
							playSceneActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(playSceneActivity, "Failed to capture screen. Please check, if you have granted STORAGE access. Kindly, check permissions in 'App info' and try again.", Toast.LENGTH_LONG).show();
								}
							});
							// On failure, touch input is unlocked and the layout restored, the
							// same as on success, so the scene never stays frozen.
							isImageCaptureing =false;
							showAndHideEle(false);
						}
					}); 


				}
			});
		}
		
		// Function : Attach Mail for Save
		public void attachMailImage()
		{
			//Get the capture of scene and move the child in order to proces
			isImageCaptureing = true; 
			// Takes the same screenshot as onSceneCaptureAuto, triggered by the mail button. On
			// success it opens a send chooser with the image instead of flashing the scene.
			sptBnbLogo.setZIndex(100);
			sortChildren();

			// A new capture entity is attached for each request.
			screenCapture = new ScreenCapture();
			attachChild(screenCapture);

			File f=new File(Environment.getExternalStorageDirectory()+"/BenAndBella");

			boolean exist = f.exists();
			//Create the directory if it is missing
			if(!exist){
				f.mkdirs();
			}

			final String mFilePath = f + "/" + "reward_" + System.currentTimeMillis() + ".png";

			FileUtils.ensureDirectoriesExistOnExternalStorage(playSceneActivity, "sdcard/BenAndBella/");

			playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					for(int i =0;i<6;i++){
						SavedSprite temp = new SavedSprite();
						temp = arrSpriteCurrent.get(i);
						if(!temp.isSaved){
							temp.sprite.setVisible(false);
						}
					}

					//Always take a notice on draw order
					sptBnbLogo.setVisible(true);

					//Remove next Button
					sptBtnNext.setVisible(false);
					sptCamaeraBtn.setVisible(false);
					sptMailBtn.setVisible(false);

					screenCapture.capture(0, 0, playSceneActivity.width, playSceneActivity.height, mFilePath,new ScreenCapture.IScreenCaptureCallback() {
						@Override
						public void onScreenCaptured(String pFilePath) {
							//Show a toast message
							playSceneActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(playSceneActivity, "Screen is captured", Toast.LENGTH_SHORT).show();
								}	
							});
							//Flag for Image Capture taken turning to false
							isImageCaptureing = false;
							// Restores the layout before the chooser opens, and sends the path
							// built above, which is the file the capture was told to write.
							showAndHideEle(false);

							//Send image thorugh mail
							sendMail(mFilePath);
						}

						@Override
						public void onScreenCaptureFailed(String pFilePath, Exception pException) {
							pException.printStackTrace();
							playSceneActivity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(playSceneActivity, "Failed to capture screennnn. Please check, if you have granted STORAGE access. Kindly, check permissions in 'App info' and try again.", Toast.LENGTH_LONG).show();
								}	
							});
							isImageCaptureing = false;
							showAndHideEle(false);
						}
					}); 
				}
			});

		}
		//Function sendMail
		/* Send external mail 
		 * 
		 */
		public void sendMail(String filePath)
		{  
			// Builds an ACTION_SEND intent with a fixed subject and text and the screenshot
			// attached as a file Uri, then lets the player pick an app through a chooser. The
			// empty VM policy is set again here before the file Uri is passed.
			StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

			Intent email = new Intent(Intent.ACTION_SEND);
			email.setType("text/html");
			email.putExtra(Intent.EXTRA_SUBJECT, "Personal Zoo!");
			email.putExtra(Intent.EXTRA_TEXT,"I would like to share with you the amazing Zoo, created in 'Ben and Bella Games'");
			email.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));


			// The chooser is started on the activity, not on this scene.
			playSceneActivity.startActivity(Intent.createChooser(email,"Send mail..."));

		}
		//Save Toast while save Btn Pressed
		public void onSceneCapture()
		{


			// Camera-button capture: the same sequence as onSceneCaptureAuto, including the flash
			// on success.
			sptBnbLogo.setZIndex(100);

			isImageCaptureing = true; 
			sortChildren();
			screenCapture = new ScreenCapture();
			attachChild(screenCapture);

			File f=new File(Environment.getExternalStorageDirectory()+"/BenAndBella");

			boolean exist = f.exists();

			if(!exist){
				f.mkdirs();
			}


			final String mFilePath = f + "/" + "reward_" + System.currentTimeMillis() + ".png";

			FileUtils.ensureDirectoriesExistOnExternalStorage(playSceneActivity, "sdcard/BenAndBella/");

			playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					for(int i =0;i<6;i++){
						SavedSprite temp = new SavedSprite();
						temp = arrSpriteCurrent.get(i);
						if(!temp.isSaved){
							temp.sprite.setVisible(false);
						}
					}

					//Always take a notice on draw order
					sptBnbLogo.setVisible(true);

					//Remove next Button
					sptBtnNext.setVisible(false);
					sptCamaeraBtn.setVisible(false);
					sptMailBtn.setVisible(false);

					screenCapture.capture(0, 0, playSceneActivity.width, playSceneActivity.height, mFilePath,new ScreenCapture.IScreenCaptureCallback() {
						@Override
						public void onScreenCaptured(String pFilePath) {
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
						public void onScreenCaptureFailed(String pFilePath, final Exception pException) {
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
		//Function: showAndHideEle
		//Show and  Hide elements after image capture
		public void showAndHideEle(boolean frst){

			// Undoes the hiding done for a screenshot, on the update thread: the animals not kept
			// become visible again, the logo is hidden, and the next, camera and mail buttons
			// return.
			playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					try{

						// If removeSpt has already emptied arrSpriteCurrent, get(i) throws, and
						// the catch below still restores the logo and the buttons.
						for(int i =0;i<6;i++){
							SavedSprite temp = new SavedSprite();
							temp = arrSpriteCurrent.get(i);

							if(!temp.isSaved){
								temp.sprite.setVisible(true);
							}
						}

						//Always take a notice on draw order
						sptBnbLogo.setVisible(false);
						//Show next Button
						sptBtnNext.setVisible(true);
						sptCamaeraBtn.setVisible(true);
						sptMailBtn.setVisible(true);
					}
					catch(Exception e)
					{
						e.printStackTrace();
						sptBnbLogo.setVisible(false);
						//Show next Button
						sptBtnNext.setVisible(true);
						sptCamaeraBtn.setVisible(true);
						sptMailBtn.setVisible(true);

					}
				}
			});
		}
		//Function : changeOnTime
		//For Ideal Timing and change of next scene after 6 seconds
		public void changeOnTime(){
			// Starts a six-second CountDownTimer, built on the UI thread because CountDownTimer
			// posts its callbacks through the thread that creates it. When it runs out, it ends
			// the pass.
			playSceneActivity.runOnUiThread(new Runnable() {


				@Override
				public void run() {
					// The one-second tick does nothing. Only onFinish matters, and callers cancel
					// the timer through the timerChange field.
					timerChange = new CountDownTimer(6000, 1000) {

						public void onTick(long millisUntilFinished) {
						}
						public void onFinish() {
							// Skipped if the next button has already started removeSpt. Otherwise
							// the flag is set first and removeSpt is queued on the engine's update
							// thread.
							if(!isRemoveSptCalled)
							{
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
		//Function : cleanUp
		public void cleanUp() {
			
		}


}
