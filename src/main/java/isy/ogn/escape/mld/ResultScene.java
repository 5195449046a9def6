/*
 * Shows the clear screen after an escape. It ranks the player by play time and mame eaten, saves
 * the cleared state, and offers an end button back to the title and a button that posts a result
 * message. Touches are ignored until a 0.6 second timer moves the phase from WAIT to MAIN.
 * Pressing end sets MOVE, which blocks further presses while a fade runs and the title scene is
 * built.
 */
package isy.ogn.escape.mld;

import android.view.KeyEvent;

import java.text.NumberFormat;
import java.util.Random;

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
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

public class ResultScene extends KeyListenScene implements IOnSceneTouchListener{
	private final String fn="result";
	private BTsprite bt_end,bt_tweet;
	private Sprite back,sp_escaped,sp_rank,sp_alpha,window_text;
	private Text text,text_time;
	private NumberFormat nfNum = NumberFormat.getNumberInstance();
	private Random ra=new Random();
	private PHASE phase;
	private int Rank;
	public TimerHandler waitTimer;
	public ResultScene(MultiSceneActivity pma) {
		super(pma);
		// Only this timer lets the scene leave WAIT, so button presses are ignored for the first
		// 0.6 seconds.
		waitTimer=new TimerHandler(0.6f,new ITimerCallback() {
			public void onTimePassed(TimerHandler pTimerHandler) {
				phase=PHASE.MAIN;
			}
		});
		init();
	}

	@Override
	public void init() {
		LOGd("end");
		ma.ADmob_stop();
		mycam=ma.camera;
		// Fixes the camera to the 800×480 result layout and removes any game HUD left from earlier
		// scenes.
		mycam.setBounds(0, 0, 800, 480);mycam.setBoundsEnabled(true);
		mycam.setHUD(null);
		
		pd.onGame=false;
		SPUtil.getInstance(ma).save_base(pd);
		phase=PHASE.WAIT;
		// Rank must be set before getAlphaRank and getTextRank are called below, since both switch
		// on it.
		Rank=getRank();
		// Ranks 0 and 1 (D, C) get the low background; ranks 2 to 4 get the high one.
		if(Rank<2)back=getsp(fn, "rank_under");
		else back=getsp(fn, "rank_high");
		
		attachChild(back);
		
		
		sp_escaped=getsp(fn, "sp_escaped");sp_escaped.setPosition(10, 10);
		attachChild(sp_escaped);
		
		sp_rank=getsp(fn, "sp_rank");sp_rank.setPosition(30, 120);
		attachChild(sp_rank);
		
		sp_alpha=getsp(fn, "sp_"+getAlphaRank());sp_alpha.setPosition(200, 80);
		sp_alpha.setRotation(-10);
		attachChild(sp_alpha);
		
		window_text=getsp(fn, "window_text_long");
		window_text.setPosition(20, 470-window_text.getHeight());
		attachChild(window_text);
		
		text=getTEXT_L(gd.font_24, 100);
		text.setColor(1,1,1);
		text.setPosition(window_text.getX()+16,window_text.getY()+8);
		text.setText(getTextRank());
		attachChild(text);
		
		bt_end=getbtsp(fn, "bt_end");bt_end.setPosition(20, window_text.getY()-10-bt_end.getHeight());
		attachChild(bt_end);
		bt_tweet=getbtsp(fn, "bt_tweet");bt_tweet.setPosition(200, window_text.getY()-10-bt_end.getHeight());
		attachChild(bt_tweet);
		
		
		text_time=getTEXT_L(gd.font_24, 50);
		text_time.setColor(1,1,1);
		text_time.setPosition(20,250);
		// playTime counts 60 units per second: for example 7500 gives 7500/3600 = 2 minutes and
		// (7500-7200)/60 = 5 seconds.
		int hun=(int)(pd.playTime/3600),byo=(int)((pd.playTime-hun*3600)/60);
		text_time.setText("クリアタイム "+hun+"分"+byo+"秒\n取得マメ数 "+pd.isHaveMame());
		attachChild(text_time);
		sortChildren();
		setOnSceneTouchListener(this);
		
		registerUpdateHandler(waitTimer);
		// The cleared flag is saved a second time here, after the earlier save that stored onGame
		// as false.
		pd.cleared=true;
		SPUtil.getInstance(ma).save_base(pd);
	}
	
	@Override
	public void prepareSoundAndMusic() {
	}

