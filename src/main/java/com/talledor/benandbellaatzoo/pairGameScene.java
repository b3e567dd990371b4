/*
 * Runs one round of a memory-matching game: two to four animals are drawn at random, each is
 * hidden behind two stone or bush covers placed in random slots of an eight-slot layout, and the
 * player taps covers two at a time to find matching pairs. loadResources makes the round's random
 * choices and loads textures and sounds, applyResources creates the scheduler and builds the
 * scene, and startGame opens play on a short timed schedule. Each cover's touch handler drives
 * shared tap state (intTapCount, the previous cover and animal, isAnimating) and hands off to
 * showAnimal, showAnimalPair or showAnimalDiff. Those animations chain into the feedback
 * animations on the sptBen sprite. When the found-pair count reaches the pair total, the last
 * correct feedback schedules changeScene, which shuts down the scheduler and asks the activity to
 * move on.
 */
package com.talledor.benandbellaatzoo;

import android.graphics.Point;
import android.util.Log;

import com.talledor.CommomVariableClasses;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.IModifier;

/**
 * Scene for the pairs round, driven by the ManageableScene lifecycle of loadResources, then
 * applyResources, then startGame.
 */
public class pairGameScene extends ManageableScene implements IManageableScene {

	/**
	 * Idle character sprite; touching it replays the question, and it is hidden while a feedback
	 * animation plays in its place.
	 */
	private AnimatedSprite sptBen;
	/**
	 * Single-thread scheduler for every delayed step (question timing, repeat cooldown, scene
	 * change); applyResources creates it and cleanUp shuts it down, so startGame must not run
	 * before applyResources.
	 */
	ScheduledExecutorService exec;
	
	public pairGameScene(BaseGameActivity context,PlaySceneActivity activity)
	{
		super(context,activity);
	}
	/**
	 * Inclusive range for the background number, so the draw in LoadPairGameResources yields 1 or
	 * 2.
	 */
	int min = 1;
	int max = 2;
	ITextureRegion sceneBackgroudTexureRegion;
	BitmapTextureAtlas sceneBackgroudTexture;
	int intRandomBG;
	Random random;
	/**
	 * 1 means stone covers; any other value means bush covers, and the same value also picks the
	 * question text and question sound.
	 */
	int intRandomCover;
	int intMinCovet = 1;
	int intMaxCover = 2;

	ITextureRegion coverTexureRegion;
	BitmapTextureAtlas coverTexture;

	/**
	 * loadResources resets the minimum to 2 before any draw, so the pair total ends up between 2
	 * and 4 inclusive.
	 */
	int intMinPair = 4;
	int intMaxPair = 4;
	int intTotalPair;

	/**
	 * loadResources raises the maximum to 25, and that later value is the one used when the
	 * correct-answer sounds are picked.
	 */
	int intMinCorrectSnd = 1;
	int intMaxCorrectSnd = 22;
	int intSelectedCorrectSnd;

	int intMinWrongSnd = 1;
	int intMaxWrongSnd = 3;
	int intSelectedWrongSnd;

	/**
	 * Inclusive index range into the shared animal image and sound arrays, so both arrays need at
	 * least 23 entries.
	 */
	int intMinElement = 0;
	int intMaxElement = 22;

	/**
	 * Inclusive index range into arrCoverPosition, which always has eight slots.
	 */
	int intMinPosition = 0;
	int intMaxPosition = 7;
	int intTotalPosition;
	
	/**
	 * Tap state shared by all cover handlers: 0 means no cover is revealed, 1 means one cover is
	 * up and the next tap on another cover decides match or mismatch.
	 */
	int intTapCount;

	/**
	 * Inclusive range 1..2 used to choose between the two correct or the two incorrect feedback
	 * animations.
	 */
	int intMinRandomAnim=1;
	int intMaxRandomAnim=2;
	int intSelectedRandomAnim;
	
	/**
	 * Filled from CommomVariableClasses; the same index picks an animal's picture and its voice,
	 * which is how image and sound stay in step.
	 */
	String arrPairsAnimalsImages[];
	String arrPairsAnimalSounds[];
 
 
	
	/**
	 * One texture per pair slot: pair 0 uses hiddenAnimal1, pair 1 uses hiddenAnimal2, and so on;
	 * only the first intTotalPair of these are loaded.
	 */
	ITextureRegion hiddenAnimal1TexureRegion;
	BitmapTextureAtlas hiddenAnimal1Texture;
	
	ITextureRegion hiddenAnimal2TexureRegion;
	BitmapTextureAtlas hiddenAnimal2Texture;
	
	ITextureRegion hiddenAnimal3TexureRegion;
	BitmapTextureAtlas hiddenAnimal3Texture;
	
	ITextureRegion hiddenAnimal4TexureRegion;
	BitmapTextureAtlas hiddenAnimal4Texture;
	
	/**
	 * arrRandomElement holds one distinct animal index per pair, and arrRandomPosition holds two
	 * distinct layout slots per pair, with entries 2k and 2k+1 belonging to pair k.
	 */
	int arrRandomElement[];
	int arrRandomPosition[];
 
	/**
	 * Cover sprites, one per slot; covers 2k+1 and 2k+2 hide the same animal and carry the same
	 * tag.
	 */
	Sprite sptCover1;
	Sprite sptCover2;
	Sprite sptCover3;
	Sprite sptCover4;
	Sprite sptCover5;
	Sprite sptCover6;
	Sprite sptCover7;
	Sprite sptCover8;

	/**
	 * Animal sprites sitting under the cover with the same number; each is tagged with its pair's
	 * animal index, just like its cover.
	 */
	Sprite sptCover1Elelment;
	Sprite sptCover2Elelment;
	Sprite sptCover3Elelment;
	Sprite sptCover4Elelment;
	Sprite sptCover5Elelment;
	Sprite sptCover6Elelment;
	Sprite sptCover7Elelment;
	Sprite sptCover8Elelment;
	
	
	/**
	 * Set on the first tap so that the second tap can compare against it and animate both sprites
	 * together.
	 */
	Sprite sptPreviousCover;
	Sprite sptPreviousAnimal;

	/**
	 * Top-left corner of each of the eight cover slots, filled per screen size by
	 * createPositionArray.
	 */
	Point arrCoverPosition[];
	
	/**
	 * Default atlas sizes; setParameter overwrites them per screen size before any texture is
	 * created.
	 */
	int texHiddenEleWidth=160;
	int texHiddenEleHeight=160;
	
	int texHiddenEleCoverWidth=200;
	int texHiddenEleCoverHeight=215;
	
	int texHiddenEleGrassCoverWidth=200;
	int texHiddenEleGrassCoverHeight=215;
	 
	/**
	 * While true, every cover handler ignores taps; animations set it and their completion
	 * callbacks clear it.
	 */
	boolean isAnimating;
 
	Font font;
	
	/**
	 * Coloured strip behind the question text; it starts at zero size and CreateQuestion sizes it
	 * to fit the text.
	 */
	Rectangle rectTextBG;
	Sound sndQues;
	Sound sndAnimal1;
	
	Sound sndAnimal2;
	
	Sound sndAnimal3;
	
	Sound sndAnimal4;

	/**
	 * One correct-answer sound per found pair, picked in found order: the first match plays
	 * sndCorrect1, the second sndCorrect2, and so on.
	 */
	Sound sndCorrect1;
	Sound sndCorrect2;
	Sound sndCorrect3;
	Sound sndCorrect4;
	/**
	 * isQuesRepeating blocks a replay of the question while one is playing or cooling down;
	 * isGameOver blocks replays before play starts and after the last pair is found.
	 */
	boolean isQuesRepeating;
	boolean isGameOver;
	/**
	 * Makes sure the end-of-round scene change is scheduled only once.
	 */
	boolean isChangeSceneCalled;
	/**
	 * Number of pairs found so far; the round ends when it equals intTotalPair.
	 */
	int intCurrentPairCount;
	/**
	 * Feedback animation currently shown in place of sptBen; it is replaced by a new sprite on
	 * every match or mismatch.
	 */
	AnimatedSprite spriteAnimBenFeedBack;
	
	/**
	 * Default font size; setParameter sets it per screen size before the font is created.
	 */
	int intSizeFont=40;
	/**
	 * Resets every range and counter, so each load starts a fresh round. setParameter must come
	 * before the texture and font loads, because it sets their sizes. getRandomElement must come
	 * before both loaders, because they index arrRandomElement.
	 */
	@Override
	public void loadResources() {
		
		Log.d("Scene", "Pair");
		random = new Random();
		min = 1;
		max = 2;
		intMinCovet = 1;
		intMaxCover = 2;
		
		intMinPair = 2;
		intMaxPair = 4;
		intMinElement = 0;
		intMaxElement = 22;
		intMinPosition = 0;
		intMaxPosition = 7;
		intTapCount = 0;
		intMinRandomAnim=1;
		intMaxRandomAnim=2;
		
	     intCurrentPairCount = 0;
		
		intMinCorrectSnd = 1;
		intMaxCorrectSnd = 25;

		intMinWrongSnd = 1;
		intMaxWrongSnd = 3;
		setParameter();
		isQuesRepeating=true;
		// Starts as true so repeatSound does nothing until startGame clears it five seconds in.
		isGameOver=true;
		// Cleared here so the end-of-round check in showCorrectAnim can schedule the scene change
		// for this round.
		isChangeSceneCalled=false;
		// Taken before getRandomElement, whose indices these arrays must cover.
		arrPairsAnimalsImages = CommomVariableClasses.arrPairsAnimalsImages;
		arrPairsAnimalSounds = CommomVariableClasses.arrPairsAnimalSounds;

		getRandomElement();
		LoadPairGameResources();
		LoadPairGameSound();
		
	}

