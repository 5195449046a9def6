package org.andengine.entity.scene;

// Stand-in for AndEngine (stubs/, see README): hears the touches the engine hands to a scene.

import org.andengine.input.touch.TouchEvent;

public interface IOnSceneTouchListener {
	boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
}
