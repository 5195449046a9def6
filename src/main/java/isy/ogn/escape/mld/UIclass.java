/*
 * Builds and holds a heads-up strip on the scene's HUD: an 800x60 translucent black band carrying
 * two icon, text and bar groups (vit and eng), a pow icon with a number, and a menu button at the
 * right edge. The constructor takes the player data, game data, activity, HUD and sound pool from
 * the scene, then lays each group out from the icon's position and size. Afterwards phaseUp sets
 * the phase, BTupdate dims or restores the menu button, and myTouchEvent receives touches in HUD
 * coordinates.
 */
package isy.ogn.escape.mld;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

//HUD上のUI汎用クラス
public class UIclass {
	private PlayerData playerData;
	private GameData gameData;
	private KeyListenScene scene;
	private MultiSceneActivity activity;
	private HUD hud;

	private MySoundPool soundPool;

	private final String folderName="ui";

	/**
	 * The band gets this z-index and the texts and menu button get one more, so they sort above
	 * the band.
	 */
	private int ZTAG_BASE;

	//フェーズ
	private PHASE phase=PHASE.NONE;
	/**
	 * The phase starts as NONE, and phaseUp is the only shown code that changes it.
	 */
	private enum PHASE{NONE,MAIN,MENU,CHECKING}

	private Rectangle rect;

	//vit
	private AnimatedSprite sp_vit;
	private Text text_vit;
	private Rectangle rect_vit_underW;
	private Rectangle rect_vit_underB;
	private Rectangle rect_vit;
	//eng
	private AnimatedSprite sp_eng;
	private Text text_eng;
	private Rectangle rect_eng_underW;
	private Rectangle rect_eng_underB;
	private Rectangle rect_eng;
	//pow
	private AnimatedSprite sp_pow;
	private Text text_pow;

	//ボタン
	private BTanisp bt_menu;

	//紐付け格納用で使う変数(1状態につき1つしかない場合は使わなくても良い。)
	private Val2 link_item;

