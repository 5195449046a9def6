package org.andengine.util.modifier;

// Stand-in for AndEngine (stubs/, see README): a change applied to an item over time.

public interface IModifier<T> {
	void onUpdate(float pSecondsElapsed, T pItem);
	boolean isFinished();
}
