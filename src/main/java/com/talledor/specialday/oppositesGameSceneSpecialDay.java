/*
 * Runs one round of a picture-finding mini-game. loadResources picks one of five modes (nearest,
 * farthest, biggest, smallest, odd) and a main picture with a different second picture, then loads
 * a background, textures, a font and sounds sized by setParameter. applyResources builds the title
 * strip, Ben, the info and home buttons and five picture sprites; createOppositeScene encodes each
 * sprite's role in its user data, scale or tint. startGame plays the spoken prompt on the
 * single-thread scheduler, and every picture tap goes to findResult, which checks the role for the
 * current mode; a wrong pick wobbles and replays Ben's incorrect animation, while a right pick
 * plays the magic and correct animations and then changeScene releases the sounds. The flags
 * isAnimating, isGameOver and isQuesRepeating are shared between touch callbacks and scheduled
 * tasks, and the calls must come in the order loadResources, applyResources, startGame.
 */
package com.talledor.specialday;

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
import org.andengine.util.color.Color;

/**
 * Scene for a single round: resources are chosen and loaded once, laid out once, and the scene is
 * left through changeScene after one correct pick.
 */
public class oppositesGameSceneSpecialDay extends ManageableSceneSpecialDay implements IManageableSceneSpecialDay {

	/**
	 * The main picture and the second, different picture each get their own atlas sized
	 * texEleWidth by texEleHeight, so either can fill a sprite on its own.
	 */
	BitmapTextureAtlas elementTexture;
	BitmapTextureAtlas elementTextureDuplicate;
	ITextureRegion elementTexureRegion;
	ITextureRegion elementTexureRegionDuplicate;

	/**
	 * Background atlas the size of the camera; the image is drawn at 0,0 and covers the whole
	 * scene.
	 */
	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;
	/**
	 * Ben is created before the picture sprites because his width offsets their slot positions;
	 * tapping him replays the prompt.
	 */
	private AnimatedSprite sptBen;
	/**
	 * Only sptEle1 (size and distance modes) and sptEle4 (odd mode) are assigned, each overwritten
	 * in its loop so it ends holding the last sprite built; cleanUp nulls all of them.
	 */
	Sprite sptEle1, sptEle2, sptEle3, sptEle4, sptEle5, sptEle6, sptEle7, sptEle8;
	/**
	 * Inclusive range of background numbers; the drawn value becomes the suffix of the background
	 * file name.
	 */
	int min = 1, max = 2;
	int intRandomBG;
	/**
	 * intRandomAnimalName indexes every parallel name, image and sound array, so one draw picks
	 * the picture, its title word and its spoken name together.
	 */
	int intRandomAnimalName, intRandomOdd;
	Sound sndAnimalName, sndQues, sndWrong,sndCorrect,sndCorrectAnim;
	/**
	 * Index of the second picture, drawn from the same range as the main one and never equal to
	 * it.
	 */
	int intRandomOddMin = 1, intRandomOddMax = 2, intRandomOddduplicate;
	/**
	 * Inclusive range for the game mode; loadResources raises the upper bound to 5 so the odd mode
	 * (any value past 4) can be drawn.
	 */
	int minGameSelect = 1, maxGameSelect = 4, intRandomGame;
	String strRandomAnimalName, strRandomAnimalNameduplicate;
	/**
	 * Inclusive range 1 to 32 for picture indexes, which stays inside the 33-entry arrays.
	 */
	int minTotalElement = 1, maxTotalElement = 32;
	String[] arrAnimalImageName, arrOppositesAnimalsImages;
	/**
	 * Palette for the odd mode; intRandomColor selects the one tint that marks the correct sprite.
	 */
	Color[] arrColor;
	int[] arrPos;

	/**
	 * Small, normal and large scales set by setParameter; findResult compares sprite scales
	 * against these exact values, which works because setScale stores the same float it is given.
	 */
	private float SCALE;
	private float SCALE_MAX;
	private float SCALE_MIN;
	/**
	 * Per-screen-size layout values filled in by setParameter alongside the scales.
	 */
	int intRandomColor, intMinColor = 0, intMaxColor = 9, intNearestY, intFarestY, intSmallBigPosY, intSpt1X, intSpt2X, intSpt3X, intSptOdd1X, intSptOdd2X, intSptOdd3X, intOddUpperDiff;
	/**
	 * Single-thread scheduler, so delayed prompt and animation tasks run one at a time in order of
	 * their due time.
	 */
	ScheduledExecutorService exec;
	/**
	 * True while a prompt is playing or queued; repeatSound does nothing while it is set.
	 */
	boolean isQuesRepeating;
	String strGameText;
	Rectangle rectTextBG;
	Font font;
	String[] arrOppositesAnimalNames, arrAnimalNameSound, arrCommonAnimalSounds, arrPairsAnimalSounds;
	Random random;
	private Text text;
	/**
	 * While true, findResult ignores every tap; it stays set from layout until the prompt starts
	 * and during each feedback animation.
	 */
	boolean isAnimating;
	int intMinRandomAnim = 1, intMaxRandomAnim = 2, intSelectedRandomAnim;
	/**
	 * Default atlas size for picture textures; setParameter overwrites it for every known screen
	 * size.
	 */
	int texEleWidth = 213;
	int texEleHeight = 306;
	float scaleMax, scaleMin;
	int intSelectedCorrectSnd;
	/**
	 * Point size for the title font, replaced per screen size by setParameter before the font is
	 * built.
	 */
	int intSizeFont = 46;
	/**
	 * Starts true and is cleared once the prompt is heard; set again on a correct pick so Ben
	 * stops replaying the prompt.
	 */
	boolean isGameOver;
	/**
	 * Inclusive range for the numbered Ben praise clip, 1 to 25.
	 */
	int intMinCorrectSnd = 1, intMaxCorrectSnd = 25;
	
	public oppositesGameSceneSpecialDay(BaseGameActivity context,
			PlaySceneSpecialDayActivity _playSceneActivity) {
		super(context, _playSceneActivity);

	}

