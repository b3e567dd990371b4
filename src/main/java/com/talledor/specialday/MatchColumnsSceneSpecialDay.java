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

public class MatchColumnsSceneSpecialDay extends ManageableSceneSpecialDay implements IManageableSceneSpecialDay {
	
	/**
	 * The three blank drop targets, tagged 11, 22 and 33 in createObjectGameScene and placed at
	 * the BlankPos1..3 coordinates chosen by setParameter; a blank is removed once a card has been
	 * placed on it.
	 */
	Sprite spriteBlank1 ;
	Sprite sptEle1;
	Sprite sptEle4;
	Sprite sptEle7;
	
	Sprite spriteBlank2;
	Sprite sptEle2;
	Sprite sptEle5;
	Sprite sptEle8;
	
	Sprite spriteBlank3;
	Sprite sptEle3;
	Sprite sptEle6;
	Sprite sptEle9;
	
	/**
	 * Counter shared by the reaction methods and findResulsObject: showCorrectAnim reads it to
	 * pick one of sndCorrect1..4 and advances it, showIncorrectAnim overwrites it with a random
	 * 1..3, and findResulsObject uses it to index arrQues.
	 */
	int intQuesCounter;
	
	Rectangle rectTextBG;
	Font font;
	private Text text;
	
	LoopEntityModifier rotationModif;
	
	/**
	 * Distinct element ids drawn by getRandomElement, one per slot of intRandomAnimalTotal; entry
	 * i becomes the tag of the picture card built from row i.
	 */
	int[] arrRandomeELement;
	/**
	 * Asking order, filled by createRandomQues as a permutation of 1..intRandomAnimalTotal;
	 * findResulsObject subtracts 1 from an entry to index arrRandomeELement.
	 */
	private int[] arrQues;
	/**
	 * Overlay that replaces Bella while a reaction plays; showCorrectAnim and showIncorrectAnim
	 * query it and then swap in a fresh sprite each time.
	 */
	AnimatedSprite spriteAnimBellaIncorrect;
	
	String[] arrObjectsAnimalSounds;
	String strGameText;
	
	ScheduledExecutorService exec;
	Random random;
	
	/**
	 * True while the opening prompt or a reaction is running; findResulsObject ignores touches
	 * while it is set, and createScene, showMagicAnim and both reaction methods set it.
	 */
	boolean isAnimating;
	boolean isQuesRepeating;
	boolean isGameOver;
	Sound sndObj1;
	Sound sndObj2;
	Sound sndObj3;
	Sound sndQues;
	Sound sndCorrect1;
	Sound sndCorrect2;
	Sound sndCorrect3;
	Sound sndCorrect4;
	Sound[] sndAnimals;
	Sound[] sndAnimalsSound;
	boolean isChanged;
	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;
	BitmapTextureAtlas[] arrElementTexture;
	ITextureRegion[] arrElementTexureRegion;
	Sprite[] arrSprite;
	ITextureRegion[] txtRegAnimals;
	BitmapTextureAtlas[] arrTextureMatch;
	ITextureRegion[] arrTexureRegionMatch;

	BitmapTextureAtlas[] arrTextureBlank;
	ITextureRegion[] arrTexureRegionBlank;

	private AnimatedSprite sptBella;
	
	private String arrObjectAnimals[]; 
	private String arrObjectMatch[]; 
	/**
	 * isMooving1..3 mark the match card currently being dragged, so a move event on another card
	 * is ignored; isDragged1..3 record that a card actually moved, so a plain tap-and-release that
	 * fails the drop test shakes the card without Bella's wrong reaction.
	 */
	private boolean isMooving1 = false,isMooving2 = false, isMooving3 = false,isDragged1 = false,isDragged2 = false,isDragged3 = false;
	int RANDOM_POS=0;
	/**
	 * Latched once a match card has snapped onto its blank: the card then ignores further drags,
	 * and all three being true is the end-of-game test in showMagicAnim and showCorrectAnim.
	 */
	private boolean isMoved1 = false,isMoved2 = false, isMoved3 = false;
	/**
	 * Replaced in loadResources by the interleaved index table.
	 */
	private int [] positionMatch = new int[30];
	/**
	 * min and max bound the background variant number; POS is scratch for loadObjectsGfx and RAN
	 * picks Bella's praise frames in showCorrectAnim.
	 */
	int  min = 1, max = 2, POS,RAN;
	
	
	/**
	 * Bounds over the 30-entry object tables, indices 0..29.
	 */
	int intMinTotalElement = 0,intMaxTotalElement = 29;
	int intMinWrongSnd = 1,intMaxWrongSnd = 3;
	int intRandomWrongSnd;
	
	/**
	 * Reset to 4 and 4 in loadResources, so intRandomAnimalTotal comes out as 4.
	 */
	int intRandomAnimalTotalMin = 4,intRandomAnimalTotalMax = 5;
	
	int intMinRandomAnim = 1,intMaxRandomAnim = 2,intSelectedRandomAnim;
	
	int intRandomAnimalTotal;
	
	/**
	 * Bella's praise clip is drawn from variants 1..19 for each row in loadObjectsSound.
	 */
	int intSelectedCorrectSnd,intMinCorrectSnd = 1,intMaxCorrectSnd = 19;
	
	int intRandomBG,intSizeFont = 46;
	/**
	 * SCALE sizes picture and match cards, SCALE_BLANK the blanks, and SCALE_MOD1 is the duration
	 * in seconds of the blank's shrink in showMagicAnim.
	 */
	private float SCALE,SCALE_MOD1,SCALE_BLANK;
	/**
	 * Size of every card's texture atlas; setParameter overrides these per screen class before
	 * loadObjectsGfx reads them.
	 */
	int texElementWidth = 213, texElementHeight = 306,texBtnNextWidth,texBtnNextHeight;
	
	/**
	 * Object indices (0..29) of the three objects in play, captured per row in loadObjectsGfx and
	 * read by loadObjectsSound to load each object's sound.
	 */
	int RANDOM_POS1,RANDOM_POS2,RANDOM_POS3;
	/**
	 * intPlacementCount counts passes of createObjectGameScene's loop; Element2/3/4 are the
	 * picture positions and Element22/33/44 the home positions a match card returns to after a
	 * failed drop.
	 */
	int intFixX = 0,intFixY = 0,intPlacementCount = 0,intElement2PosX, intElement2PosY,intElement3PosX,intElement3PosY,intElement4PosX,intElement4PosY,intElement33PosX,intElement33PosY,intElement44PosX,intElement44PosY,intElement22PosX,intElement22PosY;
	int intElementBlankPosX1,intElementBlankPosY1,intElementBlankPosX2,intElementBlankPosY2,intElementBlankPosX3,intElementBlankPosY3;
	
	/**
	 * Set on the first snap of each match card so the sound and magic burst play once:
	 * firstObjectPlaced belongs to the card for blank 3, second to blank 1, third to blank 2.
	 */
	public boolean firstObjectPlaced=false, secondObjectPlaced=false, thirdObjectPlaced=false;
	
	public MatchColumnsSceneSpecialDay(BaseGameActivity _context,
			PlaySceneSpecialDayActivity playSceneActivity) {
		super(_context, playSceneActivity);
	}

