package org.andengine.engine.handler;

// Stand-in for AndEngine (stubs/, see README): called once per engine update.

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
