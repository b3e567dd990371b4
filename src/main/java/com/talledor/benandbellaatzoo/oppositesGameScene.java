/*
 * Runs one round of a tap-the-animal mini-game: it randomly picks one of five question kinds
 * (nearest, farthest, biggest, smallest, odd one out), a target animal and a second animal, then
 * lays out five tappable animal sprites and judges the player's tap. loadResources must run first,
 * because it makes the random choices and loads the textures, font and sounds that applyResources
 * uses. applyResources then builds the entities and calls createOppositeScene, which marks the
 * answer sprite by user data, scale or tint. startGame plays the spoken question on timers and
 * only then unlocks input. A tap goes through findResult to correctFlag or incorrectFlag; a
 * correct answer runs animations that end in changeScene, which calls cleanUp. The flags
 * isAnimating, isGameOver and isQuesRepeating and the single-thread scheduler exec are shared
 * between the touch handlers and the delayed tasks.
 */
package com.talledor.benandbellaatzoo;

import android.util.Log;

import com.talledor.CommomVariableClasses;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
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
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

public class oppositesGameScene extends ManageableScene implements IManageableScene {

	/**
	 * Ben character; a tap released on him replays the question, and he is hidden while a reaction
	 * animation stands in his place.
	 */
	private AnimatedSprite sptBen;
	/**
	 * sndQues and sndWrong depend on the question kind, sndAnimalName and sndCorrectAnim on
	 * intRandomAnimalName, and sndCorrect is a random reward clip; all are created in
	 * loadOppositeSound and released in cleanUp.
	 */
	Sound sndWrong,sndQues,sndCorrect,sndAnimalName,	sndCorrectAnim;
	/**
	 * Texture of the asked animal, in an atlas sized texEleWidth by texEleHeight.
	 */
	ITextureRegion elementTexureRegion;
	BitmapTextureAtlas elementTexture;
	/**
	 * Each of these holds only the most recently built sprite, because every loop pass overwrites
	 * it; the tap handlers pass their own sprite instead of reading these fields.
	 */
	Sprite sptEle1,sptEle4;
	/**
	 * Parallel 28-entry arrays indexed by intRandomAnimalName: the image file and the name shown
	 * in the prompt.
	 */
	String[] arrOppositesAnimalsImages,arrOppositesAnimalNames;
	String strGameText;
	/**
	 * Coloured backdrop behind the prompt text, resized to the text once the prompt is set.
	 */
	Rectangle rectTextBG;
	Font font;
	private Text text;
	Random random;

	float scaleMin,scaleMax;
	/**
	 * Three scale steps set by setParameter, in ascending order and all distinct; findResult
	 * compares sprite scales against them with exact float equality.
	 */
	private float SCALE_MAX,SCALE,SCALE_MIN;

	/**
	 * Inclusive bounds for the background number drawn in loadGfx.
	 */
	int min = 1;
	int max = 2;

	int intRandomOddMin = 1;
	int intRandomOddMax = 2;
	int intRandomOdd;
	/**
	 * Index of the second animal, drawn until it differs from intRandomAnimalName.
	 */
	int intRandomOddduplicate;

	/**
	 * Bounds for the question kind; loadResources raises the maximum to 5 before drawing.
	 */
	int minGameSelect = 1;
	int maxGameSelect = 4;
	/**
	 * Question kind: 1 nearest, 2 farthest, 3 biggest, 4 smallest, and any other value (5) the
	 * odd-one-out game.
	 */
	int intRandomGame;

	String strRandomAnimalName, strRandomAnimalNameduplicate;

	/**
	 * Inclusive bounds for the animal index, which gives 1 to 26.
	 */
	int minTotalElement = 1;
	int maxTotalElement = 26;


	/**
	 * Palette index bounds; loadResources narrows the maximum to 4 to match the five colours in
	 * arrColor.
	 */
	int intMinColor = 0;
	int intMaxColor = 9;
	int intRandomColor;

	/**
	 * Bounds for choosing one of Ben's two reaction animations.
	 */
	int intMinRandomAnim = 1;
	int intMaxRandomAnim = 2;
	int intSelectedRandomAnim;

	int intRandomBG;
	int intRandomAnimalName;

	String[] arrAnimalNameSound;
	String[] arrCommonAnimalSounds;

	String[] arrPairsAnimalSounds;
	String[] arrAnimalImageName;

	BitmapTextureAtlas sceneBackgroudTexture,elementTextureDuplicate;
	ITextureRegion sceneBackgroudTexureRegion,elementTexureRegionDuplicate;


	/**
	 * While true, repeatSound does nothing; it starts true and is cleared by startGame's 4-second
	 * task.
	 */
	boolean isQuesRepeating;

	/**
	 * Single-thread scheduler for all delayed sound and scene tasks; created in applyResources and
	 * shut down in cleanUp.
	 */
	ScheduledExecutorService exec;
	/**
	 * True before the round starts and after a correct answer; it blocks repeatSound.
	 */
	boolean isGameOver;
	/**
	 * While true, findResult ignores taps; set during the intro and during every reaction
	 * animation.
	 */
	boolean isAnimating;

	/**
	 * Tint palette for the odd-one-out game; one entry, picked by intRandomColor, tints exactly
	 * one sprite.
	 */
	Color[] arrColor;

	/**
	 * Per-sprite atlas size and font size; setParameter overwrites them per screen class before
	 * loadGfx reads them.
	 */
	int texEleWidth = 213,texEleHeight = 306;
	int intSizeFont=46;
	int intSelectedCorrectSnd;
	int intMinCorrectSnd = 1;
	int intMaxCorrectSnd = 22;

	int intSmallBigPosY;

	int intFarestY;

	int intNearestY;

	int[] arrPos;

