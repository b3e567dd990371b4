/*
 * Runs one sentence-completion round on an AndEngine scene. A sentence image is chosen at random
 * from thirteen, and the player taps the object sprites that fill its gaps while other object
 * sprites count as wrong answers. loadResources picks the sentence, sizes the layout through
 * setParameter and loads textures, font and sounds; applyResources then builds the sprites, prompt
 * text and buttons from them. A correct tap runs magicAnimOnSentence and showMagicAnim, then
 * showCorrectAnim; a wrong tap runs showWrongAnimation, then showIncorrectAnim. The shared flags
 * isAnimating, isGameOver, isQuesRepeating and isObjectFound1/2 gate taps and timers until both
 * finds trigger changeScene.
 */
package com.talledor.goingplaces;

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
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;

/**
 * Builds on ManageableSceneGoingShoping, from which _context (the game activity, source of engine,
 * managers and assets) and playSceneActivity (camera size, shared regions, shared sounds and scene
 * switching) are read throughout.
 */
public class MakeSentenceSceneGoingPlaces extends ManageableSceneGoingShoping implements IManageableSceneGoingShoping {

	/**
	 * Scale pulse built in askQues1 and registered on the prompt text by the two-second task
	 * there; cleanUp drops the reference.
	 */
	LoopEntityModifier rotationModif;
	private AnimatedSprite sptBella;
	/**
	 * Sound file names kept in the same order as arrObjectAnimals, so one index selects both an
	 * object's picture and its spoken name; loadObjectsSound and the two wrongObjectSound loaders
	 * use the same numbers that loadImages uses for textures.
	 */
	String[] arrObjectsAnimalSounds;
	/**
	 * Thirteen sentence image names, assigned in loadResources; its length sizes the sentence
	 * arrays, and RANDOM_NUMBER picks one entry.
	 */
	private String[] arrSentence;
	/**
	 * Selects which of the four praise clips plays in showCorrectAnim: 0, 1 and 2 pick the first
	 * three and any other value the fourth. createScene sets it to 0, showCorrectAnim adds one
	 * after each non-final find, and showIncorrectAnim overwrites it with 1, 2 or 3.
	 */
	int intQuesCounter;
	String strGameText;
	private Text text;
	private final String TAG = "Make Sentence";
	/**
	 * Index of the current sentence, 0 to 12, drawn in loadResources. It selects the sentence
	 * texture and the object layout and tap roles in loadImages, the object clips in
	 * loadObjectsSound and the sparkle spots in setParameter, so all four places must agree on
	 * what each index means.
	 */
	int RANDOM_NUMBER = 0;

	/**
	 * sptEle0 is the sentence image; sptEle1 to sptEle4 are the object sprites in slots 1 to 4,
	 * rebuilt by loadImages for the chosen sentence and referenced from their own tap handlers.
	 */
	Sprite sptEle0;
	Sprite sptEle1;
	Sprite sptEle2;
	Sprite sptMagic1;
	Sprite sptMagic2;
	Sprite sptEle3;
	Sprite sptEle4;
	Sprite[] arrSprite;
	/**
	 * Object texture regions indexed like arrObjectAnimals; loadImages picks entries by fixed
	 * index for each sentence.
	 */
	ITextureRegion[] arrElementTexureRegion;
	BitmapTextureAtlas[] arrElementTexture;
	/**
	 * One region per sentence image, indexed like arrSentence, so RANDOM_NUMBER reads its sentence
	 * directly from here.
	 */
	ITextureRegion[] arrSentenceTexureRegion;
	BitmapTextureAtlas[] arrSentenceTexture;
	Sprite[] arrSpriteSentence;

	/**
	 * sndObj1 and sndObj2 hold the spoken names of the correct objects for the current sentence;
	 * showMagicAnim plays one of the two according to the number its caller passes.
	 */
	Sound sndObj1;
	Sound sndObj2;
	Sound sndObj3;
	Sound sndObj4;
	/**
	 * Four praise clips, each numbered at random from 1 to 19 in loadObjectsSound; the draws are
	 * independent, so two fields can hold the same clip.
	 */
	Sound sndCorrect1;
	Sound sndCorrect2;
	Sound sndCorrect3;
	Sound sndCorrect4;

	/**
	 * Spoken names of the first and second wrong objects, loaded by wrongObjectSound and
	 * wrongObjectSound2 while loadImages lays out the sentence; showWrongAnimation picks one by
	 * the object number it receives.
	 */
	Sound sndObjIncorrect;
	Sound sndObjIncorrect2;
	/**
	 * Spoken prompt, played by askQues1 and repeatSound; the delayed task in showMagicAnim also
	 * checks that it is loaded before going on to showCorrectAnim.
	 */
	Sound sndQues;

	/**
	 * Set to 1 or 2 by each wrong sprite's tap handler just before it calls showWrongAnimation,
	 * which chooses the wrong-object clip from the value passed in and only logs this field.
	 */
	int numberOfWrongObjects = 1;

	/**
	 * Scene coordinates of the sparkle over the first and second gaps of the sentence image,
	 * filled per sentence by setParameter; the first pair goes with isObjectFound1 and the second
	 * with isObjectFound2.
	 */
	private int positionMagic_X1;
	private int positionMagic_Y1;
	private int positionMagic_X2;
	private int positionMagic_Y2;
	/**
	 * Set once when the object for that gap is tapped and never cleared in this class, so further
	 * taps on that object do nothing. When both flags are true, the next correct animation ends
	 * the round; sentence 6 sets both from one tap.
	 */
	boolean isObjectFound1 = false;
	boolean isObjectFound2 = false;

	/**
	 * Blocks repeatSound while true. loadResources sets it, askQues1 clears it three seconds after
	 * showing the prompt, and showMagicAnim sets it again on the find that completes the sentence.
	 */
	boolean isGameOver;
	/**
	 * True while a prompt replay is playing or pending, so repeated taps on Bella inside the
	 * three-second window do not stack replays.
	 */
	boolean isQuesRepeating;

	ITextureRegion sceneBackgroudTexureRegion;

	/**
	 * Background number, 1 or 2, appended to the background file name.
	 */
	int intRandomBG;

	/**
	 * Single-thread scheduler for the delayed steps: prompt playback, flag resets and the hand-off
	 * to showCorrectAnim. Its tasks run off the engine's update thread; cleanUp shuts it down.
	 */
	ScheduledExecutorService exec;

	/**
	 * Coloured box behind the prompt; as a child of text it moves with it, and its position is
	 * relative to the text's own origin.
	 */
	Rectangle rectTextBG;
	Font font;
	/**
	 * Main tap lock, checked first by every object tap handler. A sparkle or wrong reaction sets
	 * it, and it is cleared when Bella's correct or incorrect animation finishes; at the end of
	 * the round it is set again so no tap reaches the objects during the scene change.
	 */
	boolean isAnimating;

	Random random;
	private String[] arrObjectAnimals;

	/**
	 * Number of object textures to load, computed as intMaxTotalElement + 1 = 33, one per entry of
	 * arrObjectAnimals.
	 */
	int intRandomAnimalTotal;

	BitmapTextureAtlas sceneBackgroudTexture;

	int intRandomWrongSnd;

	/**
	 * Only passes the game activity and the owning play-scene activity to the base; no resource is
	 * loaded until loadResources.
	 */
	public MakeSentenceSceneGoingPlaces(BaseGameActivity context, PlaySceneGoingPlacesActivity playScene) {
		super(context, playScene);

	}

	/**
	 * Range for the background number; loadResources resets both before loadObjectsGfx draws from
	 * them.
	 */
	int min = 1;
	int max = 2;

	/* Min and Max Element Number For Show. */
	int intMinTotalElement = 0;
	/**
	 * Highest object index, 32; the object arrays get this plus one slots, matching the 33 names
	 * in arrObjectAnimals.
	 */
	int intMaxTotalElement = 32;

	/**
	 * Range for choosing which of the activity's three wrong-answer clips showWrongAnimation
	 * plays.
	 */
	int intMinWrongSnd = 1;
	int intMaxWrongSnd = 3;

	int intRandomAnimalTotalMin = 4;
	int intRandomAnimalTotalMax = 5;

	int intSelectedCorrectSnd;
	int intRandomWatetAnimalMin = 0;
	int intRandomWaterAnimalMax = 1;

	int intSelectedRandomAnim;
	int intMinRandomAnim = 1;
	int intMaxRandomAnim = 2;

	/**
	 * Range for the praise clip number: nextInt(19 - 1 + 1) + 1 gives 1 to 19.
	 */
	int intMinCorrectSnd = 1;
	int intMaxCorrectSnd = 19;

	/**
	 * Atlas size of each object texture; setParameter replaces both per screen type before
	 * loadObjectsGfx creates the atlases, and the height is also used for the sentence atlases.
	 */
	int texElementWidth = 213;
	int texElementHeight = 306;

	/**
	 * Scale applied to every object sprite, and the start size of the shrink in showMagicAnim,
	 * where the same value is also used as the shrink's duration in seconds.
	 */
	private float SCALE;

	/**
	 * Scale of the sentence image sprite, set per screen type in setParameter.
	 */
	private float SCALE_SENTENCE;

	/**
	 * Font size in pixels; setParameter replaces it before loadObjectsGfx creates the font.
	 */
	int intSizeFont = 46;

	int intFixX = 0;
	int intFixY = 0;
	int intPlacementCount = 0;

	int intGirrafX = 80;
	int intGirrafY = 120;