	/**
	 * The call order below matters: setParameter fixes the atlas and font sizes used by
	 * loadObjectsGfx, getRandomElement sets intRandomAnimalTotal which sizes the arrays there, and
	 * loadObjectsGfx sets RANDOM_POS1..3 which loadObjectsSound reads.
	 */
	@Override
	public void loadResources() {
		Log.i("Scene", "Match column");
		min =1;  max =2;
		intMinTotalElement = 0; intMaxTotalElement =29;
		// With min and max both 4, getRandomElement's nextInt(1) + 4 yields exactly 4 elements.
		intRandomAnimalTotalMin = 4; intRandomAnimalTotalMax = 4;
		
		intMinWrongSnd = 1; intMaxWrongSnd = 3;
		intMinRandomAnim = 1; intMaxRandomAnim = 2;
		
		intMinCorrectSnd = 1; intMaxCorrectSnd = 19;
		// Both flags start true so a tap on Bella does nothing until askQues1's three-second task
		// clears them.
		isQuesRepeating = true;
		isGameOver = true;

		setParameter();
		
		// The match, picture and sound tables are kept in the same order, so one index picks the
		// same object in each; index 13, for example, is the lamp in all three.
		arrObjectMatch=new String[]{"Apple.png",
				"Bag.png","Bench.png",
				"Blanket.png","Bread.png","Cap.png","Cheese.png","Chocolate.png","Flag.png","Fork.png","Grapes.png","House.png","Jam.png","Lamp.png",
				"Leaf.png","Log.png","Picnic Basket.png","Roof.png","Scarf.png","Shell.png","Shovel.png","Sign.png","Snorkel.png",
				"Spoon.png","Star.png","Suncream.png","Ticket.png","Towel.png","Umbrella.png","Wallet.png"
				};
		
		arrObjectAnimals = new String[]{ "SpDay_apple.png","SpDay_bag.png","SpDay_bench.png",
				"SpDay_blanket.png","SpDay_bread.png","SpDay_cap.png","SpDay_cheese.png","SpDay_chocolate.png","SpDay_flag.png","SpDay_fork.png","SpDay_grapes.png",
				"SpDay_house.png","SpDay_jam.png","SpDay_lamp.png","SpDay_leaf.png","SpDay_log.png","SpDay_picnic_basket.png","SpDay_roof.png","SpDay_scarf.png",
				"SpDay_shell.png","SpDay_shovel.png","SpDay_sign.png","SpDay_snorkel.png","SpDay_spoon.png","SpDay_star.png","SpDay_suncream.png","SpDay_ticket.png","SpDay_towel.png","SpDay_umbrella.png","SpDay_wallet.png"};

		 String absolutePathSFX[] = new String[]{ "apple.ogg","Bag.ogg","bench.ogg",
			"blanket.ogg","bread.ogg","cap.ogg","cheese.ogg","chocolate.ogg","flag.ogg","fork.ogg","grapes.ogg",
			"House.ogg","jam.ogg","lamp.ogg","leaves.ogg","log.ogg","girl_picnic_basket.ogg","roof.ogg","scarf.ogg",
			"shell.ogg","shovel.ogg","sign.ogg","snorkel.ogg","spoon.ogg","star.ogg","suncream.ogg","ticket.ogg","towel.ogg","umbrella.ogg","wallet.ogg"};
			
			 arrObjectsAnimalSounds = new String[]{ "apple.ogg","Bag.ogg","bench.ogg",
				"blanket.ogg","bread.ogg","cap.ogg","cheese.ogg","chocolate.ogg","flag.ogg","fork.ogg","grapes.ogg",
				"House.ogg","jam.ogg","lamp.ogg","leaves.ogg","log.ogg","girl_picnic_basket.ogg","roof.ogg","scarf.ogg",
				"shell.ogg","shovel.ogg","sign.ogg","snorkel.ogg","spoon.ogg","star.ogg","suncream.ogg","ticket.ogg","towel.ogg","umbrella.ogg","wallet.ogg"};
			 // Interleaved view of indices 0..29: position i holds (i % 3) * 10 + i / 3, so three
			 // consecutive positions name objects ten apart in the tables; positions 10, 11 and 12
			 // give 13, 23 and 4.
			 positionMatch = new int [] {0,10,20
					 ,1,11,21
					 ,2,12,22
					 ,3,13,23
					 ,4,14,24
					 ,5,15,25
					 ,6,16,26
					 ,7,17,27
					 ,8,18,28
					 ,9,19,29			 
			 };
		// Shared by getRandomElement, loadObjectsGfx, loadObjectsSound and the reaction methods.
		random=new Random();
		
		getRandomElement();
		loadObjectsGfx();
		loadObjectsSound();
	}

