/*
 * Drives which AndEngine scene the engine shows for a set of mini-game screens. It loads and
 * builds a splash scene, then on each setCurrentScene request constructs the requested scene and
 * hangs a modifier on the scene currently shown. When that modifier finishes, its listener calls
 * removePreviosScene with the outgoing type, records the new scene and type in PreviousScene and
 * previousScnce, hands the new scene to the engine and starts its game. Teardowns are queued on
 * the update thread, releasing a scene's textures, fonts or sounds before detaching it. The reward
 * scene is kept and refilled across visits and is destroyed through cleanRewardScene only once the
 * activity flags a round complete, which also advances the round counter.
 */
package com.talledor.goingplaces;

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

/**
 * Holds one reference per game scene so the teardown code can reach the textures and sounds of
 * whichever scene is leaving; a game scene's field is replaced each time its type is requested
 * again.
 */
public class SceneManagerGoingPlaces {
	
	// ===========================================================
	// Fields
	// ===========================================================
	PlaySceneGoingPlacesActivity playSceneActivity;
	/**
	 * Passed to every scene constructor and used for its texture and vertex buffer managers.
	 */
	BaseGameActivity activity;
	Engine engine;
	Camera camera;
	NumberGameSceneGoingPlace numberGameScene;
	objectsGameSceneGoingShoping objectsGameScene;
	pairGameSceneGoingShoping pairScene;
	oppositesGameSceneGoingShoping oppositesGameScene;
	MatchColumnsSceneGoingplaces matchscene;
	MakeSentenceSceneGoingPlaces makeSentenceScene;
	ColorGameSceneGoingShoping colorScene;
	HelpSceneGoingPlaces helpScene;
	rewardSceneGoingShoping rewardScene;
	/**
	 * splashScene is built by createSplashScene; titleScene and mainGameScene only get coloured
	 * backgrounds in createGameScenes.
	 */
	Scene splashScene,mainGameScene,titleScene;
	/**
	 * PreviousScene is the scene now shown and the entity each game transition registers its
	 * modifier on, so it must be non-null before any game case of setCurrentScene runs; outside
	 * the listeners only the TITLE case sets it. temp holds the title scene and temp2 the MAINGAME
	 * scene.
	 */
	Scene PreviousScene, temp, temp2;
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
        MATCH,
        MAKE_SENTENCE
    }
	
    /**
     * Set at the very start of setCurrentScene, so during a fade it names the target scene rather
     * than the one still on screen.
     */
    private SceneType currentScene;
    private TextureRegion splashTextureRegion;
    /**
     * Type of the scene on screen; each listener passes it to removePreviosScene to pick the
     * teardown and only then overwrites it with the new type.
     */
    SceneType previousScnce;
	// ===========================================================
	// Constructors
	// ===========================================================
	
	public SceneManagerGoingPlaces( BaseGameActivity activity , Engine engine, Camera camera, PlaySceneGoingPlacesActivity activity2)
	{
		this.activity = activity;
		this.engine = engine;
		this.camera = camera;
		this.playSceneActivity = activity2;
	}
	
	// ===========================================================
	// Methods
	// ===========================================================
    public void loadSplashSceneResources()
    {
        // The factory's asset base path is static, so this prefix also applies to later
        // createFromAsset calls made anywhere until it is changed again.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // The atlas is twice the camera size on each axis, e.g. a camera of 800 by 480 gives a
        // 1600 by 960 atlas; the home page image is placed at 0,0 and must fit inside it.
        BitmapTextureAtlas splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), playSceneActivity.CAMERA_WIDTH + playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT +playSceneActivity.CAMERA_HEIGHT, TextureOptions.DEFAULT);
        splashTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, playSceneActivity.strBasePath+"homePage_goingplaces.jpg", 0, 0);
        // Loading hands the atlas to the texture manager; createSplashScene builds its sprite from
        // splashTextureRegion, so this method must run before it.
        splashTextureAtlas.load();
    }
 
    /***
     * Creates The Splash Scene
     * @return the splash scene
     */
    public Scene createSplashScene()
    {
 Log.i("tester", "inside create aplsahs scre");
        splashScene = new Scene();
        splashScene.setBackground(new Background(Color.YELLOW));
         
        // The sprite sits at the origin at the region's own size; its preDraw override enables GL
        // dithering after the base setup each time it is drawn, which reduces colour banding in
        // the JPEG background.
        final Sprite splash = new Sprite(0, 0, splashTextureRegion, activity.getVertexBufferObjectManager())
        {
            @Override
            protected void preDraw(GLState pGLState, Camera pCamera) 
            { 
               super.preDraw(pGLState, pCamera);
               pGLState.enableDither();
            }};
        splashScene.attachChild(splash);
        // The caller must give this scene to the engine itself; setCurrentScene(SPLASH) only
        // records the type and never calls setScene.
        return splashScene;
    }
 
    /***
     * Creates the title and main game scenes
     */
    public void createGameScenes()
    {
        // Background takes red, green and blue in the range 0 to 1, so the title scene is green
        // and the main game scene blue.
        titleScene = new Scene();
        titleScene.setBackground(new Background(0, 1f, 0));
        mainGameScene = new Scene();
        mainGameScene.setBackground(new Background(0, 0, 1f));
        
    }
 
    /***
     * The getter method for the current <code>SceneType</code>
     * @return the current scene type
     */
    public SceneType getCurrentScene()
    {
        // Returns the last requested type, which may differ from the scene on screen while a
        // transition modifier is still running.
        return currentScene;
    }
 
    /***
     * Switches to the given scene type, fading out of the previous
     * scene where one is shown
     * @param pScene
     */
    public void setCurrentScene(SceneType pScene)
    {
        currentScene = pScene;
        
        // A null pScene makes the enum switch throw NullPointerException before any case runs.
        switch(pScene) {
		case SPLASH:
			previousScnce = SceneType.SPLASH;
			break;
		case TITLE:
			// TITLE builds a fresh scene on every call and shows it at once with no fade; storing
			// it in PreviousScene gives later game cases an entity to register their modifier on.
			temp = new playGameSceneGoingShoping(activity, playSceneActivity);
			PreviousScene = temp;
			previousScnce = SceneType.TITLE;
			engine.setScene(temp);
			break;
		case MAINGAME:
			// MAINGAME builds a scene into temp2 and records its type, but changes neither the
			// engine's scene nor PreviousScene, so the next transition still fades from the scene
			// shown before.
			temp2 = new playGameSceneGoingShoping(activity, playSceneActivity);
			previousScnce = SceneType.MAINGAME;
			break;
		case NUMBERGAME:
			// Each game case follows the same pattern: build the new scene now, register a
			// modifier lasting switchSceneDelay seconds on the outgoing scene, and do the actual
			// switch in the listener once that modifier finishes.
			numberGameScene = new NumberGameSceneGoingPlace(activity, playSceneActivity);
			PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay,
                    new IEntityModifier.IEntityModifierListener()
                    {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }
 
                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
                        {
                        	// removePreviosScene must be called before previousScnce is
                        	// reassigned, since it reads the old type to choose which scene's
                        	// resources to release.
                        	removePreviosScene(previousScnce);  		
                    		previousScnce = SceneType.NUMBERGAME;            	
                    		PreviousScene = numberGameScene;                            
                        	engine.setScene(numberGameScene);
							// The game is started only after setScene, so it begins while its own
							// scene is the one displayed.
							numberGameScene.startGame();                           
                        }
                    }));
			break;
		case OBJECTSGAME:
			objectsGameScene = new objectsGameSceneGoingShoping(activity, playSceneActivity);
			PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay,
                    new IEntityModifier.IEntityModifierListener()
                    {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }
 
                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
                        {
                        	removePreviosScene(previousScnce);
                    		previousScnce = SceneType.OBJECTSGAME;
                    		PreviousScene = objectsGameScene;                            
                        	engine.setScene(objectsGameScene);
                    		// The objects scene starts by asking the question at its own
                    		// intQuesCounter instead of calling a start method.
                    		objectsGameScene.askQues1(objectsGameScene.intQuesCounter);
                        }
                    }));
			break;
		case OPPOSITESGAME:
			oppositesGameScene = new oppositesGameSceneGoingShoping(activity, playSceneActivity);
			PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay,
                    new IEntityModifier.IEntityModifierListener()
                    {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }
 
                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
                        {
                        	removePreviosScene(previousScnce);
                        	previousScnce = SceneType.OPPOSITESGAME;
            				PreviousScene = oppositesGameScene;                            
                        	engine.setScene(oppositesGameScene);
							oppositesGameScene.startGame();
                        }
                    }));
			break;
		case REWARDSCENE:
			// The reward scene is built only on the first visit of a round; later visits take the
			// else branch and refill the existing instance, because removePreviosScene keeps it
			// until the round is complete.
			if(rewardScene==null){
				rewardScene = new rewardSceneGoingShoping(activity, playSceneActivity);
				PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay,
	                    new IEntityModifier.IEntityModifierListener()
	                    {
	                        @Override
	                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }
	 
	                        @Override
	                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
	                        {
	                        	removePreviosScene(previousScnce);
	                            previousScnce = SceneType.REWARDSCENE;
	                            PreviousScene = rewardScene;
	                            engine.setScene(rewardScene);	
								rewardScene.startGame();
								// isGroupShown is cleared after startGame, so the group starts
								// hidden each time the reward scene is entered.
								rewardScene.isGroupShown = false;
	                        }
	                    }));
			}
			else{
				// Refills the kept scene: picks a new random element, loads its sound, creates its
				// resources, adds them to the panel and restores scale 1f before it is shown
				// again.
				rewardScene.getRandomElement();
		        rewardScene.LoadRewardNewSound();
		        rewardScene.createResources();
		        rewardScene.addResourcesInPanel();
		        rewardScene.setScale(1f);
		        PreviousScene.registerEntityModifier(new FadeOutModifier(playSceneActivity.switchSceneDelay,
	                    new IEntityModifier.IEntityModifierListener()
	                    {
	                        @Override
	                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }
	 
	                        @Override
	                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
	                        {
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
			pairScene = new pairGameSceneGoingShoping(activity, playSceneActivity);
			PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay,
                    new IEntityModifier.IEntityModifierListener()
                    {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }
 
                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
                        {
                        	removePreviosScene(previousScnce);
                            previousScnce = SceneType.PAIRGAME;
                            PreviousScene = pairScene;
                            engine.setScene(pairScene);	
							pairScene.startGame();
                        }
                    }));
			break;
		case COLORGAME:
			colorScene = new ColorGameSceneGoingShoping(activity, playSceneActivity);
			PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay,
                    new IEntityModifier.IEntityModifierListener()
                    {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }
 
                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
                        {
                        	removePreviosScene(previousScnce);
                            previousScnce = SceneType.COLORGAME;
                            PreviousScene = colorScene;
                            engine.setScene(colorScene);	
							colorScene.startGame();
                        }
                    }));
			break;
		// INFOSCENE changes nothing but currentScene; no scene is built and previousScnce keeps
		// its old value.
		case INFOSCENE:
			
			break;
		case HELPSCENE:
			// The help scene comes from the activity's addHelpScene rather than a constructor call
			// here.
			helpScene = playSceneActivity.addHelpScene();
			PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay,
                    new IEntityModifier.IEntityModifierListener()
                    {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }
 
                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
                        {
                        	removePreviosScene(previousScnce);
                            previousScnce = SceneType.HELPSCENE;
                            PreviousScene = helpScene;
                            // No start method follows; the help scene is only displayed.
                            engine.setScene(helpScene);	
                        }
                    }));
			break;
		case MATCH:
			matchscene = new MatchColumnsSceneGoingplaces(activity, playSceneActivity);
			PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay,
                    new IEntityModifier.IEntityModifierListener()
                    {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }
 
                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
                        {
                        	removePreviosScene(previousScnce);
                            previousScnce = SceneType.MATCH;
                            PreviousScene = matchscene;
                            engine.setScene(matchscene);	
							// The match scene starts by asking its first question.
							matchscene.askQues1();
                        }
                    }));
			break;
		case MAKE_SENTENCE:
			makeSentenceScene = new MakeSentenceSceneGoingPlaces(activity, playSceneActivity);
			PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay,
                    new IEntityModifier.IEntityModifierListener()
                    {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }
 
                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
                        {
                        	removePreviosScene(previousScnce);
                            previousScnce = SceneType.MAKE_SENTENCE;
                            PreviousScene = makeSentenceScene;
                            engine.setScene(makeSentenceScene);	
                            // The sentence scene starts by asking its first question.
                            makeSentenceScene.askQues1();
                        }
                    }));
			break;
		default:
			break;
		} 
    }
    
    /**
     * Releases the resources of the scene that is leaving and detaches it.
     */
    public void removePreviosScene(SceneType pScene){
    	
    	// SPLASH, TITLE, MAINGAME and INFOSCENE release nothing; the game cases queue their
    	// teardown on the update thread, and REWARDSCENE tears down only at the end of a round.
    	switch(pScene) {
		case SPLASH:
			break;
		case TITLE:
			
			break;
		case MAINGAME:
			break;
		case NUMBERGAME:
			// Running on the update thread keeps the unloading and detaching from happening while
			// the engine is iterating this scene graph on that thread.
			engine.runOnUpdateThread(new Runnable()
			{	
				@SuppressWarnings("deprecation")
				@Override
				public void run() 
				{
					// Each texture and font the number scene loaded is unloaded so its memory is
					// released before the scene object is dropped.
					numberGameScene.numObjTexture1.unload();
					numberGameScene.boardTexture.unload();
					numberGameScene.font.unload();
					numberGameScene.mGamePlayRedFont.unload();
					numberGameScene.fontQues.unload();
					numberGameScene.sceneBackgroudTexture.unload();
					// Shutting the executor down stops it accepting new tasks; tasks already
					// submitted still run.
					numberGameScene.exec.shutdown();
					
					// After the resources go, child scenes, touch areas and update handlers are
					// cleared, the scene is reset, its children detached, and finally the scene is
					// detached from its parent; the other game cases use the same sequence.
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
				@SuppressWarnings("deprecation")
				@Override
				public void run() 
				{
					objectsGameScene.font.unload();
					objectsGameScene.sceneBackgroudTexture.unload();
					
					// Unloads only the first intRandomAnimalTotal element textures, so the array
					// must hold at least that many entries.
					for(int i=0; i < objectsGameScene.intRandomAnimalTotal; i++){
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
				@SuppressWarnings("deprecation")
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
		case REWARDSCENE:
			// Outside a completed round nothing is released, leaving rewardScene intact for the
			// refill branch of setCurrentScene; at round end the counter and flag are reset first
			// and then the scene is destroyed.
			if (playSceneActivity.isRoundComplete){
				playSceneActivity.intCountReward=0;
				playSceneActivity.isRoundComplete = false;
				cleanRewardScene();
			}	
			break;
		case PAIRGAME:
			engine.runOnUpdateThread(new Runnable()
			{	
				@SuppressWarnings("deprecation")
				@Override
				public void run() 
				{
					try {

						// Each loaded sound is stopped, removed from the activity's sound manager
						// and released, in that order.
						if(pairScene.sndQues.isLoaded()){
							pairScene.sndQues.stop();
							playSceneActivity.getSoundManager().remove(pairScene.sndQues);
							pairScene.sndQues.release();

						}

						if(pairScene.sndCorrect1.isLoaded()){
							pairScene.sndCorrect1.stop();
							playSceneActivity.getSoundManager().remove(pairScene.sndCorrect1);
							pairScene.sndCorrect1.release();
						}
						// Sounds beyond the first pair are touched only when intTotalPair reaches
						// their number, e.g. with intTotalPair 3 the sndCorrect1 to sndCorrect3
						// and sndAnimal1 to sndAnimal3 sounds are released and the fourth pair is
						// skipped.
						if(pairScene.intTotalPair >= 2)
							if(pairScene.sndCorrect2.isLoaded()){
								pairScene.sndCorrect2.stop();
								playSceneActivity.getSoundManager().remove(pairScene.sndCorrect2);
								pairScene.sndCorrect2.release();
							}
						if(pairScene.intTotalPair >= 3)
							if(pairScene.sndCorrect3.isLoaded()){
								pairScene.sndCorrect3.stop();
								playSceneActivity.getSoundManager().remove(pairScene.sndCorrect3);
								pairScene.sndCorrect3.release();
							}
						if(pairScene.intTotalPair >= 4)
							if(pairScene.sndCorrect4.isLoaded()){
								pairScene.sndCorrect4.stop();
								playSceneActivity.getSoundManager().remove(pairScene.sndCorrect4);
								pairScene.sndCorrect4.release();
							}

						// The first animal sound is always checked, since every round has at least
						// one pair.
						if(pairScene.sndAnimal1.isLoaded()){
							if(pairScene.sndAnimal1.isLoaded()){
								pairScene.sndAnimal1.stop();
								playSceneActivity.getSoundManager().remove(pairScene.sndAnimal1);
								pairScene.sndAnimal1.release();
							}
						}
						if(pairScene.intTotalPair >= 2)
							if(pairScene.sndAnimal2.isLoaded()){
								pairScene.sndAnimal2.stop();
								playSceneActivity.getSoundManager().remove(pairScene.sndAnimal2);
								pairScene.sndAnimal2.release();
							}
						if(pairScene.intTotalPair >= 3)
							if(pairScene.sndAnimal3.isLoaded()){
								pairScene.sndAnimal3.stop();
								playSceneActivity.getSoundManager().remove(pairScene.sndAnimal3);
								pairScene.sndAnimal3.release();
							}
						if(pairScene.intTotalPair >= 4)
							if(pairScene.sndAnimal4.isLoaded()){
								pairScene.sndAnimal4.stop();
								playSceneActivity.getSoundManager().remove(pairScene.sndAnimal4);
								pairScene.sndAnimal4.release();
							}


					}catch (Exception e) {e.printStackTrace();}
					
					pairScene.font.unload();
					pairScene.sceneBackgroudTexture.unload();
					pairScene.coverTexture.unload();
					pairScene.hiddenAnimal1Texture.unload();
					// Only the first hidden animal texture is unloaded unconditionally; the second
					// to fourth are released only when they were created.
					if (pairScene.hiddenAnimal2Texture != null)
						pairScene.hiddenAnimal2Texture.unload();
					if (pairScene.hiddenAnimal3Texture != null)
						pairScene.hiddenAnimal3Texture.unload();
					if (pairScene.hiddenAnimal4Texture != null)
						pairScene.hiddenAnimal4Texture.unload();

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
				@SuppressWarnings("deprecation")
				@Override
				public void run() 
				{
					colorScene.font.unload();
					colorScene.sceneBackgroudTexture.unload();

					colorScene.animalTexture.unload();
					colorScene.animalPart1Texture.unload();
					// The second and third animal part textures are released only when present.
					if (colorScene.animalPart2Texture != null)
						colorScene.animalPart2Texture.unload();
					if (colorScene.animalPart3Texture != null)
						colorScene.animalPart3Texture.unload();

					colorScene.clearChildScene();
					colorScene.clearTouchAreas();
					colorScene.clearUpdateHandlers();
					colorScene.reset();
					colorScene.detachChildren();
					colorScene.detachSelf();
					
				}
			});
			break;
		case INFOSCENE:
			break;
		case HELPSCENE:
			engine.runOnUpdateThread(new Runnable()
			{	
				@SuppressWarnings("deprecation")
				@Override
				public void run() 
				{
					// The help scene is only detached; no textures or fonts are unloaded here.
					helpScene.detachSelf();
				}
			});
			break;
		case MATCH:
			engine.runOnUpdateThread(new Runnable()
			{	
				@SuppressWarnings("deprecation")
				@Override
				public void run() 
				{
					matchscene.font.unload();
					matchscene.sceneBackgroudTexture.unload();

					// Exactly three element and three match textures are unloaded, so both arrays
					// need at least three entries.
					for(int i=0; i < 3; i++){
						matchscene.arrElementTexture[i].unload();
						matchscene.arrTextureMatch[i].unload();
					}
					
					// Only the first blank texture is unloaded.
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
		case MAKE_SENTENCE:
			engine.runOnUpdateThread(new Runnable()
			{	
				@SuppressWarnings("deprecation")
				@Override
				public void run() 
				{
					makeSentenceScene.font.unload();
					makeSentenceScene.sceneBackgroudTexture.unload();

					// A fixed 33 element textures are unloaded, so arrElementTexture must hold at
					// least 33 entries.
					for(int i=0; i < 33; i++)
						makeSentenceScene.arrElementTexture[i].unload();
					// Every sentence texture in the collection is unloaded, whatever its size.
					for(BitmapTextureAtlas sentenceTexture : makeSentenceScene.arrSentenceTexture)
						sentenceTexture.unload();
					
					
					makeSentenceScene.clearChildScene();
					makeSentenceScene.clearTouchAreas();
					makeSentenceScene.clearUpdateHandlers();
					makeSentenceScene.reset();
					makeSentenceScene.detachChildren();
					makeSentenceScene.detachSelf();
				}
			});
			break;
		default:
			break;
		}
    }
    
    public void cleanRewardScene(){
    	
    	// Queued on the update thread like the other teardowns, so rewardScene stays set until the
    	// runnable runs.
    	engine.runOnUpdateThread(new Runnable()
		{	
			@SuppressWarnings("deprecation")
			@Override
			public void run() 
			{

				// The loop covers indices 0 to 6, seven sounds, so arrPreviousAnimSnd must hold at
				// least seven entries.
				for (int i = 0; i <= 6; i++) {
					rewardScene.arrPreviousAnimSnd[i].stop();
					if (rewardScene.arrPreviousAnimSnd[i].isLoaded()) {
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
				// Modifiers still registered on the reward scene are removed as well, so none runs
				// on the detached scene.
				rewardScene.clearEntityModifiers();
				
				// With the field null, the next REWARDSCENE request takes the first branch and
				// builds a new reward scene.
				rewardScene = null;
				// Advance to the next round, wrapping from 3 back to 1
				if(playSceneActivity.intRoundCount == 1 )
		    	{
		    		playSceneActivity.intRoundCount = 2;
		    	}
		    	else if(playSceneActivity.intRoundCount == 2 )
		    	{
		    		playSceneActivity.intRoundCount = 3;
		    	}
		    	else
		    	{
		    		// Any value other than 1 or 2, including 0, resets the round to 1.
		    		playSceneActivity.intRoundCount = 1;
		    	}
				
			}
		});
    }
 
    /***
     * Creates all the game scenes up front
     */
	public void createScene() 
	{
		// Builds seven game scenes up front, excluding the reward and help scenes; each game case
		// of setCurrentScene assigns a fresh instance to the same field, replacing the one built
		// here.
		numberGameScene = new NumberGameSceneGoingPlace(activity, playSceneActivity);
		objectsGameScene = new objectsGameSceneGoingShoping(activity, playSceneActivity);
		oppositesGameScene = new oppositesGameSceneGoingShoping(activity, playSceneActivity);
		pairScene = new pairGameSceneGoingShoping(activity, playSceneActivity);
		colorScene = new ColorGameSceneGoingShoping(activity, playSceneActivity);
		matchscene = new MatchColumnsSceneGoingplaces(activity, playSceneActivity);
		makeSentenceScene = new MakeSentenceSceneGoingPlaces(activity, playSceneActivity);
	}

	public void loadGameSceneResources() {
		
	}
}
