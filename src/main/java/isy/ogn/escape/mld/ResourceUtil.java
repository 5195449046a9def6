/*
 * Loads each requested image into a new 1024x1024 bilinear atlas of its own, at the atlas's
 * top-left corner, and loads that atlas at once. An image must therefore fit 1024 pixels on each
 * side, and asking twice for one file loads it twice. Paths are relative to the gfx/ base set by
 * the activity.
 */
package isy.ogn.escape.mld;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Loads the images the scenes ask for, one atlas each, and keeps every atlas it loaded so that
 * resetAllTexture can unload them when the scene is replaced.
 */
public class ResourceUtil {
	private final MultiSceneActivity ma;
	private final ArrayList<BitmapTextureAtlas> atlases=new ArrayList<BitmapTextureAtlas>();

	public ResourceUtil(MultiSceneActivity pma){
		ma=pma;
	}

	private BitmapTextureAtlas newAtlas(){
		BitmapTextureAtlas bta=new BitmapTextureAtlas(ma.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		atlases.add(bta);
		return bta;
	}

	// filenameはgfx/からのパス
	public TextureRegion getTextureRegion(String filename){
		BitmapTextureAtlas bta=newAtlas();
		TextureRegion tr=BitmapTextureAtlasTextureRegionFactory.createFromAsset(bta, ma, filename, 0, 0);
		bta.load();
		return tr;
	}

	public TiledTextureRegion getTiledTextureRegion(String filename,int column,int row){
		BitmapTextureAtlas bta=newAtlas();
		TiledTextureRegion ttr=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bta, ma, filename, 0, 0, column, row);
		bta.load();
		return ttr;
	}

	public void resetAllTexture(){
		// Atlases are unloaded and emptied of their sources, and the list is then cleared, so
		// regions handed out before this call no longer have a loaded texture.
		for(BitmapTextureAtlas bta:atlases){
			bta.unload();
			bta.clearTextureAtlasSources();
		}
		atlases.clear();
	}
}
