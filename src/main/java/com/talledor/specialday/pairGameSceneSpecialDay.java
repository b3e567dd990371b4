/*
 * Runs a memory-pairs round in which 2 to 4 distinct objects each hide under two rock covers at
 * random screen slots. loadResources picks the objects and loads their pictures and sounds,
 * applyResources builds the scene, and startGame's timers play the spoken instruction and then
 * unlock taps. A first cover tap raises its object; a second tap on another cover compares tags
 * and shows either a match (bursts, praise, Bella reaction) or a mismatch (both objects drop
 * back). The flags isAnimating, isQuesRepeating and isGameOver gate taps and replays, and the last
 * pair schedules changeScene on the executor.
 */
package com.talledor.specialday;

import android.graphics.Point;
import android.util.Log;

import com.melrabex.CommonVariables;
import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.MyApp;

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
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.IModifier;

//pair game bella and bnb scene

public class pairGameSceneSpecialDay extends ManageableSceneSpecialDay implements IManageableSceneSpecialDay{

	//BITMAP ATLAS TEXTURE
	BitmapTextureAtlas sceneBackgroudTexture;
	/**
	 * Cover atlas and four hidden-object atlases. hiddenAnimal atlas N is created only when at
	 * least N pairs were chosen, because LoadPairGameResources builds one per entry of
	 * arrRandomElement.
	 */
	BitmapTextureAtlas coverTexture;
	BitmapTextureAtlas hiddenAnimal1Texture;
	BitmapTextureAtlas hiddenAnimal2Texture;
	BitmapTextureAtlas hiddenAnimal3Texture;
	BitmapTextureAtlas hiddenAnimal4Texture;



	//ITEXTURE REGION
	ITextureRegion sceneBackgroudTexureRegion;
	/**
	 * Regions cut at offset 0,0 from the atlases above. The hiddenAnimal N region is the picture
	 * shown under both covers of pair N in createPairs.
	 */
	ITextureRegion coverTexureRegion;
	ITextureRegion hiddenAnimal1TexureRegion;
	ITextureRegion hiddenAnimal2TexureRegion;
	ITextureRegion hiddenAnimal3TexureRegion;
	ITextureRegion hiddenAnimal4TexureRegion;
	
//SPRITE
	AnimatedSprite spriteAnimBellaFeedBack;
	/**
	 * One cover per slot index of arrRandomPosition. Covers 1 and 2 hide pair 1, covers 3 and 4
	 * hide pair 2, and so on. Only as many covers are created as there are slots in this round, so
	 * higher-numbered fields stay null with fewer pairs.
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
	 * Object sprite under the cover with the same number. Each one carries the same tag as its
	 * cover: the index into arrPairsAnimalsImages of the object it shows.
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
	 * Cover and object from the first tap of the current attempt. The second tap's handler reads
	 * them to compare tags and to animate both; each new first tap overwrites them.
	 */
	Sprite sptPreviousAnimal;
	Sprite sptPreviousCover;
	/**
	 * Bella's idle sprite. It is hidden while a feedback sprite plays and shown again when that
	 * animation finishes.
	 */
	private AnimatedSprite sptBella;
	
	//FONT
	Font font;

	
//	RECTANGLE
	Rectangle rectTextBG;
	
//ENTITY
	Entity entCurrent;
	/**
	 * entPrevious and entCurrent are the groups of the first and second tapped covers. Each entN
	 * holds cover N together with its object, so the two share one z-index.
	 */
	Entity entPrevious;
	Entity ent1;
	Entity ent2;
	Entity ent3;
	Entity ent4;
	Entity ent5;
	Entity ent6;
	Entity ent7; 
	Entity ent8;
	
//SOUND
	Sound sndQues;
	/**
	 * sndCorrectN is the praise clip played after the Nth pair is found, and sndAnimalN speaks the
	 * name of pair N's object. Fields for pairs beyond intTotalPair are never assigned.
	 */
	Sound sndCorrect1;
	Sound sndCorrect2;
	Sound sndCorrect3;
	Sound sndCorrect4;
	Sound sndAnimal1;
	Sound sndAnimal2;
	Sound sndAnimal3;
	Sound sndAnimal4;

	
//OTHER
	Random random;
	/**
	 * Single-thread scheduler for delayed flag changes, the question sound and the scene change.
	 * It is created in applyResources, so startGame, repeatSound and showCorrectAnim need that
	 * call to have happened first.
	 */
	ScheduledExecutorService exec;
	/**
	 * Parallel name tables: entry i of the image list and entry i of the sound list describe the
	 * same object. Both are addressed through the indexes in arrRandomElement.
	 */
	String []arrPairsAnimalsImages;
	String []arrPairsAnimalSounds;
	/**
	 * For each cover, its slot index 0..7 into arrCoverPosition; the length is twice the pair
	 * count.
	 */
	int[] arrRandomPosition;
	Point[] arrCoverPosition;
	/**
	 * Distinct object indexes, one per pair, in pair order.
	 */
	int[] arrRandomElement;
	
	
	
	//INT	
	int min = 1;
	/**
	 * Inclusive range for the background number. Every random pick in this class uses nextInt((max
	 * - min) + 1) + min. With 1..2 that is nextInt(2), which gives 0 or 1, plus 1, so the result
	 * is 1 or 2.
	 */
	int max = 2;
	
	/**
	 * Inclusive range for the cover-atlas variant drawn in LoadPairGameResources.
	 */
	int intMinCovet = 1;
	int intMaxCover = 2;
	
	int intRandomCover;

	/**
	 * Inclusive range for the number of pairs. loadResources lowers the minimum to 2 before
	 * getRandomElement reads it.
	 */
	int intMinPair = 4;
	int intMaxPair = 4;
	
	/**
	 * Range of praise clip numbers, giving file names from BNBBellaRight1.ogg to
	 * BNBBellaRight19.ogg.
	 */
	int intMinCorrectSnd = 1;
	int intMaxCorrectSnd = 19;
	
	/**
	 * Range for choosing among the three wrong-answer clips in playWorngSnd.
	 */
	int intMinWrongSnd = 1;
	int intMaxWrongSnd = 3;
	
	/**
	 * Last random picks for the wrong and praise clips. They are overwritten on every draw and not
	 * read later.
	 */
	int intSelectedWrongSnd;
	int intSelectedCorrectSnd;
	
	/**
	 * Object index range 0..21, matching the 22 entries in each name table.
	 */
	int intMinElement = 0;
	int intMaxElement = 21;

	/**
	 * Slot range 0..7, matching the eight points in arrCoverPosition.
	 */
	int intMinPosition = 0;
	int intMaxPosition = 7;
	
	/**
	 * Range for choosing one of two Bella feedback animations in showCorrectAnim and
	 * showIncorrectAnim.
	 */
	int intMinRandomAnim = 1;
	int intMaxRandomAnim = 2;

	int intSelectedRandomAnim;

	/**
	 * intTotalPair is this round's pair count. intTotalPosition is twice that, one slot per cover.
	 */
	int intTotalPair;
	int intTotalPosition;
	
	/**
	 * Pairs found so far. It selects the praise clip, and reaching intTotalPair ends the round.
	 */
	int intCurrentPairCount;

	/**
	 * Background number 1 or 2, appended to the background file name.
	 */
	int intRandomBG;
	
	/**
	 * Taps in the current attempt: 0 means waiting for a first cover and 1 means waiting for the
	 * second. The handlers set it back to 0 after judging a pair and treat a value of 2 like 0.
	 */
	int intTapCount;
	
	//Size Font
	int intSizeFont = 30;
	
	//Hidden Animal Width Height
	int texHiddenEleWidth = 160;
	/**
	 * Atlas sizes in pixels. setParameter overwrites them for the current screen type before any
	 * atlas is built.
	 */
	int texHiddenEleHeight = 160;
	int texHiddenEleCoverWidth = 200;
	int texHiddenEleCoverHeight = 215;
	
	//Grass Cover
	int texHiddenEleGrassCoverWidth = 200;
	/**
	 * Alternate cover atlas size. setParameter gives it the same values as the regular cover size
	 * for every listed screen type.
	 */
	int texHiddenEleGrassCoverHeight = 215;
 //BOOLEAN
	boolean isAnimating;
	/**
	 * isAnimating blocks cover taps while a reveal or feedback plays. isGameOver and
	 * isQuesRepeating block question replays. isChangeSceneCalled limits the end-of-round scene
	 * change to one schedule.
	 */
	boolean isGameOver;
	boolean isQuesRepeating;
	boolean isChangeSceneCalled;
	
	public pairGameSceneSpecialDay(BaseGameActivity baseActivity,PlaySceneSpecialDayActivity playScenneActivity) {
		super(baseActivity,playScenneActivity);
	}




