package org.andengine.opengl.texture.atlas.bitmap;

// Stand-in for AndEngine (stubs/, see README): an atlas of decoded bitmaps; each must fit inside it.

import android.graphics.Bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
	private final int mWidth, mHeight;
	private final ArrayList<Bitmap> mSources = new ArrayList<Bitmap>();
	private boolean mLoaded;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight) {
		this(pTextureManager, pWidth, pHeight, TextureOptions.BILINEAR);
	}

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	void addSource(Bitmap pBitmap, int pX, int pY) {
		// Only the far edges are checked here; AndEngine also rejects a negative pX or pY with an
		// IllegalArgumentException.
		if (pX + pBitmap.getWidth() > mWidth || pY + pBitmap.getHeight() > mHeight) {
			throw new IllegalArgumentException("The source does not fit into the " + mWidth + "x" + mHeight + " atlas");
		}
		mSources.add(pBitmap);
	}

	public void clearTextureAtlasSources() {
		mSources.clear();
	}

	@Override
	public void load() { mLoaded = true; }

	@Override
	public void unload() { mLoaded = false; }

	@Override
	public boolean isLoaded() { return mLoaded; }
}
