/*
 * Runs a find-the-animal round. It picks 4 or 5 distinct animal elements at random, loads their
 * pictures and their name, voice and praise sounds, places them at per-screen-size positions and
 * then asks for them one by one in a shuffled order. loadResources must run before applyResources,
 * which builds the sprites, the question order, the prompt text and the single-thread scheduler
 * that the ask, repeat and result methods use for their timed sounds. A touch on an animal goes to
 * findResulsObject, which compares the sprite's tag with the asked element index. A hit runs the
 * magic and correct animations and advances intQuesCounter; a miss wobbles the sprite and plays a
 * wrong-answer animation. The flags isAnimating, isQuesRepeating and isGameOver gate input between
 * these timed steps, and after the last question cleanUp releases the sounds before the activity
 * switches scenes.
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
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;

/**
 * Extends ManageableScene, whose _context and playSceneActivity supply the engine managers, camera
 * size, Ben and magic texture regions and shared sounds used throughout.
 */
public class objectsGameScene  extends ManageableScene  implements	IManageableScene{
	Sprite[] arrSprite;
	
	private AnimatedSprite sptBen;
	BitmapTextureAtlas[] arrElementTexture;
	ITextureRegion[] arrElementTexureRegion;
	Font font;
	/**
	 * Asset file names indexed by element index; the two audio arrays are also indexed directly
	 * with water indices 30..33, so they must hold entries that far.
	 */
	private String[] arrObjectAnimals;
	private String[] arrObjectAnimalsAudio;
	
	private String[] arrObjectAnimalNames;
	
	/**
	 * Set while a result is being shown or before a question is ready; findResulsObject ignores
	 * touches while it is true.
	 */
	boolean isAnimating;
	
	Random random;
	/**
	 * Inclusive bounds for draws of the form random.nextInt((max - min) + 1) + min; loadResources
	 * assigns them again each time the scene is loaded.
	 */
	int min = 1;
	int max = 2;
	int intMinTotalElement= 0;
	int intMaxTotalElement= 29;
	int intMinWrongSnd=1;
	int intMaxWrongSnd=3;
	/**
	 * Number of animals on screen (N), 4 or 5.
	 */
	int intRandomAnimalTotal;
	int intRandomAnimalTotalMin=4;
	int intRandomAnimalTotalMax=5;
	
	/**
	 * Drawn from 0..3 and stored in the element array as 30..33.
	 */
	int intRandomWaterAnimal;
	int intRandomWatetAnimalMin=0;
	int intRandomWaterAnimalMax=3;
	
	int intSelectedRandomAnim;
	int intMinRandomAnim=1;
	int intMaxRandomAnim=2;
	/**
	 * Question order, a permutation of 1..N, so each entry minus one is a slot in
	 * arrRandomeELement.
	 */
	private int[] arrQues;
	
	int intSelectedCorrectSnd;
	int intMinCorrectSnd=1;
	/**
	 * loadResources raises the maximum to 25 before it is used.
	 */
	int intMaxCorrectSnd=22;
	
	/**
	 * Layout defaults; setParameter overwrites them for the small, normal, large and xlarge screen
	 * types.
	 */
	int texElementWidth=213;
	int texElementHeight=306;
	int intSizeFont=46;
	int intFixX=0;
	int intFixY=0;
	/**
	 * Counts ordinary animals placed so far in createObjectGameScene; it must start at 0, which
	 * setParameter restores.
	 */
	int intPlacementCount=0;
	
	int intWaterElementX=20;
	int intWaterElementY=50;
	
	int intGirrafX=80;
	int intGirrafY=120;
	
	int intElement1PosX=80;
	int intElement1PosY=220;
	
	int intElement2PosX=320;
	int intElement2PosY=200;
	
	int intElement3PosX=550;
	int intElement3PosY=200;
	
	int intElement4PosX=320;
	int intElement4PosY=330;
	private String[] arrObjectWaterAnimalsNames;
	String[] arrObjectsAnimalSounds;
	BitmapTextureAtlas sceneBackgroudTexture;
	int intRandomBG;
	ITextureRegion sceneBackgroudTexureRegion;
	/**
	 * sndQues is the shared prompt clip; sndAnimalName is reloaded for each asked animal.
	 */
	Sound sndQues,sndAnimalName;
	/**
	 * Praise clips for question positions 0..3, chosen in loadObjectsSound.
	 */
	Sound sndCorrect1,sndCorrect2,sndCorrect3,sndCorrect4;
	/**
	 * Name clips and voice clips per slot, indexed like arrRandomeELement.
	 */
	Sound[] sndAnimals;
	Sound[] sndAnimalsSound;
	private Text text;
	String strGameText;
	Sprite sptEle1;
	Sprite sptEle2;
	Sprite sptEle3;
	Sprite sptEle4;
	Sprite sptEle5;
	Sprite sptEle6;
	Rectangle rectTextBG;
	/**
	 * Element indices on screen in slot order: 0..29 are ordinary animals and 30..33 water
	 * animals; textures and sound arrays use the same slots.
	 */
	int[] arrRandomeELement;
	int intRandomWrongSnd;
	/**
	 * A single worker thread, so scheduled callbacks run one at a time and not on the update
	 * thread.
	 */
	ScheduledExecutorService exec;
	boolean isChanged;
	/**
	 * Holds the text pulse built by the ask methods; showMagicAnim registers it again.
	 */
	LoopEntityModifier rotationModif;
	/**
	 * Index into arrQues of the question being asked.
	 */
	int intQuesCounter;
	/**
	 * Blocks repeatSound while a prompt's clips are still playing.
	 */
	boolean isQuesRepeating;
	/**
	 * Blocks repeatSound before the first question is ready and after the last answer.
	 */
	boolean isGameOver;
	
