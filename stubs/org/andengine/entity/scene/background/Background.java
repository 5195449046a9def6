package org.andengine.entity.scene.background;

// Stand-in for AndEngine (stubs/, see README): fills the view with one colour.

import android.graphics.Canvas;

import org.andengine.entity.Entity;

public class Background {
	private final float mRed, mGreen, mBlue;

	public Background(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public void onDraw(Canvas pCanvas) {
		pCanvas.drawColor(Entity.toColor(1, mRed, mGreen, mBlue));
	}
}
