/*
 * Runs a sentence mini-game: a sentence is drawn word by word on a strip with some words in blue,
 * four picture sprites are put at shuffled spots, and the player taps the pictures that match the
 * blue words. loadResources must run before applyResources, because it sets sizes in setParameter
 * and loads the fonts, images and sounds that applyResources and loadImages use. Taps go through
 * showMagicAnimationWithDetail, then either to showMagicAnim and showCorrectAnim or to
 * showWrongAnimation and showIncorrectAnim. The shared isAnimating flag blocks new taps until the
 * current animation ends. Each correct pick is reported through sendDetailApi, and once every blue
 * word is found the scene cleans up and asks the play activity to change scene.
 */
package com.melrabex;

import android.util.Log;

import com.google.gson.JsonArray;
import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.SplashScreenActivity;
import com.talledor.goingplaces.IManageableSceneGoingShoping;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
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
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

/**
 * Touch handlers, animation listeners and tasks on exec all read and write the same plain fields,
 * so the boolean flags below are the only coordination between them.
 */
public class MakeSentenceSceneGoingPlacesTB extends
		ManageableSceneGoingShopingTB implements IManageableSceneGoingShoping,
		ApiInteraction.DoOnResponse {

	private static final String TAG = "MakeSentenceSceneGoingP";
	/**
	 * Sentence to show; loadImages rewrites it so that highlighted names containing spaces use '*'
	 * in place of each space.
	 */
	String sentenseText;
	/**
	 * Scale for the picture sprites, set only in setParameter; showMagicAnim also uses it as the
	 * shrink duration in seconds.
	 */
	private float SCALE;
	/**
	 * Random value from 0 to 12, picked in loadResources; in this class it is only written to the
	 * log.
	 */
	int RANDOM_NUMBER = 0;
	BitmapTextureAtlas arrSentenceTexture;
	BitmapTextureAtlas sceneBackgroudTexture;
	Sprite arrSprite[];
	/**
	 * Maps each blue word to its sparkle position as the text "x*y"; loadImages fills it and
	 * showMagicAnimationWithDetail reads it.
	 */
	HashMap<String, String> textToAnimate;
	private AnimatedSprite sptBella;
	/**
	 * min and max keep intRandomBG at 1 or 2; intMaxTotalElement of 32 gives arrSprite 33 slots.
	 */
	int intRandomAnimalTotal, min = 1, max = 2, intMinTotalElement = 0,
			intMaxTotalElement = 32, intRandomBG;

	Sprite sptEle0, sptEle1, sptEle2, sptEle3, sptEle4, sptMagic1, sptMagic2;

	ITextureRegion sceneBackgroudTexureRegion;
	ITextureRegion arrSentenceTexureRegion;
	ITextureRegion arrElementTexureRegion[];

	int intRandomWrongSnd;
	int intRandomAnimalTotalMin = 4, intRandomAnimalTotalMax = 5,
			intRandomWatetAnimalMin = 0, intRandomWaterAnimalMax = 1,
			intSelectedRandomAnim, intSelectedCorrectSnd;

	int intMinWrongSnd = 1, intMaxWrongSnd = 3, intMinRandomAnim = 1,
			intMaxRandomAnim = 2, intMinCorrectSnd = 1, intMaxCorrectSnd = 19;
	int texElementWidth = 213, texElementHeight = 306, intSizeFont = 46,
			intFixX = 0, intFixY = 0, intPlacementCount = 0;
	/**
	 * Layout coordinates, overwritten per screen size in setParameter; element 0 places the
	 * sentence strip and elements 1 to 3 feed the shuffled picture slots.
	 */
	int intGirrafX = 80, intGirrafY = 120, intElement0PosX, intElement0PosY,
			intElement1PosX = 80, intElement1PosY = 220, intElement2PosX = 320,
			intElement2PosY = 200, intElement3PosX = 550, intElement3PosY = 200,
			intElement4PosX = 320, intElement4PosY = 330;
	/**
	 * Size of the background and picture atlases; setParameter replaces these before
	 * loadObjectsGfx allocates them.
	 */
	int texEleWidth = 213, texEleHeight = 306;
	/**
	 * isGameOver and isQuesRepeating start true in loadResources, so repeatSound is ignored until
	 * askQues1 clears them; isAnimating blocks taps while a Bella or magic animation is running.
	 */
	boolean isGameOver, isQuesRepeating, isAnimating;
	boolean spacePresentInBlueName = false;
	Rectangle rectTextBG;
	/**
	 * Comma-led list of wrong names, such as ",Cat,Dog"; it is reset after each sendDetailApi.
	 */
	String wrongAnswer = "";
	String writeAnswer = "";
	String writeAnswerID = "";
	int numberofattemptGame = 0;

	/**
	 * Picks which praise sound showCorrectAnim plays; it grows after each correct answer, and
	 * showIncorrectAnim sets it to a random value.
	 */
	int intQuesCounter;
	private Text text;
	/**
	 * Copy of the highlighted words, so the '*' substitution in loadImages does not change the
	 * shared array.
	 */
	String[] blueText;
	/**
	 * Highlighted words already coloured in the sentence; it has the same length as the shared
	 * list, and unused slots stay null.
	 */
	String[] noOfWordsToBeHighlighted;
	String strGameText;
	/**
	 * Count of correct picks; it equals the highlighted-word count once the round is done.
	 */
	int noOfHightligthWord = 0;
	Sound sndCorrect3, sndCorrect1, sndCorrect2, sndCorrect4;
	Sound sndQues;
	/**
	 * Parallel to soundsName: index i in one list matches index i in the other, and entries are
	 * removed from both together.
	 */
	ArrayList<Sound> sounds;
	ArrayList<String> soundsName;
	JsonArray jsonArray;
	Font font;
	Font fontForSentence;
	/**
	 * Single-thread scheduler for the delayed sound and unlock tasks; applyResources creates it
	 * and cleanUp shuts it down.
	 */
	ScheduledExecutorService exec;
	LoopEntityModifier rotationModif;
	Random random;
	public MakeSentenceSceneGoingPlacesTB(BaseGameActivity context,
			PlaySceneGoingPlacesActivityTB playScene) {
		super(context, playScene);
	}

	/**
	 * Resets the tuning fields to their start values, then loads layout, graphics and sounds.
	 * setParameter must come before loadObjectsGfx because it sets the atlas sizes and font size,
	 * and random must exist before either loader runs.
	 */
	@Override
	public void loadResources() {
		RANDOM_NUMBER = new Random().nextInt(13);
		min = 1;
		max = 2;
		intMinTotalElement = 0;
		intMaxTotalElement = 32;
		intRandomAnimalTotalMin = 4;
		intRandomAnimalTotalMax = 5;
		intRandomWatetAnimalMin = 0;
		intRandomWaterAnimalMax = 1;
		intMinWrongSnd = 1;
		intMaxWrongSnd = 3;
		intMinRandomAnim = 1;
		intMaxRandomAnim = 2;
		intMinCorrectSnd = 1;
		intMaxCorrectSnd = 19;
		isQuesRepeating = true;
		isGameOver = true;
		blueText = Arrays.asList(
				CommomVariableClasses.arrMakeSentanceHightligthWord).toArray(
				new String[CommomVariableClasses.arrMakeSentanceHightligthWord.length]);
		// Starts as all nulls; loadImages fills it in the order the blue words appear in the
		// sentence.
		noOfWordsToBeHighlighted = new String[CommomVariableClasses.arrMakeSentanceHightligthWord.length];
		sentenseText = CommomVariableClasses.arrMakeSentance;

		setParameter();
		random = new Random();
		loadObjectsGfx();
		loadObjectsSound();

	}
	
	/**
	 * Builds the visible scene from the loaded resources: background, instruction text and Bella,
	 * then the sentence and pictures through loadImages. It needs the fonts and regions made by
	 * loadResources.
	 */
	@Override
	public void applyResources() {
		createScene();
		exec = Executors.newScheduledThreadPool(1);
		strGameText = "Test";

		// The 100 is the character capacity of the text, which askQues1 later fills with the
		// instruction line.
		text = new Text(0.0f, 0.0f, font, "Text", 100, new TextOptions(
				HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
		rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine()
				.getVertexBufferObjectManager());
		// The rectangle is attached to the text so it moves with it; it stays zero-sized until
		// askQues1 sizes and colours it.
		text.attachChild(rectTextBG);
		rectTextBG.setZIndex(-200);

		attachChild(text);
		// Centres the text horizontally, shifted 10 pixels right, with y at half the text's own
		// height.
		text.setPosition(
				playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2 + 10,
				text.getHeight() / 2);
		int intBellaX = playSceneActivity.CAMERA_WIDTH - 150;
		int intBellaY = playSceneActivity.CAMERA_HEIGHT - 200;
		
		// Tapping Bella replays the question on finger up, subject to the guards in repeatSound;
		// returning true consumes the touch.
		sptBella = new AnimatedSprite(intBellaX, intBellaY,
				playSceneActivity.regBella, _context.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					repeatSound();
				}
				return true;
			}

		};
		attachChild(sptBella);
		registerTouchArea(sptBella);
		sptBella.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon, true);
		
		// Created hidden and not kept in any field.
		AnimatedSprite s = new AnimatedSprite(playSceneActivity.CAMERA_WIDTH / 2, playSceneActivity.CAMERA_HEIGHT / 2, playSceneActivity.regMagic, _context
				.getVertexBufferObjectManager());
		attachChild(s);
		s.setVisible(false);
		loadImages();

	}
	
	/**
	 * Replays the question at most once per 3 seconds: the flag set here is cleared by a task 3
	 * seconds later. If the sound is not loaded yet, one retry is made after 2 seconds. It does
	 * nothing before askQues1 unlocks the game or once isGameOver is set.
	 */
	public void repeatSound() {
		if (!isQuesRepeating && !isGameOver) {
			isQuesRepeating = true;
			if (sndQues.isLoaded())
				sndQues.play();
			else {
				exec.schedule(new Runnable() {

					@Override
					public void run() {
						if (sndQues.isLoaded())
							sndQues.play();
					}
				}, 2, TimeUnit.SECONDS);
			}
			exec.schedule(new Runnable() {

				@Override
				public void run() {
					isQuesRepeating = false;
				}
			}, 3, TimeUnit.SECONDS);
		}
	}
	

	/**
	 * Loads every texture the scene needs: the background, the sentence strip, one picture per
	 * entry of arrMakeSentanceImages, and the two fonts. The background and picture files are
	 * resolved through CommonVariables.getFilePathFromSdcard, while the strip and the fonts come
	 * from the app assets.
	 */
	public void loadObjectsGfx() {
		Log.i(TAG,"inside loadObjectsGfx 1");
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// With min 1 and max 2 this is nextInt(2) + 1, so the result is 1 or 2.
		intRandomBG = random.nextInt((max - min) + 1) + min;
		sceneBackgroudTexture = new BitmapTextureAtlas(
				_context.getTextureManager(), texEleWidth, texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A non-empty base path is put in front of the theme file name; otherwise the theme name
		// alone is resolved.
		if (PlaySceneGoingPlacesActivityTB.strBasePath.length() > 0) {
			Log.d(TAG, "loadObjectsGfx: strBasePath = "	+ PlaySceneGoingPlacesActivityTB.strBasePath);
			sceneBackgroudTexureRegion = TextureRegionFactory
					.createFromSource(
							sceneBackgroudTexture,
							FileBitmapTextureAtlasSource
									.create(CommonVariables.getFilePathFromSdcard(
									PlaySceneGoingPlacesActivityTB.strBasePath
											+ CommonVariables.backgroundTheme("8"), _context)),
							0, 0, false);
		} else {
			Log.d(TAG, "loadObjectsGfx: strBasePath = "	+ PlaySceneGoingPlacesActivityTB.strBasePath);
			sceneBackgroudTexureRegion = TextureRegionFactory
					.createFromSource(
							sceneBackgroudTexture,
							FileBitmapTextureAtlasSource
									.create(CommonVariables.getFilePathFromSdcard(
									CommonVariables.backgroundTheme("8"), _context)),
							0, 0, false);
		}
		
		sceneBackgroudTexture.load();
		// intMaxTotalElement 32 plus 1 gives 33 slots.
		intRandomAnimalTotal = (intMaxTotalElement + 1);
		arrSprite = new Sprite[intRandomAnimalTotal];
		
		// One region per picture; loadImages reads indexes 0 to 3, so the list needs at least four
		// entries.
		arrElementTexureRegion = new ITextureRegion[CommomVariableClasses.arrMakeSentanceImages.length];

		BitmapTextureAtlas temp = new BitmapTextureAtlas(
				_context.getTextureManager(), texEleWidth, texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegion temp1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(temp, _context,
						"Tablet/match/match_bg.png", 0, 0);
		
		Log.i("match Column","here 12");
		temp.load();
		temp.load();
		arrSentenceTexture = temp;
		arrSentenceTexureRegion = temp1;
		Log.i(TAG,"inside loadObjectsGfx 1.1");
		// Each picture gets its own atlas of the per-screen size, loaded at once; cleanUp later
		// unloads each one through its region.
		for (int i = 0; i < CommomVariableClasses.arrMakeSentanceImages.length; i++) {

 
			temp = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth, texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			temp1 = TextureRegionFactory.createFromSource(
							temp,
							FileBitmapTextureAtlasSource
									.create(CommonVariables.getFilePathFromSdcard(
									CommomVariableClasses.arrMakeSentanceImages[i], _context)),
							0, 0, false);
			temp.load();
			arrElementTexureRegion[i] = temp1;
		}

	
		Log.i(TAG,"inside loadObjectsGfx 2");

		// Both fonts use intSizeFont from setParameter on a 256 by 256 texture; font draws the
		// instruction text and fontForSentence draws the sentence words.
		font = FontFactory.createFromAsset(_context.getFontManager(),
				_context.getTextureManager(), 256, 256, _context.getAssets(),
				"font/vagbndb.ttf", intSizeFont, true, -1);
		font.load();
		fontForSentence = FontFactory.createFromAsset(_context.getFontManager(),
				_context.getTextureManager(), 256, 256, _context.getAssets(),
				"font/vagrouln.ttf", intSizeFont, true, -1);
		fontForSentence.load();
		Log.i(TAG,"inside loadObjectsGfx 3");

	}

	/**
	 * Loads the question sound, four praise sounds, and one name sound per entry of
	 * arrMakeSentanceAudio. All loads share one try block, so an IOException skips every load
	 * after it; if it happens before the lists are created, sounds and soundsName stay null.
	 */
	public void loadObjectsSound() {
		SoundFactory.setAssetBasePath("sfx/");
		try {
			sndQues = SoundFactory.createSoundFromAsset(_context
					.getSoundManager(), _context,
					"girl_choose_the_objects_highlited_in_blue.ogg");

			for (int i = 0; i < 4; i++) {
				// With min 1 and max 19 this is nextInt(19) + 1, a file number from 1 to 19; the
				// four picks are independent and may repeat.
				intSelectedCorrectSnd = random
						.nextInt((intMaxCorrectSnd - intMinCorrectSnd) + 1)
						+ intMinCorrectSnd;

				// correct sound
				if (i == 0) {
					sndCorrect1 = SoundFactory.createSoundFromAsset(
							_context.getEngine().getSoundManager(), _context,
							"Bella/BNBBellaRight" + intSelectedCorrectSnd
									+ ".ogg");
				} else if (i == 1) {
					sndCorrect2 = SoundFactory.createSoundFromAsset(
							_context.getEngine().getSoundManager(), _context,
							"Bella/BNBBellaRight" + intSelectedCorrectSnd
									+ ".ogg");
				} else if (i == 2) {
					sndCorrect3 = SoundFactory.createSoundFromAsset(
							_context.getEngine().getSoundManager(), _context,
							"Bella/BNBBellaRight" + intSelectedCorrectSnd
									+ ".ogg");
				} else if (i == 3) {
					sndCorrect4 = SoundFactory.createSoundFromAsset(
							_context.getEngine().getSoundManager(), _context,
							"Bella/BNBBellaRight" + intSelectedCorrectSnd
									+ ".ogg");
				}
			}

			sounds = new ArrayList<Sound>();
			soundsName = new ArrayList<String>();
			Sound sndObj;
			for (int j = 0; j < CommomVariableClasses.arrMakeSentanceAudio.length; j++) {

				// Name sounds are read from a folder named by
				// SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA.
				sndObj = SoundFactory.createSoundFromFile(_context.getEngine()
						.getSoundManager(), CommonVariables.getFilePathFromSdcard(
						SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA + "/"
						+ CommomVariableClasses.arrMakeSentanceAudio[j], _context));
				Log.i(TAG, "VALUE OF arrMakeSentanceAudio[" + j + "] = "
						+ CommomVariableClasses.arrMakeSentanceAudio[j]);
				Log.i(TAG, "VALUE OF sndObj[" + j + "] = " + sndObj);
				// The key is the file name up to its first dot, so id_name.ext gives id_name.
				// loadImages sets the same key as user data on the matching picture, which is how
				// a tapped picture finds its sound.
				soundsName
						.add(CommomVariableClasses.arrMakeSentanceAudio[j].split("\\.")[0]);
				sounds.add(sndObj);
			}
		

		} catch (final IOException e) {
			e.printStackTrace();

		}

	}

	/**
	 * Adds the background sprite before any other child so later children draw over it, and resets
	 * the question counter that showCorrectAnim reads.
	 */
	public void createScene() {
		Log.i(TAG,"inside createScene ");
		
		Sprite backgroundSprite = new Sprite(0, 0, sceneBackgroudTexureRegion,
				_context.getEngine().getVertexBufferObjectManager());
		registerTouchArea(backgroundSprite);
		attachChild(backgroundSprite);
		intQuesCounter = 0;
	}

	/**
	 * Shows the instruction, pulses it and plays the question after 1 second. After 3 seconds it
	 * clears isQuesRepeating and isGameOver, so Bella taps can then replay the question.
	 */
	public void askQues1() {
		
		Log.i(TAG,"inside askquestion1 ");
		strGameText = "CHOOSE THE OBJECT(S) HIGHLIGHTED IN BLUE";
		text.setText(strGameText);
		// The position is recomputed because the text width changed with the new string.
		text.setPosition(
				playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2 + 10,
				text.getHeight() / 2);
		rectTextBG.setColor(1 / 255f, 115 / 255f, 211 / 255f);
		// Width plus 20 at x -10 pads 10 pixels on each side; height plus 5 at y -5 pads 5 pixels
		// above only.
		rectTextBG.setSize(text.getWidth() + 20, text.getHeight() + 5);
		rectTextBG.setPosition(-10, -5);

		// Scales from 1 to 1.3 and back, 0.6 seconds each way, played once as a 1.2 second pulse.
		ScaleModifier scModifier = new ScaleModifier(0.6f, 1, 1.3f);
		ScaleModifier scModifier1 = new ScaleModifier(0.6f, 1.3f, 1);
		SequenceEntityModifier smModifier = new SequenceEntityModifier(
				scModifier, scModifier1);
		rotationModif = new LoopEntityModifier(smModifier, 1);

		exec.schedule(new Runnable() {

			@Override
			public void run() {
				text.registerEntityModifier(rotationModif);
				if (sndQues.isLoaded())
					sndQues.play();
			}
		}, 1, TimeUnit.SECONDS);
		exec.schedule(new Runnable() {

			@Override
			public void run() {
				isQuesRepeating = false;
				isGameOver = false;

			}
		}, 3, TimeUnit.SECONDS);

	}

	

	

	/**
	 * Hides the sprite, stops its handlers and modifiers, detaches it and drops its touch area, so
	 * a removed picture can no longer be tapped.
	 */
	public void remove(Sprite sp) {

		sp.setVisible(false);
		sp.clearUpdateHandlers();
		sp.clearEntityModifiers();
		detachChild(sp);
		unregisterTouchArea(sp);

	}

	/**
	 * Handles a correct pick: it records the answer, plays the magic sound and a sparkle over the
	 * picture, and shrinks and fades the picture. Two seconds later it runs showCorrectAnim on the
	 * update thread. The caller has already raised noOfHightligthWord, so the completion check
	 * below counts this pick.
	 */
	public void showMagicAnim(final Sprite touchedSprite, Sound sound1) {
		Log.d("spriteDataName", ""+ touchedSprite.getUserData());
		// User data has the form id_name: part 1, upper-cased, is the answer and part 0 is the
		// answer id, and sendDetailApi sends both.
		writeAnswer=""+touchedSprite.getUserData().toString().split("\\_")[1].toUpperCase();
		writeAnswerID=""+touchedSprite.getUserData().toString().split("\\_")[0].toUpperCase();
		if (isAnimating == false) {
			isAnimating = true;

			playSceneActivity.sndBNBMagic.play();
			// When this pick completes the set, isGameOver blocks any further question replays.
			if ((noOfHightligthWord==CommomVariableClasses.arrMakeSentanceHightligthWord.length ))
				isGameOver = true;

			final AnimatedSprite touchedMagicSprite = new AnimatedSprite(touchedSprite.getX(), touchedSprite.getY(), playSceneActivity.regMagic, _context
					.getVertexBufferObjectManager());
			attachChild(touchedMagicSprite);
			// Centres the sparkle on the picture: x = picture x - sparkle width / 2 + picture
			// width / 2. A picture at 100 that is 200 wide, with an 80-wide sparkle, gives 100 -
			// 40 + 100 = 160.
			touchedMagicSprite.setPosition(touchedSprite.getX() - touchedMagicSprite.getWidth() / 2 + touchedSprite.getWidth() / 2,
					touchedSprite.getY() - touchedMagicSprite.getHeight() / 2 + touchedSprite.getHeight() / 2);
			// Shrinks from SCALE to 0 over SCALE seconds, such as 0.6 to 0 in 0.6 s on normal
			// screens, while alpha falls to 0.2 over 1 s.
			touchedSprite.registerEntityModifier(new ScaleModifier(SCALE, SCALE, 0));
			touchedSprite.registerEntityModifier(new AlphaModifier(1f, 1, 0.2f));
			if (sound1.isLoaded())
				sound1.play();
			
			exec.schedule(new Runnable() {
				@Override
				public void run() {
				
					// The scheduler thread hands the work to the engine update thread, because
					// showCorrectAnim attaches new entities.
					_context.runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							if (sndQues.isLoaded())
								showCorrectAnim();
						}
					});

				}
			}, 2, TimeUnit.SECONDS);

			// Loop count 0 plays the sparkle once; when it ends, the picture is removed from the
			// scene.
			touchedMagicSprite.animate(playSceneActivity.commonMagicSpped, 0,
					new AnimatedSprite.IAnimationListener() {

						@Override
						public void onAnimationStarted(AnimatedSprite arg0,
								int arg1) {

						}

						@Override
						public void onAnimationLoopFinished(AnimatedSprite arg0,
								int arg1, int arg2) {
							Log.d("onAnimationLoopFinished",
									"onAnimationLoopFinished");

						}

						@Override
						public void onAnimationFrameChanged(AnimatedSprite arg0,
								int arg1, int arg2) {

						}

						@Override
						public void onAnimationFinished(AnimatedSprite arg0) {
							touchedMagicSprite.setVisible(false);

							remove(touchedSprite);
						}
					});

		}
	}

	/**
	 * Releases resources first, then asks the play activity to move on; nothing on this scene
	 * should be used after this call.
	 */
	public void changeScene() {
		System.out.println("make sentence change scene");
		cleanUp();

		playSceneActivity.chageScenne(_context);

	}

	/**
	 * Only logs; the scene registers no update handler of its own.
	 */
	@Override
	public void registerUpdateHandler() {
		Log.d("Called", "calledddddddd");
		

	}

	/**
	 * Plays Bella's praise animation in place of the idle Bella. When it ends, it reports the
	 * answer and either ends the round or advances the counter. The praise sound is picked by
	 * intQuesCounter: 0, 1 and 2 choose the first three sounds, and any other value chooses the
	 * fourth.
	 */
	public void showCorrectAnim() {

		// Gives 1 or 2; the value is stored, but the sprite choice below uses its own random draw.
		intSelectedRandomAnim = random
				.nextInt((intMaxRandomAnim - intMinRandomAnim) + 1)
				+ intMinRandomAnim;
		final AnimatedSprite spriteAnimBenCorrect;

		// nextInt(2) + 1 is 1 or 2, so each praise animation has an even chance.
		if (new Random().nextInt(2) + 1 == 1) {
			spriteAnimBenCorrect = new AnimatedSprite(sptBella.getX(),
					sptBella.getY(), playSceneActivity.regBellaCorrect1, _context
							.getVertexBufferObjectManager());
		} else {
			spriteAnimBenCorrect = new AnimatedSprite(sptBella.getX(),
					sptBella.getY(), playSceneActivity.regBellaCorrect2, _context
							.getVertexBufferObjectManager());
		}

		if (intQuesCounter == 0) {
			if (sndCorrect1.isLoaded()) {
				sndCorrect1.play();

			}
		} else if (intQuesCounter == 1) {
			if (sndCorrect2.isLoaded())
				sndCorrect2.play();

		} else if (intQuesCounter == 2) {
			if (sndCorrect3.isLoaded()) {
				sndCorrect3.play();
			}
		} else {
			if (sndCorrect4.isLoaded()) {
				sndCorrect4.play();
			}
		}

		attachChild(spriteAnimBenCorrect);
		sptBella.setVisible(false);

		// 150 ms per frame, played once.
		spriteAnimBenCorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {

			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {

			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {

			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {

				spriteAnimBenCorrect.setVisible(false);
				spriteAnimBenCorrect.stopAnimation();
				sptBella.setVisible(true);
				isAnimating = false;
				Log.d("spriteAnimBenIncorrect", "sounds.size = "
						+ sounds.size());
				// When all blue words are found, it reports, stops Bella and hands over to the
				// next scene; otherwise it reports and waits for the next tap, since isAnimating
				// was cleared above.
				if ((CommomVariableClasses.arrMakeSentanceHightligthWord.length == noOfHightligthWord)) {
					sptBella.stopAnimation();
					sendDetailApi();
					changeScene();
				} else {

					sendDetailApi();
					intQuesCounter++;
					Log.i("MakeSentence", "outside true false " + intQuesCounter);

				}
			}
		});

	}

	/**
	 * Builds one result record for the current pick, saves it to shared preferences and sends it
	 * to the server with this scene as the callback. The wrong-attempt count comes from
	 * wrongAnswer: ",Cat,Dog" becomes "Cat,Dog" and counts 2, while an empty string counts 0.
	 */
	private void sendDetailApi() {
		if (wrongAnswer.equalsIgnoreCase("")) {
			wrongAnswer = "";
			numberofattemptGame = 0;
		} else {
			numberofattemptGame = wrongAnswer.substring(1).split("\\,").length;
			wrongAnswer = wrongAnswer.substring(1);
		}
		// The score depends only on the number of wrong attempts before this correct pick.
		int score = ScoreDetail.getScoreDetail(numberofattemptGame);
		
		// Kept in a field so doErrorResponse can store the same record offline.
		jsonArray = JsonGenerator.creatJsonArray("8", strGameText,
				writeAnswer, numberofattemptGame, wrongAnswer, score + "",writeAnswerID);
		writeAnswer = null;
		writeAnswerID=null;
		wrongAnswer = null;
		numberofattemptGame = 0;
		ApiInteraction apiInt = new ApiInteraction(_context);
		apiInt.storeDataToSharedPref(jsonArray.toString());
		apiInt.sendGameDetailToServerJsonArr(MakeSentenceSceneGoingPlacesTB.this, jsonArray);
		// Reset to empty rather than left null, because showMagicAnimationWithDetail appends with
		// +=, which would otherwise start the list with the text null.
		wrongAnswer = "";
		Log.i("MakeSentence", "inside true false " + intQuesCounter);

	}

	/**
	 * Plays one of Bella's wrong-answer animations in place of the idle Bella and unlocks taps
	 * when it ends; a call made while an animation is running is ignored.
	 */
	public void showIncorrectAnim() {

		if (isAnimating == false) {
			isAnimating = true;
			intSelectedRandomAnim = random
					.nextInt((intMaxRandomAnim - intMinRandomAnim) + 1)
					+ intMinRandomAnim;
			final AnimatedSprite spriteAnimBenIncorrect;
			// Draws 1 to 3: 1 picks the first animation and 2 or 3 pick the second, a 1 in 3
			// against 2 in 3 split. The value also replaces the counter that showCorrectAnim uses
			// to choose a praise sound.
			intQuesCounter = (new Random().nextInt(3) + 1);
			if (intQuesCounter == 1) {
				spriteAnimBenIncorrect = new AnimatedSprite(sptBella.getX(),
						sptBella.getY(),
						playSceneActivity.regBellaIncorrect1, _context
								.getVertexBufferObjectManager());
			} else {
				spriteAnimBenIncorrect = new AnimatedSprite(sptBella.getX(),
						sptBella.getY(),
						playSceneActivity.regBellaIncorrect2, _context
								.getVertexBufferObjectManager());
			}
			attachChild(spriteAnimBenIncorrect);

			sptBella.setVisible(false);

			spriteAnimBenIncorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {

				@Override
				public void onAnimationStarted(
						AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

				}

				@Override
				public void onAnimationLoopFinished(
						AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
						int pNewFrameIndex) {

				}

				@Override
				public void onAnimationFrameChanged(
						AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
						int pNewFrameIndex) {

				}

				@Override
				public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
					isAnimating = false;
					sptBella.setVisible(true);
					spriteAnimBenIncorrect.setVisible(false);
				}
			});
		}

	}

	/**
	 * Drops the sprite references, unloads the picture textures, the sentence strip and the
	 * sentence font, releases every sound and shuts down the scheduler. It must run after
	 * applyResources, which creates exec.
	 */
	public void cleanUp() {

		if (sptBella != null) {
			sptBella = null;

		}
		if (rotationModif != null) {
			rotationModif = null;

		}

		if (sptEle0 != null) {
			sptEle0 = null;
		}
		if (sptEle1 != null) {
			sptEle1 = null;
		}
		if (sptEle2 != null) {
			sptEle2 = null;
		}
		if (sptEle3 != null) {
			sptEle3 = null;
		}
		if (sptEle4 != null) {
			sptEle4 = null;
		}
		if (sptMagic1 != null) {
			sptMagic1 = null;
		}
		if (sptMagic2 != null) {
			sptMagic2 = null;
		}
		if (arrElementTexureRegion != null) {
			// Each picture has its own atlas, so each is unloaded through its region's texture;
			// null regions are skipped.
			for (ITextureRegion region : arrElementTexureRegion) {
				if (region != null)
					region.getTexture().unload();
			}
			arrElementTexureRegion = null;
		}
		if (arrSentenceTexture != null)
			arrSentenceTexture.unload();
		if (fontForSentence != null)
			fontForSentence.unload();
		releaseSound(sndQues);
		releaseSound(sndCorrect1);
		releaseSound(sndCorrect2);
		releaseSound(sndCorrect3);
		releaseSound(sndCorrect4);
		if (sounds != null) {
			for (Sound s : sounds)
				releaseSound(s);
		}
		exec.shutdown();

	}

	/**
	 * Skips null sounds, so a sound that failed to load does not stop the cleanup.
	 */
	private void releaseSound(Sound s) {
		if (s != null)
			s.release();
	}

	/**
	 * Sets the scale, font size, layout positions and atlas sizes from the play activity's screen
	 * type. The small case sets intElement4Pos but leaves intElement0Pos at its default of 0,
	 * while the other cases set element 0 instead. A screen type not listed leaves every field at
	 * its start value.
	 */
	public void setParameter() {
		switch (playSceneActivity.scnType) {
		case small:
			SCALE = 0.5f;
			intSizeFont = 24;
			texElementWidth = 213;
			texElementHeight = 306;
			intFixX = 0;
			intFixY = 0;
			intPlacementCount = 0;
			intGirrafX = 50;
			intGirrafY = 80;
			intElement1PosX = 60;
			intElement1PosY = 150;
			intElement2PosX = 175;
			intElement2PosY = 125;
			intElement3PosX = 310;
			intElement3PosY = 125;
			intElement4PosX = 175;
			intElement4PosY = 235;
			texEleWidth = 800;
			texEleHeight = 480;
			break;

		case normal:
			SCALE = 0.6f;
			intSizeFont = 26;
			texElementWidth = 400;
			texElementHeight = 400;
			intFixX = 0;
			intFixY = 0;
			intPlacementCount = 0;
			intGirrafX = 80;
			intGirrafY = 120;
			intElement0PosX = 60;
			intElement0PosY = 100;
			intElement1PosX = 50;
			intElement1PosY = 250;
			intElement2PosX = 250;
			intElement2PosY = 200;
			intElement3PosX = 550;
			intElement3PosY = 170;
			texEleWidth = 1280;
			texEleHeight = 800;
			break;

		case large:
			SCALE = 1.0f;
			intSizeFont = 28;
			texElementWidth = 512;
			texElementHeight =816;
			intFixX = 0;
			intFixY = 0;
			intPlacementCount = 0;
			intGirrafX = 160;
			intGirrafY = 210;
			intElement0PosX = 250;
			intElement0PosY = 130;
			intElement1PosX = 100;
			intElement1PosY = 400;
			intElement2PosX = 520;
			intElement2PosY = 550;
			intElement3PosX = 900;
			intElement3PosY = 400;
			texEleWidth = 1280;
			texEleHeight = 1222;
			break;

		case xlarge:
			SCALE = 1.0f;
			intSizeFont = 35;
			texElementWidth = 512;
			texElementHeight =816;
			intFixX = 0;
			intFixY = 0;
			intPlacementCount = 0;
			intGirrafX = 160;
			intGirrafY = 210;
			intElement0PosX = 250;
			intElement0PosY = 200;
			intElement1PosX = 100;
			intElement1PosY = 400;
			intElement2PosX = 520;
			intElement2PosY = 550;
			intElement3PosX = 900;
			intElement3PosY = 400;
			texEleWidth = 1280;
			texEleHeight = 1222;
			break;
		}
	}

	/**
	 * Builds the sentence strip with one Text per word, colours the highlighted words blue and
	 * records where each sparkle goes, then places the four pictures at shuffled slots. It needs
	 * the regions and fonts from loadObjectsGfx and the Bella sprite from applyResources.
	 */
	private void loadImages() {
		isAnimating = false;
		Log.i(TAG,"inside load images  "+RANDOM_NUMBER);
		Log.i("NUMBER",""+ RANDOM_NUMBER);
		// The strip's own touch handler only logs; picking is done on the pictures.
		sptEle0 = new Sprite(intElement0PosX, intElement0PosY,
				arrSentenceTexureRegion, _context
						.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
				    Log.i(TAG,"case 0 sprite 1 is Animating "+isAnimating);

					Log.d("colorCode", "dsacsc");
					
					Log.d("colorCode", "");
					Log.d(TAG, "onAreaTouched: sptEle0 touch getX()" +pSceneTouchEvent.getX( ));
					Log.d(TAG, "onAreaTouched: sptEle0 touch getY()" +pSceneTouchEvent.getY( ));
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
			}

		};
		// Words start 10 pixels in from the region's texture x, and their y sits at the strip
		// height divided by 2.7.
		float setTextSideBySide = arrSentenceTexureRegion.getTextureX() + 10;
		float textY = arrSentenceTexureRegion.getTextureY()	+ ((arrSentenceTexureRegion.getHeight() / 2.7f));
		Log.d("heighlitedword", ""+Arrays.asList(CommomVariableClasses.arrMakeSentanceHightligthWord));
	
		float setTextSideBySideForSpark = intElement0PosX;
		
		Log.d(TAG, "loadImages: before sentenseText = " + sentenseText);
		
		// multi-word highlighted names are joined with '*' so they survive the split on whitespace
		for (int i = 0;i < CommomVariableClasses.arrMakeSentanceHightligthWord.length;i++)
		{
			
			if ((CommomVariableClasses.arrMakeSentanceHightligthWord[i]).contains(" "))
			{
				
				spacePresentInBlueName=true;
				
				blueText[i]=blueText[i].replace(" ", "*");
				
				sentenseText=sentenseText.replace(CommomVariableClasses.arrMakeSentanceHightligthWord[i], blueText[i]);
				Log.d(TAG, "loadImages: blueText ["+i+"] = "+ blueText[i]);
			}
		}
		Log.d(TAG, "loadImages: after sentenseText = " + sentenseText);
		
		String textToDisplay[] ;
		
		// Splits on single whitespace characters, so '*'-joined names stay one token.
		textToDisplay = sentenseText.split("\\s");
		
		Log.d(TAG, "loadImages: spacePresentInBlueName = " + spacePresentInBlueName);
		Text sptToDisplay = null ;
		Log.d(TAG, "datatodisplay : " + textToDisplay.length+" "+CommomVariableClasses.arrMakeSentance);
		textToAnimate = new HashMap<String, String>();
		int highlightedCount = 0;

		for (int i = 0; i < textToDisplay.length; i++) {

			float setTextSideBySideForSparkTmp;
			// With five or more words the running x is used as is; shorter sentences add half the
			// strip width, so a width of 400 adds 200.
			if (textToDisplay.length >= 5) { 
				Log.d(TAG, "loadImages: textToDisplay.length >= 8");
				setTextSideBySideForSparkTmp = setTextSideBySideForSpark;
			} else {
				Log.d(TAG, "loadImages: textToDisplay.length < 8");
				 setTextSideBySideForSparkTmp = setTextSideBySideForSpark + (sptEle0.getWidth() / 2);
			}
			Text textName = new Text(setTextSideBySide, textY,
						fontForSentence, "", 100, new TextOptions(AutoWrap.NONE, 0, HorizontalAlign.CENTER, 0),_context.getVertexBufferObjectManager());
			
				// The word is shown upper-case with '*' turned back into spaces; the token itself
				// is then cleaned of '.' and '*' for matching.
				textName.setText(textToDisplay[i].toUpperCase().replace("*", " "));
				Log.d("MakeSentenceTB", "textToDisplay["+i+"] = " +textToDisplay[i]);
				textToDisplay[i] = textToDisplay[i].replace(".", "");
				textToDisplay[i] = textToDisplay[i].replace("*", " ");
				// Matches the cleaned token against the highlighted list with exact case, and
				// skips a word already recorded, so a word repeated in the sentence is blue only
				// the first time.
				if ( (Arrays.asList(CommomVariableClasses.arrMakeSentanceHightligthWord).contains(textToDisplay[i]) )&& !(Arrays.asList(noOfWordsToBeHighlighted).contains(textToDisplay[i]))) {
					
					noOfWordsToBeHighlighted [highlightedCount] = textToDisplay[i];
					highlightedCount ++;
					
					Log.d(TAG, "loadImages: BLUE ");
					textName.setColor(Color.BLUE);
					// Stores the sparkle position as "x*y" text; y is one strip height above
					// intElement0PosY.
					textToAnimate.put(textToDisplay[i],"" + setTextSideBySideForSparkTmp + "*"
							+ (intElement0PosY - (sptEle0.getHeight())));
					Log.d(TAG,
						"loadImages: textToAnimate position x*y = " + setTextSideBySideForSparkTmp * (intElement0PosY - (sptEle0.getHeight())));
					Log.d(TAG,
							"loadImages:  textToAnimate value = "
									+ textToAnimate.get(textToDisplay[i]));
					Log.d(TAG,
							"loadImages:  textName.getX() = "
									+ textName.getX());
					Log.d(TAG, "loadImages:  setTextSideBySideForSpark = "
							+ setTextSideBySideForSpark);

					Log.d(TAG, "loadImages:  setTextSideBySide = "
							+ setTextSideBySide);
				}
				textName.setUserData(textToDisplay[i]);
				// Overwritten on every word, so the strip ends up holding the last token.
				sptEle0.setUserData(textToDisplay[i]);
				sptEle0.attachChild(textName);
				// Each word moves the text x on by its width plus 10 and the sparkle x by its
				// width plus 20; a 90-wide word moves them by 100 and 110.
				setTextSideBySide = setTextSideBySide + textName.getWidth() + 10;
				setTextSideBySideForSpark = setTextSideBySideForSpark + textName.getWidth() + 20;
				sptToDisplay = textName;
		}
		Log.d("tagData", sptToDisplay.getUserData()+"");
		// The strip width becomes the end of the last word plus 10, then the strip is centred with
		// a 10 pixel shift right.
		sptEle0.setWidth(setTextSideBySide + 10);
		sptEle0.setPosition((playSceneActivity.CAMERA_WIDTH / 2)- (sptEle0.getWidth() / 2) + 10,intElement0PosY);
		registerTouchArea(sptEle0);
		attachChild(sptEle0);
		sptEle0.setTag(0);
	
		// Four slots: element 1, a slot just below the strip at element 2's x, element 3, and one
		// to the left of Bella by twice her width.
		Integer[][] posValues = { { intElement1PosX, Math.round(intElement1PosY) }, {intElement2PosX, Math.round(intElement0PosY + sptEle0.getHeight()) },	{ intElement3PosX, Math.round(intElement3PosY) }, 
				{playSceneActivity.intBNBPosX - ((int)sptBella.getWidth() * 2), playSceneActivity.intBNBPosY} };
	
		// Arrays.asList writes through to the array, so shuffling the list reorders posValues and
		// each picture gets a random slot.
		Collections.shuffle(Arrays.asList(posValues));
		
		Log.i(TAG, "case 0 ");
		// Picture i uses region i and audio entry i, so the image and audio lists must be in the
		// same order. A tap is acted on only at finger down and only while nothing is animating.
		sptEle1 = new Sprite(posValues[0][0], posValues[0][1],arrElementTexureRegion[0], _context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
				    Log.i(TAG,"case 0 sprite 1 is Animating "+isAnimating);
					if (isAnimating == false) {
						
						
						showMagicAnimationWithDetail(sptEle1);
					}
				}
				return super.onAreaTouched(pSceneTouchEvent,
						pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		sptEle1.setScale(SCALE);
		registerTouchArea(sptEle1);

		attachChild(sptEle1);
		// User data is the sound key; it ties the picture to its sound and carries the id_name
		// used for matching.
		sptEle1.setUserData(CommomVariableClasses.arrMakeSentanceAudio[0].split("\\.")[0]);
		sptEle1.setTag(1);
		sptEle2 = new Sprite(posValues[1][0], posValues[1][1],
				arrElementTexureRegion[1], _context
						.getEngine().getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
				    Log.i(TAG,"case 0 sprite 2 is Animating "+isAnimating);
					if (isAnimating == false) {
						
						
						showMagicAnimationWithDetail(sptEle2);
					}
				}
				return super.onAreaTouched(pSceneTouchEvent,
						pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		sptEle2.setScale(SCALE);
		registerTouchArea(sptEle2);
		attachChild(sptEle2);
		sptEle2.setUserData(CommomVariableClasses.arrMakeSentanceAudio[1].split("\\.")[0]);
		sptEle2.setTag(2);
		sptEle3 = new Sprite(posValues[2][0], posValues[2][1],arrElementTexureRegion[2], _context.getEngine().getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
				    Log.i(TAG,"case 0 sprite 3 is Animating "+isAnimating);
					if (isAnimating == false) {
				
						
						showMagicAnimationWithDetail(sptEle3);
					}
				}
				return super.onAreaTouched(pSceneTouchEvent,
						pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		sptEle3.setScale(SCALE);
		registerTouchArea(sptEle3);
		attachChild(sptEle3);
		sptEle3.setUserData(CommomVariableClasses.arrMakeSentanceAudio[2].split("\\.")[0]);
		sptEle3.setTag(3);
		sptEle4 = new Sprite(posValues[3][0], posValues[3][1],
				arrElementTexureRegion[3], _context
						.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
				    Log.i(TAG,"case 0 sprite 3 is Animating "+isAnimating);
					if (isAnimating == false) {
				
						
						showMagicAnimationWithDetail(sptEle4);
					}
				}
				return super.onAreaTouched(pSceneTouchEvent,
						pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		sptEle4.setScale(SCALE);
		registerTouchArea(sptEle4);
		attachChild(sptEle4);
		sptEle4.setUserData(CommomVariableClasses.arrMakeSentanceAudio[3].split("\\.")[0]);
		sptEle4.setTag(4);
		Log.d("data1", "CommomVariableClasses.arrMakeSentance = "+CommomVariableClasses.arrMakeSentance);
		Log.d("data2", "CommomVariableClasses.arrMakeSentanceImages ="+Arrays.toString(CommomVariableClasses.arrMakeSentanceImages));
		Log.d("data3", "CommomVariableClasses.arrMakeSentanceAudio ="+Arrays.toString(CommomVariableClasses.arrMakeSentanceAudio));
		Log.d("data4", "CommomVariableClasses.arrMakeSentanceName = "+CommomVariableClasses.arrMakeSentanceName.toString());
		Log.d("data5", "CommomVariableClasses.arrMakeSentanceHightligthWord ="+Arrays.toString(CommomVariableClasses.arrMakeSentanceHightligthWord));
		
	}

	/**
	 * checks the selected element against the highlighted words and shows the magic or the wrong animation
	 * @param electedSprite is the selected sprite
	 */
	private void showMagicAnimationWithDetail(Sprite electedSprite) {
		// Any failure here, such as user data without '_' or a word with no stored sparkle
		// position, is caught and printed, and the rest of the tap's handling is skipped.
		try{
			Log.d("alldata", Arrays.asList(CommomVariableClasses.arrMakeSentanceHightligthWord)+" user data"+electedSprite.getUserData()+" "+ ""+electedSprite.getUserData().toString().split("\\_")[1].toUpperCase());
			String selectedWord=electedSprite.getUserData().toString().split("\\_")[1].toUpperCase();
			// The upper-cased name must match the highlighted list exactly, so that list has to be
			// upper-case for any pick to count.
			if (Arrays.asList(CommomVariableClasses.arrMakeSentanceHightligthWord).contains(selectedWord)){
				noOfHightligthWord ++;
				String pos2=textToAnimate.get(selectedWord);
				magicAnimOnSentence(Math.round(Float.parseFloat(pos2.split("\\*")[0])), Math.round(Float.parseFloat(pos2.split("\\*")[1])));
				Log.d("alldatalength",""+soundsName+soundsName.indexOf(electedSprite.getUserData()));
				// The picture's sound is found by its key in soundsName, then removed from both
				// lists so their indexes stay paired.
				showMagicAnim(electedSprite,sounds.get(soundsName.indexOf(electedSprite.getUserData())));
				if (soundsName.contains(electedSprite.getUserData())){
					int index=soundsName.indexOf(electedSprite.getUserData());
					soundsName.remove(index);
					sounds.remove(index);
				}
			}
			else{
				// Wrong names are stored without upper-casing, each led by a comma that
				// sendDetailApi strips.
				wrongAnswer += ","+electedSprite.getUserData().toString().split("\\_")[1];
				showWrongAnimation(electedSprite,sounds.get(soundsName.indexOf(electedSprite.getUserData())));
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * magic animation on that location
	 * @param x the co-ordinate of the word to animate
	 * @param y the co-ordinate of the word to animate
	 */
	private void magicAnimOnSentence(int x, int y) {
		// Plays one sparkle over a blue word, shifted 10 pixels up and left of the stored point,
		// and hides it when done; the sprite stays attached to the scene.
		final AnimatedSprite spriteAnim = new AnimatedSprite(x, y, playSceneActivity.regMagic, _context
				.getVertexBufferObjectManager());
		attachChild(spriteAnim);
		spriteAnim.setPosition(x-10, y-10);
		Log.d(TAG, "magicAnimOnSentence: spriteAnim.getX() = "+ spriteAnim.getX());
		Log.d(TAG, "magicAnimOnSentence: spriteAnim.getY() = "+ spriteAnim.getY());
		Log.d(TAG, "magicAnimOnSentence: x = "+ x);
		Log.d(TAG, "magicAnimOnSentence: y = "+ y);
		Log.d(TAG, "magicAnimOnSentence: x*y = "+ x * y);

		spriteAnim.animate(playSceneActivity.commonMagicSpped, 0,new AnimatedSprite.IAnimationListener() {
		
				@Override
				public void onAnimationStarted(AnimatedSprite arg0, int arg1) {
		
				}
		
				@Override
				public void onAnimationLoopFinished(AnimatedSprite arg0,
						int arg1, int arg2) {
					Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
		
				}
		
				@Override
				public void onAnimationFrameChanged(AnimatedSprite arg0,
						int arg1, int arg2) {
		
				}
		
				@Override
				public void onAnimationFinished(AnimatedSprite arg0) {
					spriteAnim.setVisible(false);
		
		}
		});
	}
	
	/**
	 * handles the wrong answer of user
	 * @param electedSprite the user selected wrong answer
	 * @param sound the sound of respective name of sprite
	 */
	private void showWrongAnimation(final Sprite electedSprite, Sound sound){
		// Wobble: 0 to -3 to 0 to 3 to 0 degrees in four 0.05 s steps, repeated 4 times, about 0.8
		// s in all.
		RotationModifier rotationModif10 = new RotationModifier(0.05f, 0, -3);
		RotationModifier rotationModif11 = new RotationModifier(0.05f, -3, 0);
		RotationModifier rotationModif12 = new RotationModifier(0.05f, 0, 3);
		RotationModifier rotationModif13 = new RotationModifier(0.05f, 3, 0);
		electedSprite.registerEntityModifier(new LoopEntityModifier(
							new SequenceEntityModifier(rotationModif10, rotationModif11, rotationModif12, rotationModif13), 4));

		// A value from 1 to 3 picks one of Bella's three wrong-answer sounds; the picture's own
		// name sound plays along with it.
		intRandomWrongSnd = random.nextInt((intMaxWrongSnd - intMinWrongSnd) + 1)
				+ intMinWrongSnd;
	
		if (intRandomWrongSnd == 1) {
			playSceneActivity.sndWrong1Bella.play();

		} else if (intRandomWrongSnd == 2) {
			playSceneActivity.sndWrong2Bella.play();
		} else {
			playSceneActivity.sndWrong3Bella.play();
		}
		if (sound.isLoaded())
		sound.play();
	
		// showIncorrectAnim ignores the call if an animation is already running, but the wobble
		// and sounds above still play.
		showIncorrectAnim();
	}

	/**
	 * Called through the ApiInteraction.DoOnResponse interface with the response body, which is
	 * only logged before the ApiInteraction call.
	 */
	@Override
	public void doGetResponse(String body) {
		Log.d("doOnResponseData", ""+body);
		ApiInteraction api=new ApiInteraction(_context);
		api.writeShardPrefDataToFile();
	}

	@Override
	public void doErrorResponse() {
		// jsonArray holds the record most recently built by sendDetailApi, so if two picks are
		// reported before a reply, the newer record is the one stored.
		ApiInteraction api=new ApiInteraction(_context);
		api.storeOfflineJSONData(jsonArray.toString());
	}
}
