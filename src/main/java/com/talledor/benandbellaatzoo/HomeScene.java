/*
 * Android activity that runs the AndEngine game. onCreateEngineOptions measures the display in dp
 * and picks a screen class, a camera size, an asset folder prefix and sprite-sheet sizes. The
 * engine then calls onCreateResources, onCreateScene and onPopulateScene in that order. These
 * build a SceneManager, show the home info scene first, and on the first update build the game
 * scenes and jump to the help or privacy scene named by the intent's "screenType" extra. Overlay
 * scenes (help, info, privacy, drag) are created on first request, cached in fields and attached
 * as child scenes of game scenes. Back and exit both start HomeScreenActivity and finish this
 * activity.
 */
package com.talledor.benandbellaatzoo;

import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import com.melrabex.CommonVariables;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

public class HomeScene extends BaseGameActivity implements
		SoundPool.OnLoadCompleteListener {

	/**
	 * Camera size in scene units; these defaults are overwritten in onCreateEngineOptions before
	 * the camera is built.
	 */
	public int CAMERA_WIDTH = 800;
	public int CAMERA_HEIGHT = 480;

	float switchSceneDelay = 0.7f;

	Context context;
	public enum ScreenType {
		small, normal, large, xlarge
	}

	/**
	 * Static, so the counter keeps counting across activity instances in the same process; it only
	 * appears in log lines tracing the lifecycle callback order.
	 */
	static int countsequence;

	ITextureRegion helpBtnTexureRegion;
	SceneManager.SceneType commonCurrent;
	DragScene dragScene;

	HomeHelpScene homeHelpScene;
	HomeInfoScene homeInfoScene;
	HomePrivacyPolicy sceneHomePolicy;
	int intCountReward;
	int intRoundCount;

	boolean isRoundComplete;

	boolean isSave;

	/**
	 * Asset folder prefix set per screen class in onCreateEngineOptions: "Small/", "" or
	 * "Tablet/".
	 */
	String strBasePath;
	SceneManager sceneManager;
	Camera mCamera;
	private String TAG = "HomeScenes";

	/**
	 * Sprite grid counts; setParameter replaces these defaults for every ScreenType value, so only
	 * the values it assigns take effect.
	 */
	int SPR_COLUMN_CRT = 4;
	int SPR_ROWS_CRT = 7;

	int SPR_COLUMN_Magic = 4;
	int SPR_ROWS_Magic = 7;

	int SPR_COLUMN = 4;
	int SPR_ROWS = 5;

	EngineOptions engineOptions;

	ScreenType scnType;

	/**
	 * Magic sheet size and frame size; with setParameter's 2000x2000 sheet and 500x500 frames the
	 * sheet divides into the 4x4 grid set in SPR_COLUMN_Magic and SPR_ROWS_Magic.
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
	 * Per-class sizes from setParameter divide evenly into the grids set alongside them: normal
	 * Ben 768/256 = 3 columns and 752/376 = 2 rows (SPR_COLUMN, SPR_ROWS), and the correct sheet
	 * 1024/256 = 4 by 1128/376 = 3 (SPR_COLUMN_CRT, SPR_ROWS_CRT).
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
	 * The normal branch of onCreateEngineOptions sets 650, but setParameter runs afterwards and
	 * sets 620, so the normal class ends at 620 x 280.
	 */
	int intBNBPosX = 620;
	int intBNBPosY = 280;

	/**
	 * All but isDragAdded are reset to false in onCreateEngineOptions; isDragAdded is set only by
	 * addDragToInfo.
	 */
	Boolean isDragAdded, isHelpAdded, isInfoAdded, isPolicyAdded;

	@Override
	public EngineOptions onCreateEngineOptions() {

		CommonVariables.hideNavigationKeys(this);

		Log.i(TAG, "engine created 1" + countsequence);
		countsequence++;

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int height = metrics.heightPixels;
		int width = metrics.widthPixels;
		isSave = false;

		Log.i(TAG, "engine created 2");
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		Log.i(TAG, "engine created 3");
		// Pixels are converted to dp so the class depends on physical size: for example 1920x1080
		// px at density 3.0 gives 640x360 dp, a maximum of 640, so the normal class with an
		// 800x480 camera.
		float density = getResources().getDisplayMetrics().density;
		float dpHeight = outMetrics.heightPixels / density;
		float dpWidth = outMetrics.widthPixels / density;

		Log.d("New Height Width dnsity", "Height = " + height + "Width" + width
				+ "density " + density);
		Log.i(TAG, "engine created 4");
		// The larger screen side in dp picks the asset set and camera size
		float maxSmall = Math.max(dpHeight, dpWidth);
		Log.d("", "");

		isRoundComplete = false;
		isHelpAdded = false;
		isInfoAdded = false;
		isPolicyAdded = false;

		// Thresholds on the larger dp side: up to 480 is small, up to 800 is normal, anything
		// above is large; xlarge is never assigned here.
		if (maxSmall <= 480) {

			CAMERA_HEIGHT = 320;
			CAMERA_WIDTH = 480;

			intBNBPosX = 380;
			intBNBPosY = 190;

			strBasePath = "Small/";
			scnType = ScreenType.small;
			Log.i(TAG, "screen type small");
		} else if (maxSmall <= 800) {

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

		// Built after the branch so it uses the chosen size; FillResolutionPolicy stretches the
		// camera over the whole surface without keeping aspect ratio.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_SENSOR, new FillResolutionPolicy(),
				mCamera);

		// AndEngine requires these flags before any Sound or Music objects can be created.
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getAudioOptions().setNeedsMusic(true);

		intCountReward = 0;
		intRoundCount = 1;
		isHelpAdded = false;
		isInfoAdded = false;
		isPolicyAdded = false;


		// Must follow the scnType assignment above, because setParameter switches on scnType and
		// would throw on null.
		setParameter();
		return engineOptions;
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {

		Log.i(TAG, " onCreateResources 1" + countsequence);
		countsequence++;

		// Created at the resource stage so that onCreateScene, which the engine calls next, can
		// use it.
		sceneManager = new SceneManager(this, mEngine, mCamera, this);

		sceneManager.loadHomeInfoSceneResources();
		pOnCreateResourcesCallback.onCreateResourcesFinished();

	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {

		// The home info scene is the first scene the engine shows.
		pOnCreateSceneCallback.onCreateSceneFinished(sceneManager.createHomeInfoScene());

		Log.i(TAG, " onCreateScene 1 - " + countsequence);
		countsequence++;

	}

	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws Exception {
		Log.i(TAG, " onPopulateScene 1 - " + countsequence);
		countsequence++;
		
		// Build the game scenes on the next update and open the screen requested by the intent
		mEngine.registerUpdateHandler(new TimerHandler(0.0001f,
				new ITimerCallback() {

					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {

						// Removing the handler inside its own callback keeps this one-time setup
						// from staying registered on the engine.
						mEngine.unregisterUpdateHandler(pTimerHandler);
						sceneManager.loadHomeInfoSceneResources();
						sceneManager.createGameScenes();

						// The starting intent must carry a non-null "screenType" string extra, or
						// the calls below throw NullPointerException.
						Bundle extras = getIntent().getExtras();

						Log.d("dataName", "" + extras.getString("screenType"));

						{

							// Case-insensitive match; any other value leaves the current scene
							// unchanged.
							if(extras.getString("screenType")
									.equalsIgnoreCase("HELP")) 
							{
								sceneManager.setCurrentScene(SceneManager.SceneType.HOMEHELPSCENE);
							} else if(extras.getString("screenType")
									.equalsIgnoreCase("PRIVACYPOLICY")) 
							{
								sceneManager.setCurrentScene(SceneManager.SceneType.HOMEPRIVACYSCENE);
							}
							
						}

					}
				}));

		
		
		 // Set after the timer is registered but before its callback runs on a later update.
		 context = this;

		pOnPopulateSceneCallback.onPopulateSceneFinished();

	}
	/**
	 * Creates the help scene once and reuses it; each call clears isGotItTaped so the overlay
	 * starts fresh, and z-index 1000 places it above lower-indexed siblings once children are
	 * sorted.
	 */
	public HomeHelpScene addHelpScene()

	{
		if (homeHelpScene == null) {
			homeHelpScene = new HomeHelpScene(this, this);
			homeHelpScene.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		}

		homeHelpScene.isGotItTaped = false;
		homeHelpScene.setZIndex(1000);		
		return homeHelpScene;
	}
	
	/**
	 * Unlike showExit this keeps the existing task and back stack, while still passing BUY_POS 5
	 * and finishing this activity.
	 */
	public void showHomeScreen() {
		Intent i = new Intent(this, HomeScreenActivity.class);
		i.putExtra("BUY_POS", 5);
		startActivity(i);
		finish();

	}

	/**
	 * Cached like the help scene, but its z-index and touch binding are set only when it is first
	 * created.
	 */
	public Scene addInfoScene()

	{
		if (homeInfoScene == null) {
			homeInfoScene = new HomeInfoScene(this, this);
			homeInfoScene.setZIndex(1000);
			homeInfoScene.setOnSceneTouchListenerBindingOnActionDownEnabled(true);

		}
		return homeInfoScene;

	}

	@Override
	public void onBackPressed() {
		showExit();

	}

	@Override
	public synchronized void onResumeGame() {
		Log.d("On Resume", "On Resume ");
		// Restarts the engine's update and draw loop when the game resumes.
		mEngine.start();

		CommonVariables.hideNavigationKeys(this);

	}

	public HomePrivacyPolicy addHomePrivacyPolicy()

	{
		if (sceneHomePolicy == null) {
			sceneHomePolicy = new HomePrivacyPolicy(this, this);
			sceneHomePolicy.setOnSceneTouchListenerBindingOnActionDownEnabled(true);

		}
		sceneHomePolicy.setZIndex(1000);
		return sceneHomePolicy;

	}
	
	/**
	 * Z-index 1200 places the drag scene above the 1000 used by the other overlays; each call
	 * clears isDraged and calls setPostion before returning the cached instance.
	 */
	public Scene addDragScene()

	{
		if (dragScene == null) {
			dragScene = new DragScene(this, this);
			dragScene.setZIndex(1200);
			
		}
		dragScene.isDraged = false;
		dragScene.setPostion();

		return dragScene;

	}

	public void addDragToInfo() {
		System.out.println("apply add to drag info 1");
		// Does nothing while the engine is stopped; otherwise homeInfoScene must already exist
		// from addInfoScene.
		if (mEngine.isRunning()) {
			System.out.println("apply add to drag info 2");
			isDragAdded = true;
			// Arguments are modalDraw false, modalUpdate true, modalTouch true: the parent is
			// still drawn underneath, but it stops updating and receiving touches while the child
			// is attached.
			homeInfoScene.setChildScene(addDragScene(), false, true, true);

			// Re-sorts the children by z-index after the attach.
			homeInfoScene.sortChildren();
		}
	}

	public void showExit() {

		Intent i = new Intent(this, HomeScreenActivity.class);
		// NEW_TASK with CLEAR_TASK discards the current back stack, so Back from the home screen
		// cannot return here.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		i.putExtra("BUY_POS", 5);
		startActivity(i);
		finish();

	}
	
	public void addHelpSceneInHomeInfo() {
		sceneManager.setCurrentScene(SceneManager.SceneType.HOMEHELPSCENE);
	}
	public void addPrivacySceneInHomeInfo() {
		sceneManager.setCurrentScene(SceneManager.SceneType.HOMEPRIVACYSCENE);
	}

	public void addInfoIcon() {

	}

	
	/**
	 * Records the flag and the target scene type even when the engine is stopped and nothing is
	 * attached; types without a case fall to default and get no overlay.
	 */
	public void showInfo(SceneManager.SceneType pNext) {
	
		isInfoAdded = true;
		commonCurrent = pNext;
		

		switch (pNext) {
		case HOMEINFO:
			
			if (mEngine.isRunning()) {
				sceneManager.homeInfoScenetemp.setChildScene(addInfoScene(), false, true, true);
				sceneManager.homeInfoScenetemp.sortChildren();
				// Touch-area binding keeps delivering a gesture's later events to the area that
				// received ACTION_DOWN.
				homeInfoScene.setTouchAreaBindingOnActionDownEnabled(true);
			}
			
			break;
		case NUMBERGAME:
			
			if (mEngine.isRunning()) {
				sceneManager.numberGameScene.setChildScene(addInfoScene(), false, true, true);
				sceneManager.numberGameScene.sortChildren();
				homeInfoScene.setTouchAreaBindingOnActionDownEnabled(true);
			}
			
			break;
		case OBJECTSGAME:
			if (mEngine.isRunning()) {
				sceneManager.objectsGameScene.setChildScene(addInfoScene(), false, true, true);
				sceneManager.objectsGameScene.sortChildren();
				homeInfoScene.setTouchAreaBindingOnActionDownEnabled(true);
			}
			
			break;

		case OPPOSITESGAME:

			if (mEngine.isRunning()) {
				sceneManager.oppositesGameScene.setChildScene(addInfoScene(), false, true, true);
				sceneManager.oppositesGameScene.sortChildren();
				homeInfoScene.setTouchAreaBindingOnActionDownEnabled(true);

			}

			break;
		case REWARDSCENE:
			if (mEngine.isRunning()) {
				sceneManager.rewardScene.setChildScene(addInfoScene(), false, true, true);
				sceneManager.rewardScene.sortChildren();
				homeInfoScene.setTouchAreaBindingOnActionDownEnabled(true);
			}
			
			break;
		case PAIRGAME:
			if (mEngine.isRunning()) {
				sceneManager.pairScene.setChildScene(addInfoScene(), false, true, true);
				sceneManager.pairScene.sortChildren();
				homeInfoScene.setTouchAreaBindingOnActionDownEnabled(true);
			}
			
			break;
		case COLORGAME:
			if (mEngine.isRunning()) {
				sceneManager.colorScene.setChildScene(addInfoScene(), false, true, true);
				sceneManager.colorScene.sortChildren();
				homeInfoScene.setTouchAreaBindingOnActionDownEnabled(true);
			}
		
			
			break;
		default:
			break;
		}

		Log.d("ShowDrag", "ShowDrag");

	}

	/**
	 * Removes whatever overlay is attached as the child of the scene SceneManager reports as
	 * current, whether help, info or drag; other scene types are left alone.
	 */
	public void removeHelp() {

		SceneManager.SceneType current = sceneManager.getCurrentScene();

		switch (current) {
		case HOMEINFO:
			sceneManager.homeInfoScenetemp.clearChildScene();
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

	@Override
	protected synchronized void onResume() {
		super.onResume();
		CommonVariables.hideNavigationKeys(this);
	}



	/**
	 * Overwrites the grid and texture sizes for the class chosen in onCreateEngineOptions; it must
	 * run after scnType is set.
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

		case large:

		// Large falls through to xlarge, so both share one set of sizes.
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

		default:
			break;
		}
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


}
