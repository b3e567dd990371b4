/*
 * Switches an AndEngine game between its splash, title, help, reward and mini-game scenes, and
 * frees each scene's resources when it is left. setCurrentScene builds the scene for the requested
 * type. If a scene is already showing, it runs a modifier of switchSceneDelay seconds on that
 * outgoing scene. When the modifier finishes, removePreviosScene tears the old scene down, the new
 * scene is recorded in PreviousScene and previousScnce, and it is installed in the engine and
 * started. The reward scene is kept and refreshed across visits until a round completes; then
 * cleanRewardScene discards it and advances the round counter. loadSplashSceneResources must run
 * before createSplashScene.
 */
package com.melrabex;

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
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

/**
 * Keeps exactly one outgoing-scene slot, PreviousScene with its type in previousScnce, and one
 * field per scene kind; each transition reads the slot to decide what to tear down and then
 * overwrites it with the incoming scene.
 */
public class SceneManagerGoingPlacesTB {

    /**
     * Supplies the camera size, switchSceneDelay, the reward and round state, the sound manager
     * and the help scene, so it must be fully set up before any scene switch.
     */
    public PlaySceneGoingPlacesActivityTB playSceneActivity;

    /**
     * The trailing numbers are each constant's ordinal. setCurrentScene and removePreviosScene
     * switch on these values; INFOSCENE has a case in neither, so passing it only updates
     * currentScene.
     */
    public enum SceneType {
        SPLASH, //0
        TITLE,  //1
        MAINGAME, //2
        NUMBERGAME,  //3
        OBJECTSGAME,  //4
        OPPOSITESGAME, //5
        REWARDSCENE, //6
        PAIRGAME, //7
        COLORGAME,    //8
        INFOSCENE,    //9
        HELPSCENE,      //10
        MATCH,          //11
        MAKE_SENTENCE,  //12
        FILLIN,         //13
    }

    /**
     * setCurrentScene writes the requested type here and removePreviosScene overwrites it with the
     * outgoing type, so during a fade this reads as the requested type and after the swap as the
     * one just left.
     */
    private SceneType currentScene;
    Scene splashScene;
    /**
     * The scene on screen or most recently installed; it carries the transition modifier and is
     * the instance cast and torn down by removePreviosScene.
     */
    Scene PreviousScene;
    /**
     * Type of PreviousScene; it picks the teardown case, so it must change only after
     * removePreviosScene has run for the old scene.
     */
    SceneType previousScnce;
    /**
     * temp holds the title scene, which also becomes PreviousScene; temp2 receives the scene built
     * for MAINGAME.
     */
    Scene temp,temp2;
    /**
     * One field per scene kind; setCurrentScene replaces the matching field with a fresh instance
     * each time that type is entered, and createScene fills most of them at once.
     */
    NumberGameSceneGoingPlaceTB numberGameScene;
    objectsGameSceneGoingShopingTB objectsGameScene;
    oppositesGameSceneGoingShopingTB oppositesGameScene;
    rewardSceneGoingShopingTB rewardScene;
    pairGameSceneGoingShopingTB pairScene;
    ColorGameSceneGoingShopingTB colorScene;
    MatchColumnsSceneGoingplacesTB matchscene;
    HelpSceneGoingPlacesTB helpScene;
    MakeSentenceSceneGoingPlacesTB makeSentenceScene;
    FillInBlanksSceneSpecialDayTB fillintheblanksScene;

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    private TextureRegion splashTextureRegion;
    /**
     * Provides the texture manager and vertex buffer object manager for the splash sprite and is
     * passed to every scene constructor.
     */
    BaseGameActivity activity;
    /**
     * Used to install scenes and to queue teardown work on the update thread.
     */
    Engine engine;
    Camera camera;

    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------

    public SceneManagerGoingPlacesTB(BaseGameActivity activity, Engine engine, Camera camera,PlaySceneGoingPlacesActivityTB playSceneActivity){
        // Only stores references; nothing is loaded until loadSplashSceneResources or
        // setCurrentScene is called.
        this.activity = activity;
        this.engine = engine;
        this.camera = camera;
        this.playSceneActivity = playSceneActivity;
    }

    //---------------------------------------------
    // SPLASH SCENE METHODS
    //---------------------------------------------

