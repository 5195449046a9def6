/*
 * Runs the title screen: it lays out four menu buttons cut from one tiled texture, plus a logo
 * button, and moves between phases as the player taps them. Touch-down calls checkTouch on the
 * buttons valid for the current phase, and touch-up asks them in order through checkRelease in an
 * else-if chain, so at most one button acts per release. Starting or continuing sets flags on pd
 * and calls setSceneChange, which fades to black, saves, and replaces every scene with an
 * AreaScene. INFO shows an overlay with instructions, and DATAEXIST asks with yes and no buttons
 * whether to overwrite existing save data.
 */
package isy.ogn.escape.mld;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;

public class TitleScene extends KeyListenScene implements IOnSceneTouchListener {
	private final String fn = "title";
	private Rectangle rect_info;
	private BTsprite bt_start;
	private BTsprite bt_continue;
	private BTsprite bt_info;
	private BTsprite bt_kankin;
	private BTsprite bt_yes;
	private BTsprite bt_no;
	private BTsprite bt_isy;
	private Text text_info;
	private TiledTextureRegion ttr_titles;
	private PHASE phase;

	public TitleScene(MultiSceneActivity baseActivity) {
		super(baseActivity);
		init();
	}

	@Override
	public void init() {
		// When pd.cleared is set, the player data is reset and written out through SPUtil before
		// any button is built, so the checks of pd below see the reset state.
		if(pd.cleared){
			pd.reset(gd);
			SPUtil.getInstance(ma).save_all(pd, gd);
		}
			
		ma.ADmob_stop();
		myhud=new HUD();

		mycam.setHUD(myhud);
		mycam.setChaseEntity(null);
		mycam.reset();
		// The camera is reset to a fixed 800 by 480 view at the origin with no chase entity,
		// matching the coordinates used by every layout below.
		mycam.set(0, 0, 800, 480);
		mycam.setBounds(0,0,800,480);
		mycam.setBoundsEnabled(false);
		getBaseActivity().Ad_stop();
		setBackground(new SpriteBackground(getsp(fn,"titleback")));
		phase = PHASE.WAIT;
		ttr_titles=(TiledTextureRegion) getanisp(fn, "bt_titles", 1, 4).getTiledTextureRegion();
		// Tiles 0 to 3 of the 1 by 4 tiled region become start, continue, info and kankin; each
		// button sits 20 to the right of and 70 below the one before, from (30, 180) to (90, 390).
		bt_start=getbtsp((TextureRegion) ttr_titles.getTextureRegion(0));
		bt_start.setPosition(30,180);
		attachChild(bt_start);
		bt_continue = getbtsp((TextureRegion) ttr_titles.getTextureRegion(1));
		bt_continue.setPosition(50,250);
		attachChild(bt_continue);
		if(pd.onData==false){
			// Without save data the continue button is only dimmed here; the touch handler also
			// skips its checkTouch.
			bt_continue.setColor(0.3f, 0.3f, 0.3f);
		}
		bt_info = getbtsp((TextureRegion) ttr_titles.getTextureRegion(2));
		bt_info.setPosition(70,320);
		attachChild(bt_info);
		bt_kankin=getbtsp((TextureRegion) ttr_titles.getTextureRegion(3));
		bt_kankin.setPosition(90,390);
		attachChild(bt_kankin);
		
		bt_yes = getbtsp(fn,"bt_yes");
		// Centres yes on x = 300 and no on x = 500; for a 100-wide image yes goes to x = 250.
		// Neither is attached until the DATAEXIST phase.
		bt_yes.setPosition(300 - bt_yes.getWidth() / 2, 240);
		bt_no = getbtsp(fn, "bt_no");
		bt_no.setPosition(500 - bt_no.getWidth() / 2, 240);
		
		rect_info=new Rectangle(0, 0, 800, 480, ma.getVertexBufferObjectManager());
		rect_info.setColor(0,0,0);
		// Full-screen black panel at 90 percent opacity, attached behind text_info for both the
		// instructions and the overwrite prompt.
		rect_info.setAlpha(0.9f);
		text_info=getTEXT_C(gd.font_24,400);
		text_info.setColor(1,1,1);
		String str = "特に何もしていないのに一週間に8回くらいのペースで"
				+ "\n突然監禁される普通の女の子ラキちゃん。"
				+ "\n気がついて辺りを見回し知らない部屋でも"
				+ "\nもう慣れたものです。とっとと脱出して、お家に帰ります。"
				+ "\n\n画面の左右をタッチするとラキちゃんがその方向に移動します。"
				+ "\nラキちゃんをタッチすると、そこにある物を調べたりします。"
				+ "\n位置は跳ねた髪の毛を参考にしましょう。"
				+ "\n\nアイテムを拾ったら、画面右下のアイテムボタンで"
				+ "\n調べたり使ったりできます。何かに使えそうな"
				+ "\nアイテムは然るべき場所で使ってみましょう。"
				+ "\n\nラキちゃんは三度の飯よりマメが大好きです。"
				+ "\nこの家には色んなところにマメが散らばっているようなので"
				+ "\n可能な限り回収して、食べてしまいましょう。"
				+ "\n\nタッチで概要を閉じます";
		text_info.setText(str);
		// The text is centred on x = 400 using its width after setText, so the position has to be
		// recomputed whenever the text changes.
		text_info.setPosition(400-text_info.getWidth()/2,10);
		
		bt_isy=getbtsp(fn, "isyrogo");
		bt_isy.setPosition(680,400);
		attachChild(bt_isy);
		
		sortChildren();
		setOnSceneTouchListener(this);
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
		return false;
	}

