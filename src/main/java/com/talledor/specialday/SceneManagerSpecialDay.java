/*
 * Switches an AndEngine game between a splash image and a set of mini-game scenes, releasing each
 * scene's textures, fonts and sounds when it is left. setCurrentScene builds the requested scene
 * and puts an alpha modifier on PreviousScene. That modifier's finish callback tears down the old
 * scene through removePreviosScene, using the type still stored in previousScnce, then records the
 * new type and scene, hands the scene to the engine and starts it. Teardown is queued with
 * engine.runOnUpdateThread. The reward scene is kept between visits until the activity marks a
 * round complete; cleanRewardScene then frees it and advances the static round counter.
 */
package com.talledor.specialday;

import android.util.Log;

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

public class SceneManagerSpecialDay {
	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private SceneType currentScene;

	/**
	 * The scene currently shown by the engine; every fading case registers its modifier on it, so
	 * it must be non-null before any game, reward or help case runs (TITLE is the case that first
	 * sets it).
	 */
	Scene PreviousScene;
	Scene temp;

	Scene temp2;
	/**
	 * Type of the scene currently shown; finish callbacks read it when they fire, not when they
	 * are registered, and pass it to removePreviosScene before overwriting it.
	 */
	SceneType previousScnce;

	// ---------------------------------------------
	// Splash Scene Varibales
	// --------------------------------------------

	private TextureRegion splashTextureRegion;

	Scene splashScene;
	Scene titleScene;

	Scene mainGameScene;
	
	
	/**
	 * Each game field is replaced when its case in setCurrentScene runs, and removePreviosScene
	 * reads these fields later on the update thread, so each must still point at the scene whose
	 * resources are to be freed.
	 */
	NumberGameSceneSpecialDay numberGameScene;
	objectsGameSceneSpecialDay objectsGameScene;
	oppositesGameSceneSpecialDay oppositesGameScene;
	pairGameSceneSpecialDay pairScene;
	ColorGameSceneSpecialDay colorScene;
	HelpSceneSpecialDay helpScene;
	/**
	 * Kept across visits to the reward case and set to null only by cleanRewardScene; the null
	 * check in setCurrentScene chooses between reusing and rebuilding it.
	 */
	rewardSceneSpecialDay rewardScene;
	
	FillInBlanksSceneSpecialDay fillintheblanksScene;
	
	MatchColumnsSceneSpecialDay matchscene;

	/**
	 * Shared references handed in through the constructor and passed on to every scene this class
	 * builds.
	 */
	BaseGameActivity activity;
	Engine engine;
	Camera camera;
	PlaySceneSpecialDayActivity playSceneActivity;

	// ---------------------------------------------
	// CLASS LOGIC
	// ---------------------------------------------
	public SceneManagerSpecialDay(BaseGameActivity _activity, Engine _engine,
			Camera _camera, PlaySceneSpecialDayActivity _playSceneActivity) {
		activity = _activity;
		engine = _engine;
		camera = _camera;
		this.playSceneActivity = _playSceneActivity;
	}

	// ---------------------------------------------
	// SCENE CREATION METHODS
	// ---------------------------------------------

	public void loadSplashSceneResources() {
		// set the path for img(area) files
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// load bitmap textures into VRAM
		BitmapTextureAtlas
				splashTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(),
						playSceneActivity.CAMERA_WIDTH
								+ playSceneActivity.CAMERA_WIDTH,
						playSceneActivity.CAMERA_HEIGHT
								+ playSceneActivity.CAMERA_HEIGHT,
						TextureOptions.DEFAULT);
		// The asset is looked up under gfx/ plus strBasePath and placed at the atlas origin; the
		// atlas is twice the camera size in each direction, e.g. an 800 by 480 camera gives a 1600
		// by 960 atlas.
		splashTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(splashTextureAtlas, activity,
						playSceneActivity.strBasePath
								+ "homePage_specialday.jpg", 0, 0);

