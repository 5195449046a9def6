package org.andengine.entity.modifier;

// Stand-in for AndEngine (stubs/, see README): changes nothing; its listener hears when the delay ends.

import org.andengine.entity.IEntity;

public class DelayModifier extends EntityModifier {
	public DelayModifier(float pDuration, IEntityModifierListener pListener) {
		super(pDuration, pListener);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentage) {
	}
}
