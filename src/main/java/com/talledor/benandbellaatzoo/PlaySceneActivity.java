/*
 * Hosts an AndEngine game activity that sizes the camera and textures for the device's screen,
 * loads the shared sprite sheets and sounds, and cycles the player through five mini-game scenes
 * in a shuffled order with a reward scene after each round. onCreateEngineOptions picks a screen
 * class and calls setParameter, and onCreateResources then reads the sizes and asset folder it
 * set, so this order must hold. Help, info, privacy and drag overlays are each built once and then
 * attached as the single child scene of a game scene or of the info scene. The mutable fields here
 * are shared by all these methods and by the scene classes that receive this activity.
 */
package com.talledor.benandbellaatzoo;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import com.melrabex.CommonVariables;
import com.talledor.benandbellaatzoo.ui.SignupActivity;
import com.talledor.database.InAppDatabase;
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
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

/**
 * Also registered as a SoundPool load listener, but its callback at the end of the class does
 * nothing.
 */
public class PlaySceneActivity extends BaseGameActivity implements
		SoundPool.OnLoadCompleteListener {

	static int intRoundCount;
	/**
	 * Asset folder prefix, set to "Small/", "" or "Tablet/" in onCreateEngineOptions; each
	 * screen-dependent asset path here is built from it, so it must be set before
	 * onCreateResources runs.
	 */
	public static String strBasePath;
	/**
	 * Filled from InAppDatabase when the engine options are created, replacing the empty list made
	 * here.
	 */
	public ArrayList<InAppModel> inappdata = new ArrayList<InAppModel>();
	ArrayList<SavedSprite> arrRewardSaveAnimal;

	/*
	 * Magic
	 */
	BitmapTextureAtlas texMagic;
	public TiledTextureRegion regMagic;

	/*
	 * Ben TextuRegion
	 */
	BitmapTextureAtlas texBen, texBenCorrect2, texBenIncorrect1, texBenIncorrect2,
			texBenCorrect1;
	public TiledTextureRegion regBen, regBenCorrect2, regBenIncorrect1,
			regBenIncorrect2, regBenCorrect1;
	/*
	 * Bella TextureRegion
	 */

	BitmapTextureAtlas texBella, texBellaCorrect1, texBellaCorrect2,
			texBellaIncorrect1, texBellaIncorrect2;

	TiledTextureRegion regBella, regBellaCorrect1, regBellaCorrect2,
			regBellaIncorrect1, regBellaIncorrect2;

	Camera mCamera;
	public int CAMERA_WIDTH = 800;
	public int CAMERA_HEIGHT = 480;
	public ScreenType scnType;
	/**
	 * Reset to false each time a round reaches the reward scene in chageScenne.
	 */
	public static boolean isAddShown_AttheZoo = false;

	/**
	 * Creates a new dialog on each call and keeps only the latest in the static field;
	 * setCancelable(false) stops the back key from closing it.
	 */
	public void alertForLoadScreen(String message) {
		loadScreenProgressDialog = new ProgressDialog(this);

		loadScreenProgressDialog.setMessage(message);
		loadScreenProgressDialog.setCancelable(false);

		Log.d(TAG, "Showing load screen progress dialog: " + message);

		loadScreenProgressDialog.show();
	}

	private final String TAG = "playscene";

	public static ProgressDialog loadScreenProgressDialog;

	/**
	 * Runs before any resources load: it shows the wait dialog, reads the display size, picks the
	 * screen class and camera size, and then calls setParameter so the texture sizes match that
	 * class.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {

		alertForLoadScreen("Please wait...");
		CommonVariables.hideNavigationKeys(this);
		database = new InAppDatabase(getApplicationContext());
		inappdata = database.getAllInAppData();
		Log.i(TAG, "engine created 1");
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		height = dm.heightPixels;
		width = dm.widthPixels;
		isSave = false;
		Log.i(TAG, "engine created 2");
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		Log.i(TAG, "engine created 3");
		float density = getResources().getDisplayMetrics().density;
		float dpHeight = outMetrics.heightPixels / density;
		float dpWidth = outMetrics.widthPixels / density;
		Log.d("New dpHeight  ", "Height = " + height + "Width" + width
				+ "density " + density);

		Log.i(TAG, "engine created 4");

		// This takes the larger dp side. On a 1280x720 screen at density 2.0 that
		// is max(640, 360) = 640, which falls in the medium branch (at most 800). The sizes below
		// 480 and 800 select "Small/", the default folder or "Tablet/".
		float dpLargestWidth = Math.max(dpHeight, dpWidth);
		Log.d("", "");
		// Overlay flags start false so no help, info or policy scene is counted as attached when a
		// new engine starts.
		isRoundComplete=false;
		isHelpAdded=false;
		isInfoAdded=false;
		isPolicyAdded=false;
		
		// Small
		if (dpLargestWidth <= 480) {
			// Camera sizes are virtual units; FillResolutionPolicy below stretches the camera to
			// fill the whole screen whatever its real pixel size.
			CAMERA_HEIGHT = 320;
			CAMERA_WIDTH = 480;
			intBNBPosX = 380;
			intBNBPosY = 190;
			strBasePath = "Small/";
			scnType = ScreenType.small;
			Log.i(TAG, "screen type small");

		}

		// medium
		else if (dpLargestWidth <= 800) {

			// setParameter runs after this branch and sets intBNBPosX again, so on a normal screen
			// the value kept is 620, not 650.
			CAMERA_HEIGHT = 480;
			CAMERA_WIDTH = 800;
			intBNBPosX = 650;
			intBNBPosY = 280;
			scnType = ScreenType.normal;
			strBasePath = "";
			Log.i(TAG, "screen type medium");

		}

		else
		// large
		{
			// Only large is ever assigned here; the xlarge value has a case in setParameter but is
			// not chosen by this method.
			CAMERA_HEIGHT = 800;
			CAMERA_WIDTH = 1280;
			intBNBPosX = 1050;
			intBNBPosY = 500;
			scnType = ScreenType.large;
			strBasePath = "Tablet/";

		}
		Log.i(TAG, "screen height and width 1");

		Log.d("Height Width", "Height = " + height + "Width" + width);
		// The camera spans 0..CAMERA_WIDTH by 0..CAMERA_HEIGHT, so any sprite placed at an x
		// beyond CAMERA_WIDTH lies outside the view.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Full screen, landscape that follows the sensor, with sound and music turned on so the
		// SoundFactory and MusicFactory calls in loadCommonSound work.
		engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_SENSOR, new FillResolutionPolicy(),
				mCamera);
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		intCountReward = 0;
		isHelpAdded = false;
		isInfoAdded = false;
		isPolicyAdded = false;
		// Must come after scnType is chosen, since its switch reads it; it overwrites the field
		// defaults declared further down.
		setParameter();

		return engineOptions;

	}
	
	/**
	 * Screen classes that drive setParameter; large and xlarge share one case there.
	 */
	public static enum ScreenType {

		small, normal, large, xlarge

	}

	EngineOptions engineOptions;

	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		Log.i(TAG, " onCreateResources 1");
		// The scene manager gets this activity twice, once as a context and once as the game
		// activity; only splash resources load here, and the rest wait for the timer in
		// onPopulateScene.
		sceneManager = new SceneManager(this, mEngine, mCamera, this);
		sceneManager.loadSplashSceneResources();
		random = new Random();
		arrRewardSaveAnimal = new ArrayList<SavedSprite>();
		// The magic sheet path is not prefixed with strBasePath, so one image under gfx/ serves
		// every screen class.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		/*
		 * To display Magic
		 */
		texMagic = new BitmapTextureAtlas(this.getTextureManager(),
				texMegicWidth, texMegicHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Splits the sheet into SPR_COLUMN_Magic × SPR_ROWS_Magic tiles; after setParameter that
		// is 4 × 4, and each tile of the 2000 × 2000 atlas is 500 × 500.
		this.regMagic = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(texMagic, getAssets(), "magicSpt.png", 0,
						0, SPR_COLUMN_Magic, SPR_ROWS_Magic);
		this.texMagic.load();

		/*
		 * To display Help Button
		 */
		helpBtnTexture = new BitmapTextureAtlas(this.getTextureManager(),
				texBtnHelpWidth, texBtnHelpHeight);
		// Help, info and home button images come from the screen-specific Help folder under
		// strBasePath.
		helpBtnTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(helpBtnTexture, this, strBasePath
						+ "Help/helpicon.png", 0, 0);
		helpBtnTexture.load();

		/*
		 * To display info Button
		 */
		infoBtnTexture = new BitmapTextureAtlas(this.getTextureManager(),
				texBtnInfoWidth, texBtnInfoHeight);

		infoBtnTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(infoBtnTexture, this, strBasePath
						+ "Help/Button_home.png", 0, 0);
		System.out.println("info button");
		infoBtnTexture.load();

		/*
		 * To Display Home Button
		 */

		homeBtnTexture = new BitmapTextureAtlas(this.getTextureManager(),
				texBtnHomeWidth, texBtnHomeHeight);

		homeBtnTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(homeBtnTexture, this, strBasePath
						+ "Help/home.png", 0, 0);
		System.out.println("info button");
		homeBtnTexture.load();

		// These loaders and the sound loader depend on the sizes from setParameter and the
		// engineOptions field set in onCreateEngineOptions.
		loadBenAnim();
		loadBellaAnim();
		loadCommonSound();

		// Tells the engine that loading is done; it then moves on to onCreateScene.
		pOnCreateResourcesCallback.onCreateResourcesFinished();

	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		// The splash scene goes to the engine first, then a fresh shuffled order of the five game
		// scenes is made, ready for the first chageScenne call.
		pOnCreateSceneCallback.onCreateSceneFinished(sceneManager
				.createSplashScene());
		createRandomScene();
		Log.i(TAG, " onCreateScene 1");

	}


	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

		Log.i(TAG, " onPopulateScene 1");
		// Music starts as soon as the splash scene is populated and keeps looping, as set in
		// loadCommonSound.
		gameMusic.play();
		// A timer that removes itself on its first tick runs exactly once, right after the engine
		// starts updating, so the splash scene shows while game resources load and the title scene
		// takes over.
		mEngine.registerUpdateHandler(new TimerHandler(0.0001f,
				new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						PlaySceneActivity.this.mEngine
								.unregisterUpdateHandler(pTimerHandler);

						sceneManager.loadGameSceneResources();
						sceneManager.createGameScenes();
						sceneManager
								.setCurrentScene(SceneManager.SceneType.TITLE);
					}
				}));

		// Raises the engine's simultaneous sound stream limit so overlapping effects are not
		// dropped.
		mEngine.getEngineOptions().getAudioOptions().getSoundOptions()
				.setMaxSimultaneousStreams(1000);

		// A touch-down on the help sprite opens the help overlay for whatever game scene is
		// current, through showHelp.
		sptHelpBtn = new Sprite(0, 0, helpBtnTexureRegion, getEngine()
				.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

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

		// The info and home sprites only log on touch-down here; they do nothing else from this
		// class.
		sptInfoBtn = new Sprite(0, 0, infoBtnTexureRegion, getEngine()
				.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					Log.d("Button ", "Taped");

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		sptInfoBtn.setCullingEnabled(true);
		sptInfoBtn.setWidth(MyApp.COMMON_WIDTH);
		sptInfoBtn.setHeight(MyApp.COMMON_HEIGHT);
		// The x is CAMERA_WIDTH plus the sprite's width, which places it outside the camera's
		// view.
		sptInfoBtn.setPosition(CAMERA_WIDTH + sptInfoBtn.getWidth(), 0);
		Log.d("sptInfoBtn ", "sptInfoBtn");

		/*
		 * Sprite to show Home button
		 */

		sptHomeBtn = new Sprite(0, 0, homeBtnTexureRegion, getEngine()
				.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

					Log.d("Button ", "Taped");

				}

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		sptHomeBtn.setCullingEnabled(true);
		sptHomeBtn.setWidth(MyApp.COMMON_WIDTH);
		sptHomeBtn.setHeight(MyApp.COMMON_HEIGHT);
		sptHomeBtn.setPosition(50, 50);
		Log.d("sptHomeBtn ", "sptHomeBtn");
		cd = new ConnectionDetector(getApplicationContext());
		Log.d("BG Method Called", "Called");
		context = this;
		// This preference store backs getValueRuncount and setValueRuncount, so anything that
		// calls addHelpScene must run after this line.
		MyApp.sharedPreferenceHelp = getSharedPreferences(
				"com.talledor.benandbellaatzoo", 0);
		// AppRater is called on the Android UI thread through runOnUiThread, with the activity as
		// its context.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AppRater.app_launched(context);

			}
		});

		// Ends engine start-up; the title scene is set later by the one-shot timer above.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * Loads Ben's idle sheet and four reaction sheets (two correct, two incorrect); each uses its
	 * own atlas, and the reaction sheets share one size and one grid.
	 */
	public void loadBenAnim() {

		texBen = new BitmapTextureAtlas(this.getTextureManager(),
				texTextureBenWidth, texTextureBenHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The base sheet loads at 0,0, like the feed and incorrect sheets.
		this.regBen = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(texBen, getAssets(), strBasePath
						+ "ben.png", 0,
						0, SPR_COLUMN, SPR_ROWS);

		this.texBen.load();

		// Reaction sheets use the CRT grid, e.g. 4 × 3 on a small screen, so an 840 × 780 atlas
		// gives 210 × 260 tiles, the same tile size as the idle sheet's 630 × 520 split 3 × 2.
		texBenCorrect1 = new BitmapTextureAtlas(this.getTextureManager(),
				texTextureBenCorrectWidth, texTextureBenCorrectHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.regBenCorrect1 = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(texBenCorrect1, getAssets(), strBasePath
						+ "ben_correct1.png", 0, 0, SPR_COLUMN_CRT,
						SPR_ROWS_CRT);

		this.texBenCorrect1.load();

		/** Ben Feed Animation2 */
		texBenCorrect2 = new BitmapTextureAtlas(this.getTextureManager(),
				texTextureBenCorrectWidth, texTextureBenCorrectHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.regBenCorrect2 = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(texBenCorrect2, getAssets(), strBasePath
						+ "ben_correct2.png", 0, 0, SPR_COLUMN_CRT,
						SPR_ROWS_CRT);

		this.texBenCorrect2.load();

		texBenIncorrect1 = new BitmapTextureAtlas(this.getTextureManager(),
				texTextureBenCorrectWidth, texTextureBenCorrectHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.regBenIncorrect1 = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(texBenIncorrect1, getAssets(),
						strBasePath + "ben_incorrect1.png", 0, 0,
						SPR_COLUMN_CRT, SPR_ROWS_CRT);

		this.texBenIncorrect1.load();

		/** Ben IncorrectAnimation */
		texBenIncorrect2 = new BitmapTextureAtlas(this.getTextureManager(),
				texTextureBenCorrectWidth, texTextureBenCorrectHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.regBenIncorrect2 = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(texBenIncorrect2, getAssets(),
						strBasePath + "ben_incorrect2.png", 0, 0,
						SPR_COLUMN_CRT, SPR_ROWS_CRT);

		this.texBenIncorrect2.load();

	}

	/**
	 * Loads Bella's sheets the same way as loadBenAnim, but with her own atlas widths; e.g. on a
	 * normal screen 948 ÷ 3 = 316 and 1264 ÷ 4 = 316 give the same tile width for idle and
	 * reaction frames.
	 */
	public void loadBellaAnim() {
		/*
		 * Bella normal animation
		 */
		this.texBella = new BitmapTextureAtlas(this.getTextureManager(),
				texTextureBellaWidth, texTextureBellaHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.regBella = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(texBella, getAssets(), strBasePath
						+ "bella_normal.png", 0,
						0, SPR_COLUMN, SPR_ROWS);
		this.texBella.load();

		/*
		 * Bella FeedAnimation 1
		 */
		this.texBellaCorrect1 = new BitmapTextureAtlas(this.getTextureManager(),
				texTextureBellaCorrectWidth, texTextureBellaCorrectHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// All four reaction atlases for Bella share the Bella Correct width and height, so all
		// four images must fit that size.
		this.regBellaCorrect1 = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(texBellaCorrect1, getAssets(),
						strBasePath + "bella_correct1.png", 0, 0,
						SPR_COLUMN_CRT, SPR_ROWS_CRT);

		this.texBellaCorrect1.load();

		/** Bella FeedAnimation 2 */
		this.texBellaCorrect2 = new BitmapTextureAtlas(this.getTextureManager(),
				texTextureBellaCorrectWidth, texTextureBellaCorrectHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.regBellaCorrect2 = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(texBellaCorrect2, getAssets(),
						strBasePath + "bella_correct2.png", 0, 0,
						SPR_COLUMN_CRT, SPR_ROWS_CRT);
		this.texBellaCorrect2.load();

		/** Bella Incorrect Animation 1 */
		this.texBellaIncorrect1 = new BitmapTextureAtlas(
				this.getTextureManager(), texTextureBellaCorrectWidth,
				texTextureBellaCorrectHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.regBellaIncorrect1 = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(texBellaIncorrect1, getAssets(),
						strBasePath + "bella_incorrect1.png", 0, 0,
						SPR_COLUMN_CRT, SPR_ROWS_CRT);

		this.texBellaIncorrect1.load();
		/** Bella IncorrectAnimation */
		this.texBellaIncorrect2 = new BitmapTextureAtlas(
				this.getTextureManager(), texTextureBellaCorrectWidth,
				texTextureBellaCorrectHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.regBellaIncorrect2 = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(texBellaIncorrect2, getAssets(),
						strBasePath + "bella_incorrect2.png", 0, 0,
						SPR_COLUMN_CRT, SPR_ROWS_CRT);

		this.texBellaIncorrect2.load();
	}

	/* ---------------------------CHANGE SCENE METHODS------------- */
	int arrSceneRandom[], intCountReward;
	/**
	 * isChanged is a scratch flag for createRandomScene, true when the drawn number is not yet in
	 * the order; isRoundComplete is only reset in this class.
	 */
	boolean isChanged, isRoundComplete;
	Random random;

	Music gameMusic;

	public Sound sndWrong1Ben, sndWrong2Ben, sndWrong3Ben, sndBNBMagic;
	Sound sndReward;

	/**
	 * Background music loads as an asset from mfx/, while every effect loads from a raw resource
	 * id, so the sfx/ base path is not used by the sounds in this method.
	 */
	public void loadCommonSound() {
		SoundFactory.setAssetBasePath("sfx/");
		MusicFactory.setAssetBasePath("mfx/");

		try {
			// On an IOException the error is logged and gameMusic stays unset, and
			// onPopulateScene, onResumeGame and onStop all call it.
			this.gameMusic = MusicFactory.createMusicFromAsset(
					mEngine.getMusicManager(), this, "BNBZooBgMusic.mp3");
			this.gameMusic.setLooping(true);
		} catch (final IOException e) {
			Debug.e(e);
		}
		engineOptions.getAudioOptions().setNeedsSound(true);
		try {

			// The five effects load one after another inside one try, so a failure leaves that
			// sound and every later one in the block unset.
			sndWrong1Ben = SoundFactory.createSoundFromResource(getEngine()
					.getSoundManager(), this, R.raw.bnbbenwrong1);
			sndWrong2Ben = SoundFactory.createSoundFromResource(getEngine()
					.getSoundManager(), this, R.raw.bnbbenwrong2);
			sndWrong3Ben = SoundFactory.createSoundFromResource(getEngine()
					.getSoundManager(), this, R.raw.bnbbenwrong3);

			sndBNBMagic = SoundFactory.createSoundFromResource(getEngine()
					.getSoundManager(), this, R.raw.bnb_magic);
			sndReward = SoundFactory.createSoundFromResource(getEngine()
					.getSoundManager(), this, R.raw.rewards);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Advances play by one step, using intCurrentSceneCounter as an index into the shuffled order:
	 * 0 to 4 show a game, 5 shows the reward scene, and any higher value starts a new round.
	 */
	public void chageScenne() {
		// Example with five scenes: calls at counter 0..4 show arrSceneRandom[0..4]; at 5 the
		// reward scene shows and the counter becomes 6; the next call resets to 0, reshuffles and
		// recurses to show the new first game.
		if (intCurrentSceneCounter >= intTotlaSceneCount) {
			Log.d("2.. intCurrentS", "" + intCurrentSceneCounter);
			// The literal 5 equals intTotlaSceneCount as it stands, so the reward scene follows
			// the last game; if the count changes, this test has to change with it.
			if (intCurrentSceneCounter == 5) {

				isAddShown_AttheZoo = false;
				intCurrentSceneCounter++;
				intCountReward++;
				
				
				// The signup screen opens over the game only while the "is_register" key is
				// missing; the reward scene is set either way.
				if(!SplashScreenActivity.sharedPreference.contains("is_register"))
				{					
					startActivity(new Intent(PlaySceneActivity.this, SignupActivity.class));
				}
							
				
				sceneManager.setCurrentScene(SceneManager.SceneType.REWARDSCENE);
			} else {
				// The counter is greater than 5 only after the reward scene has shown, so a new
				// round gets a new shuffle, and the recursive call then shows its first game with
				// the counter at 0.
				intCurrentSceneCounter = 0;
				arrSceneRandom = null;
				createRandomScene();
				chageScenne();

			}

		} else {
			/*
			 * Each random value from 1 to 5 picks a game scene
			 */

			switch (arrSceneRandom[intCurrentSceneCounter]) {

				case 1:

					sceneManager
							.setCurrentScene(SceneManager.SceneType.NUMBERGAME);
					intCurrentSceneCounter++;
					break;
	
				case 2:
	
					sceneManager
							.setCurrentScene(SceneManager.SceneType.OBJECTSGAME);
					intCurrentSceneCounter++;
					break;
	
				case 3:
	
					sceneManager
							.setCurrentScene(SceneManager.SceneType.OPPOSITESGAME);
					intCurrentSceneCounter++;
					break;
	
				case 4:
	
					sceneManager.setCurrentScene(SceneManager.SceneType.PAIRGAME);
					intCurrentSceneCounter++;
					break;
	
				case 5:
	
					sceneManager.setCurrentScene(SceneManager.SceneType.COLORGAME);
					intCurrentSceneCounter++;
					break;
	
		
				// A value outside 1..5 leaves the counter as it is, so the next call reads the
				// same slot again.
				default:
					break;
			}

			Log.d("1 intCurrent", "" + intCurrentSceneCounter);
		}

	}

	/**
	 * Builds a random order of the numbers min..max with no repeats by drawing and retrying, e.g.
	 * drawing 3, 3, 1 fills slots 0 and 1 with 3 and 1 and retries slot 1 once.
	 */
	public void createRandomScene() {
		// The new array is all zeros, and 0 is never drawn, so the duplicate check can scan the
		// whole array, including slots not yet filled.
		arrSceneRandom = new int[intTotlaSceneCount];
		for (int sceneIndex = 0; sceneIndex < intTotlaSceneCount; sceneIndex++) {

			// nextInt(max - min + 1) + min gives a value from 1 to 5 inclusive with the defaults.
			int intGenerated = random.nextInt(max - min + 1) + min;

			isChanged = true;

			for (int checkIndex = 0; checkIndex < arrSceneRandom.length; checkIndex++) {
				if (arrSceneRandom[checkIndex] == intGenerated) {
					isChanged = false;
					break;
				}

			}

			if (isChanged) {

				arrSceneRandom[sceneIndex] = intGenerated;
				Log.d("arrQues", "" + arrSceneRandom[sceneIndex]);
			} else {
				// Stepping the index back makes the loop redraw the same slot; this needs at least
				// intTotlaSceneCount distinct values in min..max, or the retries never end.
				sceneIndex--;
			}

		}

	}

	float switchSceneDelay = 0.7f;

	/**
	 * Number of game scenes per round, and the length of each shuffled order.
	 */
	int intTotlaSceneCount = 5;
	int intCurrentSceneCounter = 0;

	int min = 1;
	int max = 5;

	/**
	 * Frame order for a back-and-forth animation, 0 up to 5 and back to 0, paired by index with
	 * the durations below: 11 frames × 150 ms = 1650 ms per cycle.
	 */
	public int repeatCommon[] = { 0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0 };
	public long repeatDuration[] = { 150, 150, 150, 150, 150, 150, 150, 150,
			150, 150, 150 };

	/* ---------------------------CHANGE SCENE METHODS--------------- */

	Boolean isDragAdded, isHelpAdded, isInfoAdded, isPolicyAdded;

	@Override
	public void onBackPressed() {
		showExit();
		if (!isExitShown)
			showExit();
	}

	/**
	 * Called by the engine when the game resumes; it resumes the looping music, starts the engine
	 * and hides the navigation keys again.
	 */
	@Override
	public synchronized void onResumeGame() 
	{
		Log.d("On Resume", "On Resume ");
		this.gameMusic.resume();
		mEngine.start();
		CommonVariables.hideNavigationKeys(this);
	}

	DragScene dragScene;

	// Info part
	InfoScene infoScene;
	// help part

	PrivacyPolicy scenePolicy;
	Sprite sptHelpBtn;
	BitmapTextureAtlas helpBtnTexture;
	ITextureRegion helpBtnTexureRegion;

	BitmapTextureAtlas infoBtnTexture;
	ITextureRegion infoBtnTexureRegion;
	Sprite sptInfoBtn, sptHomeBtn;

	BitmapTextureAtlas homeBtnTexture;
	ITextureRegion homeBtnTexureRegion;

	HelpScene helpScene;

	/**
	 * Lays the privacy policy over the info scene, creating it on first use; it needs infoScene to
	 * exist already, which showInfo ensures through addInfoScene.
	 */
	public void addPolicy() {
		if (mEngine.isRunning()) {
			isPolicyAdded = true;
			if (scenePolicy == null) {
				scenePolicy = new PrivacyPolicy(this, this);

			}
			// A scene holds one child scene, so this replaces any help or drag overlay already on
			// the info scene; with modal update and touch on, the info scene stays drawn
			// underneath but gets no updates or touches.
			infoScene.setChildScene(scenePolicy, false, true, true);
			infoScene.sortChildren();

			scenePolicy.setTouchAreaBindingOnActionDownEnabled(true);
		}

	}

	/**
	 * Clears whatever child the info scene holds, not only the policy.
	 */
	public void removePolicy() {
		isPolicyAdded = false;

		infoScene.clearChildScene();
	}

	/**
	 * Returns the one shared HelpScene, creating it on first use, with isGotItTaped reset on each
	 * call.
	 */
	public HelpScene addHelpScene() {
		if (helpScene == null) {
			helpScene = new HelpScene(this, this);
			helpScene.setOnSceneTouchListenerBindingOnActionDownEnabled(true);

		}
		helpScene.isGotItTaped = false;
		// RunCount reads 0 until removeHelpSceneFromMain has stored 1, so from then on the help
		// scene is given z-index 1000 before it is attached.
		if (getValueRuncount() != 0) {

			helpScene.setZIndex(1000);

		}

		return helpScene;
	}

	/**
	 * Opens the home screen with BUY_POS set to 5 and ends this activity; unlike showExit, it
	 * leaves the rest of the task's back stack as it is.
	 */
	public void showHomeScreen() {
		Intent intent = new Intent(this, HomeScreenActivity.class);
		intent.putExtra("BUY_POS", 5);
		startActivity(intent);
		finish();
	}

	/**
	 * Attaches the help scene as the info scene's child; it works only while the engine runs and
	 * needs infoScene to exist already.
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
	 * Returns the one shared DragScene, with z-index 1200 set on creation, and resets its dragged
	 * flag and position each time it is fetched.
	 */
	public Scene addDragScene() {
		if (dragScene == null) {
			dragScene = new DragScene(this, this);
			dragScene.setZIndex(1200);
		}
		dragScene.isDraged = false;
		dragScene.setPostion();
		return dragScene;
	}

	/**
	 * Puts the drag scene over the info scene while the engine runs; this does not set
	 * isDragAddedToReward, so the remove methods below will clear it from the info scene.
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
	 * Removes the drag overlay from wherever it was put: the reward scene when isDragAddedToReward
	 * is true, otherwise the info scene.
	 */
	public void removeDragFromInfo() {
		System.out.println("add to drag info");
		// On the reward path it clears the child, restores the mail image and marks the group
		// shown, then resets the flag so the next removal goes to the info scene.
		if (isDragAddedToReward) {
			System.out.println("add to drag added reward");
			isDragAdded = false;
			sceneManager.rewardScene.clearChildScene();

			sceneManager.rewardScene.attachMailImage();
			sceneManager.rewardScene.isGroupShown = true;
			isDragAddedToReward = false;

		} else {
			System.out.println("add to drag added else");
			// On the info path it marks the grow-up view shown, clears the child and asks the info
			// scene to show its external view.
			infoScene.isGrowsUPShown = true;
			isDragAdded = false;
			infoScene.clearChildScene();
			infoScene.showExternal();

		}

	}

	/**
	 * Removes the drag overlay like removeDragFromInfo but only clears the child scene, without
	 * the reward or info follow-up steps.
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

	boolean isExitShown = false;
	Boolean isDragAddedToReward = false;

	/**
	 * Opens the home screen as a fresh task; NEW_TASK with CLEAR_TASK removes the activities
	 * already in the task, so back from home does not return here.
	 */
	public void showExit() {

		Intent intent = new Intent(this, HomeScreenActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtra("BUY_POS", 5);
		startActivity(intent);
		finish();

	}

	/**
	 * Returns the one shared InfoScene, created on first call with z-index 1000; the policy, help
	 * and drag methods use this same instance.
	 */
	public Scene addInfoScene() {
		if (infoScene == null) {
			infoScene = new InfoScene(this, this);
			infoScene.setZIndex(1000);
			infoScene.setOnSceneTouchListenerBindingOnActionDownEnabled(true);

		}

		return infoScene;
	}

	// Attaches the info scene to the given game scene

	SceneManager.SceneType commonCurrent;

	/**
	 * Attaches the info scene to the game scene for the given type; the type is kept in
	 * commonCurrent so removeInfo clears the same scene even if the current scene changes later.
	 */
	public void showInfo(SceneManager.SceneType currentScene) {

		isInfoAdded = true;
		// isInfoAdded is already true before the switch, even for the default case or when the
		// engine is not running and nothing gets attached.
		commonCurrent = currentScene;
		switch (commonCurrent) {

		case NUMBERGAME:
			// Each case attaches only while the engine runs, then sorts the parent's children by
			// z-index and turns on touch-down binding for the overlay.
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
				sceneManager.oppositesGameScene.setChildScene(addInfoScene(),
						false, true, true);
				sceneManager.oppositesGameScene.sortChildren();
				infoScene.setTouchAreaBindingOnActionDownEnabled(true);
			}

			break;

		case REWARDSCENE:

			if (mEngine.isRunning()) {
				sceneManager.rewardScene.setChildScene(addInfoScene(), false,
						true, true);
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
		

		default:

			break;

		}

		Log.d("ShowDrag", "ShowDrag");

	}

	/**
	 * Like showInfo, but the target comes from the scene manager's current scene and the overlay
	 * is the shared help scene; no flag is set.
	 */
	public void showHelp() {
		SceneManager.SceneType currentScene = sceneManager.getCurrentScene();
		switch (currentScene) {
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
				sceneManager.oppositesGameScene.setChildScene(addHelpScene(),
						false, true, true);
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

		default:

			break;

		}

	}

	/**
	 * Clears the child of the current scene, which removes any overlay it holds, help or another
	 * one.
	 */
	public void removeHelp() {
		SceneManager.SceneType currentScene = sceneManager.getCurrentScene();
		switch (currentScene) {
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

		default:

			break;

		}
	}

	/**
	 * Uses the scene stored by showInfo, not the current one, so the info scene leaves the scene
	 * it was put on; commonCurrent must have been set by showInfo before this runs.
	 */
	public void removeInfo() {
		SceneManager.SceneType currentScene = commonCurrent;

		isInfoAdded = false;
		switch (currentScene) {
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

		default:

			break;

		}

	}

	/**
	 * Hides the navigation keys again each time the activity comes back to the front.
	 */
	@Override
	protected synchronized void onResume() {
		super.onResume();
		CommonVariables.hideNavigationKeys(this);

	}

	/*
	 * Parameter for devices
	 */

	int SPR_COLUMN_CRT = 4;
	/**
	 * Sheet grids and atlas sizes declared here are defaults; setParameter replaces all of them
	 * except the home button size and commonMagicSpped for each screen type.
	 */
	int SPR_ROWS_CRT = 7;
	int SPR_COLUMN_Magic = 4;
	int SPR_ROWS_Magic = 7;
	int SPR_COLUMN = 4;
	int SPR_ROWS = 5;

	/**
	 * Each atlas must be at least as large as its image; for a sheet, the atlas size is the grid
	 * count times the tile size, e.g. 4 × 500 = 2000.
	 */
	int texMegicWidth = 2000;
	int texMegicHeight = 3500;
	int texMegicEleWidth = 500;
	int texMegicEleHeight = 500;

	int texBtnHelpWidth = 136;
	int texBtnHelpHeight = 128;

	int texBtnInfoWidth = 136;
	int texBtnInfoHeight = 128;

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
	 * Ben and Bella position; setParameter runs after onCreateEngineOptions, so its values are the
	 * ones kept.
	 */
	int intBNBPosX = 620;
	int intBNBPosY = 280;

	int texBtnHomeWidth = 200;
	int texBtnHomeHeight = 200;
	public int commonMagicSpped = 70;

	/*
	 * Sets sprite sheet and texture sizes for the screen type
	 */

	public void setParameter() {
		// scnType must be set before this runs; large and xlarge share one set of sizes.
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

			// Small idle sheets: 630 × 520 split 3 × 2 gives 210 × 260 tiles, which matches the
			// element sizes given next.
			texTextureBenWidth = 630;
			texTextureBenHeight = 520;
			texTextureBenEleWidth = 210;
			texTextureBenEleHeight = 260;

			// Small reaction sheets: 840 × 780 split 4 × 3 also gives 210 × 260 tiles, so idle and
			// reaction frames line up.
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

			// Normal screens: 768 ÷ 3 = 256 and 752 ÷ 2 = 376 give Ben's tile; 1024 ÷ 4 = 256 and
			// 1128 ÷ 3 = 376 give the same tile for his reaction sheets.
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

			// Large screens: 1080 ÷ 3 = 360 by 1200 ÷ 2 = 600 for Ben's tiles, and 1500 ÷ 3 = 500
			// by 600 for Bella's.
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

		default:
			break;
		}

	}

	/**
	 * Pauses the music only if it is playing; onResumeGame resumes it when play continues.
	 */
	@Override
	protected void onStop() {

		if (gameMusic.isPlaying()) {

			gameMusic.pause();

		}
		super.onStop();
	}

	AsyncTask<Void, Void, Void> mRegisterTask;

	/**
	 * On each broadcast it acquires a wake lock and releases it at once.
	 */
	private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			WakeLocker.acquire(getApplicationContext());

			// Releasing wake lock
			WakeLocker.release();
		}
	};

	/**
	 * Cancels the pending register task if there is one before teardown.
	 */
	@Override
	protected void onDestroy() {
		if (mRegisterTask != null) {
			mRegisterTask.cancel(true);
		}
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered; the catch keeps that from stopping super.onDestroy().
		try {
			unregisterReceiver(mHandleMessageReceiver);

		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	SceneManager sceneManager;
	ConnectionDetector cd;
	Context context;
	InAppDatabase database;
	int height, width;

	/**
	 * Stores RunCount as 1 in the shared help preferences; getValueRuncount then returns nonzero
	 * on this and later runs.
	 */
	public static void setValueRuncount() {
		MyApp.sharedPreferenceHelp.edit().putInt("RunCount", 1).apply();
	}

	/**
	 * Returns 0 until setValueRuncount has stored a value; MyApp.sharedPreferenceHelp must already
	 * be set, which happens in onPopulateScene.
	 */
	public int getValueRuncount() {
		int value = MyApp.sharedPreferenceHelp.getInt("RunCount", 0);
		return value;
	}

	/**
	 * Records that the help has been seen, then moves play on to the next scene in the shuffled
	 * order through chageScenne.
	 */
	public void removeHelpSceneFromMain() {
		setValueRuncount();

		chageScenne();

	}

	boolean isSave;

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

	}

}
