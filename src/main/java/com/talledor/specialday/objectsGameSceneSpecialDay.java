/*
 * Runs one round of a find-the-object game. loadResources picks four or five distinct elements,
 * one of which may be a water element, and loads their textures and sounds. applyResources lays
 * them out in fixed slots that depend on screen size and adds the prompt text, Ben and the info
 * and home buttons. Each question names one element in text and audio, and findResulsObject checks
 * each tap against that element. Correct taps chain through showMagicAnim and showCorrectAnim into
 * the next askQues until changeScene. The isAnimating, isQuesRepeating and isGameOver flags gate
 * taps and replays, and they are written both from the engine's threads and from a one-thread
 * ScheduledExecutorService that delays audio.
 */
package com.talledor.specialday;

import android.graphics.Color;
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
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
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

/**
 * Scene for the special-day objects game; loadResources must run before applyResources, because
 * layout, questions and sounds all index into the element arrays that loadResources fills.
 */
public class objectsGameSceneSpecialDay extends ManageableSceneSpecialDay
		implements IManageableSceneSpecialDay {
	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;
	/**
	 * Inclusive range for the background number, so the file is Spday_object_bg1.jpg or
	 * Spday_object_bg2.jpg.
	 */
	int min = 1;
	int max = 2;
	/**
	 * Image files for the regular elements; element values 0 to 28 index it directly.
	 */
	private String[] arrObjectAnimals;
	/**
	 * Display names indexed by element value; its 31 entries also cover the water values 29 and
	 * 30.
	 */
	private String[] arrObjectAnimalNames;
	/**
	 * Name audio indexed by element value, 31 entries, so the water values 29 and 30 also resolve.
	 */
	private String[] arrObjectAnimalsAudio;
	/**
	 * Water images, chosen by element value minus 29.
	 */
	private String[] arrObjectWaterAnimalsNames;
	String[] arrObjectsAnimalSounds;
	int intRandomBG;
	/**
	 * Inclusive range for a regular element value, 0 to 28.
	 */
	int intMinTotalElement = 0;
	int intMaxTotalElement = 28;
	int intMinWrongSnd = 1;
	int intMaxWrongSnd = 3;
	/**
	 * Each round shows four or five elements; only a five-element round adds a water element.
	 */
	int intRandomAnimalTotalMin = 4;
	int intRandomAnimalTotalMax = 5;
	/**
	 * Inclusive range for the water choice, 0 or 1, which becomes element value 29 or 30.
	 */
	int intRandomWatetAnimalMin = 0;
	int intRandomWaterAnimalMax = 1;
	/**
	 * Number of elements this round; it sizes every per-slot array below.
	 */
	int intRandomAnimalTotal;
	int intRandomWaterAnimal = 0;
	int intRandomWrongSnd = 0;
	int intMinRandomAnim = 1;
	int intMaxRandomAnim = 2;
	int intSelectedCorrectSnd = 0;
	int intSelectedRandomAnim = 0;
	int intMinCorrectSnd = 1;
	/**
	 * loadResources resets this to 25, so correct-answer sounds are numbered 1 to 25.
	 */
	int intMaxCorrectSnd = 22;
	Sprite sptEle1, sptEle2, sptEle3, sptEle4, sptEle5, sptEle6, sptEle7,
			sptEle8;
	/**
	 * Element value per slot; slot j's texture region, sounds and sprite tag all come from entry
	 * j.
	 */
	int[] arrRandomeELement;
	/**
	 * Permutation of 1..intRandomAnimalTotal; arrQues[k] - 1 is the slot asked at question k.
	 */
	private int[] arrQues;
	// animtion
	boolean isAnimating;
	private AnimatedSprite sptBen;
	/**
	 * Per-element texture atlas size, overwritten by setParameter.
	 */
	int texElementWidth = 213, texElementHeight = 306;
	// animation ends
	Font font;
	int intSizeFont = 46;
	Random random;
	// Entity for text
	private Text text;
	String strGameText;
	Rectangle rectTextBG;
	/**
	 * Scale pulse on the prompt text, rebuilt by each ask method and reused by showMagicAnim.
	 */
	LoopEntityModifier rotationModif;
	/**
	 * While true, tapping Ben does not replay the question.
	 */
	boolean isQuesRepeating;
	/**
	 * While true, tapping Ben does not replay the question; set on the last question so no replay
	 * overlaps the scene change.
	 */
	boolean isGameOver;
	int intFixX = 0;
	int intFixY = 0;
	/**
	 * Counts regular (non-water, non-26) elements placed so far; only setParameter resets it.
	 */
	int intPlacementCount = 0;

	// Sound Declaration
	Sound sndQues;
	Sound sndAnimalName;
	Sound[] sndAnimalsSound;
	/**
	 * Index of the current question in arrQues.
	 */
	int intQuesCounter;
	/**
	 * Scratch flag for the rejection-sampling loops.
	 */
	boolean isChanged;
	/**
	 * One correct-answer sound per question number, loaded for slots 0 to 3.
	 */
	Sound sndCorrect1, sndCorrect2, sndCorrect3, sndCorrect4;
	/**
	 * Per-slot name sounds played when the wrong sprite is tapped; sndAnimalsSound holds the
	 * sounds played on a correct tap.
	 */
	Sound[] sndAnimals;
	/**
	 * Delays the question audio and flag resets; its single thread runs these tasks one at a time.
	 */
	ScheduledExecutorService exec;
	/**
	 * Scale applied to every element sprite, set per screen size by setParameter.
	 */
	private float SCALE;
	// Texture atals for framing Elements
	BitmapTextureAtlas[] arrElementTexture;
	ITextureRegion[] arrElementTexureRegion;
	Sprite[] arrSprite;
	/**
	 * Slot positions for the water element, element 26 and the four regular slots; setParameter
	 * overwrites them.
	 */
	int intWaterElementX = 20, intWaterElementY = 50, intGirrafX = 80,
			intGirrafY = 120, intElement1PosX = 80, intElement1PosY = 220,
			intElement2PosX = 320, intElement2PosY = 200,
			intElement3PosX = 550, intElement3PosY = 200,
			intElement4PosX = 320, intElement4PosY = 330;

	public objectsGameSceneSpecialDay(BaseGameActivity context,
			PlaySceneSpecialDayActivity playSceneActivity) {
		super(context, playSceneActivity);
	}

	@Override
	public void loadResources() {
		Log.d("Scene", "Object");
		min = 1;
		max = 2;
		intMinTotalElement = 0;
		intMaxTotalElement = 28;
		intRandomAnimalTotalMin = 4;
		intRandomAnimalTotalMax = 5;
		intRandomWatetAnimalMin = 0;
		intRandomWaterAnimalMax = 1;
		intMinWrongSnd = 1;
		intMaxWrongSnd = 3;
		intMinRandomAnim = 1;
		intMaxRandomAnim = 2;
		intMinCorrectSnd = 1;
		intMaxCorrectSnd = 25;
		isQuesRepeating = true;
		// Keeps Ben's replay disabled until askQues1's three-second task clears it.
		isGameOver = true;
		setParameter();
		// Objects Name
		arrObjectAnimals = new String[] { "SpDay_apple.png", "SpDay_bag.png",
				"SpDay_bench.png", "SpDay_blanket.png", "SpDay_bread.png",
				"SpDay_cheese.png", "SpDay_chocolate.png", "SpDay_flag.png",
				"SpDay_fork.png", "SpDay_ghost.png", "SpDay_grapes.png",
				"SpDay_house.png", "SpDay_jam.png", "SpDay_lamp.png",
				"SpDay_leaf.png", "SpDay_log.png", "SpDay_picnic_basket.png",
				"SpDay_roof.png", "SpDay_scarf.png", "SpDay_shell.png",
				"SpDay_shovel.png", "SpDay_sign.png", "SpDay_snorkel.png",
				"SpDay_spoon.png", "SpDay_star.png", "SpDay_suncream.png",
				"SpDay_tent.png", "SpDay_ticket.png", "SpDay_towel.png" };
		// Object Audio
		arrObjectAnimalsAudio = new String[] { "apple.ogg", "bag.ogg",
				"bench.ogg", "blanket.ogg", "bread.ogg", "cheese.ogg",
				"chocolate.ogg", "flag.ogg", "fork.ogg", "ghost.ogg",
				"grapes.ogg", "house.ogg", "jam.ogg", "lamp.ogg",
				"leaves.ogg", "log.ogg", "picnic-basket.ogg", "roof.ogg",
				"scarf.ogg", "shell.ogg", "shovel.ogg", "sign.ogg",
				"snorkel.ogg", "spoon.ogg", "star.ogg", "suncream.ogg",
				"tent.ogg", "ticket.ogg", "towel.ogg", "fish.ogg",
				"sailboat.ogg" };
		// Same file list as arrObjectAnimalsAudio; it feeds sndAnimalsSound, which is played on
		// correct taps.
		arrObjectsAnimalSounds = new String[] { "apple.ogg", "bag.ogg",
				"bench.ogg", "blanket.ogg", "bread.ogg", "cheese.ogg",
				"chocolate.ogg", "flag.ogg", "fork.ogg", "ghost.ogg",
				"grapes.ogg", "house.ogg", "jam.ogg", "lamp.ogg",
				"leaves.ogg", "log.ogg", "picnic-basket.ogg", "roof.ogg",
				"scarf.ogg", "shell.ogg", "shovel.ogg", "sign.ogg",
				"snorkel.ogg", "spoon.ogg", "star.ogg", "suncream.ogg",
				"tent.ogg", "ticket.ogg", "towel.ogg", "fish.ogg",
				"sailboat.ogg" };
		arrObjectWaterAnimalsNames = new String[] { "SpDay_fish.png",
				"SpDay_sailboat.png" };

		arrObjectAnimalNames = new String[] { "APPLE", "BAG", "BENCH",
				"BLANKET", "BREAD", "CHEESE", "CHOCOLATE", "FLAG", "FORK",
				"GHOST", "GRAPES", "HOUSE", "JAM", "LAMP", "LEAVES", "LOG",
				"PICNIC BASKET", "ROOF", "SCARF", "SHELL", "SHOVEL", "SIGN",
				"SNORKEL", "SPOON", "STAR", "SUNCREAM", "TENT", "TICKET",
				"TOWEL", "FISH", "SAIL BOAT" };
		random = new Random();
		getRandomElement();
		loadObjectsGfx();
		loadObjectsSound();
	}// End of load resources

	@Override
	public void applyResources() {
		// The background is attached first so it draws beneath the element sprites attached after
		// it.
		createScene();
		createObjectGameScene();
		// Needs intRandomAnimalTotal and must run before any ask method reads arrQues.
		createRandomQues();
		exec = Executors.newScheduledThreadPool(1);

		strGameText = "Test";

		// The Text buffer holds at most 100 characters, which bounds any later setText; "FIND THE
		// PICNIC BASKET" fits easily.
		text = new Text(0, 0, font, "Text", 100, new TextOptions(
				HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
		rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine()
				.getVertexBufferObjectManager());
		// As a child of the text, the rectangle moves with it; the ask methods size it 20 by 5
		// larger and offset it by (-10, -5) so it frames the text.
		text.attachChild(rectTextBG);
		rectTextBG.setZIndex(-200);

		attachChild(text);
		// Centres the text horizontally: with an 800-wide camera and 300-wide text, x is 400 - 150
		// = 250.
		text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth()
				/ 2, text.getHeight() / 2);
		sptBen = new AnimatedSprite(playSceneActivity.intBNBPosX,
				playSceneActivity.intBNBPosY, playSceneActivity.regBen,
				_context.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only the action-up event replays, so each tap triggers at most one replay;
				// returning true consumes the touch.
				if (pSceneTouchEvent.isActionUp()) {

					repeatSound();
				}
				return true;
			}
		};
		attachChild(sptBen);
		registerTouchArea(sptBen);
		sptBen.animate(playSceneActivity.repeatDuration,
				playSceneActivity.repeatCommon, true);

		AnimatedSprite sprite = new AnimatedSprite(
				playSceneActivity.CAMERA_WIDTH / 2,
				playSceneActivity.CAMERA_HEIGHT / 2, playSceneActivity.regMagic,
				_context.getVertexBufferObjectManager());
		attachChild(sprite);
		sprite.setVisible(false);

		Sprite infoBtn = new Sprite(0, 0, playSceneActivity.infoBtnTexureRegion,
				_context.getEngine().getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Reacts on action-down, then defers to the default sprite handling.
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					CommomVariableClasses.openInfoScreen(_context);
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		infoBtn.setCullingEnabled(true);
		infoBtn.setWidth(MyApp.COMMON_WIDTH);
		infoBtn.setHeight(MyApp.COMMON_HEIGHT);
		attachChild(infoBtn);
		registerTouchArea(infoBtn);

		Sprite homeBtn = new Sprite(0, 0,
				playSceneActivity.homeBtnTexureRegion, _context.getEngine()
						.getVertexBufferObjectManager()) {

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

		homeBtn.setCullingEnabled(true);
		homeBtn.setWidth(MyApp.COMMON_WIDTH);
		homeBtn.setHeight(MyApp.COMMON_HEIGHT);
		attachChild(homeBtn);
		// Pins the home button to the top-right corner; the info button stays at the top-left.
		homeBtn.setPosition(playSceneActivity.CAMERA_WIDTH - homeBtn.getWidth(), 0);
		registerTouchArea(homeBtn);

		Log.d("Current Game", "BNBObjectsGame - SD");

	}

	public void loadObjectsGfx() {
		// nextInt(2) + 1 gives 1 or 2.
		intRandomBG = random.nextInt(max - min + 1) + min;
		// Background Scene
		sceneBackgroudTexture = new BitmapTextureAtlas(_context
				.getTextureManager(), playSceneActivity.CAMERA_WIDTH,
				playSceneActivity.CAMERA_HEIGHT);
		FileBitmapTextureAtlasSource fileSceneBG;
		fileSceneBG = FileBitmapTextureAtlasSource.create(CommonVariables
				.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
						+ "gfx/" + playSceneActivity.strBasePath
						+ "Spday_object_bg" + intRandomBG + ".jpg", _context));
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromSource(sceneBackgroudTexture, fileSceneBG, 0, 0);
		sceneBackgroudTexture.load();
		// End of Background Scene Texture Leading

		// Loading object textures
		arrSprite = new Sprite[intRandomAnimalTotal];
		arrElementTexture = new BitmapTextureAtlas[intRandomAnimalTotal];
		arrElementTexureRegion = new ITextureRegion[intRandomAnimalTotal];
		for (int j = 0; j < intRandomAnimalTotal; j++) {
			BitmapTextureAtlas arrObjectAnimalsTexture = new BitmapTextureAtlas(
					_context.getTextureManager(), texElementWidth,
					texElementHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			FileBitmapTextureAtlasSource fileSceneAnimalObjects;

			// Indices above 28 refer to the water elements
			fileSceneAnimalObjects = arrRandomeELement[j] <= 28 ? FileBitmapTextureAtlasSource
					.create(CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "gfx/Tablet/"
									+ arrObjectAnimals[arrRandomeELement[j]],
									_context))
					: FileBitmapTextureAtlasSource
							.create(CommonVariables
									.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
											+ "gfx/Tablet/"
											+ arrObjectWaterAnimalsNames[arrRandomeELement[j] - 29],
											_context));
			ITextureRegion fileObjectElementRegion;

			fileObjectElementRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromSource(arrObjectAnimalsTexture,
							fileSceneAnimalObjects, 0, 0);
			arrObjectAnimalsTexture.load();
			// Stored at index j, so the slot's region matches arrRandomeELement[j] in
			// createObjectGameScene.
			arrElementTexture[j] = arrObjectAnimalsTexture;
			arrElementTexureRegion[j] = fileObjectElementRegion;
		}
		// End of object texture loading

		// Leading font
		font = FontFactory.createFromAsset(_context.getFontManager(),
				_context.getTextureManager(), 256, 256, _context.getAssets(),
				"font/vagbndb.ttf", intSizeFont, true, Color.WHITE);
		font.load();

	}

	public void loadObjectsSound() {

		// Any exception stops the loop and leaves the rest of the sound entries null, since the
		// catch only prints the stack trace.
		try {
			sndQues = SoundFactory.createSoundFromFile(_context.getEngine()
					.getSoundManager(), CommonVariables.getFilePathFromSdcard(
					CommomVariableClasses.basePathOfAssets
							+ "sfx/allanimals/can_u_find_the.ogg", _context));
			sndAnimals = new Sound[intRandomAnimalTotal];
			sndAnimalsSound = new Sound[intRandomAnimalTotal];
			for (int j = 0; j < intRandomAnimalTotal; j++) {
				// Picks a random correct-answer file from 1 to intMaxCorrectSnd, for example
				// BNBBenRight7.ogg.
				intSelectedCorrectSnd = random.nextInt(intMaxCorrectSnd
						- intMinCorrectSnd + 1)
						+ intMinCorrectSnd;
				// Because intRandomAnimalTotal is at least 4, slots 0 to 3 always run, so all four
				// sndCorrect sounds are loaded.
				if (j == 0) {
					sndCorrect1 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/Ben/BNBBenRight"
									+ intSelectedCorrectSnd + ".ogg", _context));
				} else if (j == 1) {
					sndCorrect2 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/Ben/BNBBenRight"
									+ intSelectedCorrectSnd + ".ogg", _context));
				} else if (j == 2) {
					sndCorrect3 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/Ben/BNBBenRight"
									+ intSelectedCorrectSnd + ".ogg", _context));
				} else if (j == 3) {
					sndCorrect4 = SoundFactory.createSoundFromFile(_context
							.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/Ben/BNBBenRight"
									+ intSelectedCorrectSnd + ".ogg", _context));
				}
				// Element values 29 and 30 resolve here to the fish and sailboat files, the last
				// two audio entries.
				Sound sndAnimal = SoundFactory.createSoundFromFile(_context
						.getEngine().getSoundManager(), CommonVariables
						.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
								+ "sfx/SpecialDay/Male/"
								+ arrObjectAnimalsAudio[arrRandomeELement[j]],
								_context));
				sndAnimals[j] = sndAnimal;
				Sound sndAnimalSound = SoundFactory.createSoundFromFile(
						_context.getEngine().getSoundManager(), CommonVariables
								.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
										+ "sfx/SpecialDay/Male/"
										+ arrObjectsAnimalSounds[arrRandomeELement[j]],
										_context));
				sndAnimalsSound[j] = sndAnimalSound;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void createScene() {
		// Blocks taps until a question's delayed task clears the flag.
		isAnimating = true;
		Sprite sprite = new Sprite(0, 0, sceneBackgroudTexureRegion, _context
				.getEngine().getVertexBufferObjectManager());
		this.registerTouchArea(sprite);

		this.attachChild(sprite);
		// Starts the question sequence at arrQues[0].
		intQuesCounter = 0;

	}

	public void createObjectGameScene() {
		// Element 26, SpDay_tent.png in the image list, has its own fixed position and moves the
		// regular elements to other slots.
		boolean isHaveAnimal = false;
		for (int j = 0; j < intRandomAnimalTotal; j++) {
			if (arrRandomeELement[j] == 26) {
				isHaveAnimal = true;
			}
		}
		for (int j = 0; j < intRandomAnimalTotal; j++) {
			// The water element goes to the water position and uses field sptEle1.
			if (arrRandomeELement[j] > 28) {
				intFixX = intWaterElementX;
				intFixY = intWaterElementY;
				// The handler reads field sptEle1, which still refers to this sprite, because each
				// field is assigned at most once per layout.
				sptEle1 = new Sprite(intFixX, intFixY, arrElementTexureRegion[j],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {

							findResulsObject(sptEle1, pSceneTouchEvent.getX(),
									pSceneTouchEvent.getY());
							Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				this.registerTouchArea(sptEle1);
				this.attachChild(sptEle1);
				// The tag carries the element value that findResulsObject compares with the asked
				// element.
				sptEle1.setTag(arrRandomeELement[j]);
				sptEle1.setScale(SCALE);

			} else if (arrRandomeELement[j] == 26) {
				// Element 26 goes to the intGirrafX/Y position and uses field sptEle2.
				intFixX = intGirrafX;
				intFixY = intGirrafY;
				sptEle2 = new Sprite(intFixX, intFixY, arrElementTexureRegion[j],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {
							findResulsObject(sptEle2, pSceneTouchEvent.getX(),
									pSceneTouchEvent.getY());
							Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				sptEle2.setScale(0.7f);

				this.registerTouchArea(sptEle2);
				this.attachChild(sptEle2);
				sptEle2.setTag(arrRandomeELement[j]);
				sptEle2.setScale(SCALE);
			} else {
				// Counts regular elements in slot order to pick their position.
				intPlacementCount++;
				// With element 26 present, at most three regular elements remain (four minus 26,
				// or five minus 26 and the water element), so counts 1 to 3 map to positions 2, 3
				// and 4. Example: elements {3, 26, 10, 12, 29} place 29 at the water position, 26
				// at its own position, then 3, 10 and 12 at positions 2, 3 and 4.
				if (isHaveAnimal) {
					if (intPlacementCount == 1) {
						intFixX = intElement2PosX;
						intFixY = intElement2PosY;
						sptEle3 = new Sprite(intFixX, intFixY,
								arrElementTexureRegion[j], _context
										.getEngine()
										.getVertexBufferObjectManager()) {

							@Override
							public boolean onAreaTouched(
									TouchEvent pSceneTouchEvent,
									float pTouchAreaLocalX,
									float pTouchAreaLocalY) {
								if (pSceneTouchEvent.isActionDown()) {
									findResulsObject(sptEle3,
											pSceneTouchEvent.getX(),
											pSceneTouchEvent.getY());
									Log.d("Touch", "Touch");
								}
								return super.onAreaTouched(pSceneTouchEvent,
										pTouchAreaLocalX, pTouchAreaLocalY);
							}
						};
						sptEle3.setScale(0.7f);

						this.registerTouchArea(sptEle3);
						this.attachChild(sptEle3);
						sptEle3.setTag(arrRandomeELement[j]);
						sptEle3.setScale(SCALE);
					} else if (intPlacementCount == 2) {
						intFixX = intElement3PosX;
						intFixY = intElement3PosY;
						sptEle4 = new Sprite(intFixX, intFixY,
								arrElementTexureRegion[j], _context
										.getEngine()
										.getVertexBufferObjectManager()) {

							@Override
							public boolean onAreaTouched(
									TouchEvent pSceneTouchEvent,
									float pTouchAreaLocalX,
									float pTouchAreaLocalY) {
								if (pSceneTouchEvent.isActionDown()) {
									findResulsObject(sptEle4,
											pSceneTouchEvent.getX(),
											pSceneTouchEvent.getY());
									Log.d("Touch", "Touch");
								}
								return super.onAreaTouched(pSceneTouchEvent,
										pTouchAreaLocalX, pTouchAreaLocalY);
							}
						};
						sptEle4.setScale(0.7f);

						this.registerTouchArea(sptEle4);
						this.attachChild(sptEle4);
						sptEle4.setTag(arrRandomeELement[j]);
						sptEle4.setScale(SCALE);
					} else if (intPlacementCount == 3) {
						intFixX = intElement4PosX;
						intFixY = intElement4PosY;
						sptEle5 = new Sprite(intFixX, intFixY,
								arrElementTexureRegion[j], _context
										.getEngine()
										.getVertexBufferObjectManager()) {

							@Override
							public boolean onAreaTouched(
									TouchEvent pSceneTouchEvent,
									float pTouchAreaLocalX,
									float pTouchAreaLocalY) {
								if (pSceneTouchEvent.isActionDown()) {
									findResulsObject(sptEle5,
											pSceneTouchEvent.getX(),
											pSceneTouchEvent.getY());
									Log.d("Touch", "Touch");
								}
								return super.onAreaTouched(pSceneTouchEvent,
										pTouchAreaLocalX, pTouchAreaLocalY);
							}
						};
						sptEle5.setScale(0.7f);

						this.registerTouchArea(sptEle5);
						this.attachChild(sptEle5);
						sptEle5.setTag(arrRandomeELement[j]);
						sptEle5.setScale(SCALE);
					}
				} else {

					// Without element 26 there can be four regular elements, so counts 1 to 4 fill
					// positions 1 to 4.
					if (intPlacementCount == 1) {
						intFixX = intElement1PosX;
						intFixY = intElement1PosY;
						sptEle3 = new Sprite(intFixX, intFixY,
								arrElementTexureRegion[j], _context
										.getEngine()
										.getVertexBufferObjectManager()) {

							@Override
							public boolean onAreaTouched(
									TouchEvent pSceneTouchEvent,
									float pTouchAreaLocalX,
									float pTouchAreaLocalY) {
								if (pSceneTouchEvent.isActionDown()) {
									findResulsObject(sptEle3,
											pSceneTouchEvent.getX(),
											pSceneTouchEvent.getY());
									Log.d("Touch", "Touch");
								}
								return super.onAreaTouched(pSceneTouchEvent,
										pTouchAreaLocalX, pTouchAreaLocalY);
							}
						};

						this.registerTouchArea(sptEle3);
						this.attachChild(sptEle3);
						sptEle3.setTag(arrRandomeELement[j]);
						sptEle3.setScale(SCALE);
					} else if (intPlacementCount == 2) {
						intFixX = intElement2PosX;
						intFixY = intElement2PosY;
						sptEle4 = new Sprite(intFixX, intFixY,
								arrElementTexureRegion[j], _context
										.getEngine()
										.getVertexBufferObjectManager()) {

							@Override
							public boolean onAreaTouched(
									TouchEvent pSceneTouchEvent,
									float pTouchAreaLocalX,
									float pTouchAreaLocalY) {
								if (pSceneTouchEvent.isActionDown()) {
									findResulsObject(sptEle4,
											pSceneTouchEvent.getX(),
											pSceneTouchEvent.getY());
									Log.d("Touch", "Touch");
								}
								return super.onAreaTouched(pSceneTouchEvent,
										pTouchAreaLocalX, pTouchAreaLocalY);
							}
						};

						this.registerTouchArea(sptEle4);
						this.attachChild(sptEle4);
						sptEle4.setTag(arrRandomeELement[j]);
						sptEle4.setScale(SCALE);
					} else if (intPlacementCount == 3) {
						intFixX = intElement3PosX;
						intFixY = intElement3PosY;
						sptEle5 = new Sprite(intFixX, intFixY,
								arrElementTexureRegion[j], _context
										.getEngine()
										.getVertexBufferObjectManager()) {

							@Override
							public boolean onAreaTouched(
									TouchEvent pSceneTouchEvent,
									float pTouchAreaLocalX,
									float pTouchAreaLocalY) {
								if (pSceneTouchEvent.isActionDown()) {
									findResulsObject(sptEle5,
											pSceneTouchEvent.getX(),
											pSceneTouchEvent.getY());
									Log.d("Touch", "Touch");
								}
								return super.onAreaTouched(pSceneTouchEvent,
										pTouchAreaLocalX, pTouchAreaLocalY);
							}
						};

						this.registerTouchArea(sptEle5);
						this.attachChild(sptEle5);
						sptEle5.setTag(arrRandomeELement[j]);
						sptEle5.setScale(SCALE);
					} else {
						// The fourth regular element takes position 4 and uses field sptEle6.
						intFixX = intElement4PosX;
						intFixY = intElement4PosY;
						sptEle6 = new Sprite(intFixX, intFixY,
								arrElementTexureRegion[j], _context
										.getEngine()
										.getVertexBufferObjectManager()) {

							@Override
							public boolean onAreaTouched(
									TouchEvent pSceneTouchEvent,
									float pTouchAreaLocalX,
									float pTouchAreaLocalY) {
								if (pSceneTouchEvent.isActionDown()) {
									findResulsObject(sptEle6,
											pSceneTouchEvent.getX(),
											pSceneTouchEvent.getY());
									Log.d("Touch", "Touch");
								}
								return super.onAreaTouched(pSceneTouchEvent,
										pTouchAreaLocalX, pTouchAreaLocalY);
							}
						};


						this.registerTouchArea(sptEle6);
						this.attachChild(sptEle6);
						sptEle6.setTag(arrRandomeELement[j]);
						sptEle6.setScale(SCALE);
					}
				}

			}
		}

	}

	public void getRandomElement() {
		// nextInt(2) + 4 gives 4 or 5 elements.
		intRandomAnimalTotal = random.nextInt(intRandomAnimalTotalMax
				- intRandomAnimalTotalMin + 1)
				+ intRandomAnimalTotalMin;
		// Allocate number across the array
		arrRandomeELement = new int[intRandomAnimalTotal];

		// Five elements means four distinct regular values plus one water value, placed last in
		// slot 4.
		if (intRandomAnimalTotal == 5) {

			intRandomWaterAnimal = random.nextInt(intRandomWaterAnimalMax
					- intRandomWatetAnimalMin + 1)
					+ intRandomWatetAnimalMin;

			// Below Code For Normal Elements Random Selection
			for (int i = 0; i < intRandomAnimalTotal - 1;) {
				{
					// Rejection sampling: a value is drawn from 0 to 28, and i advances only when
					// the value is new, so the loop repeats until four distinct values are
					// accepted.
					int randomValue = random.nextInt(intMaxTotalElement
							- intMinTotalElement + 1)
							+ intMinTotalElement;
					isChanged = true;
					// Checks only the slots already filled, so a randomValue of 0 can be taken.
					for (int j = 0; j < i; j++) {

						if (arrRandomeELement[j] == randomValue) {
							isChanged = false;
							break;
						}
					}
					if (isChanged) {
						arrRandomeELement[i] = randomValue;
						i++;
					}
				}

			}

			// Water elements are indexed after the 29 regular objects
			arrRandomeELement[4] = intRandomWaterAnimal + 29;
		} else {
			// Four elements means four distinct regular values and no water element.
			for (int i = 0; i < intRandomAnimalTotal;) {
				{
					int randomValue = random.nextInt(intMaxTotalElement
							- intMinTotalElement + 1)
							+ intMinTotalElement;
					isChanged = true;
					// Compares only against slots already filled, as in the five-element branch.
					for (int j = 0; j < i; j++) {
						if (arrRandomeELement[j] == randomValue) {
							isChanged = false;
							break;
						}
					}
					if (isChanged) {
						arrRandomeELement[i] = randomValue;
						i++;
					}
				}
			}
		}
		// End For Non Water Elements Random Selection
		for (int i = 0; i < intRandomAnimalTotal; i++) {
			Log.d("arrRandomeELement", arrRandomeELement[i] + "");
		}
	}

	public void createRandomQues() {

		// Fills arrQues with distinct 1-based element positions
		arrQues = new int[intRandomAnimalTotal];
		for (int i = 0; i < intRandomAnimalTotal;) {
			{
				// nextInt(intRandomAnimalTotal + 1) yields 0 to intRandomAnimalTotal.
				int randomValue = random
						.nextInt(intRandomAnimalTotal + 0 + 1) + 0;
				isChanged = true;
				// Scans the whole array, including unfilled zero slots, so 0 is always rejected.
				// With four elements, draws range over 0 to 4 and only 1 to 4 are accepted, each
				// once.
				for (int j = 0; j < arrQues.length; j++) {
					if (arrQues[j] == randomValue) {
						isChanged = false;
						break;
					}
				}
				if (isChanged) {
					arrQues[i] = randomValue;
					Log.d("arrQues", arrQues[i] + "");
					i++;
				}
			}
		}
	}

	/**
	 * Shows a question and schedules its audio: the text pulse and "can u find the" play after 1
	 * s, which also unlocks taps; the object name plays at 2 s; replays unlock at 3 s.
	 */
	public void askQues1(int intLoopCount) {

		// arrQues holds 1-based positions. Example: arrQues[0] = 3 selects slot 2, and
		// arrRandomeELement[2] = 12 yields "FIND THE JAM".
		strGameText = "FIND THE "
				+ arrObjectAnimalNames[arrRandomeELement[arrQues[intLoopCount] - 1]];
		text.setText(strGameText);
		text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth()
				/ 2, text.getHeight() / 2);
		// Sets the rectangle's fill colour; askQues leaves the colour set here.
		rectTextBG.setColor(1 / 255f, 115 / 255f, 211 / 255f);
		rectTextBG.setSize(text.getWidth() + 20, text.getHeight() + 5);
		rectTextBG.setPosition(-10, -5);
		// A 0.6 s grow to 1.3 followed by a 0.6 s shrink, played once, gives a 1.2 s pulse.
		final ScaleModifier scaleGrow = new ScaleModifier(0.6f, 1, 1.3f);
		final ScaleModifier scaleShrink = new ScaleModifier(0.6f, 1.3f, 1);
		rotationModif = new LoopEntityModifier(new SequenceEntityModifier(
				scaleGrow, scaleShrink), 1);
		try {
			// Loads a new name sound for each question; sndAnimalName is replaced on every ask.
			sndAnimalName = SoundFactory
					.createSoundFromFile(_context.getEngine()
							.getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/SpecialDay/Male/"
									+ arrObjectAnimalsAudio[arrRandomeELement[arrQues[intLoopCount] - 1]],
									_context));
		} catch (Exception e) {
			e.printStackTrace();
		}
		exec.schedule(new Runnable() {

			@Override
			public void run() {
				text.registerEntityModifier(rotationModif);
				if (sndQues.isLoaded())
					sndQues.play();
				isAnimating = false;

			}
		}, 1, TimeUnit.SECONDS);
		exec.schedule(new Runnable() {

			@Override
			public void run() {

				if (sndAnimalName.isLoaded()) {
					sndAnimalName.play();
				}
			}
		}, 2, TimeUnit.SECONDS);
		// Clearing both flags at 3 s is what first enables replays by tapping Ben.
		exec.schedule(new Runnable() {

			@Override
			public void run() {

				isQuesRepeating = false;
				isGameOver = false;

			}
		}, 3, TimeUnit.SECONDS);
	}

	public void repeatSound() {
		// Ignored while a question or replay is playing, or on the last question.
		if (!isQuesRepeating && !isGameOver) {
			isQuesRepeating = true;
			if (sndQues.isLoaded())
				sndQues.play();
			exec.schedule(new Runnable() {

				@Override
				public void run() {

					if (sndAnimalName.isLoaded()) {
						sndAnimalName.play();
					}
				}
			}, 1, TimeUnit.SECONDS);

			// Replays stay blocked for 4 s, which covers both sounds.
			exec.schedule(new Runnable() {

				@Override
				public void run() {
					isQuesRepeating = false;

				}
			}, 4, TimeUnit.SECONDS);
		}
	}

	/**
	 * Shows the next question after a correct answer: "can u find the" and the text pulse start at
	 * once, the name plays and taps unlock at 1 s, and replays unlock at 3 s. isGameOver is left
	 * as it is.
	 */
	public void askQues(int intLoopCount) {
		isQuesRepeating = true;
		strGameText = "FIND THE "
				+ arrObjectAnimalNames[arrRandomeELement[arrQues[intLoopCount] - 1]];
		text.setText(strGameText);
		text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth()
				/ 2, text.getHeight() / 2);

		rectTextBG.setSize(text.getWidth() + 20, text.getHeight() + 5);
		rectTextBG.setPosition(-10, -5);

		final ScaleModifier scaleGrow = new ScaleModifier(0.6f, 1, 1.3f);
		final ScaleModifier scaleShrink = new ScaleModifier(0.6f, 1.3f, 1);
		rotationModif = new LoopEntityModifier(new SequenceEntityModifier(
				scaleGrow, scaleShrink), 1);
		try {
			sndAnimalName = SoundFactory
					.createSoundFromFile(_context.getEngine()
							.getSoundManager(), CommonVariables
							.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "sfx/SpecialDay/Male/"
									+ arrObjectAnimalsAudio[arrRandomeELement[arrQues[intLoopCount] - 1]],
									_context));
		} catch (Exception e) {
			e.printStackTrace();
		}
		text.registerEntityModifier(rotationModif);
		if (sndQues.isLoaded())
			sndQues.play();
		exec.schedule(new Runnable() {

			@Override
			public void run() {

				if (sndAnimalName.isLoaded()) {
					sndAnimalName.play();
				}
				isAnimating = false;
			}
		}, 1, TimeUnit.SECONDS);
		exec.schedule(new Runnable() {

			@Override
			public void run() {

				isQuesRepeating = false;

			}
		}, 3, TimeUnit.SECONDS);
	}

	public void findResulsObject(Sprite sprite, float x, float y) {

		if (!isAnimating) {

			// Compares the tapped sprite's tag (its element value) with the asked element, found
			// through arrQues[intQuesCounter] - 1.
			if (sprite.getTag() == arrRandomeELement[arrQues[intQuesCounter] - 1]) {
				// Locking here holds until showCorrectAnim leads to askQues, whose 1 s task
				// unlocks taps.
				isAnimating = true;
				showMagicAnim(sprite);
				playSceneActivity.sndBNBMagic.play();
				// Indexed by slot, the same slot as the asked element, so it voices the correct
				// object.
				if (sndAnimalsSound[arrQues[intQuesCounter] - 1].isLoaded())
					sndAnimalsSound[arrQues[intQuesCounter] - 1].play();
			} else {
				isAnimating = true;
				// Finds the slot whose element matches the tapped tag, so the tapped object's own
				// name is heard; element values are distinct, so at most one slot matches.
				for (int i = 0; i < intRandomAnimalTotal; i++) {
					if (arrRandomeELement[i] == sprite.getTag()) {
						if (sndAnimals[i].isLoaded())
							sndAnimals[i].play();
					}
				}

				// Four steps of 0.05 s tilt to -3 and +3 degrees; with four loops the wobble lasts
				// 0.8 s.
				final RotationModifier rotateV1 = new RotationModifier(0.05f,
						0, -3);
				final RotationModifier rotateV2 = new RotationModifier(0.05f,
						-3, 0);
				final RotationModifier rotateV3 = new RotationModifier(0.05f,
						0, 3);
				final RotationModifier rotateV4 = new RotationModifier(0.05f,
						3, 0);
				sprite.registerEntityModifier(new LoopEntityModifier(
						new SequenceEntityModifier(rotateV1, rotateV2,
								rotateV3, rotateV4), 4));

				// Chooses one of Ben's three wrong-answer sounds, from 1 to 3.
				intRandomWrongSnd = random.nextInt(intMaxWrongSnd
						- intMinWrongSnd + 1)
						+ intMinWrongSnd;
				// Taps stay locked until this animation finishes and clears isAnimating.
				showIncorrectAnim();
				if (intRandomWrongSnd == 1)
					playSceneActivity.sndWrong1Ben.play();
				else if (intRandomWrongSnd == 2)
					playSceneActivity.sndWrong2Ben.play();
				else
					playSceneActivity.sndWrong3Ben.play();

			}
		}
	}

	public void remove(final Sprite sprite) {
		// The sprite is hidden and its modifiers cleared at once; only the detach waits.
		sprite.setVisible(false);
		sprite.clearUpdateHandlers();
		sprite.clearEntityModifiers();

		// The detach goes through runOnUpdateThread so the scene's child list is not changed while
		// the engine is iterating it.
		_context.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				detachChild(sprite);
			}
		});

		// Unregistering keeps the removed sprite from receiving taps.
		this.unregisterTouchArea(sprite);
	}

	public void showMagicAnim(final Sprite sprite) {

		// With four elements the last question has counter 2 (total - 2), so three questions are
		// asked per round, or four with five elements.
		if (intQuesCounter == intRandomAnimalTotal - 2) {
			isGameOver = true;

		}
		final AnimatedSprite spriteAnim = new AnimatedSprite(sprite.getX(),
				sprite.getY(), playSceneActivity.regMagic,
				_context.getVertexBufferObjectManager());
		attachChild(spriteAnim);
		// Centres the effect on the sprite: a 100-wide sprite at x 300 and a 200-wide effect give
		// x = 300 - 100 + 50 = 250.
		spriteAnim.setPosition(sprite.getX() - spriteAnim.getWidth() / 2
				+ sprite.getWidth() / 2, sprite.getY() - spriteAnim.getHeight()
				/ 2 + sprite.getHeight() / 2);
		// Shrinks from SCALE to 0 over SCALE seconds, for example 0.8 s on normal screens.
		sprite.registerEntityModifier(new ScaleModifier(SCALE, SCALE, 0));
		sprite.registerEntityModifier(new AlphaModifier(1, 1, 0.2f));
		// After 2 s the task hops back to the update thread to pulse the prompt and start Ben's
		// correct animation.
		exec.schedule(new Runnable() {

			@Override
			public void run() {
				_context.runOnUpdateThread(new Runnable() {

					@Override
					public void run() {
						text.registerEntityModifier(rotationModif);
						if (sndQues.isLoaded())
							showCorrectAnim();
					}
				});
			}
		}, 2, TimeUnit.SECONDS);
		// A loop count of 0 plays the effect once; when it ends, the effect is hidden and the
		// found sprite is removed.
		spriteAnim.animate(playSceneActivity.commonMagicSpped, 0,
				new AnimatedSprite.IAnimationListener() {

					@Override
					public void onAnimationFrameChanged(
							AnimatedSprite pAnimatedSprite,
							int pOldFrameIndex, int pNewFrameIndex) {

					}

					@Override
					public void onAnimationLoopFinished(
							AnimatedSprite pAnimatedSprite,
							int pRemainingLoopCount, int pInitialLoopCount) {
						Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
					}

					@Override
					public void onAnimationStarted(
							AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

					}

					@Override
					public void onAnimationFinished(
							AnimatedSprite pAnimatedSprite) {
						spriteAnim.setVisible(false);
						remove(sprite);
					}
				});

	}

	public void changeScene() {
		// Sounds and the executor are released before the activity switches scenes.
		cleanUp();
		playSceneActivity.chageScenne();
	}

	@Override
	public void registerUpdateHandler() {
		Log.d("Called", "calledddddddd");
	}

	public void showCorrectAnim() {
		// Chooses 1 or 2 to pick between Ben's two correct-answer animations.
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim
				- intMinRandomAnim + 1)
				+ intMinRandomAnim;
		AnimatedSprite spriteAnimBenCorrect = intSelectedRandomAnim == 1 ? new AnimatedSprite(
				sptBen.getX(), sptBen.getY(),
				playSceneActivity.regBenCorrect1, _context
						.getVertexBufferObjectManager())
				: new AnimatedSprite(sptBen.getX(), sptBen.getY(),
						playSceneActivity.regBenCorrect2, _context
								.getVertexBufferObjectManager());
		// intQuesCounter never exceeds total - 2, which is at most 3, so the last branch covers
		// question 3.
		if (intQuesCounter == 0) {
			if (sndCorrect1.isLoaded()) {
				sndCorrect1.play();
			}
		} else if (intQuesCounter == 1) {
			if (sndCorrect2.isLoaded()) {
				sndCorrect2.play();
			}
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
		// Ben is hidden while the animation plays in his place and shown again when it ends.
		sptBen.setVisible(false);

		final AnimatedSprite spriteAnimBenIncorrect = spriteAnimBenCorrect;

		// 150 ms per frame, played once.
		spriteAnimBenCorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationFrameChanged(
					AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {

			}

			@Override
			public void onAnimationLoopFinished(
					AnimatedSprite pAnimatedSprite,
					int pRemainingLoopCount, int pInitialLoopCount) {

			}

			@Override
			public void onAnimationStarted(
					AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

			}

			@Override
			public void onAnimationFinished(
					AnimatedSprite pAnimatedSprite) {
				spriteAnimBenIncorrect.setVisible(false);
				spriteAnimBenIncorrect.stopAnimation();
				sptBen.setVisible(true);
				// On the last question the round ends with changeScene; otherwise the counter
				// advances and askQues shows the next object.
				if (intQuesCounter == intRandomAnimalTotal - 2) {
					sptBen.stopAnimation();
					changeScene();
				} else {
					intQuesCounter++;
					askQues(intQuesCounter);
				}
			}
		});

	}

	public void showIncorrectAnim() {
		// Chooses 1 or 2 to pick between Ben's two incorrect animations.
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim
				- intMinRandomAnim + 1)
				+ intMinRandomAnim;
		AnimatedSprite spriteAnimBenIncorrect = intSelectedRandomAnim == 1 ? new AnimatedSprite(
				sptBen.getX(), sptBen.getY(),
				playSceneActivity.regBenIncorrect1, _context
						.getVertexBufferObjectManager())
				: new AnimatedSprite(sptBen.getX(), sptBen.getY(),
						playSceneActivity.regBenIncorrect2, _context
								.getVertexBufferObjectManager());

		attachChild(spriteAnimBenIncorrect);
		sptBen.setVisible(false);

		final AnimatedSprite spriteAnimBenIncorrect1 = spriteAnimBenIncorrect;

		spriteAnimBenIncorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationFrameChanged(
					AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {

			}

			@Override
			public void onAnimationLoopFinished(
					AnimatedSprite pAnimatedSprite,
					int pRemainingLoopCount, int pInitialLoopCount) {

			}

			@Override
			public void onAnimationStarted(
					AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

			}

			@Override
			public void onAnimationFinished(
					AnimatedSprite pAnimatedSprite) {
				// Clearing the lock here re-enables taps after a wrong answer.
				isAnimating = false;
				sptBen.setVisible(true);
				spriteAnimBenIncorrect1.setVisible(false);

			}
		});

	}

	public void cleanUp() {

		// Drops the references to Ben and the element sprites.
		if (sptBen != null)
			sptBen = null;
		if (sptEle1 != null)
			sptEle1 = null;
		if (sptEle2 != null)
			sptEle2 = null;
		if (sptEle3 != null)
			sptEle3 = null;
		if (sptEle4 != null)
			sptEle4 = null;
		if (sptEle5 != null)
			sptEle5 = null;
		if (sptEle6 != null)
			sptEle6 = null;
		if (sptEle7 != null)
			sptEle7 = null;
		if (sptEle8 != null)
			sptEle8 = null;
		if (sptEle8 != null)
			sptEle8 = null;

		// Each sound is stopped, removed from the sound manager and released, but only if it
		// loaded.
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

		// Slots 0 to 3 also release sndCorrect1 to sndCorrect4, and every slot releases its two
		// name sounds.
		for (int j = 0; j < intRandomAnimalTotal; j++) {
			if (j == 0) {
				if (sndCorrect1.isLoaded()) {

					sndCorrect1.stop();
					playSceneActivity.getSoundManager().remove(sndCorrect1);
					sndCorrect1.release();

				}
			}
			if (j == 1) {
				if (sndCorrect2.isLoaded()) {

					sndCorrect2.stop();
					playSceneActivity.getSoundManager().remove(sndCorrect2);
					sndCorrect2.release();

				}
			}
			if (j == 2) {
				if (sndCorrect3.isLoaded()) {

					sndCorrect3.stop();
					playSceneActivity.getSoundManager().remove(sndCorrect3);
					sndCorrect3.release();

				}
			}
			if (j == 3) {
				if (sndCorrect4.isLoaded()) {

					sndCorrect4.stop();
					playSceneActivity.getSoundManager().remove(sndCorrect4);
					sndCorrect4.release();

				}
			}
			Sound sndAnimal = sndAnimals[j];
			if (sndAnimal.isLoaded()) {
				sndAnimal.stop();
				playSceneActivity.getSoundManager().remove(sndAnimal);
				sndAnimal.release();

			}
			Sound sndAnimalSound = sndAnimalsSound[j];
			if (sndAnimalSound.isLoaded()) {
				sndAnimalSound.stop();
				playSceneActivity.getSoundManager().remove(sndAnimalSound);
				sndAnimalSound.release();

			}
		}

		// Prevents new scheduling; under ScheduledThreadPoolExecutor's default policy, tasks
		// already delayed still run.
		exec.shutdown();

	}

	public void setParameter() {
		// Chooses sprite scale, font size, element atlas size and slot positions for the screen
		// class; it also resets intPlacementCount so createObjectGameScene counts from 0.
		switch (playSceneActivity.scnType) {
		case small:

			// Small screens scale elements to half size with a 24-point font.
			SCALE = 0.5f;
			intSizeFont = 24;

			texElementWidth = 213;
			texElementHeight = 306;

			intFixX = 0;
			intFixY = 0;
			intPlacementCount = 0;

			intWaterElementX = 10;
			intWaterElementY = 30;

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
			break;
		case normal:

			// Normal screens use 0.8 scale and 512 by 816 element atlases.
			SCALE = 0.8f;
			intSizeFont = 28;

			texElementWidth = 512;
			texElementHeight = 816;

			intFixX = 0;
			intFixY = 0;
			intPlacementCount = 0;

			intWaterElementX = 40;
			intWaterElementY = 300;

			intGirrafX = 80;
			intGirrafY = 120;

			intElement1PosX = 60;
			intElement1PosY = 100;

			intElement2PosX = 320;
			intElement2PosY = 130;

			intElement3PosX = 580;
			intElement3PosY = 150;

			intElement4PosX = 370;
			intElement4PosY = 330;
			break;
		case large:

			// Large screens draw elements at full texture size.
			SCALE = 1;
			intSizeFont = 35;

			texElementWidth = 512;
			texElementHeight = 816;

			intFixX = 0;
			intFixY = 0;
			intPlacementCount = 0;

			intWaterElementX = 50;
			intWaterElementY = 500;

			intGirrafX = 160;
			intGirrafY = 210;

			intElement1PosX = 160;
			intElement1PosY = 200;

			intElement2PosX = 520;
			intElement2PosY = 200;

			intElement3PosX = 900;
			intElement3PosY = 300;

			intElement4PosX = 600;
			intElement4PosY = 600;

			break;
		case xlarge:

			// Extra-large screens enlarge elements by 1.2 with a 72-point font.
			SCALE = 1.2f;
			intSizeFont = 72;

			texElementWidth = 512;
			texElementHeight = 816;

			intFixX = 0;
			intFixY = 0;
			intPlacementCount = 0;

			intWaterElementX = 50;
			intWaterElementY = 70;

			intGirrafX = 220;
			intGirrafY = 210;

			intElement1PosX = 180;
			intElement1PosY = 320;

			intElement2PosX = 520;
			intElement2PosY = 280;

			intElement3PosX = 810;
			intElement3PosY = 330;

			intElement4PosX = 505;
			intElement4PosY = 510;
			break;

		}
	}

}
