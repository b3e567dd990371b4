/*
 * Runs one round of a counting game: it picks an item from a 34-entry table, scatters between one
 * and ten copies of its image over fixed layout slots, and asks the player by text and voice to
 * count them. loadResources sizes everything for the screen type through setParameter, then
 * loadGfx and loadSound load textures, fonts and sounds; applyResources builds the scene, and
 * startGame unlocks input after the spoken question. Each tap on a copy goes through
 * intNumberCounter, showMagicAnim and remove, which raise the count, speak the number and retire
 * the copy one at a time under the isAnimating flag. When the count reaches the total,
 * showBellaCorrectAnim plays a celebration and changeScene releases the sounds and hands over to
 * the next scene. Timed steps run on a one-thread scheduler, so the flags are written both from
 * that thread and from the engine's threads.
 */
package com.talledor.specialday;

import android.graphics.Point;
import android.graphics.Typeface;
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
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

public class NumberGameSceneSpecialDay extends ManageableSceneSpecialDay implements IManageableSceneSpecialDay
{
	/**
	 * Display names shown after "COUNT THE " in the question; index-aligned with
	 * arrAnimalNameSound and arrAnimalImageName, so one index picks the image, the spoken name and
	 * the text together.
	 */
	String[] arrAnimalName ;
	String[] arrAnimalNameSound;
	String[] arrAnimalImageName;
	/**
	 * Slot numbers from 1 to 10, one per copy on screen; a value n places a copy at arrPosition[n
	 * - 1]. Sized to intTotalCount in applyResources.
	 */
	int [] arrPostion;
	/**
	 * The ten layout points for the current screen type, filled by createPostionArray.
	 */
	Point[] arrPosition;
	
	/**
	 * Copies tapped so far; reaching intTotalCount ends the round.
	 */
	int intCurrentCount;
	int intTextCountY;
	/**
	 * Copies placed this round, drawn from minCountElement..maxCountElement, which is 1..10 after
	 * loadResources.
	 */
	int intTotalCount;
	/**
	 * Index into the three item tables, drawn in loadGfx before loadSound reads it.
	 */
	int intRandomAnimName;
	/**
	 * Number of the praise clip loaded into sndCorrect, between intMinCorrectSnd and
	 * intMaxCorrectSnd.
	 */
	int intSelectedCorrectSnd;
	/**
	 * Range for choosing which of the two celebration animations plays, and the choice made.
	 */
	int intMinRandomAnim = 1,intMaxRandomAnim = 2,intSelectedRandomAnim ;
	 
	 /**
	  * Scale of every copy, and the start value when showMagicAnim shrinks a tapped copy to zero.
	  */
	 private float SCALE;
	 /**
	  * Duration in seconds of that shrink.
	  */
	 private float SCALE_MOD1;
	 
	 /**
	  * Board sprite x, set per screen type by setParameter.
	  */
	 int intSptBoardPosX ;
	 int intSizeFont = 46;
	 int intSizeFontQues = 46;
	 int intSizeFontNumCount = 72;
	 int intMinCorrectSnd = 1;
	 int intMaxCorrectSnd = 19;
	  
	 
	 String strNo;
		
	Boolean isChanged;
	Random random;
	/**
	 * Single-thread scheduler for delayed sounds and flag changes; its tasks run one after another
	 * off the engine's threads, and cleanUp shuts it down.
	 */
	ScheduledExecutorService exec;
	
	/**
	 * True while the question is being spoken, so repeatSound cannot start an overlapping replay.
	 */
	boolean isQuesRepeating;
	/**
	 * isAnimating locks taps on copies while one is being counted and before the game starts;
	 * isGameOver blocks replays before the start and after the last copy is tapped.
	 */
	boolean isAnimating,isGameOver;
		
	
	
	Text text,textQues,textNumberCounter;
	Font font,fontQues,fontNumberCounter;
	Rectangle rectTextBG;
	
	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;
	
	BitmapTextureAtlas numObjTexture1;
	ITextureRegion numObjTexureRegion1;
	
	BitmapTextureAtlas boardTexture;
	ITextureRegion boardTexureRegion;
	
	
	Sprite sptObj1,sptObj2,sptObj3,sptObj4,sptObj5,sptObj6,sptObj7,sptObj8,sptObj9,sptBoard;
	private AnimatedSprite sptBella;
	AnimatedSprite sptBella1;
	
	/**
	 * Range for the background variant, giving file numbers 1 or 2.
	 */
	int min=1,max=2;
	/**
	 * Range for intRandomAnimName; set again in loadResources.
	 */
	int minTotalElement = 1,maxTotalElement = 33; 
	int minCountElement = 2,maxCountElement = 10; 
	
