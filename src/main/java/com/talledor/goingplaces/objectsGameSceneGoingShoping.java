/*
 * Runs one round of a find-the-object quiz scene in an AndEngine game. loadResources picks
 * distinct random indexes into fixed image, audio and name tables, then loads a background, one
 * texture and two voice clips for each chosen index. applyResources lays the objects out at
 * positions set per screen size class, shuffles the question order, and builds the caption, the
 * tappable speaker character and the info and home buttons. Each question shows "FIND THE" plus a
 * name and plays voice clips through a one-thread scheduler; a touch on an object is checked
 * against the current question. A correct touch removes the object and moves on, a wrong one gets
 * a wobble and a wrong-answer reaction, and the flags isAnimating, isQuesRepeating and isGameOver
 * gate touches and replays across the touch, update and scheduler threads until changeScene
 * releases the sounds.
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

public class objectsGameSceneGoingShoping extends  ManageableSceneGoingShoping implements IManageableSceneGoingShoping {
	 /**
	  * sndCorrect1 to sndCorrect4 hold one praise clip per question slot, picked at load time.
	  * sndAnimals and sndAnimalsSound run parallel to arrRandomeELement, so slot i holds the clip
	  * for the object at index i.
	  */
	 Sound sndQues,sndAnimalName, sndCorrect1,sndCorrect2,sndCorrect3,sndCorrect4, sndAnimals[], sndAnimalsSound[];	
	private AnimatedSprite sptBen; 
	Sprite sptEle1,sptEle2,sptEle3,sptEle4,sptEle5,sptEle6,sptEle7,sptEle8;
	
	/**
	 * Index into arrQues of the question being asked; createScene sets it to 0 and only
	 * showCorrectAnim advances it.
	 */
	int intQuesCounter; 
	String strGameText;
	private Text text;
	Random random;
	int min=1;
	int max=2;
	ScheduledExecutorService  exec;
	/**
	 * isAnimating blocks object touches while a reaction or question setup runs; a tap on the
	 * speaker replays the question only when isQuesRepeating and isGameOver are both false;
	 * isChanged is scratch state for the distinct-value loops.
	 */
	boolean isAnimating,isQuesRepeating,isGameOver,isChanged;
	Font font;
	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;
	BitmapTextureAtlas []arrElementTexture;
	ITextureRegion[] arrElementTexureRegion;
	Sprite[] arrSprite;
	/**
	 * intRandomAnimalTotal is the number of objects in the round and the length of every
	 * per-object array; intRandomBG selects background 1 or 2.
	 */
	int intRandomAnimalTotal,intRandomBG;
	/**
	 * Element values 0..29 index arrObjectAnimals; intRandomWaterAnimal (0 or 1) becomes element
	 * value 30 or 31, which selects from arrObjectWaterAnimalsNames instead.
	 */
	int intMinTotalElement=0,intMaxTotalElement=29,intRandomWaterAnimal;
	int intMinWrongSnd=1,intMaxWrongSnd=3,intRandomWrongSnd,intSelectedRandomAnim,intSelectedCorrectSnd;
	Rectangle rectTextBG;
	LoopEntityModifier rotationModif;
	
	/**
	 * Inclusive bounds for the random draws; each draw is nextInt(max - min + 1) + min, so min =
	 * max = 4 yields 4 every time. loadResources overwrites these starting values.
	 */
	int intRandomAnimalTotalMin=4,intRandomAnimalTotalMax=4,intRandomWatetAnimalMin=0,intRandomWaterAnimalMax=1,
			intMinRandomAnim=1,intMaxRandomAnim=2,
			intMinCorrectSnd=1,intMaxCorrectSnd=22;
	
    /**
     * Per-object atlas size and font size; setParameter replaces them for the screen size class
     * before anything is loaded.
     */
    int texElementWidth=213,texElementHeight=306,intSizeFont=46;
	/**
	 * intPlacementCount counts the ordinary objects placed so far and picks the slot for the next
	 * one, so it must start at 0, which setParameter ensures.
	 */
	int intFixX=0,intFixY=0,intPlacementCount=0;
	int[] arrRandomeELement;
	/**
	 * Top-left positions: the water slot takes element values 30 and 31, the intGirraf slot takes
	 * value 27, and slots 1 to 4 take all other values.
	 */
	int intWaterElementX=20,intWaterElementY=50,
        intGirrafX=80,intGirrafY=120,
        intElement1PosX=80,intElement1PosY=220,
        intElement2PosX=320,intElement2PosY=200,
        intElement3PosX=550,intElement3PosY=200,
        intElement4PosX=320,intElement4PosY=330;
	
	/**
	 * The image, audio and caption tables are all indexed by element value; caption entries 30 and
	 * 31 match the two entries of arrObjectWaterAnimalsNames.
	 */
	String []arrObjectAnimalNames,arrObjectAnimals,
            arrObjectAnimalsAudio,arrObjectsAnimalSounds,arrObjectWaterAnimalsNames;
	/**
	 * Question order, a permutation of 1..intRandomAnimalTotal; arrQues[k]-1 is the index in
	 * arrRandomeELement of the object asked for in question k.
	 */
	private int []arrQues;
    /**
     * Scale applied to every object sprite; showMagicAnim also uses it as both the start scale and
     * the duration of the shrink.
     */
    private float SCALE;

	public objectsGameSceneGoingShoping(BaseGameActivity basicGameActivity, PlaySceneGoingPlacesActivity playActivity) {
		super(basicGameActivity, playActivity);
	}
	

	@Override
	public void loadResources() {
		Log.i("Scene", "Object");
		
		// Resets every random range each time resources load; intMaxCorrectSnd becomes 25 here,
		// replacing the field's 22.
		min=1;max=2;
		intMinTotalElement=0;intMaxTotalElement=29;
		intRandomAnimalTotalMin=4;intRandomAnimalTotalMax=4;
		intRandomWatetAnimalMin=0;intRandomWaterAnimalMax=1;
		intMinWrongSnd=1;intMaxWrongSnd=3;
		intMinRandomAnim=1;intMaxRandomAnim=2;
		intMinCorrectSnd=1;intMaxCorrectSnd=25;
		
		// Both flags start true, so a tap on the speaker does nothing until a question's scheduled
		// task clears them.
		isQuesRepeating=true;isGameOver=true;
		
		// Must run before loadObjectsGfx, which reads the atlas size and font size chosen here.
		setParameter();
		
		// Object images indexed by element value 0..29.
		arrObjectAnimals = new String[]{"goplace_Bag.png",
								"goplace_Bicycle.png",
								"goplace_Biplane.png",
								"goplace_Bus.png",
								"goplace_Busstop.png",
								"goplace_Button.png",
								"goplace_Car.png",
								"goplace_Conductor.png",
								"goplace_Firefighter.png",
								"goplace_Handcart.png",
								"goplace_Handtag.png",
								"goplace_House.png",
								"goplace_Levers.png",
								"goplace_Locomotive.png",
								"goplace_Loudspeaker.png",
								"goplace_Pilot.png",
								"goplace_Plane.png",
								"goplace_Policeman.png",
								"goplace_Propellor.png",
								"goplace_Seat.png",
								"goplace_Signal.png",
								"goplace_Sticker.png",
								"goplace_Stopsign.png",
								"goplace_Suitcase.png",
								"goplace_Taxi.png",
								"goplace_Ticket.png",
								"goplace_Train.png",
								"goplace_Trolleycart.png",
								"goplace_Turbine.png",
								"goplace_Wheel.png"};
		// Name clips indexed by element value; its 32 entries also cover values 30 and 31.
		arrObjectAnimalsAudio = new String[]{
								"bag.ogg",
								"bicycle.ogg",
								"biplane.ogg",
								"bus.ogg",
								"bus-stop.ogg",
								"button.ogg",
								"car.ogg",
								"conductor.ogg",
								"firefighter.ogg",
								"hand-cart.ogg",
								"hand-tag.ogg",
								"house.ogg",
								"levers.ogg",
								"locomotive.ogg",
								"loudspeaker.ogg",
								"pilot.ogg",
								"plane.ogg",
								"policeman.ogg",
								"propeller.ogg",
								"seat.ogg",
								"signal.ogg",
								"sticker.ogg",
								"stop-sign.ogg",
								"suitcase.ogg",
								"taxi.ogg",
								"ticket.ogg",
								"train.ogg",
								"trolley-cart.ogg",
								"turbine.ogg",
								"wheel.ogg",
								"whistle.ogg",
								"wing.ogg"
							};
		 // Holds the same file names as arrObjectAnimalsAudio, so sndAnimalsSound and sndAnimals
		 // load the same clips.
		 arrObjectsAnimalSounds = new String[]{									
								"bag.ogg",
								"bicycle.ogg",
								"biplane.ogg",
								"bus.ogg",
								"bus-stop.ogg",
								"button.ogg",
								"car.ogg",
								"conductor.ogg",
								"firefighter.ogg",
								"hand-cart.ogg",
								"hand-tag.ogg",
								"house.ogg",
								"levers.ogg",
								"locomotive.ogg",
								"loudspeaker.ogg",
								"pilot.ogg",
								"plane.ogg",
								"policeman.ogg",
								"propeller.ogg",
								"seat.ogg",
								"signal.ogg",
								"sticker.ogg",
								"stop-sign.ogg",
								"suitcase.ogg",
								"taxi.ogg",
								"ticket.ogg",
								"train.ogg",
								"trolley-cart.ogg",
								"turbine.ogg",
								"wheel.ogg",
								"whistle.ogg",
								"wing.ogg"
							};
		// Chosen by element value minus 30, so value 31 reads index 1.
		arrObjectWaterAnimalsNames = new String[]{"goplace_Whistle.png",
										"goplace_Wing.png"};
		// Caption words by element value, shown after "FIND THE".
		arrObjectAnimalNames = new String[]{"BAG",
								"BICYCLE",
								"BIPLANE",
								"BUS",
								"BUS STOP",
								"BUTTONS",
								"CAR",
								"CONDUCTOR",
								"FIRE FIGHTER",
								"HAND CART",
								"HAND TAG",
								"HOUSE",
								"LEVERS",
								"LOCOMOTIVE",
								"LOUDSPEAKER",
								"PILOT",
								"PLANE",
								"POLICEMAN",
								"PROPELLER",
								"SEAT",
								"SIGNAL",
								"STICKER",
								"STOP SIGN",
								"SUITCASE",
								"TAXI",
								"TICKET",
								"TRAIN",
								"TROLLEY CART",
								"TURBINE",
								"WHEEL",
								"WHISTLE",
								"WING",
								"TURBINE",
								"WHEEL",
								"WHISTLE",
								"WING"};
		// Order matters: random must exist before getRandomElement, and getRandomElement fixes the
		// count that sizes every array the two loaders fill.
		random=new Random();	
		getRandomElement();
		loadObjectsGfx();
		loadObjectsSound();
		
	}

	@Override
	public void applyResources() {
		// The background is attached first so it draws beneath the objects attached next;
		// createScene also resets the question counter and sets isAnimating.
		createScene() ;
		createObjectGameScene();
		// Builds arrQues after the objects exist; nothing is asked yet.
		createRandomQues();
		// A single scheduler thread runs every delayed question and reaction task in this scene;
		// cleanUp shuts it down.
		exec = Executors.newScheduledThreadPool(1);
		strGameText="Test";
		// A capacity of 100 characters bounds the captions that askQues sets later; "Text" is only
		// a starting value.
		text = new Text(0, 0, font, "Text", 100,  new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
		// A zero-size box attached as a child of the text, so it moves with it. askQues makes it
		// 20 wider and 5 taller than the text at offset (-10, -5), giving a 10-pixel margin on
		// both sides and 5 above.
		rectTextBG = new Rectangle(0f, 0f, 0, 0, _context.getEngine().getVertexBufferObjectManager());
		text.attachChild(rectTextBG);
		rectTextBG.setZIndex(-200);
		attachChild(text);
		// Centres horizontally: for a camera width of 800 and text width 200, x = 400 - 100 = 300;
		// y sits half the text height below the top.
		text.setPosition((playSceneActivity.CAMERA_WIDTH/2)-(text.getWidth()/2), text.getHeight()/2);
				
		// The speaker replays the current question when the finger lifts; returning true consumes
		// the touch.
		sptBen= new AnimatedSprite(playSceneActivity.intBNBPosX, playSceneActivity.intBNBPosY, 
				playSceneActivity.regBen, _context.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {						
					repeatSound();
				}
				return true;
			}		
		};
		attachChild(sptBen);
		registerTouchArea(sptBen);
		 // Loops the idle animation with the shared frame durations and frame list.
		 sptBen.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon, true) ;
		 
		 AnimatedSprite spriteMagic =new AnimatedSprite(playSceneActivity.CAMERA_WIDTH/2, playSceneActivity.CAMERA_HEIGHT/2, playSceneActivity.regMagic,
					_context.getVertexBufferObjectManager());
		 attachChild(spriteMagic);
		 spriteMagic.setVisible(false);
		 
		 // Info button at the top-left, sized to the shared button dimensions; it opens the info
		 // screen on finger down.
		 Sprite sptbtninfo = new Sprite(0,0,playSceneActivity.infoBtnTexureRegion ,_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					
					if (pSceneTouchEvent.isActionDown()) {

						Log.d("Button ", "Taped info");
						CommomVariableClasses.openInfoScreen(_context);
						
					}
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
				}};
			sptbtninfo.setCullingEnabled(true);
			sptbtninfo.setWidth(MyApp.COMMON_WIDTH);
			sptbtninfo.setHeight(MyApp.COMMON_HEIGHT);
			attachChild(sptbtninfo);
			registerTouchArea(sptbtninfo);
			

			// Home button, which leaves for the home screen on finger down.
			Sprite sptbtnhome = new Sprite(0,0,playSceneActivity.homeBtnTexureRegion ,_context.getEngine().getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					
					if (pSceneTouchEvent.isActionDown()) {
						playSceneActivity.showHomeScreen();
						Log.d("Button ", "home");						
					}
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
				}};
			sptbtnhome.setCullingEnabled(true);
			sptbtnhome.setWidth(MyApp.COMMON_WIDTH);
			sptbtnhome.setHeight(MyApp.COMMON_HEIGHT);
			attachChild(sptbtnhome);
			// Positioned after setWidth so the new width is used: x = camera width minus button
			// width, at the top-right.
			sptbtnhome.setPosition(playSceneActivity.CAMERA_WIDTH-sptbtnhome.getWidth(), 0);
			registerTouchArea(sptbtnhome);
			
			Log.d("Current Game", "BNBObjectsGame - GP");
	}

	
	
	public void loadObjectsGfx(){
		// Draws 1 or 2 from min = 1 and max = 2, selecting goplace_object_bg1 or
		// goplace_object_bg2.
		intRandomBG=random.nextInt(max - min + 1) + min;
		// The atlas is camera-sized and the image is placed at (0, 0).
		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
		FileBitmapTextureAtlasSource sceneBackgroundfileSource = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "gfx/"+ playSceneActivity .strBasePath +  "goplace_object_bg"+intRandomBG+".jpg", _context));				
		sceneBackgroudTexureRegion =  BitmapTextureAtlasTextureRegionFactory.createFromSource(sceneBackgroudTexture, sceneBackgroundfileSource, 0, 0);	
		sceneBackgroudTexture.load();		
		
		
		// All three arrays run parallel to arrRandomeELement.
		arrSprite = new Sprite[intRandomAnimalTotal];
		arrElementTexture = new BitmapTextureAtlas[intRandomAnimalTotal];
		arrElementTexureRegion = new ITextureRegion[intRandomAnimalTotal];
		
		for (int i = 0; i < intRandomAnimalTotal; i++) {
			BitmapTextureAtlas elementTexture = new BitmapTextureAtlas(_context.getTextureManager(),texElementWidth, texElementHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);							
			// Values up to 29 read arrObjectAnimals; 30 and 31 read arrObjectWaterAnimalsNames at
			// value - 30.
			TextureRegion elementTextureRegion=TextureRegionFactory.createFromSource(elementTexture, arrRandomeELement[i]<=29 ? 
							FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "gfx/Tablet/"+arrObjectAnimals[arrRandomeELement[i]], _context)): 
					FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "gfx/Tablet/"+arrObjectWaterAnimalsNames[arrRandomeELement[i]-30], _context)) ,0,0, false);
			// Each object gets its own atlas, loaded right away so createObjectGameScene can use
			// its region.
			elementTexture.load();
			arrElementTexture[i] = elementTexture;
        	arrElementTexureRegion[i] = elementTextureRegion;
		}

		// Uses the intSizeFont that setParameter chose, rendered white into a 256x256 atlas.
		font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256, _context.getAssets(),"font/vagbndb.ttf", intSizeFont, true, android.graphics.Color.WHITE);
		font.load();
		
	}
	
	

	public void loadObjectsSound(){
		// One try covers the whole loop, so an exception stops loading there: later slots of
		// sndAnimals and sndAnimalsSound stay null and later sndCorrect fields stay unset.
		try {
			sndQues =   SoundFactory.createSoundFromFile( _context.getEngine().getSoundManager(),
					  CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets  + "sfx/allanimals/"+"can_u_find_the.ogg", _context));						
			sndAnimals = new Sound[intRandomAnimalTotal];
			sndAnimalsSound = new Sound[intRandomAnimalTotal];
			for (int i = 0; i < intRandomAnimalTotal ; i++) {
				// Each slot draws from 1..intMaxCorrectSnd (25 after loadResources), so two
				// questions can get the same praise clip.
				intSelectedCorrectSnd=	 random.nextInt(intMaxCorrectSnd - intMinCorrectSnd + 1) + intMinCorrectSnd;
				// Only slots 0 to 3 set a praise clip; a fifth object adds its name clips but no
				// praise.
				if (i == 0) {
					sndCorrect1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), 
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets  + "sfx/Ben/" +"BNBBenRight" +intSelectedCorrectSnd+".ogg", _context));
				} else if(i==1) {
					sndCorrect2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), 
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets  + "sfx/Ben/" +"BNBBenRight" +intSelectedCorrectSnd+".ogg", _context));
				} else if(i==2) {
					sndCorrect3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), 
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets  + "sfx/Ben/" +"BNBBenRight" +intSelectedCorrectSnd+".ogg", _context));
				} else if(i==3) {
					sndCorrect4 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), 
							CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets  + "sfx/Ben/" +"BNBBenRight" +intSelectedCorrectSnd+".ogg", _context));
				}
				
				// The clip path comes from the element value, so values 30 and 31 reach the
				// whistle and wing entries.
				Sound animalsSnd= SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), 
						CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets  +  "sfx/GoingPlaces/Male/"+arrObjectAnimalsAudio[arrRandomeELement[i]], _context));
				sndAnimals[i]=animalsSnd;
				Sound animalsSnd1=SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), 
						CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets  +  "sfx/GoingPlaces/Male/"+arrObjectsAnimalSounds[arrRandomeELement[i]], _context));
				sndAnimalsSound[i]=animalsSnd1;
			}
			

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	
	public void createScene() {
		isAnimating=true;
		// Full-screen background at the origin.
		Sprite	sptDraftimg = new Sprite(0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager());
		
		// Registered with the default Sprite touch handling.
		registerTouchArea(sptDraftimg);
		attachChild(sptDraftimg);
		// The first question is index 0 of arrQues.
		intQuesCounter=0;
	}
	
