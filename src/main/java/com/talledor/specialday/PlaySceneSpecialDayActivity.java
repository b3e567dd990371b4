/*
 * Runs the special-day game mode on AndEngine. It sizes the camera and picks an asset folder from
 * the screen's longest side in dp, loads the shared textures, sounds and looping music, and hands
 * scene building to SceneManagerSpecialDay. Play moves through rounds: chageScenne walks a
 * shuffled array of five distinct scene ids drawn from 1–7, shows the reward scene after the
 * fifth, and reshuffles on the next call. Help, info, drag and policy overlays are attached as
 * modal child scenes of a game scene and cleared again from it. The lifecycle order matters:
 * onCreateEngineOptions sets scnType and all sizes, onCreateResources builds the atlases from
 * them, and onCreateScene shuffles the first round.
 */
package com.talledor.specialday;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import com.melrabex.CommonVariables;
import com.talledor.CustomProgressDailogBNBAnimation;
import com.talledor.benandbellaatzoo.AppRater;
import com.talledor.benandbellaatzoo.ConnectionDetector;
import com.talledor.benandbellaatzoo.HomeScreenActivity;
import com.talledor.benandbellaatzoo.MyApp;
import com.talledor.benandbellaatzoo.R;
import com.talledor.benandbellaatzoo.SavedSprite;
import com.talledor.benandbellaatzoo.SplashScreenActivity;
import com.talledor.benandbellaatzoo.ui.SignupActivity;
import com.talledor.database.InAppDatabase;
import com.talledor.model.InAppModel;
import com.talledor.specialday.SceneManagerSpecialDay.SceneType;

import java.io.IOException;
import java.util.ArrayList;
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

