package org.andengine.entity.scene.background;

// Stand-in for AndEngine (stubs/, see README): a sprite that stays behind the scene, fixed to the view.

import android.graphics.Canvas;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground extends Background {
	private final Sprite mSprite;

	public SpriteBackground(Sprite pSprite) {
		super(0, 0, 0);
		mSprite = pSprite;
	}

	@Override
	public void onDraw(Canvas pCanvas) {
		super.onDraw(pCanvas);
		mSprite.onDraw(pCanvas);
	}
}
