/*
 * Runs one round of a color-finding game. It picks a random background, a random animal image
 * split into two or three overlay parts, and a distinct color for each part, then asks the player
 * by text and sound to tap the part of one chosen color. loadResources fixes the round's random
 * choices and loads textures and sounds, applyResources builds the scene from them, and startGame
 * runs a timed intro on a one-thread scheduler that finally unlocks input. Taps on a part go to
 * findResult, which compares the part's tint with the target color: a wrong tap wobbles the animal
 * and plays a short reaction, and a right tap plays a sparkle and a cheer, then hands control back
 * to the activity through changeScene. The flags isAnimating, isQuesRepeating and isGameOver are
 * shared by touch handlers, scheduled tasks and animation listeners, and decide which input is
 * accepted.
 */
package com.talledor.benandbellaatzoo;

import android.graphics.Point;
import android.util.Log;

import com.talledor.CommomVariableClasses;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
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
import org.andengine.util.color.Color;

/**
 * The order of calls matters: loadResources must run before applyResources, which creates the
 * scheduler that startGame, repeatSound and cleanUp all use.
 */
public class ColorGameScene extends ManageableScene implements
		IManageableScene {

	/**
	 * Bounds for the background number; with 1 and 2 the draw in loadColorGameResources yields
	 * Colors_bg1 or Colors_bg2.
	 */
	int min = 1;
	int max = 2;
	int intRandomBG;
	/**
	 * intRandomEle indexes the animal image, name and name-sound arrays as well as
	 * arrAnimalPoints, so each of these needs an entry for every value from intMinElement to
	 * intMaxElement.
	 */
	int intRandomEle;
	int intSelectedRandomAnim;
	int intSelectedCorrectSnd;
	/**
	 * These initial values are overwritten in loadResources, where the upper bound becomes 30,
	 * matching the 31 entries in each points table.
	 */
	int intMinElement=0;
	int intMaxElement=22;

	int intMinPart=0;
	int intMaxPart=2;
	/**
	 * Highest part index rather than a count: 1 means parts 0 and 1, 2 means parts 0 to 2. Loops
	 * run up to it inclusively, and arrRandomColor has intParts + 1 slots.
	 */
	int intParts;

	/**
	 * Draw range for part colors; with 0 to 7, only the first eight of arrColor's ten entries can
	 * ever be given to a part.
	 */
	int intMinColor =0;
	int intMaxColor = 7;
	int intSelectedColor;

	/**
	 * Range for intSelectedColor, the slot in arrRandomColor whose color is asked for; its upper
	 * bound is reset to intParts each round.
	 */
	int intMinColorSelected = 0;
	int intMaxColorSelected = 7;

	/**
	 * Chooses between the two correct or the two incorrect reaction animations.
	 */
	int intMinRandomAnim = 1;
	int intMaxRandomAnim = 2;

	/**
	 * Range of the numbered cheer sound file; loadResources narrows the top to 19.
	 */
	int intMinCorrectSnd = 1;
	int intMaxCorrectSnd = 21;

	/**
	 * Set by setParameter from the screen size class before any texture or font is created.
	 */
	int intSizeFont;
	
	int texEleWidth;
	int texEleHeight;
	int texElePartWidth;
	int texElePartHeight;
	
	/**
	 * One color number per part slot. arrRandomColor[intSelectedColor] is the answer, and the same
	 * values index arrColor, arrColorNames and the color sound arrays.
	 */
	int[] arrRandomColor;

	/**
	 * Parts are attached as children of sptAnimal, so their positions from arrAnimalPoints are
	 * offsets inside the whole animal image and they move with it.
	 */
	Sprite sptAnimal;
	Sprite sptAnimalPart1;
	Sprite sptAnimalPart2;
	Sprite sptAnimalPart3;
	/**
	 * Tapping this sprite replays the question; it is hidden while a reaction animation plays in
	 * its place.
	 */
	private AnimatedSprite sptBen;

	/**
	 * isAnimating blocks part taps during the intro and during reactions, isQuesRepeating blocks
	 * overlapping replays, and isGameOver blocks all taps before the intro ends and after a
	 * correct answer.
	 */
	boolean isAnimating;
	boolean isQuesRepeating;
	boolean isGameOver;

	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;

	BitmapTextureAtlas animalTexture;
	ITextureRegion animalTextureRegion;

	BitmapTextureAtlas animalPart1Texture;
	ITextureRegion animalPart1TextureRegion;

	BitmapTextureAtlas animalPart2Texture;
	ITextureRegion animalPart2TextureRegion;

	BitmapTextureAtlas animalPart3Texture;
	ITextureRegion animalPart3TextureRegion;

	/**
	 * Together these form the spoken question, played in sequence by startGame and repeatSound.
	 */
	Sound sndQues;
	Sound sndAnimalName;

	/**
	 * Each incorrect sound names the color of the part it belongs to; they are loaded in
	 * createScene and played when that part is tapped wrongly.
	 */
	Sound sndCorrectColor;
	Sound sndIncorrectColor1;
	Sound sndIncorrectColor2;
	Sound sndIncorrectColor3;

	Sound sndCorrect;
	Random random;

	/**
	 * Filled from shared arrays in loadResources; the animal arrays are indexed by intRandomEle
	 * and the color arrays by values from arrRandomColor.
	 */
	String arrColorAnimalImageName[];
	String arrColorAnimalName[];
	String arrColorSound[];
	String arrColorQuesSnd[];
	String arrIncorrectColorSnd[];
	String arrColorNames[];
	String arrColorAnimalNameSnd[];

	/**
	 * Tints indexed by the values in arrRandomColor; the order is set in loadResources.
	 */
	Color arrColor[];

	Font font;

	/**
	 * Backdrop behind the question text; it is created empty in createScene and sized in
	 * CreateQuestion.
	 */
	Rectangle rectTextBG;

	/**
	 * One-thread scheduler for the timed question and unlock steps, so its tasks run one at a
	 * time. It is created in applyResources and shut down in cleanUp.
	 */
	ScheduledExecutorService exec;

	public ColorGameScene(BaseGameActivity context, PlaySceneActivity activity) {
		super(context, activity);
	}

	/**
	 * Sets the round's fixed ranges and flags, then draws the random choices and loads textures
	 * and sounds; the screen size class is reached through setParameter.
	 */
	@Override
	public void loadResources() {
		Log.d("Scene", "Color");
		random = new Random();
		min = 1;
		max = 2;
		intMinElement=0;
		intMaxElement=30;
		intMinPart=0;
		intMaxPart=2;
		intMinColor =0;
		intMaxColor = 7;
		intMinRandomAnim = 1;
		intMaxRandomAnim = 2;
		// Both flags start true, so taps on parts and on Bella do nothing until the last startGame
		// task clears them.
		isQuesRepeating = true;
		isGameOver = true;
		intMinCorrectSnd = 1;
		intMaxCorrectSnd = 19;
		// Must come before loadColorGameResources, which reads the atlas sizes and font size set
		// here; createScene later reads the arrAnimalPoints it fills.
		setParameter();
		arrColorAnimalImageName = CommomVariableClasses.arrColorAnimalImageName;
		arrColorAnimalName = CommomVariableClasses.arrColorAnimalName;
		arrColorSound = CommomVariableClasses.arrColorSound;
		arrColorQuesSnd = CommomVariableClasses.arrColorQuesSnd;
		arrIncorrectColorSnd = CommomVariableClasses.arrIncorrectColorSnd;
		arrColorNames = CommomVariableClasses.arrColorNames;
		arrColorAnimalNameSnd = CommomVariableClasses.arrColorAnimalNameSnd;
		// Components are red, green, blue and alpha in the range 0 to 1; findResult compares only
		// the first three.
		Color clrBrown = new Color(0.49411765f, 0.20784314f, 0.0078431377f, 1);
		Color clrVoilet = new Color(0.56470591f, 0, 0.92941177f, 1);
		Color clrPurple = new Color(0.93333334f, 0, 0.6117647f, 1);
		Color clrOrange = new Color(1, 0.58823532f, 0.0078431377f, 1);
		Color clrBlue = new Color(0.003921569f, 0.19215687f, 0.92156863f, 1);
		Color clrYellow = new Color(1, 0.96470588f, 0.0039215688f, 1);
		Color clrGreen = new Color(0.12156863f, 0.86666667f, 0.0039215688f, 1);
		Color clrRed = new Color(0.89411765f, 0, 0.0039215688f, 1);
		Color clrWhite = new Color(1, 1, 1, 1);
		Color clrBlack = new Color(0, 0, 0, 1);

		// intParts still holds its default or earlier value here; loadColorGameResources sets
		// these two again after intParts is chosen.
		intMinColorSelected = 0;
		intMaxColorSelected = intParts;
		// The position in this array is the color number, so arrColorNames, arrColorSound and
		// arrColorQuesSnd must list colors in the same order for the question text and sounds to
		// match the tint.
		arrColor = new Color[] { clrBrown, clrVoilet, clrPurple, clrOrange,
				clrBlue, clrYellow, clrGreen, clrRed, clrWhite, clrBlack };
		// Images come first, because loadColorGameSound picks its files from intRandomEle,
		// intSelectedColor and arrRandomColor, which are chosen there.
		loadColorGameResources();
		loadColorGameSound();
	}

	@Override
	public void applyResources() {
		// Created here, not in loadResources; startGame and repeatSound schedule on it and cleanUp
		// shuts it down.
		exec = Executors.newScheduledThreadPool(1);
		createScene();
		Log.d("Current Game", "BNBColorsGame");
	}

	/**
	 * Draws the background number, the animal, the part colors and the target slot, then loads the
	 * background, the font, the whole-animal texture and one texture per part.
	 */
	public void loadColorGameResources() {

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// nextInt(n) + min gives min to max inclusive: nextInt(2) + 1 is 1 or 2.
		intRandomBG = random.nextInt((max - min) + 1) + min; // GUI BG

		// nextInt(31) + 0 gives 0 to 30.
		intRandomEle = random.nextInt((intMaxElement - intMinElement) + 1)
				+ intMinElement;

		// these animals are split into two parts only
		if (intRandomEle == 23 || intRandomEle == 27 || intRandomEle == 26
				|| intRandomEle == 9) {
			intMaxPart = 1;
			intMinPart = 0;
			// These four indexes have only two part images. For 23 and 27 the points tables also
			// hold just two offsets; for 9 and 26 only the first two offsets are read.
			intParts = 1;
		} else {
			intParts = 2;
		}
		// Needs intParts already set, since it sizes arrRandomColor as intParts + 1.
		GetRandomColor();

		intMinColorSelected = 0;
		intMaxColorSelected = intParts;
		// Picks the target slot: with intParts 2, nextInt(3) gives 0, 1 or 2, one value per part.
		intSelectedColor = random.nextInt((intMaxColorSelected - intMinColorSelected) + 1) + intMinColorSelected;

		// The atlas matches the camera size, and the image is placed at 0,0.
		sceneBackgroudTexture = new BitmapTextureAtlas(
				_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH,
				playSceneActivity.CAMERA_HEIGHT);
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(sceneBackgroudTexture, _context,
						PlaySceneActivity.strBasePath + "Colors_bg"
								+ intRandomBG + ".jpg", 0, 0);
		sceneBackgroudTexture.load();

		// A 256 by 256 glyph atlas, antialiased, with the size chosen in setParameter.
		font = FontFactory.createFromAsset(_context.getFontManager(),
				_context.getTextureManager(), 256, 256, _context.getAssets(),
				"font/vagbndb.ttf", intSizeFont, true, -1);
		font.load();

		// Atlas size comes from setParameter; the image is placed at 0,0.
		animalTexture = new BitmapTextureAtlas(_context.getTextureManager(),texEleWidth, texEleHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		animalTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(animalTexture, _context,
						PlaySceneActivity.strBasePath + "color_anim/"
								+ arrColorAnimalImageName[intRandomEle] + ".png", 0,
						0);
		animalTexture.load();

		// Part files are the animal name followed by 1, 2 or 3. Each part atlas takes the
		// whole-animal atlas size, so a part image may be as large as the full image, and part 3
		// is loaded only when intParts is 2.
		for (int i = 0; i <= intParts; i++) {
			if (i == 0) {
				animalPart1Texture = new BitmapTextureAtlas(_context.getTextureManager(), animalTexture.getWidth(), animalTexture.getHeight(),TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				animalPart1TextureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(animalPart1Texture, _context,
								PlaySceneActivity.strBasePath + "color_anim/parts/"
										+ arrColorAnimalImageName[intRandomEle]
										+ 1 + ".png", 0, 0);
				animalPart1Texture.load();
			} else if (i == 1) {
				animalPart2Texture = new BitmapTextureAtlas(_context.getTextureManager(), animalTexture.getWidth(), animalTexture.getHeight(),TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				
				animalPart2TextureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(animalPart2Texture, _context,
								PlaySceneActivity.strBasePath + "color_anim/parts/"
										+ arrColorAnimalImageName[intRandomEle]
										+ 2 + ".png", 0, 0);
				animalPart2Texture.load();
			} else {
				animalPart3Texture = new BitmapTextureAtlas(_context.getTextureManager(), animalTexture.getWidth(), animalTexture.getHeight(),TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				animalPart3TextureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(animalPart3Texture, _context,
								PlaySceneActivity.strBasePath + "color_anim/parts/"
										+ arrColorAnimalImageName[intRandomEle]
										+ 3 + ".png", 0, 0);
				animalPart3Texture.load();
			}
		}
	}

	/**
	 * Loads the question, animal name, correct-color and cheer sounds from sfx/; the
	 * incorrect-color sounds are loaded per part in createScene.
	 */
	public void loadColorGameSound() {
		SoundFactory.setAssetBasePath("sfx/");
		// A single try covers all four loads, so an IOException on one leaves that sound and the
		// ones after it unloaded by this call and only prints the trace.
		try {
			// The question sound depends only on the target color, not on the animal.
			sndQues = SoundFactory.createSoundFromAsset(_context.getEngine()
					.getSoundManager(), _context, "ColorSound/"
					+ arrColorQuesSnd[arrRandomColor[intSelectedColor]]);
			sndAnimalName = SoundFactory.createSoundFromAsset(_context
							.getEngine().getSoundManager(), _context,
					"Bella_animals/" + arrColorAnimalNameSnd[intRandomEle]);

			sndCorrectColor = SoundFactory.createSoundFromAsset(_context
					.getEngine().getSoundManager(), _context,
					"ColorSound/" + arrColorSound[arrRandomColor[intSelectedColor]]);

			// Draws 1 to 19; for example, 7 loads Bella/BNBBellaRight7.ogg.
			intSelectedCorrectSnd = random
					.nextInt((intMaxCorrectSnd - intMinCorrectSnd) + 1)
					+ intMinCorrectSnd;

			sndCorrect = SoundFactory.createSoundFromAsset(_context
					.getEngine().getSoundManager(), _context, "Bella/BNBBellaRight"
					+ intSelectedCorrectSnd + ".ogg");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the display tree from the loaded resources: background, the animal with its tinted
	 * parts, the question text, Bella and the info and home buttons. It also loads each part's
	 * incorrect-color sound.
	 */
	public void createScene() {
		// Held true while the parts are built and cleared once Bella is attached; part taps stay
		// blocked in any case until startGame clears isGameOver.
		isAnimating = true;
		isAnimating = true;
		Sprite sptSceneBg;
		sptSceneBg = new Sprite(0, 0, sceneBackgroudTexureRegion, _context
				.getEngine().getVertexBufferObjectManager());
		registerTouchArea(sptSceneBg);

		attachChild(sptSceneBg);

		sptAnimal = new Sprite(250, 200, animalTextureRegion, _context
				.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		// Attached before rectTextBG and the question text, so those draw over the animal.
		attachChild(sptAnimal);

		rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine()
				.getVertexBufferObjectManager());
		attachChild(rectTextBG);

		// The new instance is replaced at once by the entry for the chosen animal.
		clsPoints obj = new clsPoints();

		obj = arrAnimalPoints.get(intRandomEle);
		Log.d("intSelectedColor", "intSelectedColor" + intSelectedColor);
		// Each part gets its offset from arrAnimalPoints, its tint from its slot in
		// arrRandomColor, a tag equal to the slot plus one, and a touch handler. The incorrect
		// sound for each slot is loaded with that slot's color.
		for (int i = 0; i <= intParts; i++) {
			if (i == 0) {
				sptAnimalPart1 = new Sprite(obj.arrPartsPoints[0].x,
						obj.arrPartsPoints[0].y, animalPart1TextureRegion,
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						// Only the down event counts, so a tap is judged once and not again on
						// move or release.
						if (pSceneTouchEvent.isActionDown()) {
							findResult(sptAnimalPart1);
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				sptAnimalPart1.setColor(arrColor[arrRandomColor[0]]);

				// findResult uses the tag to choose which incorrect sound to play.
				sptAnimalPart1.setTag(1);
				loadIncorrect1Snd(arrRandomColor[0]);
				registerTouchArea(sptAnimalPart1);
				sptAnimal.attachChild(sptAnimalPart1);
				sptAnimalPart1.setZIndex(0);
			} else if (i == 1) {
				sptAnimalPart2 = new Sprite(obj.arrPartsPoints[1].x,
						obj.arrPartsPoints[1].y, animalPart2TextureRegion,
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							findResult(sptAnimalPart2);
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				sptAnimalPart2.setColor(arrColor[arrRandomColor[1]]);
				sptAnimalPart2.setTag(2);
				loadIncorrect2Snd(arrRandomColor[1]);
				sptAnimal.attachChild(sptAnimalPart2);
				registerTouchArea(sptAnimalPart2);
				sptAnimalPart2.setZIndex(0);
			} else {
				sptAnimalPart3 = new Sprite(obj.arrPartsPoints[2].x,
						obj.arrPartsPoints[2].y, animalPart3TextureRegion,
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							findResult(sptAnimalPart3);
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				sptAnimalPart3.setColor(arrColor[arrRandomColor[2]]);
				sptAnimalPart3.setTag(3);
				loadIncorrect3Snd(arrRandomColor[2]);
				// A higher z than parts 1 and 2 makes part 3 draw on top once sptAnimal sorts its
				// children.
				sptAnimalPart3.setZIndex(100);
				sptAnimal.attachChild(sptAnimalPart3);
				registerTouchArea(sptAnimalPart3);
			}
		}

		sptAnimal.setZIndex(0);
		// Applies the z indexes set above; without sorting, the parts would draw in attach order.
		sptAnimal.sortChildren();
		
		setZIndex(0);

				
		// Centers the animal and leaves 50 px below it: a camera of 800 by 480 and an animal of
		// 400 by 300 give a position of 200, 130.
		sptAnimal.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - sptAnimal.getWidth() / 2,
				(playSceneActivity.CAMERA_HEIGHT - sptAnimal.getHeight() - 50));
		// Needs the font loaded and rectTextBG attached, since CreateQuestion sizes that rectangle
		// around the text.
		CreateQuestion();

		sptBen = new AnimatedSprite(playSceneActivity.intBNBPosX,
				playSceneActivity.intBNBPosY, playSceneActivity.regBella,
				_context.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// Replays on release and always returns true to consume the touch; repeatSound
				// itself ignores the call while a replay runs or the game is locked.
				if (pSceneTouchEvent.isActionUp()) {
					repeatSound();
				}

				return true;
			}
		};
		attachChild(sptBen);
		registerTouchArea(sptBen);
		// Loops through the activity's shared idle frames and durations.
		sptBen.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon, true);
		// Only isAnimating is cleared here; isGameOver, still true from loadResources, keeps part
		// taps blocked until startGame.
		isAnimating = false;
		
		// Info button at the top-left, sized to the shared button size; a tap opens the info
		// screen.
		Sprite sptInfoBtn = new Sprite(0, 0,
				playSceneActivity.infoBtnTexureRegion, _context.getEngine()
						.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					CommomVariableClasses.openInfoScreen(_context);
				}
				return super.onAreaTouched(pSceneTouchEvent,
						pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		sptInfoBtn.setCullingEnabled(true);
		sptInfoBtn.setWidth(MyApp.COMMON_WIDTH);
		sptInfoBtn.setHeight(MyApp.COMMON_HEIGHT);

		attachChild(sptInfoBtn);
		registerTouchArea(sptInfoBtn);
		// HOME BTN

		Sprite sptHomeBtn = new Sprite(0, 0,
				playSceneActivity.homeBtnTexureRegion, _context.getEngine()
						.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "home");
					playSceneActivity.showHomeScreen();
				}
				return super.onAreaTouched(pSceneTouchEvent,
						pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		sptHomeBtn.setCullingEnabled(true);
		sptHomeBtn.setWidth(MyApp.COMMON_WIDTH);
		sptHomeBtn.setHeight(MyApp.COMMON_HEIGHT);
		attachChild(sptHomeBtn);
		// Positioned after the size is set, so getWidth returns the common width and the button
		// sits flush with the right edge.
		sptHomeBtn.setPosition(
				playSceneActivity.CAMERA_WIDTH - sptHomeBtn.getWidth(), 0);
		registerTouchArea(sptHomeBtn);
	}

		
	/**
	 * Replays the question, plays the animal name 4 s later, and allows another replay after 5 s.
	 */
	public void repeatSound() {
		try {

			// isQuesRepeating is set at once, so taps during the 5 s window start nothing new.
			// After a correct answer isGameOver stays true, so nothing is scheduled on the
			// executor that cleanUp has shut down.
			if (!isQuesRepeating && !isGameOver) {
				isQuesRepeating = true;

				if (sndQues.isLoaded())
					sndQues.play();

				exec.schedule(new Runnable() {

					@Override
					public void run() {
						if (sndAnimalName.isLoaded())
							sndAnimalName.play();

					}
				}, 4, TimeUnit.SECONDS);

				exec.schedule(new Runnable() {

					@Override
					public void run() {
						isQuesRepeating = false;
					}
				}, 5, TimeUnit.SECONDS);

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Timed intro: the question plays at 1 s, the animal name plays and isAnimating is cleared at
	 * 5 s, and both locks are cleared at 6 s, after which parts and Bella respond.
	 */
	public void startGame() {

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
				// Clearing isAnimating alone does not unlock the parts while isGameOver is true;
				// that happens in the 6 s task.
				isAnimating = false;
				if (sndAnimalName.isLoaded())
					sndAnimalName.play();

			}
		}, 5, TimeUnit.SECONDS);

		exec.schedule(new Runnable() {

			@Override
			public void run() {

				isQuesRepeating = false;
				isGameOver = false;

			}
		}, 6, TimeUnit.SECONDS);
	}

	/**
	 * Builds the question from the target color name and the animal name, centers it at the top
	 * and fits rectTextBG behind it.
	 */
	public void CreateQuestion() {

		String strQues = "FIND THE " + arrColorNames[arrRandomColor[intSelectedColor]]
				+ " COLOR ON THE " + arrColorAnimalName[intRandomEle];

		// The Text holds at most 100 characters; the fixed words take 23, leaving 77 for the color
		// and animal names together.
		Text tetQuestion = new Text(0, 0, font, strQues, 100,
				new TextOptions(HorizontalAlign.CENTER), _context
						.getVertexBufferObjectManager());

		attachChild(tetQuestion);

		// y equals half the text height, so the gap above the text is half its height: text 40
		// high sits at y 20.
		tetQuestion.setPosition(
				(playSceneActivity.CAMERA_WIDTH / 2 - tetQuestion.getWidth() / 2),
				(tetQuestion.getHeight() / 2));

		rectTextBG.setColor(0.003921569f, 0.45098040f, 0.827451f);

		// The box adds 10 px on each side and 5 px above: text at 100, 20 sized 300 by 40 gives a
		// box at 90, 15 sized 320 by 45, whose bottom meets the text bottom at 60.
		rectTextBG.setSize(tetQuestion.getWidth() + 20,
				tetQuestion.getHeight() + 5);
		rectTextBG.setPosition(tetQuestion.getX() - 10, tetQuestion.getY() - 5);
	}

	/**
	 * Per-animal part offsets for the current screen size, indexed by intRandomEle; the whole list
	 * is replaced by whichever create method setParameter calls.
	 */
	ArrayList<clsPoints> arrAnimalPoints;

	/**
	 * Offsets for the normal size: 31 entries for indexes 0 to 30, each with one Point per part
	 * image, in the order of files 1, 2 and 3.
	 */
	public void createPointsArray() {
		arrAnimalPoints = new ArrayList<clsPoints>();
		clsPoints obj = new clsPoints();

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(0, 44);
		obj.arrPartsPoints[1] = new Point(72, 123);
		obj.arrPartsPoints[2] = new Point(36, 224);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(32, 38);
		obj.arrPartsPoints[1] = new Point(42, 56);
		obj.arrPartsPoints[2] = new Point(103, 72);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(159, 60);
		obj.arrPartsPoints[1] = new Point(84, 54);
		obj.arrPartsPoints[2] = new Point(1, 54);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(0, 50);
		obj.arrPartsPoints[1] = new Point(127, 6);
		obj.arrPartsPoints[2] = new Point(110, 66);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(40, 3);
		obj.arrPartsPoints[1] = new Point(31, 60);
		obj.arrPartsPoints[2] = new Point(77, 39);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(26, 20);
		obj.arrPartsPoints[1] = new Point(87, 60);
		obj.arrPartsPoints[2] = new Point(7, 178);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(106, 108);
		obj.arrPartsPoints[1] = new Point(3, 53);
		obj.arrPartsPoints[2] = new Point(0, 39);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(329, 116);
		obj.arrPartsPoints[1] = new Point(439, 97); 
		obj.arrPartsPoints[2] = new Point(304, 86); 

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(7, 5);
		obj.arrPartsPoints[1] = new Point(31, 59);
		obj.arrPartsPoints[2] = new Point(168, 57); 

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(378, 77);
		obj.arrPartsPoints[1] = new Point(429, 120);
		obj.arrPartsPoints[2] = new Point(459, 76);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(59, 50);
		obj.arrPartsPoints[1] = new Point(4, 15);
		obj.arrPartsPoints[2] = new Point(21, 125);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(82, 5);
		obj.arrPartsPoints[1] = new Point(150, 147);
		obj.arrPartsPoints[2] = new Point(196, 50);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(53, 81);
		obj.arrPartsPoints[1] = new Point(22, 14);
		obj.arrPartsPoints[2] = new Point(12, 41);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(19, 0);
		obj.arrPartsPoints[1] = new Point(103, 15);
		obj.arrPartsPoints[2] = new Point(73, 53);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(75, 228);
		obj.arrPartsPoints[1] = new Point(176, 34);
		obj.arrPartsPoints[2] = new Point(36, 340);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(5, 55);
		obj.arrPartsPoints[1] = new Point(93, 72);
		obj.arrPartsPoints[2] = new Point(157, 132);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(17, 2);
		obj.arrPartsPoints[1] = new Point(150, 12);
		obj.arrPartsPoints[2] = new Point(279, 15);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(6, 101);
		obj.arrPartsPoints[1] = new Point(68, 32);
		obj.arrPartsPoints[2] = new Point(140, 74);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(21, 37);
		obj.arrPartsPoints[1] = new Point(17, 57);
		obj.arrPartsPoints[2] = new Point(179, 58);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(61, 195);
		obj.arrPartsPoints[1] = new Point(79, 11);
		obj.arrPartsPoints[2] = new Point(7, 97);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(18, 1);
		obj.arrPartsPoints[1] = new Point(22, 65);
		obj.arrPartsPoints[2] = new Point(16, 136);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(0, 23);
		obj.arrPartsPoints[1] = new Point(25, 2);
		obj.arrPartsPoints[2] = new Point(26, 169);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(194, 167);
		obj.arrPartsPoints[1] = new Point(64, 135);
		obj.arrPartsPoints[2] = new Point(22, 1);

		arrAnimalPoints.add(obj);

		// Index 23, one of the two-part animals, so it has only two offsets.
		obj = new clsPoints();
		obj.arrPartsPoints = new Point[2];

		obj.arrPartsPoints[0] = new Point(9, 4);
		obj.arrPartsPoints[1] = new Point(23, 130);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(1, 17);
		obj.arrPartsPoints[1] = new Point(83, 49);
		obj.arrPartsPoints[2] = new Point(181, 4);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(71, 153);
		obj.arrPartsPoints[1] = new Point(189, 148);
		obj.arrPartsPoints[2] = new Point(21, 4);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(17, 50);
		obj.arrPartsPoints[1] = new Point(45, 3);
		obj.arrPartsPoints[2] = new Point(49, 58);

		arrAnimalPoints.add(obj);

		// Index 27, also a two-part animal.
		obj = new clsPoints();
		obj.arrPartsPoints = new Point[2];

		obj.arrPartsPoints[0] = new Point(439, 78);
		obj.arrPartsPoints[1] = new Point(333, 45);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(71, 34);
		obj.arrPartsPoints[1] = new Point(105, 32);
		obj.arrPartsPoints[2] = new Point(162, 24);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(119, 0);
		obj.arrPartsPoints[1] = new Point(29, 1);
		obj.arrPartsPoints[2] = new Point(0, 34);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(5, 1);
		obj.arrPartsPoints[1] = new Point(45, 52);
		obj.arrPartsPoints[2] = new Point(32, 82);

		arrAnimalPoints.add(obj);

	}

	/**
	 * Same layout as createPointsArray, with offsets for the small textures: 31 entries, with
	 * two-offset entries at indexes 23 and 27.
	 */
	public void createPointsArraySmall() {
		Log.d("Small Called ", "Small");
		arrAnimalPoints = new ArrayList<clsPoints>();
		clsPoints obj = new clsPoints();

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(1, 29);
		obj.arrPartsPoints[1] = new Point(45, 83);
		obj.arrPartsPoints[2] = new Point(22, 149);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(20, 27);
		obj.arrPartsPoints[1] = new Point(26, 39);
		obj.arrPartsPoints[2] = new Point(66, 55);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(94, 41);
		obj.arrPartsPoints[1] = new Point(52, 35);
		obj.arrPartsPoints[2] = new Point(1, 36);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(0, 32);
		obj.arrPartsPoints[1] = new Point(73, 4);
		obj.arrPartsPoints[2] = new Point(67, 45);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(24, 1);
		obj.arrPartsPoints[1] = new Point(17, 41);
		obj.arrPartsPoints[2] = new Point(46, 27);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(17, 13);
		obj.arrPartsPoints[1] = new Point(52, 41);
		obj.arrPartsPoints[2] = new Point(5, 118);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(64, 73);
		obj.arrPartsPoints[1] = new Point(2, 36);
		obj.arrPartsPoints[2] = new Point(0, 73);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(201, 75);
		obj.arrPartsPoints[1] = new Point(268, 66);
		obj.arrPartsPoints[2] = new Point(182, 57);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(4, 4);
		obj.arrPartsPoints[1] = new Point(17, 39);
		obj.arrPartsPoints[2] = new Point(101, 38);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(226, 51);
		obj.arrPartsPoints[1] = new Point(258, 79);
		obj.arrPartsPoints[2] = new Point(276, 51);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(34, 33);
		obj.arrPartsPoints[1] = new Point(0, 11);
		obj.arrPartsPoints[2] = new Point(13, 84);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(49, 3);
		obj.arrPartsPoints[1] = new Point(89, 98);
		obj.arrPartsPoints[2] = new Point(118, 32);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(32, 55);
		obj.arrPartsPoints[1] = new Point(12, 10);
		obj.arrPartsPoints[2] = new Point(8, 27);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(12, 1);
		obj.arrPartsPoints[1] = new Point(60, 8);
		obj.arrPartsPoints[2] = new Point(44, 37);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(43, 152);
		obj.arrPartsPoints[1] = new Point(105, 22);
		obj.arrPartsPoints[2] = new Point(22, 227);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(3, 35);
		obj.arrPartsPoints[1] = new Point(56, 48);
		obj.arrPartsPoints[2] = new Point(94, 88);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(11, 1);
		obj.arrPartsPoints[1] = new Point(90, 8);
		obj.arrPartsPoints[2] = new Point(168, 10);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(5, 69);
		obj.arrPartsPoints[1] = new Point(42, 22);
		obj.arrPartsPoints[2] = new Point(83, 50);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(14, 25);
		obj.arrPartsPoints[1] = new Point(108, 39);
		obj.arrPartsPoints[2] = new Point(10, 36);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(37, 130);
		obj.arrPartsPoints[1] = new Point(51, 7);
		obj.arrPartsPoints[2] = new Point(6, 65);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(11, 0);
		obj.arrPartsPoints[1] = new Point(13, 43);
		obj.arrPartsPoints[2] = new Point(9, 88);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(2, 15);
		obj.arrPartsPoints[1] = new Point(15, 0);
		obj.arrPartsPoints[2] = new Point(17, 111);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(130, 111);
		obj.arrPartsPoints[1] = new Point(39, 90);
		obj.arrPartsPoints[2] = new Point(12, 1);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[2];

		obj.arrPartsPoints[0] = new Point(5, 4);
		obj.arrPartsPoints[1] = new Point(14, 87);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(1, 11);
		obj.arrPartsPoints[1] = new Point(48, 32);
		obj.arrPartsPoints[2] = new Point(109, 5);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(45, 103);
		obj.arrPartsPoints[1] = new Point(115, 99);
		obj.arrPartsPoints[2] = new Point(14, 3);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(12, 33);
		obj.arrPartsPoints[1] = new Point(29, 0);
		obj.arrPartsPoints[2] = new Point(29, 37);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[2];

		obj.arrPartsPoints[0] = new Point(262, 52);
		obj.arrPartsPoints[1] = new Point(199, 30);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(44, 22);
		obj.arrPartsPoints[1] = new Point(65, 21);
		obj.arrPartsPoints[2] = new Point(96, 15);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(74, 0);
		obj.arrPartsPoints[1] = new Point(19, 0);
		obj.arrPartsPoints[2] = new Point(0, 22);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(3, 2);
		obj.arrPartsPoints[1] = new Point(28, 35);
		obj.arrPartsPoints[2] = new Point(20, 54);

		arrAnimalPoints.add(obj);

	}

	/**
	 * Same layout, used for both large and xlarge: 31 entries, with two-offset entries at indexes
	 * 23 and 27.
	 */
	public void createPointsArrayLarge() {
		arrAnimalPoints = new ArrayList<clsPoints>();
		clsPoints obj = new clsPoints();

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(0, 71);
		obj.arrPartsPoints[1] = new Point(105, 199);
		obj.arrPartsPoints[2] = new Point(52, 362);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(44, 62);
		obj.arrPartsPoints[1] = new Point(59, 92);
		obj.arrPartsPoints[2] = new Point(146, 112);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(229, 99);
		obj.arrPartsPoints[1] = new Point(122, 87);
		obj.arrPartsPoints[2] = new Point(1, 87);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(0, 78);
		obj.arrPartsPoints[1] = new Point(182, 8);
		obj.arrPartsPoints[2] = new Point(161, 106);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(56, 3);
		obj.arrPartsPoints[1] = new Point(42, 97);
		obj.arrPartsPoints[2] = new Point(112, 65);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(38, 33);
		obj.arrPartsPoints[1] = new Point(127, 95);
		obj.arrPartsPoints[2] = new Point(12, 286);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];
		obj.arrPartsPoints[0] = new Point(154, 176);
		obj.arrPartsPoints[1] = new Point(3, 86);
		obj.arrPartsPoints[2] = new Point(0, 65);
		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(481, 184);
		obj.arrPartsPoints[1] = new Point(640, 158); 
		obj.arrPartsPoints[2] = new Point(444, 139); 

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(11, 8);
		obj.arrPartsPoints[1] = new Point(44, 95);
		obj.arrPartsPoints[2] = new Point(245, 93); 

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(547, 124);
		obj.arrPartsPoints[1] = new Point(622, 194);
		obj.arrPartsPoints[2] = new Point(670, 124);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(84, 80);
		obj.arrPartsPoints[1] = new Point(3, 25);
		obj.arrPartsPoints[2] = new Point(36, 204);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(119, 7);
		obj.arrPartsPoints[1] = new Point(219, 236);
		obj.arrPartsPoints[2] = new Point(286, 83);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(75, 132);
		obj.arrPartsPoints[1] = new Point(34, 27);
		obj.arrPartsPoints[2] = new Point(13, 67);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(29, 2);
		obj.arrPartsPoints[1] = new Point(149, 23);
		obj.arrPartsPoints[2] = new Point(106, 89);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(111, 372);
		obj.arrPartsPoints[1] = new Point(254, 54);
		obj.arrPartsPoints[2] = new Point(54, 551);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(6, 90);
		obj.arrPartsPoints[1] = new Point(135, 112);
		obj.arrPartsPoints[2] = new Point(229, 213);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(26, 0);
		obj.arrPartsPoints[1] = new Point(217, 19);
		obj.arrPartsPoints[2] = new Point(404, 27);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(9, 162);
		obj.arrPartsPoints[1] = new Point(98, 53);
		obj.arrPartsPoints[2] = new Point(202, 120);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(32, 61);
		obj.arrPartsPoints[1] = new Point(260, 94);
		obj.arrPartsPoints[2] = new Point(22, 92);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(91, 315);
		obj.arrPartsPoints[1] = new Point(100, 18);
		obj.arrPartsPoints[2] = new Point(16, 158);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(26, 1);
		obj.arrPartsPoints[1] = new Point(32, 104);
		obj.arrPartsPoints[2] = new Point(24, 220);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(6, 37);
		obj.arrPartsPoints[1] = new Point(37, 0);
		obj.arrPartsPoints[2] = new Point(37, 271);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(291, 277);
		obj.arrPartsPoints[1] = new Point(91, 220);
		obj.arrPartsPoints[2] = new Point(31, 0);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[2];

		obj.arrPartsPoints[0] = new Point(15, 9);
		obj.arrPartsPoints[1] = new Point(26, 210);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(0, 27);
		obj.arrPartsPoints[1] = new Point(119, 80);
		obj.arrPartsPoints[2] = new Point(264, 8);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(100, 247);
		obj.arrPartsPoints[1] = new Point(275, 237);
		obj.arrPartsPoints[2] = new Point(31, 5);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(26, 81);
		obj.arrPartsPoints[1] = new Point(66, 2);
		obj.arrPartsPoints[2] = new Point(75, 92);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[2];

		obj.arrPartsPoints[0] = new Point(638, 126);
		obj.arrPartsPoints[1] = new Point(484, 74);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(101, 56);
		obj.arrPartsPoints[1] = new Point(155, 51);
		obj.arrPartsPoints[2] = new Point(240, 39);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(173, 0);
		obj.arrPartsPoints[1] = new Point(41, 1);
		obj.arrPartsPoints[2] = new Point(0, 53);

		arrAnimalPoints.add(obj);

		obj = new clsPoints();
		obj.arrPartsPoints = new Point[3];

		obj.arrPartsPoints[0] = new Point(5, 2);
		obj.arrPartsPoints[1] = new Point(64, 87);
		obj.arrPartsPoints[2] = new Point(53, 133);

		arrAnimalPoints.add(obj);

	}

	/**
	 * Holds one animal's part offsets; arrPartsPoints has two or three entries and is read up to
	 * index intParts.
	 */
	public class clsPoints {

		Point arrPartsPoints[];
		
	}

	/**
	 * No per-frame handler; timing comes from exec and the animation listeners.
	 */
	@Override
	public void registerUpdateHandler() {
	}

	// Picks a distinct random color index for every animal part
	public void GetRandomColor() {
		// New ints start at 0, which the duplicate check below treats as already used.
		arrRandomColor = new int[intParts + 1];

		for (int intIndex = 0; intIndex < arrRandomColor.length; intIndex++) {
			// Draws 0 to 7 with nextInt(8).
			int intRandom = random.nextInt((intMaxColor - intMinColor) + 1)
					+ intMinColor;

			boolean isuc = true;
			for (int i = 0; i < arrRandomColor.length; i++) {
				// Unfilled slots still hold 0, so a draw of 0 matches them and is retried unless
				// this is the last slot, where 0 is kept; color 0 can therefore appear only in the
				// last slot, which keeps every slot distinct.
				if (arrRandomColor[i] == intRandom) {
					if (intIndex == arrRandomColor.length - 1
							&& intRandom == 0) {
						isuc = true;
					} else
						isuc = false;
					break;
				}
			}

			// Worked example with three slots: draws of 5, 5, 3 and 0 put 5 in slot 0, retry on
			// the repeated 5, put 3 in slot 1, then keep 0 in the last slot, ending as 5, 3, 0.
			if (isuc) {
				arrRandomColor[intIndex] = intRandom;
				Log.d("arrRandomColor", "" + arrRandomColor[intIndex]);
			} else {
				// Stepping back cancels the loop's increment, so the same slot is drawn again; a
				// fresh value is eventually found because eight colors are more than three slots.
				intIndex--;
			}
		}

	}

	/**
	 * Judges a part tap by comparing the tapped part's tint with the target color; the logging
	 * runs before the lock check, so every tap is logged.
	 */
	public void findResult(Sprite sprite) {

		Log.d("Sprite.getColor", "" + sprite.getColor());
		Log.d("arrColor[intSeltdColor]", "" + arrColor[arrRandomColor[intSelectedColor]]);
		
		if (!isAnimating && !isGameOver) {

			// Only red, green and blue are compared. Parts hold distinct color numbers among the
			// first eight arrColor entries, which all differ in RGB, so only the part in slot
			// intSelectedColor matches.
			if (arrColor[arrRandomColor[intSelectedColor]].getRed() == sprite.getColor()
					.getRed()
					&& arrColor[arrRandomColor[intSelectedColor]].getGreen() == sprite
							.getColor().getGreen()
					&& arrColor[arrRandomColor[intSelectedColor]].getBlue() == sprite
							.getColor().getBlue()) {

				if (!isGameOver) {
					showMagicAnim(sprite);
					playSceneActivity.sndBNBMagic.play();
					if (sndCorrectColor.isLoaded()) {
						sndCorrectColor.play();
					}
					// Both flags stay true from here on, locking parts and Bella until changeScene
					// leaves the scene.
					isAnimating = true;
					isGameOver = true;
				}
			} else {
				// Starts the wobble and Bella's incorrect reaction; isAnimating stays true until
				// that reaction ends.
				spriteAnim();

				// Tag N is slot N minus one, so the sound names the color of the part that was
				// tapped.
				if (sprite.getTag() == 1) {
					if (sndIncorrectColor1.isLoaded()) {
						sndIncorrectColor1.play();
					}
				} else if (sprite.getTag() == 2) {
					if (sndIncorrectColor2.isLoaded()) {
						sndIncorrectColor2.play();
					}
				} else if (sprite.getTag() == 3) {
					if (sndIncorrectColor3.isLoaded()) {
						sndIncorrectColor3.play();
					}
				}
			}

		}
	}

	/**
	 * Loads the color's sound from arrColorSound into the part 1 field; a failed load prints the
	 * trace and leaves the field unassigned.
	 */
	public void loadIncorrect1Snd(int colorindx) {

		try {
			sndIncorrectColor1 = SoundFactory.createSoundFromAsset(_context
					.getEngine().getSoundManager(), _context, "ColorSound/"
					+ arrColorSound[colorindx]);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same as loadIncorrect1Snd, for the part 2 field.
	 */
	public void loadIncorrect2Snd(int colorindx) {

		try {
			sndIncorrectColor2 = SoundFactory.createSoundFromAsset(_context
					.getEngine().getSoundManager(), _context, "ColorSound/"
					+ arrColorSound[colorindx]);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same as loadIncorrect1Snd, for the part 3 field, which is reached only when intParts is 2.
	 */
	public void loadIncorrect3Snd(int colorindx) {

		try {
			sndIncorrectColor3 = SoundFactory.createSoundFromAsset(_context
					.getEngine().getSoundManager(), _context, "ColorSound/"
					+ arrColorSound[colorindx]);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Plays the sparkle once over the tapped part, then starts Bella's correct reaction when it
	 * ends.
	 */
	public void showMagicAnim(Sprite sprite) {

		final AnimatedSprite spriteAnim = new AnimatedSprite(sprite.getX(),
				sprite.getY(), playSceneActivity.regMagic,
				_context.getVertexBufferObjectManager());

		attachChild(spriteAnim);
		
		// The part's position is local to sptAnimal, so the animal's position is added before
		// centering the sparkle: animal at 100, part at 50 with width 80 and sparkle width 120
		// give x 130, centering both on 190.
		spriteAnim.setPosition(sptAnimal.getX() + sprite.getX() - spriteAnim.getWidth()/2 + sprite.getWidth()/2, sptAnimal.getY() + sprite.getY() - spriteAnim.getHeight()/2 + sprite.getHeight()/2);
		
		// A loop count of 0 plays the animation once, so onAnimationFinished fires a single time
		// and chains into showCorrectAnim.
		spriteAnim.animate(playSceneActivity.commonMagicSpped, 0,
				new AnimatedSprite.IAnimationListener() {

					public void onAnimationStarted(
							AnimatedSprite animatedSprite,
							int initialLoopCount) {

					}

					public void onAnimationLoopFinished(
							AnimatedSprite animatedSprite,
							int remainingLoopCount, int initialLoopCount) {
						Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
					}

					public void onAnimationFrameChanged(
							AnimatedSprite animatedSprite, int oldFrameIndex,
							int newFrameIndex) {

					}

					public void onAnimationFinished(
							AnimatedSprite animatedSprite) {
						spriteAnim.setVisible(false);
						showCorrectAnim();
					}
				});

	}

	/**
	 * Shakes the animal by 3 degrees each way: each of the four steps lasts 0.05 s, so one
	 * sequence takes 0.2 s, four loops take 0.8 s, and the rotation ends at 0.
	 */
	public void spriteAnim() {

		// Set before the shake, so further part taps are ignored until the reaction in
		// showIncorrectAnim ends.
		isAnimating = true;
		RotationModifier rm1 = new RotationModifier(0.05f, 0, -3);
		RotationModifier rm2 = new RotationModifier(0.05f, -3, 0);
		RotationModifier rm3 = new RotationModifier(0.05f, 0, 3);
		RotationModifier rm4 = new RotationModifier(0.05f, 3, 0);

		SequenceEntityModifier seqEntity = new SequenceEntityModifier(rm1, rm2,
				rm3, rm4);
		LoopEntityModifier loopEntity = new LoopEntityModifier(seqEntity, 4);
		sptAnimal.registerEntityModifier(loopEntity);

		showIncorrectAnim();
	}

	/**
	 * Plays the cheer and one of two correct reactions in Bella's place, then leaves the scene
	 * when the reaction ends.
	 */
	public void showCorrectAnim() {

		if (sndCorrect.isLoaded()) {
			sndCorrect.play();
		}

		// Draws 1 or 2 to choose the animation.
		intSelectedRandomAnim = random
				.nextInt((intMaxRandomAnim - intMinRandomAnim) + 1)
				+ intMinRandomAnim;

		final AnimatedSprite spriteAnime1;

		if (intSelectedRandomAnim == 1) {
			spriteAnime1 = new AnimatedSprite(sptBen.getX(), sptBen.getY(),
					playSceneActivity.regBellaCorrect1,
					_context.getVertexBufferObjectManager());

		} else {
			spriteAnime1 = new AnimatedSprite(sptBen.getX(), sptBen.getY(),
					playSceneActivity.regBellaCorrect2,
					_context.getVertexBufferObjectManager());
		}

		// Placed at Bella's position while sptBen is hidden, so the reaction appears in her place.
		attachChild(spriteAnime1);
		sptBen.setVisible(false);
		// 150 ms per frame, played once.
		spriteAnime1.animate(150, 0,
				new AnimatedSprite.IAnimationListener() {

					public void onAnimationStarted(
							AnimatedSprite animatedSprite,
							int initialLoopCount) {
					}

					public void onAnimationLoopFinished(
							AnimatedSprite animatedSprite,
							int remainingLoopCount, int initialLoopCount) {

					}

					public void onAnimationFrameChanged(
							AnimatedSprite animatedSprite, int oldFrameIndex,
							int newFrameIndex) {

					}

					// isAnimating and isGameOver are not cleared, so nothing else can be tapped
					// before changeScene runs.
					public void onAnimationFinished(
							AnimatedSprite animatedSprite) {
						spriteAnime1.stopAnimation();
						spriteAnime1.setVisible(false);
						sptBen.setVisible(true);
						sptBen.stopAnimation();
						changeScene();
					}
				});

	}

	/**
	 * The same swap for the incorrect reactions; when the reaction ends, isAnimating is cleared
	 * and taps are judged again.
	 */
	public void showIncorrectAnim() {
		intSelectedRandomAnim = random
				.nextInt((intMaxRandomAnim - intMinRandomAnim) + 1)
				+ intMinRandomAnim;
		final AnimatedSprite spriteAnime1;
		if (intSelectedRandomAnim == 1) {
			spriteAnime1 = new AnimatedSprite(sptBen.getX(), sptBen.getY(),
					playSceneActivity.regBellaIncorrect1,
					_context.getVertexBufferObjectManager());

		} else {

			spriteAnime1 = new AnimatedSprite(sptBen.getX(), sptBen.getY(),
					playSceneActivity.regBellaIncorrect2,
					_context.getVertexBufferObjectManager());
		}
		
		attachChild(spriteAnime1);
		sptBen.setVisible(false);
		spriteAnime1.animate(150, 0,
				new AnimatedSprite.IAnimationListener() {

					public void onAnimationStarted(
							AnimatedSprite animatedSprite,
							int initialLoopCount) {

					}

					public void onAnimationLoopFinished(
							AnimatedSprite animatedSprite,
							int remainingLoopCount, int initialLoopCount) {

					}

					public void onAnimationFrameChanged(
							AnimatedSprite animatedSprite, int oldFrameIndex,
							int newFrameIndex) {

					}

					public void onAnimationFinished(
							AnimatedSprite animatedSprite) {
						isAnimating = false;
						sptBen.setVisible(true);
						spriteAnime1.setVisible(false);
					}
				});

	}

	/**
	 * Stops Bella, releases the round's sounds and scheduler, then asks the activity to switch
	 * scenes.
	 */
	public void changeScene() {

		if (sptBen.isAnimationRunning()) {
			sptBen.stopAnimation();
		}
		cleanUp();
		playSceneActivity.chageScenne();
	}

	/**
	 * Each sound is stopped, removed from the activity's sound manager and released, but only if
	 * it reports being loaded.
	 */
	public void cleanUp() {

		if (sndQues.isLoaded()) {
			sndQues.stop();
			playSceneActivity.getSoundManager().remove(sndQues);
			sndQues.release();
		}
		if (sndAnimalName.isLoaded()) {
			sndAnimalName.stop();
			playSceneActivity.getSoundManager().remove(sndAnimalName);
			sndAnimalName.release();
		}

		if (sndIncorrectColor1.isLoaded()) {
			sndIncorrectColor1.stop();
			playSceneActivity.getSoundManager().remove(sndIncorrectColor1);
			sndIncorrectColor1.release();
		}

		// intParts is 1 or 2, so part 2's sound always exists; part 3's exists only when intParts
		// is 2, and the check below keeps it untouched otherwise.
		if (intParts >= 1 && sndIncorrectColor2.isLoaded()) {

			try {

				sndIncorrectColor2.stop();
				playSceneActivity.getSoundManager().remove(sndIncorrectColor2);
				sndIncorrectColor2.release();

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		if (intParts >= 2 && sndIncorrectColor3.isLoaded()) {
			sndIncorrectColor3.stop();
			playSceneActivity.getSoundManager().remove(sndIncorrectColor3);
			sndIncorrectColor3.release();
		}

		if (sndCorrectColor.isLoaded()) {
			sndCorrectColor.stop();
			playSceneActivity.getSoundManager().remove(sndCorrectColor);
			sndCorrectColor.release();
		}

		// shutdown stops new scheduling; tasks already queued still run under the default policy
		// of Executors.newScheduledThreadPool.
		exec.shutdown();
	}

	/**
	 * Chooses the points table, font size and atlas sizes from the activity's screen size class;
	 * it must run before any texture, font or part sprite is created.
	 */
	public void setParameter()
	{
		
		switch (playSceneActivity.scnType) {
		// Small screens use an 800 by 480 animal atlas and font size 24.
		case small: {
			createPointsArraySmall();
			intSizeFont = 24;
			texEleWidth = 800;
			texEleHeight = 480;
			texElePartWidth = 500;
			texElePartHeight = 500;
			break;
		}
		// Normal screens use a 1280 by 800 animal atlas and font size 28.
		case normal: {
			intSizeFont = 28;
			texEleWidth = 1280;
			texEleHeight = 800;
			texElePartWidth = 500;
			texElePartHeight = 500;
			createPointsArray();
			break;
		}
		case large: {
			createPointsArrayLarge();
			intSizeFont = 40;
			texEleWidth = 1280;
			texEleHeight = 1222;
			texElePartWidth = 200;
			texElePartHeight = 200;
			break;
		}
		// xlarge uses the same table and sizes as large.
		case xlarge: {
			createPointsArrayLarge();
			intSizeFont = 40;
			texEleWidth = 1280;
			texEleHeight = 1222;
			texElePartWidth = 200;
			texElePartHeight = 200;
			break;
		}
		}
	}

}
