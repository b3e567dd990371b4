/*
 * Runs a picture-matching scene in which eight covers sit over four pairs of hidden pictures at
 * shuffled layout points, and the player taps two covers to find a matching pair. loadResources
 * sizes everything for the screen class, picks four distinct pair tags and one of three cover
 * styles, then loads textures and sounds. applyResources builds the scene, and startGame times the
 * spoken question and unlocks tapping. The cover touch handlers share intTapCount, the previous
 * cover, animal and entity fields, and the isAnimating gate. A match runs the pair animation, then
 * the magic burst, then Ben's feedback; after the fourth match changeScene is scheduled one second
 * later on the single-thread executor that also runs the other timed flag changes.
 */
package com.melrabex;

import android.graphics.Color;
import android.graphics.Point;
import android.util.Log;

import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.SplashScreenActivity;
import com.talledor.goingplaces.IManageableSceneGoingShoping;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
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
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.IModifier;

public class pairGameSceneGoingShopingTB extends ManageableSceneGoingShopingTB implements IManageableSceneGoingShoping{

	private static final String TAG = "pairGameSceneGoingShopi";

	/**
	 * isAnimating blocks every cover tap while true and is cleared only by finished animations or
	 * by startGame's 3-second task. isGameOver blocks question repeats before the game starts and
	 * after the last pair. isChangeSceneCalled makes sure the scene switch is scheduled once.
	 */
	boolean isAnimating, isGameOver, isChangeSceneCalled;
	/**
	 * True while the spoken question may not be replayed; repeatSound sets it and a scheduled task
	 * clears it five seconds later.
	 */
	boolean isQuesRepeating;

	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;

	BitmapTextureAtlas coverTexture;
	ITextureRegion coverTexureRegion;

	BitmapTextureAtlas hiddenAnimal1Texture;
	ITextureRegion hiddenAnimal1TexureRegion;

	BitmapTextureAtlas hiddenAnimal2Texture;
	ITextureRegion hiddenAnimal2TexureRegion;

	BitmapTextureAtlas hiddenAnimal3Texture;
	ITextureRegion hiddenAnimal3TexureRegion;

	BitmapTextureAtlas hiddenAnimal4Texture;
	ITextureRegion hiddenAnimal4TexureRegion;

	// Sounds
	// Question sound
	Sound sndQues;	

	// ben sound
	Sound sndCorrect1, sndCorrect2, sndCorrect3,sndCorrect4;
	/**
	 * Ben's current right or wrong feedback animation. It is created here without being attached
	 * so that the isAnimationRunning checks in showCorrectAnim and showIncorrectAnim always have
	 * an object, and each feedback call replaces it with a new sprite.
	 */
	AnimatedSprite spriteAnimBenFeedBack;
	/**
	 * Ben's idle sprite in the lower-right corner; tapping it replays the question, and it is
	 * hidden while a feedback animation plays over the same spot.
	 */
	private AnimatedSprite sptBen;

	/**
	 * intTotalPair is fixed at 4 by getRandomElement, and intCurrentPairCount counts matches up to
	 * it. intTapCount is 0 when no cover is lifted and 1 after a first tap.
	 */
	int intTotalPair, intCurrentPairCount, intTapCount, intRandomCover, intRandomBG;
	int intSelectedCorrectSnd, intSelectedRandomAnim, intSelectedWrongSnd;

	// Random position generator 
	Random random;
	/**
	 * arrRandomElement holds one distinct tag per pair (4 values). arrRandomPosition maps each of
	 * the eight covers to an index into arrCoverPosition.
	 */
	int[] arrRandomElement, arrRandomPosition;
	/**
	 * The eight fixed layout points for the current screen class, filled by createPositionArray;
	 * index order runs top row, middle row, then bottom row.
	 */
	Point[] arrCoverPosition;

	int intTotalPosition;

	// Covers and the objects hidden behind them
	Sprite sptCover1, sptCover2, sptCover3, sptCover4, sptCover5, sptCover6, sptCover7, sptCover8;
	Sprite sptCover1Elelment, sptCover2Elelment, sptCover3Elelment, sptCover4Elelment;
	Sprite sptCover5Elelment, sptCover6Elelment, sptCover7Elelment, sptCover8Elelment;

	// Previously tapped cover and object
	Sprite sptPreviousCover, sptPreviousAnimal;
	/**
	 * One entity per cover, holding its hidden picture and then the cover itself. Its z-index is
	 * the layout index, so covers further down the layout draw over covers above them.
	 */
	Entity ent1, ent2, ent3, ent4, ent5, ent6, ent7, ent8;
	/**
	 * Set by the cover handlers: entPrevious on a first tap, entCurrent on a second. The feedback
	 * listeners reset both to z-index 1.
	 */
	Entity entCurrent, entPrevious;
	/**
	 * Scale applied to each hidden picture sprite, set per screen class in setParameter.
	 */
	float SCALE;

	/**
	 * Range for intRandomBG, which picks one of three cover styles with matching question text and
	 * question sound.
	 */
	int min = 1;
	int max = 3;
	int intMinCovet = 1;
	int intMaxCover = 2;
	int intMinPair = 4;
	int intMaxPair = 4;
	int intMinCorrectSnd = 1;
	int intMaxCorrectSnd = 22;
	int intMinWrongSnd = 1;
	int intMaxWrongSnd = 3;
	int intMinElement = 0;
	int intMaxElement = 32;
	int intMinPosition = 0;
	int intMaxPosition = 7;
	int intMinRandomAnim = 1;
	int intMaxRandomAnim = 2;

	/**
	 * Defaults only; setParameter overwrites these texture sizes and the font size for each screen
	 * class before any atlas is built.
	 */
	int texHiddenEleWidth = 160;
	int texHiddenEleHeight = 160;
	int texHiddenEleCoverWidth = 200;
	int texHiddenEleCoverHeight = 215;
	int texHiddenEleGrassCoverWidth = 200;
	int texHiddenEleGrassCoverHeight = 215;
	int intSizeFont = 46;
	int texEleWidth = 213;
	int texEleHeight = 306;

	// ===========================================================
	// Text
	// ===========================================================

	Font font;
	Sound sndAnimal1, sndAnimal2, sndAnimal3, sndAnimal4;
	/**
	 * Blue backing box for the question text; it is created with zero size in createScene and
	 * sized by CreateQuestion.
	 */
	Rectangle rectTextBG; 


	public pairGameSceneGoingShopingTB(BaseGameActivity _context, PlaySceneGoingPlacesActivityTB _playSceneActivity) 
	{
		super(_context, _playSceneActivity);
	}

	/**
	 * Single-thread scheduler for the delayed flag changes, question playback and scene switch.
	 * Its tasks run off the engine thread, and cleanUp shuts it down.
	 */
	ScheduledExecutorService exec;

	/**
	 * Resets ranges and counters, then runs the loads in a set order: setParameter first because
	 * the atlas sizes and SCALE depend on it, and getRandomElement before LoadPairGameSound
	 * because the correct-sound loop runs once per tag in arrRandomElement.
	 */
	@Override
	public void loadResources() 
	{
		Log.i("Scene","Pair");
		random = new Random();

		min = 1;
		max = 3;

		intMinCovet = 1;
		intMaxCover = 2;

		intMinPair = 2;
		intMaxPair = 4;

		intMinElement = 0;
		intMaxElement = 32;

		intMinPosition = 0;
		intMaxPosition = 7;

		intTapCount = 0;

		intMinRandomAnim = 1;
		intMaxRandomAnim = 2;

		intCurrentPairCount = 0;

		intMinCorrectSnd =1;
		// A right-answer clip number is drawn from 1..19, so each pair gets
		// "Ben/BNBBenRight<n>.ogg" for some n in that range, and two pairs may get the same clip.
		intMaxCorrectSnd = 19;

		intMinWrongSnd =1;
		intMaxWrongSnd = 3;

		setParameter();

		isQuesRepeating = true;
		// Starts true so that tapping Ben cannot replay the question until startGame's 5-second
		// task clears it.
		isGameOver = true;
		isChangeSceneCalled = false;

		getRandomElement();
		LoadPairGameResources();
		LoadPairGameSound();
	}

	////////////////////////////////////////////load Resources////////////////////////////////////////////////////////////

