package org.andengine.opengl.vbo;

// Stand-in for AndEngine (stubs/, see README): a Canvas needs no vertex buffers.

public class VertexBufferObjectManager {
}
