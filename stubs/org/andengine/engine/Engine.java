/*
 * Runs scene and camera updates on the main looper and hands touches to the scene, shifted by the
 * camera's top-left corner.
 */
package org.andengine.engine;

// Stand-in for AndEngine (stubs/, see README): runs 60 updates a second on the main looper and
// hands touches to the scene in scene coordinates.

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
	private static final int UPDATES_PER_SECOND = 60;

	private final Camera mCamera;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private View mView;
	private long mStartMillis, mUpdates;

	private final Runnable mUpdate = new Runnable() {
		@Override
		public void run() {
			// The step is a fixed 1/60 s, while AndEngine's engine measures the real elapsed time
			// on its own update thread.
			onUpdate(1f / UPDATES_PER_SECOND);
			mUpdates++;
			mHandler.postAtTime(this, mStartMillis + (mUpdates + 1) * 1000 / UPDATES_PER_SECOND);
		}
	};

	public Engine(Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() { return mCamera; }
	public Scene getScene() { return mScene; }
	public void setScene(Scene pScene) { mScene = pScene; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
	public TextureManager getTextureManager() { return mTextureManager; }
	public FontManager getFontManager() { return mFontManager; }
	public SoundManager getSoundManager() { return mSoundManager; }

	/** The view repainted after every update. */
	public void setView(View pView) { mView = pView; }

	public void start() {
		stop();
		mStartMillis = SystemClock.uptimeMillis();
		mUpdates = 0;
		mHandler.postAtTime(mUpdate, mStartMillis + 1000 / UPDATES_PER_SECOND);
	}

	public void stop() {
		mHandler.removeCallbacks(mUpdate);
	}

	public void onUpdate(float pSecondsElapsed) {
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
		mCamera.onUpdate(pSecondsElapsed);
		if (mView != null) {
			mView.invalidate();
		}
	}

	/** pX and pY are in camera coordinates: the camera's top-left corner is added. */
	public void onTouch(int pAction, float pX, float pY) {
		if (mScene != null) {
			mScene.onSceneTouchEvent(new TouchEvent(pAction, mCamera.getXMin() + pX, mCamera.getYMin() + pY));
		}
	}
}
