/*
 * Runs one round of a color-finding game: it picks one of twelve pictures at random, tints the
 * picture's parts with distinct random palette colors, asks for one of those colors in text and
 * speech, and judges taps on the parts. loadResources fills the lookup tables and loads textures
 * and sounds, applyResources builds the scene, and startGame times the spoken question and then
 * allows input. The flags isGameOver, isAnimating and isQuesRepeating are written both by touch
 * callbacks and by tasks on the exec timer thread, and they gate taps and replays. A correct tap
 * runs two animations, reports the result through ApiInteraction, then frees the round's sounds
 * and asks the activity to change scene.
 */
package com.melrabex;

import android.graphics.Point;
import android.util.Log;

import com.google.gson.JsonArray;
import com.talledor.goingplaces.IManageableSceneGoingShoping;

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
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

public class ColorGameSceneGoingShopingTB extends ManageableSceneGoingShopingTB implements IManageableSceneGoingShoping, ApiInteraction.DoOnResponse{
	// Going shoping	
	JsonArray jsonArray;
	/**
	 * True while taps must be ignored. It is set in loadResources, cleared by the six-second task
	 * in startGame, and set again as soon as the right part is tapped.
	 */
	boolean isGameOver;
	/**
	 * Set while an animation or the opening audio is running. findResult ignores taps while it is
	 * true, and on the wrong-answer path it is cleared only when the incorrect animation ends.
	 */
	boolean isAnimating;
	Random random;
	/**
	 * Single-thread timer created in applyResources. startGame and repeatSound schedule on it, so
	 * applyResources must run first; cleanUp shuts it down.
	 */
	ScheduledExecutorService exec;
	/**
	 * Inclusive bounds. Every draw in this class uses nextInt(max - min + 1) + min, so min 1 and
	 * max 2 yield either 1 or 2.
	 */
	int min = 1, max = 2;
	int intRandomBG;
	/**
	 * Picture index range 0..11, matching the twelve entries of the picture name, label and sound
	 * arrays.
	 */
	int intMinElement = 0, intMaxElement = 11;
	int intMinPart = 0, intMaxPart = 2;
	/**
	 * Chosen picture index. Texture paths, sound names, the question text and the point-table
	 * lookup all read it.
	 */
	int intRandomEle;
	/**
	 * Atlas width for the background and picture, set by setParameter for the screen type.
	 */
	int texEleWidth;
	int texEleHeight;
	int texElePartWidth;
	int texElePartHeight;
	/**
	 * Font size chosen by setParameter for the screen type.
	 */
	int intSizeFont;
	/**
	 * Palette whose first seven entries line up, index for index, with arrColorNames,
	 * arrColorSound, arrColorQuesSnd, arrcolorIds and arrColorSoundName.
	 */
	Color[] arrColor;
	/**
	 * loadResources lowers the upper bound to 6, which keeps random picks inside those seven
	 * shared entries.
	 */
	int intMinColor = 0, intMaxColor = 7;
	/**
	 * Position in arrRandomColor of the color the player must find, not a palette index;
	 * arrRandomColor[intSelectedColor] gives the palette index.
	 */
	int intSelectedColor;
	int intMinColorSelected = 0, intMaxColorSelected = 7;
	/**
	 * One palette index per part, intParts + 1 slots in all, filled by GetRandomColor.
	 */
	int[] arrRandomColor;
	/**
	 * Highest part index, not the part count. Loops run from 0 to intParts inclusive, so the value
	 * 1 set in loadColorGameResources means two parts.
	 */
	int intParts;
	String[] arrcolorIds;
	String[] arrColorAnimalImageName, arrColorAnimalName, arrColorNames, arrColorSoundName, arrColorSound, arrColorQuesSnd, arrIncorrectColorSnd, arrColorAnimalNameSnd ;
	Sound sndQues, sndAnimalName, sndCorrectColor, sndCorrect;
	Sound sndIncorrectColor1, sndIncorrectColor2, sndIncorrectColor3;
	/**
	 * Praise clip number range; loadResources sets the upper bound to 19.
	 */
	int intMinCorrectSnd = 1, intMaxCorrectSnd = 21;
	int intSelectedCorrectSnd;
	/**
	 * Question text, which is also sent as the question field of the result payload.
	 */
	String strGameText;
	
	/**
	 * The part sprites are children of sptAnimal, so their positions are offsets inside the
	 * picture.
	 */
	Sprite sptAnimalPart1, sptAnimalPart2, sptAnimalPart3, sptAnimal;
	Rectangle rectTextBG;
	Font font;
	/**
	 * Blocks repeatSound while a question audio sequence is still playing.
	 */
	boolean isQuesRepeating;
	/**
	 * Name of the target color; it and writeAnswerID are copied into the result payload.
	 */
	String writeAnswer;
	String writeAnswerID;
	
	// Animal parts texture
	BitmapTextureAtlas sceneBackgroudTexture, animalTexture, animalPart1Texture, animalPart2Texture, animalPart3Texture;
	ITextureRegion sceneBackgroudTexureRegion, animalTextureRegion, animalPart1TextureRegion, animalPart2TextureRegion, animalPart3TextureRegion;

	// Random animation
	int intMinRandomAnim = 1;
	int intMaxRandomAnim = 2;
	/**
	 * Chooses which of the two praise animations, or the two wrong-answer animations, plays.
	 */
	int intSelectedRandomAnim;
	/**
	 * Idle character animation. Tapping it replays the question, and it is hidden while a reaction
	 * animation plays in its place.
	 */
	private AnimatedSprite sptBen;
	// Comma separated names of the incorrectly chosen colors
	String wrongAnswer = "";
     
	/**
	 * Offsets for one picture's parts, indexed by part number; only slots 0..intParts are read.
	 */
	public class clsPoints{
		Point[] arrPartsPoints;
	}
	
	/**
	 * One clsPoints per picture index, rebuilt by whichever createPointsArray variant setParameter
	 * calls.
	 */
	ArrayList<clsPoints> arrAnimalPoints;
	
	/**
	 * Passes the context and activity to the base class only; all loading waits for loadResources.
	 */
	public ColorGameSceneGoingShopingTB(BaseGameActivity pContext, PlaySceneGoingPlacesActivityTB pActivity) {
		super(pContext, pActivity);	}

