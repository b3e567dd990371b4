/*
 * Shows an overlay scene with a background image and a close button over a transparent background,
 * and turns taps on fixed rectangles of that image into outside actions such as sharing by email,
 * opening the store, visiting web pages or showing a policy. The base constructor calls
 * loadResources, applyResources and registerUpdateHandler in that order, so loadInfoResources
 * (through setParameter) sizes and loads textures before applyResources builds the touchable
 * sprites. Each tap records its target in selectedType. Depending on isGrowsUPShown, the tap then
 * either calls showExternal, which reads that field to pick an Intent, or hands off to
 * playSceneActivity.addDragToInfo.
 */
package com.talledor.specialday;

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

public class InfoSceneSpecialDay extends ManageableSceneSpecialDay implements IManageableSceneSpecialDay {

	
	
	/**
	 * Fields with initializers are assigned only after the superclass constructor returns, and
	 * setParameter runs inside that constructor. The values setParameter picks are therefore read
	 * in loadInfoResources, and after construction these four fields hold their initializer values
	 * again.
	 */
	int texSceneBGWidth=720;
	int texSceneBGHeight=480;
	
	
	int texCloseBtnWidth=720;
	int texCloseBtnHeight=480;
	
	
	/**
	 * These fields have no initializers, so what loadInfoResources and applyResources store in
	 * them during the superclass constructor is kept after construction ends.
	 */
	BitmapTextureAtlas sceneBackgroudTexture;
	ITextureRegion sceneBackgroudTexureRegion;
	
	Sprite sptBtnClose;
	BitmapTextureAtlas closeBtnTexture;
	ITextureRegion closeBtnTextureRegion;
	
	Sprite sptBtnHelp;
	/**
	 * This field is also reset to true after the superclass constructor, but the touch handlers
	 * read it at tap time. Taps therefore see true unless other code changes it; no code in this
	 * class does.
	 */
	boolean isGrowsUPShown=true;
	/**
	 * Holds the last tapped target and is null until the first hit. It is set in both branches of
	 * every hit test, so showExternal and addDragToInfo alike find the tapped target here.
	 */
	ExternalType selectedType;
	
	/**
	 * Loading, sprite setup and touch registration all finish inside super(...), before the log
	 * line runs.
	 */
	public InfoSceneSpecialDay(BaseGameActivity context,
			PlaySceneSpecialDayActivity playSceneActivity) {
		super(context, playSceneActivity);
		Log.d("Scene", "Info");
	}
	
	/**
	 * setParameter must run first, because the close button atlas below is sized from the values
	 * it assigns. For example, on a small screen the atlas is 68 by 64.
	 */
	public void loadInfoResources()
	{
		setParameter();
		// The factory prefixes this base path to each asset name, so the background is read from
		// gfx/ followed by strBasePath and Help/CreditScreen.png.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The background atlas matches the camera size, so the image has to fit within
		// CAMERA_WIDTH by CAMERA_HEIGHT at offset 0,0.
		this.sceneBackgroudTexture=new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
		this.sceneBackgroudTexureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(sceneBackgroudTexture, _context, playSceneActivity.strBasePath+"Help/CreditScreen.png", 0, 0);
		sceneBackgroudTexture.load();
		
		this.closeBtnTexture=new BitmapTextureAtlas(_context.getTextureManager(), texCloseBtnWidth, texCloseBtnHeight);
		this.closeBtnTextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(closeBtnTexture, _context, playSceneActivity.strBasePath+"Help/BNBClose.png", 0, 0);
		closeBtnTexture.load();
		
		
	}
	
	@Override
	public void loadResources() {
		loadInfoResources();
	}	
	
