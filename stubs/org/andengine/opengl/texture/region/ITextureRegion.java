package org.andengine.opengl.texture.region;

// Stand-in for AndEngine (stubs/, see README): a rectangle of a texture.

import android.graphics.Canvas;
import android.graphics.Paint;

public interface ITextureRegion {
	float getWidth();
	float getHeight();

	/** Draws the region at (0, 0) in its own size. */
	void draw(Canvas pCanvas, Paint pPaint);
}