	/**
	 * Atlas size for the item image; setParameter overwrites it before loadGfx reads it.
	 */
	int texNumELeWidth=213,texNumELeHeight=306;
	int texBoardWidth=213,texBoardHeight=306;
	
	
	/**
	 * Number clips one to ten, the question, the praise clip and the spoken item name.
	 */
	Sound sndOne,sndTwo,sndThree,sndFour,sndFive,sndSix,sndSeven,sndEight,sndNine,sndTen,sndQues,sndCorrect,sndAnimalName;

	public NumberGameSceneSpecialDay( final BaseGameActivity pContext,final PlaySceneSpecialDayActivity pBaseActivity) 
	{
		super(pContext,pBaseActivity);
		
	}
	@Override
	public void registerUpdateHandler() 
	{
	}
	
	
	@Override
	public void loadResources() 
	{
	
		Log.i("Screen", "number");
		Log.d("Scene", "Number");
		
		 // The ranges are set again here; minCountElement becomes 1, replacing its initial 2, so a
		 // round may show a single copy.
		 min=1;max=2;
		 minTotalElement = 1;maxTotalElement = 33; 
		 minCountElement = 1;maxCountElement = 10; 
		 intMinCorrectSnd = 1;intMaxCorrectSnd = 19;
		
		// Must run before loadGfx, which reads the texture and font sizes this sets for the screen
		// type.
		setParameter();		
		
		// The three tables must be filled before loadGfx and loadSound index them with
		// intRandomAnimName.
		arrAnimalImageName = new String[]{"SpDay_apple.png","SpDay_bag.png","SpDay_bench.png","SpDay_blanket.png","SpDay_bread.png","SpDay_cap.png",
										  "SpDay_cheese.png","SpDay_chocolate.png","SpDay_fish.png","SpDay_flag.png","SpDay_fork.png","SpDay_ghost.png",
										  "SpDay_grapes.png","SpDay_house.png","SpDay_jam.png","SpDay_lamp.png","SpDay_leaf.png","SpDay_log.png",
										  "SpDay_picnic_basket.png","SpDay_roof.png","SpDay_sailboat.png","SpDay_scarf.png","SpDay_shell.png","SpDay_shovel.png",
										  "SpDay_sign.png","SpDay_snorkel.png","SpDay_spoon.png","SpDay_star.png","SpDay_suncream.png","SpDay_tent.png",
										  "SpDay_ticket.png","SpDay_towel.png","SpDay_umbrella.png","SpDay_wallet.png"};
		
		arrAnimalNameSound = new String[]{"apple.ogg","Bag.ogg","bench.ogg","blanket.ogg","bread.ogg","cap.ogg",
				   "cheese.ogg","chocolate.ogg","fish.ogg","flag.ogg","fork.ogg","ghost.ogg",
				   "grapes.ogg","House.ogg","jam.ogg","lamp.ogg","leaves.ogg","log.ogg",
				   "girl_picnic_basket.ogg","roof.ogg","sailboat.ogg","scarf.ogg","shell.ogg",
				   "shovel.ogg","sign.ogg","snorkel.ogg","spoon.ogg","star.ogg","suncream.ogg",
				   "tent.ogg","ticket.ogg","towel.ogg","umbrella.ogg","wallet.ogg"};
		
		arrAnimalName = new String[]{"APPLE","BAG","BENCH","BLANKET","BREAD","CAP","CHEESE","CHOCOLATE","FISH","FLAG","FORK","GHOST","GRAPES","HOUSE",
									 "JAM","LAMP","LEAVES","LOG","PICNIC BASKET","ROOF","SAILBOAT","SCARF","SHELL","SHOVEL","SIGN","SNORKEL","SPOON",
									 "STAR","SUNCREAM","TENT","TICKET","TOWEL","UMBRELLA","WALLET"};
		
		intMinRandomAnim= 1; intMaxRandomAnim = 2;
		// Both flags start true so a tap on Bella does nothing until startGame's delayed task
		// clears them.
		isQuesRepeating = true;
		isGameOver = true;
		
		// loadGfx creates random and draws intRandomAnimName, so it has to come before loadSound,
		// which uses both.
		loadGfx();
		loadSound();
	}

	@Override
	public void applyResources()
	{
		// Locks taps on copies until startGame's delayed task clears the flag after the spoken
		// question.
		isAnimating = true;
		// Attached first so every later child draws over the background.
		Sprite spBgImage = new Sprite(0,0,sceneBackgroudTexureRegion,_context.getEngine().getVertexBufferObjectManager());
		attachChild(spBgImage);


		intCurrentCount = 0;
		// Yields 1..10: with bounds 1 and 10, nextInt(10) gives 0..9, and adding 1 shifts that to
		// 1..10.
		intTotalCount = (random.nextInt(maxCountElement-minCountElement+1))+minCountElement;

		arrPostion = new int[intTotalCount];
		// Cell 0 starts at 1, so the first draw in getRandomPosition rejects slot 1; unfilled
		// cells hold 0, which no draw can match.
		arrPostion[0]=1;

		// With ten copies every slot is used, so the slots are filled in order instead of
		// searching for ten distinct random draws.
		if(intTotalCount<10)
			getRandomPosition();
		else
			for(int i = 0;i<10;i++)
			{
				arrPostion[i]=i+1;
				Log.d("arrPostion", ""+arrPostion[i]);
			}

		// Needs arrPostion filled first, as each entry selects a layout point.
		addObjects();


		sptBella = new AnimatedSprite(playSceneActivity.intBNBPosX,playSceneActivity.intBNBPosY,playSceneActivity.regBella,_context.getVertexBufferObjectManager())
		{


			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Touch-up on Bella replays the question through repeatSound; returning true
				// consumes the touch.
				if(pSceneTouchEvent.isActionUp())
					repeatSound();
				return true;
			}

		};