	int intSpt1X,intSpt2X,intSpt3X,intSptOdd1X,intSptOdd2X,intSptOdd3X;
	int intOddUpperDiff;

	/**
	 * Only hands the contexts to the base scene; all setup waits for loadResources and
	 * applyResources.
	 */
	public oppositesGameScene(BaseGameActivity context,PlaySceneActivity _playSceneActivity){
		super( context, _playSceneActivity);
	}

	@Override
	public void loadResources() {

		random= new Random();

		min = 1;
		max = 2;

		intRandomOddMin = 1;
		intRandomOddMax = 2;

		minGameSelect = 1;
		// With a maximum of 5, intRandomGame can reach 5, which none of the explicit checks for 1
		// to 4 matches, so it selects the odd-one-out branch.
		maxGameSelect = 5;

		minTotalElement = 1;
		maxTotalElement = 26;
		intMinRandomAnim = 1;
		intMaxRandomAnim = 2;

		intMinCorrectSnd = 1;
		// Reward clips are numbered 1 to 25 in loadOppositeSound.
		intMaxCorrectSnd = 25;

		// Both flags start true so that tapping Ben does nothing until startGame's timers clear
		// them.
		isQuesRepeating = true;
		isGameOver = true;

		// Must run before loadGfx, which reads the texture and font sizes this sets.
		setParameter();


		arrAnimalImageName = new String[]{"common_chicken.png", "common_dog.png",
				"common_duck.png", "common_tiger.png",
				"common_lizard.png", "common_hippo.png",
				"common_cow.png", "common_bear.png",
				"common_parrot.png", "common_mouse.png",
				"common_chimp.png", "common_ant.png",
				"common_bird.png", "common_sheep.png",
				"common_gorrilla.png", "common_seal.png",
				"common_chameleon.png",	"common_turtle.png",
				"common_kang.png", "common_elep.png",
				"common_owl.png", "common_frog.png",
				"common_penguin.png", "common_cat.png",
				"common_lion.png", "common_monkey.png"};

		// The image, name, name-sound and animal-voice arrays share indexes; for example index 5
		// is common_hippo.png, HIPPOPOTAMUS, hippo.ogg and AnimalSound_hippo.ogg.
		arrOppositesAnimalsImages = new String[]{"common_chicken.png",
				"common_dog.png", "common_duck.png",
				"common_tiger.png", "common_lizard.png",
				"common_hippo.png", "common_cow.png",
				"common_bear.png", "common_parrot.png",
				"common_mouse.png", "common_chimp.png",
				"common_ant.png", "common_bird.png",
				"common_sheep.png", "common_gorrilla.png",
				"common_seal.png", "common_chameleon.png",
				"common_turtle.png", "common_kang.png",
				"common_elep.png", "common_owl.png",
				"common_frog.png", "common_penguin.png",
				"common_cat.png", "common_lion.png",
				"common_monkey.png", "common_horse.png",
				"common_girr.png", };

		arrOppositesAnimalNames = new String[]{"CHICKEN", "DOG", "DUCK", "TIGER", "LIZARD",
				"HIPPOPOTAMUS", "COW", "BEAR", "PARROT", "MOUSE",
				"CHIMP", "ANT", "BIRD", "SHEEP", "GORILLA", "SEA-LION",
				"CHAMELEON", "TURTLE", "KANGAROO", "ELEPHANT", "OWL", "FROG",
				"PENGUIN", "CAT", "LION", "MONKEY", "HORSE",
				"GIRAFFE" };

		arrCommonAnimalSounds = new String[]{"AnimalSound_chicken.ogg", "AnimalSound_dog.ogg",
				"AnimalSound_duck.ogg", "AnimalSound_Tiger.ogg",
				"AnimalSound_lizard.ogg", "AnimalSound_hippo.ogg",
				"AnimalSound_cow.ogg", "AnimalSound_Polar Bear.ogg",
				"AnimalSound_Parrots.ogg", "AnimalSound_mouse.ogg",
				"AnimalSound_chimp.ogg", "AnimalSound_ant.ogg",
				"AnimalSound_Bird.ogg", "AnimalSound_Sheeps.ogg",
				"AnimalSound_Gorilla.ogg", "AnimalSound_sea lion.ogg",
				"AnimalSound_chameleon.ogg", "AnimalSound_turtle.ogg",
				"AnimalSound_Kangaroo.ogg", "AnimalSound_Elephant.ogg",
				"AnimalSound_Owl.ogg", "AnimalSound_Frog.ogg",
				"AnimalSound_Penguin.ogg", "AnimalSound_cat.ogg",
				"AnimalSound_lion.ogg", "AnimalSound_monkey.ogg",
				"AnimalSound_Horse.ogg", "AnimalSound_giraffe.ogg"};

		arrAnimalNameSound = new String[]{"chicken.ogg", "dog.ogg",
				"duck.ogg", "tiger.ogg",
				"lizard.ogg", "hippo.ogg",
				"cow.ogg", "bear.ogg",
				"parrot.ogg", "mouse.ogg",
				"chimp.ogg", "ant.ogg",
				"bird.ogg", "sheep.ogg",
				"gorilla.ogg", "sea lion.ogg",
				"chameleon.ogg", "turtle.ogg",
				"kangaroo.ogg", "elephant.ogg",
				"owl.ogg", "frog.ogg",
				"penguin.ogg", "cat.ogg",
				"lion.ogg", "monkey.ogg",
				"horse.ogg", "giraffe.ogg"};

		// nextInt(5) + 1 gives 1 to 5; this must happen before loadOppositeSound, which picks the
		// sound files from it.
		intRandomGame = (random.nextInt(maxGameSelect - minGameSelect + 1) + minGameSelect);

		arrPairsAnimalSounds = new String[]{"AnimalSound_Polar Bear.ogg", "AnimalSound_cat.ogg",
				"AnimalSound_chimp.ogg", "AnimalSound_cow.ogg",
				"AnimalSound_dog.ogg", "AnimalSound_duck.ogg",
				"AnimalSound_Flamingo.ogg", "AnimalSound_Frog.ogg",
				"AnimalSound_giraffe.ogg", "AnimalSound_Gorilla.ogg",
				"AnimalSound_hippo.ogg", "AnimalSound_Horse.ogg",
				"AnimalSound_Kangaroo.ogg", "AnimalSound_Elephant.ogg",
				"AnimalSound_lion.ogg", "AnimalSound_monkey.ogg",
				"AnimalSound_mouse.ogg", "AnimalSound_Owl.ogg",
				"AnimalSound_Parrots.ogg", "AnimalSound_Penguin.ogg",
				"AnimalSound_Sheeps.ogg", "AnimalSound_Tiger.ogg",
				"AnimalSound_turtle.ogg"};

		// Each channel is divided by 255 to get the 0 to 1 floats Color expects; for example 126 /
		// 255 is about 0.494.
		Color[] arr = {new Color((float) 126.0 / 255, (float) 53.0 / 255, (float) 2.0 / 255),
				new Color((float) 144.0 / 255, (float) 0.0 / 255, (float) 237.0 / 255),
				new Color((float) 238.0 / 255, (float) 0.0 / 255, (float) 156.0 / 255),
				new Color((float) 255.0 / 255, (float) 150.0 / 255, (float) 2.0 / 255),
				new Color((float) 228.0 / 255, (float) 0.0 / 255, (float) 1.0 / 255)
		};

		arrColor = arr;


		intMinColor = 0;
		intMaxColor = 4;
		// nextInt(5) + 0 gives 0 to 4, always a valid palette index; findResult later compares the
		// tapped sprite's tint against this same entry.
		intRandomColor = random.nextInt(intMaxColor - intMinColor + 1) + intMinColor;

		Log.d("intRandomColor", "intRandomColor "+intRandomColor);

		Log.d("color lengh",""+arrColor.length);
		for(int i =0;i<arrColor.length;i++)
		{
			Log.d("color ",""+arrColor[i]);
		}

		// loadGfx must come first because it draws intRandomAnimalName, which loadOppositeSound
		// uses to name the animal sound files.
		loadGfx();
		loadOppositeSound();
	}