	/**
	 * Loads everything the round needs, and the call order matters. setParameter must run before
	 * the texture loads, because it sets the atlas and font sizes they read. getRandomElement must
	 * run before both load methods, because they index the name tables through arrRandomElement.
	 */
	public void loadResources() {

		Log.d("Scene", "Pair");
		random = new Random();

		min = 1;
		max = 2;
		
		intMinCovet = 1;
		intMaxCover = 2;

		// Pair range becomes 2..4, so a round has 4, 6 or 8 covers.
		intMinPair = 2;
		intMaxPair = 4;
		
		intMinElement = 0;
		intMaxElement = 21;
		
		intMinPosition = 0;
		intMaxPosition = 7;
		
		intTapCount = 0;
		
		intMinRandomAnim = 1;
		intMaxRandomAnim = 2;
		
		intCurrentPairCount = 0;
		
		
		intMinCorrectSnd = 1;
		intMaxCorrectSnd = 19;
		
		intMinWrongSnd = 1;
		intMaxWrongSnd = 3;

		setParameter();

		// Both flags stay true until startGame's 5-second timer clears them, so tapping Bella
		// cannot replay the question before then.
		isQuesRepeating = true;
		isGameOver      = true;
		isChangeSceneCalled =false;
		arrPairsAnimalsImages = new String[] {
				"pair_day_apple.png",
				"pair_day_bag.png",
				"pair_day_boat.png",
				"pair_day_bread.png",
				"pair_day_cap.png",
				"pair_day_cheese.png",
				"pair_day_fish.png",
				"pair_day_flag.png",
				"pair_day_fork.png",
				"pair_day_ghost.png",
				"pair_day_grapes.png",
				"pair_day_house.png",
				"pair_day_jam.png",
				"pair_day_lamp.png",
				"pair_day_leaves.png",
				"pair_day_umbrella.png",
				"pair_day_wallet.png",
							 		"pair_day_scarf.png",
							 		"pair_day_shell.png",
								 	"pair_day_beach.png",
									"pair_day_star.png",
									"pair_day_suncream.png",
		};
		
		
		arrPairsAnimalSounds = new String[] {
				"apple.ogg",
				"Bag.ogg",
				"sailboat.ogg",
				"bread.ogg",
				"cap.ogg",
				"cheese.ogg",
				"fish.ogg",
				"flag.ogg",
				"fork.ogg",
				"ghost.ogg",
				"grapes.ogg",
				"House.ogg",
				"jam.ogg",
				"lamp.ogg",
				"leaves.ogg",
				"umbrella.ogg",
				"wallet.ogg",
				"scarf.ogg",
				"shell.ogg",
				"sign.ogg",
				"star.ogg",
				"suncream.ogg",
		};
		
		getRandomElement();
		LoadPairGameResources();
		LoadPairGameSound();
	}

	@Override
	public void applyResources() {
		
		// The executor is created before createScene so it already exists when timers are
		// scheduled, first by startGame and later by repeatSound and the end-of-round code.
		exec = Executors.newScheduledThreadPool(1);
		createScene();
	}
	
	/**
	 * Builds the background, cover, font and hidden-object textures. Each atlas is loaded right
	 * after its region is cut from a file under the assets base path on storage.
	 */
	public void LoadPairGameResources() {

		//BACKGROUND
		intRandomBG = random.nextInt((max - min) + 1) + min;		
		sceneBackgroudTexture = new BitmapTextureAtlas(
				_context.getTextureManager(),
				playSceneActivity.CAMERA_WIDTH,	playSceneActivity.CAMERA_HEIGHT);

		FileBitmapTextureAtlasSource tex = FileBitmapTextureAtlasSource.create(
				CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "gfx/" + 
						playSceneActivity.strBasePath + "Spday_pair_bg" + intRandomBG + ".jpg",_context));
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromSource(sceneBackgroudTexture, tex, 0, 0);
		sceneBackgroudTexture.load();

		// Variant 1 sizes the atlas from the cover fields and any other value uses the grass-cover
		// fields. The same stone image file fills it either way.
		intRandomCover = random.nextInt((intMaxCover - intMinCovet) + 1) + intMinCovet;
		if(intRandomCover == 1){
			coverTexture = new BitmapTextureAtlas(	
				_context.getTextureManager(),
				texHiddenEleCoverWidth, texHiddenEleCoverHeight,	TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		}else{
			coverTexture = new BitmapTextureAtlas(	
					_context.getTextureManager(),
					texHiddenEleGrassCoverWidth, texHiddenEleGrassCoverHeight,	TextureOptions.BILINEAR_PREMULTIPLYALPHA);			
		}
		FileBitmapTextureAtlasSource tex1 = FileBitmapTextureAtlasSource.create(
				CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "gfx/" + 
						playSceneActivity.strBasePath + "pair_stone_specialday1.png" ,_context));
		coverTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromSource(coverTexture, tex1, 0, 0);
		coverTexture.load();