	public void LoadPairGameResources()
	{
		// Loads the background, the cover style chosen by intRandomBG, the question font and the
		// four hidden pictures. The background always uses theme "5", optionally prefixed with
		// PlaySceneGoingPlacesActivityTB.strBasePath when that path is non-empty.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// Background
		intRandomBG =  random.nextInt(max  - min + 1) + min;

		// test
		System.out.println( "random " + intRandomBG); 

		// The atlas uses texEleWidth by texEleHeight from setParameter, for example 1280 by 800 on
		// a normal screen, so the background image must fit those bounds.
		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth, texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		FileBitmapTextureAtlasSource textureSource = null;
		if (PlaySceneGoingPlacesActivityTB.strBasePath.length() > 0) {
			textureSource = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(PlaySceneGoingPlacesActivityTB.strBasePath + CommonVariables.backgroundTheme("5"), _context));
		}else{
			textureSource = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommonVariables.backgroundTheme("5"), _context));
		}
		sceneBackgroudTexureRegion = TextureRegionFactory.createFromSource(sceneBackgroudTexture, textureSource, 0, 0, false);
		sceneBackgroudTexture.load();

		// cover
		intRandomCover = random.nextInt(intMaxCover  - intMinCovet + 1) + intMinCovet;



		// intRandomBG 1 loads the stone cover into an atlas of background size, 2 loads the bush
		// cover, and 3 loads the special-day stone into an atlas of texHiddenEleCoverWidth by
		// texHiddenEleCoverHeight. Each cover is read from assets under gfx/ plus strBasePath.
		if(intRandomBG == 1)
		{
			Log.d(TAG,"LoadPairGameResources: intRandomBG 1 = " + intRandomBG);
			coverTexture = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth, texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.coverTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.coverTexture, this._context,PlaySceneGoingPlacesActivityTB.strBasePath+ "Pairs_stone.png", 0, 0);
			this.coverTexture.load();
		}else if(intRandomBG == 2)
		{
			Log.d(TAG,"LoadPairGameResources: intRandomBG 2 = "  + intRandomBG);
			coverTexture = new BitmapTextureAtlas(_context.getTextureManager(), texHiddenEleCoverWidth, texHiddenEleCoverHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.coverTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.coverTexture, this._context,PlaySceneGoingPlacesActivityTB.strBasePath+ "Pairs_bush.png", 0, 0);
			this.coverTexture.load();
		}else
		{
			Log.d(TAG,"LoadPairGameResources: intRandomBG else = " + intRandomBG);
			coverTexture = new BitmapTextureAtlas(_context.getTextureManager(),  texHiddenEleCoverWidth, texHiddenEleCoverHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.coverTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.coverTexture, this._context,PlaySceneGoingPlacesActivityTB.strBasePath + "pair_stone_specialday1.png" , 0, 0);
			this.coverTexture.load();
		}

		// ===========================================================
		// TExt
		// ===========================================================


		font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256, _context.getAssets(), "font/vagbndb.ttf", intSizeFont, true, Color.WHITE);
		// The font atlas is 256 by 256, and the glyph size intSizeFont comes from setParameter,
		// for example 25 on a normal screen.
		font.load();

		// Only indices 0 to 3 of arrPairImageName create textures, one per pair, and these are
		// read from files through CommonVariables.getFilePathFromSdcard. If the array has fewer
		// than four names, the later texture regions stay null.
		for(int i = 0;i< CommomVariableClasses.arrPairImageName.length;i++)
		{
			if(i==0)
			{
				hiddenAnimal1Texture = new BitmapTextureAtlas(_context.getTextureManager(),texHiddenEleWidth, texHiddenEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				FileBitmapTextureAtlasSource textureSource1 = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.arrPairImageName[0], _context));
				this.hiddenAnimal1TexureRegion = TextureRegionFactory.createFromSource(hiddenAnimal1Texture, textureSource1, 0, 0, false);

				this.hiddenAnimal1Texture.load();
			}else if(i==1)
			{
				hiddenAnimal2Texture = new BitmapTextureAtlas(_context.getTextureManager(),texHiddenEleWidth, texHiddenEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				FileBitmapTextureAtlasSource textureSource1 = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.arrPairImageName[1], _context));
				this.hiddenAnimal2TexureRegion = TextureRegionFactory.createFromSource(hiddenAnimal2Texture, textureSource1, 0, 0, false);

				this.hiddenAnimal2Texture.load();
			}else if(i==2)
			{
				hiddenAnimal3Texture = new BitmapTextureAtlas(_context.getTextureManager(),texHiddenEleWidth, texHiddenEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				FileBitmapTextureAtlasSource textureSource1 = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.arrPairImageName[2], _context));
				this.hiddenAnimal3TexureRegion = TextureRegionFactory.createFromSource(hiddenAnimal3Texture, textureSource1, 0, 0, false);

				this.hiddenAnimal3Texture.load();
			}else if(i==3)
			{
				hiddenAnimal4Texture = new BitmapTextureAtlas(_context.getTextureManager(),texHiddenEleWidth, texHiddenEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				FileBitmapTextureAtlasSource textureSource1 = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.arrPairImageName[3], _context));
				this.hiddenAnimal4TexureRegion = TextureRegionFactory.createFromSource(hiddenAnimal4Texture, textureSource1, 0, 0, false);

				this.hiddenAnimal4Texture.load();
			}
		}
	}

	//////////////////load Sound//////////////////////////////////////

	public void LoadPairGameSound()
	{
		// Loads the question clip that matches the cover style, one right-answer clip per pair and
		// one word clip per picture. A single IOException is caught once for the whole block, so a
		// failed load skips every sound after it and those fields stay null.
		SoundFactory.setAssetBasePath("sfx/");

		try {

			if(intRandomBG == 1)
			{
				Log.d(TAG,"LoadPairGameSound: intRandomBG 1 = " + intRandomBG);
				sndQues = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context,"BNBPairsObjectStones.ogg");	
			}else if(intRandomBG == 2)
			{	
				Log.d(TAG,"LoadPairGameSound: intRandomBG 2 = " + intRandomBG);
				sndQues = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context,"BNBPairsObjectBushes.ogg");	
			}else
			{
				Log.d(TAG,"LoadPairGameSound: intRandomBG else = " + intRandomBG);
				sndQues = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context,"BNBPairsRocks.ogg");		
			}


			// ben sound
			for(int i = 0; i<arrRandomElement.length;i++)
			{
				// A fresh number is drawn for each of the four pairs. sndCorrect1 to sndCorrect4
				// are played in that order as the first to fourth matches are made.
				intSelectedCorrectSnd = random.nextInt(intMaxCorrectSnd  - intMinCorrectSnd + 1) + intMinCorrectSnd;
				if(i==0)
				{
					sndCorrect1 = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context,"Ben/BNBBenRight" + intSelectedCorrectSnd + ".ogg");	
				}else if(i==1)
				{
					sndCorrect2 = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context,"Ben/BNBBenRight" + intSelectedCorrectSnd + ".ogg");	
				}else if(i==2)
				{
					sndCorrect3 = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context,"Ben/BNBBenRight" + intSelectedCorrectSnd + ".ogg");	
				}else if(i==3)
				{
					sndCorrect4 = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context,"Ben/BNBBenRight" + intSelectedCorrectSnd + ".ogg");	
				}				
			}

			// Animal_Sound
			for(int i = 0;i<CommomVariableClasses.arrPairImageName.length;i++)
			{
				if(i==0)
				{
					// Each picture's sound file lives in the folder named by
					// SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA, at the same index as its image
					// name in arrPairImageAudio. A match on cover pair k plays clip k.
					sndAnimal1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), 
							CommonVariables.getFilePathFromSdcard(SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA + "/" + CommomVariableClasses.arrPairImageAudio[i], _context));					
				}else if(i==1)
				{
					sndAnimal2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), 
							CommonVariables.getFilePathFromSdcard(SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA + "/" + CommomVariableClasses.arrPairImageAudio[i], _context));

				}else if(i==2)
				{
					sndAnimal3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), 
							CommonVariables.getFilePathFromSdcard(SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA + "/" + CommomVariableClasses.arrPairImageAudio[i], _context));

				}else if(i==3)
				{
					sndAnimal4 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), 
							CommonVariables.getFilePathFromSdcard(SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA + "/" + CommomVariableClasses.arrPairImageAudio[i], _context));	
				}	
			}			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	////////////////////////////Load Scene//////////////////////////////////////////////////////
	@Override
	public void applyResources() 
	{
		// The executor is created here, not in loadResources, so it exists before createScene and
		// before startGame schedules anything.
		exec = Executors.newScheduledThreadPool(1);

		createScene();	
	}

	/**
	 * Builds the scene in draw order: background, question backing box, the eight cover entities,
	 * the question text, and then Ben. isAnimating is set first so no cover tap counts until
	 * startGame unlocks it.
	 */
	public void createScene()
	{
		isAnimating = true;

		// No Pooling
		final Sprite sprite = new Sprite(0, 0, this.sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager());
		// Registered as a touch area but not overridden, so the plain Sprite handler applies to
		// it.
		registerTouchArea(sprite);
		attachChild(sprite);

		// text bg
		rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine().getVertexBufferObjectManager());
		attachChild(rectTextBG);
		// createPairs must run before CreateQuestion because its sortChildren call reorders the
		// children attached so far by z-index, and the text is attached afterwards.
		createPairs();
		CreateQuestion();

		int oftsetX = 150;
		int oftsetY = 200;


		// Ben is placed 150 px left of the right edge and 200 px above the bottom.
		// spriteAnimBenFeedBack later reuses his x and y so the feedback plays on the same spot.
		sptBen = new AnimatedSprite((playSceneActivity.CAMERA_WIDTH - oftsetX), playSceneActivity.CAMERA_HEIGHT - oftsetY, playSceneActivity.regBen, _context.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaX, final float pTouchAreaY)
			{
				// Replays the question on finger-up and returns true so the touch ends at Ben.
				if(pSceneTouchEvent.isActionUp())
				{ 
					repeatSound();
				}

				return true;		  		
			}		  
		};
		attachChild(sptBen);
		registerTouchArea(sptBen);
		sptBen.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon, true);

		// Placeholder feedback sprite at Ben's position; it is never attached.
		spriteAnimBenFeedBack = new AnimatedSprite(sptBen.getX(),sptBen.getY(), playSceneActivity.regBenCorrect1, _context.getVertexBufferObjectManager());
	}

	/**
	 * Replays the question only when no replay is in progress and the game is running, then locks
	 * further replays for five seconds. For example, a tap at 10 s plays the clip, taps before 15
	 * s are ignored, and a tap at 15 s or later plays it again.
	 */
	public void repeatSound()
	{
		if(!isQuesRepeating && !isGameOver)
		{
			isQuesRepeating = true;
			// If the clip failed to load, the call still locks replays for five seconds.
			if(sndQues.isLoaded())
			{
				sndQues.play();
			}

			exec.schedule(new Runnable() 
			{
				public void run() 
				{
					isQuesRepeating = false;	
				}
			}, 5, TimeUnit.SECONDS);
		}	
	}

	/**
	 * Starts the timed opening. The question plays at 1 s, cover taps unlock at 3 s, and Ben
	 * replays and the running state begin at 5 s. All three tasks run on the executor thread after
	 * the delays.
	 */
	public void startGame()
	{
		// play sound

		exec.schedule(new Runnable() 
		{
			public void run() 
			{
				if(sndQues.isLoaded())
				{
					sndQues.play();
				}	
			}
		}, 1, TimeUnit.SECONDS);


		exec.schedule(new Runnable() 
		{
			public void run() 
			{
				isAnimating = false;
			}
		}, 3, TimeUnit.SECONDS);

		exec.schedule(new Runnable() 
		{
			public void run() 
			{
				isQuesRepeating = false;
				isGameOver = false;
			}
		}, 5, TimeUnit.SECONDS);

	}

	/**
	 * Picks question text that matches the cover style in intRandomBG, centres it near the top and
	 * fits the blue box around it.
	 */
	public void CreateQuestion()
	{
		String strCurrentQue;
		if(intRandomBG ==1)
		{
			Log.d(TAG,"CreateQuestion: intRandomBG 1 = " + intRandomBG);
			strCurrentQue = "MATCH THE OBJECTS HIDING BEHIND THE STONES";
		}else if(intRandomBG ==2)
		{
			Log.d(TAG,"CreateQuestion: intRandomBG 2= " + intRandomBG);
			strCurrentQue = "MATCH THE OBJECTS HIDING BEHIND THE BUSHES";
		}else{
			Log.d(TAG,"CreateQuestion: intRandomBG else= " + intRandomBG);
			strCurrentQue = "MATCH THE OBJECTS HIDING BEHIND THE ROCKS";
		}

		Text text = new Text(0, 0, font, strCurrentQue, 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
		attachChild(text); 	   		
		// x is the centred position shifted 10 px right; y is half the text height, so the text
		// sits that far below the top edge.
		text.setPosition(((playSceneActivity.CAMERA_WIDTH / 2) - (text.getWidth() / 2)+ 10), text.getHeight()/2);

		rectTextBG.setColor(1f/255f, 115f/255f, 211f/255f);
		// The box is 20 px wider and 5 px taller than the text. Shifted 10 px left and 5 px up, it
		// gives 10 px of margin on each side and 5 px above, with the bottom aligned to the text.
		// For example, 600 by 40 text at (340, 20) gets a 620 by 45 box at (330, 15).
		rectTextBG.setSize(text.getWidth()+20, text.getHeight()+5);
		rectTextBG.setPosition(text.getX()-10, text.getY()-5);
	}

	/**
	 * Builds the eight layout points for the screen class in three rows: indices 0 and 1 on top, 2
	 * to 4 in the middle, 5 to 7 at the bottom. Within each layout every x value is different, and
	 * the cover handlers rely on that to tell covers apart.
	 */
	public void createPositionArray()
	{
		arrCoverPosition = new Point[8];

		Point pt1 = new Point();
		switch (playSceneActivity.scnType) {
		case small:
		{
			pt1.set(90,90);
			arrCoverPosition[0]=pt1; 

			Point pt2 = new Point();
			pt2.set(240,90);
			arrCoverPosition[1]=pt2; 

			Point pt3 = new Point();
			pt3.set(25,170);
			arrCoverPosition[2]=pt3;

			Point pt4 = new Point();
			pt4.set(165,165);
			arrCoverPosition[3]=pt4;

			Point pt5 = new Point();
			pt5.set(320,160);
			arrCoverPosition[4]=pt5;

			Point pt6 = new Point();
			pt6.set(20,250);
			arrCoverPosition[5]=pt6;

			Point pt7 = new Point();
			pt7.set(135,245);
			arrCoverPosition[6]=pt7;

			Point pt8 = new Point();
			pt8.set(255,260);
			arrCoverPosition[7]=pt8;
			break;
		}

		case normal:
		{
			pt1.set(150,120);
			arrCoverPosition[0]=pt1; 

			Point pt2 = new Point();
			pt2.set(420,120);
			arrCoverPosition[1]=pt2; 

			Point pt3 = new Point();
			pt3.set(25,220);
			arrCoverPosition[2]=pt3;

			Point pt4 = new Point();
			pt4.set(300,215);
			arrCoverPosition[3]=pt4;

			Point pt5 = new Point();
			pt5.set(570,205);
			arrCoverPosition[4]=pt5;

			Point pt6 = new Point();
			pt6.set(20,350);
			arrCoverPosition[5]=pt6;

			Point pt7 = new Point();
			pt7.set(215,340);
			arrCoverPosition[6]=pt7;

			Point pt8 = new Point();
			pt8.set(410,345);
			arrCoverPosition[7]=pt8;
			break;
		}
		// Large and xlarge screens share one layout; the scale difference is handled by SCALE in
		// setParameter.
		case large:
		case xlarge:
		{
			pt1.set(250,220);
			arrCoverPosition[0]=pt1; 

			Point pt2 = new Point();
			pt2.set(620,220);
			arrCoverPosition[1]=pt2; 

			Point pt3 = new Point();
			pt3.set(55,420);
			arrCoverPosition[2]=pt3;

			Point pt4 = new Point();
			pt4.set(380,405);
			arrCoverPosition[3]=pt4;

			Point pt5 = new Point();
			pt5.set(680,400);
			arrCoverPosition[4]=pt5;

			Point pt6 = new Point();
			pt6.set(50,595);
			arrCoverPosition[5]=pt6;

			Point pt7 = new Point();
			pt7.set(355,585);
			arrCoverPosition[6]=pt7;

			Point pt8 = new Point();
			pt8.set(695,635);
			arrCoverPosition[7]=pt8;
			break;
		}
		}

		// This loop reads all eight entries, so it needs scnType to have matched one of the cases
		// above.
		for( int i=0; i<8; i++ ){   
			Log.d("Point ", "Point.x = " + arrCoverPosition[i].x + "Point.y = " + arrCoverPosition[i].y); 
		}


	}

	/**
	 * Builds the eight covers in pairs: i = 0 and 1 share picture 1 and tag arrRandomElement[0], i
	 * = 2 and 3 share picture 2 and tag [1], i = 4 and 5 share picture 3 and tag [2], and i = 6
	 * and 7 share picture 4 and tag [3]. Each cover is placed at
	 * arrCoverPosition[arrRandomPosition[i]].
	 */
	public void createPairs()
	{
		// The layout points must exist before getRandomPosition's indices are used to look them
		// up.
		createPositionArray();
		getRandomPosition();

		// arrRandomPosition has intTotalPair * 2 = 8 entries, so the final else branch builds the
		// eighth cover.
		for(int i = 0; i<arrRandomPosition.length; i++)
		{
			if(i==0)
			{
				ent1 =  new Entity();
				// The picture is added to its entity first, so the cover, added after it, draws on
				// top and hides it until showAnimal raises it.
				sptCover1Elelment = new Sprite(arrCoverPosition[arrRandomPosition[i]].x, arrCoverPosition[arrRandomPosition[i]].y, hiddenAnimal1TexureRegion, _context.getEngine().getVertexBufferObjectManager());
				registerTouchArea(sptCover1Elelment);
				sptCover1Elelment.setScale(SCALE);
				ent1.attachChild(sptCover1Elelment);

				// No pooling
				sptCover1 = new Sprite(arrCoverPosition[arrRandomPosition[i]].x, arrCoverPosition[arrRandomPosition[i]].y, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager())
				{
					// Handles a first or second tap on this cover on finger-down, and only when no
					// animation holds isAnimating. The event is then passed on to the base Sprite
					// handler.
					public boolean onAreaTouched(	final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
					{
						if(pSceneTouchEvent.isActionDown())
						{
							Log.d("Spt ", "Spt 1 + tag "+ getTag());

							if(!isAnimating)
							{
								// Starts a new attempt: stores this cover, its picture and entity
								// as the first pick and raises the picture. intTapCount ends at 1.
								if(intTapCount==0 || intTapCount==2){
									intTapCount=0;
									intTapCount++;

									sptPreviousCover = sptCover1;
									sptPreviousAnimal =  sptCover1Elelment;  
									entPrevious =ent1;

									showAnimal(sptCover1,sptCover1Elelment);             					
								}else if(intTapCount ==1 && sptPreviousCover.getX()!= sptCover1.getX()){

									// Reached only on a second tap whose cover x differs from the
									// first cover's. Because no two layout points share an x, a
									// repeated tap on the same cover is ignored. For example, on a
									// normal screen, first at x 150 and then at 420 proceeds,
									// while 150 then 150 does nothing.
									entCurrent = ent1;

									// The four tags in arrRandomElement are distinct, so only the
									// two covers built from the same pair index match. Either way
									// intTapCount returns to 0, ready for the next first tap.
									if(sptPreviousCover.getTag() == sptCover1.getTag())
									{
										showAnimalPair(sptCover1, sptCover1Elelment, sptPreviousCover, sptPreviousAnimal);
										removeTouchArea(sptCover1, sptPreviousCover);

										intTapCount=0;

										// Plays the word for picture 1, the same clip the other
										// cover of this pair uses.
										if(sndAnimal1.isLoaded())
										{
											sndAnimal1.play();
										}

									}else{
										// Wrong
										showAnimalDiff(sptCover1, sptCover1Elelment, sptPreviousCover, sptPreviousAnimal);//show animal incorrect
										intTapCount=0;
									}								
								}
							}					             
						}

						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				// Every cover is forced to 140 px tall whatever the texture height, and the
				// picture centring below uses this sprite's width.
				sptCover1.setHeight(140);
				registerTouchArea(sptCover1);
				ent1.attachChild(sptCover1);
				// The cover and its picture carry the same tag. The handlers compare only cover
				// tags, through sptPreviousCover.
				sptCover1.setTag(arrRandomElement[0]);
				// Centres the picture horizontally on the cover and places it 5 px below the
				// cover's top. For example, a 200 px cover and a 160 px picture give x = cover.x +
				// 100 - 80 = cover.x + 20.
				sptCover1Elelment.setPosition(sptCover1.getX() + sptCover1.getWidth()/2.0f - sptCover1Elelment.getWidth()/2.0f, arrCoverPosition[arrRandomPosition[i]].y + 5);
				sptCover1Elelment.setTag(arrRandomElement[0]);

				// After attaching, the entity's z-index is set to its layout index, so a cover
				// lower on screen draws over those above once sortChildren runs at the end.
				attachChild(ent1);
				// Change Z-index
				ent1.setZIndex(arrRandomPosition[i]); 

			}else if(i==1)
			{
				ent2 =  new Entity();
				sptCover2Elelment = new Sprite(arrCoverPosition[arrRandomPosition[i]].x, arrCoverPosition[arrRandomPosition[i]].y, hiddenAnimal1TexureRegion, _context.getEngine().getVertexBufferObjectManager());
				registerTouchArea(sptCover2Elelment);
				sptCover2Elelment.setScale(SCALE);
				ent2.attachChild(sptCover2Elelment);

				// No pooling
				sptCover2 = new Sprite(arrCoverPosition[arrRandomPosition[i]].x, arrCoverPosition[arrRandomPosition[i]].y, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager())
				{
					public boolean onAreaTouched(	final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
					{
						Log.d("Spt ", "Spt 2 + tag "+ getTag());

						// Here finger-down and the isAnimating gate are checked in one condition,
						// with the log line before them; the tap logic is the same as for the
						// first cover.
						if(pSceneTouchEvent.isActionDown() && !isAnimating)
						{
							if(intTapCount==0 || (intTapCount ==2 && !isAnimating)){
								intTapCount=0;
								intTapCount++;

								sptPreviousCover = sptCover2;
								sptPreviousAnimal =  sptCover2Elelment;
								entPrevious =ent2;

								showAnimal(sptCover2,sptCover2Elelment);             					
							}else if(intTapCount ==1 && sptPreviousCover.getX()!= sptCover2.getX()){

								entCurrent = ent2;

								// A match with cover 1 plays sndAnimal1, as cover 1 does.
								if(sptPreviousCover.getTag() == sptCover2.getTag())
								{
									showAnimalPair(sptCover2, sptCover2Elelment, sptPreviousCover, sptPreviousAnimal);
									intTapCount=0;

									if(sndAnimal1.isLoaded())
									{
										sndAnimal1.play();
									}

								}else{
									// Wrong
									showAnimalDiff(sptCover2, sptCover2Elelment, sptPreviousCover, sptPreviousAnimal);
									intTapCount=0;
								}								
							}               
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}


				};
				sptCover2.setHeight(140);
				registerTouchArea(sptCover2);
				ent2.attachChild(sptCover2);
				sptCover2.setTag(arrRandomElement[0]);
				sptCover2Elelment.setPosition(sptCover2.getX() + sptCover2.getWidth()/2.0f - sptCover2Elelment.getWidth()/2.0f, arrCoverPosition[arrRandomPosition[i]].y + 5);
				sptCover2Elelment.setTag(arrRandomElement[0]);

				attachChild(ent2);
				// Change Z-index
				ent2.setZIndex(arrRandomPosition[i]);

			}else if(i==2)
			{

				ent3 =  new Entity();
				// Covers 3 and 4 use picture 2 and tag arrRandomElement[1], and play sndAnimal2 on
				// a match.
				sptCover3Elelment = new Sprite(arrCoverPosition[arrRandomPosition[i]].x, arrCoverPosition[arrRandomPosition[i]].y, hiddenAnimal2TexureRegion, _context.getEngine().getVertexBufferObjectManager());
				registerTouchArea(sptCover3Elelment);
				sptCover3Elelment.setScale(SCALE);
				ent3.attachChild(sptCover3Elelment);

				// No pooling
				sptCover3 = new Sprite(arrCoverPosition[arrRandomPosition[i]].x, arrCoverPosition[arrRandomPosition[i]].y, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager())
				{
					public boolean onAreaTouched(	final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
					{
						if(pSceneTouchEvent.isActionDown())
						{
							Log.d("Spt ", "Spt 3 + tag "+ getTag());

							if(!isAnimating)
							{
								if(intTapCount==0 || (intTapCount ==2 && !isAnimating)){
									intTapCount=0;
									intTapCount++;

									entPrevious =ent3;
									sptPreviousCover = sptCover3;
									sptPreviousAnimal =  sptCover3Elelment;

									showAnimal(sptCover3,sptCover3Elelment);             					
								}else if(intTapCount ==1 && sptPreviousCover.getX()!= sptCover3.getX()){

									entCurrent = ent3;

									if(sptPreviousCover.getTag() == sptCover3.getTag())
									{
										removeTouchArea(sptCover3, sptPreviousCover);
										showAnimalPair(sptCover3, sptCover3Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount=0;

										if(sndAnimal2.isLoaded())
										{
											sndAnimal2.play();
										}

									}else{
										// Wrong
										showAnimalDiff(sptCover3, sptCover3Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount=0;
									}								
								}
							}              
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}

				};
				sptCover3.setHeight(140);
				registerTouchArea(sptCover3);
				ent3.attachChild(sptCover3);
				sptCover3.setTag(arrRandomElement[1]);
				sptCover3Elelment.setPosition(sptCover3.getX() + sptCover3.getWidth()/2.0f - sptCover3Elelment.getWidth()/2.0f, arrCoverPosition[arrRandomPosition[i]].y + 5);
				sptCover3Elelment.setTag(arrRandomElement[1]);
				attachChild(ent3);

				// Change Z-index
				ent3.setZIndex(arrRandomPosition[i]);

			}else if(i==3)
			{
				ent4 =  new Entity();
				sptCover4Elelment = new Sprite(arrCoverPosition[arrRandomPosition[i]].x, arrCoverPosition[arrRandomPosition[i]].y, hiddenAnimal2TexureRegion, _context.getEngine().getVertexBufferObjectManager());
				registerTouchArea(sptCover4Elelment);
				sptCover4Elelment.setScale(SCALE);
				ent4.attachChild(sptCover4Elelment);

				// No pooling
				sptCover4 = new Sprite(arrCoverPosition[arrRandomPosition[i]].x, arrCoverPosition[arrRandomPosition[i]].y, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager())
				{
					public boolean onAreaTouched(	final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
					{
						if(pSceneTouchEvent.isActionDown()){

							Log.d("Spt ", "Spt 4 + tag "+ getTag());
							if(!isAnimating)
							{
								if(intTapCount==0 || (intTapCount ==2 && !isAnimating)){
									intTapCount=0;
									intTapCount++;

									sptPreviousCover = sptCover4;
									sptPreviousAnimal = sptCover4Elelment;
									entPrevious =ent4;

									showAnimal(sptCover4,sptCover4Elelment);             					
								}else if(intTapCount ==1 && sptPreviousCover.getX()!= sptCover4.getX()){

									entCurrent = ent4;

									if(sptPreviousCover.getTag() == sptCover4.getTag())
									{
										removeTouchArea(sptCover4, sptPreviousCover);
										showAnimalPair(sptCover4, sptCover4Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount=0;

										if(sndAnimal2.isLoaded())
										{
											sndAnimal2.play();
										}
									}else{
										// Wrong
										showAnimalDiff(sptCover4, sptCover4Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount=0;
									}								
								}
							}
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				sptCover4.setHeight(140);
				registerTouchArea(sptCover4);
				ent4.attachChild(sptCover4);
				sptCover4.setTag(arrRandomElement[1]);
				sptCover4Elelment.setTag(arrRandomElement[1]);
				sptCover4Elelment.setPosition(sptCover4.getX() + sptCover4.getWidth()/2.0f - sptCover4Elelment.getWidth()/2.0f, arrCoverPosition[arrRandomPosition[i]].y + 5);
				attachChild(ent4);
				// Change Z-index
				ent4.setZIndex(arrRandomPosition[i]);
			}
			else if(i==4)
			{
				ent5 =  new Entity();

				// Covers 5 and 6 use picture 3 and tag arrRandomElement[2], and play sndAnimal3 on
				// a match.
				sptCover5Elelment = new Sprite(arrCoverPosition[arrRandomPosition[i]].x, arrCoverPosition[arrRandomPosition[i]].y, hiddenAnimal3TexureRegion, _context.getEngine().getVertexBufferObjectManager());
				registerTouchArea(sptCover5Elelment);
				sptCover5Elelment.setScale(SCALE);
				ent5.attachChild(sptCover5Elelment);

				// No pooling
				sptCover5 = new Sprite(arrCoverPosition[arrRandomPosition[i]].x, arrCoverPosition[arrRandomPosition[i]].y, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager())
				{
					public boolean onAreaTouched(	final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
					{
						if(pSceneTouchEvent.isActionDown())
						{
							Log.d("Spt ", "Spt 5 + tag "+ getTag());

							if(!isAnimating)
							{
								if(intTapCount==0 || (intTapCount ==2 && !isAnimating)){
									intTapCount=0;
									intTapCount++;

									sptPreviousCover = sptCover5;
									sptPreviousAnimal =  sptCover5Elelment;
									entPrevious =ent5;

									showAnimal(sptCover5,sptCover5Elelment);          					
								}else if(intTapCount ==1 && sptPreviousCover.getX()!= sptCover5.getX()){

									entCurrent = ent5;

									if(sptPreviousCover.getTag() == sptCover5.getTag())
									{
										removeTouchArea(sptCover5, sptPreviousCover);
										showAnimalPair(sptCover5, sptCover5Elelment, sptPreviousCover, sptPreviousAnimal);                			

										intTapCount=0;
										if(sndAnimal3.isLoaded())
										{
											sndAnimal3.play();
										}

									}else{
										// Wrong
										showAnimalDiff(sptCover5, sptCover5Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount=0;
									}		        					
								}
							}             
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				sptCover5.setHeight(140);
				registerTouchArea(sptCover5);

				ent5.attachChild(sptCover5);              
				sptCover5.setTag(arrRandomElement[2]);
				sptCover5Elelment.setTag(arrRandomElement[2]);
				sptCover5Elelment.setPosition(sptCover5.getX() + sptCover5.getWidth()/2.0f - sptCover5Elelment.getWidth()/2.0f,  arrCoverPosition[arrRandomPosition[i]].y + 5);
				attachChild(ent5);
				ent5.setZIndex(arrRandomPosition[i]);


			}else if(i==5)
			{
				ent6 =  new Entity();
				sptCover6Elelment = new Sprite(arrCoverPosition[arrRandomPosition[i]].x, arrCoverPosition[arrRandomPosition[i]].y, hiddenAnimal3TexureRegion, _context.getEngine().getVertexBufferObjectManager());
				registerTouchArea(sptCover6Elelment);
				sptCover6Elelment.setScale(SCALE);
				ent6.attachChild(sptCover6Elelment);

				sptCover6 = new Sprite(arrCoverPosition[arrRandomPosition[i]].x, arrCoverPosition[arrRandomPosition[i]].y, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager())
				{
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
					{
						if(pSceneTouchEvent.isActionDown())
						{
							Log.d("Spt ", "Spt 6 + tag "+ getTag());
							if(!isAnimating)
							{
								if(intTapCount==0 || (intTapCount ==2 && !isAnimating)){
									intTapCount=0;
									intTapCount++;

									sptPreviousCover = sptCover6;
									sptPreviousAnimal =  sptCover6Elelment;
									entPrevious =ent6;

									showAnimal(sptCover6,sptCover6Elelment);          					
								}else if(intTapCount ==1 && sptPreviousCover.getX()!= sptCover6.getX()){

									entCurrent =ent6;

									if(sptPreviousCover.getTag() == sptCover6.getTag())
									{
										removeTouchArea(sptCover6, sptPreviousCover);
										showAnimalPair(sptCover6, sptCover6Elelment, sptPreviousCover, sptPreviousAnimal);  

										intTapCount=0;
										if(sndAnimal3.isLoaded())
										{
											sndAnimal3.play();
										}

									}else{
										// Wrong
										showAnimalDiff(sptCover6, sptCover6Elelment, sptPreviousCover, sptPreviousAnimal);
										intTapCount=0;
									}		        					
								}	
							}             
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				sptCover6.setHeight(140);
				registerTouchArea(sptCover6);
				ent6.attachChild(sptCover6);
				sptCover6.setTag(arrRandomElement[2]);
				sptCover6Elelment.setTag(arrRandomElement[2]);
				sptCover6Elelment.setPosition(sptCover6.getX() + sptCover6.getWidth()/2.0f - sptCover6Elelment.getWidth()/2.0f,  arrCoverPosition[arrRandomPosition[i]].y+5);
				attachChild(ent6);
				ent6.setZIndex(arrRandomPosition[i]);

			}else if(i==6)
			{
				ent7 =  new Entity();
				// Covers 7 and 8 use picture 4 and tag arrRandomElement[3], and play sndAnimal4 on
				// a match.
				sptCover7Elelment = new Sprite(arrCoverPosition[arrRandomPosition[i]].x, arrCoverPosition[arrRandomPosition[i]].y, hiddenAnimal4TexureRegion, _context.getEngine().getVertexBufferObjectManager());
				registerTouchArea(sptCover7Elelment);
				sptCover7Elelment.setScale(SCALE);
				ent7.attachChild(sptCover7Elelment);

				sptCover7 = new Sprite(arrCoverPosition[arrRandomPosition[i]].x, arrCoverPosition[arrRandomPosition[i]].y, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager())
				{
					public boolean onAreaTouched(	final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
					{
						Log.d("Spt ", "Spt 7 + tag "+ getTag());
						if(pSceneTouchEvent.isActionDown() && !isAnimating){
							if(intTapCount==0 || (intTapCount ==2 && !isAnimating)){
								intTapCount=0;
								intTapCount++;

								sptPreviousCover = sptCover7;
								sptPreviousAnimal = sptCover7Elelment;
								entPrevious =ent7;

								showAnimal(sptCover7,sptCover7Elelment);             					
							}else if(intTapCount ==1 && sptPreviousCover.getX()!= sptCover7.getX()){

								entCurrent = ent7;

								if(sptPreviousCover.getTag() == sptCover7.getTag()){
									removeTouchArea(sptCover7, sptPreviousCover);
									showAnimalPair(sptCover7, sptCover7Elelment, sptPreviousCover, sptPreviousAnimal); 

									intTapCount=0;
									if(sndAnimal4.isLoaded())
									{
										sndAnimal4.play();
									}
								}else{
									// wrong
									showAnimalDiff(sptCover7, sptCover7Elelment, sptPreviousCover, sptPreviousAnimal);
									intTapCount=0;
								}		        					
							}
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				sptCover7.setHeight(140);
				registerTouchArea(sptCover7);
				ent7.attachChild(sptCover7);
				sptCover7.setTag(arrRandomElement[3]);
				sptCover7Elelment.setTag(arrRandomElement[3]); 
				sptCover7Elelment.setPosition(sptCover7.getX() + sptCover7.getWidth()/2.0f - sptCover7Elelment.getWidth()/2.0f,  arrCoverPosition[arrRandomPosition[i]].y+5);
				attachChild(ent7);
				ent7.setZIndex(arrRandomPosition[i]);
			} 
			else
			{
				ent8 =  new Entity();
				// Reached for i = 7, the eighth cover; getRandomPosition always gives this slot
				// layout index 0.
				sptCover8Elelment = new Sprite(arrCoverPosition[arrRandomPosition[i]].x, arrCoverPosition[arrRandomPosition[i]].y, hiddenAnimal4TexureRegion, _context.getEngine().getVertexBufferObjectManager());
				registerTouchArea(sptCover8Elelment);
				sptCover8Elelment.setScale(SCALE);
				ent8.attachChild(sptCover8Elelment);

				// Cover 8
				sptCover8 = new Sprite(arrCoverPosition[arrRandomPosition[i]].x, arrCoverPosition[arrRandomPosition[i]].y, coverTexureRegion, _context.getEngine().getVertexBufferObjectManager())
				{
					public boolean onAreaTouched(	final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
					{
						Log.d("Spt ", "Spt 8 + tag "+ getTag());

						if(pSceneTouchEvent.isActionDown() && !isAnimating)
						{	
							if(intTapCount==0 || (intTapCount ==2 && !isAnimating)){
								intTapCount=0;
								intTapCount++;

								sptPreviousCover = sptCover8;
								sptPreviousAnimal = sptCover8Elelment;
								entPrevious =ent8;

								showAnimal(sptCover8,sptCover8Elelment);             					
							}else if(intTapCount ==1 && sptPreviousCover.getX()!= sptCover8.getX()){

								entCurrent = ent8;

								if(sptPreviousCover.getTag() == sptCover8.getTag()){
									showAnimalPair(sptCover8, sptCover8Elelment, sptPreviousCover, sptPreviousAnimal);
									intTapCount=0;

									if(sndAnimal4.isLoaded())
									{
										sndAnimal4.play();
									}
								}else{
									// wrong
									showAnimalDiff(sptCover8, sptCover8Elelment, sptPreviousCover, sptPreviousAnimal);
									intTapCount=0;

								}		        					
							}
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				sptCover8.setHeight(140);
				registerTouchArea(sptCover8);
				ent8.attachChild(sptCover8);
				sptCover8.setTag(arrRandomElement[3]);
				sptCover8Elelment.setTag(arrRandomElement[3]); 
				sptCover8Elelment.setPosition(sptCover8.getX() + sptCover8.getWidth()/2.0f - sptCover8Elelment.getWidth()/2.0f,  arrCoverPosition[arrRandomPosition[i]].y+5);
				attachChild(ent8);
				ent8.setZIndex(arrRandomPosition[i]);
			}                      
		}
		// Reorders the scene's children by z-index so the entities stack by layout row, as set by
		// setZIndex above.
		sortChildren();
	}

	/**
	 * Picks intTotalPair distinct image indices in intMinElement..intMaxElement (0..32). The
	 * duplicate check scans only the slots already filled, so all 33 values can be picked and the
	 * loop always finishes for 4 pairs.
	 */
	public void getRandomElement()
	{
		// Fixed at four regardless of intMinPair and intMaxPair, which are only logged. This count
		// sizes both arrRandomElement and, doubled, arrRandomPosition.
		intTotalPair = 4;

		Log.d("getRandomElement", "intTotalPair = " + intTotalPair);
		Log.d("getRandomElement", "intMaxPair = " + intMaxPair);
		Log.d("getRandomElement", "intMinPair = " + intMinPair);

		int intNumber = 0;
		boolean bln = false;

		arrRandomElement = new int[intTotalPair];

		int i = 0;
		while(i < intTotalPair){
			intNumber = random.nextInt(intMaxElement - intMinElement + 1) + intMinElement;
			bln = true;

			for(int j=0; j < i; j++){

				if(arrRandomElement[j] == intNumber){

					bln = false;
					break;
				}
			}

			if(bln){
				arrRandomElement[i] = intNumber;
				Log.d("arrRandomElement", ""+ arrRandomElement[i]);
				i = i + 1;
			}		
		}
	}

	/**
	 * Fills arrRandomPosition by drawing 0..7 until it finds a value not yet in the array. The
	 * check scans the whole array, including unfilled slots that still hold 0, so 0 is refused
	 * until i is 7. The result is that slots 0 to 6 take 1 to 7 in random order and slot 7 always
	 * takes 0.
	 */
	public void getRandomPosition(){

		int intNumber = 0;
		boolean bln = false;

		// Two covers per pair: 4 * 2 = 8 positions, one per layout point.
		intTotalPosition = intTotalPair*2;

		Log.d("getRandomPosition", "intTotalPosition = " + intTotalPosition);
		arrRandomPosition= new int[intTotalPosition];

		int i = 0;

		while(i < intTotalPosition)
		{
			intNumber = random.nextInt(intMaxPosition - intMinPosition + 1) + intMinPosition;
			bln = true;

			for(int j=0; j < arrRandomPosition.length; j++)
			{
				if(arrRandomPosition[j] == intNumber ){

					// Unfilled slots hold 0, so position 0 is only accepted for the last slot
					if(i == 7 && arrRandomPosition[j] == 0)
					{	
						continue;            		 
					}		 
					bln = false;
					break;
				}
			}

			// A rejected draw leaves i unchanged and the loop draws again, so it runs until all
			// eight slots are filled.
			if(bln){
				arrRandomPosition[i] = intNumber;
				Log.d("arrRandomPosition", ""+ arrRandomPosition[i]);
				i = i + 1;              	
			} 	
		}
	}

	/**
	 * Raises the picture by three quarters of its height over 0.2 s and clears isAnimating when
	 * the move ends. For example, a 160 px tall picture at y 300 rises to 300 - 160 + 40 = 180.
	 * The cover parameter is not used.
	 */
	public void showAnimal(final Sprite sptCover, final Sprite sptAnimal)
	{
		isAnimating = true;

		// The target y is y - h + h/4; the same offset is used by showAnimalPair and undone by
		// showAnimalDiff.
		MoveYModifier mm = new MoveYModifier(0.2f,  sptAnimal.getY(), sptAnimal.getY() - sptAnimal.getHeight() + sptAnimal.getHeight()/4.0f, new IEntityModifier.IEntityModifierListener() 
		{
			public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1)
			{
				isAnimating = false;
			}

			public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) 
			{
			}
		});

		// Wrapping in a loop of 1 runs the sequence once.
		sptAnimal.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(mm), 1));

	} 

	/**
	 * Handles a matched pair. It counts the match, animates the second picture up, holds it and
	 * shrinks it, shrinks and fades the first picture and both covers after the same 0.7 s wait,
	 * and then starts the two magic bursts. isAnimating stays set until showMagicAnim2's burst
	 * finishes.
	 */
	public void showAnimalPair(final Sprite sptCover, final Sprite sptAnimal,final Sprite sptPreviousCover, final Sprite sptPreviousAnimal)
	{
		// The count is raised first, so the check below and showCorrectAnim's sound choice see
		// this match included.
		intCurrentPairCount++;
		isAnimating = true;

		// mm1 raises the picture, and mm2 keeps it at the raised height for 0.5 s.
		MoveYModifier mm1 = new MoveYModifier(0.2f,  sptAnimal.getY(), sptAnimal.getY() - sptAnimal.getHeight() + sptAnimal.getHeight()/4.0f);
		MoveYModifier mm2 = new MoveYModifier(0.5f, sptAnimal.getY() - sptAnimal.getHeight() + sptAnimal.getHeight()/4.0f, sptAnimal.getY() - sptAnimal.getHeight() + sptAnimal.getHeight()/4.0f);
		MoveYModifier mm3 = new MoveYModifier(0.5f, sptAnimal.getY() - sptAnimal.getHeight() + sptAnimal.getHeight()/4.0f,  sptAnimal.getY());



		// One scale and one alpha modifier instance are handed to several sequences below.
		ScaleModifier s = new ScaleModifier(0.3f, 1.0f, 0.0f); 
		AlphaModifier a1 = new AlphaModifier(0.2f, 1.0f, 0.0f);

		sptAnimal.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(mm1, mm2, s), 1));

		// mm4 and mm5 do not move the sprite; they only delay the shrink and fade by 0.7 s,
		// matching the second picture's rise and hold.
		MoveYModifier mm4 = new MoveYModifier(0.2f, sptPreviousAnimal.getY(), sptPreviousAnimal.getY());
		MoveYModifier mm5 = new MoveYModifier(0.5f, sptPreviousAnimal.getY(), sptPreviousAnimal.getY());

		sptPreviousAnimal.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(mm4,mm5, s ,a1), 1));




		MoveYModifier mm6 = new MoveYModifier(0.2f,  sptCover.getY(), sptCover.getY());
		MoveYModifier mm7 = new MoveYModifier(0.5f, sptCover.getY(), sptCover.getY());

		sptCover.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(mm6,mm7, s,a1), 1));


		MoveYModifier mm8 = new MoveYModifier(0.2f, sptPreviousCover.getY(), sptPreviousCover.getY());
		MoveYModifier mm9 = new MoveYModifier(0.5f, sptPreviousCover.getY(), sptPreviousCover.getY());

		sptPreviousCover.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(mm8,mm9, s ,a1), 1));

		// Marking the game over here stops Ben from replaying the question while the final
		// animations run.
		if(intCurrentPairCount==intTotalPair){
			isGameOver = true;

		}

		// Both bursts start at the same time as the modifiers above. Only the second burst's
		// finish clears isAnimating and starts Ben's feedback.
		showMagicAnim(sptCover, sptAnimal);
		showMagicAnim2(sptPreviousCover, sptPreviousAnimal);	 
	}

	/**
	 * Handles a wrong pair. The second picture rises, holds for 0.5 s and drops back. The first
	 * picture, raised by the earlier showAnimal, waits 0.7 s and then drops by the same three
	 * quarters of its height. Ben's wrong feedback then ends the animation lock.
	 */
	public void showAnimalDiff(final Sprite sptCover, final Sprite sptAnimal, Sprite  sptPreviousCover, final Sprite sptPreviousAnimal)
	{
		isAnimating = true;
		MoveYModifier mm1 = new MoveYModifier(0.2f,  sptAnimal.getY(), sptAnimal.getY() - sptAnimal.getHeight() + sptAnimal.getHeight()/4.0f);
		MoveYModifier mm2 = new MoveYModifier(0.5f, sptAnimal.getY() - sptAnimal.getHeight() + sptAnimal.getHeight()/4.0f, sptAnimal.getY() - sptAnimal.getHeight() + sptAnimal.getHeight()/4.0f);
		MoveYModifier mm3 = new MoveYModifier(0.2f, sptAnimal.getY() - sptAnimal.getHeight() + sptAnimal.getHeight()/4.0f,  sptAnimal.getY());

		ScaleModifier s = new ScaleModifier(0.5f, 1.0f, 0.0f); 
		// mm1 to mm3 take 0.2 + 0.5 + 0.2 s, returning the picture to its start.
		sptAnimal.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(mm1, mm2, mm3), 1));

		MoveYModifier mm4 = new MoveYModifier(0.2f, sptPreviousAnimal.getY(), sptPreviousAnimal.getY());
		MoveYModifier mm5 = new MoveYModifier(0.5f, sptPreviousAnimal.getY(), sptPreviousAnimal.getY());
		// This lowers the first picture by h - h/4, the amount showAnimal raised it. For example,
		// a 160 px picture raised from 300 to 180 comes back to 300.
		MoveYModifier mm6 = new MoveYModifier(0.2f, sptPreviousAnimal.getY(), sptPreviousAnimal.getY() + sptPreviousAnimal.getHeight() - sptPreviousAnimal.getHeight()/4.0f);

		sptPreviousAnimal.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(mm4, mm5,mm6), 1));

		// Only the second picture is passed; showIncorrectAnim does not use it.
		showIncorrectAnim(sptAnimal);
	}

	/**
	 * Plays the magic sound and runs the magic animation centred on the current cover. When it
	 * finishes, it hides the burst and both sprites and sets their alpha to 0.
	 */
	public void showMagicAnim(final Sprite sptCover, final Sprite sptAnimal)
	{
		isAnimating = true;

		final AnimatedSprite spriteAnim = new AnimatedSprite(sptCover.getX() - sptCover.getWidth()/2.0f,sptCover.getY(), playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
		attachChild(spriteAnim);
		playSceneActivity.sndBNBMagic.play();

		// Centres the burst on the cover: x = cover.x + cover.w/2 - burst.w/2, and likewise for y.
		spriteAnim.setPosition(sptCover.getX() - spriteAnim.getWidth()/2.0f +sptCover.getWidth()/2.0f,sptCover.getY() - spriteAnim.getHeight()/2.0f + sptCover.getHeight()/2.0f);

		spriteAnim.animate(playSceneActivity.commonMagicSpped, 0, new AnimatedSprite.IAnimationListener() 
		{			
			public void onAnimationStarted(
					AnimatedSprite pAnimatedSprite, int pInitialLoopCount) 
			{				
			}

			public void onAnimationLoopFinished(
					AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
					int pInitialLoopCount)
			{
				Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
			}

			public void onAnimationFrameChanged(
					AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) 
			{
			}

			// Hides both sprites and zeroes their alpha; the sprites stay attached.
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) 
			{
				spriteAnim.setVisible(false);
				sptCover.setVisible(false);
				sptCover.setAlpha(0f);
				sptAnimal.setVisible(false);
				sptAnimal.setAlpha(0f);
			}
		});

	}

	/**
	 * Runs the same burst, without sound, on the first-tapped cover. Its finish clears isAnimating
	 * and starts Ben's right-answer feedback.
	 */
	public void showMagicAnim2(final Sprite sptCover, final Sprite sptAnimal)
	{
		final AnimatedSprite spriteAnim = new AnimatedSprite(sptCover.getX() - sptCover.getWidth()/2.0f,sptCover.getY(), playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
		attachChild(spriteAnim);

		spriteAnim.setPosition(sptCover.getX() - spriteAnim.getWidth()/2.0f +sptCover.getWidth()/2.0f,sptCover.getY() - spriteAnim.getHeight()/2.0f + sptCover.getHeight()/2.0f);

		spriteAnim.animate(playSceneActivity.commonMagicSpped, 0, new AnimatedSprite.IAnimationListener() 
		{			
			public void onAnimationStarted(
					AnimatedSprite pAnimatedSprite, int pInitialLoopCount) 
			{				
			}

			public void onAnimationLoopFinished(
					AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
					int pInitialLoopCount)
			{
				Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
			}

			public void onAnimationFrameChanged(
					AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) 
			{
			}

			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) 
			{
				sptCover.setVisible(false);
				sptCover.setAlpha(0f);
				sptAnimal.setVisible(false);
				sptAnimal.setAlpha(0f);

				// Unlocks tapping before Ben's feedback starts, so the next pick can begin while
				// the feedback plays.
				isAnimating = false;

				if(intCurrentPairCount==intTotalPair)
				{
					isGameOver = true;		
				}	

				spriteAnim.setVisible(false);
				// Starts Ben's feedback once per match, since only this second burst calls it.
				showCorrectAnim();
			}
		});

	}

	/**
	 * Detaches both sprites from the scene itself, not from their entities.
	 */
	public void hideAnim(final Sprite sptCover, final Sprite sptAnimal)
	{
		detachChild(sptCover);
		detachChild(sptAnimal);
	}

	/**
	 * Replaces Ben's feedback sprite with one of two right-answer animations drawn at random, and
	 * plays the clip for this match count while stopping the previous match's clip. When the
	 * animation finishes after the last pair, it stops Ben's animations and schedules changeScene
	 * once, one second later.
	 */
	public void showCorrectAnim()
	{
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;

		// Clear if animating
		if(spriteAnimBenFeedBack.isAnimationRunning())
		{
			spriteAnimBenFeedBack.stopAnimation();
			spriteAnimBenFeedBack.setVisible(false);   
		}

		if(intSelectedRandomAnim==1)
		{
			spriteAnimBenFeedBack =  new AnimatedSprite(sptBen.getX(),sptBen.getY(), playSceneActivity.regBenCorrect1, _context.getVertexBufferObjectManager());
		}else
		{
			spriteAnimBenFeedBack =  new AnimatedSprite(sptBen.getX(),sptBen.getY(), playSceneActivity.regBenCorrect2, _context.getVertexBufferObjectManager());
		}

		attachChild(spriteAnimBenFeedBack);

		// For sound 
		if(intCurrentPairCount==1)
		{		  
			// The match count picks the clip: 1 plays sndCorrect1, 2 stops 1 and plays 2, 3 stops
			// 2 and plays 3. Any higher count stops 3 and plays 4.
			if(sndCorrect1.isLoaded())
			{ 
				sndCorrect1.play();
			}            
		}else if(intCurrentPairCount==2)
		{	
			try 
			{
				if(sndCorrect1.isLoaded())
				{   			 
					sndCorrect1.stop();
				}
			} catch (Exception ex) 
			{
				ex.printStackTrace();
			}

			if(sndCorrect2.isLoaded()){
				sndCorrect2.play();
			}
		} else if(intCurrentPairCount==3){

			try 
			{
				if(sndCorrect2.isLoaded())
				{   			 
					sndCorrect2.stop();
				}
			}catch (Exception ex) 
			{
				ex.printStackTrace();
			}

			if(sndCorrect3.isLoaded()){
				sndCorrect3.play();
			}
		}else
		{
			try {
				if(sndCorrect3.isLoaded())
				{   			 
					sndCorrect3.stop();
				}
			} catch (Exception ex) 
			{
				ex.printStackTrace();
			}

			if(sndCorrect4.isLoaded()){
				sndCorrect4.play();
			}
		}

		// for animation

		spriteAnimBenFeedBack.animate(150, 0, new AnimatedSprite.IAnimationListener() 
		{     
			public void onAnimationFrameChanged(AnimatedSprite arg0, int arg1, int arg2)
			{			
			}     
			// entCurrent and entPrevious still hold the two entities of the latest tap pair, as
			// stored by the cover handlers.
			public void onAnimationFinished(AnimatedSprite arg1) 
			{
				entCurrent.setZIndex(1);
				entPrevious.setZIndex(1);
				sortSceneChild();

				// isChangeSceneCalled stops a second schedule if this finish runs again after the
				// last pair.
				if(intCurrentPairCount == intTotalPair)
				{
					if(sptBen!=null)
					{
						if(sptBen.isAnimationRunning())
						{
							sptBen.stopAnimation();
						}					
					}

					// Clear only when animating
					if(spriteAnimBenFeedBack!=null)
					{
						if(spriteAnimBenFeedBack.isAnimationRunning())
						{
							spriteAnimBenFeedBack.stopAnimation();
						}					
					}


					if(!isChangeSceneCalled){
						isChangeSceneCalled = true;

						// for swiching
						exec.schedule(new Runnable() 
						{
							public void run() 
							{
								changeScene();
							}
						}, 1, TimeUnit.SECONDS);	
					}					
				}		
				// Ben becomes visible again when the feedback ends, reversing onAnimationStarted.
				spriteAnimBenFeedBack.setVisible(false);

				if(sptBen != null)
				{
					sptBen.setVisible(true); 
				}       		  
			}     

			public void onAnimationLoopFinished(AnimatedSprite arg0, int arg1, int arg2) 
			{     	  
			}

			// Hides Ben and shows the feedback in his place for the length of the animation.
			public void onAnimationStarted(AnimatedSprite arg0, int arg1) 
			{
				sptBen.setVisible(false);
				spriteAnimBenFeedBack.setVisible(true);
			}
		});
	}

	/**
	 * Replaces Ben's feedback with one of two wrong-answer animations drawn at random and plays a
	 * random wrong clip. When the animation finishes it clears isAnimating, so the player cannot
	 * tap again until the feedback is over.
	 */
	public void showIncorrectAnim(final Sprite sptCover)
	{
		// Clear if animating
		if(spriteAnimBenFeedBack.isAnimationRunning())
		{
			spriteAnimBenFeedBack.stopAnimation();
			spriteAnimBenFeedBack.setVisible(false);   
		}

		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;

		if(intSelectedRandomAnim==1)
		{
			spriteAnimBenFeedBack =  new AnimatedSprite(sptBen.getX(),sptBen.getY(), playSceneActivity.regBenIncorrect1, _context.getVertexBufferObjectManager());				       
		}else{
			spriteAnimBenFeedBack =  new AnimatedSprite(sptBen.getX(),sptBen.getY(), playSceneActivity.regBenIncorrect2, _context.getVertexBufferObjectManager());
		}

		attachChild(spriteAnimBenFeedBack);// for animation
		playWorngSnd();

		spriteAnimBenFeedBack.animate(150, 0, new AnimatedSprite.IAnimationListener() 
		{      
			public void onAnimationFrameChanged(AnimatedSprite arg0, int arg1, int arg2) 
			{
			}

			public void onAnimationFinished(AnimatedSprite arg1) 
			{
				// This is the only place a wrong pair releases the tap lock set in showAnimalDiff.
				isAnimating = false;

				entCurrent.setZIndex(1);
				entPrevious.setZIndex(1);

				sortSceneChild();

				sptBen.setVisible(true);
				spriteAnimBenFeedBack.setVisible(false);					
			}   

			public void onAnimationLoopFinished(AnimatedSprite arg0, int arg1, int arg2) 
			{      

			}

			public void onAnimationStarted(AnimatedSprite arg0, int arg1) 
			{
				sptBen.setVisible(false);
				spriteAnimBenFeedBack.setVisible(true);  
			}
		});

	}

	/**
	 * Releases this scene's references and stops its executor before asking the activity to move
	 * on.
	 */
	public void changeScene()
	{
		this.cleanUp();
		playSceneActivity.chageScenne(_context);
	}


	@Override
	public void registerUpdateHandler()
	{
	}
	public void removeTouchArea(final Sprite sptCover1, final Sprite sptCover2)
	{
	}

	public void remove(final AnimatedSprite sptMagic)
	{
	}

	public void sortSceneChild()
	{
	}

	/**
	 * Picks one of the activity's three wrong-answer clips with equal chance, from
	 * intMinWrongSnd..intMaxWrongSnd (1..3).
	 */
	public void playWorngSnd()
	{
		intSelectedWrongSnd = random.nextInt(intMaxWrongSnd - intMinWrongSnd + 1) + intMinWrongSnd;

		if(intSelectedWrongSnd==1)
		{		  
			playSceneActivity.sndWrong1Ben.play();	        
		}else if(intSelectedWrongSnd==2)
		{
			playSceneActivity.sndWrong2Ben.play();
		}else
		{
			playSceneActivity.sndWrong3Ben.play();
		}
	}

	//To free memory
	public void cleanUp()
	{

		// Drops this scene's references to the cover and picture sprites; the sprites themselves
		// are not detached here.
		if(sptCover1!=null)
		{	  
			sptCover1 = null;
		}

		if(sptCover2!=null)
		{	  
			sptCover2 = null;
		}

		if(sptCover3!=null)
		{	  
			sptCover3 = null;
		}

		if(sptCover4!=null)
		{	  
			sptCover4 = null;
		}

		if(sptCover5!=null)
		{	  
			sptCover5 = null;
		}	  	

		if(sptCover6!=null)
		{	  
			sptCover6 = null;
		}	  	

		if(sptCover7!=null)
		{	  
			sptCover8 = null;
		}


		if(sptCover1Elelment!=null)
		{	  
			sptCover1Elelment = null;
		}

		if(sptCover2Elelment!=null)
		{	  
			sptCover2Elelment = null;
		}

		if(sptCover3Elelment!=null)
		{	  
			sptCover3Elelment = null;
		}

		if(sptCover4Elelment!=null)
		{	  
			sptCover4Elelment = null;
		}

		if(sptCover5Elelment!=null)
		{	  
			sptCover5Elelment = null;
		}	  	

		if(sptCover6Elelment!=null)
		{	  
			sptCover6Elelment = null;
		}	  	

		if(sptCover7Elelment!=null)
		{	  
			sptCover7Elelment = null;
		}	  	

		if(sptCover8Elelment!=null)
		{	  
			sptCover8Elelment = null;
		}	  	


		// The executor is shut down on the engine's update thread. Calling cleanUp from a task on
		// this executor, as changeScene's delayed run does, therefore does not shut it down from
		// inside one of its own tasks.
		playSceneActivity.runOnUpdateThread(new Runnable() {

			public void run() {
				exec.shutdown();					
			}
		});

	}

	/**
	 * Sets SCALE, the font size and the atlas sizes by screen class. It must run before
	 * LoadPairGameResources and createPairs, which read these values. If scnType matches none of
	 * the four cases, SCALE keeps its default of 0 and the pictures are drawn at zero size.
	 */
	public void setParameter()
	{
		switch (playSceneActivity.scnType) {
		case small:
		{
			SCALE = 0.5f;
			intSizeFont = 20;
			texHiddenEleWidth = 160;
			texHiddenEleHeight = 160;

			texHiddenEleCoverWidth = 200;
			texHiddenEleCoverHeight = 215;

			texHiddenEleGrassCoverWidth = 200;
			texHiddenEleGrassCoverHeight = 215;

			// On small screens the background atlas is 800 by 480, while the normal layout uses
			// 1280 by 800 and large layouts use 1280 by 1222.
			texEleWidth = 800;
			texEleHeight = 480;
		}
		break;

		case normal:
		{

			SCALE = 0.5f;
			intSizeFont = 25;
			texHiddenEleWidth = 464;
			texHiddenEleHeight = 316;

			texHiddenEleCoverWidth = 200;
			texHiddenEleCoverHeight = 215;

			texHiddenEleGrassCoverWidth = 200;
			texHiddenEleGrassCoverHeight = 215;

			texEleWidth = 1280;
			texEleHeight = 800;
		}
		break;

		case large:
		{
			SCALE = 0.6f;
			intSizeFont = 35;

			texHiddenEleWidth = 464;
			texHiddenEleHeight = 316;

			texHiddenEleCoverWidth = 566;
			texHiddenEleCoverHeight = 308;

			texHiddenEleGrassCoverWidth = 283;
			texHiddenEleGrassCoverHeight = 154;

			texEleWidth = 1280;
			texEleHeight = 1222;
		}
		break;

		case xlarge:
		{
			// Only xlarge shows pictures at full size; large uses 0.6 and the smaller classes use
			// 0.5.
			SCALE = 1.0f;
			intSizeFont = 35;

			texHiddenEleWidth = 464;
			texHiddenEleHeight = 316;

			texHiddenEleCoverWidth = 566;
			texHiddenEleCoverHeight = 308;

			texHiddenEleGrassCoverWidth = 283;
			texHiddenEleGrassCoverHeight = 154;


			texEleWidth = 1280;
			texEleHeight = 1222;
		}
		break;
		}  						
	}
}