public void createObjectGameScene(){
	// A first pass only records whether value 27 is present, because that decides which slots the
	// ordinary objects use.
	boolean isGirraf=false;
		for(int i=0;i<intRandomAnimalTotal;i++){
			if(arrRandomeELement[i]==27){
				isGirraf=true;
			}
		}
		for(int i=0;i<intRandomAnimalTotal;i++){
			

			// Values 30 and 31 go to the water slot.
			if( arrRandomeELement[i]>29){
				intFixX=intWaterElementX;
				intFixY=intWaterElementY;
				
				// The handler reads the field sptEle1 when touched, and passes the sprite and the
				// scene coordinates of the touch.
				sptEle1 = new Sprite(intFixX, intFixY,	arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {	
						if (pSceneTouchEvent.isActionDown()) {
							findResulsObject(sptEle1,pSceneTouchEvent.getX(),pSceneTouchEvent.getY());
							Log.d("Touch", "Touch");
						}
							return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
					}
				};
				sptEle1.setScale(SCALE);
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				// The tag holds the element value, which findResulsObject compares against the
				// question.
				sptEle1.setTag(arrRandomeELement[i]);
			}
			else if(arrRandomeELement[i]==27){
				intFixX=intGirrafX;
				intFixY=intGirrafY;	
				
				sptEle2 = new Sprite(intFixX, intFixY,	arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {	
						if (pSceneTouchEvent.isActionDown()) {
							findResulsObject(sptEle2,pSceneTouchEvent.getX(),pSceneTouchEvent.getY());
							Log.d("Touch", "Touch");
						}
							return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
					}
				};
				sptEle2.setScale(SCALE);
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(arrRandomeELement[i]);
			}else{
				// Counts the ordinary objects; the count picks a slot. Example: values {5, 27, 12,
				// 20} put 27 in the intGirraf slot and 5, 12 and 20 in slots 2, 3 and 4.
				intPlacementCount++;
				// With 27 present, ordinary objects skip slot 1 and use slots 2 to 4.
				if(isGirraf){
					if(intPlacementCount==1){
						intFixX=intElement2PosX;
						intFixY=intElement2PosY;
						
						sptEle3 = new Sprite(intFixX, intFixY,	arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {	
								if (pSceneTouchEvent.isActionDown()) {
									findResulsObject(sptEle3,pSceneTouchEvent.getX(),pSceneTouchEvent.getY());
									Log.d("Touch", "Touch");
								}
									return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
							}
						};
						sptEle3.setScale(SCALE);
						registerTouchArea(sptEle3);
						attachChild(sptEle3);
						sptEle3.setTag(arrRandomeELement[i]);
					}else if(intPlacementCount==2){
						intFixX=intElement3PosX;
						intFixY=intElement3PosY;
						
						sptEle4 = new Sprite(intFixX, intFixY,	arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {	
								if (pSceneTouchEvent.isActionDown()) {
									findResulsObject(sptEle4,pSceneTouchEvent.getX(),pSceneTouchEvent.getY());
									Log.d("Touch", "Touch");
								}
									return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
							}
						};
						sptEle4.setScale(SCALE);
						registerTouchArea(sptEle4);
						attachChild(sptEle4);
						sptEle4.setTag(arrRandomeELement[i]);
					}else if(intPlacementCount==3){
						intFixX=intElement4PosX;
						intFixY=intElement4PosY;
						
						sptEle5 = new Sprite(intFixX, intFixY,	arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {	
								if (pSceneTouchEvent.isActionDown()) {
									findResulsObject(sptEle5,pSceneTouchEvent.getX(),pSceneTouchEvent.getY());
									Log.d("Touch", "Touch");
								}
									return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
							}
						};
						sptEle5.setScale(SCALE);
						registerTouchArea(sptEle5);
						attachChild(sptEle5);
						sptEle5.setTag(arrRandomeELement[i]);
					}	
				}else{
					// Without 27, ordinary objects fill slots 1 to 4 in order of their index.
					if(intPlacementCount==1){
						intFixX=intElement1PosX;
						intFixY=intElement1PosY;
						
						sptEle3 = new Sprite(intFixX, intFixY,	arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {	
								if (pSceneTouchEvent.isActionDown()) {
									findResulsObject(sptEle3,pSceneTouchEvent.getX(),pSceneTouchEvent.getY());
									Log.d("Touch", "Touch");
								}
									return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
							}
						};
						sptEle3.setScale(SCALE);
						registerTouchArea(sptEle3);
						attachChild(sptEle3);
						sptEle3.setTag(arrRandomeELement[i]);
					}else if(intPlacementCount==2){
						intFixX=intElement2PosX;
						intFixY=intElement2PosY;
						
						sptEle4 = new Sprite(intFixX, intFixY,	arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {	
								if (pSceneTouchEvent.isActionDown()) {
									findResulsObject(sptEle4,pSceneTouchEvent.getX(),pSceneTouchEvent.getY());
									Log.d("Touch", "Touch");
								}
									return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
							}
						};
						sptEle4.setScale(SCALE);
						registerTouchArea(sptEle4);
						attachChild(sptEle4);
						sptEle4.setTag(arrRandomeELement[i]);
					}else if(intPlacementCount==3){
						intFixX=intElement3PosX;
						intFixY=intElement3PosY;
						
						sptEle5 = new Sprite(intFixX, intFixY,	arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {	
								if (pSceneTouchEvent.isActionDown()) {
									findResulsObject(sptEle5,pSceneTouchEvent.getX(),pSceneTouchEvent.getY());
									Log.d("Touch", "Touch");
								}
									return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
							}
						};
						sptEle5.setScale(SCALE);
						registerTouchArea(sptEle5);
						attachChild(sptEle5);
						sptEle5.setTag(arrRandomeELement[i]);
					}else{
						intFixX=intElement4PosX;
						intFixY=intElement4PosY;
						
						sptEle6 = new Sprite(intFixX, intFixY,	arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
							@Override
							public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {	
								if (pSceneTouchEvent.isActionDown()) {
									findResulsObject(sptEle6,pSceneTouchEvent.getX(),pSceneTouchEvent.getY());
									Log.d("Touch", "Touch");
								}
									return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
							}
						};
						sptEle6.setScale(SCALE);
						registerTouchArea(sptEle6);
						attachChild(sptEle6);
						sptEle6.setTag(arrRandomeELement[i]);
					}
				}
				
			}

		}
			 
		
	}
