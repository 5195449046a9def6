package org.andengine.entity.modifier;

// Stand-in for AndEngine (stubs/, see README): fades an entity's alpha from one value to another.

import org.andengine.entity.IEntity;

public class AlphaModifier extends EntityModifier {
	private final float mFromAlpha, mToAlpha;

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		super(pDuration, null);
		mFromAlpha = pFromAlpha;
		mToAlpha = pToAlpha;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentage) {
		pItem.setAlpha(mFromAlpha + (mToAlpha - mFromAlpha) * pPercentage);
	}
}
