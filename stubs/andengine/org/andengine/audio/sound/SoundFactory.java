// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.audio.sound;

import java.io.File;
import java.io.IOException;

import android.content.Context;

public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** @throws IOException when the asset does not exist. */
	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		// Loaded at once; AndEngine's Sound reports isLoaded() only after SoundPool finishes
		// loading.
		return add(pSoundManager, new Sound(pSoundManager, true));
	}

	/** A missing file gives a Sound that never loads. */
	public static Sound createSoundFromFile(final SoundManager pSoundManager, final File pFile) {
		return add(pSoundManager, new Sound(pSoundManager, pFile.isFile()));
	}

	/** A missing resource gives a Sound that never loads. */
	public static Sound createSoundFromResource(final SoundManager pSoundManager, final Context pContext, final int pSoundResID) {
		boolean loaded;
		try {
			pContext.getResources().openRawResource(pSoundResID).close();
			loaded = true;
		} catch (final Exception e) {
			loaded = false;
		}
		return add(pSoundManager, new Sound(pSoundManager, loaded));
	}

	private static Sound add(final SoundManager pSoundManager, final Sound pSound) {
		pSoundManager.add(pSound);
		return pSound;
	}
}