	/**
	 * Acts only on key-down; the back key ends the game, and false is returned in every case.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		if(event.getAction()!=KeyEvent.ACTION_DOWN)return false;
		int keyCode = event.getKeyCode();
		if(keyCode == KeyEvent.KEYCODE_BACK) {
		  	getBaseActivity().GameFinish();
		}		  
		return false;
	}
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
	}
	/**
	 * WAIT blocks input, MAIN takes button presses, and MOVE blocks input again once the
	 * transition to the title has begun.
	 */
	private enum PHASE {
		WAIT,MAIN,MOVE
	}
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent ptouch) {
		float x = ptouch.getX();
		float y = ptouch.getY();
		pos = new POS(x, y);
		if(ptouch.getAction()==TouchEvent.ACTION_DOWN){
			if(phase==PHASE.MAIN){
				bt_end.checkTouch();
				bt_tweet.checkTouch();
			}
		}else if(ptouch.getAction()==TouchEvent.ACTION_UP || ptouch.getAction()==TouchEvent.ACTION_CANCEL){
			if(phase==PHASE.MAIN){
				if (bt_end.checkRelease()) {
					// Setting MOVE first stops a second release from starting another transition
					// while the fade runs.
					phase=PHASE.MOVE;
					gd.se_press.play();
					Rectangle rect=new Rectangle(0,0,800,480,ma.getVertexBufferObjectManager());
					rect.setColor(1,1,2);
					// The rectangle fades from alpha 0 to 1 over one second and then waits 0.1
					// seconds before the scene switch.
					rect.registerEntityModifier(new SequenceEntityModifier(
							new AlphaModifier(1,0,1),
							new DelayModifier(0.1f,new IEntityModifier.IEntityModifierListener(){
								@Override
								public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
								}
								@Override
								public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
									SPUtil.getInstance(ma).save_base(pd);
									ma.getResourceUtil().resetAllTexture();
									KeyListenScene sc=new TitleScene(ma);
									ma.getSceneArray().clear();
									ma.appendScene(sc);
									ma.getEngine().setScene(sc);	
								}
							})
					));	
					attachChild(rect);		
				} else if (bt_tweet.checkRelease()) {
					gd.se_press.play();
					int hun=(int)(pd.playTime/3600),byo=(int)((pd.playTime-hun*3600)/60);
					String text="監禁されていた家からの脱出に成功しました。\nクリアタイムは"+hun+"分"+byo+"秒、食べたマメは"+pd.isHaveMame()+"個で"+getAlphaRank()+"ランククリアです。\n";
					text+="-監禁サレ体質 https://link.example/escape #監禁サレ体質";
					sendTweet(text);
				}
			}
		// Runs on every up or cancel, whatever the phase.
		lastbt=null;
		}
		return false;
	}
	/**
	 * The thresholds are checked from longest to shortest, so the first that matches wins. At 60
	 * units per second, 144000 is 40 minutes, 90000 is 25 and 43200 is 12. For example, 50000
	 * gives rank 2; under 43200 with every mame eaten gives 4, otherwise 3.
	 */
	private int getRank(){
		int r=0;
		if(pd.playTime>=12000*12){
			r=0;
		}else if(pd.playTime>=12000*7.5f){
			r=1;
		}else if(pd.playTime>=43200){
			r=2;
		}else if(pd.isHaveMame()!=pd.mame.length)r=3;
		else r=4;
		
		return r;
	}
	/**
	 * Maps rank 0 to 4 onto D, C, B, A, S; any other value stays D.
	 */
	public String getAlphaRank(){
		String r="D";
		switch (Rank) {
		case 0:
			r="D";
			break;
		case 1:
			r="C";
			break;
		case 2:
			r="B";
			break;
		case 3:
			r="A";
			break;
		case 4:
			r="S";
			break;
		default:
			break;
		}
		return r;
	}
	/**
	 * Gives the closing line for each rank; a value outside 0 to 4 returns the string "D".
	 */
	public String getTextRank(){
		String r="D";
		switch (Rank) {
		case 0:
			r="うあぁ、ずいぶん時間かかっちゃったなぁ。\n好きな番組まだ始まってないよね？";
			break;
		case 1:
			r="ふぅ、やっと出れたよ。\nお腹空いちゃった、とっとと帰ろ。";
			break;
		case 2:
			r="ふふーん、楽勝楽勝。\n監禁するならもっと工夫してほしいね。\nいや、監禁されたら困るけどさ。";
			break;
		case 3:
			r="あっけないほど簡単に出れたね。\nただ、どうせならもっとマメを\n食べたかったなー。";
			break;
		case 4:
			r="マメもたくさん食べたし簡単に出れたし\nなんだか悪いなぁ。こんなんだったら\nもっと閉じ込めてもいいんだよ。";
			break;
		default:
			break;
		}
		return r;
	}
}
