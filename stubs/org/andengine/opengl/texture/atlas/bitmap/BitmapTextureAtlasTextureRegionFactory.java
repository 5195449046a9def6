package org.andengine.opengl.texture.atlas.bitmap;

// Stand-in for AndEngine (stubs/, see README): decodes PNG assets into texture regions sized
// from the images.

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	/**
	 * Any string is accepted here and prefixed as it is; AndEngine throws an
	 * IllegalArgumentException unless the path is empty or ends with a slash.
	 */
	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		Bitmap bitmap = decode(pAtlas, pContext, pAssetPath, pX, pY);
		return new TextureRegion(pAtlas, bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	/** Tile i is row i / columns, column i % columns. */
	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY, int pColumns, int pRows) {
		Bitmap bitmap = decode(pAtlas, pContext, pAssetPath, pX, pY);
		int width = bitmap.getWidth() / pColumns, height = bitmap.getHeight() / pRows;
		TextureRegion[] tiles = new TextureRegion[pColumns * pRows];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = new TextureRegion(pAtlas, bitmap, i % pColumns * width, i / pColumns * height, width, height);
		}
		return new TiledTextureRegion(tiles);
	}

	private static Bitmap decode(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			pAtlas.addSource(bitmap, pX, pY);
			return bitmap;
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read the asset " + sAssetBasePath + pAssetPath, e);
		}
	}
}
