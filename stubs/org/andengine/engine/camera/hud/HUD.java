package org.andengine.engine.camera.hud;

// Stand-in for AndEngine (stubs/, see README): a scene drawn over the camera's view, in screen
// coordinates; the camera updates it every frame.

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
