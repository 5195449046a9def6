package org.andengine.opengl.texture;

// Stand-in for AndEngine (stubs/, see README): with no GL context there is nothing to manage;
// textures load and unload themselves.

public class TextureManager {
}
