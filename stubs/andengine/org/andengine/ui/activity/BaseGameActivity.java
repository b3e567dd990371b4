// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.ui.activity;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Makes the Engine in onCreate and shows a plain view whose touches go to it. After the first onResume the
 * start-up chain runs once (resources, scene, populate, then onResumeGame); later resumes call onResumeGame.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;
	private boolean mGameCreated, mCreateGameCalled, mGamePaused;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = new Engine(this.onCreateEngineOptions());
		// A plain View stands in for AndEngine's RenderSurfaceView, so nothing is rendered;
		// touches still reach the engine.
		final View view = new View(this);
		view.setOnTouchListener(this.mEngine);
		this.setContentView(view);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!this.mCreateGameCalled) {
			this.mCreateGameCalled = true;
			// AndEngine starts this chain when its GL surface is created; this stub posts it to
			// the main looper, so it runs after onResume returns.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					BaseGameActivity.this.onCreateGame();
				}
			});
		} else if (this.mGameCreated && this.mGamePaused) {
			this.mGamePaused = false;
			this.onResumeGame();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (this.mGameCreated && !this.mGamePaused) {
			this.mGamePaused = true;
			this.onPauseGame();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (this.mEngine != null) {
			// AndEngine also destroys the engine and calls onDestroyResources and onGameDestroyed;
			// this stub only stops the engine.
			this.mEngine.stop();
		}
	}

	private void onCreateGame() {
		if (this.isFinishing() || this.isDestroyed()) {
			return;
		}
		final OnPopulateSceneCallback onPopulateSceneCallback = new OnPopulateSceneCallback() {
			@Override
			public void onPopulateSceneFinished() {
				BaseGameActivity.this.mGameCreated = true;
				BaseGameActivity.this.onResumeGame();
			}
		};
		final OnCreateSceneCallback onCreateSceneCallback = new OnCreateSceneCallback() {
			@Override
			public void onCreateSceneFinished(final Scene pScene) {
				BaseGameActivity.this.mEngine.setScene(pScene);
				try {
					BaseGameActivity.this.onPopulateScene(pScene, onPopulateSceneCallback);
				} catch (final Exception e) {
					throw new RuntimeException(BaseGameActivity.this.getClass().getSimpleName() + ".onPopulateScene failed.", e);
				}
			}
		};
		final OnCreateResourcesCallback onCreateResourcesCallback = new OnCreateResourcesCallback() {
			@Override
			public void onCreateResourcesFinished() {
				try {
					BaseGameActivity.this.onCreateScene(onCreateSceneCallback);
				} catch (final Exception e) {
					throw new RuntimeException(BaseGameActivity.this.getClass().getSimpleName() + ".onCreateScene failed.", e);
				}
			}
		};
		try {
			this.onCreateResources(onCreateResourcesCallback);
		} catch (final Exception e) {
			throw new RuntimeException(this.getClass().getSimpleName() + ".onCreateResources failed.", e);
		}
	}

	/** Starts the engine. */
	@Override
	public void onResumeGame() {
		this.mEngine.start();
	}

	/** Stops the engine. */
	@Override
	public void onPauseGame() {
		this.mEngine.stop();
	}

	public Engine getEngine() { return this.mEngine; }
	public TextureManager getTextureManager() { return this.mEngine.getTextureManager(); }
	public FontManager getFontManager() { return this.mEngine.getFontManager(); }
	public SoundManager getSoundManager() { return this.mEngine.getSoundManager(); }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return this.mEngine.getVertexBufferObjectManager(); }

	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mEngine.runOnUpdateThread(pRunnable);
	}
}
