/*
 * Runs one round of a colour-finding game. An item picture is split into two or three tinted part
 * sprites, a question names the colour of one of them, and the child taps the matching part.
 * loadResources picks the screen-size parameters, the item, the part count, distinct colours and
 * the target, then loads textures and sounds. applyResources creates the single-thread scheduler
 * and builds the scene, and startGame schedules the spoken question and unlocks input after six
 * seconds. Part taps go to findResult, which either shakes the item or plays the correct-answer
 * chain that ends in changeScene, and the flags isAnimating, isGameOver and isQuesRepeating,
 * shared by touch handlers, animation listeners and the scheduler thread, gate part taps and
 * question repeats.
 */
package com.talledor.specialday;

import android.graphics.Point;
import android.util.Log;

import com.melrabex.CommonVariables;
import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.MyApp;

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
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

/**
 * All round state lives in fields filled by loadResources and read by createScene and the touch
 * handlers, so loadResources must run before applyResources.
 */
public class ColorGameSceneSpecialDay extends ManageableSceneSpecialDay implements
		IManageableSceneSpecialDay {

	/**
	 * Created anew in loadResources; every draw below uses nextInt(max - min + 1) + min, which
	 * gives an inclusive range, e.g. min 1 and max 2 yield 1 or 2.
	 */
	Random random;
	/**
	 * Inclusive range of background variants; the drawn number is appended to the background file
	 * name, so 1 or 2 selects one of two jpg files.
	 */
	int min = 1;
	int max = 2;
	int intRandomBG;
	/**
	 * Glyph size set by setParameter from the screen type, from 20 on small up to 36 on xlarge.
	 */
	int intSizeFont;

	int intMinElement = 0;
	/**
	 * Upper bound of the item index, inclusive: 0..10 covers the eleven entries of the item name,
	 * image and sound arrays.
	 */
	int intMaxElement = 10;
	/**
	 * Index into arrColorAnimalImageName, arrColorAnimalName, arrColorAnimalNameSnd and
	 * arrAnimalPoints, so all four must keep the same item order.
	 */
	int intRandomEle;
	/**
	 * Highest part index, not the count: 2 gives three parts and a three-slot arrRandomColor, 1
	 * gives two parts for item 4.
	 */
	int intParts;

	int intMinPart = 0;
	int intMaxPart = 2;

	// Got Random Colors
	int intMinColor = 0;
	/**
	 * Palette indices drawn by GetRandomColor; 0..7 reaches only the eight named colours, so white
	 * and black at indices 8 and 9 of arrColor are never given to a part.
	 */
	int intMaxColor = 7;
	/**
	 * Palette index per part, slot k belonging to the part tagged k + 1; GetRandomColor keeps its
	 * entries distinct.
	 */
	int[] arrRandomColor;

	/**
	 * Index into arrRandomColor, not into the palette: the target colour is
	 * arrColor[arrRandomColor[intSelectedColor]], with the slot drawn from 0..intParts.
	 */
	int intSelectedColor;
	int intMinColorSelected = 0;
	int intMaxColorSelected = 7;

	/**
	 * Chooses between the two Bella animation variants, 1 or 2, for both correct and incorrect
	 * feedback.
	 */
	int intSelectedRandomAnim;
	int intMinRandomAnim = 1;
	int intMaxRandomAnim = 2;

	int intSelectedCorrectSnd;
	int intMinCorrectSnd = 1;
	/**
	 * loadResources lowers this to 19 before any draw, so the praise clips that can load are
	 * BNBBellaRight1 to BNBBellaRight19.
	 */
	int intMaxCorrectSnd = 21;

	/**
	 * Coloured backing box behind the question text; created with zero size in createScene and
	 * sized in CreateQuestion.
	 */
	Rectangle rectTextBG;

	/**
	 * These four arrays are indexed by palette index and follow the order of the first eight
	 * entries of arrColor: brown, purple, pink, orange, blue, yellow, green, red.
	 */
	String[] arrColorSound;
	String[] arrColorQuesSnd;
	String[] arrIncorrectColorSnd;
	String[] arrColorNames;

	// Height & Width are Of Elements of Sprite
	int texEleWidth;
	/**
	 * Size of the atlas for the whole item picture; the part atlases take their size from this
	 * atlas as well.
	 */
	int texEleHeight;
	int texElePartWidth;
	int texElePartHeight;

	// Executor for the delayed question sounds
	ScheduledExecutorService exec;

	/**
	 * Palette of ten tints; findResult recognises the tapped part by comparing its tint's red,
	 * green and blue against the target entry, so the eight part colours must stay pairwise
	 * distinct in RGB.
	 */
	Color[] arrColor;

	/**
	 * True while the scene is built or a feedback animation runs; findResult ignores taps while it
	 * is set, and the incorrect animation's end or startGame's five-second task clears it.
	 */
	boolean isAnimating;

	/**
	 * True from loadResources until startGame's six-second task, and again after a correct answer;
	 * it blocks both part taps and question repeats, so a round ends at its first correct tap.
	 */
	boolean isGameOver;
	/**
	 * Set while the question audio plays so repeated taps on Bella do not overlap it; cleared by a
	 * delayed task on the scheduler thread.
	 */
	boolean isQuesRepeating;

	Font font;

	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;

	/**
	 * Whole-item sprite; the part sprites are its children, so their positions from
	 * arrAnimalPoints are offsets from its top-left corner.
	 */
	Sprite sptAnimal;

	/**
	 * Part sprites tagged 1 to 3; only the first intParts + 1 of them are built in createScene.
	 */
	Sprite sptAnimalPart1;
	Sprite sptAnimalPart2;
	Sprite sptAnimalPart3;

	/**
	 * Question clip for the target colour; together with sndAnimalName it forms the spoken
	 * question.
	 */
	Sound sndQues;
	/**
	 * Clips played when a part is tapped wrongly, each naming that part's own colour; findResult
	 * picks one by the part's tag 1, 2 or 3.
	 */
	Sound sndIncorrectColor1;
	Sound sndIncorrectColor2;
	Sound sndIncorrectColor3;
	/**
	 * Colour-confirmation clip for the target, while sndCorrect holds a randomly chosen praise
	 * clip from Bella.
	 */
	Sound sndCorrectColor;
	Sound sndCorrect;

	// Animal Name Sound

	String[] arrColorAnimalImageName;
	/**
	 * Indexed by intRandomEle in parallel with the image and name arrays; the chosen file is
	 * loaded into sndAnimalName.
	 */
	String[] arrColorAnimalNameSnd;
	String[] arrColorAnimalName;
	Sound sndAnimalName;

	/**
	 * Idle helper character; tapping it replays the question, and it is hidden while a correct or
	 * incorrect overlay animation plays in its place.
	 */
	private AnimatedSprite sptBella;

	/**
	 * Only passes the activity and host scene up; all loading waits for loadResources.
	 */
	public ColorGameSceneSpecialDay(
			final BaseGameActivity pManageableSceneActivity,
			final PlaySceneSpecialDayActivity pScene) {
		super(pManageableSceneActivity, pScene);
	}

	/**
	 * Resets every range and flag before drawing so a reused instance starts from the same bounds;
	 * setParameter must run before loadColorGameResources, which reads the font size, atlas size
	 * and point table it sets.
	 */
	@Override
	public void loadResources() {
		Log.i("Screen", "color");
		Log.d("Scene", "Color");
		random = new Random();
		min = 1;
		max = 2;
		intMinElement = 0;
		intMaxElement = 10;
		intMinPart = 0;
		intMaxPart = 2;
		intMinColor = 0;
		intMaxColor = 7;
		intMinRandomAnim = 1;
		intMaxRandomAnim = 2;
		// Both flags start true so no tap or repeat is accepted until startGame's six-second task
		// clears them.
		isQuesRepeating = true;
		isGameOver = true;
		intMinCorrectSnd = 1;
		// Replaces the field's initial 21; see intSelectedCorrectSnd.
		intMaxCorrectSnd = 19;

		setParameter();

		// Eleven items; loadColorGameResources loads name.png for the whole picture and name1.png,
		// name2.png and, for three-part items, name3.png from the parts folder.
		arrColorAnimalImageName = new String[] { "spday_bag",
				"spday_cheese", "spday_chocolate", "spday_ghost",
				"spday_hat", "spday_roof", "spday_scalf", "spday_signal",
				"spday_tent", "spday_umbrella", "spday_wallet" };

		// Display names used in the question text; index 4 shows CAP for the hat image.
		arrColorAnimalName = new String[] { "BAG", "CHEESE", "CHOCOLATE",
				"GHOST", "CAP", "ROOF", "SCARF", "SIGNAL", "TENT",
				"UMBRELLA", "WALLET" };

		arrColorSound = new String[] { "thatsbrown.ogg", "thatspurple.ogg",
				"thatspink.ogg", "thatsorange.ogg", "thatsblue.ogg",
				"thatsyellow.ogg", "thatsgreen.ogg", "thatsred.ogg" };

		arrColorQuesSnd = new String[] { "correct_BROWN.ogg",
				"correct_PURPLE.ogg", "correct_PINK.ogg",
				"correct_ORANGE.ogg", "correct_BLUE.ogg",
				"correct_YELLOW.ogg", "correct_GREEN.ogg", "correct_RED.ogg" };

		arrIncorrectColorSnd = new String[] { "incorrect_BROWN.ogg",
				"incorrect_PURPLE.ogg", "incorrect_PINK.ogg",
				"incorrect_ORANGE.ogg", "incorrect_BLUE.ogg",
				"incorrect_YELLOW.ogg", "incorrect_GREEN.ogg",
				"incorrect_RED.ogg" };

		arrColorNames = new String[] { "BROWN", "PURPLE", "PINK", "ORANGE",
				"BLUE", "YELLOW", "GREEN", "RED" };
		arrColorAnimalNameSnd = new String[] { "Bag.ogg", "cheese.ogg",
				"chocolate.ogg", "ghost.ogg", "cap.ogg", "roof.ogg",
				"scarf.ogg", "Signal.ogg", "tent.ogg", "umbrella.ogg",
				"wallet.ogg" };

		// Each channel is divided by 255 as a float so the tint lies between 0 and 1, e.g. brown
		// 126, 53, 2 becomes about 0.494, 0.208, 0.008.
		final Color colorBrown = new Color((float) 126 / 255,
				(float) 53 / 255, (float) 2 / 255);
		final Color colorPuple = new Color((float) 144 / 255,
				(float) 0 / 255, (float) 237 / 255);
		final Color colorPink = new Color((float) 238 / 255,
				(float) 0 / 255, (float) 156 / 255);
		final Color colorOrange = new Color((float) 255 / 255,
				(float) 150 / 255, (float) 2 / 255);
		final Color colorBlue = new Color((float) 1 / 255,
				(float) 49 / 255, (float) 235 / 255);
		final Color colorYellow = new Color((float) 255 / 255,
				(float) 246 / 255, (float) 1 / 255);
		final Color colorGreen = new Color((float) 31 / 255,
				(float) 221 / 255, (float) 1 / 255);
		final Color colorRed = new Color((float) 228 / 255,
				(float) 0 / 255, (float) 1 / 255);
		final Color colorWhite = new Color((float) 255 / 255,
				(float) 255 / 255, (float) 255 / 255);
		final Color colorBlack = new Color((float) 0 / 255, (float) 0 / 255,
				(float) 0 / 255);

		// loadColorGameResources assigns both bounds again after it decides intParts, and only
		// that later value feeds the target draw.
		intMinColorSelected = 0;

		intMaxColorSelected = intParts;

		// Indices 0..7 line up with arrColorNames and the sound-name arrays; part tints and
		// findResult reach this array only through arrRandomColor.
		arrColor = new Color[] { colorBrown, colorPuple, colorPink,
				colorOrange, colorBlue, colorYellow, colorGreen, colorRed,
				colorWhite, colorBlack };

		// Textures first, then sounds: loadColorGameSound reads arrRandomColor, intSelectedColor
		// and intRandomEle, which loadColorGameResources draws.
		loadColorGameResources();
		loadColorGameSound();
	}

	/**
	 * Holds the part offsets for one item: slot k is where the part tagged k + 1 sits inside the
	 * item sprite.
	 */
	public class clsPoints {
		Point[] arrPartsPoints;
	}

	/**
	 * Filled by one of the point-table builders in setParameter and read in createScene with
	 * intRandomEle as the index.
	 */
	ArrayList<clsPoints> arrAnimalPoints;

	BitmapTextureAtlas animalTexture;
	ITextureRegion animalTextureRegion;

	BitmapTextureAtlas animalPart1Texture;
	ITextureRegion animalPart1TextureRegion;

	BitmapTextureAtlas animalPart2Texture;
	ITextureRegion animalPart2TextureRegion;

	BitmapTextureAtlas animalPart3Texture;
	ITextureRegion animalPart3TextureRegion;

	/**
	 * The scheduler is created here, so startGame and repeatSound may only run after this; its
	 * single thread runs the delayed sound tasks in the order of their delays.
	 */
	@Override
	public void applyResources() {
		exec = Executors.newScheduledThreadPool(1);
		createScene();
		Log.d("Current Game", "BNBColorsGame - SD");
	}

	/**
	 * Makes the random choices of the round and loads its textures; for example intRandomEle 7
	 * gives intParts 2, three distinct colours, a target slot from 0 to 2, and loads
	 * spday_signal.png plus its part images 1, 2 and 3.
	 */
	public void loadColorGameResources() {
		// Background variant 1 or 2 from min and max.
		intRandomBG = random.nextInt((max - min) + 1) + min;
		intRandomEle = random.nextInt((intMaxElement - intMinElement) + 1)
				+ intMinElement;
		// Item 4 is drawn in two parts and every other item in three; createScene and cleanUp
		// follow this same split through intParts.
		if (intRandomEle == 4) {
			intMaxPart = 1;
			intMinPart = 0;
			intParts = 1;
		} else {
			intParts = 2;
		}
		// Must run after intParts is set, since the colour array is sized intParts + 1.
		GetRandomColor();

		intMinColorSelected = 0;

		intMaxColorSelected = intParts;

		// Target slot in 0..intParts, e.g. 0, 1 or 2 for a three-part item, later turned into a
		// palette index through arrRandomColor.
		intSelectedColor = random.nextInt((intMaxColorSelected - intMinColorSelected) + 1)
				+ intMinColorSelected;

		// The background atlas has the camera's size and the image is placed at its origin.
		sceneBackgroudTexture = new BitmapTextureAtlas(_context
				.getTextureManager(), playSceneActivity.CAMERA_WIDTH,
				playSceneActivity.CAMERA_HEIGHT);

		// The file name ends in the drawn variant, e.g. Spday_color_bg2.jpg, under the folder
		// named by playSceneActivity.strBasePath.
		FileBitmapTextureAtlasSource sceneBGSource = FileBitmapTextureAtlasSource
				.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
						+ "gfx/"
						+ playSceneActivity.strBasePath
						+ "Spday_color_bg"
						+ intRandomBG + ".jpg", _context));

		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromSource(sceneBackgroudTexture, sceneBGSource, 0, 0);
		sceneBackgroudTexture.load();
		// The font atlas is 256 by 256 pixels and the glyph size comes from setParameter, so
		// intSizeFont must be set before this call.
		font = FontFactory.createFromAsset(_context.getFontManager(), _context
				.getTextureManager(), 256, 256, _context.getAssets(),
				"font/vagbndb.ttf", intSizeFont, true, -1);
		font.load();
		// Premultiplied-alpha bilinear filtering is used for the transparent PNG item and part
		// images.
		animalTexture = new BitmapTextureAtlas(_context.getTextureManager(),
				texEleWidth, texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		FileBitmapTextureAtlasSource animBGSource = FileBitmapTextureAtlasSource
				.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
						+ "gfx/"
						+ playSceneActivity.strBasePath
						+ "color_anim/"
						+ arrColorAnimalImageName[intRandomEle] + ".png",
						_context));

		animalTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromSource(animalTexture, animBGSource, 0, 0);
		animalTexture.load();

		// Runs intParts + 1 times and loop index i loads the part file with suffix i + 1, so a
		// two-part item never loads a third part texture.
		for (int i = 0; i <= intParts; i++) {
			Log.i("TAG", "here " + intParts);
			if (i == 0) {
				// Each part atlas takes the item atlas's size so a part image can be as large as
				// the whole picture.
				animalPart1Texture = new BitmapTextureAtlas(_context
						.getTextureManager(), animalTexture.getWidth(),
						animalTexture.getHeight(), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				FileBitmapTextureAtlasSource animalPart1BGSource = FileBitmapTextureAtlasSource
						.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
								+ "gfx/"
								+ playSceneActivity.strBasePath
								+ "color_anim/parts/"
								+ arrColorAnimalImageName[intRandomEle]
								+ "1.png", _context));

				animalPart1TextureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromSource(animalPart1Texture,
								animalPart1BGSource, 0, 0);
				animalPart1Texture.load();
			} else if (i == 1) {
				animalPart2Texture = new BitmapTextureAtlas(_context
						.getTextureManager(), animalTexture.getWidth(),
						animalTexture.getHeight(), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				FileBitmapTextureAtlasSource animalPart2BGSource = FileBitmapTextureAtlasSource
						.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
								+ "gfx/"
								+ playSceneActivity.strBasePath
								+ "color_anim/parts/"
								+ arrColorAnimalImageName[intRandomEle]
								+ "2.png", _context));

				animalPart2TextureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromSource(animalPart2Texture,
								animalPart2BGSource, 0, 0);
				animalPart2Texture.load();
			} else {
				animalPart3Texture = new BitmapTextureAtlas(_context
						.getTextureManager(), animalTexture.getWidth(),
						animalTexture.getHeight(), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				FileBitmapTextureAtlasSource animalPart3BGSource = FileBitmapTextureAtlasSource
						.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
								+ "gfx/"
								+ playSceneActivity.strBasePath
								+ "color_anim/parts/"
								+ arrColorAnimalImageName[intRandomEle]
								+ "3.png", _context));

				animalPart3TextureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromSource(animalPart3Texture,
								animalPart3BGSource, 0, 0);
				animalPart3Texture.load();
			}

		}
	}

	/**
	 * A failing load is printed and ends the remaining loads in this block, leaving the later
	 * sound fields with their previous value.
	 */
	public void loadColorGameSound() {
		try {
			// Colour clips are found through the target's palette index, e.g. arrRandomColor {3,
			// 6, 1} with intSelectedColor 1 gives index 6, so correct_GREEN.ogg here and
			// thatsgreen.ogg for sndCorrectColor.
			sndQues = SoundFactory.createSoundFromFile(_context.getEngine()
					.getSoundManager(), CommonVariables
					.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
							+ "sfx/ColorSound/"
							+ arrColorQuesSnd[arrRandomColor[intSelectedColor]],
							_context));

			sndAnimalName = SoundFactory.createSoundFromFile(_context
					.getEngine().getSoundManager(), CommonVariables
					.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
							+ "sfx/allanimals/"
							+ arrColorAnimalNameSnd[intRandomEle], _context));

			sndCorrectColor = SoundFactory.createSoundFromFile(_context
					.getEngine().getSoundManager(), CommonVariables
					.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
							+ "sfx/ColorSound/"
							+ arrColorSound[arrRandomColor[intSelectedColor]],
							_context));

			// Praise clip number in 1..19, e.g. 7 loads BNBBellaRight7.ogg.
			intSelectedCorrectSnd = random
					.nextInt((intMaxCorrectSnd - intMinCorrectSnd) + 1)
					+ intMinCorrectSnd;

			sndCorrect = SoundFactory.createSoundFromFile(_context.getEngine()
					.getSoundManager(), CommonVariables
					.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
							+ "sfx/Bella/BNBBellaRight"
							+ intSelectedCorrectSnd + ".ogg", _context));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the scene in attach order, which is also draw order among siblings of equal z-index:
	 * background, item with its parts, text box, question text, Bella, then the info and home
	 * buttons.
	 */
	public void createScene() {

		// isAnimating is held true during construction and cleared near the end; isGameOver from
		// loadResources still blocks taps until startGame unlocks them.
		isAnimating = true;

		isAnimating = true;

		Sprite sptBG = new Sprite(0, 0, sceneBackgroudTexureRegion, _context
				.getEngine().getVertexBufferObjectManager());
		registerTouchArea(sptBG);
		attachChild(sptBG);
		// This starting position is replaced once the parts are attached.
		sptAnimal = new Sprite(250, 200, animalTextureRegion, _context
				.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		attachChild(sptAnimal);

		/* Rectangle Background for Text */
		rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine()
				.getVertexBufferObjectManager());
		// Attached before the question text, which CreateQuestion adds later, so the box draws
		// behind it.
		attachChild(rectTextBG);

		clsPoints objPoints = new clsPoints();

		// Offsets for the drawn item; with the normal table and item 0 the three parts sit at
		// 75,180, 65,105 and 17,20 inside the item sprite.
		objPoints = arrAnimalPoints.get(intRandomEle);

		Log.d("intSelectedColor", "intSelectedColor" + intSelectedColor);
		// Each part gets its own palette tint, a tag with its number for findResult, its
		// wrong-answer clip, a touch registration and a place as a child of the item sprite.
		for (int i = 0; i <= intParts; i++) {
			if (i == 0) {
				sptAnimalPart1 = new Sprite(objPoints.arrPartsPoints[0].x,
						objPoints.arrPartsPoints[0].y, animalPart1TextureRegion,
						_context.getEngine().getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						// Only the press reaches findResult, so a tap is judged once and not again
						// on move or release.
						if (pSceneTouchEvent.isActionDown()) {
							findResult(sptAnimalPart1);
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				// The tint is how findResult later recognises this part, so it must come straight
				// from an arrColor entry.
				sptAnimalPart1.setColor(arrColor[arrRandomColor[0]]);
				sptAnimalPart1.setTag(1);
				// The wrong-answer clip names this part's own colour, e.g. palette index 2 loads
				// thatspink.ogg.
				loadIncorrect1Snd(arrRandomColor[0]);
				registerTouchArea(sptAnimalPart1);
				sptAnimal.attachChild(sptAnimalPart1);
				sptAnimalPart1.setZIndex(0);
			} else if (i == 1) {
				sptAnimalPart2 = new Sprite(objPoints.arrPartsPoints[1].x,
						objPoints.arrPartsPoints[1].y, animalPart2TextureRegion,
						_context.getEngine().getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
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
				// Item 4 has only two parts, and in the normal point table its third slot is
				// empty.
				if (intRandomEle != 4) {
					sptAnimalPart3 = new Sprite(objPoints.arrPartsPoints[2].x,
							objPoints.arrPartsPoints[2].y,
							animalPart3TextureRegion, _context.getEngine()
									.getVertexBufferObjectManager()) {
						@Override
						public boolean onAreaTouched(
								TouchEvent pSceneTouchEvent,
								float pTouchAreaLocalX, float pTouchAreaLocalY) {
							if (pSceneTouchEvent.isActionDown()) {
								Log.d("sptAnimalPart3 : ", "check here..");
								findResult(sptAnimalPart3);
							}
							return super.onAreaTouched(pSceneTouchEvent,
									pTouchAreaLocalX, pTouchAreaLocalY);
						}
					};
					sptAnimalPart3.setColor(arrColor[arrRandomColor[2]]);
					sptAnimalPart3.setTag(3);
					loadIncorrect3Snd(arrRandomColor[2]);
					// Z-index 100 puts the third part above the parts at 0 once sortChildren runs.
					sptAnimalPart3.setZIndex(100);
					sptAnimal.attachChild(sptAnimalPart3);
					registerTouchArea(sptAnimalPart3);
				}
			}

		}
		sptAnimal.setZIndex(0);
		// Applies the z-indices set above; without sorting, children draw in attach order.
		sptAnimal.sortChildren();
		this.setZIndex(0);

		// Centres the item horizontally with its bottom 50 pixels above the screen bottom, e.g.
		// camera 1280 by 800 and item 600 by 400 gives position 340, 350.
		sptAnimal.setPosition(
				(playSceneActivity.CAMERA_WIDTH / 2) - sptAnimal.getWidth()
						/ 2, playSceneActivity.CAMERA_HEIGHT
						- sptAnimal.getHeight() - 50);

		// Must run after rectTextBG exists, since it colours and sizes that box.
		CreateQuestion();

		// Bella's position and frames come from the host activity, and the overlay animations in
		// showCorrectAnim and showIncorrectAnim reuse her coordinates.
		sptBella = new AnimatedSprite(playSceneActivity.intBNBPosX,
				playSceneActivity.intBNBPosY, playSceneActivity.regBella,
				_context.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Repeats on release and returns true so the touch is consumed here; repeatSound
				// itself ignores the tap while the question plays or before the round starts.
				if (pSceneTouchEvent.isActionUp()) {
					repeatSound();
				}

				return true;
			}
		};
		attachChild(sptBella);
		registerTouchArea(sptBella);
		// Loops the idle frames; changeScene stops them before cleanup.
		sptBella.animate(playSceneActivity.repeatDuration,
				playSceneActivity.repeatCommon, true);

		// Construction is done, but part taps stay blocked by isGameOver until startGame's
		// six-second task.
		isAnimating = false;

		// Info button at the top-left corner; its touches are not gated by the round's flags.
		Sprite sptInfoIcon = new Sprite(

				0, 0, playSceneActivity.infoBtnTexureRegion, _context
						.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					CommomVariableClasses.openInfoScreen(_context);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		sptInfoIcon.setCullingEnabled(true);
		sptInfoIcon.setWidth(MyApp.COMMON_WIDTH);
		sptInfoIcon.setHeight(MyApp.COMMON_HEIGHT);
		this.attachChild(sptInfoIcon);

		this.registerTouchArea(sptInfoIcon);

		// Home button
		Sprite sptExit = new Sprite(0, 0,
				playSceneActivity.homeBtnTexureRegion, _context.getEngine()
						.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "home");
					playSceneActivity.showHomeScreen();
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		sptExit.setCullingEnabled(true);
		sptExit.setWidth(MyApp.COMMON_WIDTH);
		sptExit.setHeight(MyApp.COMMON_HEIGHT);
		this.attachChild(sptExit);
		// Right-aligns the home button: x is the camera width minus the button's width, e.g. 1280
		// minus a 100-pixel button gives 1180.
		sptExit.setPosition(playSceneActivity.CAMERA_WIDTH - sptExit.getWidth(),
				0);
		this.registerTouchArea(sptExit);
	}

	/**
	 * Replays the question and, 4 seconds later, the item name, then accepts the next repeat after
	 * 5 seconds; any exception, such as scheduling on an executor that cleanUp has shut down, is
	 * printed and ignored.
	 */
	public void repeatSound() {
		try {
			// The flag is set before scheduling, so another tap within the next five seconds
			// returns here without replaying.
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
				}, 4, TimeUnit.SECONDS);
				exec.schedule(new Runnable() {
					@Override
					public void run() {
						isQuesRepeating = false;
					}
				}, 5, TimeUnit.SECONDS);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Timeline from the call: question at 1 s, item name and isAnimating cleared at 5 s, part taps
	 * and repeats unlocked at 6 s; exec must already exist from applyResources.
	 */
	public void startGame() {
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
				if (sndAnimalName.isLoaded()) {
					sndAnimalName.play();
				}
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
	 * Builds the question from the target colour name and the item name, e.g. palette index 4 and
	 * item 8 give FIND THE BLUE COLOR ON THE TENT; the text object holds at most 100 characters.
	 */
	public void CreateQuestion() {

		String strQues = "FIND THE "
				+ arrColorNames[arrRandomColor[intSelectedColor]]
				+ " COLOR ON THE " + arrColorAnimalName[intRandomEle];
		Text textQues = new Text(0, 0, font, strQues, 100,
				new TextOptions(HorizontalAlign.CENTER), _context
						.getVertexBufferObjectManager());
		this.attachChild(textQues);
		// Centres the text horizontally and puts its top half its own height below the screen top.
		textQues.setPosition((playSceneActivity.CAMERA_WIDTH / 2)
				- textQues.getWidth() / 2, textQues.getHeight() / 2);

		rectTextBG.setColor((float) 1 / 255, (float) 115 / 255,
				(float) 211 / 255);
		// Padding: the box is 20 pixels wider and 5 taller than the text and shifted 10 left and 5
		// up, so it extends 10 pixels on each side and 5 above, level with the text's bottom.
		rectTextBG.setSize(textQues.getWidth() + 20, textQues.getHeight() + 5);
		rectTextBG.setPosition(textQues.getX() - 10, textQues.getY() - 5);

	}

	// Parts Points For Normal
	public void createPointsArray() {
		// Eleven entries in item order for the normal screen type; each point is a part's pixel
		// offset inside the item sprite.
		arrAnimalPoints = new ArrayList<clsPoints>();

		clsPoints objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point = new Point(75, 180);
		objPoints.arrPartsPoints[0] = point;
		Point point1 = new Point(65, 105);
		objPoints.arrPartsPoints[1] = point1;
		Point point2 = new Point(17, 20);
		objPoints.arrPartsPoints[2] = point2;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point3 = new Point(5, 10);
		objPoints.arrPartsPoints[0] = point3;
		Point point4 = new Point(25, 72);
		objPoints.arrPartsPoints[1] = point4;
		Point point5 = new Point(120, 78);
		objPoints.arrPartsPoints[2] = point5;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point6 = new Point(2, 19);
		objPoints.arrPartsPoints[0] = point6;
		Point point7 = new Point(140, 1);
		objPoints.arrPartsPoints[1] = point7;
		Point point8 = new Point(49, 52);
		objPoints.arrPartsPoints[2] = point8;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point9 = new Point(285, 15);
		objPoints.arrPartsPoints[0] = point9;
		Point point10 = new Point(100, 165);
		objPoints.arrPartsPoints[1] = point10;
		Point point11 = new Point(45, 185);
		objPoints.arrPartsPoints[2] = point11;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		// Item 4 has two parts, so only two of the three slots are filled here.
		Point point12 = new Point(100, 32);
		objPoints.arrPartsPoints[0] = point12;
		Point point13 = new Point(20, 1);
		objPoints.arrPartsPoints[1] = point13;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point14 = new Point(60, 130);
		objPoints.arrPartsPoints[0] = point14;
		Point point15 = new Point(95, 72);
		objPoints.arrPartsPoints[1] = point15;
		Point point16 = new Point(120, 18);
		objPoints.arrPartsPoints[2] = point16;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point17 = new Point(30, 90);
		objPoints.arrPartsPoints[0] = point17;
		Point point18 = new Point(110, 95);
		objPoints.arrPartsPoints[1] = point18;
		Point point19 = new Point(105, 35);
		objPoints.arrPartsPoints[2] = point19;
		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point20 = new Point(20, 15);
		objPoints.arrPartsPoints[0] = point20;
		Point point21 = new Point(24, 59);
		objPoints.arrPartsPoints[1] = point21;
		Point point22 = new Point(20, 38);
		objPoints.arrPartsPoints[2] = point22;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point23 = new Point(300, 60);
		objPoints.arrPartsPoints[0] = point23;
		Point point24 = new Point(340, 60);
		objPoints.arrPartsPoints[1] = point24;
		Point point25 = new Point(270, 45);
		objPoints.arrPartsPoints[2] = point25;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point26 = new Point(53, 5);
		objPoints.arrPartsPoints[0] = point26;
		Point point27 = new Point(160, 65);
		objPoints.arrPartsPoints[1] = point27;
		Point point28 = new Point(85, 60);
		objPoints.arrPartsPoints[2] = point28;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point29 = new Point(1, 48);
		objPoints.arrPartsPoints[0] = point29;
		Point point30 = new Point(57, 1);
		objPoints.arrPartsPoints[1] = point30;
		Point point31 = new Point(110, 75);
		objPoints.arrPartsPoints[2] = point31;

		arrAnimalPoints.add(objPoints);

	}

	// Parts Points For Small
	public void createPointsArraySmall() {
		// Point table for the small screen type, read by item index like the other tables.
		Log.d("Small Called ", "Small");
		arrAnimalPoints = new ArrayList<clsPoints>();

		clsPoints objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point = new Point(1, 29);
		objPoints.arrPartsPoints[0] = point;
		Point point1 = new Point(45, 83);
		objPoints.arrPartsPoints[1] = point1;
		Point point2 = new Point(22, 149);
		objPoints.arrPartsPoints[2] = point2;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point3 = new Point(20, 27);
		objPoints.arrPartsPoints[0] = point3;
		Point point4 = new Point(26, 39);
		objPoints.arrPartsPoints[1] = point4;
		Point point5 = new Point(66, 55);
		objPoints.arrPartsPoints[2] = point5;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point6 = new Point(94, 41);
		objPoints.arrPartsPoints[0] = point6;
		Point point7 = new Point(52, 35);
		objPoints.arrPartsPoints[1] = point7;
		Point point8 = new Point(1, 36);
		objPoints.arrPartsPoints[2] = point8;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point9 = new Point(0, 32);
		objPoints.arrPartsPoints[0] = point9;
		Point point10 = new Point(73, 4);
		objPoints.arrPartsPoints[1] = point10;
		Point point11 = new Point(67, 45);
		objPoints.arrPartsPoints[2] = point11;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point12 = new Point(24, 1);
		objPoints.arrPartsPoints[0] = point12;
		Point point13 = new Point(17, 41);
		objPoints.arrPartsPoints[1] = point13;
		Point point14 = new Point(46, 27);
		objPoints.arrPartsPoints[2] = point14;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point15 = new Point(17, 13);
		objPoints.arrPartsPoints[0] = point15;
		Point point16 = new Point(52, 41);
		objPoints.arrPartsPoints[1] = point16;
		Point point17 = new Point(5, 118);
		objPoints.arrPartsPoints[2] = point17;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point18 = new Point(64, 73);
		objPoints.arrPartsPoints[0] = point18;
		Point point19 = new Point(2, 36);
		objPoints.arrPartsPoints[1] = point19;
		Point point20 = new Point(0, 73);
		objPoints.arrPartsPoints[2] = point20;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point21 = new Point(201, 75);
		objPoints.arrPartsPoints[0] = point21;
		Point point22 = new Point(268, 66);
		objPoints.arrPartsPoints[1] = point22;
		Point point23 = new Point(182, 57);
		objPoints.arrPartsPoints[2] = point23;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point24 = new Point(4, 4);
		objPoints.arrPartsPoints[0] = point24;
		Point point25 = new Point(17, 39);
		objPoints.arrPartsPoints[1] = point25;
		Point point26 = new Point(101, 38);
		objPoints.arrPartsPoints[2] = point26;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point27 = new Point(226, 51);
		objPoints.arrPartsPoints[0] = point27;
		Point point28 = new Point(258, 79);
		objPoints.arrPartsPoints[1] = point28;
		Point point29 = new Point(276, 51);
		objPoints.arrPartsPoints[2] = point29;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point30 = new Point(34, 33);
		objPoints.arrPartsPoints[0] = point30;
		Point point31 = new Point(0, 11);
		objPoints.arrPartsPoints[1] = point31;
		Point point32 = new Point(13, 84);
		objPoints.arrPartsPoints[2] = point32;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point33 = new Point(49, 3);
		objPoints.arrPartsPoints[0] = point33;
		Point point34 = new Point(89, 98);
		objPoints.arrPartsPoints[1] = point34;
		Point point35 = new Point(118, 32);
		objPoints.arrPartsPoints[2] = point35;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point36 = new Point(32, 55);
		objPoints.arrPartsPoints[0] = point36;
		Point point37 = new Point(12, 10);
		objPoints.arrPartsPoints[1] = point37;
		Point point38 = new Point(8, 27);
		objPoints.arrPartsPoints[2] = point38;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point39 = new Point(12, 1);
		objPoints.arrPartsPoints[0] = point39;
		Point point40 = new Point(60, 8);
		objPoints.arrPartsPoints[1] = point40;
		Point point41 = new Point(44, 37);
		objPoints.arrPartsPoints[2] = point41;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point42 = new Point(43, 152);
		objPoints.arrPartsPoints[0] = point42;
		Point point43 = new Point(105, 22);
		objPoints.arrPartsPoints[1] = point43;
		Point point44 = new Point(22, 227);
		objPoints.arrPartsPoints[2] = point44;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point45 = new Point(3, 35);
		objPoints.arrPartsPoints[0] = point45;
		Point point46 = new Point(56, 48);
		objPoints.arrPartsPoints[1] = point46;
		Point point47 = new Point(94, 88);
		objPoints.arrPartsPoints[2] = point47;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point48 = new Point(11, 1);
		objPoints.arrPartsPoints[0] = point48;
		Point point49 = new Point(90, 8);
		objPoints.arrPartsPoints[1] = point49;
		Point point50 = new Point(168, 10);
		objPoints.arrPartsPoints[2] = point50;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point51 = new Point(5, 69);
		objPoints.arrPartsPoints[0] = point51;
		Point point52 = new Point(42, 22);
		objPoints.arrPartsPoints[1] = point52;
		Point point53 = new Point(83, 50);
		objPoints.arrPartsPoints[2] = point53;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point54 = new Point(14, 25);
		objPoints.arrPartsPoints[0] = point54;
		Point point55 = new Point(108, 39);
		objPoints.arrPartsPoints[1] = point55;
		Point point56 = new Point(10, 36);
		objPoints.arrPartsPoints[2] = point56;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point57 = new Point(37, 130);
		objPoints.arrPartsPoints[0] = point57;
		Point point58 = new Point(51, 7);
		objPoints.arrPartsPoints[1] = point58;
		Point point59 = new Point(6, 65);
		objPoints.arrPartsPoints[2] = point59;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point60 = new Point(11, 0);
		objPoints.arrPartsPoints[0] = point60;
		Point point61 = new Point(13, 43);
		objPoints.arrPartsPoints[1] = point61;
		Point point62 = new Point(9, 88);
		objPoints.arrPartsPoints[2] = point62;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point63 = new Point(2, 15);
		objPoints.arrPartsPoints[0] = point63;
		Point point64 = new Point(15, 0);
		objPoints.arrPartsPoints[1] = point64;
		Point point65 = new Point(17, 111);
		objPoints.arrPartsPoints[2] = point65;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point66 = new Point(130, 111);
		objPoints.arrPartsPoints[0] = point66;
		Point point67 = new Point(39, 90);
		objPoints.arrPartsPoints[1] = point67;
		Point point68 = new Point(12, 1);
		objPoints.arrPartsPoints[2] = point68;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[2];

		Point point69 = new Point(5, 4);
		objPoints.arrPartsPoints[0] = point69;
		Point point70 = new Point(14, 87);
		objPoints.arrPartsPoints[1] = point70;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point71 = new Point(1, 11);
		objPoints.arrPartsPoints[0] = point71;
		Point point72 = new Point(48, 32);
		objPoints.arrPartsPoints[1] = point72;
		Point point73 = new Point(109, 5);
		objPoints.arrPartsPoints[2] = point73;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point74 = new Point(45, 103);
		objPoints.arrPartsPoints[0] = point74;
		Point point75 = new Point(115, 99);
		objPoints.arrPartsPoints[1] = point75;
		Point point76 = new Point(14, 3);
		objPoints.arrPartsPoints[2] = point76;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point77 = new Point(12, 33);
		objPoints.arrPartsPoints[0] = point77;
		Point point78 = new Point(29, 0);
		objPoints.arrPartsPoints[1] = point78;
		Point point79 = new Point(29, 37);
		objPoints.arrPartsPoints[2] = point79;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[2];

		Point point80 = new Point(262, 52);
		objPoints.arrPartsPoints[0] = point80;
		Point point81 = new Point(199, 30);
		objPoints.arrPartsPoints[1] = point81;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point82 = new Point(44, 22);
		objPoints.arrPartsPoints[0] = point82;
		Point point83 = new Point(65, 21);
		objPoints.arrPartsPoints[1] = point83;
		Point point84 = new Point(96, 15);
		objPoints.arrPartsPoints[2] = point84;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point85 = new Point(74, 0);
		objPoints.arrPartsPoints[0] = point85;
		Point point86 = new Point(19, 0);
		objPoints.arrPartsPoints[1] = point86;
		Point point87 = new Point(0, 22);
		objPoints.arrPartsPoints[2] = point87;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point88 = new Point(3, 2);
		objPoints.arrPartsPoints[0] = point88;
		Point point89 = new Point(28, 35);
		objPoints.arrPartsPoints[1] = point89;
		Point point90 = new Point(20, 54);
		objPoints.arrPartsPoints[2] = point90;

		arrAnimalPoints.add(objPoints);

	}

	// Parts Points For Large
	public void createPointsArrayLarge() {

		// Point table shared by the large and xlarge screen types; every entry here has three
		// points.
		arrAnimalPoints = new ArrayList<clsPoints>();

		clsPoints objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point = new Point(165, 400);
		objPoints.arrPartsPoints[0] = point;
		Point point1 = new Point(150, 240);
		objPoints.arrPartsPoints[1] = point1;
		Point point2 = new Point(50, 50);
		objPoints.arrPartsPoints[2] = point2;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point3 = new Point(25, 30);
		objPoints.arrPartsPoints[0] = point3;
		Point point4 = new Point(75, 220);
		objPoints.arrPartsPoints[1] = point4;
		Point point5 = new Point(320, 210);
		objPoints.arrPartsPoints[2] = point5;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point6 = new Point(10, 55);
		objPoints.arrPartsPoints[0] = point6;
		Point point7 = new Point(385, 4);
		objPoints.arrPartsPoints[1] = point7;
		Point point8 = new Point(130, 150);
		objPoints.arrPartsPoints[2] = point8;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point9 = new Point(415, 25);
		objPoints.arrPartsPoints[0] = point9;
		Point point10 = new Point(145, 235);
		objPoints.arrPartsPoints[1] = point10;
		Point point11 = new Point(60, 270);
		objPoints.arrPartsPoints[2] = point11;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point12 = new Point(250, 85);
		objPoints.arrPartsPoints[0] = point12;
		Point point13 = new Point(60, 10);
		objPoints.arrPartsPoints[1] = point13;
		Point point14 = new Point(200, 40);
		objPoints.arrPartsPoints[2] = point14;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point15 = new Point(90, 180);
		objPoints.arrPartsPoints[0] = point15;
		Point point16 = new Point(130, 110);
		objPoints.arrPartsPoints[1] = point16;
		Point point17 = new Point(175, 30);
		objPoints.arrPartsPoints[2] = point17;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point18 = new Point(90, 300);
		objPoints.arrPartsPoints[0] = point18;
		Point point19 = new Point(370, 340);
		objPoints.arrPartsPoints[1] = point19;
		Point point20 = new Point(360, 110);
		objPoints.arrPartsPoints[2] = point20;
		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point21 = new Point(40, 35);
		objPoints.arrPartsPoints[0] = point21;
		Point point22 = new Point(47, 120);
		objPoints.arrPartsPoints[1] = point22;
		Point point23 = new Point(40, 70);
		objPoints.arrPartsPoints[2] = point23;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point24 = new Point(430, 100);
		objPoints.arrPartsPoints[0] = point24;
		Point point25 = new Point(477, 90);
		objPoints.arrPartsPoints[1] = point25;
		Point point26 = new Point(380, 80);
		objPoints.arrPartsPoints[2] = point26;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point27 = new Point(110, 5);
		objPoints.arrPartsPoints[0] = point27;
		Point point28 = new Point(400, 170);
		objPoints.arrPartsPoints[1] = point28;
		Point point29 = new Point(210, 150);
		objPoints.arrPartsPoints[2] = point29;

		arrAnimalPoints.add(objPoints);

		objPoints = new clsPoints();
		objPoints.arrPartsPoints = new Point[3];

		Point point30 = new Point(5, 150);
		objPoints.arrPartsPoints[0] = point30;
		Point point31 = new Point(180, 2);
		objPoints.arrPartsPoints[1] = point31;
		Point point32 = new Point(375, 265);
		objPoints.arrPartsPoints[2] = point32;

		arrAnimalPoints.add(objPoints);

	}

	/**
	 * Draws one distinct palette index per part into a new array of intParts + 1 slots. Example
	 * with three slots: a first draw of 0 matches the unfilled zeros and is redrawn, draws 5 and 2
	 * fill slots 0 and 1, a later 5 is rejected, and a 0 for the last slot matches only zero slots
	 * and is accepted, giving {5, 2, 0}.
	 */
	public void GetRandomColor() {
		arrRandomColor = new int[intParts + 1];

		// Retries until the slot gets a color not already used; color 0 is the
		// array's initial value, so it is only accepted for the last slot
		for (int i = 0; i < arrRandomColor.length;) {

			int rand = random.nextInt((intMaxColor - intMinColor) + 1)
					+ intMinColor;

			boolean blnIsSame = true;
			for (int j = 0; j < arrRandomColor.length; j++) {
				if (arrRandomColor[j] == rand) {

					blnIsSame = false;

					if (i == arrRandomColor.length - 1 && arrRandomColor[j] == 0) {
						blnIsSame = true;
					}
				}

			}
			// Only an accepted draw advances i; with eight colours and at most three slots a
			// fitting draw always exists, so the loop keeps retrying until one comes.
			if (blnIsSame) {
				arrRandomColor[i] = rand;
				Log.d("arrRandomColor", "" + arrRandomColor[i]);
				i++;
			}

		}

	}

	/**
	 * Judges one tap by comparing the tapped part's tint channel by channel with the target
	 * palette colour; taps while isAnimating or isGameOver is set are ignored.
	 */
	public void findResult(Sprite objSpt) {
		Log.d("Sprite.getColor","" +  objSpt.getColor());

		Log.d("arrColor","[intSelectedColor]" +  arrColor[arrRandomColor[intSelectedColor]]);
		if (!isAnimating && !isGameOver) {
			// Each part tint was set from its own arrColor entry and the entries differ in RGB, so
			// only the target part can match.
			if (arrColor[arrRandomColor[intSelectedColor]].getRed() == objSpt
					.getColor().getRed()
					&& arrColor[arrRandomColor[intSelectedColor]].getGreen() == objSpt
							.getColor().getGreen()
					&& arrColor[arrRandomColor[intSelectedColor]].getBlue() == objSpt
							.getColor().getBlue()) {

				if (!isGameOver) {

					Log.d("findResult","findResult .. Check");

					// Correct tap: sparkle over the part, magic and colour-confirmation sounds,
					// and both flags set so nothing more is accepted; the rest continues from the
					// sparkle's animation listener.
					showMagicAnim(objSpt);
					playSceneActivity.sndBNBMagic.play();
					if (sndCorrectColor.isLoaded()) {
						sndCorrectColor.play();
					}
					isAnimating = true;
					isGameOver = true;
				}

			} else {
				// Wrong tap: shake the item and play the tapped part's own colour clip, chosen by
				// its tag.
				spriteAnim();
				if (objSpt.getTag() == 1) {
					if (sndIncorrectColor1.isLoaded()) {
						sndIncorrectColor1.play();
					}
				} else if (objSpt.getTag() == 2) {
					if (sndIncorrectColor2.isLoaded()) {
						sndIncorrectColor2.play();
					}
				} else if (objSpt.getTag() == 3) {
					if (sndIncorrectColor3.isLoaded()) {
						sndIncorrectColor3.play();
					}
				}

			}
		}

	}

	/**
	 * Loads the wrong-answer clip for part 1; the parameter is a palette index and hides the field
	 * of the same name, and the loaders for parts 2 and 3 differ only in the field they fill.
	 */
	public void loadIncorrect1Snd(int intSelectedColor) {

		try {
			sndIncorrectColor1 = SoundFactory.createSoundFromFile(_context
					.getEngine().getSoundManager(), CommonVariables
					.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
							+ "sfx/ColorSound/"
							+ arrColorSound[intSelectedColor], _context));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadIncorrect2Snd(int intSelectedColor) {

		try {
			sndIncorrectColor2 = SoundFactory.createSoundFromFile(_context
					.getEngine().getSoundManager(), CommonVariables
					.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
							+ "sfx/ColorSound/"
							+ arrColorSound[intSelectedColor], _context));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadIncorrect3Snd(int intSelectedColor) {

		try {
			sndIncorrectColor3 = SoundFactory.createSoundFromFile(_context
					.getEngine().getSoundManager(), CommonVariables
					.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
							+ "sfx/ColorSound/"
							+ arrColorSound[intSelectedColor], _context));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Places a sparkle centred on the tapped part; since parts are children of the item sprite,
	 * the scene position is the item's position plus the part offset, e.g. item at 400,300, part
	 * at 75,180 sized 100 by 60 and sparkle 200 by 200 give 425, 410.
	 */
	public void showMagicAnim(final Sprite pSptAnimal) {
		final AnimatedSprite spriteAnim = new AnimatedSprite(
				pSptAnimal.getX(), pSptAnimal.getY(),
				playSceneActivity.regMagic, _context
						.getVertexBufferObjectManager());
		this.attachChild(spriteAnim);

		spriteAnim.setPosition((sptAnimal.getX() + pSptAnimal.getX())
				- spriteAnim.getWidth() / 2 + pSptAnimal.getWidth() / 2,
				(sptAnimal.getY() + pSptAnimal.getY())
						- spriteAnim.getHeight() / 2
						+ pSptAnimal.getHeight() / 2);

		// Loop count 0 plays the frames once, after which the listener hides the sparkle and
		// starts Bella's correct animation.
		spriteAnim.animate(playSceneActivity.commonMagicSpped, 0,
				new AnimatedSprite.IAnimationListener() {

					@Override
					public void onAnimationStarted(
							AnimatedSprite pAnimatedSprite,
							int pInitialLoopCount) {

					}

					@Override
					public void onAnimationLoopFinished(
							AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
							int pNewFrameIndex) {
						Log.d("onAnimationLoopFinished",
								"onAnimationLoopFinished");
					}

					@Override
					public void onAnimationFrameChanged(
							AnimatedSprite pAnimatedSprite,
							int pOldFrameIndex, int pNewFrameIndex) {

					}

					@Override
					public void onAnimationFinished(
							AnimatedSprite pAnimatedSprite) {
						spriteAnim.setVisible(false);
						showCorrectAnim();
					}
				});
	}

	/**
	 * Shakes the item: each step turns 3 degrees in 0.05 s, one left-right swing takes 0.2 s and
	 * four loops last 0.8 s, while isAnimating blocks taps until showIncorrectAnim's listener
	 * clears it.
	 */
	public void spriteAnim() {
		isAnimating = true;

		RotationModifier ra = null, rb = null, rc = null, rd = null;
		SequenceEntityModifier seqEntMod;
		ra = new RotationModifier(0.05f, 0, -3.0f);
		rb = new RotationModifier(0.05f, -3f, 0.0f);
		rc = new RotationModifier(0.05f, 0, 3.0f);
		rd = new RotationModifier(0.05f, 3.0f, 0.0f);
		seqEntMod = new SequenceEntityModifier(ra, rb, rc, rd);
		LoopEntityModifier loopMod = new LoopEntityModifier(seqEntMod, 4);
		sptAnimal.registerEntityModifier(loopMod);

		showIncorrectAnim();
	}

	/**
	 * Plays praise and one of two Bella correct animations at her position with her idle sprite
	 * hidden, at 150 ms per frame and played once; then Bella returns and changeScene ends the
	 * round.
	 */
	public void showCorrectAnim() {
		if (sndCorrect.isLoaded()) {
			sndCorrect.play();
		}
		// Draws 1 or 2 from the bounds 1 and 2.
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim
				- intMinRandomAnim + 1)
				+ intMinRandomAnim;

		AnimatedSprite spriteAnimBellaCorrect;

		if (intSelectedRandomAnim == 1) {
			spriteAnimBellaCorrect = new AnimatedSprite(sptBella.getX(),
					sptBella.getY(), playSceneActivity.regBellaCorrect1,
					_context.getVertexBufferObjectManager());
		} else {
			spriteAnimBellaCorrect = new AnimatedSprite(sptBella.getX(),
					sptBella.getY(), playSceneActivity.regBellaCorrect2,
					_context.getVertexBufferObjectManager());
		}

		final AnimatedSprite spriteAnimBellaIncorrect = spriteAnimBellaCorrect;
		this.attachChild(spriteAnimBellaCorrect);
		sptBella.setVisible(false);
		spriteAnimBellaCorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {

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
				spriteAnimBellaIncorrect.stopAnimation();
				spriteAnimBellaIncorrect.setVisible(false);
				sptBella.setVisible(true);
				sptBella.stopAnimation();
				// Runs inside the animation callback, after the overlay is hidden and Bella is
				// shown again.
				changeScene();
			}
		});
	}

	/**
	 * Same overlay pattern as showCorrectAnim with the incorrect frames; its end clears
	 * isAnimating, which reopens taps because isGameOver stays false after a wrong answer.
	 */
	public void showIncorrectAnim() {
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim
				- intMinRandomAnim + 1)
				+ intMinRandomAnim;

		AnimatedSprite spriteAnimBellaCorrect;

		if (intSelectedRandomAnim == 1) {
			spriteAnimBellaCorrect = new AnimatedSprite(sptBella.getX(),
					sptBella.getY(), playSceneActivity.regBellaIncorrect1,
					_context.getVertexBufferObjectManager());
		} else {
			spriteAnimBellaCorrect = new AnimatedSprite(sptBella.getX(),
					sptBella.getY(), playSceneActivity.regBellaIncorrect2,
					_context.getVertexBufferObjectManager());
		}

		final AnimatedSprite spriteAnimBellaIncorrect = spriteAnimBellaCorrect;
		this.attachChild(spriteAnimBellaCorrect);
		sptBella.setVisible(false);
		spriteAnimBellaCorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {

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
				spriteAnimBellaIncorrect.setVisible(false);
			}
		});
	}

	/**
	 * Order matters: Bella's animation stops and cleanUp releases sounds and the scheduler before
	 * the host activity switches scenes.
	 */
	public void changeScene() {

		if (sptBella.isAnimationRunning()) {
			sptBella.stopAnimation();
		}

		cleanUp();

		playSceneActivity.chageScenne();

	}

	/**
	 * Drops the sprite references and stops, unregisters and releases each loaded sound; the
	 * second and third wrong-answer clips are touched only when the part count created them.
	 */
	public void cleanUp() {
		if (sptBella != null) {
			sptBella = null;
		}
		if (sptAnimal != null) {
			sptAnimal = null;
		}
		if (sptAnimalPart1 != null) {
			sptAnimalPart1 = null;
		}
		if (sptAnimalPart2 != null) {
			sptAnimalPart2 = null;
		}
		if (sptAnimalPart3 != null) {
			sptAnimalPart3 = null;
		}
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
		// intParts 1 means two parts, so only clips 1 and 2 were loaded; intParts 2 adds clip 3.
		if (intParts >= 1) {
			if (sndIncorrectColor2.isLoaded()) {
				try {
					sndIncorrectColor2.stop();
					playSceneActivity.getSoundManager().remove(
							sndIncorrectColor2);
					sndIncorrectColor2.release();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		if (intParts >= 2) {
			if (sndIncorrectColor3.isLoaded()) {
				sndIncorrectColor3.stop();
				playSceneActivity.getSoundManager().remove(sndIncorrectColor3);
				sndIncorrectColor3.release();
			}
		}

		if (sndCorrectColor.isLoaded()) {
			sndCorrectColor.stop();
			playSceneActivity.getSoundManager().remove(sndCorrectColor);
			sndCorrectColor.release();
		}

		// shutdown refuses new tasks, but with the default ScheduledThreadPoolExecutor policy
		// delayed tasks already queued still run.
		exec.shutdown();
	}

	/**
	 * Chooses sizes and point table from the host's screen type: normal uses font 28 and a 1280 by
	 * 800 item atlas, small font 20 and 800 by 480, large and xlarge fonts 35 and 36 with 1280 by
	 * 1222 and the shared large table.
	 */
	public void setParameter() {

		switch (playSceneActivity.scnType) {
		case normal:
			intSizeFont = 28;

			texEleWidth = 1280;
			texEleHeight = 800;

			texElePartWidth = 500;
			texElePartHeight = 500;

			createPointsArray();

			break;
		case large:
			intSizeFont = 35;

			texEleWidth = 1280;
			texEleHeight = 1222;

			texElePartWidth = 200;
			texElePartHeight = 200;

			createPointsArrayLarge();

			break;
		case small:
			intSizeFont = 20;

			texEleWidth = 800;
			texEleHeight = 480;

			texElePartWidth = 500;
			texElePartHeight = 500;

			createPointsArraySmall();
			break;
		case xlarge:
			intSizeFont = 36;

			texEleWidth = 1280;
			texEleHeight = 1222;

			texElePartWidth = 200;
			texElePartHeight = 200;

			createPointsArrayLarge();
			break;
		default:
			break;
		}

	}

	/**
	 * No per-frame work; the scene is driven by touches, entity modifiers, animation listeners and
	 * the scheduler.
	 */
	@Override
	public void registerUpdateHandler() {
	}
}