	/**
	 * Runs after loadResources: it needs the loaded regions, font and sounds to build the scene.
	 */
	@Override
	public void applyResources() {

		// A pool with one thread, so the delayed tasks run one at a time, on a thread separate
		// from the engine's update thread.
		exec=Executors.newScheduledThreadPool(1);
		createScene();
		
		Log.d("Current Game", "BNBPairsGame");
	}

	/**
	 * Loads the background, the cover texture, the font and one animal texture per pair into their
	 * own atlases, each loaded right after its region is created.
	 */
	public void LoadPairGameResources() {

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// With min 1 and max 2, nextInt(2)+1 yields 1 or 2, giving file Pairs_bg1.jpg or
		// Pairs_bg2.jpg.
		intRandomBG = random.nextInt((max - min) + 1) + min;

		// The atlas is camera-sized because the background image fills the screen from the origin.
		sceneBackgroudTexture = new BitmapTextureAtlas(
				_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(sceneBackgroudTexture, _context, PlaySceneActivity.strBasePath+"Pairs_bg"
						+ intRandomBG + ".jpg", 0, 0);
		sceneBackgroudTexture.load();

		// Same 1..2 draw; this value also selects the question text in CreateQuestion and the
		// question sound in LoadPairGameSound.
		intRandomCover = random.nextInt((intMaxCover - intMinCovet) + 1)
				+ intMinCovet;

		// Stone and bush covers have separate atlas sizes, which differ only on large screens (see
		// setParameter).
		if (intRandomCover == 1) {
			coverTexture = new BitmapTextureAtlas(_context.getTextureManager(),
					texHiddenEleCoverWidth, texHiddenEleCoverHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			coverTexureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(coverTexture, _context, PlaySceneActivity.strBasePath+"Pairs_stone.png", 0, 0);
		} else {
			coverTexture = new BitmapTextureAtlas(_context.getTextureManager(),
					texHiddenEleGrassCoverWidth, texHiddenEleGrassCoverHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			coverTexureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(coverTexture, _context, PlaySceneActivity.strBasePath+"Pairs_bush.png", 0, 0);
		}
		
			coverTexture.load();

		// 256x256 font atlas at the size chosen by setParameter, antialiased, with color -1, which
		// is opaque white as an ARGB int.
		font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(),

				256, 256, _context.getAssets(), "font/vagbndb.ttf", intSizeFont, true,
				-1);
		font.load();
		
		// Loads only as many animal textures as there are pairs, so with two pairs hiddenAnimal3
		// and hiddenAnimal4 stay unset; createPairs only uses them for slots 4 to 7, which exist
		// only with three or four pairs.
		for(int i=0;i<arrRandomElement.length;i++)
		{
			if(i==0)
			{
				hiddenAnimal1Texture = new BitmapTextureAtlas(_context.getTextureManager(),
						texHiddenEleWidth, texHiddenEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				hiddenAnimal1TexureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(hiddenAnimal1Texture, _context, PlaySceneActivity.strBasePath+"pair_animals/"
								+ arrPairsAnimalsImages[arrRandomElement[i]], 0, 0);
				hiddenAnimal1Texture.load();
			}
			else if(i==1)
			{
				hiddenAnimal2Texture = new BitmapTextureAtlas(_context.getTextureManager(),
						texHiddenEleWidth, texHiddenEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				hiddenAnimal2TexureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(hiddenAnimal2Texture, _context, PlaySceneActivity.strBasePath+"pair_animals/"
								+ arrPairsAnimalsImages[arrRandomElement[i]], 0, 0);
				hiddenAnimal2Texture.load();
			}
			else if(i==2)
			{
				hiddenAnimal3Texture = new BitmapTextureAtlas(_context.getTextureManager(),
						texHiddenEleWidth, texHiddenEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				hiddenAnimal3TexureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(hiddenAnimal3Texture, _context, PlaySceneActivity.strBasePath+"pair_animals/"
								+ arrPairsAnimalsImages[arrRandomElement[i]], 0, 0);
				hiddenAnimal3Texture.load();
			}
			else if(i==3)
			{
				hiddenAnimal4Texture = new BitmapTextureAtlas(_context.getTextureManager(),
						texHiddenEleWidth, texHiddenEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				hiddenAnimal4TexureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(hiddenAnimal4Texture, _context, PlaySceneActivity.strBasePath+"pair_animals/"
								+ arrPairsAnimalsImages[arrRandomElement[i]], 0, 0);
				hiddenAnimal4Texture.load();
			}
		}
		
	}

	/**
	 * Loads the question sound for the chosen cover type, one random correct-answer sound per
	 * pair, and each chosen animal's voice; all of them share one try block.
	 */
	public void LoadPairGameSound() {
		SoundFactory.setAssetBasePath("sfx/");
		try {
			
			// Cover type 1 (stones) uses the stones question; any other value uses the bushes
			// question, matching the texture picked earlier.
			if (intRandomCover == 1) {
				sndQues = SoundFactory.createSoundFromAsset(_context
						.getEngine().getSoundManager(), _context , "BNBPairsStones.ogg" ); 
			}
			else{
				sndQues = SoundFactory.createSoundFromAsset(_context
						.getEngine().getSoundManager(), _context ,  "BNBPairsBushes.ogg");
			}
			
			

			// Each pair gets its own random draw, so two pairs may end up with the same
			// correct-answer sound.
			for(int i=0;i<arrRandomElement.length;i++)
			{
				// With min 1 and max 25 this is nextInt(25)+1, giving 1..25, for example 7 loads
				// Ben/BNBBenRight7.ogg.
				intSelectedCorrectSnd = random
						.nextInt((intMaxCorrectSnd - intMinCorrectSnd) + 1)
						+ intMinCorrectSnd;

				if(i==0)
				{
					sndCorrect1 = SoundFactory.createSoundFromAsset(_context
							.getEngine().getSoundManager(), _context, "Ben/BNBBenRight"+ intSelectedCorrectSnd + ".ogg");
				}
				else if(i==1)
				{
					sndCorrect2 = SoundFactory.createSoundFromAsset(_context
							.getEngine().getSoundManager(), _context, "Ben/BNBBenRight"+ intSelectedCorrectSnd + ".ogg");
					
				}
				else if(i==2)
				{
					sndCorrect3 = SoundFactory.createSoundFromAsset(_context
							.getEngine().getSoundManager(), _context, "Ben/BNBBenRight"+ intSelectedCorrectSnd + ".ogg");
				}
				else if(i==3)
				{
					sndCorrect4 = SoundFactory.createSoundFromAsset(_context
							.getEngine().getSoundManager(), _context, "Ben/BNBBenRight"+ intSelectedCorrectSnd + ".ogg");
				}
			}

			
			// Voice k belongs to pair k, and the matching cover handlers play it: covers 1 and 2
			// play sndAnimal1, covers 3 and 4 play sndAnimal2, and so on.
			for(int i=0;i<arrRandomElement.length;i++)
			{
				if(i==0)
				{
					sndAnimal1 = SoundFactory.createSoundFromAsset(_context
							.getEngine().getSoundManager(), _context, "AnimalVoice/"
							+ arrPairsAnimalSounds[arrRandomElement[i]]);
					
				}
				else if(i==1)
				{
					sndAnimal2 = SoundFactory.createSoundFromAsset(_context
							.getEngine().getSoundManager(), _context, "AnimalVoice/"
							+ arrPairsAnimalSounds[arrRandomElement[i]]);
					
				}
				else if(i==2)
				{
					sndAnimal3 = SoundFactory.createSoundFromAsset(_context
							.getEngine().getSoundManager(), _context, "AnimalVoice/"
							+ arrPairsAnimalSounds[arrRandomElement[i]]);
					
				}
				else if(i==3)
				{
					sndAnimal4 = SoundFactory.createSoundFromAsset(_context
							.getEngine().getSoundManager(), _context, "AnimalVoice/"
							+ arrPairsAnimalSounds[arrRandomElement[i]]);
					
				}
			}

		} catch (IOException e) {
			// A failed load skips every sound after it, leaving those fields unset.
			e.printStackTrace();
		}

	}
	
	/**
	 * Builds the scene: background, question strip, the cover pairs, the question text, the
	 * character, and the info and home buttons, then a placeholder feedback sprite.
	 */
	public void createScene() {
		// Blocks cover taps until startGame clears the flag three seconds in.
		isAnimating=true;
		
		Sprite sptBG = new Sprite(0f, 0f, sceneBackgroudTexureRegion,_context.getEngine()
				.getVertexBufferObjectManager());
		registerTouchArea(sptBG);
		attachChild(sptBG);

		// Attached before the pairs and the question text so that it exists when CreateQuestion
		// sizes it and draws beneath the text.
		rectTextBG = new Rectangle(0f, 0f, 0f, 0f, _context.getEngine()
				.getVertexBufferObjectManager());
		attachChild(rectTextBG);
		 
		// Must run before CreateQuestion, which relies on rectTextBG already being attached;
		// createPairs in turn needs the textures loaded by loadResources.
		createPairs();
		
		CreateQuestion();
		
		// Placed at the activity's shared character position; its handler only replays the
		// question sound.
		sptBen = new AnimatedSprite(playSceneActivity.intBNBPosX, playSceneActivity.intBNBPosY, playSceneActivity.regBen,_context.getVertexBufferObjectManager()){

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acting on release means one touch triggers one replay, and repeatSound's own
				// flags add a further cooldown.
				if (pSceneTouchEvent.isActionUp()) 
				{	
					repeatSound();
				}
				return true;
			}
		};
		
		attachChild(sptBen);
		registerTouchArea(sptBen);
		// The final true keeps the idle animation looping until the round ends or a feedback
		// animation hides the sprite.
		sptBen.animate(playSceneActivity.repeatDuration , playSceneActivity.repeatCommon,true);
		
		
		Sprite infosptBtn = new Sprite(0, 0,  playSceneActivity.infoBtnTexureRegion , _context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float touchAreaLocalX, float touchAreaLocalY) {

				if (event.isActionDown())
				{
					Log.d("Button ","Taped");
					// Opens on touch-down; the call still falls through to the base handler's
					// return value.
					CommomVariableClasses.openInfoScreen(_context);
				
				}
				return super.onAreaTouched(event, touchAreaLocalX, touchAreaLocalY);
			}
		};
		
		infosptBtn.setCullingEnabled(true);
		// Both buttons are forced to the app's shared button size whatever their texture size is.
		infosptBtn.setWidth(MyApp.COMMON_WIDTH);
		infosptBtn.setHeight(MyApp.COMMON_HEIGHT); 
		attachChild(infosptBtn);
		registerTouchArea(infosptBtn);
		
		Sprite homesptBtn = new Sprite(0, 0,  playSceneActivity.homeBtnTexureRegion , _context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent event,
					float touchAreaLocalX, float touchAreaLocalY) {

				if (event.isActionDown())
				{
					playSceneActivity.showHomeScreen();
					Log.d("Button ","home"); 
				}
				return super.onAreaTouched(event, touchAreaLocalX, touchAreaLocalY);
		}
		};
		
		homesptBtn.setCullingEnabled(true);
		homesptBtn.setWidth(MyApp.COMMON_WIDTH);
		homesptBtn.setHeight(MyApp.COMMON_HEIGHT); 
		attachChild(homesptBtn);
		// Right-aligns the home button: x equals the camera width minus the button width, and y is
		// 0 at the top edge.
		homesptBtn.setPosition(playSceneActivity.CAMERA_WIDTH-homesptBtn.getWidth(), 0);
		registerTouchArea(homesptBtn);
		// Created but never attached, so the first isAnimationRunning check in showCorrectAnim or
		// showIncorrectAnim has a sprite to ask.
		spriteAnimBenFeedBack = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenCorrect1,_context.getVertexBufferObjectManager());
	}
	
	
	/**
	 * Replays the question only while play is active and no replay is cooling down; it then blocks
	 * further replays for five seconds.
	 */
	public void repeatSound()
	{
		if (!isQuesRepeating && !isGameOver)
		{	
			isQuesRepeating=true;
			// The isLoaded check skips playback if the sound failed to load or is not ready yet.
			if (sndQues.isLoaded())
				sndQues.play();
			
			// Runs on the scheduler thread and clears the flag after five seconds, which opens the
			// next replay.
			exec.schedule(new Runnable() {

				@Override
				public void run() {
					
					isQuesRepeating=false;
					
				}
			}, 5, TimeUnit.SECONDS);
			
		}
		
	}
	
	public void removeTouchArea(final Sprite pSpriteCover, final Sprite pSpritePrevious) {

	}
	
	public void sortSceneChild()
	{
		
	}
	
	
	public void play() {
	
	}
	
	/**
	 * Opens the round on a fixed timeline: the question plays at 1 s, cover taps open at 3 s, and
	 * at 5 s both question replays and the game-active flag open.
	 */
	public void startGame()
	{
		exec.schedule(new Runnable() {
			
			@Override
			public void run() {

					if (sndQues.isLoaded())
						sndQues.play();
			}
		}, 1, TimeUnit.SECONDS);
		
		exec.schedule(new Runnable() {
			
			@Override
			public void run() {
				
				isAnimating=false;
			
			}
		}, 3, TimeUnit.SECONDS);
		
		// Until this runs, isGameOver stays true from loadResources, so touching the character
		// does nothing in the first five seconds.
		exec.schedule(new Runnable() {
			
			@Override
			public void run() {
				
				isQuesRepeating=false;
				isGameOver=false;
			}
		}, 5, TimeUnit.SECONDS);
		
	}


	 
	
	/**
	 * Adds the question line, which names the cover type, and fits the coloured strip around it.
	 */
	public void CreateQuestion()
	{
		String strQues ="";
		if(intRandomCover==1)
		{
			strQues="MATCH THE ANIMALS HIDING BEHIND THE STONES";
		}
		else
		{
			strQues="MATCH THE ANIMALS HIDING BEHIND THE BUSHES";
		}
 
			// 100 is the text's character capacity, which covers either question string.
			Text text = new Text(
				 0f, 0f, font, strQues,100, new TextOptions( HorizontalAlign.CENTER),
				 _context.getVertexBufferObjectManager());
	        attachChild(text);
	        // Centers horizontally and puts the top at half the text height; for example, a camera
	        // 800 wide with text 600 wide gives x 100.
	        text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2,
	                                text.getHeight() / 2);
	 
	         
	        // Sets RGB as fractions of 255.
	        rectTextBG.setColor(1f/255f, 115f/255f, 211f/255f);
			// Pads the strip by 10 px on each side and 5 px above: the width is the text width
			// plus 20 and x is 10 left of the text; the height gains 5 and y moves up 5.
			rectTextBG.setSize(text.getWidth()+20, text.getHeight()+5);
			rectTextBG.setPosition((text.getX()-10), text.getY()-5);
	}
	
	/**
	 * Fills the eight slot corners for the current screen size and logs each one.
	 */
	public void createPositionArray()
	{
		arrCoverPosition = new Point[8];
		
		 
		Point p1 = new Point();
		Point p2 = new Point();
		
		Point p3 = new Point();
		Point p4 = new Point();
		
		Point p5 = new Point();
		Point p6 = new Point();
		
		Point p7 = new Point();
		Point p8 = new Point();
		
		// Each layout has two slots in the top row, three in the middle and three at the bottom,
		// and the y values grow with the index, so a higher index is lower on screen.
		switch (playSceneActivity.scnType) {
		case small:
		{ 
			int xp1 = 90;
			int yp1 = 90;
			p1.set(xp1,yp1);
			arrCoverPosition[0] = p1;
			
			int xp2 = 240;
			int yp2 = 90;
			p2.set(xp2,yp2);
			arrCoverPosition[1] = p2;
			
			int xp3 = 25;
			int yp3 = 170;
			p3.set(xp3,yp3);
			arrCoverPosition[2] = p3;
			
			int xp4 = 165;
			int yp4 = 165;
			p4.set(xp4,yp4);
			arrCoverPosition[3] = p4;
			
			int xp5 = 320;
			int yp5 = 160;
			p5.set(xp5,yp5);
			arrCoverPosition[4] = p5;
			
			int xp6 = 20;
			int yp6 = 250;
			p6.set(xp6,yp6);
			arrCoverPosition[5] = p6;
			
			int xp7 = 135;
			int yp7 = 245;
			p7.set(xp7,yp7);
			arrCoverPosition[6] = p7;
			
			int xp8 = 255;
			int yp8 = 260;
			p8.set(xp8,yp8);
			arrCoverPosition[7] = p8;
			
			break;
			
		}
		case normal:
		{
			int xp1 = 150;
			int yp1 = 120;
			p1.set(xp1,yp1);
			arrCoverPosition[0] = p1;
			
			int xp2 = 420;
			int yp2 = 120;
			p2.set(xp2,yp2);
			arrCoverPosition[1] = p2;
			
			int xp3 = 25;
			int yp3 = 220;
			p3.set(xp3,yp3);
			arrCoverPosition[2] = p3;
			
			int xp4 = 300;
			int yp4 = 215;
			p4.set(xp4,yp4);
			arrCoverPosition[3] = p4;
			
			int xp5 = 570;
			int yp5 = 205;
			p5.set(xp5,yp5);
			arrCoverPosition[4] = p5;
			
			int xp6 = 20;
			int yp6 = 350;
			p6.set(xp6,yp6);
			arrCoverPosition[5] = p6;
			
			int xp7 = 215;
			int yp7 = 340;
			p7.set(xp7,yp7);
			arrCoverPosition[6] = p7;
			
			int xp8 = 395;
			int yp8 = 375;
			p8.set(xp8,yp8);
			arrCoverPosition[7] = p8;
			break;
		}
		// Large and extra-large screens share one layout.
		case large:
		case xlarge:
		{
			int xp1 = 250;
			int yp1 = 220;
			p1.set(xp1,yp1);
			arrCoverPosition[0] = p1;
			
			int xp2 = 620;
			int yp2 = 220;
			p2.set(xp2,yp2);
			arrCoverPosition[1] = p2;
			
			int xp3 = 55;
			int yp3 = 420;
			p3.set(xp3,yp3);
			arrCoverPosition[2] = p3;
			
			int xp4 = 380;
			int yp4 = 405;
			p4.set(xp4,yp4);
			arrCoverPosition[3] = p4;
			
			int xp5 = 680;
			int yp5 = 400;
			p5.set(xp5,yp5);
			arrCoverPosition[4] = p5;
			
			int xp6 = 50;
			int yp6 = 595;
			p6.set(xp6,yp6);
			arrCoverPosition[5] = p6;
			
			int xp7 = 355;
			int yp7 = 585;
			p7.set(xp7,yp7);
			arrCoverPosition[6] = p7;
			
			int xp8 = 695;
			int yp8 = 635;
			p8.set(xp8,yp8);
			arrCoverPosition[7] = p8;
			break;
		}
		default:
			break;
		}
		
		// Reads all eight slots, so every screen size has to be covered by a case above.
		for(int i=0;i<8;i++)
		{
			Log.d("Point ", "Point.x = "+arrCoverPosition[i].x+ "Point.y = "+ arrCoverPosition[i].y);
		}
	}

	/**
	 * Each entity groups one animal with its cover, so a single z-index on the entity orders both
	 * sprites against the other slots.
	 */
	Entity ent1;
	Entity ent2;
	Entity ent3;
	Entity ent4;
	Entity ent5;
	Entity ent6;
	Entity ent7;
	Entity ent8;
	
	/**
	 * Entities of the second and first tapped covers; the feedback callbacks reset both z-indices
	 * once a try ends.
	 */
	Entity entCurrent;
	Entity entPrevious;
	
	
	/**
	 * Builds two cover slots per pair. Slot i shows pair i/2's animal texture and both of its
	 * sprites get tag arrRandomElement[i/2]; matching compares those tags.
	 */
	public void createPairs() {
		
		// The random slots depend on intTotalPair, so getRandomElement (run in loadResources) must
		// come first.
		createPositionArray();	
		getRandomPosition();

		// Loops over 2 × pair-count slots, so with two pairs only branches 0 to 3 run.
		for (int i = 0; i < arrRandomPosition.length; i++) {

			if (i == 0) {
				
				// The animal is attached to the entity before its cover, so the cover draws on top
				// and hides it until it rises.
				ent1 = new Entity();
				
				sptCover1Elelment = new Sprite(arrCoverPosition[arrRandomPosition[i]].x , arrCoverPosition[arrRandomPosition[i]].y , hiddenAnimal1TexureRegion, 
						_context.getEngine().getVertexBufferObjectManager());

				registerTouchArea(sptCover1Elelment);
				ent1.attachChild(sptCover1Elelment);

				// Each cover's handler runs the same tap logic: on touch-down and only when no
				// animation is running, a first tap reveals it, and a second tap on another cover
				// checks for a match or a mismatch.
				sptCover1 = new Sprite(arrCoverPosition[arrRandomPosition[i]].x , arrCoverPosition[arrRandomPosition[i]].y
						, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager()) 
				{

					@Override
					public boolean onAreaTouched(TouchEvent event,
							float touchAreaLocalX, float touchAreaLocalY) {

						if (event.isActionDown())
						{

							Log.d("Spt ","Spt 1 + tag "+ getTag());

						// Taps that arrive while any reveal, match or mismatch animation is
						// running are dropped, not queued.
						if (!isAnimating) {

							// First tap of a try: records this cover as the previous one and
							// raises its animal.
							if (intTapCount == 0) 
							{
								
								intTapCount = 0;
								intTapCount++;
								sptPreviousCover = sptCover1;
								sptPreviousAnimal = sptCover1Elelment;
								entPrevious = ent1;
								showAnimal(sptCover1 ,sptCover1Elelment);
						
							} 
							else if (intTapCount == 2) {
							
								
								// Repeats the first-tap steps, so state 2 is treated as the start
								// of a new try.
								intTapCount = 0;
								intTapCount++;
								sptPreviousCover = sptCover1;
								sptPreviousAnimal = sptCover1Elelment;
								entPrevious = ent1;
								showAnimal(sptCover1 ,sptCover1Elelment);
								
							} else if (intTapCount == 1) {
						
								// Slot x values differ within every layout, so an equal x means
								// the same cover was tapped again; that tap is ignored and the
								// count stays at 1.
								if (sptPreviousCover.getX() != sptCover1.getX())
								{
									entCurrent = ent1 ;
									// Tags are animal indices, so they are equal only for the two
									// covers of the same pair.
									if (sptPreviousCover.getTag() == sptCover1.getTag()) {
									
										showAnimalPair(sptCover1 , sptCover1Elelment , sptPreviousCover,sptPreviousAnimal);
										removeTouchArea(sptCover1, sptPreviousCover);
										intTapCount = 0;
										// Plays pair 0's voice, which is the animal behind covers
										// 1 and 2.
										if (sndAnimal1.isLoaded())
											sndAnimal1.play();
									} else {
										showAnimalDiff(sptCover1 , sptCover1Elelment ,sptPreviousCover,sptPreviousAnimal);
										// Resetting to 0 lets the next tap start a new try once
										// showIncorrectAnim clears isAnimating.
										intTapCount = 0;
									}
								
								}

							}

						}
						}
						return super.onAreaTouched(event, touchAreaLocalX,
								touchAreaLocalY);
					}

				};

				registerTouchArea(sptCover1);
				ent1.attachChild(sptCover1);
				// Both covers and both animals of pair 0 carry arrRandomElement[0].
				sptCover1.setTag(arrRandomElement[0]);

				// Centers the animal on the cover and sets it 10 px below the cover's top; for
				// example, a cover 200 wide at x 150 with an animal 160 wide puts the animal at x
				// 170.
				sptCover1Elelment.setPosition(sptCover1.getX()
						+ sptCover1.getWidth() / 2 - sptCover1Elelment.getWidth() / 2,
						arrCoverPosition[arrRandomPosition[i]].y + 10);
				sptCover1Elelment.setTag(arrRandomElement[0]);
				attachChild(ent1);
				// Uses the slot index as the z-index, so after sortChildren the covers lower on
				// screen draw over the ones above them.
				ent1.setZIndex(arrRandomPosition[i]);

			}

			else if (i == 1) {
			
				ent2 = new Entity();
				
				// Uses pair 0's texture again: covers 1 and 2 hide the same animal.
				sptCover2Elelment = new Sprite(arrCoverPosition[arrRandomPosition[i]].x , arrCoverPosition[arrRandomPosition[i]].y , hiddenAnimal1TexureRegion, 
						_context.getEngine().getVertexBufferObjectManager());
				registerTouchArea(sptCover2Elelment);
				ent2.attachChild(sptCover2Elelment);
				

				sptCover2 = new Sprite(arrCoverPosition[arrRandomPosition[i]].x , arrCoverPosition[arrRandomPosition[i]].y
						, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager()) 
				{

					@Override

					public boolean onAreaTouched(TouchEvent event,
							float touchAreaLocalX, float touchAreaLocalY) {
						// Logs every touch event on this cover, not only touch-down.
						Log.d("Spt ","Spt 2 + tag "+ getTag());

						if (event.isActionDown())
						{

						if (!isAnimating) {

							if (intTapCount == 0) 
							{
								
								intTapCount = 0;
								intTapCount++;
								sptPreviousCover = sptCover2;
								sptPreviousAnimal = sptCover2Elelment;
								entPrevious = ent2;
								showAnimal(sptCover2 ,sptCover2Elelment);
								
							} 
							else if (intTapCount == 2 && !isAnimating) 
							{

								
								intTapCount = 0;
								intTapCount++;
								sptPreviousCover = sptCover2;
								sptPreviousAnimal = sptCover2Elelment;
								entPrevious = ent2;
								showAnimal(sptCover2 ,sptCover2Elelment);
								
							} 
							else if (intTapCount == 1) 
							{

							
								if (sptPreviousCover.getX() != sptCover2.getX())
								{
									// Marks this as the second cover of the try, for the z-index
									// reset after feedback.
									entCurrent = ent2;
									if (sptPreviousCover.getTag() == sptCover2.getTag()) {

										showAnimalPair(sptCover2 , sptCover2Elelment, sptPreviousCover ,sptPreviousAnimal);
										intTapCount = 0;
										if (sndAnimal1.isLoaded())
											sndAnimal1.play();
									} else {
										
										
										showAnimalDiff(sptCover2 , sptCover2Elelment ,sptPreviousCover,sptPreviousAnimal);
										intTapCount = 0;
									}

								}

							}

						}
							
						
						}
						return super.onAreaTouched(event, touchAreaLocalX,
								touchAreaLocalY);
					}

				};

				registerTouchArea(sptCover2);
				ent2.attachChild(sptCover2);
				// Shares pair 0's tag with cover 1, which makes a tap on covers 1 and 2 a match.
				sptCover2.setTag(arrRandomElement[0]);
				
				
				sptCover2Elelment.setPosition(sptCover2.getX()
						+ sptCover2.getWidth() / 2 - sptCover2Elelment.getWidth() / 2,
						arrCoverPosition[arrRandomPosition[i]].y + 10);
				sptCover2Elelment.setTag(arrRandomElement[0]);
			
				attachChild(ent2);
				ent2.setZIndex(arrRandomPosition[i]);
			}

			else if (i == 2) {
				
				ent3 = new Entity();
				
				// Pair 1's texture, shared with cover 4.
				sptCover3Elelment = new Sprite(arrCoverPosition[arrRandomPosition[i]].x , arrCoverPosition[arrRandomPosition[i]].y , hiddenAnimal2TexureRegion, 
						_context.getEngine().getVertexBufferObjectManager());

				registerTouchArea(sptCover3Elelment);
				ent3.attachChild(sptCover3Elelment);


				sptCover3 = new Sprite(arrCoverPosition[arrRandomPosition[i]].x , arrCoverPosition[arrRandomPosition[i]].y
						, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager()) 
				{

					@Override

					public boolean onAreaTouched(TouchEvent event,
							float touchAreaLocalX, float touchAreaLocalY) {

						if (event.isActionDown())
						{
							
							Log.d("Spt ","Spt 3 + tag "+ getTag());
						if (!isAnimating) {

							if (intTapCount == 0) 
							{
								
								intTapCount = 0;
								intTapCount++;
								entPrevious = ent3;
								sptPreviousCover = sptCover3;
								sptPreviousAnimal = sptCover3Elelment;
								showAnimal(sptCover3 ,sptCover3Elelment);
								
							} 
							else if (intTapCount == 2&&(!isAnimating)) 
							{

							
								
								intTapCount = 0;
								intTapCount++;
								sptPreviousCover = sptCover3;
								sptPreviousAnimal = sptCover3Elelment;
								entPrevious = ent3;
								showAnimal(sptCover3 ,sptCover3Elelment);
								
							} 
							else if (intTapCount == 1) 
							{

								if (sptPreviousCover.getX() != sptCover3.getX())
								{
									entCurrent = ent3;
								if (sptPreviousCover.getTag() == sptCover3.getTag()) {

									removeTouchArea(sptCover3, sptPreviousCover);
									showAnimalPair(sptCover3 ,sptCover3Elelment, sptPreviousCover,sptPreviousAnimal);
									intTapCount = 0;
									// Pair 1's voice, for covers 3 and 4.
									if (sndAnimal2.isLoaded())
										sndAnimal2.play();
								} else {
								
									showAnimalDiff(sptCover3 , sptCover3Elelment,sptPreviousCover,sptPreviousAnimal );
									intTapCount = 0;
								}

								}
							}

						}
						}
						return super.onAreaTouched(event, touchAreaLocalX,
								touchAreaLocalY);
					}

				};

				registerTouchArea(sptCover3);
				ent3.attachChild(sptCover3);
				// Pair 1's tag, shared with cover 4.
				sptCover3.setTag(arrRandomElement[1]);

				sptCover3Elelment.setPosition(sptCover3.getX()
						+ sptCover3.getWidth() / 2 - sptCover3Elelment.getWidth() / 2,
						arrCoverPosition[arrRandomPosition[i]].y + 10);
				sptCover3Elelment.setTag(arrRandomElement[1]);
				attachChild(ent3);
				ent3.setZIndex(arrRandomPosition[i]);
			}

			else if (i == 3) {

				ent4 = new Entity();
				
				sptCover4Elelment = new Sprite(arrCoverPosition[arrRandomPosition[i]].x , arrCoverPosition[arrRandomPosition[i]].y , hiddenAnimal2TexureRegion, 
						_context.getEngine().getVertexBufferObjectManager());

				registerTouchArea(sptCover4Elelment);
				ent4.attachChild(sptCover4Elelment);
				
				sptCover4 = new Sprite(arrCoverPosition[arrRandomPosition[i]].x , arrCoverPosition[arrRandomPosition[i]].y
						, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager()) 
				{

					@Override
					public boolean onAreaTouched(TouchEvent event,
							float touchAreaLocalX, float touchAreaLocalY) {
						
						if (event.isActionDown())
						{
						
						Log.d("Spt ","Spt 4 + tag "+ getTag());
						if (!isAnimating) 
						{

							if (intTapCount == 0) {
								
								intTapCount = 0;
								intTapCount++;
								sptPreviousCover = sptCover4;
								sptPreviousAnimal = sptCover4Elelment;
								entPrevious = ent4;
								showAnimal(sptCover4 ,sptCover4Elelment);
								
							} 
							else if (intTapCount == 2&&(!isAnimating)) 
							{

							
								
								intTapCount = 0;
								intTapCount++;
								sptPreviousCover = sptCover4;
								sptPreviousAnimal = sptCover4Elelment;
								entPrevious = ent4;
								showAnimal(sptCover4 ,sptCover4Elelment);
								
							} 
							else if (intTapCount == 1) {

								
								// A second tap on a different cover decides the try; the same
								// cover tapped again falls through with nothing changed.
								if (sptPreviousCover.getX() != sptCover4.getX())
								{
									entCurrent = ent4;
								if (sptPreviousCover.getTag() == sptCover4.getTag()) 
								{

									removeTouchArea(sptCover4, sptPreviousCover);
									showAnimalPair(sptCover4 ,sptCover4Elelment , sptPreviousCover,sptPreviousAnimal);
									intTapCount = 0;
									if (sndAnimal2.isLoaded())
										sndAnimal2.play();
								} else {
									showAnimalDiff(sptCover4 ,sptCover4Elelment,sptPreviousCover,sptPreviousAnimal);
									intTapCount = 0;
								}

								}
							}

						}
						}

						return super.onAreaTouched(event, touchAreaLocalX,
								touchAreaLocalY);
					}

				};

				registerTouchArea(sptCover4);
				ent4.attachChild(sptCover4);
				// Cover 4 takes pair 1's tag, so covers 3 and 4 match each other.
				sptCover4.setTag(arrRandomElement[1]);

				sptCover4Elelment.setTag(arrRandomElement[1]);

				sptCover4Elelment.setPosition(sptCover4.getX()
						+ sptCover4.getWidth() / 2 - sptCover4Elelment.getWidth() / 2,
						arrCoverPosition[arrRandomPosition[i]].y + 10);
				attachChild(ent4);
				ent4.setZIndex(arrRandomPosition[i]);
			}

			else if (i == 4) {
				
				ent5 = new Entity();

				// Pair 2's texture, loaded only when the round has at least three pairs; this
				// branch only runs in that case.
				sptCover5Elelment = new Sprite(arrCoverPosition[arrRandomPosition[i]].x , arrCoverPosition[arrRandomPosition[i]].y , hiddenAnimal3TexureRegion, 
						_context.getEngine().getVertexBufferObjectManager());

				registerTouchArea(sptCover5Elelment);
				ent5.attachChild(sptCover5Elelment);
				
				sptCover5 = new Sprite(arrCoverPosition[arrRandomPosition[i]].x , arrCoverPosition[arrRandomPosition[i]].y
						, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(TouchEvent event,
							float touchAreaLocalX, float touchAreaLocalY) {

						if (event.isActionDown())
						{

						Log.d("Spt ","Spt 5 + tag "+ getTag());
						if (!isAnimating) {

							if (intTapCount == 0) 
							{
								
								intTapCount = 0;
								intTapCount++;
								sptPreviousCover = sptCover5;
								sptPreviousAnimal = sptCover5Elelment;
								entPrevious = ent5;
								showAnimal(sptCover5 ,sptCover5Elelment);
								
							} 
							else if (intTapCount == 2&&(!isAnimating)) 
							{

							
								
								intTapCount = 0;
								intTapCount++;
								sptPreviousCover = sptCover5;
								sptPreviousAnimal = sptCover5Elelment;
								entPrevious = ent5;
								showAnimal(sptCover5 ,sptCover5Elelment);
								
							} 
							else if (intTapCount == 1) {

								if (sptPreviousCover.getX() != sptCover5.getX())
								{
									entCurrent = ent5;
								if (sptPreviousCover.getTag() == sptCover5.getTag()) {

									removeTouchArea(sptCover5, sptPreviousCover);
									showAnimalPair(sptCover5 ,sptCover5Elelment,sptPreviousCover,sptPreviousAnimal);
									intTapCount = 0;
									// Pair 2's voice, for covers 5 and 6.
									if (sndAnimal3.isLoaded())
										sndAnimal3.play();
								} else {
								
									showAnimalDiff(sptCover5 ,sptCover5Elelment,sptPreviousCover,sptPreviousAnimal);
									intTapCount = 0;
								}

								}
							}

						}
						}
						return super.onAreaTouched(event, touchAreaLocalX,
								touchAreaLocalY);
					}

				};

				registerTouchArea(sptCover5);
				ent5.attachChild(sptCover5);
				
				
				
				// Covers 5 and 6 carry pair 2's tag.
				sptCover5.setTag(arrRandomElement[2]);

				sptCover5Elelment.setTag(arrRandomElement[2]);

				sptCover5Elelment.setPosition(sptCover5.getX()
						+ sptCover5.getWidth() / 2 - sptCover5Elelment.getWidth() / 2,
						arrCoverPosition[arrRandomPosition[i]].y + 10);
				attachChild(ent5);
				ent5.setZIndex(arrRandomPosition[i]);
			}

			else if (i == 5) {
			
				ent6 = new Entity();

				sptCover6Elelment = new Sprite(arrCoverPosition[arrRandomPosition[i]].x , arrCoverPosition[arrRandomPosition[i]].y , hiddenAnimal3TexureRegion, 
						_context.getEngine().getVertexBufferObjectManager());

				registerTouchArea(sptCover6Elelment);
				ent6.attachChild(sptCover6Elelment);
				
				sptCover6 = new Sprite(arrCoverPosition[arrRandomPosition[i]].x , arrCoverPosition[arrRandomPosition[i]].y
						, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(TouchEvent event,
							float touchAreaLocalX, float touchAreaLocalY) {
						
						if (event.isActionDown())
						{
						
						Log.d("Spt ","Spt 6 + tag "+ getTag());
						if (!isAnimating) {

							if (intTapCount == 0) 
							{
								intTapCount = 0;
								intTapCount++;
								sptPreviousCover = sptCover6;
								sptPreviousAnimal = sptCover6Elelment;
								entPrevious = ent6;
								showAnimal(sptCover6 ,sptCover6Elelment);
								
							} 
							else if (intTapCount == 2&&(!isAnimating)) 
							{

							
								
								intTapCount = 0;
								intTapCount++;
								sptPreviousCover = sptCover6;
								sptPreviousAnimal = sptCover6Elelment;
								entPrevious = ent6;
								showAnimal(sptCover6 ,sptCover6Elelment);
								
							} 
							else if (intTapCount == 1) {

								if (sptPreviousCover.getX() != sptCover6.getX())
								{
									entCurrent = ent6;
								if (sptPreviousCover.getTag() == sptCover6.getTag()) {

									
									removeTouchArea(sptCover6, sptPreviousCover);
									showAnimalPair(sptCover6 ,sptCover6Elelment, sptPreviousCover,sptPreviousAnimal);
									intTapCount = 0;
									if (sndAnimal3.isLoaded())
										sndAnimal3.play();
								} else {
								
									showAnimalDiff(sptCover6 ,sptCover6Elelment,sptPreviousCover,sptPreviousAnimal);
									intTapCount = 0;
								}

								}
							}

						}
						}
						return super.onAreaTouched(event, touchAreaLocalX,
								touchAreaLocalY);
					}

				};

				registerTouchArea(sptCover6);
				ent6.attachChild(sptCover6);
				// Covers 5 and 6 carry the same tag, so either order of taps finds the match.
				sptCover6.setTag(arrRandomElement[2]);

				sptCover6Elelment.setTag(arrRandomElement[2]);

				sptCover6Elelment.setPosition(sptCover6.getX()
						+ sptCover6.getWidth() / 2 - sptCover6Elelment.getWidth() / 2,
						arrCoverPosition[arrRandomPosition[i]].y + 10);
				attachChild(ent6);
				ent6.setZIndex(arrRandomPosition[i]);
			}

			else if (i == 6) {
				
				ent7 = new Entity();

				// Pair 3's texture, used only in four-pair rounds, when slots 6 and 7 exist.
				sptCover7Elelment = new Sprite(arrCoverPosition[arrRandomPosition[i]].x , arrCoverPosition[arrRandomPosition[i]].y , hiddenAnimal4TexureRegion, 
						_context.getEngine().getVertexBufferObjectManager());

				registerTouchArea(sptCover7Elelment);
				ent7.attachChild(sptCover7Elelment);
				
				sptCover7 = new Sprite(arrCoverPosition[arrRandomPosition[i]].x , arrCoverPosition[arrRandomPosition[i]].y
						, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(TouchEvent event,
							float touchAreaLocalX, float touchAreaLocalY) {
						Log.d("Spt ","Spt 7 + tag "+ getTag());
						if (event.isActionDown())
						{
						
						
						if (!isAnimating) {

							if (intTapCount == 0) 
							{
								
								intTapCount = 0;
								intTapCount++;
								entPrevious = ent7;
								sptPreviousCover = sptCover7;
								sptPreviousAnimal = sptCover7Elelment;
								showAnimal(sptCover7 ,sptCover7Elelment);
								
							} 
							else if (intTapCount == 2&&(!isAnimating)) 
							{

							
								
								intTapCount = 0;
								intTapCount++;
								sptPreviousCover = sptCover7;
								sptPreviousAnimal = sptCover7Elelment;
								entPrevious = ent7;
								showAnimal(sptCover7 ,sptCover7Elelment);
								
							} 
							else if (intTapCount == 1) {

								if (sptPreviousCover.getX() != sptCover7.getX())
								{
									entCurrent = ent7;
								if (sptPreviousCover.getTag() == sptCover7.getTag()) {

									
									removeTouchArea(sptCover7, sptPreviousCover);
									showAnimalPair(sptCover7 ,sptCover7Elelment,sptPreviousCover,sptPreviousAnimal);
									intTapCount = 0;
									// Pair 3's voice, for covers 7 and 8.
									if (sndAnimal4.isLoaded())
										sndAnimal4.play();
								} else {
									showAnimalDiff(sptCover7 ,sptCover7Elelment,sptPreviousCover,sptPreviousAnimal);
									intTapCount = 0;
								
								}

								}
							}

						}
						}
						return super.onAreaTouched(event, touchAreaLocalX,
								touchAreaLocalY);
					}

				};
				registerTouchArea(sptCover7);
				ent7.attachChild(sptCover7);
				// Covers 7 and 8 carry pair 3's tag.
				sptCover7.setTag(arrRandomElement[3]);

				sptCover7Elelment.setTag(arrRandomElement[3]);

				sptCover7Elelment.setPosition(sptCover7.getX()
						+ sptCover7.getWidth() / 2 - sptCover7Elelment.getWidth() / 2,
						arrCoverPosition[arrRandomPosition[i]].y + 10);
				attachChild(ent7);
				ent7.setZIndex(arrRandomPosition[i]);
			

			}
			else {

				// Reached only for i == 7, the last slot of a four-pair round.
				ent8 = new Entity();

				sptCover8Elelment = new Sprite(arrCoverPosition[arrRandomPosition[i]].x , arrCoverPosition[arrRandomPosition[i]].y , hiddenAnimal4TexureRegion, 
						_context.getEngine().getVertexBufferObjectManager());

				registerTouchArea(sptCover8Elelment);
				ent8.attachChild(sptCover8Elelment);
				
				
				sptCover8 = new Sprite(arrCoverPosition[arrRandomPosition[i]].x , arrCoverPosition[arrRandomPosition[i]].y
						, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(TouchEvent event,
							float touchAreaLocalX, float touchAreaLocalY) {

						Log.d("Spt ","Spt 8 + tag "+ getTag());
						if (event.isActionDown())
						{
						
						
						if (!isAnimating) {

							if (intTapCount == 0) 
							{
								
								intTapCount = 0;
								intTapCount++;
								sptPreviousCover = sptCover8;
								sptPreviousAnimal = sptCover8Elelment;
								entPrevious = ent8;
								showAnimal(sptCover8 ,sptCover8Elelment);
								
							} 
							else if (intTapCount == 2&&(!isAnimating)) 
							{

							
								
								intTapCount = 0;
								intTapCount++;
								sptPreviousCover = sptCover8;
								sptPreviousAnimal = sptCover8Elelment;
								entPrevious = ent8;
								showAnimal(sptCover8 ,sptCover8Elelment);
								
							} 
							else if (intTapCount == 1) {

								if (sptPreviousCover.getX() != sptCover8.getX())
								{
									entCurrent = ent8;
								if (sptPreviousCover.getTag() == sptCover8.getTag()) {
									
									showAnimalPair(sptCover8 ,sptCover8Elelment,sptPreviousCover,sptPreviousAnimal);
									intTapCount = 0;
								
									if (sndAnimal4.isLoaded())
										sndAnimal4.play();
								} else {
									
									showAnimalDiff(sptCover8 ,sptCover8Elelment,sptPreviousCover,sptPreviousAnimal);
									intTapCount = 0;
									
								}

								}
							}

						}
						}
						return super.onAreaTouched(event, touchAreaLocalX,
								touchAreaLocalY);
					}

				};
				registerTouchArea(sptCover8);
				ent8.attachChild(sptCover8);
				// Covers 7 and 8 share pair 3's tag.
				sptCover8.setTag(arrRandomElement[3]);

				sptCover8Elelment.setTag(arrRandomElement[3]);

				sptCover8Elelment.setPosition(sptCover8.getX()
						+ sptCover8.getWidth() / 2 - sptCover8Elelment.getWidth() / 2,
						arrCoverPosition[arrRandomPosition[i]].y + 10);
				attachChild(ent8);
				ent8.setZIndex(arrRandomPosition[i]);
			

			}

		}
		// Applies the slot-based z-indices set above, so covers overlap by row.
		sortChildren();
	}

	/**
	 * Picks the pair total, then that many distinct animal indices by drawing at random and
	 * redrawing duplicates.
	 */
	public void getRandomElement() {
		
		// With min 2 and max 4 this is nextInt(3)+2, giving 2, 3 or 4 pairs.
		intTotalPair = random.nextInt((intMaxPair - intMinPair) + 1) + intMinPair;
		arrRandomElement = new int[intTotalPair];

		int i = 0;
		// Rejection sampling from 23 choices for at most 4 slots, so duplicates are rare and the
		// loop ends quickly.
		while (i < arrRandomElement.length) {
			int tmpIntRand = random.nextInt((intMaxElement - intMinElement) + 1)
					+ intMinElement;
			boolean isUnique = true;

			// This scans only the filled slots, so 0 can be drawn too.
			for (int j = 0; j < i; j++) {

				if (arrRandomElement[j] == tmpIntRand) {
					isUnique = false;
					continue;
				}

			}

			if (isUnique) {
				arrRandomElement[i] = tmpIntRand;
				Log.d("arrRandomElement", "" + arrRandomElement[i]);
				i++;
			}

		}

	}

	/**
	 * Picks two distinct layout slots per pair from the eight slots by drawing at random and
	 * redrawing duplicates.
	 */
	public void getRandomPosition() {
		// Two covers per pair, for example three pairs use 6 of the 8 slots.
		intTotalPosition = intTotalPair * 2;
		arrRandomPosition = new int[intTotalPosition];
		int i = 0;

		while (i < intTotalPosition) {
			int tmpIntRand = random.nextInt((intMaxPosition - intMinPosition) + 1)
					+ intMinPosition;
			boolean isUnique = true;

			// Scans the whole array, including slots not yet filled, which still hold 0 from array
			// creation.
			for (int j = 0; j < arrRandomPosition.length; j++) {

				if (arrRandomPosition[j] == tmpIntRand) {
					isUnique = false;

					// unfilled slots hold 0, so position 0 is only accepted for the last slot
					if (i == 7 && arrRandomPosition[j] == 0) {
						isUnique = true;

					}

					continue;
				}

			}

			if (isUnique) {
				arrRandomPosition[i] = tmpIntRand;
				Log.d("arrRandomPosition", "" + arrRandomPosition[i]);
				i++;
			}

		}
	}

	/**
	 * Raises the tapped animal above its cover for 0.2 s and clears isAnimating when the move
	 * ends, which makes the next tap wait for the reveal.
	 */
	public void showAnimal(final Sprite pSpriteCover, final Sprite pSpriteAnimal) {
		
		
		isAnimating = true;
		// Moves up by three quarters of the animal's height; for example, a height of 160 gives a
		// target 160 − 40 = 120 px higher.
		MoveYModifier moveModifier = new MoveYModifier(.2f, pSpriteAnimal.getY(),
				pSpriteAnimal.getY() - pSpriteAnimal.getHeight()
						+ pSpriteAnimal.getHeight() / 4,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						isAnimating = false;

					}

				});

