// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.InputStream;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.util.Log;

/** Regions sized from their images; a missing image gives a 0x0 region, as the engine does. */
public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	/**
	 * This stub accepts any path; AndEngine throws IllegalArgumentException unless the path is
	 * empty or ends in a slash.
	 */
	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/**
	 * AndEngine also adds the image to the atlas as a source; this stub only reads the image's
	 * size.
	 */
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
			final String pAssetPath, final int pTextureX, final int pTextureY) {
		final int[] size = decodeAssetBounds(pContext.getAssets(), sAssetBasePath + pAssetPath);
		return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, size[0], size[1]);
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final AssetManager pAssetManager,
			final String pAssetPath, final int pTextureX, final int pTextureY, final int pTileColumns, final int pTileRows) {
		final int[] size = decodeAssetBounds(pAssetManager, sAssetBasePath + pAssetPath);
		return new TiledTextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, size[0], size[1], pTileColumns, pTileRows);
	}

	public static TextureRegion createFromSource(final BitmapTextureAtlas pBitmapTextureAtlas, final IBitmapTextureAtlasSource pSource,
			final int pTextureX, final int pTextureY) {
		return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, pSource.getTextureWidth(), pSource.getTextureHeight());
	}

	private static int[] decodeAssetBounds(final AssetManager pAssetManager, final String pPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			final InputStream in = pAssetManager.open(pPath);
			try {
				BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (final Exception e) {
			Log.e("AndEngine", "Failed loading Bitmap in AssetBitmapTextureAtlasSource. AssetPath: " + pPath, e);
		}
		return new int[] { options.outWidth, options.outHeight };
	}
}