		attachChild(sptBella);
		registerTouchArea(sptBella);
		// Loops Bella's idle animation with the frame timings held by the activity.
		sptBella.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon,true);

		// Zero-sized for now; sized and placed around the question once its width is known.
		// Attached before textQues, so it draws beneath it.
		rectTextBG=new Rectangle(0, 0, 0, 0, _context.getEngine().getVertexBufferObjectManager());
		attachChild(rectTextBG);

		sptBoard = new Sprite(intSptBoardPosX,0,boardTexureRegion,_context.getVertexBufferObjectManager());
		registerTouchArea(sptBoard);
		attachChild(sptBoard);



		// The count text starts at "0".
		strNo = ""+intCurrentCount;

		text = new Text(0, 0, font, "  ", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
		attachChild(text);

		// Places the count near the right edge, with an offset chosen by the asset folder, and
		// centres it vertically.
		if(playSceneActivity.strBasePath.equals("Small/"))
			text.setPosition(playSceneActivity.CAMERA_WIDTH-45,playSceneActivity.CAMERA_HEIGHT/2-text.getHeight()/2);
		else if(playSceneActivity.strBasePath.equals("Tablet/"))
			text.setPosition(playSceneActivity.CAMERA_WIDTH-100,playSceneActivity.CAMERA_HEIGHT/2-text.getHeight()/2);
		else
			text.setPosition(playSceneActivity.CAMERA_WIDTH-60,playSceneActivity.CAMERA_HEIGHT/2-text.getHeight()/2);

		text.setText(strNo);


		// Large centred counter, hidden until a tap shows the new number.
		textNumberCounter = new Text(0, 0, fontNumberCounter, "  ", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
		attachChild(textNumberCounter);
		// Vertical centring uses text's height rather than this counter's own height.
		textNumberCounter.setPosition(playSceneActivity.CAMERA_WIDTH/2-textNumberCounter.getWidth()/2,playSceneActivity.CAMERA_HEIGHT/2-text.getHeight()/2);
		textNumberCounter .setText(strNo);
		textNumberCounter.setVisible(false);

		// For example, index 3 gives "COUNT THE BLANKET".
		String strQues = "COUNT THE "+arrAnimalName[intRandomAnimName];
		textQues = new Text(0, 0, fontQues, strQues, 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
		attachChild(textQues);
		// Centred horizontally; y equals half the text height, leaving half a line of space above.
		textQues.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - textQues.getWidth() / 2, (textQues.getHeight()/2));

		// RGB components given as fractions in 0..1.
		rectTextBG.setColor(0.003921569f, 0.4509804f, 0.827451f);
		// Pads 10 px on each side and 5 px above the question; with size h + 5 placed at y - 5,
		// the bottom edge lines up with the text's bottom.
		rectTextBG.setSize( textQues.getWidth()+20,(textQues.getHeight()+5));
		rectTextBG.setPosition(textQues.getX()-10,textQues.getY()-5);

		// One worker thread, so scheduled tasks never run at the same time as each other.
		exec = Executors.newScheduledThreadPool(1);

		setOnSceneTouchListenerBindingOnActionDownEnabled(true);


		//--------------------Info Button------------------------
		Sprite infoBtn = new Sprite(0, 0,
				playSceneActivity.infoBtnTexureRegion, _context.getEngine()
				.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acts on touch-down and still passes the event to the base sprite.
				if (pSceneTouchEvent.isActionDown()) {
					Log.d("Button ","Taped");
					CommomVariableClasses.openInfoScreen(_context);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		// here in infoBtn sprite we Resize our button to standard size

		infoBtn.setCullingEnabled(true);
		// Sized to the shared button dimensions and left at the top-left corner.
		infoBtn.setWidth(MyApp.COMMON_WIDTH);
		infoBtn.setHeight(MyApp.COMMON_HEIGHT);
		this.attachChild(infoBtn);
		this.registerTouchArea(infoBtn);
		//--------------------Home Button------------------------
		Sprite homeBtn = new Sprite(0, 0,
				playSceneActivity.homeBtnTexureRegion, _context.getEngine()
				.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
										 float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					playSceneActivity.showHomeScreen();
					Log.d("Button ","home");
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		}; // here in homeButton sprite we Resize our button to standard size

		homeBtn.setCullingEnabled(true);
		homeBtn.setWidth(MyApp.COMMON_WIDTH);
		homeBtn.setHeight(MyApp.COMMON_HEIGHT);
		this.attachChild(homeBtn);

		// Placed after resizing, so getWidth returns the new width and the button sits flush in
		// the top-right corner.
		homeBtn.setPosition(playSceneActivity.CAMERA_WIDTH-homeBtn.getWidth(),0);
		this.registerTouchArea(homeBtn);

		Log.d("Current Game","BNBNumbersGame - SD");


	}

	//----------------Repeat sound------------------------

	public void repeatSound() {
		// Replays only after startGame has unlocked play, while no replay is running and before
		// the last copy is counted.
		if(!isQuesRepeating&&!isGameOver)
		{
			isQuesRepeating = true;
			if(sndQues.isLoaded())
				sndQues.play();
			
			// The item name follows the question after 2 s; the flag clears at 4 s, so taps on
			// Bella inside that window are ignored.
			exec.schedule(new Runnable() {
				public void run() {
					if(sndAnimalName.isLoaded())
						sndAnimalName.play();
				}
			}, 2, TimeUnit.SECONDS);  
			
			exec.schedule(new Runnable() {
				public void run() {
					isQuesRepeating = false;
				}
			}, 4, TimeUnit.SECONDS);  
		}
		
	}
	/**
	 * Speaks the question after 1 s, then at 3 s unlocks taps and replays and speaks the item
	 * name. Until that task runs, the flags set in loadResources and applyResources keep all input
	 * off.
	 */
	public void startGame()
	{
		exec.schedule(new Runnable() {
			public void run() {
				if(sndQues.isLoaded())
					sndQues.play();
			}
		}, 1, TimeUnit.SECONDS);  
		
		exec.schedule(new Runnable() {
			public void run() {
				isGameOver = false;
				isQuesRepeating = false;
				isAnimating = false;
				
				
					if(sndAnimalName.isLoaded())
						sndAnimalName.play();
			}
		}, 3, TimeUnit.SECONDS);  
	}
//---------------------------------------------------------------------------------------------------
	
	private void loadSound() {

		// Any exception is printed and swallowed; sounds after the failing file are left
		// unassigned.
		try
		{
			sndOne=null;
			sndOne=SoundFactory.createSoundFromFile(this._context.getEngine().getSoundManager(), 
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Numbers/1.ogg",this._context));
			sndTwo=SoundFactory.createSoundFromFile(this._context.getEngine().getSoundManager(), 
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Numbers/2.ogg",this._context));
			sndThree=SoundFactory.createSoundFromFile(this._context.getEngine().getSoundManager(), 
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Numbers/3.ogg",this._context));
			sndFour=SoundFactory.createSoundFromFile(this._context.getEngine().getSoundManager(), 
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Numbers/4.ogg",this._context));
			sndFive=SoundFactory.createSoundFromFile(this._context.getEngine().getSoundManager(), 
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Numbers/5.ogg",this._context));
			sndSix=SoundFactory.createSoundFromFile(this._context.getEngine().getSoundManager(), 
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Numbers/6.ogg",this._context));
			sndSeven=SoundFactory.createSoundFromFile(this._context.getEngine().getSoundManager(), 
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Numbers/7.ogg",this._context));
			sndEight=SoundFactory.createSoundFromFile(this._context.getEngine().getSoundManager(), 
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Numbers/8.ogg",this._context));
			sndNine=SoundFactory.createSoundFromFile(this._context.getEngine().getSoundManager(), 
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Numbers/9.ogg",this._context));
			sndTen=SoundFactory.createSoundFromFile(this._context.getEngine().getSoundManager(), 
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Numbers/10.ogg",this._context));
			sndQues=SoundFactory.createSoundFromFile(this._context.getEngine().getSoundManager(), 
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Numbers/can you count the animals.ogg",this._context));
			// The path uses the same index that picked the image and the question text.
			sndAnimalName=SoundFactory.createSoundFromFile(this._context.getEngine().getSoundManager(), 
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/allanimals/"+arrAnimalNameSound[intRandomAnimName],this._context));
			
			
			// Picks a clip from 1 to 19 once per load; for example, 7 loads BNBBellaRight7.ogg.
			intSelectedCorrectSnd = random.nextInt(intMaxCorrectSnd-intMinCorrectSnd+1)+intMinCorrectSnd;
			sndCorrect=SoundFactory.createSoundFromFile(this._context.getEngine().getSoundManager(), 
					CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaRight"+intSelectedCorrectSnd+".ogg",this._context));
			
						
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Creates random and draws the background variant and item index, then loads the background,
	 * the item image, the board and three fonts at the sizes setParameter chose.
	 */
	@SuppressWarnings("deprecation")
	private void loadGfx()
	{
		random= new Random();
		int randBgImgInt = (random.nextInt(max-min+1))+min;
		// Draws 1..33 from bounds 1 and 33, so table index 0 is not chosen by this draw.
		intRandomAnimName = (random.nextInt(maxTotalElement-minTotalElement+1))+minTotalElement;
	
		String strBGImageName = arrAnimalImageName[intRandomAnimName];
		
		Log.d("strBGImageName", ""+strBGImageName);
		
		
		// The atlas matches the camera size, and the background is placed at its origin.
		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
		// For example, randBgImgInt 2 gives "Spday_number_bg2.jpg" under the screen-type folder.
		FileBitmapTextureAtlasSource SceneBgTexture = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"gfx/"+playSceneActivity.strBasePath+"Spday_number_bg"+randBgImgInt+".jpg",this._context));
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(sceneBackgroudTexture, SceneBgTexture, 0, 0);
		sceneBackgroudTexture.load();
		
		//Animals
		
		numObjTexture1 = new BitmapTextureAtlas(_context.getTextureManager(), this.texNumELeWidth, this.texNumELeHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Item images come from the Tablet folder for every screen type; SCALE then sizes the
		// copies for the screen.
		FileBitmapTextureAtlasSource  numbObj1Texture = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"gfx/Tablet/"+strBGImageName,this._context));
		numObjTexureRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromSource(numObjTexture1, numbObj1Texture, 0, 0);
		numObjTexture1.load();

		
		// Board
		boardTexture = new BitmapTextureAtlas(_context.getTextureManager(), texBoardWidth,texBoardHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The board is read from the app assets, not through the file-path helper used for the
		// other images.
		boardTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(boardTexture, _context, playSceneActivity.strBasePath+"board123.png", 0, 0);
		boardTexture.load();
		
		
		// A red count font and a white question font, both built from the same face at the
		// screen-type sizes.
		font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256, _context.getAssets(),"font/vagbndb.ttf", intSizeFont,true,0xffff0000);
		font.load();
		fontQues = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256, _context.getAssets(),"font/vagbndb.ttf", intSizeFontQues,true,0xffffffff);
		fontQues.load();
		Typeface typevagbnb = Typeface.createFromAsset(_context.getAssets(), "font/vagbndb.ttf");

		BitmapTextureAtlas fontTxtAtlas = new BitmapTextureAtlas(_context.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
		// The counter font is fixed at size 96, red with a red outline 2 wide, whatever the screen
		// type.
		fontNumberCounter=new StrokeFont(_context.getFontManager(), fontTxtAtlas, typevagbnb, 96, true, new Color(Color.RED),2, new Color(Color.RED)); // custom font
		fontTxtAtlas.load();
		fontNumberCounter.load();
	}
	
	//------------------------------Magic Animation-----------------------------

	public void showMagicAnim(Float x,Float y,final Sprite spr)
	{

		// x and y only seed the constructor; the next line recentres the animation on the tapped
		// copy.
		final AnimatedSprite spriteAnim = new AnimatedSprite(x,y, playSceneActivity.regMagic, _context.getVertexBufferObjectManager());  //---Play Main Magic
		attachChild(spriteAnim);

		// Aligns centres: a 100-wide animation over a 60-wide copy at x 200 goes to 200 - 50 + 30
		// = 180.
		spriteAnim.setPosition(spr.getX()-spriteAnim.getWidth()/2+spr.getWidth()/2,spr.getY()-spriteAnim.getHeight()/2+spr.getHeight()/2);
		
		// Shrinks the copy from SCALE to 0 over SCALE_MOD1 seconds while the sparkle plays.
		spr.registerEntityModifier(new ScaleModifier(SCALE_MOD1,SCALE,0));
			
			
		// Loop count 0 plays the frames once, so onAnimationFinished fires once per tap.
		spriteAnim.animate(playSceneActivity.commonMagicSpped,0,new AnimatedSprite.IAnimationListener() {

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
				// Before the last copy, remove hides it and unlocks taps; on the last copy
				// isAnimating stays true, so later taps are ignored, and the celebration starts.
				if((intCurrentCount)!=intTotalCount)
				{
					spriteAnim.setVisible(false);
					remove(spr);
				}
				else
				{
					spriteAnim.setVisible(false);
					isGameOver = true;
					showBellaCorrectAnim();
				}

			}
		});

	}
	
	// Fills arrPostion with distinct random slot numbers
	public void getRandomPosition()
	{
		// Each draw from 1..10 is kept only if no cell already holds it. The loop ends because
		// intTotalCount is at most 9 here, fewer than the ten slots. With a total of 3: cells
		// [1,0,0], a draw of 1 is rejected, a draw of 4 gives [4,0,0], and slot 1 becomes free
		// again.
		int count = 0;
		while(count<intTotalCount)
		{
			int newPos = (random.nextInt(maxCountElement-minCountElement+1))+minCountElement;
			// Reset for each draw; cleared as soon as the draw matches a cell.
			isChanged = true;
			Log.d("NewPos", ""+newPos);
			for(int i = 0;i<arrPostion.length;i++)
			{
				if(arrPostion[i]==newPos)
				{
					isChanged = false;
					break;
				}
			}
			
			if(isChanged)
			{
				arrPostion[count] = newPos;
				Log.d("arrPostion", ""+arrPostion[count]);
				count++;
			}
		}
		
	}
	/**
	 * Places one tappable copy per entry of arrPostion at the layout point for its slot; an entry
	 * of 4 uses arrPosition[3].
	 */
	public void addObjects()
	{
		// Builds the layout for the current screen type before it is read.
		createPostionArray();
		
		for(int i = 0;i<arrPostion.length;i++)
		{
			Sprite sprObj = new Sprite(arrPosition[arrPostion[i]-1].x, arrPosition[arrPostion[i]-1].y,numObjTexureRegion1, _context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(
						final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) 
					{
						// Hidden copies ignore taps; remove hides a copy before its detach is
						// carried out.
						if(this.isVisible())
							intNumberCounter(this, pSceneTouchEvent.getX(),pSceneTouchEvent.getY());
					
					}
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
				}
			};
			// The 0.7 is replaced by SCALE three lines later, so SCALE alone decides the size.
			sprObj.setScale(0.7f);
			registerTouchArea(sprObj);
			attachChild(sprObj);
			sprObj.setScale(SCALE);
		}

		
	}
	
	
	//------------------------- Play Bella Correct Animation ---------------------------
		public void showBellaCorrectAnim() {
		
		// Draws 1 or 2; the two branches differ only in the texture region they animate.
		intSelectedRandomAnim = (random.nextInt(intMaxRandomAnim-intMinRandomAnim+1))+intMinRandomAnim;
		
		
			if (intSelectedRandomAnim==1) {

			// Shown at Bella's spot while the idle Bella is hidden.
			final AnimatedSprite spriteAnimBellaCorrect = new AnimatedSprite(sptBella.getX(),sptBella.getY(), playSceneActivity.regBellaCorrect1, _context.getVertexBufferObjectManager());
			attachChild(spriteAnimBellaCorrect);
			sptBella.setVisible(false);
			if(sndCorrect.isLoaded())
				sndCorrect.play();
			// 150 ms per frame, played once.
			spriteAnimBellaCorrect.animate(150,0,new AnimatedSprite.IAnimationListener() {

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
				public void onAnimationFinished(
						AnimatedSprite pAnimatedSprite) {

					textNumberCounter.setVisible(false);
					
					// Waits 300 ms on the scheduler, then stops both animations and leaves the
					// scene, so changeScene runs on the scheduler's thread.
					exec.schedule(new Runnable() {
						public void run() {
							spriteAnimBellaCorrect.stopAnimation();
							sptBella.stopAnimation();
							changeScene();
						}
					}, 300, TimeUnit.MILLISECONDS);  
				}
			});
		} else {
			final AnimatedSprite spriteAnimBellaCorrect = new AnimatedSprite(sptBella.getX(),sptBella.getY(), playSceneActivity.regBellaCorrect2, _context.getVertexBufferObjectManager());
			attachChild(spriteAnimBellaCorrect);
			sptBella.setVisible(false);
			if(sndCorrect.isLoaded())
				sndCorrect.play();
			spriteAnimBellaCorrect.animate(150,0,new AnimatedSprite.IAnimationListener() {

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
				public void onAnimationFinished(
						AnimatedSprite pAnimatedSprite) {

					textNumberCounter.setVisible(false);
					
					exec.schedule(new Runnable() {
						public void run() {
							spriteAnimBellaCorrect.stopAnimation();
							sptBella.stopAnimation();
							changeScene();
						}
					}, 300, TimeUnit.MILLISECONDS);  
				}
			});

		}

	}
		/**
		 * Counts one tapped copy: it locks further taps, starts the sparkle, raises the count,
		 * speaks the number and shows it. remove releases the lock when the sparkle ends.
		 */
		public void intNumberCounter(final Sprite spr,Float x,Float y)
		{
			// Ignores taps while an earlier copy is still animating or before startGame unlocks
			// play.
			if(!isAnimating)
			{
				isAnimating = true;
				showMagicAnim(spr.getX()+spr.getWidth()/2,spr.getY()+spr.getHeight()/2,spr);
				intCurrentCount++;
				playSceneActivity.sndBNBMagic.play();
				
				// Only counts one to ten have a clip; the total never exceeds ten.
				if(intCurrentCount==1)
				{
					if(sndOne.isLoaded())
						sndOne.play();
				}
				else if(intCurrentCount==2)
				{
					if(sndTwo.isLoaded())
						sndTwo.play();
				}
				else if(intCurrentCount==3)
				{
					if(sndThree.isLoaded())
						sndThree.play();
				}
				else if(intCurrentCount==4)
				{
					if(sndFour.isLoaded())
						sndFour.play();
				}
				else if(intCurrentCount==5)
				{
					if(sndFive.isLoaded())
						sndFive.play();
				}
				else if(intCurrentCount==6)
				{
					if(sndSix.isLoaded())
						sndSix.play();
				}
				else if(intCurrentCount==7)
				{
					if(sndSeven.isLoaded())
						sndSeven.play();
				}
				else if(intCurrentCount==8)
				{
					if(sndEight.isLoaded())
						sndEight.play();
				}
				else if(intCurrentCount==9)
				{
					if(sndNine.isLoaded())
						sndNine.play();
				}
				else if(intCurrentCount==10)
				{
					if(sndTen.isLoaded())
						sndTen.play();
				}
				Log.d("intCurrentCount ", ""+intCurrentCount);
				strNo = ""+intCurrentCount; 
				text.setText(strNo);
				
				textNumberCounter.setText(strNo);
				textNumberCounter.setVisible(true);
				// Grows the counter from scale 1 to 2 over one second.
				textNumberCounter.registerEntityModifier(new ScaleModifier(1,1,2));
				
				// Blocks Bella replays at once; showMagicAnim starts the celebration when the
				// sparkle ends.
				if(intCurrentCount == intTotalCount)
				{
					isGameOver = true;
				}
			}
			
		}
		
		/**
		 * Retires a counted copy and unlocks taps for the next one.
		 */
		public void remove(final Sprite sName)
		{
			sName.setVisible(false);
			sName.clearUpdateHandlers();
			sName.clearEntityModifiers();
			// The detach is queued to the update thread instead of being done inside the animation
			// callback; hiding the copy first keeps it from drawing until then.
			_context.runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					detachChild(sName);
				}
			});
			// Unregistered at once, so the hidden copy cannot take another tap before it is
			// detached.
			unregisterTouchArea(sName);
			isAnimating = false;
			textNumberCounter.setVisible(false);
					
		}
		
		//--------------------------Going to next Comman class------------------
		
		public void changeScene() {
			// Releases this scene's sounds and scheduler before the activity switches scenes.
			cleanUp(); //---Clean up
			playSceneActivity.chageScenne(); // ----Go to next activity in order
		}

	/**
	 * Clears sprite references, and for each loaded sound stops it, removes it from the sound
	 * manager and releases it; then shuts down the scheduler.
	 */
	public void cleanUp()
	{
		if (sptBella1 != null) {
			sptBella1 = null;
		}
		if (sptObj1 != null) {
			sptObj1 = null;
		}
		if (sptObj2 != null) {
			sptObj2 = null;
		}
		if (sptObj3 != null) {
			sptObj3 = null;
		}
		if (sptObj4 != null) {
			sptObj4 = null;
		}
		if (sptObj5 != null) {
			sptObj5 = null;
		}
		if (sptObj6 != null) {
			sptObj6 = null;
		}
		if (sptObj7 != null) {
			textQues = null;
		}
		if (sptObj8 != null) {
			textQues = null;
		}
		if (sptObj9 != null) {
			sptObj9 = null;
		}
		if (sndQues.isLoaded())
		{
			sndQues.stop();
			playSceneActivity.getSoundManager().remove(sndQues);
			sndQues.release();
		}
		
		if (sndAnimalName.isLoaded())
		{
			sndAnimalName.stop();
			playSceneActivity.getSoundManager().remove(sndAnimalName);
			sndAnimalName.release();
		}
		
		
		if(sndOne.isLoaded())
		{
			sndOne.stop();
			playSceneActivity.getSoundManager().remove(sndOne);
			sndOne.release();
		}
		
		if(sndTwo.isLoaded())
		{
			sndTwo.stop();
			playSceneActivity.getSoundManager().remove(sndTwo);
			sndTwo.release();
		}
		
		if(sndThree.isLoaded())
		{
			sndThree.stop();
			playSceneActivity.getSoundManager().remove(sndThree);
			sndThree.release();
		}
		
		if(sndFour.isLoaded())
		{
			sndFour.stop();
			playSceneActivity.getSoundManager().remove(sndFour);
			sndFour.release();
		}
		
		if(sndFive.isLoaded())
		{
			sndFive.stop();
			playSceneActivity.getSoundManager().remove(sndFive);
			sndFive.release();
		}
		
		if(sndSix.isLoaded())
		{
			sndSix.stop();
			playSceneActivity.getSoundManager().remove(sndSix);
			sndSix.release();
		}
		
		if(sndSeven.isLoaded())
		{
			sndSeven.stop();
			playSceneActivity.getSoundManager().remove(sndSeven);
			sndSeven.release();
		}
		
		if(sndEight.isLoaded())
		{
			sndEight.stop();
			playSceneActivity.getSoundManager().remove(sndEight);
			sndEight.release();
		}
		
		if(sndNine.isLoaded())
		{
			sndNine.stop();
			playSceneActivity.getSoundManager().remove(sndNine);
			sndNine.release();
		}
		
		if(sndTen.isLoaded())
		{
			sndTen.stop();
			playSceneActivity.getSoundManager().remove(sndTen);
			sndTen.release();
		}
		if(sndCorrect.isLoaded())
		{
			sndCorrect.stop();
			playSceneActivity.getSoundManager().remove(sndCorrect);
			sndCorrect.release();
		}
		// Reached from a scheduler task through changeScene; shutdown lets that running task
		// finish and rejects new schedules, while delayed tasks already queued still run under the
		// executor's default policy.
		exec.shutdown();
	}

	/**
	 * Builds ten points per screen type; index i holds the point for slot i + 1.
	 */
	public void createPostionArray()
	{
		arrPosition = new Point[10];

		// A screen type not listed here leaves every entry null.
		switch(playSceneActivity.scnType)
		{
		case small :

			arrPosition[0] = new Point(10,70);
			arrPosition[1] = new Point(110,50);
			arrPosition[2] = new Point(210,70);
			arrPosition[3] = new Point(300,50);
			
			arrPosition[4] = new Point(10,180);
			arrPosition[5] = new Point(110,140);
			arrPosition[6] = new Point(210,180);
			arrPosition[7] = new Point(310,140);
			
			arrPosition[8] = new Point(110,220);
			arrPosition[9] = new Point(310,220);
			
			break;

		case normal:
			arrPosition[0] = new Point(5,70);
			arrPosition[1] = new Point(210,50);
			arrPosition[2] = new Point(360,70);
			arrPosition[3] = new Point(550,30);
			
			arrPosition[4] = new Point(40,200);
			arrPosition[5] = new Point(240,200);
			arrPosition[6] = new Point(460,180);

			arrPosition[7] = new Point(5,330);
			arrPosition[8] = new Point(200,330);
			arrPosition[9] = new Point(420,330);
			
			break;
		case large:
			arrPosition[0] = new Point(50,200);
			arrPosition[1] = new Point(300,180);
			arrPosition[2] = new Point(550,200);
			arrPosition[3] = new Point(760,180);
		
			arrPosition[4] = new Point(50,395);
			arrPosition[5] = new Point(300,355);
			arrPosition[6] = new Point(550,395);
			arrPosition[7] = new Point(760,355);
		
			arrPosition[8] = new Point(300,570);
			arrPosition[9] = new Point(730,570);
			break;
		case xlarge:
			arrPosition[0] = new Point(50,220);
			arrPosition[1] = new Point(300,200);
			arrPosition[2] = new Point(550,220);
			arrPosition[3] = new Point(760,200);
		
			arrPosition[4] = new Point(50,420);
			arrPosition[5] = new Point(300,380);
			arrPosition[6] = new Point(550,420);
			arrPosition[7] = new Point(760,380);
		
			arrPosition[8] = new Point(300,570);
			arrPosition[9] = new Point(730,570);
			break;
		}
	
	}

	/**
	 * Sets scale, shrink time, texture sizes, font sizes and board x for the screen type; large
	 * and xlarge differ only in SCALE and SCALE_MOD1. A type not listed keeps the field initial
	 * values.
	 */
	public void setParameter() {
		switch (playSceneActivity.scnType) {
		case small:

			SCALE = 0.5f;
			SCALE_MOD1 = 0.3f;
			texNumELeWidth = 400;
			texNumELeHeight = 400;

			texBoardWidth=213;
			texBoardHeight=306;

			intSizeFont= 24;
			intSizeFontQues= 24;
			intSizeFontNumCount= 45;

			intSptBoardPosX = 380;
			intTextCountY=150;
			break;

		case normal:

			SCALE = 0.8f;
			SCALE_MOD1 = 0.5f;
			texNumELeWidth = 400;
			texNumELeHeight = 400;

			texBoardWidth=213;
			texBoardHeight=306;

			intSizeFont= 35;
			intSizeFontQues= 28;
			intSizeFontNumCount= 72;

			intSptBoardPosX = 620;
			intTextCountY=220;
			break;
		case large:

			SCALE = 1f;
			SCALE_MOD1 = 0.5f;
			texNumELeWidth = 400;
			texNumELeHeight = 400;

			texBoardWidth=600;
			texBoardHeight=1200;

			intSizeFont= 45;
			intSizeFontQues= 35;
			intSizeFontNumCount= 80;

			intSptBoardPosX = 1020;
			intTextCountY=370;
			break;

		case xlarge:

			SCALE = 1.1f;
			SCALE_MOD1 = 0.6f;
			texNumELeWidth = 400;
			texNumELeHeight = 400;

			texBoardWidth=600;
			texBoardHeight=1200;
			
			intSizeFont= 45;
			intSizeFontQues= 35;
			intSizeFontNumCount= 80;

			intSptBoardPosX = 1020;
			intTextCountY=370;
			break;
		
		}
	}
	
	
	
}