public class PlaySceneSpecialDayActivity extends BaseGameActivity implements
        SoundPool.OnLoadCompleteListener {
    /**
     * Kept after onCreateEngineOptions returns, because loadCommonSound sets the audio options on
     * it again later.
     */
    EngineOptions engineOptions;
    Camera mCamera;
    SceneManagerSpecialDay sceneManager;
    ITextureRegion helpBtnTexureRegion, infoBtnTexureRegion;
    BitmapTextureAtlas helpBtnTexture, infoBtnTexture;
    Sprite sptHelpBtn, sptInfoBtn;
    Music gameMusic;
    SceneType commonCurrent;
    Sound sndWrong1Ben, sndWrong2Ben, sndWrong3Ben, sndReward, sndBNBMagic,
            sndWrong1Bella, sndWrong2Bella, sndWrong3Bella;
    Context context;
    /**
     * Static, so every instance shares one slot; alertForLoadScreen replaces it each time it runs.
     */
    public static ProgressDialog loadScreenProgressDialog;
    InAppDatabase database;
    ConnectionDetector cd;
    HelpSceneSpecialDay helpScene;
    /**
     * Replaced in onCreateEngineOptions by whatever rows InAppDatabase.getAllInAppData returns.
     */
    public ArrayList<InAppModel> inappdata = new ArrayList<InAppModel>();

    /**
     * These defaults are overwritten in onCreateEngineOptions by one of three buckets: 480x320,
     * 800x480 or 1280x800.
     */
    public int CAMERA_WIDTH = 800, CAMERA_HEIGHT = 480;
    float switchSceneDelay = 0.7f;
    /**
     * intTotlaSceneCount is the length of each round's arrSceneRandom, and min..max is the id
     * range that chageScenne maps to seven SceneType values. The count must not exceed max - min +
     * 1 (here 5 ≤ 7), or createRandomScene can never find enough distinct ids and loops forever.
     */
    int intTotlaSceneCount = 5, intCurrentSceneCounter = 0, min = 1, max = 7;
    /**
     * The current round's order of scene ids; chageScenne indexes it with intCurrentSceneCounter.
     */
    int[] arrSceneRandom;
    /**
     * Scratch flag for the duplicate check in createRandomScene.
     */
    boolean isChanged;
    Random random;
    boolean isRoundComplete, isSave;
    ArrayList<SavedSprite> arrRewardSaveAnimal;
    int intCountReward, width, height;
    boolean isExitShown;
    /**
     * These two arrays pair up element by element: eleven frame indices sweep 0→5→0, and each
     * frame lasts 150 ms, so one full sweep takes 1650 ms.
     */
    int[] repeatCommon = {0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0};
    long[] repeatDuration = {150, 150, 150, 150, 150, 150, 150, 150, 150,
            150, 150};
    /**
     * Boxed Booleans: isDragAdded stays null until addDragToInfo or a removeDrag method sets it,
     * so unboxing it earlier would throw. The other three flags are set to false in
     * onCreateEngineOptions.
     */
    Boolean isDragAdded, isDragAddedToReward = false, isHelpAdded,
            isInfoAdded, isPolicyAdded;

    DragSceneSpecial dragScene;
    InfoSceneSpecialDay infoScene;
    PrivacyPolicySpecialDay scenePolicy;

    String strBasePath;

    /**
     * Default grid counts. setParameter runs inside onCreateEngineOptions before any atlas is
     * built and overwrites them: 4x3 for correct/incorrect sheets, 4x4 for magic and 3x2 for the
     * plain sheets.
     */
    int SPR_COLUMN_CRT = 4;
    int SPR_ROWS_CRT = 7;
    int SPR_COLUMN_Magic = 4;
    int SPR_ROWS_Magic = 7;
    int SPR_COLUMN = 4;
    int SPR_ROWS = 5;
    ScreenType scnType;
    /**
     * onCreateEngineOptions assigns only small, normal or large; setParameter treats xlarge the
     * same as large.
     */
    public enum ScreenType {
        small, normal, large, xlarge
    }
    /**
     * Magic atlas size. After setParameter it is 2000x2000, which is exactly the 4 columns x 4
     * rows of 500-pixel frames.
     */
    int texMegicWidth = 2000;
    int texMegicHeight = 3500;
    int texMegicEleWidth = 500;
    int texMegicEleHeight = 500;
    int texBtnHelpWidth = 136;
    int texBtnHelpHeight = 128;
    int texBtnInfoWidth = 136;
    int texBtnInfoHeight = 128;

    /**
     * Idle Ben sheet. In the normal bucket setParameter makes it 768x752, which is 3 columns of
     * 256 by 2 rows of 376, matching SPR_COLUMN x SPR_ROWS.
     */
    int texTextureBenWidth = 1136;
    int texTextureBenHeight = 1880;
    int texTextureBenEleWidth = 284;
    int texTextureBenEleHeight = 376;

    /**
     * Sizes shared by all four Ben reaction sheets. In the normal bucket they are 1024 = 4 x 256
     * and 1128 = 3 x 376, matching the 4x3 grid.
     */
    int texTextureBenCorrectWidth = 1136;
    int texTextureBenCorrectHeight = 2632;
    int texTextureBenEleCorrectWidth = 284;
    int texTextureBenEleCorrectHeight = 376;

    /**
     * Idle Bella sheet. In the normal bucket it is 948 = 3 x 316 wide and 752 = 2 x 376 high.
     */
    int texTextureBellaWidth = 1400;
    int texTextureBellaHeight = 1880;
    int texTextureBellaEleWidth = 350;
    int texTextureBellaEleHeight = 376;

    /**
     * Sizes shared by all four Bella reaction sheets. In the normal bucket they are 1264 = 4 x 316
     * and 1128 = 3 x 376.
     */
    int texTextureBellaCorrectWidth = 1400;
    int texTextureBellaCorrectHeight = 2632;
    int texTextureBellaEleCorrectWidth = 350;
    int texTextureBellaEleCorrectHeight = 376;

    /**
     * Both onCreateEngineOptions and setParameter assign these, and setParameter runs last. For a
     * normal screen the 650 set earlier therefore ends as 620.
     */
    int intBNBPosX = 620;
    int intBNBPosY = 280;
    int texBtnHomeWidth = 200;
    int texBtnHomeHeight = 200;
    /**
     * Static flag that chageScenne resets to false each time the reward scene is reached.
     */
    public static boolean IsAdd_shown_Specialday = false;
    BitmapTextureAtlas homeBtnTexture;
    ITextureRegion homeBtnTexureRegion;
    Sprite sptHomeBtn;
    TiledTextureRegion regBen, regBella, regMagic;
    BitmapTextureAtlas texBen, texMagic, texBella;
    int commonMagicSpped = 70;
    BitmapTextureAtlas texBenIncorrect1, texBenIncorrect2, texBenCorrect1,
            texBenCorrect2;

    TiledTextureRegion regBenIncorrect1, regBenIncorrect2, regBenCorrect1,
            regBenCorrect2;
    static int intRoundCount;
    BitmapTextureAtlas texBellaIncorrect1, texBellaIncorrect2,
            texBellaCorrect1, texBellaCorrect2;

    TiledTextureRegion regBellaIncorrect1, regBellaIncorrect2,
            regBellaCorrect1, regBellaCorrect2;

    private String TAG = "PlaySceneSpecialDayActivity";

    /**
     * The message argument is only logged; the dialog always shows "Loading...". It is made
     * non-cancelable, so back and outside taps do not dismiss it.
     */
    public void alertForLoadScreen(String message) {

        loadScreenProgressDialog = new CustomProgressDailogBNBAnimation(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen, "Loading...");
        loadScreenProgressDialog.setCancelable(false);
        Log.d(TAG, "Showing load screen progress dialog: " + message);
        loadScreenProgressDialog.show();
    }

    /**
     * First AndEngine lifecycle callback. It decides the screen bucket that every later asset path
     * and texture size depends on. Example: a 1920x1080 window at density 3.0 is 640x360 dp; the
     * longer side, 640, is ≤ 800, so the bucket is normal with an 800x480 camera and an empty base
     * path. A 2560x1600 window at density 2.0 is 1280x800 dp, which is large and uses "Tablet/".
     */
    @Override
    public EngineOptions onCreateEngineOptions() {
        alertForLoadScreen("Please wait...");
        CommonVariables.hideNavigationKeys(this);
        Log.i("CLICK", "click 2");
        database = new InAppDatabase(getApplicationContext());
        inappdata = database.getAllInAppData();
        Log.i(TAG, "engine created 1");
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        height = displaymetrics.heightPixels;
        width = displaymetrics.widthPixels;
        isSave = false;
        Log.i(TAG, "engine created 2");
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics metricsB = new DisplayMetrics();
        display.getMetrics(metricsB);

        Log.i(TAG, "engine created 3");
        android.util.DisplayMetrics metrics = getResources()
                .getDisplayMetrics();
        // Dividing window pixels by density gives dp, so the bucket follows the physical layout
        // size rather than the raw resolution. Example: 480x320 at density 1.0 gives 480, which is
        // small, while 800x480 at density 1.5 gives about 533, which is normal.
        float fltHieght = metricsB.heightPixels / metrics.density;
        float fltWidth = metricsB.widthPixels / metrics.density;
        float screenSize = Math.max(fltHieght, fltWidth);
        Log.d("New Height Width den", "Height = " + height + "Width" + width
                + "density " + metrics.density);
        Log.i(TAG, "engine created 4");
        Log.d("", "");
        isRoundComplete = false;
        isHelpAdded = false;
        isInfoAdded = false;
        isPolicyAdded = false;
        if (screenSize <= 480) {
            CAMERA_HEIGHT = 320;
            CAMERA_WIDTH = 480;
            intBNBPosX = 380;
            intBNBPosY = 190;
            strBasePath = "Small/";
            scnType = ScreenType.small;
            Log.i(TAG, "screen type small");
        } else if (screenSize <= 800) {
            CAMERA_HEIGHT = 480;
            CAMERA_WIDTH = 800;
            intBNBPosX = 650;
            intBNBPosY = 280;
            scnType = ScreenType.normal;

            strBasePath = "";
            Log.i(TAG, "screen type medium");
        } else {
            CAMERA_HEIGHT = 800;
            CAMERA_WIDTH = 1280;
            intBNBPosX = 1050;
            intBNBPosY = 500;
            scnType = ScreenType.large;
            strBasePath = "Tablet/";
        }
        Log.i(TAG, "screen height and width 1");
        Log.d("Height Width", "Height = " + height + "Width" + width);

        // FillResolutionPolicy stretches this fixed camera over the whole surface, so game
        // coordinates stay in the bucket's size whatever the real aspect ratio is.
        mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

        engineOptions = new EngineOptions(true,
                ScreenOrientation.LANDSCAPE_SENSOR, new FillResolutionPolicy(),
                mCamera);
        Log.i("CLICK", "click 15");
        engineOptions.getAudioOptions().setNeedsSound(true);
        engineOptions.getAudioOptions().setNeedsMusic(true);
        Log.i("CLICK", "click 16");
        intCountReward = 0;
        isHelpAdded = false;
        isInfoAdded = false;
        isPolicyAdded = false;
        // Must follow the scnType assignment above, since setParameter switches on it; it also
        // overrides intBNBPosX/Y set in the branches.
        setParameter();
        Log.i("CLICK", "click 17");
        return engineOptions;
    }

    /**
     * Creates the scene manager and loads every atlas and sound using the sizes from setParameter.
     * The callback at the end lets the engine move on to onCreateScene only after all of these
     * loads are done.
     */
    @Override
    public void onCreateResources(OnCreateResourcesCallback callback)
            throws Exception {
        Log.i("CLICK", "click 3");
        Log.i(TAG, " onCreateResources 1");
        sceneManager = new SceneManagerSpecialDay(this, mEngine, mCamera, this);

        sceneManager.loadSplashSceneResources();

        random = new Random();

        arrRewardSaveAnimal = new ArrayList<SavedSprite>();

        // Every texture path below is relative to gfx/. The magic sheet is the only one loaded
        // without strBasePath, so it is the same image in every bucket.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        texMagic = new BitmapTextureAtlas(getTextureManager(), texMegicWidth,
                texMegicHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        regMagic = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(texMagic, getAssets(), "magicSpt.png", 0,
                        0, SPR_COLUMN_Magic, SPR_ROWS_Magic);
        texMagic.load();
        helpBtnTexture = new BitmapTextureAtlas(getTextureManager(),
                texBtnHelpWidth, texBtnHelpHeight);
        helpBtnTexureRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(helpBtnTexture, this, strBasePath
                        + "Help/helpicon.png", 0, 0);
        helpBtnTexture.load();

        infoBtnTexture = new BitmapTextureAtlas(getTextureManager(),
                texBtnInfoWidth, texBtnInfoHeight);
        infoBtnTexureRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(infoBtnTexture, this, strBasePath
                        + "Help/Button_home.png", 0, 0);
        System.out.println("info button");
        infoBtnTexture.load();

        Log.d(TAG, "onCreateResources: strBasePath = " + strBasePath);

        homeBtnTexture = new BitmapTextureAtlas(getTextureManager(),
                texBtnHomeWidth, texBtnHomeHeight);
        homeBtnTexureRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(homeBtnTexture, this, strBasePath
                        + "Help/home.png", 0, 0);
        System.out.println("HOME button");
        homeBtnTexture.load();

        // loadCommonSound reads mEngine and engineOptions, which are both available by this stage
        // of the lifecycle.
        loadBenAnim();
        loadBellaAnim();
        loadCommonSound();
        callback.onCreateResourcesFinished();

    }

    /**
     * The splash scene is handed to the engine at once. createRandomScene must come after
     * onCreateResources, because it uses the Random created there.
     */
    @Override
    public void onCreateScene(OnCreateSceneCallback callback) throws Exception {
        callback.onCreateSceneFinished(sceneManager.createSplashScene());
        Log.i(TAG, " onCreateScene 1 splash screen created");

        createRandomScene();
        Log.i(TAG, " onCreateScene 1");

    }

    /**
     * Starts the music and defers heavy scene loading, then builds the three button sprites and
     * the rating prompt. The callback is reached only after all of this setup.
     */
    @Override
    public void onPopulateScene(Scene pScene,
                                OnPopulateSceneCallback callback) throws Exception {
        Log.i(TAG, " onPopulateScene 1");
        gameMusic.play();

        Log.i(TAG, " onPopulateScene 1 before sceneManager.loadGameSceneResources()");
        // A 0.001 s timer runs the heavy loading on the first engine update, after the splash
        // scene has been set. The handler unregisters itself first, so the game scenes are loaded
        // and created only once before TITLE is shown.
        mEngine.registerUpdateHandler(new TimerHandler(0.001f,
                new ITimerCallback() {
                    public void onTimePassed(TimerHandler pTimerHandler) {
                        mEngine.unregisterUpdateHandler(pTimerHandler);
                        sceneManager.loadGameSceneResources();
                        sceneManager.createGameScenes();
                        sceneManager.setCurrentScene(SceneType.TITLE);
                    }
                }));

        mEngine.getEngineOptions().getAudioOptions().getSoundOptions()
                .setMaxSimultaneousStreams(1000);
        /******************************** HELP BUTTON *************************************/
        sptHelpBtn = new Sprite(0, 0, helpBtnTexureRegion, getEngine()
                .getVertexBufferObjectManager()) {

            // Acts only on action down, so one tap opens help once rather than again on move or
            // up; the superclass result is returned unchanged.
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                if (pSceneTouchEvent.isActionDown()) {
                    System.out.println("clicked here ");
                    Log.d("Button ", "Taped");
                    showHelp();
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                        pTouchAreaLocalY);
            }

        };
        sptHelpBtn.setCullingEnabled(true);
        /************************* INFO BUTTON *************************************/
        sptInfoBtn = new Sprite(0, 0, infoBtnTexureRegion, getEngine()
                .getVertexBufferObjectManager()) {

            // Only logs the tap; the info button does nothing else here.
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    Log.d("Button ", "Taped");
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                        pTouchAreaLocalY);
            }
        };
        sptInfoBtn.setCullingEnabled(true);
        // Forced to the shared MyApp size whatever the texture's own size is, so the button looks
        // the same in every bucket.
        sptInfoBtn.setWidth(MyApp.COMMON_WIDTH);
        sptInfoBtn.setHeight(MyApp.COMMON_HEIGHT);

        /************************ HOME BUTTON *******************************/
        sptHomeBtn = new Sprite(0, 0, homeBtnTexureRegion, getEngine()
                .getVertexBufferObjectManager()) {

            // Only logs the tap; the home button does nothing else here.
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    Log.d("HOME ", "Taped");
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                        pTouchAreaLocalY);
            }
        };
        sptHomeBtn.setCullingEnabled(true);
        sptHomeBtn.setWidth(MyApp.COMMON_WIDTH);
        sptHomeBtn.setHeight(MyApp.COMMON_HEIGHT);

        cd = new ConnectionDetector(getApplicationContext());
        Log.d("BG Method Called", "Called");

        // Stored so the Runnable below can pass this activity to AppRater.
        context = this;

        // getValueRuncount and setValueRuncount read this preference object, so neither may run
        // before this assignment.
        MyApp.sharedPreferenceHelp = getSharedPreferences(
                "com.talledor.benandbellaatzoo", MODE_PRIVATE);

        // AndEngine runs its lifecycle callbacks on its own thread rather than the Android UI
        // thread, so AppRater is posted to the UI thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                AppRater.app_launched(context);

            }
        });
        callback.onPopulateSceneFinished();
    }

    /**
     * Required by SoundPool.OnLoadCompleteListener; load-complete events are ignored.
     */
    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

    }

    /**
     * Loads the looping background music and eight effect sounds. If the music fails with
     * IOException, the error is logged and gameMusic keeps its old value. Any failure among the
     * sounds skips every sound after it, which keeps its earlier value.
     */
    public void loadCommonSound() {

        // The sfx/ base path does not affect the sounds below, because they come from R.raw
        // resources; only the music uses the mfx/ asset folder.
        SoundFactory.setAssetBasePath("sfx/");
        MusicFactory.setAssetBasePath("mfx/");
        try {
            gameMusic = MusicFactory.createMusicFromAsset(
                    mEngine.getMusicManager(), this,
                    "BNBZooBgMusic_specialday.mp3");
            gameMusic.setLooping(true);

        } catch (final IOException e) {
            Debug.e(e);
        }
        engineOptions.getAudioOptions().setNeedsSound(true);
        try {
            sndWrong1Ben = SoundFactory.createSoundFromResource(getEngine()
                    .getSoundManager(), this, R.raw.bnbbenwrong1);
            sndWrong2Ben = SoundFactory.createSoundFromResource(getEngine()
                    .getSoundManager(), this, R.raw.bnbbenwrong2);
            sndWrong3Ben = SoundFactory.createSoundFromResource(getEngine()
                    .getSoundManager(), this, R.raw.bnbbenwrong3);
            sndBNBMagic = SoundFactory.createSoundFromResource(getEngine()
                    .getSoundManager(), this, R.raw.bnb_magic);
            sndReward = SoundFactory.createSoundFromResource(getEngine()
                    .getSoundManager(), this, R.raw.reward_specialday);

            sndWrong1Bella = SoundFactory.createSoundFromResource(getEngine()
                    .getSoundManager(), this, R.raw.bnbbellawrong1);
            sndWrong2Bella = SoundFactory.createSoundFromResource(getEngine()
                    .getSoundManager(), this, R.raw.bnbbellawrong2);
            sndWrong3Bella = SoundFactory.createSoundFromResource(getEngine()
                    .getSoundManager(), this, R.raw.bnbbellawrong3);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds one atlas per Ben sheet (idle, two correct, two incorrect) and loads each into GPU
     * memory right away. Every atlas is sized so its tile grid fills it exactly. The incorrect
     * sheets reuse the correct-sheet sizes and the 4x3 grid.
     */
    public void loadBenAnim() {

        texBen = new BitmapTextureAtlas(getTextureManager(), texTextureBenWidth,
                texTextureBenHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        regBen = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(texBen, getAssets(), strBasePath
                        + "ben.png", 0,
                        0, SPR_COLUMN, SPR_ROWS);
        texBen.load();

        // correct 1
        texBenCorrect1 = new BitmapTextureAtlas(getTextureManager(),
                texTextureBenCorrectWidth, texTextureBenCorrectHeight,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        // Example for the normal bucket: a 1024x1128 atlas cut into 4 columns x 3 rows gives
        // twelve 256x376 frames.
        regBenCorrect1 = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(texBenCorrect1, getAssets(), strBasePath
                        + "ben_correct1.png", 0, 0, SPR_COLUMN_CRT,
                        SPR_ROWS_CRT);
        texBenCorrect1.load();
        // correct 2
        texBenCorrect2 = new BitmapTextureAtlas(getTextureManager(),
                texTextureBenCorrectWidth, texTextureBenCorrectHeight,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        regBenCorrect2 = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(texBenCorrect2, getAssets(), strBasePath
                        + "ben_correct2.png", 0, 0, SPR_COLUMN_CRT,
                        SPR_ROWS_CRT);
        texBenCorrect2.load();
        // incorrect 1
        texBenIncorrect1 = new BitmapTextureAtlas(getTextureManager(),
                texTextureBenCorrectWidth,
                texTextureBenCorrectHeight,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        regBenIncorrect1 = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(texBenIncorrect1, getAssets(),
                        strBasePath + "ben_incorrect1.png", 0, 0,
                        SPR_COLUMN_CRT, SPR_ROWS_CRT);
        texBenIncorrect1.load();
        // incorrect2
        texBenIncorrect2 = new BitmapTextureAtlas(getTextureManager(),
                texTextureBenCorrectWidth,
                texTextureBenCorrectHeight,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        regBenIncorrect2 = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(texBenIncorrect2, getAssets(),
                        strBasePath + "ben_incorrect2.png", 0, 0,
                        SPR_COLUMN_CRT, SPR_ROWS_CRT);
        texBenIncorrect2.load();
    }

    /**
     * Same layout as loadBenAnim, but for Bella's idle, correct and incorrect sheets, using the
     * Bella widths from setParameter.
     */
    public void loadBellaAnim() {

        texBella = new BitmapTextureAtlas(getTextureManager(),
                texTextureBellaWidth, texTextureBellaHeight,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        regBella = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
                texBella, getAssets(), strBasePath + "bella_normal.png",
                0, 0, SPR_COLUMN,
                SPR_ROWS);
        texBella.load();

        // correct 1
        texBellaCorrect1 = new BitmapTextureAtlas(getTextureManager(),
                texTextureBellaCorrectWidth,
                texTextureBellaCorrectHeight,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        // Example for the normal bucket: 1264x1128 split 4x3 gives twelve 316x376 frames.
        regBellaCorrect1 = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(texBellaCorrect1, getAssets(), strBasePath
                        + "bella_correct1.png", 0, 0, SPR_COLUMN_CRT,
                        SPR_ROWS_CRT);
        texBellaCorrect1.load();
        // correct 2
        texBellaCorrect2 = new BitmapTextureAtlas(getTextureManager(),
                texTextureBellaCorrectWidth,
                texTextureBellaCorrectHeight,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        regBellaCorrect2 = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(texBellaCorrect2, getAssets(), strBasePath
                        + "bella_correct2.png", 0, 0, SPR_COLUMN_CRT,
                        SPR_ROWS_CRT);
        texBellaCorrect2.load();

        // incorrect 1
        texBellaIncorrect1 = new BitmapTextureAtlas(getTextureManager(),
                texTextureBellaCorrectWidth,
                texTextureBellaCorrectHeight,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        regBellaIncorrect1 = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(texBellaIncorrect1, getAssets(),
                        strBasePath + "bella_incorrect1.png", 0, 0,
                        SPR_COLUMN_CRT, SPR_ROWS_CRT);
        texBellaIncorrect1.load();
        // incorrect2
        texBellaIncorrect2 = new BitmapTextureAtlas(getTextureManager(),
                texTextureBellaCorrectWidth,
                texTextureBellaCorrectHeight,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        regBellaIncorrect2 = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(texBellaIncorrect2, getAssets(),
                        strBasePath + "bella_incorrect2.png", 0, 0,
                        SPR_COLUMN_CRT, SPR_ROWS_CRT);
        texBellaIncorrect2.load();

    }

    /**
     * Advances to the next scene of the round. The counter is both the index into arrSceneRandom
     * and the progress marker: 0–4 show a game, 5 shows the reward and becomes 6, and any value
     * from 6 up starts a new round. Trace with the order [3,6,1,7,2]: calls one to five show
     * OPPOSITESGAME, MATCH, NUMBERGAME, FILLIN and COLORGAME, the sixth shows REWARDSCENE, and the
     * seventh reshuffles and shows the new first scene.
     */
    public void chageScenne() {

        if (intCurrentSceneCounter >= intTotlaSceneCount) {
            Log.d("chageScenne", "2..." + intCurrentSceneCounter);
            // Exactly 5 means the round's five games are done. Bumping the counter to 6 makes the
            // next call take the reshuffle branch instead of showing the reward again.
            if (intCurrentSceneCounter == 5) {
                IsAdd_shown_Specialday = false;
                intCurrentSceneCounter++;
                intCountReward++;

                // Unregistered players get SignupActivity launched on top, but the reward scene is
                // still set underneath.
                if (!SplashScreenActivity.sharedPreference
                        .contains("is_register")) {
                    startActivity(new Intent(PlaySceneSpecialDayActivity.this,
                            SignupActivity.class));
                }
                sceneManager.setCurrentScene(SceneType.REWARDSCENE);
            } else {
                // After the reset the counter is 0, which is below intTotlaSceneCount, so the
                // recursive call recurses only once and shows the first scene of the fresh round.
                intCurrentSceneCounter = 0;
                arrSceneRandom = null;
                createRandomScene();
                chageScenne();
            }
        } else {

            // Id-to-scene mapping: 1 number, 2 objects, 3 opposites, 4 pair, 5 color, 6 match, 7
            // fill-in. The counter advances only when one of these branches matches.
            if (arrSceneRandom[intCurrentSceneCounter] == 1) {
                sceneManager.setCurrentScene(SceneType.NUMBERGAME);
                intCurrentSceneCounter++;
            } else if (arrSceneRandom[intCurrentSceneCounter] == 2) {
                sceneManager.setCurrentScene(SceneType.OBJECTSGAME);
                intCurrentSceneCounter++;

            } else if (arrSceneRandom[intCurrentSceneCounter] == 3) {
                sceneManager.setCurrentScene(SceneType.OPPOSITESGAME);
                intCurrentSceneCounter++;

            } else if (arrSceneRandom[intCurrentSceneCounter] == 4) {
                sceneManager.setCurrentScene(SceneType.PAIRGAME);
                intCurrentSceneCounter++;

            } else if (arrSceneRandom[intCurrentSceneCounter] == 5) {
                sceneManager.setCurrentScene(SceneType.COLORGAME);
                intCurrentSceneCounter++;

            } else if (arrSceneRandom[intCurrentSceneCounter] == 6) {
                sceneManager.setCurrentScene(SceneType.MATCH);
                intCurrentSceneCounter++;

            } else if (arrSceneRandom[intCurrentSceneCounter] == 7) {
                sceneManager.setCurrentScene(SceneType.FILLIN);
                intCurrentSceneCounter++;

            }
            Log.d("1 intCurrent", "" + intCurrentSceneCounter);

        }
    }

    /**
     * Uses rejection sampling. Each draw is checked against the whole array, unfilled slots
     * included; this works because unfilled slots hold 0 and min is 1, so no draw can match them.
     * Example: the draws 3,5,3,1,7,2 give [3,5,1,7,2], because the second 3 is rejected and i--
     * retries the same slot.
     */
    public void createRandomScene() {
        // fill the round with distinct random scene ids in [min, max]
        arrSceneRandom = new int[intTotlaSceneCount];
        for (int i = 0; i < intTotlaSceneCount; i++) {
            int value = random.nextInt(max - min + 1) + min;
            isChanged = true;
            for (int j = 0; j < arrSceneRandom.length; j++) {

                if (arrSceneRandom[j] == value) {
                    isChanged = false;
                    break;
                }
            }
            if (isChanged == true) {
                arrSceneRandom[i] = value;

                Log.d("arrQues", "" + arrSceneRandom[i]);
            } else {
                i--;
            }
        }
    }

    /**
     * Lazily creates one help scene and reuses it for every overlay. Each call clears its
     * isGotItTaped flag so the scene can be dismissed again. The z-index of 1000 is applied only
     * once a run has been recorded.
     */
    public HelpSceneSpecialDay addHelpScene() {

        if (helpScene == null) {
            helpScene = new HelpSceneSpecialDay(PlaySceneSpecialDayActivity.this,
                    this);
            helpScene.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
        }
        helpScene.isGotItTaped = false;
        if (getValueRuncount() != 0) {
            helpScene.setZIndex(1000);
        }
        return helpScene;
    }

    /**
     * One shared info scene; its z-index and touch binding are set once, when it is created.
     */
    public Scene addInfoScene() {

        if (infoScene == null) {
            infoScene = new InfoSceneSpecialDay(PlaySceneSpecialDayActivity.this, this);
            infoScene.setZIndex(1000);
            infoScene.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
        }

        return infoScene;
    }

    /**
     * showExit starts the home screen and finishes this activity; it is called again whenever
     * isExitShown is still false.
     */
    @Override
    public void onBackPressed() {
        showExit();
        if (!isExitShown) {
            showExit();
        }
    }

    /**
     * Counterpart of onStop: it resumes the music paused there and restarts the engine. The
     * navigation keys are hidden again, since the system can show them after a resume.
     */
    @Override
    public synchronized void onResumeGame() {
        Log.d("On Resume", "On Resume ");
        gameMusic.resume();
        mEngine.start();

        CommonVariables.hideNavigationKeys(this);
    }

    /**
     * Attaches the policy page to infoScene, so showInfo must have created infoScene first. The
     * AndEngine flags (draw false, update true, touch true) keep the parent drawn but stop its
     * updates and touches while the child is shown.
     */
    public void addPolicy() {
        if (mEngine.isRunning()) {
            isPolicyAdded = true;
            if (scenePolicy == null) {
                scenePolicy = new PrivacyPolicySpecialDay(
                        PlaySceneSpecialDayActivity.this, this);
            }

            infoScene.setChildScene(scenePolicy, false, true, true);
            infoScene.sortChildren();
            scenePolicy.setTouchAreaBindingOnActionDownEnabled(true);
        }
    }

    /**
     * Clears whatever child infoScene holds at the moment, not only the policy page.
     */
    public void removePolicy() {
        isPolicyAdded = false;
        infoScene.clearChildScene();

    }

    /**
     * Does nothing while the engine is paused. isHelpAdded is set only when the help scene is
     * actually attached.
     */
    public void addHelpToInfo() {

        if (mEngine.isRunning()) {
            isHelpAdded = true;
            infoScene.setChildScene(addHelpScene(), false, true, true);
            infoScene.sortChildren();
            helpScene.setTouchAreaBindingOnActionDownEnabled(true);
        }
    }

    public void removeHelpFromInfo() {
        isHelpAdded = false;
        infoScene.clearChildScene();

    }

    /**
     * Lazily creates the drag scene with z-index 1200, above the 1000 of the help and info scenes.
     * Each call resets isDraged and its position, so every showing starts fresh.
     */
    public Scene addDragScene() {

        if (dragScene == null) {
            dragScene = new DragSceneSpecial(PlaySceneSpecialDayActivity.this,
                    this);
            dragScene.setZIndex(1200);
        }

        dragScene.isDraged = false;
        dragScene.setPostion();
        return dragScene;

    }

    /**
     * Like addHelpToInfo, this is a no-op while the engine is paused, and isDragAdded stays
     * unchanged in that case.
     */
    public void addDragToInfo() {
        System.out.println("apply add to drag info 1");
        if (mEngine.isRunning()) {
            System.out.println("apply add to drag info 2");
            isDragAdded = true;
            infoScene.setChildScene(addDragScene(), false, true, true);
            infoScene.sortChildren();
        }
    }

    /**
     * Closes the drag overlay on whichever parent holds it. On the reward scene it also attaches
     * the mail image again and marks the group as shown. On infoScene it sets isGrowsUPShown and
     * calls showExternal.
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
     * Same teardown as removeDragFromInfo, but without restoring the mail image or calling
     * showExternal on the parent.
     */
    public void removeDragFromInfo2() {
        System.out.println("add to drag added removeDragFromInfo2");
        if (isDragAddedToReward) {
            System.out.println("add to drag added removeDragFromInfo2 if");
            isDragAdded = false;
            sceneManager.rewardScene.clearChildScene();
            isDragAddedToReward = false;
        } else {
            System.out.println("add to drag added removeDragFromInfo2 else");
            isDragAdded = false;
            infoScene.clearChildScene();
        }
    }

    /**
     * CLEAR_TASK with NEW_TASK empties the back stack, so the home screen becomes the only
     * activity and back cannot return here. BUY_POS 5 is passed to HomeScreenActivity.
     */
    public void showExit() {
        Intent i = new Intent(PlaySceneSpecialDayActivity.this,
                HomeScreenActivity.class);
        // clear previous activities and create new task
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("BUY_POS", 5);
        startActivity(i);
        this.finish();

    }

    /**
     * Unlike showExit, no task flags are set, so any activities below this one stay on the back
     * stack.
     */
    public void showHomeScreen() {
        Intent i = new Intent(PlaySceneSpecialDayActivity.this,
                HomeScreenActivity.class);
        i.putExtra("BUY_POS", 5);
        startActivity(i);
        this.finish();

    }

    /**
     * Saves the target scene in commonCurrent so removeInfo later clears the same scene even if
     * the current scene has changed. isInfoAdded is set to true even when the engine is paused and
     * nothing is attached. In every case the info scene is attached as a modal child, the parent's
     * children are re-sorted by z-index, and action-down touch binding is enabled.
     */
    public void showInfo(SceneType scn) {
        isInfoAdded = true;
        commonCurrent = scn;
        switch (scn) {
            case NUMBERGAME:
                if (mEngine.isRunning()) {
                    sceneManager.numberGameScene.setChildScene(addInfoScene(),
                            false, true, true);
                    sceneManager.numberGameScene.sortChildren();
                    infoScene.setTouchAreaBindingOnActionDownEnabled(true);
                }

                break;
            case OBJECTSGAME:
                if (mEngine.isRunning()) {
                    sceneManager.objectsGameScene.setChildScene(addInfoScene(),
                            false, true, true);
                    sceneManager.objectsGameScene.sortChildren();
                    infoScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;

            case OPPOSITESGAME:
                if (mEngine.isRunning()) {
                    sceneManager.oppositesGameScene.setChildScene(
                            addInfoScene(), false, true, true);
                    sceneManager.oppositesGameScene.sortChildren();
                    infoScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            case REWARDSCENE:
                if (mEngine.isRunning()) {
                    sceneManager.rewardScene.setChildScene(addInfoScene(),
                            false, true, true);
                    sceneManager.rewardScene.sortChildren();
                    infoScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;

            case PAIRGAME:
                if (mEngine.isRunning()) {
                    sceneManager.pairScene.setChildScene(addInfoScene(), false,
                            true, true);
                    sceneManager.pairScene.sortChildren();
                    infoScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;

            case COLORGAME:
                if (mEngine.isRunning()) {
                    sceneManager.colorScene.setChildScene(addInfoScene(), false,
                            true, true);
                    sceneManager.colorScene.sortChildren();
                    infoScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;

            case FILLIN:
                if (mEngine.isRunning()) {
                    sceneManager.fillintheblanksScene.setChildScene(
                            addInfoScene(), false, true, true);
                    sceneManager.fillintheblanksScene.sortChildren();
                    infoScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;

            case MATCH:
                if (mEngine.isRunning()) {
                    sceneManager.matchscene.setChildScene(addInfoScene(), false,
                            true, true);
                    sceneManager.matchscene.sortChildren();
                    infoScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;

            default:
                break;
        }
        Log.d("ShowDrag", "ShowDrag");

    }

    /**
     * Unlike showInfo, the target is read from the scene manager's current scene at the moment of
     * the tap. Scene types without a case, such as TITLE, fall to default and nothing is attached.
     */
    public void showHelp() {
        SceneType scn = sceneManager.getCurrentScene();

        switch (scn) {
            case NUMBERGAME:
                if (mEngine.isRunning()) {
                    sceneManager.numberGameScene.setChildScene(addHelpScene(),
                            false, true, true);
                    sceneManager.numberGameScene.sortChildren();
                    helpScene.setTouchAreaBindingOnActionDownEnabled(true);
                }

                break;
            case OBJECTSGAME:
                if (mEngine.isRunning()) {
                    sceneManager.objectsGameScene.setChildScene(addHelpScene(),
                            false, true, true);
                    sceneManager.objectsGameScene.sortChildren();
                    helpScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;

            case OPPOSITESGAME:
                if (mEngine.isRunning()) {
                    sceneManager.oppositesGameScene.setChildScene(
                            addHelpScene(), false, true, true);
                    sceneManager.oppositesGameScene.sortChildren();
                    helpScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;
            case REWARDSCENE:
                if (mEngine.isRunning()) {
                    sceneManager.rewardScene.setChildScene(addHelpScene(), false,
                            true, true);
                    sceneManager.rewardScene.sortChildren();
                    helpScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;

            case PAIRGAME:
                if (mEngine.isRunning()) {
                    sceneManager.pairScene.setChildScene(addHelpScene(), false,
                            true, true);
                    sceneManager.pairScene.sortChildren();
                    helpScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;

            case COLORGAME:
                if (mEngine.isRunning()) {
                    sceneManager.colorScene.setChildScene(addHelpScene(), false,
                            true, true);
                    sceneManager.colorScene.sortChildren();
                    helpScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;

            case FILLIN:
                if (mEngine.isRunning()) {
                    sceneManager.fillintheblanksScene.setChildScene(
                            addHelpScene(), false, true, true);
                    sceneManager.fillintheblanksScene.sortChildren();
                    helpScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;

            case MATCH:
                if (mEngine.isRunning()) {
                    sceneManager.matchscene.setChildScene(addHelpScene(), false,
                            true, true);
                    sceneManager.matchscene.sortChildren();
                    helpScene.setTouchAreaBindingOnActionDownEnabled(true);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Clears the current scene's child, whatever it is, so it would also remove an info overlay
     * attached there. Scene types without a case are ignored.
     */
    public void removeHelp() {

        SceneType scn = sceneManager.getCurrentScene();

        switch (scn) {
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

            case FILLIN:
                sceneManager.fillintheblanksScene.clearChildScene();
                break;

            case MATCH:
                sceneManager.matchscene.clearChildScene();
                break;
        }

    }

    /**
     * Switches on commonCurrent, which is null until showInfo runs; switching on a null enum
     * throws NullPointerException, so showInfo must have run before this.
     */
    public void removeInfo() {
        SceneType scn;
        scn = commonCurrent;
        isInfoAdded = false;
        switch (scn) {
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

            case FILLIN:
                sceneManager.fillintheblanksScene.clearChildScene();
                break;

            case MATCH:
                sceneManager.matchscene.clearChildScene();
                break;
        }

    }

    @Override
    protected synchronized void onResume() {
        super.onResume();
        CommonVariables.hideNavigationKeys(this);

    }

    /**
     * Only sizes change between buckets: the grid counts are the same in all three. Example for
     * small: the Ben idle atlas is 630x520, which is 3 x 210 by 2 x 260.
     */
    public void setParameter() {
        switch (scnType) {
            case small:
                SPR_COLUMN_CRT = 4;
                SPR_ROWS_CRT = 3;
                SPR_COLUMN_Magic = 4;
                SPR_ROWS_Magic = 4;
                SPR_COLUMN = 3;
                SPR_ROWS = 2;
                texMegicWidth = 2000;
                texMegicHeight = 2000;
                texMegicEleWidth = 500;
                texMegicEleHeight = 500;
                texBtnHelpWidth = 68;
                texBtnHelpHeight = 64;
                texBtnInfoWidth = 68;
                texBtnInfoHeight = 64;
                texTextureBenWidth = 630;
                texTextureBenHeight = 520;
                texTextureBenEleWidth = 210;
                texTextureBenEleHeight = 260;
                texTextureBenCorrectWidth = 840;
                texTextureBenCorrectHeight = 780;
                texTextureBenEleCorrectWidth = 210;
                texTextureBenEleCorrectHeight = 260;
                texTextureBellaWidth = 630;
                texTextureBellaHeight = 480;
                texTextureBellaEleWidth = 210;
                texTextureBellaEleHeight = 240;
                texTextureBellaCorrectWidth = 840;
                texTextureBellaCorrectHeight = 720;
                texTextureBellaEleCorrectWidth = 210;
                texTextureBellaEleCorrectHeight = 240;
                intBNBPosX = 380;
                intBNBPosY = 190;
                break;
            case normal:
                SPR_COLUMN_CRT = 4;
                SPR_ROWS_CRT = 3;
                SPR_COLUMN_Magic = 4;
                SPR_ROWS_Magic = 4;
                SPR_COLUMN = 3;
                SPR_ROWS = 2;
                texMegicWidth = 2000;
                texMegicHeight = 2000;
                texMegicEleWidth = 500;
                texMegicEleHeight = 500;
                texBtnHelpWidth = 136;
                texBtnHelpHeight = 128;
                texBtnInfoWidth = 136;
                texBtnInfoHeight = 128;
                texTextureBenWidth = 768;
                texTextureBenHeight = 752;
                texTextureBenEleWidth = 256;
                texTextureBenEleHeight = 376;
                texTextureBenCorrectWidth = 1024;
                texTextureBenCorrectHeight = 1128;
                texTextureBenEleCorrectWidth = 256;
                texTextureBenEleCorrectHeight = 376;
                texTextureBellaWidth = 948;
                texTextureBellaHeight = 752;
                texTextureBellaEleWidth = 316;
                texTextureBellaEleHeight = 376;
                texTextureBellaCorrectWidth = 1264;
                texTextureBellaCorrectHeight = 1128;
                texTextureBellaEleCorrectWidth = 316;
                texTextureBellaEleCorrectHeight = 376;
                intBNBPosX = 620;
                intBNBPosY = 280;
                break;
            // large and xlarge share these values. Example: 1080 = 3 x 360 and 1200 = 2 x 600 for
            // Ben idle, and 2000 = 4 x 500 for a Bella reaction sheet.
            case large:
            case xlarge:
                SPR_COLUMN_CRT = 4;
                SPR_ROWS_CRT = 3;
                SPR_COLUMN_Magic = 4;
                SPR_ROWS_Magic = 4;
                SPR_COLUMN = 3;
                SPR_ROWS = 2;
                texMegicWidth = 2000;
                texMegicHeight = 2000;
                texMegicEleWidth = 500;
                texMegicEleHeight = 500;
                texBtnHelpWidth = 136;
                texBtnHelpHeight = 128;
                texBtnInfoWidth = 136;
                texBtnInfoHeight = 128;
                texTextureBenWidth = 1080;
                texTextureBenHeight = 1200;
                texTextureBenEleWidth = 360;
                texTextureBenEleHeight = 600;
                texTextureBenCorrectWidth = 1440;
                texTextureBenCorrectHeight = 1800;
                texTextureBenEleCorrectWidth = 360;
                texTextureBenEleCorrectHeight = 600;
                texTextureBellaWidth = 1500;
                texTextureBellaHeight = 1200;
                texTextureBellaEleWidth = 500;
                texTextureBellaEleHeight = 600;
                texTextureBellaCorrectWidth = 2000;
                texTextureBellaCorrectHeight = 1800;
                texTextureBellaEleCorrectWidth = 500;
                texTextureBellaEleCorrectHeight = 600;
                intBNBPosX = 1050;
                intBNBPosY = 500;
                break;

        }

    }

    /**
     * Pauses the music when the activity is no longer visible; onResumeGame resumes it.
     */
    @Override
    protected void onStop() {
        if (gameMusic.isPlaying()) {
            gameMusic.pause();
        }
        super.onStop();
    }

    /**
     * Stores 1 as a seen-help flag; apply() writes it to disk in the background.
     */
    public void setValueRuncount() {

        MyApp.sharedPreferenceHelp.edit().putInt("RunCount", 1).apply();

    }

    /**
     * Returns 0 until setValueRuncount has run at least once, and 1 after that.
     */
    public int getValueRuncount() {

        return MyApp.sharedPreferenceHelp.getInt("RunCount", 0);

    }

    /**
     * Records that help has been seen, then advances the round. Closing the first help screen
     * therefore starts the first game scene.
     */
    public void removeHelpSceneFromMain() {
        setValueRuncount();
        chageScenne();
    }
}
