/*
 * Builds a test scene that loads one image from the assets into a texture atlas, shows it as a
 * sprite at the origin, and wires up touch and timer handling. The constructor calls init, which
 * sets up the atlas, the sprite and the touch listener and then registers waitTimer. After 0.1
 * seconds that timer switches phase to MAIN and starts a per-frame handler that logs a single
 * time. Touch only clears lastbt on release, and the back key closes the activity.
 */
package isy.ogn.escape.mld;

import android.view.KeyEvent;

import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;

public class TestScene extends KeyListenScene implements IOnSceneTouchListener {
	private final String fileName = "tmp";
	private GameData gd;
	private PlayerData pd;
	private BitmapTextureAtlas mBitmapTextureAtlas;
	private TextureRegion mTestRegion;
	private BitmapTextureAtlas mBitmapTextureAtlas2;
	private TextureRegion mTestRegion2;
	private Random random = new Random();
	private PHASE phase;
	/**
	 * Guards the per-frame handler so its log line is written once; it becomes true after the
	 * first tick that sees mTestRegion set.
	 */
	boolean on = false;
	Sprite sp;

	public TestScene(MultiSceneActivity baseActivity) {
		super(baseActivity);
		init();
	}

	@Override
	public void init() {
		setBackground(new Background(1, 0, 1));
		phase=PHASE.WAIT;
		gd=getBaseActivity().gd;
		pd=getBaseActivity().pd;
		
					// ロード準備		
		mBitmapTextureAtlas = new BitmapTextureAtlas(getBaseActivity()
				.getTextureManager(), 512, 512);
		// The region is placed at the atlas corner (0, 0), so the image has to fit within the 512
		// by 512 atlas.
		mTestRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, getBaseActivity(), "common/bt_yes.png", 0, 0);
		// UIスレッドでロード
		ma.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mBitmapTextureAtlas.load();
			}
		});
		sp=new Sprite(0,0,mTestRegion, getBaseActivity().getVertexBufferObjectManager());
		attachChild(sp);
		sortChildren();
		
		setOnSceneTouchListener(this);
		// waitTimer is set by a field initializer, which Java runs after super returns and before
		// the constructor calls init, so it is already set when it is registered here.
		registerUpdateHandler(waitTimer);
	}

	@Override
	public void prepareSoundAndMusic() {
	}

	@Override
	// BACKボタン
	public boolean dispatchKeyEvent(KeyEvent e) {
		if (e.getAction() == KeyEvent.ACTION_DOWN) {
			switch (e.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				getBaseActivity().finish();
			}
		}
		// Returns false for every key, including BACK after finish has been called.
		return false;
	}

	@Override
	// タッチイベント
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pte) {
		float x = pte.getX();
		float y = pte.getY();
		POS pos=new POS(x,y);
		// タッチが押されたとき
		if (pte.getAction() == TouchEvent.ACTION_DOWN ) {

		} else if (pte.getAction() == TouchEvent.ACTION_MOVE) {

			// 離したとき
		} else if (pte.getAction() == TouchEvent.ACTION_UP || pte.getAction()==TouchEvent.ACTION_CANCEL) {
			// Clearing lastbt on release or cancel ends the tracked button press.
			lastbt=null;

		}
		return false;
	}

	public void saveandloatest() {
	}
	
	public TimerHandler waitTimer = new TimerHandler(0.1f, new ITimerCallback() {
		public void onTimePassed(final TimerHandler pTimerHandler) {
			phase=PHASE.MAIN;
			// メインループTimer	
			registerUpdateHandler(new TimerHandler(1f/60, true, new ITimerCallback() {
				public void onTimePassed(final TimerHandler pTimerHandler) {
					if(on==false&&mTestRegion!=null){
						LOGd("この俺に");
						on=true;
					}
				}
			}));
		}
	});
	
	@Override
	//BGM取り扱い
	public void stopMusic() {
		if(bgm!=null) bgm.pause();
	}

	@Override
	public void restartMusic() {
		if(bgm!=null) bgm.play();
	}

	@Override
	public void shutMusic() {
		if(bgm!=null) bgm.stop();
	}
	private enum PHASE{
		WAIT,
		MAIN
	}

}
