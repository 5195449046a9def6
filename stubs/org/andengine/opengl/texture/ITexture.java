package org.andengine.opengl.texture;

// Stand-in for AndEngine (stubs/, see README): a texture; only a loaded one is drawn.

public interface ITexture {
	void load();
	void unload();
	boolean isLoaded();
}
