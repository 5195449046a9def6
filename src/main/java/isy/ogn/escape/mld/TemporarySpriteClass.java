/*
 * Loads one image asset into its own square texture atlas and returns a sprite for it. The
 * matching release detaches and disposes that sprite and unloads the atlas.
 */
package isy.ogn.escape.mld;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Only the atlas from the most recent getSprite is kept, so release frees that one. Afterwards
 * isLoaded returns false until getSprite is called again.
 */
public class TemporarySpriteClass {
	private BitmapTextureAtlas bta;
	private TextureRegion tr;
	private MultiSceneActivity ma;
	
	public TemporarySpriteClass(MultiSceneActivity pma){
		ma=pma;
		
	}
	public Sprite getSprite(int size,String filename){
		// The image is placed at 0,0 in a size×size atlas, so it must fit within that square.
		bta=new BitmapTextureAtlas(ma.getTextureManager(), size, size, TextureOptions.BILINEAR);
		tr=BitmapTextureAtlasTextureRegionFactory.createFromAsset(bta, ma, filename, 0, 0);
		bta.load();
		Sprite s=new Sprite(0, 0, tr, ma.getVertexBufferObjectManager());
		return s;
	}
	public void release(KeyListenScene sc,Sprite s){
		sc.detachChild(s);
		s.dispose();
		// Unloading here requires bta to be set, so release must follow a getSprite call.
		bta.unload();
		bta.clearTextureAtlasSources();
		bta=null;
		tr=null;
	}
	public void release(HUD hud,Sprite s){
		hud.detachChild(s);
		s.dispose();
		bta.unload();
		bta.clearTextureAtlasSources();
		bta=null;
		tr=null;
	}
	public boolean isLoaded(){
		return (bta!=null);
	}
}