	@Override
	public void applyResources() {
		System.out.println("apply resources 1");
		// Apply a transparent background so that we can see existing GamePlay through the pop up screen
		getBackground().setColor(Color.TRANSPARENT);
		
		// The full background image is the touch area. Its links are hit-tested as rectangles in
		// the sprite's local coordinates, so moving the sprite does not shift them.
		Sprite sprt=new Sprite(0f, 0f, sceneBackgroudTexureRegion,_context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				Log.d("X Y", "X "+pTouchAreaLocalX + " Y "+pTouchAreaLocalY);
				
				// Only the release of a touch triggers actions, so a press alone or a drag that
				// never lifts does nothing.
				if(pSceneTouchEvent.isActionUp())
				{
					System.out.println("apply action up");
					
					// Each screen type has its own hand-tuned rectangles because the image differs
					// in size per screen type.
					PlaySceneSpecialDayActivity.ScreenType scnType=playSceneActivity.scnType;
					
					switch (scnType) {
					case small:
						System.out.println("apply small");
						// Example: a release at local (200, 100) passes 150 to 320 on x and 90 to
						// 115 on y, so MAIL is selected.
						if(pTouchAreaLocalX>=150f && pTouchAreaLocalX <=320f && pTouchAreaLocalY>=90f && pTouchAreaLocalY<=115f)
						{
							if(!isGrowsUPShown)
							{
								selectedType=ExternalType.MAIL;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType=ExternalType.MAIL;
								showExternal();
							}
						}
						
						// This case does its work in a Runnable posted with runOnUiThread, so
						// selectedType changes later than in the other cases, and showExternal
						// posts again from there.
						if(pTouchAreaLocalX>=150f && pTouchAreaLocalX <=340f && pTouchAreaLocalY>=125f && pTouchAreaLocalY<=155f)
						{
							playSceneActivity.runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									
									if(!isGrowsUPShown)
									{
										selectedType=ExternalType.APPRATER;
										playSceneActivity.addDragToInfo();
									}
									else
									{
										selectedType=ExternalType.APPRATER;
										showExternal();
									}
								}
							});
							
							
							
						}
						
						// The policy area does not go through selectedType; it calls addPolicy
						// directly whatever isGrowsUPShown holds.
						if(pTouchAreaLocalX>=115f && pTouchAreaLocalX <=200f && pTouchAreaLocalY>=270f && pTouchAreaLocalY<=315f)
						{
							playSceneActivity.addPolicy();
						}
						
						// The tests are separate ifs with no else, so a point on a shared edge
						// fires more than once. At (220, 215), BNBSITE fires here and
						// PUBLISHERSITE fires below, leaving selectedType at PUBLISHERSITE.
						if(pTouchAreaLocalX>=200f && pTouchAreaLocalX <=320f && pTouchAreaLocalY>=215f && pTouchAreaLocalY<=250f)
						{
							if(!isGrowsUPShown)
							{
								selectedType=ExternalType.BNBSITE;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType=ExternalType.BNBSITE;
								showExternal();
							}
							
						}
						
						if(pTouchAreaLocalX>=215f && pTouchAreaLocalX <=315f && pTouchAreaLocalY>=260f && pTouchAreaLocalY<=275f)
						{
							if(!isGrowsUPShown)
							{
								selectedType=ExternalType.CONTACUSEMAIL;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType=ExternalType.CONTACUSEMAIL;
								showExternal();
							}
						}
						
						if(pTouchAreaLocalX>=130f && pTouchAreaLocalX <=240f && pTouchAreaLocalY>=180f && pTouchAreaLocalY<=215f)
						{
							if(!isGrowsUPShown)
							{
								selectedType=ExternalType.PUBLISHERSITE;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType=ExternalType.PUBLISHERSITE;
								showExternal();
							}
							
						}
						
						if(pTouchAreaLocalX>=280f && pTouchAreaLocalX <=360f && pTouchAreaLocalY>=180f && pTouchAreaLocalY<=215f)
						{
							if(!isGrowsUPShown)
							{
								selectedType=ExternalType.COPYRICHTSITE;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType=ExternalType.COPYRICHTSITE;
								showExternal();
							}
						}
						
						if(pTouchAreaLocalX>=345f && pTouchAreaLocalX <=400f && pTouchAreaLocalY>=245f && pTouchAreaLocalY<=280f)
						{
							if(!isGrowsUPShown)
							{
								selectedType=ExternalType.MOREAPPS;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType=ExternalType.MOREAPPS;
								showExternal();
							}
						}
						
						break;
					case normal:
						
						System.out.println("apply normal");
						
						// Example: a release at (400, 150) lies within 298 to 508 and 135 to 165,
						// so MAIL is chosen on a normal screen.
						if(pTouchAreaLocalX>=298f && pTouchAreaLocalX <=508f && pTouchAreaLocalY>=135f && pTouchAreaLocalY<=165f)
						{
							if(!isGrowsUPShown)
							{
								System.out.println("apply normal action up shown!");
								selectedType=ExternalType.MAIL;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								System.out.println("apply normal action up shown");
								selectedType=ExternalType.MAIL;
								showExternal();
							}
						}
						
						if(pTouchAreaLocalX>=296f && pTouchAreaLocalX <=496f && pTouchAreaLocalY>=180f && pTouchAreaLocalY<=228f)
						{
							playSceneActivity.runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									
									if(!isGrowsUPShown)
									{
										selectedType=ExternalType.APPRATER;
										playSceneActivity.addDragToInfo();
									}
									else
									{
										selectedType=ExternalType.APPRATER;
										showExternal();
									}
								}
							});
							
							
							
						}
						
						if(pTouchAreaLocalX>=170f && pTouchAreaLocalX <=316f && pTouchAreaLocalY>=404f && pTouchAreaLocalY<=477f)
						{
							playSceneActivity.addPolicy();
						}
						
						if(pTouchAreaLocalX>=336f && pTouchAreaLocalX <=535f && pTouchAreaLocalY>=350f && pTouchAreaLocalY<=380f)
						{
							if(!isGrowsUPShown)
							{
								selectedType=ExternalType.BNBSITE;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType=ExternalType.BNBSITE;
								showExternal();
							}
							
						}
						
						if(pTouchAreaLocalX>=370f && pTouchAreaLocalX <=507f && pTouchAreaLocalY>=390f && pTouchAreaLocalY<=440f)
						{
							if(!isGrowsUPShown)
							{
								selectedType=ExternalType.CONTACUSEMAIL;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType=ExternalType.CONTACUSEMAIL;
								showExternal();
							}
						}
						
						if(pTouchAreaLocalX>=230f && pTouchAreaLocalX <=400f && pTouchAreaLocalY>=280f && pTouchAreaLocalY<=320f)
						{
							if(!isGrowsUPShown)
							{
								selectedType=ExternalType.PUBLISHERSITE;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType=ExternalType.PUBLISHERSITE;
								showExternal();
							}
							
						}
						
						if(pTouchAreaLocalX>=460f && pTouchAreaLocalX <=580f && pTouchAreaLocalY>=280f && pTouchAreaLocalY<=320f)
						{
							if(!isGrowsUPShown)
							{
								selectedType=ExternalType.COPYRICHTSITE;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType=ExternalType.COPYRICHTSITE;
								showExternal();
							}
						}
						
						if(pTouchAreaLocalX>=545f && pTouchAreaLocalX <=630f && pTouchAreaLocalY>=385f && pTouchAreaLocalY<=410f)
						{
							if(!isGrowsUPShown)
							{
								selectedType=ExternalType.MOREAPPS;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType=ExternalType.MOREAPPS;
								showExternal();
							}
						}
						break;
					// Large and xlarge screens fall through to one shared set of rectangles.
					case large:
					case xlarge:
						
						if(pTouchAreaLocalX>=452f && pTouchAreaLocalX <=816f && pTouchAreaLocalY>=215f && pTouchAreaLocalY<=283f)
						{
							if(!isGrowsUPShown)
							{
								selectedType=ExternalType.MAIL;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType=ExternalType.MAIL;
								showExternal();
							}
							
						}
						
						if(pTouchAreaLocalX>=476f && pTouchAreaLocalX <=821f && pTouchAreaLocalY>=324f && pTouchAreaLocalY<=391f)
						{
							playSceneActivity.runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									
									if(!isGrowsUPShown)
									{
										selectedType=ExternalType.APPRATER;
										playSceneActivity.addDragToInfo();
									}
									else
									{
										selectedType=ExternalType.APPRATER;
										showExternal();
									}
								}
							});
							
							
						}
						
						if(pTouchAreaLocalX>=296f && pTouchAreaLocalX <=464f && pTouchAreaLocalY>=706f && pTouchAreaLocalY<=793f)
						{
							playSceneActivity.addPolicy();
						}
						
						if(pTouchAreaLocalX>=555f && pTouchAreaLocalX <=855f && pTouchAreaLocalY>=601f && pTouchAreaLocalY<=640f)
						{
							if(!isGrowsUPShown)
							{
								selectedType=ExternalType.BNBSITE;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType=ExternalType.BNBSITE;
								showExternal();
							}
						}
						
						if(pTouchAreaLocalX>=584f && pTouchAreaLocalX <=807f && pTouchAreaLocalY>=666f && pTouchAreaLocalY<=716f)
						{
							if(!isGrowsUPShown)
							{
								selectedType=ExternalType.CONTACUSEMAIL;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType=ExternalType.CONTACUSEMAIL;
								showExternal();
							}
						}
						
						if(pTouchAreaLocalX>=380f && pTouchAreaLocalX <=620f && pTouchAreaLocalY>=440f && pTouchAreaLocalY<=530f)
						{
							if(!isGrowsUPShown)
							{
								selectedType=ExternalType.PUBLISHERSITE;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType=ExternalType.PUBLISHERSITE;
								showExternal();
							}
							
						}
						
						if(pTouchAreaLocalX>=700f && pTouchAreaLocalX <=950f && pTouchAreaLocalY>=440f && pTouchAreaLocalY<=530f)
						{
							if(!isGrowsUPShown)
							{
								selectedType=ExternalType.COPYRICHTSITE;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType=ExternalType.COPYRICHTSITE;
								showExternal();
							}
						}
						
						if(pTouchAreaLocalX>=895f && pTouchAreaLocalX <=1020f && pTouchAreaLocalY>=625f && pTouchAreaLocalY<=670f)
						{
							if(!isGrowsUPShown)
							{
								selectedType=ExternalType.MOREAPPS;
								playSceneActivity.addDragToInfo();
							}
							else
							{
								selectedType=ExternalType.MOREAPPS;
								showExternal();
							}
						}
						
						break;
					// Any other screen type ignores taps on the image.
					default:
						break;
					}
					
					
					
					
				}
				// The touch is passed on to the base Sprite handler and its result is returned,
				// rather than claiming it here.
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		registerTouchArea(sprt);
		attachChild(sprt);
		// This centres the image across the camera width and pins it to the top edge.
		sprt.setPosition(playSceneActivity.CAMERA_WIDTH/2-sprt.getWidth()/2,0f);
		
		// This sprite reuses the help texture region held by the play activity, so that region
		// must be loaded before this scene is built.
		sptBtnHelp=new Sprite(0f, 0f, playSceneActivity.helpBtnTexureRegion,_context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Unlike the image links, the buttons react on the press itself.
				if(pSceneTouchEvent.isActionDown())
				{
					Log.d("Button ", "Taped");
					playSceneActivity.addHelpToInfo();
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		registerTouchArea(sptBtnHelp);
		attachChild(sptBtnHelp);
		// The help button sits flush with the top-right corner; the close button sits at the
		// top-left.
		sptBtnHelp.setPosition(playSceneActivity.CAMERA_WIDTH-sptBtnHelp.getWidth(),0f);
		
		// A press asks the play activity to remove this scene through removeInfo.
		sptBtnClose=new Sprite(0f, 0f, closeBtnTextureRegion,_context.getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown())
				{
					Log.d("Button ", "Taped");
					playSceneActivity.removeInfo();
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
		registerTouchArea(sptBtnClose);
		attachChild(sptBtnClose);
		sptBtnClose.setPosition(0, 0f);
		
	}



	/**
	 * This picks atlas sizes per screen type. Any other type keeps the current field values, which
	 * inside the constructor are still Java defaults of zero.
	 */
	public void setParameter() {
		PlaySceneSpecialDayActivity.ScreenType scnType=playSceneActivity.scnType;

		switch (scnType) {
		case small:
			texSceneBGWidth=480;
			texSceneBGHeight=320;
			
			texCloseBtnWidth=68;
			texCloseBtnHeight=64;
			break;
		case normal:
			texSceneBGWidth=720;
			texSceneBGHeight=480;
			
			texCloseBtnWidth=720;
			texCloseBtnHeight=480;
			break;
		case large:
		case xlarge:
			texSceneBGWidth=720;
			texSceneBGHeight=480;
			
			texCloseBtnWidth=136;
			texCloseBtnHeight=128;
			break;
		default:
			break;
		}
		

	}
	
	
	/**
	 * There are seven link targets. Each has one rectangle per screen branch in the touch handler
	 * and one case in showExternal.
	 */
	public enum ExternalType{
		MAIL,
		APPRATER,
		BNBSITE,
		CONTACUSEMAIL,
		PUBLISHERSITE,
		COPYRICHTSITE,
		MOREAPPS
	}
	
	/**
	 * The base constructor calls this hook; leaving it empty means the scene adds no per-frame
	 * handler.
	 */
	@Override
	public void registerUpdateHandler() {
	}
	
	/**
	 * Starts the activity that matches selectedType. With no app able to handle an intent,
	 * startActivity throws, and only the store link case catches it.
	 */
	public void showExternal()
	{
		// Callers assign selectedType first, because this switch picks the Intent from that field
		// alone.
		switch (selectedType) {
		case MAIL:
			
			// Html.fromHtml turns this markup into styled text, so the store link reaches the mail
			// app as a clickable link.
			String htmlMsg="'Tom and Tina Games' App is the new way of easy learning, developed for kids. The idea is to create a fun yet informative and easy to understand app, which children can relate to. Recommend this amazing app to your friends and experience the fun together. Download the app from the following link: "+
					"<a href=\"" + "http://play.google.com/store/apps/details?id=com.example.funlearningzoo" + "\">"  + "http://play.google.com/store/apps/details?id=com.example.funlearningzoo" + "</a>";
			// A text/html ACTION_SEND wrapped in a chooser lets the user pick which app sends the
			// message.
			Intent emailIntent=new Intent(android.content.Intent.ACTION_SEND);  
			emailIntent .setType("text/html");
			emailIntent .putExtra(Intent.EXTRA_EMAIL, "");  
			emailIntent .putExtra(Intent.EXTRA_SUBJECT, "Tom & Tina Games");  
			emailIntent .putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlMsg));
			playSceneActivity.startActivity(Intent.createChooser(emailIntent , "Send Email"));
			
			break;
		case APPRATER:
			playSceneActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					try {
						playSceneActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://details?id=com.example.funlearningzoo")));
					} catch (ActivityNotFoundException e) {
						Log.d("Info", "No app to open store link", e);
					}
					
				}
			});
			break;
		case BNBSITE:
			// The web cases each open a fixed address with ACTION_VIEW, leaving the choice of
			// handler to the system.
			Intent websiteintent=new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.studio.example/kidsgames"));
			playSceneActivity.startActivity(websiteintent);
			break;
		case  CONTACUSEMAIL:
			Intent emailContactUS=new Intent(android.content.Intent.ACTION_SEND);  
			emailContactUS.setType("text/html");
			emailContactUS.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@studio.example"});  
			emailContactUS.putExtra(Intent.EXTRA_SUBJECT, "Feedback Android App: Tom & Tina Games");  
			emailContactUS.putExtra(Intent.EXTRA_TEXT, "");  
			playSceneActivity.startActivity(Intent.createChooser(emailContactUS, "Send Email"));
			
			break;
		case PUBLISHERSITE:
			Intent websitePubli=new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.studio.example"));
			playSceneActivity.startActivity(websitePubli);
			break;
		case COPYRICHTSITE:
			Intent websiteCopyRich=new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.tomandtina.example"));
			playSceneActivity.startActivity(websiteCopyRich);
			break;
		case MOREAPPS:
			Intent moreapps=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
			playSceneActivity.startActivity(moreapps);
			break;
		default:
			break;
		}
	}

}
