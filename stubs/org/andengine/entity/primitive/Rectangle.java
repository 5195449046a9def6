package org.andengine.entity.primitive;

// Stand-in for AndEngine (stubs/, see README): a rectangle filled with its colour and alpha.

import android.graphics.Canvas;
import android.graphics.Paint;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Rectangle extends Entity {
	public Rectangle(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	protected void draw(Canvas pCanvas) {
		Paint paint = new Paint();
		paint.setColor(toColor(mAlpha, mRed, mGreen, mBlue));
		pCanvas.drawRect(0, 0, mWidth, mHeight, paint);
	}
}
