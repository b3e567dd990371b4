/*
 * Shows a credits screen: it loads a background image and a close button sized for the device's
 * screen bucket, then lays out the background, a help button and the close button. Taps on the
 * background are matched against fixed hit boxes for each screen size, and each box maps to an
 * external action (share by mail, store rating, web pages, feedback mail) or to the privacy scene.
 * A touch handler sets selectedType, which showExternal then reads. When isGrowsUPShown is false,
 * the handler calls homeScene.addDragToInfo instead of launching. loadResources must run before
 * applyResources, because the sprites use the texture regions it creates.
 */
package com.talledor.benandbellaatzoo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;

public class HomeInfoScene extends ManageableScene implements IManageableScene {
	
	/**
	 * Defaults match the normal case; setParameter overwrites them from homeScene.scnType before
	 * the close button atlas is built.
	 */
	int texSceneBGWidth = 720, texSceneBGHeight = 480, texCloseBtnWidth = 720, texCloseBtnHeight = 480;
	BitmapTextureAtlas sceneBackgroudTexture, closeBtnTexture;
	ITextureRegion sceneBackgroudTexureRegion, closeBtnTextureRegion;
	Sprite sptBtnHelp, sptBtnClose;
	
	
	/**
	 * Starts true, so each link handler calls showExternal directly unless something sets this to
	 * false.
	 */
	boolean isGrowsUPShown = true;
	
	/**
	 * One constant per branch of showExternal; the touch handlers pick one by hit box.
	 */
	public static enum ExternalType{MAIL, APPRATER, BNBSITE, CONTACUSEMAIL, PUBLISHERSITE, COPYRICHTSITE, MOREAPPS ;	
	};
	/**
	 * Stays null until a link tap sets it. A Java switch on a null enum throws
	 * NullPointerException, so showExternal must only run after a tap has assigned this.
	 */
	ExternalType selectedType ;
	
	public HomeInfoScene(BaseGameActivity context, HomeScene homeScene) {
		super(context, homeScene);
		Log.d("Scene", "Info - 3");
	}
	
