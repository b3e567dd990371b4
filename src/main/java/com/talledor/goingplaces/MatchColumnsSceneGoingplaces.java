/*
 * Runs a drag-to-match mini-game scene on AndEngine: three object pictures sit in a left column,
 * three match images start on the right, and three blank slots lie between them. loadResources
 * sizes the layout for the screen type, picks three objects and loads their textures and sounds;
 * applyResources builds the sprites and the executor that startGame, repeatSound and askQues1
 * schedule on. Dropping a match image near its slot snaps it in and runs showMagicAnim, then
 * showCorrectAnim; once all three isMoved flags are set, changeScene releases resources and calls
 * back into the activity. Touch handlers and executor tasks share the isAnimating, isGameOver,
 * isQuesRepeating and intQuesCounter flags.
 */
package com.talledor.goingplaces;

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
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;

/**
 * applyResources reads the regions and font made in loadResources, and startGame uses the executor
 * made in applyResources, so the three must run in that order.
 */
public class MatchColumnsSceneGoingplaces extends ManageableSceneGoingShoping implements IManageableSceneGoingShoping {
	BitmapTextureAtlas sceneBackgroudTexture;
	BitmapTextureAtlas btnNextTexture;

	/**
	 * Per-object atlases for the three picked objects: left-column images and match images, plus
	 * one blank-slot atlas that all three slots share.
	 */
	BitmapTextureAtlas[] arrElementTexture;
	BitmapTextureAtlas[] arrTextureMatch;
	BitmapTextureAtlas[] arrTextureBlank;

	ITextureRegion sceneBackgroudTexureRegion;
	ITextureRegion btnNextTexureRegion;

	ITextureRegion[] arrElementTexureRegion;
	ITextureRegion[] arrTexureRegionMatch;
	ITextureRegion[] arrTexureRegionBlank;
	private AnimatedSprite sptBella;

	/**
	 * isMooving1..3 mark which match image is under a live drag; each move handler refuses to move
	 * while another one's flag is set, so only one image follows the finger at a time.
	 */
	private boolean isMooving1 = false;
	private boolean isMooving2 = false;
	private boolean isMooving3 = false;
	/**
	 * isDragged1..3 record that a move happened since the last release, so a plain tap that ends
	 * away from the slot wobbles the image without the wrong-answer reaction.
	 */
	private boolean isDragged1 = false;
	private boolean isDragged2 = false;
	private boolean isDragged3 = false;

	/**
	 * RANDOM_POS is the start of a three-entry window into positionMatch; RANDOM_POS1..3 hold the
	 * object indices read from that window and pick the images and name sounds.
	 */
	int RANDOM_POS = 0;
	int POS;
	int RANDOM_POS1, RANDOM_POS2, RANDOM_POS3;
	/**
	 * isMoved1..3 turn true once the matching image snaps onto its slot; each locks its image
	 * against further dragging, and all three together end the round in showCorrectAnim.
	 */
	private boolean isMoved1 = false;
	private boolean isMoved2 = false;
	private boolean isMoved3 = false;

	/**
	 * Replaced in loadResources by a permutation of 0..31, so any three consecutive entries name
	 * three different objects.
	 */
	private int[] positionMatch = new int[32];

	Sprite sptEle1, sptEle2, sptEle3, sptEle4, sptEle5, sptEle6, sptEle7, sptEle8, sptEle9;
	int intElement2PosX, intElement3PosX, intElement4PosX;
	int intElement2PosY, intElement3PosY, intElement4PosY;

	int intElement22PosX, intElement33PosX, intElement44PosX;
	int intElement22PosY, intElement33PosY, intElement44PosY;

	int intElementBlankPosX1, intElementBlankPosX2, intElementBlankPosX3;
	int intElementBlankPosY1, intElementBlankPosY2, intElementBlankPosY3;

	Sprite spriteBlank1, spriteBlank2, spriteBlank3;

	Sound sndObj1, sndObj2, sndObj3;
	Sound sndAnimalName;
	Sound[] sndAnimals;
	Sound[] sndAnimalsSound;
	Rectangle rectTextBG;
	private String[] arrObjectAnimals, arrObjectMatch;
	String[] arrObjectsAnimalSounds;

	private Text text;
	Font font;
	String strGameText;

	ScheduledExecutorService exec;
	LoopEntityModifier rotationModif;

	Sound sndCorrect1, sndCorrect2, sndCorrect3, sndCorrect4;

	int intSelectedCorrectSnd;

	/**
	 * Inclusive range for the background number; loadObjectsGfx appends 1 or 2 to the background
	 * file name.
	 */
	int min = 1, max = 2;
	int intMinTotalElement = 0;
	/**
	 * Last valid index into the 32-entry name arrays.
	 */
	int intMaxTotalElement = 31;

	Sprite[] arrSprite;

	int intMinWrongSnd = 1, intMaxWrongSnd = 3;

	/**
	 * Bounds for intRandomAnimalTotal; loadResources narrows the upper bound to 4, so after it
	 * runs the total is 4.
	 */
	int intRandomAnimalTotalMin = 4, intRandomAnimalTotalMax = 5;

	int intMinRandomAnim = 1, intMaxRandomAnim = 2;
	int intRandomWrongSnd;
	int intRandomBG;
	private int[] arrQues;
	Sound sndQues;
	int intRandomAnimalTotal;
	int[] arrRandomeELement;
	AnimatedSprite spriteAnimBellaIncorrect;
	/**
	 * isQuesRepeating blocks repeatSound while the prompt plays; isGameOver blocks it before play
	 * starts and after the last step. loadResources sets both true.
	 */
	boolean isQuesRepeating, isGameOver;
	int RAN;
	Random random;
	private float SCALE, SCALE_BLANK, SCALE_MOD1;
	boolean isChanged;
	/**
	 * Atlas size for each object image; setParameter overrides it per screen type.
	 */
	int texElementWidth = 213;
	int texElementHeight = 306;
	int intSizeFont = 46;
	int intFixX = 0, intFixY = 0;
	/**
	 * Counts passes in createObjectGameScene to choose which object/match pair to build;
	 * setParameter resets it to 0 for each named screen type.
	 */
	int intPlacementCount = 0;
	/**
	 * Set the first time each match image lands in its slot, so the name sound and magic effect
	 * run once per slot.
	 */
	public boolean firstObjectPlaced = false;
	public boolean secondObjectPlaced = false;
	public boolean thirdObjectPlaced = false;
	/**
	 * Shared counter: showCorrectAnim advances it and uses it to pick a praise clip, showMagicAnim
	 * compares it to end the game, and showIncorrectAnim overwrites it with 1..3 to pick an
	 * animation.
	 */
	int intQuesCounter;
	int intMinCorrectSnd = 1, intMaxCorrectSnd = 19, intSelectedRandomAnim;
	boolean isAnimating;

	ITextureRegion[] txtRegAnimals;
	int texBtnNextWidth, texBtnNextHeight;

	public MatchColumnsSceneGoingplaces(BaseGameActivity context, PlaySceneGoingPlacesActivity scene) {
		super(context, scene);
		Log.i("Screen", "inside Constructor");
	}