	/**
	 * Depends on loadResources having run: createScene needs the background region,
	 * createObjectGameScene the card regions and scales, and the Text below the loaded font.
	 */
	@Override
	public void applyResources() {
		createScene();
		createObjectGameScene();
		createRandomQues();
		
		// Single-thread scheduler for every delay in this scene (prompt sound, repeat debounce,
		// scene change); its tasks run on its own thread and cleanUp shuts it down.
		exec = Executors.newScheduledThreadPool(1);
		strGameText = "Test";
		// Created with room for 100 characters; askQues1 later swaps the placeholder for the
		// prompt.
		text = new Text(0,0,font,"Text",100,new TextOptions(HorizontalAlign.CENTER),_context.getVertexBufferObjectManager());	
		// Zero-sized backdrop attached as a child of the text with a negative z-index; askQues1
		// sizes and colours it once the real text width is known.
		rectTextBG=new Rectangle(0,0, 0,0, _context.getEngine().getVertexBufferObjectManager());
		text.attachChild(rectTextBG);
		rectTextBG.setZIndex(-200);
		attachChild(text);
		// Centres the text horizontally: x = CAMERA_WIDTH / 2 - width / 2, e.g. 800 / 2 - 200 / 2
		// = 300 for a 200-wide text on an 800-wide camera; y is half the text height.
		text.setPosition((playSceneActivity.CAMERA_WIDTH/2-text.getWidth()/2),(text.getHeight()/2));
		
		 // Bella loops her idle frames with the activity's settings; releasing a touch on her
		 // calls repeatSound, whose flags decide whether the prompt replays.
		 sptBella = new AnimatedSprite(playSceneActivity.intBNBPosX, playSceneActivity.intBNBPosY, playSceneActivity.regBella,  _context.getVertexBufferObjectManager())
		 {
			 @Override
		      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY)
		     {	
		      if(pSceneTouchEvent.isActionUp())
		      {
		    	  repeatSound();
		      }
		      return true;
		     }
		 };
		  attachChild(sptBella);
		  this.registerTouchArea(sptBella);
		 sptBella.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon, true);	
		 // Centred magic sprite attached hidden; the bursts on correct drops are separate sprites
		 // made in showMagicAnim.
		 AnimatedSprite sptMagic = new AnimatedSprite(playSceneActivity.CAMERA_WIDTH/2, playSceneActivity.CAMERA_HEIGHT/2, playSceneActivity.regMagic,  _context.getVertexBufferObjectManager());
		  this.attachChild(sptMagic);
		  sptMagic.setVisible(false);
		  // Created but not attached, so the reaction methods have a non-null sprite to query with
		  // isAnimationRunning before they attach their own replacement.
		  spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(),playSceneActivity.regBellaCorrect1,  _context.getVertexBufferObjectManager());
		  
		  // Info button at the top-left opens the info screen on touch down; its size is forced to
		  // the shared MyApp button size.
		  Sprite infoBtn = new Sprite(0,0, playSceneActivity.infoBtnTexureRegion,_context.getEngine().getVertexBufferObjectManager()){
				@Override
			     public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			       float pTouchAreaLocalY)
			     {
				   if(pSceneTouchEvent.isActionDown()){
					   Log.d("Button ", "Taped info");
					   CommomVariableClasses.openInfoScreen(_context);
				   }
					 
				   return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			     }
			};
			infoBtn.setCullingEnabled(true);
			infoBtn.setWidth(MyApp.COMMON_WIDTH);
			infoBtn.setHeight(MyApp.COMMON_HEIGHT);
			this.attachChild(infoBtn);
			this.registerTouchArea(infoBtn);
			
			Sprite homeBtn = new Sprite(0,0, playSceneActivity.homeBtnTexureRegion,_context.getEngine().getVertexBufferObjectManager()){
				@Override
			     public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			       float pTouchAreaLocalY)
			     {
				   if(pSceneTouchEvent.isActionDown()){
					   playSceneActivity.showHomeScreen();
					   Log.d("Button ", "home");
				   }
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			     }
			};
			homeBtn.setCullingEnabled(true);
			homeBtn.setWidth(MyApp.COMMON_WIDTH);
			homeBtn.setHeight(MyApp.COMMON_HEIGHT);
			this.attachChild(homeBtn);
			// Right-aligns the home button: x = CAMERA_WIDTH - button width.
			homeBtn.setPosition(playSceneActivity.CAMERA_WIDTH-homeBtn.getWidth(),0);
			this.registerTouchArea(homeBtn);
	}
	
	/**
	 * Loads the background and, for three rows, a picture texture, a match texture and a blank
	 * texture, then the prompt font; each row's picture and match card use the same object index.
	 */
	public void loadObjectsGfx(){
		// nextInt((2 - 1) + 1) + 1 gives background variant 1 or 2.
		intRandomBG = random.nextInt((max - min) + 1) + min;
		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
		FileBitmapTextureAtlasSource textureSourceBackGround = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"gfx/"+playSceneActivity.strBasePath+"Spday_match_bg"+intRandomBG+".jpg",_context));
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(sceneBackgroudTexture, textureSourceBackGround, 0, 0);
		sceneBackgroudTexture.load();
		// Sized intRandomAnimalTotal (4) while the loop below fills indices 0..2, so slot 3 of the
		// blank arrays stays null; cleanUp skips null atlases.
		arrSprite = new Sprite[intRandomAnimalTotal];
		arrElementTexture = new BitmapTextureAtlas[intRandomAnimalTotal];
		arrElementTexureRegion = new ITextureRegion[intRandomAnimalTotal];
		
		arrTextureMatch = new BitmapTextureAtlas[3];
		arrTexureRegionMatch = new ITextureRegion[3];
		
		arrTextureBlank = new BitmapTextureAtlas[intRandomAnimalTotal];
		arrTexureRegionBlank = new ITextureRegion[intRandomAnimalTotal];
		
		// nextInt(31) gives 0..30; anything above 27 becomes 10, so the start stays in 0..27 and
		// POS + 2 never passes 29, the last index of positionMatch; a draw of 29 becomes 10.
		RANDOM_POS = new Random().nextInt(intMaxTotalElement+1+1);
		if(RANDOM_POS > (intMaxTotalElement-2)) RANDOM_POS = 10;
		
		for(int intCount=0; intCount < 3; intCount++){
			// Row intCount shows object positionMatch[RANDOM_POS + intCount]; with RANDOM_POS 10
			// the rows get objects 13, 23 and 4.
			POS = RANDOM_POS;
		BitmapTextureAtlas textAtlas=new BitmapTextureAtlas(_context.getTextureManager(), texElementWidth, texElementHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegion textureRegion=BitmapTextureAtlasTextureRegionFactory.createFromSource(textAtlas, FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"gfx/Tablet/"+arrObjectAnimals[positionMatch[POS+intCount]], _context)), 0, 0);
		textAtlas.load();
		arrElementTexture[intCount]=textAtlas;
		arrElementTexureRegion[intCount]=textureRegion;
		// The row's object index is kept so loadObjectsSound can load the matching sound.
		if(intCount==0){
			RANDOM_POS1 = positionMatch[POS+intCount];
		}
		else if(intCount==1){
			RANDOM_POS2 = positionMatch[POS+intCount];
		}
		else{
			RANDOM_POS3 = positionMatch[POS+intCount];
		}
		POS = RANDOM_POS;
		{
		// The match card for the same object index comes from the match folder, so a row's picture
		// and its match card show the same object.
		BitmapTextureAtlas blankTexAtlas=new BitmapTextureAtlas(_context.getTextureManager(), texElementWidth,texElementHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		System.out.println("VALUE IS i ="+intCount);
		System.out.println("VALUE IS POS ="+POS);
		System.out.println("VALUE IS RANDOM_POS = "+RANDOM_POS);
		System.out.println("VALUE IS RANDOM_POS1 = "+RANDOM_POS1);
		System.out.println("VALUE IS RANDOM_POS2 = "+RANDOM_POS2);
		System.out.println("VALUE IS RANDOM_POS3 = "+RANDOM_POS3);
		TextureRegion blankTexRegion=BitmapTextureAtlasTextureRegionFactory.createFromSource(blankTexAtlas, FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"gfx/Tablet/match/"+arrObjectMatch[positionMatch[POS+intCount]], _context)), 0, 0);
		blankTexAtlas.load();
		arrTextureMatch[intCount]=blankTexAtlas;
		arrTexureRegionMatch[intCount]=blankTexRegion;
		}
		
		// Each row gets its own atlas of the shared blank image.
		BitmapTextureAtlas blankTexAtlas1=new BitmapTextureAtlas(_context.getTextureManager(), texElementWidth,texElementHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegion blankTexRegion1=BitmapTextureAtlasTextureRegionFactory.createFromSource(blankTexAtlas1, FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"gfx/Tablet/match/Blank.png", _context)), 0, 0);
		blankTexAtlas1.load();
		arrTextureBlank[intCount]=blankTexAtlas1;
		arrTexureRegionBlank[intCount]=blankTexRegion1;
		
		}
		
		
		// Font atlas is 256 by 256 with antialiasing, at the size chosen by setParameter.
		font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256, _context.getAssets(), "font/vagbndb.ttf", intSizeFont, true, -1);
		font.load();
	}
	
	/**
	 * Loads the prompt, then per pass a Bella praise clip; passes 0..2 also load the row's object
	 * sound using RANDOM_POS1..3, and pass 3 loads only the fourth praise clip.
	 */
	public void loadObjectsSound(){

		// Any exception stops loading at that point and is only printed, leaving the Sound fields
		// after it unassigned.
		try {
			sndQues = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/girl_match_the_object_with_their_name.ogg",_context));	
			
			sndAnimals = new Sound[intRandomAnimalTotal];
			sndAnimalsSound = new Sound[intRandomAnimalTotal];
			for(int intCount=0; intCount < intRandomAnimalTotal; intCount++){
				// The variant is redrawn on each pass, so two rows may get the same praise clip.
				intSelectedCorrectSnd = random.nextInt((intMaxCorrectSnd - intMinCorrectSnd) + 1) + intMinCorrectSnd;
				if(intCount==0){
				sndCorrect1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaRight"+intSelectedCorrectSnd+".ogg",_context));
				sndObj1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/allanimals/"+arrObjectsAnimalSounds[RANDOM_POS1],_context));
				}
				else if(intCount==1){
					sndCorrect2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaRight"+intSelectedCorrectSnd+".ogg",_context));
					sndObj2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/allanimals/"+arrObjectsAnimalSounds[RANDOM_POS2],_context));
					}
				else if(intCount==2){
					sndCorrect3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaRight"+intSelectedCorrectSnd+".ogg",_context));
					sndObj3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/allanimals/"+arrObjectsAnimalSounds[RANDOM_POS3],_context));
					}
				else if(intCount==3){
					// The fourth praise clip is used by showCorrectAnim for any counter value
					// other than 0, 1 or 2.
					sndCorrect4 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaRight"+intSelectedCorrectSnd+".ogg",_context));
					}

			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Sets isAnimating so findResulsObject ignores touches until a prompt task or reaction clears
	 * it, and resets the question counter.
	 */
	public void createScene(){
		isAnimating = true;
		Sprite sceneBackgroud = new Sprite(0,0,sceneBackgroudTexureRegion,_context.getEngine().getVertexBufferObjectManager());
		registerTouchArea(sceneBackgroud);
		attachChild(sceneBackgroud);
		intQuesCounter = 0;
	}
	
	/**
	 * Builds the three blanks, then in three loop passes one picture card and one draggable match
	 * card per row; intPlacementCount, reset to 0 by setParameter, picks which pair a pass builds.
	 * Each match card follows one pattern: touch down plays its object's sound, move drags it
	 * unless another card is moving or it is already placed, and release runs the snap test
	 * against its row's blank.
	 */
	public void createObjectGameScene(){

		// All three blanks use region 0 and SCALE_BLANK; they are attached but not registered as
		// touch areas.
		spriteBlank1 = new Sprite(intElementBlankPosX1, intElementBlankPosY1, arrTexureRegionBlank[0], _context.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(spriteBlank1);
		spriteBlank1.setTag(11);
		spriteBlank1.setScale(SCALE_BLANK);
		
		spriteBlank2 = new Sprite(intElementBlankPosX2, intElementBlankPosY2, arrTexureRegionBlank[0], _context.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		attachChild(spriteBlank2);
		spriteBlank2.setTag(22);
		spriteBlank2.setScale(SCALE_BLANK);

		spriteBlank3 = new Sprite(intElementBlankPosX3, intElementBlankPosY3, arrTexureRegionBlank[0], _context.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
		attachChild(spriteBlank3);
		spriteBlank3.setTag(33);
		spriteBlank3.setScale(SCALE_BLANK);
		
		for(int intCount=0; intCount < 3; intCount++){
			
			
			// Passes 1, 2 and 3 build rows 1, 2 and 3; a count not reset to 0 would skip them.
			intPlacementCount++;
			if(intPlacementCount == 1){
				
				intFixX = intElement2PosX;
				intFixY = intElement2PosY;
				// Row 1 picture: plays sndObj1, the sound of object RANDOM_POS1, on touch down;
				// tag is arrRandomeELement[0].
				sptEle3 = new Sprite(intFixX,intFixY,arrElementTexureRegion[intCount], _context.getEngine().getVertexBufferObjectManager()){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
						
						if(pSceneTouchEvent.isActionDown()){
							if (sndObj1.isLoaded()){
								sndObj1.play();
							}
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}			
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(arrRandomeELement[intCount]);
				sptEle3.setScale(SCALE);
				intFixX = intElement22PosX;
				intFixY = intElement22PosY;
				// Shows row 3's match image (index 2) and targets spriteBlank3, the blank at row
				// 3's height in the normal, small and large layouts; it plays sndObj3 to match.
				sptEle6 = new Sprite(intFixX,intFixY,arrTexureRegionMatch[2],_context.getEngine().getVertexBufferObjectManager()){
					@Override
				     public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY)
				     {
						if(pSceneTouchEvent.isActionDown()){
							if(sndObj3.isLoaded()){
							sndObj3.play();}
						}				
						else if (pSceneTouchEvent.isActionMove()) {
							if(!isMooving2 && !isMooving3){
								// Centres the card under the finger by subtracting half its width
								// and height from the touch point.
								float offSetX = pSceneTouchEvent.getX() - (getWidth() / 2);
								float offSetY = pSceneTouchEvent.getY() - (getHeight() / 2);
								if(!isMoved1){
									sptEle6.setPosition(offSetX, offSetY);
									isMooving1=true;
									isDragged1 = true;
								}
								
								Log.d("X&Y intPlacementCount=1", "X  = " + pSceneTouchEvent.getX() + " Y = " + pSceneTouchEvent.getY());
							}
						}else if (pSceneTouchEvent.isActionUp()) {
							isMooving1 = false;							
							// Snap window: x and y each within 50 below to 60 above the blank's.
							// Blank at (200, 320) and card at (240, 300): 150 ≤ 240 ≤ 260 and 270
							// ≤ 300 ≤ 380, so the card snaps to (200, 323).
							if(((spriteBlank3.getX() + 60) >= sptEle6.getX())
									&& ((spriteBlank3.getY() + 60) >= sptEle6.getY())
									&& ((spriteBlank3.getX() - 50) <= sptEle6.getX())
									&& ((spriteBlank3.getY() - 50) <= sptEle6.getY())) {
								sptEle6.setPosition(spriteBlank3.getX(),spriteBlank3.getY()+3);
								isMoved1 = true;
							}
							// Holds only for a card at the snapped spot, just snapped or already
							// placed; the −3 pairs with the +3 above, and exact equality works
							// because both values come from the same setPosition.
							if(spriteBlank3.getX() == sptEle6.getX() && spriteBlank3.getY() == (sptEle6.getY()-3)){
								isMoved1 = true;
								// The first placement plays the sound and the magic burst once;
								// later releases on the placed card take the else branch, which
								// removes the blank directly.
								if(firstObjectPlaced == false){
									if(sndObj3.isLoaded()){
										sndObj3.play();
									}
									showMagicAnim(spriteBlank3);
									firstObjectPlaced = true; 
								}
								else{
								remove(spriteBlank3);
								}
							}
							else{
								// Failed drop: the card goes home, Bella reacts only if it was
								// dragged, and the card shakes.
								sptEle6.setPosition(intElement22PosX, intElement22PosY);
								if(isDragged1){
									showIncorrectAnim();
									isDragged1 = false;							
								}								
								// Shake: four 0.05 s rotations 0 → −3 → 0 → 3 → 0 degrees, looped
								// 4 times, about 0.8 s in total.
								RotationModifier rotate1 = new RotationModifier(0.05f, 0, -3);
								RotationModifier rotate2 = new RotationModifier(0.05f, -3, 0);
								RotationModifier rotate3 = new RotationModifier(0.05f, 0, 3);
								RotationModifier rotate4 = new RotationModifier(0.05f, 3, 0);
								LoopEntityModifier rotationModif = new LoopEntityModifier(
										new SequenceEntityModifier(rotate1, rotate2, rotate3,rotate4), 4);
								sptEle6.registerEntityModifier(rotationModif);
								
							}
						}
										
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
						
					}
				};
				registerTouchArea(sptEle6);
				attachChild(sptEle6);
				sptEle6.setTag(6);
				sptEle6.setScale(SCALE);

			}else if(intPlacementCount == 2){
				intFixX = intElement3PosX;
				intFixY = intElement3PosY;
				// Row 2 picture: plays sndObj2 on touch down; tag is arrRandomeELement[1].
				sptEle4 = new Sprite(intFixX,intFixY,arrElementTexureRegion[intCount], _context.getEngine().getVertexBufferObjectManager()){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
						
						if(pSceneTouchEvent.isActionDown()){
							if(sndObj2.isLoaded()){
							sndObj2.play();
							}
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}			
				};
				registerTouchArea(sptEle4);
				sptEle4.setScale(SCALE);
				attachChild(sptEle4);
				sptEle4.setTag(arrRandomeELement[intCount]);
				sptEle4.setScale(SCALE);
				intFixX = intElement33PosX;
				intFixY = intElement33PosY;
 				// Shows row 1's match image (index 0) and targets spriteBlank1; its placement sets
 				// isMoved2 and secondObjectPlaced.
 				sptEle7 = new Sprite(intFixX,intFixY,arrTexureRegionMatch[0],_context.getEngine().getVertexBufferObjectManager()){
					@Override
				     public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY)
				     {
						if(pSceneTouchEvent.isActionDown()){
							Log.d("Touch", "Touch intPlacementCount == 2");	
							if(sndObj1.isLoaded()) sndObj1.play();
						}				
						else if(pSceneTouchEvent.isActionMove()){
							// Same lockout as the other match cards: no drag while either other
							// card is moving.
							if(!isMooving1 && !isMooving3)
							{
								float offSetX = pSceneTouchEvent.getX() - (getWidth() / 2);
								float offSetY = pSceneTouchEvent.getY() - (getHeight() / 2);
								if(!isMoved2){
									sptEle7.setPosition(offSetX, offSetY);
									isMooving2=true;
									isDragged2=true;
								}
								Log.d("X&Y intPlacementCount=2", "X  = " + pSceneTouchEvent.getX() + " Y = " + pSceneTouchEvent.getY());
							}

						}
						else if (pSceneTouchEvent.isActionUp()) {
							isMooving2=false;
							// Same snap window as the other match cards, measured against
							// spriteBlank1.
							if(((spriteBlank1.getX() + 60) >= sptEle7.getX())
									&& ((spriteBlank1.getY() + 60) >= sptEle7.getY())
									&& ((spriteBlank1.getX() - 50) <= sptEle7.getX())
									&& ((spriteBlank1.getY() - 50) <= sptEle7.getY())) {
								sptEle7.setPosition(spriteBlank1.getX(),spriteBlank1.getY()+3);
								isMoved2 = true;
							}
							
							if(spriteBlank1.getX() == sptEle7.getX() && spriteBlank1.getY() == (sptEle7.getY()-3)){
								isMoved2 = true;
								if(secondObjectPlaced == false){
									if(sndObj1.isLoaded()){
										sndObj1.play();
									}
									showMagicAnim(spriteBlank1);
									secondObjectPlaced = true; 
								}
								else
									remove(spriteBlank1);
							}
							else{
								
								sptEle7.setPosition(intElement33PosX, intElement33PosY);
								if(isDragged2){
									showIncorrectAnim();
									isDragged2 = false;	
								}
								
									RotationModifier rotate1 = new RotationModifier(0.05f, 0, -3);
									RotationModifier rotate2 = new RotationModifier(0.05f, -3, 0);
									RotationModifier rotate3 = new RotationModifier(0.05f, 0, 3);
									RotationModifier rotate4 = new RotationModifier(0.05f, 3, 0);
									LoopEntityModifier rotationModif = new LoopEntityModifier(
											new SequenceEntityModifier(rotate1, rotate2, rotate3,rotate4), 4);
									sptEle7.registerEntityModifier(rotationModif);	
							}
						}
						
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
				         
				     }
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(7);
				sptEle7.setScale(SCALE);	
			}
			
			else if(intPlacementCount == 3){
				intFixX = intElement4PosX;
				intFixY = intElement4PosY;
				// Row 3 picture: plays sndObj3 on touch down; tag is arrRandomeELement[2].
				sptEle5 = new Sprite(intFixX,intFixY,arrElementTexureRegion[intCount], _context.getEngine().getVertexBufferObjectManager()){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
						if(pSceneTouchEvent.isActionDown()){
							if(sndObj3.isLoaded()){
								sndObj3.play();
							}				
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}			
				};
				registerTouchArea(sptEle5);
				sptEle5.setScale(SCALE);
				attachChild(sptEle5);
				sptEle5.setTag(arrRandomeELement[intCount]);
				sptEle5.setScale(SCALE);
				
				intFixX = intElement44PosX;
				intFixY = intElement44PosY;
				System.out.println("values are "+arrObjectMatch[intCount]);
				// Shows row 2's match image (index 1) and targets spriteBlank2; its placement sets
				// isMoved3 and thirdObjectPlaced.
				sptEle8 = new Sprite(intFixX,intFixY,arrTexureRegionMatch[1],	_context.getEngine().getVertexBufferObjectManager())
				{
					@Override
				     public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY)
				     {
						
						if(pSceneTouchEvent.isActionDown()){
							Log.d("Touch", "Touch intPlacementCount == 3 in isActionDown()");	
							if(sndObj2.isLoaded())  sndObj2.play();
						}				
						else if(pSceneTouchEvent.isActionMove()){
							Log.d("Touch", "Touch intPlacementCount == 3 in isActionMove()");	
							if(!isMooving1 && !isMooving2)
							{
								float offSetX = pSceneTouchEvent.getX() - (getWidth() / 2);
								float offSetY = pSceneTouchEvent.getY() - (getHeight() / 2);
								if(!isMoved3){
									sptEle8.setPosition(offSetX, offSetY);
									isMooving3=true;
									isDragged3 = true;
								}
								Log.d("X and 3", "X  = " + pSceneTouchEvent.getX() + " Y = " + pSceneTouchEvent.getY());
							}

						}
						else if (pSceneTouchEvent.isActionUp()) {
							Log.d("Touch", "Touch intPlacementCount == 3 in isActionUp()");	
							isMooving3 = false;			
							// Same snap window, measured against spriteBlank2.
							if(((spriteBlank2.getX() + 60) >= sptEle8.getX())
									&& ((spriteBlank2.getY() + 60) >= sptEle8.getY())
									&& ((spriteBlank2.getX() - 50) <= sptEle8.getX())
									&& ((spriteBlank2.getY() - 50) <= sptEle8.getY())) {
								sptEle8.setPosition(spriteBlank2.getX(),spriteBlank2.getY()+3);
								isMoved3 = true;
							}
							
							if(spriteBlank2.getX() == sptEle8.getX() && spriteBlank2.getY() == (sptEle8.getY()-3)){
								isMoved3 = true;
								if(thirdObjectPlaced == false){
									if(sndObj2.isLoaded()){
										sndObj2.play();
									}
									showMagicAnim(spriteBlank2);
									thirdObjectPlaced = true; 
								}
								else{
								remove(spriteBlank2);
								}
				
							}
							else{
								
								sptEle8.setPosition(intElement44PosX, intElement44PosY);
								if(isDragged3){
									showIncorrectAnim();
									isDragged3 = false;	
								}							
									RotationModifier rotate1 = new RotationModifier(0.05f, 0, -3);
									RotationModifier rotate2 = new RotationModifier(0.05f, -3, 0);
									RotationModifier rotate3 = new RotationModifier(0.05f, 0, 3);
									RotationModifier rotate4 = new RotationModifier(0.05f, 3, 0);
									LoopEntityModifier rotationModif = new LoopEntityModifier(
											new SequenceEntityModifier(rotate1, rotate2, rotate3,rotate4), 4);
									sptEle8.registerEntityModifier(rotationModif);	
								
							}
						
						}
						else if(pSceneTouchEvent.isActionCancel()){
							// A cancelled gesture is only logged.
							Log.d("Touch", "Touch intPlacementCount == 3 in isActionCancel()");	
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
				         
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
	 * Draws intRandomAnimalTotal distinct values from 0..29 by rejection: a value already in the
	 * array is redrawn. The array starts zero-filled and the slot at count is still 0 while the
	 * loop runs, so 0 is always rejected and stored values lie in 1..29.
	 */
	public void getRandomElement(){
		intRandomAnimalTotal = random.nextInt((intRandomAnimalTotalMax - intRandomAnimalTotalMin) + 1) + intRandomAnimalTotalMin ;
		arrRandomeELement = new int[intRandomAnimalTotal];
		int count = 0;
		// With 4 values out of 29 accepted ones, retries are rare and the loop ends quickly.
		while(count < intRandomAnimalTotal){
			int intValue = random.nextInt((intMaxTotalElement - intMinTotalElement) + 1) + intMinTotalElement;
			isChanged = true;
			for(int intCount=0; intCount < arrRandomeELement.length; intCount++){
				if(arrRandomeELement[intCount] == intValue){					
					isChanged = false;
					break;
				}
			}
			if(isChanged){				
				arrRandomeELement[count] = intValue;
				count++;
			}
		}
		for(int intCount=0; intCount < intRandomAnimalTotal; intCount++){			
			Log.d("arrRandomeELement", ""+arrRandomeELement[intCount]);
		}
	}
	/**
	 * Builds the asking order by rejection over nextInt(N + 1), i.e. 0..N; 0 always matches an
	 * unfilled slot, so arrQues ends as a permutation of 1..N, e.g. [3, 1, 4, 2] for N = 4.
	 */
	public void createRandomQues(){
		arrQues = new int[intRandomAnimalTotal];
		int count = 0;
		while(count < intRandomAnimalTotal){
			int intValue = random.nextInt((intRandomAnimalTotal + 0) + 1) + 0;
			isChanged = true;
			for(int intCount=0; intCount < arrQues.length; intCount++){
				if(arrQues[intCount] == intValue){
					isChanged = false;
					break;
				}
			}
			if(isChanged){				
				arrQues[count] = intValue;
				Log.d("arrQues", ""+arrQues[count]);
				count++;
			}
		}
	}


	/**
	 * Shows the prompt, frames it with the backdrop and schedules its pulse and sound two seconds
	 * later, then opens Bella's repeat one second after that.
	 */
	public void askQues1(){
		strGameText ="MATCH THE OBJECTS WITH THEIR NAME";
		text.setText(strGameText);
		text.setPosition((playSceneActivity.CAMERA_WIDTH/2-text.getWidth()/2),(text.getHeight()/2));
		rectTextBG.setColor(0.003921569f,0.450980392f,0.827450980f);
		// The backdrop is 20 wider and 5 taller than the text and offset by (−10, −5), leaving 10
		// px on each side and 5 px above.
		rectTextBG.setSize(text.getWidth()+20,text.getHeight()+5);
		rectTextBG.setPosition(-10,-5);
		// Pulse 1.0 → 1.3 → 1.0 at 0.6 s per half, played once; stored in the field that cleanUp
		// nulls.
		ScaleModifier scaleModif_1 = new ScaleModifier(0.6f, 1.0f, 1.3f);
		ScaleModifier scaleModif_2 = new ScaleModifier(0.6f, 1.3f, 1.0f);
		rotationModif = new LoopEntityModifier(new SequenceEntityModifier(scaleModif_1, scaleModif_2),1);
		
		// After 2 s on the scheduler thread: start the pulse, wait for the prompt to load, play
		// it, then clear isAnimating.
		exec.schedule(new Runnable() {	
				@Override
				public void run() {
					
					// The wait below spins on the scheduler's only thread, so the 3-second task
					// cannot run until this one returns.
					text.registerEntityModifier(rotationModif);
					while(!sndQues.isLoaded());
					sndQues.play();
					isAnimating = false;					
				}
			}, 2, TimeUnit.SECONDS);
		
		// After 3 s, clears isQuesRepeating and isGameOver so Bella's tap can replay the prompt.
		exec.schedule(new Runnable() {	
			@Override
			public void run() {
				isQuesRepeating = false;
				isGameOver = false;
			}
		}, 3, TimeUnit.SECONDS);
		
	}
	
	/**
	 * Plays the prompt only when both flags are false, then holds isQuesRepeating for 3 s so
	 * further taps inside that window do nothing.
	 */
	public void repeatSound(){
		if((!isQuesRepeating) && (!isGameOver)){
			isQuesRepeating = true;
			if (sndQues.isLoaded()) {
				sndQues.play();
			}else{
				// If the prompt isn't loaded yet, one retry is made after 2 s.
				exec.schedule(new Runnable() {	
					@Override
					public void run() {
						if(sndQues.isLoaded()){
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
	
	/**
	 * Checks a touched picture against the current question: the target is
	 * arrRandomeELement[arrQues[intQuesCounter] − 1], so with arrQues[0] = 3 the tag is compared
	 * with arrRandomeELement[2]. Both branches set isAnimating, so later touches are ignored until
	 * a reaction clears it.
	 */
	public void findResulsObject(Sprite spt , float f, float pX){
		Log.d("Sprite", ""+spt.getTag());
		Log.d("Current ", ""+arrRandomeELement[arrQues[intQuesCounter]-1]);
		if(!isAnimating){
			
			// Correct: plays the magic sound and the asked element's sound.
			if(spt.getTag() == arrRandomeELement[arrQues[intQuesCounter]-1]){
				isAnimating = true;
				
				playSceneActivity.sndBNBMagic.play();
				
				if (sndAnimalsSound[arrQues[intQuesCounter]-1].isLoaded()) {
					sndAnimalsSound[arrQues[intQuesCounter]-1].play();				
				}
				
			}
			else{
				// Wrong: plays the sound of whichever element carries the touched tag, shakes the
				// sprite and runs Bella's wrong reaction.
				isAnimating = true;
				for(int intCount=0; intCount < intRandomAnimalTotal; intCount++){
					if(arrRandomeELement[intCount] == spt.getTag()){
						if (sndAnimals[intCount].isLoaded()) {
							sndAnimals[intCount].play();	
						}
					}
				}
				
				
						RotationModifier rotate1 = new RotationModifier(0.05f, 0, -3);
						RotationModifier rotate2 = new RotationModifier(0.05f, -3, 0);
						RotationModifier rotate3 = new RotationModifier(0.05f, 0, 3);
						RotationModifier rotate4 = new RotationModifier(0.05f, 3, 0);
						LoopEntityModifier rotationModif = new LoopEntityModifier(
								new SequenceEntityModifier(rotate1, rotate2, rotate3,rotate4), 4);
						spt.registerEntityModifier(rotationModif);				
					
					showIncorrectAnim();
					
			}
		}
		
	}
	
	/**
	 * Hides the sprite, drops its handlers and modifiers, detaches it and unregisters its touch
	 * area, so it no longer draws, animates or takes touches.
	 */
	public void remove(Sprite spt){
		spt.setVisible(false);
		spt.clearUpdateHandlers();
		spt.clearEntityModifiers();
		detachChild(spt);
		spt.detachSelf();
		unregisterTouchArea(spt);
	}
	
	/**
	 * Plays the magic sound, locks input and, when all three cards are placed, marks the game
	 * over. A burst is centred on the blank while the blank shrinks and fades; Bella's praise
	 * starts at once and the blank is removed when the burst ends.
	 */
	public void showMagicAnim(final Sprite spt){
		
		playSceneActivity.sndBNBMagic.play();
		isAnimating = true;
		// The game is marked over when the third card is placed, which blocks repeatSound from
		// then on.
		if(isMoved1 && isMoved2 && isMoved3){
			isGameOver = true;
		}
		final AnimatedSprite spriteAnim = new AnimatedSprite(spt.getX(), spt.getY(),
				playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
		
		this.attachChild(spriteAnim);
		
		// Centres the burst on the blank: x = blankX − burstW / 2 + blankW / 2, e.g. 200 − 50 +
		// 106.5 = 256.5 for a 100-wide burst over a 213-wide blank.
		spriteAnim.setPosition(spt.getX()-(spriteAnim.getWidth()/2)+(spt.getWidth()/2), spt.getY()-(spriteAnim.getHeight()/2)+(spt.getHeight()/2));		
		
		// Shrinks from SCALE to 0 over SCALE_MOD1 seconds while alpha falls from 1.0 to 0.2 over 1
		// s.
		spt.registerEntityModifier(new ScaleModifier(SCALE_MOD1, SCALE, 0.0f));
		spt.registerEntityModifier(new AlphaModifier(1.0f/*duration*/, 1.0f, 0.2f));
		
		showCorrectAnim();
		// A loop count of 0 plays the burst once; onAnimationFinished hides it and removes the
		// blank.
		spriteAnim.animate(playSceneActivity.commonMagicSpped,0,new AnimatedSprite.IAnimationListener() {
			
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {}
			
			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pLoopIndex, int pRemainingLoopCount) {
				Log.d("onAnimationLoopFinished", "onAnimationLoopFinished"); 
			}
			
			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
				
			}
			
			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				spriteAnim.setVisible(false);
				remove(spt);
			}
		});

	}
	
	/**
	 * Called from a scheduler task; cleanUp runs first so sounds and blank textures are released
	 * before the activity switches scenes.
	 */
	public void changeScene()
	{
		cleanUp();
		playSceneActivity.chageScenne();
	}

	
	/**
	 * Only logs; no per-frame work is registered here.
	 */
	@Override
	public void registerUpdateHandler() {
		Log.d("Called", "calledddddddd");
	}
	
	
	/**
	 * Unloads the blank textures, drops sprite references, stops, unregisters and releases each
	 * loaded sound, and shuts down the scheduler.
	 */
	public void cleanUp(){
		System.out.println("cleanup");
		// Slot 3 of arrTextureBlank is never filled by loadObjectsGfx, hence the null check.
		for(BitmapTextureAtlas atlas : arrTextureBlank) if(atlas != null) atlas.unload();
		
		if(sptBella != null)sptBella = null;
		if(rotationModif != null)rotationModif = null;
		
		if(sptEle1 != null)sptEle1 = null;
		if(sptEle2 != null)sptEle2 = null;
		if(sptEle3 != null)sptEle3 = null;
		if(sptEle4 != null)sptEle4 = null;
		if(sptEle5 != null)sptEle5 = null;
		if(sptEle6 != null)sptEle6 = null;
		if(sptEle7 != null)sptEle7 = null;
		if(sptEle8 != null)sptEle8 = null;
		if(sptEle8 != null)sptEle8 = null;
		if(sptEle9 != null)sptEle9 = null;
		if(spriteBlank1 != null)spriteBlank1 = null;
		if(spriteBlank2 != null)spriteBlank2 = null;
		if(spriteBlank3 != null)spriteBlank3 = null;
		
		System.out.println("cleanup 2");
		// Each sound is handled only if loaded, in the order stop, remove from the activity's
		// sound manager, release.
		if(sndQues.isLoaded()){
			sndQues.stop();
			playSceneActivity.getSoundManager().remove(sndQues);
			sndQues.release();}
		
		if(sndObj1.isLoaded()){
			sndObj1.stop();
			playSceneActivity.getSoundManager().remove(sndObj1);
			sndObj1.release();}
		if(sndObj2.isLoaded()){
			sndObj2.stop();
			playSceneActivity.getSoundManager().remove(sndObj2);
			sndObj2.release();}
		if(sndObj3.isLoaded()){
			sndObj3.stop();
			playSceneActivity.getSoundManager().remove(sndObj3);
			sndObj3.release();}
		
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
		System.out.println("clenup 3");
		// shutdown lets a running task, such as the changeScene task that called here, finish;
		// schedule calls made afterwards are rejected.
		exec.shutdown();
	}
	
	/**
	 * Sets scales, font size, atlas size and all positions for the activity's screen class, and
	 * resets intPlacementCount to 0, which createObjectGameScene needs to build rows 1 to 3 in
	 * order.
	 */
	public void setParameter(){
		
		// In normal, small and large, picture row n, blank n and the matching card's target share
		// one y, e.g. 80, 200 and 320 for normal.
		switch(playSceneActivity.scnType){
		case normal:
			SCALE=0.7f;
			SCALE_MOD1=0.4f;
			SCALE_BLANK = 0.6f;
			
			intSizeFont = 27;
			texElementWidth = 600; texElementHeight = 900;texBtnNextWidth = 300; texBtnNextHeight = 300;
			intFixX = 0; intFixY = 0;intPlacementCount=0;
			intElement2PosX=50; intElement2PosY=80;
			intElement3PosX=50; intElement3PosY=200;
			intElement4PosX=50; intElement4PosY=320;
			intElement22PosX=450; intElement22PosY=80;
			intElement33PosX=450; intElement33PosY=160;
			intElement44PosX=450; intElement44PosY=250;
			
			intElementBlankPosX1 = 200; intElementBlankPosY1 = 80;
			intElementBlankPosX2 = 200; intElementBlankPosY2 = 200;
			intElementBlankPosX3 = 200; intElementBlankPosY3 = 320;
			break;
		// Same positions as normal with smaller scales and a 213 by 306 atlas.
		case small:
			SCALE=0.5f;
			SCALE_MOD1=0.3f;
			SCALE_BLANK = 0.3f;
			intSizeFont = 24;
			texElementWidth = 213; texElementHeight =306;
			intFixX = 0; intFixY = 0;intPlacementCount=0;
			intElement2PosX=50; intElement2PosY=80;
			intElement3PosX=50; intElement3PosY=200;
			intElement4PosX=50; intElement4PosY=320;
			intElement22PosX=450; intElement22PosY=80;
			intElement33PosX=450; intElement33PosY=160;
			intElement44PosX=450; intElement44PosY=250;
			
			intElementBlankPosX1 = 200; intElementBlankPosY1 = 80;
			intElementBlankPosX2 = 200; intElementBlankPosY2 = 200;
			intElementBlankPosX3 = 200; intElementBlankPosY3 = 320;
			break;
		// Same layout pattern as normal at larger coordinates: rows at y 160, 360 and 560.
		case large:
			SCALE=1.0f;
			SCALE_MOD1=0.5f;
			SCALE_BLANK = 0.8f;
			intSizeFont = 35;
			texElementWidth = 600; texElementHeight = 900;
			intFixX = 0; intFixY = 0;intPlacementCount=0;
			intElement2PosX=100; intElement2PosY=160;
			intElement3PosX=100; intElement3PosY=360;
			intElement4PosX=100; intElement4PosY=560;
			
			intElement22PosX=800; intElement22PosY=120;
			intElement33PosX=800; intElement33PosY=250;
			intElement44PosX=800; intElement44PosY=380;
			
			intElementBlankPosX1 = 400; intElementBlankPosY1 = 160;
			intElementBlankPosX2 = 400; intElementBlankPosY2 = 360;
			intElementBlankPosX3 = 400; intElementBlankPosY3 = 560;
			break;
		// The name cards and blanks take the large positions.
		case xlarge:
			// The pictures here sit at (520, 280), (810, 330) and (505, 510), off the blank rows
			// at y 160, 360 and 560.
			SCALE=1.1f;
			SCALE_MOD1=0.7f;
			SCALE_BLANK = 0.7f;
			intSizeFont = 35;
			texElementWidth = 512; texElementHeight =816;
			intFixX = 0; intFixY = 0;intPlacementCount=0;
			intElement2PosX=520; intElement2PosY=280;
			intElement3PosX=810; intElement3PosY=330;
			intElement4PosX=505; intElement4PosY=510;
			intElement22PosX=800; intElement22PosY=120;
			intElement33PosX=800; intElement33PosY=250;
			intElement44PosX=800; intElement44PosY=380;
			
			intElementBlankPosX1 = 400; intElementBlankPosY1 = 160;
			intElementBlankPosX2 = 400; intElementBlankPosY2 = 360;
			intElementBlankPosX3 = 400; intElementBlankPosY3 = 560;
			break;
	
		}
	}
	
	/**
	 * Loads six 400 by 280 atlases from the first six picture files under the activity's base
	 * path; arrElementTexture is replaced by a new six-slot array, so the atlases it held before
	 * are no longer referenced from it.
	 */
	public void createResources(){
		txtRegAnimals=new ITextureRegion[6];
		arrElementTexture = new BitmapTextureAtlas[6];
		for(int intCount=0;intCount<6;intCount++){			 
				 BitmapTextureAtlas textAtlas=new BitmapTextureAtlas(_context.getTextureManager(), 400, 280, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				TextureRegion textureRegion=BitmapTextureAtlasTextureRegionFactory.createFromSource(textAtlas, FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"gfx/"+playSceneActivity.strBasePath+arrObjectAnimals[intCount], _context)), 0, 0);
				textAtlas.load();
				arrElementTexture[intCount]=textAtlas;
				
				txtRegAnimals[intCount]=textureRegion;
  }
	
	}
	
	/**
	 * Plays Bella's praise: a still-running overlay is stopped and the counter advanced, a new
	 * overlay is attached at Bella's spot, and its finish either ends the round or unlocks input.
	 */
	public void showCorrectAnim()
	{
			intSelectedRandomAnim = random.nextInt((intMaxRandomAnim - intMinRandomAnim) + 1) + intMinRandomAnim;
			
			// A praise arriving during another reaction cuts that one short and counts as a step.
			if(spriteAnimBellaIncorrect.isAnimationRunning())
			{
				spriteAnimBellaIncorrect.stopAnimation();
				spriteAnimBellaIncorrect.setVisible(false);
				intQuesCounter++;
			}
					
			// RAN is 1 or 2 and picks between the two praise frame sets.
			RAN = new Random().nextInt(2)+1;
			
			if(RAN ==1)
			{
				spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(),playSceneActivity.regBellaCorrect1,  _context.getVertexBufferObjectManager());
			}
			else
			{
				spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(),playSceneActivity.regBellaCorrect2,  _context.getVertexBufferObjectManager());
			}
		
			// Counter 0, 1 and 2 pick sndCorrect1, 2 and 3; any other value, including one set by
			// showIncorrectAnim, picks sndCorrect4.
			if(intQuesCounter==0){
				if (sndCorrect1.isLoaded()) {
					sndCorrect1.play();
				}
			}
			else if(intQuesCounter == 1){
				if (sndCorrect2.isLoaded()) {
					sndCorrect2.play();
				}
				
			}
			else if (intQuesCounter == 2){
				if (sndCorrect3.isLoaded()) {
					sndCorrect3.play();
				}
			}
			else{
				if (sndCorrect4.isLoaded()) {
					sndCorrect4.play();
				}
			}
		
			this.attachChild(spriteAnimBellaIncorrect);	
			
				// 150 ms per frame, played once; Bella is hidden while the overlay runs and shown
				// again when it ends.
				spriteAnimBellaIncorrect.animate(150,0,new AnimatedSprite.IAnimationListener() {
					
					@Override
					public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
						sptBella.setVisible(false);	
						spriteAnimBellaIncorrect.setVisible(true);
					}
					
					@Override
					public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pLoopIndex, int pRemainingLoopCount) {}
					
					@Override
					public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {}
					
					@Override
					public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
						System.out.println("values are "+isMoved1+"  "+isMoved2+" "+isMoved3);
						// All three cards placed: stop both animations and leave the scene after a
						// short delay; otherwise advance the counter and unlock input.
						if(isMoved1 && isMoved2 && isMoved3){
							if (sptBella != null && sptBella.isAnimationRunning()) {
								sptBella.stopAnimation();							
							}
							if(spriteAnimBellaIncorrect!=null&&spriteAnimBellaIncorrect.isAnimationRunning()){
								spriteAnimBellaIncorrect.stopAnimation();
							}
							// The 300 ms delay runs on the scheduler thread, so changeScene and
							// cleanUp run there rather than in the animation callback.
							exec.schedule(new Runnable() {								
								@Override
								public void run() {
									changeScene();									
								}
							}, 300, TimeUnit.MILLISECONDS);
						}else{
							intQuesCounter++;
							isAnimating = false;
						}
						spriteAnimBellaIncorrect.setVisible(false);
						if (sptBella != null) 
							sptBella.setVisible(true);
						
					}
				});
		
	}

	
	
	/**
	 * Plays one of three wrong clips, locks input, replaces the overlay with a wrong-reaction
	 * sprite and unlocks input when it ends.
	 */
	public void showIncorrectAnim()
	{
			// nextInt(3) + 1 gives 1..3, selecting sndWrong1Bella, 2 or 3.
			intRandomWrongSnd = random.nextInt((intMaxWrongSnd - intMinWrongSnd) + 1) + intMinWrongSnd;
			Log.i("sound", "value "+intRandomWrongSnd);
			if (intRandomWrongSnd == 1) {
				playSceneActivity.sndWrong1Bella.play();
			}else if(intRandomWrongSnd == 2){
				playSceneActivity.sndWrong2Bella.play();
			}else{
				playSceneActivity.sndWrong3Bella.play();
			}
			
			isAnimating = true;						
			intSelectedRandomAnim = random.nextInt((intMaxRandomAnim - intMinRandomAnim) + 1) + intMinRandomAnim;
			
			// A running overlay is stopped and hidden before the new one replaces it.
			if(spriteAnimBellaIncorrect.isAnimationRunning())
			{
				spriteAnimBellaIncorrect.stopAnimation();
				spriteAnimBellaIncorrect.setVisible(false);
			}
					
			// Draws 1..3 into the shared counter: 1 picks the first wrong frame set, 2 and 3 the
			// second; the next showCorrectAnim chooses its clip from this value.
			intQuesCounter = new Random().nextInt(3)+1;
			
			if(intQuesCounter ==1)
			{
				spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(),playSceneActivity.regBellaIncorrect1,  _context.getVertexBufferObjectManager());
			}
			else
			{
				spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(),playSceneActivity.regBellaIncorrect2,  _context.getVertexBufferObjectManager());
			}
		
			
		
			this.attachChild(spriteAnimBellaIncorrect);	
			
				// 150 ms per frame, played once; the finish clears isAnimating, shows Bella and
				// hides the overlay.
				spriteAnimBellaIncorrect.animate(150,0,new AnimatedSprite.IAnimationListener() {
					
					@Override
					public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
						sptBella.setVisible(false);	
						spriteAnimBellaIncorrect.setVisible(true);
					}
					
					@Override
					public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pLoopIndex, int pRemainingLoopCount) {}
					
					@Override
					public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {}
					
					@Override
					public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {	
						
						isAnimating = false;
							
						sptBella.setVisible(true);
						
						spriteAnimBellaIncorrect.setVisible(false);
						
					}
				});
		
	}

}
