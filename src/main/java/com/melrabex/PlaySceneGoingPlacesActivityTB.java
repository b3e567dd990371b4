/*
 * Runs an AndEngine activity that fits the camera and asset set to the device's screen, loads the
 * shared character sprite sheets, sounds and buttons, and then works through a shared list of game
 * codes, turning each code into an in-engine scene or a separate activity. AndEngine calls
 * onCreateEngineOptions, onCreateResources, onCreateScene and onPopulateScene in that order, and
 * each step relies on fields the one before set: the screen class picked first fixes the asset
 * folder and the atlas sizes used when loading. After population, a one-shot timer dismisses the
 * loading dialog and calls chageScenne, which advances the static cursor in CommomVariableClasses.
 * When the list is used up, chageScenne broadcasts an encoded result and hands control to another
 * installed app. The remaining methods attach and detach help, info, policy, drag and buy overlays
 * as child scenes of the game scene that SceneManagerGoingPlacesTB reports.
 */
package com.melrabex;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import com.melrabex.puzzlegame.ImageActivity;
import com.melrabex.tracingalphabet.TracingAlphabetActivity;
import com.talledor.CommomVariableClasses;
import com.talledor.CustomProgressDailogBNBAnimation;
import com.talledor.benandbellaatzoo.AppRater;
import com.talledor.benandbellaatzoo.ConnectionDetector;
import com.talledor.benandbellaatzoo.HomeScreenActivity;
import com.talledor.benandbellaatzoo.MyApp;
import com.talledor.benandbellaatzoo.R;
import com.talledor.benandbellaatzoo.SavedSprite;
import com.talledor.benandbellaatzoo.SplashScreenActivity;
import com.talledor.database.InAppDatabase;
import com.talledor.model.InAppModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

public class PlaySceneGoingPlacesActivityTB extends BaseGameActivity implements SoundPool.OnLoadCompleteListener {
    /**
     * Static, so the scene manager built in onCreateResources can be reached through the class;
     * chageScenne and every overlay method get to the game scenes through it.
     */
    static SceneManagerGoingPlacesTB sceneManager;
    /**
     * Folder prefix ("Small/", "" or "Tablet/") put in front of button and character sheet paths;
     * onCreateEngineOptions assigns it before any asset is loaded.
     */
    public static String strBasePath;
    public enum ScreenType { small, normal, large, xlarge };
    /**
     * Starting values only; onCreateEngineOptions replaces both with 480x320, 800x480 or 1280x800
     * before the camera is built.
     */
    public int CAMERA_WIDTH = 800;
    public int CAMERA_HEIGHT = 480;
    private final String TAG = "siba";
    BitmapTextureAtlas texMagic, texBen, texBenCorrect1, texBenCorrect2, texBenIncorrect1, texBenIncorrect2;
    BitmapTextureAtlas texBella, texBellaCorrect1, texBellaCorrect2, texBellaIncorrect1, texBellaIncorrect2;
    BitmapTextureAtlas homeBtnTexture, infoBtnTexture, helpBtnTexture;
    Music gameMusic;
    Sound sndBNBMagic,sndReward;
    Sound sndWrong1Ben,sndWrong2Ben,sndWrong3Ben;
    Sound sndWrong1Bella,sndWrong2Bella,sndWrong3Bella;
    Camera mCamera;
    ScreenType scnType;
    SharedPreferences sharedPreference;
    EngineOptions engineOptions;
    PrivacyPolicyGoingPlacesTB scenePolicy;
    ConnectionDetector cd;
    Context context;
    /**
     * Flags that record which overlay is attached as a child scene, so removeExit and the remove
     * methods know which parent scene to clear.
     */
    Boolean isBuyAddedToReward = false, isDragAddedToReward = false, isBuyAdded, isDragAdded;
    Boolean isHelpAdded, isInfoAdded, isPolicyAdded;
    ITextureRegion infoBtnTexureRegion;
    ITextureRegion helpBtnTexureRegion;
    ITextureRegion homeBtnTexureRegion;
    TiledTextureRegion regMagic,regBen,regBenCorrect1,regBenCorrect2,regBenIncorrect1,regBenIncorrect2;
    TiledTextureRegion regBella,regBellaCorrect1,regBellaCorrect2,regBellaIncorrect1,regBellaIncorrect2;
    Sprite sptInfoBtn,sptHelpBtn,sptHomeBtn;
    public static ProgressDialog loadScreenProgressDialog;
    DragSceneGoingTB dragScene;
    BuySceneGoingPlacesTB buyScene;
    InfoSceneGoingPlacesTB infoScene;
    HelpSceneGoingPlacesTB helpScene;
    ArrayList<SavedSprite> arrRewardSaveAnimal;
    /**
     * Column and row counts of the tiled sheets; setParameter assigns all of them in every screen
     * case before onCreateResources cuts the sheets, so these starting values are replaced before
     * use.
     */
    int SPR_COLUMN_CRT = 4,SPR_ROWS_CRT = 7;
    int SPR_COLUMN_Magic = 4,SPR_ROWS_Magic = 7;
    int SPR_COLUMN = 4,SPR_ROWS = 5;
    /**
     * Atlas size and tile size. Each atlas side divided by its grid count gives the tile size: for
     * the normal Ben sheet, 768 / 3 columns = 256 and 752 / 2 rows = 376.
     */
    int texMegicWidth = 2000 , texMegicHeight = 3500,texMegicEleWidth = 500, texMegicEleHeight = 500;
    int texBtnHelpWidth = 136 , texBtnHelpHeight = 128;
    int texBtnInfoWidth = 136 , texBtnInfoHeight = 128;
    int texBtnHomeWidth = 200 , texBtnHomeHeight = 200;
    int texTextureBenWidth=1136 , texTextureBenHeight=1880,texTextureBenEleWidth=284, texTextureBenEleHeight=376;
    int texTextureBenCorrectWidth = 1136 , texTextureBenCorrectHeight = 2632,texTextureBenEleCorrectWidth = 284, texTextureBenEleCorrectHeight = 376;
    int texTextureBellaWidth = 1400, texTextureBellaHeight = 1880,texTextureBellaEleWidth=350, texTextureBellaEleHeight=376;
    int texTextureBellaCorrectWidth = 1400, texTextureBellaCorrectHeight = 2632,texTextureBellaEleCorrectWidth=350, texTextureBellaEleCorrectHeight=376;
    float switchSceneDelay = 0.7f;
    InAppDatabase database ;
    public ArrayList<InAppModel> inappdata = new ArrayList<InAppModel>();
    /**
     * Reset to 0 rewards and round 1 in onCreateEngineOptions.
     */
    int intCountReward, intRoundCount;
    /**
     * Filled by createRandomScene with intTotlaSceneCount distinct values drawn from min to max.
     */
    int[] arrSceneRandom;
    int intTotlaSceneCount = 5;
    Random random ;
    boolean isChanged;
    /**
     * Inclusive bounds for the draws in createRandomScene, giving the eight values 1 to 8.
     */
    int min = 1;
    int max = 8;
    /**
     * Frame indices that play forward and then back (0 up to 5 and down to 0), paired index by
     * index with repeatDuration. Both arrays hold 11 entries, so one full cycle lasts 11 x 150 =
     * 1650 ms.
     */
    int[] repeatCommon = {0, 1, 2, 3, 4, 5,4,3,2,1,0};
    long[] repeatDuration = {150, 150, 150, 150, 150, 150,150,150,150,150,150};
    int intBNBPosX = 620 , intBNBPosY = 280;
    int height;
    int width ;
    boolean isRoundComplete, isSave;
    boolean isExitShown;
    /**
     * Host scene recorded by showInfo, so removeInfo clears that same scene even if the current
     * scene has changed since.
     */
    SceneManagerGoingPlacesTB.SceneType commonCurrent;
    int commonMagicSpped = 70;

