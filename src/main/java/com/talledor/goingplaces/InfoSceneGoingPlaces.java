/*
 * Shows an info and credits screen: a background image whose touch regions open external targets,
 * plus a help button and a close button. The base constructor calls loadResources, which sizes the
 * textures through setParameter and loads them, and then applyResources, which builds and
 * registers the sprites. On touch release, the background's local coordinates are tested against
 * rectangles chosen by the activity's screen-size class. A hit stores an ExternalType in
 * selectedType. Depending on isGrowsUPShown, it then either calls showExternal, which starts the
 * matching Android intent, or hands off to the activity's addDragToInfo.
 */
package com.talledor.goingplaces;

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

public class InfoSceneGoingPlaces extends ManageableSceneGoingShoping implements IManageableSceneGoingShoping{

	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;
	
	BitmapTextureAtlas closeBtnTexture;
	ITextureRegion closeBtnTextureRegion;
	
	
	int texSceneBGWidth = 720;
	int texSceneBGHeight = 480;
	
	/**
	 * Close-button atlas size. setParameter overwrites these values for the current screen class
	 * just before the atlas is allocated.
	 */
	int texCloseBtnWidth = 720;
	int texCloseBtnHeight = 480;
	
	Sprite sptBtnHelp;
	Sprite sptBtnClose;
	
	/**
	 * Read at touch time. When true, a hit opens its target through showExternal at once. When
	 * false, the choice is only stored and the activity's addDragToInfo is called.
	 */
	boolean isGrowsUPShown = true;
	
	/**
	 * Target of the last matched region. It is null until a region is touched, and showExternal
	 * needs it set, because a switch on a null enum throws NullPointerException.
	 */
	ExternalType selectedType;
	
	/**
	 * One value per external target that showExternal can open.
	 */
	public enum ExternalType
	{
		MAIL,APPRATER,BNBSITE,CONTACUSEMAIL,PUBLISHERSITE,COPYRICHTSITE,MOREAPPS
	}
	
	public InfoSceneGoingPlaces(BaseGameActivity activity,PlaySceneGoingPlacesActivity playSceneActivity) {
		super(activity,playSceneActivity);
		
		Log.d("Scene","Info");
		
	}
	
	/**
	 * Must run before applyResources, because the sprites built there use these regions. Each
	 * image is placed at the atlas origin (0, 0), so each atlas must be at least as large as its
	 * image.
	 */
	public void loadInfoResources()
	{
		// Called first so that texCloseBtnWidth and texCloseBtnHeight match the screen class when
		// the close atlas is created, for example 68x64 on small.
		setParameter();
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The background atlas takes the camera size, so the credit image must fit within the
		// camera dimensions.
		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(sceneBackgroudTexture, _context, playSceneActivity.strBasePath+"Help/CreditScreen.png",0, 0);
		sceneBackgroudTexture.load();
		
		closeBtnTexture = new BitmapTextureAtlas(_context.getTextureManager(), texCloseBtnWidth, texCloseBtnHeight);
		closeBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(closeBtnTexture, _context, playSceneActivity.strBasePath+"Help/BNBClose.png",0, 0);
		closeBtnTexture.load();
	}
	
	@Override
	public void loadResources() {
		loadInfoResources();
	}

