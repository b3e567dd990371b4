/*
 * An AndEngine game activity that sizes its camera and picks an asset folder from the screen's
 * size in dp. It loads character animations, buttons and sounds, shows a splash scene, and then
 * hands the title and game scenes to SceneManagerGoingPlaces. A round is five different mini-game
 * scenes drawn at random from seven, followed by a reward scene, and chageScenne steps through
 * that sequence. Help, info, policy and drag overlays are attached as modal child scenes of a host
 * scene; help, policy and drag all share infoScene's single child slot. The engine callbacks must
 * run in order: onCreateEngineOptions sets the screen type and setParameter sizes that
 * onCreateResources reads, and onCreateScene builds the first scene order before any scene change.
 */
package com.talledor.goingplaces;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import com.melrabex.CommonVariables;
import com.talledor.benandbellaatzoo.AppRater;
import com.talledor.benandbellaatzoo.ConnectionDetector;
import com.talledor.benandbellaatzoo.HomeScreenActivity;
import com.talledor.benandbellaatzoo.MyApp;
import com.talledor.benandbellaatzoo.R;
import com.talledor.benandbellaatzoo.SavedSprite;
import com.talledor.benandbellaatzoo.SplashScreenActivity;
import com.talledor.benandbellaatzoo.ui.SignupActivity;
import com.talledor.database.InAppDatabase;
import com.talledor.goingplaces.SceneManagerGoingPlaces.SceneType;
import com.talledor.model.InAppModel;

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

public class PlaySceneGoingPlacesActivity extends BaseGameActivity implements SoundPool.OnLoadCompleteListener {

	private final String TAG = "tomas";
	/**
	 * Public and static so the dialog can be reached without a reference to this activity. Nothing
	 * in this class dismisses it, and each call to alertForLoadScreen overwrites it.
	 */
	public static ProgressDialog loadScreenProgressDialog;
	public void alertForLoadScreen(String strMessage){
		loadScreenProgressDialog = new ProgressDialog(PlaySceneGoingPlacesActivity.this);
		loadScreenProgressDialog.setMessage(strMessage);
		// Not cancelable, so the user cannot dismiss the loading dialog with back or an outside
		// tap.
		loadScreenProgressDialog.setCancelable(false);
		Log.d(TAG, "Showing load screen progress dialog: "+strMessage);
		loadScreenProgressDialog.show();
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Shown first, before any engine or texture work, so the loading message stays up while
		// the engine is set up.
		alertForLoadScreen("Please wait...");
		CommonVariables.hideNavigationKeys(this);
		database = new InAppDatabase(getApplicationContext());
		// Fills inappdata from the local database before any scene exists, so scenes built later
		// can read it through this activity.
		inappdata = database.getAllInAppData();
		Log.i(TAG, "engine created 1");

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		height = displaymetrics.heightPixels;
		width = displaymetrics.widthPixels;

		isSave = false;
		Log.i(TAG, "engine created 2");
		Display display = getWindowManager().getDefaultDisplay();
		android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
		display.getMetrics(metrics);
		Log.i(TAG, "engine created 3");
		float density = getResources().getDisplayMetrics().density;
		// Pixel sizes are turned into dp so the tier choice below depends on physical size, not
		// raw resolution. For example, 1920x1080 pixels at density 3.0 gives 640x360 dp.
		float dpHeight = metrics.heightPixels / density;
		float dpWidth = metrics.widthPixels / density;
		Log.d("New dpHeigh", "Height = "+height + "Width" + width +"density "+density);
		Log.i(TAG, "engine created 4");
		// Only the larger dp side picks the tier, so the device's orientation at this moment does
		// not change the result.
		float max = Math.max(dpHeight, dpWidth);
		
		Log.d("", "");
		isRoundComplete = false;

		isHelpAdded = false;
		isInfoAdded = false;
		isPolicyAdded = false;
		// Tiers: max up to 480 dp gives a 480x320 camera and "Small/" assets; up to 800 dp gives
		// 800x480 and the root folder; above that gives 1280x800 and "Tablet/". The 640 dp example
		// above lands in the middle tier.
		if (max <=480 ) {
			CAMERA_HEIGHT = 320;
			CAMERA_WIDTH = 480;
			intBNBPosX = 400 ;
			intBNBPosY = 190;
			strBasePath = "Small/";
			scnType = ScreenType.small;
			Log.i(TAG, "screen type small");
			
		}else if (max <=800 ) {
			CAMERA_HEIGHT = 480;
			CAMERA_WIDTH = 800;
			intBNBPosX = 650 ;
			intBNBPosY = 280;
			scnType = ScreenType.normal;
			strBasePath = "";
			Log.i(TAG, "screen type medium");
		}
		else{
			CAMERA_HEIGHT = 800;
			CAMERA_WIDTH = 1280;
			intBNBPosX = 1100 ;
			intBNBPosY = 500;
			scnType = ScreenType.large;
			strBasePath = "Tablet/";

		}
		Log.i(TAG, "screen height and width 1");
		Log.d("Height Width", "Height = "+height + "Width" + width);
		// The camera size is the game's logical resolution. FillResolutionPolicy stretches it to
		// fill the whole surface, so the aspect ratio can differ from the screen's.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_SENSOR,
				new FillResolutionPolicy(), mCamera);
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		intCountReward = 0;
		isHelpAdded = false;
		isInfoAdded = false;
		isPolicyAdded = false;
		// Must run after scnType is set above. It overwrites the sprite grid and atlas size fields
		// that onCreateResources reads, and its intBNBPosX/Y values replace the ones set in the
		// branches above (1050 instead of 1100 on the large tier).
		setParameter();
		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		Log.i(TAG, " onCreateResources 1");