/**
 * Fills arrRandomeELement with distinct values from intMinTotalElement..intMaxTotalElement.
 * The duplicate check scans only the slots already filled, so 0..29 can all be chosen.
 */
public void getRandomElement(){
	// With the bounds loadResources sets, this always gives 4.
	intRandomAnimalTotal=random.nextInt(intRandomAnimalTotalMax - intRandomAnimalTotalMin+ 1) + intRandomAnimalTotalMin;
	arrRandomeELement=new int[intRandomAnimalTotal];
	// Five-object layout: four distinct ordinary values, with the last slot holding 30 or 31.
	if(intRandomAnimalTotal==5){
		intRandomWaterAnimal=random.nextInt(intRandomWaterAnimalMax - intRandomWatetAnimalMin+ 1) + intRandomWatetAnimalMin;
		// keep drawing until a value not yet in the array comes up
		for (int i = 0; i < intRandomAnimalTotal-1; ) {
			int newVal = random.nextInt(intMaxTotalElement - intMinTotalElement + 1) + intMinTotalElement;
			isChanged = true;	
			for (int j = 0; j < i; j++) {
				if (arrRandomeELement[j] == newVal) {
						isChanged = false;
						break;
					}
			}
			if (isChanged) {
				arrRandomeELement[i] = newVal;
				i++;
			}
		}
		// Index 4 is the fifth slot; value 30 or 31 can't collide with the ordinary values 0..29.
		arrRandomeELement[4]=intRandomWaterAnimal+30;
	}else{
		// All slots get distinct ordinary values; with 4 of 30, repeated draws are rare, so the
		// loop ends quickly.
		for (int i = 0; i < intRandomAnimalTotal; ) {
			int newVal = random.nextInt(intMaxTotalElement - intMinTotalElement + 1) + intMinTotalElement;
			isChanged = true;	
			for (int j = 0; j < i; j++) {
				if (arrRandomeELement[j] == newVal) {
						isChanged = false;
						break;
					}
			}
			if (isChanged) {
				arrRandomeELement[i] = newVal;
				i++;
			}
		}
	}
	
	// Logs the chosen values.
	for (int i = 0; i < intRandomAnimalTotal; i++) {
		Log.d("arrRandomeELement", arrRandomeELement[i]+"");
	}
}