	@Override
	// タッチイベント
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pte) {
		float x = pte.getX();
		float y = pte.getY();
		pos = new POS(x, y);
		// タッチが押されたとき
		if (pte.getAction() == TouchEvent.ACTION_DOWN) {
			if (phase == PHASE.MAIN) {
				bt_start.checkTouch();
				if (pd.onData) {
					bt_continue.checkTouch();
				}
				bt_kankin.checkTouch();
				bt_info.checkTouch();
				bt_isy.checkTouch();
			}else if(phase==PHASE.INFO){
				gd.se_press.play();
				// In INFO any touch-down closes the overlay and returns to MAIN.
				phase = PHASE.MAIN;
				detachChild(rect_info);
				detachChild(text_info);
			} else if (phase == PHASE.DATAEXIST) {
				bt_yes.checkTouch();
				bt_no.checkTouch();

			}

		} else if (pte.getAction() == TouchEvent.ACTION_MOVE) {

			// 離したとき
		} else if (pte.getAction() == TouchEvent.ACTION_UP || pte.getAction()==TouchEvent.ACTION_CANCEL) {
			if(phase == PHASE.MAIN){
				if (bt_start.checkRelease()) {
					// With no save data, start begins at once; otherwise it switches to DATAEXIST
					// and asks before overwriting.
					if (pd.onData == false) {
						// MOVE is handled by neither touch branch, so all input is ignored while
						// the scene change runs.
						phase = PHASE.MOVE;
						pd.onGame = true;
						pd.onData = true;
						gd.se_press.play();
						setSceneChange();
					} else {
						phase = PHASE.DATAEXIST;
						gd.se_press.play();
							attachChild(rect_info);
							text_info.setText("プレイ途中のデータがありますが"
									+ "\n最初から始めますか？"
									+ "\nデータは上書きされます。");
							text_info.setPosition(400-text_info.getWidth()/2, 50);
							attachChild(text_info);
							attachChild(bt_yes);
							attachChild(bt_no);					
					}
				} else if (bt_continue.checkRelease()) {
					phase = PHASE.MOVE;
					pd.onGame = true;
					gd.se_press.play();
					setSceneChange();
				}else if(bt_kankin.checkRelease()){
					gd.se_press.play();
					// Opens an external web page with an ACTION_VIEW intent; the phase stays MAIN.
					Uri uri = Uri.parse("https://series.example/index.html");

					Intent in = new Intent(Intent.ACTION_VIEW, uri);

					getBaseActivity().startActivity(in);
				}else if(bt_info.checkRelease()){
					gd.se_press.play();
					phase = PHASE.INFO;
					attachChild(rect_info);
					text_info.setText("特に何もしていないのに一週間に8回くらいのペースで"
							+ "\n突然監禁される普通の女の子ラキちゃん。"
							+ "\n気がついて辺りを見回し知らない部屋でも"
							+ "\nもう慣れたものです。とっとと脱出して、お家に帰ります。"
							+ "\n\n画面の左右をタッチするとラキちゃんがその方向に移動します。"
							+ "\nラキちゃんをタッチすると、そこにある物を調べたりします。"
							+ "\n位置は跳ねた髪の毛を参考にしましょう。"
							+ "\n\nアイテムを拾ったら、画面右下のアイテムボタンで"
							+ "\n調べたり使ったりできます。何かに使えそうな"
							+ "\nアイテムは然るべき場所で使ってみましょう。"
							+ "\n\nラキちゃんは三度の飯よりマメが大好きです。"
							+ "\nこの家には色んなところにマメが散らばっているようなので"
							+ "\n可能な限り回収して、食べてしまいましょう。"
							+ "\n\nタッチで概要を閉じます");

					attachChild(text_info);
					text_info.setPosition(400-text_info.getWidth()/2, 10);
					ma.ADmob_stop();
				}else if(bt_isy.checkRelease()){
					Uri uri = Uri.parse("http://blog.example/");

					Intent in = new Intent(Intent.ACTION_VIEW, uri);

					getBaseActivity().startActivity(in);

				}
			}else if(phase==PHASE.DATAEXIST){
				if(bt_yes.checkRelease()){
					gd.se_press.play();
					// Yes resets the player data before starting, so the new game replaces the old
					// one when setSceneChange saves.
					pd.reset(gd);
					phase = PHASE.MOVE;
					pd.onGame = true;
					pd.onData = true;
					setSceneChange();
				}else if(bt_no.checkRelease()){
					gd.se_press.play();
					phase = PHASE.MAIN;
					detachChild(rect_info);
					detachChild(text_info);
					detachChild(bt_yes);
					detachChild(bt_no);
					bt_no.scReset();
				}
			}			
			// lastbt is cleared on every release or cancel, whichever phase handled it.
			lastbt=null;
		}
		return false;
	}

	private void setSceneChange() {
		Rectangle rect=new Rectangle(0, 0, 800, 480, ma.getVertexBufferObjectManager());
		rect.setColor(0, 0, 0);
		// Fades the black panel from alpha 0 to 1 over one second and then waits 0.1 seconds; the
		// listener belongs to the delay, so the switch happens only once the screen is fully
		// black.
		rect.registerEntityModifier(new SequenceEntityModifier(new AlphaModifier(1f, 0f, 1f),
				new DelayModifier(0.1f, new IEntityModifier.IEntityModifierListener(){
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}
					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
				// アニメーションの終了
						SPUtil.getInstance(ma).save_base(pd);
						ma.getResourceUtil().resetAllTexture();
						KeyListenScene scene = new AreaScene(
								ma);
						ma.getSceneArray().clear();
						ma.appendScene(scene);
						ma.getEngine().setScene(scene);
					}
				}))
				);
		attachChild(rect);
	}

	public TimerHandler waitTimer = new TimerHandler(0.6f,
			new ITimerCallback() {
				public void onTimePassed(final TimerHandler pTimerHandler) {
					// One-shot: after 0.6 seconds, touches start being handled.
					phase = PHASE.MAIN;
				}
			});

	/**
	 * WAIT and MOVE ignore input, MAIN handles the menu, INFO shows the instructions and DATAEXIST
	 * shows the overwrite prompt.
	 */
	private enum PHASE {
		WAIT, MAIN, MOVE,INFO, DATAEXIST
	}
}