    @Override
    public EngineOptions onCreateEngineOptions() {

        // Shown first so the dialog covers the rest of engine startup; the one-shot timer in
        // onPopulateScene dismisses it.
        alertForLoadScreen("Please wait...");
        CommonVariables.hideNavigationKeys(PlaySceneGoingPlacesActivityTB.this);
        // In-app data is read once here, at engine setup, into inappdata.
        database = new InAppDatabase(getApplicationContext()); // database handler
        inappdata = database.getAllInAppData();
        Log.i(TAG, "engine created 1");
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;
        width = dm.widthPixels;

        isSave = false;
        Log.i(TAG, "engine created 2");
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);

        Log.i(TAG, "engine created 3");
        // The larger screen side in dp picks the asset set
        float density  = getResources().getDisplayMetrics().density;
        float dpHeight = outMetrics.heightPixels / density;
        float dpWidth  = outMetrics.widthPixels / density;

        Log.d("New dpHeiy ", "Height = " + height +"Width"+ width +"density"+ density);
        Log.i(TAG, "engine created 4");

        String tag = "";
        // The longer screen side in dp picks the class. Example: 1920x1080 px at density 3 is
        // 640x360 dp, max 640, which falls in the 480–800 band, so normal with no folder prefix;
        // 2560x1600 at density 2 is 1280 dp, so large with "Tablet/".
        float ratio = Math.max(dpHeight, dpWidth);
        Log.d(tag, "");


        isRoundComplete = false;
        isHelpAdded = false;
        isInfoAdded = false;
        isPolicyAdded = false;
        // Bands are inclusive at the top: exactly 480 dp is small and exactly 800 dp is normal.
        if(ratio<=480){
            CAMERA_HEIGHT = 320;
            CAMERA_WIDTH = 480;
            intBNBPosX = 380;
            intBNBPosY = 190;
            strBasePath = "Small/";
            scnType = ScreenType.small;
            Log.i(TAG, "screen type small");
        } else if(ratio<=800){
            CAMERA_HEIGHT = 480;
            CAMERA_WIDTH = 800;
            intBNBPosX = 650;
            intBNBPosY = 280;
            scnType = ScreenType.normal;
            strBasePath = "";
            Log.i(TAG, "screen type medium");
        }
        else {
            Log.i(TAG, "screen type large");
            CAMERA_HEIGHT = 800;
            CAMERA_WIDTH = 1280;
            intBNBPosX = 1050;
            intBNBPosY = 500;
            scnType = ScreenType.large;
            strBasePath = "Tablet/";
        }