public void createRandomQues(){	
	arrQues=new int[intRandomAnimalTotal];
	for (int i = 0; i < intRandomAnimalTotal; ) {
		// Draws 0..N inclusive for N objects.
		int newVal = random.nextInt(intRandomAnimalTotal-0+ 1) + 0;
		isChanged = true;
		// Scans the whole array, including unfilled zero slots, so 0 is always rejected and the
		// result is a permutation of 1..N. Example for N = 4: draws 3, 0, 3, 1, 4, 2 yield {3, 1,
		// 4, 2}.
		for (int j = 0; j < arrQues.length; j++) {
			if (arrQues[j] == newVal) {
					isChanged = false;
					break;
				}
		}
		if (isChanged) {
			arrQues[i] = newVal;
			Log.d("arrQues", arrQues[i]+"");
			i++;
		}
	}
	
}

public void askQues1(final int index){
	// Resolves question number to object index to element value to name. With arrQues {3, 1, 4,
	// 2}, index 0 gives object index 2.
	strGameText="FIND THE "+arrObjectAnimalNames[arrRandomeELement[arrQues[index]-1]];
	text.setText(strGameText);
	text.setPosition((playSceneActivity.CAMERA_WIDTH/2)-(text.getWidth()/2), text.getHeight()/2);
	
	// Fixed blue behind the caption.
	rectTextBG.setColor(1/255f,115/255f,211/255f);	
	rectTextBG.setSize(text.getWidth()+20,text.getHeight()+5);
	rectTextBG.setPosition(-10f,-5f);
	
	// Pulses the caption 1 to 1.3 to 1 over 1.2 s, once; the modifier is stored so showMagicAnim
	// can register it again.
	ScaleModifier r1Modif = new ScaleModifier(0.6f, 1f, 1.3f);
	ScaleModifier r2Modif = new ScaleModifier(0.6f, 1.3f, 1f);
	rotationModif = new LoopEntityModifier(new SequenceEntityModifier(r1Modif, r2Modif), 1);

	try {
		// The name clip is loaded per question; on failure sndAnimalName keeps its previous clip.
		sndAnimalName = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
						 CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets  + "sfx/GoingPlaces/Male/"+arrObjectAnimalsAudio[arrRandomeELement[arrQues[index]-1]], _context));
	} catch (Exception e) {
		e.printStackTrace();
	}
	
	// Timeline: at 1 s the caption pulses, the prompt plays and object touches open; the name
	// follows at 2 s; at 3 s replays are allowed.
	exec.schedule(new Runnable() {
		@Override
		public void run() {
			text.registerEntityModifier(rotationModif);
			if (sndQues.isLoaded()) {
				sndQues.play();
			}
			isAnimating=false;
		}
	}, 1, TimeUnit.SECONDS);

	exec.schedule(new Runnable() {
		@Override
		public void run() {
			if (sndAnimalName.isLoaded()) {
				sndAnimalName.play();
			}

		}
	}, 2, TimeUnit.SECONDS);
	exec.schedule(new Runnable() {
	      @Override
	      public void run() {
	    	  isQuesRepeating=false; 
	    	  isGameOver=false;
	      }
	    }, 3, TimeUnit.SECONDS);
	
}

