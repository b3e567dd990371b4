/*
 * Switches between the game's scenes. A caller builds the manager with either the play activity or
 * the home scene, loads the splash or info texture, creates the scene that shows it, then calls
 * setCurrentScene with a SceneType to move between screens. The title and home screens are set on
 * the engine at once. Game switches build the new scene and register a fade modifier on the scene
 * held in PreviousScene. Only when that fade finishes does the code clean up the outgoing scene
 * through removePreviosScene, record the new scene in PreviousScene and previousScnce, and hand it
 * to the engine. The releasing of textures, fonts, sounds and children is posted to the engine's
 * update thread.
 */
package com.talledor.benandbellaatzoo;

import android.util.Log;

import com.talledor.CommomVariableClasses;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

/**
 * Manager for all the scenes of the game.
 *
 */

public class SceneManager {
	
	// ===========================================================
	// Fields
	// ===========================================================

	
	private TextureRegion splashTextureRegion;
	/**
	 * Shared by both load methods: each call builds a fresh atlas and region and overwrites these
	 * fields, so the last loader wins. Both create methods read splashTextureRegion, so a load
	 * call has to come before them.
	 */
	private BitmapTextureAtlas splashTextureAtlas;

	/**
	 * Used for setScene during switches and for runOnUpdateThread during cleanup.
	 */
	Engine engine;
	BaseGameActivity activity;
	Camera camera;

	/**
	 * Values passed to setCurrentScene. A value without a case there, such as INFOSCENE, only
	 * updates currentScene and does nothing else.
	 */
	public enum SceneType
	{
		SPLASH,
		TITLE,
		MAINGAME,
		NUMBERGAME,
		OBJECTSGAME,
		OPPOSITESGAME,
		REWARDSCENE,
		PAIRGAME,
		COLORGAME,
		INFOSCENE,
		HELPSCENE,
		HOMEINFO,
		HOMEHELPSCENE,
		HOMEPRIVACYSCENE

	
	}

	Scene splashScene;

	Scene mainGameScene;
	Scene temp;
	Scene temp2;
	Scene titleScene;

	/**
	 * Set only by the first constructor. The splash loader, the game cases and the cleanup code
	 * read it, so they need a manager built that way.
	 */
	PlaySceneActivity playSceneActivity;

	/**
	 * setCurrentScene stores the requested type here, and removePreviosScene also writes its
	 * argument here, so the value reflects whichever of the two ran last.
	 */
	private SceneType currentScene;


	Scene homeInfoScenetemp;

	Scene homeHelpScenetemp;
	Scene homePrivacyScenetemp;


	/**
	 * The scene now on the engine and its type. Game switches register their fade on
	 * PreviousScene, so it has to hold a scene before any game case runs. The TITLE and home cases
	 * set it.
	 */
	Scene PreviousScene;
	SceneType previousScnce;

	/**
	 * removePreviosScene reads these fields when its posted cleanup runs. setCurrentScene replaces
	 * them with new instances on each switch.
	 */
	numberGameScene numberGameScene;
	objectsGameScene objectsGameScene;
	oppositesGameScene oppositesGameScene;
	pairGameScene pairScene;
	ColorGameScene colorScene;
	/**
	 * A null value tells the REWARDSCENE case to construct a new reward scene. cleanRewardScene
	 * sets it back to null.
	 */
	rewardScene rewardScene;
	HelpScene helpScene;
	HomePrivacyPolicy homePrivacyPolicyScene;

	HomeScene homeScene;


	// ===========================================================
	// Constructors
	// ===========================================================

	
	public SceneManager(final BaseGameActivity pActivity,final Engine pEngine,final Camera pCamera,PlaySceneActivity playSceneActivity)
	{
		this.activity = pActivity;
		this.engine = pEngine;
		this.camera = pCamera;
		this.playSceneActivity = playSceneActivity;
	}

	/**
	 * Constructor for the home screens. playSceneActivity stays null, so the game cases and the
	 * splash loader are not usable from a manager built this way.
	 */
	public SceneManager(final BaseGameActivity pActivity,final Engine pEngine,final Camera pCamera,HomeScene homeScene)
	{
		this.activity = pActivity;
		this.engine = pEngine;
		this.camera = pCamera;
		this.homeScene = homeScene;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public void loadSplashSceneResources()
	{
		Log.i("SceneManager", "loadSplashSceneResources");
		// The base path is a static setting of the factory, so the asset path below resolves under
		// gfx/ followed by strBasePath.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.splashTextureAtlas = new BitmapTextureAtlas(this.activity.getTextureManager(), playSceneActivity.CAMERA_WIDTH+ playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT+ playSceneActivity.CAMERA_HEIGHT, TextureOptions.DEFAULT);
		this.splashTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.splashTextureAtlas,this.activity, playSceneActivity.strBasePath +"homePage_atthezoo.jpg", 0, 0);
		this.splashTextureAtlas.load();
	}

