/*
 * Builds an info and credits overlay scene: loadResources picks texture sizes for the screen size,
 * then loads a background image and a close-button image, and applyResources lays out the
 * background, a help button and a close button as touchable sprites. When a touch is released on
 * the background, its position is tested against fixed rectangles chosen by
 * playSceneActivity.scnType. Each hit stores an ExternalType in selectedType and then, depending
 * on isGrowsUPShown, either calls showExternal, which fires an Android intent for mail, rating or
 * a web page, or hands off to playSceneActivity.addDragToInfo. loadResources must run before
 * applyResources, because the sprites use the texture regions it creates.
 */
package com.melrabex;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.Log;

import com.talledor.goingplaces.IManageableSceneGoingShoping;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;

/**
 * Every screen-size decision here reads playSceneActivity.scnType, so that value must be set
 * before loading or touching; a null enum in these switches throws NullPointerException.
 */
public class InfoSceneGoingPlacesTB extends ManageableSceneGoingShopingTB implements IManageableSceneGoingShoping 
{
	/**
	 * Destinations that showExternal can open; the touch handler writes one into selectedType
	 * before it calls showExternal or addDragToInfo.
	 */
	public enum ExternalType
	{
		/**
		 * MAIL shares a recommendation message with a store link, while CONTACUSEMAIL writes to a
		 * fixed feedback address.
		 */
		MAIL,
		APPRATER,
		BNBSITE,
		CONTACUSEMAIL,
		PUBLISHERSITE,
		COPYRICHTSITE,
		MOREAPPS, 
	}
	
	/**
	 * Shared between the touch handler and showExternal; it stays null until the first hit on a
	 * region.
	 */
	ExternalType selectedType;
	
	/**
	 * Default sizes; setParameter overwrites them for each screen size.
	 */
	int texSceneBGWidth  = 720;
	int texSceneBGHeight = 480;
	
	/**
	 * Close-button atlas size, replaced by setParameter before loadInfoResources builds
	 * closeBtnTexture, e.g. 68 by 64 on small screens and 136 by 128 on large ones; the 720 by 480
	 * default stays on normal screens and for any scnType the switch does not list.
	 */
	int texCloseBtnWidth  = 720;
	int texCloseBtnHeight = 480;
	
	/**
	 * Created in applyResources; the help sprite draws from a texture region owned by
	 * playSceneActivity, not one loaded here.
	 */
	Sprite sptBtnClose, sptBtnHelp;
	
	/**
	 * Filled by loadInfoResources and drawn by the full-screen sprite in applyResources.
	 */
	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion	   sceneBackgroudTexureRegion;
	
	/**
	 * Atlas sized by setParameter; its region backs sptBtnClose.
	 */
	BitmapTextureAtlas closeBtnTexture;
	ITextureRegion	   closeBtnTextureRegion;
			
	/**
	 * Chooses the hit path: true opens the destination at once through showExternal, false only
	 * records selectedType and calls playSceneActivity.addDragToInfo. Nothing in this class
	 * changes it, so the direct path is taken unless other code in the package sets it.
	 */
	boolean isGrowsUPShown = true;
	
	 //Constructor
	 public InfoSceneGoingPlacesTB(BaseGameActivity _context, PlaySceneGoingPlacesActivityTB scene) 
	 {
		super(_context,scene);
		
		Log.d("Scene", "Info");
	 }

	/**
	 * setParameter has to run first, because the close-button atlas below is sized from
	 * texCloseBtnWidth and texCloseBtnHeight. Asset paths resolve as gfx/ followed by strBasePath
	 * and the Help file name.
	 */
	public void loadInfoResources()
	{
		setParameter();
		
		// Scene Background
	    BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
			
	    // The base path set above is static factory state, so later createFromAsset calls
	    // elsewhere see it too. The atlas is sized to the camera and the image is packed at 0,0,
	    // so the image has to fit within CAMERA_WIDTH by CAMERA_HEIGHT.
	    sceneBackgroudTexture        = new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH,playSceneActivity.CAMERA_HEIGHT);
	    sceneBackgroudTexureRegion   = BitmapTextureAtlasTextureRegionFactory.createFromAsset(sceneBackgroudTexture, _context, PlaySceneGoingPlacesActivityTB.strBasePath + "Help/CreditScreen.png", 0, 0);
	    // load() hands the atlas to the texture manager so the texture exists when applyResources
	    // builds the sprite.
	    sceneBackgroudTexture.load();   
		