	/**
	 * setParameter runs first so that the close button atlas below gets the per-screen size, not
	 * the field defaults.
	 */
	public void loadInfoResources() {
		
		setParameter();
		
		// Every asset path below resolves under gfx/ followed by homeScene.strBasePath and the
		// Help folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The background atlas takes the camera dimensions, and the region is placed at 0,0, so
		// CreditScreen.png must fit inside those bounds.
		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), homeScene.CAMERA_WIDTH, homeScene.CAMERA_HEIGHT) ;
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(sceneBackgroudTexture, _context, homeScene.strBasePath + "Help/CreditScreen.png", 0, 0);
		// load() hands the atlas to the texture manager; a sprite built on the region draws
		// nothing useful until this runs.
		sceneBackgroudTexture.load();
		
		// The atlas size follows setParameter, for example 68x64 on small and 136x128 on large or
		// xlarge. The close image is placed at 0,0 and must fit inside it.
		closeBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(),texCloseBtnWidth,texCloseBtnHeight);
		closeBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(closeBtnTexture,_context,homeScene.strBasePath + "Help/BNBClose.png",0,0);
		closeBtnTexture.load();
		
	}
	
	@Override
	public void loadResources () {
		loadInfoResources();
	}
	
	/**
	 * Chooses texture sizes from the screen bucket. The default branch leaves the fields as they
	 * were, either the initial values or those from an earlier call.
	 */
	public void setParameter () {
		switch (homeScene.scnType) {
		case small:
			texSceneBGWidth = 480;
			texSceneBGHeight = 320;
			texCloseBtnWidth = 68;
			texCloseBtnHeight = 64;
			break;
		case normal:
			texSceneBGWidth = 720;
			texSceneBGHeight = 480;
			texCloseBtnWidth = 720;
			texCloseBtnHeight = 480;
			break;
		// There is no break, so large falls through and takes the xlarge sizes.
		case large:
			
		case xlarge:
			texSceneBGWidth = 720;
			texSceneBGHeight = 480;
			texCloseBtnWidth = 136;
			texCloseBtnHeight = 128;
			break;
		default :
			break;
		}
	}
	
	/**
	 * Builds and starts the Intent for selectedType. Only APPRATER catches
	 * ActivityNotFoundException. In every other case, a device with no handler for the Intent lets
	 * the exception propagate to the caller.
	 */
	public void showExternal () {
	      switch(selectedType) {
	      case MAIL :
	    	  // The store URL serves as both the href and the visible link text, so the link still
	    	  // reads correctly if a client drops the markup.
	    	  String formattedName ="<a href=\""+"http://play.google.com/store/apps/details?id=com.talledor.benandbellaatzoo"+"\">"+"http://play.google.com/store/apps/details?id=com.talledor.benandbellaatzoo"+"</a>";
		String text = "'Ben and Bella Games' App is the new way of easy learning, developed for kids. The idea is to create a fun yet informative and easy to understand app, which children can relate to. Recommend this amazing app to your friends and experience the fun together. Download the app from the following link: "+formattedName;
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/html");
		send.putExtra(Intent.EXTRA_EMAIL, "");
		send.putExtra(Intent.EXTRA_SUBJECT, "Ben & Bella Games");

			
			// Html.fromHtml turns the text into a Spanned, so mail clients that keep styled text
			// show the anchor as a link.
			send.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(text));
			// createChooser always shows a picker titled "Send Email" rather than opening a
			// default handler.
			homeScene.startActivity(Intent.createChooser(send, "Send Email"));
	        break;
	      case APPRATER :
	    	  // The market: URI only resolves if a store app is installed. Without one the
	    	  // exception is caught and only logged, so the tap silently does nothing.
	    	  homeScene.runOnUiThread(new Runnable() {
	                public void run() {
	                    try {
	                    	homeScene.startActivity(
	                    			new Intent(
	                    					Intent.ACTION_VIEW, 
	                    					Uri.parse("market://details?id=com.talledor.benandbellaatzoo")));
	                    } catch (ActivityNotFoundException e) {
	                    	Log.d("Info", "No app handles the market link");
	                    }
	                }
	            });
	        break;
	      case BNBSITE :
	    	  // This is a plain ACTION_VIEW on an http URL, which is normally handled by a
	    	  // browser. It runs on whichever thread called showExternal.
	    	  Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.publisher.example/app"));
	    	  homeScene.startActivity(myIntent);
	        break;
	      case  CONTACUSEMAIL :
	    		  Intent sendText = new Intent(Intent.ACTION_SEND);
	    		  sendText.setType("text/html");
	    		  // EXTRA_EMAIL gets a one-element array, so the mail app opens with this feedback
	    		  // address as the recipient and an empty body.
	    		  sendText.putExtra(Intent.EXTRA_EMAIL, new String[]{ "feedback@publisher.example" });
	    		  sendText.putExtra(Intent.EXTRA_SUBJECT, "Feedback Android App: Ben & Bella Games");
	    		  sendText.putExtra(Intent.EXTRA_TEXT, "");
	    		  homeScene.startActivity(Intent.createChooser(sendText, "Send Email"));
	        break;
	      case PUBLISHERSITE :
	    	  Intent PublisherSiteIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.publisher.example"));
	    	  homeScene.startActivity(PublisherSiteIntent);
	        break;
	      case COPYRICHTSITE :
	    	  Intent CopyRichtSiteIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.copyright-holder.example"));
	    	  homeScene.startActivity(CopyRichtSiteIntent);
	        break;
	      case MOREAPPS :
	    	  Intent MoreAppsIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=WITS+Interactive+Pvt.+Ltd."));
	    	  homeScene.startActivity(MoreAppsIntent);
	        break;
	      }
	}

	/**
	 * Builds the visible layout. It depends on the regions from loadInfoResources and on
	 * homeScene.helpBtnTexureRegion existing already.
	 */
	@Override
	public void applyResources() {
	      System.out.println("apply resources 1");

		// With a transparent scene background, whatever lies beneath shows through wherever the
		// sprites do not cover.
		getBackground().setColor(Color.TRANSPARENT);
		// The whole credits image is a single touch area. Links are found by comparing the tap's
		// local coordinates, relative to the sprite's top-left corner, with rectangles drawn on
		// the image.
		final Sprite baseSprt = new Sprite(0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			@Override
	        public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				Log.d("X Y", "X "+pTouchAreaLocalX+" Y "+pTouchAreaLocalY);
				// Only the release acts, so a tap fires once; down and move events still go to
				// super but trigger nothing.
				if(pSceneTouchEvent.isActionUp())
				{
		      System.out.println("apply action up");
		      // Hit boxes of the links drawn on the credits image, per screen size
		      switch(homeScene.scnType) {
		      // The boxes are tested one after another, not as else-if, so a tap inside two boxes
		      // fires both. For example, (210, 215) lies in PUBLISHERSITE (x 130-240, y 180-215)
		      // and in BNBSITE (x 200-320, y 215-250), because the bounds are inclusive.
		      case small:
		        System.out.println("apply small");
		        
		        if(pTouchAreaLocalX >= 150 && pTouchAreaLocalX <= 320 && pTouchAreaLocalY >= 90 && pTouchAreaLocalY <= 115)
		        {
		          if(!isGrowsUPShown) {
		            selectedType = ExternalType.MAIL;
		            homeScene.addDragToInfo();
		          } else {
		            selectedType = ExternalType.MAIL;
		            showExternal();
		          }
		        }
		         
		        if(pTouchAreaLocalX >= 150 && pTouchAreaLocalX <= 340 && pTouchAreaLocalY >= 125 && pTouchAreaLocalY <= 155)
		        {
		          // Here selectedType is written inside the posted Runnable, so it changes later
		          // on the UI thread, not during the touch callback. showExternal then posts a
		          // second Runnable for the store launch.
		          homeScene.runOnUiThread(new Runnable() {
		            public void run() {
		              if(!isGrowsUPShown) {
		                selectedType = ExternalType.APPRATER;
		                homeScene.addDragToInfo();
		              } else {
		                selectedType = ExternalType.APPRATER;
		                showExternal();
		              }
		            }
		          }); 
		        }
		        // The privacy link ignores isGrowsUPShown and always opens the privacy scene.
		        if(pTouchAreaLocalX >= 115 && pTouchAreaLocalX <= 200 && pTouchAreaLocalY >= 270 && pTouchAreaLocalY <= 315) {
		          homeScene.addPrivacySceneInHomeInfo();
		        }
		        
		        if(pTouchAreaLocalX >= 200 && pTouchAreaLocalX <= 320 && pTouchAreaLocalY >= 215 && pTouchAreaLocalY <= 250)
		        {
		          if(!isGrowsUPShown) {
		            selectedType = ExternalType.BNBSITE;
		            homeScene.addDragToInfo();
		          } else {
		            selectedType = ExternalType.BNBSITE;
		            showExternal();
		          }
		        }
		        
		        if(pTouchAreaLocalX >= 215 && pTouchAreaLocalX <= 315 && pTouchAreaLocalY >= 260 && pTouchAreaLocalY <= 275)
		        {
		          if(!isGrowsUPShown) {
		            selectedType = ExternalType.CONTACUSEMAIL;
		            homeScene.addDragToInfo();
		          } else {
		            selectedType = ExternalType.CONTACUSEMAIL;
		            showExternal();
		          }
		        }
		        
		        if(pTouchAreaLocalX >= 130 && pTouchAreaLocalX <= 240 && pTouchAreaLocalY >= 180 && pTouchAreaLocalY <= 215)
		        {
		          if(!isGrowsUPShown) {
		            selectedType = ExternalType.PUBLISHERSITE;
		            homeScene.addDragToInfo();
		          } else {
		            selectedType = ExternalType.PUBLISHERSITE;
		            showExternal();
		          }
		        }
		        
		        if(pTouchAreaLocalX >= 280 && pTouchAreaLocalX <= 360 && pTouchAreaLocalY >= 180 && pTouchAreaLocalY <= 215)
		        {
		          if(!isGrowsUPShown) {
		            selectedType = ExternalType.COPYRICHTSITE;
		            homeScene.addDragToInfo();
		          } else {
		            selectedType = ExternalType.COPYRICHTSITE;
		            showExternal();
		          }
		        }
		        
		        if(pTouchAreaLocalX >= 345 && pTouchAreaLocalX <= 400 && pTouchAreaLocalY >= 245 && pTouchAreaLocalY <= 280)
		        {
		          if(!isGrowsUPShown) {
		            selectedType = ExternalType.MOREAPPS;
		            homeScene.addDragToInfo();
		          } else {
		            selectedType = ExternalType.MOREAPPS;
		            showExternal();
		          }
		        }
		        break;
		      // These boxes use the coordinates of the normal layout. For example, a release at
		      // (400, 150) falls inside x 298-508 and y 135-165 and selects MAIL.
		      case normal:
		        System.out.println("apply normal");
		        if(pTouchAreaLocalX >= 298 && pTouchAreaLocalX <= 508 && pTouchAreaLocalY >= 135 && pTouchAreaLocalY <= 165) {
		          if(!isGrowsUPShown) {
		        	  System.out.println("apply normal action up shown!");
		            selectedType = ExternalType.MAIL;
		            homeScene.addDragToInfo();
		          } else {
		        	  System.out.println("apply normal action up shown");
		            selectedType = ExternalType.MAIL;
		            showExternal();
		          }
		        }
		        
		        // As in the small case, APPRATER is deferred to the UI thread before selectedType
		        // is set.
		        if(pTouchAreaLocalX >= 296 && pTouchAreaLocalX <= 496 && pTouchAreaLocalY >= 180 && pTouchAreaLocalY <= 228)
		        {
		          homeScene.runOnUiThread(new Runnable() {
		            public void run() {
		              if(!isGrowsUPShown) {
		                selectedType = ExternalType.APPRATER;
		                homeScene.addDragToInfo();
		              } else {
		                selectedType = ExternalType.APPRATER;
		                showExternal();
		              }
		            }
		          }); 
		        }
		        
		        // The privacy box sits near the bottom-left of the 480-high image, at y 404-477.
		        if(pTouchAreaLocalX >= 170 && pTouchAreaLocalX <= 316 && pTouchAreaLocalY >= 404 && pTouchAreaLocalY <= 477) {
		          homeScene.addPrivacySceneInHomeInfo();
		        }
		        
		        if(pTouchAreaLocalX >= 336 && pTouchAreaLocalX <= 535 && pTouchAreaLocalY >= 350 && pTouchAreaLocalY <= 380)
		        {
		          if(!isGrowsUPShown) {
		            selectedType = ExternalType.BNBSITE;
		            homeScene.addDragToInfo();
		          } else {
		            selectedType = ExternalType.BNBSITE;
		            showExternal();
		          }
		        }
		        
		        if(pTouchAreaLocalX >= 370 && pTouchAreaLocalX <= 507 && pTouchAreaLocalY >= 390 && pTouchAreaLocalY <= 440)
		        {
		          if(!isGrowsUPShown) {
		            selectedType = ExternalType.CONTACUSEMAIL;
		            homeScene.addDragToInfo();
		          } else {
		            selectedType = ExternalType.CONTACUSEMAIL;
		            showExternal();
		          }
		        }
		        
		        if(pTouchAreaLocalX >= 230 && pTouchAreaLocalX <= 400 && pTouchAreaLocalY >= 280 && pTouchAreaLocalY <= 320)
		        {
		          if(!isGrowsUPShown) {
		            selectedType = ExternalType.PUBLISHERSITE;
		            homeScene.addDragToInfo();
		          } else {
		            selectedType = ExternalType.PUBLISHERSITE;
		            showExternal();
		          }
		        }
		        if(pTouchAreaLocalX >= 460 && pTouchAreaLocalX <= 580 && pTouchAreaLocalY >= 280 && pTouchAreaLocalY <= 320)
		        {
		          if(!isGrowsUPShown) {
		            selectedType = ExternalType.COPYRICHTSITE;
		            homeScene.addDragToInfo();
		          } else {
		            selectedType = ExternalType.COPYRICHTSITE;
		            showExternal();
		          }
		        }
		 
		        if(pTouchAreaLocalX >= 545 && pTouchAreaLocalX <= 630 && pTouchAreaLocalY >= 385 && pTouchAreaLocalY <= 410)
		        {
		          if(!isGrowsUPShown) {
		            selectedType = ExternalType.MOREAPPS;
		            homeScene.addDragToInfo();
		          } else {
		            selectedType = ExternalType.MOREAPPS;
		            showExternal();
		          }
		        }
		        break;
		      
		      // Large and xlarge share one set of boxes. Their coordinates reach about 1020 by
		      // 793, so the image on these screens is bigger than the 720x480 normal layout.
		      case large :
		      case xlarge :
		        if(pTouchAreaLocalX >= 452 && pTouchAreaLocalX <= 816 && pTouchAreaLocalY >= 215 && pTouchAreaLocalY <= 283)
		        {
		          if(!isGrowsUPShown) {
		            selectedType = ExternalType.MAIL;
		            homeScene.addDragToInfo();
		          } else {
		            selectedType = ExternalType.MAIL;
		            showExternal();
		          }
		        }
		        
		        if(pTouchAreaLocalX >= 476 && pTouchAreaLocalX <= 821  && pTouchAreaLocalY >= 324 && pTouchAreaLocalY <= 391)
		        {
		          homeScene.runOnUiThread(new Runnable() {
		            public void run() {
		              if(!isGrowsUPShown) {
		                selectedType = ExternalType.APPRATER;
		                homeScene.addDragToInfo();
		              } else {
		                selectedType = ExternalType.APPRATER;
		                showExternal();
		              }
		            }
		          });
		        }
		        
		        // The privacy box on large and xlarge screens, again opened regardless of
		        // isGrowsUPShown.
		        if(pTouchAreaLocalX >= 296 && pTouchAreaLocalX <= 464  && pTouchAreaLocalY >= 706 && pTouchAreaLocalY <= 793) {
		          homeScene.addPrivacySceneInHomeInfo();
		        }
		        
		        if(pTouchAreaLocalX >= 555 && pTouchAreaLocalX <= 855 && pTouchAreaLocalY >= 601 && pTouchAreaLocalY <= 640)
		        {
		          if(!isGrowsUPShown) {
		            selectedType = ExternalType.BNBSITE;
		            homeScene.addDragToInfo();
		          } else {
		            selectedType = ExternalType.BNBSITE;
		            showExternal();
		          }
		        }
		        if(pTouchAreaLocalX >= 584 && pTouchAreaLocalX <= 807 && pTouchAreaLocalY >= 666 && pTouchAreaLocalY <= 716)
		        {
		          if(!isGrowsUPShown) {
		            selectedType = ExternalType.CONTACUSEMAIL;
		            homeScene.addDragToInfo();
		          } else {
		            selectedType = ExternalType.CONTACUSEMAIL;
		            showExternal();
		          }
		        }
		        if(pTouchAreaLocalX >= 380 && pTouchAreaLocalX <= 620 && pTouchAreaLocalY >= 440 && pTouchAreaLocalY <= 530)
		        {
		          if(!isGrowsUPShown) {
		            selectedType = ExternalType.PUBLISHERSITE;
		            homeScene.addDragToInfo();
		          } else {
		            selectedType = ExternalType.PUBLISHERSITE;
		            showExternal();
		          }
		        }
		        if(pTouchAreaLocalX >= 700 && pTouchAreaLocalX <= 950 && pTouchAreaLocalY >= 440 && pTouchAreaLocalY <= 530)
		        {
		          if(!isGrowsUPShown) {
		            selectedType = ExternalType.COPYRICHTSITE;
		            homeScene.addDragToInfo();
		          } else {
		            selectedType = ExternalType.COPYRICHTSITE;
		            showExternal();
		          }
		        }
		        if(pTouchAreaLocalX >= 895 && pTouchAreaLocalX <= 1020 && pTouchAreaLocalY >= 625 && pTouchAreaLocalY <= 670)
		        {
		          if(!isGrowsUPShown) {
		            selectedType = ExternalType.MOREAPPS;
		            homeScene.addDragToInfo();
		          } else {
		            selectedType = ExternalType.MOREAPPS;
		            showExternal();
		          }
		        }
		        break;
		      } /* end of switch */
		    } /* end of if*/
			// The handler returns super's result instead of true, so it does not itself mark the
			// touch as handled.
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	    }
	};
		registerTouchArea(baseSprt);
		attachChild(baseSprt);
		// Centers the image horizontally and pins it to the top. For example, a camera width of
		// 800 and a sprite width of 720 give 800/2 - 720/2 = 40.
		baseSprt.setPosition( (homeScene.CAMERA_WIDTH/2 - (baseSprt.getWidth())/2), 0);
		
		// Unlike the links, the help button acts on action down, so it responds as soon as the
		// finger touches it.
		sptBtnHelp = new Sprite(0, 0, homeScene.helpBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			@Override
	        public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					if(pSceneTouchEvent.isActionDown())
					{
						Log.d("Button ", "Taped");
						homeScene.addHelpSceneInHomeInfo();
					}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	        }
		};
		registerTouchArea(sptBtnHelp);
		attachChild(sptBtnHelp);
		// The help button's right edge is aligned with the camera's right edge, putting it in the
		// top-right corner.
		sptBtnHelp.setPosition(homeScene.CAMERA_WIDTH - sptBtnHelp.getWidth(), 0);
		
		
		// The close button is attached after the background, so it draws above it in the top-left
		// corner.
		sptBtnClose = new Sprite(0, 0,closeBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
					Log.d("Button ", "Taped");
					// On action down, finish() ends the whole activity rather than only leaving
					// this scene.
					_context.finish();
				}
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	        }
		};
		registerTouchArea(sptBtnClose);
		attachChild(sptBtnClose);
		sptBtnClose.setPosition(0, 0);
	}

	/**
	 * The override is empty, so the scene adds no per-frame update logic.
	 */
	@Override
	public void registerUpdateHandler() {
	}
	

}