	@Override
	public void loadResources() {
		// Ranges are reassigned here so each load starts from the same values; maxGameSelect
		// becomes 5 here.
		Log.i("Screen", "Opposite Screen");
		random = new Random();
		min = 1;
		max = 2;
		intRandomOddMin = 1;
		intRandomOddMax = 2;
		minGameSelect = 1;
		maxGameSelect = 5;
		minTotalElement = 1;
		maxTotalElement = 32;
		intMinRandomAnim = 1;
		intMaxRandomAnim = 2;
		intMinCorrectSnd = 1;
		intMaxCorrectSnd = 25;
		// Both flags start true so taps on Ben are ignored until the tasks queued by startGame
		// clear them.
		isQuesRepeating = true;
		isGameOver = true;
		// setParameter must run before loadGfx because it sets the texture size and font size that
		// loadGfx reads.
		setParameter();

		// The image, title word and sound arrays all hold 33 entries in the same order, so one
		// index lines up across them.
		arrAnimalImageName = new String[] { "SpDay_apple.png", "SpDay_bag.png", "SpDay_bench.png", "SpDay_blanket.png", "SpDay_bread.png", "SpDay_cheese.png", "SpDay_chocolate.png", "SpDay_fish.png",
				"SpDay_flag.png", "SpDay_fork.png", "SpDay_ghost.png", "SpDay_grapes.png", "SpDay_house.png", "SpDay_jam.png", "SpDay_lamp.png", "SpDay_leaf.png", "SpDay_log.png", "SpDay_picnic_basket.png",
				"SpDay_roof.png", "SpDay_sailboat.png", "SpDay_scarf.png", "SpDay_shell.png", "SpDay_shovel.png", "SpDay_sign.png", "SpDay_snorkel.png", "SpDay_spoon.png", "SpDay_star.png",
				"SpDay_suncream.png", "SpDay_tent.png", "SpDay_ticket.png", "SpDay_towel.png", "SpDay_umbrella.png", "SpDay_wallet.png" };

		arrOppositesAnimalsImages = new String[] { "SpDay_apple.png", "SpDay_bag.png", "SpDay_bench.png", "SpDay_blanket.png", "SpDay_bread.png", "SpDay_cheese.png", "SpDay_chocolate.png",
				"SpDay_fish.png", "SpDay_flag.png", "SpDay_fork.png", "SpDay_ghost.png", "SpDay_grapes.png", "SpDay_house.png", "SpDay_jam.png", "SpDay_lamp.png", "SpDay_leaf.png", "SpDay_log.png",
				"SpDay_picnic_basket.png", "SpDay_roof.png", "SpDay_sailboat.png", "SpDay_scarf.png", "SpDay_shell.png", "SpDay_shovel.png", "SpDay_sign.png", "SpDay_snorkel.png", "SpDay_spoon.png",
				"SpDay_star.png", "SpDay_suncream.png", "SpDay_tent.png", "SpDay_ticket.png", "SpDay_towel.png", "SpDay_umbrella.png", "SpDay_wallet.png" };

		arrOppositesAnimalNames = new String[] { "APPLE", "BAG", "BENCH", "BLANKET", "BREAD", "CHEESE", "CHOCOLATE", "FISH", "FLAG", "FORK", "GHOST", "GRAPES", "HOUSE", "JAM", "LAMP", "LEAVES", "LOG",
				"PICNIC BASKET", "ROOF", "SAIL BOAT", "SCARF", "SHELL", "SHOVEL", "SIGN", "SNORKEL", "SPOON", "STAR", "SUN CREAM", "TENT", "TICKET", "TOWEL", "UMBRELLA", "WALLET" };

		arrCommonAnimalSounds = new String[] { "apple.ogg", "bag.ogg", "bench.ogg", "blanket.ogg", "bread.ogg", "cheese.ogg", "chocolate.ogg", "fish.ogg", "flag.ogg", "fork.ogg", "ghost.ogg",
				"grapes.ogg", "house.ogg", "jam.ogg", "lamp.ogg", "leaves.ogg", "log.ogg", "picnic-basket.ogg", "roof.ogg", "sailboat.ogg", "scarf.ogg", "shell.ogg", "shovel.ogg", "sign.ogg",
				"snorkel.ogg", "spoon.ogg", "star.ogg", "suncream.ogg", "tent.ogg", "ticket.ogg", "towel.ogg", "umbrella.ogg", "wallet.ogg" };

		arrAnimalNameSound = new String[] { "apple.ogg", "bag.ogg", "bench.ogg", "blanket.ogg", "bread.ogg", "cheese.ogg", "chocolate.ogg", "fish.ogg", "flag.ogg", "fork.ogg", "ghost.ogg", "grapes.ogg",
				"house.ogg", "jam.ogg", "lamp.ogg", "leaves.ogg", "log.ogg", "picnic-basket.ogg", "roof.ogg", "sailboat.ogg", "scarf.ogg", "shell.ogg", "shovel.ogg", "sign.ogg", "snorkel.ogg", "spoon.ogg",
				"star.ogg", "suncream.ogg", "tent.ogg", "ticket.ogg", "towel.ogg", "umbrella.ogg", "wallet.ogg" };

		// nextInt(5) + 1 gives 1 to 5: 1 nearest, 2 farthest, 3 biggest, 4 smallest, 5 odd.
		intRandomGame = random.nextInt(maxGameSelect - minGameSelect + 1)
				+ minGameSelect;

		arrPairsAnimalSounds = new String[] { "AnimalSound_Polar Bear.ogg", "AnimalSound_cat.ogg", "AnimalSound_chimp.ogg", "AnimalSound_cow.ogg", "AnimalSound_dog.ogg", "AnimalSound_duck.ogg",
				"AnimalSound_Flamingo.ogg", "AnimalSound_Frog.ogg", "AnimalSound_giraffe.ogg", "AnimalSound_Gorilla.ogg", "AnimalSound_hippo.ogg", "AnimalSound_Horse.ogg", "AnimalSound_Kangaroo.ogg",
				"AnimalSound_Elephant.ogg", "AnimalSound_lion.ogg", "AnimalSound_monkey.ogg", "AnimalSound_mouse.ogg", "AnimalSound_Owl.ogg", "AnimalSound_Parrots.ogg", "AnimalSound_Penguin.ogg",
				"AnimalSound_Sheeps.ogg", "AnimalSound_Tiger.ogg", "AnimalSound_turtle.ogg", "AnimalSound_Kangaroo.ogg", "AnimalSound_Elephant.ogg", "AnimalSound_lion.ogg", "AnimalSound_monkey.ogg",
				"AnimalSound_mouse.ogg", "AnimalSound_Owl.ogg", "AnimalSound_Parrots.ogg", "AnimalSound_Penguin.ogg", "AnimalSound_Sheeps.ogg", "AnimalSound_Tiger.ogg", "AnimalSound_turtle.ogg", };

		// Five opaque colours, each with at least one channel below 1, so none matches an untinted
		// white sprite.
		arrColor = new Color[] { new Color(0.49411765f, 0.20784314f, 0.007843138f, 1), new Color(0.5647059f, 0, 0.92941177f, 1), new Color(0.93333334f, 0, 0.6117647f, 1), new Color(1, 0.5882353f, 0.007843138f, 1),
				new Color(0.89411765f, 0, 0.003921569f, 1) };

		intMinColor = 0;
		intMaxColor = 4;
		// nextInt(4 - 0 + 1) gives 0 to 4, exactly the valid indexes of the five-colour palette.
		intRandomColor = random.nextInt(intMaxColor - intMinColor + 1) + intMinColor;
		Log.d("intRandomColor", "intRandomColor " + intRandomColor);
		Log.d("color lengh", "" + arrColor.length);
		for (int i = 0; i < arrColor.length; i++)
			Log.d("color ", "" + arrColor[i]);
		// loadGfx draws intRandomAnimalName, so it has to run before loadOppositeSound, which uses
		// that index to pick the spoken name.
		loadGfx();
		loadOppositeSound();

	}