	/**
	 * Position of the sentence image. Only the normal, large and xlarge branches of setParameter
	 * set it; otherwise it stays at 0, 0.
	 */
	int intElement0PosX;
	int intElement0PosY;
	/**
	 * Positions of object slots 1 to 4; the slots are fixed places per screen type, and which
	 * object lands in each slot is decided by loadImages for each sentence.
	 */
	int intElement1PosX = 80;
	int intElement1PosY = 220;
	int intElement2PosX = 320;
	int intElement2PosY = 200;
	int intElement3PosX = 550;
	int intElement3PosY = 200;
	int intElement4PosX = 320;
	int intElement4PosY = 330;

	/**
	 * Picks the sentence and prepares every resource before applyResources runs. Order matters
	 * here: RANDOM_NUMBER must be set before setParameter reads it for the sparkle spots,
	 * setParameter must set sizes before textures and font are created, and arrSentence and random
	 * must exist before loadObjectsGfx uses them.
	 */
	@Override
	public void loadResources() {
		// nextInt(13) yields 0 to 12, one index for each of the thirteen sentence images.
		RANDOM_NUMBER = new Random().nextInt(13);
		Log.i("Screen", "make sentence");
		Log.i(TAG, "inside loadResources " + RANDOM_NUMBER);

		/* Min and Max Number For Random Background. */
		min = 1;
		max = 2;

		/* Min and Max Element Number For Show. */
		intMinTotalElement = 0;
		intMaxTotalElement = 32;

		intRandomAnimalTotalMin = 4;
		intRandomAnimalTotalMax = 5;

		intRandomWatetAnimalMin = 0;
		intRandomWaterAnimalMax = 1;

		/* Min and Max Wrong Sound Number. */
		intMinWrongSnd = 1;
		intMaxWrongSnd = 3;

		/* Min and Max Random Person Number For Correct Answer GIF Image. */
		intMinRandomAnim = 1;
		intMaxRandomAnim = 2;

		/* Min and Max Correct Snd File Number. */
		intMinCorrectSnd = 1;
		intMaxCorrectSnd = 19;

		// Both flags start true so a tap on Bella cannot replay the prompt before askQues1 clears
		// them.
		isQuesRepeating = true;
		isGameOver = true;

		setParameter();

		// Sentence image names; the position of each name is the RANDOM_NUMBER value that shows
		// it.
		String arrSetence[] = { "setntence1.png", "setntence2.png", "setntence3.png", "setntence4.png",
				"setntence5.png", "setntence6.png", "setntence7.png", "setntence8.png", "setntence9.png",
				"setntence10.png", "setntence11.png", "setntence12.png", "setntence13.png" };

		// Object picture names. Their order must match arrObjectsAnimalSounds, because loadImages
		// and the sound loaders use one index for an object's texture and its spoken name: index
		// 17, for example, loads goplace_Policeman.png and Policeman.ogg.
		arrObjectAnimals = new String[] { "goplace_Bag.png", "goplace_Bicycle.png", "goplace_Biplane.png",
				"goplace_Bus.png", "goplace_Busstop.png", "goplace_Button.png", "goplace_Car.png",
				"goplace_Conductor.png", "goplace_Firefighter.png", "goplace_Handcart.png", "goplace_Handtag.png",
				"goplace_House.png", "goplace_Levers.png", "goplace_Locomotive.png", "goplace_Loudspeaker.png",
				"goplace_Pilot.png", "goplace_Plane.png", "goplace_Policeman.png", "goplace_Propellor.png",
				"goplace_Seat.png", "goplace_Signal.png", "goplace_Sticker.png", "goplace_Stopsign.png",
				"goplace_Suitcase.png", "goplace_Taxi.png", "goplace_Ticket.png", "goplace_Tower.png",
				"goplace_Train.png", "goplace_Trolleycart.png", "goplace_Turbine.png", "goplace_Wheel.png",
				"goplace_Whistle.png", "goplace_Wing.png" };

		// Only positions have to match the picture list, not names: index 20 pairs
		// goplace_Signal.png with girl_traffic_light.ogg.
		arrObjectsAnimalSounds = new String[] { "Bag.ogg", "bicycle.ogg", "biplane.ogg", "Bus.ogg", "Busstop.ogg",
				"Button.ogg", "car.ogg", "Conductor.ogg", "Firefighter.ogg", "Handcart.ogg", "Handtag.ogg",
				"House.ogg", "Levers.ogg", "Locomotive.ogg", "Loudspeaker.ogg", "Pilot.ogg", "Plane.ogg",
				"Policeman.ogg", "Propellor.ogg", "Seat.ogg", "girl_traffic_light.ogg", "Sticker.ogg", "Stopsign.ogg",
				"Suitcase.ogg", "Taxi.ogg", "ticket.ogg", "Tower.ogg", "train.ogg", "Trolley-cart.ogg", "Turbine.ogg",
				"Wheel.ogg", "Whistle.ogg", "Wing.ogg" };

		// Kept in the field so loadObjectsGfx can size its sentence arrays from it and loadImages
		// can rely on the same indexing.
		arrSentence = arrSetence;
		random = new Random();

		Log.i(TAG, "inside load resource 1");
		// Graphics load before sounds; both depend on the arrays, the Random instance and the
		// sizes set above.
		loadObjectsGfx();
		Log.i(TAG, "inside load resource 2");
		loadObjectsSound();
		Log.i(TAG, "inside load resource 3");
	}

	@Override
	public void applyResources() {
		Log.i(TAG, "inside applyResources ");
		createScene();

		loadImages();

		// One worker thread, so delayed tasks run one at a time in the order their delays expire.
		exec = Executors.newScheduledThreadPool(1);
		strGameText = "Test";
		// Created with placeholder text and room for 100 characters; the 40-character prompt set
		// later in askQues1 fits within that capacity.
		text = new Text(0, 0, font, "Text", 100, new TextOptions(HorizontalAlign.CENTER),
				_context.getVertexBufferObjectManager());
		// Zero-sized until askQues1 sizes and colours it around the prompt.
		rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine().getVertexBufferObjectManager());

		text.attachChild(rectTextBG);
		rectTextBG.setZIndex(-200);

		attachChild(text);
		// Centres the text horizontally with a 10-pixel nudge to the right and places it half its
		// height down; with an 800-wide camera and 300-wide text, x = 400 - 150 + 10 = 260.
		text.setPosition((playSceneActivity.CAMERA_WIDTH / 2 - (text.getWidth() / 2)) + 10, text.getHeight() / 2);