        Log.i(TAG, "screen height and width 1");
        Log.d("Height Width", "Height = " + height +"Width"+ width);
        // The camera fixes the world coordinates the scenes use; FillResolutionPolicy stretches it
        // over the whole screen, so a different aspect ratio distorts the picture rather than
        // adding bars.
        mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        engineOptions = new EngineOptions(true,
                ScreenOrientation.LANDSCAPE_SENSOR, new FillResolutionPolicy(),
                mCamera);
        // The engine creates its sound and music managers only when these options are set before
        // it is built; loadCommonSound depends on both.
        engineOptions.getAudioOptions().setNeedsSound(true);
        engineOptions.getAudioOptions().setNeedsMusic(true);
        intCountReward =0;
        intRoundCount =1;
        isHelpAdded = false;
        isInfoAdded = false;
        isPolicyAdded = false;
        // Must run after scnType is assigned, since setParameter switches on it to pick the sheet
        // grids and atlas sizes that onCreateResources then uses.
        setParameter();
        return engineOptions;
    }

    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception{
        Log.i(TAG, " onCreateResources 1");
        // Built first so its splash resources are ready when onCreateScene asks for the splash
        // scene.
        sceneManager = new SceneManagerGoingPlacesTB(this, mEngine, mCamera, this);
        sceneManager.loadSplashSceneResources();
        random = new Random();
        arrRewardSaveAnimal = new ArrayList<SavedSprite>();
        // A static setting of the factory, so every later createFromAsset and createTiledFromAsset
        // in this activity resolves under gfx/ followed by strBasePath.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        texMagic = new BitmapTextureAtlas(getTextureManager(), texMegicWidth,texMegicHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The magic sheet takes no strBasePath, so all screen classes share one file, cut into
        // SPR_COLUMN_Magic x SPR_ROWS_Magic tiles; after setParameter that is 4x4 tiles of 500x500
        // in a 2000x2000 atlas.
        regMagic = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(texMagic, getAssets(), "magicSpt.png", 0,0,SPR_COLUMN_Magic,SPR_ROWS_Magic);
        texMagic.load();

        helpBtnTexture= new BitmapTextureAtlas(this.getTextureManager(),texBtnHelpWidth , texBtnHelpHeight);
        // Button atlases use the default texture options, unlike the character sheets, which use
        // bilinear premultiplied alpha.
        helpBtnTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(helpBtnTexture, this, strBasePath + "Help/helpicon.png",0, 0);
        helpBtnTexture.load();

        infoBtnTexture= new BitmapTextureAtlas(this.getTextureManager(),texBtnInfoWidth ,  texBtnInfoHeight);
        infoBtnTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(infoBtnTexture, this, strBasePath + "Help/Button_home.png",0, 0);
        System.out.println("info button");
        infoBtnTexture.load();

        homeBtnTexture= new BitmapTextureAtlas(this.getTextureManager(),texBtnHomeWidth , texBtnHomeHeight);
        homeBtnTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(homeBtnTexture, this,strBasePath +  "Help/home.png",0, 0);
        System.out.println("home button");
        homeBtnTexture.load();

        loadBenAnim();
        loadBellaAnim();

        loadCommonSound();
        // AndEngine moves on to onCreateScene only after this callback, so it stays the last step
        // once every atlas and sound is loaded.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception{
        // The splash scene is handed over at once; createRandomScene runs afterwards and needs
        // random, which onCreateResources created.
        pOnCreateSceneCallback.onCreateSceneFinished(sceneManager.createSplashScene());
        Log.i(TAG, " onCreateScene 1 splash screen created");
        createRandomScene();
        Log.i(TAG, " onCreateScene 1");
    }

    @Override
    public void onPopulateScene(Scene pScene,OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception{
        Log.i(TAG, " onPopulateScene 1");
        // Music starts as population begins and keeps looping, because loadCommonSound turned
        // looping on.
        gameMusic.play();
        Log.i(TAG, " onPopulateScene 1 before sceneManager.loadGameSceneResources()");
        // One-shot: the handler unregisters itself the first time it fires, so dismissing the
        // dialog and the first chageScenne happen once. With a 0.001 s delay it fires on the first
        // engine update, and it reads context, which this method assigns further down.
        mEngine.registerUpdateHandler(new TimerHandler(0.001f, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                if(loadScreenProgressDialog.isShowing()) loadScreenProgressDialog.dismiss();
                mEngine.unregisterUpdateHandler(pTimerHandler);
                chageScenne(context);
            }
        }));
        mEngine.getEngineOptions().getAudioOptions().getSoundOptions().setMaxSimultaneousStreams(0);

        // Opens the help overlay on touch-down; the event still goes on to the default Sprite
        // handling.
        sptHelpBtn = new Sprite(0, 0, helpBtnTexureRegion, getEngine().getVertexBufferObjectManager()){
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()){
                    System.out.println("clicked here ");
                    Log.d("Button ", "Taped");
                    showHelp();
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        sptHelpBtn.setCullingEnabled(true);

        // The info and home sprites only log touch-downs here, and their size is forced to
        // MyApp.COMMON_WIDTH x COMMON_HEIGHT whatever the texture size.
        sptInfoBtn = new Sprite(0, 0, infoBtnTexureRegion, getEngine().getVertexBufferObjectManager()){
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()){
                    Log.d("Button ", "Taped");
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        sptInfoBtn.setCullingEnabled(true);

        sptInfoBtn.setWidth(MyApp.COMMON_WIDTH);
        sptInfoBtn.setHeight(MyApp.COMMON_HEIGHT);
        sptHomeBtn = new Sprite(0, 0, homeBtnTexureRegion, getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    Log.d("HOME ", "Taped");
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        sptHomeBtn.setCullingEnabled(true);

        sptHomeBtn.setWidth(MyApp.COMMON_WIDTH);
        sptHomeBtn.setHeight(MyApp.COMMON_HEIGHT);

        cd = new ConnectionDetector(getApplicationContext());
        Log.d("BG Method Called", "Called");
        context = this;
        // Holds RunCount for getValueRuncount; addHelpScene reads it, so help must not be shown
        // before this assignment.
        sharedPreference = getSharedPreferences("com.talledor.benandbellaatzoo", Context.MODE_PRIVATE);
        // Posted to the UI thread, since these engine lifecycle callbacks do not run on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppRater.app_launched(context);
            }
        });
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    public void loadCommonSound(){

        // Static factory settings: music paths below resolve under mfx/.
        SoundFactory.setAssetBasePath("sfx/");
        MusicFactory.setAssetBasePath("mfx/");

        try {

            // A failure is only logged through Debug.e, and gameMusic keeps whatever value it had.
            gameMusic = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "BNBZooBgMusic_goingplaces.mp3");
            gameMusic.setLooping(true);

        } catch (final IOException e) {
            Debug.e(e);
        }
        engineOptions.getAudioOptions().setNeedsSound(true);
        try {
            // These sounds come from raw resources, not assets, so the sfx/ base path set above
            // does not affect them.
            sndWrong1Ben = SoundFactory.createSoundFromResource(getEngine().getSoundManager(), this, R.raw.bnbbenwrong1);
            sndWrong2Ben = SoundFactory.createSoundFromResource(getEngine().getSoundManager(), this, R.raw.bnbbenwrong2);
            sndWrong3Ben = SoundFactory.createSoundFromResource(getEngine().getSoundManager(), this, R.raw.bnbbenwrong3);

            sndBNBMagic = SoundFactory.createSoundFromResource(getEngine().getSoundManager(), this, R.raw.bnb_magic);
            sndReward = SoundFactory.createSoundFromResource(getEngine().getSoundManager(), this, R.raw.reward_goingplaces);
            sndWrong1Bella = SoundFactory.createSoundFromResource(getEngine().getSoundManager(), this, R.raw.bnbbellawrong1);
            sndWrong2Bella = SoundFactory.createSoundFromResource(getEngine().getSoundManager(), this, R.raw.bnbbellawrong2);
            sndWrong3Bella = SoundFactory.createSoundFromResource(getEngine().getSoundManager(), this, R.raw.bnbbellawrong3);

        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void loadBenAnim(){
            // The plain sheet is cut into SPR_COLUMN x SPR_ROWS tiles and the reaction sheets into
            // the CRT grid. Normal example: 768x752 in 3x2 gives 256x376 tiles, and 1024x1128 in
            // 4x3 gives the same 256x376.
            texBen = new BitmapTextureAtlas(getTextureManager(),texTextureBenWidth, texTextureBenHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            // Like the other sheets, this one is placed at atlas offset 0,0.
            regBen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(texBen, getAssets(),strBasePath +  "ben.png", 0,0, SPR_COLUMN,SPR_ROWS);
            texBen.load();

            // Each sheet has its own atlas, since every one fills its atlas from the corner.
            texBenCorrect1 = new BitmapTextureAtlas(getTextureManager(),texTextureBenCorrectWidth , texTextureBenCorrectHeight,  TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            regBenCorrect1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(texBenCorrect1, getAssets(), strBasePath + "ben_correct1.png",0,0, SPR_COLUMN_CRT,SPR_ROWS_CRT);
            texBenCorrect1.load();

            texBenCorrect2 = new BitmapTextureAtlas(getTextureManager(),texTextureBenCorrectWidth , texTextureBenCorrectHeight,  TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            regBenCorrect2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(texBenCorrect2, getAssets(), strBasePath +  "ben_correct2.png",0,0, SPR_COLUMN_CRT,SPR_ROWS_CRT);
            texBenCorrect2.load();

            // Incorrect sheets reuse the correct-sheet atlas size and grid, so their images must
            // share that layout.
            texBenIncorrect1 = new BitmapTextureAtlas(getTextureManager(),texTextureBenCorrectWidth , texTextureBenCorrectHeight,  TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            regBenIncorrect1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(texBenIncorrect1, getAssets(), strBasePath + "ben_incorrect1.png",0,0, SPR_COLUMN_CRT,SPR_ROWS_CRT);
            texBenIncorrect1.load();

            texBenIncorrect2 = new BitmapTextureAtlas(getTextureManager(),texTextureBenCorrectWidth , texTextureBenCorrectHeight,  TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            regBenIncorrect2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(texBenIncorrect2, getAssets(), strBasePath + "ben_incorrect2.png",0,0, SPR_COLUMN_CRT,SPR_ROWS_CRT);
            texBenIncorrect2.load();

    }

    public void loadBellaAnim() {

            // Bella's tiles are wider than Ben's: normal case 948 / 3 = 316 and 752 / 2 = 376, and
            // the reaction sheets give 1264 / 4 = 316 and 1128 / 3 = 376.
            texBella = new BitmapTextureAtlas(getTextureManager(), texTextureBellaWidth, texTextureBellaHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            regBella = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(texBella, getAssets(), strBasePath + "bella_normal.png", 0, 0, SPR_COLUMN,SPR_ROWS);
            texBella.load();

            texBellaCorrect1 = new BitmapTextureAtlas(getTextureManager(), texTextureBellaCorrectWidth, texTextureBellaCorrectHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            regBellaCorrect1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(texBellaCorrect1, getAssets(),strBasePath + "bella_correct1.png", 0, 0, SPR_COLUMN_CRT,SPR_ROWS_CRT);
            texBellaCorrect1.load();

            texBellaCorrect2 = new BitmapTextureAtlas(getTextureManager(), texTextureBellaCorrectWidth, texTextureBellaCorrectHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            regBellaCorrect2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(texBellaCorrect2, getAssets(),strBasePath + "bella_correct2.png", 0, 0, SPR_COLUMN_CRT,SPR_ROWS_CRT);
            texBellaCorrect2.load();

            // Like Ben's, Bella's incorrect sheets take the correct-sheet size and grid.
            texBellaIncorrect1 = new BitmapTextureAtlas(getTextureManager(), texTextureBellaCorrectWidth, texTextureBellaCorrectHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            regBellaIncorrect1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(texBellaIncorrect1, getAssets(),strBasePath + "bella_incorrect1.png", 0, 0, SPR_COLUMN_CRT,SPR_ROWS_CRT);
            texBellaIncorrect1.load();

            texBellaIncorrect2 = new BitmapTextureAtlas(getTextureManager(), texTextureBellaCorrectWidth, texTextureBellaCorrectHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            regBellaIncorrect2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(texBellaIncorrect2, getAssets(),strBasePath + "bella_incorrect2.png", 0, 0, SPR_COLUMN_CRT,SPR_ROWS_CRT);
            texBellaIncorrect2.load();

    }

    /**
     * Reads the entry at CommomVariableClasses.intSceneIndex in the shared noOfGamesList and acts
     * on its code. Each known code sets the character folder static, switches to a scene or starts
     * an activity, and moves the cursor on by one, so each call plays the next entry.
     */
    public void chageScenne(Context context) {
        // Kept in the field so the delayed handoff runnable below uses the caller's context.
        this.context = context;
        Log.d("noOfgamesList", CommomVariableClasses.noOfGamesList+"   ");

        Log.d(TAG, "chageScenne: intSceneIndex = " + CommomVariableClasses.intSceneIndex);
        // A null or empty list skips the whole sequence and falls to the final else, which goes
        // back to the splash activity.
        if (CommomVariableClasses.noOfGamesList != null && CommomVariableClasses.noOfGamesList.size() > 0) {

            // While the cursor is inside the list, an entry is played; any code not matched below
            // leaves the cursor where it is, so the next call sees the same entry again.
            if (CommomVariableClasses.intSceneIndex < CommomVariableClasses.noOfGamesList.size()) {
                Log.d("noOfgamesListif", "" + CommomVariableClasses.noOfGamesList.get(CommomVariableClasses.intSceneIndex));
                // Only code "3" is trimmed before comparing; every other code must match exactly,
                // apart from letter case.
                if (CommomVariableClasses.noOfGamesList.get(CommomVariableClasses.intSceneIndex).trim().equalsIgnoreCase("3")) {

                    // Each branch sets TB_TO_BNB_BEN_OR_BELLA before switching, so the scene or
                    // activity that starts next sees it. Codes 3, 1, 9, 10, 6, 8 and 7 use
                    // "Bella/"; codes 4, 2 and 5 use "Ben/".
                    SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA = "Bella/";
                    Log.d("noOfgamesListifelse", "" + CommomVariableClasses.noOfGamesList.get(CommomVariableClasses.intSceneIndex));
                    // In-engine codes (3, 4, 2, 5, 6, 8, 7) only switch the scene manager's
                    // current scene, and this activity stays in front.
                    sceneManager.setCurrentScene(SceneManagerGoingPlacesTB.SceneType.NUMBERGAME);
                    CommomVariableClasses.intSceneIndex++;
                    Log.d("noOfgamesList","Value of 1 "+ CommomVariableClasses.intSceneIndex);
                } else if (CommomVariableClasses.noOfGamesList.get(CommomVariableClasses.intSceneIndex).equalsIgnoreCase("1")) {
                    SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA = "Bella/";

                    // Codes 1, 9 and 10 leave the engine for a separate activity, launched with
                    // NEW_TASK, CLEAR_TOP and NO_ANIMATION flags.
                    Intent intent = new Intent(context, ColorGameTB.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    context.startActivity(intent);
                    CommomVariableClasses.intSceneIndex++;
                    Log.d("noOfgamesList","Value of 2 "+ CommomVariableClasses.intSceneIndex);
                } else if (CommomVariableClasses.noOfGamesList.get(CommomVariableClasses.intSceneIndex).equalsIgnoreCase("9")) {
                      SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA = "Bella/";

                    Intent intent = new Intent(context, ImageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    context.startActivity(intent);
                    CommomVariableClasses.intSceneIndex++;
                    Log.d("noOfgamesList","Value of 10 "+ CommomVariableClasses.intSceneIndex);
                } else if (CommomVariableClasses.noOfGamesList.get(CommomVariableClasses.intSceneIndex).equalsIgnoreCase("10")) {
                    SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA = "Bella/";
                    Intent intent = new Intent(context, TracingAlphabetActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    context.startActivity(intent);
                    CommomVariableClasses.intSceneIndex++;
                    Log.d("noOfgamesList","Value of 11 "+ CommomVariableClasses.intSceneIndex);
                }else if (CommomVariableClasses.noOfGamesList.get(CommomVariableClasses.intSceneIndex).equalsIgnoreCase("4")) {
                    SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA = "Ben/";
                    sceneManager.setCurrentScene(SceneManagerGoingPlacesTB.SceneType.OBJECTSGAME);
                    CommomVariableClasses.intSceneIndex++;
                    Log.d("noOfgamesList","Value of 3 "+ CommomVariableClasses.intSceneIndex);
                } else if (CommomVariableClasses.noOfGamesList.get(CommomVariableClasses.intSceneIndex).equalsIgnoreCase("2")) {
                    SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA = "Ben/";
                    sceneManager.setCurrentScene(SceneManagerGoingPlacesTB.SceneType.OPPOSITESGAME);
                    CommomVariableClasses.intSceneIndex++;
                    Log.d("noOfgamesList","Value of 4 "+ CommomVariableClasses.intSceneIndex);
                } else if (CommomVariableClasses.noOfGamesList.get(CommomVariableClasses.intSceneIndex).equalsIgnoreCase("5")) {
                    SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA = "Ben/";
                      sceneManager.setCurrentScene(SceneManagerGoingPlacesTB.SceneType.PAIRGAME);
                    CommomVariableClasses.intSceneIndex++;
                    Log.d("noOfgamesList","Value of 5 "+ CommomVariableClasses.intSceneIndex);
                }else if (CommomVariableClasses.noOfGamesList.get(CommomVariableClasses.intSceneIndex).equalsIgnoreCase("6")) {
                    SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA = "Bella/";

                    sceneManager.setCurrentScene(SceneManagerGoingPlacesTB.SceneType.MATCH);
                    CommomVariableClasses.intSceneIndex++;
                    Log.d("noOfgamesList","Value of 6 "+ CommomVariableClasses.intSceneIndex);
                } else if (CommomVariableClasses.noOfGamesList.get(CommomVariableClasses.intSceneIndex).equalsIgnoreCase("8")) {
                SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA = "Bella/";
                    sceneManager.setCurrentScene(SceneManagerGoingPlacesTB.SceneType.MAKE_SENTENCE);
                    CommomVariableClasses.intSceneIndex++;
                    Log.d("noOfgamesList","Value of 7 "+ CommomVariableClasses.intSceneIndex);
                } else if (CommomVariableClasses.noOfGamesList.get(CommomVariableClasses.intSceneIndex).equalsIgnoreCase("7")) {
                    SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA = "Bella/";
                    CommomVariableClasses.intSceneIndex++;
                    sceneManager.setCurrentScene(SceneManagerGoingPlacesTB.SceneType.FILLIN);
                    Log.d("noOfgamesList","Value of 8 "+ CommomVariableClasses.intSceneIndex);
                }


            } else {
                // The cursor has passed the last entry: the results are sent out and control moves
                // to the other app.
                String jsonFormatData = "";
                SharedPreferences sharedPreferences = context.getSharedPreferences("benandbellaatzoo_json", Context.MODE_PRIVATE);
                // Reads the text saved in the "benandbellaatzoo_json" preferences file, defaulting
                // to an empty string when nothing is stored.
                String sharedPrefs = sharedPreferences.getString("", "");

                Log.d(TAG, "intSceneIndex = " + CommomVariableClasses.intSceneIndex);

                Log.d(TAG, "chageScenne: shared preference data " + CommomVariableClasses.objectTofindTB + "*[" + sharedPrefs + "]");

                // Reset before the handoff so that a later chageScenne starts again from the first
                // entry.
                CommomVariableClasses.intSceneIndex = 0;
                if (sharedPrefs.length() > 0) {
                    // Example: with objectTofindTB "X" and saved text "a,b", the payload is
                    // X*[a,b]; the saved text is then cleared, so it is sent only once.
                    jsonFormatData = CommomVariableClasses.objectTofindTB + "*[" + sharedPrefs + "]";
                    Log.d("writeShardPrefDataToFil", "jsonFormatData = " + jsonFormatData);

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("", "");
                    editor.apply();
                    Log.d(TAG, "chageScenne: SharedPreferences data cleared");
                } else {
                    // With nothing saved, the payload is objectTofindTB alone, with no "*[...]"
                    // suffix.
                    jsonFormatData = CommomVariableClasses.objectTofindTB;
                }

                String value = "";
                try {
                    // Uri.encode percent-escapes characters outside its allowed set: X*[a,b]
                    // becomes X*%5Ba%2Cb%5D, while "*" is kept as it is.
                    value = Uri.encode(jsonFormatData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.d(TAG, "chageScenne: value = " + value);

                Log.d("noOfgamesList","Data for TB dataToTB = "+ jsonFormatData);
                Log.d("noOfgamesList","Data for TB CommomVariableClasses.objectTofindTB = "+ CommomVariableClasses.objectTofindTB);
                Intent intent = new Intent();
                intent.setAction("com.benandbellaar.talledor.IntentToUnity");
                intent.putExtra(Intent.EXTRA_TEXT, value);
                // From API 26 on, Android does not deliver implicit broadcasts to receivers
                // declared in the manifest, so sendImplicitBroadcast sends an explicit copy to
                // each matching receiver instead.
                if (Build.VERSION.SDK_INT <= 25) {
                    context.sendBroadcast(intent);
                }else{
                    sendImplicitBroadcast(context, intent);
                }

                // The handoff runs on the main looper 2000 ms after the broadcast is sent.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.talledor.benandbellaar");
                        // null when the package is not installed
                        if (launchIntent != null) {
                            // The app is opened with ACTION_SEND; then this activity and every
                            // activity of its task affinity finish and the process is killed. If
                            // the package has no launch intent, nothing happens and this activity
                            // stays open.
                            launchIntent.setAction(Intent.ACTION_SEND);
                            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(launchIntent);
                            Log.d(TAG, "run: finish");
                            finish();
                            finishAffinity();
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    }
                }, 2000);
            }
        } else {
            Log.d("noOfgamesList","no data received from TB"+ CommomVariableClasses.intSceneIndex);
            // With no list to play, the splash activity starts again and this one finishes.
            startActivity(new Intent(PlaySceneGoingPlacesActivityTB.this,SplashScreenActivity.class));
            finish();
        }
    }

    /**
     * Turns one implicit broadcast into explicit ones: each receiver that matches the intent's
     * action gets its own copy addressed to its component. With two matching receivers, two
     * broadcasts go out; with none, nothing is sent. Any exception is only printed.
     */
    public static void sendImplicitBroadcast(Context ctx, Intent intent) {
        try {
            PackageManager pm = ctx.getPackageManager();
            List<ResolveInfo> matches = pm.queryBroadcastReceivers(intent, 0);
            for (ResolveInfo resolveInfo : matches) {
                Intent explicit = new Intent(intent);
                ComponentName cn =
                        new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
                explicit.setComponent(cn);
                ctx.sendBroadcast(explicit);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Fills arrSceneRandom with intTotlaSceneCount (5) distinct values from 1 to 8 by rejection:
     * each draw is checked against the whole array and a repeat redoes the slot. Example: draws 3,
     * 7, 3 leave slot 2 to be drawn again. The zeros the array starts with never match, since
     * draws are at least 1.
     */
    public void createRandomScene(){
        arrSceneRandom = new int[intTotlaSceneCount];
        for(int i = 0; i < intTotlaSceneCount; i++){
            // nextInt(8) gives 0–7, plus min 1 gives 1–8 inclusive.
            int intSceneRad = random.nextInt((max - min) + 1) + min;

            isChanged = true; // check scene not present already
            for(int j = 0; j < arrSceneRandom.length; j++){
                if( arrSceneRandom[j]== intSceneRad){
                    isChanged = false;
                    break;
                }
            }

            // Finishing needs at least intTotlaSceneCount distinct values in min..max (5 of 8
            // here); with more slots than values, the loop would keep redoing a slot.
            if(isChanged){
                arrSceneRandom[i] = intSceneRad;
                Log.d("arrQues",""+arrSceneRandom[i]);
            } else {
                // Stepping i back makes the for loop's increment retry the same slot.
                i--;
            }
        }
    }
    /**
     * Creates the help scene once and reuses it. isGotItTaped is reset on every call, so a
     * reopened help starts fresh. The z index of 1000 is set only once RunCount has been stored,
     * not on the first run.
     */
    public HelpSceneGoingPlacesTB addHelpScene(){
        if (helpScene == null) {
            helpScene = new HelpSceneGoingPlacesTB(this, this);
            helpScene.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
        }
        helpScene.isGotItTaped = false;
        if (getValueRuncount() != 0)
            helpScene.setZIndex(1000);
        return helpScene;
    }
    /**
     * One shared info scene, created on first use with z index 1000 so it sorts above its host's
     * other children.
     */
    public Scene addInfoScene(){
        if (infoScene == null) {
            infoScene = new InfoSceneGoingPlacesTB(this, this);
            infoScene.setZIndex(1000);
            infoScene.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
        }
        return infoScene;
    }
    /**
     * Opens the home screen with BUY_POS 1 and closes this activity.
     */
    public void buyNow() {
        Intent i = new Intent(this, HomeScreenActivity.class);
        i.putExtra("BUY_POS", 1);
        startActivity(i);
        finish();

    }
    @Override
    public synchronized void onResumeGame() {
        Log.d("onResumeGame", "On Resume ");
        Log.d(TAG, "onResumeGame: inside else same cycle");
        gameMusic.resume();
        mEngine.start();
        CommonVariables.hideNavigationKeys(PlaySceneGoingPlacesActivityTB.this);
    }
    /**
     * The policy scene is nested under infoScene, so showInfo must have created infoScene first.
     * In setChildScene, drawing is not modal but updates and touches are, so the parent stays
     * visible beneath while it stops updating and receiving touches.
     */
    public void addPolicy(){
        if(mEngine.isRunning()) {
            isPolicyAdded = true;
            if (scenePolicy == null) {
                scenePolicy = new PrivacyPolicyGoingPlacesTB(this, this);
            }
            infoScene.setChildScene(scenePolicy, false, true, true);
            infoScene.sortChildren();
            // With binding on action down, a touch that starts on a touch area keeps sending its
            // move and up events to that area.
            scenePolicy.setTouchAreaBindingOnActionDownEnabled(true);
        }
    }
    /**
     * clearChildScene removes whatever child infoScene holds, whether that is the policy scene or
     * not.
     */
    public void removePolicy(){
        isPolicyAdded = false;
        infoScene.clearChildScene();
    }
    /**
     * Nests the shared help scene inside the info overlay; it takes effect only while the engine
     * is running.
     */
    public void addHelpToInfo(){
        if(mEngine.isRunning()) {
            isHelpAdded = true;
            infoScene.setChildScene(addHelpScene(), false, true, true);
            infoScene.sortChildren();
            helpScene.setTouchAreaBindingOnActionDownEnabled(true);
        }
    }
    public void removeHelpFromInfo(){
        isHelpAdded = false;
        infoScene.clearChildScene();
    }
    /**
     * One shared drag scene at z index 1200, above the info and help overlays at 1000; isDraged is
     * reset and setPostion is run again each time it is added.
     */
    public Scene addDragScene(){
        if(dragScene == null)
        {
            dragScene = new DragSceneGoingTB(this, this);
            dragScene.setZIndex(1200);
        }
        dragScene.isDraged = false;
        dragScene.setPostion();
        return dragScene;
    }
    /**
     * One shared buy scene at z index 1200, created on the first call.
     */
    public Scene addBuyScene(int pPos){
        Log.i("SIBA", "GOINGPLACES ADDED 1");
        if(buyScene == null) {
            buyScene = new BuySceneGoingPlacesTB(this, this);
            buyScene.setZIndex(1200);
        }
        return buyScene;
    }
    public void addDragToInfo(){
        System.out.println("apply add to drag info 1");
        // Does nothing while the engine is stopped, and isDragAdded stays as it was.
        if(mEngine.isRunning()) {
            System.out.println("apply add to drag info 2");
            isDragAdded = true;
            infoScene.setChildScene(addDragScene(), false, true, true);
            infoScene.sortChildren();
        }
    }
    /**
     * The drag overlay can sit on two hosts. When it is marked as added to the reward scene, it is
     * cleared there, the mail image is attached again and the group is marked shown; otherwise it
     * is cleared from the info scene, which is marked grown-up shown and shows its external
     * content.
     */
    public void removeDragFromInfo() {
        System.out.println("add to drag ingo");
        if (isDragAddedToReward) {
            System.out.println("add to drag added reward");
            isDragAdded = false;
            sceneManager.rewardScene.clearChildScene();
            sceneManager.rewardScene.attachMailImage();
            sceneManager.rewardScene.isGroupShown = true;
            isDragAddedToReward = false;
        } else {
            System.out.println("add to drag added else");
            infoScene.isGrowsUPShown = true;
            isDragAdded = false;
            infoScene.clearChildScene();
            infoScene.showExternal();
        }
    }
    /**
     * Detaches the drag overlay from the same two hosts as removeDragFromInfo, without the
     * follow-up steps on either scene.
     */
    public void removeDragFromInfo2(){
        System.out.println("add to drag added removeDragFromInfo2");
        if(isDragAddedToReward) {
            System.out.println("add to drag added removeDragFromInfo2 if");
            isDragAdded = false;
            sceneManager.rewardScene.clearChildScene();

            isDragAddedToReward = false;
        }else {
            System.out.println("add to drag added removeDragFromInfo2 else");
            isDragAdded = false;
            infoScene.clearChildScene();
        }
    }
    /**
     * Attaches the buy overlay to the reward scene and sets both buy flags; only while the engine
     * is running.
     */
    public void addBuyToReward(int pPos){
        Log.i("SIBA", "GOINGPLACES ADDED 2");
        if(mEngine.isRunning()) {
            Log.i("SIBA", "GOINGPLACES ADDED 3");
            isBuyAddedToReward = true;
            isBuyAdded=true;
            sceneManager.rewardScene.setChildScene(addBuyScene(pPos), false, true, true);
            sceneManager.rewardScene.sortChildren();
        }
    }
    /**
     * Clears only isBuyAdded; isBuyAddedToReward keeps its value.
     */
    public void removeBuyFromRewar(){
        isBuyAdded = false;
        sceneManager.rewardScene.clearChildScene();
    }
    /**
     * Closes whatever is on top. Open overlays come first, in the order help, then policy, then
     * info, and the child of that overlay is cleared. With none open, the child of the scene the
     * manager last recorded as previous is cleared.
     */
    public void removeExit(){
        isExitShown = false;
        if (isHelpAdded || isInfoAdded || isPolicyAdded) {
            if (isHelpAdded) {
                helpScene.clearChildScene();
            } else if (isPolicyAdded) {
                scenePolicy.clearChildScene();
            } else if (isInfoAdded) {
                infoScene.clearChildScene();
            }
        } else {
            // Uses previousScnce, not the current scene, to find the host.
            SceneManagerGoingPlacesTB.SceneType current = sceneManager.previousScnce;
            switch (current) {
                case NUMBERGAME: {
                    sceneManager.numberGameScene.clearChildScene();
                }break;
                case OBJECTSGAME: {
                    sceneManager.objectsGameScene.clearChildScene();
                }break;
                case OPPOSITESGAME: {
                    sceneManager.oppositesGameScene.clearChildScene();
                }break;
                case REWARDSCENE: {
                    sceneManager.rewardScene.clearChildScene();
                }break;
                case PAIRGAME: {
                    sceneManager.pairScene.clearChildScene();
                }break;
                case COLORGAME: {
                    sceneManager.colorScene.clearChildScene();
                }break;
                case MATCH: {
                    sceneManager.matchscene.clearChildScene();
                }break;
                case MAKE_SENTENCE: {
                    sceneManager.makeSentenceScene.clearChildScene();
                }break;
                case FILLIN: {
                    sceneManager.fillintheblanksScene.clearChildScene();
                }break;
            }
        }
    }
    /**
     * NEW_TASK with CLEAR_TASK makes the home screen the only activity in a fresh task before this
     * one finishes.
     */
    public void closeGame(){
        isExitShown = false;
        Intent i  = new Intent(PlaySceneGoingPlacesActivityTB.this, HomeScreenActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }
    /**
     * Unlike closeGame, the task is not cleared; the home screen gets BUY_POS 5.
     */
    public void showHomeScreen(){
        Intent i  = new Intent(PlaySceneGoingPlacesActivityTB.this, HomeScreenActivity.class);
        i.putExtra("BUY_POS", 5);
        startActivity(i);
        finish();
    }
    /**
     * Attaches the shared info scene to the host for pType and records that host in commonCurrent
     * for removeInfo. isInfoAdded is set before the running check, so it becomes true even when
     * the engine is stopped and nothing is attached.
     */
    public void showInfo(SceneManagerGoingPlacesTB.SceneType pType){
        isInfoAdded = true;
        commonCurrent = pType;
        switch (pType){

            case NUMBERGAME:
                if(mEngine.isRunning()) {
                    // Each case does the same three steps on its own host: attach as a child,
                    // re-sort by z index, and bind touches on action down.
                    sceneManager.numberGameScene.setChildScene(addInfoScene(), false, true, true);
                    sceneManager.numberGameScene.sortChildren();
                    infoScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                 break;
            case OBJECTSGAME:
                if(mEngine.isRunning()) {
                    sceneManager.objectsGameScene.setChildScene(addInfoScene(), false, true, true);
                    sceneManager.objectsGameScene.sortChildren();
                    infoScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            case OPPOSITESGAME:
                if(mEngine.isRunning()) {
                    sceneManager.oppositesGameScene.setChildScene(addInfoScene(), false, true, true);
                    sceneManager.oppositesGameScene.sortChildren();
                    infoScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            case REWARDSCENE:
                if(mEngine.isRunning()) {
                    sceneManager.rewardScene.setChildScene(addInfoScene(), false, true, true);
                    sceneManager.rewardScene.sortChildren();
                    infoScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            case PAIRGAME:
                if(mEngine.isRunning()) {
                    sceneManager.pairScene.setChildScene(addInfoScene(), false, true, true);
                    sceneManager.pairScene.sortChildren();
                    infoScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            case COLORGAME:
                if(mEngine.isRunning()) {
                    sceneManager.colorScene.setChildScene(addInfoScene(), false, true, true);
                    sceneManager.colorScene.sortChildren();
                    infoScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            case MATCH:
                if(mEngine.isRunning()) {
                    sceneManager.matchscene.setChildScene(addInfoScene(), false, true, true);
                    sceneManager.matchscene.sortChildren();
                    infoScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            case MAKE_SENTENCE:
                if(mEngine.isRunning()) {
                    sceneManager.makeSentenceScene.setChildScene(addInfoScene(), false, true, true);
                    sceneManager.makeSentenceScene.sortChildren();
                    infoScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            case FILLIN:
                if(mEngine.isRunning()) {
                    sceneManager.fillintheblanksScene.setChildScene(addInfoScene(), false, true, true);
                    sceneManager.fillintheblanksScene.sortChildren();
                    infoScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            }
        }
    public void showHelp(){
        // The host is the scene current at the moment of the tap; a scene type with no case here,
        // such as HELPSCENE, attaches nothing.
        SceneManagerGoingPlacesTB.SceneType pType = sceneManager.getCurrentScene();
        switch (pType){

            case NUMBERGAME:
                if(mEngine.isRunning()) {
                    sceneManager.numberGameScene.setChildScene(addHelpScene(), false, true, true);
                    sceneManager.numberGameScene.sortChildren();
                    helpScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            case OBJECTSGAME:
                if(mEngine.isRunning()) {
                    sceneManager.objectsGameScene.setChildScene(addHelpScene(), false, true, true);
                    sceneManager.objectsGameScene.sortChildren();
                    helpScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            case OPPOSITESGAME:
                if(mEngine.isRunning()) {
                    sceneManager.oppositesGameScene.setChildScene(addHelpScene(), false, true, true);
                    sceneManager.oppositesGameScene.sortChildren();
                    helpScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            case REWARDSCENE:
                if(mEngine.isRunning()) {
                    sceneManager.rewardScene.setChildScene(addHelpScene(), false, true, true);
                    sceneManager.rewardScene.sortChildren();
                    helpScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            case PAIRGAME:
                if(mEngine.isRunning()) {
                    sceneManager.pairScene.setChildScene(addHelpScene(), false, true, true);
                    sceneManager.pairScene.sortChildren();
                    helpScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            case COLORGAME:
                if(mEngine.isRunning()) {
                    sceneManager.colorScene.setChildScene(addHelpScene(), false, true, true);
                    sceneManager.colorScene.sortChildren();
                    helpScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            case MATCH:
                if(mEngine.isRunning()) {
                    sceneManager.matchscene.setChildScene(addHelpScene(), false, true, true);
                    sceneManager.matchscene.sortChildren();
                    helpScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            case MAKE_SENTENCE:
                if(mEngine.isRunning()) {
                    sceneManager.makeSentenceScene.setChildScene(addHelpScene(), false, true, true);
                    sceneManager.makeSentenceScene.sortChildren();
                    helpScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            case FILLIN:
                if(mEngine.isRunning()) {
                    sceneManager.fillintheblanksScene.setChildScene(addHelpScene(), false, true, true);
                    sceneManager.fillintheblanksScene.sortChildren();
                    helpScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
        }
    }
    /**
     * Clears whatever child the current scene holds, so it also closes info or other overlays
     * attached there.
     */
    public void removeHelp(){
        SceneManagerGoingPlacesTB.SceneType pType = sceneManager.getCurrentScene();
        switch (pType){

            case NUMBERGAME:
                sceneManager.numberGameScene.clearChildScene();
                break;
            case OBJECTSGAME:
                sceneManager.objectsGameScene.clearChildScene();
                break;
            case OPPOSITESGAME:
                sceneManager.oppositesGameScene.clearChildScene();
                break;
            case REWARDSCENE:
                sceneManager.rewardScene.clearChildScene();
                break;
            case PAIRGAME:
                sceneManager.pairScene.clearChildScene();
                break;
            case COLORGAME:
                sceneManager.colorScene.clearChildScene();
                break;
            case MATCH:
                sceneManager.matchscene.clearChildScene();
                break;
            case MAKE_SENTENCE:
                sceneManager.makeSentenceScene.clearChildScene();
                break;
            case FILLIN:
                sceneManager.fillintheblanksScene.clearChildScene();
                break;

        }
    }
    public void removeInfo(){
        // Depends on showInfo having set commonCurrent earlier.
        SceneManagerGoingPlacesTB.SceneType pType = commonCurrent;
        isInfoAdded = false;
        switch (pType){

            case NUMBERGAME:
                sceneManager.numberGameScene.clearChildScene();
                break;
            case OBJECTSGAME:
                sceneManager.objectsGameScene.clearChildScene();
                break;
            case OPPOSITESGAME:
                sceneManager.oppositesGameScene.clearChildScene();
                break;
            case REWARDSCENE:
                sceneManager.rewardScene.clearChildScene();
                break;
            case PAIRGAME:
                sceneManager.pairScene.clearChildScene();
                break;
            case COLORGAME:
                sceneManager.colorScene.clearChildScene();
                break;
            case MATCH:
                sceneManager.matchscene.clearChildScene();
                break;
            case MAKE_SENTENCE:
                sceneManager.makeSentenceScene.clearChildScene();
                break;
            case FILLIN:
                sceneManager.fillintheblanksScene.clearChildScene();
                break;
        }
    }
    @Override
    protected synchronized void onResume() {
        Log.d(TAG, "onResume: ");
        super.onResume();
        CommonVariables.hideNavigationKeys(PlaySceneGoingPlacesActivityTB.this);
    }
    /**
     * Sets sheet grids, atlas sizes, button sizes and the character position for the screen class.
     * Each atlas side divided by its grid count equals the tile size, for example a large Bella
     * sheet of 1500x1200 in 3x2 gives 500x600 tiles.
     */
    public void setParameter(){

        switch (scnType) {

            // Small: 630x520 in 3x2 gives 210x260 tiles, and 840x780 in 4x3 gives the same
            // 210x260.
            case small : {
                SPR_COLUMN_CRT = 4; SPR_ROWS_CRT = 3;
                SPR_COLUMN_Magic = 4; SPR_ROWS_Magic = 4;
                SPR_COLUMN = 3; SPR_ROWS = 2;
                texMegicWidth = 2000; texMegicHeight = 2000; texMegicEleWidth = 500; texMegicEleHeight = 500;
                texBtnHelpWidth = 68; texBtnHelpHeight = 64;
                texBtnInfoWidth = 68; texBtnInfoHeight = 64;
                texTextureBenWidth = 630; texTextureBenHeight = 520; texTextureBenEleWidth = 210; texTextureBenEleHeight = 260;
                texTextureBenCorrectWidth = 840; texTextureBenCorrectHeight = 780; texTextureBenEleCorrectWidth = 210; texTextureBenEleCorrectHeight = 260;
                texTextureBellaWidth = 630; texTextureBellaHeight = 480; texTextureBellaEleWidth = 210; texTextureBellaEleHeight = 240;
                texTextureBellaCorrectWidth = 840; texTextureBellaCorrectHeight = 720; texTextureBellaEleCorrectWidth = 210; texTextureBellaEleCorrectHeight = 240;
                intBNBPosX = 380 ; intBNBPosY = 190;
            }
            break;
            case normal : {
                SPR_COLUMN_CRT = 4; SPR_ROWS_CRT = 3;
                SPR_COLUMN_Magic = 4; SPR_ROWS_Magic = 4;
                SPR_COLUMN = 3; SPR_ROWS = 2;
                texMegicWidth = 2000; texMegicHeight = 2000; texMegicEleWidth = 500; texMegicEleHeight = 500;
                texBtnHelpWidth = 136; texBtnHelpHeight = 128;
                texBtnInfoWidth = 136; texBtnInfoHeight = 128;
                texTextureBenWidth = 768; texTextureBenHeight = 752; texTextureBenEleWidth = 256; texTextureBenEleHeight = 376;
                texTextureBenCorrectWidth = 1024; texTextureBenCorrectHeight = 1128; texTextureBenEleCorrectWidth = 256; texTextureBenEleCorrectHeight = 376;
                texTextureBellaWidth = 948; texTextureBellaHeight = 752; texTextureBellaEleWidth = 316; texTextureBellaEleHeight = 376;
                texTextureBellaCorrectWidth = 1264; texTextureBellaCorrectHeight = 1128; texTextureBellaEleCorrectWidth = 316; texTextureBellaEleCorrectHeight = 376;
                intBNBPosX = 620 ; intBNBPosY = 280;
            }
            break;
            // With no break, large runs into the xlarge block, so both classes get the same
            // values.
            case large : {}
            case xlarge : {
                SPR_COLUMN_CRT = 4; SPR_ROWS_CRT = 3;
                SPR_COLUMN_Magic = 4; SPR_ROWS_Magic = 4;
                SPR_COLUMN = 3; SPR_ROWS = 2;
                texMegicWidth = 2000; texMegicHeight = 2000; texMegicEleWidth = 500; texMegicEleHeight = 500;
                texBtnHelpWidth = 136; texBtnHelpHeight = 128;
                texBtnInfoWidth = 136; texBtnInfoHeight = 128;
                texTextureBenWidth = 1080; texTextureBenHeight = 1200; texTextureBenEleWidth = 360; texTextureBenEleHeight = 600;
                texTextureBenCorrectWidth = 1440; texTextureBenCorrectHeight = 1800; texTextureBenEleCorrectWidth = 360; texTextureBenEleCorrectHeight = 600;
                texTextureBellaWidth = 1500; texTextureBellaHeight = 1200; texTextureBellaEleWidth = 500; texTextureBellaEleHeight = 600;
                texTextureBellaCorrectWidth = 2000; texTextureBellaCorrectHeight = 1800; texTextureBellaEleCorrectWidth = 500; texTextureBellaEleCorrectHeight = 600;
                intBNBPosX = 1050 ; intBNBPosY = 500;
            }
            break;
        }
    }
    /**
     * The message argument only goes to the log; the dialog shows "Loading..." and cannot be
     * cancelled, so it stays until the timer in onPopulateScene dismisses it through the static
     * field.
     */
    public void alertForLoadScreen(String message){
        loadScreenProgressDialog = new CustomProgressDailogBNBAnimation(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen,"Loading...");
        loadScreenProgressDialog.setCancelable(false);
        Log.d(TAG, "Showing load screen progress dialog: " + message);
        loadScreenProgressDialog.show();
    }

    @Override
    public void onLoadComplete(SoundPool pSoundPool, int pSoundID, int pStatus){

    }
    @Override
    protected void onStop() {
        // Music is paused only if it is playing; onResumeGame resumes it.
        if (gameMusic.isPlaying())
            gameMusic.pause();
        super.onStop();
    }

    /**
     * Stores 1 under "RunCount"; getValueRuncount reads 0 until then, and from then on
     * addHelpScene raises the help scene's z index.
     */
    public void setValueRuncount() {
        sharedPreference.edit().putInt("RunCount", 1).apply();
    }
    public int getValueRuncount(){
        return sharedPreference.getInt("RunCount", 0);
    }

    /**
     * Shows help as a full scene rather than as an overlay.
     */
    public void addHelpSceneInMain(){
        sceneManager.setCurrentScene(SceneManagerGoingPlacesTB.SceneType.HELPSCENE);
    }

    public void addInfoIcon(){ }
    /**
     * Records that help has been seen, then carries on with the game list, so leaving the help
     * scene starts the next listed game.
     */
    public void removeHelpSceneFromMain(){
        setValueRuncount();
        chageScenne(context);
    }
}