	@Override
	public void applyResources() {
		// Keeps taps on animals ignored until startGame's 3-second task clears this flag.
		isAnimating = true;
		Sprite sceneBG = new Sprite(0, 0, this.sceneBackgroudTexureRegion,
				_context.getEngine().getVertexBufferObjectManager());

		this.registerTouchArea(sceneBG);
		attachChild(sceneBG);

		// Zero-sized here and sized in createOppositeScene; it is attached before the text so the
		// text is drawn over it.
		rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine().getVertexBufferObjectManager());
		attachChild(rectTextBG);

		strGameText = "Test";

		// 100 is the character capacity of the text; the longest prompt, "FIND THE FARTHEST
		// HIPPOPOTAMUS", has 30 characters.
		text = new Text(0.0f, 0.0f, font, "Text", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());

		attachChild(text);
		text.setPosition(120, 50 - text.getHeight() / 2);

		// Ben must exist before createOppositeScene, because the layouts subtract his width from
		// his x position.
		sptBen = new AnimatedSprite(playSceneActivity.intBNBPosX, playSceneActivity.intBNBPosY, playSceneActivity.regBen
				, _context.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					repeatSound();
				}
				return true;
			}
		};
		attachChild(sptBen);
		registerTouchArea(sptBen);

		// Loops Ben's idle animation continuously using the frame timings given by the activity.
		sptBen.animate(playSceneActivity.repeatDuration,playSceneActivity.repeatCommon,true);
		scaleMax=(float) 1.3;
		scaleMin=(float) 0.8;

		// With one thread, the delayed tasks run one at a time and away from the engine's update
		// thread.
		exec = Executors.newScheduledThreadPool(1);

		Log.d("intRandomGame", "" + intRandomGame);
		// Needs text, rectTextBG, sptBen and the loaded textures, all of which are ready by this
		// point.
		createOppositeScene();


		final Sprite infoButton = new Sprite(0, 0, playSceneActivity.infoBtnTexureRegion
				, _context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ", "Taped");
					CommomVariableClasses.openInfoScreen(_context);

				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		infoButton.setCullingEnabled(true);
		infoButton.setWidth(MyApp.COMMON_WIDTH);
		infoButton.setHeight(MyApp.COMMON_HEIGHT);

		attachChild(infoButton);
		registerTouchArea(infoButton);

        /* Home */
		final Sprite homeButton = new Sprite(0, 0, playSceneActivity.homeBtnTexureRegion
				, _context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					playSceneActivity.showHomeScreen();
					Log.d("Button ", "home");
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		homeButton.setCullingEnabled(true);
		homeButton.setWidth(MyApp.COMMON_WIDTH);
		homeButton.setHeight(MyApp.COMMON_HEIGHT);

		attachChild(homeButton);

		// Places home at the top-right corner, at x = CAMERA_WIDTH minus its width, while info
		// stays at the top-left.
		homeButton.setPosition(playSceneActivity.CAMERA_WIDTH - homeButton.getWidth(), 0);
		registerTouchArea(homeButton);

	}

	@Override
	public void registerUpdateHandler() {
	}	

	/**
	 * Intro timeline: the question plays at 1 s, the animal name plays and answers unlock at 3 s,
	 * and Ben's repeat tap unlocks at 4 s.
	 */
	public void startGame() {
        /* Play Game Question Sound */
		exec.schedule(new Runnable() {
			public void run() {
				if (sndQues.isLoaded()) {
					sndQues.play();
				}
			}
		}, 1, TimeUnit.SECONDS);

        /* Play Animal Name Sound */
		exec.schedule(new Runnable() {
			public void run() {
				// Input opens at the moment the animal name starts, not when the name finishes.
				isGameOver = false;
				isAnimating = false;
				if (sndAnimalName.isLoaded()) {
					sndAnimalName.play();
				}
			}
		}, 3, TimeUnit.SECONDS);

        /* Clickable Query for play sound */
		exec.schedule(new Runnable() {
			public void run() {
				isQuesRepeating = false;
			}
		}, 4, TimeUnit.SECONDS);
	}

	/**
	 * Replays the question and, 2 s later, the animal name, the same gap as the intro; it does
	 * nothing while a replay is running or after a correct answer.
	 */
	public void repeatSound() {
		if (!isQuesRepeating && !isGameOver) {
			// Set at once so that repeated taps within the 3-second window cannot stack
			// overlapping replays.
			isQuesRepeating = true;
			if (sndQues.isLoaded()) {
				sndQues.play();
			}
			exec.schedule(new Runnable() {
				public void run() {
					if (sndAnimalName.isLoaded()) {
						sndAnimalName.play();
					}
				}
			}, 2, TimeUnit.SECONDS);

			exec.schedule(new Runnable() {
				public void run() {
					isQuesRepeating = false;
				}
			}, 3, TimeUnit.SECONDS);
		}
	}

	/**
	 * Picks a layout branch from intRandomGame, writes and centres the prompt, builds five
	 * tappable sprites, and marks the answer so findResult can recognise it: by scale in games 3
	 * and 4, by user data in games 1 and 2, and by tint in the odd game.
	 */
	private void createOppositeScene() {

		if (intRandomGame == 3 || intRandomGame == 4) {
			if (intRandomGame == 3) {
				strGameText = "FIND THE BIGGEST " + arrOppositesAnimalNames[intRandomAnimalName];
			} else {
				strGameText = "FIND THE SMALLEST " + arrOppositesAnimalNames[intRandomAnimalName];
			}

			text.setText(strGameText);
			// Centres horizontally; for example, a camera 800 wide and text 400 wide give x = 400
			// - 200 = 200, and y is half the text height.
			text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2, text.getHeight() / 2);


			// Handed out in this order to the asked-animal sprites through intScaleIndex.
			float[] posArr = {SCALE_MIN, SCALE, SCALE_MAX};

			// Top row of sprites starts 40 pixels below the prompt's height.
			int intTopY = (int) text.getHeight() + 40;
			// x, y, kind: 0 and 2 show the other animal, 1 shows the asked animal
            int[][] arrOdd = {{playSceneActivity.intBNBPosX-(int)sptBen.getWidth(), intTopY, 0},{40, playSceneActivity.intBNBPosY, 2},{playSceneActivity.intBNBPosX-(int)sptBen.getWidth()*2, playSceneActivity.intBNBPosY, 1},{playSceneActivity.CAMERA_WIDTH/3, playSceneActivity.CAMERA_HEIGHT/3, 1},{40, intTopY, 1}};

			// Shuffled permutation of 0 to 4: the position comes from arrOdd[i] but the kind comes
			// from arrOdd[rand[i]], so the kinds move between five fixed spots; for example,
			// rand[0] = 2 puts an asked-animal sprite at spot 0.
			Integer rand[] = {4,0,2,1,3};
			rand = CommomVariableClasses.shuffleArray(rand);

			// Counts the kind-1 sprites: the first one met gets SCALE_MIN, the second SCALE and
			// the third SCALE_MAX, so exactly one asked-animal sprite is the biggest and one the
			// smallest.
			int intScaleIndex = 0;
			for (int i = 0; i < arrOdd.length; i++) {

				Log.d("sprite random no", ""+rand[i] + "width" + arrOdd[rand[i]][0] + "   height " + arrOdd[rand[i]][1]);

				ITextureRegion tempTR;
				if (arrOdd[rand[i]][2] == 2 || (arrOdd[rand[i]][2] == 0)) {
					tempTR = elementTexureRegionDuplicate;
				} else {
					tempTR = elementTexureRegion;
				}

				sptEle1 = new Sprite(arrOdd[i][0], arrOdd[i][1], tempTR

						, _context.getEngine().getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {
							Log.d("user data", "" + getUserData());
							// Passing this reports the sprite that was tapped, which matters
							// because sptEle1 is overwritten on later passes.
							findResult(this, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());

						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};

				registerTouchArea(sptEle1);

				// the other animal takes the smallest and the biggest size but never counts as the answer
				if (arrOdd[rand[i]][2] == 0) {
					sptEle1.setUserData("odd");
					sptEle1.setScale(SCALE_MIN);
				} else if (arrOdd[rand[i]][2] == 2) {
					sptEle1.setUserData("odd");
					sptEle1.setScale(SCALE_MAX);
				} else {
					// Asked-animal sprites keep null user data, which findResult's != "odd" test
					// accepts.
					sptEle1.setScale(posArr[intScaleIndex]);
					intScaleIndex++;
				}

				attachChild(sptEle1);

			}


		} else if (intRandomGame == 1 || intRandomGame == 2) {

			// k and randVal show the other animal, intCorrect is the answer
			int k,intCorrect,randVal;
			// Nearest game: the answer is one of spots 1 and 2, both at Ben's y position.
			if (intRandomGame == 1) {
				strGameText = "FIND THE NEAREST " + arrOppositesAnimalNames[intRandomAnimalName];
				text.setText(strGameText);
				text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2, text.getHeight() / 2);

				int[] intNear= {1, 2};
				Integer rand[] = {1, 2};

				rand = CommomVariableClasses.shuffleArray(rand);
				// The first shuffled value shows the other animal and the remaining one is the
				// answer; for example, k = 2 makes spot 1 correct.
				k = rand[0];
				if(k==1)
				{
					intCorrect = 2;
				}
				else {
					intCorrect = 1;
				}
				// Second spot for the other animal, drawn over 0 to 4 with the two near spots
				// passed as exclusions.
				randVal = CommomVariableClasses.getRandomWithExclusion(0, 4, intNear);

			} else {
				strGameText = "FIND THE FARTHEST "+ arrOppositesAnimalNames[intRandomAnimalName];
				text.setText(strGameText);
				text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2, text.getHeight() / 2);
				// Farthest game: spots 0 and 4 are both on the top row at intTopY.
				int[] intFar= {0, 4};
				Integer rand[] = {0, 4};

				rand = CommomVariableClasses.shuffleArray(rand);
				k = rand[0];
				if(k==0)
				{
					intCorrect = 4;
				}
				else {
					intCorrect = 0;
				}
				randVal = CommomVariableClasses.getRandomWithExclusion(0, 4, intFar);
			}

			int intTopY = (int) text.getHeight() + 40;

			// Spot order matches the slot numbers used above: 0 upper near Ben, 1 lower left, 2
			// lower beside Ben, 3 a third into the screen, 4 upper left.
			int[][] arr =
					{ { playSceneActivity.intBNBPosX-(int)sptBen.getWidth(), intTopY },//farest top
                    { 40, playSceneActivity.intBNBPosY },
                    { playSceneActivity.intBNBPosX-(int)sptBen.getWidth()*2, playSceneActivity.intBNBPosY },
                    { playSceneActivity.CAMERA_WIDTH/3, playSceneActivity.CAMERA_HEIGHT/3 },
                    { 40, intTopY } };


			Log.d("shuffel position",""+k+" t "+ randVal);

			for (int i = 0; i < 5; i++) {

				ITextureRegion tempTR;
				// Non-short-circuit | evaluates both sides; the boolean result is the same as with
				// ||.
				if(k==i | randVal==i)
				{
					tempTR =  elementTexureRegionDuplicate;
				}
				else
				{
					tempTR =  elementTexureRegion;
				}

				sptEle1=new Sprite(arr[i][0],arr[i][1],tempTR

				, _context.getEngine().getVertexBufferObjectManager())
				{
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if(pSceneTouchEvent.isActionDown())			{
							Log.d("getUserData",""+getUserData());
							findResult(this, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());

						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				// Every sprite gets the same scale here, so only position tells the answer apart.
				sptEle1.setScale(SCALE);

				// Other sprites get an empty string rather than null, so the toString() call in
				// findResult always has an object.
				if(intCorrect==i )
				{
					sptEle1.setUserData("correct");
				}
				else {
					sptEle1.setUserData("");

				}


				registerTouchArea(sptEle1);
				attachChild(sptEle1);

			}



		} else {
			// Odd-one-out game: kind 0 shows the plain asked animal, kind 2 the tinted one.
			strGameText = "FIND THE ODD " + arrOppositesAnimalNames[intRandomAnimalName];
			text.setText(strGameText);
			text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 -text.getWidth() / 2, text.getHeight() / 2);

			// The same palette entry that findResult checks.
			Color tempColor = arrColor[intRandomColor];

			int intTopY = (int) text.getHeight() + 40;
			// x, y, kind: 1 shows the other animal, 2 is tinted
            int[][] arrOdd = {{playSceneActivity.intBNBPosX-(int)sptBen.getWidth(), intTopY, 0},{40, playSceneActivity.intBNBPosY, 2},{playSceneActivity.intBNBPosX-(int)sptBen.getWidth()*2, playSceneActivity.intBNBPosY, 1},{playSceneActivity.CAMERA_WIDTH/3, playSceneActivity.CAMERA_HEIGHT/3, 0},{40, intTopY, 1}};

			Integer rand[] = {4,0,2,1,3};
			rand = CommomVariableClasses.shuffleArray(rand);

			for (int i = 0; i < arrOdd.length; i++) {
				Log.d("sprite random no", ""+rand[i] + "width" + arrOdd[rand[i]][0] + "   height " + arrOdd[rand[i]][1]);

				 ITextureRegion tempTR;
				 if(arrOdd[rand[i]][2]==1)
				 {
					 tempTR =  elementTexureRegionDuplicate;
				 }
				 else
				 {
					 tempTR =  elementTexureRegion;
				 }

				sptEle4=new Sprite(arrOdd[i][0],arrOdd[i][1],tempTR

				, _context.getEngine().getVertexBufferObjectManager())
				{
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY){

						if(pSceneTouchEvent.isActionDown()){
							findResult(this, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());

						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				// Only the single kind-2 entry receives the tint; the two kind-1 sprites are
				// tagged "odd" so they can never count as correct.
				if(arrOdd[rand[i]][2]==2)
				{
					sptEle4.setColor(tempColor);
				}
				if(arrOdd[rand[i]][2]==1)
				{
					sptEle4.setUserData("odd");

				}
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setScale(SCALE);


			}

		}
		// Blue backdrop, with channels as 0 to 1 floats.
		rectTextBG.setColor(0.003921569f , 0.4509804f, 0.827451f);
		// Pads the text; for example, text 400 by 40 at (200, 20) gives a 420 by 45 rectangle at
		// (190, 15): 10 pixels on each side, 5 above and none below.
		rectTextBG.setSize(text.getWidth() + 20, text.getHeight() + 5);
		rectTextBG.setPosition(text.getX() - 10, text.getY() - 5);

	}	

	/**
	 * Loads the background, the two animal textures and the font, and draws the random background,
	 * animal and second-animal choices that later steps depend on.
	 */
	private void loadGfx(){

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");        
		// Draws 1 or 2, selecting "Opposites_bg1.jpg" or "Opposites_bg2.jpg".
		intRandomBG = (random.nextInt(max-min +1)+min);
		// Background atlas matches the camera size, and the image is placed at its origin.
		sceneBackgroudTexture =new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);    	 
		sceneBackgroudTexureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.sceneBackgroudTexture, this._context, PlaySceneActivity.strBasePath + "Opposites_bg"+intRandomBG+".jpg", 0, 0);
		sceneBackgroudTexture.load();

		// nextInt(26) + 1 gives 1 to 26, so in the 28-entry arrays index 0 and index 27 are never
		// asked.
		intRandomAnimalName = (random.nextInt(maxTotalElement - minTotalElement + 1) + minTotalElement);
		intRandomOdd = random.nextInt(intRandomOddMax - intRandomOddMin + 1) + intRandomOddMin;

		strRandomAnimalName = arrOppositesAnimalsImages[intRandomAnimalName];
		Log.d("strBGImageName", ""+strRandomAnimalName);

		// Redraws while both indexes are equal; each draw repeats the asked animal with a 1-in-26
		// chance, so this loop ends quickly.
		do
		{
			intRandomOddduplicate = (random.nextInt(maxTotalElement - minTotalElement + 1) + minTotalElement);
		}
		while(intRandomAnimalName==intRandomOddduplicate);

		strRandomAnimalNameduplicate = arrOppositesAnimalsImages[intRandomOddduplicate];

		// Each animal gets its own atlas sized from setParameter, holding its one image at 0,0.
		elementTexture = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth , texEleHeight , TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		elementTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.elementTexture, this._context, PlaySceneActivity.strBasePath +strRandomAnimalName , 0, 0);
		elementTexture.load();

		elementTextureDuplicate = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth , texEleHeight , TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		elementTexureRegionDuplicate = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.elementTextureDuplicate, this._context, PlaySceneActivity.strBasePath +strRandomAnimalNameduplicate , 0, 0);
		elementTextureDuplicate.load();

		// 256 by 256 glyph atlas, antialiased and white, at the size chosen by setParameter.
		font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256,  _context.getAssets(), "font/vagbndb.ttf", intSizeFont, true, android.graphics.Color.WHITE);
		font.load();


	}

	/**
	 * Loads the question and wrong-answer sounds that match intRandomGame (any value other than 1
	 * to 4 takes the odd-game pair), then the animal and reward sounds; paths are relative to
	 * sfx/.
	 */
	public void loadOppositeSound() {

		SoundFactory.setAssetBasePath("sfx/");
		try {
			if (intRandomGame == 1) {
				sndQues = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/can you find the nearest.ogg");
				sndWrong = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/not_the_nearest.ogg");

			}
			else if (intRandomGame == 2) {
				sndQues = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/can you find the farthest.ogg");
				sndWrong = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/not_the_farthest.ogg");
			}
			else if (intRandomGame == 3){
				sndQues = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/can you find the big.ogg");
				sndWrong = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/not_the_biggest.ogg");
			}else if(intRandomGame == 4) {
				sndQues = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/can you find the small.ogg");
				sndWrong = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/not_the_smallest.ogg");
			} else {
				sndQues = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/find_the_odd___.ogg");
				sndWrong = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/thats_not_odd.ogg");
			}

			// Uses the same index as the image and prompt name, so the voice matches the animal
			// shown.
			sndAnimalName = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "allanimals/" + arrAnimalNameSound[intRandomAnimalName]);
			sndCorrectAnim = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "AnimalVoice/" + arrCommonAnimalSounds[intRandomAnimalName]);

			// Reward clip number from 1 to 25, used as in "Ben/BNBBenRight7.ogg".
			intSelectedCorrectSnd = random.nextInt(intMaxCorrectSnd - intMinCorrectSnd + 1) + intMinCorrectSnd;
			sndCorrect = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context,
					"Ben/BNBBenRight" + intSelectedCorrectSnd + ".ogg");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}	



	/**
	 * Correct-answer effect: plays a magic burst over the sprite, shrinks the sprite away, plays
	 * the animal's voice, and after 2 s starts Ben's happy reaction.
	 */
	public void showMagicAnim(final Sprite sprite)
	{
		final AnimatedSprite  spriteAnim = new AnimatedSprite(0, 0, playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
		attachChild(spriteAnim);
		// Centres the burst on the sprite; for example, a sprite at x = 100 and 200 wide with a
		// burst 300 wide gives 100 - 150 + 100 = 50, so both centres sit at x = 200.
		float positionSptCorrectX = (float) (sprite.getX() - spriteAnim.getWidth() / 2 + sprite.getWidth() / 2);
		float positionSptCorrectY = (float) (sprite.getY() - spriteAnim.getHeight() / 2 + sprite.getHeight() / 2);
		spriteAnim.setPosition(positionSptCorrectX, positionSptCorrectY);
		
		playSceneActivity.sndBNBMagic.play();
		// Shrinks the sprite from scale 1 to 0 over half a second.
		sprite.registerEntityModifier(new ScaleModifier(0.5f, 1f, 0f));

		sndCorrectAnim.play();
				
		// runOnUpdateThread hands showCorrectAnim to the engine's update thread, so its entity
		// changes are not made from the scheduler thread.
		exec.schedule(new Runnable() {
			public void run() {
				if (sndQues.isLoaded())
					_context.runOnUpdateThread(new Runnable() {
						public void run() {
							showCorrectAnim();
						}
					});
			}
		}, 2, TimeUnit.SECONDS);
		
		// Loop count 0 plays the burst once, and the listener hides it when it finishes.
		spriteAnim.animate(playSceneActivity.commonMagicSpped, 0, new AnimatedSprite.IAnimationListener()
		 {
			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				spriteAnim.setVisible(false);
			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {
			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pRemainingLoopCount, int pInitialLoopCount) {
			}

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
			}
		 });
		  
		
	}

	/**
	 * Judges a tap by the rule of the current question kind; every outcome goes to either
	 * correctFlag or incorrectFlag.
	 */
	public void findResult(Sprite sprite,float touchX,float touchY){

		Log.d("TOuch", "touch");

		// Drops taps during the intro and during reaction animations.
		if(!isAnimating) {

			if (intRandomGame == 1) {
				Log.d("getUserData 1",""+sprite.getUserData());
				// Games 1 and 2 depend on the "correct" tag written in createOppositeScene.
				if(sprite.getUserData().toString().equalsIgnoreCase("correct"))
				{
					correctFlag(sprite);
				}
				else
				{
					incorrectFlag(sprite);
				}

			} else if (intRandomGame == 2) {

				if(sprite.getUserData().toString().equalsIgnoreCase("correct"))
				{
					Log.d("Done ","Done");

					correctFlag(sprite);
				}
				else
				{
					incorrectFlag(sprite);
				}

			} else if (intRandomGame == 3) {

				// Both the odd sprite and the largest asked-animal sprite hold SCALE_MAX, so the
				// user-data test below decides between them; a sprite at SCALE or SCALE_MIN goes
				// straight to incorrect.
				if(SCALE_MAX==sprite.getScaleX() || SCALE_MAX==sprite.getScaleY() )
				{
					// != compares references; it matches because the stored tag is the same
					// interned "odd" literal, and the asked sprites' null tag passes.
					if (sprite.getUserData() != "odd") {
						Log.d("Done ", "Done"+sprite.getUserData());

						correctFlag(sprite);
					} else {
						incorrectFlag(sprite);
					}
				}
				else
				{
					incorrectFlag(sprite);
				}

			} else if (intRandomGame == 4) {

				// Mirrors game 3 with SCALE_MIN, which both the small odd sprite and the smallest
				// asked-animal sprite share.
				if(SCALE_MIN==sprite.getScaleX() || SCALE_MIN==sprite.getScaleY() )
				{
					if (sprite.getUserData() != "odd") {
						Log.d("Done ", "Done");

						correctFlag(sprite);
					} else {
						incorrectFlag(sprite);
					}
				}
				else
				{
					incorrectFlag(sprite);
				}


			} else {
				Log.d("Sprite.getColor", "" + sprite.getColor());
				Log.d("Color.GREEN", "" + arrColor[intRandomColor]);

				// Matches the red, green and blue channels against the palette entry used for the
				// tint, ignoring alpha; only the kind-2 sprite was tinted, and kind-1 sprites are
				// excluded by their tag.
				if (arrColor[intRandomColor].getRed() == sprite.getColor().getRed()
						&& arrColor[intRandomColor].getGreen() == sprite.getColor().getGreen()
						&& arrColor[intRandomColor].getBlue() == sprite.getColor().getBlue() && sprite.getUserData() != "odd") {
					Log.d("Done ", "Done");

					correctFlag(sprite);
				} else {
					incorrectFlag(sprite);
				}
			}
		}

	}


	/**
	 * Locks input, plays the wrong-answer sound, wobbles the tapped sprite and shows Ben's sad
	 * reaction; showIncorrectAnim's listener unlocks input when that reaction finishes.
	 */
	public void incorrectFlag(Sprite sprite) {
		isAnimating = true;
		if (sndWrong.isLoaded()) {
			sndWrong.play();
		}

		spriteAnim(sprite);
		showIncorrectAnim();

	}
	/**
	 * isGameOver stops repeatSound, and isAnimating is never cleared on this path, so no second
	 * answer is taken before showMagicAnim leads on to changeScene.
	 */
	public void correctFlag(Sprite sprite){
		isGameOver = true;
		isAnimating = true;
		showMagicAnim(sprite);
	}

	/**
	 * Hides the sprite, drops its handlers and modifiers, and removes it from both the scene and
	 * its touch areas.
	 */
	public void remove(Sprite sprite)
	{
		sprite.setVisible(false);
		sprite.clearUpdateHandlers();
		sprite.clearEntityModifiers();
		detachChild(sprite);
		unregisterTouchArea(sprite);
	}

	public void changeScene()
	{
		// Releases the sounds and stops the scheduler before handing control to the next scene.
		cleanUp();
		playSceneActivity.chageScenne();

	}

	/**
	 * Wobble: four 0.1 s rotations, 0 to -3 to 0 to 3 to 0 degrees, make a 0.4 s cycle; it loops 4
	 * times, about 1.6 s in all.
	 */
	public void spriteAnim(Sprite sprite)
	{
		RotationModifier rotModifier1 = new RotationModifier(0.1f, 0, -3);
		RotationModifier rotModifier2 = new RotationModifier(0.1f, -3, 0);
		RotationModifier rotModifier3 = new RotationModifier(0.1f, 0, 3);
		RotationModifier rotModifier4 = new RotationModifier(0.1f, 3, 0);
		sprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(rotModifier1, rotModifier2, rotModifier3, rotModifier4), 4));
	}

	public void showCorrectAnim(){

		// Draws 1 or 2 to pick one of Ben's two happy animations.
		intSelectedRandomAnim = (random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim);

		AnimatedSprite spriteAnimBenCorrect;
		if (intSelectedRandomAnim == 1) {
			// Placed at Ben's position while Ben is hidden, so the reaction appears in his place.
			spriteAnimBenCorrect = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenCorrect1, _context.getVertexBufferObjectManager());
		} else {
			spriteAnimBenCorrect = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenCorrect2, _context.getVertexBufferObjectManager());
		}

		attachChild(spriteAnimBenCorrect);
		sptBen.setVisible(false);
		if (sndCorrect.isLoaded()) {
			sndCorrect.play();
		}
		// Runs at 150 ms per frame with loop count 0, so it plays once before the listener fires.
		spriteAnimBenCorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {

				// After a 300 ms pause on the scheduler thread, stops Ben's idle loop and leaves
				// the scene.
				exec.schedule(new Runnable() {
					public void run() {
						sptBen.stopAnimation();
						changeScene();
					}
				}, 300, TimeUnit.MILLISECONDS);


			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
			}

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

			}
		});

	}

	/**
	 * Shows one of two sad reactions in Ben's place, then brings Ben back and reopens input when
	 * it ends.
	 */
	public void showIncorrectAnim() {

		intSelectedRandomAnim = (random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim);

		AnimatedSprite spriteAnimBenIncorrect;

		if (intSelectedRandomAnim == 1) {
			spriteAnimBenIncorrect = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenIncorrect1, _context.getVertexBufferObjectManager());
		} else {
			spriteAnimBenIncorrect = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenIncorrect2, _context.getVertexBufferObjectManager());
		}

		attachChild(spriteAnimBenIncorrect);
		
		sptBen.setVisible(false);

		// Final copy so the anonymous listener can hide this sprite.
		final AnimatedSprite finalSpriteAnimBenIncorrect = spriteAnimBenIncorrect;
		spriteAnimBenIncorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {			

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,int pInitialLoopCount) {

			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,int pOldFrameIndex, int pNewFrameIndex) {
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				// Clearing isAnimating here is what lets the player answer again after a wrong
				// tap.
				isAnimating = false;
				sptBen.setVisible(true);
				finalSpriteAnimBenIncorrect.setVisible(false);

			}
		});

	}

	/**
	 * Stops and releases every sound, then stops the scheduler.
	 */
	public void cleanUp(){

        // Each sound is handled only if loaded: stopped, removed from the activity's sound
        // manager, then released.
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
        if (sndWrong.isLoaded()) {
            sndWrong.stop();
            playSceneActivity.getSoundManager().remove(sndWrong);
            sndWrong.release();
        }
        if (sndCorrect.isLoaded()) {
            sndCorrect.stop();
            playSceneActivity.getSoundManager().remove(sndCorrect);
            sndCorrect.release();
        }
        if (sndCorrectAnim.isLoaded()) {
            sndCorrectAnim.stop();
            playSceneActivity.getSoundManager().remove(sndCorrectAnim);
            sndCorrectAnim.release();
        }

        // After this, exec accepts no new tasks.
        exec.shutdown();
    }

	/**
	 * Sets the scale steps, font size and sprite atlas size for the activity's screen class; in
	 * each listed case the scales rise from SCALE_MIN to SCALE_MAX with distinct values.
	 */
	public void setParameter()
	{
		   
    	   switch (playSceneActivity.scnType) {
			case small:
				
				// Small screens: 0.3, 0.5 and 0.7, so the biggest sprite is more than twice the
				// smallest.
				SCALE_MAX = 0.7f;
				SCALE = 0.5f;
				SCALE_MIN = 0.3f;
				
				intSizeFont=24;
				
				texEleWidth = 213;
				texEleHeight = 306;

				intSmallBigPosY = 200;
				intFarestY = 50;
				intNearestY = 230;
				arrPos = new int[3];
				// Replaces the three-slot array made just above with these positions.
				arrPos = new int[]{50,150,280};


				intSpt1X = 50;
				intSpt2X = 250;
				intSpt3X = 360;
				
				intSptOdd1X = 240;
				intSptOdd2X = 150;
				intSptOdd3X = 320;

				intOddUpperDiff = 5;
				
			break;

			case normal:
				SCALE_MAX = 1.0f;
				SCALE = 0.7f;
				SCALE_MIN = 0.4f;

				intSizeFont=27;

				texEleWidth = 213;
				texEleHeight = 306;

				intSmallBigPosY = 300;
				intFarestY = 30;
				intNearestY = 340;
				arrPos = new int[3];
				arrPos = new int[]{80,260,450};

				intSpt1X = 80;
				intSpt2X = 330;
				intSpt3X = 630;

				intSptOdd1X = 240;
				intSptOdd2X = 450;
				intSptOdd3X = 600;

				intOddUpperDiff = 10;
			break;

			case large:

				SCALE_MAX = 1.3f;
				SCALE = 1.0f;
				SCALE_MIN = 0.7f;

				intSizeFont=35;

				// Larger screens use 400 by 400 atlases instead of 213 by 306.
				texEleWidth = 400;
				texEleHeight = 400;

				intSmallBigPosY = 540;
				intFarestY = 50;
				intNearestY = 580;

				arrPos = new int[3];
				arrPos = new int[]{150,440,710};


				intSpt1X = 150;
				intSpt2X = 550;
				intSpt3X = 980;

				intSptOdd1X = 340;
				intSptOdd2X = 820;
				intSptOdd3X = 940;

				intOddUpperDiff = 10;

			break;

			case xlarge:
				SCALE_MAX = 1.4f;
				SCALE = 1.1f;
				SCALE_MIN = 0.9f;

				intSizeFont=35;

				texEleWidth = 400;
				texEleHeight = 400;

				intSmallBigPosY = 540;
				intFarestY = 100;
				intNearestY = 580;

				arrPos = new int[3];
				arrPos = new int[]{150,440,710};

				intSpt1X = 150;
				intSpt2X = 550;
				intSpt3X = 980;

				intSptOdd1X = 340;
				intSptOdd2X = 820;
				intSptOdd3X = 940;

				intOddUpperDiff = 50;
			break;
			
			// An unlisted type assigns nothing, so the SCALE fields stay 0 and the font and atlas
			// sizes keep their field values (46, and 213 by 306).
			default:
			break;
			}
	}

}
