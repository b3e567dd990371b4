/*
 * Runs a memory-matching round: 2 to 4 pictures are drawn at random from a 33-entry list, each is
 * placed twice under covers at randomly chosen slots out of 8 fixed screen positions, and the
 * player taps covers two at a time to find matching pictures. loadResources picks the background
 * variant, the pictures and their sounds and loads textures and sounds; applyResources then builds
 * the scene through createScene, which lays out the pairs, the question banner, Bella and the
 * buttons. Every cover's touch handler shares intTapCount, the sptPrevious fields and the
 * isAnimating flag: the first tap raises a picture, and the second either resolves a pair through
 * showAnimalPair and the magic and correct animations, or sends the pictures back through
 * showAnimalDiff and the incorrect animation. When intCurrentPairCount reaches intTotalPair, the
 * last correct animation schedules changeScene on the single-thread executor, which clears
 * references and asks the activity for the next scene.
 */
package com.talledor.goingplaces;

import android.graphics.Point;
import android.util.Log;
import android.view.MotionEvent;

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

/**
 * Scene for the pair game, using the inherited _context and playSceneActivity throughout;
 * playSceneActivity.scnType, the screen-size class, drives the font size, the atlas sizes and the
 * cover positions.
 */
public class pairGameSceneGoingShoping extends ManageableSceneGoingShoping
		implements IManageableSceneGoingShoping {

	/******************
	 * Variable Creation
	 */
	
	private AnimatedSprite sptBella;
	/**
	 * Single source of randomness for the background, pictures, slots, sounds and feedback
	 * choices; it is created in loadResources, so it is null until that runs.
	 */
	Random random;

	// Helping Sprite
	Sprite sptCover1, sptCover2, sptCover3,sptCover4,sptCover5,sptCover6,sptCover7,sptCover8;
	/**
	 * Picture sprites, each numbered like the cover that hides it; covers 1 and 2 show the first
	 * chosen picture, 3 and 4 the second, 5 and 6 the third, and 7 and 8 the fourth.
	 */
	Sprite sptCover1Elelment, sptCover2Elelment, sptCover3Elelment,sptCover4Elelment,sptCover5Elelment,sptCover6Elelment,sptCover7Elelment,sptCover8Elelment;
	/**
	 * Eight slot origins for the current screen class, filled by createPositionArray; each entry
	 * of arrRandomPosition is an index into this array.
	 */
	Point[] arrCoverPosition;
	/**
	 * Feedback animation shown in place of sptBella; a new sprite is assigned on each correct or
	 * wrong answer, so the field always refers to the latest one.
	 */
	AnimatedSprite spriteAnimBellaFeedBack;
	/**
	 * Banner behind the question text; createScene creates it with zero size and CreateQuestion
	 * sizes it to fit the text.
	 */
	Rectangle rectTextBG;
	/**
	 * sndCorrect1 to sndCorrect4 play for the first through fourth pair found; sndQues is the
	 * spoken instruction that matches the background variant.
	 */
	Sound sndCorrect1,sndCorrect2,sndCorrect3,sndCorrect4,sndQues;
	/**
	 * Spoken name of each chosen picture, loaded in the same order as arrRandomElement.
	 */
	Sound sndAnimal1,sndAnimal2,sndAnimal3,sndAnimal4;
	/**
	 * Slot index for each cover, in cover order; its length is twice intTotalPair and its values
	 * are distinct numbers in 0..7.
	 */
	int[] arrRandomPosition;
	/**
	 * Index into arrPairsAnimalsImages and arrPairsAnimalSounds for each pair; length intTotalPair
	 * (2 to 4) with distinct values. The same value is also the tag shared by both covers of a
	 * pair.
	 */
	int[] arrRandomElement;
	/**
	 * The images list and the sounds list below are parallel: entry n of each describes the same
	 * object, so both must keep the same order and length (33 entries, indices 0..32).
	 */
	String[] arrPairsAnimalsImages;
	String[] arrPairsAnimalSounds;
	/**
	 * Each entity groups one picture with its cover so the two are ordered together by z-index;
	 * entCurrent and entPrevious hold the entities of the second and first tap.
	 */
	Entity ent1,ent2,ent3,ent4,ent5,ent6,ent7,ent8,entCurrent,entPrevious;
	// helping variables
	int min = 1, max = 2;
	int intMinCovet = 1, intMaxCover = 2;
	/**
	 * Range for the number of pairs; loadResources lowers the minimum to 2 before getRandomElement
	 * draws from it.
	 */
	int intMinPair = 4, intMaxPair = 4;
	/**
	 * Correct-answer sounds are numbered 1..19 in the file names that LoadPairGameSound builds.
	 */
	int intMinCorrectSnd = 1, intMaxCorrectSnd = 19;
	/**
	 * Range of the three wrong-answer sounds chosen in playWorngSnd.
	 */
	int intMinWrongSnd = 1, intMaxWrongSnd = 3;
	/**
	 * Element indices 0..32 match the 33 entries of the image and sound lists; a larger upper
	 * bound would index past the end of those lists.
	 */
	int intMinElement = 0, intMaxElement = 32;
	/**
	 * Slots 0..7 match the eight points in arrCoverPosition.
	 */
	int intMinPosition = 0, intMaxPosition = 7;
	/**
	 * Choice between two correct and two incorrect feedback animations.
	 */
	int intMinRandomAnim = 1,intMaxRandomAnim =2;
	int intSelectedCorrectSnd, intSelectedWrongSnd,intSelectedRandomAnim;
	/**
	 * Taps in the current attempt: 0 means no picture is raised, 1 means one is raised and waits
	 * for its partner. The handlers also accept 2 as a starting state, but they only ever store 0
	 * or 1.
	 */
	int intTapCount =0;
	int intRandomCover;
	/**
	 * Pairs found so far; showAnimalPair increments it first thing, and it is compared with
	 * intTotalPair to detect the end of the round and to choose the correct sound.
	 */
	int intCurrentPairCount =0;
	/**
	 * Number of pairs in this round, drawn in getRandomElement; the round uses twice this many
	 * covers.
	 */
	int intTotalPair;
	int intTotalPosition;
	/**
	 * Blocks cover taps while a raise, pair or mismatch sequence runs; createScene and the show
	 * methods set it, and modifier or animation callbacks and startGame's three-second task clear
	 * it.
	 */
	boolean isAnimating;
	/**
	 * True until startGame's five-second task runs and again after the last pair; repeatSound does
	 * nothing while it is set.
	 */
	boolean isGameOver;
	/**
	 * Keeps repeatSound from restarting the question until five seconds after the last replay
	 * began.
	 */
	boolean isQuesRepeating;
	/**
	 * Atlas sizes for pictures and covers; setParameter overwrites them per screen class before
	 * any texture is built.
	 */
	int texHiddenEleWidth = 160, texHiddenEleHeight = 160;
	int texHiddenEleCoverWidth = 200, texHiddenEleCoverHeight = 215;
	int texHiddenEleGrassCoverWidth = 200, texHiddenEleGrassCoverHeight = 215;

	// Cloud and Stone
	BitmapTextureAtlas coverTexture;
	/**
	 * Cloud or stone region shared by every cover sprite.
	 */
	ITextureRegion coverTexureRegion;

	/**
	 * One atlas and region per chosen picture; only as many are loaded as there are pairs, so with
	 * 2 pairs the third and fourth stay null and createPairs never reads them.
	 */
	BitmapTextureAtlas hiddenAnimal1Texture;
	ITextureRegion hiddenAnimal1TexureRegion;
	
	BitmapTextureAtlas hiddenAnimal2Texture;
	ITextureRegion hiddenAnimal2TexureRegion;
	
	BitmapTextureAtlas hiddenAnimal3Texture;
	ITextureRegion hiddenAnimal3TexureRegion;
	
	BitmapTextureAtlas hiddenAnimal4Texture;
	ITextureRegion hiddenAnimal4TexureRegion;

	// Fonts
	Font font;
	/**
	 * Size passed to FontFactory; setParameter replaces it per screen class.
	 */
	int intSizeFont = 46;
	/**
	 * Keeps the end-of-round scene change from being scheduled more than once.
	 */
	boolean isChangeSceneCalled =false; 
	/**
	 * Cover and picture of the first tap, which the second tap compares against by X position and
	 * tag.
	 */
	Sprite sptPreviousCover, sptPreviousAnimal;
	
	/**
	 * Single-thread scheduler for delayed flag changes, question replays and the end-of-round
	 * scene change; applyResources creates it and cleanUp shuts it down.
	 */
	ScheduledExecutorService exec;
	/**
	 * Background variant, 1 or 2: 1 selects the cloud background, cover, text and question audio,
	 * 2 the rock ones.
	 */
	int intRandomBG;
	/**
	 * Atlas sized to the camera so the full-screen background fits at origin 0,0.
	 */
	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;
	
	
	/**
	 * Passes both activities to the base scene; nothing is loaded until loadResources runs.
	 */
	public pairGameSceneGoingShoping(BaseGameActivity context,
			PlaySceneGoingPlacesActivity activity) {
		super(context,activity);

	}

	/**
	 * Resets ranges and counters on every load so a reused scene starts a fresh round.
	 * setParameter must run before the font and textures are built because it sets their sizes,
	 * and getRandomElement must run before both loaders because they index by arrRandomElement.
	 */
	@Override
	public void loadResources() {
		Log.i("Scene", "Pair");
		
		random = new Random();
		min = 1;
		max = 2;
		intMinCovet = 1;
		intMaxCover = 2;
		// Replaces the field's initial minimum of 4, so a round has 2, 3 or 4 pairs.
		intMinPair = 2;
		intMaxPair = 4;
		intMinElement = 0;
		intMaxElement = 32;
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
		
		// Both flags start true so that repeatSound stays blocked until startGame's five-second
		// task clears them.
		isQuesRepeating =true;		
		isGameOver = true;
		isChangeSceneCalled =false;
		
		arrPairsAnimalsImages = new String[] { 
				"common_bag.png", "common_bicycle.png", "common_biplane.png", 
				"common_bus.png", "common_busstop.png", "common_button.png", 
				"common_car.png", "common_Conductor.png", "common_firefighter.png", 
				"common_handcart.png", "common_hangtag.png", "common_House.png", 
				"common_levers.png", "common_locomotive.png", "common_loudspeaker.png", 
				"common_pilot.png", "common_plane.png", "common_policeman.png", 
				"common_propellor.png", "common_seat.png", "common_signal.png", 
				"common_sticker.png", "common_stopsign.png", "common_suitcase.png", 
				"common_taxi.png", "common_ticket.png", "common_tower.png", 
				"common_train.png", "common_trolley-cart.png", "common_turbine.png", 
				"common_wheel.png", "common_whistle.png", "common_wing.png" 
			};
		
		arrPairsAnimalSounds = new String[] { 
				"Bag.ogg","bicycle.ogg","biplane.ogg",
				"Bus.ogg","Busstop.ogg","Button.ogg",
				"car.ogg","Conductor.ogg","Firefighter.ogg",
				"Handcart.ogg","Handtag.ogg","House.ogg",
				"Levers.ogg","Locomotive.ogg","Loudspeaker.ogg",
				"Pilot.ogg","Plane.ogg","Policeman.ogg",
				"Propellor.ogg","Seat.ogg","Signal.ogg",
				"Sticker.ogg","Stopsign.ogg","Suitcase.ogg",
				"Taxi.ogg","ticket.ogg","Tower.ogg",
				"train.ogg","Trolley-cart.ogg","Turbine.ogg",
				"Wheel.ogg","Whistle.ogg","Wing.ogg"
			};
		
		// Pictures are chosen first; textures and sounds are then loaded for exactly those
		// indices.
		getRandomElement();
		LoadPairGameResources();
		LoadPairGameSound();

	}

	@Override
	public void applyResources() {
		// The executor exists only from this point on, so startGame, repeatSound and the
		// end-of-round scheduling must not run before applyResources.
		exec = Executors.newScheduledThreadPool(1);
		createScene();
		Log.d("Current Game", "BNBPairsGame - GP");

	}

	/**
	 * Picks the background variant, then loads the background, the cover image for that variant,
	 * the font and one texture per chosen picture. It needs random, setParameter's sizes and
	 * arrRandomElement to be set already, which loadResources arranges.
	 */
	public void LoadPairGameResources() {

		// nextInt(2) + 1 yields 1 or 2; the same value later chooses the cover image, the question
		// audio and the question text.
		intRandomBG = random.nextInt(max - min + 1) + min;
		System.out.println("random " + intRandomBG);

		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);

		FileBitmapTextureAtlasSource backgroudPhotoTextureSource;

		// Variant 1 loads goplace_pair_bg1.jpg and variant 2 loads Spday_pair_bg2.jpg; the digit
		// in each name is intRandomBG itself.
		if (intRandomBG == 1) {

			backgroudPhotoTextureSource = FileBitmapTextureAtlasSource.create(CommonVariables
							.getFilePathFromSdcard(
									CommomVariableClasses.basePathOfAssets
											+ "gfx/"
											+ playSceneActivity.strBasePath
											+ "goplace_pair_bg" + intRandomBG
											+ ".jpg", _context));

		} else {
			backgroudPhotoTextureSource = FileBitmapTextureAtlasSource.create(CommonVariables
					.getFilePathFromSdcard(
							CommomVariableClasses.basePathOfAssets
									+ "gfx/"
									+ playSceneActivity.strBasePath
									+ "Spday_pair_bg" + intRandomBG
									+ ".jpg", _context));
		}

		// The region starts at the atlas origin; load() hands the atlas to the texture manager so
		// sprites built from the region can draw.
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(sceneBackgroudTexture, backgroudPhotoTextureSource, 0, 0);
		sceneBackgroudTexture.load();

		intRandomCover = random.nextInt(intMaxCover - intMinCovet + 1)
				+ intMinCovet;

		// Creating Cloud and Stone Cover
		if (intRandomBG == 1) {
			

			// Cloud cover for variant 1, in an atlas sized by setParameter's cover width and
			// height, so the image must fit within that size.
			coverTexture = new BitmapTextureAtlas(
					_context.getTextureManager(), texHiddenEleCoverWidth,
					texHiddenEleCoverHeight,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);

			FileBitmapTextureAtlasSource cloudTextureSource = FileBitmapTextureAtlasSource
					.create(CommonVariables
							.getFilePathFromSdcard(
									CommomVariableClasses.basePathOfAssets
											+ "gfx/"
											+ playSceneActivity.strBasePath
											+ "pair_cloud.png",
									_context));

			coverTexureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromSource(coverTexture, cloudTextureSource, 0, 0);
			coverTexture.load();

		} else {

			// Stone cover for variant 2, in an atlas of the same cover size as the cloud.
			coverTexture = new BitmapTextureAtlas(
					_context.getTextureManager(), texHiddenEleCoverWidth,
					texHiddenEleCoverHeight,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);

			FileBitmapTextureAtlasSource GrassTextureSource = FileBitmapTextureAtlasSource
					.create(CommonVariables
							.getFilePathFromSdcard(
									CommomVariableClasses.basePathOfAssets
											+ "gfx/"
											+ playSceneActivity.strBasePath
											+ "Pairs_stone.png",
									_context));

			coverTexureRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromSource(coverTexture, GrassTextureSource, 0, 0);
			coverTexture.load();

		}

		// Loading Font
		font = FontFactory.createFromAsset(_context.getFontManager(),
				_context.getTextureManager(), 256, 256, _context.getAssets(),
				"font/vagbndb.ttf", intSizeFont, true, -1);
		// The font is built from font/vagbndb.ttf in a 256 by 256 atlas at intSizeFont,
		// antialiased, with color -1, which as an ARGB int is opaque white; it is loaded here so
		// CreateQuestion can use it.
		font.load();

		// Element i goes into atlas i+1; with 2 pairs only atlases 1 and 2 are filled, which
		// matches createPairs reading atlas n for covers 2n-1 and 2n.
		for (int i = 0; i < arrRandomElement.length; i++) {

			if (i == 0) {

				hiddenAnimal1Texture = new BitmapTextureAtlas(
						_context.getTextureManager(),
						texHiddenEleWidth,
						texHiddenEleHeight,
						TextureOptions.BILINEAR_PREMULTIPLYALPHA);

				// The path joins the asset base, gfx/, the screen-class folder, pair_animals/ and
				// the chosen image name; element index 3, for example, loads common_bus.png.
				FileBitmapTextureAtlasSource hiddnTextureSource = FileBitmapTextureAtlasSource
						.create(CommonVariables.getFilePathFromSdcard(
								CommomVariableClasses.basePathOfAssets
										+ "gfx/"
										+ playSceneActivity.strBasePath
										+ "pair_animals/"
										+ arrPairsAnimalsImages[arrRandomElement[i]],
								_context));

				hiddenAnimal1TexureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromSource(hiddenAnimal1Texture,
								hiddnTextureSource, 0, 0);
				hiddenAnimal1Texture.load();

			} else if (i == 1) {

				hiddenAnimal2Texture = new BitmapTextureAtlas(
						_context.getTextureManager(),
						texHiddenEleWidth,
						texHiddenEleHeight,
						TextureOptions.BILINEAR_PREMULTIPLYALPHA);

				FileBitmapTextureAtlasSource hiddnTextureSource = FileBitmapTextureAtlasSource
						.create(CommonVariables.getFilePathFromSdcard(
								CommomVariableClasses.basePathOfAssets
										+ "gfx/"
										+ playSceneActivity.strBasePath
										+ "pair_animals/"
										+ arrPairsAnimalsImages[arrRandomElement[i]],
								_context));

				hiddenAnimal2TexureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromSource(hiddenAnimal2Texture,
								hiddnTextureSource, 0, 0);
				
				hiddenAnimal2Texture.load();

			} else if (i == 2) {

				hiddenAnimal3Texture = new BitmapTextureAtlas(
						_context.getTextureManager(),
						texHiddenEleWidth,
						texHiddenEleHeight,
						TextureOptions.BILINEAR_PREMULTIPLYALPHA);

				FileBitmapTextureAtlasSource hiddnTextureSource = FileBitmapTextureAtlasSource
						.create(CommonVariables.getFilePathFromSdcard(
								CommomVariableClasses.basePathOfAssets
										+ "gfx/"
										+ playSceneActivity.strBasePath
										+ "pair_animals/"
										+ arrPairsAnimalsImages[arrRandomElement[i]],
								_context));

				hiddenAnimal3TexureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromSource(hiddenAnimal3Texture,
								hiddnTextureSource, 0, 0);
				
				hiddenAnimal3Texture.load();

			} else if (i == 3) {
				hiddenAnimal4Texture = new BitmapTextureAtlas(
						_context.getTextureManager(),
						texHiddenEleWidth,
						texHiddenEleHeight,
						TextureOptions.BILINEAR_PREMULTIPLYALPHA);

				FileBitmapTextureAtlasSource hiddnTextureSource = FileBitmapTextureAtlasSource
						.create(CommonVariables.getFilePathFromSdcard(
								CommomVariableClasses.basePathOfAssets
										+ "gfx/"
										+ playSceneActivity.strBasePath
										+ "pair_animals/"
										+ arrPairsAnimalsImages[arrRandomElement[i]],
								_context));

				hiddenAnimal4TexureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromSource(hiddenAnimal4Texture,
								hiddnTextureSource, 0, 0);
				hiddenAnimal4Texture.load();
			}

		}

	}

	// **********************************************************************//
	// *****Loading Sound for Game
	// **************************************************************//
	// **********************************************************************//

	public void LoadPairGameSound() {

		// All sound loads share one try block: if any load throws, the stack trace is printed and
		// every sound after it keeps whatever value it had before.
		try {

			// Question audio follows the background variant: clouds for 1, rocks for 2.
			if (intRandomBG == 1) {
				sndQues = SoundFactory
						.createSoundFromFile(_context.getEngine().getSoundManager(),
								CommonVariables.getFilePathFromSdcard(
										CommomVariableClasses.basePathOfAssets
												+ "sfx/girl_match_objects_hiding_behind_cloud.ogg",
										_context));

			} else {
				sndQues = SoundFactory
						.createSoundFromFile(_context.getEngine().getSoundManager(),
								CommonVariables.getFilePathFromSdcard(
										CommomVariableClasses.basePathOfAssets
												+ "sfx/girl_match_objects_hiding_behind_rocks.ogg",
										_context));
			}
			// LOAD the correct Sound
			
			int i = 0;
			for (i = 0; i < arrRandomElement.length; i++) {
				// A new number 1..19 is drawn for each pair, so two pairs can get the same file; a
				// draw of 7, for example, loads sfx/Bella/BNBBellaRight7.ogg.
				intSelectedCorrectSnd = random.nextInt(intMaxCorrectSnd
						- intMinCorrectSnd + 1)
						+ intMinCorrectSnd;

				if (i == 0) {

					sndCorrect1 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/Bella/BNBBellaRight"
									+ intSelectedCorrectSnd + ".ogg", _context));

				} else if (i == 1) {
					sndCorrect2 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/Bella/BNBBellaRight"
									+ intSelectedCorrectSnd + ".ogg", _context));
				} else if (i == 2) {
					sndCorrect3 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/Bella/BNBBellaRight"
									+ intSelectedCorrectSnd + ".ogg", _context));
				} else if (i == 3) {
					sndCorrect4 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/Bella/BNBBellaRight"
									+ intSelectedCorrectSnd + ".ogg", _context));
				}
			}

			// LOAD Sound for Elements

			for (i = 0; i < arrRandomElement.length; i++) {

				// The sound uses the picture's own index, so the spoken name matches the image;
				// element 3, for example, loads sfx/allanimals/Bus.ogg.
				if (i == 0) {
					sndAnimal1 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/allanimals/"
									+ arrPairsAnimalSounds[arrRandomElement[i]]
									, _context));

				} else if (i == 1) {
					sndAnimal2 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/allanimals/"
									+ arrPairsAnimalSounds[arrRandomElement[i]]
									, _context));
				} else if (i == 2) {
					sndAnimal3 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/allanimals/"
									+ arrPairsAnimalSounds[arrRandomElement[i]]
									, _context));
				} else if (i == 3) {
					sndAnimal4 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/allanimals/"
									+ arrPairsAnimalSounds[arrRandomElement[i]]
									, _context));
				}
			}

		} catch (Exception x) {
			x.printStackTrace();
		}
	}

	// **********************************************************************-----

	// **********************************************************************//
	// *****Creating Main Scene
	// **************************************************************//
	// **********************************************************************//

	public void createScene() {
		// Covers ignore taps until isAnimating is cleared, which first happens in startGame's
		// three-second task.
		isAnimating = true;
		// Load Background Image

		Sprite sptBackgound = new Sprite(0, 0, sceneBackgroudTexureRegion,
				_context.getEngine().getVertexBufferObjectManager());
		registerTouchArea(sptBackgound);
		attachChild(sptBackgound);
		
		// Attached before the question text so it is drawn beneath it; its size and position are
		// set later in CreateQuestion.
		rectTextBG = new Rectangle(0, 0, 0, 0,_context.getEngine().getVertexBufferObjectManager());
		attachChild(rectTextBG);
		
		// createPairs runs before CreateQuestion, so the text is attached after the sorted pair
		// entities and draws above them.
		createPairs();
		CreateQuestion();

		// Load Bella Animation
		sptBella = new AnimatedSprite(playSceneActivity.intBNBPosX,playSceneActivity. intBNBPosY, playSceneActivity.regBella,_context.getVertexBufferObjectManager()) {

			@SuppressWarnings("static-access")
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {

				case MotionEvent.ACTION_DOWN:
					break;
				case MotionEvent.ACTION_MOVE:
					break;
				case MotionEvent.ACTION_UP:
					repeatSound();
					
					break;
				default:
					break;
				}

				return true;
			}
		};

		attachChild(sptBella);
		registerTouchArea(sptBella);
		sptBella.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon, true);

		Sprite iInfobutton = new Sprite(0, 0, playSceneActivity.infoBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			
			@SuppressWarnings("static-access")
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acts on the down event only, then returns the sprite's default touch result; the
				// info button stays at the top-left corner.
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					CommomVariableClasses.openInfoScreen(_context);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
			}

		};
		iInfobutton.setCullingEnabled(true);
		// Both buttons are resized to MyApp's common size, whatever size their textures have.
		iInfobutton.setWidth(MyApp.COMMON_WIDTH);
		iInfobutton.setHeight(MyApp.COMMON_HEIGHT);
		attachChild(iInfobutton);
		registerTouchArea(iInfobutton);

		Sprite iHomeButton = new Sprite(0, 0, playSceneActivity.homeBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			
			@SuppressWarnings("static-access")
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					
					playSceneActivity.showHomeScreen();
					Log.d("Button ", "home");
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
			}

		};

		iHomeButton.setCullingEnabled(true);
		iHomeButton.setWidth(MyApp.COMMON_WIDTH);
		iHomeButton.setHeight(MyApp.COMMON_HEIGHT);
		attachChild(iHomeButton);
		// Placed after resizing so its right edge meets the camera's; a camera 800 wide and a
		// button 80 wide, for example, put it at x 720.
		iHomeButton.setPosition(playSceneActivity.CAMERA_WIDTH- iHomeButton.getWidth(), 0);
		registerTouchArea(iHomeButton);

		// Created but never attached here, so the first showCorrectAnim or showIncorrectAnim can
		// call isAnimationRunning on it without a null check.
		spriteAnimBellaFeedBack = new AnimatedSprite(sptBella.getX(),sptBella.getY(),playSceneActivity.regBellaCorrect1,_context.getVertexBufferObjectManager());


	}

	// **********************************************************************-----

	// **********************************************************************//
	// *****Method for repeat Sound
	// **********************************************************************//
	// **********************************************************************/---
	public void repeatSound() {

		// Skipped while an earlier replay is within its five-second window, before startGame has
		// enabled play, and after the last pair.
		if (!isQuesRepeating && !isGameOver) {
			isQuesRepeating = true;
			if (sndQues.isLoaded()) {
				sndQues.play();
			}

			// The flag reopens five seconds after the replay starts, on the executor thread,
			// however long the sound runs.
			exec.schedule(new Runnable() {

				@Override
				public void run() {
					isQuesRepeating = false;
				}
			}, 5, TimeUnit.SECONDS);
		}

	}

	// **********************************************************************//
	// *****Method Start Game After Animation Completes
	// **********************************************************************//
	// **********************************************************************/---

	public void startGame() {
		// One call queues three delayed tasks: after 1 s the question plays, after 3 s cover taps
		// are allowed, and after 5 s Bella's replay opens by clearing isQuesRepeating and
		// isGameOver.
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

	// **********************************************************************//
	// *****Method for Creating Question Text
	// **********************************************************************//
	// **********************************************************************/---

	public void CreateQuestion() {

		// Wording follows intRandomBG so the text matches the cover image loaded for that variant.
		String strQuestion = "";

		if (intRandomBG == 1) {
			// Cloud
			strQuestion = "MATCH THE OBJECTS HIDING BEHIND THE CLOUDS";
		} else {
			strQuestion = "MATCH THE OBJECTS HIDING BEHIND THE ROCKS";
		}

		// The Text holds at most 100 characters, which both questions fit within.
		Text text = new Text(0, 0, font, strQuestion,100,new TextOptions(HorizontalAlign.CENTER),_context.getVertexBufferObjectManager());
		attachChild(text);
		// Centers the text horizontally, shifted 10 px right, with its top half its own height
		// below the screen top; a camera 800 wide and text 600 wide, for example, give x 110.
		text.setPosition(
				(playSceneActivity.CAMERA_WIDTH / 2 - (text.getWidth() / 2)) + 10,
				text.getHeight() / 2);

		// Red, green and blue as fractions from 0 to 1, giving a blue fill.
		rectTextBG.setColor(0.003921569f, 0.450980392f, 0.827450980f);
		// The banner is 20 px wider and 5 px taller than the text and starts 10 px left of it and
		// 5 px above it, so it extends 10 px past each side and the extra height sits above the
		// text.
		rectTextBG.setSize(text.getWidth()+20, text.getHeight()+5);
		rectTextBG.setPosition(text.getX() - 10, text.getY() - 5);
		
	}

	// **********************************************************************//
	// *****Methdo for create Position arrey
	// **********************************************************************//
	// **********************************************************************/---

	public void createPositionArray() {

		// Fills eight slot origins per screen class, laid out as rows of two, three and three, top
		// to bottom. Any other scnType leaves every slot null, and both the log loop below and
		// createPairs read .x of each slot, so scnType must be one of the listed values.
		int i = 0;
		arrCoverPosition = new Point[8];
		// This first Point serves slot 0 only; every other slot gets its own instance.
		Point point = new Point();
		switch (playSceneActivity.scnType) {
		case small:
			point.set(90, 90);
			arrCoverPosition[0] = point;

			Point point1 = new Point();
			point1.set(240, 90);
			arrCoverPosition[1] = point1;

			Point point2 = new Point();
			point2.set(25, 170);
			arrCoverPosition[2] = point2;

			Point point3 = new Point();
			point3.set(165, 165);
			arrCoverPosition[3] = point3;

			Point point4 = new Point();
			point4.set(320, 160);
			arrCoverPosition[4] = point4;

			Point point5 = new Point();
			point5.set(20, 250);
			arrCoverPosition[5] = point5;

			Point point6 = new Point();
			point6.set(135, 245);
			arrCoverPosition[6] = point6;

			Point point7 = new Point();
			point7.set(255, 260);
			arrCoverPosition[7] = point7;
			break;

		case normal:
			point.set(150, 120);
			arrCoverPosition[0] = point;

			Point point1n = new Point();
			point1n.set(420, 120);
			arrCoverPosition[1] = point1n;

			Point point2n = new Point();
			point2n.set(25, 220);
			arrCoverPosition[2] = point2n;

			Point point3n = new Point();
			point3n.set(300, 215);
			arrCoverPosition[3] = point3n;

			Point point4n = new Point();
			point4n.set(570, 205);
			arrCoverPosition[4] = point4n;

			Point point5n = new Point();
			point5n.set(20, 350);
			arrCoverPosition[5] = point5n;

			Point point6n = new Point();
			point6n.set(215, 340);
			arrCoverPosition[6] = point6n;

			Point point7n = new Point();
			point7n.set(410, 345);
			arrCoverPosition[7] = point7n;

			break;

		// large and xlarge share a single layout.
		case large:
		case xlarge:

			point.set(250, 220);
			arrCoverPosition[0] = point;

			Point point1ln = new Point();
			point1ln.set(620, 220);
			arrCoverPosition[1] = point1ln;

			Point point2ln = new Point();
			point2ln.set(55, 420);
			arrCoverPosition[2] = point2ln;

			Point point3ln = new Point();
			point3ln.set(380, 405);
			arrCoverPosition[3] = point3ln;

			Point point4ln = new Point();
			point4ln.set(680, 400);
			arrCoverPosition[4] = point4ln;

			Point point5ln = new Point();
			point5ln.set(50, 595);
			arrCoverPosition[5] = point5ln;

			Point point6ln = new Point();
			point6ln.set(355, 585);
			arrCoverPosition[6] = point6ln;

			Point point7ln = new Point();
			point7ln.set(695, 635);
			arrCoverPosition[7] = point7ln;

			break;

		default:
			break;
		}

		// Logs all eight slots, relying on the switch to have filled every one.
		while (i < 8) {

			Log.d("Point ", "Point.x = " + arrCoverPosition[i].x
					+ "Point.y = " + arrCoverPosition[i].y);
			i++;
		}

	}

	// **********************************************************************//
	// *****Methodss for CreatingPairs
	// **********************************************************************//
	// **********************************************************************/---

	public void createPairs() {

		// Slots must exist before covers are placed and arrRandomPosition must be drawn before the
		// loop reads it, hence these two calls come first.
		createPositionArray();

		getRandomPosition();

		// One cover is built per entry of arrRandomPosition; covers 0 and 1 form pair 0, covers 2
		// and 3 pair 1, and so on, so a round of 3 pairs builds covers 0 to 5 and never reaches
		// the later branches.
		for (int i = 0; i < arrRandomPosition.length; i++) {

			if (i == 0) {// 0

				// In each entity the picture is attached first and the cover second, so the cover
				// is drawn over the picture and hides it until the picture is raised.
				ent1 = new Entity();

				// Animal
				sptCover1Elelment = new Sprite(
						arrCoverPosition[arrRandomPosition[i]].x,
						arrCoverPosition[arrRandomPosition[i]].y,
						hiddenAnimal1TexureRegion,
						_context.getEngine()
								.getVertexBufferObjectManager());
				registerTouchArea(sptCover1Elelment);
				ent1.attachChild(sptCover1Elelment);

				// Cover
				sptCover1 = new Sprite(
						arrCoverPosition[arrRandomPosition[i]].x,
						arrCoverPosition[arrRandomPosition[i]].y,
						coverTexureRegion,
						_context.getEngine()
								.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {



						// Only a down event on an idle board counts. With no picture raised, this
						// cover becomes the first of the attempt and its picture rises; with one
						// raised, a tap on a different cover resolves the attempt by tag. Tapping
						// the same cover again does nothing and leaves the attempt open.
						if (pSceneTouchEvent.isActionDown()) {

							Log.d("Spt ", "Spt 1 + tag " + getTag());

							if (isAnimating == false) {

								// intTapCount is reset and then incremented, so it always leaves
								// this branch as 1.
								if ((intTapCount == 0)|| (intTapCount == 2)) {
									intTapCount = 0;
									intTapCount++;

									// Remembers this cover, picture and entity for the second tap
									// to compare against.
									sptPreviousCover = sptCover1;
									sptPreviousAnimal = sptCover1Elelment;
									entPrevious = ent1;
									showAnimal(sptCover1, sptCover1Elelment);

								} else if (intTapCount == 1) {
									
									// Each layout gives its eight slots distinct X values, so
									// equal X means the same cover was tapped twice.
									if (sptPreviousCover.getX() != sptCover1.getX()) {
										entCurrent =ent1;
										// Tags are the element index set after construction and
										// shared by both covers of a pair; covers 1 and 2, for
										// example, both carry arrRandomElement[0].
										if (sptPreviousCover.getTag() == sptCover1.getTag()) {
											showAnimalPair(sptCover1,sptCover1Elelment, sptPreviousCover,sptPreviousAnimal);
											removeTouchArea(sptCover1, sptPreviousCover);
											intTapCount = 0;
											// sndAnimal1 is the name of element 0, the picture
											// under covers 1 and 2.
											if (sndAnimal1.isLoaded()) {
												sndAnimal1.play();
											}

										} else {
											showAnimalDiff(sptCover1,sptCover1Elelment, sptPreviousCover,sptPreviousAnimal);
											intTapCount = 0;

										}
									}
								
								}
							}

						}

						return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				registerTouchArea(sptCover1);
				ent1.attachChild(sptCover1);
				// Tag and picture position are set only after the cover is built and attached,
				// because the position uses the cover's X and width.
				sptCover1.setTag(arrRandomElement[0]);
				// Centers the picture over the cover horizontally and puts it 10 px below the
				// cover's top; a cover 200 wide at x 90 with a picture 160 wide, for example, puts
				// the picture at x 110.
				sptCover1Elelment.setPosition(sptCover1.getX()
						+ (sptCover1.getWidth() / 2)
						- (sptCover1Elelment.getWidth() / 2),
						arrCoverPosition[arrRandomPosition[i]].y + 10);
				sptCover1Elelment.setTag(arrRandomElement[0]);
				attachChild(ent1);
				// The z-index is the slot number, so after sortChildren, entities in later slots,
				// which sit lower on screen, are drawn over earlier ones.
				ent1.setZIndex(arrRandomPosition[i]);

			}

			else if (i == 1) {// 1

				// Cover 2 completes the first pair: it shows the same hiddenAnimal1TexureRegion
				// and gets the same tag as cover 1.
				ent2 = new Entity();

				// Animal
				sptCover2Elelment = new Sprite(
						arrCoverPosition[arrRandomPosition[i]].x,
						arrCoverPosition[arrRandomPosition[i]].y,
						hiddenAnimal1TexureRegion,
						_context.getEngine()
								.getVertexBufferObjectManager());
				registerTouchArea(sptCover2Elelment);
				ent2.attachChild(sptCover2Elelment);

				// Cover
				sptCover2 = new Sprite(
						arrCoverPosition[arrRandomPosition[i]].x,
						arrCoverPosition[arrRandomPosition[i]].y,
						coverTexureRegion,
						_context.getEngine()
								.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {

						Log.d("Spt ", "Spt 2 + tag " + getTag());

						// Here the down event and isAnimating are checked together before the
						// state branches, and the log line above runs for every touch event, not
						// only for down events.
						if (pSceneTouchEvent.isActionDown() && isAnimating == false) {
							
							
							if ((intTapCount == 0)|| (intTapCount == 2) && !isAnimating) {
								intTapCount = 0;
								intTapCount++;
								sptPreviousCover = sptCover2;
								sptPreviousAnimal = sptCover2Elelment;
								entPrevious =ent2;
								showAnimal(sptCover2,sptCover2Elelment);

							} else if (intTapCount == 1) {
								if (sptPreviousCover.getX() != sptCover2.getX()) {
									entCurrent =ent2;
									if (sptPreviousCover.getTag() == sptCover2.getTag()) {
										showAnimalPair(sptCover2,sptCover2Elelment, sptPreviousCover,sptPreviousAnimal);
										intTapCount = 0;
										// A match on cover 2 also names element 0 through
										// sndAnimal1.
										if (sndAnimal1.isLoaded()) {
											sndAnimal1.play();
										}

									} else {
										showAnimalDiff(sptCover2,sptCover2Elelment, sptPreviousCover,sptPreviousAnimal);
										intTapCount = 0;
									}
								}
							}
							

						}

						return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				registerTouchArea(sptCover2);
				ent2.attachChild(sptCover2);
				// The tag equals cover 1's, which is what lets these two covers match each other.
				sptCover2.setTag(arrRandomElement[0]);
				sptCover2Elelment.setPosition(sptCover2.getX()
						+ (sptCover2.getWidth() / 2)
						- (sptCover2Elelment.getWidth() / 2),
						arrCoverPosition[arrRandomPosition[i]].y + 10);
				sptCover2Elelment.setTag(arrRandomElement[0]);
				attachChild(ent2);
				ent2.setZIndex(arrRandomPosition[i]);

			} else if (i == 2) {// 2

				// Covers 3 and 4 form the second pair: both show hiddenAnimal2TexureRegion, carry
				// arrRandomElement[1] and play sndAnimal2 on a match.
				ent3 = new Entity();

				// Animal
				sptCover3Elelment = new Sprite(
						arrCoverPosition[arrRandomPosition[i]].x,
						arrCoverPosition[arrRandomPosition[i]].y,
						hiddenAnimal2TexureRegion,
						_context.getEngine()
								.getVertexBufferObjectManager());
				registerTouchArea(sptCover3Elelment);
				ent3.attachChild(sptCover3Elelment);

				// Cover
				sptCover3 = new Sprite(
						arrCoverPosition[arrRandomPosition[i]].x,
						arrCoverPosition[arrRandomPosition[i]].y,
						coverTexureRegion,
						_context.getEngine()
								.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {

							Log.d("Spt ", "Spt 3 + tag " + getTag());

							if (isAnimating == false) {

								if ((intTapCount == 0)|| (intTapCount == 2) && !isAnimating) {
									intTapCount = 0;
									intTapCount++;
									entPrevious =ent3;
									sptPreviousCover = sptCover3;
									sptPreviousAnimal = sptCover3Elelment;
									showAnimal(sptCover3,sptCover3Elelment);

								} else if (intTapCount == 1) {

									if (sptPreviousCover.getX() != sptCover3.getX()) {
										entCurrent =ent3;
										if (sptPreviousCover.getTag() == sptCover3.getTag()) {
											removeTouchArea(sptCover3,sptPreviousCover);
											showAnimalPair(sptCover3,sptCover3Elelment, sptPreviousCover,sptPreviousAnimal);
											intTapCount = 0;
											if (sndAnimal2.isLoaded()) {
												sndAnimal2.play();
											}

										} else {
											showAnimalDiff(sptCover3,sptCover3Elelment, sptPreviousCover,sptPreviousAnimal);
											intTapCount = 0;
										
										}
									}
								
								}
							}

						}

						return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				registerTouchArea(sptCover3);
				ent3.attachChild(sptCover3);
				// Tag and texture must stay in step when editing: the tag comparison alone decides
				// whether two covers hide the same picture.
				sptCover3.setTag(arrRandomElement[1]);
				sptCover3Elelment.setPosition(sptCover3.getX()
						+ (sptCover3.getWidth() / 2)
						- (sptCover3Elelment.getWidth() / 2),
						arrCoverPosition[arrRandomPosition[i]].y + 10);
				sptCover3Elelment.setTag(arrRandomElement[1]);
				attachChild(ent3);
				ent3.setZIndex(arrRandomPosition[i]);
			} else if (i == 3) {// 3

				// Cover 4 mirrors cover 3 and finishes the second pair.
				ent4 = new Entity();

				// Animal
				sptCover4Elelment = new Sprite(
						arrCoverPosition[arrRandomPosition[i]].x,
						arrCoverPosition[arrRandomPosition[i]].y,
						hiddenAnimal2TexureRegion,
						_context.getEngine()
								.getVertexBufferObjectManager());
				registerTouchArea(sptCover4Elelment);
				ent4.attachChild(sptCover4Elelment);

				// Cover
				sptCover4 = new Sprite(
						arrCoverPosition[arrRandomPosition[i]].x,
						arrCoverPosition[arrRandomPosition[i]].y,
						coverTexureRegion,
						_context.getEngine()
								.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {

							Log.d("Spt ", "Spt 4 + tag " + getTag());

							if (isAnimating == false) {

								if ((intTapCount == 0)|| (intTapCount == 2) && !isAnimating) {
									intTapCount = 0;
									intTapCount++;
									sptPreviousCover = sptCover4;
									sptPreviousAnimal = sptCover4Elelment;
									entPrevious =ent4;
									showAnimal(sptCover4,sptCover4Elelment);

								} else if (intTapCount == 1) {
									
									if (sptPreviousCover.getX() != sptCover4
											.getX()) {
										
										entCurrent =ent4;
										if (sptPreviousCover.getTag() == sptCover4.getTag()) {
											removeTouchArea(sptCover4,sptPreviousCover);
											showAnimalPair(sptCover4,sptCover4Elelment, sptPreviousCover,sptPreviousAnimal);
											intTapCount = 0;
											if (sndAnimal2.isLoaded()) {
												sndAnimal2.play();
											}

										} else {
											showAnimalDiff(sptCover4,sptCover4Elelment, sptPreviousCover,sptPreviousAnimal);
											intTapCount = 0;
											
										}
									}
									
								}
							}

						}

						return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				registerTouchArea(sptCover4);
				ent4.attachChild(sptCover4);
				sptCover4.setTag(arrRandomElement[1]);
				sptCover4Elelment.setTag(arrRandomElement[1]);

				sptCover4Elelment.setPosition(sptCover4.getX()
						+ (sptCover4.getWidth() / 2)
						- (sptCover4Elelment.getWidth() / 2),
						arrCoverPosition[arrRandomPosition[i]].y + 10);
				attachChild(ent4);
				ent4.setZIndex(arrRandomPosition[i]);

			} else if (i == 4) {// 4

				// Covers 5 and 6 form the third pair and are only built with 3 or 4 pairs; they
				// show hiddenAnimal3TexureRegion, carry arrRandomElement[2] and play sndAnimal3.
				ent5 = new Entity();

				// Animal
				sptCover5Elelment = new Sprite(
						arrCoverPosition[arrRandomPosition[i]].x,
						arrCoverPosition[arrRandomPosition[i]].y,
						hiddenAnimal3TexureRegion,
						_context.getEngine()
								.getVertexBufferObjectManager());
				registerTouchArea(sptCover5Elelment);
				ent5.attachChild(sptCover5Elelment);

				// Cover
				sptCover5 = new Sprite(
						arrCoverPosition[arrRandomPosition[i]].x,
						arrCoverPosition[arrRandomPosition[i]].y,
						coverTexureRegion,
						_context.getEngine()
								.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {

							Log.d("Spt ", "Spt 5 + tag " + getTag());

							if (isAnimating == false) {

								if ((intTapCount == 0)|| (intTapCount == 2) && !isAnimating) {
									intTapCount = 0;
									intTapCount++;
									sptPreviousCover = sptCover5;
									sptPreviousAnimal = sptCover5Elelment;
									entPrevious =ent5;
									showAnimal(sptCover5,sptCover5Elelment);

								} else if (intTapCount == 1) {

									if (sptPreviousCover.getX() != sptCover5.getX()) {
										entCurrent =ent5;
										if (sptPreviousCover.getTag() == sptCover5.getTag()) {
											removeTouchArea(sptCover5,sptPreviousCover);
											showAnimalPair(sptCover5,sptCover5Elelment, sptPreviousCover,sptPreviousAnimal);
											intTapCount = 0;
											if (sndAnimal3.isLoaded()) {
												sndAnimal3.play();
											}

										} else {
											showAnimalDiff(sptCover5,sptCover5Elelment, sptPreviousCover,sptPreviousAnimal);
											intTapCount = 0;
											
										}
									}
									
								}
							}

						}

						return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				registerTouchArea(sptCover5);
				ent5.attachChild(sptCover5);
				sptCover5.setTag(arrRandomElement[2]);
				sptCover5Elelment.setTag(arrRandomElement[2]);

				sptCover5Elelment.setPosition(sptCover5.getX()
						+ (sptCover5.getWidth() / 2)
						- (sptCover5Elelment.getWidth() / 2),
						arrCoverPosition[arrRandomPosition[i]].y + 10);

				attachChild(ent5);
				ent5.setZIndex(arrRandomPosition[i]);
			} else if (i == 5) {// 5

				// Cover 6 mirrors cover 5 and finishes the third pair.
				ent6 = new Entity();

				// Animal
				sptCover6Elelment = new Sprite(
						arrCoverPosition[arrRandomPosition[i]].x,
						arrCoverPosition[arrRandomPosition[i]].y,
						hiddenAnimal3TexureRegion,
						_context.getEngine()
								.getVertexBufferObjectManager());
				registerTouchArea(sptCover6Elelment);
				ent6.attachChild(sptCover6Elelment);

				// Cover
				sptCover6 = new Sprite(
						arrCoverPosition[arrRandomPosition[i]].x,
						arrCoverPosition[arrRandomPosition[i]].y,
						coverTexureRegion,
						_context.getEngine()
								.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {

							Log.d("Spt ", "Spt 6 + tag " + getTag());

							if (isAnimating == false) {

								if ((intTapCount == 0)|| (intTapCount == 2) && !isAnimating) {
									intTapCount = 0;
									intTapCount++;
									sptPreviousCover = sptCover6;
									sptPreviousAnimal = sptCover6Elelment;
									entPrevious =ent6;
									showAnimal(sptCover6,sptCover6Elelment);

								} else if (intTapCount == 1) {

									if (sptPreviousCover.getX() != sptCover6.getX()) {
										entCurrent =ent6;
										if (sptPreviousCover.getTag() == sptCover6.getTag()) {
											removeTouchArea(sptCover6,sptPreviousCover);
											showAnimalPair(sptCover6,sptCover6Elelment, sptPreviousCover,sptPreviousAnimal);
											intTapCount = 0;
											if (sndAnimal3.isLoaded()) {
												sndAnimal3.play();
											}

										} else {
											
											showAnimalDiff(sptCover6,sptCover6Elelment, sptPreviousCover,sptPreviousAnimal);
											intTapCount = 0;
										
										}
									}
									
								}
							}

						}

						return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				registerTouchArea(sptCover6);
				ent6.attachChild(sptCover6);
				sptCover6.setTag(arrRandomElement[2]);
				sptCover6Elelment.setTag(arrRandomElement[2]);

				sptCover6Elelment.setPosition(sptCover6.getX()
						+ (sptCover6.getWidth() / 2)
						- (sptCover6Elelment.getWidth() / 2),
						arrCoverPosition[arrRandomPosition[i]].y + 10);
				attachChild(ent6);
				ent6.setZIndex(arrRandomPosition[i]);
			} else if (i == 6) {// 6

				// Covers 7 and 8 form the fourth pair and are only built with 4 pairs; they show
				// hiddenAnimal4TexureRegion, carry arrRandomElement[3] and play sndAnimal4.
				ent7 = new Entity();

				// Animal
				sptCover7Elelment = new Sprite(
						arrCoverPosition[arrRandomPosition[i]].x,
						arrCoverPosition[arrRandomPosition[i]].y,
						hiddenAnimal4TexureRegion,
						_context.getEngine()
								.getVertexBufferObjectManager());
				registerTouchArea(sptCover7Elelment);
				ent7.attachChild(sptCover7Elelment);

				// Cover
				sptCover7 = new Sprite(
						arrCoverPosition[arrRandomPosition[i]].x,
						arrCoverPosition[arrRandomPosition[i]].y,
						coverTexureRegion,
						_context.getEngine()
								.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {

						Log.d("Spt ", "Spt 7 + tag " + getTag());

						if (pSceneTouchEvent.isActionDown() && isAnimating == false) {

							// As with cover 2, the down and isAnimating checks are combined and
							// the log above runs for every event.
							if ((intTapCount == 0)|| (intTapCount == 2) && !isAnimating) {
								intTapCount = 0;
								intTapCount++;
								sptPreviousCover = sptCover7;
								sptPreviousAnimal = sptCover7Elelment;
								entPrevious =ent7;
								showAnimal(sptCover7,sptCover7Elelment);

							} else if (intTapCount == 1) {

								if (sptPreviousCover.getX() != sptCover7.getX()) 
								{
									entCurrent =ent7;
									if (sptPreviousCover.getTag() == sptCover7.getTag()) {
										removeTouchArea(sptCover7,sptPreviousCover);
										showAnimalPair(sptCover7,sptCover7Elelment, sptPreviousCover,sptPreviousAnimal);
										intTapCount = 0;
										if (sndAnimal4.isLoaded()) {
											sndAnimal4.play();
										}

									} else {
										
										showAnimalDiff(sptCover7,sptCover7Elelment, sptPreviousCover,sptPreviousAnimal);
										intTapCount = 0;
										
									}
								}
								
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				registerTouchArea(sptCover7);
				ent7.attachChild(sptCover7);
				sptCover7.setTag(arrRandomElement[3]);
				sptCover7Elelment.setTag(arrRandomElement[3]);

				sptCover7Elelment.setPosition(sptCover7.getX()
						+ (sptCover7.getWidth() / 2)
						- (sptCover7Elelment.getWidth() / 2),
						arrCoverPosition[arrRandomPosition[i]].y + 10);
				attachChild(ent7);

				ent7.setZIndex(arrRandomPosition[i]);

			} else {// 7

				// This last branch serves cover index 7, reached only with 4 pairs, since
				// arrRandomPosition has at most 8 entries.
				ent8 = new Entity();
				// Animal
				sptCover8Elelment = new Sprite(
						arrCoverPosition[arrRandomPosition[i]].x,
						arrCoverPosition[arrRandomPosition[i]].y,
						hiddenAnimal4TexureRegion,
						_context.getEngine()
								.getVertexBufferObjectManager());
				registerTouchArea(sptCover8Elelment);
				ent8.attachChild(sptCover8Elelment);

				// Cover
				sptCover8 = new Sprite(
						arrCoverPosition[arrRandomPosition[i]].x,
						arrCoverPosition[arrRandomPosition[i]].y,
						coverTexureRegion,
						_context.getEngine()
								.getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {

						Log.d("Spt ", "Spt 8 + tag " + getTag());

						if (pSceneTouchEvent.isActionDown() && isAnimating == false) {

							if ((intTapCount == 0)|| (intTapCount == 2) && !isAnimating) {
								intTapCount = 0;
								intTapCount++;
								sptPreviousCover = sptCover8;
								sptPreviousAnimal = sptCover8Elelment;
								entPrevious =ent8;
								showAnimal(sptCover8,sptCover8Elelment);

							} else if (intTapCount == 1) {

								if (sptPreviousCover.getX() != sptCover8.getX()) {
									
									entCurrent =ent8;
									if (sptPreviousCover.getTag() == sptCover8.getTag()) {
										showAnimalPair(sptCover8,sptCover8Elelment, sptPreviousCover,sptPreviousAnimal);
										intTapCount = 0;		
										if (sndAnimal4.isLoaded()) {
											sndAnimal4.play();
										}

									} else {										
										showAnimalDiff(sptCover8,sptCover8Elelment, sptPreviousCover,sptPreviousAnimal);
										intTapCount = 0;										
									}
								}
								
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				registerTouchArea(sptCover8);
				ent8.attachChild(sptCover8);
				sptCover8.setTag(arrRandomElement[3]);
				sptCover8Elelment.setTag(arrRandomElement[3]);

				sptCover8Elelment.setPosition(sptCover8.getX()
						+ (sptCover8.getWidth() / 2)
						- (sptCover8Elelment.getWidth() / 2),
						arrCoverPosition[arrRandomPosition[i]].y + 10);
				attachChild(ent8);
				ent8.setZIndex(arrRandomPosition[i]);
			}

		}
		
		// Reorders the scene's children by the z-indices set above; it runs after every
		// attachChild so each entity is included.
		sortChildren();
	}

	public void remove(AnimatedSprite arrSpriteCatch) {

	}

	// **********************************************************************//
	// *****Methdo to get Random Element
	// **********************************************************************//
	// **********************************************************************/---
	public void getRandomElement() {

		// nextInt(3) + 2 gives 2, 3 or 4 pairs with the bounds set in loadResources.
		intTotalPair = random.nextInt(intMaxPair - intMinPair + 1) + intMinPair;
		// The array starts filled with 0; the duplicate check below scans only the slots
		// already filled.
		arrRandomElement = new int[intTotalPair];

		int i = 0;
		while (i < arrRandomElement.length) {

			// Draws 0..32 until a value not already in the filled slots appears; with [5, 12]
			// filled, for example, a draw of 12 is discarded and a draw of 30 fills slot 2.
			int RandomElement = random.nextInt(intMaxElement - intMinElement
					+ 1)
					+ intMinElement;
			boolean currentRun = true;
			for (int j = 0; j < i; j++) {
				if (arrRandomElement[j] == RandomElement) { // Already selected, draw again
					currentRun = false;
					break;
				}
			}
			if (currentRun == true) {
				// New element found
				arrRandomElement[i] = RandomElement;
				Log.d("arrRandomElement", "" + arrRandomElement[i]);
				i++;
			}

		}

	}

	// **********************************************************************//
	// *****Method to Get Random position
	// **********************************************************************//
	// **********************************************************************/---
	public void getRandomPosition() {

		// Two covers per pair, so 4, 6 or 8 slots.
		intTotalPosition = intTotalPair * 2;
		arrRandomPosition = new int[intTotalPosition];

		int i = 0;
		while (i < arrRandomPosition.length) {

			// Draws a slot 0..7; unlike getRandomElement, the check below scans the whole array,
			// including entries not yet filled.
			int RandomElement = random.nextInt(intMaxPosition - intMinPosition
					+ 1)
					+ intMinPosition;
			boolean currentRun = true;

			// Traced with 4 covers: a draw of 0 always meets a still-empty 0 and is rejected since
			// i never reaches 7, so these rounds use slots 1..7 only. With 8 covers, slots 0..6
			// take 1..7, and slot 7 can only take 0, the one value left.
			for (int j = 0; j < arrRandomPosition.length; j++) {
				if (arrRandomPosition[j] == RandomElement) { // Already selected, draw again
					// unfilled slots hold 0, so only the eighth slot may take position 0
					if (i != 7 || arrRandomPosition[j] != 0) {
						currentRun = false;
					}
					break;
				}
			}
							
			if (currentRun != false) {
				// New element found
				arrRandomPosition[i] = RandomElement;
				Log.d("arrRandomPosition", "" + arrRandomPosition[i]);
				i++;
			}

		}

	}

	// **********************************************************************//
	// *****Method for show animal response on click
	// **********************************************************************//
	// **********************************************************************/---
	public void showAnimal(final Sprite sptCover,final Sprite sptAnimal) {

		// Blocks further taps until the raise finishes; the modifier's finish listener clears the
		// flag.
		isAnimating = true;

		// Raises the picture by three quarters of its height in 0.2 s; a picture 160 high at y
		// 200, for example, ends at y 80, showing above its cover. The end point comes from the
		// current Y, so the picture is expected to be at rest.
		final MoveYModifier moveY = new MoveYModifier(0.2f, sptAnimal.getY(),
				sptAnimal.getY() - sptAnimal.getHeight()
						+ (sptAnimal.getHeight() / 4),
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
		// A LoopEntityModifier with count 1 runs the sequence once.
		sptAnimal.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(moveY), 1));

	}

	// **********************************************************************//
	// *****Method to handle Pair Correct
	// **********************************************************************//
	// **********************************************************************/---

	public void showAnimalPair(final Sprite sptCover, Sprite sptAnimal,Sprite sptPreviousCover, Sprite sptPreviousAnimal) 
	{
		// Counted before any animation starts, so showCorrectAnim, reached later through
		// showMagicAnim2, already sees the new total.
		intCurrentPairCount++;
		isAnimating = true;

		// The second-tapped picture rises as in showAnimal, holds for 0.5 s (moveY2 starts and
		// ends at the same Y) and then shrinks to nothing.
		final MoveYModifier moveY = new MoveYModifier(0.2f, sptAnimal.getY(),
				sptAnimal.getY() - sptAnimal.getHeight() + (sptAnimal.getHeight() / 4));

		final MoveYModifier moveY2 = new MoveYModifier(0.5f, sptAnimal.getY()
				- sptAnimal.getHeight() + (sptAnimal.getHeight() / 4),
				sptAnimal.getY() - sptAnimal.getHeight()
						+ (sptAnimal.getHeight() / 4));

		final ScaleModifier scale = new ScaleModifier(0.3f, 1.0f, 0.0f);

		final AlphaModifier alpha = new AlphaModifier(0.2f, 1.0f, 0.0f);

		sptAnimal.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(moveY, moveY2, scale), 1));

		// sptPreviousAnimal Pair
		final MoveYModifier moveY3 = new MoveYModifier(0.2f,
				sptPreviousAnimal.getY(), sptPreviousAnimal.getY()
						);

		final MoveYModifier moveY4 = new MoveYModifier(0.5f,
				sptPreviousAnimal.getY()
						, sptPreviousAnimal.getY());

		sptPreviousAnimal.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(moveY3, moveY4, scale,alpha), 1));

		// Hiding sptCover
		final MoveYModifier moveY5 = new MoveYModifier(0.2f, sptCover.getY(),
				sptCover.getY());

		final MoveYModifier moveY6 = new MoveYModifier(0.5f, sptCover.getY(),
				sptCover.getY());

		sptCover.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(moveY5, moveY6, scale,alpha), 1));

		final MoveYModifier moveY7 = new MoveYModifier(0.2f,
				sptPreviousCover.getY(), sptPreviousCover.getY());

		final MoveYModifier moveY8 = new MoveYModifier(0.5f,
				sptPreviousCover.getY(), sptPreviousCover.getY());

		sptPreviousCover.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(moveY7, moveY8, scale,alpha), 1));
		
		// On the last pair isGameOver blocks further question replays; the scene change itself
		// waits for the end of showCorrectAnim.
		if(intCurrentPairCount == intTotalPair){
			isGameOver =true;
		}
		
		// showMagicAnim handles the second-tapped cover and plays the magic sound; showMagicAnim2
		// handles the first-tapped cover and, when done, clears isAnimating and starts the correct
		// feedback.
		showMagicAnim(sptCover, sptAnimal);
		showMagicAnim2(sptPreviousCover, sptPreviousAnimal);
		

	}

	// **********************************************************************//
	// *****Method for handle Incorrect attempt by User
	// **********************************************************************//
	// **********************************************************************/---
	public void showAnimalDiff(final Sprite sptCover, Sprite sptAnimal,Sprite sptPreviousCover, Sprite sptPreviousAnimal) 
	{
		// Stays set until the incorrect feedback animation finishes in showIncorrectAnim.
		isAnimating = true;

		final MoveYModifier moveY = new MoveYModifier(0.2f, sptAnimal.getY(),
				sptAnimal.getY() - sptAnimal.getHeight() + (sptAnimal.getHeight() / 4));

		final MoveYModifier moveY2 = new MoveYModifier(0.5f, sptAnimal.getY()
				- sptAnimal.getHeight() + (sptAnimal.getHeight() / 4),
				sptAnimal.getY() - sptAnimal.getHeight()
						+ (sptAnimal.getHeight() / 4));

		// The second-tapped picture rises, holds for 0.5 s and drops back to where it started, 0.9
		// s in all.
		final MoveYModifier moveY3 = new MoveYModifier(0.2f, sptAnimal.getY()
				- sptAnimal.getHeight() + (sptAnimal.getHeight() / 4),
				sptAnimal.getY());

		sptAnimal.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(moveY, moveY2, moveY3), 1));

		// sptPreviousAnimal Pair
		final MoveYModifier moveY4 = new MoveYModifier(0.2f,
				sptPreviousAnimal.getY(), sptPreviousAnimal.getY()
						);

		final MoveYModifier moveY5 = new MoveYModifier(0.5f,
				sptPreviousAnimal.getY()
						, sptPreviousAnimal.getY());

		// The first-tapped picture, still raised, holds for 0.7 s and then drops by three quarters
		// of its height back to its resting Y; a picture 160 high raised to y 80, for example,
		// returns to y 200.
		final MoveYModifier moveY6 = new MoveYModifier(0.2f,
				sptPreviousAnimal.getY(), sptPreviousAnimal.getY()
						+ sptPreviousAnimal.getHeight()
						- (sptPreviousAnimal.getHeight() / 4));

		sptPreviousAnimal.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(moveY4, moveY5, moveY6), 1));

		showIncorrectAnim(sptAnimal);

	}

	// **********************************************************************//
	// *****Method for Show Magic Animation
	// **********************************************************************//
	// **********************************************************************/---
	
	@SuppressWarnings("deprecation")
	public void showMagicAnim(final Sprite sptCover, final Sprite sptAnimal) 
	{
		// Set again here; the finish callback of showMagicAnim2, not this one, clears it.
		isAnimating = true;

		final AnimatedSprite spriteAnim = new AnimatedSprite(
				sptCover.getX() - (sptCover.getWidth() / 2)
				, sptCover.getY(),
						playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
		attachChild(spriteAnim);
		playSceneActivity.sndBNBMagic.play();

		// Centers the sparkle on the cover: cover X plus half the cover width minus half the
		// sparkle width, and the same for Y; a cover 200 wide at x 90 and a sparkle 300 wide, for
		// example, give x 40.
		spriteAnim.setPosition(sptCover.getX()- (spriteAnim.getWidth() / 2)+ (sptCover.getWidth() / 2), 
				sptCover.getY()- (spriteAnim.getHeight() / 2)+ (sptCover.getHeight() / 2));

	

		// A loop count of 0 plays the frames once, so onAnimationFinished fires and hides the
		// sparkle, the cover and the picture, setting alpha 0 as well as visibility.
		spriteAnim.animate(playSceneActivity.commonMagicSpped, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount, int pRemainingLoopCount) {
				
				Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				spriteAnim.setVisible(false);
				sptCover.setVisible(false);
				sptCover.setAlpha(0);
				sptAnimal.setVisible(false);
				sptAnimal.setAlpha(0);
			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {

			}

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {

			}
		});

	}
	
	/**
	 * Same sparkle as showMagicAnim, for the first-tapped cover and without the sound; its finish
	 * callback ends the pair sequence.
	 */
	@SuppressWarnings("deprecation")
	public void showMagicAnim2(final Sprite sptCover, final Sprite sptAnimal) 
	{
		

		final AnimatedSprite spriteAnim = new AnimatedSprite(
				sptCover.getX() - (sptCover.getWidth() / 2)
				, sptCover.getY(),
						playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
		attachChild(spriteAnim);

		spriteAnim.setPosition(sptCover.getX()- (spriteAnim.getWidth() / 2)+ (sptCover.getWidth() / 2), 
				sptCover.getY()- (spriteAnim.getHeight() / 2)+ (sptCover.getHeight() / 2));



		spriteAnim.animate(playSceneActivity.commonMagicSpped, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount, int pRemainingLoopCount) {
				
				Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				sptCover.setVisible(false);
				sptCover.setAlpha(0);
				sptAnimal.setVisible(false);
				sptAnimal.setAlpha(0);
				// This callback reopens cover taps and starts the correct feedback, so the board
				// stays locked until this sparkle finishes.
				isAnimating = false;
				if(intCurrentPairCount == intTotalPair)
				{
					isGameOver= true;
				}
			
				spriteAnim.setVisible(false);
				showCorrectAnim();
			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {

			}

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {

			}
		});

	}
	
	public void removeTouchArea (final Sprite sptCurrentSprite,final Sprite sptPreviousSprite){
		
	}

	// **********************************************************************//
	// *****Method for hide animal when answer is Wrong
	// **********************************************************************//
	// **********************************************************************/---
	public void hideAnim(Sprite sptCover, Sprite sptAnimal) {

		detachChild(sptCover);
		detachChild(sptAnimal);

	}

	// **********************************************************************//
	// *****Metthod for show correct Animation
	// **********************************************************************//
	// **********************************************************************/---
	public void showCorrectAnim() {

		// nextInt(2) + 1 chooses regBellaCorrect1 or regBellaCorrect2.
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;

		// A feedback animation still running from an earlier answer is stopped and hidden before
		// the field is replaced, so two never play at once.
		if (spriteAnimBellaFeedBack.isAnimationRunning()) {
			spriteAnimBellaFeedBack.stopAnimation();
			spriteAnimBellaFeedBack.setVisible(false);

		}

		if (intSelectedRandomAnim == 1) {

			spriteAnimBellaFeedBack = new AnimatedSprite(sptBella.getX(),
					sptBella.getY(), playSceneActivity.regBellaCorrect1,
					_context.getVertexBufferObjectManager());
		} else {

			spriteAnimBellaFeedBack = new AnimatedSprite(sptBella.getX(),
					sptBella.getY(), playSceneActivity.regBellaCorrect2,
					_context.getVertexBufferObjectManager());
		}

		// Each answer attaches a new sprite; earlier ones stay attached but hidden.
		attachChild(spriteAnimBellaFeedBack);

		// The sound follows the pair count: pair 1 plays sndCorrect1, and pairs 2 to 4 stop the
		// previous sound before playing their own, with any count from 4 up using sndCorrect4.
		// With 3 pairs, for example, the third stops sndCorrect2 and plays sndCorrect3.
		if (intCurrentPairCount == 1) {

			if (sndCorrect1.isLoaded()) {
				sndCorrect1.play();
			}

		} else if (intCurrentPairCount == 2) {
			
			// stop() is wrapped so that an exception there still lets the next sound play.
			try {
				if (sndCorrect1.isLoaded()) {
					sndCorrect1.stop();
					
				}
				
			} catch (Exception x) {
				x.printStackTrace();
			}
		
			if (sndCorrect2.isLoaded()) {
				sndCorrect2.play();
				
			}

		} else if (intCurrentPairCount == 3) {
			try {
				if (sndCorrect2.isLoaded()) {
					sndCorrect2.stop();
				}
				
			} catch (Exception x) {
				x.printStackTrace();
			}
			if (sndCorrect3.isLoaded()) {
				sndCorrect3.play();
			}

		} else {
			 
			try {
				if (sndCorrect3.isLoaded()) {
					sndCorrect3.stop();
				}
			}catch (Exception x) {
				x.printStackTrace();
			}
			
			if (sndCorrect4.isLoaded()) {
				sndCorrect4.play();
			}
		}

		// 150 ms per frame, played once; Bella is hidden while it runs and shown again when it
		// ends.
		spriteAnimBellaFeedBack.animate(150, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {

				sptBella.setVisible(false);
				spriteAnimBellaFeedBack.setVisible(true);

			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount, int pRemainingLoopCount) {

			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {

			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {

				
				entCurrent.setZIndex(1);
				entPrevious.setZIndex(1);
				sortSceneChild();
				
				// After the last pair, Bella's and the feedback's animations stop and changeScene
				// is scheduled one second later on the executor; isChangeSceneCalled keeps a
				// repeated trigger from scheduling it again.
				if (intCurrentPairCount == intTotalPair) {

					if ((sptBella != null)&& (sptBella.isAnimationRunning())) {
						sptBella.stopAnimation();
					
					}

					if ((spriteAnimBellaFeedBack != null)&& (spriteAnimBellaFeedBack.isAnimationRunning())) {
						spriteAnimBellaFeedBack.stopAnimation();
					
					}

					if (!isChangeSceneCalled) {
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
				if (sptBella != null) {
					sptBella.setVisible(true);
				}

			}
		});

	}

	// **********************************************************************//
	// *****Method for showing Incorrect Animation
	// **********************************************************************//
	// **********************************************************************/---
	public void showIncorrectAnim(Sprite sptCover) {

		// Any feedback still running is stopped and hidden before the field is replaced, as in
		// showCorrectAnim.
		if (spriteAnimBellaFeedBack.isAnimationRunning()) {
			spriteAnimBellaFeedBack.stopAnimation();
			spriteAnimBellaFeedBack.setVisible(false);

		}
		// nextInt(2) + 1 chooses regBellaIncorrect1 or regBellaIncorrect2.
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;
		if (intSelectedRandomAnim == 1) {

			spriteAnimBellaFeedBack = new AnimatedSprite(sptBella.getX(),
					sptBella.getY(), playSceneActivity.regBellaIncorrect1,
					_context.getVertexBufferObjectManager());
		} else {

			spriteAnimBellaFeedBack = new AnimatedSprite(sptBella.getX(),
					sptBella.getY(), playSceneActivity.regBellaIncorrect2,
					_context.getVertexBufferObjectManager());
		}
		attachChild(spriteAnimBellaFeedBack);

		// The wrong sound starts together with the animation rather than after it.
		playWorngSnd();

		spriteAnimBellaFeedBack.animate(150, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {

				sptBella.setVisible(false);
				spriteAnimBellaFeedBack.setVisible(true);
				
			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount, int pRemainingLoopCount) {

			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {

			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {

				// Cover taps reopen only when this feedback animation ends, regardless of when the
				// pictures finish settling.
				isAnimating = false;				
				entCurrent.setZIndex(1);
				entPrevious.setZIndex(1);
				sortSceneChild();
				
				sptBella.setVisible(true);
				spriteAnimBellaFeedBack.setVisible(false);
				
			}
		});

	}

	// **********************************************************************//
	// *****Method Call when level completed
	// **********************************************************************//
	// **********************************************************************/---

	public void changeScene() {
		// Runs on the executor thread from showCorrectAnim's scheduled task; cleanUp posts the
		// executor shutdown to the update thread, then the activity is asked for the next scene.
		cleanUp();
		playSceneActivity.chageScenne();
	}

	// **********************************************************************//
	// *****Method for play wrong Sound
	// **********************************************************************//
	// **********************************************************************/---
	public void playWorngSnd() {

		// nextInt(3) + 1 gives 1, 2 or 3, each mapped to one of the activity's wrong sounds.
		intSelectedWrongSnd = random.nextInt(intMaxWrongSnd - intMinWrongSnd
				+ 1)
				+ intMinWrongSnd;

		if (intSelectedWrongSnd == 1) {
			playSceneActivity.sndWrong1Bella.play();
		} else if (intSelectedWrongSnd == 2) {
			playSceneActivity.sndWrong2Bella.play();
		} else {
			playSceneActivity.sndWrong3Bella.play();
		}

	}

	// **********************************************************************//
	// *****Method for clean up
	// **********************************************************************//
	// **********************************************************************/---
	public void cleanUp() {

		// Drops this scene's references to the cover and picture sprites; it does not detach them
		// from their entities.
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

		// The shutdown is posted to the update thread. By default a ScheduledThreadPoolExecutor
		// still runs delayed tasks already queued when it is shut down, but rejects new ones.
		playSceneActivity.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				exec.shutdown();
			}
		});

	}

	/**
	 * Sets the font size and atlas sizes per screen class; loadResources calls it before any font
	 * or texture is built. Any other scnType leaves the fields holding whatever values they had
	 * before.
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
			texHiddenEleWidth = 464;
			texHiddenEleHeight = 316;
			texHiddenEleCoverWidth = 200;
			texHiddenEleCoverHeight = 215;

			texHiddenEleGrassCoverWidth = 200;
			texHiddenEleGrassCoverHeight = 215;
			break;

		case large:
		case xlarge:
			// large and xlarge share the larger font and the larger picture and cover atlases.
			intSizeFont = 35;
			texHiddenEleWidth = 464;
			texHiddenEleHeight = 316;
			texHiddenEleCoverWidth = 566;
			texHiddenEleCoverHeight = 308;

			texHiddenEleGrassCoverWidth = 283;
			texHiddenEleGrassCoverHeight = 154;

			break;

		default:
			break;
		}

	}

	@Override
	public void registerUpdateHandler() {
		
	}

	public void sortSceneChild() {
		
	}
}