	    // Close button
	    closeBtnTexture        = new BitmapTextureAtlas(_context.getTextureManager(), texCloseBtnWidth , texCloseBtnHeight);
	    // Packed at 0,0 into the atlas whose size setParameter chose, so the image must fit inside
	    // that size.
	    closeBtnTextureRegion  = BitmapTextureAtlasTextureRegionFactory.createFromAsset(closeBtnTexture, _context, PlaySceneGoingPlacesActivityTB.strBasePath + "Help/BNBClose.png", 0, 0);
	    closeBtnTexture.load();
	}
	
	/**
	 * Engine-facing entry point; all loading lives in loadInfoResources.
	 */
	@Override
	public void loadResources() 
	{
		loadInfoResources();
	}

	/**
	 * No per-frame work; the scene reacts only to touches.
	 */
	@Override
	public void registerUpdateHandler() 
	{
	}

	@Override
	public void applyResources() 
	{
		System.out.println("apply resources 1");
		// The scene's own background color is made fully transparent, so the attached sprites are
		// its only visible content.
		this.getBackground().setColor(Color.TRANSPARENT);
			
		// Background sprite whose touch handler does all the hit-testing. Coordinates arrive local
		// to the sprite, so the rectangles stay valid after the horizontal centering at the end of
		// this method.
		Sprite diaSprite = new Sprite(0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager()) 
		{
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                        float pTouchAreaLocalX, float pTouchAreaLocalY) 
                {
                    // Logs the local coordinates that the rectangles below are compared against.
                    Log.d("X Y", "X "+pTouchAreaLocalX+" Y "+pTouchAreaLocalY);
                    
                    // Only the release is acted on, so one tap triggers each matching region once
                    // rather than on both press and release.
                    if(pSceneTouchEvent.isActionUp() == true)
                    {
                    	System.out.println("apply action up");
                    	
                    	// Touch regions depend on the screen size
                    	switch(playSceneActivity.scnType)
            			{
            			// Each region is a separate if, not else-if, so every rectangle that
            			// contains the point fires, and bounds are inclusive on all four sides.
            			// Example: a release at (250, 100) lies in Mail (x 150 to 320, y 90 to
            			// 115) and in no other small rectangle.
            			case small:
            				{
            					System.out.println("apply small");
            					// Mail
            					if(pTouchAreaLocalX >= 150 && pTouchAreaLocalX <= 320 && pTouchAreaLocalY >= 90 && pTouchAreaLocalY <= 115)
       	                		{
       	        					if(!isGrowsUPShown)
       	        					{
       	                				selectedType = ExternalType.MAIL;
       	        						// With isGrowsUPShown false the choice is only recorded
       	        						// here; what follows is up to addDragToInfo.
       	        						playSceneActivity.addDragToInfo();
       	        					}
       	                			else
       	                			{
       	                				selectedType = ExternalType.MAIL;
       	                				showExternal();
       	                			}
       	                		}
            					
            					// BNB Rater
								if(pTouchAreaLocalX >= 150 && pTouchAreaLocalX <= 340 && pTouchAreaLocalY >= 125 && pTouchAreaLocalY <= 155)
								{
									// Rating alone is posted to the UI thread here, and
									// showExternal then posts its market intent to the UI thread a
									// second time.
									playSceneActivity.runOnUiThread(new Runnable() {
										public void run() 
										{
											if(!isGrowsUPShown)
											{
												// AppRater
												selectedType = ExternalType.APPRATER;
												playSceneActivity.addDragToInfo();																									
											}
											else
											{
												// AppRater
												selectedType = ExternalType.APPRATER;
												showExternal();												
											}
										}
									});
								}
            					
            					// BNB Privacy Policy 
            					if(pTouchAreaLocalX >= 115 && pTouchAreaLocalX <= 200 && pTouchAreaLocalY >= 270 && pTouchAreaLocalY <= 315)
            					{
            						// The privacy region has no ExternalType and no isGrowsUPShown
            						// check; it goes straight to addPolicy.
            						playSceneActivity.addPolicy();
            					}
            					
            					// BNB Site
            					if(pTouchAreaLocalX >= 200 && pTouchAreaLocalX <= 320 && pTouchAreaLocalY >= 215 && pTouchAreaLocalY <= 250)
            					{
        	                        if(!isGrowsUPShown)
           	        				{
    	   								selectedType = ExternalType.BNBSITE;
       									playSceneActivity.addDragToInfo();
           	                		}
           	        				else
           	        				{
       		       						selectedType = ExternalType.BNBSITE;
           	                			showExternal();
           	        				}
            					}
            					
            					// Contact Us
            					if(pTouchAreaLocalX >= 215 && pTouchAreaLocalX <= 315 && pTouchAreaLocalY >= 260 && pTouchAreaLocalY <= 275)
            					{
           	        				if(!isGrowsUPShown)
           	                		{
       	                				selectedType = ExternalType.CONTACUSEMAIL;
       	        						playSceneActivity.addDragToInfo();
           	                		}
           	                		else
           	                		{
       	                				selectedType = ExternalType.CONTACUSEMAIL;
       	                				showExternal();
           	                		}
            					}
            					
            					// Publisher Site
            					if(pTouchAreaLocalX >= 130 && pTouchAreaLocalX <= 240 && pTouchAreaLocalY >= 180 && pTouchAreaLocalY <= 215)
            					{
        	                        if(!isGrowsUPShown)
           	        				{
    	   								selectedType = ExternalType.PUBLISHERSITE;
       									playSceneActivity.addDragToInfo();
           	                		}
           	        				else
           	        				{
           	        					selectedType = ExternalType.PUBLISHERSITE;
       									showExternal();
           	        				}
            					}
            					
            					// Copy rights Site
            					if(pTouchAreaLocalX >= 280 && pTouchAreaLocalX <= 360 && pTouchAreaLocalY >= 180 && pTouchAreaLocalY <= 215)
            					{
        	                        if(!isGrowsUPShown)
           	        				{
    	   								selectedType = ExternalType.COPYRICHTSITE;
       									playSceneActivity.addDragToInfo();
           	                		}
           	        				else
           	        				{
           	        					selectedType = ExternalType.COPYRICHTSITE;
       									showExternal();
           	        				}
            					}
            					
            					// More Games
            					if(pTouchAreaLocalX >= 345 && pTouchAreaLocalX <= 400 && pTouchAreaLocalY >= 245 && pTouchAreaLocalY <= 280)
            					{		
        							if(!isGrowsUPShown)
           	        				{
    	   								selectedType = ExternalType.MOREAPPS;
       									playSceneActivity.addDragToInfo();
           	                		}
           	        				else
           	        				{
           	        					selectedType = ExternalType.MOREAPPS;
       									showExternal();
           	        				}
            					}
            				}
            				break;
            			// Normal-size rectangles. Example: a release at (400, 200) misses Mail (y
            			// 135 to 165) but lies inside the rate rectangle (x 296 to 496, y 180 to
            			// 228), so only the rating runnable is posted.
            			case normal:
            				{
            					System.out.println("apply normal");
            					// Mail
            					if(pTouchAreaLocalX >= 298 && pTouchAreaLocalX <= 508 && pTouchAreaLocalY >= 135 && pTouchAreaLocalY <= 165)
       	                		{
       	        					if(!isGrowsUPShown)
       	        					{
       	        						System.out.println("apply normal action up shown!");
       	                				selectedType = ExternalType.MAIL;
       	        						playSceneActivity.addDragToInfo();
       	        					}
       	                			else
       	                			{
       	                				System.out.println("apply normal action up shown");
       	                				selectedType = ExternalType.MAIL;
       	                				showExternal();
       	                			}
       	                		}
            					
            					// BNB RATE APP
            					if(pTouchAreaLocalX >= 296 && pTouchAreaLocalX <= 496 && pTouchAreaLocalY >= 180 && pTouchAreaLocalY <= 228)
            					{
            						playSceneActivity.runOnUiThread(new Runnable() {
										public void run() 
										{
											if(!isGrowsUPShown)
											{
												// AppRater
												selectedType = ExternalType.APPRATER;
												playSceneActivity.addDragToInfo();																									
											}
											else
											{
												// AppRater
												selectedType = ExternalType.APPRATER;
												showExternal();												
											}
										}
									});
            					}
            					
            					//BNB PRIVACY POLICY
            					if(pTouchAreaLocalX >= 170 && pTouchAreaLocalX <= 316 && pTouchAreaLocalY >= 404 && pTouchAreaLocalY <= 477)
            					{
            						// Same as on small screens: no selectedType is set for the
            						// policy.
            						playSceneActivity.addPolicy();
            					}
            					
            					// BNB Site
            					if(pTouchAreaLocalX >= 336 && pTouchAreaLocalX <= 535 && pTouchAreaLocalY >= 350 && pTouchAreaLocalY <= 380)
            					{						
           	        				if(!isGrowsUPShown)
           	                		{
           	                			selectedType = ExternalType.BNBSITE;
           	                			playSceneActivity.addDragToInfo();         
           	                		}
           	        				else
           	        				{
        	                			selectedType = ExternalType.BNBSITE;
       									showExternal();
        	        				}
            					}
            					
            					//BNB Contact Us
            					if(pTouchAreaLocalX >= 370 && pTouchAreaLocalX <= 507 && pTouchAreaLocalY >= 390 && pTouchAreaLocalY <= 440)
            					{
		                				if(!isGrowsUPShown)
		                        		{
		            						selectedType = ExternalType.CONTACUSEMAIL;
											playSceneActivity.addDragToInfo();
		                        		}
		                				else
		                				{
		                					selectedType = ExternalType.CONTACUSEMAIL;
		    								showExternal();
		                        		}
            					}
            					
            					//BNB Publisher Site
            					if(pTouchAreaLocalX >= 230 && pTouchAreaLocalX <= 400 && pTouchAreaLocalY >= 280 && pTouchAreaLocalY <= 320)
            					{
		        					if(!isGrowsUPShown)
		        					{
		        						selectedType = ExternalType.PUBLISHERSITE;
										playSceneActivity.addDragToInfo();	
		                			}
		        					else
		        					{
		        						selectedType = ExternalType.PUBLISHERSITE;
										showExternal();
		        					}
            					}
            					
            					//Copy Rights
            					if(pTouchAreaLocalX >= 460 && pTouchAreaLocalX <= 580 && pTouchAreaLocalY >= 280 && pTouchAreaLocalY <= 320)
            					{
		        					if(!isGrowsUPShown)
		        					{
		        						selectedType = ExternalType.COPYRICHTSITE;
										playSceneActivity.addDragToInfo();	
		                			}
		        					else
		        					{
		        						selectedType = ExternalType.COPYRICHTSITE;
										showExternal();
		        					}
            					}
            					
            					// More Games
            					if(pTouchAreaLocalX >= 545 && pTouchAreaLocalX <= 630 && pTouchAreaLocalY >= 385 && pTouchAreaLocalY <= 410)
            					{
		        					if(!isGrowsUPShown)
		        					{
		        						selectedType = ExternalType.MOREAPPS;
										playSceneActivity.addDragToInfo();	
		                			}
		        					else
		        					{
		        						selectedType = ExternalType.MOREAPPS;
										showExternal();
		        					}
            					}
            				}
            				break;
            			// large falls through to xlarge, so both use one set of rectangles in a
            			// larger coordinate range. Example: a release at (500, 480) hits only the
            			// publisher rectangle (x 380 to 620, y 440 to 530).
            			case large:
            			case xlarge:
            				
   	                		// Mail
   	                		if(pTouchAreaLocalX >= 452 && pTouchAreaLocalX <= 816 && pTouchAreaLocalY >= 215 && pTouchAreaLocalY <= 283)
   	                		{
	        					if(!isGrowsUPShown)
	        					{
	        						selectedType = ExternalType.MAIL;
	        						playSceneActivity.addDragToInfo();
	        					}
	                			else
	                			{
	                				selectedType = ExternalType.MAIL;
	                				showExternal();
	                			}
	                		}
   	                		
   	                		//BNBRATEAPP
   	                		if(pTouchAreaLocalX >= 476 && pTouchAreaLocalX <= 821 && pTouchAreaLocalY >= 324 && pTouchAreaLocalY <= 391)
   	                		{
           						playSceneActivity.runOnUiThread(new Runnable() {
									public void run() 
									{
										if(!isGrowsUPShown)
										{
											// AppRater
											selectedType = ExternalType.APPRATER;
											playSceneActivity.addDragToInfo();																									
										}
										else
										{
											// AppRater
											selectedType = ExternalType.APPRATER;
											showExternal();												
										}
									}
								});
           					}
   	                		
   	                		//BNBPRIVCYPOLICY
   	                		if(pTouchAreaLocalX >= 296 && pTouchAreaLocalX <= 464 && pTouchAreaLocalY >= 706 && pTouchAreaLocalY <= 793)
            				{
   	                			playSceneActivity.addPolicy();
            				}
   	                		
   	                		//BNBSITE
   	                		if(pTouchAreaLocalX >= 555 && pTouchAreaLocalX <= 855 && pTouchAreaLocalY >= 601 && pTouchAreaLocalY <= 640)
           					{
        					if(!isGrowsUPShown)
           	                {
        	        			selectedType = ExternalType.BNBSITE;
        	        			playSceneActivity.addDragToInfo();
           	                 }
           	        		else
           	        		{
           	        			selectedType = ExternalType.BNBSITE;
								showExternal();
           					}
           					}
   	                		
   	                		//CONTACT US
   	                		if(pTouchAreaLocalX >= 584 && pTouchAreaLocalX <= 807 && pTouchAreaLocalY >= 666 && pTouchAreaLocalY <= 716)
   	                		{
                				if(!isGrowsUPShown)
                        		{
        	                		selectedType = ExternalType.CONTACUSEMAIL;
									playSceneActivity.addDragToInfo();
                        		}
                				else
                				{
                					selectedType = ExternalType.CONTACUSEMAIL;
									showExternal();
                        		}
   	                		}
   	                		
   	                		//Publisher site
   	                		if(pTouchAreaLocalX >= 380 && pTouchAreaLocalX <= 620 && pTouchAreaLocalY >= 440 && pTouchAreaLocalY <= 530)
           					{
   	                		if(!isGrowsUPShown)
   	                		{
   	                			selectedType = ExternalType.PUBLISHERSITE;
								playSceneActivity.addDragToInfo();	
                			}
   	                		else
   	                		{
   	                			selectedType = ExternalType.PUBLISHERSITE;
								showExternal();
           					}
           					}
   	                	
   	                		//Copy Rights
   	                		if(pTouchAreaLocalX >= 700 && pTouchAreaLocalX <= 950 && pTouchAreaLocalY >= 440 && pTouchAreaLocalY <= 530)
           					{
   	                			if(!isGrowsUPShown)
   	                			{
   	                				selectedType = ExternalType.COPYRICHTSITE;
									playSceneActivity.addDragToInfo();	
               					}
	                			else
	                			{
	                				selectedType = ExternalType.COPYRICHTSITE;
									showExternal();
	                			}
           					}
            			
   	                		//More Games
   	                		if(pTouchAreaLocalX >= 895 && pTouchAreaLocalX <= 1020 && pTouchAreaLocalY >= 625 && pTouchAreaLocalY <= 670)
           					{
   	                			if(!isGrowsUPShown)
   	                			{
   	                				selectedType = ExternalType.MOREAPPS;
									playSceneActivity.addDragToInfo();	
               					}
	                			else
	                			{
	                				selectedType = ExternalType.MOREAPPS;
									showExternal();
	                			}
           					}
            				break;
            			}		
                    }
                    
                    // Hands the event to the base Sprite handler and returns its result, whether
                    // or not any region was hit.
                    return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                }
		};
		
		// Registering the touch area is what routes touches to onAreaTouched; attaching only makes
		// it draw.
		this.registerTouchArea(diaSprite);// Register Touch
		this.attachChild(diaSprite);
		
		// Centers horizontally at the top: with a camera 800 wide and a sprite 720 wide, x becomes
		// 400 minus 360, that is 40.
		diaSprite.setPosition(playSceneActivity.CAMERA_WIDTH/2 - diaSprite.getWidth()/2, 0);
		
		//HELP BUTTON CODE		
		//Help 
		sptBtnHelp = new Sprite(0, 0, playSceneActivity.helpBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()) 
		{
			@Override
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
			// Unlike the background, the buttons act on the press, not the release.
			if(pAreaTouchEvent.isActionDown()==true)	
				{
					Log.d("Button ", "Taped");
					playSceneActivity.addHelpToInfo();
				}
				
				return super.onAreaTouched(pAreaTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
				
		// Attached after the background, so it draws on top of it.
		this.registerTouchArea(sptBtnHelp);// Register Touch
		this.attachChild(sptBtnHelp);
		// Pinned to the top-right corner: x is the camera width minus the sprite's own width.
		sptBtnHelp.setPosition(playSceneActivity.CAMERA_WIDTH - sptBtnHelp.getWidth() , 0);	
		
		// Close
		sptBtnClose = new Sprite(0, 0, closeBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			@Override
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
			if(pAreaTouchEvent.isActionDown()==true)	
				{
					Log.d("Button ", "Taped");
					// Dismissal is delegated to the activity as soon as the button is pressed.
					playSceneActivity.removeInfo();
				}
				
				return super.onAreaTouched(pAreaTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
				
		this.registerTouchArea(sptBtnClose);// Register Touch
		this.attachChild(sptBtnClose);
		// Top-left corner, opposite the help button.
		sptBtnClose.setPosition(0 , 0);
	}
	
	/**
	 * Sets texture sizes from scnType; loadInfoResources calls it first so the close-button atlas
	 * gets the right size. A value outside the four listed cases leaves the previous numbers in
	 * place.
	 */
	public void setParameter()
	{
		switch(playSceneActivity.scnType)
		{
		case small:
			{
				texSceneBGWidth  = 480;
				texSceneBGHeight = 320;
				texCloseBtnWidth  = 68;
				texCloseBtnHeight = 64;
			}
			break;
		case normal:
			{
				texSceneBGWidth  = 720;
				texSceneBGHeight = 480;
				texCloseBtnWidth  = 720;
				texCloseBtnHeight = 480;
			}
			break;
		case large:
		case xlarge:
			{
				texSceneBGWidth  = 720;
				texSceneBGHeight = 480;
				texCloseBtnWidth  = 136;
				texCloseBtnHeight = 128;
			}
			break;
		}
	}
	

	/**
	 * Fires the Android intent that matches selectedType, which must be set before the call. Every
	 * case except APPRATER calls startActivity on the calling thread.
	 */
	public void showExternal()
	{
		switch(selectedType)
		{
		case MAIL:	//	mail	
        	
			{
				// The body is HTML so that Html.fromHtml below can turn the store link into a
				// clickable span in apps that accept rich text.
				String Creditsmailbody = "'Ben and Bella Games' App is the new way of easy learning, developed for kids. The idea is to create a fun yet informative and easy to understand app, which children can relate to. Recommend this amazing app to your friends and experience the fun together. Download the app from the following link:"+" <a href=\"" + "http://play.google.com/store/apps/details?id=com.talledor.benandbellaatzoo" + "\">"+"http://play.google.com/store/apps/details?id=com.talledor.benandbellaatzoo" + "</a>";
				// ACTION_SEND wrapped in a chooser lets the user pick any app that handles
				// text/html, not only a mail client.
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("text/html");
				// No recipient is set, so the user fills it in.
				i.putExtra(Intent.EXTRA_EMAIL, "");
				i.putExtra(Intent.EXTRA_SUBJECT, "Ben & Bella Games");
				i.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(Creditsmailbody));
				playSceneActivity.startActivity(Intent.createChooser(i, "Send Email"));
			}
			break;
		case APPRATER:	// AppRater
			{
            	// Posted so that startActivity runs on the UI thread whichever thread called
            	// showExternal.
            	playSceneActivity.runOnUiThread(new Runnable() {
					public void run() 
					{
						// The market scheme needs an app that handles it. If none does,
						// startActivity throws ActivityNotFoundException, which is caught here.
						try
						{
							playSceneActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.talledor.benandbellaatzoo")));
						}
						catch (ActivityNotFoundException e)
						{
							Log.d("Info", "No app handles the market link");
						}
					}
				});
			}
			break;
		case BNBSITE:	// 	BNB site 
			{
            	// ACTION_VIEW on a web address opens whatever app handles it, usually a browser.
            	Intent uriInt = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.publisher.example/games"));
        		playSceneActivity.startActivity(uriInt);
			}
			break;
		case CONTACUSEMAIL:		//	Contact us
			{
            	Intent i = new Intent(Intent.ACTION_SEND);
            	i.setType("text/html");
            	// EXTRA_EMAIL takes an array of recipient addresses; the subject is prefilled and
            	// the body is left empty.
            	i.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@publisher.example"}); 
        		i.putExtra(Intent.EXTRA_SUBJECT, "Feedback Android App: Ben & Bella Games");
            	i.putExtra(Intent.EXTRA_TEXT, "");
            	playSceneActivity.startActivity(Intent.createChooser(i, "Send Email"));
			}
			break;
		case PUBLISHERSITE:		//	Visit Publisher site
			{
            	// Same pattern as the site case, with a different address.
            	Intent uriInt = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.publisher.example"));
        		playSceneActivity.startActivity(uriInt);
			}
			break;
		case COPYRICHTSITE:		//	Visit Copy Rights site
			{
            	// Same ACTION_VIEW pattern for the rights holder's web address.
            	Intent uriInt = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.brand.example"));
        		playSceneActivity.startActivity(uriInt);
			}
			break;
		case MOREAPPS:		//	Visit More Apps site
			{
            	// An https store link, so either the Play app or a browser can open the developer
            	// page.
            	Intent uriInt = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=WITS+Interactive+Pvt.+Ltd."));
        		playSceneActivity.startActivity(uriInt);
			}
			break;
		}
	}
}