	public objectsGameScene(BaseGameActivity context,PlaySceneActivity activityPlayScene){
		super(context,activityPlayScene);		
	}

	/**
	 * Order matters: setParameter must run before loadObjectsGfx, which reads texture and font
	 * sizes, and getRandomElement must run before both loaders because they size their arrays by
	 * intRandomAnimalTotal and read arrRandomeELement. isQuesRepeating and isGameOver start true,
	 * so Ben cannot repeat a prompt until askQues1's last callback clears them.
	 */
	@Override
	public void loadResources() {
		Log.d("Scene", "Object");
		min = 1;
		max = 2;
		intMinTotalElement= 0;
		intMaxTotalElement= 29;
		intRandomAnimalTotalMin=4;
		intRandomAnimalTotalMax=5;
		intRandomWatetAnimalMin=0;
		intRandomWaterAnimalMax=3;
		intMinWrongSnd=1;
		intMaxWrongSnd=3;
		intMinRandomAnim=1;
		intMaxRandomAnim=2;
		intMinCorrectSnd=1;
		// Widens the praise clip range from the initializer's 22 to 25.
		intMaxCorrectSnd=25;
		isQuesRepeating=true;
		isGameOver=true;
		setParameter();
		
		arrObjectAnimals = CommomVariableClasses.arrObjectAnimals;
		arrObjectAnimalsAudio=CommomVariableClasses.arrObjectAnimalsAudio;
		arrObjectsAnimalSounds=CommomVariableClasses.arrObjectsAnimalSounds;
		arrObjectWaterAnimalsNames=CommomVariableClasses.arrObjectWaterAnimalsNames;
		arrObjectAnimalNames=CommomVariableClasses.arrObjectAnimalNames;
		random = new Random();
		getRandomElement();
		loadObjectsGfx();
		loadObjectsSound();
	}

