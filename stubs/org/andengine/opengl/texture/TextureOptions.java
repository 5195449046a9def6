package org.andengine.opengl.texture;

// Stand-in for AndEngine (stubs/, see README): texture filtering; a Canvas draws with bitmap filtering.

public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
}
