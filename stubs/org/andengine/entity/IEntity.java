package org.andengine.entity;

// Stand-in for AndEngine (stubs/, see README): what the engine asks of every node of the tree.

import android.graphics.Canvas;

public interface IEntity {
	float getX();
	float getY();
	float getWidth();
	float getHeight();
	int getZIndex();
	void setAlpha(float pAlpha);
	void setScale(float pScale);
	void onUpdate(float pSecondsElapsed);
	void onDraw(Canvas pCanvas);
}
