package org.andengine.opengl.font;

// Stand-in for AndEngine (stubs/, see README): with no GL context there are no glyph textures to manage.

public class FontManager {
}