	/**
	 * Resets every range and flag before drawing, then calls setParameter before
	 * loadColorGameResources, because the texture sizes, font size and point table come from it.
	 * isGameOver starts true, so taps are ignored until the startGame timer clears it.
	 */
	@Override
	public void loadResources() {
		Log.i("Screen", "color");
		random = new Random();
		min=1;max=2;
		intMinElement = 0; intMaxElement = 11;
		intMinPart = 0; intMaxPart = 2;
		intMinColor = 0; intMaxColor = 6;
		intMinRandomAnim = 1; intMaxRandomAnim = 2;
		isQuesRepeating = true;
		isGameOver = true;
		intMinCorrectSnd = 1;intMaxCorrectSnd = 19;
		setParameter();
		// These seven-entry arrays are parallel and in the same color order as the palette below,
		// so index 6, for example, is red in the names, the sounds and arrcolorIds.
		arrcolorIds = new String[] { "4", "150", "5", "156", "6", "3", "139"};
		// Twelve picture entries, parallel with arrColorAnimalName and arrColorAnimalNameSnd and
		// indexed by intRandomEle.
		arrColorAnimalImageName = new String[]{"going_bag", "going_biplane", "going_bus", "going_car", "going_conductor", "going_firefighter", "going_pilot", "going_plane", "going_policeman", "going_taxi", "going_trolleycart", "going_wheel"};
		arrColorAnimalName = new String[] {"BAG", "BIPLANE", "BUS", "CAR", "CONDUCTOR", "FIRE FIGHTER","PILOT", "PLANE", "POLICEMAN", "TAXI", "TROLLEY CART", "WHEEL"};
		arrColorSound = new String[]{"thatsbrown.ogg", "thatspurple.ogg", "thatspink.ogg", "thatsblue.ogg", "thatsyellow.ogg", "thatsgreen.ogg", "thatsred.ogg"};
		arrColorSoundName = new String[]{"brown", "purple", "pink", "blue", "yellow", "green", "red"};
		arrColorQuesSnd = new String[] {"correct_BROWN.ogg", "correct_PURPLE.ogg", "correct_PINK.ogg", "correct_BLUE.ogg", "correct_YELLOW.ogg", "correct_GREEN.ogg", "correct_RED.ogg"};
		arrIncorrectColorSnd = new String[] {"incorrect_BROWN.ogg", "incorrect_PURPLE.ogg", "incorrect_PINK.ogg", "incorrect_BLUE.ogg", "incorrect_YELLOW.ogg", "incorrect_GREEN.ogg", "incorrect_RED.ogg"};
		arrColorNames = new String[] {"BROWN", "PURPLE", "PINK", "BLUE", "YELLOW", "GREEN", "RED"};
		arrColorAnimalNameSnd = new String[] {"Bag.ogg", "biplane.ogg", "Bus.ogg", "car.ogg", "Conductor.ogg", "Firefighter.ogg","Pilot.ogg", "Plane.ogg", "Policeman.ogg", "Taxi.ogg", "Trolley-cart.ogg","Wheel.ogg"};
		Color color1 = new Color(126/255f, 53/255f, 2/255f, 1); // Brown
		Color color2 = new Color(144/255f, 0/255f, 237/255f, 1);//Purple
		Color color3 = new Color(238/255f, 0/255f, 156/255f, 1);//Pink
		Color color4 = new Color(1/255f, 49/255f, 235/255f, 1); // Blue
		Color color5 = new Color(255/255f, 246/255f, 1/255f, 1); // Yellow
		Color color6 = new Color(31/255f, 221/255f, 1/255f, 1);//Green
		Color color7 = new Color(228/255f, 0/255f, 1/255f, 1);	// Red
		Color color8 = new Color(255/255f, 255/255f, 255/255f, 1); // White
		Color color9 = new Color(0/255f, 0/255f, 0/255f, 1);//Black
		// Nine entries. The last two lie outside the 0..6 range that GetRandomColor draws from.
		Color[] colors = new Color[]{ color1, color2,color3,color4,color5,color6,color7,color8,color9};
		intMinColorSelected = 0;intMaxColorSelected = intParts;
		arrColor = colors;
		loadColorGameResources();
		loadColorGameSound();
	}

	/**
	 * Creates the timer before building the scene, so that later schedule calls have an executor.
	 */
	@Override
	public void applyResources() {
		exec = Executors.newScheduledThreadPool(1);
		createScene();
		Log.d("Current Game", "BNBColorsGame - GP");
	}

	@Override
	public void registerUpdateHandler() {}
	
	/**
	 * Draws the round's picture, part colors and target, then loads the background, font, picture
	 * and part textures. The draws must happen here, before loadColorGameSound, which reads
	 * intRandomEle and the target color.
	 */
	public void loadColorGameResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		FileBitmapTextureAtlasSource source;

		// getRandom Number
		intRandomBG = random.nextInt(max - min + 1) + min;
		intRandomEle = random.nextInt(intMaxElement - intMinElement + 1) + intMinElement;
		// Fixed at 1, so two parts are colored and loaded.
		intParts = 1;
		GetRandomColor(); // arrRandomColor generated
		// The bounds follow intParts, so the target is position 0 or 1, which is always a part
		// that is on screen.
		intMinColorSelected = 0;
		intMaxColorSelected = intParts;
		intSelectedColor = random.nextInt(intMaxColorSelected - intMinColorSelected + 1) + intMinColorSelected;
		
