/*
 * Unlike AndEngine's, this stub takes a decoded bitmap and draws it itself.
 */
package org.andengine.opengl.texture.region;

// Stand-in for AndEngine (stubs/, see README): a rectangle of a decoded bitmap, drawn while its
// texture is loaded.

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
	private final ITexture mTexture;
	private final Bitmap mBitmap;
	private final Rect mSource;

	public TextureRegion(ITexture pTexture, Bitmap pBitmap, int pX, int pY, int pWidth, int pHeight) {
		mTexture = pTexture;
		mBitmap = pBitmap;
		mSource = new Rect(pX, pY, pX + pWidth, pY + pHeight);
	}

	@Override
	public float getWidth() { return mSource.width(); }

	@Override
	public float getHeight() { return mSource.height(); }

	@Override
	public void draw(Canvas pCanvas, Paint pPaint) {
		if (mTexture.isLoaded()) {
			pCanvas.drawBitmap(mBitmap, mSource, new RectF(0, 0, getWidth(), getHeight()), pPaint);
		}
	}
}