public void repeatSound(){
	// Ignored while a replay runs, or while isGameOver is set, which holds from load until the
	// first question clears it and again after the last question.
	if(!isQuesRepeating && !isGameOver){
		// Set before playing so extra taps during the replay are ignored.
		isQuesRepeating=true;
		if (sndQues.isLoaded()) {
			sndQues.play();
		}	
		// Timeline: prompt now, name at 1 s, next replay allowed from 3 s.
		exec.schedule(new Runnable() {
			@Override
			public void run() {
				if (sndAnimalName.isLoaded()) {
					sndAnimalName.play();
				}

			}
		}, 1, TimeUnit.SECONDS);
		
		exec.schedule(new Runnable() {
		      @Override
		      public void run() {
		    	  isQuesRepeating=false;
		      }
		    }, 3, TimeUnit.SECONDS);
		
		}
}
public void askQues( int index){
	// Blocks replays until the 3 s task below.
	isQuesRepeating=true;
	// Same lookup chain as askQues1.
	strGameText="FIND THE "+arrObjectAnimalNames[arrRandomeELement[arrQues[index]-1]];
	text.setText(strGameText);
	text.setPosition((playSceneActivity.CAMERA_WIDTH/2)-(text.getWidth()/2), text.getHeight()/2);
	// Resizes the box to the new text width; the colour is not set here.
	rectTextBG.setSize(text.getWidth()+20,text.getHeight()+5);
	rectTextBG.setPosition(-10f,-5f);
	ScaleModifier r1Modif = new ScaleModifier(0.6f, 1f, 1.3f);
	ScaleModifier r2Modif = new ScaleModifier(0.6f, 1.3f, 1f);
	rotationModif = new LoopEntityModifier(new SequenceEntityModifier(r1Modif, r2Modif), 1);
	
	try {
		sndAnimalName = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
						 CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets  + "sfx/GoingPlaces/Male/"+arrObjectAnimalsAudio[arrRandomeELement[arrQues[index]-1]], _context));
	} catch (Exception e) {
		e.printStackTrace();
	}
	// Pulse and prompt start immediately, unlike askQues1, which waits 1 s.
	text.registerEntityModifier(rotationModif);
	if (sndQues.isLoaded()) {
		sndQues.play();
	}

	
	
		// The name plays at 2 s; object touches reopen only then, so taps during the prompt are
		// ignored.
		exec.schedule(new Runnable() {
			@Override
			public void run() {
				if (sndAnimalName.isLoaded()) {
					sndAnimalName.play();
				}
				isAnimating=false;
			}
		}, 2, TimeUnit.SECONDS);
		exec.schedule(new Runnable() {
		      @Override
		      public void run() {
		    	 isQuesRepeating=false;
		      }
		    }, 3, TimeUnit.SECONDS);

}

