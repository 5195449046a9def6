package org.andengine.entity.text;

// Stand-in for AndEngine (stubs/, see README): lines of text in a font; its size follows the text
// it was last given, measured with the font's typeface.

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;

public class Text extends Entity {
	private final Font mFont;
	private final HorizontalAlign mHorizontalAlign;
	private CharSequence mText;
	private String[] mLines;

	public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum, TextOptions pTextOptions, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mFont = pFont;
		mHorizontalAlign = pTextOptions.getHorizontalAlign();
		setText(pText);
	}

	public CharSequence getText() { return mText; }

	/**
	 * The character maximum is ignored here, so longer text is accepted; AndEngine's setText
	 * throws an OutOfCharactersException when the text exceeds it.
	 */
	public void setText(CharSequence pText) {
		mText = pText;
		mLines = pText.toString().split("\n", -1);
		mWidth = 0;
		for (String line : mLines) {
			mWidth = Math.max(mWidth, mFont.getPaint().measureText(line));
		}
		mHeight = mLines.length * mFont.getLineHeight();
	}

	@Override
	protected void draw(Canvas pCanvas) {
		Paint paint = new Paint(mFont.getPaint());
		int color = paint.getColor();
		paint.setColor(toColor(mAlpha * Color.alpha(color) / 255f, mRed * Color.red(color) / 255f,
				mGreen * Color.green(color) / 255f, mBlue * Color.blue(color) / 255f));
		for (int i = 0; i < mLines.length; i++) {
			float x = mHorizontalAlign == HorizontalAlign.CENTER ? (mWidth - paint.measureText(mLines[i])) / 2 : 0;
			pCanvas.drawText(mLines[i], x, i * mFont.getLineHeight() - paint.ascent(), paint);
		}
	}
}
