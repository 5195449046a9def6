package org.andengine.engine.camera;

// Stand-in for AndEngine (stubs/, see README): the rectangle of the scene that the view shows, its
// HUD, and the entity it chases.

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;

public class Camera {
	private final float mInitialXMin, mInitialYMin, mInitialXMax, mInitialYMax;
	private float mXMin, mYMin, mXMax, mYMax;
	private HUD mHUD;
	private IEntity mChaseEntity;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mInitialXMin = pX;
		mInitialYMin = pY;
		mInitialXMax = pX + pWidth;
		mInitialYMax = pY + pHeight;
		reset();
	}

	public float getXMin() { return mXMin; }
	public float getYMin() { return mYMin; }
	public float getWidth() { return mXMax - mXMin; }
	public float getHeight() { return mYMax - mYMin; }
	public float getCenterX() { return (mXMin + mXMax) / 2; }
	public float getCenterY() { return (mYMin + mYMax) / 2; }

	public void set(float pXMin, float pYMin, float pXMax, float pYMax) {
		mXMin = pXMin;
		mYMin = pYMin;
		mXMax = pXMax;
		mYMax = pYMax;
	}

	/** Back to the rectangle the camera was made with. */
	public void reset() {
		set(mInitialXMin, mInitialYMin, mInitialXMax, mInitialYMax);
	}

	public void setCenter(float pCenterX, float pCenterY) {
		float dx = pCenterX - getCenterX(), dy = pCenterY - getCenterY();
		set(mXMin + dx, mYMin + dy, mXMax + dx, mYMax + dy);
	}

	public HUD getHUD() { return mHUD; }
	public void setHUD(HUD pHUD) { mHUD = pHUD; }
	public void setChaseEntity(IEntity pChaseEntity) { mChaseEntity = pChaseEntity; }

	public void updateChaseEntity() {
		if (mChaseEntity != null) {
			setCenter(mChaseEntity.getX() + mChaseEntity.getWidth() / 2, mChaseEntity.getY() + mChaseEntity.getHeight() / 2);
		}
	}

	/** Each frame: the HUD's update, then the chase. */
	public void onUpdate(float pSecondsElapsed) {
		if (mHUD != null) {
			mHUD.onUpdate(pSecondsElapsed);
		}
		updateChaseEntity();
	}
}