		// The scene manager gets both the engine and camera and this activity, so scenes can call
		// back into methods such as chageScenne and showHelp.
		sceneManager = new SceneManagerGoingPlaces(this, mEngine, mCamera,this);
		sceneManager.loadSplashSceneResources();
		random = new Random();
		arrRewardSaveAnimal = new ArrayList<SavedSprite>();

		// Every texture created after this line is looked up under "gfx/", with strBasePath adding
		// the tier subfolder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// The atlas must hold the whole sheet. With setParameter's values it is 2000x2000, split
		// into a 4x4 grid of 500x500 tiles, matching texMegicEleWidth and texMegicEleHeight.
		texMagic = new BitmapTextureAtlas(getTextureManager(), this.texMegicWidth, this.texMegicHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		regMagic = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.texMagic, getAssets(), "magicSpt.png",0,0,SPR_COLUMN_Magic,SPR_ROWS_Magic);
		texMagic.load();


		// The help and info atlas sizes come from setParameter: 68x64 on the small tier and
		// 136x128 otherwise.
		helpBtnTexture = new BitmapTextureAtlas(getTextureManager(), texBtnHelpWidth,texBtnHelpHeight);
		helpBtnTexureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(helpBtnTexture, this, strBasePath+"Help/helpicon.png", 0, 0);
		helpBtnTexture.load();

		infoBtnTexture = new BitmapTextureAtlas(getTextureManager(), texBtnInfoWidth, texBtnInfoHeight);
		infoBtnTexureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(infoBtnTexture, this, strBasePath+"Help/Button_home.png", 0, 0);
		System.out.println("info button");
		infoBtnTexture.load();
		
		Log.d(TAG, "onCreateResources: strBasePath = "+strBasePath);
		
		// The home atlas keeps its 200x200 default because setParameter never changes it.
		homeBtnTexture = new BitmapTextureAtlas(getTextureManager(), texBtnHomeWidth, texBtnHomeHeight);
		homeBtnTexureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(homeBtnTexture, this, strBasePath+"Help/home.png", 0, 0);
		System.out.println("home button");
		homeBtnTexture.load();

		// Animations and sounds load after the tier fields are final. loadCommonSound also needs
		// engineOptions, which exists only after onCreateEngineOptions.
		loadBenAnim();

		loadBellaAnim();

		loadCommonSound();


		pOnCreateResourcesCallback.onCreateResourcesFinished();

	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		// The splash scene is handed to the engine first. The random order is built afterwards but
		// before any game scene can call chageScenne, which indexes arrSceneRandom.
		pOnCreateSceneCallback.onCreateSceneFinished(sceneManager.createSplashScene());
		Log.i(TAG, " onCreateScene 1 splash screen created");
		// Depends on random, which onCreateResources creates.
		createRandomScene();
		