		// Font rendered into a 256 by 256 atlas at intSizeFont, which setParameter has already set
		// for the screen type. It is used by CreateQuestion.
		font =
				FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256,
						_context.getAssets(), "font/vagbndb.ttf", intSizeFont, true, -1);
		font.load();

		//Loading animal texture
		for (int index = 0; index < arrRandomElement.length; index++) {
			// Only indexes 0 to 3 have branches, one per hiddenAnimal atlas, matching the pair
			// maximum of 4.
			if(index == 0){
				hiddenAnimal1Texture = new BitmapTextureAtlas(_context.getTextureManager(),
						texHiddenEleWidth, texHiddenEleHeight,
						TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				// The file name comes from the chosen object index; for example, if
				// arrRandomElement[0] is 6 this loads gfx/pair_animals/pair_day_fish.png.
				FileBitmapTextureAtlasSource tex2 = FileBitmapTextureAtlasSource.create(
						CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
								+ "gfx/pair_animals/"+ arrPairsAnimalsImages[arrRandomElement[index]]
										,_context));
				hiddenAnimal1TexureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromSource(hiddenAnimal1Texture, tex2, 0, 0);
				hiddenAnimal1Texture.load();				
			}else if (index == 1) {
				hiddenAnimal2Texture = new BitmapTextureAtlas(_context.getTextureManager(),
						texHiddenEleWidth, texHiddenEleHeight,
						TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				FileBitmapTextureAtlasSource tex2 = FileBitmapTextureAtlasSource.create(
						CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
								+ "gfx/pair_animals/"+ arrPairsAnimalsImages[arrRandomElement[index]]
										,_context));
				hiddenAnimal2TexureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromSource(hiddenAnimal2Texture, tex2, 0, 0);
				hiddenAnimal2Texture.load();				
			}else if (index == 2) {
				hiddenAnimal3Texture = new BitmapTextureAtlas(_context.getTextureManager(),
						texHiddenEleWidth, texHiddenEleHeight,
						TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				FileBitmapTextureAtlasSource tex2 = FileBitmapTextureAtlasSource.create(
						CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
								+ "gfx/pair_animals/"+ arrPairsAnimalsImages[arrRandomElement[index]]
										,_context));
				hiddenAnimal3TexureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromSource(hiddenAnimal3Texture, tex2, 0, 0);
				hiddenAnimal3Texture.load();				
			}else if (index == 3) {
				hiddenAnimal4Texture = new BitmapTextureAtlas(_context.getTextureManager(),
						texHiddenEleWidth, texHiddenEleHeight,
						TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				FileBitmapTextureAtlasSource tex2 = FileBitmapTextureAtlasSource.create(
						CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
								+ "gfx/pair_animals/"+ arrPairsAnimalsImages[arrRandomElement[index]]
										,_context));
				hiddenAnimal4TexureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromSource(hiddenAnimal4Texture, tex2, 0, 0);
				hiddenAnimal4Texture.load();				
			}			
			
		}

	}

	/**
	 * Loads the question clip, then one praise clip and one spoken name per chosen pair. One try
	 * block wraps every load, so a failure is only printed and skips every load after it, leaving
	 * those sound fields unassigned.
	 */
	public void LoadPairGameSound() {

		try {
			sndQues = SoundFactory.createSoundFromFile(_context
					.getEngine().getSoundManager(), CommonVariables
					.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
							+ "sfx/girl_match_objects_hiding_behind_rocks.ogg", _context));

			for (int index = 0; index < arrRandomElement.length; index++) {
				// A fresh random clip is drawn per pair, so two pairs may get the same one; for
				// example, 7 loads sfx/Bella/BNBBellaRight7.ogg.
				intSelectedCorrectSnd = random.nextInt((intMaxCorrectSnd - intMinCorrectSnd) + 1) + intMinCorrectSnd;

				if(index == 0)
				{
					sndCorrect1 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/Bella/BNBBellaRight" + intSelectedCorrectSnd + ".ogg", _context));	
				}else if (index == 1) {
					sndCorrect2 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/Bella/BNBBellaRight" + intSelectedCorrectSnd + ".ogg", _context));	
				}else if (index == 2) {
					sndCorrect3 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/Bella/BNBBellaRight" + intSelectedCorrectSnd + ".ogg", _context));	
				}else if (index == 3) {
					sndCorrect4 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/Bella/BNBBellaRight" + intSelectedCorrectSnd + ".ogg", _context));	
				}
			}

			// Names use the same index as the pictures; for example, index 2 pairs
			// pair_day_boat.png with sailboat.ogg.
			for (int index = 0; index < arrRandomElement.length; index++) {
				if(index == 0){
					sndAnimal1 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/allanimals/"+ arrPairsAnimalSounds[arrRandomElement[index]]
											,_context));					
				}else if (index == 1) {
					sndAnimal2 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/allanimals/"+ arrPairsAnimalSounds[arrRandomElement[index]]
											,_context));					
				}else if (index == 2) {
					sndAnimal3 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/allanimals/"+ arrPairsAnimalSounds[arrRandomElement[index]]
											,_context));					
				}else if (index == 3) {
					sndAnimal4 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/allanimals/"+ arrPairsAnimalSounds[arrRandomElement[index]]
											,_context));					
				}		
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Attaches, in this order: background, question panel, covers with objects, question text,
	 * Bella, and the info and home buttons. isAnimating is set first, so no cover tap is judged
	 * until startGame's 3-second timer clears it.
	 */
	public void createScene() {
isAnimating = true;
		Sprite sptBG = new Sprite(0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager());
		registerTouchArea(sptBG);		
		attachChild(sptBG);

		// Created at zero size before the text so it is attached underneath it. CreateQuestion
		// later sizes and places it around the text.
		rectTextBG = new Rectangle(0, 0, 0, 0,
				_context.getEngine().getVertexBufferObjectManager());
		attachChild(rectTextBG);
		
		
		createPairs();
		CreateQuestion();

		// Releasing a tap on Bella asks repeatSound to replay the question. repeatSound decides
		// whether that is allowed right now.
		sptBella = new AnimatedSprite(playSceneActivity.intBNBPosX,playSceneActivity.intBNBPosY,  playSceneActivity.regBella,_context.getVertexBufferObjectManager()){		@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) { 

				if (pSceneTouchEvent.isActionUp()){
					repeatSound();
				}
				return true;
			}
		};
		attachChild(sptBella);
		registerTouchArea(sptBella);
		// Starts Bella's idle animation, using the looping flag passed as true.
		sptBella.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon, true);

		Sprite sptInfo = new Sprite(0, 0,  playSceneActivity.infoBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) { 

				// The info and home buttons react on touch down, not on release, and still pass
				// the event to the default sprite handling.
				if (pSceneTouchEvent.isActionDown()){
					Log.d("Button ", "Taped");
					CommomVariableClasses.openInfoScreen(_context);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		sptInfo.setCullingEnabled(true);
		sptInfo.setWidth(MyApp.COMMON_WIDTH);
		sptInfo.setHeight(MyApp.COMMON_HEIGHT);
		attachChild(sptInfo);
		registerTouchArea(sptInfo);

		Sprite sptHome = new Sprite(0, 0,  playSceneActivity.homeBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) { 

				if (pSceneTouchEvent.isActionDown()){
					playSceneActivity.showHomeScreen();
					Log.d("Button ", "home");
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		sptHome.setCullingEnabled(true);
		sptHome.setWidth(MyApp.COMMON_WIDTH);
		sptHome.setHeight(MyApp.COMMON_HEIGHT);
		attachChild(sptHome);
		// Pins the home button to the top-right corner: x is CAMERA_WIDTH minus the button width,
		// which was just set to COMMON_WIDTH.
		sptHome.setPosition(playSceneActivity.CAMERA_WIDTH - sptHome.getWidth(), 0);
		registerTouchArea(sptHome);


		// Feedback sprite placed at Bella's position but not attached. It gives the first
		// showCorrectAnim or showIncorrectAnim call a non-null sprite to test with
		// isAnimationRunning.
		spriteAnimBellaFeedBack = new AnimatedSprite(sptBella.getX(),sptBella.getY(),  playSceneActivity.regBellaCorrect1,_context.getVertexBufferObjectManager());
	}
	
	public void sortSceneChild() {
	}
	/**
	 * Replays the spoken question at most once per 5 seconds. isQuesRepeating is set before
	 * playing and cleared by a 5-second timer, so a second tap 2 seconds later does nothing.
	 * Nothing plays once isGameOver is set by the last pair.
	 */
	public void repeatSound(){
		if(!isQuesRepeating){
			if(!isGameOver){
				isQuesRepeating = true;
				if (sndQues.isLoaded()) {
					sndQues.play();
				}
				exec.schedule(new Runnable() {					
					@Override
					public void run() {				
						isQuesRepeating = false;					
					}
				}, 5, TimeUnit.SECONDS);	
			}		
		}
	}

	public void play() {
		

	}	
	
	@Override
	public void registerUpdateHandler() {
	}
	
	/**
	 * Starts the round on three timers measured from this call: the question plays at 1 s, cover
	 * taps are unlocked at 3 s, and question replay through Bella is allowed at 5 s.
	 */
	public void startGame(){
		
		exec.schedule(new Runnable() {						
			@Override
			public void run() {							
				if (sndQues.isLoaded()) {
					sndQues.play();
				}	
			}
		}, 1, TimeUnit.SECONDS);
		
		exec.schedule(new Runnable() {						
			@Override
			public void run() {							
				isAnimating = false;		
			}
		}, 3, TimeUnit.SECONDS);

		exec.schedule(new Runnable() {						
			@Override
			public void run() {							
				isQuesRepeating = false;		
				isGameOver = false;
			}
		}, 5, TimeUnit.SECONDS);
		
	}
	
	public void remove(final AnimatedSprite currentPath) {
	}
	/**
	 * Places the instruction text near the top: horizontally centred and then shifted 10 px right,
	 * at y equal to half its own height. It then wraps the blue panel around it.
	 */
	public void CreateQuestion() {

		Text text = new Text(0, 0, //
				font,"MATCH THE OBJECTS HIDING BEHIND THE ROCKS",100, new TextOptions(HorizontalAlign.CENTER),
				_context.getVertexBufferObjectManager());
		attachChild(text);
		text.setPosition((playSceneActivity.CAMERA_WIDTH / 2) - (text.getWidth() / 2) + 10, (text.getHeight() / 2));
		rectTextBG.setColor(1 / 255f, 115 / 255f, 211 / 255f);//(red, green, blue)
		// The panel is 20 px wider and 5 px taller than the text and starts 10 px left of it and 5
		// px above it. That leaves 10 px margins on both sides, 5 px on top and none below.
		rectTextBG.setSize(
				text.getWidth() + 20, text.getHeight() + 5);
		rectTextBG.setPosition(text.getX() - 10, text.getY() - 5);


	}
	
	/**
	 * Fills the eight cover slots for the current screen type, each one a top-left point in
	 * pixels; large and xlarge share a layout. By their y values, slots 0 to 1 form the top row, 2
	 * to 4 the middle row and 5 to 7 the bottom row.
	 */
	public void createPositionArray(){
		arrCoverPosition = new Point[8]; 

		Point objPoint1;
		switch (playSceneActivity.scnType) {
		// Within each layout every slot has a different x value. The cover handlers rely on this
		// to tell a second tap on the same cover from a tap on another one.
		case small:
			objPoint1 = new Point();
			objPoint1.set(90, 90);
			arrCoverPosition[0] = objPoint1;

			objPoint1 = new Point();
			objPoint1.set(240, 90);
			arrCoverPosition[1] = objPoint1;

			objPoint1 = new Point();
			objPoint1.set(25, 170);
			arrCoverPosition[2] = objPoint1;

			objPoint1 = new Point();
			objPoint1.set(165, 165);
			arrCoverPosition[3] = objPoint1;

			objPoint1 = new Point();
			objPoint1.set(320, 160);
			arrCoverPosition[4] = objPoint1;


			objPoint1 = new Point();
			objPoint1.set(20, 250);
			arrCoverPosition[5] = objPoint1;


			objPoint1 = new Point();
			objPoint1.set(135, 245);
			arrCoverPosition[6] = objPoint1;


			objPoint1 = new Point();
			objPoint1.set(255, 260);
			arrCoverPosition[7] = objPoint1;
			break;

		case normal:
			objPoint1 = new Point();
			objPoint1.set(150, 120);
			arrCoverPosition[0] = objPoint1;

			objPoint1 = new Point();
			objPoint1.set(420, 120);
			arrCoverPosition[1] = objPoint1;

			objPoint1 = new Point();
			objPoint1.set(25, 220);
			arrCoverPosition[2] = objPoint1;

			objPoint1 = new Point();
			objPoint1.set(300, 215);
			arrCoverPosition[3] = objPoint1;

			objPoint1 = new Point();
			objPoint1.set(570, 205);
			arrCoverPosition[4] = objPoint1;


			objPoint1 = new Point();
			objPoint1.set(20, 350);
			arrCoverPosition[5] = objPoint1;


			objPoint1 = new Point();
			objPoint1.set(215, 340);
			arrCoverPosition[6] = objPoint1;


			objPoint1 = new Point();
			objPoint1.set(395, 350);
			arrCoverPosition[7] = objPoint1;
			break;		
		case large:
		case xlarge:
			objPoint1 = new Point();
			objPoint1.set(250, 220);
			arrCoverPosition[0] = objPoint1;

			objPoint1 = new Point();
			objPoint1.set(620, 220);
			arrCoverPosition[1] = objPoint1;

			objPoint1 = new Point();
			objPoint1.set(55, 420);
			arrCoverPosition[2] = objPoint1;

			objPoint1 = new Point();
			objPoint1.set(380, 405);
			arrCoverPosition[3] = objPoint1;

			objPoint1 = new Point();
			objPoint1.set(680, 400);
			arrCoverPosition[4] = objPoint1;


			objPoint1 = new Point();
			objPoint1.set(50, 595);
			arrCoverPosition[5] = objPoint1;


			objPoint1 = new Point();
			objPoint1.set(355, 585);
			arrCoverPosition[6] = objPoint1;


			objPoint1 = new Point();
			objPoint1.set(695, 635);
			arrCoverPosition[7] = objPoint1;
			break;
		}

		for (int i = 0; i < 8; i++) {
			Log.d("Point ", "Point.x = " + arrCoverPosition[i].x + "Point.y = "
					+ arrCoverPosition[i].y);
		}
	}

	/**
	 * Creates one cover and one hidden object per slot index, grouped in an Entity attached to the
	 * scene. Branch k builds cover k+1 for pair k/2+1 (integer division), using that pair's
	 * picture, tag and spoken name. The entity's z-index is set to its slot number, and
	 * sortChildren at the end applies all of them.
	 */
	public void createPairs(){

		createPositionArray();

		getRandomPosition();



		for (int index = 0; index < arrRandomPosition.length; index++) {

			if(index == 0){

				ent1 = new Entity();

				// The object starts at the slot point and is re-centred under the cover once the
				// cover exists, because the centring needs the cover's width.
				sptCover1Elelment = new Sprite(arrCoverPosition[arrRandomPosition[index]].x	, arrCoverPosition[arrRandomPosition[index]].y,  hiddenAnimal1TexureRegion, _context.getEngine().getVertexBufferObjectManager());
				registerTouchArea(sptCover1Elelment);
				ent1.attachChild(sptCover1Elelment);				

				// Cover tap logic, repeated in every branch: input is ignored while isAnimating is
				// set. A first tap records this cover as previous and raises its object. A second
				// tap on a different cover compares tags and calls showAnimalPair or
				// showAnimalDiff.
				sptCover1 = new Sprite(arrCoverPosition[arrRandomPosition[index]].x, arrCoverPosition[arrRandomPosition[index]].y, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager()){
					@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final	float pTouchAreaLocalX, final float pTouchAreaLocalY) {						
						if (pSceneTouchEvent.isActionDown()){
							Log.d("Spt ", "Spt 1 + tag " + this.getTag());
							if (!isAnimating) {
								// A repeat tap on the already opened cover fails the x comparison
								// in the next test, so intTapCount stays 1 and the attempt waits
								// for another cover.
								if(intTapCount == 0 || intTapCount ==2){
									intTapCount = 0;
									intTapCount++;
									sptPreviousCover = sptCover1;
									sptPreviousAnimal = sptCover1Elelment;
									entPrevious = ent1;
									showAnimal(sptCover1, sptCover1Elelment);
								}else if(intTapCount == 1 && (sptPreviousCover.getX() != sptCover1.getX())){
									entCurrent = ent1;

									// Tags are ints, so == compares the object indexes. Equal tags
									// mean both covers hide the same object.
									if (sptPreviousCover.getTag() == sptCover1.getTag()) {
										showAnimalPair(sptCover1, sptCover1Elelment, sptPreviousCover, sptPreviousAnimal);
										removeTouchArea(sptCover1, sptPreviousCover);	
										intTapCount = 0;
										// A match on either cover of pair 1 speaks pair 1's object
										// name.
										if(sndAnimal1.isLoaded()){
											sndAnimal1.play();		
										}
									}else {
										showAnimalDiff(sptCover1, sptCover1Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount = 0;
									}	
								}

							}
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,	pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptCover1);	
				ent1.attachChild(sptCover1);
				sptCover1.setTag(arrRandomElement[0]);
				// Centres the object horizontally over the cover and places it 10 px below the
				// slot top. For example, a cover at x 90 that is 200 wide with a 160-wide object
				// gives 90 + 100 - 80 = 110.
				sptCover1Elelment.setPosition((sptCover1.getX() + sptCover1.getWidth() / 2)
						- (sptCover1Elelment.getWidth() / 2), arrCoverPosition[arrRandomPosition[index]].y + 10);
				sptCover1Elelment.setTag(arrRandomElement[0]);
				attachChild(ent1);
				// The z-index equals the slot number, so after sortChildren a cover in a higher
				// slot is drawn over those in lower slots.
				ent1.setZIndex(arrRandomPosition[index]);

			}else if (index == 1) {

				ent2 = new Entity();
				// Cover 2 is the partner of cover 1: it uses the same picture and the same tag,
				// arrRandomElement[0].
				sptCover2Elelment = new Sprite(arrCoverPosition[arrRandomPosition[index]].x	, arrCoverPosition[arrRandomPosition[index]].y,  hiddenAnimal1TexureRegion, _context.getEngine().getVertexBufferObjectManager());
				registerTouchArea(sptCover2Elelment);
				ent2.attachChild(sptCover2Elelment);	
				sptCover2 = new Sprite(arrCoverPosition[arrRandomPosition[index]].x, arrCoverPosition[arrRandomPosition[index]].y, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager()){
					@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final	float pTouchAreaLocalX, final float pTouchAreaLocalY) {	
						Log.d("Spt ", "Spt 2 + tag " + this.getTag());
						if (pSceneTouchEvent.isActionDown()){

							if (!isAnimating) {
								if(intTapCount == 0 || (intTapCount ==2 && !isAnimating)){
									intTapCount = 0;
									intTapCount++;
									sptPreviousCover = sptCover2;
									sptPreviousAnimal = sptCover2Elelment;
									entPrevious = ent2;
									showAnimal(sptCover2, sptCover2Elelment);
								}else if(intTapCount == 1 && (sptPreviousCover.getX() != sptCover2.getX())){
									entCurrent = ent2;

									if (sptPreviousCover.getTag() == sptCover2.getTag()) {
										showAnimalPair(sptCover2, sptCover2Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount = 0;
										if(sndAnimal1.isLoaded()){
											sndAnimal1.play();		
										}
									}else {
										showAnimalDiff(sptCover2, sptCover2Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount = 0;
									}	
								}

							}
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,	pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptCover2);
				ent2.attachChild(sptCover2);
				sptCover2.setTag(arrRandomElement[0]);
				sptCover2Elelment.setPosition((sptCover2.getX() + sptCover2.getWidth() / 2)
						- (sptCover2Elelment.getWidth() / 2), arrCoverPosition[arrRandomPosition[index]].y + 10);
				sptCover2Elelment.setTag(arrRandomElement[0]);
				attachChild(ent2);
				ent2.setZIndex(arrRandomPosition[index]);
			} else if (index == 2) {
				// Covers 3 and 4 hide pair 2: the second picture, tag arrRandomElement[1], and
				// spoken name sndAnimal2.
				ent3 = new Entity();
				sptCover3Elelment = new Sprite(arrCoverPosition[arrRandomPosition[index]].x	, arrCoverPosition[arrRandomPosition[index]].y,  hiddenAnimal2TexureRegion, _context.getEngine().getVertexBufferObjectManager());
				registerTouchArea(sptCover3Elelment);
				ent3.attachChild(sptCover3Elelment);	
				sptCover3 = new Sprite(arrCoverPosition[arrRandomPosition[index]].x, arrCoverPosition[arrRandomPosition[index]].y, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager()){
					@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final	float pTouchAreaLocalX, final float pTouchAreaLocalY) {						
						if (pSceneTouchEvent.isActionDown()){

							Log.d("Spt ", "Spt 3 + tag " + this.getTag());
							if (!isAnimating) {
								if(intTapCount == 0 || (intTapCount ==2 && !isAnimating)){
									intTapCount = 0;
									intTapCount++;
									entPrevious = ent3;
									sptPreviousCover = sptCover3;
									sptPreviousAnimal = sptCover3Elelment;
									showAnimal(sptCover3, sptCover3Elelment);
								}else if(intTapCount == 1 && (sptPreviousCover.getX() != sptCover3.getX())){
									entCurrent = ent3;

									if (sptPreviousCover.getTag() == sptCover3.getTag()) {
										removeTouchArea(sptCover3, sptPreviousCover);
										showAnimalPair(sptCover3, sptCover3Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount = 0;
										if(sndAnimal2.isLoaded()){
											sndAnimal2.play();		
										}
									}else {
										showAnimalDiff(sptCover3, sptCover3Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount = 0;
									}	
								}

							}
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,	pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptCover3);		
				ent3.attachChild(sptCover3);
				sptCover3.setTag(arrRandomElement[1]);
				sptCover3Elelment.setPosition((sptCover3.getX() + sptCover3.getWidth() / 2) - 
						(sptCover3Elelment.getWidth() / 2), arrCoverPosition[arrRandomPosition[index]].y + 10);
				sptCover3Elelment.setTag(arrRandomElement[1]);
				attachChild(ent3);
				ent3.setZIndex(arrRandomPosition[index]);

			} else if (index == 3) {
				ent4 = new Entity();
				sptCover4Elelment = new Sprite(arrCoverPosition[arrRandomPosition[index]].x	, arrCoverPosition[arrRandomPosition[index]].y,  hiddenAnimal2TexureRegion, _context.getEngine().getVertexBufferObjectManager());
				registerTouchArea(sptCover4Elelment);
				ent4.attachChild(sptCover4Elelment);	
				sptCover4 = new Sprite(arrCoverPosition[arrRandomPosition[index]].x, arrCoverPosition[arrRandomPosition[index]].y, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager()){
					@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final	float pTouchAreaLocalX, final float pTouchAreaLocalY) {						
						if (pSceneTouchEvent.isActionDown()){

							Log.d("Spt ", "Spt 4 + tag " + this.getTag());
							if (!isAnimating) {
								if(intTapCount == 0 || (intTapCount ==2 && !isAnimating)){
									intTapCount = 0;
									intTapCount++;
									sptPreviousCover = sptCover4;
									sptPreviousAnimal = sptCover4Elelment;
									entPrevious = ent4;
									showAnimal(sptCover4, sptCover4Elelment);
								}else if(intTapCount == 1 && (sptPreviousCover.getX() != sptCover4.getX())){
									entCurrent = ent4;

									if (sptPreviousCover.getTag() == sptCover4.getTag()) {
										removeTouchArea(sptCover4, sptPreviousCover);
										showAnimalPair(sptCover4, sptCover4Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount = 0;
										if(sndAnimal2.isLoaded()){
											sndAnimal2.play();		
										}
									}else {
										showAnimalDiff(sptCover4, sptCover4Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount = 0;
									}	
								}

							}
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,	pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptCover4);
				ent4.attachChild(sptCover4);	

				sptCover4.setTag(arrRandomElement[1]);
				sptCover4Elelment.setTag(arrRandomElement[1]);
				sptCover4Elelment.setPosition((sptCover4.getX() + sptCover4.getWidth() / 2) - (sptCover4Elelment.getWidth() / 2), arrCoverPosition[arrRandomPosition[index]].y + 10);
				attachChild(ent4);
				ent4.setZIndex(arrRandomPosition[index]);

			} else if (index == 4) {
				// Covers 5 and 6 hide pair 3: the third picture, tag arrRandomElement[2], and
				// spoken name sndAnimal3.
				ent5 = new Entity();
				sptCover5Elelment = new Sprite(arrCoverPosition[arrRandomPosition[index]].x	, arrCoverPosition[arrRandomPosition[index]].y,  hiddenAnimal3TexureRegion, _context.getEngine().getVertexBufferObjectManager());
				registerTouchArea(sptCover5Elelment);
				ent5.attachChild(sptCover5Elelment);	
				sptCover5 = new Sprite(arrCoverPosition[arrRandomPosition[index]].x, arrCoverPosition[arrRandomPosition[index]].y, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager()){
					@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final	float pTouchAreaLocalX, final float pTouchAreaLocalY) {						
						if (pSceneTouchEvent.isActionDown()){

							Log.d("Spt ", "Spt 5 + tag " + this.getTag());
							if (!isAnimating) {
								if(intTapCount == 0 || (intTapCount ==2 && !isAnimating)){
									intTapCount = 0;
									intTapCount++;
									sptPreviousCover = sptCover5;
									sptPreviousAnimal = sptCover5Elelment;
									entPrevious = ent5;
									showAnimal(sptCover5, sptCover5Elelment);
								}else if(intTapCount == 1 && (sptPreviousCover.getX() != sptCover5.getX())){
									entCurrent = ent5;

									if (sptPreviousCover.getTag() == sptCover5.getTag()) {
										removeTouchArea(sptCover5, sptPreviousCover);
										showAnimalPair(sptCover5, sptCover5Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount = 0;
										if(sndAnimal3.isLoaded()){
											sndAnimal3.play();		
										}
									}else {
										showAnimalDiff(sptCover5, sptCover5Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount = 0;
									}	
								}

							}
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,	pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptCover5);
				ent5.attachChild(sptCover5);
				sptCover5.setTag(arrRandomElement[2]);

				sptCover5Elelment.setTag(arrRandomElement[2]);
				sptCover5Elelment.setPosition((sptCover5.getX() + sptCover5.getWidth() / 2) - (sptCover5Elelment.getWidth() / 2), arrCoverPosition[arrRandomPosition[index]].y + 10);
				attachChild(ent5);
				ent5.setZIndex(arrRandomPosition[index]);

			} else if (index == 5) {
				ent6 = new Entity();
				sptCover6Elelment = new Sprite(arrCoverPosition[arrRandomPosition[index]].x	, arrCoverPosition[arrRandomPosition[index]].y,  hiddenAnimal3TexureRegion, _context.getEngine().getVertexBufferObjectManager());
				registerTouchArea(sptCover6Elelment);
				ent6.attachChild(sptCover6Elelment);
				sptCover6 = new Sprite(arrCoverPosition[arrRandomPosition[index]].x, arrCoverPosition[arrRandomPosition[index]].y, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager()){
					@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final	float pTouchAreaLocalX, final float pTouchAreaLocalY) {						
						if (pSceneTouchEvent.isActionDown()){

							Log.d("Spt ", "Spt 6 + tag " + this.getTag());
							if (!isAnimating) {
								if(intTapCount == 0 || (intTapCount ==2 && !isAnimating)){
									intTapCount = 0;
									intTapCount++;
									sptPreviousCover = sptCover6;
									sptPreviousAnimal = sptCover6Elelment;
									entPrevious = ent6;
									showAnimal(sptCover6, sptCover6Elelment);
								}else if(intTapCount == 1 && (sptPreviousCover.getX() != sptCover6.getX())){
									entCurrent = ent6;

									if (sptPreviousCover.getTag() == sptCover6.getTag()) {
										removeTouchArea(sptCover6, sptPreviousCover);
										showAnimalPair(sptCover6, sptCover6Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount = 0;
										if(sndAnimal3.isLoaded()){
											sndAnimal3.play();		
										}
									}else {
										showAnimalDiff(sptCover6, sptCover6Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount = 0;
									}	
								}

							}
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,	pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptCover6);
				ent6.attachChild(sptCover6);
				sptCover6.setTag(arrRandomElement[2]);
				sptCover6Elelment.setTag(arrRandomElement[2]);
				sptCover6Elelment.setPosition((sptCover6.getX() + sptCover6.getWidth() / 2) - (sptCover6Elelment.getWidth() / 2), arrCoverPosition[arrRandomPosition[index]].y + 10);
				attachChild(ent6);
				ent6.setZIndex(arrRandomPosition[index]);

			} else if (index == 6) {
				// Covers 7 and 8 hide pair 4: the fourth picture, tag arrRandomElement[3], and
				// spoken name sndAnimal4.
				ent7 = new Entity();
				sptCover7Elelment = new Sprite(arrCoverPosition[arrRandomPosition[index]].x	, arrCoverPosition[arrRandomPosition[index]].y,  hiddenAnimal4TexureRegion, _context.getEngine().getVertexBufferObjectManager());
				registerTouchArea(sptCover7Elelment);
				ent7.attachChild(sptCover7Elelment);
				sptCover7 = new Sprite(arrCoverPosition[arrRandomPosition[index]].x, arrCoverPosition[arrRandomPosition[index]].y, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager()){
					@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final	float pTouchAreaLocalX, final float pTouchAreaLocalY) {						

						Log.d("Spt ", "Spt 7 + tag " + this.getTag());
						if (pSceneTouchEvent.isActionDown()){

							if (!isAnimating) {
								if(intTapCount == 0 || (intTapCount ==2 && !isAnimating)){
									intTapCount = 0;
									intTapCount++;
									sptPreviousCover = sptCover7;
									sptPreviousAnimal = sptCover7Elelment;
									entPrevious = ent7;
									showAnimal(sptCover7, sptCover7Elelment);
								}else if(intTapCount == 1 && (sptPreviousCover.getX() != sptCover7.getX())){
									entCurrent = ent7;

									if (sptPreviousCover.getTag() == sptCover7.getTag()) {
										removeTouchArea(sptCover7, sptPreviousCover);
										showAnimalPair(sptCover7, sptCover7Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount = 0;
										if(sndAnimal4.isLoaded()){
											sndAnimal4.play();		
										}
									}else {
										showAnimalDiff(sptCover7, sptCover7Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount = 0;
									}	
								}

							}
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,	pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptCover7);
				ent7.attachChild(sptCover7);
				sptCover7.setTag(arrRandomElement[3]);
				sptCover7Elelment.setTag(arrRandomElement[3]);
				sptCover7Elelment.setPosition((sptCover7.getX() + sptCover7.getWidth() / 2) - (sptCover7Elelment.getWidth() / 2), arrCoverPosition[arrRandomPosition[index]].y + 10);
				attachChild(ent7);
				ent7.setZIndex(arrRandomPosition[index]);

			} else {
				// Handles index 7, which exists only when there are four pairs and so eight slots.
				ent8 = new Entity();
				sptCover8Elelment = new Sprite(arrCoverPosition[arrRandomPosition[index]].x	, arrCoverPosition[arrRandomPosition[index]].y,  hiddenAnimal4TexureRegion, _context.getEngine().getVertexBufferObjectManager());
				registerTouchArea(sptCover8Elelment);
				ent8.attachChild(sptCover8Elelment);	
				sptCover8 = new Sprite(arrCoverPosition[arrRandomPosition[index]].x, arrCoverPosition[arrRandomPosition[index]].y, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager()){
					@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final	float pTouchAreaLocalX, final float pTouchAreaLocalY) {						

						Log.d("Spt ", "Spt 8 + tag " + this.getTag());
						if (pSceneTouchEvent.isActionDown()){

							if (!isAnimating) {
								if(intTapCount == 0 || (intTapCount ==2 && !isAnimating)){
									intTapCount = 0;
									intTapCount++;
									sptPreviousCover = sptCover8;
									sptPreviousAnimal = sptCover8Elelment;
									entPrevious = ent8;
									showAnimal(sptCover8, sptCover8Elelment);
								}else if(intTapCount == 1 && (sptPreviousCover.getX() != sptCover8.getX())){
									entCurrent = ent8;

									if (sptPreviousCover.getTag() == sptCover8.getTag()) {
										showAnimalPair(sptCover8, sptCover8Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount = 0;
										if(sndAnimal4.isLoaded()){
											sndAnimal4.play();		
										}
									}else {
										showAnimalDiff(sptCover8, sptCover8Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount = 0;
									}	
								}

							}
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,	pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptCover8);
				ent8.attachChild(sptCover8);
				sptCover8.setTag(arrRandomElement[3]);
				sptCover8Elelment.setTag(arrRandomElement[3]);
				sptCover8Elelment.setPosition((sptCover8.getX() + sptCover8.getWidth() / 2) - (sptCover8Elelment.getWidth() / 2), arrCoverPosition[arrRandomPosition[index]].y + 10);
				attachChild(ent8);
				ent8.setZIndex(arrRandomPosition[index]);

			}
		}
		// Reorders the scene's children by the z-indexes just set, with the slot number deciding
		// the overlap between covers.
		sortChildren();
	}

	/**
	 * Picks intTotalPair in 2..4, then fills arrRandomElement by drawing object indexes 0..21. A
	 * draw is kept only if no entry of the array, filled or not, already holds that value.
	 * Rejected draws are retried, so the loop ends with distinct values.
	 */
	public void getRandomElement(){
		intTotalPair = (random.nextInt((intMaxPair - intMinPair) + 1) + intMinPair);

		arrRandomElement = new int[intTotalPair];

		int index = 0;
		while (index < intTotalPair) {
			int currentPostion = (random.nextInt((intMaxElement - intMinElement) + 1) + intMinElement);

			boolean isExist = true;

			for (int i = 0; i < arrRandomElement.length; i++) {

				if(arrRandomElement[i] == currentPostion){
					isExist = false;
					break;
				}
			}

			if(isExist){
				arrRandomElement[index] = currentPostion;
				Log.d("arrRandomElement", ""+arrRandomElement[index]);
				index++;
			}
		}
	}

	/**
	 * Gives each cover its own slot, using the same retry scan as getRandomElement over the whole
	 * array. For example, 3 pairs need 6 distinct draws from 0..7.
	 */
	public void getRandomPosition(){
		
		intTotalPosition =  intTotalPair * 2;

		arrRandomPosition = new int[intTotalPosition];

		int index = 0;
		while (index < intTotalPosition) {
			int currentPostion = (random.nextInt((intMaxPosition - intMinPosition) + 1) + intMinPosition);

			boolean isExist = true;

			for (int i = 0; i < arrRandomPosition.length; i++) {

				if(arrRandomPosition[i] == currentPostion){

					// position 0 matches the unfilled slots, so it is only accepted for the last slot
					if(index == 7 && arrRandomPosition[i] ==0 ){
						isExist = true;
						break;
					}else {
						isExist = false;
						break;	
					}
				}
			}

			if(isExist){
				arrRandomPosition[index] = currentPostion;
				Log.d("arrRandomPosition", ""+arrRandomPosition[index]);
				index++;
			}
		}
	}

	public void removeTouchArea(final Sprite sptCover,
			final Sprite preSptCover) {


	}

	/**
	 * Raises the object by three quarters of its height in 0.2 s, moving y to y - h + h/4; a 160
	 * px tall object moves up 120 px. The listener clears isAnimating when the move ends, and that
	 * is what lets the second tap through. A loop count of 1 runs the sequence once.
	 */
	public void showAnimal(Sprite sptCover, Sprite sptAnimal) {

		isAnimating = true;
		
		float duration = 0.2f;
		MoveYModifier moveDownUP = new MoveYModifier(duration,sptAnimal.getY(),sptAnimal.getY() - sptAnimal.getHeight() + sptAnimal.getHeight() / 4,new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {


			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				isAnimating = false;
			}

		});

		sptAnimal.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(moveDownUP), 1));

	}

	/**
	 * Handles a matched pair. It counts the pair and raises the second object, since the first is
	 * still up from showAnimal. Both objects and covers then hold and shrink together. It sets
	 * isGameOver at the last pair so the question can no longer be replayed, then starts a burst
	 * on each cover.
	 */
	public void showAnimalPair(Sprite sptCover, Sprite sptAnimal, Sprite sptPreviousCover, Sprite sptPreviousAnimal) {


		intCurrentPairCount ++;
		
		isAnimating = true;

		MoveYModifier moveDownUP = new MoveYModifier(0.2f, sptAnimal.getY(), sptAnimal.getY() - sptAnimal.getHeight() + sptAnimal.getHeight() / 4);

		// A zero-distance move used as a 0.5 s wait at the raised height, before the 0.3 s shrink.
		MoveYModifier stayAnimal = new MoveYModifier(0.5f, sptAnimal.getY() - sptAnimal.getHeight() + sptAnimal.getHeight() / 4, sptAnimal.getY() - sptAnimal.getHeight() + sptAnimal.getHeight() / 4);

		ScaleModifier scaleToZero = new ScaleModifier(0.3f, 1f, 0.0f);

		AlphaModifier alphaToZero = new AlphaModifier(0.2f, 1.0f,0.0f);

		sptAnimal.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(moveDownUP,stayAnimal,scaleToZero), 1));


		// Zero-distance moves act as timed waits, so the first object and both covers start
		// shrinking at 0.7 s, together with the second object. They then also fade over 0.2 s.
		MoveYModifier moveDownUP2 = new MoveYModifier(0.2f, sptPreviousAnimal.getY(), sptPreviousAnimal.getY());
		MoveYModifier stayAnimal2 = new MoveYModifier(0.5f, sptPreviousAnimal.getY(), sptPreviousAnimal.getY());

		sptPreviousAnimal.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(moveDownUP2,stayAnimal2,scaleToZero,alphaToZero), 1));


		MoveYModifier moveDownUP3 = new MoveYModifier(0.2f, sptCover.getY(), sptCover.getY());
		MoveYModifier stayCover = new MoveYModifier(0.5f, sptCover.getY(), sptCover.getY());

		sptCover.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(moveDownUP3,stayCover,scaleToZero,alphaToZero), 1));

		MoveYModifier moveDownUP4 = new MoveYModifier(0.2f, sptPreviousCover.getY(), sptPreviousCover.getY());
		MoveYModifier stayCover2 = new MoveYModifier(0.5f, sptPreviousCover.getY(), sptPreviousCover.getY());

		sptPreviousCover.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(moveDownUP4,stayCover2,scaleToZero,alphaToZero), 1));

		if(intCurrentPairCount == intTotalPair){
			isGameOver = true;
		}	
		
		// Only the first burst plays the magic sound. The second burst's end drives Bella's
		// reaction.
		showMagicAnim(sptCover,sptAnimal);
		showMagicAnim2(sptPreviousCover,sptPreviousAnimal);
	}


	/**
	 * Handles a mismatch. The second object rises 0.2 s, stays 0.5 s and drops back 0.2 s. The
	 * first object, already raised, waits 0.7 s and then drops by three quarters of its height,
	 * 120 px for a 160 px object, so both land at the same moment. The covers do not move.
	 */
	public void showAnimalDiff(Sprite sptCover, Sprite sptAnimal, Sprite sptPreviousCover, Sprite sptPreviousAnimal) {



		isAnimating = true;


		MoveYModifier moveDownUP2= new MoveYModifier(0.2f, sptAnimal.getY(), sptAnimal.getY() - sptAnimal.getHeight() + sptAnimal.getHeight() / 4);

		MoveYModifier stayAnimal2 = new MoveYModifier(0.5f, sptAnimal.getY() - sptAnimal.getHeight() + sptAnimal.getHeight() / 4, sptAnimal.getY() - sptAnimal.getHeight() + sptAnimal.getHeight() / 4);
		MoveYModifier moveUPDown2= new MoveYModifier(0.2f, sptAnimal.getY() - sptAnimal.getHeight() + sptAnimal.getHeight() / 4, sptAnimal.getY());
		

		sptAnimal.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(moveDownUP2,stayAnimal2,moveUPDown2), 1));

	
		MoveYModifier stayAnimal1 = new MoveYModifier(0.2f, sptPreviousAnimal.getY(), sptPreviousAnimal.getY());
		MoveYModifier stayAnimal3 = new MoveYModifier(0.5f, sptPreviousAnimal.getY(), sptPreviousAnimal.getY());
		MoveYModifier moveUPDown = new MoveYModifier(0.2f, sptPreviousAnimal.getY(), sptPreviousAnimal.getY() + sptPreviousAnimal.getHeight() - sptPreviousAnimal.getHeight() / 4);



		sptPreviousAnimal.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(stayAnimal1,stayAnimal3,moveUPDown), 1));

		
		// isAnimating stays set until the wrong-answer feedback finishes, so no new attempt can
		// start while the objects are dropping.
		showIncorrectAnim(sptAnimal);
	}


		/**
		 * Centres a magic burst on the cover using x = cover.x - burst.w/2 + cover.w/2, and the
		 * same pattern for y. The constructor position is replaced immediately after attaching.
		 * When the burst's frames finish, the listener hides the burst, the cover and the object,
		 * and zeroes their alpha.
		 */
		public void showMagicAnim(final Sprite sptCover, final Sprite sptAnimal){
			
			isAnimating = true;
			
			final AnimatedSprite spriteAnim = new AnimatedSprite(sptCover.getX()	- sptCover.getWidth() / 2, sptCover.getY(),
					playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
				
		attachChild(spriteAnim);
		
		playSceneActivity.sndBNBMagic.play();
		spriteAnim.setPosition((sptCover.getX()	- spriteAnim.getWidth() / 2)
						+ (sptCover.getWidth() / 2),
						(sptCover.getY() - spriteAnim.getHeight() / 2)
								+ (sptCover.getHeight() / 2));
		spriteAnim.animate(playSceneActivity.commonMagicSpped,0,		
		new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(
					AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {		
	
			}

			@Override
			public void onAnimationFrameChanged(
					AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex,
					int pNewFrameIndex) {

			}

			@Override
			public void onAnimationLoopFinished(
					AnimatedSprite pAnimatedSprite,
					int pRemainingLoopCount,
					int pInitialLoopCount) {
				Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
			}

			@Override
			public void onAnimationFinished(
					AnimatedSprite pAnimatedSprite) {

					spriteAnim.setVisible(false);
					sptCover.setVisible(false);
					sptCover.setAlpha(0);
					
					sptAnimal.setVisible(false);
					sptAnimal.setAlpha(0);
			}
		}) ;
		
		}
		
		/**
		 * Same burst as showMagicAnim but without the sound. Its finish clears isAnimating and
		 * calls showCorrectAnim, so each matched pair produces one Bella reaction.
		 */
		public void showMagicAnim2(final Sprite sptCover, final Sprite sptAnimal){
					
			final AnimatedSprite spriteAnim = new AnimatedSprite(sptCover.getX()	- sptCover.getWidth() / 2, sptCover.getY(),
					playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
		
			
		attachChild(spriteAnim);
				
		spriteAnim.setPosition((sptCover.getX()	- spriteAnim.getWidth() / 2)
						+ (sptCover.getWidth() / 2),
						(sptCover.getY() - spriteAnim.getHeight() / 2)
								+ (sptCover.getHeight() / 2));
		spriteAnim.animate(playSceneActivity.commonMagicSpped,0,		
		new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(
					AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {		
	
			}

			@Override
			public void onAnimationFrameChanged(
					AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex,
					int pNewFrameIndex) {

			}

			@Override
			public void onAnimationLoopFinished(
					AnimatedSprite pAnimatedSprite,
					int pRemainingLoopCount,
					int pInitialLoopCount) {
				Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
			}

			@Override
			public void onAnimationFinished(
					AnimatedSprite pAnimatedSprite) {

			sptCover.setVisible(false);
			sptCover.setAlpha(0);
					
			sptAnimal.setVisible(false);
			sptAnimal.setAlpha(0);
			
			isAnimating = false;
			
			if(intCurrentPairCount == intTotalPair){
				isGameOver	= true;
			}
			
			spriteAnim.setVisible(false);
			showCorrectAnim();
			}
		}) ;	
		}
		
		
		/**
		 * Removes the two sprites from the scene's own child list.
		 */
		public void hideAnim(final Sprite sptCover, final Sprite sptAnimal){
			
			detachChild(sptCover);
			detachChild(sptAnimal);
		}	
		


/**
 * Stops any running feedback and attaches a fresh feedback sprite, one of two variants, at Bella's
 * position. It plays the praise clip for the current pair count and animates Bella's reaction. At
 * the last pair it schedules the scene change.
 */
public void showCorrectAnim(){
	
		
		
		
	intSelectedRandomAnim = random.nextInt((intMaxRandomAnim - intMinRandomAnim) + 1) + intMinRandomAnim;

	if(spriteAnimBellaFeedBack.isAnimationRunning()){
		spriteAnimBellaFeedBack.stopAnimation();
		spriteAnimBellaFeedBack.setVisible(false);
	}
	
	if (intSelectedRandomAnim == 1) {
		spriteAnimBellaFeedBack = new AnimatedSprite(sptBella.getX(), sptBella.getY(),playSceneActivity.regBellaCorrect1, _context.getVertexBufferObjectManager());

	} else {
		spriteAnimBellaFeedBack = new AnimatedSprite(sptBella.getX(), sptBella.getY(),playSceneActivity.regBellaCorrect2, _context.getVertexBufferObjectManager());

	}

	attachChild(spriteAnimBellaFeedBack);
	
	// Pair count 1 plays clip 1; 2 stops clip 1 and plays clip 2; 3 stops clip 2 and plays clip 3;
	// any other count stops clip 3 and plays clip 4.
	if (intCurrentPairCount == 1) {
		if (sndCorrect1.isLoaded()) {
			sndCorrect1.play();
		}
	} else if (intCurrentPairCount == 2) {
		try {
			
		if (sndCorrect1.isLoaded()) {
			sndCorrect1.stop();
		}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (sndCorrect2.isLoaded()) {
			sndCorrect2.play();
		}
	} else if (intCurrentPairCount == 3) {
		try {
			if (sndCorrect2.isLoaded()) {
				sndCorrect2.stop();
			}			
		} catch (Exception e) {
			e.printStackTrace();
		}

		
		if (sndCorrect3.isLoaded()) {
			sndCorrect3.play();
		}		
	} else {
		try {
			if (sndCorrect3.isLoaded()) {
				sndCorrect3.stop();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (sndCorrect4.isLoaded()) {
			sndCorrect4.play();
		}		
	}
	

	// 150 ms per frame with loop count 0. When it starts, Bella is hidden and the feedback sprite
	// is shown; when it finishes, the two swap back.
	spriteAnimBellaFeedBack.animate(150, 0,			
			new AnimatedSprite.IAnimationListener() {
		@Override
		public void onAnimationStarted(
				AnimatedSprite pAnimatedSprite,
				int pInitialLoopCount) {		
			sptBella.setVisible(false);
			spriteAnimBellaFeedBack.setVisible(true);
		}

		@Override
		public void onAnimationFrameChanged(
				AnimatedSprite pAnimatedSprite,
				int pOldFrameIndex,
				int pNewFrameIndex) {
		}

		@Override
		public void onAnimationLoopFinished(
				AnimatedSprite pAnimatedSprite,
				int pRemainingLoopCount,
				int pInitialLoopCount) {
		}

		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
			// Resets both tapped groups' z-index to 1 and calls sortSceneChild.
			entCurrent.setZIndex(1);
			entPrevious.setZIndex(1);
			sortSceneChild();
			// End of round: stops both animations and schedules changeScene 1 s later on the
			// executor, so it runs off the update thread. isChangeSceneCalled keeps it to one
			// schedule.
			if (intCurrentPairCount == intTotalPair) {
				if(sptBella.isAnimationRunning()){
					sptBella.stopAnimation();
				}
				if(spriteAnimBellaFeedBack.isAnimationRunning()){
					spriteAnimBellaFeedBack.stopAnimation();
				}
				if(!isChangeSceneCalled){
					isChangeSceneCalled = true;
					exec.schedule(new Runnable() {
						@Override
						public void run() {	
							changeScene();			
						}
					}, 1, TimeUnit.SECONDS);
				}
			}
			spriteAnimBellaFeedBack.setVisible(false);
			sptBella.setVisible(true);

		}

	});

}
	
	
/**
 * Wrong-answer counterpart of showCorrectAnim, with a random incorrect animation and a random
 * wrong clip. Its finish clears isAnimating, which is what lets a new attempt begin after
 * showAnimalDiff.
 */
public void showIncorrectAnim(final Sprite sptAnimal){
	
	if(spriteAnimBellaFeedBack.isAnimationRunning()){
		spriteAnimBellaFeedBack.stopAnimation();
		spriteAnimBellaFeedBack.setVisible(false);
	}
	
	intSelectedRandomAnim = random.nextInt((intMaxRandomAnim - intMinRandomAnim) + 1) + intMinRandomAnim;

	if (intSelectedRandomAnim == 1) {
		spriteAnimBellaFeedBack = new AnimatedSprite(sptBella.getX(), sptBella.getY(),playSceneActivity.regBellaIncorrect1, _context.getVertexBufferObjectManager());

	} else {
		spriteAnimBellaFeedBack = new AnimatedSprite(sptBella.getX(), sptBella.getY(),playSceneActivity.regBellaIncorrect2, _context.getVertexBufferObjectManager());

	}

	attachChild(spriteAnimBellaFeedBack);

	playWorngSnd();
	
	spriteAnimBellaFeedBack.animate(150, 0,			
			new AnimatedSprite.IAnimationListener() {
		@Override
		public void onAnimationStarted(
				AnimatedSprite pAnimatedSprite,
				int pInitialLoopCount) {
			sptBella.setVisible(false);
			spriteAnimBellaFeedBack.setVisible(true);
		}

		@Override
		public void onAnimationFrameChanged(
				AnimatedSprite pAnimatedSprite,
				int pOldFrameIndex,
				int pNewFrameIndex) {
		}

		@Override
		public void onAnimationLoopFinished(
				AnimatedSprite pAnimatedSprite,
				int pRemainingLoopCount,
				int pInitialLoopCount) {
		}

		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
		
			isAnimating = false;
			
			entCurrent.setZIndex(1);
			entPrevious.setZIndex(1);		
			sortSceneChild();
			
			sptBella.setVisible(true);
			spriteAnimBellaFeedBack.setVisible(false);
		}

	});
	
}

/**
 * Drops the sprite references and then asks the activity to change scenes. When reached from
 * showCorrectAnim's timer, it runs on the executor thread.
 */
public void changeScene() {
	cleanUp();	
	playSceneActivity.chageScenne();
	
}

	/**
	 * Picks 1..3 and plays the matching wrong-answer clip held by the activity.
	 */
	public void playWorngSnd(){
		
		intSelectedWrongSnd = random.nextInt((intMaxWrongSnd - intMinWrongSnd) + 1) + intMinWrongSnd;
		if (intSelectedWrongSnd == 1) {
			
			playSceneActivity.sndWrong1Bella.play();
		} else if (intSelectedWrongSnd == 2) {
			
			playSceneActivity.sndWrong2Bella.play();
		} else {
			
			playSceneActivity.sndWrong3Bella.play();
		}
	}

	/**
	 * Nulls this class's cover and object fields and posts the executor shutdown to the update
	 * thread. Under the default ScheduledThreadPoolExecutor policy, delayed tasks already queued
	 * still run after shutdown, but any new schedule call is rejected.
	 */
	public void cleanUp() {


		if (sptCover1 != null) {
			sptCover1 = null;
		}
		if (sptCover2 != null) {
			sptCover2 = null;
		}
		if (sptCover3 != null) {
			sptCover3 = null;
		}
		if (sptCover4 != null) {
			sptCover4 = null;
		}
		if (sptCover5 != null) {
			sptCover5 = null;
		}
		if (sptCover6 != null) {
			sptCover6 = null;
		}
		if (sptCover7 != null) {
			sptCover8 = null;
		}

		if (sptCover1Elelment != null) {
			sptCover1Elelment = null;
		}
		if (sptCover2Elelment != null) {
			sptCover2Elelment = null;
		}
		if (sptCover3Elelment != null) {
			sptCover3Elelment = null;
		}
		if (sptCover4Elelment != null) {
			sptCover4Elelment = null;
		}
		if (sptCover5Elelment != null) {
			sptCover5Elelment = null;
		}
		if (sptCover6Elelment != null) {
			sptCover6Elelment = null;
		}
		if (sptCover7Elelment != null) {
			sptCover7Elelment = null;
		}
		if (sptCover8Elelment != null) {
			sptCover8Elelment = null;
		}

		playSceneActivity.runOnUpdateThread(new Runnable() {
			public void run() {
				exec.shutdown();
			};
		});

	}

	/**
	 * Sets the font and atlas sizes for the screen type; for example, large and xlarge use font
	 * 35, 464 by 316 object atlases and 566 by 308 cover atlases. A type not listed keeps the
	 * field initial values. It must run before LoadPairGameResources reads these sizes.
	 */
	public void setParameter() {

		switch (playSceneActivity.scnType) {
		case small:
			intSizeFont = 20;

			texHiddenEleWidth = 160;
			texHiddenEleHeight = 160;


			texHiddenEleCoverWidth = 200;
			texHiddenEleCoverHeight = 215;

			texHiddenEleGrassCoverWidth = 200;
			texHiddenEleGrassCoverHeight = 215;
			
			break;

		case normal:
			intSizeFont = 25;

			texHiddenEleWidth = 200;
			texHiddenEleHeight = 200;


			texHiddenEleCoverWidth = 200;
			texHiddenEleCoverHeight = 215;

			texHiddenEleGrassCoverWidth = 200;
			texHiddenEleGrassCoverHeight = 215;

			break;
			
		case large:
		case xlarge:
			intSizeFont = 35;

			texHiddenEleWidth = 464;
			texHiddenEleHeight = 316;

			texHiddenEleCoverWidth = 566;
			texHiddenEleCoverHeight = 308;

			texHiddenEleGrassCoverWidth = 566;
			texHiddenEleGrassCoverHeight = 308;
			
			break;
		}
	}


}
