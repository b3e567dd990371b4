// Stand-in for AndEngine (GLES2): written from this project's calls; nothing is drawn.
package org.andengine.opengl.texture.atlas.bitmap.source;

import java.io.File;

import android.graphics.BitmapFactory;

/** An image file; its size is read from the file's bounds (0x0 when it is missing). */
public class FileBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final int mWidth, mHeight;

	FileBitmapTextureAtlasSource(final int pWidth, final int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public static FileBitmapTextureAtlasSource create(final File pFile) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		if (pFile.isFile()) {
			BitmapFactory.decodeFile(pFile.getPath(), options);
		}
		return new FileBitmapTextureAtlasSource(options.outWidth, options.outHeight);
	}

	@Override
	public int getTextureWidth() {
		return this.mWidth;
	}

	@Override
	public int getTextureHeight() {
		return this.mHeight;
	}
}