    public void loadSplashSceneResources() {
        // Sets the global asset prefix, so the asset is read from gfx/ followed by strBasePath and
        // the file name.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // The atlas is twice the camera size on each side so a full-screen image placed at 0,0
        // fits; with an 800 by 480 camera the atlas is 1600 by 960.
        BitmapTextureAtlas splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), playSceneActivity.CAMERA_WIDTH+playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT+playSceneActivity.CAMERA_HEIGHT, TextureOptions.DEFAULT);
        this.splashTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, PlaySceneGoingPlacesActivityTB.strBasePath + "splash_background.png", 0, 0);
        // Loads the atlas into the texture manager so the region can be drawn; createSplashScene
        // depends on this having run.
        splashTextureAtlas.load();
    }

    /**
     * Uses splashTextureRegion from loadSplashSceneResources, so that method must be called first.
     * The scene is kept in splashScene and returned for the caller to install.
     */
    public Scene createSplashScene() {
        Log.i("siba","inside create aplsahs scre");
        splashScene = new Scene();
        // Yellow shows wherever the sprite does not cover the screen.
        splashScene.setBackground(new Background(Color.YELLOW));
        final Sprite splash = new Sprite(0, 0, splashTextureRegion, activity.getVertexBufferObjectManager()) {
            @Override
            protected void preDraw(GLState pGLState, Camera pCamera) {
                super.preDraw(pGLState, pCamera);
                // Turns on GL dithering after the base setup so the splash image is drawn with
                // less color banding.
                pGLState.enableDither();
            }
        };

        splashScene.attachChild(splash);
        return splashScene;
    }

    public SceneType getCurrentScene() {
        return currentScene;
    }

    /**
     * Records the type, builds the scene for it, and either installs it at once or schedules the
     * swap for the end of a fade on the outgoing scene. For the game cases the swap is immediate
     * only when PreviousScene is null; REWARDSCENE and HELPSCENE always go through a fade.
     */
    public void setCurrentScene(SceneType currentScene) {
        this.currentScene = currentScene;

        switch (currentScene) {

            case SPLASH:
                // The splash scene is not installed here; only its type is recorded, for the next
                // teardown to read.
                previousScnce = SceneType.SPLASH;
                break;

            case TITLE:
                // The title scene is installed immediately with no fade and becomes PreviousScene,
                // so the next switch fades it and calls removePreviosScene(TITLE), which has no
                // teardown case.
                temp = new playGameSceneGoingShopingTB(activity,playSceneActivity);
                PreviousScene = temp;
                previousScnce= SceneType.TITLE;
                engine.setScene(temp);
                break;

            case MAINGAME:
                // The new instance is kept in temp2 but neither installed nor stored in
                // PreviousScene, so PreviousScene still holds the earlier scene while
                // previousScnce now says MAINGAME.
                temp2 = new playGameSceneGoingShopingTB(activity,playSceneActivity);
                previousScnce=SceneType.MAINGAME;
                break;

            case NUMBERGAME:
                // The new scene is constructed now, before the fade; the engine keeps showing the
                // outgoing scene until the listener swaps them.
                numberGameScene = new NumberGameSceneGoingPlaceTB(activity,playSceneActivity);
                if(PreviousScene != null){
                    // The modifier acts as the transition timer: it runs for switchSceneDelay
                    // seconds on the outgoing scene and the swap happens in onModifierFinished.
                    PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay , new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
                            // The order matters: removePreviosScene must see the old type in
                            // previousScnce and the old instance in PreviousScene, since it casts
                            // PreviousScene by that type; assigning either first would make it
                            // cast and unload the new scene.
                            removePreviosScene(previousScnce);
                            previousScnce = SceneType.NUMBERGAME;
                            PreviousScene = numberGameScene;
                            engine.setScene(numberGameScene);
                            // The scene is started only after setScene so its game begins once it
                            // is on screen.
                            numberGameScene.startGame();
                        }
                    }));
                }else{
                    // With no outgoing scene there is nothing to fade or tear down, so the scene
                    // is recorded, installed and started at once.
                    previousScnce = SceneType.NUMBERGAME;
                    PreviousScene = numberGameScene;
                    engine.setScene(numberGameScene);
                    numberGameScene.startGame();
                }

                break;

              case OBJECTSGAME:

                   // Built anew on every entry, so question state starts from whatever the
                   // constructor sets.
                   objectsGameScene = new objectsGameSceneGoingShopingTB(activity,playSceneActivity);
                   if(PreviousScene != null){
                       PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay , new IEntityModifier.IEntityModifierListener() {
                           @Override
                           public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                           }

                           @Override
                           public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
                               removePreviosScene(previousScnce);
                               previousScnce = SceneType.OBJECTSGAME;
                               PreviousScene = objectsGameScene;
                               engine.setScene(objectsGameScene);
                               // Asks the question at the scene's own intQuesCounter.
                               objectsGameScene.askQues(objectsGameScene.intQuesCounter);
                           }
                       }));
                   }else{
                       previousScnce = SceneType.OBJECTSGAME;
                       PreviousScene = objectsGameScene;
                       engine.setScene(objectsGameScene);
                       objectsGameScene.askQues(objectsGameScene.intQuesCounter);
                   }
                   break;

              case OPPOSITESGAME:

                  // Same pattern as the number game: build now, swap and start when the fade ends,
                  // or at once if nothing is showing.
                  oppositesGameScene = new oppositesGameSceneGoingShopingTB(activity,playSceneActivity);
                  if(PreviousScene != null){
                      PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay , new IEntityModifier.IEntityModifierListener() {
                          @Override
                          public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                          }

                          @Override
                          public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
                              removePreviosScene(previousScnce);
                              previousScnce = SceneType.OPPOSITESGAME;
                              PreviousScene = oppositesGameScene;
                              engine.setScene(oppositesGameScene);
                              oppositesGameScene.startGame();
                          }
                      }));
                  }else{
                      previousScnce=SceneType.OPPOSITESGAME;
                      PreviousScene = oppositesGameScene;
                      engine.setScene(oppositesGameScene);
                      oppositesGameScene.startGame();
                  }

                  break;

                  // The first visit builds the reward scene; later visits reuse the kept instance
                  // and refresh it, since removePreviosScene discards it only when a round is
                  // complete. Both branches call PreviousScene.registerEntityModifier without a
                  // null check, so a scene must already be showing.
                  case REWARDSCENE:
                      if(rewardScene == null){
                          rewardScene = new rewardSceneGoingShopingTB(activity,playSceneActivity);
                          // Fade on the outgoing scene; the swap and start happen in the listener
                          // below.
                          PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay , new IEntityModifier.IEntityModifierListener() {

                              @Override
                              public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                              }

                              @Override
                              public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
                                  // Tears down the game scene being left before the reward scene
                                  // is recorded as current.
                                  removePreviosScene(previousScnce);

                                  previousScnce = SceneType.REWARDSCENE;
                                  PreviousScene = rewardScene;
                                  engine.setScene(rewardScene);
                                  rewardScene.startGame();
                                  // Cleared after startGame, so the scene starts each visit with
                                  // the group not shown.
                                  rewardScene.isGroupShown = false;
                              }
                          }));
                      }else{
                          // Reuse path: draws a new random element, loads its sound, builds and
                          // places its resources, and resets the scale to 1 before the scene is
                          // shown again.
                          rewardScene.getRandomElement();
                          rewardScene.LoadRewardNewSound();
                          rewardScene.createResources();
                          rewardScene.addResourcesInPanel();
                          rewardScene.setScale(1.0f);
                          // Runs a fade-out on the outgoing scene as the transition timer for the
                          // reused reward scene.
                          PreviousScene.registerEntityModifier(new FadeOutModifier(playSceneActivity.switchSceneDelay , new IEntityModifier.IEntityModifierListener() {
                              @Override
                              public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                              }

                              @Override
                              public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
                                  removePreviosScene(previousScnce);
                                  previousScnce = SceneType.REWARDSCENE;
                                  PreviousScene = rewardScene;
                                  engine.setScene(rewardScene);
                                  rewardScene.startGame();
                                  // Shown only on the reuse path, after startGame.
                                  rewardScene.showBuyScene();
                                  rewardScene.isGroupShown = false;
                              }
                          }));
                      }
                      break;
            case PAIRGAME:
                // Same fade-then-swap pattern; PAIRGAME teardown later releases sounds according
                // to this instance's intTotalPair.
                pairScene = new pairGameSceneGoingShopingTB(activity,playSceneActivity);
                if(PreviousScene != null){
                    PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay , new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
                            removePreviosScene(previousScnce);
                            previousScnce = SceneType.PAIRGAME;
                            PreviousScene = pairScene;
                            engine.setScene(pairScene);
                            pairScene.startGame();
                        }
                    }));
                }else{
                    previousScnce = SceneType.PAIRGAME;
                    PreviousScene = pairScene;
                    engine.setScene(pairScene);
                    pairScene.startGame();
                }

                break;

            case COLORGAME:
                // Same pattern for the color game, which is started with startGame.
                colorScene = new ColorGameSceneGoingShopingTB(activity,playSceneActivity);
                if(PreviousScene != null){
                    PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay , new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
                            removePreviosScene(previousScnce);
                            previousScnce = SceneType.COLORGAME;
                            PreviousScene = colorScene;
                            engine.setScene(colorScene);
                            colorScene.startGame();
                        }
                    }));
                }else{
                    previousScnce = SceneType.COLORGAME;
                    PreviousScene = colorScene;
                    engine.setScene(colorScene);
                    colorScene.startGame();
                }

                break;

            case HELPSCENE:
                // The help scene comes from the activity rather than being constructed here.
                // PreviousScene is used without a null check, so a scene must already be showing.
                helpScene = playSceneActivity.addHelpScene();
                PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay , new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                    }
                    @Override
                    public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
                        removePreviosScene(previousScnce);
                        previousScnce = SceneType.HELPSCENE;
                        PreviousScene = helpScene;
                        // The help scene is only installed; no start call follows, and its later
                        // teardown just detaches it.
                        engine.setScene(helpScene);
                    }
                }));
                break;

            case MATCH:
                // Same pattern for the match scene, which begins with askQues1.
                matchscene = new MatchColumnsSceneGoingplacesTB(activity,playSceneActivity);
                if(PreviousScene != null){
                    PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay , new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
                            removePreviosScene(previousScnce);
                            previousScnce = SceneType.MATCH;
                            PreviousScene = matchscene;
                            engine.setScene(matchscene);
                            matchscene.askQues1();
                        }
                    }));
                }else{
                    previousScnce = SceneType.MATCH;
                    PreviousScene = matchscene;
                    engine.setScene(matchscene);
                    matchscene.askQues1();
                }

                break;

            case MAKE_SENTENCE:
                // Same pattern for the sentence scene, which begins with askQues1.
                makeSentenceScene = new MakeSentenceSceneGoingPlacesTB(activity,playSceneActivity);
                if(PreviousScene != null){
                    PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay , new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
                            removePreviosScene(previousScnce);
                            previousScnce = SceneType.MAKE_SENTENCE;
                            PreviousScene = makeSentenceScene;
                            engine.setScene(makeSentenceScene);
                            makeSentenceScene.askQues1();
                        }
                    }));
                }else{
                    previousScnce = SceneType.MAKE_SENTENCE;
                    PreviousScene = makeSentenceScene;
                    engine.setScene(makeSentenceScene);
                    makeSentenceScene.askQues1();
                }

                break;

            case FILLIN:
                // Same pattern; the first question uses the scene's own intQuesCounter.
                fillintheblanksScene = new FillInBlanksSceneSpecialDayTB(activity,playSceneActivity);
                if(PreviousScene != null){
                    PreviousScene.registerEntityModifier(new FadeInModifier(playSceneActivity.switchSceneDelay , new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
                            removePreviosScene(previousScnce);
                            previousScnce = SceneType.FILLIN;
                            PreviousScene = fillintheblanksScene;
                            engine.setScene(fillintheblanksScene);
                            fillintheblanksScene.askQues1(fillintheblanksScene.intQuesCounter);
                        }
                    }));
                }else{
                    previousScnce = SceneType.FILLIN;
                    PreviousScene = fillintheblanksScene;
                    engine.setScene(fillintheblanksScene);
                    fillintheblanksScene.askQues1(fillintheblanksScene.intQuesCounter);
                }

                break;
        }
    }

    /**
     * Releases the resources of the scene being left, chosen by its SceneType. It also sets
     * currentScene to that type, so for the length of a transition getCurrentScene reports the
     * outgoing scene. Each case tears down the instance PreviousScene holds when this is called,
     * not the field, which may already hold a new scene of the same type.
     */
    public void removePreviosScene(SceneType previousScene){
        this.currentScene = previousScene;
        // SPLASH, TITLE, MAINGAME and INFOSCENE have no case here, so leaving those scenes unloads
        // nothing.
        switch(previousScene){

            case NUMBERGAME:
                // The cast is taken into a final local so the queued runnable keeps this instance;
                // the caller reassigns PreviousScene right after this returns.
                final NumberGameSceneGoingPlaceTB numberGameScene = (NumberGameSceneGoingPlaceTB) PreviousScene;
                // The unloading is queued with runOnUpdateThread instead of running in the caller,
                // so it happens on the engine's update thread after this method returns.
                engine.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every texture and font the scene loaded is unloaded first; each of these
                        // fields must be non-null.
                        numberGameScene.numObjTexture1.unload();
                        numberGameScene.boardTexture.unload();
                        numberGameScene.font.unload();
                        numberGameScene.fontNumberCounter.unload();
                        numberGameScene.fontQues.unload();
                        numberGameScene.fontOnImage.unload();
                        numberGameScene.mGamePlayFont.unload();
                        numberGameScene.mGamePlayRedFont.unload();
                        numberGameScene.font_bobbyjones.unload();
                        numberGameScene.sceneBackgroudTexture.unload();
                        numberGameScene.exec.shutdown();
                        // After its resources are freed, the scene drops its child scene, touch
                        // areas and update handlers so it stops reacting, is reset, loses its
                        // children and is detached.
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
                // Same capture-then-queue pattern as the number game.
                final objectsGameSceneGoingShopingTB objectsGameScene = (objectsGameSceneGoingShopingTB) PreviousScene;
                engine.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        objectsGameScene.font.unload();
                        objectsGameScene.sceneBackgroudTexture.unload();
                        // The bound comes from CommomVariableClasses.arrObjectName.length, so
                        // arrElementTexture must hold at least that many entries; for a length of
                        // 5, indices 0 to 4 are unloaded.
                        for(int i=0; i < CommomVariableClasses.arrObjectName.length; i++){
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
                // Unloads the font, background and both element textures, then strips and detaches
                // the scene.
                final oppositesGameSceneGoingShopingTB oppositesGameScene = (oppositesGameSceneGoingShopingTB) PreviousScene;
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

            case REWARDSCENE:
                // The reward scene is discarded only when the round is complete: the reward count
                // goes back to 0, the flag is cleared and cleanRewardScene queues the teardown.
                // Otherwise nothing is done and the scene stays for the next REWARDSCENE visit.
                if(playSceneActivity.isRoundComplete){
                    playSceneActivity.intCountReward =0;
                    playSceneActivity.isRoundComplete = false;
                    this.cleanRewardScene();
                }
                break;

            case PAIRGAME:
                // Captured into a final local for the same reason as the number game case.
                final pairGameSceneGoingShopingTB pairScene = (pairGameSceneGoingShopingTB) PreviousScene;
                engine.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sound release sits in a try so a failure is printed and the texture
                        // unloading below still runs; any sounds after the failing one in this
                        // block are skipped.
                        try{
                            // Each loaded sound is stopped, removed from the sound manager and
                            // then released, in that order.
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

                            // intTotalPair decides which numbered sounds exist: with intTotalPair
                            // 3, sndCorrect1 to sndCorrect3 are released and sndCorrect4 is
                            // skipped.
                            if(pairScene.intTotalPair >= 2){
                                if(pairScene.sndCorrect2.isLoaded()){
                                    pairScene.sndCorrect2.stop();
                                    playSceneActivity.getSoundManager().remove(pairScene.sndCorrect2);
                                    pairScene.sndCorrect2.release();
                                }
                            }

                            if(pairScene.intTotalPair >= 3){
                                if(pairScene.sndCorrect3.isLoaded()){
                                    pairScene.sndCorrect3.stop();
                                    playSceneActivity.getSoundManager().remove(pairScene.sndCorrect3);
                                    pairScene.sndCorrect3.release();

                                }
                            }

                            if(pairScene.intTotalPair >= 4){
                                if(pairScene.sndCorrect4.isLoaded()){
                                    pairScene.sndCorrect4.stop();
                                    playSceneActivity.getSoundManager().remove(pairScene.sndCorrect4);
                                    pairScene.sndCorrect4.release();
                                }
                            }

                            // sndAnimal1 is handled for every pair count; numbers 2 to 4 follow
                            // the same intTotalPair thresholds as the correct sounds.
                            if(pairScene.sndAnimal1.isLoaded()){
                                if(pairScene.sndAnimal1.isLoaded()){
                                    pairScene.sndAnimal1.stop();
                                    playSceneActivity.getSoundManager().remove(pairScene.sndAnimal1);
                                    pairScene.sndAnimal1.release();
                                }
                            }

                            if(pairScene.intTotalPair >= 2){
                                if(pairScene.sndAnimal2.isLoaded()){
                                    pairScene.sndAnimal2.stop();
                                    playSceneActivity.getSoundManager().remove(pairScene.sndAnimal2);
                                    pairScene.sndAnimal2.release();
                                }
                            }

                            if(pairScene.intTotalPair >= 3){
                                if(pairScene.sndAnimal3.isLoaded()){
                                    pairScene.sndAnimal3.stop();
                                    playSceneActivity.getSoundManager().remove(pairScene.sndAnimal3);
                                    pairScene.sndAnimal3.release();
                                }
                            }

                            if(pairScene.intTotalPair >= 4){
                                if(pairScene.sndAnimal4.isLoaded()){
                                    pairScene.sndAnimal4.stop();
                                    playSceneActivity.getSoundManager().remove(pairScene.sndAnimal4);
                                    pairScene.sndAnimal4.release();
                                }
                            }
                        }
                        catch (Exception ex){
                            ex.printStackTrace();
                        }

                        // Textures 1 are unloaded without a check; hidden animal textures 2 to 4
                        // are unloaded only if they were created.
                        pairScene.font.unload();
                        pairScene.sceneBackgroudTexture.unload();
                        pairScene.coverTexture.unload();
                        pairScene.hiddenAnimal1Texture.unload();

                        if(pairScene.hiddenAnimal2Texture != null)
                            pairScene.hiddenAnimal2Texture.unload();

                        if(pairScene.hiddenAnimal3Texture != null)
                            pairScene.hiddenAnimal3Texture.unload();

                        if(pairScene.hiddenAnimal4Texture != null)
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
                // The font, background, animal texture and first part are always unloaded; parts 2
                // and 3 only when not null.
                final ColorGameSceneGoingShopingTB colorScene = (ColorGameSceneGoingShopingTB) PreviousScene;
                engine.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        colorScene.font.unload();
                        colorScene.sceneBackgroudTexture.unload();
                        colorScene.animalTexture.unload();
                        colorScene.animalPart1Texture.unload();
                        if(colorScene.animalPart2Texture != null)
                            colorScene.animalPart2Texture.unload();

                        if(colorScene.animalPart3Texture != null )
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

            case HELPSCENE:
                // The help scene only detaches itself; none of its resources are unloaded here.
                final HelpSceneGoingPlacesTB helpScene = (HelpSceneGoingPlacesTB) PreviousScene;
                engine.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        helpScene.detachSelf();
                    }
                });
                break;

            case MATCH:
                // Captured into a final local before the queued teardown, as in the other cases.
                final MatchColumnsSceneGoingplacesTB matchscene = (MatchColumnsSceneGoingplacesTB) PreviousScene;
                engine.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        matchscene.font.unload();
                        matchscene.fontForMatchWord.unload();
                        matchscene.sceneBackgroudTexture.unload();
                        // Exactly three element and three match textures are unloaded, plus only
                        // the first blank texture, so these arrays must have at least those sizes.
                        for(int i=0; i < 3; i++){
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

            case MAKE_SENTENCE:
                // Only the font and background are unloaded before the scene is stripped and
                // detached.
                final MakeSentenceSceneGoingPlacesTB makeSentenceScene = (MakeSentenceSceneGoingPlacesTB) PreviousScene;
                engine.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        makeSentenceScene.font.unload();
                        makeSentenceScene.sceneBackgroudTexture.unload();
                        makeSentenceScene.clearChildScene();
                        makeSentenceScene.clearTouchAreas();
                        makeSentenceScene.clearUpdateHandlers();
                        makeSentenceScene.reset();
                        makeSentenceScene.detachChildren();
                        makeSentenceScene.detachSelf();
                    }
                });
                break;

            case FILLIN:
                // Besides the font, background and main atlas, each letter region's backing
                // texture is unloaded, for both letter arrays, followed by two more fonts.
                final FillInBlanksSceneSpecialDayTB fillintheblanksScene = (FillInBlanksSceneSpecialDayTB) PreviousScene;
                engine.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        fillintheblanksScene.font.unload();
                        fillintheblanksScene.sceneBackgroudTexture.unload();
                        fillintheblanksScene.bitmaptextureMain.unload();
                        // Unloads the texture behind each region; regions sharing a texture unload
                        // it more than once.
                        for (ITextureRegion region : fillintheblanksScene.arrLLetterTexureRegion)
                            region.getTexture().unload();
                        for (ITextureRegion region : fillintheblanksScene.arrLLetterTexureRegionOption)
                            region.getTexture().unload();
                        fillintheblanksScene.fontt.unload();
                        fillintheblanksScene.fontChar.unload();
                        fillintheblanksScene.clearChildScene();
                        fillintheblanksScene.clearTouchAreas();
                        fillintheblanksScene.clearUpdateHandlers();
                        fillintheblanksScene.reset();
                        fillintheblanksScene.detachChildren();
                        fillintheblanksScene.detachSelf();
                    }
                });
                break;
        }
    }

    /**
     * Queues the reward scene's disposal on the update thread; rewardScene must still be non-null
     * when the runnable runs. It releases the reward sounds, strips and detaches the scene, drops
     * the field and moves the round counter on.
     */
    public void cleanRewardScene(){
        engine.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                // The bound is inclusive, so seven entries, 0 to 6, are processed and
                // arrPreviousAnimSnd must hold at least seven sounds.
                for(int i=0; i <= 6; i++){
                    // Each sound is stopped unconditionally, then, if still loaded, stopped again,
                    // removed from the sound manager and released.
                    rewardScene.arrPreviousAnimSnd[i].stop();
                    if(rewardScene.arrPreviousAnimSnd[i].isLoaded()){
                        rewardScene.arrPreviousAnimSnd[i].stop();
                        playSceneActivity.getSoundManager().remove(rewardScene.arrPreviousAnimSnd[i]);
                        rewardScene.arrPreviousAnimSnd[i].release();
                    }
                }

                // Clears entity modifiers last, after detaching, so none of its own modifiers run
                // on the discarded scene.
                rewardScene.clearChildScene();
                rewardScene.clearTouchAreas();
                rewardScene.clearUpdateHandlers();
                rewardScene.reset();
                rewardScene.detachChildren();
                rewardScene.detachSelf();
                rewardScene.clearEntityModifiers();
                // Clearing the field makes the next REWARDSCENE switch take the first-visit branch
                // and build a new reward scene. In the counter step below any value other than 1
                // or 2, such as 0 or 4, becomes 1.
                rewardScene = null;
                // Advance the round counter cyclically: 1 -> 2 -> 3 -> 1
                if(playSceneActivity.intRoundCount == 1)
                    playSceneActivity.intRoundCount = 2;
                else if(playSceneActivity.intRoundCount == 2)
                    playSceneActivity.intRoundCount = 3;
                else
                    playSceneActivity.intRoundCount = 1;
            }
        });

    }

    /**
     * Builds one instance of each of eight game scenes up front; the reward, help and title scenes
     * are not built here. setCurrentScene constructs a new instance for the requested type anyway,
     * replacing the one made here.
     */
    public void createScene(){
        numberGameScene = new NumberGameSceneGoingPlaceTB(activity,playSceneActivity);
        objectsGameScene = new objectsGameSceneGoingShopingTB(activity,playSceneActivity);
        oppositesGameScene = new oppositesGameSceneGoingShopingTB(activity,playSceneActivity);
        pairScene = new pairGameSceneGoingShopingTB(activity,playSceneActivity);
        colorScene = new ColorGameSceneGoingShopingTB(activity,playSceneActivity);
        fillintheblanksScene = new FillInBlanksSceneSpecialDayTB(activity,playSceneActivity);
        matchscene = new MatchColumnsSceneGoingplacesTB(activity,playSceneActivity);
        makeSentenceScene = new MakeSentenceSceneGoingPlacesTB(activity,playSceneActivity);
    }
}
