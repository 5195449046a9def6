/*
 * Keeps the centre inside the set bounds, but only after bounds are enabled.
 */
package org.andengine.engine.camera;

// Stand-in for AndEngine (stubs/, see README): a camera whose centre is kept within bounds.

public class BoundCamera extends Camera {
	private float mBoundsXMin, mBoundsYMin, mBoundsXMax, mBoundsYMax;
	private boolean mBoundsEnabled;

	public BoundCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void setBounds(float pXMin, float pYMin, float pXMax, float pYMax) {
		mBoundsXMin = pXMin;
		mBoundsYMin = pYMin;
		mBoundsXMax = pXMax;
		mBoundsYMax = pYMax;
	}

	public void setBoundsEnabled(boolean pBoundsEnabled) {
		mBoundsEnabled = pBoundsEnabled;
	}

	@Override
	public void setCenter(float pCenterX, float pCenterY) {
		if (mBoundsEnabled) {
			pCenterX = clamp(pCenterX, mBoundsXMin + getWidth() / 2, mBoundsXMax - getWidth() / 2);
			pCenterY = clamp(pCenterY, mBoundsYMin + getHeight() / 2, mBoundsYMax - getHeight() / 2);
		}
		super.setCenter(pCenterX, pCenterY);
	}

	private static float clamp(float pValue, float pMin, float pMax) {
		return Math.max(pMin, Math.min(pMax, pValue));
	}
}