		// A loop count of 1 plays the sequence once.
		pSpriteAnimal.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(moveModifier), 1));

		
	}

	/**
	 * Counts the match and animates both slots away. The current animal rises, holds and shrinks;
	 * the previous animal and both covers hold, then shrink and fade. It also starts the two
	 * sparkle animations that lead into the correct feedback.
	 */
	public void showAnimalPair(final Sprite pSpriteCover, final Sprite pSpriteCoverElelment, final Sprite pSpritePreviousCover, final Sprite pSpritePreviousCoverElelment) {
	
		// Counted before any animation, so the end-of-round checks here and in the callbacks see
		// the updated total.
		intCurrentPairCount++;
		
		
		isAnimating = true;

		MoveYModifier moveModifier = new MoveYModifier(.2f, pSpriteCoverElelment.getY(),
				pSpriteCoverElelment.getY() - pSpriteCoverElelment.getHeight()
						+ pSpriteCoverElelment.getHeight() / 4);
		// Same start and end Y, so this step is a 0.5 s pause with the animal raised.
		MoveYModifier moveModifier1 = new MoveYModifier(.5f,
				pSpriteCoverElelment.getY() - pSpriteCoverElelment.getHeight()
						+ pSpriteCoverElelment.getHeight() / 4,
				pSpriteCoverElelment.getY() - pSpriteCoverElelment.getHeight()
						+ pSpriteCoverElelment.getHeight() / 4);
		// Shrinks from full size to nothing in 0.3 s; the same instance is also placed in the
		// other three sequences.
		ScaleModifier scaleModifier1 = new ScaleModifier(.3f, 1, 0f);
		AlphaModifier alphaModifier = new AlphaModifier(.2f, 1, 0f);

		pSpriteCoverElelment.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				moveModifier, moveModifier1, scaleModifier1), 1));

		// Moves with equal start and end act as pauses (0.2 s then 0.5 s), so the covers stay in
		// place while the current animal rises, then disappear.
		MoveYModifier moveModifier2 = new MoveYModifier(.2f, pSpritePreviousCover.getY(), pSpritePreviousCover.getY());
		MoveYModifier moveModifier3 = new MoveYModifier(.5f,pSpritePreviousCover.getY(), pSpritePreviousCover.getY());
		pSpritePreviousCover.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier( moveModifier2, moveModifier3,
						scaleModifier1, alphaModifier), 1));

		MoveYModifier moveModifier4 = new MoveYModifier(.2f, pSpriteCover.getY(), pSpriteCover.getY());
		MoveYModifier moveModifier5 = new MoveYModifier(.5f, pSpriteCover.getY(), pSpriteCover.getY());
		pSpriteCover.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(moveModifier4, moveModifier5,
						scaleModifier1, alphaModifier), 1));
		
		
		// The previous animal was already raised by showAnimal, so its pauses keep it raised until
		// it shrinks and fades.
		MoveYModifier moveModifier6 = new MoveYModifier(.2f, pSpritePreviousCoverElelment.getY(), pSpritePreviousCoverElelment.getY());
		MoveYModifier moveModifier7 = new MoveYModifier(.5f,pSpritePreviousCoverElelment.getY(), pSpritePreviousCoverElelment.getY());
		pSpritePreviousCoverElelment.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier( moveModifier6, moveModifier7,
						scaleModifier1, alphaModifier), 1));
		// Marks the round over as soon as the last pair is counted, which stops question replays
		// at once.
		if(intCurrentPairCount==intTotalPair)
		{
			isGameOver=true;
	 
		}
		// The sound and the isAnimating handling differ between the two: only the first plays the
		// magic sound, and only the second's completion reopens taps and starts the correct
		// feedback.
		showMagicAnim(pSpriteCover , pSpriteCoverElelment);
		showMagicAnim2(pSpritePreviousCover ,pSpritePreviousCoverElelment);
		
	}

	/**
	 * Shows a mismatch: the current animal rises, pauses and drops back, the previously raised
	 * animal pauses and then drops, and the incorrect feedback runs; showIncorrectAnim's
	 * completion clears isAnimating.
	 */
	public void showAnimalDiff(final Sprite pSpriteCover, final Sprite pSpriteCoverElelment, final Sprite pSpritePreviousCover, final Sprite pSpritePreviousCoverElelment) {

		isAnimating = true;

		MoveYModifier moveModifier = new MoveYModifier(.2f, pSpriteCoverElelment.getY(),
				pSpriteCoverElelment.getY() - pSpriteCoverElelment.getHeight()
						+ pSpriteCoverElelment.getHeight() / 4);
		MoveYModifier moveModifier1 = new MoveYModifier(.5f,
				pSpriteCoverElelment.getY() - pSpriteCoverElelment.getHeight()
						+ pSpriteCoverElelment.getHeight() / 4,
				pSpriteCoverElelment.getY() - pSpriteCoverElelment.getHeight()
						+ pSpriteCoverElelment.getHeight() / 4);
		// Returns to the starting Y read at call time, which is the resting position under the
		// cover.
		MoveYModifier moveModifier2 = new MoveYModifier(.2f,
				pSpriteCoverElelment.getY() - pSpriteCoverElelment.getHeight()
						+ pSpriteCoverElelment.getHeight() / 4,
				pSpriteCoverElelment.getY());

		pSpriteCoverElelment.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(moveModifier, moveModifier1,
						moveModifier2), 1));

		MoveYModifier moveModifier3 = new MoveYModifier(.2f, pSpritePreviousCoverElelment.getY(), pSpritePreviousCoverElelment.getY());
		MoveYModifier moveModifier4 = new MoveYModifier(.5f, pSpritePreviousCoverElelment.getY(), pSpritePreviousCoverElelment.getY());
		// Moves the already raised animal down by three quarters of its height; for a height of
		// 160 that is 120 px, which undoes the rise from showAnimal.
		MoveYModifier moveModifier5 = new MoveYModifier(.2f, pSpritePreviousCoverElelment.getY(),
				pSpritePreviousCoverElelment.getY() + pSpritePreviousCoverElelment.getHeight()
						- pSpritePreviousCoverElelment.getHeight() / 4);

		pSpritePreviousCoverElelment.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(moveModifier3, moveModifier4,
						moveModifier5), 1));
		
		
		showIncorrectAnim(pSpriteCoverElelment);
	}

	
	
	/**
	 * Plays a sparkle animation centred on the current cover with the magic sound, then hides the
	 * sparkle, the cover and its animal.
	 */
	public void showMagicAnim(final Sprite pSptCover, final Sprite pSptAnimal)
	{
		isAnimating=true;
		// The position passed here is replaced right after attaching, once the sparkle's own size
		// is known.
		final AnimatedSprite spriteAnim = new AnimatedSprite(pSptCover.getX()- pSptCover.getWidth()/2, pSptCover.getY(), playSceneActivity.regMagic,
				_context.getVertexBufferObjectManager());	
		attachChild(spriteAnim);
		 
		playSceneActivity.sndBNBMagic.play();
		// Centres the sparkle on the cover: x = cover x − sparkle width / 2 + cover width / 2; for
		// a cover 200 wide at x 150 and a sparkle 300 wide that gives 100.
		spriteAnim.setPosition(pSptCover.getX()- spriteAnim.getWidth()/2+pSptCover.getWidth()/2, pSptCover.getY()- spriteAnim.getHeight()/2+pSptCover.getHeight()/2);
		// A loop count of 0 plays the frames once, and then onAnimationFinished fires.
		spriteAnim.animate(playSceneActivity.commonMagicSpped , 0,new AnimatedSprite.IAnimationListener() {
			
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
				
			}
			
			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pRemainingLoopCount, int pInitialLoopCount) {
				Log.d("onAnimationLoopFinished","onAnimationLoopFinished");
				
				
			}
			
			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {
				
			}
			
			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				// Both visibility and alpha are cleared, so the slot stays hidden even though its
				// shrink and fade modifiers are still running.
				spriteAnim.setVisible(false);
				pSptCover.setVisible(false);
				pSptCover.setAlpha(0);
				pSptAnimal.setVisible(false);
				pSptAnimal.setAlpha(0);
				
			}
		});
		 
			 
		
	}
	/**
	 * Same centred sparkle on the previously tapped cover, without the sound; its completion is
	 * the point where the match hand-off continues.
	 */
	public void showMagicAnim2(final Sprite pSptCover, final Sprite pSptAnimal)
	{
		
		final AnimatedSprite spriteAnim = new AnimatedSprite(pSptCover.getX()- pSptCover.getWidth()/2, pSptCover.getY(), playSceneActivity.regMagic,
				_context.getVertexBufferObjectManager());	
		attachChild(spriteAnim);
	
		spriteAnim.setPosition(pSptCover.getX()- spriteAnim.getWidth()/2+pSptCover.getWidth()/2, pSptCover.getY()- spriteAnim.getHeight()/2+pSptCover.getHeight()/2);
		spriteAnim.animate(playSceneActivity.commonMagicSpped,0 ,new AnimatedSprite.IAnimationListener() {
			
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
				
			}
			
			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pRemainingLoopCount, int pInitialLoopCount) {
				Log.d("onAnimationLoopFinished","onAnimationLoopFinished");
				
				
			}
			
			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {
				
			}
			
			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				
				pSptCover.setVisible(false);
				pSptCover.setAlpha(0);
				pSptAnimal.setVisible(false);
				pSptAnimal.setAlpha(0);
				
				// Reopens cover taps once this sparkle ends, whatever state the modifiers started
				// in showAnimalPair are in.
				isAnimating=false;
				if(intCurrentPairCount==intTotalPair)
				{
					isGameOver=true;
			 
				}
				
				spriteAnim.setVisible(false);
				// Starts the character's correct feedback only after the second sparkle has
				// finished.
				showCorrectAnim();
				
				
			}
		});
		 
			 
		
	}

	
	/**
	 * Swaps the idle character for one of two correct animations, plays the correct sound for the
	 * current found-pair count (stopping the previous one), and on the last pair schedules the
	 * scene change.
	 */
	public void showCorrectAnim()
	{
		
		intSelectedRandomAnim = random
				.nextInt((intMaxRandomAnim - intMinRandomAnim) + 1)
				+ intMinRandomAnim;
		
	 
		// Stops any feedback still playing so that two feedback sprites never animate at once.
		if(spriteAnimBenFeedBack.isAnimationRunning())
		{
			spriteAnimBenFeedBack.stopAnimation();
			spriteAnimBenFeedBack.setVisible(false);
		}
		
		if(intSelectedRandomAnim==1)
		{
			// A new sprite is made on every call at the character's position; the old one is only
			// hidden, not detached.
			spriteAnimBenFeedBack = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenCorrect1,
					_context.getVertexBufferObjectManager());	
		}
		else
		{
			spriteAnimBenFeedBack = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenCorrect2 ,
					_context.getVertexBufferObjectManager());	
		}
		attachChild(spriteAnimBenFeedBack);
		 
			// The first match plays sndCorrect1; each later match stops the sound before it and
			// plays the next one. The fourth match, and any higher count, falls to the last
			// branch.
			if(intCurrentPairCount==1)
			{
				if (sndCorrect1.isLoaded())
					{
						sndCorrect1.play();
					}
				
			}else if(intCurrentPairCount==2){
				// stop is guarded by a catch, so a failure while stopping the earlier sound does
				// not block playing the new one.
				try {
					if (sndCorrect1.isLoaded())
					{
						sndCorrect1.stop();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				if (sndCorrect2.isLoaded())
				{
					sndCorrect2.play();
				}
				
			}else if(intCurrentPairCount==3){
				try {
					if (sndCorrect2.isLoaded())
					{
						sndCorrect2.stop();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				
				if (sndCorrect3.isLoaded())
				{
					sndCorrect3.play();
				}
				
			}else{
				try {
					if (sndCorrect3.isLoaded())
					{
						sndCorrect3.stop();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			
				if (sndCorrect4.isLoaded())
				{
					sndCorrect4.play();
				}
				
			}

			// 150 ms per frame, played once; onAnimationStarted hides the idle sprite and shows
			// this one.
			spriteAnimBenFeedBack.animate(150 , 0,new AnimatedSprite.IAnimationListener(){
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
				sptBen.setVisible(false);
				spriteAnimBenFeedBack.setVisible(true);
				
			}
			
			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pRemainingLoopCount, int pInitialLoopCount) {
				
			}
			
			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {
				
			}
			
			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				// Both entities of the try go back to z-index 1 once the feedback ends.
				entCurrent.setZIndex(1);
				entPrevious.setZIndex(1);
				sortSceneChild();
				// Only after the final pair's feedback has finished does the round end: both
				// character animations stop and the scene change is queued.
				if(intCurrentPairCount==intTotalPair)
				{
					if(sptBen.isAnimationRunning())
						sptBen.stopAnimation();
					
					if(spriteAnimBenFeedBack.isAnimationRunning())
					{
						spriteAnimBenFeedBack.stopAnimation(); 
					}
					// The flag keeps a second callback from scheduling the change again.
					if(!isChangeSceneCalled)
						{
						isChangeSceneCalled=true;
						// The scene changes one second later, on the scheduler thread.
						exec.schedule(new Runnable() {
							
							@Override
							public void run() {

								changeScene();
				 
							}
						}, 1, TimeUnit.SECONDS);
						}
				}
				// Puts the idle character back in view for the next try.
				spriteAnimBenFeedBack.setVisible(false);
				sptBen.setVisible(true);
			
			}
		});
		 
			 
		
	}
	/**
	 * Shows one of two incorrect animations in place of the character and plays a random
	 * wrong-answer sound; when the animation ends it reopens cover taps.
	 */
	public void showIncorrectAnim(final Sprite pSptCover)
	{
		
		// Stops a feedback animation that is still running before it is replaced.
		if(spriteAnimBenFeedBack.isAnimationRunning())
		{
			spriteAnimBenFeedBack.stopAnimation();
			spriteAnimBenFeedBack.setVisible(false);
		}
		intSelectedRandomAnim = random
				.nextInt((intMaxRandomAnim - intMinRandomAnim) + 1)
				+ intMinRandomAnim;
		
		
		if(intSelectedRandomAnim==1)
		{
			spriteAnimBenFeedBack = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenIncorrect1,
					_context.getVertexBufferObjectManager());	
		}
		else
		{
			spriteAnimBenFeedBack = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenIncorrect2,
					_context.getVertexBufferObjectManager());	
		}
		attachChild(spriteAnimBenFeedBack);
		playWorngSnd();
		spriteAnimBenFeedBack.animate(150 , 0,new AnimatedSprite.IAnimationListener() {
			
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
				sptBen.setVisible(false);
				spriteAnimBenFeedBack.setVisible(true);
				
			}
			
			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pRemainingLoopCount, int pInitialLoopCount) {
				
			}
			
			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {
				
			}
			
			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				
				// Taps reopen only here, after both animals have dropped back and the feedback has
				// played.
				isAnimating = false;
				entCurrent.setZIndex(1);
				entPrevious.setZIndex(1);
				sortSceneChild();
				sptBen.setVisible(true);
				spriteAnimBenFeedBack.setVisible(false);
			}
		});
		
	}
	
	public void remove(AnimatedSprite sprite) {
		
	}

	/**
	 * Shuts down the scheduler, then asks the activity for the next scene; it is called from the
	 * scheduler's own thread.
	 */
	public void changeScene()
	{
		
		cleanUp();
		playSceneActivity.chageScenne();
		
	}
	/**
	 * Plays one of the activity's three wrong-answer sounds, picked uniformly at random.
	 */
	public void playWorngSnd()
	{
		// With min 1 and max 3 this is nextInt(3)+1, giving 1, 2 or 3; the else branch covers 3.
		intSelectedWrongSnd = random
				.nextInt((intMaxWrongSnd - intMinWrongSnd) + 1)
				+ intMinWrongSnd;
 
		if(intSelectedWrongSnd==1)
		{
			playSceneActivity.sndWrong1Ben.play();
		}
		else if(intSelectedWrongSnd==2)
		{
			playSceneActivity.sndWrong2Ben.play();
		}
		else{
			playSceneActivity.sndWrong3Ben.play();
		}
	}
	
	@Override
	public void registerUpdateHandler() {
	}

	
	/**
	 * Posts the shutdown to the engine's update thread, not the calling thread, so it runs on a
	 * later engine update.
	 */
	public void cleanUp()
	{
		 
		   playSceneActivity.runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {
				exec.shutdown();
			}
		});
		 
	}

	 
	/**
	 * Sets the font size and texture atlas sizes for the current screen size; loadResources calls
	 * it before any atlas is created so the sizes apply.
	 */
	public void setParameter()
	{
		switch (playSceneActivity.scnType) {
		case small:
			
			intSizeFont=15;
			texHiddenEleWidth=160;
			texHiddenEleHeight=160;
			
			texHiddenEleCoverWidth=200;
			texHiddenEleCoverHeight=215;
			
			texHiddenEleGrassCoverWidth=200;
			texHiddenEleGrassCoverHeight=215;
			break;

		case normal:
			intSizeFont=20;
			texHiddenEleWidth=160;
			texHiddenEleHeight=160;
			
			texHiddenEleCoverWidth=200;
			texHiddenEleCoverHeight=215;
			
			texHiddenEleGrassCoverWidth=200;
			texHiddenEleGrassCoverHeight=215;
			break;
			
		case large:
			
			intSizeFont=25;
			// Large and extra-large screens use bigger animal and stone-cover atlases, and a
			// bush-cover atlas half the stone-cover size in each dimension (283 × 154 against 566
			// × 308).
			texHiddenEleWidth=464;
			texHiddenEleHeight=316;
			
			texHiddenEleCoverWidth=566;
			texHiddenEleCoverHeight=308;
			
			texHiddenEleGrassCoverWidth=283;
			texHiddenEleGrassCoverHeight=154;
			
			break;
			
		case xlarge:
			intSizeFont=30;
			texHiddenEleWidth=464;
			texHiddenEleHeight=316;
			
			texHiddenEleCoverWidth=566;
			texHiddenEleCoverHeight=308;
			
			texHiddenEleGrassCoverWidth=283;
			texHiddenEleGrassCoverHeight=154;
			break;
		// Any other screen type keeps the field initializer sizes: 160 × 160 animals and 200 × 215
		// covers, with font size 40.
		default:
			break;
		}
			
	}
}
