/*
 * Runs a fill-in-the-blank word round on an AndEngine scene: a picture, a row of letter tiles with
 * some shown as blanks, and three draggable letter options. loadResources must come first, because
 * setParameter fixes the per-screen positions, scale and atlas sizes that loadObjectsGfx then
 * reads; applyResources builds the sprites and the scheduler, and askQues1 shows the prompt and
 * later unlocks taps on Bella. Dropping an option within 50 units of a blank with the same letter
 * snaps it there and removes that index from blankLetterIndex. A miss sends the option home,
 * shakes it and appends it to wrongAnswer. When no blanks remain, the end of Bella's praise
 * animation reports the result through ApiInteraction and changes scene.
 */
package com.melrabex;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.google.gson.JsonArray;
import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.SplashScreenActivity;
import com.talledor.specialday.IManageableSceneSpecialDay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;

/**
 * <code>FillInBlanksSceneSpecialDayTB</code> This class is created for Fill In
 * The Blanks Game.
 */

public class FillInBlanksSceneSpecialDayTB extends ManageableSceneGoingShopingTB
		implements IManageableSceneSpecialDay, ApiInteraction.DoOnResponse {

	private static final String TAG = "FillInBlanksSceneSpecia";

	/**
	 * Single-thread scheduler created in applyResources; askQues1 and repeatSound post their
	 * delayed sound and flag changes on it, so neither may run before applyResources, and cleanUp
	 * shuts it down.
	 */
	ScheduledExecutorService exec;
	boolean isAnimating;

	Random random;

	/**
	 * sptEle0 holds the picture, sptEle1 the most recently built word letter, and sptEle7 to
	 * sptEle9 the three draggable options.
	 */
	Sprite sptEle0, sptEle1, sptEle2, sptEle3, sptEle4, sptEle5, sptEle6,
			sptEle7, sptEle8, sptEle9;
	private AnimatedSprite sptBella;
	/**
	 * Bella's current reaction animation, replaced by a new sprite on every correct or penalised
	 * drop; applyResources creates it unattached so isAnimationRunning can be checked before the
	 * first reaction.
	 */
	AnimatedSprite spriteAnimBenIncorrect;

	BitmapTextureAtlas bitmaptextureMain;
	ITextureRegion itextureRegionMain, sceneBackgroudTexureRegion;
	BitmapTextureAtlas sceneBackgroudTexture;

	Sound sndQues, sndAnimalSound, sndCorrect1, sndCorrect2, sndCorrect3,
			sndCorrect4, sndIncorrect1, sndIncorrect2, sndIncorrect3;

	/**
	 * Word-letter sprites in word order; the indices held in blankLetterIndex point into this
	 * list.
	 */
	ArrayList<Sprite> allSprite;

	/**
	 * Scale for word and option sprites, assigned only in the four screen-size cases of
	 * setParameter.
	 */
	private Float SCALE;

	String strGameText;
	/**
	 * Both start true in loadResources, so repeatSound ignores Bella taps until askQues1's
	 * three-second task clears them; isGameOver is set again when the last blank is filled.
	 */
	boolean isQuesRepeating, isGameOver;
	/**
	 * One flag per option sprite, set the first time that option fills a blank; while false the
	 * drop handler calls showMagicAnim rather than showMagic.
	 */
	private boolean firstBlankForCheeseSoundPlayed = false,
			secondBlankForCheeseSoundPlayed = false,
			thirdBlankForCheeseSoundPlayed = false;

	// to check if letter is moving
	private boolean isMooving1 = false, isMooving2 = false,
			isMooving3 = false, isDragged1 = false, isDragged2 = false,
			isDragged3 = false;

	/**
	 * Each min/max pair is an inclusive range drawn as nextInt(max - min + 1) + min, so 1 and 2
	 * give 1 or 2; intQuesCounter picks which praise sound Bella plays next.
	 */
	int intMinRandomAnim = 1, intMaxRandomAnim = 2, intSelectedRandomAnim,
			intMinWrongSnd = 1, intMaxWrongSnd = 3, intRandomWrongSnd,
			intSelectedCorrectSnd, intMinCorrectSnd = 1, intMaxCorrectSnd = 19,
			intQuesCounter, RANDOM_NUMBER = 0, intRandomAnimalTotalMin = 7,
			intRandomAnimalTotalMax = 9;
	/**
	 * Set once the matching option is snapped into a blank; from then on that option's touch
	 * handler ignores every event.
	 */
	boolean sptEle7Placed = false, sptEle8Placed = false,
			sptEle9Placed = false;

	/**
	 * Textures for the word letters, one per letter, with blank positions using Blank.png; the
	 * second list holds the option textures in option order.
	 */
	ArrayList<ITextureRegion> arrLLetterTexureRegion;
	ArrayList<ITextureRegion> arrLLetterTexureRegionOption;

	/**
	 * The defaults here are overwritten by setParameter for each screen-size bucket. The intReturn
	 * fields hold each option's home spot, where a missed drop sends it, and become the blank's
	 * position once that option is placed.
	 */
	int texElementWidth = 213, texElementHeight = 306, texBtnNextWidth,
			texBtnNextHeight, intSizeFont = 50, intSizeFontChar = 25,
			intFixX = 0, intFixY = 0, intPlacementCount = 0,

			intElement0PosX = 80, intElement0PosY = 220, intElement1PosX = 80,
			intElement1PosY = 220, intElement2PosX = 320,
			intElement2PosY = 200, intElement3PosX = 550,
			intElement3PosY = 200, intElement4PosX = 320,
			intElement4PosY = 330, intElement5PosX = 320,
			intElement5PosY = 330, intElement6PosX = 320,
			intElement6PosY = 330, intElement7PosX = 320,
			intElement7PosY = 330, intElement8PosX = 320,
			intElement8PosY = 330, intElement9PosX = 320,
			intElement9PosY = 330, intReturn7PosX, intReturn7PosY,
			intReturn8PosX, intReturn8PosY, intReturn9PosX, intReturn9PosY;

	/**
	 * Comma-prefixed list of penalised option letters, such as ",B,C", built by wrongAnimation and
	 * counted in sendDetailApi.
	 */
	String wrongAnswer = "";
	Font font, fontt, fontChar;
	JsonArray jsonArray;
	private Text text;
	Rectangle rectTextBG;
	LoopEntityModifier rotationModif;
	/**
	 * Static, so one value is shared by every instance; loadLetters rebuilds it as the full word
	 * and sendDetailApi clears it after reporting.
	 */
	static String writeAnswer = "";
	/**
	 * Positions of the blanks still unfilled, as decimal strings; each correct drop removes one,
	 * and an empty list means the word is complete.
	 */
	ArrayList<String> blankLetterIndex;
	String writeAnswerID = "";
	/**
	 * Atlas dimensions for the background, picture and letter textures, replaced by setParameter
	 * before loadObjectsGfx reads them.
	 */
	int texEleWidth = 213, texEleHeight = 306;

	// constructor of FillInBlanksSceneSpecialDayTB class
	public FillInBlanksSceneSpecialDayTB(BaseGameActivity _context,
			PlaySceneGoingPlacesActivityTB _activity) {
		super(_context, _activity);
	}

	/*
	 * Override function to initialize parameters
	 */

	@Override
	public void loadResources() {

		intRandomAnimalTotalMin = 4;
		intRandomAnimalTotalMax = 4;

		RANDOM_NUMBER = 0;
		isQuesRepeating = true;
		isGameOver = true;
		// Must run before loadObjectsGfx, since the atlas sizes texEleWidth and texEleHeight and
		// the font size intSizeFont it sets are read there.
		setParameter();

		// Created before loadObjectsSound, which draws from it inside its loading loop.
		random = new Random();
		loadObjectsGfx();
		loadObjectsSound();
	}

	@Override
	public void applyResources() {
		// The background is attached first so the letters and options that loadLetters adds
		// afterwards draw over it.
		createScene();
		loadLetters();
		// The scheduler exists only from here on, so askQues1 and repeatSound must not be called
		// before this method.
		exec = Executors.newScheduledThreadPool(1);

		strGameText = "Test";

		// Capacity of 100 characters covers the prompt that askQues1 sets later.
		text = new Text(0, 0, font, "Text", 100, new TextOptions(
				HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());

		// The bar is a child of the text so it moves with it; its size stays zero until askQues1
		// sizes it to the prompt, and the negative z index orders it behind the glyphs.
		rectTextBG = new Rectangle(50, 0, 0, 0, _context
				.getEngine().getVertexBufferObjectManager());
		text.attachChild(rectTextBG);
		rectTextBG.setZIndex(-200);
		attachChild(text);

		// Centres horizontally as CAMERA_WIDTH / 2 - width / 2; an 800-wide camera and 300-wide
		// text give x = 250, with y at half the text height.
		text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth()
				/ 2, text.getHeight() / 2);

		// Bella sits 150 left of the right edge and 200 above the bottom; releasing a touch on her
		// repeats the question via repeatSound, and returning true consumes the event.
		sptBella = new AnimatedSprite(playSceneActivity.CAMERA_WIDTH - 150,
				playSceneActivity.CAMERA_HEIGHT - 200, playSceneActivity.regBella,
				_context.getVertexBufferObjectManager()) {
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
		sptBella.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon,
				true);

		// Positioned on Bella but never attached here; it only has to exist so the first reaction
		// can test isAnimationRunning.
		spriteAnimBenIncorrect = new AnimatedSprite(sptBella.getX(),
				sptBella.getY(), playSceneActivity.regBellaCorrect1,
				_context.getVertexBufferObjectManager());
	}

	/*
	 * Function to load objects
	 */

	public void loadObjectsGfx() {

		// Background atlas uses the per-screen size, for example 1280 x 800 in the normal bucket.
		sceneBackgroudTexture = new BitmapTextureAtlas(
				_context.getTextureManager(), texEleWidth,
				texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		FileBitmapTextureAtlasSource textureSourceNextBtn;
		java.io.File strResName;
		// When a base path is set it is prefixed to the theme file name for game "7"; otherwise
		// the bare theme name is resolved on the sdcard.
		if (PlaySceneGoingPlacesActivityTB.strBasePath.length() > 0) {
			strResName = CommonVariables.getFilePathFromSdcard(
					PlaySceneGoingPlacesActivityTB.strBasePath
							+ CommonVariables.backgroundTheme("7"),
					_context);
		} else
			strResName = CommonVariables.getFilePathFromSdcard(
					CommonVariables.backgroundTheme("7"),
					_context);
		textureSourceNextBtn = FileBitmapTextureAtlasSource
				.create(strResName);

		sceneBackgroudTexureRegion = TextureRegionFactory.createFromSource(
				sceneBackgroudTexture, textureSourceNextBtn, 0, 0, false);
		sceneBackgroudTexture.load();

		// Atlas for the picture shown by sptEle0.
		bitmaptextureMain = new BitmapTextureAtlas(
				_context.getTextureManager(), texEleWidth,
				texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		itextureRegionMain = TextureRegionFactory.createFromSource(
				bitmaptextureMain, FileBitmapTextureAtlasSource
						.create(CommonVariables.getFilePathFromSdcard(
								CommomVariableClasses.fillInTheBlankImage,
								_context)), 0, 0, false);
		bitmaptextureMain.load();

		arrLLetterTexureRegion = new ArrayList<ITextureRegion>();
		arrLLetterTexureRegionOption = new ArrayList<ITextureRegion>();

		// One atlas per word letter; the index is compared as a string against the blank
		// positions, so those entries must be plain decimals such as "2".
		for (int i = 0; i < CommomVariableClasses.fillintheBlankName.length; i++) {
			BitmapTextureAtlas regBitmapTextureAtlas = new BitmapTextureAtlas(
					_context.getTextureManager(), texEleWidth,
					texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			ITextureRegion regTextureRegion;
			// blank positions show the empty letter image
			if (Arrays.asList(CommomVariableClasses.fillintheBlankRightCharPos)
					.contains(i + "")) {
				regTextureRegion = TextureRegionFactory.createFromSource(
						regBitmapTextureAtlas, FileBitmapTextureAtlasSource
								.create(CommonVariables.getFilePathFromSdcard(
										"Blank.png", _context)), 0, 0, false);
			} else
				regTextureRegion = TextureRegionFactory.createFromSource(
						regBitmapTextureAtlas, FileBitmapTextureAtlasSource
								.create(CommonVariables.getFilePathFromSdcard(
										CommomVariableClasses.fillintheBlankName[i]
												+ ".png", _context)), 0, 0, false);

			regBitmapTextureAtlas.load();
			arrLLetterTexureRegion.add(regTextureRegion);
		}

		// One atlas per option; optionSprites reads entries 0, 1 and 2, so at least three options
		// are required.
		for (int i = 0; i < CommomVariableClasses.fillinTheBlankOptions.length; i++) {
			BitmapTextureAtlas regBitmapTextureAtlas = new BitmapTextureAtlas(
					_context.getTextureManager(), texEleWidth,
					texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			ITextureRegion regTextureRegion;
			regTextureRegion = TextureRegionFactory.createFromSource(
					regBitmapTextureAtlas, FileBitmapTextureAtlasSource
							.create(CommonVariables.getFilePathFromSdcard(
									CommomVariableClasses.fillinTheBlankOptions[i]
											+ ".png", _context)), 0, 0, false);

			regBitmapTextureAtlas.load();
			arrLLetterTexureRegionOption.add(regTextureRegion);
		}

		// The prompt font takes intSizeFont from setParameter, while fontChar below uses the fixed
		// size 25.
		font = FontFactory.createFromAsset(_context.getFontManager(),
				_context.getTextureManager(), 256, 256,
				_context.getAssets(), "font/vagbndb.ttf", intSizeFont, true,
				Color.WHITE);
		font.load();

		fontChar = FontFactory.createFromAsset(_context.getFontManager(),
				_context.getTextureManager(), 256, 256,
				_context.getAssets(), "font/vagbndb.ttf", intSizeFontChar, true,
				Color.WHITE);
		fontChar.load();
	}

	public void createScene() {
		Display display = ((WindowManager) _context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		// The cast applies to density before the multiply, so a density of 1.5 becomes 1 and gives
		// 70 pixels, and 2.75 gives 140.
		int pixels = (int) metrics.density * 70;

		fontt = FontFactory.createFromAsset(_context.getFontManager(),
				_context.getTextureManager(), 1024, 1024,
				_context.getAssets(), "font/vagbndb.ttf", pixels, true,
				Color.WHITE);
		fontt.load();
		// Starts true; askQues1's one-second task clears it.
		isAnimating = true;

		// created background
		Sprite sptBackground = new Sprite(0, 0, sceneBackgroudTexureRegion,
				_context.getEngine().getVertexBufferObjectManager());
		registerTouchArea(sptBackground);
		attachChild(sptBackground);
		// Starting at 0 makes the first correct answer play sndCorrect1 in showCorrectAnim.
		intQuesCounter = 0;

	}

	/*
	 * Shows the question text and plays the question sound
	 */
	public void askQues1(int intSplVal) {

		strGameText = "COMPLETE THE WORD BY CHOOSING THE CORRECT LETTER";
		text.setText(strGameText);
		// Re-centred after setText because the text width changes with its content.
		text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2,
				text.getHeight() / 2);

		// The colour 1, 115, 211 is scaled from 0–255 to the 0–1 floats Rectangle expects.
		rectTextBG.setColor(1.0f / 255.0f, 115.0f / 255.0f, 211.0f / 255.0f);
		// With the (-10, -5) offset below, the bar extends 10 past the text on the left, 5 on the
		// right, 5 above and 0 below, in text-local coordinates.
		rectTextBG.setSize(text.getWidth() + 15, text.getHeight() + 5);
		rectTextBG.setPosition(-10, -5);
		// Pulses the text 1 → 1.3 → 1 over 1.2 seconds, run once because the loop count is 1.
		ScaleModifier sm1 = new ScaleModifier(0.6f, 1, 1.3f);
		ScaleModifier sm2 = new ScaleModifier(0.6f, 1.3f, 1);
		rotationModif = new LoopEntityModifier(new SequenceEntityModifier(sm1,
				sm2), 1);
		// One second later, on the scheduler thread: start the pulse, play the prompt if it has
		// loaded, and clear isAnimating.
		exec.schedule(new Runnable() {
			public void run() {
				text.registerEntityModifier(rotationModif);

				if (sndQues.isLoaded()) {
					sndQues.play();
				}

				isAnimating = false;
			}
		}, 1, TimeUnit.SECONDS);

		// After three seconds repeatSound starts accepting Bella taps.
		exec.schedule(new Runnable() {
			public void run() {

				isQuesRepeating = false;
				isGameOver = false;
			}
		}, 3, TimeUnit.SECONDS);
	}

	/**
	 * Function will call when bella is clicked and it will repeat sound
	 */

	public void repeatSound() {
		// Ignored while a repeat is in progress, before askQues1 unlocks it, and after the last
		// blank is filled.
		if (isQuesRepeating || isGameOver) {
			return;
		}
		isQuesRepeating = true;
		if (sndQues.isLoaded()) {
			sndQues.play();
		} else {
			// If the prompt has not loaded yet, one retry follows two seconds later and no more
			// after that.
			exec.schedule(new Runnable() {
				public void run() {
					if (sndQues.isLoaded()) {
						sndQues.play();
					}
				}
			}, 2, TimeUnit.SECONDS);
		}

		// Further repeats stay blocked for three seconds from this tap.
		exec.schedule(new Runnable() {
			public void run() {
				isQuesRepeating = false;
			}
		}, 3, TimeUnit.SECONDS);
	}

	/**
	 * Hides the sprite, stops its modifiers and handlers, detaches it and drops its touch area, so
	 * it is neither drawn nor touchable; showMagicAnim uses this for a filled blank.
	 */
	public void remove(Sprite sprElement) {

		sprElement.setVisible(false);
		sprElement.clearUpdateHandlers();
		sprElement.clearEntityModifiers();

		detachChild(sprElement);

		unregisterTouchArea(sprElement);
	}

	public void changeScene() {
		// cleanUp runs before the activity switches scenes, so sounds are released and the
		// scheduler stopped first.
		cleanUp();
		playSceneActivity.chageScenne(_context);
	}

	@Override
	public void registerUpdateHandler() {
		Log.d("Called", "calledddddddd");
	}

	/**
	 * Drops the sprite references, then for the question, animal and four praise sounds stops,
	 * unregisters and releases each one that has loaded.
	 */
	public void cleanUp() {
		System.out.println("clenup");
		if (sptBella != null)
			sptBella = null;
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

		if (sndQues.isLoaded()) {
			sndQues.stop();
			playSceneActivity.getSoundManager().remove(sndQues);
			sndQues.release();
		}
		if (sndAnimalSound.isLoaded()) {
			sndAnimalSound.stop();
			playSceneActivity.getSoundManager().remove(sndAnimalSound);
			sndAnimalSound.release();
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

		// shutdown refuses new tasks; under the default ScheduledThreadPoolExecutor policy,
		// delayed tasks already queued still run.
		exec.shutdown();


	}

	/**
	 * This function will use for setting parameter according to screen size
	 */
	public void setParameter() {
		// Each bucket sets scale, font size, element positions and atlas sizes; in small, normal
		// and large the option home spots equal their starting positions.
		switch (playSceneActivity.scnType) {
		case small:
			intSizeFont = 24;
			texElementWidth = 213;
			texElementHeight = 306;
			SCALE = 0.4f;

			intFixX = 0;
			intFixY = 0;
			intPlacementCount = 0;

			intElement1PosX = 60;
			intElement1PosY = 150;

			intElement2PosX = 175;
			intElement2PosY = 125;

			intElement3PosX = 310;
			intElement3PosY = 125;

			intElement4PosX = 175;
			intElement4PosY = 235;

			intElement5PosX = 310;
			intElement5PosY = 235;

			intElement6PosX = 60;
			intElement6PosY = 235;

			intElement7PosX = 120;
			intElement7PosY = 30;

			intElement8PosX = 200;
			intElement8PosY = 30;

			intElement9PosX = 300;
			intElement9PosY = 30;

			intReturn7PosX = 120;
			intReturn7PosY = 30;

			intReturn8PosX = 200;
			intReturn8PosY = 30;

			intReturn9PosX = 300;
			intReturn9PosY = 30;

			// The small bucket uses an 800 x 480 atlas for full-screen images.
			texEleWidth = 800;
			texEleHeight = 480;
			break;

		case normal:
			SCALE = 0.7f;
			intSizeFont = 23;
			texElementWidth = 600;
			texElementHeight = 900;
			texBtnNextWidth = 300;
			texBtnNextHeight = 300;

			intFixX = 0;
			intFixY = 0;
			intPlacementCount = 0;

			intElement0PosX = 20;
			intElement0PosY = 280;

			intElement1PosX = 100;
			intElement1PosY = 80;

			intElement2PosX = 210;
			intElement2PosY = 80;

			intElement3PosX = 320;
			intElement3PosY = 80;

			intElement4PosX = 430;
			intElement4PosY = 80;

			intElement5PosX = 540;
			intElement5PosY = 80;

			intElement6PosX = 650;
			intElement6PosY = 80;

			intElement7PosX = 250;
			intElement7PosY = 300;

			intElement8PosX = 400;
			intElement8PosY = 250;

			intElement9PosX = 550;
			intElement9PosY = 300;

			intReturn7PosX = 250;
			intReturn7PosY = 300;

			intReturn8PosX = 400;
			intReturn8PosY = 250;

			intReturn9PosX = 550;
			intReturn9PosY = 300;

			texEleWidth = 1280;
			texEleHeight = 800;
			break;

		case large:
			SCALE = 0.9f;
			intSizeFont = 35;
			texElementWidth = 600;
			texElementHeight = 900;

			intFixX = 0;
			intFixY = 0;
			intPlacementCount = 0;

			intElement0PosX = 200;
			intElement0PosY = 400;

			intElement1PosX = 400;
			intElement1PosY = 280;

			intElement2PosX = 510;
			intElement2PosY = 280;

			intElement3PosX = 620;
			intElement3PosY = 280;

			intElement4PosX = 730;
			intElement4PosY = 280;

			intElement5PosX = 840;
			intElement5PosY = 280;

			intElement6PosX = 950;
			intElement6PosY = 280;

			intElement7PosX = 450;
			intElement7PosY = 600;

			intElement8PosX = 650;
			intElement8PosY = 550;

			intElement9PosX = 850;
			intElement9PosY = 600;

			intReturn7PosX = 450;
			intReturn7PosY = 600;

			intReturn8PosX = 650;
			intReturn8PosY = 550;

			intReturn9PosX = 850;
			intReturn9PosY = 600;

			texEleWidth = 1280;
			texEleHeight = 1222;

			break;

		case xlarge:
			SCALE = 1.1f;
			intSizeFont = 35;
			texElementWidth = 512;
			texElementHeight = 816;

			intFixX = 0;
			intFixY = 0;
			intPlacementCount = 0;

			intElement0PosX = 60;
			intElement0PosY = 280;

			intElement1PosX = 100;
			intElement1PosY = 80;

			intElement2PosX = 210;
			intElement2PosY = 80;

			intElement3PosX = 320;
			intElement3PosY = 80;

			intElement4PosX = 430;
			intElement4PosY = 80;

			intElement5PosX = 540;
			intElement5PosY = 80;

			intElement6PosX = 650;
			intElement6PosY = 80;

			intElement7PosX = 250;
			intElement7PosY = 300;

			intElement8PosX = 400;
			intElement8PosY = 250;

			intElement9PosX = 550;
			intElement9PosY = 300;

			intReturn7PosX = 250;
			intReturn7PosY = 300;

			// In xlarge the home spots of the second and third options differ from their starting
			// spots, so a missed drop sends them to (550, 300) and (320, 330).
			intReturn8PosX = 550;
			intReturn8PosY = 300;

			intReturn9PosX = 320;
			intReturn9PosY = 330;

			texEleWidth = 1280;
			texEleHeight = 1222;
			break;
		// Any other screen type leaves every field at its previous value, SCALE included.
		default:
			break;
		}

	}

	private void loadLetters() {

		// The picture; releasing a touch on it plays the animal sound.
		sptEle0 = new Sprite(intElement0PosX + 0, intElement0PosY,
				itextureRegionMain, _context.getEngine()
						.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					if (sndAnimalSound.isLoaded()) {
						sndAnimalSound.play();
					}
					Log.d("Touch", "sptEle0 Touch");
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		registerTouchArea(sptEle0);
		attachChild(sptEle0);

		sptEle0.setTag(0);

		// Copied into an ArrayList because Arrays.asList is fixed-size and the drop handlers
		// remove entries as blanks are filled.
		blankLetterIndex = new ArrayList<String>(
				Arrays.asList(CommomVariableClasses.fillintheBlankRightCharPos));

		allSprite = new ArrayList<Sprite>();
		writeAnswer = "";
		// The running x starts at the picture's X; each letter is placed at the running value and
		// then advances it by its width.
		float totalLength = intElement0PosX;
		for (int i = 0; i < CommomVariableClasses.fillintheBlankName.length; i++) {

			// writeAnswer is static, so it is cleared before this loop and appended to here. The
			// full word is what gets reported in sendDetailApi.
			writeAnswer += CommomVariableClasses.fillintheBlankName[i];
			// A word letter's touch handler only logs, so letters cannot be dragged.
			sptEle1 = new Sprite(totalLength + 0, intElement1PosY,
					arrLLetterTexureRegion.get(i), _context.getEngine()
							.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						Log.d("Touch", "Touch");

					}
					return super
							.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
									pTouchAreaLocalY);
				}
			};

			totalLength += sptEle1.getWidth();

			sptEle1.setScale(SCALE);

			registerTouchArea(sptEle1);
			attachChild(sptEle1);
			sptEle1.setTag(i);
			// The letter is stored uppercased as user data, as the options are, so matching an
			// option to a blank ignores case.
			sptEle1.setUserData(CommomVariableClasses.fillintheBlankName[i]
					.toUpperCase());
			allSprite.add(sptEle1);
		}

		// Options are built after the word, so allSprite is complete for their drop checks and
		// they are attached above the letters.
		optionSprites(sptEle1);

		// total length of allsprite
		int totalLengthOfAllSprites = 0;
		Log.d("lengthdata", totalLengthOfAllSprites + "");
		// Centres the row: offset = (CAMERA_WIDTH - round(totalLength)) / 2, and each letter sits
		// at the offset plus the widths before it. With an 800 camera, a start of 20 and four
		// letters 100 wide, totalLength is 420, offset 190, letters at 190, 290, 390 and 490.
		for (int i = 0; i < allSprite.size(); i++) {
			int totalLength2 = playSceneActivity.CAMERA_WIDTH
					- Math.round(totalLength);
			int calculateLength = totalLength2 / 2;
			Log.d("totalLength", playSceneActivity.CAMERA_WIDTH + " textWidth "
					+ Math.round(totalLength) + " calculateLength"
					+ calculateLength);
			allSprite.get(i).setPosition(
					totalLengthOfAllSprites + calculateLength,
					intElement1PosY);
			totalLengthOfAllSprites += allSprite.get(i).getWidth();
		}

	}

	public void optionSprites(final Sprite sptEle1) {

		sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
				arrLLetterTexureRegionOption.get(0), _context.getEngine()
						.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				try {
					// Once this letter sits in a blank, or the word is complete, it ignores all touches.
					if (!sptEle7Placed && !blankLetterIndex.isEmpty()) {
						if (pSceneTouchEvent.isActionDown()) {
							Log.d("Touch", "Touch");

						} else if (pSceneTouchEvent.isActionMove()) {
							// only one letter may be dragged at a time
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								
								// Centres the sprite under the finger, e.g. a touch at x 300 with
								// width 100 gives x 250.
								float positionX = pSceneTouchEvent.getX()
										- (this.getWidth() / 2);
								float positionY = pSceneTouchEvent.getY()
										- (this.getHeight() / 2);

								this.setPosition(positionX, positionY);
								System.out.println("pos  sprite7 "
										+ positionX + "  " + positionY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							// Releasing always frees the drag lock, even if this sprite was never
							// moved.
							isMooving1 = false;
							
							boolean isMatch = false;
							
							// Tests each remaining blank: the option's top-left must be within 50
							// units of the blank's on both axes, so a blank at (300, 80) takes a
							// drop at (330, 60) but not one at (360, 60).
							for (int i = 0; i < blankLetterIndex.size(); i++) {
								int index = Integer.parseInt(blankLetterIndex
										.get(i));
								if ((allSprite.get(index).getX() + 50 >= sptEle7
										.getX())
										&& (allSprite.get(index).getY() + 50 >= sptEle7
												.getY())
										&& (allSprite.get(index).getX() - 50 <= sptEle7
												.getX())
										&& (allSprite.get(index).getY() - 50 <= sptEle7
												.getY())) {
									
									Log.d("userData",sptEle7.getUserData()+" "+allSprite
											.get(index).getUserData());
									if (sptEle7
											.getUserData()
											.equals(allSprite
													.get(index)
													.getUserData())) {
										// Snaps exactly onto the blank so it covers the tile that
										// showMagicAnim shrinks away.
										sptEle7.setPosition(allSprite.get(
												index).getX(),
												allSprite.get(index).getY());
										if (firstBlankForCheeseSoundPlayed == false) {
											showMagicAnim(allSprite.get(index));
											firstBlankForCheeseSoundPlayed = true;
										}

										else {
											showMagic(allSprite.get(index));
										}

										sptEle7Placed = true;
										// The blank's spot becomes this option's home, so any
										// later return keeps it in place.
										intReturn7PosX = (int) allSprite.get(
												index).getX();
										intReturn7PosY = (int) allSprite.get(
												index).getY();

										// Removed only after showMagicAnim so its size checks
										// still count this blank; the break is needed because
										// removal shifts the later indices.
										blankLetterIndex.remove(i);
										isMatch = true;
										break;
	
									} else {
										
										// A wrong letter over a blank goes home; isDragged1 limits
										// the shake and penalty to once per drag, since only a new
										// move sets it again.
										sptEle7.setPosition(intReturn7PosX,
												intReturn7PosY);
									
										
										if (isDragged1) {
											showIncorrectAnim();
											wrongAnimation(sptEle7);
											isDragged1=false;
										}
										
										
									}

								}
							}
							
							// With no blank matched, a penalty applies only if the drop lies more
							// than 50 units from home on some axis and this drag was not already
							// penalised, so taps and small nudges cost nothing.
							if(!isMatch){
								if (!((intReturn7PosX + 50 >= sptEle7.getX())
										&& (intReturn7PosY + 50 >= sptEle7
												.getY())
										&& (intReturn7PosX - 50 <= sptEle7.getX())
										&& (intReturn7PosY - 50 <= sptEle7.getY()))
										&& isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1=false;
								}
								sptEle7.setPosition(intReturn7PosX,
										intReturn7PosY);
								
								
							}
						}
					}
				} catch (NumberFormatException nfe) {
					// parseInt throws this for a blank entry that is not a decimal; the rest of
					// this release is then skipped, leaving the sprite where it was dropped.
					nfe.printStackTrace();
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		// Matched against the word letters' user data, which is likewise uppercased.
		sptEle7.setUserData(CommomVariableClasses.fillinTheBlankOptions[0]
				.toUpperCase());
		sptEle7.setScale(SCALE);

		registerTouchArea(sptEle7);
		attachChild(sptEle7);

		sptEle7.setTag(6);

		// Same drop logic as the first option, with its own lock, drag, placed and first-fill
		// flags and home spot; it cannot move while the first or third option is being dragged.
		sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
				arrLLetterTexureRegionOption.get(1), _context.getEngine()
						.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				try {
					if (!sptEle8Placed && !blankLetterIndex.isEmpty()) {
						if (pSceneTouchEvent.isActionDown()) {

						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float positionX = pSceneTouchEvent.getX()
										- (this.getWidth() / 2);
								float positionY = pSceneTouchEvent.getY()
										- (this.getHeight() / 2);

								this.setPosition(positionX, positionY);
								System.out.println("pos  sprite8 "
										+ positionX + "  " + positionY);
							}

						} else if (pSceneTouchEvent.isActionUp()) {
							isMooving2 = false;

							boolean isMatch = false;

							for (int i = 0; i < blankLetterIndex.size(); i++) {
								int index = Integer.parseInt(blankLetterIndex
										.get(i));
								if ((allSprite.get(index).getX() + 50 >= sptEle8
										.getX())
										&& (allSprite.get(index).getY() + 50 >= sptEle8
												.getY())
										&& (allSprite.get(index).getX() - 50 <= sptEle8
												.getX())
										&& (allSprite.get(index).getY() - 50 <= sptEle8
												.getY())) {
									if (sptEle8
											.getUserData()
											.equals(allSprite
													.get(index)
													.getUserData())) {
										sptEle8.setPosition(allSprite.get(
												index).getX(),
												allSprite.get(index).getY());
										if (secondBlankForCheeseSoundPlayed == false) {
											showMagicAnim(allSprite.get(index));
											secondBlankForCheeseSoundPlayed = true;
										}

										else {
											showMagic(allSprite.get(index));
										}

										sptEle8Placed = true;
										intReturn8PosX = (int) allSprite.get(
												index).getX();
										intReturn8PosY = (int) allSprite.get(
												index).getY();

										blankLetterIndex.remove(i);
										isMatch = true;
										break;
									} else {
										sptEle8.setPosition(intReturn8PosX,
												intReturn8PosY);
										
										if (isDragged2) {
											showIncorrectAnim();
											wrongAnimation(sptEle8);
											isDragged2=false;
										}

									}
								}
							}

							if (!isMatch) {
								if (!((intReturn8PosX + 50 >= sptEle8.getX())
										&& (intReturn8PosY + 50 >= sptEle8
												.getY())
										&& (intReturn8PosX - 50 <= sptEle8.getX())
										&& (intReturn8PosY - 50 <= sptEle8.getY()))
										&& isDragged2) {
									showIncorrectAnim();
									wrongAnimation(sptEle8);
									isDragged2=false;
								}
								sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							}
						}
					}
				} catch (NumberFormatException nfe) {
					nfe.printStackTrace();
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		sptEle8.setUserData(CommomVariableClasses.fillinTheBlankOptions[1]
				.toUpperCase());
		sptEle8.setScale(SCALE);

		registerTouchArea(sptEle8);
		attachChild(sptEle8);

		sptEle8.setTag(7);

		// Third option, with the same drop logic and its own flags and home spot.
		sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
				arrLLetterTexureRegionOption.get(2), _context.getEngine()
						.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				try {
					if (!sptEle9Placed && !blankLetterIndex.isEmpty()) {
						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float positionX = pSceneTouchEvent.getX()
										- (this.getWidth() / 2);
								float positionY = pSceneTouchEvent.getY()
										- (this.getHeight() / 2);
								// The move is applied only while neither its X nor its Y equals
								// that of the word letter at index 2, which also means the word
								// needs at least three letters.
								if (allSprite.get(2).getX() != sptEle9.getX()
										&& allSprite.get(2).getY() != sptEle9
												.getY()) {
									this.setPosition(positionX, positionY);
								}
								System.out.println("pos  sprite9 "
										+ positionX + "  " + positionY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							isMooving3 = false;

							boolean isMatch = false;

							for (int i = 0; i < blankLetterIndex.size(); i++) {
								int index = Integer.parseInt(blankLetterIndex
										.get(i));
								if ((allSprite.get(index).getX() + 50 >= sptEle9
										.getX())
										&& (allSprite.get(index).getY() + 50 >= sptEle9
												.getY())
										&& (allSprite.get(index).getX() - 50 <= sptEle9
												.getX())
										&& (allSprite.get(index).getY() - 50 <= sptEle9
												.getY())) {
									if (sptEle9
											.getUserData()
											.equals(allSprite
													.get(index)
													.getUserData())) {
										sptEle9.setPosition(allSprite.get(
												index).getX(),
												allSprite.get(index).getY());
										if (thirdBlankForCheeseSoundPlayed == false) {
											showMagicAnim(allSprite.get(index));
											thirdBlankForCheeseSoundPlayed = true;
										}

										else {
											showMagic(allSprite.get(index));
										}

										sptEle9Placed = true;
										intReturn9PosX = (int) allSprite.get(
												index).getX();
										intReturn9PosY = (int) allSprite.get(
												index).getY();

										blankLetterIndex.remove(i);
										isMatch = true;
										break;
									} else {
										sptEle9.setPosition(intReturn9PosX,
												intReturn9PosY);
										
										if (isDragged3) {
											showIncorrectAnim();
											wrongAnimation(sptEle9);
											isDragged3=false;
										}

									}
								}
							}

							if (!isMatch) {
								if (!((intReturn9PosX + 50 >= sptEle9.getX())
										&& (intReturn9PosY + 50 >= sptEle9
												.getY())
										&& (intReturn9PosX - 50 <= sptEle9.getX())
										&& (intReturn9PosY - 50 <= sptEle9.getY()))
										&& isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3=false;
								}
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
							}
						}
					}
				} catch (NumberFormatException nfe) {
					nfe.printStackTrace();
				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		sptEle9.setUserData(CommomVariableClasses.fillinTheBlankOptions[2]
				.toUpperCase());
		sptEle9.setScale(SCALE);
		registerTouchArea(sptEle9);
		attachChild(sptEle9);

		sptEle9.setTag(8);
	}

	/**
	 * 
	 * @param sptCorrectEle
	 *            blank filled correctly; shows the magic anim over it
	 */
	public void showMagicAnim(final Sprite sptCorrectEle) {
		// Plays the shared magic sound from the activity and marks an animation in progress.
		playSceneActivity.sndBNBMagic.play();
		isAnimating = true;
		Log.d("FillInBlanks", "blankLetterIndex = " + blankLetterIndex);
		Log.d("FillInBlanks", "blankLetterIndex.size() = " + blankLetterIndex.size());
		// Marks the game over once every blank is filled, which also blocks tapping Bella. The
		// blank being filled is still in the list here; the caller removes it afterwards.
		if (blankLetterIndex.size() == 1) {
			isGameOver = true;
		}
		final AnimatedSprite spriteAnim = new AnimatedSprite(
				sptCorrectEle.getX(), sptCorrectEle.getY(),
				playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
		attachChild(spriteAnim);
		// Centres the effect on the blank as blankX + blankW / 2 - effectW / 2; a blank at 300 and
		// 100 wide with a 200-wide effect gives 250.
		spriteAnim.setPosition(
				sptCorrectEle.getX() - spriteAnim.getWidth() / 2
						+ sptCorrectEle.getWidth() / 2, sptCorrectEle.getY()
						- spriteAnim.getHeight() / 2 + sptCorrectEle.getHeight()
						/ 2);
		// Over one second the blank tile shrinks to zero and fades to 0.2 alpha beneath the placed
		// option.
		sptCorrectEle.registerEntityModifier(new ScaleModifier(1, 1, 0));
		sptCorrectEle
				.registerEntityModifier(new AlphaModifier(1, 1, 0.2f));
		// Same last-blank test as above; the animal sound marks the completed word.
		if(blankLetterIndex.size()-1==0){
			
			if (sndAnimalSound.isLoaded()) {
				sndAnimalSound.play();
			}
			
		}
		
		// Failures in the Bella reaction are caught so the magic effect below still plays.
		try{
		showCorrectAnim();
		}
		catch(Exception e){
			e.printStackTrace();
		}

		// A loop count of 0 plays the effect once; when it ends the effect is hidden and the blank
		// tile removed through remove.
		spriteAnim.animate(playSceneActivity.commonMagicSpped, 0, new IAnimationListener() {

			@Override
			public void onAnimationStarted(
					AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
			}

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
			public void onAnimationFinished(
					AnimatedSprite pAnimatedSprite) {
				spriteAnim.setVisible(false);
				remove(sptCorrectEle);
			}
		});
	}

	public void showCorrectAnim() {

		// Picks 1 or 2 to choose between the two praise animations.
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim
				- intMinRandomAnim + 1)
				+ intMinRandomAnim;

		// A reaction still running is cut off and the counter advanced, so answers in quick
		// succession step through the praise sounds.
		if (spriteAnimBenIncorrect.isAnimationRunning()) {
			spriteAnimBenIncorrect.stopAnimation();
			spriteAnimBenIncorrect.setVisible(false);
			intQuesCounter += 1;
		}
		if (intSelectedRandomAnim == 1) {
			spriteAnimBenIncorrect = new AnimatedSprite(sptBella.getX(),
					sptBella.getY(), playSceneActivity.regBellaCorrect1,
					_context.getVertexBufferObjectManager());
		} else {
			 spriteAnimBenIncorrect = new AnimatedSprite(sptBella.getX(),
					 sptBella.getY(), playSceneActivity.regBellaCorrect2,
					 _context.getVertexBufferObjectManager());
		 }

		Log.d(TAG, "showCorrectAnim: intQuesCounter is " + intQuesCounter);
		// Counter 0, 1 and 2 play sndCorrect1 to sndCorrect3; any higher value, including those
		// set by showIncorrectAnim, plays sndCorrect4.
		if (intQuesCounter == 0) {
			Log.d(TAG, "showCorrectAnim: intQuesCounter == 0");
			if (sndCorrect1.isLoaded()) {
				sndCorrect1.play();
			}
			
		} else if (intQuesCounter == 1) {
			Log.d(TAG, "showCorrectAnim: intQuesCounter == 1");
			if (sndCorrect2.isLoaded()) {
				sndCorrect2.play();
			}
		
		} else if (intQuesCounter == 2) {
			Log.d(TAG, "showCorrectAnim: intQuesCounter == 2");
			if (sndCorrect3.isLoaded()) {
				sndCorrect3.play();
			}
			
		} else { 
			Log.d(TAG, "showCorrectAnim: intQuesCounter == 3");
			if (sndCorrect4.isLoaded()) {
				sndCorrect4.play();
			}
			
		}

		attachChild(spriteAnimBenIncorrect);
		// 150 ms per frame with loop count 0 plays once; Bella is hidden while it runs.
		spriteAnimBenIncorrect.animate(150, 0, new IAnimationListener() {

			@Override
			public void onAnimationStarted(
					AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
				sptBella.setVisible(false);
				spriteAnimBenIncorrect.setVisible(true);

			}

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
			public void onAnimationFinished(
					AnimatedSprite pAnimatedSprite) {

				sptBella.setVisible(true);
				// An empty list means this was the last blank: stop both animations, report, then
				// change scene; changeScene's cleanUp nulls sptBella, hence the null check further
				// down.
				if (blankLetterIndex.size() == 0) {
					if (sptBella != null) {
						if (sptBella.isAnimationRunning()) {
							sptBella.stopAnimation();
						}
					}
					if (spriteAnimBenIncorrect != null) {
						if (spriteAnimBenIncorrect.isAnimationRunning()) {
							spriteAnimBenIncorrect.stopAnimation();
						}
					}
					sendDetailApi();
					changeScene();
				} else {
					// Otherwise the counter moves on so the next correct answer plays the next
					// praise sound.
					intQuesCounter += 1;
					isAnimating = false;
					Log.d(TAG, "showCorrectAnim: intQuesCounter is "
							+ intQuesCounter);
				}

				spriteAnimBenIncorrect.setVisible(false);
				if (sptBella != null) {
					sptBella.setVisible(true);
				}

			}
		});

	}

	public void showIncorrectAnim() {
		// Picks 1 to 3 to choose one of the three wrong-answer sounds held by the activity.
		intRandomWrongSnd = random.nextInt(intMaxWrongSnd - intMinWrongSnd + 1)
				+ intMinWrongSnd;
		
		
		if (intRandomWrongSnd == 1) {
			playSceneActivity.sndWrong1Bella.play();
		}

		else if (intRandomWrongSnd == 2) {
			playSceneActivity.sndWrong2Bella.play();
			
		} else {
			playSceneActivity.sndWrong3Bella.play();
		}
		isAnimating = true;
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim
				- intMinRandomAnim + 1)
				+ intMinRandomAnim;
		if (spriteAnimBenIncorrect.isAnimationRunning()) {
			spriteAnimBenIncorrect.stopAnimation();
			spriteAnimBenIncorrect.setVisible(false);

		}
		// Gives 1 to 5, so after a miss the next praise is sndCorrect2 for 1, sndCorrect3 for 2,
		// or sndCorrect4 for 3 to 5, never sndCorrect1.
		intQuesCounter = ( new Random()).nextInt(5) + intMinRandomAnim;

		if (intSelectedRandomAnim == 1) {
			spriteAnimBenIncorrect = new AnimatedSprite(sptBella.getX(),
					sptBella.getY(), playSceneActivity.regBellaIncorrect1,
					_context.getVertexBufferObjectManager());
		} else {
			spriteAnimBenIncorrect = new AnimatedSprite(sptBella.getX(),
					sptBella.getY(), playSceneActivity.regBellaIncorrect2,
					_context.getVertexBufferObjectManager());
		}

		attachChild(spriteAnimBenIncorrect);
		spriteAnimBenIncorrect.animate(150, 0, new IAnimationListener() {

			@Override
			public void onAnimationStarted(
					AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
				sptBella.setVisible(false);
				spriteAnimBenIncorrect.setVisible(true);
			}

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
			public void onAnimationFinished(
					AnimatedSprite pAnimatedSprite) {
				// Unlike the praise path, the end of this animation leaves the counter alone.
				isAnimating = false;
				sptBella.setVisible(true);
				spriteAnimBenIncorrect.setVisible(false);
			}
		});
	}



	void sendDetailApi() {
		int score, Number_Incorrect = 0;
		// An empty list means no misses and a count of 0; otherwise the leading comma is dropped
		// and entries counted, so ",B,C" becomes "B,C" with 2 misses.
		if (wrongAnswer.equalsIgnoreCase("")) {
			wrongAnswer = "";
		} else {
			String[] arrData = wrongAnswer.substring(1).split("\\,");
			Number_Incorrect = arrData.length;
			wrongAnswer = wrongAnswer.substring(1);
		}
		// The score is derived from the miss count alone.
		score = ScoreDetail.getScoreDetail(Number_Incorrect);

		writeAnswerID = CommomVariableClasses.fillintheBlankNameID;

		Log.d("writeAnswerID",writeAnswerID+"");
		// Sends game code "7", the prompt, the full word, miss count, miss list, score as a string
		// and the word ID.
		jsonArray = JsonGenerator.creatJsonArray("7",
				strGameText, writeAnswer, Number_Incorrect, wrongAnswer, ""
						+ score, writeAnswerID);
		
		// Clears the static word and the ID once the array is built.
		writeAnswer = "";
		writeAnswerID = null;
		ApiInteraction apiInteraction = new ApiInteraction(_context);
		// The data is stored in shared preferences before sending; this instance receives the
		// outcome in doGetResponse or doErrorResponse.
		apiInteraction.storeDataToSharedPref(jsonArray.toString());
		apiInteraction.sendGameDetailToServerJsonArr(this, jsonArray);
	}

	public void loadObjectsSound() {
		// Sets SoundFactory's static asset base path, which applies to every later
		// createSoundFromAsset call.
		SoundFactory.setAssetBasePath("sfx/");
		try {
			sndQues = SoundFactory.createSoundFromAsset(
					_context.getSoundManager(), _context,
					"girl_complete_the_word_by_choosing_the_correct_letter.ogg");

			// The animal sound is read from the sdcard under the Ben-or-Bella folder, not from
			// assets.
			sndAnimalSound = SoundFactory.createSoundFromFile(_context.getEngine()
					.getSoundManager(), CommonVariables.getFilePathFromSdcard(SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA+"/"
					+ CommomVariableClasses.fillIntheBlankAudio, _context));

			// i runs 1 to 4, loading RightN for each and WrongN for 1 to 3; an IOException stops
			// the loop and leaves the later sound fields unset.
			for (int i = 1; i < 5; i++) {
				intSelectedCorrectSnd = random.nextInt(intMaxCorrectSnd
						- intMinCorrectSnd + 1)
						+ intMinCorrectSnd;
				if (i == 1) {
					sndCorrect1 = SoundFactory.createSoundFromAsset(_context
							.getEngine().getSoundManager(), _context,
							"Bella/BNBBellaRight1.ogg");
					sndIncorrect1 = SoundFactory
							.createSoundFromAsset(_context.getEngine()
									.getSoundManager(), _context,
									"Bella/BNBBellaWrong1.ogg");
				} else if (i == 2) {
					sndCorrect2 = SoundFactory.createSoundFromAsset(_context
							.getEngine().getSoundManager(), _context,
							"Bella/BNBBellaRight2.ogg");
					sndIncorrect2 = SoundFactory
							.createSoundFromAsset(_context.getEngine()
									.getSoundManager(), _context,
									"Bella/BNBBellaWrong2.ogg");
				} else if (i == 3) {
					sndCorrect3 = SoundFactory.createSoundFromAsset(_context
							.getEngine().getSoundManager(), _context,
							"Bella/BNBBellaRight3.ogg");
					sndIncorrect3 = SoundFactory
							.createSoundFromAsset(_context.getEngine()
									.getSoundManager(), _context,
									"Bella/BNBBellaWrong3.ogg");
				} else if (i == 4) {
					sndCorrect4 = SoundFactory.createSoundFromAsset(_context
							.getEngine().getSoundManager(), _context,
							"Bella/BNBBellaRight4.ogg");
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	
	private void wrongAnimation(Sprite sprite) {
		// Each call adds one entry, so sendDetailApi counts one miss per penalised drag.
		wrongAnswer += ","+sprite.getUserData();
		RotationModifier rot1 = new RotationModifier(0.05f, 0, -3);
		RotationModifier rot2 = new RotationModifier(0.05f, -3, 0);
		RotationModifier rot3 = new RotationModifier(0.05f, 0, 3);
		RotationModifier rot4 = new RotationModifier(0.05f, 3, 0);

		// One cycle swings 0 → -3 → 0 → 3 → 0 degrees in 0.05-second steps, 0.2 seconds; four
		// loops give a 0.8-second shake.
		LoopEntityModifier loopMod = new LoopEntityModifier(
				new SequenceEntityModifier(rot1, rot2, rot3, rot4), 4);
		sprite.registerEntityModifier(loopMod);

	
	}
	private void showMagic(Sprite sprite) {
		
		Log.i("showMagic", "showMagic call");
		// Changes scene only once no blanks remain.
		if (blankLetterIndex.size() == 0) {
			changeScene();
		}

	}
	@Override
	public void doGetResponse(String data) {
		ApiInteraction apiInteraction = new ApiInteraction(_context);
		// On success the stored shared-preference data is written to a file.
		apiInteraction.writeShardPrefDataToFile();
		Log.d("data", "" + data);
	}

	@Override
	public void doErrorResponse() {
		ApiInteraction apiInteraction = new ApiInteraction(_context);
		// Uses the array built in sendDetailApi, so this relies on that method having run first.
		apiInteraction.storeOfflineJSONData(jsonArray.toString());
	}

}