	@Override
	public void applyResources() {
		// Taps on pictures stay locked from layout until the 3-second task in startGame clears
		// this flag.
		isAnimating = true;
		final Sprite sptBG = new Sprite(0, 0, sceneBackgroudTexureRegion,
				_context.getEngine().getVertexBufferObjectManager());
		// The background is registered as a touch area but keeps the default Sprite handler.
		registerTouchArea(sptBG);
		attachChild(sptBG);

		//rectangle on top for adding text bg
		rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine()
				.getVertexBufferObjectManager());
		attachChild(rectTextBG);

		strGameText = "Test";
		// Placeholder text with room for 100 characters; createOppositeScene replaces it with the
		// real title, whose longest form is well under that.
		text = new Text(0, 0, font, "Text", 100, new TextOptions(
				HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
		attachChild(text);
		text.setPosition(120, 50 - text.getHeight() / 2);

		// Ben replays the prompt on finger release and returns true so the tap is consumed here.
		sptBen = new AnimatedSprite(playSceneActivity.intBNBPosX,
				playSceneActivity.intBNBPosY, playSceneActivity.regBen,
				_context.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp())
				{
					repeatSound();
				}
				return true;
			}
		};
		attachChild(sptBen);
		registerTouchArea(sptBen);
		sptBen.animate(playSceneActivity.repeatDuration,
				playSceneActivity.repeatCommon, true);
		scaleMax=1.3f;
		scaleMin=0.8f;
		// The scheduler is created here, so startGame and every delayed task depend on
		// applyResources having run first.
		exec = Executors.newScheduledThreadPool(1);

		Log.d("intRandomGame", "" + intRandomGame);
		
		// Runs after sptBen exists because the slot coordinates subtract Ben's width.
		createOppositeScene();

