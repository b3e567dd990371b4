// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Ticks on the main looper while running: each update runs the runOnUpdateThread queue, then the update
 * handlers, then the scene. Touches on its view are converted to camera coordinates and given to the scene.
 */
public class Engine implements View.OnTouchListener {
	/**
	 * This is 1000 / 60 in integer division, so 16 ms. Here updates are posted on the main looper
	 * after a fixed 16 ms delay. AndEngine instead runs its Engine updates on its own update
	 * thread.
	 */
	private static final long TICK_MILLIS = 1000 / 60;

	private final EngineOptions mEngineOptions;
	private final Camera mCamera;
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final List<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private boolean mRunning;
	private long mLastTickMillis;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			if (!Engine.this.mRunning) {
				return;
			}
			final long now = SystemClock.uptimeMillis();
			final float secondsElapsed = (now - Engine.this.mLastTickMillis) / 1000f;
			Engine.this.mLastTickMillis = now;
			Engine.this.onUpdate(secondsElapsed);
			if (Engine.this.mRunning) {
				Engine.this.mHandler.postDelayed(this, TICK_MILLIS);
			}
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
		this.mCamera = pEngineOptions.getCamera();
	}

	public synchronized void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mLastTickMillis = SystemClock.uptimeMillis();
			this.mHandler.postDelayed(this.mTick, TICK_MILLIS);
		}
	}

	public synchronized void stop() {
		if (this.mRunning) {
			this.mRunning = false;
			this.mHandler.removeCallbacks(this.mTick);
		}
	}

	public boolean isRunning() {
		return this.mRunning;
	}

	public EngineOptions getEngineOptions() { return this.mEngineOptions; }
	public Camera getCamera() { return this.mCamera; }
	public Scene getScene() { return this.mScene; }
	public void setScene(final Scene pScene) { this.mScene = pScene; }
	public TextureManager getTextureManager() { return this.mTextureManager; }
	public FontManager getFontManager() { return this.mFontManager; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return this.mVertexBufferObjectManager; }

	public SoundManager getSoundManager() throws IllegalStateException {
		if (!this.mEngineOptions.getAudioOptions().needsSound()) {
			throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
		}
		return this.mSoundManager;
	}

	public MusicManager getMusicManager() throws IllegalStateException {
		if (!this.mEngineOptions.getAudioOptions().needsMusic()) {
			throw new IllegalStateException("To enable the MusicManager, check the EngineOptions!");
		}
		return this.mMusicManager;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		this.mUpdateHandlers.clear();
	}

	/** Runs at the start of the next update; runnables queued while the queue runs wait for the one after. */
	public void runOnUpdateThread(final Runnable pRunnable) {
		synchronized (this.mUpdateThreadRunnables) {
			this.mUpdateThreadRunnables.add(pRunnable);
		}
	}

	/** One update of the given seconds: the queued runnables, the update handlers, then the scene. */
	public void onUpdate(final float pSecondsElapsed) {
		final List<Runnable> runnables;
		synchronized (this.mUpdateThreadRunnables) {
			runnables = new ArrayList<Runnable>(this.mUpdateThreadRunnables);
			this.mUpdateThreadRunnables.clear();
		}
		for (final Runnable runnable : runnables) {
			runnable.run();
		}
		for (final IUpdateHandler handler : this.mUpdateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
		final Scene scene = this.mScene;
		if (scene != null) {
			scene.onUpdate(pSecondsElapsed);
		}
	}

	/** View coordinates are scaled to the camera (camera size over view size) and handed to the scene. */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		final float scaleX = pView.getWidth() > 0 ? this.mCamera.getWidth() / pView.getWidth() : 1;
		final float scaleY = pView.getHeight() > 0 ? this.mCamera.getHeight() / pView.getHeight() : 1;
		final int actionMasked = pMotionEvent.getActionMasked();
		boolean handled = false;
		if (actionMasked == MotionEvent.ACTION_MOVE) {
			for (int i = 0; i < pMotionEvent.getPointerCount(); i++) {
				handled |= this.onTouchEvent(this.toTouchEvent(pMotionEvent, i, MotionEvent.ACTION_MOVE, scaleX, scaleY));
			}
			return handled;
		}
		final int action;
		switch (actionMasked) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				action = TouchEvent.ACTION_DOWN;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				action = TouchEvent.ACTION_UP;
				break;
			case MotionEvent.ACTION_CANCEL:
				action = TouchEvent.ACTION_CANCEL;
				break;
			case MotionEvent.ACTION_OUTSIDE:
				action = TouchEvent.ACTION_OUTSIDE;
				break;
			default:
				return false;
		}
		return this.onTouchEvent(this.toTouchEvent(pMotionEvent, pMotionEvent.getActionIndex(), action, scaleX, scaleY));
	}

	private TouchEvent toTouchEvent(final MotionEvent pMotionEvent, final int pPointerIndex, final int pAction, final float pScaleX, final float pScaleY) {
		return TouchEvent.obtain(this.mCamera.getXMin() + pMotionEvent.getX(pPointerIndex) * pScaleX,
				this.mCamera.getYMin() + pMotionEvent.getY(pPointerIndex) * pScaleY,
				pAction, pMotionEvent.getPointerId(pPointerIndex), pMotionEvent);
	}

	/** Hands a touch in camera coordinates to the current scene. */
	public boolean onTouchEvent(final TouchEvent pTouchEvent) {
		final Scene scene = this.mScene;
		return scene != null && scene.onSceneTouchEvent(pTouchEvent);
	}
}
