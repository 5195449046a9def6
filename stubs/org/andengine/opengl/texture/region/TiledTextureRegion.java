package org.andengine.opengl.texture.region;

// Stand-in for AndEngine (stubs/, see README): equal tiles of one sheet.

import android.graphics.Canvas;
import android.graphics.Paint;

public class TiledTextureRegion implements ITiledTextureRegion {
	private final TextureRegion[] mTiles;

	public TiledTextureRegion(TextureRegion... pTiles) {
		mTiles = pTiles;
	}

	@Override
	public ITextureRegion getTextureRegion(int pTileIndex) { return mTiles[pTileIndex]; }

	@Override
	public int getTileCount() { return mTiles.length; }

	/**
	 * Always tile 0; AndEngine uses the region's current tile index instead.
	 */
	@Override
	public float getWidth() { return mTiles[0].getWidth(); }

	@Override
	public float getHeight() { return mTiles[0].getHeight(); }

	@Override
	public void draw(Canvas pCanvas, Paint pPaint) {
		mTiles[0].draw(pCanvas, pPaint);
	}
}