		// The region cannot be drawn until its atlas is loaded into the texture manager.
		splashTextureAtlas.load();
	}

	/**
	 * Requires loadSplashSceneResources to have run, since the sprite is built from
	 * splashTextureRegion; the scene is also kept in splashScene.
	 */
	public Scene createSplashScene() {
		Log.i("siba", "inside create aplsahs scre");
		splashScene = new Scene();
		// Yellow shows wherever the splash image does not cover the camera.
		splashScene.setBackground(new Background(Color.YELLOW));

		// Placed at the origin with the size of the texture region, so the image is drawn unscaled
		// from the top-left corner.
		final Sprite splash = new Sprite(0.0f, 0.0f, splashTextureRegion,
				activity.getVertexBufferObjectManager()) {

			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				// Dithering is switched on after the parent's setup on each draw of this sprite,
				// which smooths colour banding in the image.
				pGLState.enableDither();
			}
		};

		splashScene.attachChild(splash);

		return splashScene;
	}

	/**
	 * Builds two plain scenes, green and blue, given as RGB components in the 0 to 1 range.
	 */
	public void createGameScenes() {
		titleScene = new Scene();
		titleScene.setBackground(new Background(0.0f, 1.0f, 0.0f));

		mainGameScene = new Scene();
		mainGameScene.setBackground(new Background(0.0f, 0.0f, 1.0f));

	}

	// ---------------------------------------------
	// SCENE MANAGEMENT METHODS
	// ---------------------------------------------

	public SceneType getCurrentScene() {
		return currentScene;
	}

	/**
	 * Each game case builds its scene at once, but the engine only switches to it when the
	 * modifier on PreviousScene finishes after playSceneActivity.switchSceneDelay seconds.
	 */
	public void setCurrentScene(SceneType scene) {

		// Only a hint to the runtime; collection is not guaranteed to happen here.
		System.gc();
		currentScene = scene;

		switch (scene) {

		// Records the type only; the engine scene is not changed here.
		case SPLASH:
			previousScnce = SceneType.SPLASH;

			break;

		// Switches with no fade and sets PreviousScene, which the fading cases need as the target
		// of their modifier.
		case TITLE:
			temp = new playGameSceneSpecialDay(activity,playSceneActivity);
			PreviousScene = temp;
			previousScnce = SceneType.TITLE;
			engine.setScene(temp);
			break;

		// Builds a scene into temp2 and records the type, but neither PreviousScene nor the engine
		// scene changes here.
		case MAINGAME:
			temp2 = new playGameSceneSpecialDay(activity,playSceneActivity);

			previousScnce = SceneType.MAINGAME;

			break;

		// The new scene is constructed now, before the fade, while the old scene is still shown.
		case NUMBERGAME:
			numberGameScene = new NumberGameSceneSpecialDay(
					activity, playSceneActivity);
			PreviousScene.registerEntityModifier(new FadeInModifier(
					playSceneActivity.switchSceneDelay,
					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
							}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							// The old scene must be removed before previousScnce is overwritten;
							// otherwise the type passed in would be the new scene's and the scene
							// just built would be torn down.
							removePreviosScene(previousScnce); 
							previousScnce = SceneType.NUMBERGAME;
							PreviousScene = numberGameScene;
							engine.setScene(numberGameScene);
							// Started only after it is the engine's scene.
							numberGameScene.startGame();
							
						}
					}));

			break;

		case OBJECTSGAME:
			objectsGameScene = new objectsGameSceneSpecialDay(
					activity, playSceneActivity);
			PreviousScene.registerEntityModifier(new FadeInModifier(
					playSceneActivity.switchSceneDelay,
					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {					
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							removePreviosScene(previousScnce);
							previousScnce = SceneType.OBJECTSGAME;
							PreviousScene = objectsGameScene;
							engine.setScene(objectsGameScene);							
							// This scene starts from the question index it holds in
							// intQuesCounter.
							objectsGameScene.askQues1(objectsGameScene.intQuesCounter);
						}
					}));

			break;

		case OPPOSITESGAME:
			oppositesGameScene = new oppositesGameSceneSpecialDay(
					activity, playSceneActivity);
			PreviousScene.registerEntityModifier(new FadeInModifier(
					playSceneActivity.switchSceneDelay,
					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							removePreviosScene(previousScnce);
							previousScnce = SceneType.OPPOSITESGAME;
							PreviousScene = oppositesGameScene;
							engine.setScene(oppositesGameScene);
							oppositesGameScene.startGame();
						}
					}));

			break;
			
		case REWARDSCENE:
			
			// A reward scene left over from an earlier visit is refreshed in place and shown again
			// instead of being rebuilt.
			if(rewardScene!=null)
			{
				// reuse the existing reward scene with fresh content
				rewardScene.getRandomElement();
				rewardScene.LoadRewardNewSound();
				rewardScene.createResources();
				rewardScene.addResourcesInPanel();
				// Scale is put back to 1 before the scene is shown again.
				rewardScene.setScale(1);
				
				
				// The reuse path uses a fade-out modifier, while the path that builds a new reward
				// scene uses a fade-in modifier.
				PreviousScene.registerEntityModifier(new FadeOutModifier(
						playSceneActivity.switchSceneDelay,
						new IEntityModifier.IEntityModifierListener() {
							@Override
							public void onModifierStarted(
									IModifier<IEntity> pModifier, IEntity pItem) {
							}

							@Override
							public void onModifierFinished(
									IModifier<IEntity> pModifier, IEntity pItem) {
								removePreviosScene(previousScnce);
								previousScnce = SceneType.REWARDSCENE;
								PreviousScene = rewardScene;
								engine.setScene(rewardScene);								
								 rewardScene.startGame();
								 // The group flag is cleared after startGame runs, in both reward
								 // paths.
								 rewardScene.isGroupShown = false;
							}
						}));
			}
			else
			{
			// Reached on the first visit and after cleanRewardScene has set rewardScene to null.
			rewardScene=new rewardSceneSpecialDay(activity, playSceneActivity);	
			PreviousScene.registerEntityModifier(new FadeInModifier(
					playSceneActivity.switchSceneDelay,
					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							removePreviosScene(previousScnce);
							previousScnce = SceneType.REWARDSCENE;
							PreviousScene = rewardScene;
							engine.setScene(rewardScene);
							rewardScene.startGame();
							rewardScene.isGroupShown = false;
							}
					}));
			}

			break;

		case PAIRGAME:
			pairScene = new pairGameSceneSpecialDay(activity, playSceneActivity);
			PreviousScene.registerEntityModifier(new FadeInModifier(
					playSceneActivity.switchSceneDelay,
					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							removePreviosScene(previousScnce);
							previousScnce = SceneType.PAIRGAME;
							PreviousScene = pairScene;
							engine.setScene(pairScene);
							pairScene.startGame();
						}
					}));

			break;
			
		case COLORGAME:
			colorScene = new ColorGameSceneSpecialDay(activity, playSceneActivity);
			PreviousScene.registerEntityModifier(new FadeInModifier(
					playSceneActivity.switchSceneDelay,
					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							removePreviosScene(previousScnce);
							previousScnce = SceneType.COLORGAME;
							PreviousScene = colorScene;
							engine.setScene(colorScene);
							colorScene.startGame();
						}
					}));

			break;
			
		case HELPSCENE:
			
			// The help scene is obtained from the activity rather than constructed here, and no
			// start method is called once it is shown.
			helpScene = playSceneActivity.addHelpScene();
					
			PreviousScene.registerEntityModifier(new FadeInModifier(
					playSceneActivity.switchSceneDelay,
					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							removePreviosScene(previousScnce);
							previousScnce = SceneType.HELPSCENE;
							PreviousScene = helpScene;
							engine.setScene(helpScene);
						}
					}));


			break;
			
		case MATCH:			
			matchscene = new MatchColumnsSceneSpecialDay(activity, playSceneActivity);
			PreviousScene.registerEntityModifier(new FadeInModifier(
					playSceneActivity.switchSceneDelay,
					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							removePreviosScene(previousScnce);
							previousScnce = SceneType.MATCH;
							PreviousScene = matchscene;
							engine.setScene(matchscene);
							// This scene starts with a call that takes no question index.
							matchscene.askQues1();
						}
					}));

			break;
		
		case FILLIN:
			
			fillintheblanksScene = new FillInBlanksSceneSpecialDay(activity, playSceneActivity);
			PreviousScene.registerEntityModifier(new FadeInModifier(
					playSceneActivity.switchSceneDelay,
					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							removePreviosScene(previousScnce);
							previousScnce = SceneType.FILLIN;
							PreviousScene = fillintheblanksScene;
							engine.setScene(fillintheblanksScene);
							fillintheblanksScene.askQues1(fillintheblanksScene.intQuesCounter);
						}
					}));

			break;

		// INFOSCENE reaches this branch: currentScene is updated but nothing is shown or removed.
		default:
			break;
		}
	}

	/**
	 * Types accepted by setCurrentScene and removePreviosScene; only some of them have matching
	 * cases in each switch.
	 */
	public enum SceneType {
		SPLASH, TITLE, MAINGAME, NUMBERGAME, OBJECTSGAME, OPPOSITESGAME, REWARDSCENE, PAIRGAME, COLORGAME,
		INFOSCENE, HELPSCENE, MATCH, FILLIN
	}

	/**
	 * Releases the scene named by scene, which is the one being left.
	 */
	public void removePreviosScene(SceneType scene) {
		// Each case queues its work on the update thread, so the resources are freed after this
		// method returns; types with no case, such as TITLE and MAINGAME, release nothing.
		switch (scene) {

		case NUMBERGAME:		
			// Running on the engine's update thread keeps unloading and detaching in step with the
			// engine's own update and drawing work rather than running them from the caller's
			// thread.
			engine.runOnUpdateThread(new Runnable()
	        {
	            @Override
	            public void run()
	            {
	            	numberGameScene.numObjTexture1.unload();
	    			numberGameScene.boardTexture.unload();
	    			numberGameScene.font.unload();
	    			numberGameScene.fontNumberCounter.unload();
	    			numberGameScene.fontQues.unload();
	    			numberGameScene.sceneBackgroudTexture.unload();			
	    			numberGameScene.exec.shutdown();
	    			
	    			// Textures and fonts are unloaded first, then child scenes, touch areas and
	    			// update handlers are cleared before the scene is reset and detached, so no
	    			// handler or touch area keeps pointing at a released entity.
	    			numberGameScene.clearChildScene();
	    			numberGameScene.clearTouchAreas();
	    			numberGameScene.clearUpdateHandlers();
	    			numberGameScene.reset();
	    			numberGameScene.detachChildren();
	    			numberGameScene.detachSelf();
	            }
	        });	
			break;
			
		case OBJECTSGAME:
			engine.runOnUpdateThread(new Runnable()
	        {
	            @Override
	            public void run()
	            {
	            	objectsGameScene.font.unload();
	    			objectsGameScene.sceneBackgroudTexture.unload();			
	    			// Only the first intRandomAnimalTotal entries are unloaded, e.g. a total of 3
	    			// unloads indices 0, 1 and 2.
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
		case OPPOSITESGAME:
			engine.runOnUpdateThread(new Runnable()
	        {
	            @Override
	            public void run()
	            {	          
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
			
		// Unlike the other scenes, the reward scene is only torn down once the round is complete;
		// otherwise it is left intact for the reuse path in setCurrentScene.
		case REWARDSCENE:

			// the reward scene is only torn down once a round is complete
			if(playSceneActivity.isRoundComplete)
			{
				// The reward count and round flag are reset here, before the cleanup is queued.
				playSceneActivity.intCountReward=0;
				playSceneActivity.isRoundComplete=false;
				cleanRewardScene();
			}
			break;
			
		case PAIRGAME:	
			engine.runOnUpdateThread(new Runnable()
	        {
	            @Override
	            public void run()
	            {
	            	// Sound release is wrapped so that an exception is only printed and the
	            	// texture unloading and detaching below still run.
	            	try{
	            		// Each loaded sound is stopped, removed from the activity's sound manager
	            		// and then released.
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
	            	// intTotalPair decides how many of the numbered sounds exist, e.g. with 3
	            	// pairs sounds 1 to 3 are released and sound 4 is skipped.
	            	if(pairScene.intTotalPair>=2){
	            		if(pairScene.sndCorrect2.isLoaded())
	            		{
	            		pairScene.sndCorrect2.stop();
						playSceneActivity.getSoundManager().remove(pairScene.sndCorrect2);
						pairScene.sndCorrect2.release();
	            		}
					}
	            	if(pairScene.intTotalPair>=3){
	            		if(pairScene.sndCorrect3.isLoaded())
	            		{
	            		pairScene.sndCorrect3.stop();
						playSceneActivity.getSoundManager().remove(pairScene.sndCorrect3);
						pairScene.sndCorrect3.release();
	            		}					
					}
	            	if(pairScene.intTotalPair>=4){
	            		if(pairScene.sndCorrect4.isLoaded())
	            		{
	            		pairScene.sndCorrect4.stop();
						playSceneActivity.getSoundManager().remove(pairScene.sndCorrect4);
						pairScene.sndCorrect4.release();
	            		}	
					}
					
					if(pairScene.sndAnimal1.isLoaded()){
					
					if(pairScene.sndAnimal1.isLoaded()){
					pairScene.sndAnimal1.stop();
					playSceneActivity.getSoundManager().remove(pairScene.sndAnimal1);
					pairScene.sndAnimal1.release();
					}
					}
					if(pairScene.intTotalPair>=2){
						if(pairScene.sndAnimal2.isLoaded()){
						pairScene.sndAnimal2.stop();
						playSceneActivity.getSoundManager().remove(pairScene.sndAnimal2);
						pairScene.sndAnimal2.release();
						}
					}
					if(pairScene.intTotalPair>=3){
						if(pairScene.sndAnimal3.isLoaded()){
						pairScene.sndAnimal3.stop();
						playSceneActivity.getSoundManager().remove(pairScene.sndAnimal3);
						pairScene.sndAnimal3.release();
						}
					}
					if(pairScene.intTotalPair>=4){
						if(pairScene.sndAnimal4.isLoaded()){
						pairScene.sndAnimal4.stop();
						playSceneActivity.getSoundManager().remove(pairScene.sndAnimal4);
						pairScene.sndAnimal4.release();
						}
						
						}
				} catch (Exception e) {
					e.printStackTrace();
				}
	           
	            	
	            	// Textures are unloaded outside the try, so an exception here ends the
	            	// runnable before the scene is detached; the first hidden texture is unloaded
	            	// unconditionally and the others only when non-null.
	            	pairScene.font.unload();
	            	pairScene.sceneBackgroudTexture.unload();
	            	pairScene.coverTexture.unload();
	            	pairScene.hiddenAnimal1Texture.unload();
	            if(pairScene.hiddenAnimal2Texture!=null){
	                	pairScene.hiddenAnimal2Texture.unload();
					}
	            if(pairScene.hiddenAnimal3Texture!=null){
	                	pairScene.hiddenAnimal3Texture.unload();
					}
	            if(pairScene.hiddenAnimal4Texture!=null){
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
			
		case COLORGAME:	
			engine.runOnUpdateThread(new Runnable()
	        {
	            @Override
	            public void run()
	            {
	            	
	            	// The first animal part texture is unloaded unconditionally and parts 2 and 3
	            	// only when non-null.
	            	colorScene.font.unload();
	            	colorScene.sceneBackgroudTexture.unload();
	            	colorScene.animalTexture.unload();
	            	colorScene.animalPart1Texture.unload();
	            	if(colorScene.animalPart2Texture!=null){
	                	colorScene.animalPart2Texture.unload();
					}
	            	if(colorScene.animalPart3Texture!=null){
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
			
		case HELPSCENE:	
			engine.runOnUpdateThread(new Runnable()
	        {
	            @Override
	            public void run()
	            {
	            	
	            	// The help scene is only detached; this branch unloads no textures or sounds.
	            	helpScene.detachSelf();
	            }
	        });	
			
			break;
			
		case MATCH:
			engine.runOnUpdateThread(new Runnable()
	        {
	            @Override
	            public void run()
	            {
	            	matchscene.font.unload();
	    			matchscene.sceneBackgroudTexture.unload();			
	    			// A fixed three entries of each array are unloaded, so both arrays need at
	    			// least three loaded textures, while only the first blank texture is unloaded.
	    			for(int i=0;i<3;i++)
	    			{
	    				matchscene.arrElementTexture[i].unload();
	    				matchscene.arrTextureMatch[i].unload();
	    				
	    			}
	    			matchscene.arrTextureBlank[0].unload();
	    			
	    			matchscene.clearChildScene();
	    			matchscene.clearTouchAreas();
	    			matchscene.clearUpdateHandlers();
	    			matchscene.reset();
	    			matchscene.detachChildren();
	    			matchscene.detachSelf();
	            }
	        });
			break;
		
		case FILLIN:
			engine.runOnUpdateThread(new Runnable()
	        {
	            @Override
	            public void run()
	            {
	            	// Only the font and two textures are unloaded for this scene before it is
	            	// cleared and detached.
	            	fillintheblanksScene.font.unload();
	            	fillintheblanksScene.sceneBackgroudTexture.unload();	
	            	fillintheblanksScene.bitmaptextureMain.unload();	
	            	
	            	fillintheblanksScene.clearChildScene();
	            	fillintheblanksScene.clearTouchAreas();
	            	fillintheblanksScene.clearUpdateHandlers();
	            	fillintheblanksScene.reset();
	            	fillintheblanksScene.detachChildren();
	            	fillintheblanksScene.detachSelf();
	            }
	        });
			break;

		default:
			break;
		}
	}

	/**
	 * Queues the release of the reward scene's sounds and entities, then drops the reference so
	 * the next reward request builds a fresh scene.
	 */
	public void cleanRewardScene() {

		engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {

				// Indices 0 to 6 inclusive, so arrPreviousAnimSnd must hold at least seven sounds.
				for (int i = 0; i <= 6; i++) {
					// stop is called on every sound, including one that is not loaded; stop,
					// removal and release run only for loaded sounds.
					rewardScene.arrPreviousAnimSnd[i].stop();
					if (rewardScene.arrPreviousAnimSnd[i].isLoaded()) {
						rewardScene.arrPreviousAnimSnd[i].stop();
						playSceneActivity.getSoundManager().remove(
								rewardScene.arrPreviousAnimSnd[i]);
						rewardScene.arrPreviousAnimSnd[i].release();

					}
				}

				rewardScene.clearChildScene();
				rewardScene.clearTouchAreas();
				rewardScene.clearUpdateHandlers();
				rewardScene.reset();
				rewardScene.detachChildren();
				rewardScene.detachSelf();
				// Pending modifiers on the reward scene are cleared so none of their listeners
				// fire on the discarded scene.
				rewardScene.clearEntityModifiers();
				// The null makes the next REWARDSCENE request take the branch that constructs a
				// new reward scene.
				rewardScene = null;
				
				// advance the round counter, cycling 1 -> 2 -> 3 -> 1
				if (PlaySceneSpecialDayActivity.intRoundCount == 1) {
					PlaySceneSpecialDayActivity.intRoundCount = 2;
				} else if (PlaySceneSpecialDayActivity.intRoundCount == 2) {
					PlaySceneSpecialDayActivity.intRoundCount = 3;
				} else {
					PlaySceneSpecialDayActivity.intRoundCount = 1;
				}

			}
		});

	}

	/**
	 * Builds one instance of every game scene except reward and help; setCurrentScene constructs a
	 * fresh instance again whenever one of those games is entered.
	 */
	public void createScene() {
		numberGameScene = new NumberGameSceneSpecialDay(activity, playSceneActivity);
		objectsGameScene = new objectsGameSceneSpecialDay(activity, playSceneActivity);
		oppositesGameScene = new oppositesGameSceneSpecialDay(activity, playSceneActivity);
		pairScene = new pairGameSceneSpecialDay(activity, playSceneActivity);
		colorScene = new ColorGameSceneSpecialDay(activity, playSceneActivity);
		matchscene=new MatchColumnsSceneSpecialDay(activity, playSceneActivity);
		fillintheblanksScene = new FillInBlanksSceneSpecialDay(activity, playSceneActivity);
	}

	public void loadGameSceneResources() {
	}
}
