package org.andengine.opengl.texture.region;

// Stand-in for AndEngine (stubs/, see README): a sheet of equal tiles.

public interface ITiledTextureRegion extends ITextureRegion {
	ITextureRegion getTextureRegion(int pTileIndex);
	int getTileCount();
}
