package org.andengine.entity.modifier;

// Stand-in for AndEngine (stubs/, see README): runs its modifiers one after another.

import org.andengine.entity.IEntity;

public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mModifiers;
	private int mCurrent;

	public SequenceEntityModifier(IEntityModifier... pModifiers) {
		mModifiers = pModifiers;
	}

	@Override
	public void onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (isFinished()) {
			return;
		}
		// Leftover time is dropped here; AndEngine passes it on to the next modifier.
		mModifiers[mCurrent].onUpdate(pSecondsElapsed, pItem);
		if (mModifiers[mCurrent].isFinished()) {
			mCurrent++;
		}
	}

	@Override
	public boolean isFinished() {
		return mCurrent >= mModifiers.length;
	}
}