public void findResulsObject(Sprite pointerobj,float x,float y){
	// Touches are dropped while isAnimating is set.
	if(!isAnimating){
		// Correct when the tapped tag equals the element value asked for in the current question.
		if(pointerobj.getTag()==arrRandomeELement[arrQues[intQuesCounter]-1]){
			// Locks touches until the next question's scheduled task clears the flag.
			isAnimating=true;
			showMagicAnim(pointerobj);
			playSceneActivity.sndBNBMagic.play();
			// arrQues[intQuesCounter]-1 is the same object index used in the comparison above.
			if (sndAnimalsSound[arrQues[intQuesCounter]-1].isLoaded()) {
				sndAnimalsSound[arrQues[intQuesCounter]-1].play();			
			}
		}else{
			isAnimating=true;
			// Finds the tapped object's slot by its tag and speaks its name; values are distinct,
			// so at most one slot matches.
			for (int i = 0; i < intRandomAnimalTotal; i++) {
				if(arrRandomeELement[i]==pointerobj.getTag()){
					if (sndAnimals[i].isLoaded()) {
						sndAnimals[i].play();
					}
				}
			}
			
			// Wobble 0 to -3 to 0 to 3 to 0 degrees, 0.2 s per cycle, repeated 4 times for 0.8 s.
			RotationModifier wr1Modif = new RotationModifier(0.05f, 0, -3);
			RotationModifier wr2Modif = new RotationModifier(0.05f, -3, 0);
			RotationModifier wr3Modif = new RotationModifier(0.05f, 0, 3);
			RotationModifier wr4Modif = new RotationModifier(0.05f, 3, 0);

			LoopEntityModifier r1Modif = new LoopEntityModifier(new SequenceEntityModifier(wr1Modif, wr2Modif,wr3Modif,wr4Modif), 4);
			pointerobj.registerEntityModifier(r1Modif);
			
			// Picks one of three wrong-answer clips.
			intRandomWrongSnd=	 random.nextInt(intMaxWrongSnd - intMinWrongSnd + 1) + intMinWrongSnd;
			// Its end callback clears isAnimating, which reopens object touches.
			showIncorrectAnim();
			if(intRandomWrongSnd==1){
				playSceneActivity.sndWrong1Ben.play();
			}else if(intRandomWrongSnd==2){
				playSceneActivity.sndWrong2Ben.play();
			}else{
				playSceneActivity.sndWrong3Ben.play();
			}
		}
	}
}