		// info
		Sprite btnInfoSprite = new Sprite(0, 0,
				playSceneActivity.infoBtnTexureRegion, _context.getEngine()
						.getVertexBufferObjectManager()) {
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
		btnInfoSprite.setCullingEnabled(true);
		btnInfoSprite.setWidth(MyApp.COMMON_WIDTH);
		btnInfoSprite.setHeight(MyApp.COMMON_HEIGHT);
		attachChild(btnInfoSprite);
		registerTouchArea(btnInfoSprite);

		// home
		Sprite btnHomeSprite = new Sprite(0, 0,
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
		btnHomeSprite.setCullingEnabled(true);
		btnHomeSprite.setWidth(MyApp.COMMON_WIDTH);
		btnHomeSprite.setHeight(MyApp.COMMON_HEIGHT);
		attachChild(btnHomeSprite);
		// Home button at the top-right corner: x is the camera width minus the button width, y is
		// 0.
		btnHomeSprite.setPosition(playSceneActivity.CAMERA_WIDTH
				- btnHomeSprite.getWidth(), 0);
		registerTouchArea(btnHomeSprite);

		Log.d("Current Game", "BNBOppositesGame - SD");

	}
	

	public void startGame() {
		// Prompt timeline: the question is spoken after 1 s, the picture name and the input unlock
		// come at 3 s, and Ben replays are allowed from 4 s.
		exec.schedule(new Runnable() {
			@Override
			public void run() {
				if (sndQues.isLoaded())
					sndQues.play();
			}
		}, 1, TimeUnit.SECONDS);

		// Clearing both flags here lets findResult accept taps and repeatSound run once the name
		// is heard.
		exec.schedule(new Runnable() {
			@Override
			public void run() {
				isGameOver = false;
				isAnimating = false;
				if (sndAnimalName.isLoaded())
					sndAnimalName.play();
			}
		}, 3, TimeUnit.SECONDS);
		// Last of the three tasks, so the single scheduler thread runs it after the name has
		// started.
		exec.schedule(new Runnable() {
			@Override
			public void run() {
				isQuesRepeating = false;
			}
		}, 4, TimeUnit.SECONDS);
	}

	public void repeatSound() {
		// Replays only when no prompt is in flight and the round is not finished; it sets the flag
		// at once so repeated taps during the replay are dropped.
		if (!isQuesRepeating && !isGameOver) {
			isQuesRepeating = true;
			if (sndQues.isLoaded())
				sndQues.play();
			// The name follows the question after 2 s, and the lock lifts 1 s after that.
			exec.schedule(new Runnable() {
				@Override
				public void run() {
					if (sndAnimalName.isLoaded())
						sndAnimalName.play();
				}
			}, 2, TimeUnit.SECONDS);
			exec.schedule(new Runnable() {
				@Override
				public void run() {
					isQuesRepeating = false;
				}
			}, 3, TimeUnit.SECONDS);
		}

	}

	private void createOppositeScene() {
		// Modes 3 and 4 share one layout: the main picture appears at three sizes, and the second
		// picture appears twice, once small and once large, both tagged odd.
		if (intRandomGame == 3 || intRandomGame == 4) {
			if(intRandomGame == 3)
				strGameText = "FIND THE BIGGEST "+ arrOppositesAnimalNames[intRandomAnimalName];
			else
				strGameText = "FIND THE SMALLEST "+ arrOppositesAnimalNames[intRandomAnimalName];
				
			text.setText(strGameText);
			// Centres the title: x = CAMERA_WIDTH/2 - textWidth/2, so an 800-wide camera and
			// 400-wide text give x = 200; y is half the text height.
			text.setPosition(
					playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2,
					text.getHeight() / 2);
			int  intNextY;
				// Scales handed in turn to the three main-picture sprites, smallest first.
				float SCALE_ARRAY[] = new float[] { SCALE_MIN,SCALE, SCALE_MAX };
				// First row of pictures sits 40 px below the title's height.
				intNextY = (int) text.getHeight()+40;
				// third value: 0 = small odd one, 2 = big odd one, 1 = scaled from SCALE_ARRAY
				final int SPT_POS[][] = {
						{ playSceneActivity.intBNBPosX - (int) sptBen.getWidth(), intNextY, 0 },{ 40, playSceneActivity.intBNBPosY, 2 } ,{
								playSceneActivity.intBNBPosX - (int) sptBen.getWidth() * 2, playSceneActivity.intBNBPosY, 1 },
						{ (playSceneActivity.CAMERA_WIDTH / 3), (playSceneActivity.CAMERA_HEIGHT / 3), 1 }, {40,intNextY, 1 } };

				// Sprite i is placed at slot i but takes its role from slot positionRandomNo[i].
				// For example, an order of 2,4,0,3,1 gives: slot 0 main small, slot 1 main normal,
				// slot 2 second small (odd), slot 3 main large, slot 4 second large (odd).
				Integer[] positionRandomNo = CommomVariableClasses.shuffleArray(new Integer[] { 4, 0, 2,1,3 });
				
				// Counts main-picture sprites; there are exactly three role-1 entries, so it never
				// passes index 2 of SCALE_ARRAY.
				int scaleCounter=0;
				

		        for(int i = 0;i<SPT_POS.length;i++){
		        	Log.d("sprite random no", positionRandomNo[i]+"width"+SPT_POS[(int) positionRandomNo[i]][0]+"   height "+SPT_POS[(int) positionRandomNo[i]][1]);
		        	ITextureRegion finalTexRegion;
		        	// Both odd roles show the second picture, so the right answer must be both the
		        	// main picture and the extreme size.
		        	if(SPT_POS[(int) positionRandomNo[i]][2]==0 || SPT_POS[(int) positionRandomNo[i]][2]==2)
		        		finalTexRegion = elementTexureRegionDuplicate;
		        	else
		        		finalTexRegion = elementTexureRegion;
		        
		        	// Position comes from slot i while texture, tag and scale come from the
		        	// shuffled slot.
		        	sptEle1 = new Sprite(SPT_POS[i][0], SPT_POS[i][1],finalTexRegion,
		        			_context.getEngine().getVertexBufferObjectManager()) {
		        				@Override
		        				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
		        						float pTouchAreaLocalX, float pTouchAreaLocalY) {
		        					// Answers are judged on finger down, and the sprite itself is
		        					// passed so findResult can read its tag or scale.
		        					if (pSceneTouchEvent.isActionDown()) {
		        						Log.d("user data", "" + getUserData());
		        						findResult(this, pSceneTouchEvent.getX(),
		        								pSceneTouchEvent.getY());
		        					}
		        					return super.onAreaTouched(pSceneTouchEvent,
		        							pTouchAreaLocalX, pTouchAreaLocalY);
	        				}
		        			};
		        			registerTouchArea(sptEle1);
		        			
		        			// Roles 0 and 2 are tagged odd and pinned to the smallest or largest
		        			// scale.
		        			if(SPT_POS[(int) positionRandomNo[i]][2]==0 ){
		        				sptEle1.setUserData("odd");
		        				sptEle1.setScale(SCALE_MIN);
		        			}
		        			else if(SPT_POS[(int) positionRandomNo[i]][2]==2 ){
	        					sptEle1.setUserData("odd");
	        					sptEle1.setScale(SCALE_MAX);
	        				}
		        			else{
	        					// Main-picture sprites get SCALE_MIN, SCALE and SCALE_MAX in order
	        					// of creation and keep no user data.
	        					sptEle1.setScale(SCALE_ARRAY[scaleCounter]);
	        					scaleCounter++;
	        				}
		        			
  				
  				attachChild(sptEle1);
		        }

		} else if (intRandomGame == 1 || intRandomGame == 2) {
			// In the nearest mode, slots 1 and 2 sit at Ben's height lower on the screen, and the
			// correct sprite is one of these two.
			if (intRandomGame == 1) {
				strGameText = "FIND THE NEAREST " + arrOppositesAnimalNames[intRandomAnimalName];

				text.setText(strGameText);
				text.setPosition(playSceneActivity.CAMERA_WIDTH / 2- text.getWidth() / 2, text.getHeight() / 2);
				// The first entry of the shuffle is the near slot that shows the second picture;
				// smallForTextPos is the other near slot, which holds the correct main picture.
				Integer[] positionRandomNo = CommomVariableClasses.shuffleArray(new Integer[] { 1, 2 });
				int smallForTextPos = (positionRandomNo[0] == 1) ? 2 : 1;
				// The slot index comes from getRandomWithExclusion with the range 0 to 4 and the
				// near slots 1 and 2 passed as excluded; that slot also shows the second picture.
				int bigForTextPos = CommomVariableClasses.getRandomWithExclusion(0,4, new int[] { 1, 2 });

				int intNextY = (int) text.getHeight()+40;
				final int NEAR_FAR_SPT_POS[][] = {
						{ playSceneActivity.intBNBPosX - (int) sptBen.getWidth(), intNextY }, { 40, playSceneActivity.intBNBPosY }, {
								playSceneActivity.intBNBPosX - (int) sptBen.getWidth() * 2, playSceneActivity.intBNBPosY },
						{ (playSceneActivity.CAMERA_WIDTH / 3), (playSceneActivity.CAMERA_HEIGHT / 3) }, { 40,
								intNextY } };

				Log.d("shuffel position", positionRandomNo[0] + " t "+ bigForTextPos);
				// Example: a shuffle of 2,1 makes slot 1 correct and slot 2 the second picture; if
				// the extra slot is 3, then slots 0, 1 and 4 show the main picture, and only slot
				// 1 is tagged correct.
				for (int i = 0; i < 5; i++) {
					ITextureRegion finalTexRegion;
					// The non-short-circuit | is applied to two booleans, so it yields the same
					// result as ||.
					if (positionRandomNo[0] == i | bigForTextPos == i)
						finalTexRegion = elementTexureRegionDuplicate;
					else
						finalTexRegion = elementTexureRegion;

					sptEle1 = new Sprite(NEAR_FAR_SPT_POS[i][0],
							NEAR_FAR_SPT_POS[i][1], finalTexRegion,
							_context.getEngine()
									.getVertexBufferObjectManager()) {
						@Override
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
								float pTouchAreaLocalX, float pTouchAreaLocalY) {
							if (pSceneTouchEvent.isActionDown()) {
								Log.d("getUserData", "" + getUserData());
								findResult(this, pSceneTouchEvent.getX(),
										pSceneTouchEvent.getY());
							}
							return super.onAreaTouched(pSceneTouchEvent,
									pTouchAreaLocalX, pTouchAreaLocalY);
						}
					};
					// Every sprite has the same scale, so distance is shown only through slot
					// placement.
					sptEle1.setScale(SCALE);
					// Every sprite gets user data, either correct or empty, so findResult can call
					// toString on it in this mode.
					if (smallForTextPos == i)
						sptEle1.setUserData("correct");
					else
						sptEle1.setUserData("");
					registerTouchArea(sptEle1);
					attachChild(sptEle1);
				}

			} else {
				// can you find the farthest
				strGameText = "FIND THE FARTHEST " + arrOppositesAnimalNames[intRandomAnimalName];

				text.setText(strGameText);
				text.setPosition(playSceneActivity.CAMERA_WIDTH / 2- text.getWidth() / 2, text.getHeight() / 2);

				// case find farthest
				Integer[] positionRandomNo = CommomVariableClasses.shuffleArray(new Integer[] { 0, 4 });

				// The first shuffled entry shows the second picture, and the other top-row slot
				// holds the correct main picture; e.g. 4,0 makes slot 0 correct.
				int smallForTextPos = (positionRandomNo[0] == 0) ? 4 : 0;
				// The slot index comes from getRandomWithExclusion with the range 0 to 4 and the
				// top-row slots 0 and 4 passed as excluded; that slot also shows the second
				// picture.
				int bigForTextPos = CommomVariableClasses.getRandomWithExclusion(0, 4, new int[] { 0, 4 });

				int intNextY = (int) text.getHeight()+40;

				final int NEAR_FAR_SPT_POS[][] = {
						{ playSceneActivity.intBNBPosX - (int) sptBen.getWidth(), intNextY }, { 40, playSceneActivity.intBNBPosY }, {
								playSceneActivity.intBNBPosX - (int) sptBen.getWidth() * 2, playSceneActivity.intBNBPosY },
						{ (playSceneActivity.CAMERA_WIDTH / 3), (playSceneActivity.CAMERA_HEIGHT / 3) }, { 40,
								intNextY } };

				Log.d("shuffel position", positionRandomNo[0] + " t "+ bigForTextPos);
				for (int i = 0; i < 5; i++) {
					ITextureRegion finalTexRegion;
					if (positionRandomNo[0] == i | bigForTextPos == i)
						finalTexRegion = elementTexureRegionDuplicate;
					else
						finalTexRegion = elementTexureRegion;

					sptEle1 = new Sprite(NEAR_FAR_SPT_POS[i][0],
							NEAR_FAR_SPT_POS[i][1], finalTexRegion,
							_context.getEngine()
									.getVertexBufferObjectManager()) {
						@Override
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
								float pTouchAreaLocalX, float pTouchAreaLocalY) {
							if (pSceneTouchEvent.isActionDown()) {
								Log.d("getUserData", "" + getUserData());
								findResult(this, pSceneTouchEvent.getX(),
										pSceneTouchEvent.getY());
							}
							return super.onAreaTouched(pSceneTouchEvent,
									pTouchAreaLocalX, pTouchAreaLocalY);
						}
					};
					sptEle1.setScale(SCALE);
					if (smallForTextPos == i)
						sptEle1.setUserData("correct");
					else
						sptEle1.setUserData("");
					registerTouchArea(sptEle1);
					attachChild(sptEle1);
				}

			}
		} else {
			// The odd mode covers every draw not handled above, which in practice is 5.
			strGameText = "FIND THE ODD "+ arrOppositesAnimalNames[intRandomAnimalName];

			text.setText(strGameText);
			text.setPosition(
					playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2,
					text.getHeight() / 2);
			int  intNextY;
				intNextY = (int) text.getHeight()+40;
				// third value: 2 = painted with the random color, 1 = odd element
				final int SPT_POS[][] = {
						{ playSceneActivity.intBNBPosX - (int) sptBen.getWidth(), intNextY, 0 }, { 40, playSceneActivity.intBNBPosY, 2 } , {
								playSceneActivity.intBNBPosX - (int) sptBen.getWidth() * 2, playSceneActivity.intBNBPosY, 1 },
						{ (playSceneActivity.CAMERA_WIDTH / 3), (playSceneActivity.CAMERA_HEIGHT / 3), 0 }, { 40,
								intNextY, 1 } };

				Integer[] positionRandomNo = CommomVariableClasses.shuffleArray(new Integer[] { 4, 0, 2,1,3 });
				

		        for(int i = 0;i<SPT_POS.length;i++){
		        	Log.d("sprite random no", positionRandomNo[i]+"width"+SPT_POS[(int) positionRandomNo[i]][0]+"   height "+SPT_POS[(int) positionRandomNo[i]][1]);
		        	ITextureRegion finalTexRegion;
		        	// Role 1 is the only role shown with the second picture.
		        	if(SPT_POS[(int) positionRandomNo[i]][2]==1)
		        		finalTexRegion = elementTexureRegionDuplicate;
		        	else
		        		finalTexRegion = elementTexureRegion;
		        
		        	sptEle4 = new Sprite(SPT_POS[i][0], SPT_POS[i][1],finalTexRegion,
		        			_context.getEngine().getVertexBufferObjectManager()) {
		        				@Override
		        				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
		        						float pTouchAreaLocalX, float pTouchAreaLocalY) {
		        					if (pSceneTouchEvent.isActionDown()) {
		        						findResult(this, pSceneTouchEvent.getX(),
		        								pSceneTouchEvent.getY());
		        					}
		        					return super.onAreaTouched(pSceneTouchEvent,
		        							pTouchAreaLocalX, pTouchAreaLocalY);
	        				}
		        			};
		        			
		        			// Only role 2 is tinted; all other sprites keep the default white
		        			// colour, which findResult relies on.
		        			if(SPT_POS[(int) positionRandomNo[i]][2]==2 )
		        				sptEle4.setColor(arrColor[intRandomColor]);
		        			if(SPT_POS[(int) positionRandomNo[i]][2]==1 )
		        				sptEle4.setUserData("odd");
		        			
  				registerTouchArea(sptEle4);
  				attachChild(sptEle4);
  				// The scale is applied after attaching, which gives the same result as in the
  				// other modes: all five share SCALE.
  				sptEle4.setScale(SCALE);
		        }
		}
		// The strip is 20 px wider and 5 px taller than the title and starts 10 px left and 5 px
		// above it, e.g. a 300x50 title at 250,25 gets a 320x55 strip at 240,20.
		rectTextBG.setColor(0.003921569f, 0.4509804f, 0.827451f);
		rectTextBG.setSize(text.getWidth() + 20, text.getHeight() + 5);
		rectTextBG.setPosition(text.getX() - 10, text.getY() - 5);
	}

	private void loadGfx() {
		// Picks background 1 or 2, which selects which numbered jpg file is loaded.
		intRandomBG = random.nextInt(max - min + 1) + min;
		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), (int) playSceneActivity.CAMERA_WIDTH, (int) playSceneActivity.CAMERA_HEIGHT);
		final FileBitmapTextureAtlasSource sceneBackgroudTextureSource = FileBitmapTextureAtlasSource
				.create(CommonVariables.getFilePathFromSdcard( CommomVariableClasses.basePathOfAssets
						+ "gfx/" + playSceneActivity.strBasePath + "Spday_opposite_bg"
						+ intRandomBG + ".jpg", _context));

		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromSource(sceneBackgroudTexture,
						sceneBackgroudTextureSource, 0, 0);

		sceneBackgroudTexture.load();
		// Main picture index from 1 to 32; the same index later chooses the title word and the
		// spoken name.
		intRandomAnimalName = random.nextInt(maxTotalElement - minTotalElement
				+ 1)
				+ minTotalElement;
		intRandomOdd = random.nextInt(intRandomOddMax - intRandomOddMin + 1)
				+ intRandomOddMin;

		strRandomAnimalName = arrOppositesAnimalsImages[intRandomAnimalName];
		Log.d("strBGImageName", "" + strRandomAnimalName);

		// The second image is drawn from the same range and redrawn until it differs from the
		// main image.
		do {
			intRandomOddduplicate = random.nextInt(maxTotalElement
					- minTotalElement + 1)
					+ minTotalElement;
		} while (intRandomOddduplicate == intRandomAnimalName);
		strRandomAnimalNameduplicate = arrOppositesAnimalsImages[intRandomOddduplicate];

		// Atlas dimensions come from setParameter, so the picture files must fit texEleWidth by
		// texEleHeight for the current screen size.
		elementTexture = new BitmapTextureAtlas(_context.getTextureManager(),
				texEleWidth, texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		FileBitmapTextureAtlasSource qtrueBTextureSource = FileBitmapTextureAtlasSource
				.create(CommonVariables.getFilePathFromSdcard(
						CommomVariableClasses.basePathOfAssets + "gfx/"
								+ "Tablet/" + strRandomAnimalName, _context));

		elementTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromSource(elementTexture, qtrueBTextureSource, 0, 0);
		elementTexture.load();

		elementTextureDuplicate = new BitmapTextureAtlas(
				_context.getTextureManager(), texEleWidth, texEleHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		FileBitmapTextureAtlasSource qDuplicateElementSource = FileBitmapTextureAtlasSource
				.create(CommonVariables.getFilePathFromSdcard(
						CommomVariableClasses.basePathOfAssets + "gfx/"
								+ "Tablet/" + strRandomAnimalNameduplicate,
						_context));

		elementTexureRegionDuplicate = BitmapTextureAtlasTextureRegionFactory
				.createFromSource(elementTextureDuplicate,
						qDuplicateElementSource, 0, 0);
		elementTextureDuplicate.load();

		// 256x256 font atlas at intSizeFont, antialiased, with colour -1, which as an ARGB int is
		// opaque white.
		font = FontFactory.createFromAsset(_context.getFontManager(),
				_context.getTextureManager(), 256, 256, _context.getAssets(),
				"font/vagbndb.ttf", intSizeFont,  true, -1);
		font.load();
	}
	
	
	public void loadOppositeSound() {
		// Each mode loads a matching pair: the spoken question and the wrong-answer line; the
		// final else serves mode 5.
		try {
			// Questions

			if (intRandomGame == 1) {
				sndQues = SoundFactory.createSoundFromFile(_context
						.getEngine().getSoundManager(),
						CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets 
								+ "sfx/Opposites/can you find the nearest.ogg", _context));
				sndWrong = SoundFactory.createSoundFromFile(
						_context.getEngine().getSoundManager(),
						CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
								+ "sfx/Opposites/not_the_nearest.ogg", _context));

			} else if (intRandomGame == 2) {
				sndQues = SoundFactory.createSoundFromFile(_context
						.getEngine().getSoundManager(),
						CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets 
								+ "sfx/Opposites/can you find the farthest.ogg", _context));
				sndWrong = SoundFactory.createSoundFromFile(
						_context.getEngine().getSoundManager(),
						CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
								+ "sfx/Opposites/not_the_farthest.ogg", _context));
			} else if (intRandomGame == 3) {
				sndQues = SoundFactory.createSoundFromFile(_context
						.getEngine().getSoundManager(),
						CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets 
								+ "sfx/Opposites/can you find the big.ogg", _context));
				sndWrong = SoundFactory.createSoundFromFile(
						_context.getEngine().getSoundManager(),
						CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
								+ "sfx/Opposites/not_the_biggest.ogg", _context));
			} else if (intRandomGame == 4) {
				sndQues = SoundFactory.createSoundFromFile(_context
						.getEngine().getSoundManager(),
						CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets 
								+ "sfx/Opposites/can you find the small.ogg", _context));
				sndWrong = SoundFactory.createSoundFromFile(
						_context.getEngine().getSoundManager(),
						CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
								+ "sfx/Opposites/not_the_smallest.ogg", _context));
			} else {
				sndQues = SoundFactory.createSoundFromFile(_context
						.getEngine().getSoundManager(),
						CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets 
								+ "sfx/Opposites/find_the_odd___.ogg", _context));
				sndWrong = SoundFactory.createSoundFromFile(
						_context.getEngine().getSoundManager(),
						CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
								+ "sfx/Opposites/thats_not_odd.ogg", _context));
			}

			// The name sound and the sound played during the magic effect both come from index
			// intRandomAnimalName, so they say the picture shown.
			sndAnimalName = SoundFactory
					.createSoundFromFile(
							_context.getEngine().getSoundManager(),
							CommonVariables.getFilePathFromSdcard( CommomVariableClasses.basePathOfAssets +
									"sfx/SpecialDay/Male/" + arrAnimalNameSound[intRandomAnimalName], _context));
			sndCorrectAnim = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets +
					"sfx/SpecialDay/Male/" + arrCommonAnimalSounds[intRandomAnimalName], _context));
			
			// Picks one of the numbered Ben praise clips, 1 to 25.
			intSelectedCorrectSnd = random.nextInt(intMaxCorrectSnd - intMinCorrectSnd + 1) + intMinCorrectSnd;
			
			sndCorrect  = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets +
					"sfx/Ben/BNBBenRight" + intSelectedCorrectSnd +".ogg", _context));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void showMagicAnim( final Sprite spt) {
		final AnimatedSprite spriteAnim = new AnimatedSprite(0, 0,playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
		attachChild(spriteAnim);
		// Centres the effect on the tapped sprite: x = spt.x - effectW/2 + sptW/2, so a sprite at
		// 100 and 200 wide and an effect 120 wide give 140, both centred at 200.
		spriteAnim.setPosition(spt.getX()- spriteAnim.getWidth() / 2+spt.getWidth()/2,spt.getY()- spriteAnim.getHeight() / 2+spt.getHeight()/2);
		playSceneActivity.sndBNBMagic.play();
		// A zero-duration scale modifier resets the picked sprite to the normal size SCALE.
		spt.registerEntityModifier(new ScaleModifier(SCALE, SCALE, 0));
		sndCorrectAnim.play();
		// After 2 s the correct animation is posted to the engine's update thread, so its
		// attachChild runs there and not on the scheduler thread.
		exec.schedule(new Runnable() {
			@Override
			public void run() {
				if (sndQues.isLoaded())
					_context.runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							showCorrectAnim();
						}
					});
			}
		}, 2, TimeUnit.SECONDS);
		
		// A loop count of 0 plays the effect once, and the listener then hides it.
		spriteAnim.animate(playSceneActivity.commonMagicSpped, 0,
				new AnimatedSprite.IAnimationListener() {

					@Override
					public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
							int pInitialLoopCount) {

					}

					@Override
					public void onAnimationLoopFinished(
							AnimatedSprite pAnimatedSprite, int pLoopCount,
							int pRemainingLoopCount) {

					}

					@Override
					public void onAnimationFrameChanged(
							AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
							int pNewFrameIndex) {

					}

					@Override
					public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
						spriteAnim.setVisible(false);
					}
				});
	}

	@Override
	public void registerUpdateHandler() {

	}

	// check result of selected element
	public void findResult(final Sprite sprite, final float pX, final float pY) {
		Log.d("TOuch","touch");
		// Taps are ignored during any feedback animation and before the prompt unlock in
		// startGame.
		if (!isAnimating) {
			if (intRandomGame == 1) {
				Log.d("getUserData 1", "" + sprite.getUserData());
				if (sprite.getUserData().toString().equalsIgnoreCase("correct"))
					correctFlag(sprite);
				else
					incorrectFlag(sprite);
			} else if (intRandomGame == 2) {
				if (sprite.getUserData().toString().equalsIgnoreCase("correct")) {
					Log.d("Done ", "Done");
					correctFlag(sprite);
				} else
					incorrectFlag(sprite);
			} else if (intRandomGame == 3) {
				//big
				if ((SCALE_MAX == sprite.getScaleX() || SCALE_MAX == sprite.getScaleY())) {
					// Main-picture sprites carry no user data, so they pass this check; odd
					// sprites hold the same odd literal they were tagged with.
					if(sprite.getUserData() != "odd"){
						Log.d("Done ", "Done"+sprite.getUserData());
						correctFlag(sprite);
					}else
						incorrectFlag(sprite);
				} else
					incorrectFlag(sprite);
			} else if (intRandomGame == 4) {
				//small
				if ((SCALE_MIN == sprite.getScaleX() || SCALE_MIN == sprite.getScaleY())) {
					if(sprite.getUserData() != "odd"){
						Log.d("Done ", "Done");
						correctFlag(sprite);
					}else
						incorrectFlag(sprite);
				} else
					incorrectFlag(sprite);
			} else {
				Log.d("Sprite.getColor", "" + sprite.getColor());
				Log.d("Color.GREEN", "" + arrColor[intRandomColor]);
				// Odd mode: a sprite is correct when its RGB equals the chosen tint and it is not
				// tagged odd; untinted sprites stay white, which differs from every palette
				// colour.
				if (arrColor[intRandomColor].getRed() == sprite.getColor()
						.getRed()
						&& arrColor[intRandomColor].getGreen() == sprite
								.getColor().getGreen()
						&& arrColor[intRandomColor].getBlue() == sprite
								.getColor().getBlue() && sprite.getUserData()!="odd") {			//compare painted color also
					Log.d("Done ", "Done");
					correctFlag(sprite);
				} else
					incorrectFlag(sprite);
			}
		}
	}

	public void incorrectFlag(final Sprite spt) {
		// Locks input until the incorrect animation finishes; then showIncorrectAnim's listener
		// unlocks it.
		isAnimating = true;
		if (sndWrong.isLoaded()) {
			sndWrong.play();
		}
		// The wobble on the picked sprite and Ben's incorrect animation run together.
		spriteAnim(spt);
		showIncorrectAnim();
	}

	public void correctFlag(final Sprite spt) {
		// Both flags stay set from here on, so no further picks or replays happen before the scene
		// changes.
		isGameOver = true;
		isAnimating = true;
		showMagicAnim(spt);
	}

	/**
	 * Hides the sprite and strips its handlers and modifiers before detaching it, so no pending
	 * modifier acts on it afterwards.
	 */
	public void remove(final Sprite pSprite) {
		pSprite.setVisible(false);
		pSprite.clearUpdateHandlers();
		pSprite.clearEntityModifiers();
		detachChild(pSprite);
		unregisterTouchArea(pSprite);
	}
	
	public void changeScene() {
		// Sounds and the scheduler are released before the activity is asked for the next scene.
		cleanUp();
		playSceneActivity.chageScenne();
	}

	public void spriteAnim(final Sprite pSprite) {
		// Each swing takes 0.1 s, so one left-centre-right-centre cycle is 0.4 s and four loops
		// give 1.6 s, ending at 0 degrees.
		RotationModifier left = new RotationModifier(0.1f, 0, -3);
		RotationModifier centerleft = new RotationModifier(0.1f, -3, 0);

		RotationModifier right = new RotationModifier(0.1f, 0, 3);
		RotationModifier centerright = new RotationModifier(0.1f, 3, 0);

		pSprite.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(left, centerleft, right,
						centerright), 4));
	}

	public void showCorrectAnim() {
		final AnimatedSprite spriteAnimBenCorrect;
		// Chooses one of two praise animations, 1 or 2.
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim-intMinRandomAnim + 1) + intMinRandomAnim;
		if (intSelectedRandomAnim == 1)
			spriteAnimBenCorrect = new AnimatedSprite(sptBen.getX(),
					sptBen.getY(), playSceneActivity.regBenCorrect1, _context.getVertexBufferObjectManager());
		else
			spriteAnimBenCorrect = new AnimatedSprite(sptBen.getX(),
					sptBen.getY(), playSceneActivity.regBenCorrect2, _context.getVertexBufferObjectManager());

		attachChild(spriteAnimBenCorrect);
		// Ben is hidden while the overlay plays at his exact position.
		sptBen.setVisible(false);
		if (sndCorrect.isLoaded()) {
			sndCorrect.play();
		}
		// Plays once at 150 ms per frame; when it ends, stopping Ben and changeScene are scheduled
		// 300 ms later on the scheduler thread.
		spriteAnimBenCorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {

			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pLoopCount, int pRemainingLoopCount) {

			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {

			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				exec.schedule(new Runnable() {
					@Override
					public void run() {
						sptBen.stopAnimation();
						changeScene();
						
					}
				}, 300, TimeUnit.MILLISECONDS);

				
			}

		
		});

	}

	public void showIncorrectAnim() {
		final AnimatedSprite spriteAnimBenIncorrect;
		// Chooses one of two incorrect animations, drawn at Ben's position in place of Ben.
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim-intMinRandomAnim + 1) + intMinRandomAnim;
		if (intSelectedRandomAnim == 1)
			spriteAnimBenIncorrect = new AnimatedSprite(sptBen.getX(),
					sptBen.getY(), playSceneActivity.regBenIncorrect1, _context.getVertexBufferObjectManager());
		else
			spriteAnimBenIncorrect = new AnimatedSprite(sptBen.getX(),
					sptBen.getY(), playSceneActivity.regBenIncorrect2, _context.getVertexBufferObjectManager());

		attachChild(spriteAnimBenIncorrect);
		sptBen.setVisible(false);
		spriteAnimBenIncorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {

			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pLoopCount, int pRemainingLoopCount) {

			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {

			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				// When the animation ends, taps are accepted again and Ben reappears, so the
				// player can try another picture.
				isAnimating = false;
				sptBen.setVisible(true);
				spriteAnimBenIncorrect.setVisible(false);

			}
		});

	}
	
	
	public void cleanUp() {
		if(sptBen!=null)
			sptBen = null;
		if(sptEle1!=null)
			sptEle1 = null;
		if(sptEle2!=null)
			sptEle2 = null;
		if(sptEle3!=null)
			sptEle3 = null;
		if(sptEle4!=null)
			sptEle4 = null;
		if(sptEle5!=null)
			sptEle5 = null;
		if(sptEle6!=null)
			sptEle6 = null;
		if(sptEle7!=null)
			sptEle7 = null;
		if(sptEle8!=null)
			sptEle8 = null;
		if(sptEle8!=null)
			sptEle8 = null;
		
		// Each sound is stopped, removed from the sound manager and released, but only if it
		// reports loaded.
		if (sndQues.isLoaded()) {
			sndQues.stop();
			playSceneActivity.getSoundManager().remove(sndQues);
			sndQues.release();
		}
		if(sndAnimalName.isLoaded()){
			sndAnimalName.stop();
			playSceneActivity.getSoundManager().remove(sndAnimalName);
			sndAnimalName.release();
		}

		if(sndWrong.isLoaded()){
			sndWrong.stop();
			playSceneActivity.getSoundManager().remove(sndWrong);
			sndWrong.release();
		}	
		
		if(sndCorrect.isLoaded()){
			sndCorrect.stop();
			playSceneActivity.getSoundManager().remove(sndCorrect);
			sndCorrect.release();
		}	
									
		if(sndCorrectAnim.isLoaded()){
			sndCorrectAnim.stop();
			playSceneActivity.getSoundManager().remove(sndCorrectAnim);
			sndCorrectAnim.release();
		}	
									
		// Stops new tasks; with the default policy of a ScheduledThreadPoolExecutor, delayed tasks
		// already queued still run.
		exec.shutdown();
	}
	public void setParameter() {
		// Scales, font size, atlas size and layout values depend on the screen size class; for a
		// class not listed here the scales stay 0 and the texture and font keep their field
		// defaults of 213x306 and 46.
		switch (playSceneActivity.scnType) {
		case large:
			SCALE_MAX = 1.3f;
			SCALE = 1f;
			SCALE_MIN = 0.7f;
			intSizeFont = 40;
			texEleWidth = 400;
			texEleHeight = 400;
			 
			intSmallBigPosY = 540;
			intFarestY = 100;
			intNearestY = 580;

			arrPos = new int[3];
			arrPos = new int[] { 150, 440, 710 };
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
			intSizeFont = 68;
			texEleWidth = 400;
			texEleHeight = 400;

			intSmallBigPosY = 540;
			intFarestY = 150;
			intNearestY = 580;

			arrPos = new int[3];
			arrPos = new int[] { 150, 440, 710 };
			intSpt1X = 150;
			intSpt2X = 550;
			intSpt3X = 980;
			intSptOdd1X = 340;
			intSptOdd2X = 820;
			intSptOdd3X = 940;
			intOddUpperDiff = 50;

			break;
		case normal:
			// Normal screens use smaller scales (0.4, 0.7 and 1.0) and a 28-point font with
			// 400x400 picture atlases.
			SCALE_MAX = 1.0f;
			SCALE = 0.7f;
			SCALE_MIN = 0.4f;
			intSizeFont = 28;
			texEleWidth = 400;
			texEleHeight = 400;
			
			intSmallBigPosY = 270;
			intFarestY = 70;
			intNearestY = 300;

			arrPos = new int[3];
			arrPos = new int[] { 10, 200, 400 };
			intSpt1X = 80;
			intSpt2X = 330;
			intSpt3X = 500;
			intSptOdd1X = 240;
			intSptOdd2X = 450;
			intSptOdd3X = 600;
			intOddUpperDiff = 10;

			break;
		case small:
			// Small screens keep the 213x306 atlas and the smallest scale trio, 0.3, 0.5 and 0.7.
			SCALE_MAX = 0.7f;
			SCALE = 0.5f;
			SCALE_MIN = 0.3f;
			intSizeFont = 24;
			texEleWidth = 213;
			texEleHeight = 306;
			intSmallBigPosY = 200;
			intFarestY = 50;
			intNearestY = 230;

			arrPos = new int[3];
			arrPos = new int[] { 50, 150, 280 };
			intSpt1X = 50;
			intSpt2X = 250;
			intSpt3X = 360;
			intSptOdd1X = 240;
			intSptOdd2X = 150;
			intSptOdd3X = 320;
			intOddUpperDiff = 5;
			break;
		default:
			break;
		}
	}

}
