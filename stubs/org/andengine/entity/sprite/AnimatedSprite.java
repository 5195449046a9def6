package org.andengine.entity.sprite;

// Stand-in for AndEngine (stubs/, see README): a sprite one tile in size that shows one tile of its
// sheet at a time and can step through tiles at given durations.

import java.util.Arrays;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private final ITiledTextureRegion mTiledTextureRegion;
	private int mCurrentTileIndex;
	private long[] mFrameDurations;
	private int mFirstTileIndex, mFrame;
	private boolean mLoop, mAnimationRunning;
	private float mFrameMillis;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		mTiledTextureRegion = pTiledTextureRegion;
	}

	public ITiledTextureRegion getTiledTextureRegion() { return mTiledTextureRegion; }
	public int getCurrentTileIndex() { return mCurrentTileIndex; }
	public void setCurrentTileIndex(int pTileIndex) { mCurrentTileIndex = pTileIndex; }
	public boolean isAnimationRunning() { return mAnimationRunning; }
	public void stopAnimation() { mAnimationRunning = false; }

	/** Every tile of the sheet in turn, each for pFrameDurationEach ms. */
	public void animate(long pFrameDurationEach, boolean pLoop) {
		long[] durations = new long[mTiledTextureRegion.getTileCount()];
		Arrays.fill(durations, pFrameDurationEach);
		animate(durations, 0, durations.length - 1, pLoop);
	}

	/** Tiles pFirstTileIndex to pLastTileIndex, tile i for pFrameDurations[i - first] ms. */
	public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
		mFrameDurations = Arrays.copyOf(pFrameDurations, pLastTileIndex - pFirstTileIndex + 1);
		mFirstTileIndex = pFirstTileIndex;
		mLoop = pLoop;
		mFrame = 0;
		mFrameMillis = 0;
		mCurrentTileIndex = pFirstTileIndex;
		mAnimationRunning = true;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!mAnimationRunning) {
			return;
		}
		mFrameMillis += pSecondsElapsed * 1000;
		while (mAnimationRunning && mFrameMillis >= mFrameDurations[mFrame]) {
			mFrameMillis -= mFrameDurations[mFrame];
			if (mFrame + 1 < mFrameDurations.length) {
				mFrame++;
			} else if (mLoop) {
				mFrame = 0;
			} else {
				mAnimationRunning = false;
			}
			mCurrentTileIndex = mFirstTileIndex + mFrame;
		}
	}

	@Override
	protected ITextureRegion getDrawnRegion() {
		return mTiledTextureRegion.getTextureRegion(mCurrentTileIndex);
	}
}