public void remove(final Sprite sp){
	// Hidden and stripped of handlers and modifiers so it stops updating before the actual detach.
	sp.setVisible(false);
	sp.clearUpdateHandlers();
	sp.clearEntityModifiers();
	// Detaching is deferred to the update thread so the child list is not changed during the
	// current update pass.
	_context.runOnUpdateThread(new Runnable() {
		@Override
		public void run() {
			detachChild(sp);
		}
	});
	// Unregistered so it can no longer receive touches.
	unregisterTouchArea(sp);
}
public void showMagicAnim(final Sprite sp) {
	// With 4 objects, counter 2 is the last question asked, so replays are blocked from here on.
	if (intQuesCounter == intRandomAnimalTotal - 2) {
		isGameOver=true;
	}
	final AnimatedSprite spriteMagic =new AnimatedSprite(sp.getX(), sp.getY(), playSceneActivity.regMagic,
			_context.getVertexBufferObjectManager());
	attachChild(spriteMagic);
	// Centres the magic over the object: an object at x 100 with width 200 and magic width 100
	// gives 100 - 50 + 100 = 150.
	spriteMagic.setPosition(sp.getX()-(spriteMagic.getWidth()/2)+(sp.getWidth()/2), sp.getY()-(spriteMagic.getHeight()/2)+(sp.getHeight()/2));
	Log.i("TAG", " "+SCALE);
	// ScaleModifier takes duration, from, to: the object shrinks from SCALE to 0 over SCALE
	// seconds, for example 0.8 s on normal screens.
	ScaleModifier sm=new ScaleModifier(SCALE, SCALE, 0);
	sp.registerEntityModifier(sm);
	// Fades the object from 1 to 0.2 over 1 s.
	AlphaModifier am=new AlphaModifier(1, 1, 0.2f);
	sp.registerEntityModifier(am);
	// After 2 s, on the update thread, the caption pulses again and Ben's reaction starts, but
	// only if the prompt clip is loaded.
	exec.schedule(new Runnable() {
		@Override
		public void run() {
			_context.runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					text.registerEntityModifier(rotationModif);
					if (sndQues.isLoaded()) {
						showCorrectAnim();
					}
				}
			});
		}
	}, 2, TimeUnit.SECONDS);
	// A loop count of 0 plays the effect once; when it ends the effect is hidden and the object
	// removed.
	spriteMagic.animate(playSceneActivity.commonMagicSpped, 0, new AnimatedSprite.IAnimationListener() {
		@Override
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite,int pInitialLoopCount) {}
		@Override
		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,int pOldFrameIndex, int pNewFrameIndex) {}
		@Override
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,int pRemainingLoopCount, int pInitialLoopCount) {
			Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
		}
		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
			spriteMagic.setVisible(false);
			remove(sp);
		}
	});
	
}

public void changeScene() {
	// Must run before the scene switch so sounds are released and the scheduler stopped first.
	cleanUp();
	playSceneActivity.chageScenne();
}

@Override
public void registerUpdateHandler() {
	Log.d("Called", "calledddddddd");
}

public void showCorrectAnim(){
	// Picks reaction animation 1 or 2.
	intSelectedRandomAnim=random.nextInt(intMaxRandomAnim - intMinRandomAnim+ 1) + intMinRandomAnim;
	AnimatedSprite spriteAnimBenCorrect;
	if(intSelectedRandomAnim==1){
		spriteAnimBenCorrect=new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenCorrect1, _context.getVertexBufferObjectManager());
	}else{
		spriteAnimBenCorrect=new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenCorrect2, _context.getVertexBufferObjectManager());
	}
	
	// The praise clip follows the question counter; counter 3 or more uses sndCorrect4.
	if(intQuesCounter==0){
		if (sndCorrect1.isLoaded()) {
			sndCorrect1.play();
		}
	}else if(intQuesCounter==1){
		if (sndCorrect2.isLoaded()) {
			sndCorrect2.play();
		}
	}else if(intQuesCounter==2){
		if (sndCorrect3.isLoaded()) {
			sndCorrect3.play();
		}
	}else {
		if (sndCorrect4.isLoaded()) {
			sndCorrect4.play();
		}
	}
	attachChild(spriteAnimBenCorrect);
	// Ben is hidden while the reaction plays at his position.
	sptBen.setVisible(false);
	final AnimatedSprite spriteAnimBenIncorrect=spriteAnimBenCorrect;
	// 150 ms per frame, played once.
	spriteAnimBenCorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {
		@Override
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite,int pInitialLoopCount) {}
		@Override
		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,int pOldFrameIndex, int pNewFrameIndex) {}
		@Override
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,int pRemainingLoopCount, int pInitialLoopCount) {}

		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
			spriteAnimBenIncorrect.setVisible(false);
			spriteAnimBenIncorrect.stopAnimation();
			sptBen.setVisible(true);
			// With 4 objects, the correct answer at counter 2 ends the round, so each round asks
			// three questions; otherwise the next question starts, and isAnimating stays set until
			// askQues clears it.
			if (intQuesCounter == intRandomAnimalTotal - 2) {
				sptBen.stopAnimation();
				changeScene();
			} else {
				Log.d("benaskQ", "benaskques");
				intQuesCounter++;
				askQues(intQuesCounter);
			}
		}
	});
	
	
}

