package org.andengine.opengl.font;

// Stand-in for AndEngine (stubs/, see README): a typeface at a size and colour, measured and
// drawn with a Paint.

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font {
	private final ITexture mTexture;
	private final Paint mPaint = new Paint();

	public Font(ITexture pTexture, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
		mTexture = pTexture;
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
	}

	public void load() {
		mTexture.load();
	}

	public Paint getPaint() { return mPaint; }

	public float getLineHeight() {
		Paint.FontMetrics metrics = mPaint.getFontMetrics();
		return metrics.descent - metrics.ascent;
	}
}
