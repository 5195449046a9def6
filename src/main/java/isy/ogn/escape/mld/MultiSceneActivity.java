/*
 * Builds the engine around an 800x480 bound camera, points image and sound loading at the gfx/ and
 * mfx/ asset folders, loads the saved player and game data, and opens the title scene. The scene
 * list and the engine's current scene are kept apart: the list's last entry gets the back key and
 * the lifecycle music calls. Code that changes scene must therefore both append to the list and
 * set the scene on the engine, as onCreate does. The ad methods pass straight to the ad object.
 */
package isy.ogn.escape.mld;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.ArrayList;

import ads.AdStandIn;

import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;

/**
 * Launcher activity. Holds the engine, the camera, the game data and the scene list; the last
 * scene of the list is the current one and gets the back key and the music calls.
 */
public class MultiSceneActivity extends Activity {
	private static final int CAMERA_WIDTH=800;
	private static final int CAMERA_HEIGHT=480;
	// 5回に1回インタースティシャル広告
	private static final int INTAD_INTERVAL=5;

	public BoundCamera camera;
	public GameData gd;
	public PlayerData pd;
	public AdStandIn ad=new AdStandIn();
	private Engine engine;
	private ResourceUtil resourceUtil;
	private ArrayList<KeyListenScene> sceneArray=new ArrayList<KeyListenScene>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		camera=new BoundCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		engine=new Engine(camera);
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		SoundFactory.setAssetBasePath("mfx/");
		resourceUtil=new ResourceUtil(this);
		setContentView(new RenderSurfaceView(this, engine));

		gd=new GameData(this);
		// PlayerData is given gd, so gd is built first, and load_all fills both before the title
		// scene reads them.
		pd=new PlayerData(gd);
		SPUtil.getInstance(this).load_all(pd, gd);

		KeyListenScene scene=new TitleScene(this);
		appendScene(scene);
		engine.setScene(scene);
	}

	public Engine getEngine() { return engine; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return engine.getVertexBufferObjectManager(); }
	public TextureManager getTextureManager() { return engine.getTextureManager(); }
	public FontManager getFontManager() { return engine.getFontManager(); }
	public SoundManager getSoundManager() { return engine.getSoundManager(); }
	public ResourceUtil getResourceUtil() { return resourceUtil; }
	public ArrayList<KeyListenScene> getSceneArray() { return sceneArray; }

	public void appendScene(KeyListenScene scene) {
		sceneArray.add(scene);
	}

	private KeyListenScene getCurrentScene() {
		return sceneArray.get(sceneArray.size()-1);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		// Back is reported as handled whatever the scene does, so only the scene decides whether
		// the activity finishes.
		if(e.getKeyCode()==KeyEvent.KEYCODE_BACK){
			getCurrentScene().dispatchKeyEvent(e);
			return true;
		}
		return super.dispatchKeyEvent(e);
	}

	@Override
	protected void onResume() {
		super.onResume();
		engine.start();
		getCurrentScene().restartMusic();
	}

	@Override
	protected void onPause() {
		getCurrentScene().stopMusic();
		engine.stop();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		getCurrentScene().shutMusic();
		super.onDestroy();
	}

	public void GameFinish() {
		finish();
	}

	public void ADmob_call() {
		ad.showBanner();
	}

	public void ADmob_stop() {
		ad.hideBanner();
	}

	public void intAd_call() {
		// The count lives in the player data. From 3, one call gives 4 and nothing shows; the next
		// reaches 5, resets to 0 and shows an interstitial.
		pd.intadc++;
		if(pd.intadc>=INTAD_INTERVAL){
			pd.intadc=0;
			ad.showInterstitial();
		}
	}

	public void Ad_stop() {
		ad.closeInterstitial();
	}
}
