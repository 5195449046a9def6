/*
 * Gives each scene the activity's player data, game data and camera, plus factories for sprites,
 * animated sprites, button sprites and texts, all placed at 0,0 for the scene to move. The image
 * factories go through ResourceUtil, which loads each request into its own atlas, so calling one
 * twice for the same file loads it twice. The music methods touch bgm only when a subclass has set
 * it, because the activity calls them on whatever scene is current.
 */
package isy.ogn.escape.mld;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import java.util.ArrayList;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.HorizontalAlign;

/**
 * Base of every scene: the shared game objects, the touch state the buttons use, and helpers
 * that load gfx/<folder>/<name>.png. The constructor does not call init(); each scene does.
 */
public abstract class KeyListenScene extends Scene {
	public MultiSceneActivity ma;
	public PlayerData pd;
	public GameData gd;
	BoundCamera mycam;
	public HUD myhud;
	POS pos;
	// 最後に押したボタン
	Sprite lastbt;
	// onManagedUpdateで取り外す
	ArrayList<IEntity> delsp=new ArrayList<IEntity>();
	ArrayList<IEntity> Huddelsp=new ArrayList<IEntity>();
	Sound bgm;
	MySoundPool msp;

	/**
	 * The references are copied once, so the activity must build gd, pd and the camera before any
	 * scene is made, as its onCreate does before creating the title scene.
	 */
	public KeyListenScene(MultiSceneActivity baseActivity) {
		ma=baseActivity;
		pd=ma.pd;
		gd=ma.gd;
		mycam=ma.camera;
	}

	public MultiSceneActivity getBaseActivity() {
		return ma;
	}

	public abstract void init();

	public abstract void prepareSoundAndMusic();

	public abstract boolean dispatchKeyEvent(KeyEvent e);

	//BGM取り扱い
	public void stopMusic() {
		if(bgm!=null) bgm.pause();
	}

	public void restartMusic() {
		if(bgm!=null) bgm.play();
	}

	public void shutMusic() {
		if(bgm!=null) bgm.stop();
	}

	private String path(String folder,String name){
		// For folder area and name door this gives area/door.png, which ResourceUtil resolves
		// under the gfx/ asset base path the activity sets.
		return folder+"/"+name+".png";
	}

	public Sprite getsp(String folder,String name){
		return new Sprite(0, 0, ma.getResourceUtil().getTextureRegion(path(folder,name)), ma.getVertexBufferObjectManager());
	}

	// column列、row行のタイル
	public AnimatedSprite getanisp(String folder,String name,int column,int row){
		// The sheet is cut into column by row equal tiles, so 4 columns and 2 rows give an 8-frame
		// sprite, and each call loads the sheet into a new atlas.
		return getanisp(ma.getResourceUtil().getTiledTextureRegion(path(folder,name),column,row));
	}

	// 同じシートで新しいスプライトを作る
	public AnimatedSprite getanisp(TiledTextureRegion ttr){
		// Passing a region that is already loaded reuses its atlas instead of loading the file
		// again.
		return new AnimatedSprite(0, 0, ttr, ma.getVertexBufferObjectManager());
	}

	public BTsprite getbtsp(String folder,String name){
		return getbtsp(ma.getResourceUtil().getTextureRegion(path(folder,name)));
	}

	public BTsprite getbtsp(TextureRegion tr){
		return new BTsprite(0, 0, tr, this);
	}

	public BTanisp getbtanisp(String folder,String name,int column,int row){
		return new BTanisp(0, 0, ma.getResourceUtil().getTiledTextureRegion(path(folder,name),column,row), this);
	}

	// lengthは最大文字数
	public Text getTEXT_L(Font font,int length){
		// The Text starts empty with room for length characters, so any text set later has to fit
		// that count.
		return new Text(0, 0, font, "", length, new TextOptions(HorizontalAlign.LEFT), ma.getVertexBufferObjectManager());
	}

	public Text getTEXT_C(Font font,int length){
		return new Text(0, 0, font, "", length, new TextOptions(HorizontalAlign.CENTER), ma.getVertexBufferObjectManager());
	}

	public void LOGd(String s){
		if(BuildConfig.DEBUG) Log.d(getClass().getSimpleName(), s);
	}

	// 共有（ツイート）画面を開く
	public void sendTweet(String text){
		Intent in=new Intent(Intent.ACTION_SEND);
		in.setType("text/plain");
		in.putExtra(Intent.EXTRA_TEXT, text);
		ma.startActivity(in);
	}
}
