/*
 * Runs a three-row match-the-name drag game on an AndEngine scene. Each row shows a picture, an
 * empty slot tied to that picture's name, and a draggable name label; the labels appear in
 * shuffled order. loadResources must run before applyResources, because it sizes the layout
 * through setParameter, draws the random tags and loads the textures, fonts and sounds that
 * createObjectGameScene and the touch handlers use. When a label is released onto the slot
 * carrying its own name, it snaps there, and showMagicAnim records and sends the answer before
 * showCorrectAnim plays. That animation's finish handler changes scene once all three labels are
 * placed. Touch handlers, the single-thread scheduler and animation listeners all share state
 * through fields: the moving, moved and placed flags, the per-label wrong-answer strings and
 * intQuesCounter.
 */
package com.melrabex;

import android.graphics.Color;
import android.util.Log;

import com.google.gson.JsonArray;
import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.SplashScreenActivity;
import com.talledor.goingplaces.IManageableSceneGoingShoping;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;

/**
 * Extends the shared scene base for its lifecycle hooks and implements DoOnResponse, so
 * ApiInteraction can call doGetResponse or doErrorResponse back after sendDetailApi posts a
 * result.
 */
public class MatchColumnsSceneGoingplacesTB extends ManageableSceneGoingShopingTB implements IManageableSceneGoingShoping, ApiInteraction.DoOnResponse {
	/**
	 * Random ranges are inclusive min/max pairs used as nextInt(max - min + 1) + min. For example,
	 * intMinWrongSnd 1 and intMaxWrongSnd 3 give nextInt(3) + 1, which is 1, 2 or 3. loadResources
	 * resets these ranges before use, and there intRandomAnimalTotalMax becomes 4, which fixes
	 * intRandomAnimalTotal at 4.
	 */
	int intMinTotalElement = 0,intMaxTotalElement = 31,intMinWrongSnd = 1,intMaxWrongSnd = 3,intRandomAnimalTotal,intRandomAnimalTotalMin = 4,
			intRandomAnimalTotalMax = 5,intMinRandomAnim = 1,intMaxRandomAnim = 2,intSelectedRandomAnim,intRandomWrongSnd,RAN;

	private Text text;
	Rectangle rectTextBG;

	private AnimatedSprite sptBella;


	/**
	 * intQuesCounter is reset to 0 by createScene, raised by showCorrectAnim and overwritten with
	 * a 1..3 draw by showIncorrectAnim. It picks the praise sound and indexes arrQues in
	 * findResulsObject.
	 */
	int intSelectedCorrectSnd, intQuesCounter,texElementWidth = 213, texElementHeight = 306;
	/**
	 * intPlacementCount must start at 0, which setParameter ensures, because createObjectGameScene
	 * raises it once per pass and builds row 1, 2 or 3 from its value. intFixX and intFixY are
	 * scratch coordinates for the sprite being built.
	 */
	int intFixX = 0, intFixY = 0, intPlacementCount = 0;
	int texBtnNextWidth, texBtnNextHeight;
	/**
	 * Per-screen layout, all set in setParameter. The 2, 3 and 4 pairs place the three pictures.
	 * The 22, 33 and 44 pairs are the home points the name labels start at and return to. The
	 * Blank pairs place the three answer slots.
	 */
	int intElement2PosX, intElement2PosY,intElement3PosX,intElement3PosY,intElement4PosX,intElement4PosY,intElementBlankPosX1,intElementBlankPosY1,
	intElementBlankPosX2,intElementBlankPosY2,intElementBlankPosX3,intElementBlankPosY3,
	intElement22PosX, intElement22PosY,intElement33PosX,intElement33PosY,intElement44PosX,intElement44PosY;
	
	String strGameText;
	/**
	 * Marks which label is mid-drag. Each label's move handler checks the other two flags, so only
	 * one label follows the finger at a time; release clears the flag.
	 */
	private boolean isMooving1 = false, isMooving2 = false, isMooving3 = false;
	/**
	 * Set on the first move of a drag and cleared once showIncorrectAnim runs for that drag, so
	 * one miss-drop gives only one incorrect reaction.
	 */
	private boolean isDragged1 = false, isDragged2 = false, isDragged3 = false;
	/**
	 * True once a label has snapped onto its matching slot. It blocks further dragging of that
	 * label, and showCorrectAnim ends the round only when all three are true.
	 */
	private boolean isMoved1 = false, isMoved2 = false, isMoved3 = false;

	Font font, fontForMatchWord;
	/**
	 * SCALE sizes pictures and labels, SCALE_MOD1 is the duration in seconds of the slot shrink in
	 * showMagicAnim, and SCALE_BLANK sizes the slots.
	 */
	private float SCALE, SCALE_MOD1, SCALE_BLANK;
	/**
	 * File name of the label background asset under Tablet/match/, set in loadResources before
	 * loadObjectsGfx reads it.
	 */
	private String  arrObjectMatch;
	private int[] arrQues;
	LoopEntityModifier rotationModif;
	Random random;


	Sprite spriteBlank1, spriteBlank2, spriteBlank3;
	Sprite sptEle1, sptEle2, sptEle3, sptEle4, sptEle5, sptEle6, sptEle7, sptEle8, sptEle9;
	AnimatedSprite spriteAnimBenIncorrect;

	/**
	 * Index-aligned by row: picture atlases and label-background atlases, one per row. The blank
	 * arrays keep a single entry that all three slots share.
	 */
	BitmapTextureAtlas[] arrElementTexture, arrTextureMatch, arrTextureBlank;
	ITextureRegion[] arrElementTexureRegion, arrTexureRegionMatch, arrTexureRegionBlank;
	BitmapTextureAtlas sceneBackgroudTexture, btnNextTexture;
	ITextureRegion sceneBackgroudTexureRegion, btnNextTexureRegion;

	Sprite[] arrSprite;
	Sound sndAnimalName, sndQues, sndCorrect1,sndCorrect2,sndCorrect3,sndCorrect4;
	Sound[] sndAnimals,sndAnimalsSound;
	/**
	 * While isGameOver is true, repeatSound does nothing. isAnimating is raised during reactions
	 * and cleared when they finish, and findResulsObject ignores taps while it is true. isChanged
	 * is scratch for the distinct-draw loops.
	 */
	boolean isGameOver, isAnimating, isChanged;

	JsonArray jsonArray;	
	/**
	 * Upper-cased names and IDs, one per row. A label matches a slot when the names they hold as
	 * user data are equal.
	 */
	String[] textToDrag, textToDragID;
	Sound sndObj1,sndObj2,sndObj3;
	boolean isQuesRepeating;
	/**
	 * Distinct tags drawn by getRandomElement. The pictures in rows 2 and 3 take entries 1 and 2
	 * as tags, and findResulsObject compares taps against the entry chosen by the current
	 * question.
	 */
	int[] arrRandomeELement;

	/**
	 * A single-thread scheduler, so delayed tasks run one at a time in due-time order. It is
	 * created in applyResources and shut down by cleanUp.
	 */
	ScheduledExecutorService exec;
	// ******Common Variables*****/////
	int min = 1;
	int max = 2;
	int intMinCorrectSnd = 1;
	int intMaxCorrectSnd = 19;
	int texEleWidth = 213;
	int texEleHeight = 306;
	int intSizeFont = 46;
	/**
	 * createObjectGameScene fills this list with a shuffled 0..2 that maps each row to the name
	 * its label shows. showCorrectAnim clears it when a round ends.
	 */
	public static ArrayList <Integer> dataForRanPos = new ArrayList<Integer>();
	/**
	 * Index pool that getRandom draws from again when its first draw is already in the list.
	 */
	public static int ranPosArr []={0,1,2};
	// ******End Common Variables*****/////

	String wrongAnswer = "";
	/**
	 * wrongAnswer is the comma-led miss list that sendDetailApi sends. writeanswer and
	 * writeanswerID hold the name and ID of the label just placed.
	 */
	String writeanswer = "";
	String writeanswerID = "";

	/**
	 * Per-label miss history, built from ",NAME" fragments naming the slots a label was wrongly
	 * released on. showMagicAnim copies the history of the label being placed into wrongAnswer.
	 */
	String wrongAnswerFirstPlace ="";
	String wrongAnswerSecondPlace ="";
	String wrongAnswerThirdPlace ="";


	/**
	 * Each flag turns true the first time its label is confirmed on a slot, so showMagicAnim runs
	 * once per label. Later releases over that slot call remove instead.
	 */
	public boolean firstObjectPlaced = false,secondObjectPlaced = false,thirdObjectPlaced = false;

	public MatchColumnsSceneGoingplacesTB(BaseGameActivity activity, PlaySceneGoingPlacesActivityTB scn) {
		// Passes the activity and the owning play scene to the base class; nothing is loaded until
		// loadResources.
		super(activity, scn);
		Log.i("Screen", "inside Constructor");
	}

	@Override
	public void loadResources() {
		Log.i("Screen", "inside loadResources");
		Log.i("Screen", "match sentence");
		// Every tunable range is reset before use, so a reused instance starts from the same
		// values. With both total bounds at 4, getRandomElement always draws four tags.
		min = 1;
		max = 2;
				intMinTotalElement = 0;
				intMaxTotalElement = 31;
				intRandomAnimalTotalMin = 4;
				intRandomAnimalTotalMax = 4;
				intMinWrongSnd = 1;
				intMaxWrongSnd = 3;
				intMinRandomAnim = 1;
				intMaxRandomAnim = 2;
				intMinCorrectSnd = 1;
				intMaxCorrectSnd = 19;
				// Both flags start true, so Bella taps cannot replay the question until the timers
				// in startGame or askQues1 clear them.
				isQuesRepeating = true;
				isGameOver = true;
				Log.i("match Column", "here 1");
				// setParameter must run before loadObjectsGfx, because it sets the atlas sizes and
				// font size that loading reads.
				setParameter();
				Log.i("match Column", "here 2");
				arrObjectMatch = "match_bg.png";

				Log.i("match Column", "here 3");
				Log.i("match Column", "here 4");
		int[] intArrNoPostion = new int[3];
		for (int i = 0; i < intArrNoPostion.length; i++){
			intArrNoPostion[i] = i;
			Log.d("arrNoPostion", intArrNoPostion[i]+""); 
		}
		shuffle(intArrNoPostion);
		Log.i("match Column", "here 5");
		// random must exist before getRandomElement and loadObjectsSound, which both draw from it.
		random = new Random();
		getRandomElement();
		Log.i("match Column", "here 6");
		loadObjectsGfx();
		Log.i("match Column", "here 7");
		loadObjectsSound();
		Log.i("match Column", "here 8");
	}


	
	/**
	 * In-place shuffle. Step i swaps a[i] with a[r] for a random r in i..N-1, so every order is
	 * equally likely. For N = 3, step 0 picks r from 0..2, step 1 from 1..2, and step 2 keeps
	 * a[2]. It returns the same array it was given.
	 */
	public static int[] shuffle (int[] a) {
	      int N = a.length;
	      int r, temp;
	      for (int i = 0; i < N; i++) {
	            r = i + (int) (Math.random() * (N-i));    // between i and N-1
	            temp = a[i];
	            a[i] = a[r];
	            a[r] = temp;
	            System.out.print("shuffle array : a["+i+"] = " +a[i]); 
	      }
	      return a;
	}