		/* Bella Animation Part Start. */
		sptBella = new AnimatedSprite(playSceneActivity.intBNBPosX, playSceneActivity.intBNBPosY,
				playSceneActivity.regBella, _context.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acts on finger-up and returns true, so the touch counts as handled; repeatSound
				// itself decides whether a replay is allowed.
				if (pSceneTouchEvent.isActionUp()) {

					repeatSound();
				}
				return true;
			}
		};
		attachChild(sptBella);
		registerTouchArea(sptBella);
		// Loops Bella's idle frames with the activity's repeatDuration and repeatCommon settings
		// until another animation hides or stops her.
		sptBella.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon, true);
		/* Bella Animation Part End. */

		/* Magic Sprite Start. */
		AnimatedSprite sp = new AnimatedSprite(playSceneActivity.CAMERA_WIDTH / 2, playSceneActivity.CAMERA_HEIGHT / 2,
				playSceneActivity.regMagic, _context.getVertexBufferObjectManager());

		// A hidden sparkle at the centre of the screen; each find creates its own sparkle in
		// showMagicAnim and magicAnimOnSentence rather than using this one.
		attachChild(sp);
		sp.setVisible(false);
		/* Magic Sprite End. */

		/* Info Button sprite start. */
		Sprite btnInfo = new Sprite(0, 0, playSceneActivity.infoBtnTexureRegion,
				_context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Both corner buttons react on finger-down and then pass the event to the default
				// handler; this one opens the info screen through the shared helper.
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					CommomVariableClasses.openInfoScreen(_context);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		btnInfo.setCullingEnabled(true);
		// Both buttons get the common size from MyApp; info stays at the top-left corner, and home
		// is moved to the top-right below.
		btnInfo.setWidth(MyApp.COMMON_WIDTH);
		btnInfo.setHeight(MyApp.COMMON_HEIGHT);
		attachChild(btnInfo);
		registerTouchArea(btnInfo);
		/* Info Button sprite end. */

		/* Home Button sprite start. */
		Sprite btnHome = new Sprite(0, 0, playSceneActivity.homeBtnTexureRegion,
				_context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// Asks the activity to show the home screen.
					playSceneActivity.showHomeScreen();
					Log.d("Button ", "home");
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		btnHome.setCullingEnabled(true);
		btnHome.setWidth(MyApp.COMMON_WIDTH);
		btnHome.setHeight(MyApp.COMMON_HEIGHT);
		attachChild(btnHome);
		// Placed after the size is set, so getWidth returns the common width and the button's
		// right edge meets the camera's: x = CAMERA_WIDTH - COMMON_WIDTH.
		btnHome.setPosition(playSceneActivity.CAMERA_WIDTH - btnHome.getWidth(), 0);
		registerTouchArea(btnHome);
		/* Home Button sprite end. */

		Log.d("Current Game", "BNBMakeSentenceGame - GP");

	}

	/**
	 * Replays the prompt when Bella is tapped, at most once per three-second window. It does
	 * nothing before askQues1 has cleared isGameOver and isQuesRepeating, or after the find that
	 * completes the sentence sets isGameOver again.
	 */
	public void repeatSound() {

		if (!isQuesRepeating && !isGameOver) {
			isQuesRepeating = true;

			// If the clip is not yet loaded, one retry is made two seconds later; if it is still
			// not loaded then, that replay is skipped.
			if (sndQues.isLoaded()) {
				sndQues.play();
			} else {
				exec.schedule(new Runnable() {

					@Override
					public void run() {
						if (sndQues.isLoaded()) {
							sndQues.play();
						}
					}
				}, 2, TimeUnit.SECONDS);
			}

			// The lock is released three seconds after the tap whether or not the clip played, so
			// the window does not depend on the clip's length.
			exec.schedule(new Runnable() {

				@Override
				public void run() {
					isQuesRepeating = false;
				}
			}, 3, TimeUnit.SECONDS);

		}
	}

	// ********************************* THIS CONTAINS ALL OF THE GFX AND LOADing
	// ************************************************//
	public void loadObjectsGfx() { // Loadings

		// Creates and loads the background, all 13 sentence textures, all 33 object textures and
		// the font. Atlas sizes come from texElementWidth and texElementHeight, so setParameter
		// must already have run.
		Log.i(TAG, "inside loadObjectsGfx 1");
		/* Background Image Load. */
		intRandomBG = random.nextInt(max - min + 1) + min;

		// The background file is placed at 0, 0 in an atlas the size of the camera, and its region
		// is what createScene draws full screen.
		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH,
				playSceneActivity.CAMERA_HEIGHT);
		FileBitmapTextureAtlasSource textureSource = FileBitmapTextureAtlasSource
				.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "gfx/"
						+ playSceneActivity.strBasePath + "goplace_opposite_bg" + intRandomBG + ".jpg", _context));
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(sceneBackgroudTexture,
				textureSource, 0, 0);
		sceneBackgroudTexture.load();
		/* Background Image Int. */

		// ************** CREATE NEW ARRAYs BASED ON THE NUMBER OF OBJECTS
		// *******************//
		intRandomAnimalTotal = intMaxTotalElement + 1;
		int arrSize = intRandomAnimalTotal - 1;
		arrSprite = new Sprite[arrSize + 1];
		arrElementTexture = new BitmapTextureAtlas[arrSize + 1];
		arrElementTexureRegion = new ITextureRegion[arrSize + 1];
		arrSpriteSentence = new Sprite[arrSentence.length];
		arrSentenceTexture = new BitmapTextureAtlas[arrSentence.length];
		arrSentenceTexureRegion = new ITextureRegion[arrSentence.length];

		// ************ CREATE NEW ARRAYs BASED ON THE NUMBER OF OBJECTS END
		// *******************//

		BitmapTextureAtlas texSentenceBitmap;
		TextureRegion texSentenceRegion;
		// Each sentence gets its own atlas 1200 wide and as tall as the current object texture
		// height (306, 400 or 816 by screen type); the bound 13 equals arrSentence's length.
		for (int i = 0; i < 13; i++) {
			texSentenceBitmap = new BitmapTextureAtlas(_context.getTextureManager(), 1200, texElementHeight,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			texSentenceRegion = TextureRegionFactory.createFromSource(texSentenceBitmap,
					FileBitmapTextureAtlasSource
							.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
									+ "gfx/sentence/" + arrSentence[i], _context)),
					0, 0, false);

			texSentenceBitmap.load();
			arrSentenceTexture[i] = texSentenceBitmap;
			arrSentenceTexureRegion[i] = texSentenceRegion;

		}
		Log.i(TAG, "inside loadObjectsGfx 1.1");

		/* Load All Elements Dynamically. */
		BitmapTextureAtlas texElementBitmap;
		TextureRegion texElementRegion;
		// Loads textures in arrObjectAnimals order, so texture index i always shows object i,
		// which is what the fixed indexes in loadImages rely on.
		for (int i = 0; i < intRandomAnimalTotal; i++) {
			texElementBitmap = new BitmapTextureAtlas(_context.getTextureManager(), texElementWidth, texElementHeight,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			texElementRegion = TextureRegionFactory.createFromSource(texElementBitmap,
					FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(
							CommomVariableClasses.basePathOfAssets + "gfx/" + "Tablet/" + arrObjectAnimals[i],
							_context)),
					0, 0, false);

			texElementBitmap.load();
			arrElementTexture[i] = texElementBitmap;
			arrElementTexureRegion[i] = texElementRegion;
		}

		Log.i(TAG, "inside loadObjectsGfx 2");

		/* Font Load. */
		font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256,
				_context.getAssets(), "font/vagbndb.ttf", intSizeFont, true, -1);
		font.load();
		/* Font Loaded. */
		Log.i(TAG, "inside loadObjectsGfx 3");
	}

	// ********************************* THIS CONTAINS ALL OF THE Sound and Music
	// Loading ************************************************//

	public void loadObjectsSound() {
		// Loads the spoken prompt, four praise clips and the spoken names of the current
		// sentence's objects. Everything sits in one try, so a failure on any file skips every
		// load after it and only prints the stack trace.
		try {

			// ****** LOAD THE QUESTION SOUND ********//
			sndQues = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
							+ "girl_choose_the_objects_highlited_in_blue.ogg", _context));
			/* Load All Elements Sound Dynamically. */
			for (int i = 0; i < 4; i++) {

				// nextInt(19) + 1 picks 1 to 19 independently on each pass; pass i stores its clip
				// in sndCorrect(i + 1).
				intSelectedCorrectSnd = random.nextInt(intMaxCorrectSnd - intMinCorrectSnd + 1) + intMinCorrectSnd;

				if (i == 0) {
					sndCorrect1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(
									CommomVariableClasses.basePathOfAssets + "sfx/" + "Bella/" + "BNBBellaRight"
											+ intSelectedCorrectSnd + ".ogg",
									_context));
				} else if (i == 1) {
					sndCorrect2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(
									CommomVariableClasses.basePathOfAssets + "sfx/" + "Bella/" + "BNBBellaRight"
											+ intSelectedCorrectSnd + ".ogg",
									_context));
				} else if (i == 2) {
					sndCorrect3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(
									CommomVariableClasses.basePathOfAssets + "sfx/" + "Bella/" + "BNBBellaRight"
											+ intSelectedCorrectSnd + ".ogg",
									_context));
				} else if (i == 3) {
					sndCorrect4 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(
									CommomVariableClasses.basePathOfAssets + "sfx/" + "Bella/" + "BNBBellaRight"
											+ intSelectedCorrectSnd + ".ogg",
									_context));
				}

				// The switch sits inside the four-pass loop, so the object clips are created on
				// every pass and the fields keep the ones from the last pass.
				switch (RANDOM_NUMBER) {
				// Indexes 17 and 8 are the textures loadImages gives the sentence-0 sprites for
				// the first and second gap, so sndObj1 and sndObj2 say the names of the objects
				// actually found.
				case 0:
					sndObj1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[17], _context));
					sndObj2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[8], _context));
					sndObj3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[1], _context));
					sndObj4 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[4], _context));
					break;
				// For every sentence except 6, sndObj1 and sndObj2 use the same indexes as the
				// first-gap and second-gap sprites in loadImages; for sentence 6, which has one
				// correct object, only sndObj1 is that object.
				case 1:
					sndObj1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[21], _context));
					sndObj2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[23], _context));
					sndObj3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[22], _context));
					break;
				case 2:
					sndObj1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[16], _context));
					sndObj2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[29], _context));
					sndObj3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[12], _context));
					break;
				case 3:
					sndObj1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[9], _context));
					sndObj2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[23], _context));
					sndObj3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[7], _context));
					break;
				case 4:
					sndObj1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[6], _context));
					sndObj2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[22], _context));
					sndObj3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[21], _context));
					break;
				case 5:
					sndObj1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[18], _context));
					sndObj2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[32], _context));
					sndObj3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[16], _context));
					break;
				case 6:
					sndObj1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[24], _context));
					sndObj2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[7], _context));
					sndObj3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[8], _context));
					break;
				case 7:
					sndObj1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[3], _context));
					sndObj2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[20], _context));
					sndObj3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[9], _context));
					break;
				case 8:
					sndObj1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[4], _context));
					sndObj2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[11], _context));
					sndObj3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[10], _context));
					break;
				case 9:
					sndObj1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[7], _context));
					sndObj2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[31], _context));
					sndObj3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[12], _context));
					break;
				case 10:
					sndObj1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[14], _context));
					sndObj2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[27], _context));
					sndObj3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[13], _context));
					break;
				case 11:
					sndObj1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[15], _context));
					sndObj2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[16], _context));
					sndObj3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[14], _context));
					break;
				case 12:
					sndObj1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[10], _context));
					sndObj2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[0], _context));
					sndObj3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/"
									+ "allanimals/" + arrObjectsAnimalSounds[19], _context));
					break;
				default:
					break;
				}

			}

		} catch (Exception e) {
			e.printStackTrace();

		}
		/* Load All Elements Sound Dynamically END */
	}

	/**
	 * Attaches the background first so everything added later draws over it, and resets the praise
	 * counter so the first find plays the first praise clip.
	 */
	public void createScene() {
		Log.i(TAG, "inside createScene ");
		/* Background. */
		Sprite scnBackground = new Sprite(0, 0, sceneBackgroudTexureRegion,
				_context.getEngine().getVertexBufferObjectManager());

		registerTouchArea(scnBackground);
		attachChild(scnBackground);
		/* Background End. */

		/* Ques. */
		intQuesCounter = 0;
		/* Ques End. */

	}

	/**
	 * Shows the written prompt at once, then after two seconds pulses the text and plays the
	 * spoken prompt, and after three seconds unlocks repeatSound. It needs applyResources to have
	 * created text, rectTextBG and exec.
	 */
	public void askQues1() {

		Log.i(TAG, "inside askquestion1 ");

		strGameText = "CHOOSE THE OBJECT(S) HIGHLIGHTED IN BLUE";

		text.setText(strGameText);
		// Re-centred after setText because the text's width changed with the new string.
		text.setPosition((playSceneActivity.CAMERA_WIDTH / 2 - (text.getWidth() / 2)) + 10, text.getHeight() / 2);
		// setColor takes channels from 0 to 1, so the 0-255 values are divided by 255.
		rectTextBG.setColor(1f / 255f, 115f / 255f, 211f / 255f);
		// The box is 20 wider and 5 taller than the text and sits at -10, -5 relative to it: 10
		// pixels of margin on each side and 5 above, with its bottom level with the text's.
		rectTextBG.setSize(text.getWidth() + 20, text.getHeight() + 5);
		rectTextBG.setPosition(-10, -5);

		// Grows from 1 to 1.3 in 0.6 s and back in 0.6 s; loop count 1 plays this 1.2-second pulse
		// once.
		ScaleModifier scl = new ScaleModifier(0.6f, 1f, 1.3f);
		ScaleModifier scl1 = new ScaleModifier(0.6f, 1.3f, 1f);
		rotationModif = new LoopEntityModifier(new SequenceEntityModifier(scl, scl1), 1);

		exec.schedule(new Runnable() {

			@Override
			public void run() {
				text.registerEntityModifier(rotationModif);

				if (sndQues.isLoaded()) {
					sndQues.play();
				}

			}
		}, 2, TimeUnit.SECONDS);

		// Runs one second after the prompt task on the same worker; clearing isGameOver here only
		// opens replays, since object taps are gated by isAnimating.
		exec.schedule(new Runnable() {

			@Override
			public void run() {
				isQuesRepeating = false;
				isGameOver = false;
			}
		}, 3, TimeUnit.SECONDS);

	}

	/**
	 * Takes a found object out of the scene: hides it, stops its handlers and modifiers, detaches
	 * it and unregisters its touch area so no later tap can reach its handler. showMagicAnim calls
	 * it when the sparkle finishes.
	 */
	public void remove(final Sprite me) {
		me.setVisible(false);
		me.clearUpdateHandlers();
		me.clearEntityModifiers();

		detachChild(me);

		unregisterTouchArea(me);
	}

	/* Magic Animation Functionality. */

	public void showMagicAnim(final Sprite shIncorrectAnim, final int i) {
		// Plays the reward for a correct tap on shIncorrectAnim: magic sound, a sparkle centred on
		// it, a shrink and fade, and the object's spoken name chosen by i. Two seconds later it
		// hands over to showCorrectAnim on the update thread. isAnimating stays set until that
		// animation ends, blocking all object taps meanwhile.
		if (!isAnimating) {
			isAnimating = true;

			playSceneActivity.sndBNBMagic.play();

			// Ends input on the find that completes the sentence.
			if (isObjectFound1 && isObjectFound2) {
				isGameOver = true;
			}

			AnimatedSprite sp = new AnimatedSprite(shIncorrectAnim.getX(), shIncorrectAnim.getY(),
					playSceneActivity.regMagic, _context.getVertexBufferObjectManager());

			attachChild(sp);
			// Centres the sparkle on the object: x = objX - sparkleW / 2 + objW / 2. With an
			// object at x 50 that is 400 wide and a 100-wide sparkle, x = 50 - 50 + 200 = 200; y
			// is worked out the same way.
			sp.setPosition(shIncorrectAnim.getX() - (sp.getWidth() / 2) + (shIncorrectAnim.getWidth() / 2),
					shIncorrectAnim.getY() - (sp.getHeight() / 2) + (shIncorrectAnim.getHeight() / 2));

			// Shrinks from SCALE to 0 over SCALE seconds (0.6 s on normal screens) while the alpha
			// modifier fades from 1 to 0.2 over one second; both run at once.
			shIncorrectAnim.registerEntityModifier(new ScaleModifier(SCALE, SCALE, 00));
			shIncorrectAnim.registerEntityModifier(new AlphaModifier(1f, 1f, 0.2f));

			// Only 1 and 2 play a name; the tap handlers pass 1 for the object of the first gap
			// and 2 for the second.
			if (i == 1) {
				if (sndObj1.isLoaded())
					sndObj1.play();
			} else if (i == 2) {
				if (sndObj2.isLoaded()) {
					sndObj2.play();
				}
			}

			// The scheduled task runs on the worker thread, so the scene changes in
			// showCorrectAnim are posted to the engine's update thread through runOnUpdateThread.
			exec.schedule(new Runnable() {

				@Override
				public void run() {
					if (sndQues.isLoaded()) {
						_context.runOnUpdateThread(new Runnable() {
							@Override
							public void run() {
								showCorrectAnim();
							}
						});
					}
				}
			}, 2, TimeUnit.SECONDS);

			// Loop count 0; the finish callback hides the sparkle and removes the found object, so
			// the object disappears only after the sparkle has played.
			sp.animate(playSceneActivity.commonMagicSpped, 0, new AnimatedSprite.IAnimationListener() {

				@Override
				public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

				}

				@Override
				public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
						int pNewFrameIndex) {

				}

				@Override
				public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
						int pInitialLoopCount) {
					Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
				}

				@Override
				public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
					sp.setVisible(false);

					remove(shIncorrectAnim);
				}
			});
		}

	}

	/**
	 * Releases this scene's sounds and scheduler before asking the activity to switch; after
	 * shutdown the scheduler accepts no new tasks.
	 */
	public void changeScene() {
		System.out.println("make sentence change scene");
		cleanUp();
		playSceneActivity.chageScenne();
	}

	@Override
	public void registerUpdateHandler() {
		Log.d("Called", "calledddddddd");

	}

	/* Correct Animation Functionality. */

	public void showCorrectAnim() {

		// Plays Bella's praise: one of two correct animations at random in her place, with the
		// praise clip chosen by intQuesCounter. When the animation ends it either finishes the
		// round, if both found flags are true, or advances intQuesCounter for the next find. Its
		// only caller here is showMagicAnim's delayed task on the update thread.
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;

		final AnimatedSprite spriteAnimBellaIncorrect;

		// nextInt(2) + 1 is 1 or 2, choosing the first or second correct animation.
		final int i = new Random().nextInt(2) + 1;

		if (i == 1) {
			spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(),
					playSceneActivity.regBellaCorrect1, _context.getVertexBufferObjectManager());
		} else {
			spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(),
					playSceneActivity.regBellaCorrect2, _context.getVertexBufferObjectManager());
		}

		// After a wrong tap sets the counter to 3, the next find plays sndCorrect4 and the counter
		// becomes 4, which still maps to sndCorrect4 through the final branch.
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
		sptBella.setVisible(false);
		// 150 ms per frame with loop count 0; Bella's idle sprite stays hidden until the finish
		// callback below shows it again.
		spriteAnimBellaIncorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) {

			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
					int pInitialLoopCount) {

			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				spriteAnimBellaIncorrect.setVisible(false);
				spriteAnimBellaIncorrect.stopAnimation();
				sptBella.setVisible(true);
				// The lock is released first and set again below only when the round ends, so
				// after a non-final find the remaining objects become tappable.
				isAnimating = false;
				System.out.println("values are " + isObjectFound1 + "  " + isObjectFound2);

				if (isObjectFound1 && isObjectFound2) {

					Log.i(TAG, "inside true true");
					// Object taps stay closed while the scene switches.
					isAnimating = true;

					sptBella.stopAnimation();

					// changeScene runs from this callback on the update thread; cleanUp there
					// nulls sptBella, which nothing later in the callback reads.
					changeScene();
				} else {
					// Only non-final finds advance the counter, so with no wrong taps a two-gap
					// sentence plays sndCorrect1 and then sndCorrect2.
					intQuesCounter++;
					Log.i(TAG, "inside true false " + intQuesCounter);

				}
			}
		});

	}

	/* INcorrect Animation Functionality. */
	public void showIncorrectAnim() {

		// Shows Bella's incorrect animation in her place and blocks taps until it ends. The lock
		// check matters here because showWrongAnimation has already shaken the object and played
		// its sounds before calling this method.
		if (!isAnimating) {
			final AnimatedSprite spriteAnimBellaIncorrect;

			isAnimating = true;
			intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;

			// Overwrites the praise counter with 1, 2 or 3: 1 picks the first incorrect animation,
			// 2 or 3 the second, and the value carries over to the clip choice of the next correct
			// find.
			intQuesCounter = new Random().nextInt(3) + 1;

			if (intQuesCounter == 1) {
				spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(),
						playSceneActivity.regBellaIncorrect1, _context.getVertexBufferObjectManager());
			} else {
				spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(),
						playSceneActivity.regBellaIncorrect2, _context.getVertexBufferObjectManager());
			}

			attachChild(spriteAnimBellaIncorrect);
			sptBella.setVisible(false);
			// 150 ms per frame, played once; on finish Bella returns and object taps are accepted
			// again.
			spriteAnimBellaIncorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {

				@Override
				public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

				}

				@Override
				public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
						int pNewFrameIndex) {

				}

				@Override
				public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
						int pInitialLoopCount) {

				}

				@Override
				public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
					isAnimating = false;
					sptBella.setVisible(true);
					spriteAnimBellaIncorrect.setVisible(false);
				}
			});
		}
	}

	/**
	 * Drops the scene's references to sprites, modifier and texture regions, stops and releases
	 * the first two object clips, and shuts the scheduler. changeScene calls it before the
	 * activity switches scenes.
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
			arrElementTexureRegion = null;
		}

		// Each clip is stopped, removed from the engine's sound manager and then released, so the
		// manager no longer holds a clip whose resources are freed.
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

		// shutdown stops new tasks being accepted; under ScheduledThreadPoolExecutor's default
		// policy, delayed tasks already queued still run.
		exec.shutdown();
	}

	/**
	 * Fills in scale, font size, texture size and slot positions for the activity's screen type
	 * and, outside the small branch, the sparkle spots for the current sentence. It reads
	 * RANDOM_NUMBER, so loadResources sets that first, and loadObjectsGfx reads the texture and
	 * font sizes it leaves.
	 */
	public void setParameter() {
		switch (playSceneActivity.scnType) {
		// Small screens set no sparkle positions, so those keep their earlier values. The sentence
		// is drawn at 0.6, as the small camera is 0.6 of the normal one.
		case small:

			SCALE = 0.4f;
			SCALE_SENTENCE = 0.6f;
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
			break;
		case normal:

			// Normal screens: objects at 0.6, the sentence at full size, object atlases 400 by
			// 400.
			SCALE = 0.6f;

			SCALE_SENTENCE = 1f;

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

			intElement4PosX = 450;
			intElement4PosY = 260;
			/******* set magic position */
			switch (RANDOM_NUMBER) {
			case 0:
				positionMagic_X1 = 80;
				positionMagic_Y1 = 30;

				positionMagic_X2 = 260;
				positionMagic_Y2 = 30;

				break;

			case 1:
				positionMagic_X1 = 80;
				positionMagic_Y1 = 30;

				positionMagic_X2 = 450;
				positionMagic_Y2 = 30;

				break;
			case 2:
				positionMagic_X1 = 170;
				positionMagic_Y1 = 30;

				positionMagic_X2 = 350;
				positionMagic_Y2 = 30;

				break;
			case 3:
				positionMagic_X1 = 230;
				positionMagic_Y1 = 30;

				positionMagic_X2 = 500;
				positionMagic_Y2 = 30;
				break;
			case 4:
				positionMagic_X1 = 290;
				positionMagic_Y1 = 30;

				positionMagic_X2 = 480;
				positionMagic_Y2 = 30;
				break;
			case 5:
				positionMagic_X1 = 230;
				positionMagic_Y1 = 30;

				positionMagic_X2 = 480;
				positionMagic_Y2 = 30;
				break;
			// Sentence 6 has a single correct object, so only the first spot is set; the second
			// pair keeps whatever value it already holds.
			case 6:
				positionMagic_X1 = 20;
				positionMagic_Y1 = 30;
				break;
			case 7:
				positionMagic_X1 = 100;
				positionMagic_Y1 = 30;

				positionMagic_X2 = 500;
				positionMagic_Y2 = 30;
				break;
			case 8:
				positionMagic_X1 = 150;
				positionMagic_Y1 = 30;

				positionMagic_X2 = 500;
				positionMagic_Y2 = 30;
				break;
			case 9:
				positionMagic_X1 = 190;
				positionMagic_Y1 = 30;

				positionMagic_X2 = 500;
				positionMagic_Y2 = 30;
				break;
			case 10:
				positionMagic_X1 = 80;
				positionMagic_Y1 = 30;

				positionMagic_X2 = 550;
				positionMagic_Y2 = 30;
				break;
			case 11:
				positionMagic_X1 = 50;
				positionMagic_Y1 = 30;

				positionMagic_X2 = 180;
				positionMagic_Y2 = 30;
				break;
			case 12:
				positionMagic_X1 = 310;
				positionMagic_Y1 = 30;

				positionMagic_X2 = 520;
				positionMagic_Y2 = 30;
				break;
			}

			break;

		// xlarge has no break, so it continues into large; the large assignments come after these
		// and decide the final values.
		case xlarge:
			intElement4PosX = 505;
			intElement4PosY = 510;
		case large:

			// Large screens: objects at 0.8, the sentence at 1.4 and object atlases 512 by 816.
			SCALE = 0.8f;
			SCALE_SENTENCE = 1.4f;

			intSizeFont = 35;

			texElementWidth = 512;
			texElementHeight = 816;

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

			intElement4PosX = 800;
			intElement4PosY = 550;
			/******* set magic position */
			switch (RANDOM_NUMBER) {
			case 0:
				positionMagic_X1 = 170;
				positionMagic_Y1 = 130;

				positionMagic_X2 = 600;
				positionMagic_Y2 = 130;

				break;

			case 1:
				positionMagic_X1 = 180;
				positionMagic_Y1 = 130;

				positionMagic_X2 = 700;
				positionMagic_Y2 = 130;

				break;
			case 2:
				positionMagic_X1 = 300;
				positionMagic_Y1 = 130;

				positionMagic_X2 = 550;
				positionMagic_Y2 = 130;

				break;
			case 3:
				positionMagic_X1 = 420;
				positionMagic_Y1 = 130;

				positionMagic_X2 = 800;
				positionMagic_Y2 = 130;
				break;
			case 4:
				positionMagic_X1 = 500;
				positionMagic_Y1 = 130;

				positionMagic_X2 = 750;
				positionMagic_Y2 = 130;
				break;
			case 5:
				positionMagic_X1 = 440;
				positionMagic_Y1 = 130;

				positionMagic_X2 = 750;
				positionMagic_Y2 = 130;
				break;
			case 6:
				positionMagic_X1 = 90;
				positionMagic_Y1 = 150;
				break;
			case 7:
				positionMagic_X1 = 200;
				positionMagic_Y1 = 130;

				positionMagic_X2 = 800;
				positionMagic_Y2 = 130;
				break;
			case 8:
				positionMagic_X1 = 300;
				positionMagic_Y1 = 130;

				positionMagic_X2 = 770;
				positionMagic_Y2 = 130;
				break;
			case 9:
				positionMagic_X1 = 350;
				positionMagic_Y1 = 130;

				positionMagic_X2 = 700;
				positionMagic_Y2 = 130;
				break;
			case 10:
				positionMagic_X1 = 150;
				positionMagic_Y1 = 130;

				positionMagic_X2 = 900;
				positionMagic_Y2 = 130;
				break;
			case 11:
				positionMagic_X1 = 150;
				positionMagic_Y1 = 130;

				positionMagic_X2 = 350;
				positionMagic_Y2 = 130;
				break;
			case 12:
				positionMagic_X1 = 550;
				positionMagic_Y1 = 130;

				positionMagic_X2 = 800;
				positionMagic_Y2 = 130;
				break;
			}

			break;
		}
	}

	private void loadImages() {
		// Opens object taps; from here the lock changes only when an animation starts or ends.
		isAnimating = false;
		Log.i(TAG, "inside load images  " + RANDOM_NUMBER);

		Log.i("NUMBER", "" + RANDOM_NUMBER);
		// The sentence sprite is attached but not registered as a touch area, so it receives no
		// taps; only the object sprites are registered.
		sptEle0 = new Sprite(intElement0PosX, intElement0PosY, arrSentenceTexureRegion[RANDOM_NUMBER],
				_context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

			}
		};

		sptEle0.setScale(SCALE_SENTENCE);
		this.attachChild(sptEle0);
		sptEle0.setTag(0);
		switch (RANDOM_NUMBER) {
		// Sentence 0: slot 1 (object 17) fills the first gap and slot 3 (object 8) the second;
		// slots 2 and 4 are wrong answers.
		case 0:
			Log.i(TAG, "case 0 ");

			sptEle1 = new Sprite(intElement1PosX, intElement1PosY, arrElementTexureRegion[17],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 0 sprite 1 is Animating " + isAnimating);

						// A tap during another animation neither sets the flag nor plays anything.
						// The flag is set before the sparkle starts, so a second tap on the same
						// object is ignored even before it disappears.
						if (!isAnimating) {
							if (!isObjectFound1) {
								isObjectFound1 = true;
								magicAnimOnSentence(positionMagic_X1, positionMagic_Y1);
								showMagicAnim(sptEle1, 1);
							}

						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle1.setScale(SCALE);
			this.registerTouchArea(sptEle1);
			this.attachChild(sptEle1);
			sptEle1.setTag(1);

			// Loaded just before the slot-2 sprite that plays it; index 1 matches that sprite's
			// texture, so the wrong object is named correctly.
			wrongObjectSound(1);

			sptEle2 = new Sprite(intElement2PosX, intElement2PosY, arrElementTexureRegion[1],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 0 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							// Tells showWrongAnimation to play sndObjIncorrect, the clip
							// wrongObjectSound loaded above.
							numberOfWrongObjects = 1;
							showWrongAnimation(sptEle2, numberOfWrongObjects);
						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			sptEle2.setScale(SCALE);
			this.registerTouchArea(sptEle2);
			this.attachChild(sptEle2);
			sptEle2.setTag(2);

			sptEle3 = new Sprite(intElement3PosX, intElement3PosY, arrElementTexureRegion[8],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 0 sprite 3 is Animating " + isAnimating);
						if (!isAnimating) {
							if (!isObjectFound2) {
								isObjectFound2 = true;
								magicAnimOnSentence(positionMagic_X2, positionMagic_Y2);
								showMagicAnim(sptEle3, 2);
							}

						}
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle3.setScale(SCALE);
			this.registerTouchArea(sptEle3);
			this.attachChild(sptEle3);
			sptEle3.setTag(3);

			// Second wrong object: its name goes to sndObjIncorrect2, which is played when its
			// handler passes 2.
			wrongObjectSound2(4);

			sptEle4 = new Sprite(intElement4PosX, intElement4PosY, arrElementTexureRegion[4],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 0 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 2;
							showWrongAnimation(sptEle4, numberOfWrongObjects);

						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			sptEle4.setScale(SCALE);
			this.registerTouchArea(sptEle4);
			this.attachChild(sptEle4);
			sptEle4.setTag(4);

			break;

		// Sentence 1: slot 2 (object 21) fills the first gap and slot 3 (object 23) the second;
		// slots 1 and 4 are wrong.
		case 1:
			Log.i(TAG, "case  1");

			wrongObjectSound(22);

			sptEle1 = new Sprite(intElement1PosX, intElement1PosY, arrElementTexureRegion[22],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 1 sprite 1 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 1;
							showWrongAnimation(sptEle1, numberOfWrongObjects);

						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			sptEle1.setScale(SCALE);
			this.registerTouchArea(sptEle1);
			this.attachChild(sptEle1);
			sptEle1.setTag(0);

			sptEle2 = new Sprite(intElement2PosX, intElement2PosY, arrElementTexureRegion[21],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 1 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							if (!isObjectFound1) {
								isObjectFound1 = true;
								magicAnimOnSentence(positionMagic_X1, positionMagic_Y1);
								showMagicAnim(sptEle2, 1);
							}

						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle2.setScale(SCALE);
			this.registerTouchArea(sptEle2);
			this.attachChild(sptEle2);
			sptEle2.setTag(1);

			sptEle3 = new Sprite(intElement3PosX, intElement3PosY, arrElementTexureRegion[23],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 1 sprite 3 is Animating " + isAnimating);
						if (!isAnimating) {
							if (!isObjectFound2) {
								isObjectFound2 = true;
								magicAnimOnSentence(positionMagic_X2, positionMagic_Y2);
								showMagicAnim(sptEle3, 2);
							}

						}
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle3.setScale(SCALE);
			this.registerTouchArea(sptEle3);
			this.attachChild(sptEle3);
			sptEle3.setTag(2);

			wrongObjectSound2(3);

			sptEle4 = new Sprite(intElement4PosX, intElement4PosY, arrElementTexureRegion[3],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 0 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 2;
							showWrongAnimation(sptEle4, numberOfWrongObjects);
						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			sptEle4.setScale(SCALE);
			this.registerTouchArea(sptEle4);
			this.attachChild(sptEle4);
			sptEle4.setTag(3);

			break;
		// Sentence 2: slots 1 and 2 (objects 16 and 29) are correct; slots 3 and 4 (objects 12 and
		// 9) are wrong.
		case 2:
			Log.i(TAG, "case 2");

			sptEle1 = new Sprite(intElement1PosX, intElement1PosY, arrElementTexureRegion[16],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 2 sprite 1 is Animating " + isAnimating);

						if (!isAnimating) {
							if (!isObjectFound1) {
								isObjectFound1 = true;

								magicAnimOnSentence(positionMagic_X1, positionMagic_Y1);

								showMagicAnim(sptEle1, 1);
							}
						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle1.setScale(SCALE);
			this.registerTouchArea(sptEle1);
			this.attachChild(sptEle1);
			sptEle1.setTag(0);

			sptEle2 = new Sprite(intElement2PosX, intElement2PosY, arrElementTexureRegion[29],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 2 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							if (!isObjectFound2) {
								isObjectFound2 = true;
								magicAnimOnSentence(positionMagic_X2, positionMagic_Y2);

								showMagicAnim(sptEle2, 2);
							}
						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle2.setScale(SCALE);
			this.registerTouchArea(sptEle2);
			this.attachChild(sptEle2);
			sptEle2.setTag(1);

			wrongObjectSound(12);

			sptEle3 = new Sprite(intElement3PosX, intElement3PosY, arrElementTexureRegion[12],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 2 sprite 3 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 1;

							showWrongAnimation(sptEle3, numberOfWrongObjects);
						}
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle3.setScale(SCALE);
			this.registerTouchArea(sptEle3);
			this.attachChild(sptEle3);
			sptEle3.setTag(2);

			wrongObjectSound2(9);

			sptEle4 = new Sprite(intElement4PosX, intElement4PosY, arrElementTexureRegion[9],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 0 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 2;
							showWrongAnimation(sptEle4, numberOfWrongObjects);

						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			sptEle4.setScale(SCALE);
			this.registerTouchArea(sptEle4);
			this.attachChild(sptEle4);
			sptEle4.setTag(3);

			break;

		// Sentence 3: slots 1 and 2 (objects 9 and 23) are correct; slots 3 and 4 (objects 16 and
		// 21) are wrong.
		case 3:
			Log.i(TAG, "case 3 ");

			sptEle1 = new Sprite(intElement1PosX, intElement1PosY, arrElementTexureRegion[9],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 3 sprite 1 " + isAnimating);

						if (!isAnimating) {
							if (!isObjectFound1) {
								isObjectFound1 = true;

								magicAnimOnSentence(positionMagic_X1, positionMagic_Y1);

								showMagicAnim(sptEle1, 1);

							}

						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle1.setScale(SCALE);
			this.registerTouchArea(sptEle1);
			this.attachChild(sptEle1);
			sptEle1.setTag(0);

			sptEle2 = new Sprite(intElement2PosX, intElement2PosY, arrElementTexureRegion[23],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 3 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							if (!isObjectFound2) {
								isObjectFound2 = true;

								magicAnimOnSentence(positionMagic_X2, positionMagic_Y2);

								showMagicAnim(sptEle2, 2);
							}
						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle2.setScale(SCALE);
			this.registerTouchArea(sptEle2);
			this.attachChild(sptEle2);
			sptEle2.setTag(1);

			wrongObjectSound(16);

			sptEle3 = new Sprite(intElement3PosX, intElement3PosY, arrElementTexureRegion[16],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 3 sprite 3 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 1;

							showWrongAnimation(sptEle3, numberOfWrongObjects);
						}
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle3.setScale(SCALE);
			this.registerTouchArea(sptEle3);
			this.attachChild(sptEle3);
			sptEle3.setTag(2);

			wrongObjectSound2(21);

			sptEle4 = new Sprite(intElement4PosX, intElement4PosY, arrElementTexureRegion[21],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 0 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 2;
							showWrongAnimation(sptEle4, numberOfWrongObjects);

						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			sptEle4.setScale(SCALE);
			this.registerTouchArea(sptEle4);
			this.attachChild(sptEle4);
			sptEle4.setTag(3);

			break;

		// Sentence 4: slot 2 (object 6) fills the first gap and slot 3 (object 22) the second;
		// slots 1 and 4 (objects 21 and 5) are wrong.
		case 4:
			Log.i(TAG, "case 4");

			wrongObjectSound(21);

			sptEle1 = new Sprite(intElement1PosX, intElement1PosY, arrElementTexureRegion[21],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 4 sprite 1 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 1;
							showWrongAnimation(sptEle1, numberOfWrongObjects);

						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			sptEle1.setScale(SCALE);
			this.registerTouchArea(sptEle1);
			this.attachChild(sptEle1);
			sptEle1.setTag(0);

			sptEle2 = new Sprite(intElement2PosX, intElement2PosY, arrElementTexureRegion[6],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 2 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							if (!isObjectFound1) {
								isObjectFound1 = true;

								magicAnimOnSentence(positionMagic_X1, positionMagic_Y1);

								showMagicAnim(sptEle2, 1);
							}
						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle2.setScale(SCALE);
			this.registerTouchArea(sptEle2);
			this.attachChild(sptEle2);
			sptEle2.setTag(1);

			sptEle3 = new Sprite(intElement3PosX, intElement3PosY, arrElementTexureRegion[22],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 4 sprite 3 is Animating " + isAnimating);
						if (!isAnimating) {
							if (!isObjectFound2) {
								isObjectFound2 = true;

								magicAnimOnSentence(positionMagic_X2, positionMagic_Y2);

								showMagicAnim(sptEle3, 2);
							}
						}
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle3.setScale(SCALE);
			this.registerTouchArea(sptEle3);
			this.attachChild(sptEle3);
			sptEle3.setTag(2);

			wrongObjectSound2(5);

			sptEle4 = new Sprite(intElement4PosX, intElement4PosY, arrElementTexureRegion[5],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 0 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 2;
							showWrongAnimation(sptEle4, numberOfWrongObjects);

						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			sptEle4.setScale(SCALE);
			this.registerTouchArea(sptEle4);
			this.attachChild(sptEle4);
			sptEle4.setTag(3);

			break;

		// Sentence 5: slots 1 and 2 (objects 18 and 32) are correct; slots 3 and 4 (objects 7 and
		// 3) are wrong.
		case 5:
			Log.i(TAG, "case 5");

			sptEle1 = new Sprite(intElement1PosX, intElement1PosY, arrElementTexureRegion[18],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 5 sprite 1 is Animating " + isAnimating);

						if (!isAnimating) {
							if (!isObjectFound1) {
								isObjectFound1 = true;

								magicAnimOnSentence(positionMagic_X1, positionMagic_Y1);

								showMagicAnim(sptEle1, 1);
							}
						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle1.setScale(SCALE);
			this.registerTouchArea(sptEle1);
			this.attachChild(sptEle1);
			sptEle1.setTag(0);

			sptEle2 = new Sprite(intElement2PosX, intElement2PosY, arrElementTexureRegion[32],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 5 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							if (!isObjectFound2) {
								isObjectFound2 = true;

								magicAnimOnSentence(positionMagic_X2, positionMagic_Y2);

								showMagicAnim(sptEle2, 2);
							}
						}
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle2.setScale(SCALE);
			this.registerTouchArea(sptEle2);
			this.attachChild(sptEle2);
			sptEle2.setTag(1);

			wrongObjectSound(7);

			sptEle3 = new Sprite(intElement3PosX, intElement3PosY, arrElementTexureRegion[7],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 5 sprite 3 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 1;

							showWrongAnimation(sptEle3, numberOfWrongObjects);
						}
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle3.setScale(SCALE);
			this.registerTouchArea(sptEle3);
			this.attachChild(sptEle3);
			sptEle3.setTag(2);

			wrongObjectSound2(3);

			sptEle4 = new Sprite(intElement4PosX, intElement4PosY, arrElementTexureRegion[3],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 0 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 2;
							showWrongAnimation(sptEle4, numberOfWrongObjects);

						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			sptEle4.setScale(SCALE);
			this.registerTouchArea(sptEle4);
			this.attachChild(sptEle4);
			sptEle4.setTag(3);

			break;

		// Sentence 6 uses three objects and no slot-4 sprite: slot 1 (object 24) is correct, slots
		// 2 and 3 (objects 7 and 8) are wrong and pass 1 and 2.
		case 6:

			sptEle1 = new Sprite(intElement1PosX, intElement1PosY, arrElementTexureRegion[24],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 6 sprite 1 is Animating " + isAnimating);

						if (!isAnimating) {
							// A single object completes this sentence, so both flags are set.
							if (!(isObjectFound1) || !(isObjectFound2)) {
								isObjectFound1 = true;
								isObjectFound2 = true;
								magicAnimOnSentence(positionMagic_X1, positionMagic_Y1);

								showMagicAnim(sptEle1, 1);
							}
						}

						Log.d("Touch", "Touch");
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle1.setScale(SCALE);
			this.registerTouchArea(sptEle1);
			this.attachChild(sptEle1);
			sptEle1.setTag(0);

			wrongObjectSound(7);

			sptEle2 = new Sprite(intElement2PosX, intElement2PosY, arrElementTexureRegion[7],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 6 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 1;
							showWrongAnimation(sptEle2, numberOfWrongObjects);
						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle2.setScale(SCALE);
			this.registerTouchArea(sptEle2);
			this.attachChild(sptEle2);
			sptEle2.setTag(1);

			wrongObjectSound2(8);

			sptEle3 = new Sprite(intElement3PosX, intElement3PosY, arrElementTexureRegion[8],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 6 sprite 3 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 2;

							showWrongAnimation(sptEle3, numberOfWrongObjects);
						}
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle3.setScale(SCALE);
			this.registerTouchArea(sptEle3);
			this.attachChild(sptEle3);
			sptEle3.setTag(2);

			break;

		// Sentence 7: slots 1 and 2 (objects 3 and 20) are correct; slots 3 and 4 (objects 9 and
		// 4) are wrong.
		case 7:

			sptEle1 = new Sprite(intElement1PosX, intElement1PosY, arrElementTexureRegion[3],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 7 sprite 1 is Animating " + isAnimating);

						if (!isAnimating) {
							if (!isObjectFound1) {
								isObjectFound1 = true;

								magicAnimOnSentence(positionMagic_X1, positionMagic_Y1);

								showMagicAnim(sptEle1, 1);
							}
						}

						Log.d("Touch", "Touch");
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle1.setScale(SCALE);
			this.registerTouchArea(sptEle1);
			this.attachChild(sptEle1);
			sptEle1.setTag(0);

			sptEle2 = new Sprite(intElement2PosX, intElement2PosY, arrElementTexureRegion[20],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 7 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							if (!isObjectFound2) {
								isObjectFound2 = true;

								magicAnimOnSentence(positionMagic_X2, positionMagic_Y2);

								showMagicAnim(sptEle2, 2);
							}

						}
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle2.setScale(SCALE);
			this.registerTouchArea(sptEle2);
			this.attachChild(sptEle2);
			sptEle2.setTag(1);

			wrongObjectSound(9);

			sptEle3 = new Sprite(intElement3PosX, intElement3PosY, arrElementTexureRegion[9],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 7 sprite 3 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 1;

							showWrongAnimation(sptEle3, numberOfWrongObjects);
						}
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle3.setScale(SCALE);
			this.registerTouchArea(sptEle3);
			this.attachChild(sptEle3);
			sptEle3.setTag(2);

			wrongObjectSound2(4);

			sptEle4 = new Sprite(intElement4PosX, intElement4PosY, arrElementTexureRegion[4],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 0 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 2;
							showWrongAnimation(sptEle4, numberOfWrongObjects);

						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			sptEle4.setScale(SCALE);
			this.registerTouchArea(sptEle4);
			this.attachChild(sptEle4);
			sptEle4.setTag(3);

			break;

		// Sentence 8: slot 2 (object 4) fills the first gap and slot 3 (object 11) the second;
		// slots 1 and 4 (objects 10 and 8) are wrong.
		case 8:

			wrongObjectSound(10);

			sptEle1 = new Sprite(intElement1PosX, intElement1PosY, arrElementTexureRegion[10],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 8 sprite 1 is Animating " + isAnimating);

						if (!isAnimating) {
							numberOfWrongObjects = 1;
							showWrongAnimation(sptEle1, numberOfWrongObjects);
						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle1.setScale(SCALE);
			this.registerTouchArea(sptEle1);
			this.attachChild(sptEle1);
			sptEle1.setTag(0);

			sptEle2 = new Sprite(intElement2PosX, intElement2PosY, arrElementTexureRegion[4],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 8 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							if (!isObjectFound1) {
								isObjectFound1 = true;
								magicAnimOnSentence(positionMagic_X1, positionMagic_Y1);

								showMagicAnim(sptEle2, 1);
							}
						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle2.setScale(SCALE);
			this.registerTouchArea(sptEle2);
			this.attachChild(sptEle2);
			sptEle2.setTag(1);

			sptEle3 = new Sprite(intElement3PosX, intElement3PosY, arrElementTexureRegion[11],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 8 sprite 3 is Animating " + isAnimating);
						if (!isAnimating) {
							if (!isObjectFound2) {
								isObjectFound2 = true;
								magicAnimOnSentence(positionMagic_X2, positionMagic_Y2);

								showMagicAnim(sptEle3, 2);
							}
						}
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle3.setScale(SCALE);
			this.registerTouchArea(sptEle3);
			this.attachChild(sptEle3);
			sptEle3.setTag(2);

			wrongObjectSound2(8);

			sptEle4 = new Sprite(intElement4PosX, intElement4PosY, arrElementTexureRegion[8],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 0 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 2;
							showWrongAnimation(sptEle4, numberOfWrongObjects);

						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			sptEle4.setScale(SCALE);
			this.registerTouchArea(sptEle4);
			this.attachChild(sptEle4);
			sptEle4.setTag(3);

			break;

		// Sentence 9: slots 1 and 2 (objects 7 and 31) are correct; slots 3 and 4 (objects 12 and
		// 8) are wrong.
		case 9:

			sptEle1 = new Sprite(intElement1PosX, intElement1PosY, arrElementTexureRegion[7],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 9 sprite 1 is Animating " + isAnimating);

						if (!isAnimating) {
							if (!isObjectFound1) {
								isObjectFound1 = true;
								magicAnimOnSentence(positionMagic_X1, positionMagic_Y1);

								showMagicAnim(sptEle1, 1);
							}
						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle1.setScale(SCALE);
			this.registerTouchArea(sptEle1);
			this.attachChild(sptEle1);
			sptEle1.setTag(0);

			sptEle2 = new Sprite(intElement2PosX, intElement2PosY, arrElementTexureRegion[31],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 9 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							if (!isObjectFound2) {
								isObjectFound2 = true;
								magicAnimOnSentence(positionMagic_X2, positionMagic_Y2);

								showMagicAnim(sptEle2, 2);
							}
						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle2.setScale(SCALE);
			this.registerTouchArea(sptEle2);
			this.attachChild(sptEle2);
			sptEle2.setTag(1);

			wrongObjectSound(12);

			sptEle3 = new Sprite(intElement3PosX, intElement3PosY, arrElementTexureRegion[12],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 9 sprite 3 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 1;

							showWrongAnimation(sptEle3, numberOfWrongObjects);
						}
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle3.setScale(SCALE);
			this.registerTouchArea(sptEle3);
			this.attachChild(sptEle3);
			sptEle3.setTag(2);

			wrongObjectSound2(8);

			sptEle4 = new Sprite(intElement4PosX, intElement4PosY, arrElementTexureRegion[8],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 0 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 2;
							showWrongAnimation(sptEle4, numberOfWrongObjects);

						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			sptEle4.setScale(SCALE);
			this.registerTouchArea(sptEle4);
			this.attachChild(sptEle4);
			sptEle4.setTag(3);

			break;

		// Sentence 10: slot 1 (object 14) fills the first gap and slot 3 (object 27) the second;
		// slots 2 and 4 (objects 13 and 8) are wrong.
		case 10:

			sptEle1 = new Sprite(intElement1PosX, intElement1PosY, arrElementTexureRegion[14],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 10 sprite 1 is Animating " + isAnimating);

						if (!isAnimating) {
							if (!isObjectFound1) {
								isObjectFound1 = true;
								magicAnimOnSentence(positionMagic_X1, positionMagic_Y1);

								showMagicAnim(sptEle1, 1);
							}
						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle1.setScale(SCALE);
			this.registerTouchArea(sptEle1);
			this.attachChild(sptEle1);
			sptEle1.setTag(0);

			wrongObjectSound(13);

			sptEle2 = new Sprite(intElement2PosX, intElement2PosY, arrElementTexureRegion[13],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 10 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {

							numberOfWrongObjects = 1;
							showWrongAnimation(sptEle2, numberOfWrongObjects);

						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle2.setScale(SCALE);
			this.registerTouchArea(sptEle2);
			this.attachChild(sptEle2);
			sptEle2.setTag(1);

			sptEle3 = new Sprite(intElement3PosX, intElement3PosY, arrElementTexureRegion[27],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 10 sprite 3 is Animating " + isAnimating);
						if (!isAnimating) {
							if (!isObjectFound2) {
								isObjectFound2 = true;
								magicAnimOnSentence(positionMagic_X2, positionMagic_Y2);

								showMagicAnim(sptEle3, 2);
							}
						}
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle3.setScale(SCALE);
			this.registerTouchArea(sptEle3);
			this.attachChild(sptEle3);
			sptEle3.setTag(2);

			wrongObjectSound2(8);

			sptEle4 = new Sprite(intElement4PosX, intElement4PosY, arrElementTexureRegion[8],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 0 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 2;
							showWrongAnimation(sptEle4, numberOfWrongObjects);

						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			sptEle4.setScale(SCALE);
			this.registerTouchArea(sptEle4);
			this.attachChild(sptEle4);
			sptEle4.setTag(3);

			break;

		// Sentence 11: slot 1 (object 15) fills the first gap and slot 3 (object 16) the second;
		// slots 2 and 4 (objects 14 and 10) are wrong.
		case 11:

			sptEle1 = new Sprite(intElement1PosX, intElement1PosY, arrElementTexureRegion[15],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 11 sprite 1 is Animating " + isAnimating);
						if (!isAnimating) {
							if (!isObjectFound1) {
								isObjectFound1 = true;
								magicAnimOnSentence(positionMagic_X1, positionMagic_Y1);

								showMagicAnim(sptEle1, 1);
								Log.d("Touch", "Touch");
							}
						}
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle1.setScale(SCALE);
			this.registerTouchArea(sptEle1);
			this.attachChild(sptEle1);
			sptEle1.setTag(0);

			wrongObjectSound(14);

			sptEle2 = new Sprite(intElement2PosX, intElement2PosY, arrElementTexureRegion[14],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 11 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 1;
							showWrongAnimation(sptEle2, numberOfWrongObjects);
						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle2.setScale(SCALE);
			this.registerTouchArea(sptEle2);
			this.attachChild(sptEle2);
			sptEle2.setTag(1);

			sptEle3 = new Sprite(intElement3PosX, intElement3PosY, arrElementTexureRegion[16],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 11 sprite 3 is Animating " + isAnimating);
						if (!isAnimating) {
							if (!isObjectFound2) {
								isObjectFound2 = true;
								magicAnimOnSentence(positionMagic_X2, positionMagic_Y2);

								showMagicAnim(sptEle3, 2);
							}
						}
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle3.setScale(SCALE);
			this.registerTouchArea(sptEle3);
			this.attachChild(sptEle3);
			sptEle3.setTag(2);

			wrongObjectSound2(10);

			sptEle4 = new Sprite(intElement4PosX, intElement4PosY, arrElementTexureRegion[10],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 0 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 2;
							showWrongAnimation(sptEle4, numberOfWrongObjects);

						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			sptEle4.setScale(SCALE);
			this.registerTouchArea(sptEle4);
			this.attachChild(sptEle4);
			sptEle4.setTag(3);

			break;

		// Sentence 12: slots 1 and 2 (objects 10 and 0) are correct; slots 3 and 4 (objects 19 and
		// 22) are wrong.
		case 12:

			sptEle1 = new Sprite(intElement1PosX, intElement1PosY, arrElementTexureRegion[10],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 12 sprite 1 is Animating " + isAnimating);
						if (!isAnimating) {
							if (!isObjectFound1) {
								isObjectFound1 = true;
								magicAnimOnSentence(positionMagic_X1, positionMagic_Y1);

								showMagicAnim(sptEle1, 1);
								Log.d("Touch", "Touch");
							}
						}
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle1.setScale(SCALE);
			this.registerTouchArea(sptEle1);
			this.attachChild(sptEle1);
			sptEle1.setTag(0);

			sptEle2 = new Sprite(intElement2PosX, intElement2PosY, arrElementTexureRegion[0],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 12 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							if (!isObjectFound2) {
								isObjectFound2 = true;
								magicAnimOnSentence(positionMagic_X2, positionMagic_Y2);

								showMagicAnim(sptEle2, 2);
							}
						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle2.setScale(SCALE);
			this.registerTouchArea(sptEle2);
			this.attachChild(sptEle2);
			sptEle2.setTag(1);

			wrongObjectSound(19);

			sptEle3 = new Sprite(intElement3PosX, intElement3PosY, arrElementTexureRegion[19],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 12 sprite 3 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 1;

							showWrongAnimation(sptEle3, numberOfWrongObjects);
						}
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle3.setScale(SCALE);
			this.registerTouchArea(sptEle3);
			this.attachChild(sptEle3);
			sptEle3.setTag(2);

			wrongObjectSound2(22);

			sptEle4 = new Sprite(intElement4PosX, intElement4PosY, arrElementTexureRegion[22],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					if (pSceneTouchEvent.isActionDown()) {

						Log.i(TAG, "case 0 sprite 2 is Animating " + isAnimating);
						if (!isAnimating) {
							numberOfWrongObjects = 2;
							showWrongAnimation(sptEle4, numberOfWrongObjects);

						}

					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			sptEle4.setScale(SCALE);
			this.registerTouchArea(sptEle4);
			this.attachChild(sptEle4);
			sptEle4.setTag(3);

			break;

		case 13:

			sptEle1 = new Sprite(intElement1PosX, intElement1PosY, arrElementTexureRegion[0],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						Log.d("Touch", "Touch");
					}

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle1.setScale(SCALE);
			this.registerTouchArea(sptEle1);
			this.attachChild(sptEle1);
			sptEle1.setTag(0);

			sptEle2 = new Sprite(intElement2PosX, intElement2PosY, arrElementTexureRegion[1],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {

					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			sptEle2.setScale(SCALE);
			this.registerTouchArea(sptEle2);
			this.attachChild(sptEle2);
			sptEle2.setTag(1);

			sptEle3 = new Sprite(intElement3PosX, intElement3PosY, arrElementTexureRegion[2],
					_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

				}
			};
			sptEle3.setScale(SCALE);
			this.registerTouchArea(sptEle3);
			this.attachChild(sptEle3);
			sptEle3.setTag(2);

			break;

		}

	}

	/**
	 * Plays one sparkle over a gap of the sentence image and hides it when done. The sprite is
	 * created at the spot and then moved 10 pixels up and left, so spot 80, 30 puts it at 70, 20.
	 */
	private void magicAnimOnSentence(int postX, int postY) {
		AnimatedSprite sp = new AnimatedSprite(postX, postY, playSceneActivity.regMagic,
				_context.getVertexBufferObjectManager());

		attachChild(sp);
		sp.setPosition(postX - 10, postY - 10);

		sp.animate(playSceneActivity.commonMagicSpped, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) {

			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
					int pInitialLoopCount) {
				Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				sp.setVisible(false);

			}
		});
	}

	/**
	 * Reacts to a wrong tap: shakes the object, plays one of the activity's three wrong clips at
	 * random, plays the tapped object's name chosen by objectno (2 selects sndObjIncorrect2, any
	 * other value sndObjIncorrect), then asks showIncorrectAnim for Bella's reaction.
	 */
	private void showWrongAnimation(final Sprite spt, int objectno) {

		// Four 0.05 s turns, 0 to -3 to 0 to 3 to 0 degrees, make a 0.2 s wobble; looped four
		// times it lasts 0.8 s.
		RotationModifier mdRotation0 = new RotationModifier(0.05f, 0, -3);
		RotationModifier mdRotation1 = new RotationModifier(0.05f, -3, 0);
		RotationModifier mdRotation2 = new RotationModifier(0.05f, 0, 3);
		RotationModifier mdRotation3 = new RotationModifier(0.05f, 3, 0);

		SequenceEntityModifier sqtRotation = new SequenceEntityModifier(mdRotation0, mdRotation1, mdRotation2,
				mdRotation3);
		LoopEntityModifier loopRotation = new LoopEntityModifier(sqtRotation, 4);
		try {
			spt.registerEntityModifier(loopRotation);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// nextInt(3 - 1 + 1) + 1 gives 1, 2 or 3, one per wrong clip; 3 falls to the final branch.
		intRandomWrongSnd = random.nextInt(intMaxWrongSnd - intMinWrongSnd + 1) + intMinWrongSnd;

		if (intRandomWrongSnd == 1) {
			playSceneActivity.sndWrong1Bella.play();
		} else if (intRandomWrongSnd == 2) {
			playSceneActivity.sndWrong2Bella.play();
		} else {
			playSceneActivity.sndWrong3Bella.play();
		}

		Log.d("numberOfWrongObjects", numberOfWrongObjects + "");

		if (objectno == 2) {
			if (sndObjIncorrect2.isLoaded()) {
				Log.i("sndObjIncorrect", "here 5");
				sndObjIncorrect2.play();
			}
		} else {
			if (sndObjIncorrect.isLoaded()) {
				Log.i("sndObjIncorrect", "here 5");
				sndObjIncorrect.play();
			}
		}

		showIncorrectAnim();
	}
	
	/**
	 * Loads the spoken name at arrObjectsAnimalSounds[sound_index] into sndObjIncorrect, built
	 * from the same sfx/allanimals/ path as the object clips. A failed load is printed and
	 * swallowed, leaving the field as it was.
	 */
	public void wrongObjectSound(int sound_index) {
		SoundFactory.setAssetBasePath("sfx/");
		try {
			sndObjIncorrect = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/" +"allanimals/" + arrObjectsAnimalSounds[sound_index],
							_context));
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as wrongObjectSound but fills sndObjIncorrect2, the clip played when a wrong sprite's
	 * handler passes object number 2.
	 */
	public void wrongObjectSound2(int sound_index) {
		SoundFactory.setAssetBasePath("sfx/");
		try {
			sndObjIncorrect2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/" +"allanimals/" + arrObjectsAnimalSounds[sound_index],
							_context));
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