		// Background Image
		System.out.println("texEleWidth = " + texEleWidth);
		System.out.println("texEleHeight = " + texEleHeight);
		// The background atlas matches the screen-type size; its image is read from a storage file
		// path, not from the assets.
		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth, texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// Load image
		if(PlaySceneGoingPlacesActivityTB.strBasePath.length() > 0){
			source = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(PlaySceneGoingPlacesActivityTB.strBasePath + CommonVariables.backgroundTheme("1"), _context));
		}else{
			source = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommonVariables.backgroundTheme("1"), _context));
		}
		sceneBackgroudTexureRegion = TextureRegionFactory.createFromSource(sceneBackgroudTexture,source,0,0, false);
		sceneBackgroudTexture.load();

		// font
		font = FontFactory.createFromAsset(_context.getFontManager(),
				_context.getTextureManager(),
				256, 256,
				_context.getAssets(),
				"font/vagbndb.ttf",
				intSizeFont,
				true,
				-1);
		font.load();

		// 1.Animal 
		animalTexture = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth, texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The path resolves under gfx/, as set above; for picture 9 it becomes gfx/ + strBasePath
		// + color_anim/going_taxi.png.
		animalTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(animalTexture, _context, PlaySceneGoingPlacesActivityTB.strBasePath + "color_anim/" + arrColorAnimalImageName[intRandomEle] + ".png", 0,0);
		animalTexture.load();

		// 2.Animal parts 
		for (int i=0;i<=intParts;i++)
		{
			// Part files carry the picture name plus a 1-based suffix, and each part atlas takes
			// the picture atlas dimensions.
			if(i == 0)
			{
				// Animal part1
				animalPart1Texture = new BitmapTextureAtlas(_context.getTextureManager(), animalTexture.getWidth(), animalTexture.getHeight(), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				animalPart1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(animalPart1Texture, _context, PlaySceneGoingPlacesActivityTB.strBasePath + "color_anim/parts/" + arrColorAnimalImageName[intRandomEle] + "1.png",0,0);
				animalPart1Texture.load();
			}
			else if(i == 1)
			{
				// Animal part2
				animalPart2Texture = new BitmapTextureAtlas(_context.getTextureManager(), animalTexture.getWidth(), animalTexture.getHeight(), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				animalPart2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(animalPart2Texture, _context, PlaySceneGoingPlacesActivityTB.strBasePath + "color_anim/parts/" + arrColorAnimalImageName[intRandomEle] + "2.png",0,0);
				animalPart2Texture.load();
			}
			else
			{
				// Only the third part's load is wrapped. A failure is printed, and
				// animalPart3TextureRegion keeps whatever it held before.
				try {
					// Animal part3
					animalPart3Texture = new BitmapTextureAtlas(_context.getTextureManager(), animalTexture.getWidth(), animalTexture.getHeight(), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
					animalPart3TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(animalPart3Texture, _context, PlaySceneGoingPlacesActivityTB.strBasePath + "color_anim/parts/" + arrColorAnimalImageName[intRandomEle] + "3.png",0,0);
					animalPart3Texture.load();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}

	/**
	 * Loads the sounds that depend on the round's draws, so it must follow loadColorGameResources.
	 * An IOException skips the remaining loads in the block and leaves those fields as they were.
	 */
	public void loadColorGameSound() 
	{
		SoundFactory.setAssetBasePath("sfx/");
		try {
			// arrRandomColor[intSelectedColor] turns the target position into a palette index;
			// with arrRandomColor {3,0} and intSelectedColor 0 the file is correct_BLUE.ogg.
			sndQues = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context,	"ColorSound/" + arrColorQuesSnd[arrRandomColor[intSelectedColor]]);
			sndAnimalName = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context,	"allanimals/" + arrColorAnimalNameSnd[intRandomEle]);
			sndCorrectColor = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context,	"ColorSound/" + arrColorSound[arrRandomColor[intSelectedColor]]);
			// A praise clip from 1 to 19 is chosen once per round and played by showCorrectAnim.
			intSelectedCorrectSnd = random.nextInt(intMaxCorrectSnd - intMinCorrectSnd + 1) + intMinCorrectSnd;
			sndCorrect = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Bella/BNBBellaRight"+intSelectedCorrectSnd+".ogg");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the display tree, so the textures, point table and sounds must already be loaded.
	 * isAnimating stays true while it builds.
	 */
	public void createScene() {
		isAnimating = true;
		// 2.Background
		final Sprite sptBG = new Sprite(0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager());
		this.registerTouchArea(sptBG);
		this.attachChild(sptBG);

		// 3. Animal Sprite
		sptAnimal = new Sprite(250, 200, animalTextureRegion, _context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
			}
		};
		this.attachChild(sptAnimal);

		// Text Background

		rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine().getVertexBufferObjectManager());
		this.attachChild(rectTextBG);


		// 4. Animal Parts Sprite
		clsPoints animalPoints;
		animalPoints = new clsPoints();
		// Offsets come from the point table at the picture index, so each table's order must match
		// arrColorAnimalImageName.
		animalPoints = arrAnimalPoints.get(intRandomEle);
		Log.d("intSelectedColor", "intSelectedColor"+intSelectedColor);
		// Runs from 0 to intParts; the branch for index 2 is reached only when intParts is at
		// least 2.
		for (int i=0;i<=intParts;i++)
		{

			if(i == 0)
			{
				sptAnimalPart1 = new Sprite(animalPoints.arrPartsPoints[0].x,animalPoints.arrPartsPoints[0].y, animalPart1TextureRegion, _context.getEngine().getVertexBufferObjectManager())
				{
					@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
					{	
						// Only the down phase of a touch is judged, so a single tap counts once.
						if (pSceneTouchEvent.isActionDown())
						{
							findResult(sptAnimalPart1);
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
					}
				};
				// The tint comes straight from the palette object, which lets findResult match
				// colors by exact float comparison.
				sptAnimalPart1.setColor(arrColor[arrRandomColor[0]]);
				// The tag records the part number; findResult uses it to pick the wrong-color
				// sound and name.
				sptAnimalPart1.setTag(1);
				// Loads the spoken name of this part's color, which plays if this part is tapped
				// wrongly.
				loadIncorrect1Snd(arrRandomColor[0]);
				this.registerTouchArea(sptAnimalPart1);
				// Attached to sptAnimal, so the offsets are relative to the picture and the part
				// moves with it.
				sptAnimal.attachChild(sptAnimalPart1);
				sptAnimalPart1.setZIndex(0);
			}
			else if(i == 1)
			{
				sptAnimalPart2 = new Sprite(animalPoints.arrPartsPoints[1].x,animalPoints.arrPartsPoints[1].y, animalPart2TextureRegion, _context.getEngine().getVertexBufferObjectManager())
				{
					@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY)
					{
						if (pSceneTouchEvent.isActionDown())
						{
							findResult(sptAnimalPart2);
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
					}
				};
				sptAnimalPart2.setColor(arrColor[arrRandomColor[1]]);
				sptAnimalPart2.setTag(2);
				loadIncorrect2Snd(arrRandomColor[1]);
				sptAnimal.attachChild(sptAnimalPart2);
				this.registerTouchArea(sptAnimalPart2);
				sptAnimalPart2.setZIndex(0);
			}
			else
			{
				sptAnimalPart3 = new Sprite(animalPoints.arrPartsPoints[2].x,animalPoints.arrPartsPoints[2].y, animalPart3TextureRegion, _context.getEngine().getVertexBufferObjectManager())
				{
					@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY)
					{
						if (pSceneTouchEvent.isActionDown())
						{
							findResult(sptAnimalPart3);
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
					}
				};
				sptAnimalPart3.setColor(arrColor[arrRandomColor[2]]);
				sptAnimalPart3.setTag(3);
				loadIncorrect3Snd(arrRandomColor[2]);
				// The third part gets a higher z-index, so after sortChildren it is drawn above
				// the other parts.
				sptAnimalPart3.setZIndex(100);
				sptAnimal.attachChild(sptAnimalPart3);
				this.registerTouchArea(sptAnimalPart3);
			}
		}

		// Sort Zindex
		sptAnimal.setZIndex(0);
		// Applies the z-indices set on the parts above.
		sptAnimal.sortChildren();
		this.setZIndex(0);
		// sptAnimal Position
		sptAnimal.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - sptAnimal.getWidth()/2,playSceneActivity.CAMERA_HEIGHT - sptAnimal.getHeight() - 50);
		// The question needs the picture index and the drawn colors, and also the text background
		// created above.
		CreateQuestion();
		// 5. Ben Animation
		sptBen = new AnimatedSprite(playSceneActivity.intBNBPosX, playSceneActivity.intBNBPosY, playSceneActivity.regBella, _context.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				// Replays on release rather than on press; returning true consumes the touch.
				if (pSceneTouchEvent.isActionUp())
				{
					repeatSound();
				}
				return true;
			}

		};
		this.attachChild(sptBen);
		this.registerTouchArea(sptBen);
		sptBen.animate(playSceneActivity.repeatDuration,playSceneActivity.repeatCommon, true);
		isAnimating = false;
	}

	/**
	 * Replays the question, then the picture name four seconds later. It does nothing while an
	 * earlier replay or the opening sequence is still active, or after the round is over.
	 */
	public void repeatSound()
	{
		try {
			if (!isQuesRepeating && !isGameOver)
			{
				isQuesRepeating = true;
				if (sndQues.isLoaded()) {
					sndQues.play();
				}
				// The picture name follows the question by four seconds, and replay is allowed
				// again one second after that.
				exec.schedule(new Runnable() {
					public void run() {
						if (sndAnimalName.isLoaded()) {
							sndAnimalName.play();
						}
					}
				}, 4, TimeUnit.SECONDS);
				// Question can be repeated again after 5 seconds
				exec.schedule(new Runnable() {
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
	 * Times the opening audio on exec: the question at 1 s, the picture name at 5 s, and at 6 s
	 * the flags that allow taps and replays are cleared. Must follow applyResources, which creates
	 * exec.
	 */
	public void startGame(){

		exec.schedule(new Runnable() {
			public void run() {
				if (sndQues.isLoaded()) {
					sndQues.play();
				}
			}
		}, 1, TimeUnit.SECONDS);

		// AnimalName is played after 5 seconds
		exec.schedule(new Runnable() {
			public void run() {
				// Clears isAnimating as well, but taps stay blocked until isGameOver drops at 6 s.
				isAnimating = false;
				if (sndAnimalName.isLoaded()) {
					sndAnimalName.play();
				}
			}
		}, 5, TimeUnit.SECONDS);

		exec.schedule(new Runnable() {
			public void run() {
				isQuesRepeating = false;
				isGameOver = false;
			}
		}, 6, TimeUnit.SECONDS);
	}

	/**
	 * Builds the question text and records the answer name and id. For example, arrRandomColor
	 * {6,2}, intSelectedColor 0 and picture 9 give FIND THE RED COLOR ON THE TAXI.
	 */
	public void CreateQuestion()
	{
		// Create Question
		strGameText = "FIND THE "+this.arrColorNames[arrRandomColor[intSelectedColor]]+" COLOR ON THE "+ arrColorAnimalName[intRandomEle];

		writeAnswer = this.arrColorNames[arrRandomColor[intSelectedColor]];
		writeAnswerID = arrcolorIds[arrRandomColor[intSelectedColor]];
		Log.d("writeAnswerID", ""+writeAnswerID);
		// Show Text
		Text text = new Text(0, 0, font, strGameText, 100,
				new TextOptions(HorizontalAlign.CENTER),
				_context.getVertexBufferObjectManager());
		this.attachChild(text);
		// Centred horizontally with a 10 px shift to the right; the top sits at half the text
		// height.
		text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth()/2 + 10, text.getHeight()/2);
		// Show Text Background
		rectTextBG.setColor(0.003921569f, 0.450980392f, 0.827451f);
		// The background reaches 10 px past the text on each side and 5 px above it, and is flush
		// with its bottom.
		rectTextBG.setSize(text.getWidth() + 20, text.getHeight() + 5);
		rectTextBG.setPosition(text.getX() - 10, text.getY() - 5);
	}

	/**
	 * Offsets for normal screens. Each entry is one picture, in the same order as
	 * arrColorAnimalImageName, and each point is a part's top-left corner relative to the picture.
	 */
	public void createPointsArray(){
		arrAnimalPoints = new ArrayList<clsPoints>();
		clsPoints animalPoints;



		// 0 Bag
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p01 = new Point(10, 80);
		animalPoints.arrPartsPoints[0] = p01;
		Point p021 = new Point(170, 145);
		animalPoints.arrPartsPoints[1] = p021;
		arrAnimalPoints.add(animalPoints);

		// 1 Biplane
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p11 = new Point(255, 115);
		animalPoints.arrPartsPoints[0] = p11;
		Point p111 = new Point(78, 73);
		animalPoints.arrPartsPoints[1] = p111;
		Point p112 = new Point(22, 90);
		animalPoints.arrPartsPoints[2] = p112;
		arrAnimalPoints.add(animalPoints);

		// 2 Bus
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p21 = new Point(283, 56);
		animalPoints.arrPartsPoints[0] = p21;
		Point p022 = new Point(165, 137);
		animalPoints.arrPartsPoints[1] = p022;
		arrAnimalPoints.add(animalPoints);

		// 3 Car
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p33 = new Point(120, 40);
		animalPoints.arrPartsPoints[0] = p33;
		Point p333 = new Point(210, 70);
		animalPoints.arrPartsPoints[1] = p333;
		Point p334 = new Point(22, 92);
		animalPoints.arrPartsPoints[2] = p334;
		arrAnimalPoints.add(animalPoints);

		// 4 Conductor
		animalPoints = new clsPoints();
		// Three slots but only two filled. Slot 2 stays null and is read only when intParts is 2
		// or more.
		animalPoints.arrPartsPoints = new Point[3];
		Point p41 = new Point(70, 7);
		animalPoints.arrPartsPoints[0] = p41;
		Point p411 = new Point(75, 130);
		animalPoints.arrPartsPoints[1] = p411;
		arrAnimalPoints.add(animalPoints);

		// 5 Firefighter
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p51 = new Point(90, 100);
		animalPoints.arrPartsPoints[0] = p51;
		Point p511 = new Point(60, 180);
		animalPoints.arrPartsPoints[1] = p511;
		arrAnimalPoints.add(animalPoints);

		// 6 Pilot
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p61 = new Point(60, 15);
		animalPoints.arrPartsPoints[0] = p61;
		Point p611 = new Point(35, 107);
		animalPoints.arrPartsPoints[1] = p611;
		arrAnimalPoints.add(animalPoints);

		// 7 Plane
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p71 = new Point(8, 131);
		animalPoints.arrPartsPoints[0] = p71;
		Point p711 = new Point(240, 18);
		animalPoints.arrPartsPoints[1] = p711;
		Point p712 = new Point(55, 80);
		animalPoints.arrPartsPoints[2] = p712;
		arrAnimalPoints.add(animalPoints);

		// 8 Policeman
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p81 = new Point(92, 10);
		animalPoints.arrPartsPoints[0] = p81;
		Point p023 = new Point(55, 130);
		animalPoints.arrPartsPoints[1] = p023;
		arrAnimalPoints.add(animalPoints);

		// 9 Taxi
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p91 = new Point(250, 115);
		animalPoints.arrPartsPoints[0] = p91;
		Point p911 = new Point(170, 115);
		animalPoints.arrPartsPoints[1] = p911;
		Point p912 = new Point(22, 92);
		animalPoints.arrPartsPoints[2] = p912;
		arrAnimalPoints.add(animalPoints);

		// 10 Trolley cart
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p101 = new Point(170, 33);
		animalPoints.arrPartsPoints[0] = p101;
		Point p1011 = new Point(45, 215);
		animalPoints.arrPartsPoints[1] = p1011;
		arrAnimalPoints.add(animalPoints);

		// 11 Wheel
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p1110 = new Point(280, 132);
		animalPoints.arrPartsPoints[0] = p1110;
		Point p1111 = new Point(90, 60);
		animalPoints.arrPartsPoints[1] = p1111;
		arrAnimalPoints.add(animalPoints);
	}

	/**
	 * Offsets for small screens. createScene reads the entry at position intRandomEle, which runs
	 * from 0 to 11.
	 */
	public void createPointsArraySmall(){
		arrAnimalPoints = new ArrayList<clsPoints>();
		clsPoints animalPoints;



		// 0 Bag
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p01 = new Point(0, 50);
		animalPoints.arrPartsPoints[0] = p01;
		Point p021 = new Point(150, 120);
		animalPoints.arrPartsPoints[1] = p021;
		arrAnimalPoints.add(animalPoints);

		// 1 Biplane
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p11 = new Point(250, 120);
		animalPoints.arrPartsPoints[0] = p11;
		Point p111 = new Point(80, 65);
		animalPoints.arrPartsPoints[1] = p111;
		Point p112 = new Point(22, 90);
		animalPoints.arrPartsPoints[2] = p112;
		arrAnimalPoints.add(animalPoints);

		// 2 Bus
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p21 = new Point(240, 50);
		animalPoints.arrPartsPoints[0] = p21;
		Point p022 = new Point(35, 120);
		animalPoints.arrPartsPoints[1] = p022;
		arrAnimalPoints.add(animalPoints);

		// 3 Car
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p33 = new Point(120, 40);
		animalPoints.arrPartsPoints[0] = p33;
		Point p333 = new Point(210, 70);
		animalPoints.arrPartsPoints[1] = p333;
		Point p334 = new Point(22, 92);
		animalPoints.arrPartsPoints[2] = p334;
		arrAnimalPoints.add(animalPoints);

		// 4 Conductor
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p41 = new Point(70, 7);
		animalPoints.arrPartsPoints[0] = p41;
		Point p411 = new Point(75, 130);
		animalPoints.arrPartsPoints[1] = p411;
		arrAnimalPoints.add(animalPoints);

		// 5 Firefighter
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p51 = new Point(90, 100);
		animalPoints.arrPartsPoints[0] = p51;
		Point p511 = new Point(70, 170);
		animalPoints.arrPartsPoints[1] = p511;
		arrAnimalPoints.add(animalPoints);

		// 6 Pilot
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p61 = new Point(100, 25);
		animalPoints.arrPartsPoints[0] = p61;
		Point p611 = new Point(55, 170);
		animalPoints.arrPartsPoints[1] = p611;
		arrAnimalPoints.add(animalPoints);

		// 7 Plane
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p71 = new Point(10, 130);
		animalPoints.arrPartsPoints[0] = p71;
		Point p711 = new Point(240, 10);
		animalPoints.arrPartsPoints[1] = p711;
		Point p712 = new Point(55, 80);
		animalPoints.arrPartsPoints[2] = p712;
		arrAnimalPoints.add(animalPoints);

		// 8 Policeman
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p81 = new Point(92, 10);
		animalPoints.arrPartsPoints[0] = p81;
		Point p023 = new Point(55, 130);
		animalPoints.arrPartsPoints[1] = p023;
		arrAnimalPoints.add(animalPoints);

		// 9 Taxi
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p91 = new Point(250, 115);
		animalPoints.arrPartsPoints[0] = p91;
		Point p911 = new Point(170, 115);
		animalPoints.arrPartsPoints[1] = p911;
		Point p912 = new Point(22, 92);
		animalPoints.arrPartsPoints[2] = p912;
		arrAnimalPoints.add(animalPoints);

		// 10 Trolley cart
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p101 = new Point(250, 50);
		animalPoints.arrPartsPoints[0] = p101;
		Point p1011 = new Point(70, 330);
		animalPoints.arrPartsPoints[1] = p1011;
		arrAnimalPoints.add(animalPoints);

		// 11 Wheel
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p1110 = new Point(150, 30);
		animalPoints.arrPartsPoints[0] = p1110;
		Point p1111 = new Point(70, 200);
		animalPoints.arrPartsPoints[1] = p1111;
		arrAnimalPoints.add(animalPoints);

		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p1112 = new Point(280, 130);
		animalPoints.arrPartsPoints[0] = p1112;
		Point p1113 = new Point(90, 60);
		animalPoints.arrPartsPoints[1] = p1113;
		arrAnimalPoints.add(animalPoints);

		// 13 Again Bag
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p0112 = new Point(0, 50);
		animalPoints.arrPartsPoints[0] = p0112;
		Point p0212 = new Point(150, 120);
		animalPoints.arrPartsPoints[1] = p0212;
		arrAnimalPoints.add(animalPoints);

		// 14 again Biplane
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p1120 = new Point(250, 120);
		animalPoints.arrPartsPoints[0] = p1120;
		Point p1121 = new Point(80, 65);
		animalPoints.arrPartsPoints[1] = p1121;
		Point p1122 = new Point(22, 92);
		animalPoints.arrPartsPoints[2] = p1122;
		arrAnimalPoints.add(animalPoints);

		// 15 again bus
		animalPoints = new clsPoints();
		// Four points; only the first intParts + 1 are read.
		animalPoints.arrPartsPoints = new Point[4];
		Point p212 = new Point(240, 50);
		animalPoints.arrPartsPoints[0] = p212;
		Point p0222 = new Point(35, 120);
		animalPoints.arrPartsPoints[1] = p0222;
		Point p02222 = new Point(22, 92);
		animalPoints.arrPartsPoints[2] = p02222;
		Point p02223 = new Point(28, 100);
		animalPoints.arrPartsPoints[3] = p02223;
		arrAnimalPoints.add(animalPoints);

		// 16 again car
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p331 = new Point(120, 40);
		animalPoints.arrPartsPoints[0] = p331;
		Point p3331 = new Point(210, 70);
		animalPoints.arrPartsPoints[1] = p3331;
		Point p3341 = new Point(22, 92);
		animalPoints.arrPartsPoints[2] = p3341;
		arrAnimalPoints.add(animalPoints);

		// 17 again Conductor
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p411s = new Point(70, 7);
		animalPoints.arrPartsPoints[0] = p411s;
		Point p4111s = new Point(75, 130);
		animalPoints.arrPartsPoints[1] = p4111s;
		arrAnimalPoints.add(animalPoints);

		// 18 again Firefighter
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p511s = new Point(90, 100);
		animalPoints.arrPartsPoints[0] = p511s;
		Point p5111s = new Point(85, 180);
		animalPoints.arrPartsPoints[1] = p5111s;
		arrAnimalPoints.add(animalPoints);

		// 19 again Pilot
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p61s = new Point(60, 15);
		animalPoints.arrPartsPoints[0] = p61s;
		Point p611s = new Point(40, 100);
		animalPoints.arrPartsPoints[1] = p611s;
		arrAnimalPoints.add(animalPoints);

		// 20 again Plane
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p71s = new Point(10, 130);
		animalPoints.arrPartsPoints[0] = p71s;
		Point p711s = new Point(240, 10);
		animalPoints.arrPartsPoints[1] = p711s;
		Point p712s = new Point(22, 92);
		animalPoints.arrPartsPoints[2] = p712s;
		arrAnimalPoints.add(animalPoints);

		// 21 Policeman
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p81s = new Point(92, 10);
		animalPoints.arrPartsPoints[0] = p81s;
		Point p023s = new Point(55, 130);
		animalPoints.arrPartsPoints[1] = p023s;
		arrAnimalPoints.add(animalPoints);

		// 22 again Taxi
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p91s = new Point(250, 115);
		animalPoints.arrPartsPoints[0] = p91s;
		Point p911s = new Point(170, 115);
		animalPoints.arrPartsPoints[1] = p911s;
		Point p912s = new Point(22, 92);
		animalPoints.arrPartsPoints[2] = p912s;
		arrAnimalPoints.add(animalPoints);

		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p231 = new Point(280, 130);
		animalPoints.arrPartsPoints[0] = p231;
		Point p232 = new Point(90, 60);
		animalPoints.arrPartsPoints[1] = p232;
		arrAnimalPoints.add(animalPoints);

		// 24 again Pilot
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p241 = new Point(60, 15);
		animalPoints.arrPartsPoints[0] = p241;
		Point p242 = new Point(40, 100);
		animalPoints.arrPartsPoints[1] = p242;
		arrAnimalPoints.add(animalPoints);

		// 25 again Plane
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p251 = new Point(10, 130);
		animalPoints.arrPartsPoints[0] = p251;
		Point p252 = new Point(240, 10);
		animalPoints.arrPartsPoints[1] = p252;
		Point p253 = new Point(22, 92);
		animalPoints.arrPartsPoints[2] = p253;
		arrAnimalPoints.add(animalPoints);

		// 26 again Policeman
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p261 = new Point(92, 10);
		animalPoints.arrPartsPoints[0] = p261;
		Point p262 = new Point(55, 130);
		animalPoints.arrPartsPoints[1] = p262;
		arrAnimalPoints.add(animalPoints);

		// 27 again Taxi
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p271 = new Point(250, 115);
		animalPoints.arrPartsPoints[0] = p271;
		Point p272 = new Point(170, 115);
		animalPoints.arrPartsPoints[1] = p272;
		Point p273 = new Point(22, 92);
		animalPoints.arrPartsPoints[2] = p273;
		arrAnimalPoints.add(animalPoints);

		// 28 again Trolley cart
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p101s = new Point(150, 30);
		animalPoints.arrPartsPoints[0] = p101s;
		Point p1011s = new Point(70, 200);
		animalPoints.arrPartsPoints[1] = p1011s;
		arrAnimalPoints.add(animalPoints);

		// 29 Again Wheel
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p111s = new Point(280, 130);
		animalPoints.arrPartsPoints[0] = p111s;
		Point p1111s = new Point(90, 60);
		animalPoints.arrPartsPoints[1] = p1111s;
		arrAnimalPoints.add(animalPoints);
	}
	/**
	 * Offsets for large and extra-large screens, in the same picture order as the other tables.
	 */
	public void createPointsArrayLarge(){
		arrAnimalPoints = new ArrayList<clsPoints>();
		clsPoints animalPoints;



		// 0 Bag
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p01 = new Point(20, 100);
		animalPoints.arrPartsPoints[0] = p01;
		Point p021 = new Point(210, 170);
		animalPoints.arrPartsPoints[1] = p021;
		arrAnimalPoints.add(animalPoints);

		// 1 Biplane
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p11 = new Point(320, 140);
		animalPoints.arrPartsPoints[0] = p11;
		Point p111 = new Point(100, 92);
		animalPoints.arrPartsPoints[1] = p111;
		Point p112 = new Point(22, 90);
		animalPoints.arrPartsPoints[2] = p112;
		arrAnimalPoints.add(animalPoints);

		// 2 Bus
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p21 = new Point(350, 85);
		animalPoints.arrPartsPoints[0] = p21;
		Point p022 = new Point(205, 215);
		animalPoints.arrPartsPoints[1] = p022;
		arrAnimalPoints.add(animalPoints);

		// 3 Car
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p33 = new Point(120, 40);
		animalPoints.arrPartsPoints[0] = p33;
		Point p333 = new Point(240, 78);
		animalPoints.arrPartsPoints[1] = p333;
		Point p334 = new Point(22, 92);
		animalPoints.arrPartsPoints[2] = p334;
		arrAnimalPoints.add(animalPoints);

		// 4 Conductor
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p41 = new Point(125, 9);
		animalPoints.arrPartsPoints[0] = p41;
		Point p411 = new Point(130, 220);
		animalPoints.arrPartsPoints[1] = p411;
		arrAnimalPoints.add(animalPoints);

		// 5 Firefighter
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p51 = new Point(140, 155);
		animalPoints.arrPartsPoints[0] = p51;
		Point p511 = new Point(100, 280);
		animalPoints.arrPartsPoints[1] = p511;
		arrAnimalPoints.add(animalPoints);

		// 6 Pilot
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p61 = new Point(135, 35);
		animalPoints.arrPartsPoints[0] = p61;
		Point p611 = new Point(80, 240);
		animalPoints.arrPartsPoints[1] = p611;
		arrAnimalPoints.add(animalPoints);

		// 7 Plane
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p71 = new Point(5, 170);
		animalPoints.arrPartsPoints[0] = p71;
		Point p711 = new Point(300, 15);
		animalPoints.arrPartsPoints[1] = p711;
		Point p712 = new Point(55, 80);
		animalPoints.arrPartsPoints[2] = p712;
		arrAnimalPoints.add(animalPoints);

		// 8 Policeman
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p81 = new Point(185, 20);
		animalPoints.arrPartsPoints[0] = p81;
		Point p023 = new Point(90, 230);
		animalPoints.arrPartsPoints[1] = p023;
		arrAnimalPoints.add(animalPoints);

		// 9 Taxi
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[3];
		Point p91 = new Point(500, 230);
		animalPoints.arrPartsPoints[0] = p91;
		Point p911 = new Point(340, 230);
		animalPoints.arrPartsPoints[1] = p911;
		Point p912 = new Point(22, 92);
		animalPoints.arrPartsPoints[2] = p912;
		arrAnimalPoints.add(animalPoints);

		// 10 Trolley cart
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p101 = new Point(440, 90);
		animalPoints.arrPartsPoints[0] = p101;
		Point p1011 = new Point(115, 550);
		animalPoints.arrPartsPoints[1] = p1011;
		arrAnimalPoints.add(animalPoints);

		// 11 Wheel
		animalPoints = new clsPoints();
		animalPoints.arrPartsPoints = new Point[2];
		Point p1110 = new Point(390, 180);
		animalPoints.arrPartsPoints[0] = p1110;
		Point p1111 = new Point(120, 80);
		animalPoints.arrPartsPoints[1] = p1111;
		arrAnimalPoints.add(animalPoints);
	}
	/**
	 * Fills one distinct palette index per part. Slots start at 0, so a drawn 0 collides with an
	 * unfilled slot and is rejected, except in the last slot, where the only 0 left is that slot
	 * itself. Trace with intParts 1: a draw of 3 gives {3,0}; a second 3 is rejected; a draw of 0
	 * is kept, giving {3,0}. The loop ends only once every slot is filled, which needs at least
	 * intParts + 1 colors in the 0..6 range.
	 */
	public void GetRandomColor() 
	{
		// Create Array
		arrRandomColor = new int[intParts + 1];
		// Generate distinct random color indexes; 0 is only accepted in the last slot
		for (int i = 0; i < arrRandomColor.length;) {
			int intCheck = random.nextInt(intMaxColor - intMinColor + 1)
					+ intMinColor;

			// Check Same Value or Not
			boolean isValid = true;
			for (int j = 0; j < arrRandomColor.length; j++) {
				if (arrRandomColor[j] == intCheck) {
					if (i != arrRandomColor.length - 1
							|| arrRandomColor[j] != 0) {
						isValid = false;
						break;
					}

				}
			}
			if (isValid) {
				arrRandomColor[i] = intCheck;
				Log.d("arrRandomColor", "" + arrRandomColor[i]);
				i++;
			}
		}
	}

	/**
	 * Ignores taps while something is animating or after the round is over. A correct part is one
	 * whose tint equals the target palette color in red, green and blue; exact float equality
	 * holds because both values come from the same Color object.
	 */
	public void findResult(Sprite sprite)
	{
		if(!isAnimating && !isGameOver)
		{
			if(arrColor[arrRandomColor[intSelectedColor]].getRed() == sprite.getColor().getRed() && arrColor[arrRandomColor[intSelectedColor]].getGreen() == sprite.getColor().getGreen() && arrColor[arrRandomColor[intSelectedColor]].getBlue() == sprite.getColor().getBlue())
			{
				// Correct answer
				if(!isGameOver)
				{
					// Both flags are set right after the effects start, so no further tap is
					// judged while the success animations run.
					showMagicAnim(sprite);
					playSceneActivity.sndBNBMagic.play();
					if (sndCorrectColor.isLoaded()) {
						sndCorrectColor.play();
					}
					isAnimating = true;
					isGameOver = true;
				}
			}
			else
			{
				// Incorrect answer
				spriteAnim();
				// A wrong part shakes the picture and plays that part's color name. The name is
				// appended to wrongAnswer as a comma plus the name, but only when its sound is
				// loaded, and each repeat tap on the same part appends it again.
				if(sprite.getTag() == 1)
				{
					if (sndIncorrectColor1.isLoaded()) 
					{
						sndIncorrectColor1.play();
						wrongAnswer = wrongAnswer + "," + arrColorSoundName[arrRandomColor[0]] ;
					}
				}
				else if(sprite.getTag() == 2)
				{
					if (sndIncorrectColor2.isLoaded()) 
					{
						sndIncorrectColor2.play();
						wrongAnswer = wrongAnswer + "," + arrColorSoundName[arrRandomColor[1]] ;
					}
				}
				else if(sprite.getTag() == 3)
				{
					if (sndIncorrectColor3.isLoaded()) 
					{
						sndIncorrectColor3.play();
						wrongAnswer = wrongAnswer + "," + arrColorSoundName[arrRandomColor[2]] ;
					}
				}
			}
		}
	}

	/**
	 * Loads the spoken name for colorIndex, a palette index from 0 to 6; the three loaders differ
	 * only in the field they fill.
	 */
	public void loadIncorrect1Snd(int colorIndex)
	{
		try {
			sndIncorrectColor1 = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context,	"ColorSound/" + arrColorSound[colorIndex]);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void loadIncorrect2Snd(int colorIndex)
	{
		try {
			sndIncorrectColor2 = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context,	"ColorSound/" + arrColorSound[colorIndex]);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void loadIncorrect3Snd(int colorIndex)
	{
		try {
			sndIncorrectColor3 = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context,	"ColorSound/" + arrColorSound[colorIndex]);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Plays the sparkle once over the tapped part, then hands off to showCorrectAnim. Part
	 * coordinates are relative to sptAnimal, so the picture position is added: a picture at
	 * (400,300), a 100x60 part at (10,80) and a 200x200 sparkle give x = 400+10-100+50 = 360 and y
	 * = 300+80-100+30 = 310.
	 */
	public void showMagicAnim(Sprite sprite) {
		final AnimatedSprite spriteAnim = new AnimatedSprite(sprite.getX(), sprite.getY(), playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
		this.attachChild(spriteAnim);
		spriteAnim.setPosition(sptAnimal.getX() + sprite.getX()  - spriteAnim.getWidth()/2 + sprite.getWidth()/2, sptAnimal.getY() + sprite.getY()  - spriteAnim.getHeight()/2 + sprite.getHeight()/2);
		// A loop count of 0 plays the frames once; onAnimationFinished then starts the praise
		// sequence.
		spriteAnim.animate(playSceneActivity.commonMagicSpped, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pLoopCount, int pRemainingLoopCount) {
				Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				spriteAnim.setVisible(false);
				showCorrectAnim();
			}
		});
	}

	public void spriteAnim()
	{
		isAnimating = true;
		// Shake the animal sprite
		RotationModifier r1 = new RotationModifier(0.05f, 0,-3);
		RotationModifier r2 = new RotationModifier(0.05f, -3, 0);
		RotationModifier r3 = new RotationModifier(0.05f, 0, 3);
		RotationModifier r4 = new RotationModifier(0.05f, 3, 0); 
		final SequenceEntityModifier seqMF = new SequenceEntityModifier(r1,r2, r3,r4); 
		LoopEntityModifier sequenceModifier
		= new LoopEntityModifier(seqMF,4); 
		sptAnimal.registerEntityModifier(sequenceModifier); 

		// Show incorrect animation
		showIncorrectAnim();
	}

	
	/**
	 * Plays the praise clip and one of two praise animations in place of sptBen. When the
	 * animation ends, the result is reported and the scene is left.
	 */
	public void showCorrectAnim(){
		
		if (sndCorrect.isLoaded()) {
			sndCorrect.play();
		}
		
		// Draws 1 or 2 to choose between the two praise animations.
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;
		AnimatedSprite spriteAnim;
		if (intSelectedRandomAnim == 1) {
			spriteAnim = new AnimatedSprite(sptBen.getX(), sptBen.getY(),
					playSceneActivity.regBellaCorrect1, _context.getVertexBufferObjectManager());
		}else{
			spriteAnim = new AnimatedSprite(sptBen.getX(), sptBen.getY(),
					playSceneActivity.regBellaCorrect2, _context.getVertexBufferObjectManager());
		}
		this.attachChild(spriteAnim);
		final AnimatedSprite spriteAnimBenIncorrect = spriteAnim;
		sptBen.setVisible(false);

		// 150 ms per frame, played once.
		spriteAnim.animate(150, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
			}

			@Override
			public void onAnimationLoopFinished(
					AnimatedSprite pAnimatedSprite, int pLoopCount,
					int pRemainingLoopCount) {}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				// Restores the idle sprite, then reports the result before changeScene runs
				// cleanUp.
				spriteAnimBenIncorrect.stopAnimation();
				spriteAnimBenIncorrect.setVisible(false);
				sptBen.setVisible(true);
				sptBen.stopAnimation();
				sendDetailApi();
				changeScene();
			}
		});
		
		
	}
	/**
	 * Counts wrong taps by dropping the leading comma of wrongAnswer and splitting the rest:
	 * ",red,red" becomes "red,red" with a count of 2, and an empty string leaves the count at 0.
	 * The payload is stored in shared preferences before it is sent, and this scene receives the
	 * callback.
	 */
	void sendDetailApi(){
		Log.d("datasend", "firstT");
		int totalIncorrectAns = 0;
		if (wrongAnswer.equalsIgnoreCase("")) {
			wrongAnswer = "";
		} else {
			totalIncorrectAns = wrongAnswer.substring(1).split("\\,").length;
			wrongAnswer = wrongAnswer.substring(1);
		}

		// The score depends only on the wrong-tap count.
		int intRightPer = ScoreDetail.getScoreDetail(totalIncorrectAns);
		Log.d("datasend", "firstS");
		jsonArray = JsonGenerator.creatJsonArray("1",strGameText,writeAnswer,totalIncorrectAns,wrongAnswer,""+intRightPer,writeAnswerID);
		ApiInteraction apiInteraction = new ApiInteraction(_context);
		apiInteraction.storeDataToSharedPref(jsonArray.toString());
		apiInteraction.sendGameDetailToServerJsonArr(this, jsonArray);
		Log.d("datasend", "second");
	}

	/**
	 * Shows one of two wrong-answer animations in place of sptBen. When it ends, clearing
	 * isAnimating lets taps through again.
	 */
	public void showIncorrectAnim(){

		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;
		AnimatedSprite spriteAnim;
		if (intSelectedRandomAnim == 1) {
			spriteAnim = new AnimatedSprite(sptBen.getX(), sptBen.getY(),
					this.playSceneActivity.regBellaIncorrect1, _context.getVertexBufferObjectManager());
		}else{
			spriteAnim = new AnimatedSprite(sptBen.getX(), sptBen.getY(),
					this.playSceneActivity.regBellaIncorrect2, _context.getVertexBufferObjectManager());
		}

		this.attachChild(spriteAnim);
		final AnimatedSprite spriteAnimBenIncorrect = spriteAnim;
		sptBen.setVisible(false);

		spriteAnim.animate(150, 0, new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
			}

			@Override
			public void onAnimationLoopFinished(
					AnimatedSprite pAnimatedSprite, int pLoopCount,
					int pRemainingLoopCount) {}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				isAnimating = false;
				sptBen.setVisible(true);
				spriteAnimBenIncorrect.setVisible(false);
			}
		});
	}

	/**
	 * Stops the idle animation, frees this round's sounds and timer, then asks the activity for
	 * the next scene. sptBen is still non-null at the check because cleanUp runs after it.
	 */
	public void changeScene()
	{	
		if(sptBen.isAnimationRunning())
		{
			sptBen.stopAnimation();
		}
		cleanUp();
		playSceneActivity.chageScenne(_context);
	}

	/**
	 * Drops the sprite references, then stops, unregisters and releases each loaded sound.
	 */
	public void cleanUp()
	{
		if (sptBen != null) {
			sptBen = null;
		}
		if (sptAnimal!= null) {
			sptAnimal = null;
		}
		if (sptAnimalPart1!= null) {
			sptAnimalPart1 = null;
		}
		if (sptAnimalPart2!= null) {
			sptAnimalPart2 = null;
		}
		if (sptAnimalPart3!= null) {
			sptAnimalPart3 = null;
		}
		
		// Remove question Sound
		if (sndQues.isLoaded()) {
			sndQues.stop();
			playSceneActivity.getSoundManager().remove(sndQues);
			sndQues.release();
		}
		// Remove animalName Sound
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
		// Guarded by intParts because sndIncorrectColor2 is loaded only when part index 1 is
		// created. The release is wrapped, so a failure here does not stop the releases that
		// follow.
		if (intParts >= 1 && sndIncorrectColor2.isLoaded()) {
			try
			{
				sndIncorrectColor2.stop();
				playSceneActivity.getSoundManager().remove(sndIncorrectColor2);
				sndIncorrectColor2.release();
			}
			catch (Exception e) {
				e.printStackTrace();
			}

		}
		// sndIncorrectColor3 is loaded only when part index 2 exists, which needs intParts of at
		// least 2.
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


		// After shutdown the executor accepts no new tasks.
		exec.shutdown();
	}

	/**
	 * Picks the sizes and the point table by screen type; large and xlarge share settings. Any
	 * other value leaves the sizes and arrAnimalPoints unchanged.
	 */
	public void setParameter() {
		PlaySceneGoingPlacesActivityTB.ScreenType scnType = playSceneActivity.scnType;
		switch (scnType) {
		case small:				
			createPointsArraySmall();
			intSizeFont = 24;
			texEleWidth = 800;
			texEleHeight = 480;
			texElePartWidth = 500;
			texElePartHeight = 500;
			break;

		case normal:
			intSizeFont = 26;
			texEleWidth = 1280;
			texEleHeight = 800;
			texElePartWidth = 500;
			texElePartHeight = 500;
			createPointsArray();
			break;

		case large:
		case xlarge:
			intSizeFont = 35;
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
	 * After a successful send, the stored shared-preference data is written out to a file.
	 */
	@Override
	public void doGetResponse(String data) {
		ApiInteraction apiInteraction = new ApiInteraction(_context);
		apiInteraction.writeShardPrefDataToFile();
	}

	/**
	 * On failure, keeps the payload from sendDetailApi as offline data, so jsonArray must already
	 * have been set there.
	 */
	@Override
	public void doErrorResponse() {
		ApiInteraction apiInteraction = new ApiInteraction(_context);
		apiInteraction.storeOfflineJSONData(jsonArray.toString());
	}
}