	@Override
	public void applyResources() {
		// Background and animals are attached first, so the text, Ben and buttons attached later
		// draw above them; createScene also sets isAnimating and resets intQuesCounter, so touches
		// wait for the first question.
		createScene();
		createObjectGameScene();
		createRandomQues();
		// The ask, repeat and result methods all schedule on exec, so none of them can run before
		// this line.
		exec = Executors.newScheduledThreadPool(1);
		strGameText="Test";
		// Created with a capacity of 100 characters, which the "FIND THE " prompt plus an animal
		// name must fit.
		text = new Text(0, 0, font, "Text", 100, new TextOptions( HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
		
		// Zero-sized panel attached as a child of the text so it moves with it; the ask methods
		// size it, and its negative z-index makes it draw behind the letters.
		rectTextBG=new Rectangle(0, 0, 0, 0, _context.getEngine().getVertexBufferObjectManager());
		text.attachChild(rectTextBG);
		rectTextBG.setZIndex(-200);
		
		attachChild(text);
		// Centres the text horizontally; the ask methods repeat this after each setText because
		// the width changes.
		text.setPosition(this.playSceneActivity.CAMERA_WIDTH/2-text.getWidth()/2, text.getHeight()/2);
		// Ben replays the current prompt when a touch is released on him; returning true consumes
		// the touch.
		sptBen=new AnimatedSprite(this.playSceneActivity.intBNBPosX, this.playSceneActivity.intBNBPosY, this.playSceneActivity.regBen, _context.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionUp()){
					repeatSound();
				}
				return true;
			}
		};
		
		attachChild(sptBen);
		registerTouchArea(sptBen);
		sptBen.animate(this.playSceneActivity.repeatDuration, this.playSceneActivity.repeatCommon, true);
		
		AnimatedSprite spriteAnim=new AnimatedSprite(this.playSceneActivity.CAMERA_WIDTH/2, this.playSceneActivity.CAMERA_HEIGHT/2, this.playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
		attachChild(spriteAnim);
		spriteAnim.setVisible(false);
		
		// Info button: a press opens the info screen; it is resized to the shared button size.
		Sprite spr=new Sprite(0, 0, this.playSceneActivity.infoBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
					Log.d("Button ", "Taped");
					CommomVariableClasses.openInfoScreen(_context);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		spr.setCullingEnabled(true);
		spr.setWidth(MyApp.COMMON_WIDTH);
		spr.setHeight(MyApp.COMMON_HEIGHT);
		
		attachChild(spr);
		registerTouchArea(spr);
		
		Sprite sprHomeBtn=new Sprite(0, 0, this.playSceneActivity.homeBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
					playSceneActivity.showHomeScreen();
					Log.d("Button ", "home");
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		sprHomeBtn.setCullingEnabled(true);
		sprHomeBtn.setWidth(MyApp.COMMON_WIDTH);
		sprHomeBtn.setHeight(MyApp.COMMON_HEIGHT);
		
		attachChild(sprHomeBtn);
		// Positioned after setWidth so the resized width puts the button flush with the right
		// edge.
		sprHomeBtn.setPosition(this.playSceneActivity.CAMERA_WIDTH - sprHomeBtn.getWidth(), 0);
		registerTouchArea(sprHomeBtn);
		
		Log.d("Current Game", "BNBObjectsGame");
	}

	/**
	 * Picks one of two backgrounds: with min 1 and max 2, nextInt(2) + 1 gives 1 or 2, naming
	 * Objects_bg1.jpg or Objects_bg2.jpg. Each animal gets its own atlas of texElementWidth by
	 * texElementHeight with its region at the origin.
	 */
	public void loadObjectsGfx() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		intRandomBG=random.nextInt((max - min) + 1) + min;
		this.sceneBackgroudTexture=new BitmapTextureAtlas(_context.getTextureManager(), this.playSceneActivity.CAMERA_WIDTH, this.playSceneActivity.CAMERA_HEIGHT);
		this.sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.sceneBackgroudTexture, _context, PlaySceneActivity.strBasePath+"Objects_bg"+intRandomBG+".jpg", 0, 0);
		sceneBackgroudTexture.load();
		
		
		arrSprite=new Sprite[intRandomAnimalTotal];
		
		arrElementTexture=new BitmapTextureAtlas[intRandomAnimalTotal];
		arrElementTexureRegion=new ITextureRegion[intRandomAnimalTotal];
		
		for (int i = 0; i < intRandomAnimalTotal; i++) {
			BitmapTextureAtlas tex=new BitmapTextureAtlas(_context.getTextureManager(), texElementWidth, texElementHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			TextureRegion texRegion;
			// indices above 29 are water animals
			if(arrRandomeELement[i]<=29){
			 texRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(tex, _context, PlaySceneActivity.strBasePath+arrObjectAnimals[arrRandomeELement[i]],0,0);
			}else{
				// Subtracting 30 maps water indices 30..33 to positions 0..3 of the water name
				// array.
				texRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(tex, _context, PlaySceneActivity.strBasePath+arrObjectWaterAnimalsNames[arrRandomeELement[i]-30],0,0);
			}
			tex.load();
			arrElementTexture[i]=tex;
			arrElementTexureRegion[i]=texRegion;
		}
		
		// Font atlas of 256 by 256 at the size setParameter chose; -1 is the packed colour
		// 0xFFFFFFFF, opaque white.
		font=FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256, _context.getAssets(), "font/vagbndb.ttf", intSizeFont, true, -1);
		font.load();
	}
	/**
	 * For each slot it loads a name clip and a voice clip by element index. For slots 0..3 it also
	 * loads a praise clip numbered 1..25, drawn independently, so two questions may share one. All
	 * loads share one try, so an IOException ends the loop and leaves the remaining slots null.
	 */
	public void loadObjectsSound() {
		SoundFactory.setAssetBasePath("sfx/");
		try {
			 sndQues=SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "allanimals/can_u_find_the.ogg");
			 sndAnimals=new Sound[intRandomAnimalTotal];
			 sndAnimalsSound=new Sound[intRandomAnimalTotal];
			 for (int i = 0; i < intRandomAnimalTotal; i++) {
				 intSelectedCorrectSnd= random.nextInt((intMaxCorrectSnd - intMinCorrectSnd) + 1) + intMinCorrectSnd;
				 if(i==0){
					 sndCorrect1=SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Ben/"+"BNBBenRight"+intSelectedCorrectSnd+".ogg");
				 }else if(i==1){
					 sndCorrect2=SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Ben/"+"BNBBenRight"+intSelectedCorrectSnd+".ogg");
				 }else if(i==2){
					 sndCorrect3=SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Ben/"+"BNBBenRight"+intSelectedCorrectSnd+".ogg");
				 }else if(i==3){
					 sndCorrect4=SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Ben/"+"BNBBenRight"+intSelectedCorrectSnd+".ogg");
				 }
			 // This local sndQues shadows the field, so the field keeps the prompt clip.
			 Sound sndQues=SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "allanimals/"+this.arrObjectAnimalsAudio[arrRandomeELement[i]]);
			 sndAnimals[i]=sndQues;
			 sndQues=SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "AnimalVoice/"+this.arrObjectsAnimalSounds[arrRandomeELement[i]]);
			 sndAnimalsSound[i]=sndQues;
			}
		}catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * isAnimating starts true so animal touches are ignored until an ask method clears it.
	 */
	public void createScene(){
		isAnimating=true;
		Sprite spriteBG=new Sprite(0, 0, this.sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager());
		registerTouchArea(spriteBG);
			attachChild(spriteBG);
		 intQuesCounter=0;
	}
	/**
	 * Ordinary animals fill the slots in order. For example, elements {5, 27, 12, 3} put 27 at the
	 * giraffe spot and 5, 12 and 3 at positions 2, 3 and 4; elements {5, 8, 12, 3} fill positions
	 * 1 to 4. A water animal goes to the water spot.
	 */
	public void createObjectGameScene(){
		// element 27 is the giraffe, which gets its own position and shifts the others
		boolean is28=false;
		
		for (int i = 0; i <intRandomAnimalTotal; i++) {
		if(arrRandomeELement[i]==27){
			is28=true;
		}
		}
		for (int i = 0; i < intRandomAnimalTotal; i++) {
			if(arrRandomeELement[i]>29){
				intFixX=intWaterElementX;
				intFixY=intWaterElementY;
				 // The handler reads the field sptEle1 at touch time; it holds this sprite because
				 // each field is assigned at most once per layout: at most one water animal, one
				 // element 27, and placement counts 1..4 used once each.
				 sptEle1=new Sprite(intFixX, intFixY, this.arrElementTexureRegion[i],_context.getEngine().getVertexBufferObjectManager()){
					
			        @Override
			        public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			                float pTouchAreaLocalX, float pTouchAreaLocalY) {

			        	if(pSceneTouchEvent.isActionDown()){
			        		findResulsObject(sptEle1,pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			        		Log.d("Touch", "Touch"); 
			        	}
			        	return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			        }
			        };
			        registerTouchArea(sptEle1);
			 		attachChild(sptEle1);	
			 		// The tag carries the element index that findResulsObject compares with the
			 		// asked one.
			 		sptEle1.setTag(arrRandomeELement[i]);
			}else if(arrRandomeELement[i]==27){
				intFixX=intGirrafX;
				intFixY=intGirrafY;
				 sptEle2=new Sprite(intFixX, intFixY, this.arrElementTexureRegion[i],_context.getEngine().getVertexBufferObjectManager()){
					
			        @Override
			        public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			                float pTouchAreaLocalX, float pTouchAreaLocalY) {

			        	if(pSceneTouchEvent.isActionDown()){
			        		findResulsObject(sptEle2,pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			        		Log.d("Touch", "Touch"); 
			        	}
			        	return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			        }
			        };
			        registerTouchArea(sptEle2);
			 		attachChild(sptEle2);	
			 		sptEle2.setTag(arrRandomeELement[i]);	
			}else {
				
				intPlacementCount++;
				// With 27 present, at most three ordinary animals remain (N=4 gives three, N=5
				// gives three plus the water animal), so positions 2 to 4 are enough.
				if(is28){
				if(intPlacementCount==1){
					intFixX=intElement2PosX;
					intFixY=intElement2PosY;
					 sptEle3=new Sprite(intFixX, intFixY, this.arrElementTexureRegion[i],_context.getEngine().getVertexBufferObjectManager()){
						
				        @Override
				        public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				                float pTouchAreaLocalX, float pTouchAreaLocalY) {

				        	if(pSceneTouchEvent.isActionDown()){
				        		findResulsObject(sptEle3,pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				        		Log.d("Touch", "Touch"); 
				        	}
				        	return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				        }
				        };
				        registerTouchArea(sptEle3);
				 		attachChild(sptEle3);	
				 		sptEle3.setTag(arrRandomeELement[i]);
				}else if(intPlacementCount==2){
					intFixX=intElement3PosX;
					intFixY=intElement3PosY;
					sptEle4=new Sprite(intFixX, intFixY, this.arrElementTexureRegion[i],_context.getEngine().getVertexBufferObjectManager()){
						
				        @Override
				        public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				                float pTouchAreaLocalX, float pTouchAreaLocalY) {

				        	if(pSceneTouchEvent.isActionDown()){
				        		findResulsObject(sptEle4,pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				        		Log.d("Touch", "Touch"); 
				        	}
				        	return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				        }
				        };
				        registerTouchArea(sptEle4);
				 		attachChild(sptEle4);	
				 		sptEle4.setTag(arrRandomeELement[i]);
				}else if(intPlacementCount==3){
					intFixX=intElement4PosX;
					intFixY=intElement4PosY;
					 sptEle5=new Sprite(intFixX, intFixY, this.arrElementTexureRegion[i],_context.getEngine().getVertexBufferObjectManager()){
						
				        @Override
				        public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				                float pTouchAreaLocalX, float pTouchAreaLocalY) {

				        	if(pSceneTouchEvent.isActionDown()){
				        		findResulsObject(sptEle5,pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				        		Log.d("Touch", "Touch"); 
				        	}
				        	return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				        }
				        };
				        registerTouchArea(sptEle5);
				 		attachChild(sptEle5);	
				 		sptEle5.setTag(arrRandomeELement[i]);
				}
			}else {
				if(intPlacementCount==1){
					intFixX=intElement1PosX;
					intFixY=intElement1PosY;
					 sptEle3=new Sprite(intFixX, intFixY, this.arrElementTexureRegion[i],_context.getEngine().getVertexBufferObjectManager()){
						
				        @Override
				        public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				                float pTouchAreaLocalX, float pTouchAreaLocalY) {

				        	if(pSceneTouchEvent.isActionDown()){
				        		findResulsObject(sptEle3,pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				        		Log.d("Touch", "Touch"); 
				        	}
				        	return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				        }
				        };
				        registerTouchArea(sptEle3);
				 		attachChild(sptEle3);	
				 		sptEle3.setTag(arrRandomeELement[i]);
				}else if(intPlacementCount==2){
					intFixX=intElement2PosX;
					intFixY=intElement2PosY;
					 sptEle4=new Sprite(intFixX, intFixY, this.arrElementTexureRegion[i],_context.getEngine().getVertexBufferObjectManager()){
						
				        @Override
				        public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				                float pTouchAreaLocalX, float pTouchAreaLocalY) {

				        	if(pSceneTouchEvent.isActionDown()){
				        		findResulsObject(sptEle4,pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				        		Log.d("Touch", "Touch"); 
				        	}
				        	return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				        }
				        };
				        registerTouchArea(sptEle4);
				 		attachChild(sptEle4);	
				 		sptEle4.setTag(arrRandomeELement[i]);
				}else if(intPlacementCount==3){
					intFixX=intElement3PosX;
					intFixY=intElement3PosY;
					 sptEle5=new Sprite(intFixX, intFixY, this.arrElementTexureRegion[i],_context.getEngine().getVertexBufferObjectManager()){
						
				        @Override
				        public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				                float pTouchAreaLocalX, float pTouchAreaLocalY) {

				        	if(pSceneTouchEvent.isActionDown()){
				        		findResulsObject(sptEle5,pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				        		Log.d("Touch", "Touch"); 
				        	}
				        	return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				        }
				        };
				        registerTouchArea(sptEle5);
				 		attachChild(sptEle5);	
				 		sptEle5.setTag(arrRandomeELement[i]);
				}else{
					intFixX=intElement4PosX;
					intFixY=intElement4PosY;
					 sptEle6=new Sprite(intFixX, intFixY, this.arrElementTexureRegion[i],_context.getEngine().getVertexBufferObjectManager()){
						
				        @Override
				        public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				                float pTouchAreaLocalX, float pTouchAreaLocalY) {

				        	if(pSceneTouchEvent.isActionDown()){
				        		findResulsObject(sptEle6,pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				        		Log.d("Touch", "Touch"); 
				        	}
				        	return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				        }
				        };
				        registerTouchArea(sptEle6);
				 		attachChild(sptEle6);	
				 		sptEle6.setTag(arrRandomeELement[i]);
				}
			}
			}
		}
	}
	/**
	 * Fills arrRandomeELement with N distinct element indices. A 5-animal round has four ordinary
	 * animals from 0..29 plus one water animal in the last slot; a 4-animal round has none.
	 */
	public void getRandomElement(){
		 intRandomAnimalTotal=random.nextInt((intRandomAnimalTotalMax - intRandomAnimalTotalMin) + 1) + intRandomAnimalTotalMin;
		 arrRandomeELement=new int[intRandomAnimalTotal];
		 if(intRandomAnimalTotal==5){
			 intRandomWaterAnimal=random.nextInt((intRandomWaterAnimalMax - intRandomWatetAnimalMin) + 1) + intRandomWatetAnimalMin;
			 int intRandomWater;
			 int intIndex=0;
			 // Rejection sampling: a candidate already present anywhere in the array is redrawn.
			 // The search scans only the slots already filled.
			 while (intIndex<intRandomAnimalTotal-1) {
				 intRandomWater = random.nextInt((intMaxTotalElement - intMinTotalElement) + 1) + intMinTotalElement;
				 isChanged=true;
				 for (int j = 0; j < intIndex; j++) {
					 if(arrRandomeELement[j]==intRandomWater){
						 isChanged=false;
						 break;
					 }
				}
				 if(isChanged){
						 arrRandomeELement[intIndex]=intRandomWater;
						 intIndex++;
					 }
			}
			 // The water index goes into slot 4 as 30..33, so it cannot clash with the ordinary
			 // draws from 0..29.
			 arrRandomeELement[4]=intRandomWaterAnimal+30;
		 }else{
			 int intRandomWater;
		
		 int intIndex=0;
		 while (intIndex<intRandomAnimalTotal) {
			 intRandomWater = random.nextInt((intMaxTotalElement - intMinTotalElement) + 1) + intMinTotalElement;
				 isChanged=true;
				 for (int j = 0; j < intIndex; j++) {
					 if(arrRandomeELement[j]==intRandomWater){
						 isChanged=false;
						 break;
					 }
				}
				 if(isChanged){
						 arrRandomeELement[intIndex]=intRandomWater;
						 intIndex++;
					 }				 
			}
		 }
		 for (int j = 0; j < intRandomAnimalTotal; j++) {
			 Log.d("arrRandomeELement", ""+arrRandomeELement[j]);
		}
	}
	/**
	 * Builds a shuffled order of 1..N. Draws come from 0..N, and the duplicate check scans the
	 * whole array, whose unfilled slots are 0, so 0 is always rejected. For N=4, a run might give
	 * {3, 1, 4, 2}, and question 0 then asks for arrRandomeELement[2]. The local
	 * intRandomAnimalTotal shadows the field, so the size comes from this.intRandomAnimalTotal.
	 */
	public void createRandomQues(){
		int min=0;		int max=intRandomAnimalTotal;
		 int intRandomAnimalTotal=0;
		 arrQues=new int[this.intRandomAnimalTotal];
		 int intIndex=0;
		 while (intIndex<this.intRandomAnimalTotal) {
			 intRandomAnimalTotal = random.nextInt((max - min) + 1) + min;
				 isChanged=true;
				 for (int j = 0; j < arrQues.length; j++) {
					 if(arrQues[j]==intRandomAnimalTotal){
						 isChanged=false;
						 break;
					 }
				}
				 if(isChanged){
						 arrQues[intIndex]=intRandomAnimalTotal;
						 Log.d("arrQues", ""+arrQues[intIndex]);
						 intIndex++;
					 }			
			}
	}
	/**
	 * Shows and speaks question i. The text and panel are updated at once; the sound steps run on
	 * exec: at 1 s the text pulses, the prompt plays and touches are enabled; at 2 s the animal's
	 * name plays; at 3 s Ben's repeat is enabled.
	 */
	public void askQues1(final int i){
		strGameText="FIND THE "+arrObjectAnimalNames[arrRandomeELement[arrQues[i]-1]];
		text.setText(strGameText);
		text.setPosition(this.playSceneActivity.CAMERA_WIDTH/2-text.getWidth()/2, text.getHeight()/2);
		// Sets the panel's blue colour from byte values divided by 255; askQues leaves it
		// unchanged.
		rectTextBG.setColor(1f/255f,115f/255f,211f/255f);
		// The panel is 20 wider and 5 taller than the text; the offset of (-10, -5) centres it
		// horizontally and puts the extra height above.
		rectTextBG.setSize(text.getWidth()+20, text.getHeight()+5);
		rectTextBG.setPosition(-10,-5);
		// The pulse scales from 1.0 to 1.3 and back over 0.6 s each way, played once.
		ScaleModifier sm1=new ScaleModifier(0.6f, 1.0f, 1.3f);
		ScaleModifier sm2=new ScaleModifier(0.6f, 1.3f, 1.0f);
		 rotationModif = new LoopEntityModifier(new SequenceEntityModifier(sm1,sm2),1);
		
		try {
			 sndAnimalName=SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context,"allanimals/"+arrObjectAnimalsAudio[arrRandomeELement[arrQues[i]-1]] );
		} catch (IOException e) {
			e.printStackTrace();
		}
		exec.schedule(new Runnable() 
        {
            @Override
            public void run()
            {
            	text.registerEntityModifier(rotationModif);
            	if(sndQues.isLoaded())sndQues.play();
            	isAnimating=false;
            }
        }, 1, TimeUnit.SECONDS);
		
		exec.schedule(new Runnable() 
        {
            @Override
            public void run()
            {
            	if(sndAnimalName.isLoaded()){
            		sndAnimalName.play();
            		}
            }
        }, 2, TimeUnit.SECONDS);
		
		exec.schedule(new Runnable() 
        {
            @Override
            public void run()
            {
            	
                	isQuesRepeating=false;
                	// Clearing isGameOver here is what first lets repeatSound run.
                	isGameOver=false;
					           }
        }, 3, TimeUnit.SECONDS);
		
}
	/**
	 * Replays the current prompt: the prompt clip now, the name at 1 s, and repeats stay blocked
	 * until 4 s, so taps on Ben within that window are ignored.
	 */
	public void repeatSound(){
		if(!isQuesRepeating && !isGameOver){
			isQuesRepeating=true;
			if(sndQues.isLoaded())sndQues.play();
			
		exec.schedule(new Runnable() 
        {
            @Override
            public void run()
            {
            	if(sndAnimalName.isLoaded()){
            		sndAnimalName.play();
            		}
            }
        }, 1, TimeUnit.SECONDS);
		
		exec.schedule(new Runnable() 
        {
            @Override
            public void run()
            {
            	isQuesRepeating=false;
					          }
		}, 4, TimeUnit.SECONDS);
		}
	}