	@Override
	public void applyResources() {

		Log.i("Screen", "inside applyResources");
		Log.i("match Column", "here 9");
		// createScene comes first so the background sits below the slots and labels attached after
		// it. createRandomQues relies on intRandomAnimalTotal, which loadResources has already
		// set.
		createScene();
		createObjectGameScene();
		createRandomQues();
		// The scheduler is created only here, so startGame, repeatSound, askQues1 and
		// showCorrectAnim must not run before applyResources.
		exec = Executors.newScheduledThreadPool(1);
		strGameText = "Test";
		// The question text starts as a placeholder that askQues1 replaces. Its capacity of 100
		// characters caps any later setText.
		text = new Text(0, 0, font, "Text", 100, new TextOptions(HorizontalAlign.CENTER),
				_context.getVertexBufferObjectManager());
		// Zero-size backdrop attached as a child of the text, so it moves with the text; askQues1
		// later sizes and colours it.
		rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine().getVertexBufferObjectManager());
		text.attachChild(rectTextBG);
		rectTextBG.setZIndex(-200);
		attachChild(text);
		text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2, text.getHeight() / 2);

		// Bella's left edge sits 150 px from the right edge and her top 200 px above the bottom.
		// The reaction sprites copy this position.
		int bellaX = playSceneActivity.CAMERA_WIDTH - 150;
		int bellaY = playSceneActivity.CAMERA_HEIGHT - 200;
		sptBella = new AnimatedSprite(bellaX, bellaY, playSceneActivity.regBella, _context.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only the release of a tap acts, so one tap asks for the question once. Returning
				// true consumes every touch on Bella.
				if (pSceneTouchEvent.isActionUp()) {
					Log.i("MatchColumn", "values sptBella for isAnimating = " + isAnimating);
					Log.i("MatchColumn", "values sptBella for isGameOver = " + isGameOver);
					Log.i("MatchColumn", "values sptBella for CommomVariableClasses.arrMatchGameAudio.length = "
							+ CommomVariableClasses.arrMatchGameAudio.length);

					Log.i("MatchColumn", "inside sptBella onAnimationFinished intQuesCounter = " + intQuesCounter);
					Log.i("MatchColumn", "inside sptBella onAnimationFinished intRandomAnimalTotal = " + intRandomAnimalTotal);
					Log.i("MatchColumn", "values sptBella for sndCorrect1.isLoaded() = " + sndCorrect1.isLoaded());
					Log.i("MatchColumn", "values sptBella for sndCorrect2.isLoaded() = " + sndCorrect2.isLoaded());
					Log.i("MatchColumn", "values sptBella for sndCorrect3.isLoaded() = " + sndCorrect3.isLoaded());

					Log.i("MatchColumn", "values sptBella for isMooving1 = " + isMooving1 + ", isMooving2 = " + isMooving2
							+ " , isMooving3 = " + isMooving3);
					Log.i("MatchColumn", "values sptBella for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2 + " , isMoved3 = "
							+ isMoved3);
					Log.i("MatchColumn", "values sptBella for firstObjectPlaced = " + firstObjectPlaced + " secondObjectPlaced = "
							+ secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
					repeatSound();
				}
				return true;
			}
		};
		attachChild(sptBella);
		registerTouchArea(sptBella);

		sptBella.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon, true);
		AnimatedSprite sppp = new AnimatedSprite(playSceneActivity.CAMERA_WIDTH / 2, playSceneActivity.CAMERA_HEIGHT / 2,
				playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
		attachChild(sppp);
		sppp.setVisible(false);

		// Built in advance so showCorrectAnim and showIncorrectAnim can call isAnimationRunning on
		// it before they replace it.
		spriteAnimBenIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaCorrect1,
				_context.getVertexBufferObjectManager());
	}

	public void startGame() {
		// Three timed steps on the single-thread scheduler. At 2 s the question plays once loaded,
		// at 3 s input opens and the name sound is tried, and at 4 s Bella taps may repeat the
		// question. The 2 s task loops until sndQues reports loaded while holding the only
		// scheduler thread, so the later tasks wait behind it.
		exec.schedule(new Runnable() {
			@Override
			public void run() {
				while (!sndQues.isLoaded()) {
				}
				sndQues.play();
			}
		}, 2, TimeUnit.SECONDS);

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

		exec.schedule(new Runnable() {
			@Override
			public void run() {
				isQuesRepeating = false;
			}
		}, 4, TimeUnit.SECONDS);
	}

	public void repeatSound() {

		Log.i("MatchColumn", "values repeatSound for isGameOver = " + isGameOver);
		// Debounce: isQuesRepeating blocks new taps until the 3 s task clears it, and nothing
		// plays while isGameOver is true. If the sound is not loaded yet, one retry runs after 2 s
		// and does nothing if it is still not ready.
		if (!isQuesRepeating && !isGameOver) {
			isQuesRepeating = true;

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

		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth,
				texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		FileBitmapTextureAtlasSource backgrounsText ;
		// If strBasePath is empty, the background theme path is looked up as it is. Otherwise
		// strBasePath is put in front of it first.
		if (PlaySceneGoingPlacesActivityTB.strBasePath.length() > 0) {
		backgrounsText = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(PlaySceneGoingPlacesActivityTB.strBasePath+ 
				CommonVariables.backgroundTheme("6"), _context));
		} else {
			 backgrounsText = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(
						CommonVariables.backgroundTheme("6"), _context));
		}
		// The region covers the image placed at atlas origin (0, 0), so the atlas built from
		// texEleWidth by texEleHeight has to be at least as large as that image.
		sceneBackgroudTexureRegion = TextureRegionFactory.createFromSource(sceneBackgroudTexture, backgrounsText, (0), (0), false);
		sceneBackgroudTexture.load();

		// Per-row arrays for exactly three rows. The blank arrays hold one entry that is replaced
		// on each pass.
		arrSprite = new Sprite[3];
		arrElementTexture = new BitmapTextureAtlas[3];
		arrElementTexureRegion = new ITextureRegion[3];
		arrTextureMatch = new BitmapTextureAtlas[3];
		arrTexureRegionMatch = new ITextureRegion[3];
		textToDrag = new String[3];
		textToDragID = new String[3];
		arrTextureBlank = new BitmapTextureAtlas[1];
		arrTexureRegionBlank = new ITextureRegion[1];

		// Builds one row per pass, three passes in total, so arrMatchGameImages, arrMatchGameName
		// and arrMatchGameNameID each need at least three entries.
		for (int i = 0; i < 3; i++) {
			BitmapTextureAtlas objectTexture = new BitmapTextureAtlas(_context.getTextureManager(), texElementWidth,
					texElementHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			FileBitmapTextureAtlasSource objectImage = FileBitmapTextureAtlasSource.create(CommonVariables
					.getFilePathFromSdcard(CommomVariableClasses.arrMatchGameImages[i], _context));
			ITextureRegion objectTextureText = TextureRegionFactory.createFromSource(objectTexture, objectImage, (0), (0), false);
			objectTexture.load();
			arrElementTexture[i] = objectTexture;
			arrElementTexureRegion[i] = objectTextureText;

			BitmapTextureAtlas matchObjTexture = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth, texEleHeight,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			Log.i("match Column", "here 10");
			System.out.println("VALUE IS i =" + i);
			Log.i("match Column", "here 11");
			// All three label backgrounds load the same asset at the same origin, so the
			// arrTexureRegionMatch entries share one size. Later text offsets come out the same
			// whichever index they read.
			ITextureRegion matchObjTextureReg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(matchObjTexture, _context,
					"Tablet/match/" + arrObjectMatch, 0, 0);
			Log.i("match Column", "here 12");
			matchObjTexture.load();
			arrTextureMatch[i] = matchObjTexture;
			arrTexureRegionMatch[i] = matchObjTextureReg;

			// Names are upper-cased here, and every match compares these strings, so a slot and a
			// label always agree in case.
			textToDrag[i] = CommomVariableClasses.arrMatchGameName[i].toUpperCase();
			textToDragID[i] = CommomVariableClasses.arrMatchGameNameID[i].toUpperCase();
			Log.d("text2DragId", textToDragID[i]+"");
			Log.i("match Column", "here 13");
			// blank slot texture
			BitmapTextureAtlas blankTexture = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth,
					texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// The blank image is loaded again on every pass, and the atlas from the previous pass
			// is unloaded before it is replaced. Only the last atlas stays loaded, and all three
			// slots use its region.
			ITextureRegion blankRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(blankTexture, _context,
					"Tablet/match/Blank.png", 0, 0);
			blankTexture.load();
			if (arrTextureBlank[0] != null) {
				arrTextureBlank[0].unload();
			}
			arrTextureBlank[0] = blankTexture;
			arrTexureRegionBlank[0] = blankRegion;
			Log.i("match Column", "here 14");
		}
		Log.i("match Column", "here 15");
		// Both fonts use intSizeFont from setParameter. font draws the question text, and
		// fontForMatchWord draws the label names.
		font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256, _context.getAssets(),
				"font/vagbndb.ttf", intSizeFont, true, Color.WHITE);
		font.load();
		fontForMatchWord = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256,
				_context.getAssets(), "font/vagrouln.ttf", intSizeFont, true, Color.WHITE);
		fontForMatchWord.load();

		Log.i("match Column", "here 16");

		Log.i("match Column", "here 17");

	}

	public void loadObjectsSound() {
		// Asset paths below resolve under sfx/, so for a draw of 7 the praise file is
		// sfx/Bella/BNBBellaRight7.ogg.
		SoundFactory.setAssetBasePath("sfx/");
		try {
				sndQues = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context,
						"girl_match_the_object_with_their_name.ogg");
			
			
			// Sized from arrMatchGameAudio, while sndObj1..3 come from its first three entries.
			// playObjectName and the drop handlers read entries 0..2, so the array needs at least
			// three entries.
			sndAnimals = new Sound[CommomVariableClasses.arrMatchGameAudio.length];
			sndAnimalsSound = new Sound[CommomVariableClasses.arrMatchGameAudio.length];
			for (int i = 0; i < CommomVariableClasses.arrMatchGameAudio.length; i++) {

				// Each entry draws a praise number from 1..19 via nextInt(19) + 1. Entries 0..3
				// fill sndCorrect1..4; later entries draw a number but keep no praise sound.
				intSelectedCorrectSnd = random.nextInt(intMaxCorrectSnd - intMinCorrectSnd + 1) + intMinCorrectSnd;
				Log.i("MatchColumn", "values loadObjectsSound for intSelectedCorrectSnd = " + intSelectedCorrectSnd);
				if (i == 0) {
				sndCorrect1 = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Bella/BNBBellaRight"
						+ intSelectedCorrectSnd + ".ogg");
				sndObj1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables
						.getFilePathFromSdcard(SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA +"/"+ CommomVariableClasses.arrMatchGameAudio[0], _context));
				
				}else if(i == 1){
					sndCorrect2 = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Bella/BNBBellaRight"
							+ intSelectedCorrectSnd + ".ogg");
					sndObj2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA +"/"+ CommomVariableClasses.arrMatchGameAudio[1], _context));
					
					
				}else if(i == 2){
					sndCorrect3 = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Bella/BNBBellaRight"
							+ intSelectedCorrectSnd + ".ogg");
					sndObj3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables
							.getFilePathFromSdcard(SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA +"/"+ CommomVariableClasses.arrMatchGameAudio[2], _context));
						
				}else if(i == 3){
					sndCorrect4 = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Bella/BNBBellaRight"
							+ intSelectedCorrectSnd + ".ogg");
					
				}

				// sndAnimals and sndAnimalsSound each get their own Sound for the same file, so
				// findResulsObject can play either list on its own.
				Sound TboBNB =  SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables
						.getFilePathFromSdcard(SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA +"/"+ CommomVariableClasses.arrMatchGameAudio[i], _context));
				sndAnimals[i] = TboBNB;
				Sound TboBNBSound =  SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables
						.getFilePathFromSdcard(SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA +"/"+ CommomVariableClasses.arrMatchGameAudio[i], _context));
				sndAnimalsSound[i] = TboBNBSound;
			}

		} catch (final IOException e) {
			// An IOException ends the loop at the failing file and is only printed. Every sound
			// assigned after that point stays null.
			e.printStackTrace();
		}
	}

	public void createScene() {
		// Starts with isAnimating true, so findResulsObject ignores taps until askQues1 or
		// startGame clears it. The background is attached first so it draws beneath every later
		// child.
		isAnimating = true;
		Sprite spriteBackgroud = new Sprite(0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager());
		registerTouchArea(spriteBackgroud);
		attachChild(spriteBackgroud);
		intQuesCounter = 0;
	}

	public void playObjectName(String name) {
		Log.d("playObjectName",""+"playObjectName: "+"name = "+name);
		Log.d("playObjectName",""+"playObjectName: "+"CommomVariableClasses.arrMatchGameAudio[0] = "+CommomVariableClasses.arrMatchGameAudio[0]);
		Log.d("playObjectName",""+"playObjectName: "+"CommomVariableClasses.arrMatchGameAudio[0] = "+CommomVariableClasses.arrMatchGameAudio[0].replace(".mp3", "").split("_")[1]);
			// Each entry's name is found by dropping .mp3 and taking the text between the first
			// and second underscores. For an entry a_cat.mp3 that is cat, which matches a label
			// CAT because the test ignores case. The first matching entry wins, and a name with no
			// match plays nothing.
			if(CommomVariableClasses.arrMatchGameAudio[0].replace(".mp3", "").split("_")[1].equalsIgnoreCase(name)){
				if(sndObj1.isLoaded()){
					sndObj1.play();
				}
			}else if(CommomVariableClasses.arrMatchGameAudio[1].replace(".mp3", "").split("_")[1].equalsIgnoreCase(name)){
				if(sndObj2.isLoaded()){
					sndObj2.play();
				}
			}else if(CommomVariableClasses.arrMatchGameAudio[2].replace(".mp3", "").split("_")[1].equalsIgnoreCase(name)){
				if(sndObj3.isLoaded()){
					sndObj3.play();
				}
			}
	}

	public void createObjectGameScene() {
		Log.i("match Column", "load objects 1");

		// Slot i carries textToDrag[i], the name of the picture in the same row, as user data; a
		// dropped label is compared against it. The slots are attached but not registered as touch
		// areas here.
		spriteBlank1 = new Sprite(intElementBlankPosX1, intElementBlankPosY1, arrTexureRegionBlank[0], _context.getEngine().getVertexBufferObjectManager())
		 {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		 };
		attachChild(spriteBlank1);
		// Tags 11, 22 and 33 label the slots. The drop logic tells slots apart by reference, not
		// by tag.
		spriteBlank1.setTag(11);
		spriteBlank1.setUserData(textToDrag[0]);
		spriteBlank1.setScale(SCALE_BLANK);
		

		 spriteBlank2 = new Sprite(intElementBlankPosX2, intElementBlankPosY2, arrTexureRegionBlank[0], _context.getEngine().getVertexBufferObjectManager())
		 {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		 };
		attachChild(spriteBlank2);
		spriteBlank2.setTag(22);
		spriteBlank2.setUserData(textToDrag[1]);
		spriteBlank2.setScale(SCALE_BLANK);

		spriteBlank3 = new Sprite(intElementBlankPosX3, intElementBlankPosY3, arrTexureRegionBlank[0], _context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(spriteBlank3);
		spriteBlank3.setTag(33);
		spriteBlank3.setUserData(textToDrag[2]);
		spriteBlank3.setScale(SCALE_BLANK);
		
		// dataForRanPos is static, so it outlives the scene. It is cleared here before it is
		// filled, so it always holds exactly 3 indices, even if an earlier scene was left early.
		dataForRanPos.clear();
		for (int i = 0; i < 3; i++) {
			dataForRanPos.add(i);
		}
		// After the shuffle, row i's label shows textToDrag[dataForRanPos.get(i)]. With an order
		// of [2, 0, 1], row 1's label reads the third name, so a label can sit beside another
		// row's picture.
		Collections.shuffle(dataForRanPos);
		Log.d("display Arr", ""+dataForRanPos); 
		
		// Each pass raises intPlacementCount and builds the row it names, so rows come out 1, 2, 3
		// only when setParameter has reset the counter to 0. Row i's picture uses image region i.
		for (int i = 0; i < 3; i++) {
			
			Log.i("match Column", "load objects 3");
			 intPlacementCount++;
			if (intPlacementCount == 1) {
				intFixX = intElement2PosX;
				intFixY = intElement2PosY;
				// Row 1 picture, lifted 20 px. Touching it plays sndObj1, the sound of its own
				// name.
				sptEle3 = new Sprite(intFixX, intFixY - 20, arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()&&sndObj1.isLoaded()) {
							
							sndObj1.play();
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				attachChild(sptEle3);
				registerTouchArea(sptEle3);
				sptEle3.setUserData(textToDrag[i]);
				sptEle3.setScale(SCALE);

				intFixX = intElement22PosX;
				intFixY = intElement22PosY;
				// Draggable name label for row 1. It starts 5 px above its home point and takes
				// its text and user data from the shuffled order.
				sptEle6 = new Sprite(intFixX, intFixY - 5, arrTexureRegionMatch[0], _context.getEngine().getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							Log.d("Touch", "Touch sptEle6"+" isAnimating = "+isAnimating);

							// On press, speaks the name the label shows, found from its user data
							// rather than from its row.
							playObjectName(sptEle6.getUserData().toString());

						} else if (pSceneTouchEvent.isActionMove()) {

							// Follows the finger only while neither other label is being dragged,
							// so two labels never move together.
							if (!isMooving2 && !isMooving3) {

								// Centres the label under the finger, shifted a further 5 px up
								// and left. getWidth and getHeight give the unscaled size.
								float x = pSceneTouchEvent.getX() - this.getWidth() / 2 - 5;
								float y = pSceneTouchEvent.getY() - this.getHeight() / 2 - 5;

								// A label already snapped onto its slot stays where it is.
								if (!isMoved1) {
									sptEle6.setPosition(x, y);
									isMooving1 = true;
									isDragged1 = true;
									
								}
							}
							
						} else if (pSceneTouchEvent.isActionUp()) {
							// Release ends the drag, then tests the label against each slot in
							// turn. The tests do not exclude each other, so a label near two slots
							// is checked against both.
							isMooving1 = false;

							// A slot counts as near when the label's top-left lies from 50 px
							// before to 60 px past the slot's on both axes. For a slot at (200,
							// 80), a label at (230, 100) passes, since 150 <= 230 <= 260 and 30 <=
							// 100 <= 140.
							if (spriteBlank3.getX() + 60 >= sptEle6.getX() && spriteBlank3.getY() + 60 >= sptEle6.getY()
									&& spriteBlank3.getX() - 50 <= sptEle6.getX() && spriteBlank3.getY() - 50 <= sptEle6.getY()) {

								Log.d("sprteBlnk3 above isAnim", isAnimating + "");
								Log.d("spriteBlank3 above", spriteBlank3.getUserData() + "");
								Log.d("spriteBlank3 above", sptEle6.getUserData() + "");
								// When the names match, the label snaps 3 px below the slot's
								// origin and is marked placed. When they differ, ",NAME" of that
								// slot is added to this label's miss history.
								if (sptEle6.getUserData().equals(spriteBlank3.getUserData())) {
									Log.d("spriteBlank3 inside", "sptEle6 " + spriteBlank3.getUserData() + "isMoved1 = " + isMoved1);
									sptEle6.setPosition(spriteBlank3.getX(), spriteBlank3.getY() + 3);
									isMoved1 = true;
								} else {
									wrongAnswerFirstPlace = wrongAnswerFirstPlace + "," + spriteBlank3.getUserData() ;
								}

							}
							if (spriteBlank1.getX() + 60 >= sptEle6.getX() && spriteBlank1.getY() + 60 >= sptEle6.getY()
									&& spriteBlank1.getX() - 50 <= sptEle6.getX() && spriteBlank1.getY() - 50 <= sptEle6.getY()) {

								Log.d("sprteBlnk1 above isAnim", isAnimating + "");
								Log.d("spriteBlank1 above", spriteBlank1.getUserData() + "");
								Log.d("spriteBlank1 above", sptEle6.getUserData() + "");
								if (sptEle6.getUserData().equals(spriteBlank1.getUserData())) {
									Log.d("spriteBlank1 inside", "sptEle6 " + spriteBlank1.getUserData() + "isMoved1 = " + isMoved1);
									sptEle6.setPosition(spriteBlank1.getX(), spriteBlank1.getY() + 3);
									isMoved1 = true;
								} else {
									wrongAnswerFirstPlace = wrongAnswerFirstPlace + "," + spriteBlank1.getUserData();
								}

							}
							if (spriteBlank2.getX() + 60 >= sptEle6.getX() && spriteBlank2.getY() + 60 >= sptEle6.getY()
									&& spriteBlank2.getX() - 50 <= sptEle6.getX() && spriteBlank2.getY() - 50 <= sptEle6.getY()) {

								Log.d("sprteBlnk2 above isAnim", isAnimating + "");
								Log.d("spriteBlank2 above", spriteBlank2.getUserData() + "");
								Log.d("spriteBlank2 above", sptEle6.getUserData() + "");
								if (sptEle6.getUserData().equals(spriteBlank2.getUserData())) {
									Log.d("spriteBlank2 inside", "sptEle6 " + spriteBlank2.getUserData() + "isMoved1 = " + isMoved1);
									sptEle6.setPosition(spriteBlank2.getX(), spriteBlank2.getY() + 3);
									isMoved1 = true;
								} else {
									wrongAnswerFirstPlace = wrongAnswerFirstPlace + "," + spriteBlank2.getUserData();
								}

							}
							
							// Position Same
							
							if (spriteBlank3.getX() == sptEle6.getX() && spriteBlank3.getY() == sptEle6.getY() -3) {
								// The exact-position test above checks for a label sitting 3 px
								// below a slot, which holds right after a snap in the same
								// release. isMoved1 is set again, so every later release over that
								// slot takes this branch too.
								isMoved1 = true;
								System.out.println("values spriteBlank3 sptEle6 for isAnimating = " + isAnimating);
								System.out.println("values spriteBlank3 sptEle6 for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
										+ " , isMoved3 = " + isMoved3);
								System.out.println("values spriteBlank3 sptEle6 for firstObjectPlaced = " + firstObjectPlaced
										+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
								// First confirmation only. It plays the sound of the slot's row,
								// and showMagicAnim then records and scores this label as level 1
								// with the slot's ID. Setting the flag makes later releases fall
								// to the else branch, which removes the slot.
								if(!firstObjectPlaced){
									if(sndObj3.isLoaded()){
									sndObj3.play();
									}
									showMagicAnim(spriteBlank3, "1",textToDragID[2]);
									firstObjectPlaced = true;
									System.out.println("values spriteBlank3 sptEle6 if for isAnimating = " + isAnimating);
									System.out.println("values spriteBlank3 sptEle6 if for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
											+ " , isMoved3 = " + isMoved3);
									System.out.println("values spriteBlank3 sptEle6 if for firstObjectPlaced = " + firstObjectPlaced
											+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
								}else{
									System.out.println("values spriteBlank3 sptEle6 else for isAnimating = " + isAnimating);
									System.out.println("values spriteBlank3 sptEle6 else for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
											+ " , isMoved3 = " + isMoved3);
									System.out.println("values spriteBlank3 sptEle6 else for firstObjectPlaced = " + firstObjectPlaced
											+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
									remove(spriteBlank3);

								}
							} else if (spriteBlank1.getX() == sptEle6.getX() && spriteBlank1.getY() == sptEle6.getY() -3) {
								isMoved1 = true;
								System.out.println("values spriteBlank1 sptEle6 for isAnimating = " + isAnimating);
								System.out.println("values spriteBlank1 sptEle6 for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
										+ " , isMoved3 = " + isMoved3);
								System.out.println("values spriteBlank1 sptEle6 for firstObjectPlaced = " + firstObjectPlaced
										+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
								if(!firstObjectPlaced){
									if(sndObj1.isLoaded()){
									sndObj1.play();
									}
									showMagicAnim(spriteBlank1, "1",textToDragID[0]);
									firstObjectPlaced = true;
									System.out.println("values spriteBlank1 sptEle6 if for isAnimating = " + isAnimating);
									System.out.println("values spriteBlank1 sptEle6 if for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
											+ " , isMoved3 = " + isMoved3);
									System.out.println("values spriteBlank1 sptEle6 if for firstObjectPlaced = " + firstObjectPlaced
											+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
								}else{
									System.out.println("values spriteBlank1 sptEle6 else for isAnimating = " + isAnimating);
									System.out.println("values spriteBlank1 sptEle6 else for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
											+ " , isMoved3 = " + isMoved3);
									System.out.println("values spriteBlank1 sptEle6 else for firstObjectPlaced = " + firstObjectPlaced
											+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
									remove(spriteBlank1);

								}
							} else if (spriteBlank2.getX() == sptEle6.getX() && spriteBlank2.getY() == sptEle6.getY() -3) {
								isMoved1 = true;
								System.out.println("values spriteBlank2 sptEle6 for isAnimating = " + isAnimating);
								System.out.println("values spriteBlank2 sptEle6 for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
										+ " , isMoved3 = " + isMoved3);
								System.out.println("values spriteBlank2 sptEle6 for firstObjectPlaced = " + firstObjectPlaced
										+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
								if(!firstObjectPlaced){
									if(sndObj2.isLoaded()){
									sndObj2.play();
									}
									showMagicAnim(spriteBlank2, "1",textToDragID[1]);
									firstObjectPlaced = true;
									System.out.println("values spriteBlank2 sptEle6 if for isAnimating = " + isAnimating);
									System.out.println("values spriteBlank2 sptEle6 if for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
											+ " , isMoved3 = " + isMoved3);
									System.out.println("values spriteBlank2 sptEle6 if for firstObjectPlaced = " + firstObjectPlaced
											+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
								}else{
									System.out.println("values spriteBlank2 sptEle6 else for isAnimating = " + isAnimating);
									System.out.println("values spriteBlank2 sptEle6 else for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
											+ " , isMoved3 = " + isMoved3);
									System.out.println("values spriteBlank2 sptEle6 else for firstObjectPlaced = " + firstObjectPlaced
											+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
									remove(spriteBlank2);

								}
							} else {
								// No slot was reached. A release within 50 px of the home point on
								// both axes counts as a cancelled drag. Anything farther away is a
								// miss, which gets the wobble and, once per drag, the incorrect
								// reaction.
								if (intElement22PosX + 50 >= sptEle6.getX() && intElement22PosY + 50 >= sptEle6.getY()
										&& intElement22PosX - 50 <= sptEle6.getX() && intElement22PosY - 50 <= sptEle6.getY()) {
									// dropped back near its own slot: no penalty
								} else {
									// This branch runs on every release away from home, but
									// isDragged1 limits the incorrect reaction to one per drag.
									if (isDragged1) {
										// Incorrect Object
										showIncorrectAnim(sptEle6);
										isDragged1 = false;
									}

									// Wobble: four 0.05 s rotations through -3, 0, +3 and 0
									// degrees, looped 4 times, about 0.8 s in all.
									RotationModifier rotationA = new RotationModifier(0.05f, 0, -3);
									RotationModifier rotationB = new RotationModifier(0.05f, -3, 0);
									RotationModifier rotationC = new RotationModifier(0.05f, 0, 3);
									RotationModifier rotationD = new RotationModifier(0.05f, 3, 0);
									LoopEntityModifier hoping = new LoopEntityModifier(new SequenceEntityModifier(rotationA, rotationB,
											rotationC, rotationD), 4);
									sptEle6.registerEntityModifier(hoping);
								}
								// An unplaced label always goes back to its home point.
								sptEle6.setPosition(intElement22PosX, intElement22PosY);
								System.out.println("values isAnimating = " + isAnimating);
								System.out.println("values isDragged1 = " + isDragged1);
								System.out.println("values isDragged1 for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
										+ " , isMoved3 = " + isMoved3);
								System.out.println("values isDragged1 for firstObjectPlaced = " + firstObjectPlaced
										+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
							
							}

						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				// Registering the label as a touch area is what lets its handler receive presses,
				// moves and releases.
				registerTouchArea(sptEle6);
				attachChild(sptEle6);
				sptEle6.setTag(6);
				sptEle6.setScale(SCALE);
				float texX, texY;
				// texX is chosen by name length but only seeds the constructor. setPosition below
				// centres the text across the label, so only texY carries through. texY is the
				// region height divided by 3.5, so a region 350 px tall puts the text 100 px down.
				if (textToDrag[dataForRanPos.get(i)].length() > 9) {
					texX = arrTexureRegionMatch[2].getTextureX();
					} else {
					texX = arrTexureRegionMatch[2].getTextureX()+ arrTexureRegionMatch[2].getWidth() / 3.5f;
				}

				texY = arrTexureRegionMatch[2].getTextureY() + arrTexureRegionMatch[2].getHeight() / 3.5f;
				Log.d("hello",texX+","+texY); 
				Text txtTitle = null;
				txtTitle = new Text(texX, texY, fontForMatchWord, "", 100, new TextOptions(AutoWrap.NONE, 0.0f,
						HorizontalAlign.CENTER, 0.0f), _context.getVertexBufferObjectManager());
				txtTitle.setText(textToDrag[dataForRanPos.get(i)]);
				txtTitle.setPosition(sptEle6.getWidth() / 2 - txtTitle.getWidth() / 2, texY);
				sptEle6.setUserData(textToDrag[dataForRanPos.get(i)]);
				sptEle6.attachChild(txtTitle);
			} else if (intPlacementCount == 2) {
				// Row 2: picture at the Element3 point lifted 10 px, with row sound sndObj2 and
				// tag arrRandomeELement[1]. Its label starts 5 px above the Element33 point.
				intFixX = intElement3PosX;
				intFixY = intElement3PosY;

				sptEle4 =  new Sprite(intFixX, intFixY - 10, arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
					
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
							
								if (pSceneTouchEvent.isActionDown()&&sndObj2.isLoaded()) {
									sndObj2.play();
								}
								return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
							}
						};
						sptEle4.setScale(SCALE);
						attachChild(sptEle4);
						registerTouchArea(sptEle4);
						sptEle4.setTag(arrRandomeELement[i]);
						sptEle4.setUserData(textToDrag[i]);
						sptEle4.setScale(SCALE);

						intFixX = intElement33PosX;
						intFixY = intElement33PosY;
						sptEle7 = new Sprite(intFixX, intFixY - 5, arrTexureRegionMatch[2],
								_context.getEngine().getVertexBufferObjectManager()) {
							
									@Override
									public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

										if (pSceneTouchEvent.isActionDown()) {
											Log.d("Touch", "Touch sptEle7"+" isAnimating = "+isAnimating);

											playObjectName(sptEle7.getUserData().toString());
										} else if (pSceneTouchEvent.isActionMove()) {

											// Same drag rules as row 1, applied to the second
											// label: it moves only while labels 1 and 3 are idle,
											// and its misses go into wrongAnswerSecondPlace.
											if (!isMooving1 && !isMooving3) {
												float x = pSceneTouchEvent.getX() - this.getWidth() / 2 - 5;
												float y = pSceneTouchEvent.getY() - this.getHeight() / 2 - 5;
												if (!isMoved2) {
													sptEle7.setPosition(x, y);

													isMooving2 = true;
													isDragged2 = true;
												}
											}
										} else if (pSceneTouchEvent.isActionUp()) {
											isMooving2 = false;
											if (spriteBlank3.getX() + 60 >= sptEle7.getX() && spriteBlank3.getY() + 60 >= sptEle7.getY()
													&& spriteBlank3.getX() - 50 <= sptEle7.getX()
													&& spriteBlank3.getY() - 50 <= sptEle7.getY()) {
												Log.d("sprteBlnk3 above isAnim", isAnimating + "");
												Log.d("spriteBlank3 above", spriteBlank3.getUserData() + "");
												Log.d("spriteBlank3 above", sptEle7.getUserData() + "");
												if (sptEle7.getUserData().equals(spriteBlank3.getUserData())) {
													Log.d("spriteBlank3 inside", "sptEle7 " + spriteBlank3.getUserData() + "isMoved2 = "
															+ isMoved2);
													sptEle7.setPosition(spriteBlank3.getX(), spriteBlank3.getY() + 3);
													isMoved2 = true;
												} else {
													wrongAnswerSecondPlace = wrongAnswerSecondPlace + "," + spriteBlank3.getUserData();
												}

											}
											if (spriteBlank1.getX() + 60 >= sptEle7.getX() && spriteBlank1.getY() + 60 >= sptEle7.getY()
													&& spriteBlank1.getX() - 50 <= sptEle7.getX()
													&& spriteBlank1.getY() - 50 <= sptEle7.getY()) {
												Log.d("sprteBlnk1 above isAnim", isAnimating + "");
												Log.d("spriteBlank1 above", spriteBlank1.getUserData() + "");
												Log.d("spriteBlank1 above", sptEle7.getUserData() + "");

												if (sptEle7.getUserData().equals(spriteBlank1.getUserData())) {
													Log.d("spriteBlank1 inside", "sptEle7 " + spriteBlank1.getUserData() + "isMoved2 = "
															+ isMoved2);
													sptEle7.setPosition(spriteBlank1.getX(), spriteBlank1.getY() + 3);
													isMoved2 = true;
												} else {
													wrongAnswerSecondPlace = wrongAnswerSecondPlace + "," + spriteBlank1.getUserData();
												}

											}
											if (spriteBlank2.getX() + 60 >= sptEle7.getX() && spriteBlank2.getY() + 60 >= sptEle7.getY()
													&& spriteBlank2.getX() - 50 <= sptEle7.getX()
													&& spriteBlank2.getY() - 50 <= sptEle7.getY()) {

												Log.d("sprteBlnk2 above isAnim", isAnimating + "");
												Log.d("spriteBlank2 above", spriteBlank2.getUserData() + "");
												Log.d("spriteBlank2 above", sptEle7.getUserData() + "");
												
												if (sptEle7.getUserData().equals(spriteBlank2.getUserData())) {
													Log.d("spriteBlank2 inside", "sptEle7 " + spriteBlank2.getUserData() + "isMoved2 = "
															+ isMoved2);
													sptEle7.setPosition(spriteBlank2.getX(), spriteBlank2.getY() + 3);
													isMoved2 = true;
												} else {
													wrongAnswerSecondPlace = wrongAnswerSecondPlace + "," + spriteBlank2.getUserData();
												}

											}
											
											// Position Same
											
											if (spriteBlank3.getX() == sptEle7.getX() && spriteBlank3.getY() == sptEle7.getY() -3) {
												isMoved2 = true;
												System.out.println("values spriteBlank3 sptEle7 for isAnimating = " + isAnimating);
												System.out.println("values spriteBlank3 sptEle7 for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
														+ " , isMoved3 = " + isMoved3);
												System.out.println("values spriteBlank3 sptEle7 for firstObjectPlaced = " + firstObjectPlaced
														+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
												// The second label's first confirmation is recorded
												// as level 2, so showMagicAnim takes
												// wrongAnswerSecondPlace as the miss list.
												if(!secondObjectPlaced){
													if(sndObj3.isLoaded()){
													sndObj3.play();
													}
													showMagicAnim(spriteBlank3, "2",textToDragID[2]);
													secondObjectPlaced = true;
													System.out.println("values spriteBlank3 sptEle7 if for isAnimating = " + isAnimating);
													System.out.println("values spriteBlank3 sptEle7 if for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
															+ " , isMoved3 = " + isMoved3);
													System.out.println("values spriteBlank3 sptEle7 if for firstObjectPlaced = " + firstObjectPlaced
															+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
												}else{
													System.out.println("values spriteBlank3 sptEle7 else for isAnimating = " + isAnimating);
													System.out.println("values spriteBlank3 sptEle7 else for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
															+ " , isMoved3 = " + isMoved3);
													System.out.println("values spriteBlank3 sptEle7 else for firstObjectPlaced = " + firstObjectPlaced
															+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
													remove(spriteBlank3);

												}
											} else if (spriteBlank1.getX() == sptEle7.getX() && spriteBlank1.getY() == sptEle7.getY() -3) {
												isMoved2 = true;
												System.out.println("values spriteBlank1 sptEle7 for isAnimating = " + isAnimating);
												System.out.println("values spriteBlank1 sptEle7 for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
														+ " , isMoved3 = " + isMoved3);
												System.out.println("values spriteBlank1 sptEle7 for firstObjectPlaced = " + firstObjectPlaced
														+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
												if(!secondObjectPlaced){
													if(sndObj1.isLoaded()){
													sndObj1.play();
													}
													showMagicAnim(spriteBlank1, "2",textToDragID[0]);
													secondObjectPlaced = true;
													System.out.println("values spriteBlank1 sptEle7 if for isAnimating = " + isAnimating);
													System.out.println("values spriteBlank1 sptEle7 if for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
															+ " , isMoved3 = " + isMoved3);
													System.out.println("values spriteBlank1 sptEle7 if for firstObjectPlaced = " + firstObjectPlaced
															+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
												}else{
													System.out.println("values spriteBlank1 sptEle7 else for isAnimating = " + isAnimating);
													System.out.println("values spriteBlank1 sptEle7 else for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
															+ " , isMoved3 = " + isMoved3);
													System.out.println("values spriteBlank1 sptEle7 else for firstObjectPlaced = " + firstObjectPlaced
															+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
													remove(spriteBlank1);

												}
											} else if (spriteBlank2.getX() == sptEle7.getX() && spriteBlank2.getY() == sptEle7.getY() -3) {
												isMoved2 = true;
												System.out.println("values spriteBlank2 sptEle7 for isAnimating = " + isAnimating);
												System.out.println("values spriteBlank2 sptEle7 for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
														+ " , isMoved3 = " + isMoved3);
												System.out.println("values spriteBlank2 sptEle7 for firstObjectPlaced = " + firstObjectPlaced
														+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
												if(!secondObjectPlaced){
													if(sndObj2.isLoaded()){
													sndObj2.play();
													}
													showMagicAnim(spriteBlank2, "2",textToDragID[1]);
													secondObjectPlaced = true;
													System.out.println("values spriteBlank2 sptEle7 if for isAnimating = " + isAnimating);
													System.out.println("values spriteBlank2 sptEle7 if for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
															+ " , isMoved3 = " + isMoved3);
													System.out.println("values spriteBlank2 sptEle7 if for firstObjectPlaced = " + firstObjectPlaced
															+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
												}else{
													System.out.println("values spriteBlank2 sptEle7 else for isAnimating = " + isAnimating);
													System.out.println("values spriteBlank2 sptEle7 else for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
															+ " , isMoved3 = " + isMoved3);
													System.out.println("values spriteBlank2 sptEle7 else for firstObjectPlaced = " + firstObjectPlaced
															+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
													remove(spriteBlank2);

												}
											} else {
												if (intElement33PosX + 50 >= sptEle7.getX() && intElement33PosY + 50 >= sptEle7.getY()
														&& intElement33PosX - 50 <= sptEle7.getX()
														&& intElement33PosY - 50 <= sptEle7.getY()) {
													// dropped back near its own slot: no penalty
												} else {
													if (isDragged2) {
														showIncorrectAnim(sptEle7);
														isDragged2 = false;
													}

													RotationModifier rotationA = new RotationModifier(0.05f, 0, -3);
													RotationModifier rotationB = new RotationModifier(0.05f, -3, 0);
													RotationModifier rotationC = new RotationModifier(0.05f, 0, 3);
													RotationModifier rotationD = new RotationModifier(0.05f, 3, 0);
													LoopEntityModifier hoping = new LoopEntityModifier(new SequenceEntityModifier(
															rotationA, rotationB, rotationC, rotationD), 4);
													sptEle7.registerEntityModifier(hoping);
													
													System.out.println("values isAnimating = " + isAnimating);
													System.out.println("values isDragged2 = " + isDragged2);
													System.out.println("values isDragged2 sptEle7 for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
															+ " , isMoved3 = " + isMoved3);
													System.out.println("values isDragged2 sptEle7 for firstObjectPlaced = " + firstObjectPlaced
															+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
													
												}
												
												// The home point for label 2 includes the same 5 px
												// lift it was created with.
												sptEle7.setPosition(intElement33PosX, intElement33PosY - 5);
													
												
											}

										}
										return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
									}
								};
								float texX, texY;
								if (textToDrag[dataForRanPos.get(i)].length() > 9) {
									// All match regions share one size, so reading the offsets
									// from index 0 while the sprite uses index 2 gives the same
									// numbers.
									texX = arrTexureRegionMatch[0].getTextureX();
									} else {
									texX = arrTexureRegionMatch[0].getTextureX()+ arrTexureRegionMatch[0].getWidth() / 3.5f;
								}

								texY = arrTexureRegionMatch[0].getTextureY() + arrTexureRegionMatch[0].getHeight() / 3.5f;
								Text txtTitle = null;
								txtTitle = new Text(texX, texY, fontForMatchWord, "", 100, new TextOptions(AutoWrap.NONE, 0.0f,
										HorizontalAlign.CENTER, 0.0f), _context.getVertexBufferObjectManager());
								txtTitle.setText(textToDrag[dataForRanPos.get(i)]);
								txtTitle.setPosition(sptEle7.getWidth() / 2 - txtTitle.getWidth() / 2, texY);
								sptEle7.attachChild(txtTitle);

								registerTouchArea(sptEle7);
								attachChild(sptEle7);
								sptEle7.setTag(7);
								sptEle7.setUserData(textToDrag[dataForRanPos.get(i)]);
								sptEle7.setScale(SCALE);
				
			} else if (intPlacementCount == 3) {
				
				// Row 3: picture at the Element4 point lifted 10 px, with row sound sndObj3 and
				// tag arrRandomeELement[2]. Its label starts 15 px above the Element44 point and
				// returns there.
				intFixX = intElement4PosX;
				intFixY = intElement4PosY;

				sptEle5 =  new Sprite(intFixX, intFixY - 10, arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {

							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

								if (pSceneTouchEvent.isActionDown()&&sndObj3.isLoaded()) {
									sndObj3.play();
								}
								return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
							}
						};
						sptEle5.setScale(SCALE);
						attachChild(sptEle5);
						registerTouchArea(sptEle5);
						sptEle5.setTag(arrRandomeELement[i]);
						sptEle5.setUserData(textToDrag[i]);

						intFixX = intElement44PosX;
						intFixY = intElement44PosY;
						sptEle8 = new Sprite(intFixX, intFixY - 15, arrTexureRegionMatch[2],
								_context.getEngine().getVertexBufferObjectManager()) {

							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
								if (pSceneTouchEvent.isActionDown()) {
									Log.d("Touch", "Touch sptEle8");
									Log.d("Touch", "Touch sptEle8"+" isAnimating = "+isAnimating);

									playObjectName(sptEle8.getUserData().toString());
								} else if (pSceneTouchEvent.isActionMove()) {

									if (!isMooving1 && !isMooving2) {
										// Label 3 is centred directly under the finger, without
										// the extra 5 px shift the other two labels use.
										float x = pSceneTouchEvent.getX() - this.getWidth() / 2;
										float y = pSceneTouchEvent.getY() - this.getHeight() / 2;
										if (!isMoved3) {
											sptEle8.setPosition(x, y);
											isMooving3 = true;
											isDragged3 = true;
										}
									}
								} else if (pSceneTouchEvent.isActionUp()) {
									isMooving3 = false;
									if (spriteBlank3.getX() + 60 >= sptEle8.getX() && spriteBlank3.getY() + 60 >= sptEle8.getY()
											&& spriteBlank3.getX() - 50 <= sptEle8.getX() && spriteBlank3.getY() - 50 <= sptEle8.getY()) {
										Log.d("spriteBlank3 above", spriteBlank3.getUserData() + "");
										Log.d("spriteBlank3 above", sptEle8.getUserData() + "");
										if (sptEle8.getUserData().equals(spriteBlank3.getUserData())) {
											Log.d("spriteBlank3 inside", "sptEle8 " + spriteBlank3.getUserData() + "isMoved3 = " + isMoved3);
											sptEle8.setPosition(spriteBlank3.getX(), spriteBlank3.getY() + 3);
											isMoved3 = true;
										} else {
											wrongAnswerThirdPlace = wrongAnswerThirdPlace + "," + spriteBlank3.getUserData();
										}

									}
									if (spriteBlank1.getX() + 60 >= sptEle8.getX() && spriteBlank1.getY() + 60 >= sptEle8.getY()
											&& spriteBlank1.getX() - 50 <= sptEle8.getX() && spriteBlank1.getY() - 50 <= sptEle8.getY()) {
										Log.d("spriteBlank1 above", spriteBlank1.getUserData() + "");
										Log.d("spriteBlank1 above", sptEle8.getUserData() + "");
										if (sptEle8.getUserData().equals(spriteBlank1.getUserData())) {
											Log.d("spriteBlank1 inside", "sptEle8 " + spriteBlank1.getUserData() + "isMoved3 = " + isMoved3);
											sptEle8.setPosition(spriteBlank1.getX(), spriteBlank1.getY() + 3);
											isMoved3 = true;
										} else {
											wrongAnswerThirdPlace = wrongAnswerThirdPlace + "," + spriteBlank1.getUserData();
										}

									}
									if (spriteBlank2.getX() + 60 >= sptEle8.getX() && spriteBlank2.getY() + 60 >= sptEle8.getY()
											&& spriteBlank2.getX() - 50 <= sptEle8.getX() && spriteBlank2.getY() - 50 <= sptEle8.getY()) {

										Log.d("sprteBlnk2 above isAnim", isAnimating + "");
										Log.d("spriteBlank2 above", spriteBlank2.getUserData() + "");
										Log.d("spriteBlank2 above", sptEle8.getUserData() + "");
										
										if (sptEle8.getUserData().equals(spriteBlank2.getUserData())) {
											Log.d("spriteBlank2 inside", "sptEle8 " + spriteBlank2.getUserData() + "isMoved3 = " + isMoved3);
											sptEle8.setPosition(spriteBlank2.getX(), spriteBlank2.getY() + 3);
											isMoved3 = true;
										} else {
											wrongAnswerThirdPlace = wrongAnswerThirdPlace + "," + spriteBlank2.getUserData();
										}

									}
									
									if (spriteBlank3.getX() == sptEle8.getX() && spriteBlank3.getY() == sptEle8.getY()-3) {
										isMoved3 = true;
										System.out.println("values spriteBlank3 sptEle8 isAnimating = " + isAnimating);
										System.out.println("values spriteBlank3 sptEle8 for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
												+ " , isMoved3 = " + isMoved3);
										System.out.println("values spriteBlank3 sptEle8 for firstObjectPlaced = " + firstObjectPlaced
												+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
										// The third label's first confirmation is level 3 and uses
										// wrongAnswerThirdPlace.
										if(!thirdObjectPlaced){
											if(sndObj3.isLoaded()){
											sndObj3.play();
											}
											showMagicAnim(spriteBlank3, "3",textToDragID[2]);
											thirdObjectPlaced = true;
											System.out.println("values spriteBlank3 sptEle8 if for isAnimating = " + isAnimating);
											System.out.println("values spriteBlank3 sptEle8 if for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
													+ " , isMoved3 = " + isMoved3);
											System.out.println("values spriteBlank3 sptEle8 if for firstObjectPlaced = " + firstObjectPlaced
													+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
										}else{
											System.out.println("values spriteBlank3 sptEle8 else for isAnimating = " + isAnimating);
											System.out.println("values spriteBlank3 sptEle8 else for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
													+ " , isMoved3 = " + isMoved3);
											System.out.println("values spriteBlank3 sptEle8 else for firstObjectPlaced = " + firstObjectPlaced
													+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
											remove(spriteBlank3);

										}
									} else if (spriteBlank1.getX() == sptEle8.getX() && spriteBlank1.getY() == sptEle8.getY()-3) {
										isMoved3 = true;
										System.out.println("values spriteBlank1 sptEle8 for isAnimating = " + isAnimating);
										System.out.println("values spriteBlank1 sptEle8 for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
												+ " , isMoved3 = " + isMoved3);
										System.out.println("values spriteBlank1 sptEle8 for firstObjectPlaced = " + firstObjectPlaced
												+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
										if(!thirdObjectPlaced){
											if(sndObj1.isLoaded()){
											sndObj1.play();
											}
											showMagicAnim(spriteBlank1, "3",textToDragID[0]);
											thirdObjectPlaced = true;
											System.out.println("values spriteBlank1 sptEle8 if for isAnimating = " + isAnimating);
											System.out.println("values spriteBlank1 sptEle8 if for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
													+ " , isMoved3 = " + isMoved3);
											System.out.println("values spriteBlank1 sptEle8 if for firstObjectPlaced = " + firstObjectPlaced
													+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
										}else{
											System.out.println("values spriteBlank1 sptEle8 else for isAnimating = " + isAnimating);
											System.out.println("values spriteBlank1 sptEle8 else for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
													+ " , isMoved3 = " + isMoved3);
											System.out.println("values spriteBlank1 sptEle8 else for firstObjectPlaced = " + firstObjectPlaced
													+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
											remove(spriteBlank1);

										}
									} else if (spriteBlank2.getX() == sptEle8.getX() && spriteBlank2.getY() == sptEle8.getY()-3) {
										isMoved3 = true;
										System.out.println("values spriteBlank2 sptEle8 for isAnimating = " + isAnimating);
										System.out.println("values spriteBlank2 sptEle8 for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
												+ " , isMoved3 = " + isMoved3);
										System.out.println("values spriteBlank2 sptEle8 for firstObjectPlaced = " + firstObjectPlaced
												+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
										if(!thirdObjectPlaced){
											if(sndObj2.isLoaded()){
											sndObj2.play();
											}
											showMagicAnim(spriteBlank2, "3",textToDragID[1]);
											thirdObjectPlaced = true;
											System.out.println("values spriteBlank2 sptEle8 if for isAnimating = " + isAnimating);
											System.out.println("values spriteBlank2 sptEle8 if for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
													+ " , isMoved3 = " + isMoved3);
											System.out.println("values spriteBlank2 sptEle8 if for firstObjectPlaced = " + firstObjectPlaced
													+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
										}else{
											System.out.println("values spriteBlank2 sptEle8 else for isAnimating = " + isAnimating);
											System.out.println("values spriteBlank2 sptEle8 else for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
													+ " , isMoved3 = " + isMoved3);
											System.out.println("values spriteBlank2 sptEle8 else for firstObjectPlaced = " + firstObjectPlaced
													+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
											remove(spriteBlank2);

										}
									} else {
										if (intElement44PosX + 50 >= sptEle8.getX() && intElement44PosY + 50 >= sptEle8.getY()
												&& intElement44PosX - 50 <= sptEle8.getX() && intElement44PosY - 50 <= sptEle8.getY()) {
											// dropped back near its own slot: no penalty
										} else {
											if (isDragged3) {
												showIncorrectAnim(sptEle8);
												isDragged3 = false;
											}

											Log.d("Touch", "Call to showIncorrectAnim");
											RotationModifier rotationA = new RotationModifier(0.05f, 0, -3);
											RotationModifier rotationB = new RotationModifier(0.05f, -3, 0);
											RotationModifier rotationC = new RotationModifier(0.05f, 0, 3);
											RotationModifier rotationD = new RotationModifier(0.05f, 3, 0);
											LoopEntityModifier hoping = new LoopEntityModifier(new SequenceEntityModifier(rotationA,
													rotationB, rotationC, rotationD), 4);
											sptEle8.registerEntityModifier(hoping);
											System.out.println("values sptEle8 isAnimating = " + isAnimating);
											System.out.println("values sptEle8 isDragged3 = " + isDragged3);
											System.out.println("values sptEle8 isDragged3 for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
													+ " , isMoved3 = " + isMoved3);
											System.out.println("values sptEle8 isDragged3 for firstObjectPlaced = " + firstObjectPlaced
													+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
										}

										// Like the other labels, this one returns to the exact
										// point it was created at.
										sptEle8.setPosition(intElement44PosX, intElement44PosY - 15);
									}
								}
								return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
							}
						};
						float texX, texY;
						if (textToDrag[dataForRanPos.get(i)].length() > 9) {
							texX = arrTexureRegionMatch[1].getTextureX();
							} else {
							texX = arrTexureRegionMatch[1].getTextureX()+ arrTexureRegionMatch[1].getWidth() / 3.5f;
						}

						texY = arrTexureRegionMatch[1].getTextureY() + arrTexureRegionMatch[1].getHeight() / 3.5f;
						
						Text txtTitle = null;
						txtTitle = new Text(texX, texY, fontForMatchWord, "", 100, new TextOptions(AutoWrap.NONE, 0.0f,
								HorizontalAlign.CENTER, 0.0f), _context.getVertexBufferObjectManager());
						txtTitle.setText(textToDrag[dataForRanPos.get(i)]);
						txtTitle.setPosition(sptEle8.getWidth() / 2 - txtTitle.getWidth() / 2, texY);
						sptEle8.attachChild(txtTitle);
						sptEle8.setUserData(textToDrag[dataForRanPos.get(i)]);

						registerTouchArea(sptEle8);
						attachChild(sptEle8);
						sptEle8.setTag(8);
						sptEle8.setScale(SCALE);
					}
					
				}
	}

	public int getRandom(int[] val) {  
		// Picks a random index into val and appends it to the shared list when the list does not
		// hold it yet. The value returned is val at the first index drawn.
		int rand = new Random().nextInt(val.length);
		if(dataForRanPos==null | dataForRanPos.isEmpty()){
			dataForRanPos.add(rand);
			}else{
				if(dataForRanPos.contains(rand) ){
					getRandom(ranPosArr);
				}else{
					dataForRanPos.add(rand);
				}
				}
		
		Log.d("array data", ""+dataForRanPos);
		return val[rand]; 
	}


	public void getRandomElement() {
		intRandomAnimalTotal = random.nextInt( intRandomAnimalTotalMax - intRandomAnimalTotalMin + 1) + intRandomAnimalTotalMin;
		arrRandomeELement = new int[intRandomAnimalTotal];
		int n = 0;
		while (n < intRandomAnimalTotal) {
			// Draws from 0..31 and rejects any value already in the array. Unfilled slots still
			// hold 0, so a draw of 0 is always rejected, and the tags come out as distinct values
			// in 1..31.
			int rand = random.nextInt(intMaxTotalElement - intMinTotalElement + 1) + intMinTotalElement;
			isChanged = true;
			for (int i = 0; i < arrRandomeELement.length; i++) {
				if (arrRandomeELement[i] == rand) {
					isChanged = false;
					break;
				}
			}
			if (isChanged) {
				arrRandomeELement[n] = rand;
				n++;
			}
		} // end while
		for (int i = 0; i < intRandomAnimalTotal; i++) {
			Log.d("arrRandomeELement", arrRandomeELement[i] + "");
		}
	}

	public void createRandomQues() {
		arrQues = new int[intRandomAnimalTotal];
		int n = 0;
		while (n < intRandomAnimalTotal) {
			// Draws from 0..intRandomAnimalTotal under the same rejection rule, so 0 never stays.
			// The loop ends holding a permutation of 1..intRandomAnimalTotal; with 4 it might give
			// {3, 1, 4, 2}. findResulsObject subtracts 1 to turn these into indexes.
			int rand = random.nextInt(intRandomAnimalTotal + 0 + 1) + 0;
			isChanged = true;
			for (int i = 0; i < arrQues.length; i++) {
				if (arrQues[i] == rand) {
					isChanged = false;
					break;
				}
			}
			if (isChanged) {
				arrQues[n] = rand;
				Log.d("arrQues", arrQues[n] + "");
				n++;
			}
		} // end while
	}

	public void askQues1() {

		strGameText = "MATCH THE OBJECTS WITH THEIR NAME";
		text.setText(strGameText);
		text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2 + 10, text.getHeight() / 2);
		rectTextBG.setColor(0.00392156862745098f, 0.4509803921568628f, 0.8274509803921568f);
		// The backdrop is 20 px wider and 5 px taller than the text and is offset by (-10, -5) in
		// the text's own space. That gives 10 px of padding on each side and 5 px above.
		rectTextBG.setSize(text.getWidth() + 20, text.getHeight() + 5);
		rectTextBG.setPosition(-10, -5);

		// One pulse: scale from 1 to 1.3 and back, 0.6 s each way. The loop count of 1 runs the
		// pair once.
		ScaleModifier scaleModifierA = new ScaleModifier(0.6f, 1, 1.3f);
		ScaleModifier scaleModifierB = new ScaleModifier(0.6f, 1.3f, 1);
		rotationModif = new LoopEntityModifier(new SequenceEntityModifier(scaleModifierA, scaleModifierB), 1);
		// After 1 s the pulse starts, the question plays and findResulsObject accepts taps. After
		// 3 s Bella taps may repeat the question. Both tasks run on the scheduler thread, not the
		// engine's update thread.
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

		exec.schedule(new Runnable() {
			@Override
			public void run() {
				isQuesRepeating = false;
				isGameOver = false;
			}
		}, 3, TimeUnit.SECONDS);
	}

	public void findResulsObject(final Sprite sptEle5, float touchX, float touchY) {

		Log.d("Sprite", "" + sptEle5.getTag());
		// intQuesCounter must stay below arrQues.length, since it indexes arrQues here and again
		// below.
		Log.d("Current ", "" + arrRandomeELement[arrQues[intQuesCounter] - 1]);

		if (!isAnimating) {

			// The expected tag comes from the current question. With arrQues {3, 1, 4, 2} and
			// intQuesCounter 0, it is arrRandomeELement[2], the tag of the row 3 picture.
			if (sptEle5.getTag() == arrRandomeELement[arrQues[intQuesCounter] - 1]) {
				isAnimating = true;
				playSceneActivity.sndBNBMagic.play();
				if (sndAnimalsSound[arrQues[intQuesCounter] - 1].isLoaded()) {
					sndAnimalsSound[arrQues[intQuesCounter] - 1].play();
				}
			} else {
				// Wrong pick: play the sound of any entry that holds the tapped tag, then wobble
				// and show the incorrect reaction. isAnimating stays true until that reaction
				// finishes.
				isAnimating = true;
				for (int i = 0; i < intRandomAnimalTotal; i++) {
					if (arrRandomeELement[i] == sptEle5.getTag()) {
						if (sndAnimals[i].isLoaded()) {

							sndAnimals[i].play();

						}
					}

				}

				RotationModifier rotationA = new RotationModifier(0.05f, 0, -3);
				RotationModifier rotationB = new RotationModifier(0.05f, -3, 0);
				RotationModifier rotationC = new RotationModifier(0.05f, 0, 3);
				RotationModifier rotationD = new RotationModifier(0.05f, 3, 0);
				LoopEntityModifier hoping = new LoopEntityModifier(new SequenceEntityModifier(rotationA, rotationB, rotationC,
						rotationD), 4);
				sptEle5.registerEntityModifier(hoping);
				showIncorrectAnim(sptEle5);

			}
		}
	}

	public void remove(final Sprite spr) {
		// Hides the sprite and drops its update handlers and modifiers, then detaches it and
		// removes it as a touch area, so it neither draws nor takes touches afterwards.
		spr.setVisible(false);
		spr.clearUpdateHandlers();
		spr.clearEntityModifiers();
		detachChild(spr);
		unregisterTouchArea(spr);
	}

	public void showMagicAnim(final Sprite spr, String strLevel,String strTextId) {
		writeanswerID = ""+strTextId;
		// strLevel picks which label's miss history becomes wrongAnswer, replacing anything
		// showIncorrectAnim had added to it. Any other level leaves wrongAnswer unchanged.
		if(strLevel.equalsIgnoreCase("1")){
		wrongAnswer = wrongAnswerFirstPlace;
		}else if(strLevel.equalsIgnoreCase("2")){
			wrongAnswer = wrongAnswerSecondPlace;
		}else if(strLevel.equalsIgnoreCase("3")){
			wrongAnswer = wrongAnswerThirdPlace;
		}
		Log.d("wrongdata",wrongAnswerFirstPlace+" "+wrongAnswerSecondPlace+" "+wrongAnswerThirdPlace);
		playSceneActivity.sndBNBMagic.play();
		isAnimating = true;
		Log.i("MatchColumn", "values showMagicAnim for intQuesCounter = " + intQuesCounter);
		Log.i("MatchColumn", "values showMagicAnim for intRandomAnimalTotal - 2 = " + (intRandomAnimalTotal - 2));
		Log.i("MatchColumn", "values showMagicAnim for isGameOver = "+isGameOver);

		
			// The effect is centred on the slot: x = slot.x - effect.width / 2 + slot.width / 2. A
			// slot at 200 that is 100 wide, with a 200-wide effect, gives 150, putting both
			// centres at 250.
			final AnimatedSprite spriteAnimMagic = new AnimatedSprite(spr.getX(), spr.getY(), playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
			attachChild(spriteAnimMagic);
			spriteAnimMagic.setPosition(spr.getX() - spriteAnimMagic.getWidth() / 2 + spr.getWidth() / 2, spr.getY()
					- spriteAnimMagic.getHeight() / 2 + spr.getHeight() / 2);

			// The slot shrinks from SCALE to 0 over SCALE_MOD1 seconds while fading to 20% alpha
			// over 1 s.
			spr.registerEntityModifier(new ScaleModifier(SCALE_MOD1, SCALE,0));
			spr.registerEntityModifier(new AlphaModifier(1.0f, 1.0f, 0.2f));
			 // The placed answer is the slot's name. sendDetailApi must run before
			 // showCorrectAnim, since it sends writeanswer, writeanswerID and wrongAnswer exactly
			 // as just set.
			 writeanswer = ""+spr.getUserData();
			 sendDetailApi();
			 showCorrectAnim();
	
			// Runs the effect with a loop count of 0. When it ends, the effect is hidden and the
			// slot removed; the label snapped onto the slot stays.
			spriteAnimMagic.animate(playSceneActivity.commonMagicSpped,0, new AnimatedSprite.IAnimationListener() {
				@Override
					public void onAnimationLoopFinished(
						AnimatedSprite arg0, int arg1, int arg2) {
					Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
					
				}
				
				@Override
				public void onAnimationFrameChanged(AnimatedSprite arg0,int arg1, int arg2) {					
				}
				
				@Override
				public void onAnimationFinished(AnimatedSprite arg0) {
					spriteAnimMagic.setVisible(false);
					 remove(spr);
				}
				@Override
				public void onAnimationStarted(AnimatedSprite arg0, int arg1) {
				}
			});
	}

	public void changeScene() {
		System.out.println("change scene");
		// cleanUp runs first, so the scheduler is shut down and references are dropped before the
		// activity switches scenes.
		cleanUp();
		playSceneActivity.chageScenne( _context);
		System.out.println("change sceneafter");
	}

	@Override
	public void registerUpdateHandler() {
		Log.d("Called", "calledddddddd");
	}

	public void cleanUp() {
		System.out.println("cluanup");
		// Drops this scene's references to Bella, the pulse modifier, the button texture and the
		// sprites without detaching them. showCorrectAnim's finish handler checks sptBella for
		// null because of this.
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
		if (sptEle5 != null) {
			sptEle5 = null;
		}
		if (sptEle6 != null) {
			sptEle6 = null;
		}
		if (sptEle7 != null) {
			sptEle7 = null;
		}
		if (sptEle8 != null) {
			sptEle8 = null;
		}

		if (sptEle9 != null) {
			sptEle9 = null;
		}
		if (spriteBlank1 != null) {
			spriteBlank1 = null;
		}

		if (spriteBlank2 != null) {
			spriteBlank2 = null;
		}

		if (spriteBlank3 != null) {
			spriteBlank3 = null;
		}

		// The shutdown is posted to the update thread. shutdown refuses new tasks, and by default
		// a ScheduledThreadPoolExecutor still runs delayed tasks already queued.
		playSceneActivity.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				exec.shutdown();
			}
		});
	}

	public void showCorrectAnim() {
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;
		
		// If an earlier reaction is still playing, it is cut short and counted as a finished step,
		// raising intQuesCounter by one.
		if (spriteAnimBenIncorrect.isAnimationRunning()) {
			spriteAnimBenIncorrect.stopAnimation();
			spriteAnimBenIncorrect.setVisible(false);
			intQuesCounter ++;
		}
		// RAN is 1 or 2 with equal chance and picks between the two praise animations.
		RAN = new Random().nextInt(2) + 1;
		
		if(RAN == 1){
			spriteAnimBenIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaCorrect1, _context.getVertexBufferObjectManager());
		} else{
			spriteAnimBenIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaCorrect2, _context.getVertexBufferObjectManager());
		}
	
		// intQuesCounter picks the praise sound: 0, 1 and 2 give sndCorrect1, 2 and 3. Any other
		// value, such as a 3 left by showIncorrectAnim, falls back to sndCorrect3.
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
			if (sndCorrect3.isLoaded()) {
				sndCorrect3.play();
			}
		}


	
		attachChild(spriteAnimBenIncorrect);

		// Runs at 150 ms per frame with a loop count of 0. Bella is hidden while the reaction
		// shows and shown again when it ends.
		spriteAnimBenIncorrect.animate(150L, 0, new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationStarted(AnimatedSprite arg0, int arg1) {
				sptBella.setVisible(false);
				spriteAnimBenIncorrect.setVisible(true);
			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite arg0, int arg1, int arg2) {

			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite arg0, int arg1, int arg2) {

			}

			@Override
			public void onAnimationFinished(AnimatedSprite arg0) {
				System.out.println("values for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
						+ " , isMoved3 = " + isMoved3);
				System.out.println("values for firstObjectPlaced = " + firstObjectPlaced
						+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
				Log.i("MatchColumn", "inside onAnimationFinished intQuesCounter = " + intQuesCounter);
				Log.i("MatchColumn", "inside onAnimationFinished intRandomAnimalTotal = " + intRandomAnimalTotal);
					// All three labels are placed: stop both animations, clear the shared static
					// match arrays and this round's names, IDs and order, then change scene 300 ms
					// later on the scheduler. Any later reader of those shared arrays sees null.
					if (isMoved1 && isMoved2 && isMoved3) {
					Log.i("MatchColumn", "inside true true");

					if (sptBella != null && sptBella.isAnimationRunning()) {
						sptBella.stopAnimation();
					}

					if (spriteAnimBenIncorrect != null && spriteAnimBenIncorrect.isAnimationRunning()) {
						spriteAnimBenIncorrect.stopAnimation();
					}
					 CommomVariableClasses.arrMatchGameImages = null;
					 CommomVariableClasses.arrMatchGameAudio = null;
					 CommomVariableClasses.arrMatchGameName=null;
					 CommomVariableClasses.arrMatchGameNameID=null;
					 Arrays.fill(textToDrag, null);
					 Arrays.fill(textToDragID, null);
					dataForRanPos.clear();
					exec.schedule(new Runnable() {
						@Override
						public void run() {
							Log.i("MatchColumn", "changeScene");
							changeScene();
						}
					}, 300, TimeUnit.MILLISECONDS);
				} else {
					// Otherwise the round goes on: the step is counted and findResulsObject may
					// take taps again.
					intQuesCounter++;
					Log.i("MatchColumn", "inside else isAnimating = " + isAnimating);
					Log.i("MatchColumn", "inside else intQuesCounter = " + intQuesCounter);
					Log.i("MatchColumn", "inside else intRandomAnimalTotal = " + intRandomAnimalTotal);

					isAnimating = false;
				}

				// Runs on both paths. changeScene is delayed 300 ms, so Bella reappears before
				// cleanUp drops the reference.
				spriteAnimBenIncorrect.setVisible(false);
				if (sptBella != null) {
					sptBella.setVisible(true);
				}

			}
		});
	
	}

	public void showIncorrectAnim(Sprite sprite) {
		// Adds ",NAME" of the label to wrongAnswer. showMagicAnim later replaces wrongAnswer with
		// the per-label history before sending.
		wrongAnswer =wrongAnswer + "," + sprite.getUserData();
		Log.d("wrongAnswer", ""+wrongAnswer);
		// Draws 1..3 and plays the matching wrong sound from the activity; 3 also serves as the
		// fallback for any other value.
		intRandomWrongSnd = random.nextInt(intMaxWrongSnd - intMinWrongSnd + 1) + intMinWrongSnd;
		System.out.println("values for isMoved1 = " + isMoved1 + ", isMoved2 = " + isMoved2
				+ " , isMoved3 = " + isMoved3);
		System.out.println("values for firstObjectPlaced = " + firstObjectPlaced
				+ " secondObjectPlaced = " + secondObjectPlaced + " thirdObjectPlaced = " + thirdObjectPlaced);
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

		if (spriteAnimBenIncorrect.isAnimationRunning()) {
			spriteAnimBenIncorrect.stopAnimation();
			spriteAnimBenIncorrect.setVisible(false);
		}
		// intQuesCounter is reused as a 1..3 draw: 1 picks the first incorrect animation, and 2 or
		// 3 the second, so the second shows about two times in three. The value is kept, so the
		// next showCorrectAnim picks its praise sound from it.
		intQuesCounter = new Random().nextInt(3)+ 1;
		
		if(intQuesCounter == 1){
			spriteAnimBenIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaIncorrect1, _context.getVertexBufferObjectManager());
		}else{
			spriteAnimBenIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaIncorrect2, _context.getVertexBufferObjectManager());
		}
		attachChild(spriteAnimBenIncorrect);

		spriteAnimBenIncorrect.animate(150L, 0, new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationStarted(AnimatedSprite arg0, int arg1) {
				sptBella.setVisible(false);
				spriteAnimBenIncorrect.setVisible(true);
			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite arg0, int arg1, int arg2) {

			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite arg0, int arg1, int arg2) {

			}

			@Override
			public void onAnimationFinished(AnimatedSprite arg0) {

				// When the reaction ends, taps are accepted again and Bella is shown.
				isAnimating = false;
				sptBella.setVisible(true);
				spriteAnimBenIncorrect.setVisible(false);
			}
		});
	}
	
	void sendDetailApi(){
		int wrongAns = 0;
		// Counts misses from the comma-led list: ",CAT,DOG" loses its leading comma to become
		// "CAT,DOG" and splits into 2. An empty list sends a count of 0 and an empty string.
		if(wrongAnswer.equalsIgnoreCase("")){
			wrongAnswer  = "";
			wrongAns = 0;
		}else{
		wrongAns = wrongAnswer.substring(1).split("\\,").length;
		wrongAnswer =wrongAnswer.substring(1);
		}
		int sd = ScoreDetail.getScoreDetail(wrongAns);
		// The entry carries the question text, the placed name and ID, the miss count and list,
		// and the score ScoreDetail gives for that count.
		jsonArray = JsonGenerator.creatJsonArray("6", strGameText, writeanswer, wrongAns, wrongAnswer, sd+"",writeanswerID);
		
		Log.d("jsonString", jsonArray.toString()+"");
		ApiInteraction apii = new ApiInteraction(_context);
		// The data is written to shared preferences before the send. This scene is passed as the
		// callback, so doGetResponse or doErrorResponse follows.
		apii.storeDataToSharedPref(jsonArray.toString());
		apii.sendGameDetailToServerJsonArr(this, jsonArray);
	}

	public void setParameter() {
		Log.i("match Column", "here 2");
		// Each screen class sets the scales, font size, atlas sizes and the three column layouts.
		// Any other scnType keeps the field initializers, which leaves the three scale fields at
		// 0. Each case also zeroes intPlacementCount, which createObjectGameScene depends on.
		switch (playSceneActivity.scnType) {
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
			// Large layout: pictures at x 100, slots at x 400 and labels at x 800. Picture and
			// slot rows are 200 px apart; label rows are 130 px apart.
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
			
			texEleWidth = 1280;
			texEleHeight = 1222;
			break;
		case normal:
			SCALE = 0.6f;
			SCALE_MOD1 = 0.4f;
			SCALE_BLANK = 0.6f;
			intSizeFont = 27;
			texElementWidth = 600;
			texElementHeight = 900;
			texBtnNextWidth = 300;
			texBtnNextHeight = 300;
			intFixX = 0;
			intFixY = 0;
			intPlacementCount = 0;
			// Normal layout: pictures at x 50, slots at 200 and labels at 450. Picture and slot
			// rows are 120 px apart; label rows are 80 px and then 90 px apart.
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
			
			texEleWidth = 1280;
			texEleHeight = 800;
			break;
		case small:
			// Small keeps the normal layout with smaller scales, the 213 by 306 picture atlas and
			// an 800 by 480 background atlas.
			texEleWidth = 800;
			texEleHeight = 480;
			SCALE = 0.5f;
			SCALE_MOD1 = 0.3f;
			SCALE_BLANK = 0.3f;
			intSizeFont = 24;
			texElementWidth = 213;
			texElementHeight = 306;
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
			
			texEleWidth = 1280;
			texEleHeight = 1222;
			
			// Extra-large places each picture on its own point rather than in one column; slots
			// and labels use the large positions.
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

	@Override
	public void doGetResponse(String response) {
		// On a reply, calls writeShardPrefDataToFile for the data stored before the send.
		ApiInteraction apii = new ApiInteraction(_context);
		apii.writeShardPrefDataToFile();
		Log.d("responsed", "1"+response);
	}

	@Override
	public void doErrorResponse() {
		ApiInteraction apii = new ApiInteraction(_context);
		// On failure, hands the last built jsonArray to storeOfflineJSONData; sendDetailApi sets
		// jsonArray just before each send.
		apii.storeOfflineJSONData(jsonArray.toString());
	}

}