		Log.i(TAG, " onCreateScene 1");
	}

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

		Log.i(TAG, " onPopulateScene 1");
		// gameMusic was created and set to loop in loadCommonSound.
		gameMusic.play();
		Log.i("tomas", " onPopulateScene 1 before sceneManager.loadGameSceneResources()");
		// The one-shot timer runs the heavy game-scene loading in a later engine update, after
		// this callback has returned. It unregisters itself first so it fires only once, then
		// switches to the title scene.
		mEngine.registerUpdateHandler(new TimerHandler(0.001f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				mEngine.unregisterUpdateHandler(pTimerHandler);
				sceneManager.loadGameSceneResources();
				sceneManager.createGameScenes();
				sceneManager.setCurrentScene(SceneType.TITLE);

			}
		}));
		// Raises the number of sound streams that may play at the same time, so overlapping
		// effects can play together.
		mEngine.getEngineOptions().getAudioOptions().getSoundOptions().setMaxSimultaneousStreams(1000);
		sptHelpBtn = new Sprite(0, 0, this.helpBtnTexureRegion,getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Only the down event opens help. Move and up events reach the default handler
				// without opening it a second time.
				if (pSceneTouchEvent.isActionDown())
				{
					System.out.println("clicked here ");
					Log.d("Button ", "Taped");
					showHelp();
				}
				return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		sptHelpBtn.setCullingEnabled(true);

		sptInfoBtn = new Sprite(0, 0, this.infoBtnTexureRegion,getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown())
				{
					Log.d("Button ", "Taped");
				}
				return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		sptInfoBtn.setCullingEnabled(true);
		// The info and home buttons are resized to a common size from MyApp, whatever their atlas
		// sizes were.
		sptInfoBtn.setWidth(MyApp.COMMON_WIDTH);
		sptInfoBtn.setHeight(MyApp.COMMON_HEIGHT);
		sptHomeBtn = new Sprite(0, 0, this.homeBtnTexureRegion,getEngine().getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown())
				{
					Log.d("HOME ", "Taped");
				}
				return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		sptHomeBtn.setCullingEnabled(true);
		sptHomeBtn.setWidth(MyApp.COMMON_WIDTH);
		sptHomeBtn.setHeight(MyApp.COMMON_HEIGHT);

		cd = new ConnectionDetector(getApplicationContext());
		Log.d("BG Method Called", "Called");
		context = PlaySceneGoingPlacesActivity.this;
		// Assigned here, so getValueRuncount and setValueRuncount can only be used after the scene
		// has been populated.
		MyApp.sharedPreferenceHelp = getSharedPreferences("com.talledor.benandbellaatzoo", Context.MODE_PRIVATE);
		// Posted with runOnUiThread so AppRater runs on the UI thread, whatever thread this engine
		// callback runs on.
		runOnUiThread(new Runnable() {
			@Override
			public void run() 
			{
				AppRater.app_launched(context);
			}
		});
		
		// Called last, after the buttons, preferences and deferred loading timer are set up.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	

	boolean isExitShown;
	EngineOptions engineOptions;
	Camera mCamera;
	Music gameMusic;
	Sound sndWrong1Ben,sndWrong2Ben,sndWrong3Ben,sndBNBMagic,sndReward,sndWrong1Bella,sndWrong2Bella,sndWrong3Bella;
	/**
	 * Defaults only. onCreateEngineOptions always replaces both with the tier's camera size.
	 */
	public int CAMERA_WIDTH = 800;
	public int CAMERA_HEIGHT = 480;
	SceneManagerGoingPlaces sceneManager;
	public ArrayList<InAppModel> inappdata=new ArrayList<InAppModel>();
	float switchSceneDelay = 0.7f;
	public static boolean IsAdd_shown_Goingplaces=false;
	InAppDatabase database;
	int height,width;
	Boolean isBuyAdded;
	/**
	 * marks total number of scene played in a round
	 */
	int intTotlaSceneCount = 5;
	/**
	 * Index into arrSceneRandom of the next scene to show. Values 0 to 4 select a game, 5 means
	 * the round is done, and 6 means the reward was shown.
	 */
	int intCurrentSceneCounter = 0;
	/**
	 * Inclusive range of scene numbers: random.nextInt(7) + 1 gives 1 through 7.
	 */
	int min = 1;
	int max = 7;
	/**
	 * Scene numbers for the current round, each different, rebuilt by createRandomScene.
	 */
	int[] arrSceneRandom;
	boolean isChanged;
	Random random;
	boolean isSave;
	boolean isRoundComplete;
	/**
	 * Both arrays have 11 entries, so they line up one to one. The first rises 0 to 5 and falls
	 * back, and every duration is 150, which is 1650 in total.
	 */
	int[] repeatCommon = {0,1,2,3,4,5,4,3,2,1,0};
	long[] repeatDuration = {150,150,150,150,150,150,150,150,150,150,150,};
	Boolean isHelpAdded,isInfoAdded,isPolicyAdded;
	Boolean isDragAdded, isDragAddedToReward = false;
	SceneType commonCurrent;
	/**
	 * Static, so its value is shared by every instance of this activity.
	 */
	static int intRoundCount;
	ArrayList<SavedSprite> arrRewardSaveAnimal;
	/**
	 * Reset to 0 in onCreateEngineOptions and raised by one each time a round reaches the reward
	 * scene.
	 */
	int intCountReward;

	Sprite sptHelpBtn,sptInfoBtn,sptHomeBtn;
	ITextureRegion helpBtnTexureRegion,infoBtnTexureRegion,homeBtnTexureRegion;
	BitmapTextureAtlas helpBtnTexture,infoBtnTexture,homeBtnTexture;
	ConnectionDetector cd;
	String strBasePath;
	HelpSceneGoingPlaces helpScene;
	DragSceneGoing dragScene;

	InfoSceneGoingPlaces infoScene;
	PrivacyPolicyGoingPlaces scenePolicy;
	Context context;



	/**
	 * Defaults of 4 columns by 7 rows. setParameter replaces them with 4 by 3 on every tier.
	 */
	int SPR_COLUMN_CRT = 4;
	int SPR_ROWS_CRT = 7;


	BitmapTextureAtlas texMagic;
	TiledTextureRegion regMagic;

	int SPR_COLUMN_Magic = 4;
	int SPR_ROWS_Magic = 7;

	/**
	 * The default magic atlas of 2000x3500 split 4x7 gives 500x500 tiles. setParameter then
	 * shrinks it to 2000x2000 split 4x4, which keeps the same tile size.
	 */
	int texMegicWidth = 2000;
	int texMegicHeight = 3500;

	int texMegicEleWidth = 500;
	int texMegicEleHeight = 500;

	int texBtnHelpWidth = 200;
	int texBtnHelpHeight = 200;
	
	int texBtnInfoWidth = 136;
	int texBtnInfoHeight = 128;
	
	int texBtnHomeWidth = 200;
	int texBtnHomeHeight = 200;

	int SPR_COLUMN = 4;
	int SPR_ROWS = 5;

	ScreenType scnType;

	/**
	 * onCreateEngineOptions assigns only small, normal and large. setParameter gives xlarge the
	 * same values as large.
	 */
	public enum ScreenType{
		small,normal,large,xlarge
	}

	BitmapTextureAtlas texBen;
	TiledTextureRegion regBen;
	BitmapTextureAtlas texBenCorrect1;
	TiledTextureRegion regBenCorrect1;
	BitmapTextureAtlas texBenCorrect2;
	TiledTextureRegion regBenCorrect2;
	BitmapTextureAtlas texBenIncorrect1;
	TiledTextureRegion regBenIncorrect1;
	BitmapTextureAtlas texBenIncorrect2;
	TiledTextureRegion regBenIncorrect2;

	BitmapTextureAtlas texBella;
	TiledTextureRegion regBella;
	BitmapTextureAtlas texBellaCorrect1;
	TiledTextureRegion regBellaCorrect1;
	BitmapTextureAtlas texBellaCorrect2;
	TiledTextureRegion regBellaCorrect2;
	BitmapTextureAtlas texBellaIncorrect1;
	TiledTextureRegion regBellaIncorrect1;
	BitmapTextureAtlas texBellaIncorrect2;
	TiledTextureRegion regBellaIncorrect2;



	/**
	 * The defaults follow the same rule as setParameter: atlas size equals grid times tile size.
	 * For example, 1136 / 4 = 284 and 1880 / 5 = 376 for the normal sheet, and 2632 / 7 = 376 for
	 * the correct sheets.
	 */
	int texTextureBenWidth = 1136;
	int texTextureBenHeight = 1880;

	int texTextureBenEleWidth = 284;
	int texTextureBenEleHeight = 376;

	int texTextureBenCorrectWidth = 1136;
	int texTextureBenCorrectHeight = 2632;

	int texTextureBenEleCorrectWidth = 284;
	int texTextureBenEleCorrectHeight = 376;

	int texTextureBellaWidth = 1400;
	int texTextureBellaHeight = 1880;

	int texTextureBellaEleWidth = 350;
	int texTextureBellaEleHeight = 376;

	int texTextureBellaCorrectWidth = 1400;
	int texTextureBellaCorrectHeight = 2632;

	int texTextureBellaEleCorrectWidth = 350;
	int texTextureBellaEleCorrectHeight = 376;

	/**
	 * Screen position for the characters. Both onCreateEngineOptions and setParameter set it per
	 * tier, and setParameter runs last.
	 */
	int intBNBPosX = 620;
	int intBNBPosY = 280;

	int commonMagicSpped = 70;


	/**
	 * Loads five sheets: idle, two correct and two incorrect. Each atlas is sized by setParameter
	 * and split into a tile grid, so it must run after setParameter and after strBasePath is set.
	 */
	public void loadBenAnim(){


		texBen = new BitmapTextureAtlas(getTextureManager(),texTextureBenWidth , texTextureBenHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The idle sheet uses the SPR_COLUMN by SPR_ROWS grid, 3x2 after setParameter. On the
		// normal tier that is 768 / 3 = 256 by 752 / 2 = 376 per frame.
		regBen = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.texBen, getAssets(), strBasePath+"ben.png", 0, 0, SPR_COLUMN, SPR_ROWS);
		texBen.load();

		texBenCorrect1 = new BitmapTextureAtlas(getTextureManager(), texTextureBenCorrectWidth, texTextureBenCorrectHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The correct and incorrect sheets share one atlas size and a 4x3 grid. On the normal tier
		// that is 1024 / 4 = 256 by 1128 / 3 = 376, the same frame size as the idle sheet.
		regBenCorrect1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.texBenCorrect1, getAssets(), strBasePath+"ben_correct1.png",0,0,SPR_COLUMN_CRT,SPR_ROWS_CRT);
		texBenCorrect1.load();

		texBenCorrect2 = new BitmapTextureAtlas(getTextureManager(),texTextureBenCorrectWidth , texTextureBenCorrectHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		regBenCorrect2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.texBenCorrect2, getAssets(), strBasePath+"ben_correct2.png",0,0,SPR_COLUMN_CRT,SPR_ROWS_CRT);
		texBenCorrect2.load();

		texBenIncorrect1 = new BitmapTextureAtlas(getTextureManager(),texTextureBenCorrectWidth, texTextureBenCorrectHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		regBenIncorrect1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.texBenIncorrect1, getAssets(), strBasePath+"ben_incorrect1.png" ,0,0,SPR_COLUMN_CRT,SPR_ROWS_CRT);
		texBenIncorrect1.load();

		texBenIncorrect2 = new BitmapTextureAtlas(getTextureManager(), texTextureBenCorrectWidth,  texTextureBenCorrectHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		regBenIncorrect2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.texBenIncorrect2, getAssets(), strBasePath+"ben_incorrect2.png",0,0,SPR_COLUMN_CRT,SPR_ROWS_CRT);
		texBenIncorrect2.load();
	}

	/**
	 * Same layout as loadBenAnim with Bella's sizes. On the normal tier 948 / 3 and 1264 / 4 both
	 * give 316-wide frames, 376 high.
	 */
	public void loadBellaAnim(){

		texBella = new BitmapTextureAtlas(getTextureManager(),texTextureBellaWidth , texTextureBellaHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		regBella = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.texBella, getAssets(), strBasePath+"bella_normal.png", 0,0, SPR_COLUMN, SPR_ROWS);
		texBella.load();

		texBellaCorrect1 = new BitmapTextureAtlas(getTextureManager(), texTextureBellaCorrectWidth, texTextureBellaCorrectHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		regBellaCorrect1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.texBellaCorrect1, getAssets(), strBasePath+"bella_correct1.png",0,0,SPR_COLUMN_CRT,SPR_ROWS_CRT);
		texBellaCorrect1.load();

		texBellaCorrect2 = new BitmapTextureAtlas(getTextureManager(),texTextureBellaCorrectWidth , texTextureBellaCorrectHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		regBellaCorrect2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.texBellaCorrect2, getAssets(), strBasePath+"bella_correct2.png",0,0,SPR_COLUMN_CRT,SPR_ROWS_CRT);
		texBellaCorrect2.load();

		texBellaIncorrect1 = new BitmapTextureAtlas(getTextureManager(),texTextureBellaCorrectWidth, texTextureBellaCorrectHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		regBellaIncorrect1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.texBellaIncorrect1, getAssets(), strBasePath+"bella_incorrect1.png" ,0,0,SPR_COLUMN_CRT,SPR_ROWS_CRT);
		texBellaIncorrect1.load();

		texBellaIncorrect2 = new BitmapTextureAtlas(getTextureManager(), texTextureBellaCorrectWidth,  texTextureBellaCorrectHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		regBellaIncorrect2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.texBellaIncorrect2, getAssets(), strBasePath+"bella_incorrect2.png",0,0,SPR_COLUMN_CRT,SPR_ROWS_CRT);
		texBellaIncorrect2.load();
	}

	/**
	 * Music and sounds are created through the engine's managers, so this needs mEngine to exist,
	 * which is true once onCreateResources runs.
	 */
	public void loadCommonSound() {

		// Sets the asset folders for the two factories. The effects below are loaded from R.raw
		// resources, so the "sfx/" path does not apply to them.
		SoundFactory.setAssetBasePath("sfx/");
		MusicFactory.setAssetBasePath("mfx/");

		try {

			gameMusic = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "BNBZooBgMusic_goingplaces.mp3");
			gameMusic.setLooping(true);

		} catch (final IOException e) {
			Debug.e(e);
		}

		engineOptions.getAudioOptions().setNeedsSound(true);

		// All eight effects share one try block, so an exception stops the loading and leaves the
		// remaining effects null.
		try{
			sndWrong1Ben = SoundFactory.createSoundFromResource(getEngine().getSoundManager(), this, R.raw.bnbbenwrong1);
			sndWrong2Ben = SoundFactory.createSoundFromResource(getEngine().getSoundManager(), this, R.raw.bnbbenwrong2);
			sndWrong3Ben = SoundFactory.createSoundFromResource(getEngine().getSoundManager(), this, R.raw.bnbbenwrong3);
			sndBNBMagic = SoundFactory.createSoundFromResource(getEngine().getSoundManager(), this, R.raw.bnb_magic);
			sndReward = SoundFactory.createSoundFromResource(getEngine().getSoundManager(), this, R.raw.reward_goingplaces);

			sndWrong1Bella = SoundFactory.createSoundFromResource(getEngine().getSoundManager(), this, R.raw.bnbbellawrong1);
			sndWrong2Bella = SoundFactory.createSoundFromResource(getEngine().getSoundManager(), this, R.raw.bnbbellawrong2);
			sndWrong3Bella = SoundFactory.createSoundFromResource(getEngine().getSoundManager(), this, R.raw.bnbbellawrong3);

		}catch(Exception ex){
			ex.printStackTrace();
		}


	}

	/**
	 * Advances the round by one step. Calls 1 to 5 show the five random games, call 6 shows the
	 * reward scene, and call 7 starts a new round and shows its first game.
	 */
	public  void chageScenne(){
		Log.i("Tomas ", "screen is "+strBasePath);

		if(intCurrentSceneCounter >= intTotlaSceneCount){
			Log.d("2.. intCurrentSc", ""+intCurrentSceneCounter);
			// Exactly 5 means all five games are done. The counter moves to 6, so this reward
			// branch runs only once per round.
			if (intCurrentSceneCounter == 5) {
				IsAdd_shown_Goingplaces=false;


				intCurrentSceneCounter++;
				intCountReward++;

				// Without the "is_register" key, the signup activity is started, and the reward
				// scene is still set behind it.
				if (SplashScreenActivity.sharedPreference.contains("is_register")) {
					sceneManager.setCurrentScene(SceneType.REWARDSCENE);
					Log.d("coundround", "if");
				} else {
					startActivity(new Intent(this, SignupActivity.class));
					sceneManager.setCurrentScene(SceneType.REWARDSCENE);
					Log.d("coundround", "else");
				}
			}else {
				// A counter past 5 means the reward was already shown. A fresh order is built and
				// the recursive call, now with counter 0, shows the new round's first game, so the
				// recursion goes only one level deep.
				intCurrentSceneCounter = 0;
				arrSceneRandom = null;
				createRandomScene();
				chageScenne();
				Log.d("coundround", " full else");
			}
		}else{
			Log.d("coundround", " main else");
			// createRandomScene only produces values from 1 to 7, so one of the branches below
			// always matches and advances the counter.
			int sceneNumber = arrSceneRandom[intCurrentSceneCounter];

			if (sceneNumber == 1) {
				sceneManager.setCurrentScene(SceneType.NUMBERGAME);
				intCurrentSceneCounter++;
			}else if (sceneNumber == 2) {
				sceneManager.setCurrentScene(SceneType.OBJECTSGAME);
				intCurrentSceneCounter++;
			}else if (sceneNumber == 3) {
				sceneManager.setCurrentScene(SceneType.OPPOSITESGAME);
				intCurrentSceneCounter++;
			}else if (sceneNumber == 4) {
				sceneManager.setCurrentScene(SceneType.PAIRGAME);
				intCurrentSceneCounter++;
			}else if (sceneNumber == 5) {
				sceneManager.setCurrentScene(SceneType.COLORGAME);
				intCurrentSceneCounter++;
			}else if (sceneNumber == 6) {
				sceneManager.setCurrentScene(SceneType.MATCH);
				intCurrentSceneCounter++;
			}
			
			else if (sceneNumber == 7) {
				sceneManager.setCurrentScene(SceneType.MAKE_SENTENCE);
				intCurrentSceneCounter++;
			}
			Log.d("1 intCurr", ""+intCurrentSceneCounter);
		}

	}

	/**
	 * Fills intTotlaSceneCount slots with distinct values from min to max. It needs
	 * intTotlaSceneCount to be at most max - min + 1 (5 of 7 here), or the retry loop can never
	 * fill every slot.
	 */
	public void createRandomScene(){
		arrSceneRandom = new int[intTotlaSceneCount];
		for (int i = 0; i < intTotlaSceneCount; i++) {

			// With min 1 and max 7, nextInt(7) returns 0 to 6, so number ranges from 1 to 7.
			int number = random.nextInt(max - min + 1) + min;
			isChanged = true;
			// Scans the whole array, including unfilled slots. A new Java int array starts at 0,
			// and 0 is never drawn, so empty slots never count as duplicates.
			for (int j = 0; j < arrSceneRandom.length; j++) {
				if (arrSceneRandom[j] == number) {
					isChanged = false;
					break;
				}
			}
			if (isChanged) {
				arrSceneRandom[i] = number;
				Log.d("arrQues", ""+arrSceneRandom[i]);
			} else{
				// On a duplicate, the same slot is drawn again. For example, draws 3, 6, 3, 1, 7,
				// 2 give [3, 6, 1, 7, 2].
				i--;
			}
		}
	}

	/**
	 * Returns one help scene that is reused. Its "got it" flag is cleared on every call, so each
	 * time it opens it starts untapped.
	 */
	public HelpSceneGoingPlaces addHelpScene() {
		if (helpScene == null) {
			helpScene = new HelpSceneGoingPlaces(this, this );
			helpScene.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		}
		helpScene.isGotItTaped = false;
		// Only after setValueRuncount has stored 1 does the help scene get z-index 1000. Before
		// that it keeps whatever order it was created with.
		if( getValueRuncount() != 0)
			helpScene.setZIndex(1000);
		return helpScene;
	}

	/**
	 * Created once and reused. The z-index and touch binding are set only on creation.
	 */
	public Scene addInfoScene() {
		if (infoScene == null) {
			infoScene = new InfoSceneGoingPlaces(this,this);
			infoScene.setZIndex(1000);
			infoScene.setOnSceneTouchListenerBindingOnActionDownEnabled(true);


		}
		return infoScene;
	}



	/**
	 * BUY_POS 1 tells HomeScreenActivity where to open. This activity finishes, so back from the
	 * home screen does not return here.
	 */
	public void buyNow(){


		Intent goHomePage = new Intent(this,HomeScreenActivity.class);
		goHomePage.putExtra("BUY_POS", 1);
		startActivity(goHomePage);
		finish();
	}

	@Override
	public void onBackPressed() {

		// Back does not return to an earlier screen. It goes through showExit, which opens the
		// home screen in a cleared task.
		showExit();
		if (!isExitShown) {
			showExit();
		}
	}


	/**
	 * Pairs with onStop, which pauses the music. The engine restarts here, and the navigation keys
	 * are hidden again.
	 */
	@Override
	public synchronized void onResumeGame() {
		Log.d("On Resume", "On Resume ");
		gameMusic.resume();
		mEngine.start();

		CommonVariables.hideNavigationKeys(this);
	}
	/**
	 * Does nothing unless the engine is running. infoScene must already exist, as after showInfo,
	 * because the policy is attached as its child.
	 */
	public void addPolicy(){
		if (mEngine.isRunning()) {
			isPolicyAdded = true;
			if (scenePolicy == null) {
				scenePolicy = new PrivacyPolicyGoingPlaces(this,this);
			}
			// AndEngine's setChildScene(scene, modalDraw, modalUpdate, modalTouch): false keeps
			// the parent drawn underneath, and the two true values stop the parent's updates and
			// touches while the child is shown.
			infoScene.setChildScene(scenePolicy, false, true, true);
			infoScene.sortChildren();
			scenePolicy.setTouchAreaBindingOnActionDownEnabled(true);
		}
	}

	/**
	 * clearChildScene removes whichever child infoScene holds. Help, policy and drag share that
	 * one slot, so this also closes help or drag if one of them is open.
	 */
	public void removePolicy(){
		isPolicyAdded = false;
		infoScene.clearChildScene();
	}

	/**
	 * Attaching help to infoScene replaces any policy or drag overlay already there, because a
	 * scene holds only one child.
	 */
	public void addHelpToInfo(){
		if (mEngine.isRunning()) {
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
	 * Created once at z-index 1200, above the help and info scenes at 1000. The drag state and
	 * position are reset on every call, so each opening starts fresh.
	 */
	public Scene addDragScene() {
		if (dragScene == null) {
			dragScene = new DragSceneGoing(this, this );
			dragScene.setZIndex(1200);

		}
		dragScene.isDraged = false;
		dragScene.setPostion();
		return dragScene;
	}

	/**
	 * Only runs when the engine is running, and needs infoScene to exist.
	 */
	public void addDragToInfo(){

		System.out.println("apply add to drag info 1");
		if (mEngine.isRunning()) {
			System.out.println("apply add to drag info 2");
			isDragAdded = true;
			infoScene.setChildScene(addDragScene(), false, true, true);
			infoScene.sortChildren();
		}
	}
	/**
	 * Closes the drag overlay from whichever host holds it, chosen by isDragAddedToReward. It also
	 * restores that host's content: the mail image and group state on the reward scene, or the
	 * grows-up state and external view on the info scene.
	 */
	public void removeDragFromInfo(){

		System.out.println("add to drag ingo");
		// isDragAddedToReward is set outside this class and is reset here, so the next close
		// defaults to the info scene.
		if (isDragAddedToReward) {
			System.out.println("add to drag added reward");
			isDragAdded = false;
			sceneManager.rewardScene.clearChildScene();
			sceneManager.rewardScene.attachMailImage();
			sceneManager.rewardScene.isGroupShown = true;
			isDragAddedToReward = false;
		}else{
			System.out.println("add to drag added else");
			infoScene.isGrowsUPShown = true;

			isDragAdded = false;
			infoScene.clearChildScene();
			infoScene.showExternal();

		}
	}


	/**
	 * Same choice of host as removeDragFromInfo, but it only clears the child and does not restore
	 * the host's content.
	 */
	public void removeDragFromInfo2(){

		System.out.println("add to drag added removeDragFromInfo2");
		if (isDragAddedToReward) {
			System.out.println("add to drag added removeDragFromInfo2 if");
			isDragAdded = false;
			sceneManager.rewardScene.clearChildScene();
			isDragAddedToReward = false;
		}else{
			System.out.println("add to drag added removeDragFromInfo2 else");
			isDragAdded = false;
			infoScene.clearChildScene();
		}
	}


	/**
	 * Clears whatever child the reward scene holds, not only a buy overlay.
	 */
	public void removeBuyFromRewar(){
		isBuyAdded = false;
		sceneManager.rewardScene.clearChildScene();
	}

	/**
	 * NEW_TASK with CLEAR_TASK removes this activity and everything under it from the task, so the
	 * home screen becomes the only screen. BUY_POS 5 is the same value showHomeScreen sends.
	 */
	public void showExit(){
		Intent toHome = new Intent(PlaySceneGoingPlacesActivity.this, HomeScreenActivity.class);
		toHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		toHome.putExtra("BUY_POS", 5);
		startActivity(toHome);
		finish();

	}

	/**
	 * Unlike showExit, no task flags are set, so activities below this one in the task stay there.
	 */
	public void showHomeScreen() {

		Intent toHome = new Intent(this, HomeScreenActivity.class);

		toHome.putExtra("BUY_POS", 5);
		startActivity(toHome);
		finish();


	}

	/**
	 * Attaches the info overlay to the scene named by currentSceneType. Types without a case, such
	 * as the title scene, attach nothing but still set isInfoAdded and commonCurrent.
	 */
	public void showInfo(SceneType currentSceneType) {
		isInfoAdded = true;
		// Saved so removeInfo clears the same host later, even if the scene manager's current
		// scene changes in between.
		commonCurrent = currentSceneType;
		switch (currentSceneType) {
			case NUMBERGAME:
				// Each case attaches only while the engine is running. Touches on the info scene
				// are bound on action down, so a tap responds on first contact.
				if (mEngine.isRunning()) {
					sceneManager.numberGameScene.setChildScene(addInfoScene(), false, true, true);
					sceneManager.numberGameScene.sortChildren();
					infoScene.setTouchAreaBindingOnActionDownEnabled(true);
				}
				break;
			case OBJECTSGAME:
				if (mEngine.isRunning()) {
					sceneManager.objectsGameScene.setChildScene(addInfoScene(), false, true, true);
					sceneManager.objectsGameScene.sortChildren();
					infoScene.setTouchAreaBindingOnActionDownEnabled(true);
				}
				break;
			case OPPOSITESGAME:
				if (mEngine.isRunning()) {
					sceneManager.oppositesGameScene.setChildScene(addInfoScene(), false, true, true);
					sceneManager.oppositesGameScene.sortChildren();
					infoScene.setTouchAreaBindingOnActionDownEnabled(true);
				}
				break;
			case REWARDSCENE:
				if (mEngine.isRunning()) {
					sceneManager.rewardScene.setChildScene(addInfoScene(), false, true, true);
					sceneManager.rewardScene.sortChildren();
					infoScene.setTouchAreaBindingOnActionDownEnabled(true);
				}
				break;
			case PAIRGAME:
				if (mEngine.isRunning()) {
					sceneManager.pairScene.setChildScene(addInfoScene(), false, true, true);
					sceneManager.pairScene.sortChildren();
					infoScene.setTouchAreaBindingOnActionDownEnabled(true);
				}
				break;
			case COLORGAME:
				if (mEngine.isRunning()) {
					sceneManager.colorScene.setChildScene(addInfoScene(), false, true, true);
					sceneManager.colorScene.sortChildren();
					infoScene.setTouchAreaBindingOnActionDownEnabled(true);
				}
				break;
			case MAKE_SENTENCE:
				if (mEngine.isRunning()) {
					sceneManager.makeSentenceScene.setChildScene(addInfoScene(), false, true, true);
					sceneManager.makeSentenceScene.sortChildren();
					infoScene.setTouchAreaBindingOnActionDownEnabled(true);
				}
				break;
			case MATCH:
				if (mEngine.isRunning()) {
					sceneManager.matchscene.setChildScene(addInfoScene(), false, true, true);
					sceneManager.matchscene.sortChildren();
					infoScene.setTouchAreaBindingOnActionDownEnabled(true);
				}
				break;
			
			default:
				break;		
		}
		Log.d("ShowDrag", "ShowDrag");
	}

	public void showHelp() {
		// Unlike showInfo, the host is whatever scene the manager reports as current at the moment
		// of the tap.
		SceneType currSceneType = sceneManager.getCurrentScene();
		switch (currSceneType) {
			case REWARDSCENE:
				if (mEngine.isRunning()) {                                       // rewardscene
					sceneManager.rewardScene.setChildScene(addHelpScene(), false, true, true);
					sceneManager.rewardScene.sortChildren();
					helpScene.setTouchAreaBindingOnActionDownEnabled(true);
				}
				break;
		case NUMBERGAME:
			if (mEngine.isRunning()) {
				sceneManager.numberGameScene.setChildScene(addHelpScene(), false, true, true);
				sceneManager.numberGameScene.sortChildren();
				helpScene.setTouchAreaBindingOnActionDownEnabled(true);
			}
			break;
		case OBJECTSGAME:
			if (mEngine.isRunning()) {
				sceneManager.objectsGameScene.setChildScene(addHelpScene(), false, true, true);
				sceneManager.objectsGameScene.sortChildren();
				helpScene.setTouchAreaBindingOnActionDownEnabled(true);
			}
			break;
		case OPPOSITESGAME:
			if (mEngine.isRunning()) {
				sceneManager.oppositesGameScene.setChildScene(addHelpScene(), false, true, true);
				sceneManager.oppositesGameScene.sortChildren();
				helpScene.setTouchAreaBindingOnActionDownEnabled(true);
			}
			break;

			case PAIRGAME:
				if (mEngine.isRunning()) {
					sceneManager.pairScene.setChildScene(addHelpScene(), false, true, true);
					sceneManager.pairScene.sortChildren();
					helpScene.setTouchAreaBindingOnActionDownEnabled(true);
				}
				break;
			case COLORGAME:
				if (mEngine.isRunning()) {
					sceneManager.colorScene.setChildScene(addHelpScene(), false, true, true);
					sceneManager.colorScene.sortChildren();
					helpScene.setTouchAreaBindingOnActionDownEnabled(true);
				}
				break;
			case MAKE_SENTENCE:
				if (mEngine.isRunning()) {
					sceneManager.makeSentenceScene.setChildScene(addHelpScene(), false, true, true);
					sceneManager.makeSentenceScene.sortChildren();
					helpScene.setTouchAreaBindingOnActionDownEnabled(true);
				}
				break;
		case MATCH:
			if (mEngine.isRunning()) {
				sceneManager.matchscene.setChildScene(addHelpScene(), false, true, true);
				sceneManager.matchscene.sortChildren();
				helpScene.setTouchAreaBindingOnActionDownEnabled(true);
			}
			break;
					
			default:
				break;
		}

	}

	/**
	 * Looks up the current scene again at removal time, so it clears the right host only if the
	 * scene has not changed since showHelp.
	 */
	public void removeHelp() {
		SceneType currSceneType = sceneManager.getCurrentScene();
		switch (currSceneType) {
		case REWARDSCENE:
			sceneManager.rewardScene.clearChildScene();
			break;                                           // rewardscene
		case NUMBERGAME:
			sceneManager.numberGameScene.clearChildScene();
			break;
		case OBJECTSGAME:
			sceneManager.objectsGameScene.clearChildScene();
			break;
		case OPPOSITESGAME:
			sceneManager.oppositesGameScene.clearChildScene();
			break;
		
		case PAIRGAME:
			sceneManager.pairScene.clearChildScene();
			break;
		case COLORGAME:
			sceneManager.colorScene.clearChildScene();
			break;
		case MAKE_SENTENCE:
			sceneManager.makeSentenceScene.clearChildScene();
			break;
		case MATCH:
			sceneManager.matchscene.clearChildScene();
			break;
	
		default:
			break;
		}

	}

	public void removeInfo() {
		// Uses the scene saved by showInfo, not the current scene. It needs showInfo to have run
		// at least once, or the switch has no value to match.
		SceneType currSceneType = commonCurrent;
		isInfoAdded = false;
		switch (currSceneType) {
		case REWARDSCENE:
			sceneManager.rewardScene.clearChildScene();                                           // rewardscene
			break;
		case NUMBERGAME:
			sceneManager.numberGameScene.clearChildScene();
			break;
		case OBJECTSGAME:
			sceneManager.objectsGameScene.clearChildScene();
			break;
		case OPPOSITESGAME:
			sceneManager.oppositesGameScene.clearChildScene();
			break;
		case PAIRGAME:
			sceneManager.pairScene.clearChildScene();
			break;
		case COLORGAME:
			sceneManager.colorScene.clearChildScene();
			break;
		case MAKE_SENTENCE:
			sceneManager.makeSentenceScene.clearChildScene();
			break;
		case MATCH:
			sceneManager.matchscene.clearChildScene();
			break;
		
		default:
			break;
		}

	}

	@Override
	protected synchronized void onResume() {
		super.onResume();
		CommonVariables.hideNavigationKeys(this);
	}
	
	
	/**
	 * Music is paused only if it is playing, and onResumeGame resumes it.
	 */
	@Override
	protected void onStop() {
		if (gameMusic.isPlaying()) {
			gameMusic.pause();
		}
		super.onStop();
	}


	/**
	 * Sets grid and atlas sizes for the tier in scnType. Every tier keeps frame size equal to
	 * atlas size divided by grid size. For example, on the small tier Ben's 630x520 sheet on a 3x2
	 * grid gives 210x260 frames, the same size as his 840x780 correct sheet on a 4x3 grid.
	 */
	public void setParameter() {
		switch (scnType) {
		case small:
			// All tiers use the same grids: 4x3 for the correct and incorrect sheets, 4x4 for
			// magic, and 3x2 for idle. Only the atlas sizes differ.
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
			
			// The small tier halves the help and info button atlases to 68x64. The home button
			// keeps its 200x200 default.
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

			intBNBPosX = 400 ;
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
			

			// Normal tier: Bella's atlases are wider than Ben's (948 vs 768) because her frames
			// are 316 wide against his 256. Both are 376 high.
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
			intBNBPosX = 650 ;
			intBNBPosY = 280;
			break;

		// Large tier: 1500 / 3 and 2000 / 4 both give Bella 500-wide frames, and 1080 / 3 and 1440
		// / 4 give Ben 360-wide frames. All are 600 high.
		case large: case xlarge:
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
			// This replaces the 1100 set for the large tier in onCreateEngineOptions, because
			// setParameter runs afterwards.
			intBNBPosX = 1050 ;
			intBNBPosY = 500;
			break;

		default:
			break;
		}
	}


	/**
	 * Set current run count
	 */
	public void setValueRuncount(){
		// Always writes 1, so the stored value works as a seen-once flag rather than a running
		// count.
		MyApp.sharedPreferenceHelp.edit().putInt("RunCount", 1).apply();
	}

	/**
	 * @return run count stored by setValueRuncount(), 0 if never set
	 */
	public int getValueRuncount(){
		// Returns 0 until setValueRuncount has run. Needs MyApp.sharedPreferenceHelp, which
		// onPopulateScene assigns.
		int i = MyApp.sharedPreferenceHelp.getInt("RunCount", 0);
		return i;
	}


	public void removeHelpSceneFromMain() {
		// The flag is set before advancing, so later help openings get the raised z-index in
		// addHelpScene.
		setValueRuncount();
		
		chageScenne();
	}

    /**
     * Required by the SoundPool listener interface. Nothing happens when a sample finishes
     * loading.
     */
    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
    }
}