/**
 * Asks later questions, called from showCorrectAnim. The prompt and pulse start at once, the name
 * plays and touches are enabled at 1 s, and repeat is enabled at 3 s. isGameOver is left as is,
 * since showMagicAnim sets it only on the last question.
 */
public void askQues(final int i){
		isQuesRepeating=true;
		strGameText="FIND THE "+arrObjectAnimalNames[arrRandomeELement[arrQues[i]-1]];
		text.setText(strGameText);
		text.setPosition(this.playSceneActivity.CAMERA_WIDTH/2-text.getWidth()/2, text.getHeight()/2);
		rectTextBG.setSize(text.getWidth()+20, text.getHeight()+5);
		rectTextBG.setPosition(-10,-5);
		ScaleModifier sm1=new ScaleModifier(0.6f, 1.0f, 1.3f);
		ScaleModifier sm2=new ScaleModifier(0.6f, 1.3f, 1.0f);
		 rotationModif = new LoopEntityModifier(new SequenceEntityModifier(sm1,sm2),1);
		try {
			 sndAnimalName=SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context,"allanimals/"+arrObjectAnimalsAudio[arrRandomeELement[arrQues[i]-1]] );
		} catch (IOException e) {
			e.printStackTrace();
		}
		text.registerEntityModifier(rotationModif);
    	if(sndQues.isLoaded())sndQues.play();
		exec.schedule(new Runnable() 
        {
            @Override
            public void run()
            {
            	if(sndAnimalName.isLoaded()){
            		sndAnimalName.play();
            		}
            	isAnimating=false;
            }
        }, 1, TimeUnit.SECONDS);
		
		
		exec.schedule(new Runnable() 
        {
            @Override
            public void run()
            {
            	
                	isQuesRepeating=false;
					          }
		}, 3, TimeUnit.SECONDS);
}
	/**
	 * The asked element is arrRandomeELement[arrQues[intQuesCounter] - 1]; with arrQues {3, 1, 4,
	 * 2} and the counter at 1, that is slot 0. On a hit, the voice clip of that same slot plays.
	 * Either branch sets isAnimating, so further touches wait for the result animation.
	 */
	public void findResulsObject(Sprite s, float i, float j){
		if(!isAnimating){
		if(s.getTag()==arrRandomeELement[arrQues[intQuesCounter]-1]){
			isAnimating=true;
			showMagicAnim(s);
			playSceneActivity.sndBNBMagic.play();
			if(sndAnimalsSound[arrQues[intQuesCounter]-1].isLoaded())sndAnimalsSound[arrQues[intQuesCounter]-1].play();
			
		}else{
			isAnimating=true;
			// Tags are distinct element indices, so at most one slot matches, and its name clip
			// plays.
			for (int j2 = 0; j2 < intRandomAnimalTotal; j2++) {
				if(arrRandomeELement[j2]==s.getTag()){
					if(sndAnimals[j2].isLoaded())sndAnimals[j2].play();
				}
			}
			RotationModifier rm1=new RotationModifier(0.05f, 0, -3);
			RotationModifier rm2=new RotationModifier(0.05f, -3, 0);
			RotationModifier rm3=new RotationModifier(0.05f, 0, 3);
			RotationModifier rm4=new RotationModifier(0.05f, 3, 0);
			// Four 0.05 s steps make 0.2 s per loop; four loops give a 0.8 s wobble of up to 3
			// degrees each way.
			LoopEntityModifier rotationModif=new LoopEntityModifier(new SequenceEntityModifier(rm1,rm2,rm3,rm4),4);
			s.registerEntityModifier(rotationModif);
			// Picks 1, 2 or 3, choosing one of the three wrong-answer clips.
			intRandomWrongSnd=random.nextInt((intMaxWrongSnd - intMinWrongSnd) + 1) + intMinWrongSnd;
			
			showIncorrectAnim();
			if(intRandomWrongSnd==1){
				this.playSceneActivity.sndWrong1Ben.play();
			}else if(intRandomWrongSnd==2){
				this.playSceneActivity.sndWrong2Ben.play();
			}else{
				this.playSceneActivity.sndWrong3Ben.play();
			}
		}
		}
	}
	/**
	 * Hiding and unregistering take effect at once, so the sprite stops drawing and taking touches
	 * immediately; detaching is posted to the update thread so the scene graph changes between
	 * frames.
	 */
	public void remove(final Sprite face) {
		face.setVisible(false);
		face.clearUpdateHandlers();
		face.clearEntityModifiers();
		_context.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				detachChild(face);
			}
		});
		unregisterTouchArea(face); 
		
	}
	
	/**
	 * On the last question, at counter N-2, isGameOver blocks further repeats. The magic animation
	 * is centred on the sprite: with the sprite at x 320 and width 213 and an animation width of
	 * 100, x is 320 - 50 + 106.5 = 376.5. The sprite shrinks to nothing and fades to 0.2 over 1 s.
	 */
	public void showMagicAnim(final Sprite spr){
		
		if(intQuesCounter==intRandomAnimalTotal-2){
			isGameOver=true;
		}
		final AnimatedSprite spriteAnim=new AnimatedSprite(spr.getX(), spr.getY(), this.playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
		attachChild(spriteAnim);
		spriteAnim.setPosition(spr.getX()-spriteAnim.getWidth()/2+spr.getWidth()/2, spr.getY()-spriteAnim.getHeight()/2+spr.getHeight()/2);
		spr.registerEntityModifier(new ScaleModifier(1f, 1, 0));
		spr.registerEntityModifier(new AlphaModifier(1, 1, 0.2f));
		
		
		// After 2 s, work is posted to the update thread because showCorrectAnim attaches
		// entities; it runs only if the prompt clip is loaded.
		exec.schedule(new Runnable() 
        {
            @Override
            public void run()
            {
            	_context.runOnUpdateThread(new Runnable()
            	{
            		@Override
            		public void run()
            		{
            			text.registerEntityModifier(rotationModif);
            			if(sndQues.isLoaded())showCorrectAnim();
            		}
            	});
            }
        }, 2, TimeUnit.SECONDS);
		
		
		// A loop count of 0 plays the magic once; when it ends, the answered sprite is removed.
		spriteAnim.animate(this.playSceneActivity.commonMagicSpped, 0, new AnimatedSprite.IAnimationListener() {
				
				@Override
				public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
						int pInitialLoopCount) {
					
				}
				
				@Override
				public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
						int pOldFrameIndex, int pRemainingLoopCount) {
					Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
				}
				
				@Override
				public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
						int pOldFrameIndex, int pNewFrameIndex) {
					
				}
				
				@Override
				public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
					spriteAnim.setVisible(false);
					remove(spr); 
				}
			});
	}
	
	/**
	 * cleanUp runs first so sounds are stopped and released before the activity swaps scenes.
	 */
	public void changeScene(){
		cleanUp();
		playSceneActivity.chageScenne();
	}
	@Override
	public void registerUpdateHandler() {
		Log.d("Called", "calledddddddd");
	}
	
	/**
	 * Plays one of two celebration animations and the praise clip for the current counter; counter
	 * 3 uses sndCorrect4, which is reached only when N=5. Ben is hidden while the 150 ms-per-frame
	 * animation plays once. When it finishes at counter N-2, the round ends, so N-1 animals are
	 * asked: for N=4, after the answers at counters 0, 1 and 2. Otherwise the counter advances and
	 * askQues runs. isAnimating stays set until askQues's 1 s callback.
	 */
	public void showCorrectAnim(){
		intSelectedRandomAnim=random.nextInt((intMaxRandomAnim - intMinRandomAnim) + 1) + intMinRandomAnim;
		
		
		final AnimatedSprite spriteAnimBenIncorrect;
		if(intSelectedRandomAnim==1){
			spriteAnimBenIncorrect=new AnimatedSprite(sptBen.getX(), sptBen.getY(), this.playSceneActivity.regBenCorrect1, _context.getVertexBufferObjectManager());
		}else {
			spriteAnimBenIncorrect=new AnimatedSprite(sptBen.getX(), sptBen.getY(), this.playSceneActivity.regBenCorrect2, _context.getVertexBufferObjectManager());
		}
		
		if(intQuesCounter==0){
		
	 if(sndCorrect1.isLoaded())	sndCorrect1.play();
	}else if(intQuesCounter==1){
		if(sndCorrect2.isLoaded())sndCorrect2.play();
	}else if(intQuesCounter==2){
		if(sndCorrect3.isLoaded())sndCorrect3.play();
	}else{
		if(sndCorrect4.isLoaded())sndCorrect4.play();
	}
		attachChild(spriteAnimBenIncorrect);
		sptBen.setVisible(false);
		spriteAnimBenIncorrect.animate(150, 0,new AnimatedSprite.IAnimationListener() {
			
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
				
			}
			
			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pRemainingLoopCount) {
			}
			
			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pNewFrameIndex, int pOldFrameIndex) {
				
			}
			
			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				spriteAnimBenIncorrect.setVisible(false);
				spriteAnimBenIncorrect.stopAnimation();
				sptBen.setVisible(true);
				
				if(intQuesCounter==intRandomAnimalTotal-2){ 
					sptBen.stopAnimation();
					changeScene();
				}else{
					intQuesCounter++;
					askQues(intQuesCounter);
				}
			}
		});
	}
	
	/**
	 * Same swap of Ben for a randomly chosen animation, but it plays no praise; finishing it
	 * re-enables animal touches.
	 */
	public void showIncorrectAnim(){
		intSelectedRandomAnim=random.nextInt((intMaxRandomAnim - intMinRandomAnim) + 1) + intMinRandomAnim;
		
		
		final AnimatedSprite spriteAnimBenIncorrect;
		if(intSelectedRandomAnim==1){
			spriteAnimBenIncorrect=new AnimatedSprite(sptBen.getX(), sptBen.getY(), this.playSceneActivity.regBenIncorrect1, _context.getVertexBufferObjectManager());
		}else {
			spriteAnimBenIncorrect=new AnimatedSprite(sptBen.getX(), sptBen.getY(), this.playSceneActivity.regBenIncorrect2, _context.getVertexBufferObjectManager());
		}
		attachChild(spriteAnimBenIncorrect);
		sptBen.setVisible(false);
		
		spriteAnimBenIncorrect.animate(150, 0,new AnimatedSprite.IAnimationListener() {
			
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
				
			}
			
			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pRemainingLoopCount) {
			}
			
			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pNewFrameIndex, int pOldFrameIndex) {
				
			}
			
			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				isAnimating=false;
				sptBen.setVisible(true);
				spriteAnimBenIncorrect.setVisible(false);
			}
		});
	}
	
	

	/**
	 * Stops and releases the prompt clip, the latest name clip and the per-slot clips. Praise
	 * clips exist for slots 0..3, which N of at least 4 covers. shutdown refuses new tasks, but
	 * with the default ScheduledThreadPoolExecutor policy, delays already scheduled still run.
	 */
	public void cleanUp(){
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
		for (int i = 0; i < intRandomAnimalTotal; i++) {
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
			Sound rr=sndAnimals[i];
			if(rr.isLoaded()){
				rr.stop();
				playSceneActivity.getSoundManager().remove(rr);
				rr.release();
			}
			Sound ss=sndAnimalsSound[i];
			if(ss.isLoaded()){
				ss.stop();
				playSceneActivity.getSoundManager().remove(ss);
				ss.release();
			}
		}
		
		exec.shutdown();
	
	
	}


	/**
	 * Chooses font size, texture size and positions for the screen type. Large and xlarge use 512
	 * by 816 element atlases. Each case also resets intPlacementCount, which createObjectGameScene
	 * relies on; an unknown type keeps the current values.
	 */
	public void setParameter(){
		switch (playSceneActivity.scnType) {
		case small:
		
			intSizeFont=24;
			texElementWidth=213;
			texElementHeight=306;
			intFixX=0;
			intFixY=0;
			intPlacementCount=0;
			
			intWaterElementX=10;
			intWaterElementY=30;
			
			intGirrafX=50;
			intGirrafY=80;
			
			intElement1PosX=60;
			intElement1PosY=150;
			
			intElement2PosX=175;
			intElement2PosY=125;
			
			intElement3PosX=310;
			intElement3PosY=125;
			
			intElement4PosX=175;
			intElement4PosY=235;
			
			break;
		case normal:
			 intSizeFont=34;
			 texElementWidth=213;
			 texElementHeight=306;
			 intFixX=0;
			 intFixY=0;
			 intPlacementCount=0;
			 
			 intWaterElementX=20;
			 intWaterElementY=50;
			
			 intGirrafX=80;
			 intGirrafY=120;
			
			 intElement1PosX=80;
			 intElement1PosY=220;
			
			 intElement2PosX=320;
			 intElement2PosY=160;
			
			 intElement3PosX=550;
			 intElement3PosY=200;
			
			 intElement4PosX=320;
			 intElement4PosY=330;
			 break;
		case large:
			 intSizeFont=35;
			 texElementWidth=512;
			 texElementHeight=816;
			 intFixX=0;
			 intFixY=0;
			 intPlacementCount=0;
			 
			 intWaterElementX=50;
			 intWaterElementY=70;
			
			 intGirrafX=160;
			 intGirrafY=210;
			
			 intElement1PosX=160;
			 intElement1PosY=320;
			
			 intElement2PosX=520;
			 intElement2PosY=280;
			
			 intElement3PosX=820;
			 intElement3PosY=350;
			
			 intElement4PosX=505;
			 intElement4PosY=510;
			 break;
		case xlarge:
			 intSizeFont=35;
			 texElementWidth=512;
			 texElementHeight=816;
			 intFixX=0;
			 intFixY=0;
			 intPlacementCount=0;
			
			 intWaterElementX=50;
			 intWaterElementY=70;
			
			 intGirrafX=220;
			 intGirrafY=210;
			
			 intElement1PosX=180;
			 intElement1PosY=320;
			
			 intElement2PosX=520;
			 intElement2PosY=280;
			
			 intElement3PosX=810;
			 intElement3PosY=330;
			
			 intElement4PosX=505;
			 intElement4PosY=510;
			 break;
		default:
			break;
		}
	}
}