	@Override
	public void loadResources() {
		Log.i("Screen", "inside loadResources");
		Log.i("Screen", "match sentence");

		// Resetting the ranges on every load means a reused scene starts from the same bounds as a
		// fresh one.
		min = 1;
		max = 2;
		intMinTotalElement = 0;
		intMaxTotalElement = 31;

		// With both bounds at 4, getRandomElement and loadObjectsSound work with exactly four
		// entries.
		intRandomAnimalTotalMin = 4;
		intRandomAnimalTotalMax = 4;

		intMinWrongSnd = 1;
		intMaxWrongSnd = 3;

		intMinRandomAnim = 1;
		intMaxRandomAnim = 2;
		intMinCorrectSnd = 1;
		intMaxCorrectSnd = 19;
		isQuesRepeating = true;
		isGameOver = true;
		Log.i("match Column", "here 1");
		// Must run before any texture loads, since it sets the atlas size, font size and scales
		// they use.
		setParameter();
		Log.i("match Column", "here 2");
		// The code reads this array, arrObjectAnimals and arrObjectsAnimalSounds with the same
		// object index, so their orders must line up and each needs 32 entries.
		arrObjectMatch = new String[] {

		"Bag.png", "Bicycle.png", "Biplane.png", "Bus.png", "Busstop.png", "Buttons.png",

		"Car.png", "Conductor.png", "Firefighter.png", "Handcart.png", "Hangtag.png", "House.png",

		"Levers.png", "Locomotive.png", "Loudspeaker.png", "Pilot.png", "Policeman.png", "Propellor.png",

		"Seat.png", "Signal.png", "Sticker.png", "Stopsign.png", "Suitcase.png", "Taxi.png",

		"Ticket.png", "Tower.png", "Train.png", "Trolley cart.png", "Turbine.png", "Wheel.png",

		"Whistle.png", "Wing.png"

		};

		arrObjectAnimals = new String[] {

		"goplace_Bag.png", "goplace_Bicycle.png", "goplace_Biplane.png", "goplace_Bus.png",

		"goplace_Busstop.png", "goplace_Button.png", "goplace_Car.png", "goplace_Conductor.png", "goplace_Firefighter.png",

		"goplace_Handcart.png", "goplace_Handtag.png", "goplace_House.png", "goplace_Levers.png", "goplace_Locomotive.png",

		"goplace_Loudspeaker.png", "goplace_Pilot.png", "goplace_Policeman.png", "goplace_Propellor.png", "goplace_Seat.png",

		"goplace_Signal.png", "goplace_Sticker.png", "goplace_Stopsign.png", "goplace_Suitcase.png", "goplace_Taxi.png",

		"goplace_Ticket.png", "goplace_Tower.png", "goplace_Train.png", "goplace_Trolleycart.png", "goplace_Turbine.png",

		"goplace_Wheel.png", "goplace_Whistle.png", "goplace_Wing.png", };

		Log.i("match Column", "here 3");
		Log.i("match Column", "here 4");
		arrObjectsAnimalSounds = new String[] {

		"Bag.ogg", "bicycle.ogg", "biplane.ogg", "Bus.ogg", "Busstop.ogg",

		"Button.ogg", "car.ogg", "Conductor.ogg", "Firefighter.ogg", "Handcart.ogg",

		"Handtag.ogg", "House.ogg", "Levers.ogg", "Locomotive.ogg", "Loudspeaker.ogg",

		"Pilot.ogg", "Policeman.ogg", "Propellor.ogg", "Seat.ogg", "Signal.ogg",

		"Sticker.ogg", "Stopsign.ogg", "Suitcase.ogg", "Taxi.ogg", "ticket.ogg",

		"Tower.ogg", "train.ogg", "Trolley-cart.ogg", "Turbine.ogg", "Wheel.ogg",

		"Whistle.ogg", "Wing.ogg", };

		// Lists object indices in columns of ten (0,10,20 then 1,11,21 and so on), ending with
		// 31,30, so it holds each of 0..31 once. loadObjectsGfx reads three consecutive entries;
		// start 3, for example, gives objects 1, 11 and 21.
		positionMatch = new int[] { 0, 10, 20,

				1, 11, 21,

				2, 12, 22,

				3, 13, 23,

				4, 14, 24,

				5, 15, 25,

				6, 16, 26,

				7, 17, 27,

				8, 18, 28,

				9, 19, 29,

				31, 30 };
		Log.i("match Column", "here 5");
		// random must exist before getRandomElement and loadObjectsGfx draw from it.
		random = new Random();
		// Sets intRandomAnimalTotal, which loadObjectsSound uses to size its arrays and loop, so
		// it has to come first.
		getRandomElement();

		Log.i("match Column", "here 6");
		// Fills RANDOM_POS1..3, which loadObjectsSound reads for the name sounds, so graphics load
		// before sounds.
		loadObjectsGfx();
		Log.i("match Column", "here 7");
		loadObjectsSound();
		Log.i("match Column", "here 8");
	}

	@Override
	public void applyResources() {
		Log.i("Screen", "inside applyResources");
		Log.i("match Column", "here 9");

		// createScene attaches the background first so later children draw over it;
		// createObjectGameScene needs the regions from loadObjectsGfx.
		createScene();
		createObjectGameScene();
		createRandomQues();

		// One worker thread runs every delayed task in this scene, so the tasks run one after
		// another; startGame, repeatSound and askQues1 would throw a NullPointerException before
		// this line runs.
		exec = Executors.newScheduledThreadPool(1);

		strGameText = "Test";
		// The Text has room for up to 100 characters; the rectangle starts at zero size as a child
		// of the text, so it moves with it, and askQues1 later sizes and colours it.
		text = new Text(0, 0, font, "Text", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
		rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine().getVertexBufferObjectManager());
		text.attachChild(rectTextBG);
		rectTextBG.setZIndex(-200);
		attachChild(text);
		// Centres the text horizontally and places it half its own height below the top edge.
		text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2f, text.getHeight() / 2f);