	public void loadHomeInfoSceneResources()
	{

		Log.i("SceneManager", "loadHomeInfoSceneResources");
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.splashTextureAtlas = new BitmapTextureAtlas(this.activity.getTextureManager(), homeScene.CAMERA_WIDTH+ homeScene.CAMERA_WIDTH, homeScene.CAMERA_HEIGHT+ homeScene.CAMERA_HEIGHT, TextureOptions.DEFAULT);
		// The shared flag picks the background: the info image when it is false, the privacy image
		// when it is true.
		if (!CommomVariableClasses.isPrivacyPolicyClicked) {
			this.splashTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.splashTextureAtlas,this.activity, homeScene.strBasePath +"Help/info_screen_bg.jpg", 0, 0);
		} else {
			this.splashTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.splashTextureAtlas,this.activity, homeScene.strBasePath +"Help/privacy_screen_bg.jpg", 0, 0);

		}
		this.splashTextureAtlas.load();
	}


	/**
	 * Wraps the loaded region in a sprite at the origin. The yellow background shows wherever the
	 * image does not cover the screen.
	 */
	public Scene createSplashScene()
	{
		this.splashScene = new Scene();
		this.splashScene.setBackground(new Background(Color.YELLOW));

		final Sprite splash = new Sprite(0f, 0f, this.splashTextureRegion,this.activity.getVertexBufferObjectManager()){

			

			@Override
			protected void preDraw(GLState pGLState,
					org.andengine.engine.camera.Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				// Turning on dithering before each draw smooths colour banding when the JPEG is
				// drawn.
				pGLState.enableDither();
			}
		};

		this.splashScene.attachChild(splash);

		return this.splashScene;
	}

	/**
	 * Same construction as createSplashScene, but it writes into the same splashScene field, so it
	 * replaces any splash scene held there.
	 */
	public Scene createHomeInfoScene()
	{
		this.splashScene = new Scene();
		this.splashScene.setBackground(new Background(Color.YELLOW));

		final Sprite splash = new Sprite(0f, 0f, this.splashTextureRegion,this.activity.getVertexBufferObjectManager()){



			@Override
			protected void preDraw(GLState pGLState,
								   org.andengine.engine.camera.Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};

		this.splashScene.attachChild(splash);

		return this.splashScene;
	}
	
	/**
	 * Builds two plain coloured scenes, green for the title and blue for the main game. The TITLE
	 * case of setCurrentScene builds its own scene and does not use these fields.
	 */
	public void createGameScenes()
	{
		this.titleScene = new Scene();
		this.titleScene.setBackground(new Background(0, 1, 0));
		

		this.mainGameScene = new Scene();
		this.mainGameScene.setBackground(new Background(0, 0, 1));
	}


	public SceneType getCurrentScene() {
		return currentScene;
	}

	public void setCurrentScene(SceneType currentScene) {
		// Asks the VM for a collection before the new scene is built. It is only a hint.
		System.gc();
		this.currentScene = currentScene;
		switch (currentScene)
		{
				case SPLASH:
				{
					// The splash case only records the type. The caller sets the splash scene on
					// the engine.
					previousScnce = SceneType.SPLASH;
					break;
				}
				case TITLE:
				{

					Log.i("SceneManager", "TITLE");
					// The title is shown at once, without a fade. Storing it in PreviousScene
					// gives the later game switches a scene to fade.
					temp = new playGameScene(this.activity,this.playSceneActivity);
					PreviousScene = temp;
					previousScnce = SceneType.TITLE;

					engine.setScene(temp);
					break;
				}
				case MAINGAME:
				{

					Log.i("SceneManager", "MAINGAME");
					temp2 = new playGameScene(this.activity,this.playSceneActivity);
				
					previousScnce = SceneType.MAINGAME;
					break;
				}
			case HOMEINFO:
			{

				Log.i("SceneManager", "HOMEINFO");
				// The home info screen is shown at once and becomes the scene that later switches
				// fade from.
				homeInfoScenetemp = new HomeInfoScene(this.activity,this.homeScene);
				PreviousScene = homeInfoScenetemp;
				previousScnce = SceneType.HOMEINFO;

				engine.setScene(homeInfoScenetemp);
				break;
			}

			case HOMEHELPSCENE:
			{
				homeHelpScenetemp = new HomeHelpScene(this.activity,this.homeScene);
				PreviousScene = homeHelpScenetemp;
				previousScnce = SceneType.HOMEHELPSCENE;

				engine.setScene(homeHelpScenetemp);
				break;
			}
			case HOMEPRIVACYSCENE:
			{
				// The privacy scene built here is shown at once. Then homeScene supplies a second
				// privacy scene, which replaces it on the engine when the fade finishes. No
				// removePreviosScene call is made on this path.
				homePrivacyScenetemp = new HomePrivacyPolicy(this.activity,this.homeScene);
				PreviousScene = homePrivacyScenetemp;
				previousScnce = SceneType.HOMEPRIVACYSCENE;

				engine.setScene(homePrivacyScenetemp);

				homePrivacyPolicyScene = homeScene.addHomePrivacyPolicy();

				PreviousScene.registerEntityModifier(new FadeInModifier(homeScene.switchSceneDelay, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> modifier, IEntity item)
					{

					}

					@Override
					public void onModifierFinished(IModifier<IEntity> modifier, IEntity item) {
						previousScnce = SceneType.HOMEPRIVACYSCENE;
						PreviousScene = homePrivacyPolicyScene;
						engine.setScene(homePrivacyPolicyScene);
					}
				}));
				break;
			}
			case NUMBERGAME:
			{
				// The new game scene is built now, but the outgoing scene stays on screen until
				// the fade on PreviousScene finishes.
				numberGameScene = new numberGameScene(this.activity,this.playSceneActivity);

				PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> modifier, IEntity item)
					{

						
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> modifier,	IEntity item) {

				
						// This runs before previousScnce is reassigned, so the cleanup targets the
						// outgoing scene's type and not the new one.
						removePreviosScene(previousScnce);
						previousScnce = SceneType.NUMBERGAME;
						PreviousScene = numberGameScene;
						
						engine.setScene(numberGameScene);
						// The game is started only after the scene is on the engine, so play
						// begins on screen.
						numberGameScene.startGame();
					}
				}));
				break;
			}
			case OBJECTSGAME:
			{
				objectsGameScene = new objectsGameScene(this.activity,this.playSceneActivity);

				

				PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> modifier, IEntity item)
					{


					}

					@Override
					public void onModifierFinished(IModifier<IEntity> modifier,	IEntity item) {
						removePreviosScene(previousScnce);
						previousScnce = SceneType.OBJECTSGAME;
						PreviousScene = objectsGameScene;
						
						engine.setScene(objectsGameScene);
						// The first question is asked with the scene's own current question
						// counter.
						objectsGameScene.askQues1(objectsGameScene.intQuesCounter);
					}
				}));
				break;
			}
			case OPPOSITESGAME:
			{
				oppositesGameScene = new oppositesGameScene(this.activity,this.playSceneActivity);

				

				PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> modifier, IEntity item)
					{


					}

					@Override
					public void onModifierFinished(IModifier<IEntity> modifier,	IEntity item) {
					
						removePreviosScene(previousScnce);
						previousScnce = SceneType.OPPOSITESGAME;
						PreviousScene = oppositesGameScene;
						
						engine.setScene(oppositesGameScene);
						oppositesGameScene.startGame();
					}
				}));
				break;
			}
			case REWARDSCENE:
			{
				// On first use the reward scene is constructed. Later, while it is kept, the
				// existing instance is refilled with a new random element, sound, resources and
				// panel, and its scale is reset to 1. That branch fades with FadeOut rather than
				// FadeIn.
				if(rewardScene==null)
				{
					rewardScene = new rewardScene(this.activity,this.playSceneActivity);

					PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay, new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(IModifier<IEntity> modifier, IEntity item)
						{

						}

						@Override
						public void onModifierFinished(IModifier<IEntity> modifier,	IEntity item) {

							removePreviosScene(previousScnce);
							previousScnce = SceneType.REWARDSCENE;
							PreviousScene = rewardScene;
							
							engine.setScene(rewardScene);
							rewardScene.startGame();
							// Cleared after startGame on both branches, so each showing begins
							// with the flag false.
							rewardScene.isGroupShown=false;

						}
					}));
				} else
				{
					rewardScene.getRandomElement();
					rewardScene.LoadRewardNewSound();
					rewardScene.createResources();
					rewardScene.addResourcesInPanel();

					rewardScene.setScale(1.0f);

					PreviousScene.registerEntityModifier(new FadeOutModifier(playSceneActivity.switchSceneDelay, new IEntityModifier.IEntityModifierListener() {

						@Override
						public void onModifierStarted(IModifier<IEntity> modifier, IEntity item)
						{


						}

						@Override
						public void onModifierFinished(IModifier<IEntity> modifier,	IEntity item) {


							removePreviosScene(previousScnce);
							previousScnce = SceneType.REWARDSCENE;
							PreviousScene = rewardScene;
							
							engine.setScene(rewardScene);
							rewardScene.startGame();
							rewardScene.isGroupShown=false;

						}
					}));


				}

				break;
			}
			case PAIRGAME:
			{
				pairScene = new pairGameScene(this.activity,this.playSceneActivity);

				

				PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> modifier, IEntity item)
					{


					}

					@Override
					public void onModifierFinished(IModifier<IEntity> modifier,	IEntity item) {
						
						removePreviosScene(previousScnce);
						previousScnce = SceneType.PAIRGAME;
						PreviousScene = pairScene;
						
						engine.setScene(pairScene);
						pairScene.startGame();
					}
				}));
				break;
			}

			case COLORGAME:
			{
				colorScene = new ColorGameScene(this.activity,this.playSceneActivity);

				

				PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> modifier, IEntity item)
					{


					}

					@Override
					public void onModifierFinished(IModifier<IEntity> modifier,	IEntity item) {
						
						removePreviosScene(previousScnce);
						previousScnce = SceneType.COLORGAME;
						PreviousScene = colorScene;
						
						engine.setScene(colorScene);
						colorScene.startGame();
					}
				}));
				break;
			}

			case HELPSCENE:
			{
				// The help scene comes from the play activity instead of being constructed here,
				// and it is shown after the same fade as the games.
				helpScene = playSceneActivity.addHelpScene();
				
				PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay, new IEntityModifier.IEntityModifierListener() {
					
						@Override
					public void onModifierStarted(IModifier<IEntity> modifier, IEntity item)
					{
						
						
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> modifier,	IEntity item) {
						
						removePreviosScene(previousScnce);
						previousScnce = SceneType.HELPSCENE;
						PreviousScene = helpScene;
						
						engine.setScene(helpScene);
					}
				}));
				break;
			}
		
			
			// Types without a case only have currentScene updated above.
			default:
			{
			
			}
		}
	}


	/**
	 * Releases the resources of the scene that is being left. It is called from the fade listeners
	 * in setCurrentScene with the outgoing type. Each cleanup is posted with runOnUpdateThread, so
	 * the scene graph changes happen on the engine's update thread and not on the caller's. The
	 * MAINGAME case does nothing.
	 */
	public void removePreviosScene(SceneType pScnceType)
	{
		currentScene=pScnceType;
		switch (pScnceType)
		{
			case MAINGAME:
				break;
			case HOMEINFO:
			// falls through to the number game cleanup
			case NUMBERGAME:
			{		
				engine.runOnUpdateThread(new Runnable() {
			
					@Override
					public void run() {
				
						numberGameScene.numObjTexture1.unload();

						numberGameScene.boardTexture.unload();
						
						numberGameScene.font.unload();
						numberGameScene.fontNumberCounter.unload();
						numberGameScene.fontQues.unload();
						numberGameScene.mGamePlayRedFont.unload();
						
						numberGameScene.sceneBackgroudTexture.unload();
						
						numberGameScene.exec.shutdown();
						// The teardown clears child scenes, touch areas and update handlers and
						// resets the scene before detaching its children and itself. Each scene
						// type follows the same order.
						numberGameScene.clearChildScene();
						numberGameScene.clearTouchAreas();
						numberGameScene.clearUpdateHandlers();
						numberGameScene.reset();	
						numberGameScene.detachChildren();
						numberGameScene.detachSelf();
					}
			
				});
				 
				
				break;
			}
			case OBJECTSGAME:
			{
				engine.runOnUpdateThread(new Runnable() {
			
					@Override
					public void run() {
						objectsGameScene.font.unload();
						
						objectsGameScene.sceneBackgroudTexture.unload();
						// Only the first intRandomAnimalTotal entries of arrElementTexture are
						// unloaded. Entries past that count are left alone.
						for(int i=0;i<objectsGameScene.intRandomAnimalTotal;i++)
						{
							objectsGameScene.arrElementTexture[i].unload();
						}
						objectsGameScene.clearChildScene();
						objectsGameScene.clearTouchAreas();
						objectsGameScene.clearUpdateHandlers();
						objectsGameScene.reset();
						objectsGameScene.detachChildren();
						objectsGameScene.detachSelf();
					}
			
				});
				
				
				 
				
				break;
			}
			case OPPOSITESGAME:
			{
				engine.runOnUpdateThread(new Runnable() {
			
					@Override
					public void run() {
						
						oppositesGameScene.font.unload();
						
						oppositesGameScene.sceneBackgroudTexture.unload();
						oppositesGameScene.elementTexture.unload();
						oppositesGameScene.elementTextureDuplicate.unload();
						oppositesGameScene.clearChildScene();
						oppositesGameScene.clearTouchAreas();
						oppositesGameScene.clearUpdateHandlers();
						oppositesGameScene.reset();	
						oppositesGameScene.detachChildren();
						oppositesGameScene.detachSelf();
					}
			
				});
				
				
				 
				
				break;
			}

			case REWARDSCENE:
			{
				// The reward scene is torn down only when a round is complete. The counter and
				// flag are reset first. Otherwise the instance is kept, and the next REWARDSCENE
				// switch takes the branch that refreshes it.
				if(playSceneActivity.isRoundComplete)
				{
					playSceneActivity.intCountReward=0;
					playSceneActivity.isRoundComplete = false;
					cleanRewardScene();
				}
				else
				{

				}

				break;
			}
			case PAIRGAME:
			{
				engine.runOnUpdateThread(new Runnable() {
			
					@Override
					public void run() {
						// Each loaded sound is stopped, removed from the sound manager and
						// released. intTotalPair decides how many are touched: with 2 pairs,
						// sndCorrect1 and 2 and sndAnimal1 and 2 are released, and 3 and 4 are
						// skipped. Any exception is printed, and the texture cleanup below still
						// runs.
						try
						{
							if(pairScene.sndQues.isLoaded())
							{
								pairScene.sndQues.stop();
								playSceneActivity.getSoundManager().remove(pairScene.sndQues);
								pairScene.sndQues.release();
							}


							if(pairScene.sndCorrect1.isLoaded())
							{
								pairScene.sndCorrect1.stop();
								playSceneActivity.getSoundManager().remove(pairScene.sndCorrect1);
								pairScene.sndCorrect1.release();
							}
							if(pairScene.intTotalPair>=2)
							{
								if(pairScene.sndCorrect2.isLoaded())
								{
									pairScene.sndCorrect2.stop();
									playSceneActivity.getSoundManager().remove(pairScene.sndCorrect2);
									pairScene.sndCorrect2.release();
								}
							}
							if(pairScene.intTotalPair>=3)
							{
								if(pairScene.sndCorrect3.isLoaded())
								{
									pairScene.sndCorrect3.stop();
									playSceneActivity.getSoundManager().remove(pairScene.sndCorrect3);
									pairScene.sndCorrect3.release();
								}
							}
							if(pairScene.intTotalPair>=4)
							{
								if(pairScene.sndCorrect4.isLoaded())
								{
									pairScene.sndCorrect4.stop();
									playSceneActivity.getSoundManager().remove(pairScene.sndCorrect4);
									pairScene.sndCorrect4.release();
								}
							}


							if(pairScene.sndAnimal1.isLoaded())
							{
								if(pairScene.sndAnimal1.isLoaded())
								{
									pairScene.sndAnimal1.stop();
									playSceneActivity.getSoundManager().remove(pairScene.sndAnimal1);
									pairScene.sndAnimal1.release();
								}
							}

							if(pairScene.intTotalPair>=2)
							{
								if(pairScene.sndAnimal2.isLoaded())
								{
									pairScene.sndAnimal2.stop();
									playSceneActivity.getSoundManager().remove(pairScene.sndAnimal2);
									pairScene.sndAnimal2.release();
								}
							}
							if(pairScene.intTotalPair>=3)
							{
								if(pairScene.sndAnimal3.isLoaded())
								{
									pairScene.sndAnimal3.stop();
									playSceneActivity.getSoundManager().remove(pairScene.sndAnimal3);
									pairScene.sndAnimal3.release();
								}
							}
							if(pairScene.intTotalPair>=4)
							{
								if(pairScene.sndAnimal4.isLoaded())
								{
									pairScene.sndAnimal4.stop();
									playSceneActivity.getSoundManager().remove(pairScene.sndAnimal4);
									pairScene.sndAnimal4.release();
								}
							}

						}catch(Exception e){
							e.printStackTrace();
						}
				
						pairScene.font.unload();
						
						pairScene.sceneBackgroudTexture.unload();
						pairScene.coverTexture.unload();
						pairScene.hiddenAnimal1Texture.unload();
						// The second to fourth hidden-animal textures are unloaded only when
						// non-null. The first is always unloaded.
						if(pairScene.hiddenAnimal2Texture!=null)
						{
							pairScene.hiddenAnimal2Texture.unload();
						}
						if(pairScene.hiddenAnimal3Texture!=null)
						{
							pairScene.hiddenAnimal3Texture.unload();
						}
						if(pairScene.hiddenAnimal4Texture!=null)
						{
							pairScene.hiddenAnimal4Texture.unload();
						}
						pairScene.clearChildScene();
						pairScene.clearTouchAreas();
						pairScene.clearUpdateHandlers();
						pairScene.reset();	
						pairScene.detachChildren();
						pairScene.detachSelf();
					}
			
				});
				
				
				 
				
				break;
			}
			case COLORGAME:
			{
				engine.runOnUpdateThread(new Runnable() {
			
					@Override
					public void run() {
						
						colorScene.font.unload();
						
						colorScene.sceneBackgroudTexture.unload();
						colorScene.animalTexture.unload();
						colorScene.animalPart1Texture.unload();
						// The second and third animal part textures are unloaded only when
						// non-null.
						if(colorScene.animalPart2Texture!=null)
						{
							colorScene.animalPart2Texture.unload();
						}
						if(colorScene.animalPart3Texture!=null)
						{
							colorScene.animalPart3Texture.unload();
						}
						
						colorScene.clearChildScene();
						colorScene.clearTouchAreas();
						colorScene.clearUpdateHandlers();
						colorScene.reset();	
						colorScene.detachChildren();
						colorScene.detachSelf();
					}
			
				});
				
				
				 
				
				break;
			}

			case HELPSCENE:
			{
			
				engine.runOnUpdateThread(new Runnable() {
					
					@Override
					public void run() {
						
					// The help scene is only detached. No textures or fonts are unloaded for it
					// here.
					helpScene.detachSelf();
					}
				});
				
			break;
			}
		
			
		}
	}

	/**
	 * Posts the full reward teardown to the update thread. The loop covers indices 0 to 6 of
	 * arrPreviousAnimSnd, seven sounds in all. Each is stopped, and if it is loaded it is also
	 * removed from the sound manager and released.
	 */
	public void cleanRewardScene()
	{
		engine.runOnUpdateThread(new Runnable() {

			

			@Override
			public void run() {

				for(int i=0;i<=6;i++)
				{
					rewardScene.arrPreviousAnimSnd[i].stop();
					if(rewardScene.arrPreviousAnimSnd[i].isLoaded())
					{
						rewardScene.arrPreviousAnimSnd[i].stop();
						playSceneActivity.getSoundManager().remove(rewardScene.arrPreviousAnimSnd[i]);
						rewardScene.arrPreviousAnimSnd[i].release();
					}
				}


				rewardScene.clearChildScene();
				rewardScene.clearTouchAreas();
				rewardScene.clearUpdateHandlers();
				rewardScene.reset();
				rewardScene.detachChildren();
				rewardScene.detachSelf();
				rewardScene.clearEntityModifiers();
				// Nulling the field makes the next REWARDSCENE switch construct a new reward scene
				// instead of refreshing the old one.
				rewardScene =null;
				// advance the round: 1 -> 2 -> 3 -> 1
				if(PlaySceneActivity.intRoundCount==1)
				{
					PlaySceneActivity.intRoundCount=2;
				}
				else if(PlaySceneActivity.intRoundCount==2)
				{
					PlaySceneActivity.intRoundCount=3;
				}
				else
				{
					PlaySceneActivity.intRoundCount=1;
				}
			}

		});
	}
	 
	/**
	 * Builds all five game scenes up front with the play activity. setCurrentScene still
	 * constructs a fresh instance for each of these games when switching to it.
	 */
	public void createScene()
	{
	numberGameScene = new numberGameScene(activity,playSceneActivity);
	objectsGameScene = new objectsGameScene(activity,playSceneActivity);
	oppositesGameScene = new oppositesGameScene(activity,playSceneActivity);
	pairScene= new pairGameScene(activity,playSceneActivity);
	colorScene= new ColorGameScene(activity,playSceneActivity);
	}
	public  void loadGameSceneResources() {

	}
	
}
