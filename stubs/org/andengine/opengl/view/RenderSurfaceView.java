package org.andengine.opengl.view;

// Stand-in for AndEngine (stubs/, see README): paints the engine's scene, then the camera's HUD,
// with a Canvas scaled from the camera to the view, and passes touches on to the engine.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;

public class RenderSurfaceView extends View {
	private final Engine mEngine;

	public RenderSurfaceView(Context pContext, Engine pEngine) {
		super(pContext);
		mEngine = pEngine;
		pEngine.setView(this);
	}

	private float scaleX() {
		return getWidth() == 0 ? 1 : getWidth() / mEngine.getCamera().getWidth();
	}

	private float scaleY() {
		return getHeight() == 0 ? 1 : getHeight() / mEngine.getCamera().getHeight();
	}

	@Override
	protected void onDraw(Canvas pCanvas) {
		Camera camera = mEngine.getCamera();
		Scene scene = mEngine.getScene();
		pCanvas.drawColor(Color.BLACK);
		pCanvas.save();
		pCanvas.scale(scaleX(), scaleY());
		if (scene != null) {
			if (scene.getBackground() != null) {
				scene.getBackground().onDraw(pCanvas);
			}
			pCanvas.save();
			pCanvas.translate(-camera.getXMin(), -camera.getYMin());
			scene.onDraw(pCanvas);
			pCanvas.restore();
		}
		if (camera.getHUD() != null) {
			camera.getHUD().onDraw(pCanvas);
		}
		pCanvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		mEngine.onTouch(pEvent.getActionMasked(), pEvent.getX() / scaleX(), pEvent.getY() / scaleY());
		return true;
	}
}
