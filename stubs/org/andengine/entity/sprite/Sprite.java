/*
 * Draws on an Android Canvas and ignores its vertex buffer manager, unlike AndEngine's Sprite,
 * which builds its vertex buffer with it.
 */
package org.andengine.entity.sprite;

// Stand-in for AndEngine (stubs/, see README): draws a texture region, tinted by its colour.

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private final ITextureRegion mTextureRegion;
	private boolean mFlippedHorizontal;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mTextureRegion = pTextureRegion;
		mWidth = pTextureRegion.getWidth();
		mHeight = pTextureRegion.getHeight();
	}

	public void setFlippedHorizontal(boolean pFlippedHorizontal) {
		mFlippedHorizontal = pFlippedHorizontal;
	}

	/** Frees nothing: a Canvas keeps no buffers per sprite. */
	public void dispose() {
	}

	/** The region drawn now. */
	protected ITextureRegion getDrawnRegion() {
		return mTextureRegion;
	}

	@Override
	protected void draw(Canvas pCanvas) {
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		paint.setAlpha(Color.alpha(toColor(mAlpha, 1, 1, 1)));
		if (mRed != 1 || mGreen != 1 || mBlue != 1) {
			paint.setColorFilter(new PorterDuffColorFilter(toColor(1, mRed, mGreen, mBlue), PorterDuff.Mode.MULTIPLY));
		}
		if (mFlippedHorizontal) {
			pCanvas.scale(-1, 1, mWidth / 2, mHeight / 2);
		}
		getDrawnRegion().draw(pCanvas, paint);
		if (mFlippedHorizontal) {
			pCanvas.scale(-1, 1, mWidth / 2, mHeight / 2);
		}
	}
}