public void showIncorrectAnim(){
	// Picks wrong-answer animation 1 or 2.
	intSelectedRandomAnim=random.nextInt(intMaxRandomAnim - intMinRandomAnim+ 1) + intMinRandomAnim;
	AnimatedSprite spriteAnimBenCorrect;
	if(intSelectedRandomAnim==1){
		spriteAnimBenCorrect=new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenIncorrect1, _context.getVertexBufferObjectManager());
	}else{
		spriteAnimBenCorrect=new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenIncorrect2, _context.getVertexBufferObjectManager());
	}
	
	attachChild(spriteAnimBenCorrect);
	// Ben is hidden while the reaction plays at his position.
	sptBen.setVisible(false);
	final AnimatedSprite spriteAnimBenIncorrect=spriteAnimBenCorrect;
	spriteAnimBenCorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {
		@Override
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite,int pInitialLoopCount) {}
		@Override
		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,int pOldFrameIndex, int pNewFrameIndex) {}
		@Override
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,int pRemainingLoopCount, int pInitialLoopCount) {}

		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
			// Clearing the flag here is what lets the player try again after a wrong tap; the
			// reaction sprite is hidden but stays attached.
			isAnimating=false;
			sptBen.setVisible(true);
			spriteAnimBenIncorrect.setVisible(false);
		}
	});
	
	
}

public void cleanUp(){
	
	// Only drops the references; the sprites stay attached to the scene.
	if(sptBen!=null){
		sptBen=null;
	}
	if(sptEle1!=null){
		sptEle1=null;
	}
	if(sptEle2!=null){
		sptEle2=null;
	}
	if(sptEle3!=null){
		sptEle3=null;
	}
	if(sptEle4!=null){
		sptEle4=null;
	}
	if(sptEle5!=null){
		sptEle5=null;
	}
	if(sptEle6!=null){
		sptEle6=null;
	}
	if(sptEle7!=null){
		sptEle7=null;
	}
	if(sptEle8!=null){
		sptEle8=null;
	}
	// Each sound is stopped, removed from the sound manager and released, but only if it is
	// loaded.
	if(sndQues.isLoaded()){
		sndQues.stop();
		playSceneActivity.getSoundManager().remove(sndQues);
		 sndQues.release();
	}
	if(sndAnimalName.isLoaded()){
		sndAnimalName.stop();
		 playSceneActivity.getSoundManager().remove(sndAnimalName);
		 sndAnimalName.release();
	}
	// Mirrors loadObjectsSound: slot i releases sndCorrect(i+1) for i below 4 and its two object
	// clips.
	for(int i=0;i<intRandomAnimalTotal;i++){
		if(i==0){
			if(sndCorrect1.isLoaded()){
				sndCorrect1.stop();
				 playSceneActivity.getSoundManager().remove(sndCorrect1);
				 sndCorrect1.release();
			}	
		}
		if(i==1){
			if(sndCorrect2.isLoaded()){
				sndCorrect2.stop();
				 playSceneActivity.getSoundManager().remove(sndCorrect2);
				 sndCorrect2.release();
			}	
		}
		if(i==2){
			if(sndCorrect3.isLoaded()){
				sndCorrect3.stop();
				 playSceneActivity.getSoundManager().remove(sndCorrect3);
				 sndCorrect3.release();
			}	
		}
		if(i==3){
			if(sndCorrect4.isLoaded()){
				sndCorrect4.stop();
				 playSceneActivity.getSoundManager().remove(sndCorrect4);
				 sndCorrect4.release();
			}	
		}
		Sound s= sndAnimals[i];
		if(s.isLoaded()){
			s.stop();
			playSceneActivity.getSoundManager().remove(s);
			s.release();
		}
		Sound s1=sndAnimalsSound[i];
		if(s1.isLoaded()){
			s1.stop();
			playSceneActivity.getSoundManager().remove(s1);
			 s1.release();
		}
		
	}
	// No new tasks are accepted after this; by default, delayed tasks already scheduled still run.
	exec.shutdown();
	}


public  void setParameter() {

	// Chooses sprite scale, font size, per-object atlas size and the six position slots for the
	// screen size class. Each case also resets intFixX, intFixY and intPlacementCount, which
	// createObjectGameScene depends on starting at 0.
	switch (playSceneActivity.scnType) {
		case small:
			SCALE = 0.5f;
			intSizeFont = 24;
			texElementWidth = 213;
			texElementHeight = 306;

			intFixX = 0;	
			intFixY = 0;
			intPlacementCount = 0;

			intWaterElementX = 10;
			intWaterElementY = 30;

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
			// Normal screens draw objects at 0.8 scale from 401x401 atlases.
			SCALE = 0.8f;
			intSizeFont = 28;

			texElementWidth = 401;
			texElementHeight = 401;

			intFixX = 0;
			intFixY = 0;
			intPlacementCount = 0;

			intWaterElementX = 40;
			intWaterElementY = 340;

			intGirrafX = 80;
			intGirrafY = 120;

			intElement1PosX = 100;
			intElement1PosY = 100;

			intElement2PosX = 480;
			intElement2PosY = 130;

			intElement3PosX = 350;
			intElement3PosY = 300;

			intElement4PosX = 50;
			intElement4PosY = 300;

			break;

		case large:
			SCALE = 1f;
			intSizeFont = 35;

			texElementWidth = 512;
			texElementHeight = 816;

			intFixX = 0;
			intFixY = 0;
			intPlacementCount = 0;

			intWaterElementX = 50;
			intWaterElementY = 500;

			intGirrafX = 160;
			intGirrafY = 210;

			intElement1PosX = 160;
			intElement1PosY = 200;

			intElement2PosX = 520;
			intElement2PosY = 200;

			intElement3PosX = 900;
			intElement3PosY = 300;

			intElement4PosX = 600;
			intElement4PosY = 600;

			break;

		case xlarge:
			SCALE = 1.2f;
			intSizeFont = 50;

			texElementWidth = 512;
			texElementHeight = 816;

			intFixX = 0;
			intFixY = 0;
			intPlacementCount = 0;

			intWaterElementX = 50;
			intWaterElementY = 70;

			intGirrafX = 220;
			intGirrafY = 210;

			intElement1PosX = 180;
			intElement1PosY = 320;

			intElement2PosX = 520;
			intElement2PosY = 280;

			intElement3PosX = 810;
			intElement3PosY = 330;

			intElement4PosX = 505;
			intElement4PosY = 510;

			break;
	}
}
}