	//コンストラクタ
	public UIclass(KeyListenScene scene,int ZTAG) {
		this.playerData=scene.pd;
		this.gameData=scene.gd;
		this.scene=scene;
		this.activity=scene.ma;
		this.hud=scene.myhud;

		this.soundPool=scene.msp;

		ZTAG_BASE=ZTAG;

		//帯（800x60）
		rect=new Rectangle(0f, 0, 800, 60,activity.getVertexBufferObjectManager());
		rect.setColor(0, 0, 0);
		rect.setAlpha(0.7f);
		rect.setZIndex(ZTAG_BASE);
		hud.attachChild(rect);

		//vit
		sp_vit=scene.getanisp(folderName,"vit",2,1);
		// The icon sheet is split 2x1, so two frames alternate every 800 ms and loop forever.
		sp_vit.animate(800, true);
		sp_vit.setPosition(4f,4f);
		hud.attachChild(sp_vit);

		text_vit=scene.getTEXT_L(gameData.font_ui_mid,20);
		text_vit.setText("100/100");
		// The text sits 10 px right of the icon and is centred on it: y = iconY + iconH/2 -
		// textH/2, so an icon at y 4 that is 40 high, holding text 20 high, gives 4 + 20 - 10 =
		// 14.
		text_vit.setPosition(sp_vit.getX()+sp_vit.getWidth()+10,sp_vit.getY()+sp_vit.getHeight()/2f-text_vit.getHeight()/2f);
		text_vit.setZIndex(ZTAG_BASE+1);
		hud.attachChild(text_vit);

		// The white frame, 160x20, starts at the icon's x and 5 px below the text.
		rect_vit_underW=new Rectangle(sp_vit.getX(), text_vit.getY()+text_vit.getHeight()+5f, 160f,20, activity.getVertexBufferObjectManager());
		rect_vit_underW.setColor(1, 1, 1);
		hud.attachChild(rect_vit_underW);

		// The black inner area is inset 2 px on every side: 160 - 2*2 = 156 wide and 20 - 2*2 = 16
		// high.
		rect_vit_underB=new Rectangle(rect_vit_underW.getX()+2, rect_vit_underW.getY()+2, 156f,16, activity.getVertexBufferObjectManager());
		rect_vit_underB.setColor(0, 0, 0);
		hud.attachChild(rect_vit_underB);

		// The white fill covers the same area as the black one and is attached after it, so at
		// equal z-index it draws on top; at full width it matches the "100/100" text.
		rect_vit=new Rectangle(rect_vit_underW.getX()+2, rect_vit_underW.getY()+2, 156f,16, activity.getVertexBufferObjectManager());
		rect_vit.setColor(1, 1, 1);
		hud.attachChild(rect_vit);

		//eng
		sp_eng=scene.getanisp(folderName,"eng",2,1);
		sp_eng.animate(800, true);
		// The eng group repeats the vit layout, shifted to x 200.
		sp_eng.setPosition(200f,4f);
		hud.attachChild(sp_eng);

		text_eng=scene.getTEXT_L(gameData.font_ui_mid,20);
		text_eng.setText("100/100");
		text_eng.setPosition(sp_eng.getX()+sp_eng.getWidth()+10,sp_eng.getY()+sp_eng.getHeight()/2f-text_eng.getHeight()/2f);
		text_eng.setZIndex(ZTAG_BASE+1);
		hud.attachChild(text_eng);

		rect_eng_underW=new Rectangle(sp_eng.getX(), text_eng.getY()+text_eng.getHeight()+5f, 160f,20, activity.getVertexBufferObjectManager());
		rect_eng_underW.setColor(1, 1, 1);
		hud.attachChild(rect_eng_underW);

		rect_eng_underB=new Rectangle(rect_eng_underW.getX()+2, rect_eng_underW.getY()+2, 156f,16, activity.getVertexBufferObjectManager());
		rect_eng_underB.setColor(0, 0, 0);
		hud.attachChild(rect_eng_underB);

		rect_eng=new Rectangle(rect_eng_underW.getX()+2, rect_eng_underW.getY()+2, 156f,16, activity.getVertexBufferObjectManager());
		rect_eng.setColor(1, 1, 1);
		hud.attachChild(rect_eng);

		//pow
		sp_pow=scene.getanisp(folderName,"pow",2,1);
		sp_pow.animate(800, true);
		// The pow icon sits lower than the others (y 14) and has no bar below it.
		sp_pow.setPosition(400f,14f);
		hud.attachChild(sp_pow);

		text_pow=scene.getTEXT_L(gameData.font_ui_mid,20);
		text_pow.setText("10");
		text_pow.setPosition(sp_pow.getX()+sp_pow.getWidth()+10,sp_pow.getY()+sp_pow.getHeight()/2f-text_pow.getHeight()/2f);
		text_pow.setZIndex(ZTAG_BASE+1);
		hud.attachChild(text_pow);

		//ボタン
		bt_menu =scene.getbtanisp(folderName,"bt_menu", 1, 2);
		// Right-aligned: x = 800 minus the button width, so the button ends flush with the band's
		// edge.
		bt_menu.setPosition(800-bt_menu.getWidth(),6f);
		bt_menu.setZIndex(ZTAG_BASE+1);
		hud.attachChild(bt_menu);

		//紐付け格納用で使う変数の初期化
		link_item=new Val2();
	}
	//メイン状態に遷移
	public void phaseUp(){
		phase=PHASE.MAIN;

	}

	/**
	 * Only the button's opacity changes: true gives full opacity and false gives 0.3.
	 */
	public void BTupdate(boolean b){
		if(b){
			bt_menu.setAlpha(1f);
		}else{
			bt_menu.setAlpha(0.3f);
		}
	}


///////////////////////以下、タッチ関連///////////////////////////////

	//タッチイベントを記述　位置がHUD内で帰ってくること注意
	public boolean myTouchEvent(TouchEvent pte){
		// Every branch is empty, so the method returns false for all actions.
		if(pte.getAction()==TouchEvent.ACTION_DOWN){
			//ボタン処理

		}else if(pte.getAction()==TouchEvent.ACTION_UP){
			//ボタン処理

		}else if(pte.getAction()==TouchEvent.ACTION_MOVE){

		}
		return false;
	}
}