		// Releasing a touch on this sprite asks repeatSound to replay the prompt; that method's
		// flags decide whether it actually plays.
		sptBella = new AnimatedSprite(playSceneActivity.intBNBPosX, playSceneActivity.intBNBPosY, playSceneActivity.regBella,
				_context.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					repeatSound();
				}
				return true;
			};
		};

		attachChild(sptBella);
		registerTouchArea(sptBella);
		sptBella.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon, true);

		AnimatedSprite congratSrite = new AnimatedSprite(playSceneActivity.CAMERA_WIDTH / 2, playSceneActivity.CAMERA_HEIGHT / 2,
				playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
		attachChild(congratSrite);
		congratSrite.setVisible(false);

		// incorrect anim
		spriteAnimBellaIncorrect =

		new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaCorrect1, _context.getVertexBufferObjectManager());

		// A touch-down on the info button opens the info screen; every touch then goes on to the
		// default handler.
		Sprite sptInfo = new Sprite(0, 0, playSceneActivity.infoBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped info");
					CommomVariableClasses.openInfoScreen(_context);

				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		sptInfo.setCullingEnabled(true);
		sptInfo.setWidth(MyApp.COMMON_WIDTH);
		sptInfo.setHeight(MyApp.COMMON_HEIGHT);

		attachChild(sptInfo);

		registerTouchArea(sptInfo);

		Sprite sptHome = new Sprite(0, 0, playSceneActivity.homeBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					playSceneActivity.showHomeScreen();
					Log.d("Button ", "home");
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		sptHome.setCullingEnabled(true);
		sptHome.setWidth(MyApp.COMMON_WIDTH);
		sptHome.setHeight(MyApp.COMMON_HEIGHT);
		attachChild(sptHome);
		// Subtracting the button width from the camera width puts it in the top-right corner.
		sptHome.setPosition(playSceneActivity.CAMERA_WIDTH - sptHome.getWidth(), 0);
		registerTouchArea(sptHome);

		Log.d("Current Game", "BNBMatchObjectGame - GP");
	}

	@SuppressWarnings("deprecation")
	public void startGame() {

		// At 2 s this task spins until the prompt sound reports loaded; because the executor has a
		// single thread, the 3 s and 4 s tasks wait behind this loop.
		exec.schedule(new Runnable() {

			@Override
			public void run() {
				while (!sndQues.isLoaded()) {

				}
				sndQues.play();
			}
		}, 2, TimeUnit.SECONDS);

		// Input unlocks here: clearing isGameOver and isAnimating lets repeatSound and
		// findResulsObject act.
		exec.schedule(new Runnable() {
			@Override
			public void run() {
				isGameOver = false;
				isAnimating = false;
				if (sndAnimalName.isLoaded()) {
					sndAnimalName.play();
				}
			}

		}, 3, TimeUnit.SECONDS);

		// From 4 s on, tapping the character can replay the prompt.
		exec.schedule(new Runnable() {
			@Override
			public void run() {
				isQuesRepeating = false;
			}
		}, 4, TimeUnit.SECONDS);
	}

	public void repeatSound() {
		// Replays only after startup or askQues1 has cleared both flags; the flag is set at once,
		// so further taps in the next 3 s do nothing.
		if (!isQuesRepeating && !isGameOver) {
			isQuesRepeating = true;
			if (sndQues.isLoaded()) {
				sndQues.play();
			} else {
				// If the sound has not loaded yet, one retry runs after 2 s; if it still is not
				// loaded then, nothing plays.
				exec.schedule(new Runnable() {

					@Override
					public void run() {
						if (sndQues.isLoaded()) {
							sndQues.play();
						}
					}
				}, 2, TimeUnit.SECONDS);
			}

			// Re-enables repeats 3 s after this call, whether or not the sound played.
			exec.schedule(new Runnable() {
				@Override
				public void run() {
					isQuesRepeating = false;
				}
			}, 3, TimeUnit.SECONDS);
		}

	}

	public void loadObjectsGfx() {
		Log.i("Screen", "inside loadObjectsGfx");
		// nextInt(2) + 1 gives 1 or 2, choosing between the two background files.
		intRandomBG = random.nextInt(max - min + 1) + min;
		// Load Backgroung Scene
		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH,
				playSceneActivity.CAMERA_HEIGHT);

		FileBitmapTextureAtlasSource fileTexture = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
				+ "gfx/" + playSceneActivity.strBasePath + "goplace_match_bg" + intRandomBG + ".jpg", _context));

		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(sceneBackgroudTexture, fileTexture, 0, 0);
		sceneBackgroudTexture.load();

		// Three slots each, one per picked object; the blank arrays hold a single entry shared by
		// all slots.
		arrSprite = new Sprite[3];
		arrElementTexture = new BitmapTextureAtlas[3];
		arrElementTexureRegion = new ITextureRegion[3];
		arrTextureMatch = new BitmapTextureAtlas[3];
		arrTexureRegionMatch = new ITextureRegion[3];
		arrTextureBlank = new BitmapTextureAtlas[1];
		arrTexureRegionBlank = new ITextureRegion[1];

		// nextInt(33) yields 0..32; any start above 29 becomes 10, so the window
		// RANDOM_POS..RANDOM_POS+2 stays inside positionMatch's 32 entries. A draw of 31, for
		// example, becomes 10 and picks objects 13, 23 and 4.
		RANDOM_POS = new Random().nextInt(intMaxTotalElement + 1 + 1);

		if (RANDOM_POS > intMaxTotalElement - 2) {
			RANDOM_POS = 10;
		}

		// Each pass loads the left-column image and the match image for object positionMatch[POS +
		// i], plus another copy of the blank image.
		for (int i = 0; i < 3; i++) {
			POS = RANDOM_POS;
			BitmapTextureAtlas texture = new BitmapTextureAtlas(_context.getTextureManager(), texElementWidth, texElementHeight,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);

			TextureRegion textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(texture, FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
					+ "gfx/Tablet/" + arrObjectAnimals[positionMatch[POS + i]], _context)), 0, 0);

			texture.load();
			arrElementTexture[i] = texture;
			arrElementTexureRegion[i] = textureRegion;

			// Records the object index for slot i so loadObjectsSound can load that same object's
			// name sound.
			if (i == 0) {
				RANDOM_POS1 = positionMatch[POS + i];
			} else if (i == 1) {
				RANDOM_POS2 = positionMatch[POS + i];
			} else
				RANDOM_POS3 = positionMatch[POS + i];

			POS = RANDOM_POS;
			BitmapTextureAtlas texture1 = new BitmapTextureAtlas(_context.getTextureManager(), texElementWidth, texElementHeight,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			Log.i("match Column", "here 10");
			System.out.println("VALUE IS i =" + i);
			System.out.println("VALUE IS POS =" + POS);
			System.out.println("VALUE IS RANDOM_POS = " + RANDOM_POS);

			System.out.println("VALUE IS RANDOM_POS1 = " + RANDOM_POS1);
			System.out.println("VALUE IS RANDOM_POS2 = " + RANDOM_POS2);
			System.out.println("VALUE IS RANDOM_POS3 = " + RANDOM_POS3);
			Log.i("match Column", "here 11");
			TextureRegion textureRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromSource(texture1, FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
					+ "gfx/Tablet/match/" + arrObjectMatch[positionMatch[POS + i]], _context)), 0, 0);

			Log.i("match Column", "here 12");

			texture1.load();
			arrTextureMatch[i] = texture1;
			arrTexureRegionMatch[i] = textureRegion1;

			Log.i("match Column", "here 13");

			BitmapTextureAtlas texture2 = new BitmapTextureAtlas(_context.getTextureManager(), texElementWidth, texElementHeight,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);

			TextureRegion textureRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromSource(texture2, FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
					+ "gfx/Tablet/match/Blank.png", _context)), 0, 0);

			texture2.load();
			// Unloads the blank atlas from the previous pass before replacing it, so only the last
			// one stays loaded and referenced.
			if (arrTextureBlank[0] != null) {
				arrTextureBlank[0].unload();
			}
			arrTextureBlank[0] = texture2;
			arrTexureRegionBlank[0] = textureRegion2;

			Log.i("match Column", "here 14");
		}

		Log.i("match Column", "here 15");
		// A 256x256 font atlas at the size setParameter chose, drawn in white.
		font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256, _context.getAssets(), "font/vagbndb.ttf",
				intSizeFont, true, Color.WHITE);
		font.load();

		Log.i("match Column", "here 16");

		Log.i("match Column", "here 17");

	}

	public void loadObjectsSound() {
		// Any exception is caught at the end, so a missing file stops loading at that point and
		// leaves the later sound fields as they were.
		try {

			sndQues = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),

			CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/girl_match_the_object_with_their_name.ogg", _context));

			// Sized by intRandomAnimalTotal; findResulsObject indexes these arrays by question
			// number.
			sndAnimals = new Sound[intRandomAnimalTotal];
			sndAnimalsSound = new Sound[intRandomAnimalTotal];

			// Passes 0..2 each load a praise clip and the name sound of object RANDOM_POS1..3;
			// pass 3 loads only the fourth praise clip. Each praise number is drawn anew from
			// 1..19, so two passes can pick the same clip.
			for (int i = 0; i < intRandomAnimalTotal; i++) {

				intSelectedCorrectSnd = random.nextInt(intMaxCorrectSnd - intMinCorrectSnd + 1) + intMinCorrectSnd;

				if (i == 0) {

					sndCorrect1 =

					SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),

					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/Bella/BNBBellaRight" + intSelectedCorrectSnd
							+ ".ogg", _context));

					sndObj1 =

					SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),

					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/allanimals/" + arrObjectsAnimalSounds[RANDOM_POS1],
							_context));

				} else if (i == 1) {

					sndCorrect2 =

					SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),

					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/Bella/BNBBellaRight" + intSelectedCorrectSnd
							+ ".ogg", _context));

					sndObj2 =

					SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),

					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/allanimals/" + arrObjectsAnimalSounds[RANDOM_POS2],
							_context));

				} else if (i == 2) {

					sndCorrect3 =

					SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),

					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/Bella/BNBBellaRight" + intSelectedCorrectSnd
							+ ".ogg", _context));

					sndObj3 =

					SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),

					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/allanimals/" + arrObjectsAnimalSounds[RANDOM_POS3],
							_context));

				} else if (i == 3) {

					sndCorrect4 =

					SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),

					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/Bella/BNBBellaRight" + intSelectedCorrectSnd
							+ ".ogg", _context));

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void createScene() {
		// Sets isAnimating so findResulsObject ignores taps until startGame or askQues1 clears it;
		// also restarts the question counter.
		isAnimating = true;
		Sprite spriteBg = new Sprite(0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager());
		registerTouchArea(spriteBg);
		attachChild(spriteBg);
		intQuesCounter = 0;
	}

	public void createObjectGameScene() {

		// top 1

		Log.i("match Column", "load objects 1");
		// The blank slots are attached without registerTouchArea here; the drag handlers only read
		// their positions as drop targets. Tags 11, 22 and 33 tell them apart.
		spriteBlank1 = new Sprite(intElementBlankPosX1, intElementBlankPosY1, arrTexureRegionBlank[0], _context.getEngine()
				.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};

		Log.i("match Column", "load objects 2");
		attachChild(spriteBlank1);
		spriteBlank1.setTag(11);
		spriteBlank1.setScale(SCALE_BLANK);

		// top 2
		spriteBlank2 = new Sprite(intElementBlankPosX2, intElementBlankPosY2, arrTexureRegionBlank[0], _context.getEngine()
				.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};

		attachChild(spriteBlank2);
		spriteBlank2.setTag(22);
		spriteBlank2.setScale(SCALE_BLANK);
		// top 3
		spriteBlank3 = new Sprite(intElementBlankPosX3, intElementBlankPosY3, arrTexureRegionBlank[0], _context.getEngine()
				.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};

		attachChild(spriteBlank3);
		spriteBlank3.setTag(33);
		spriteBlank3.setScale(SCALE_BLANK);

		// bottom 1
		for (int i = 0; i < 3; i++) {
			Log.i("match Column", "load objects 3");
			intPlacementCount++;

			if (intPlacementCount == 1) {
				// first sprite

				intFixX = intElement2PosX;
				intFixY = intElement2PosY;

				sptEle3 = new Sprite(intFixX, intFixY, arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {

							Log.d("click", "click 3");
							if (sndObj1.isLoaded()) {
								sndObj1.play();
							}

						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					};
				};

				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				// The tag comes from arrRandomeELement while the image comes from RANDOM_POS1..3;
				// the drag handlers below do not read these tags.
				sptEle3.setTag(arrRandomeELement[i]);
				sptEle3.setScale(SCALE);

				intFixX = intElement22PosX;
				intFixY = intElement22PosY;
				// top 3
				sptEle6 = new Sprite(intFixX, intFixY, arrTexureRegionMatch[2], _context.getEngine().getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

						// A touch-down speaks the name of this image's object, RANDOM_POS3.
						if (pSceneTouchEvent.isActionDown()) {
							if (sndObj3.isLoaded()) {
								sndObj3.play();
							}
						} else if (pSceneTouchEvent.isActionMove()) {

							// Moves only while neither other image is being dragged and never
							// after this image has been placed; subtracting half the size keeps
							// the image centred under the finger.
							if (!isMooving2 && !isMooving3) {

								float touchX = pSceneTouchEvent.getX() - this.getWidth() / 2;
								float touchY = pSceneTouchEvent.getY() - this.getHeight() / 2;

								if (!isMoved1) {
									sptEle6.setPosition(touchX, touchY);

									isMooving1 = true;
									isDragged1 = true;
								}
							}

						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;

							System.out.println("spriteBlank3=====" + spriteBlank3);
							System.out.println("sptEle6====" + sptEle6);

							// Snap window: the drop counts if the image's top-left lies from 50 px
							// before to 60 px after the slot's top-left on both axes. With the
							// small-layout slot at (200, 320), a drop at (230, 300) passes and the
							// image jumps to (200, 323).
							if ((spriteBlank3.getX() + 60 >= sptEle6.getX()) && (spriteBlank3.getY() + 60 >= sptEle6.getY())
									&& (spriteBlank3.getX() - 50 <= sptEle6.getX()) && (spriteBlank3.getY() - 50 <= sptEle6.getY())) {

								sptEle6.setPosition(spriteBlank3.getX(), spriteBlank3.getY() + 3);

								isMoved1 = true;

							}

							// The exact test holds right after a snap, since the snap wrote these
							// coordinates; the 3 px offset is why y is compared with getY() - 3.
							// It also holds on any later release of an already placed image, which
							// then takes the remove branch.
							if ((spriteBlank3.getX() == sptEle6.getX()) && (spriteBlank3.getY() == sptEle6.getY() - 3)) {

								isMoved1 = true;

								// The first landing speaks the object's name, runs the magic
								// effect on the slot and sets the flag so this happens only once.
								if (!firstObjectPlaced) {
									if (sndObj3.isLoaded()) {
										sndObj3.play();
									}
									showMagicAnim(spriteBlank3);
									firstObjectPlaced = true;

								} else {
									remove(spriteBlank3);
								}

							} else {

								// Any other release sends the image back to its start; the
								// wrong-answer reaction runs only if the image was dragged, so a
								// plain tap just wobbles it.
								sptEle6.setPosition(intElement22PosX, intElement22PosY);
								if (isDragged1) {
									showIncorrectAnim();
									isDragged1 = false;
								}

								// Wobble: 0 to -3 to 0 to 3 to 0 degrees in four 0.05 s steps,
								// repeated 4 times, 0.8 s in all.
								RotationModifier rot1 = new RotationModifier(0.05f, 00, -3);
								RotationModifier rot2 = new RotationModifier(0.05f, -3, 0);
								RotationModifier rot3 = new RotationModifier(0.05f, 0, 3);
								RotationModifier rot4 = new RotationModifier(0.05f, 3, 00);
								LoopEntityModifier modifier = new LoopEntityModifier(new SequenceEntityModifier(rot1, rot2, rot3, rot4), 4);
								sptEle6.registerEntityModifier(modifier);

							}

						}

						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				registerTouchArea(sptEle6);

				attachChild(sptEle6);
				sptEle6.setTag(6);
				sptEle6.setScale(SCALE);

			} else if (intPlacementCount == 2) {

				intFixX = intElement3PosX;
				intFixY = intElement3PosY;

				// bottom 2
				sptEle4 = new Sprite(intFixX, intFixY, arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {
							if (sndObj2.isLoaded()) {
								sndObj2.play();
							}
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					};

				};
				sptEle4.setScale(SCALE);
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(arrRandomeELement[i]);
				sptEle4.setScale(SCALE);

				intFixX = intElement33PosX;
				intFixY = intElement33PosY;

				// top 1
				sptEle7 = new Sprite(intFixX, intFixY, arrTexureRegionMatch[0], _context.getEngine().getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							if (sndObj1.isLoaded()) {
								sndObj1.play();
							}
						} else if (pSceneTouchEvent.isActionMove()) {

							// Same drag rules as the first match image, using isMooving2, isMoved2
							// and isDragged2, with spriteBlank1 as the target slot.
							if (!isMooving1 && !isMooving3) {

								float touchX = pSceneTouchEvent.getX() - this.getWidth() / 2;
								float touchY = pSceneTouchEvent.getY() - this.getHeight() / 2;

								if (!isMoved2) {
									sptEle7.setPosition(touchX, touchY);

									isMooving2 = true;
									isDragged2 = true;
								}
							}

						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;

							if ((spriteBlank1.getX() + 60 >= sptEle7.getX()) && (spriteBlank1.getY() + 60 >= sptEle7.getY())
									&& (spriteBlank1.getX() - 50 <= sptEle7.getX()) && (spriteBlank1.getY() - 50 <= sptEle7.getY())) {

								sptEle7.setPosition(spriteBlank1.getX(), spriteBlank1.getY() + 3);

								isMoved2 = true;

							}

							// Same snap and landing logic as above, with secondObjectPlaced
							// guarding the one-time effect on spriteBlank1.
							if ((spriteBlank1.getX() == sptEle7.getX()) && (spriteBlank1.getY() == sptEle7.getY() - 3)) {
								isMoved2 = true;
								if (!secondObjectPlaced) {
									if (sndObj1.isLoaded()) {
										sndObj1.play();
									}
									showMagicAnim(spriteBlank1);
									secondObjectPlaced = true;

								} else {
									remove(spriteBlank1);
								}

							} else {
								sptEle7.setPosition(intElement33PosX, intElement33PosY);
								if (isDragged2) {
									showIncorrectAnim();
									isDragged2 = false;
								}
								RotationModifier rot1 = new RotationModifier(0.05f, 00, -3);
								RotationModifier rot2 = new RotationModifier(0.05f, -3, 0);
								RotationModifier rot3 = new RotationModifier(0.05f, 0, 3);
								RotationModifier rot4 = new RotationModifier(0.05f, 3, 00);
								LoopEntityModifier modifier = new LoopEntityModifier(new SequenceEntityModifier(rot1, rot2, rot3, rot4), 4);
								sptEle7.registerEntityModifier(modifier);

							}

						}

						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				registerTouchArea(sptEle7);

				attachChild(sptEle7);
				sptEle7.setTag(7);
				sptEle7.setScale(SCALE);

			} else if (intPlacementCount == 3) {
				intFixX = intElement4PosX;
				intFixY = intElement4PosY;

				// bottom 3
				sptEle5 = new Sprite(intFixX, intFixY, arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {
							if (sndObj3.isLoaded()) {
								sndObj3.play();
							}
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					};

				};
				sptEle5.setScale(SCALE);
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(arrRandomeELement[i]);
				sptEle5.setScale(SCALE);

				intFixX = intElement44PosX;
				intFixY = intElement44PosY;

				System.out.println("values are " + arrObjectMatch[i]);
				// top 2
				sptEle8 = new Sprite(intFixX, intFixY, arrTexureRegionMatch[1], _context.getEngine().getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							Log.d("Touch", "Touch");
							if (sndObj2.isLoaded()) {
								sndObj2.play();
							}
						} else if (pSceneTouchEvent.isActionMove()) {

							// Same drag rules again, using the third set of flags, with
							// spriteBlank2 as the target slot.
							if (!isMooving1 && !isMooving2) {

								float touchX = pSceneTouchEvent.getX() - this.getWidth() / 2;
								float touchY = pSceneTouchEvent.getY() - this.getHeight() / 2;

								if (!isMoved3) {
									sptEle8.setPosition(touchX, touchY);

									isMooving3 = true;
									isDragged3 = true;
								}
							}

						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;

							System.out.println(">>>>>>>>>>>> spriteBlank2 : " + spriteBlank2);
							System.out.println(">>>>>>>>>>>> sptEle8 : " + sptEle8);
							if ((spriteBlank2.getX() + 60 >= sptEle8.getX()) && (spriteBlank2.getY() + 60 >= sptEle8.getY())
									&& (spriteBlank2.getX() - 50 <= sptEle8.getX()) && (spriteBlank2.getY() - 50 <= sptEle8.getY())) {

								sptEle8.setPosition(spriteBlank2.getX(), spriteBlank2.getY() + 3);

								isMoved3 = true;

							}

							// Same snap and landing logic, with thirdObjectPlaced guarding the
							// one-time effect on spriteBlank2.
							if ((spriteBlank2.getX() == sptEle8.getX()) && (spriteBlank2.getY() == sptEle8.getY() - 3)) {
								isMoved3 = true;
								if (!thirdObjectPlaced) {
									if (sndObj2.isLoaded()) {
										sndObj2.play();
									}
									showMagicAnim(spriteBlank2);
									thirdObjectPlaced = true;
								} else {
									remove(spriteBlank2);
								}

							} else {
								sptEle8.setPosition(intElement44PosX, intElement44PosY);
								if (isDragged3) {
									showIncorrectAnim();
									isDragged3 = false;
								}
								Log.d("Touch", "Call to showIncorrectAnim");
								RotationModifier rot1 = new RotationModifier(0.05f, 00, -3);
								RotationModifier rot2 = new RotationModifier(0.05f, -3, 0);
								RotationModifier rot3 = new RotationModifier(0.05f, 0, 3);
								RotationModifier rot4 = new RotationModifier(0.05f, 3, 00);
								LoopEntityModifier modifier = new LoopEntityModifier(new SequenceEntityModifier(rot1, rot2, rot3, rot4), 4);
								sptEle8.registerEntityModifier(modifier);

							}

						}

						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				registerTouchArea(sptEle8);

				attachChild(sptEle8);
				sptEle8.setTag(8);
				sptEle8.setScale(SCALE);

			}

		}

	}

	/**
	 * Fills arrRandomeELement with intRandomAnimalTotal distinct values from
	 * intMinTotalElement..intMaxTotalElement (0..31). The duplicate check scans only the slots
	 * already filled.
	 */
	public void getRandomElement() {
		// nextInt(max - min + 1) + min; with both bounds at 4 this is nextInt(1) + 4, which is 4.
		intRandomAnimalTotal =

		random.nextInt(intRandomAnimalTotalMax - intRandomAnimalTotalMin + 1) + intRandomAnimalTotalMin;

		arrRandomeELement = new int[intRandomAnimalTotal];

		int i = 0;
		while (i < intRandomAnimalTotal) {
			// A draw equal to an earlier slot is dropped and retried: draws 7, 7, 12 fill slots 0
			// and 1 with 7 and 12.
			int ar = random.nextInt(intMaxTotalElement - intMinTotalElement + 1) + intMinTotalElement;
			isChanged = true;
			for (int j = 0; j < i; j++) {
				if (arrRandomeELement[j] == ar) {
					isChanged = false;
					break;
				}
			}

			if (isChanged) {
				arrRandomeELement[i] = ar;
				i++;
			}

		}

		for (int j = 0; j < intRandomAnimalTotal; j++) {
			Log.d("arrRandomeELement", "" + arrRandomeELement[j]);
		}
	}

	/**
	 * Builds a random order of question numbers. The duplicate scan covers the whole array,
	 * including unfilled slots still holding 0, so 0 is always rejected; with a total of 4, draws
	 * come from 0..4 and the result is a shuffle of 1..4, which is why findResulsObject subtracts
	 * 1.
	 */
	public void createRandomQues() {

		arrQues = new int[intRandomAnimalTotal];

		int i = 0;
		while (i < intRandomAnimalTotal) {
			int ar = random.nextInt(intRandomAnimalTotal + 0 + 1) + 0;
			isChanged = true;
			for (int j = 0; j < arrQues.length; j++) {
				if (arrQues[j] == ar) {
					isChanged = false;
					break;
				}
			}

			if (isChanged) {
				arrQues[i] = ar;
				Log.d("arrQues", "" + arrQues[i]);

				i++;

			}

		}
	}

	/**
	 * Shows the prompt text in a padded rectangle, pulses it and plays the spoken prompt after 1
	 * s, then after 3 s clears the flags that block repeats and answers.
	 */
	public void askQues1() {
		strGameText = "MATCH THE OBJECTS WITH THEIR NAME";
		text.setText(strGameText);
		text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2f + 10, text.getHeight() / 2f);
		rectTextBG.setColor(0.003921569f, 0.4509804f, 0.827451f);

		// The rectangle is 20 px wider and 5 px taller than the text and sits at (-10, -5) in the
		// text's own space, leaving 10 px on each side and 5 px above.
		rectTextBG.setSize(text.getWidth() + 20, text.getHeight() + 5);
		rectTextBG.setPosition(-10, -5);

		// One pulse: scale 1 to 1.3 and back, 0.6 s each way.
		ScaleModifier resizeModifierUP = new ScaleModifier(0.6f, 1, 1.3f);
		ScaleModifier resizeModifierDown = new ScaleModifier(0.6f, 1.3f, 1);

		rotationModif = new LoopEntityModifier(new SequenceEntityModifier(resizeModifierUP, resizeModifierDown), 1);

		exec.schedule(new Runnable() {
			@Override
			public void run() {
				text.registerEntityModifier(rotationModif);
				if (sndQues.isLoaded()) {
					sndQues.play();
				}
				isAnimating = false;
			}
		}, 1, TimeUnit.SECONDS);

		// Que repeating over
		exec.schedule(new Runnable() {
			@Override
			public void run() {
				isQuesRepeating = false;
				isGameOver = false;
			}
		}, 3, TimeUnit.SECONDS);

	}

	/**
	 * Checks a tapped sprite against the current question, whose expected tag is
	 * arrRandomeELement[arrQues[intQuesCounter] - 1]. A hit plays the magic sound and that
	 * answer's sound; a miss plays the name sound of every entry whose tag equals the sprite's,
	 * wobbles it and shows the wrong-answer reaction. Either branch sets isAnimating, so later
	 * taps are ignored until an animation clears it.
	 */
	public void findResulsObject(Sprite spr, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		Log.d("Sprite", "" + spr.getTag());
		Log.d("Current ", "" + arrRandomeELement[arrQues[intQuesCounter] - 1]);
		if (!isAnimating) {
			if (spr.getTag() == (arrRandomeELement[arrQues[intQuesCounter] - 1])) {
				isAnimating = true;

				playSceneActivity.sndBNBMagic.play();

				if (sndAnimalsSound[arrQues[intQuesCounter] - 1].isLoaded()) {
					sndAnimalsSound[arrQues[intQuesCounter] - 1].play();
				}

			} else {
				isAnimating = true;
				for (int i = 0; i < intRandomAnimalTotal; i++) {
					if (arrRandomeELement[i] == spr.getTag()) {
						if (sndAnimals[i].isLoaded()) {
							sndAnimals[i].play();
						}
					}
				}

				// boucing anim

				RotationModifier rot1 = new RotationModifier(0.05f, 00, -3);
				RotationModifier rot2 = new RotationModifier(0.05f, -3, 0);
				RotationModifier rot3 = new RotationModifier(0.05f, 0, 3);
				RotationModifier rot4 = new RotationModifier(0.05f, 3, 00);
				LoopEntityModifier modifier = new LoopEntityModifier(new SequenceEntityModifier(rot1, rot2, rot3, rot4), 4);
				spr.registerEntityModifier(modifier);
				showIncorrectAnim();
			}
		}
	}

	/**
	 * Hides and detaches the sprite, drops its handlers and modifiers, and ends its touch
	 * handling; the drag handlers and showMagicAnim call it on blank slots.
	 */
	public void remove(Sprite spr) {
		spr.setVisible(false);
		spr.clearUpdateHandlers();
		spr.clearEntityModifiers();
		detachChild(spr);
		unregisterTouchArea(spr);
	}

	/**
	 * Plays the magic sound and an effect centred on the slot while the slot shrinks and fades,
	 * then removes the slot once the effect finishes.
	 */
	public void showMagicAnim(final Sprite temp) {

		playSceneActivity.sndBNBMagic.play();

		isAnimating = true;
		// With four questions this compares against 2, so the third step marks the game over and
		// blocks repeatSound.
		if (intQuesCounter == intRandomAnimalTotal - 2) {
			isGameOver = true;
		}

		final AnimatedSprite spriteM = new AnimatedSprite(temp.getX(), temp.getY(), playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
		attachChild(spriteM);
		// Centres the effect on the slot by offsetting it by half the difference of their widths
		// and heights.
		spriteM.setPosition(temp.getX() - spriteM.getWidth() / 2 + temp.getWidth() / 2, temp.getY() - spriteM.getHeight() / 2 + temp.getHeight() / 2);

		// Shrinks from SCALE to 0 over SCALE_MOD1 seconds, e.g. 0.5 to 0 in 0.3 s on small
		// screens; the fade to 0.2 alpha runs over 1 s alongside it.
		ScaleModifier mod = new ScaleModifier(SCALE_MOD1, SCALE, 0);
		temp.registerEntityModifier(mod);

		AlphaModifier alphaMod = new AlphaModifier(1f, 1f, 0.2f);
		temp.registerEntityModifier(alphaMod);

		showCorrectAnim();
		// When the effect finishes only its sprite is hidden; it stays attached.
		spriteM.animate(playSceneActivity.commonMagicSpped, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
				Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				spriteM.setVisible(false);
				remove(temp);
			}
		});

	}

	/**
	 * When reached from showCorrectAnim this runs on the executor's thread; cleanUp releases the
	 * sounds before the activity switches scenes.
	 */
	public void changeScene() {
		System.out.println("change scene");

		cleanUp();

		playSceneActivity.chageScenne();
	}

	/**
	 * Only logs; timing in this scene runs through the executor and animation listeners.
	 */
	@Override
	public void registerUpdateHandler() {
		Log.d("Called", "calledddddddd");
	}

	/**
	 * Nulls the sprite fields, releases each loaded sound through the activity's sound manager,
	 * then shuts the executor down.
	 */
	public void cleanUp() {
		System.out.println("cluanup");
		if (sptBella != null) {
			sptBella = null;
		}

		if (rotationModif != null) {
			rotationModif = null;
		}

		if (btnNextTexture != null) {
			btnNextTexture = null;
		}
		if (btnNextTexureRegion != null) {
			btnNextTexureRegion = null;
		}

		// This clears only this object's references; nothing here detaches the entities or
		// unregisters their touch areas.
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
		if (sptEle9 != null)
			sptEle9 = null;

		if (spriteBlank1 != null)
			spriteBlank1 = null;

		if (spriteBlank2 != null)
			spriteBlank2 = null;

		if (spriteBlank3 != null)
			spriteBlank3 = null;

		// Each sound is stopped, removed from the activity's sound manager and released, but only
		// if it reports loaded.
		if (sndQues.isLoaded()) {
			sndQues.stop();
			playSceneActivity.getSoundManager().remove(sndQues);
			sndQues.release();
		}

		if (sndObj1.isLoaded()) {
			sndObj1.stop();
			playSceneActivity.getSoundManager().remove(sndObj1);
			sndObj1.release();
		}

		if (sndObj2.isLoaded()) {
			sndObj2.stop();
			playSceneActivity.getSoundManager().remove(sndObj2);
			sndObj2.release();
		}

		if (sndObj3.isLoaded()) {
			sndObj3.stop();
			playSceneActivity.getSoundManager().remove(sndObj3);
			sndObj3.release();
		}

		if (sndCorrect1.isLoaded()) {
			sndCorrect1.stop();
			playSceneActivity.getSoundManager().remove(sndCorrect1);
			sndCorrect1.release();
		}

		if (sndCorrect2.isLoaded()) {
			sndCorrect2.stop();
			playSceneActivity.getSoundManager().remove(sndCorrect2);
			sndCorrect2.release();
		}

		if (sndCorrect3.isLoaded()) {
			sndCorrect3.stop();
			playSceneActivity.getSoundManager().remove(sndCorrect3);
			sndCorrect3.release();
		}

		if (sndCorrect4.isLoaded()) {
			sndCorrect4.stop();
			playSceneActivity.getSoundManager().remove(sndCorrect4);
			sndCorrect4.release();
		}
		// shutdown stops new tasks from being accepted; under ScheduledThreadPoolExecutor's
		// default policy, delayed tasks already queued still run.
		exec.shutdown();
	}

	/**
	 * Loads the first six object images from the strBasePath folder into 400x280 atlases and
	 * replaces arrElementTexture with a new six-slot array, so it no longer refers to the atlases
	 * loadObjectsGfx stored there.
	 */
	public void createResources() {
		txtRegAnimals = new ITextureRegion[6];
		arrElementTexture = new BitmapTextureAtlas[6];
		for (int i = 0; i < 6; i++) {
			BitmapTextureAtlas texture = new BitmapTextureAtlas(_context.getTextureManager(), 400, 280, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			TextureRegion textureRegion =

			BitmapTextureAtlasTextureRegionFactory.createFromSource(

			texture,

			FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "gfx/"
					+ playSceneActivity.strBasePath + arrObjectAnimals[i], _context)), 0, 0);
			texture.load();
			arrElementTexture[i] = texture;
			txtRegAnimals[i] = textureRegion;

		}
	}

	/**
	 * Plays a praise clip and one of two character animations, then on finish either ends the
	 * round or advances intQuesCounter.
	 */
	public void showCorrectAnim() {
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;

		// If an earlier reaction is still playing, it is cut short and counted as a step;
		// applyResources created this sprite, so it is non-null on the first call.
		if (spriteAnimBellaIncorrect.isAnimationRunning()) {
			spriteAnimBellaIncorrect.stopAnimation();
			spriteAnimBellaIncorrect.setVisible(false);
			intQuesCounter++;
		}
		// nextInt(2) + 1 gives 1 or 2, picking one of the two correct-answer frame sets.
		RAN = new Random().nextInt(2) + 1;

		if (RAN == 1) {
			spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaCorrect1, _context.getVertexBufferObjectManager());
		} else {
			spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaCorrect2, _context.getVertexBufferObjectManager());
		}

		// Counter values 0..2 select the first three praise clips; any other value, including 3
		// left by showIncorrectAnim, plays the fourth.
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

		attachChild(spriteAnimBellaIncorrect);
		// 150 ms per frame with loop count 0; the normal character sprite is hidden while it runs.
		spriteAnimBellaIncorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
				sptBella.setVisible(false);
				spriteAnimBellaIncorrect.setVisible(true);
			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {

				System.out.println("values are " + isMoved1 + "  " + isMoved2 + " " + isMoved3);

				// With all three images placed, both animations stop and the scene changes 300 ms
				// later on the executor; otherwise the counter advances and input reopens.
				if (isMoved1 && isMoved2 && isMoved3) {
					Log.i("MakeSentence", "inside true true");
					if (sptBella != null && sptBella.isAnimationRunning()) {
						sptBella.stopAnimation();
					}

					if (spriteAnimBellaIncorrect != null && spriteAnimBellaIncorrect.isAnimationRunning()) {
						spriteAnimBellaIncorrect.stopAnimation();
					}

					exec.schedule(new Runnable() {
						@Override
						public void run() {
							changeScene();
						}
					}, 300, TimeUnit.MILLISECONDS);

				} else {
					intQuesCounter++;
					Log.i("MakeSentence", "inside true false " + intQuesCounter);
					isAnimating = false;
				}
				spriteAnimBellaIncorrect.setVisible(false);
				if (sptBella != null) {
					sptBella.setVisible(true);
				}

			}
		});

	}

	/**
	 * Plays one of three wrong-answer clips from the activity and one of two animations, blocking
	 * input until the animation ends.
	 */
	public void showIncorrectAnim() {

		intRandomWrongSnd = random.nextInt(intMaxWrongSnd - intMinWrongSnd + 1) + intMinWrongSnd;

		Log.i("sound", "value " + intRandomWrongSnd);
		if (intRandomWrongSnd == 1) {
			playSceneActivity.sndWrong1Bella.play();
		} else if (intRandomWrongSnd == 2) {
			playSceneActivity.sndWrong2Bella.play();
		} else {
			playSceneActivity.sndWrong3Bella.play();
		}

		isAnimating = true;
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;

		if (spriteAnimBellaIncorrect.isAnimationRunning()) {
			spriteAnimBellaIncorrect.stopAnimation();
			spriteAnimBellaIncorrect.setVisible(false);
		}

		// Overwrites the shared counter with 1..3: 1 picks the first frame set and 2 or 3 the
		// second, and the value stays for showCorrectAnim and showMagicAnim to read.
		intQuesCounter = new Random().nextInt(3) + 1;

		if (intQuesCounter == 1) {
			spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaIncorrect1,
					_context.getVertexBufferObjectManager());

		} else {
			spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaIncorrect2,
					_context.getVertexBufferObjectManager());
		}

		attachChild(spriteAnimBellaIncorrect);
		spriteAnimBellaIncorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
				sptBella.setVisible(false);
				spriteAnimBellaIncorrect.setVisible(true);
			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {

				isAnimating = false;
				sptBella.setVisible(true);
				spriteAnimBellaIncorrect.setVisible(false);

			}
		});

	}

	/**
	 * Sets scales, font size, atlas size and the three column layouts for the activity's screen
	 * type; the default branch changes nothing, so the field initial values stay in effect.
	 */
	public void setParameter() {
		Log.i("match Column", "here 2");
		switch (playSceneActivity.scnType) {
			case small:

				SCALE = 0.5f;
				SCALE_MOD1 = 0.3f;
				SCALE_BLANK = 0.3f;
				intSizeFont = 24;
				texElementWidth = 213;
				texElementHeight = 306;
				intFixX = 0;
				intFixY = 0;
				intPlacementCount = 0;

				// Left-column object images: x 50 at rows 80, 200 and 320.
				intElement2PosX = 50;
				intElement2PosY = 80;

				intElement3PosX = 50;
				intElement3PosY = 200;

				intElement4PosX = 50;
				intElement4PosY = 320;

				// Start points of the match images; the release handlers send images back here on
				// a miss.
				intElement22PosX = 450;
				intElement22PosY = 80;

				intElement33PosX = 450;
				intElement33PosY = 160;

				intElement44PosX = 450;
				intElement44PosY = 250;

				// Each blank slot shares a row with one left-column image, so it sits beside that
				// object.
				intElementBlankPosX1 = 200;
				intElementBlankPosY1 = 80;

				intElementBlankPosX2 = 200;
				intElementBlankPosY2 = 200;

				intElementBlankPosX3 = 200;
				intElementBlankPosY3 = 320;

				break;
			case normal:
				SCALE = 0.7f;
				SCALE_MOD1 = 0.4f;
				SCALE_BLANK = 0.6f;

				intSizeFont = 27;

				texElementWidth = 600;
				texElementHeight = 900;

				// Only this branch sets the next-button atlas size.
				texBtnNextWidth = 300;
				texBtnNextHeight = 300;

				intFixX = 0;
				intFixY = 0;
				intPlacementCount = 0;

				intElement2PosX = 50;
				intElement2PosY = 80;

				intElement3PosX = 50;
				intElement3PosY = 200;

				intElement4PosX = 50;
				intElement4PosY = 320;

				intElement22PosX = 450;
				intElement22PosY = 80;

				intElement33PosX = 450;
				intElement33PosY = 160;

				intElement44PosX = 450;
				intElement44PosY = 250;

				intElementBlankPosX1 = 200;
				intElementBlankPosY1 = 80;

				intElementBlankPosX2 = 200;
				intElementBlankPosY2 = 200;

				intElementBlankPosX3 = 200;
				intElementBlankPosY3 = 320;

				break;
			case large:
				SCALE = 1.0f;
				SCALE_MOD1 = 0.5f;
				SCALE_BLANK = 0.7f;
				intSizeFont = 35;
				texElementWidth = 600;
				texElementHeight = 900;
				intFixX = 0;
				intFixY = 0;
				intPlacementCount = 0;

				intElement2PosX = 100;
				intElement2PosY = 160;

				intElement3PosX = 100;
				intElement3PosY = 360;

				intElement4PosX = 100;
				intElement4PosY = 560;

				intElement22PosX = 800;
				intElement22PosY = 120;

				intElement33PosX = 800;
				intElement33PosY = 250;

				intElement44PosX = 800;
				intElement44PosY = 380;

				intElementBlankPosX1 = 400;
				intElementBlankPosY1 = 160;

				intElementBlankPosX2 = 400;
				intElementBlankPosY2 = 360;

				intElementBlankPosX3 = 400;
				intElementBlankPosY3 = 560;

				break;
			case xlarge:
				SCALE = 1.1f;
				SCALE_MOD1 = 0.7f;
				SCALE_BLANK = 0.7f;
				intSizeFont = 40;
				texElementWidth = 512;
				texElementHeight = 816;
				intFixX = 0;
				intFixY = 0;
				intPlacementCount = 0;

				// Here the left-column images sit at scattered points instead of a column, while
				// the match images and slots keep the large layout.
				intElement2PosX = 520;
				intElement2PosY = 280;

				intElement3PosX = 810;
				intElement3PosY = 330;

				intElement4PosX = 505;
				intElement4PosY = 510;

				intElement22PosX = 800;
				intElement22PosY = 120;

				intElement33PosX = 800;
				intElement33PosY = 250;

				intElement44PosX = 800;
				intElement44PosY = 380;

				intElementBlankPosX1 = 400;
				intElementBlankPosY1 = 160;

				intElementBlankPosX2 = 400;
				intElementBlankPosY2 = 360;

				intElementBlankPosX3 = 400;
				intElementBlankPosY3 = 560;

				break;

			default:
				break;
		}
	}
}