	@Override
	public void applyResources() {
		System.out.println("apply resources 1");
		
		getBackground().setColor(Color.TRANSPARENT);
		
		// The background sprite doubles as the hit map: its own onAreaTouched maps sprite-local
		// touch coordinates to targets.
		Sprite sprite = new Sprite(0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {
			
			@Override
			public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY) {
				Log.d("X Y", "X "+touchX+ " Y "+touchY);
				
				// Hit regions on the credit screen differ per screen size
				if(touchEvent.isActionUp())
				{
					System.out.println("apply action up");
					// Regions are rectangles in sprite-local pixels with inclusive bounds, one set
					// per screen class. Every test is a separate if, so a point on a shared edge
					// matches more than one region and each one acts. For example, (220, 215) on
					// small matches both PUBLISHERSITE and BNBSITE, and BNBSITE, tested later, is
					// left in selectedType.
					switch (playSceneActivity.scnType) 
					{
					case small:
						System.out.println("apply small");
						if(touchX>=150 && touchX<=320 && touchY>=90 && touchY<=115 )
						{
							// The same two-way choice, immediate intent or addDragToInfo, repeats
							// for every target below.
							if(!isGrowsUPShown)
							{
								selectedType = ExternalType.MAIL;
								playSceneActivity.addDragToInfo();	
							}
							else
							{
								selectedType =ExternalType.MAIL;
								showExternal();
							}
						}
						
						if(touchX>=150 && touchX<=340 && touchY>=125 && touchY<=155 )
						{
							// The rating branch is posted to the activity's UI thread rather than
							// run inside the touch callback, and showExternal posts the APPRATER
							// case to the UI thread again.
							playSceneActivity.runOnUiThread(new Runnable() {
								
								@Override
								public void run() 
								{
									if(!isGrowsUPShown)
									{
										selectedType = ExternalType.APPRATER;
										playSceneActivity.addDragToInfo();	
									}
									else
									{
										selectedType = ExternalType.APPRATER;
										showExternal();
									}
								}
							});
						}
						
						if(touchX>=115 && touchX<=200 && touchY>=270 && touchY<=315 )
						{
							// The policy region ignores selectedType and isGrowsUPShown and goes
							// straight to the activity.
							playSceneActivity.addPolicy();
						}
						
						if(touchX>=200 && touchX<=320 && touchY>=215 && touchY<=250 )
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
						
						if(touchX>=215 && touchX<=315 && touchY>=260 && touchY<=275 )
						{
							if(!isGrowsUPShown)
							{
								selectedType =ExternalType.CONTACUSEMAIL;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType = ExternalType.CONTACUSEMAIL;
								showExternal();
							}
							
						}
						
						if(touchX>=130 && touchX<=240 && touchY>=180 && touchY<=215 )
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
						
						if(touchX>=280 && touchX<=360 && touchY>=180 && touchY<=215 )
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
						
						if(touchX>=345 && touchX<=400 && touchY>=245 && touchY<=280 )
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
					case normal:
						System.out.println("apply normal");
						if(touchX>=298 && touchX<=508 && touchY>=135 && touchY<=165 )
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
								selectedType =ExternalType.MAIL;
								showExternal();
							}
						}
						
						if(touchX>=296 && touchX<=496 && touchY>=180 && touchY<=228 )
						{
							playSceneActivity.runOnUiThread(new Runnable() {
								
								@Override
								public void run() 
								{
									if(!isGrowsUPShown)
									{
										selectedType = ExternalType.APPRATER;
										playSceneActivity.addDragToInfo();	
									}
									else
									{
										selectedType =ExternalType.APPRATER;
										showExternal();
									}
								}
							});
						}

						if(touchX>=170 && touchX<=316 && touchY>=404 && touchY<=477 )
						{
							playSceneActivity.addPolicy();
						}
						
						if(touchX>=336 && touchX<=535 && touchY>=350 && touchY<=380 )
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
						
						if(touchX>=370 && touchX<=507 && touchY>=390 && touchY<=440 )
						{
							if(!isGrowsUPShown)
							{
								selectedType =ExternalType.CONTACUSEMAIL;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType = ExternalType.CONTACUSEMAIL;
								showExternal();
							}
						}
						
						if(touchX>=230 && touchX<=400 && touchY>=280 && touchY<=320 )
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
						
						if(touchX>=460 && touchX<=580 && touchY>=280 && touchY<=320 )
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
						
						if(touchX>=545 && touchX<=630 && touchY>=385 && touchY<=410 )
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
					// large has no statements of its own and falls through, so it shares the
					// xlarge rectangles.
					case large:
						
					case xlarge:
						if(touchX>=452 && touchX<=816 && touchY>=215 && touchY<=283 )
						{
							if(!isGrowsUPShown)
							{
								selectedType = ExternalType.MAIL;
								playSceneActivity.addDragToInfo();	
							}
							else
							{
								selectedType =ExternalType.MAIL;
								showExternal();
							}
						}
						
						if(touchX>=476 && touchX<=821 && touchY>=324 && touchY<=391 )
						{
							
							playSceneActivity.runOnUiThread(new Runnable() {
								
								@Override
								public void run() 
								{
									if(!isGrowsUPShown)
									{
										selectedType = ExternalType.APPRATER;
										playSceneActivity.addDragToInfo();	
									}
									else
									{
										selectedType =ExternalType.APPRATER;
										showExternal();
									}
								}
							});
						}
						
						if(touchX>=296 && touchX<=464 && touchY>=706 && touchY<=793 )
						{
							playSceneActivity.addPolicy();
						}
						
						if(touchX>=555 && touchX<=855 && touchY>=601 && touchY<=640 )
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
						
						if(touchX>=584 && touchX<=807 && touchY>=666 && touchY<=716 )
						{
							if(!isGrowsUPShown)
							{
								selectedType =ExternalType.CONTACUSEMAIL;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType = ExternalType.CONTACUSEMAIL;
								showExternal();
							}
							
						}
						
						if(touchX>=380 && touchX<=620 && touchY>=440 && touchY<=530 )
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
						
						if(touchX>=700 && touchX<=950 && touchY>=440 && touchY<=530 )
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
						
						if(touchX>=895 && touchX<=1020 && touchY>=625 && touchY<=670 )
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
				// The return value is the superclass's whether or not a region matched.
				return super.onAreaTouched(touchEvent, touchX, touchY);
			}
		};
		
		// Registering lets the scene deliver touches to the sprite, and attaching makes it draw;
		// the hit map needs both.
		registerTouchArea(sprite);
		attachChild(sprite);
		
		// Centers the image horizontally and pins it to the top. With a camera 800 wide and an
		// image 720 wide, x = 400 - 360 = 40.
		sprite.setPosition(playSceneActivity.CAMERA_WIDTH/2-sprite.getWidth()/2, 0);
		
		// The help button reuses the activity's texture region, so this scene neither loads nor
		// creates that texture.
		sptBtnHelp = new Sprite(0, 0, playSceneActivity.helpBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager())
		{
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
            {
                // The buttons react on press (action down), whereas the background regions wait
                // for release (action up).
                if (pSceneTouchEvent.isActionDown()) {
                    Log.d("Button ", "Taped");
                    playSceneActivity.addHelpToInfo();
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            };
        };
        registerTouchArea(sptBtnHelp);
        attachChild(sptBtnHelp);
        // Puts the right edge flush with the camera: x = CAMERA_WIDTH minus the button width.
        sptBtnHelp.setPosition(playSceneActivity.CAMERA_WIDTH-sptBtnHelp.getWidth(), 0);
        
        
        sptBtnClose = new Sprite(0, 0, closeBtnTextureRegion, _context.getEngine().getVertexBufferObjectManager())
		{
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
            {
                if (pSceneTouchEvent.isActionDown()) {
                    Log.d("Button ", "Taped");
                    // Removal is handed to the activity; this scene does not detach itself here.
                    playSceneActivity.removeInfo();
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            };
        };
        registerTouchArea(sptBtnClose);
        attachChild(sptBtnClose);
        // Top-left corner, opposite the help button.
        sptBtnClose.setPosition(0, 0);
	}
	
	/**
	 * Picks texture sizes per screen class. texCloseBtnWidth and texCloseBtnHeight become the
	 * close atlas dimensions in loadInfoResources. Large and xlarge share one case, and normal
	 * keeps 720x480, the same as the field initializers.
	 */
	public void setParameter()
	{	
		switch (playSceneActivity.scnType) 
		{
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
			case large:
			case xlarge:
				texSceneBGWidth = 720;
				texSceneBGHeight = 480;
				
				texCloseBtnWidth = 136;
				texCloseBtnHeight = 128;
			break;
		}
	}
	
	/**
	 * Dispatches on selectedType to an Android intent started from the play-scene activity. The
	 * two mail targets go through a chooser so the user picks the sending app, while view targets
	 * open a URI in whichever app handles it. Only the APPRATER case catches
	 * ActivityNotFoundException; the other startActivity calls are not wrapped.
	 */
	public void showExternal()
	{
		switch (selectedType)
		{
			case MAIL:
				// The body is HTML. Html.fromHtml below turns it into styled text, so the anchor
				// becomes a link span inside EXTRA_TEXT.
				String msg = "'Ben and Bella Games' App is the new way of easy learning, developed for kids. " +
						"The idea is to create a fun yet informative and easy to understand app, which children can relate to. " +
						"Recommend this amazing app to your friends and experience the fun together. " +
						"Download the app from the following link: <a href=\""+"http://play.google.com/store/apps/details?id=com.talledor.benandbellaatzoo"+"\">"+
						"http://play.google.com/store/apps/details?id=com.talledor.benandbellaatzoo"+"</a>";
						
				final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				// The MIME type text/html limits the chooser to apps that accept that type.
				emailIntent.setType("text/html");
				emailIntent.putExtra(Intent.EXTRA_EMAIL, "");
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Ben & Bella Games");
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,Html.fromHtml(msg));
				
				playSceneActivity.startActivity(Intent.createChooser(emailIntent, "Send Email"));
			break;
			case APPRATER:
				// Posted to the UI thread. If no app handles the market: scheme, the
				// ActivityNotFoundException is logged and the tap does nothing.
				playSceneActivity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() 
					{
						try
						{
							playSceneActivity.startActivity(new Intent( 
									Intent.ACTION_VIEW, 
									Uri.parse("market://details?id=com.talledor.benandbellaatzoo")));
						}
						catch (ActivityNotFoundException e)
						{
							Log.d("Info", "No app handles the market link");
						}
					}
				});
			break;
			case BNBSITE:
				Intent bnbIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.publisher.example/kidsgames"));
				playSceneActivity.startActivity(bnbIntent);
			break;
			case CONTACUSEMAIL:
				final Intent contactUsMailIntent = new Intent(android.content.Intent.ACTION_SEND);
				contactUsMailIntent.setType("text/html");
				// The recipient is passed as a String array, the form EXTRA_EMAIL expects.
				contactUsMailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@publisher.example"});
				contactUsMailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback Android App: Ben & Bella Games");
				contactUsMailIntent.putExtra(android.content.Intent.EXTRA_TEXT,"");
				
				playSceneActivity.startActivity(Intent.createChooser(contactUsMailIntent, "Send Email"));
			break;
			case PUBLISHERSITE:
				Intent witsIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.publisher.example"));
				playSceneActivity.startActivity(witsIntent);
			break;
			case COPYRICHTSITE:
				Intent copyrightIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.brand.example"));
				playSceneActivity.startActivity(copyrightIntent);
			break;
			case MOREAPPS:
				Intent moreAppIntent= new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Example+Games+Studio"));
				playSceneActivity.startActivity(moreAppIntent);
			break;
			}
	}
	
	/**
	 * No per-frame handler is registered; the scene only reacts to touches.
	 */
	@Override
	public void registerUpdateHandler() {
	}	
}
