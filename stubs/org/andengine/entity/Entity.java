package org.andengine.entity;

// Stand-in for AndEngine (stubs/, see README): a node with position, size, colour, alpha,
// visibility, scale, rotation, z-index, children and entity modifiers, drawn with a Canvas.

import android.graphics.Canvas;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Comparator;

import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	protected float mX, mY, mWidth, mHeight;
	protected float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	private float mScale = 1, mRotation;
	private boolean mVisible = true;
	private int mZIndex;
	private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public void setX(float pX) { mX = pX; }

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void setPosition(IEntity pOther) {
		setPosition(pOther.getX(), pOther.getY());
	}

	public int getZIndex() { return mZIndex; }
	public void setZIndex(int pZIndex) { mZIndex = pZIndex; }
	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public float getRed() { return mRed; }
	public float getAlpha() { return mAlpha; }
	public void setAlpha(float pAlpha) { mAlpha = pAlpha; }
	public void setScale(float pScale) { mScale = pScale; }
	public void setRotation(float pRotation) { mRotation = pRotation; }

	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	/**
	 * Unlike AndEngine, which throws an IllegalStateException when the entity already has a
	 * parent, this stub keeps no parent link, so an entity attached twice, or under two parents,
	 * is updated and drawn once per attachment.
	 */
	public void attachChild(IEntity pEntity) {
		mChildren.add(pEntity);
	}

	public boolean detachChild(IEntity pEntity) {
		return mChildren.remove(pEntity);
	}

	public int getChildCount() { return mChildren.size(); }
	public IEntity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

	/** Stable sort: children with the same z-index keep their attach order. */
	public void sortChildren() {
		mChildren.sort(Comparator.comparingInt(IEntity::getZIndex));
	}

	public void registerEntityModifier(IEntityModifier pModifier) {
		mEntityModifiers.add(pModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	/** Copies are iterated, since a listener may attach, detach or switch scenes meanwhile. */
	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (IEntity child : new ArrayList<IEntity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** Scale and rotation turn about the centre, as in the engine. */
	public void onDraw(Canvas pCanvas) {
		if (!mVisible) {
			return;
		}
		pCanvas.save();
		pCanvas.translate(mX, mY);
		pCanvas.rotate(mRotation, mWidth / 2, mHeight / 2);
		pCanvas.scale(mScale, mScale, mWidth / 2, mHeight / 2);
		draw(pCanvas);
		for (IEntity child : mChildren) {
			child.onDraw(pCanvas);
		}
		pCanvas.restore();
	}

	/** Draws this entity alone, in its own coordinates. */
	protected void draw(Canvas pCanvas) {
	}

	public static int toColor(float pAlpha, float pRed, float pGreen, float pBlue) {
		return Color.argb(channel(pAlpha), channel(pRed), channel(pGreen), channel(pBlue));
	}

	private static int channel(float pValue) {
		return Math.round(Math.max(0, Math.min(1, pValue)) * 255);
	}
}
