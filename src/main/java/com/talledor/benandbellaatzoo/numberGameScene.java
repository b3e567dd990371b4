/*
 * Runs one round of a counting game: one randomly chosen animal image is placed between one and
 * ten times at fixed board slots, and the child taps each copy while a spoken number and a large
 * red counter track the tally. loadResources must run first to pick the animal, size textures and
 * fonts for the screen type, and load sounds. applyResources then builds the scene and the
 * single-thread executor that startGame, repeatSound and the end-of-round sequence schedule their
 * tasks on. A tap flows through intNumberCounter and showMagicAnim, then into either remove or
 * showBellaCorrectAnim, while the flags isAnimating, isGameOver and isQuesRepeating gate input
 * along the way. The round ends in cleanUp, which releases the sounds and shuts the executor
 * before asking the activity for the next scene.
 */
package com.talledor.benandbellaatzoo;

import android.graphics.Point;
import android.graphics.Typeface;
import android.util.Log;

import com.talledor.CommomVariableClasses;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

public class numberGameScene extends ManageableScene implements
		IManageableScene {
	Sprite sptBoard;
	Rectangle rectTextBG;

	Sound sndOne, sndTwo, sndThree, sndFour, sndFive, sndSix, sndSeven,
			sndEight, sndNine, sndTen, sndQues, sndAnimalName, sndCorrect;

	String[] arrAnimalName, arrAnimalNameSound, arrAnimalImageName;
	private AnimatedSprite sptBella;
	/**
	 * Horizontal position of the board sprite, set per screen type in setParameter.
	 */
	int intSptBoardPosX;

	// Array for storing updated cordinate
	Point[] arrPosition;
	Text text, textNumberCounter, textQues;

	// Level data updated when new level is generated;
	int[] arrPostion;
	/**
	 * intCurrentCount is the number of animals tapped so far, and intTotalCount is how many were
	 * placed; the round ends when they become equal.
	 */
	int intCurrentCount, intTotalCount;
	/**
	 * isAnimating blocks animal taps while a magic effect runs and before the opening sounds
	 * finish. isGameOver blocks replays on Bella from the last count onward. isQuesRepeating stops
	 * a replay from starting while one is still scheduled.
	 */
	boolean isAnimating, isGameOver, isQuesRepeating;

	Font font, fontNumberCounter, fontQues;
	StrokeFont mGamePlayRedFont;
	int min = 1, max = 2; // range of background image numbers
	// Range of animal index for game play
	int minTotalElement = 1, maxTotalElement = 22;
	/**
	 * One index shared by arrAnimalImageName, arrAnimalNameSound and arrAnimalName, so those three
	 * arrays must stay in the same order.
	 */
	int intRandomAnimName;

	// Min and Max count of element
	int minCountElement = 2, maxCountElement = 10;
	String strNo;
	Random random;

	BitmapTextureAtlas boardTexture, numObjTexture1, sceneBackgroudTexture;

	ITextureRegion boardTexureRegion, numObjTexureRegion1,
			sceneBackgroudTexureRegion;
	int intTextCountY;

	/**
	 * Flag reused by getRandomPosition to mark whether the candidate slot is still unused.
	 */
	Boolean isChanged;
	// Random bella correct animation
	int intMinRandomAnim = 1, intMaxRandomAnim = 2, intSelectedRandomAnim;

	int texNumELeWidth = 213, texNumELeHeight = 306, texBoardWidth = 213,
			texBoardHeight = 306;
	int intSizeFont = 46, intSizeFontQues = 46, intSizeFontNumCount = 72;
	int intMinCorrectSnd = 1, intMaxCorrectSnd = 21, intSelectedCorrectSnd;
	/**
	 * Single-thread scheduler for delayed sounds and the end-of-round scene change; it is created
	 * in applyResources and shut down in cleanUp.
	 */
	ScheduledExecutorService exec;

	public numberGameScene(BaseGameActivity baseGameActivity,
			PlaySceneActivity playSceneActivity) {
		super(baseGameActivity, playSceneActivity);
	}

	@Override
	public void loadResources() {
		Log.d("Scene", "Number");
		// These assignments override the field initializers, so the round places between 1 and 10
		// animals and picks its correct-answer clip from 1 to 19.
		min = 1;
		max = 2;
		minTotalElement = 1;
		maxTotalElement = 22;
		minCountElement = 1;
		maxCountElement = 10;
		intMinCorrectSnd = 1;
		intMaxCorrectSnd = 19;

		// overwrite common parameters
		setParameter();

		// The name arrays are filled before loadGfx and loadSound, which index them with
		// intRandomAnimName. setParameter has already run, so loadGfx sees the screen-specific
		// texture and font sizes.
		arrAnimalImageName = new String[] { "common_chicken.png",
				"common_dog.png", "common_duck.png", "common_tiger.png",
				"common_lizard.png", "common_hippo.png", "common_cow.png",
				"common_bear.png", "common_parrot.png", "common_mouse.png",
				"common_chimp.png", "common_ant.png", "common_bird.png",
				"common_sheep.png", "common_gorrilla.png", "common_seal.png",
				"common_chameleon.png", "common_turtle.png",
				"common_kang.png", "common_elep.png", "common_owl.png",
				"common_frog.png", "common_penguin.png", "common_cat.png",
				"common_lion.png", "common_monkey.png" };

		arrAnimalNameSound = new String[] { "bel_chicken.ogg", "bel_dog.ogg",
				"bel_duck.ogg", "bel_tiger.ogg", "bel_lizard.ogg",
				"bel_hippo.ogg", "bel_cow.ogg", "bel_bear.ogg",
				"bel_parrot.ogg", "bel_mouse.ogg", "bel_chimp.ogg",
				"bel_ant.ogg", "bel_bird.ogg", "bel_sheep.ogg",
				"bel_gorilla.ogg", "bel_sea_lion.ogg", "bel_chameleon.ogg",
				"bel_turtle.ogg", "bel_kangaroo.ogg", "bel_elephant.ogg",
				"bel_owl.ogg", "bel_frog.ogg", "bel_penguin.ogg", "bel_cat.ogg",
				"bel_lion.ogg", "bel_monkey.ogg" };

		arrAnimalName = new String[] { "CHICKEN", "DOG", "DUCK", "TIGER",
				"LIZARD", "HIPPOPOTAMUS", "COW", "BEAR", "PARROT", "MOUSE",
				"CHIMP", "ANT", "BIRD", "SHEEP", "GORILLA", "SEA-LION",
				"CHAMELEON", "TURTLE", "KANGAROO", "ELEPHANT", "OWL", "FROG",
				"PENGUIN", "CAT", "LION", "MONKEY" };
		intMinRandomAnim = 1;
		intMaxRandomAnim = 2;
		// Together with isAnimating, which applyResources sets, these keep all taps ignored until
		// startGame's three-second task clears them.
		isQuesRepeating = true;
		isGameOver = true;
		// loadGfx creates the Random that loadSound and applyResources use, so it must run before
		// both.
		loadGfx();
		loadSound();
	}

	@Override
	public void applyResources() {
		// The executor is created here, so startGame and repeatSound can only work after
		// applyResources has run.
		exec = Executors.newScheduledThreadPool(1);
		isAnimating = true;
		Sprite sptBackgourd = new Sprite(0, 0, this.sceneBackgroudTexureRegion,
				_context.getEngine().getVertexBufferObjectManager());
		attachChild(sptBackgourd);

		// reset current count
		intCurrentCount = 0;

		// Picks the number of animals in minCountElement..maxCountElement; with 1 and 10,
		// nextInt(10) returning 3 gives four animals.
		intTotalCount = random.nextInt(maxCountElement - minCountElement + 1)
				+ minCountElement;
		arrPostion = new int[intTotalCount];
		// Slot 0 is seeded with 1 before the random fill. getRandomPosition rejects any value
		// already in the array, so the first pick can't be 1 until slot 0 has been overwritten.
		arrPostion[0] = 1;
		// Ten animals need every one of the ten slots, so in that case the slots are filled in
		// order from 1 to 10.
		if (intTotalCount < 10) {
			getRandomPosition();
		} else {
			for (int i = 0; i < 10; i++) {
				arrPostion[i] = i + 1;
				Log.d("arrPostion", "" + arrPostion[i]);
			}
		}
		addObjects();

		// Releasing a touch on Bella replays the question and the animal name through repeatSound.
		sptBella = new AnimatedSprite(playSceneActivity.intBNBPosX,
				playSceneActivity.intBNBPosY, playSceneActivity.regBella, _context.getVertexBufferObjectManager()) {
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

		sptBella.animate(playSceneActivity.repeatDuration,
				playSceneActivity.repeatCommon, true);

		// Created with zero size and attached before the question text, so it draws behind that
		// text; it is sized below once the text width is known.
		rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine()
				.getVertexBufferObjectManager());
		attachChild(rectTextBG);

		sptBoard = new Sprite(intSptBoardPosX, 0, this.boardTexureRegion,
				_context.getVertexBufferObjectManager());
		registerTouchArea(sptBoard);
		attachChild(sptBoard);

		strNo = "" + intCurrentCount;

		// Running count shown on the board, with room for 100 characters. Its x is centred using
		// the width of the two-space placeholder, before the real number is set.
		text = new Text(0, 0, font, "  ", 100, new TextOptions(
				HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());

		this.attachChild(text);
		text.setPosition(
				sptBoard.getX() + sptBoard.getWidth() / 2 - text.getWidth() / 2,
				intTextCountY);
		text.setText(strNo);

		// Large stroked red number flashed in the middle of the screen on each tap; it stays
		// hidden until the first count.
		textNumberCounter = new Text(0, 0, mGamePlayRedFont, "  ", 100,
				new TextOptions(HorizontalAlign.CENTER),
				_context.getVertexBufferObjectManager());

		this.attachChild(textNumberCounter);
		textNumberCounter.setPosition(
				playSceneActivity.CAMERA_WIDTH / 2 - textNumberCounter.getWidth()
						/ 2,
				playSceneActivity.CAMERA_HEIGHT / 2 - text.getHeight() / 2);
		textNumberCounter.setText(strNo);
		textNumberCounter.setVisible(false);

		// The question reads "COUNT THE " plus the chosen animal's name. It is centred
		// horizontally, with its top placed half its own height below the top edge.
		textQues = new Text(0, 0, fontQues, "COUNT THE "
				+ arrAnimalName[intRandomAnimName], 100, new TextOptions(
				HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());

		this.attachChild(textQues);
		textQues.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - textQues.getWidth()
				/ 2, textQues.getHeight() / 2);

		// Blue background for the question. It is 20 px wider and 5 px taller than the text and
		// shifted 10 px left and 5 px up, giving 10 px of padding on each side and 5 px above.
		rectTextBG.setColor(1f / 255, 115f / 255, 211f / 255);
		rectTextBG.setSize(textQues.getWidth() + 20, textQues.getHeight() + 5);
		rectTextBG.setPosition(textQues.getX() - 10, textQues.getY() - 5);

		setOnSceneTouchListenerBindingOnActionDownEnabled(true);

		// Info button at the top-left corner; a press opens the info screen.
		Sprite spriteInfo = new Sprite(0, 0,
				playSceneActivity.infoBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					CommomVariableClasses.openInfoScreen(_context);
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		spriteInfo.setCullingEnabled(true);

		spriteInfo.setWidth(MyApp.COMMON_WIDTH);
		spriteInfo.setHeight(MyApp.COMMON_HEIGHT);

		this.attachChild(spriteInfo);
		this.registerTouchArea(spriteInfo);

		// Home button pinned to the top-right corner by subtracting its width from the camera
		// width; a press returns to the home screen.
		Sprite spriteHome = new Sprite(0, 0,
				playSceneActivity.homeBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					playSceneActivity.showHomeScreen();
					Log.d("Button ", "home");
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		spriteHome.setCullingEnabled(true);
		spriteHome.setWidth(MyApp.COMMON_WIDTH);
		spriteHome.setHeight(MyApp.COMMON_HEIGHT);

		this.attachChild(spriteHome);
		spriteHome.setPosition(
				playSceneActivity.CAMERA_WIDTH - spriteHome.getWidth(), 0);

		this.registerTouchArea(spriteHome);

		Log.d("Current Game", "BNBNumbersGame");

	}

	// replying sound of animal name
	public void repeatSound() {
		// Ignored while a replay is still pending or once the round is over. Otherwise the
		// question plays now, the animal name two seconds later, and replays unlock after four
		// seconds.
		if (!isQuesRepeating && !isGameOver) {
			isQuesRepeating = true;
			if (sndQues.isLoaded()) {
				sndQues.play();
			}

			exec.schedule(new Runnable() {

				@Override
				public void run() {
					if (sndAnimalName.isLoaded()) {
						sndAnimalName.play();
					}
				}
			}, 2, TimeUnit.SECONDS);

			exec.schedule(new Runnable() {

				@Override
				public void run() {
					isQuesRepeating = false;
				}
			}, 4, TimeUnit.SECONDS);

		}
	}

	// play initial ques and animal name sound
	public void startGame() {
		// The question plays one second after the call and the animal name two seconds after that.
		// The second task also clears all three gating flags, so taps only count from three
		// seconds on.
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
				isGameOver = false;
				isQuesRepeating = false;
				isAnimating = false;
				if (sndAnimalName.isLoaded()) {
					sndAnimalName.play();
				}

			}
		}, 3, TimeUnit.SECONDS);

	}

	// Loading all SFX assets
	private void loadSound() {

		// The asset paths below are relative to this base path.
		SoundFactory.setAssetBasePath("sfx/");
		// An IOException from any asset ends the try block and is only printed, leaving that sound
		// and every later one unassigned.
		try {
			sndOne = null;
			sndOne = SoundFactory.createSoundFromAsset(_context.getEngine()
					.getSoundManager(), _context, "Numbers/1.ogg");
			sndTwo = SoundFactory.createSoundFromAsset(_context.getEngine()
					.getSoundManager(), _context, "Numbers/2.ogg");
			sndThree = SoundFactory.createSoundFromAsset(_context.getEngine()
					.getSoundManager(), _context, "Numbers/3.ogg");
			sndFour = SoundFactory.createSoundFromAsset(_context.getEngine()
					.getSoundManager(), _context, "Numbers/4.ogg");
			sndFive = SoundFactory.createSoundFromAsset(_context.getEngine()
					.getSoundManager(), _context, "Numbers/5.ogg");
			sndSix = SoundFactory.createSoundFromAsset(_context.getEngine()
					.getSoundManager(), _context, "Numbers/6.ogg");
			sndSeven = SoundFactory.createSoundFromAsset(_context.getEngine()
					.getSoundManager(), _context, "Numbers/7.ogg");
			sndEight = SoundFactory.createSoundFromAsset(_context.getEngine()
					.getSoundManager(), _context, "Numbers/8.ogg");
			sndNine = SoundFactory.createSoundFromAsset(_context.getEngine()
					.getSoundManager(), _context, "Numbers/9.ogg");
			sndTen = SoundFactory.createSoundFromAsset(_context.getEngine()
					.getSoundManager(), _context, "Numbers/10.ogg");

			sndQues = SoundFactory.createSoundFromAsset(_context.getEngine()
					.getSoundManager(), _context,
					"Numbers/can you count the animals.ogg");

			// Uses the same index as the image and the name text, so the spoken animal matches the
			// picture.
			sndAnimalName = SoundFactory.createSoundFromAsset(_context
					.getEngine().getSoundManager(), _context, "Bella_animals/"
					+ arrAnimalNameSound[intRandomAnimName]);

			// Picks one correct-answer clip; with the range 1..19, nextInt(19) returning 4 loads
			// BNBBellaRight5.ogg.
			intSelectedCorrectSnd = random.nextInt(intMaxCorrectSnd
					- intMinCorrectSnd + 1)
					+ intMinCorrectSnd;

			sndCorrect = SoundFactory.createSoundFromAsset(_context
					.getEngine().getSoundManager(), _context,
					"Bella/BNBBellaRight" + intSelectedCorrectSnd + ".ogg");

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void loadGfx() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// This Random is reused by loadSound, applyResources and the later random pickers.
		random = new Random();
		// Chooses background 1 or 2 from min and max, which gives either Numbers_bg1.jpg or
		// Numbers_bg2.jpg.
		int intRandomSceneImage = random.nextInt(max - min + 1) + min;
		// Get Random animal image name
		intRandomAnimName = random.nextInt(maxTotalElement - minTotalElement + 1)
				+ minTotalElement;

		// intRandomAnimName comes from minTotalElement..maxTotalElement, 1 to 22; for example,
		// nextInt(22) returning 0 selects index 1, the dog image.
		String strObjImageName = this.arrAnimalImageName[intRandomAnimName];
		Log.d("strBGImageName", "" + strObjImageName);

		// The background atlas is sized to the camera, so the background image must fit within
		// CAMERA_WIDTH by CAMERA_HEIGHT.
		this.sceneBackgroudTexture = new BitmapTextureAtlas(_context
				.getTextureManager(), playSceneActivity.CAMERA_WIDTH,
				playSceneActivity.CAMERA_HEIGHT);
		this.sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.sceneBackgroudTexture, _context,
						PlaySceneActivity.strBasePath + "Numbers_bg" + intRandomSceneImage + ".jpg",
						0, 0);
		this.sceneBackgroudTexture.load();

		// Atlas sizes come from setParameter, and each region is loaded at the atlas origin, so
		// each asset must fit within these dimensions.
		this.numObjTexture1 = new BitmapTextureAtlas(_context
				.getTextureManager(), texNumELeWidth, texNumELeHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.numObjTexureRegion1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.numObjTexture1, _context,
						PlaySceneActivity.strBasePath + strObjImageName, 0, 0);
		this.numObjTexture1.load();

		this.boardTexture = new BitmapTextureAtlas(_context
				.getTextureManager(), texBoardWidth, texBoardHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.boardTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.boardTexture, _context,
						PlaySceneActivity.strBasePath + "board.png", 0, 0);
		this.boardTexture.load();

		// Three bitmap fonts are built from the same typeface and differ only in size and colour.
		// font draws the board count and fontQues the white question; the central counter uses the
		// stroke font below instead.
		font = FontFactory.createFromAsset(_context.getFontManager(),
				_context.getTextureManager(), 256, 256, _context.getAssets(),
				"font/vagbndb.ttf", intSizeFont, true, android.graphics.Color.RED);
		font.load();

		fontQues = FontFactory.createFromAsset(_context.getFontManager(),
				_context.getTextureManager(), 256, 256, _context.getAssets(),
				"font/vagbndb.ttf", intSizeFontQues, true, android.graphics.Color.WHITE);
		fontQues.load();

		fontNumberCounter = FontFactory.createFromAsset(
				_context.getFontManager(), _context.getTextureManager(), 256,
				256, _context.getAssets(), "font/vagbndb.ttf",
				intSizeFontNumCount, true, android.graphics.Color.RED);
		fontNumberCounter.load();

		final Typeface vagroundTypeface = Typeface.createFromAsset(_context
				.getAssets(), "font/vagbndb.ttf");

		// The stroke font has size 96, a red fill and a 2 px red outline. It is backed by its own
		// 512x512 atlas, which is loaded before the font.
		BitmapTextureAtlas mStrokeFontRedTemp = new BitmapTextureAtlas(
				_context.getTextureManager(), 512, 512, TextureOptions.BILINEAR);

		this.mGamePlayRedFont = new StrokeFont(_context.getFontManager(),
				mStrokeFontRedTemp, vagroundTypeface, 96, true, new Color(
						Color.RED), 2, new Color(Color.RED));

		mStrokeFontRedTemp.load();
		mGamePlayRedFont.load();

	}

	// Animation for magic object
	public void showMagicAnim(Float x, Float y, Sprite spriteTemp) {

		// The x and y arguments only place the effect until setPosition re-centres it on the
		// tapped sprite.
		final AnimatedSprite spriteAnim = new AnimatedSprite(x, y,
				playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
		this.attachChild(spriteAnim);
		spriteAnim.setPosition(spriteTemp.getX() - spriteAnim.getWidth() / 2
				+ spriteTemp.getWidth() / 2, spriteTemp.getY()
				- spriteAnim.getHeight() / 2 + spriteTemp.getHeight() / 2);
		final Sprite sprite = spriteTemp;
		// Shrinks the tapped sprite from full size to zero over half a second while the effect
		// plays.
		spriteTemp.registerEntityModifier(new ScaleModifier(0.5f, 1.0f, 0));
		// A loop count of 0 runs the effect once, so that onAnimationFinished fires.
		spriteAnim.animate(playSceneActivity.commonMagicSpped, 0,
				new AnimatedSprite.IAnimationListener() {

					@Override
					public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
						// Before the last count, the effect and the sprite are removed, and remove
						// re-enables taps. On the last count the sprite stays and Bella's
						// celebration starts instead, with isAnimating left true so no further tap
						// registers.
						if (intCurrentCount != intTotalCount) {
							spriteAnim.setVisible(false);
							remove(sprite);
						} else {
							spriteAnim.setVisible(false);
							isGameOver = true;
							showBellaCorrectAnim();
						}

					}

					@Override
					public void onAnimationFrameChanged(
							AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
							int pNewFrameIndex) {

					}

					@Override
					public void onAnimationLoopFinished(
							AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
							int pInitialLoopCount) {

					}

					@Override
					public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
							int pInitialLoopCount) {

					}
				});
	}

	// Randomly Arrange the position of Objects
	public void getRandomPosition() {
		// Uses rejection sampling: it draws slot numbers in minCountElement..maxCountElement and
		// keeps one only if no array entry already holds it, advancing i only on success. Unfilled
		// entries hold 0, which never matches a draw, so the result is intTotalCount distinct
		// slots.
		int ir;
		for (int i = 0; i < intTotalCount;) {
			ir = random.nextInt(maxCountElement - minCountElement + 1)
					+ minCountElement;
			isChanged = true;
			Log.d("NewPos", "" + ir);
			// Example with three animals, starting from [1,0,0]: a draw of 1 is rejected, then 4
			// gives [4,0,0]. A second 4 is rejected, 1 is now free and gives [4,1,0], and 9 gives
			// [4,1,9].
			for (int j = 0; j < arrPostion.length; j++) {
				if (arrPostion[j] == ir) {
					isChanged = false;
					break;
				}
			}
			if (isChanged) {
				arrPostion[i] = ir;
				Log.d("arrPostion", "" + arrPostion[i]);
				i++;
			}

		}
	}

	// adding objects on board
	public void addObjects() {
		// Fills arrPosition for the current screen type before the slot numbers are turned into
		// coordinates.
		createPostionArray();

		for (int i = 0; i < arrPostion.length; i++) {
			// arrPostion holds 1-based slot numbers, so slot 3 places the sprite at
			// arrPosition[2].
			Sprite sprObj = new Sprite(arrPosition[arrPostion[i] - 1].x,
					arrPosition[arrPostion[i] - 1].y, this.numObjTexureRegion1,
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {

					// Hidden sprites are ignored; intNumberCounter itself drops the tap while
					// another effect is running.
					if (pSceneTouchEvent.isActionDown() && this.isVisible()) {

						intNumberCounter(this, pSceneTouchEvent.getX(),
								pSceneTouchEvent.getY());
					}
					return super.onAreaTouched(pSceneTouchEvent,
							pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			registerTouchArea(sprObj);
			attachChild(sprObj);

		}

	}

	// Show bella correct reaction
	public void showBellaCorrectAnim() {
		// Picks 1 or 2 to choose between the two celebration animations.
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim
				+ 1)
				+ intMinRandomAnim;

		final AnimatedSprite spriteAnimBellaCorrect;

		if (intSelectedRandomAnim == 1) {
			// Drawn at Bella's position while the idle Bella is hidden, so the celebration appears
			// to replace her.
			spriteAnimBellaCorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaCorrect1, _context.getVertexBufferObjectManager());
			
		} else {
			spriteAnimBellaCorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaCorrect2, _context.getVertexBufferObjectManager());
		
		}

		this.attachChild(spriteAnimBellaCorrect);
		sptBella.setVisible(false);

		
		if(sndCorrect.isLoaded()){
			sndCorrect.play();
		}
		
		// Shows each frame for 150 ms, with a loop count of 0 so it plays once.
		spriteAnimBellaCorrect.animate(150L, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				textNumberCounter.setVisible(false);
				// After the counter is hidden, a 300 ms pause runs on the executor thread before
				// both animations stop and the scene changes.
				exec.schedule(new Runnable() {
					@Override
					public void run() {

						spriteAnimBellaCorrect.stopAnimation();
						sptBella.stopAnimation();
						changeScene();

					}
				}, 300, TimeUnit.MILLISECONDS);
			}

			@Override
			public void onAnimationFrameChanged(
					AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) {

			}

			@Override
			public void onAnimationLoopFinished(
					AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
					int pInitialLoopCount) {

			}

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {

			}
		});
	}

	public void intNumberCounter(Sprite btnTemp, Float touchX, Float touchY) {

		// Only one tap counts at a time, because isAnimating stays true until remove clears it
		// after the magic effect ends.
		if (isAnimating == false) {
			isAnimating = true;
			showMagicAnim(btnTemp.getX() + btnTemp.getWidth() / 2,
					btnTemp.getY() + btnTemp.getHeight() / 2, btnTemp);

			// The count rises at the moment of the tap, while the sprite's removal waits for the
			// effect, so the spoken number and the text update immediately.
			intCurrentCount++;
			playSceneActivity.sndBNBMagic.play();

			// play count as per English
			if (intCurrentCount == 1) {
				// Counts 1 to 10 each have their own clip, and intTotalCount can't exceed
				// maxCountElement of 10, so every count has a sound.
				if (sndOne.isLoaded()) {
					sndOne.play();
				}
			} else if (intCurrentCount == 2) {
				if (sndTwo.isLoaded()) {
					sndTwo.play();
				}
			} else if (intCurrentCount == 3) {
				if (sndThree.isLoaded()) {
					sndThree.play();
				}
			} else if (intCurrentCount == 4) {
				if (sndFour.isLoaded()) {
					sndFour.play();
				}
			} else if (intCurrentCount == 5) {
				if (sndFive.isLoaded()) {
					sndFive.play();
				}
			} else if (intCurrentCount == 6) {
				if (sndSix.isLoaded()) {
					sndSix.play();
				}
			} else if (intCurrentCount == 7) {
				if (sndSeven.isLoaded()) {
					sndSeven.play();
				}
			} else if (intCurrentCount == 8) {
				if (sndEight.isLoaded()) {
					sndEight.play();
				}
			} else if (intCurrentCount == 9) {
				if (sndNine.isLoaded()) {
					sndNine.play();
				}
			} else if (intCurrentCount == 10) {
				if (sndTen.isLoaded()) {
					sndTen.play();
				}

			}
			Log.d("intCurrentCount ", "" + intCurrentCount);
			strNo = "" + intCurrentCount;
			text.setText(strNo);
			textNumberCounter.setText(strNo);
			textNumberCounter.setVisible(true);

			// Grows the centre counter from normal size to double size over one second; remove
			// hides it again.
			textNumberCounter.registerEntityModifier(new ScaleModifier(1f,
					1.0f, 2f));

			// Set here as well as in the effect callback, so taps on Bella stop replaying the
			// question from the last tap onward.
			if (intCurrentCount == intTotalCount) {
				isGameOver = true;
			}
		}

	}

	public void remove(final Sprite btnTemp) {
		// Hiding the sprite and clearing its handlers happen immediately. The detach is deferred
		// to the engine's update thread, which is where AndEngine expects scene-graph changes.
		btnTemp.setVisible(false);
		btnTemp.clearUpdateHandlers();
		btnTemp.clearEntityModifiers();
		_context.getEngine().runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				numberGameScene.this.detachChild(btnTemp);
			}
		});
		this.unregisterTouchArea(btnTemp);
		// Unlocks the next tap and hides the flashing counter.
		isAnimating = false;
		textNumberCounter.setVisible(false);

	}

	public void changeScene() {
		// cleanUp runs first, so the sounds are released and the executor stopped before the
		// activity moves on.
		cleanUp();
		playSceneActivity.chageScenne();
	}

	/**
	 * Empty: all timing in this scene goes through exec and the animation callbacks.
	 */
	@Override
	public void registerUpdateHandler() {

	}

	public void cleanUp() {

		// Each sound is stopped, removed from the activity's sound manager and released, but only
		// if it reports being loaded.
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
		if (sndOne.isLoaded()) {
			sndOne.stop();
			playSceneActivity.getSoundManager().remove(sndOne);
			sndOne.release();
		}
		if (sndTwo.isLoaded()) {
			sndTwo.stop();
			playSceneActivity.getSoundManager().remove(sndTwo);
			sndTwo.release();
		}
		if (sndThree.isLoaded()) {
			sndThree.stop();
			playSceneActivity.getSoundManager().remove(sndThree);
			sndThree.release();
		}
		if (sndFour.isLoaded()) {
			sndFour.stop();
			playSceneActivity.getSoundManager().remove(sndFour);
			sndFour.release();
		}
		if (sndFive.isLoaded()) {
			sndFive.stop();
			playSceneActivity.getSoundManager().remove(sndFive);
			sndFive.release();
		}
		if (sndSix.isLoaded()) {
			sndSix.stop();
			playSceneActivity.getSoundManager().remove(sndSix);
			sndSix.release();
		}
		if (sndSeven.isLoaded()) {
			sndSeven.stop();
			playSceneActivity.getSoundManager().remove(sndSeven);
			sndSeven.release();
		}
		if (sndEight.isLoaded()) {
			sndEight.stop();
			playSceneActivity.getSoundManager().remove(sndEight);
			sndEight.release();
		}
		if (sndNine.isLoaded()) {
			sndNine.stop();
			playSceneActivity.getSoundManager().remove(sndNine);
			sndNine.release();
		}
		if (sndTen.isLoaded()) {
			sndTen.stop();
			playSceneActivity.getSoundManager().remove(sndTen);
			sndTen.release();
		}

		if (sndCorrect.isLoaded()) {
			sndCorrect.stop();
			playSceneActivity.getSoundManager().remove(sndCorrect);
			sndCorrect.release();
		}
		// shutdown refuses new schedules, but by the ScheduledThreadPoolExecutor default, delayed
		// tasks already queued still run. This call can itself be running on the executor's
		// thread, since showBellaCorrectAnim reaches it through a scheduled task.
		exec.shutdown();

	}

	public void createPostionArray() {
		// Holds ten fixed top-left corners for each screen type, laid out as two rows of four plus
		// two on a third row; addObjects reaches them through slot numbers 1 to 10.
		arrPosition = new Point[10];
		switch (playSceneActivity.scnType) {
		case small:
			arrPosition[0] = new Point(10, 70);
			arrPosition[1] = new Point(110, 50);
			arrPosition[2] = new Point(210, 70);
			arrPosition[3] = new Point(300, 50);

			arrPosition[4] = new Point(10, 180);
			arrPosition[5] = new Point(110, 140);
			arrPosition[6] = new Point(210, 180);
			arrPosition[7] = new Point(310, 140);

			arrPosition[8] = new Point(110, 220);
			arrPosition[9] = new Point(310, 220);
			break;
		case normal:
			arrPosition[0] = new Point(50, 100);
			arrPosition[1] = new Point(180, 80);
			arrPosition[2] = new Point(310, 100);
			arrPosition[3] = new Point(440, 80);

			arrPosition[4] = new Point(50, 250);
			arrPosition[5] = new Point(180, 210);
			arrPosition[6] = new Point(310, 250);
			arrPosition[7] = new Point(440, 210);

			arrPosition[8] = new Point(180, 350);
			arrPosition[9] = new Point(440, 350);
			break;
		case large:
			arrPosition[0] = new Point(50, 200);
			arrPosition[1] = new Point(300, 180);
			arrPosition[2] = new Point(550, 200);
			arrPosition[3] = new Point(760, 180);

			arrPosition[4] = new Point(50, 395);
			arrPosition[5] = new Point(300, 355);
			arrPosition[6] = new Point(550, 395);
			arrPosition[7] = new Point(760, 355);

			arrPosition[8] = new Point(300, 570);
			arrPosition[9] = new Point(730, 570);
			break;
		case xlarge:
			arrPosition[0] = new Point(50, 220);
			arrPosition[1] = new Point(300, 200);
			arrPosition[2] = new Point(550, 220);
			arrPosition[3] = new Point(760, 200);

			arrPosition[4] = new Point(50, 420);
			arrPosition[5] = new Point(300, 380);
			arrPosition[6] = new Point(550, 420);
			arrPosition[7] = new Point(760, 380);

			arrPosition[8] = new Point(300, 570);
			arrPosition[9] = new Point(730, 570);
			break;
		default:
			break;
		}
	}

	public void setParameter() {

		// Sets texture sizes, font sizes, the board's x and the board count's y for the screen
		// type. large and xlarge share the same values, and any other type keeps the field
		// initializers; this must run before loadGfx.
		switch (playSceneActivity.scnType) {
		case small:
			texNumELeWidth = 200;
			texNumELeHeight = 200;
			texBoardWidth = 213;
			texBoardHeight = 306;
			intSizeFont = 24;
			intSizeFontQues = 24;
			intSizeFontNumCount = 45;
			intSptBoardPosX = 380;
			intTextCountY = 150;
			break;
		case normal:
			texNumELeWidth = 213;
			texNumELeHeight = 306;
			texBoardWidth = 213;
			texBoardHeight = 306;
			intSizeFont = 50;
			intSizeFontQues = 34;
			intSizeFontNumCount = 72;

			intSptBoardPosX = 620;
			intTextCountY = 220;
			break;
		case large:
		case xlarge:
			texNumELeWidth = 400;
			texNumELeHeight = 400;
			texBoardWidth = 600;
			texBoardHeight = 1200;
			intSizeFont = 60;
			intSizeFontQues = 35;
			intSizeFontNumCount = 80;

			intSptBoardPosX = 1020;
			intTextCountY = 370;
			break;
		default:
			break;
		}

	}

}
