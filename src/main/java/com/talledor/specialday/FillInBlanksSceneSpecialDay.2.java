package com.talledor.specialday;

import android.util.Log;

import com.melrabex.CommonVariables;
import com.talledor.CommomVariableClasses;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Special-day fill-in-the-blank scene. It loads one main picture and a set of letter images,
 * places them as sprites, and lets the player drag letters onto the word. Touch results go through
 * findResultOfFill.
 */
public class FillInBlanksSceneSpecialDay extends ManageableSceneSpecialDay implements
		IManageableSceneSpecialDay {

	BitmapTextureAtlas bitmaptextureMain;
	ITextureRegion itextureRegionMain;
	BitmapTextureAtlas[] arrElementTexture;
	ITextureRegion[] arrElementTexureRegion;
	Sprite[] arrSprite;
	int[] arrRandomeELement;
	private String[] arrObjectAnimals;
	int RANDOM_NUMBER=0;
	Sound sndQues;
	String strGameText;
	private Text text;
	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;
	int intRandomBG;
	Font font;
	
	Sprite sptEle0,sptEle1,sptEle2,sptEle3,sptEle4,sptEle5;
	Random random;
	boolean isChanged;
	ScheduledExecutorService exec;
	LoopEntityModifier rotationModif;
	
	BitmapTextureAtlas[] arrLettersTexture;
	ITextureRegion[] arrLLetterTexureRegion;
	Sprite []arrSpriteLetters;
	private String[] arrLetters;
	int TOTAL_LETTERS=3;
	
	boolean isAnimating;
	boolean isQuesRepeating;
	boolean isGameOver;
	Rectangle rectTextBG;
	
	int intQuesCounter;
	
	int intMinTotalElement=0;
	int intMaxTotalElement=19;
	int intRandomAnimalTotalMin=7;
	int intRandomAnimalTotalMax=9;
	int intRandomAnimalTotal;
	
	int texElementWidth=213;
	int texElementHeight=306;
	
	int intSizeFont=26;
	int intFixX=0;
	int intFixY=0;
	
	int intPlacementCount=0;
	
	int intElement0PosX=80;
	int intElement0PosY=220;
	
	int intElement1PosX=80;
	int intElement1PosY=220;
	
	int intElement2PosX=320;
	int intElement2PosY=200;
	
	int intElement3PosX=550;
	int intElement3PosY=200;
	
	int intElement4PosX=320;
	int intElement4PosY=330;
	
	int intElement5PosX=320;
	int intElement5PosY=330;
	

	
	public void loadObjectsGfx() {
		// Fixed at 1, so the background path always ends in "Spday_opposite_bg1.jpg".
		intRandomBG=1; 
		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(),
				playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);

		FileBitmapTextureAtlasSource tempSource = FileBitmapTextureAtlasSource
				.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
						+"gfx/"+playSceneActivity.strBasePath+"Spday_opposite_bg"+intRandomBG+".jpg", _context));

	
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromSource(sceneBackgroudTexture, tempSource,
						0, 0);		
		sceneBackgroudTexture.load();
		

		// Every per-letter array is sized from arrLetters, so arrLetters must be set before this
		// method runs.
		TOTAL_LETTERS=arrLetters.length;
		arrSprite=new Sprite[TOTAL_LETTERS];
		arrElementTexture=new BitmapTextureAtlas[TOTAL_LETTERS];
		arrElementTexureRegion=new ITextureRegion[TOTAL_LETTERS];
		
		
		arrSpriteLetters=new Sprite[TOTAL_LETTERS];
		arrLettersTexture=new BitmapTextureAtlas[TOTAL_LETTERS];
		arrLLetterTexureRegion=new ITextureRegion[TOTAL_LETTERS];
		
		
		BitmapTextureAtlas btextureAtlasMain;
		ITextureRegion itextureRegionMainTmp;
		
	
		// Each atlas is 213x306. A source image larger than this does not fit the atlas.
		btextureAtlasMain=new BitmapTextureAtlas(_context.getTextureManager(),texElementWidth,texElementHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		itextureRegionMainTmp = BitmapTextureAtlasTextureRegionFactory.createFromSource(btextureAtlasMain, FileBitmapTextureAtlasSource
				.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"gfx/Tablet/"+arrObjectAnimals[RANDOM_NUMBER],_context)), 0, 0);
		btextureAtlasMain.load();
		bitmaptextureMain=btextureAtlasMain;
		itextureRegionMain=itextureRegionMainTmp;
		
		   //---Loading Letters---------------------------------------------------------//
		   for(int i=0;i<TOTAL_LETTERS;i++){
			  BitmapTextureAtlas btextureAtlas=new BitmapTextureAtlas(_context.getTextureManager(),texElementWidth,texElementHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			  ITextureRegion itextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(btextureAtlas, FileBitmapTextureAtlasSource
					.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"gfx/Tablet/letters/"+arrLetters[i],_context)), 0, 0);
			  btextureAtlas.load();
			  arrLettersTexture[i]=btextureAtlas;
			  arrLLetterTexureRegion[i]=itextureRegion;
		   }	
		   
		   //---Loading Font---------------------------------------------------------//	
		   font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256,_context.getAssets(), "font/vagbndb.ttf", intSizeFont, true, -1);
		   // The font must be loaded before the text object is built from it.
		   font.load();
			
	}

	public void createScene() {
		
		// Stays true until the first task scheduled in askQues1 clears it, about 1 s after the
		// question is asked.
		isAnimating=true;
		
		/* THE BACKGROUND */
		Sprite background = new Sprite(0, 0, sceneBackgroudTexureRegion,_context.getEngine().getVertexBufferObjectManager());
		registerTouchArea(background);
		this.attachChild(background);	
		
		// Resets the question counter for a new run of the scene.
		intQuesCounter=0;
	}
	
	
	public void createObjectGameScene(){

		for(int i=0;i<intRandomAnimalTotal;i++){
			
			// Tags above 35 take the wrong-element branch. Every other value builds the full set
			// of correct-answer sprites.
			if(arrRandomeELement[i]>35){// Wrong Element
				

				// Wrong elements use the current intFixX/intFixY. Before any correct element is
				// placed these are 0,0. After one is placed they are element 2's position.
				sptEle1=new Sprite(intFixX, intFixY, arrElementTexureRegion[i],_context.getEngine().getVertexBufferObjectManager())
				{
			        @Override
					public boolean onAreaTouched( TouchEvent pSceneTouchEvent,
					 		                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
						
						 if (pSceneTouchEvent.isActionDown()) {		
							 findResultOfFill(sptEle1,12);
								Log.d("Touch", "Touch");
							}
					 		                    return super.onAreaTouched( pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					 		                   }
				};
				registerTouchArea(sptEle1);				
				attachChild(sptEle1);
				
				sptEle1.setTag(arrRandomeELement[i]);
				
			
			}else{// Correct Element
				
				// Counts how many times the correct-element set has been built in this pass.
				intPlacementCount++;				

				sptEle0=new Sprite(intElement0PosX, intElement0PosY, itextureRegionMain,_context.getEngine().getVertexBufferObjectManager())
				{
			        @Override
					public boolean onAreaTouched( TouchEvent pSceneTouchEvent,
					 		                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
						
						 if (pSceneTouchEvent.isActionDown()) {	
								Log.d("Touch", "Touch");
							}
					 		                    return super.onAreaTouched( pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					 		                   }
				};
				registerTouchArea(sptEle0);				
				attachChild(sptEle0);
				
				sptEle0.setTag(0);
				
				
				// Updated only after sptEle0 is placed. Later wrong elements therefore land at
				// element 2's position, 320,200.
				intFixX=intElement2PosX;
				intFixY=intElement2PosY;
			
				
				// sptEle1 and sptEle2 have no touch area registered, so they stay fixed and only
				// display letters.
				sptEle1=new Sprite(intElement1PosX, intElement1PosY, arrLLetterTexureRegion[0],_context.getEngine().getVertexBufferObjectManager())
				{
			        @Override
					public boolean onAreaTouched( TouchEvent pSceneTouchEvent,
					 		                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
					 		                    return super.onAreaTouched( pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					 		                   }
				};
				attachChild(sptEle1);
				
				sptEle1.setTag(0);
								
				
				sptEle2=new Sprite(intElement2PosX, intElement2PosY, arrLLetterTexureRegion[2],_context.getEngine().getVertexBufferObjectManager())
				{
			        @Override
					public boolean onAreaTouched( TouchEvent pSceneTouchEvent,
					 		                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
					 		                    return super.onAreaTouched( pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					 		                   }
				};
				attachChild(sptEle2);
				
				sptEle2.setTag(2);
				
				// Draggable letters
				sptEle3=new Sprite(intElement3PosX, intElement3PosY, arrLLetterTexureRegion[1],_context.getEngine().getVertexBufferObjectManager())
				{
			        @Override
					public boolean onAreaTouched( TouchEvent pSceneTouchEvent,
					 		                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
						
						 if (pSceneTouchEvent.isActionMove()) {
								// Subtracting half the size keeps the sprite centred under the
								// finger instead of hanging from its top-left corner.
								float touchX= pSceneTouchEvent.getX() - this.getWidth() / 2;
			                    float touchY= pSceneTouchEvent.getY() - this.getHeight() / 2;
			                    
			                    sptEle3.setPosition(touchX,touchY);
			                 
								
			                    System.out.println("pos  sprite7 "+touchX+"  "+touchY);

							} else if (pSceneTouchEvent.isActionUp()) {
								
								// The result is checked only on release, so dragging itself never
								// scores.
								findResultOfFill(sptEle3,1);
								
							}
						 
					 		    return super.onAreaTouched( pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					 		               }
				  };
				registerTouchArea(sptEle3);				
				attachChild(sptEle3);
				
				sptEle4=new Sprite(intElement4PosX, intElement4PosY, arrLLetterTexureRegion[3],_context.getEngine().getVertexBufferObjectManager())
				{
			        @Override
					public boolean onAreaTouched( TouchEvent pSceneTouchEvent,
					 		                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
						
						 if (pSceneTouchEvent.isActionMove()) {
								float touchX= pSceneTouchEvent.getX() - this.getWidth() / 2;
			                    float touchY= pSceneTouchEvent.getY() - this.getHeight() / 2;
			                    
			                    sptEle4.setPosition(touchX,touchY);
			                 
								
			                    System.out.println("pos  sprite4 "+touchX+"  "+touchY);

							} else if (pSceneTouchEvent.isActionUp()) {
								
								findResultOfFill(sptEle4,12);
								
							}
						 
					 		    return super.onAreaTouched( pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					 		               }
				  };
				registerTouchArea(sptEle4);				
				attachChild(sptEle4);
				
				sptEle5=new Sprite(intElement5PosX, intElement5PosY, arrLLetterTexureRegion[4],_context.getEngine().getVertexBufferObjectManager())
				{
			        @Override
					public boolean onAreaTouched( TouchEvent pSceneTouchEvent,
					 		                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
						
						 if (pSceneTouchEvent.isActionMove()) {
								float touchX= pSceneTouchEvent.getX() - this.getWidth() / 2;
			                    float touchY= pSceneTouchEvent.getY() - this.getHeight() / 2;
			                    
			                    sptEle5.setPosition(touchX,touchY);
			                 
								
			                    System.out.println("pos  sprite5 "+touchX+"  "+touchY);

							} else if (pSceneTouchEvent.isActionUp()) {
								
								findResultOfFill(sptEle5,12);
								
							}
						 
					 		    return super.onAreaTouched( pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					 		               }
				  };
				registerTouchArea(sptEle5);				
				attachChild(sptEle5);
				

			}
			
		}
		
	}
	
	public void getRandomElement(){
		int index;
		
		// Draws inclusive of both bounds. With min 7 and max 9 this gives 7, 8 or 9 elements.
		intRandomAnimalTotal=random.nextInt((intRandomAnimalTotalMax-intRandomAnimalTotalMin)+1)+intRandomAnimalTotalMin;
		
		
		arrRandomeELement=new int[intRandomAnimalTotal];
	     
	    for(int i=0;i<intRandomAnimalTotal;i++)
	    {
	      // Candidate values run from 0 to 19 inclusive, so 20 distinct values cover the largest
	      // total of 9.
	      index=random.nextInt((intMaxTotalElement-intMinTotalElement)+1)+intMinTotalElement;
	      
	      isChanged=true;
	      
	      // The check runs over the whole array, not only the slots filled so far.
	      for( int k=0;k<arrRandomeELement.length;k++){

	                if(arrRandomeELement[k]==index)
	                {
	                  // duplicate: retry this slot
	                  i--;
	                  // The i-- in the duplicate branch makes the for loop redraw the same slot.
	                  // The loop only advances once a value not already in the array is found.
	                  isChanged=false;
	                  break;
	                }
	            }
	       if(isChanged)
	       {
	         arrRandomeELement[i]=index;
	     
	       }
	    }
	    
	    for(int i=0;i<intRandomAnimalTotal;i++)
	    {
	    	Log.d("arrRandomeELement", ""+arrRandomeELement[i]);
	     
	    }
	    
    
	}
	
	
	
	public void createRandomQues()
	{
		int i,index;
		int total=intRandomAnimalTotal;

		int[] arrQues=new int[total];
		for(i=0;i<intRandomAnimalTotal;i++)
	    {
	      // Draws from 0 to total inclusive. That gives total+1 candidates for total slots, so the
	      // distinct-value retry loop can always finish.
	      index=random.nextInt((total-0)+1)+0;

	      isChanged=true;

	      for( int k=0;k<arrQues.length;k++){

	                if(arrQues[k]==index)
	                {
	                  // duplicate: retry this slot
	                  i--;
	                  isChanged=false;
	                  break;
	                }
	            }
	       if(isChanged)
	       {
	         // arrQues is local and only logged, so the order drawn here is not kept after the
	         // method returns.
	         arrQues[i]=index;
	         
	         Log.d("arrQues", ""+arrQues[i]);
	  	   
	       }
	    }
	   
		}
	
	public void askQues1(int index){
		
		strGameText="COMPLETE THE WORD BY CHOOSING THE CORRECT LETTER";
		
		text.setText(strGameText);		
		// Centres the text horizontally. The y offset is half the text height from the top.
		text.setPosition((playSceneActivity.CAMERA_WIDTH/2)-(text.getWidth()/2), text.getHeight()/2);
		
		// Colour components are in the 0 to 1 range. For example, 0.0039215686 is 1/255.
		rectTextBG.setColor(0.0039215686f, 0.450980392f, 0.827451f);
	 	// The background is 20 px wider and 5 px taller than the text. The -10,-5 position spreads
	 	// that margin on both sides.
	 	rectTextBG.setSize(text.getWidth()+20, text.getHeight()+5);
		rectTextBG.setPosition(-10, -5);
		
		//-----------animation for the text -----------------------------------------//
		 
		 final ScaleModifier s1=new ScaleModifier(0.6f, 1f, 1.3f);
		 final ScaleModifier s2 = new ScaleModifier(0.6f, 1.3f, 1f);
		 						 		                       
		 final SequenceEntityModifier sem=new SequenceEntityModifier(s1,s2);
		 
		 // A loop count of 1 plays the sequence once: scale 1.0 to 1.3 over 0.6 s, then back, for
		 // 1.2 s in total.
		 rotationModif=new LoopEntityModifier(sem,1);
		
		//--------------------------------------------------------------------------//
		
	 exec.schedule(new Runnable() {

	        @Override
	        public void run() {
	         
	        	// Runs on the executor thread 1 s after the question text is set, so the pulse and
	        	// sound start after the text is laid out.
	        	text.registerEntityModifier(rotationModif);

				if(sndQues.isLoaded()){
				 sndQues.play();
	            }
				
				isAnimating=false;
	        }
	    }, 1, TimeUnit.SECONDS);
	

	 exec.schedule(new Runnable() {
			
	        @Override
	        public void run() {
	        	// Until this runs 3 s after asking, repeatSound does nothing, because
	        	// isQuesRepeating keeps its earlier value.
	        	isQuesRepeating=false;
				isGameOver=false;
	        }
	    }, 3, TimeUnit.SECONDS);
					
	}
	
	
	public void repeatSound()
	{
		if(!isQuesRepeating)
		{
			if(!isGameOver)
			{
				// Set before playing so taps within the next 3 s are ignored. It is reset after 3
				// s whether or not the sound ever played.
				isQuesRepeating=true;

				if(sndQues.isLoaded()){
					sndQues.play();
				}
				else{
					// If the sound is not loaded yet, it is retried once after 2 s. If it is still
					// not loaded then, nothing plays.
					exec.schedule(new Runnable() {

						public void run() {

							if(sndQues.isLoaded()){
								sndQues.play();
							}
							
						}
					}, 2, TimeUnit.SECONDS);
				}

				exec.schedule(new Runnable() {

					public void run() {

						isQuesRepeating=false;

					}
				}, 3, TimeUnit.SECONDS);
			}
		}
	}
	
	public void remove(final Sprite sp){
		
		// Hiding first keeps the sprite from being drawn before the detach takes effect.
		sp.setVisible(false);
		
		sp.clearUpdateHandlers();
		sp.clearEntityModifiers();
		
	    detachChild(sp);
	    // The touch area is unregistered too, so a detached sprite stops receiving touches.
	    unregisterTouchArea(sp);

		}
		



	public void changeScene(){
		// cleanUp runs before the switch so this scene's resources are released before the next
		// scene starts.
		cleanUp();
		
		playSceneActivity.chageScenne();
	}



	@Override
	public void registerUpdateHandler() {
		// Only logs. No update handler is registered here.
		Log.d("Called", "calledddddddd");
	}
}
