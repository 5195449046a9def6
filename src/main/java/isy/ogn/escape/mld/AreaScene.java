/*
 * Builds and runs one side-scrolling room. The room's RoomData supplies its width and its list of
 * named objects, which become sprites on a shared floor line. The hero walks while a touch is held
 * in the left or right third of the screen. Tapping the hero examines whichever object lies under
 * the hero's horizontal center, and the item menu can use a held item the same way. Examining or
 * using an item yields an EventClass whose command list actEvent steps through, changing the
 * shared player data pd and the game data gd. Some commands open a quiz or fade out and replace
 * this scene with a new AreaScene or a ResultScene. A phase value set by a 0.6 s start timer, the
 * touches and the events decides what input and per-frame updates do.
 */
package isy.ogn.escape.mld;

import android.view.KeyEvent;

import java.text.NumberFormat;
import java.util.Random;

import obj.objs.ObjectData;
import obj.objs.dark.DanballOBJ;
import obj.objs.dark.DarkDoorOBJ;
import obj.objs.dark.TanaOBJ;
import obj.objs.dark.TuboOBJ;
import obj.objs.dr1.CalendarOBJ;
import obj.objs.dr1.DR1DoorOBJ;
import obj.objs.dr1.DR1OutDoorOBJ;
import obj.objs.dr1.DR1miniDoorOBJ;
import obj.objs.dr1.DenwaOBJ;
import obj.objs.dr1.HikidasiOBJ;
import obj.objs.dr1.KagoOBJ;
import obj.objs.dr1.ReizoukoOBJ;
import obj.objs.dr1.TansuOBJ;
import obj.objs.dr1.TokeiOBJ;
import obj.objs.dr1.UnderKyatatuOBJ;
import obj.objs.dr2.BagOBJ;
import obj.objs.dr2.DR2DoorOBJ;
import obj.objs.dr2.DR2FinalDoorOBJ;
import obj.objs.dr2.DR2OutDoorOBJ;
import obj.objs.dr2.DR2ToiletDoorOBJ;
import obj.objs.dr2.GomibukuroOBJ;
import obj.objs.dr2.KibakotanaOBJ;
import obj.objs.dr2.Mame9OBJ;
import obj.objs.dr2.PictureFakeOBJ;
import obj.objs.dr2.SuisyoOBJ;
import obj.objs.dr3.DR3DarkDoorOBJ;
import obj.objs.dr3.DR3DoorOBJ;
import obj.objs.dr3.DR3RedDoorOBJ;
import obj.objs.dr3.GuiterOBJ;
import obj.objs.dr3.KingyoOBJ;
import obj.objs.dr3.MadoOBJ;
import obj.objs.dr3.SabotenOBJ;
import obj.objs.dr3.TaijuOBJ;
import obj.objs.dr3.TotemOBJ;
import obj.objs.dr3.TyokinOBJ;
import obj.objs.kakusi.KakusiDoorOBJ;
import obj.objs.kakusi.KyatatuOBJ;
import obj.objs.kakusi.TakarabakoOBJ;
import obj.objs.kobeya.CushionOBJ;
import obj.objs.kobeya.GarakutaOBJ;
import obj.objs.kobeya.HondanaOBJ;
import obj.objs.kobeya.KobakoOBJ;
import obj.objs.kobeya.MiniDoorOBJ;
import obj.objs.monooki.GomibakoOBJ;
import obj.objs.monooki.HanaOBJ;
import obj.objs.monooki.Mame0OBJ;
import obj.objs.monooki.MonookiDoorOBJ;
import obj.objs.monooki.PictureOBJ;
import obj.objs.monooki.TodanaOBJ;
import obj.objs.red.DollOBJ;
import obj.objs.red.IsuOBJ;
import obj.objs.red.RedDoorOBJ;
import obj.objs.red.TVOBJ;
import obj.objs.red.TableOBJ;
import obj.objs.redPass.Mame6OBJ;
import obj.objs.redPass.NuigurumiOBJ;
import obj.objs.redPass.PhotoOBJ;
import obj.objs.redPass.RedPassDoorOBJ;
import obj.objs.redPass.RedPassHideDoorOBJ;
import obj.objs.redPass.RedPassOutDoorOBJ;
import obj.objs.redPass.RedPassSwitchOBJ;
import obj.objs.redPass.RedpassTanaOBJ;
import obj.objs.redPass.SikaOBJ;
import obj.objs.redPass.SupponOBJ;
import obj.objs.redPass.SyatuOBJ;
import obj.objs.toilet.BenkiOBJ;
import obj.objs.toilet.KagamiOBJ;
import obj.objs.toilet.Mame2OBJ;
import obj.objs.toilet.ToiletDoorOBJ;
import obj.objs.toilet.ToiletGomibakoOBJ;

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
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;

import quiz.quizzes.DoorQuizClass;
import quiz.quizzes.KinkoQuizClass;
import quiz.quizzes.QuizeClass;

public class AreaScene extends KeyListenScene implements IOnSceneTouchListener{

	/**
	 * Parallel to gd.rd.objname, px and py by index; a slot stays null when its name matches no
	 * branch in init, so every loop over it checks for null.
	 */
	public ObjectData[] objs;
	/**
	 * Event being played; its pr field is the cursor into its eoc command array and is reset to 0
	 * whenever the event ends or hands off to a quiz.
	 */
	public EventClass ec;
	private Sprite exback;
	
	private PHASE phase;
	/**
	 * Room width from RoomData; it sets the camera bounds, the right wall and the hero's right
	 * clamp.
	 */
	private int width;
	/**
	 * Created only in room 6 (while flag 9 is false) and room 0 (while flag 0 is false), so it
	 * stays null elsewhere; command kind 10 fades it out.
	 */
	public Rectangle rect_dark;
	private AnimatedSprite hero;
	private Text text;
	private TiledTextureRegion ttr_use;
	private QuizeClass quiz;
	@SuppressWarnings("unused")
	private RoomData roomData;
	private Rectangle rect_back,rect_groundTop,rect_groundBot;
	private final String fileName="area";
	/**
	 * Set only when the room has a chair object; room 7's per-frame counter measures the hero's
	 * position against it.
	 */
	public ObjectData exobj;
	private NumberFormat nfNum=NumberFormat.getNumberInstance();
	private Random random=new Random();
	private UIclass uic;
	
	
	//メニュー系
	private Sprite window_menu,window_text;
	/**
	 * Item icons for the open menu, filled only at occupied pocket slots.
	 */
	private Sprite[] sp_item=new Sprite[pd.haveItemMax];
	private BTsprite bt_siraberu,bt_use;
	private BTanisp bt_itemmenu;
	private BTsprite[] bt_item,item;
	
	/**
	 * Updates counted while in EVENT, capped at 20; a tap advances the event only once it reaches
	 * 20, so a text line can't be skipped the instant it appears.
	 */
	private int interval;
	private int colItemLink;
	
	/**
	 * Floor y: the hero and the objects are bottom-aligned to it, and touches at or below it go to
	 * the item menu button instead of walking.
	 */
	private final int under=380;
	/**
	 * Wall thickness; the hero is clamped to x between side and width-side-heroWidth.
	 */
	private final int side=20;
	private Rectangle[] rect_side=new Rectangle[2];
	
	private Val2[] link_item;
	/**
	 * One sprite loader per pocket slot; each gives the icon sprite and later releases it from the
	 * HUD.
	 */
	private TemporarySpriteClass[] tsc=new TemporarySpriteClass[pd.haveItemMax];
	/**
	 * Selected pocket slot, or -1 for none; the examine and use buttons stay hidden until a slot
	 * is chosen.
	 */
	private int selectNum;
	/**
	 * Tracks whether the text window and text are attached to the HUD, so setTexts and detTexts
	 * can be called repeatedly without attaching or detaching twice.
	 */
	private boolean isWinTex;
	
	/**
	 * Becomes true when an event command changes player state; checked at the end of the event to
	 * decide whether to save.
	 */
	private boolean actflag = false;
	
	public AreaScene(MultiSceneActivity baseActivity) {
		super(baseActivity);
		init();
	}

	@Override
	public void init() {
		
		// Requests the ads each time an area is built.
		ma.ADmob_call();
		ma.intAd_call();
		
		if(pd.inRoom==7||pd.inRoom==8){
			this.setBackground(new Background(0,0,0));
		}else{
			this.setBackground(new Background(0.9f,0.5f,0.5f));
		}
		
		// RoomData must be built first: width, the camera bounds and the object list below all
		// read gd.rd.
		gd.rd=new RoomData(this);
		width=gd.rd.width;
		colItemLink=-1;
		
		mycam=ma.camera;
		
		mycam.setBounds(0, 0, width, 480);
		mycam.setBoundsEnabled(true);
		
		// The previous scene's HUD is dropped before a fresh one is set, so its windows and fade
		// rectangle don't carry over into this area.
		mycam.setHUD(null);
		myhud=new HUD();
		mycam.setHUD(myhud);
		
		if(pd.flag[2]&&pd.inRoom==1){
			pd.flag[3]=true;
		}
		
		// While in WAIT, touch-downs and releases do nothing until waitTimer switches to MAIN.
		phase=PHASE.WAIT;
		
		
		// Hero tiles: 0 is standing, 0 to 3 loop while walking, 5 is shown during quizzes and room
		// moves, and text commands can pick any tile.
		hero=getanisp(fileName, "hero", 4, 2);
		hero.setPosition(pd.px, under-hero.getHeight());
		hero.setZIndex(ZTAG_HERO);
		this.attachChild(hero);
		// Flipped means facing right (moving right sets it), so a hero starting left of the
		// screen's center faces toward it.
		if(hero.getX()< 400-hero.getWidth()/2){
			hero.setFlippedHorizontal(true);
		}
		mycam.setChaseEntity(hero);
		mycam.updateChaseEntity();
		
		// The backdrop and floor are capped at 800 px, one screen wide, and are re-centered on the
		// camera every update instead of spanning the whole room.
		int ry=40;
		int rx=width;
		if(width>=800){rx=800;}
		
		rect_back=new Rectangle(0, ry,rx, 340, ma.getVertexBufferObjectManager());
		rect_back.setColor(0.9f,0.8f, 0.5f);
		rect_back.setZIndex(ZTAG_BACK);
		attachChild(rect_back);
		if(pd.inRoom==2){
			exback=getsp(fileName, "kobeyaback");
			rect_back.attachChild(exback);
			exback.setPosition(300, 0);
		}
		
		rect_groundTop=new Rectangle(0, under,rx, 10, ma.getVertexBufferObjectManager());
		rect_groundTop.setColor(0.5f, 0.5f, 0.5f);
		rect_groundTop.setZIndex(ZTAG_GTOP);
		attachChild(rect_groundTop);
		
		rect_groundBot=new Rectangle(0, under,rx, 40, ma.getVertexBufferObjectManager());
		rect_groundBot.setColor(0.3f, 0.3f, 0.3f);
		rect_groundBot.setZIndex(ZTAG_GBOT);
		attachChild(rect_groundBot);
		
		// The two walls sit at the room's ends (x 0 and width-side) and, unlike the backdrop,
		// don't follow the camera.
		for(int i=0;i<rect_side.length;i++){
			rect_side[i]=new Rectangle(0, ry, side, 340, ma.getVertexBufferObjectManager());
			rect_side[i].setColor(0.5f, 0.4f, 0.3f);
			attachChild(rect_side[i]);
			rect_side[i].setZIndex(ZTAG_BACK);
		}
		
		rect_side[0].setX(0);
		rect_side[1].setX(width-side);
			
		rect_back.setX(mycam.getCenterX()-rect_back.getWidth()/2f);
		rect_groundTop.setX(mycam.getCenterX()-rect_groundTop.getWidth()/2f);
		rect_groundBot.setX(mycam.getCenterX()-rect_groundBot.getWidth()/2f);
		
		// Per-room color overrides: rooms 7 and 8 get a red backdrop with dark floor and walls,
		// room 4 light cyan, room 2 blue.
		if(pd.inRoom==7||pd.inRoom==8){
			rect_back.setColor(1, 0, 0);
			rect_groundTop.setColor(0.2f, 0.2f, 0.2f);
			rect_groundBot.setColor(0.2f, 0.2f, 0.2f);
			for(int i=0;i<rect_side.length;i++){
				rect_side[i].setColor(0.2f, 0.2f, 0.2f);
			}
		}
		if(pd.inRoom==4){
			rect_back.setColor(0.6f, 1, 1);
		}
		if(pd.inRoom==2){
			rect_back.setColor(0, 0, 1);
		}
		
		mycam.updateChaseEntity();
		
		interval=0;
		isWinTex=false;
		// The text window and text are prepared here but attached only through setTexts.
		window_text=getsp("ui", "window_text");
		window_text.setPosition(400-window_text.getWidth()/2, 10);
		window_text.setZIndex(ZTAG_HUD_WINDOW);
		text=getTEXT_L(gd.font_24, 100);
		text.setColor(1, 1, 1);
		text.setPosition(window_text.getX()+16, window_text.getY()+8);
		text.setZIndex(ZTAG_HUD_TEXT);
		
		// Item menu button in the HUD's bottom-right corner; tile 0 shows it closed and tile 1
		// open.
		bt_itemmenu=getbtanisp("ui","bt_itemmenu",1,2);
		bt_itemmenu.setPosition(800-bt_itemmenu.getWidth()-10, 480-bt_itemmenu.getHeight()-10);
		myhud.attachChild(bt_itemmenu);

		window_menu=getsp("ui", "window_menu");
		window_menu.setPosition(10, 120);
		window_menu.setZIndex(ZTAG_HUD_MENU);
		
		// Slot grid of 5 per row, 110 px apart across and 120 px down; for example slot 7 is
		// column 2, row 1, at menuX+232, menuY+140.
		bt_item=new BTsprite[pd.haveItemMax];
		for(int i=0;i<bt_item.length;i++){
			bt_item[i]=getbtsp("ui", "bt_item");
			bt_item[i].setPosition(window_menu.getX()+12+i%5*110, window_menu.getY()+20+i/5*120);
			bt_item[i].setZIndex(ZTAG_HUD_BTS);
		}
		
		for(int i=0;i<tsc.length;i++){
			tsc[i]=new TemporarySpriteClass(ma);
		}
		
		selectNum=-1;
		
		// The two tiles of one texture become separate buttons: tile 0 for examine, tile 1 for
		// use.
		ttr_use=(TiledTextureRegion)getanisp("ui","bt_use",1,2).getTiledTextureRegion();
		
		bt_siraberu=getbtsp((TextureRegion)ttr_use.getTextureRegion(0));
		bt_siraberu.setPosition(620, 200);
		bt_use=getbtsp((TextureRegion)ttr_use.getTextureRegion(1));
		bt_use.setPosition(620, 280);
		
		// Each room object is created by matching its name against the branches below; the first
		// match wins, and the chair is also kept in exobj.
		objs=new ObjectData[gd.rd.objmax];
		for(int i=0;i<gd.rd.objmax;i++){
			if("ゴミ箱".equals(gd.rd.objname[i]))objs[i]=new GomibakoOBJ(this);
			else if("戸棚".equals(gd.rd.objname[i]))objs[i]=new TodanaOBJ(this);
			else if("物置ドア".equals(gd.rd.objname[i]))objs[i]=new MonookiDoorOBJ(this);
			else if("花".equals(gd.rd.objname[i]))objs[i]=new HanaOBJ(this);
			else if("絵".equals(gd.rd.objname[i]))objs[i]=new PictureOBJ(this);
			else if("マメ0".equals(gd.rd.objname[i]))objs[i]=new Mame0OBJ(this);
			
			else if("冷蔵庫".equals(gd.rd.objname[i]))objs[i]=new ReizoukoOBJ(this);
			else if("時計".equals(gd.rd.objname[i]))objs[i]=new TokeiOBJ(this);
			else if("カレンダー".equals(gd.rd.objname[i]))objs[i]=new CalendarOBJ(this);
			else if("タンス".equals(gd.rd.objname[i]))objs[i]=new TansuOBJ(this);
			else if("引き出し".equals(gd.rd.objname[i]))objs[i]=new HikidasiOBJ(this);
			else if("かご".equals(gd.rd.objname[i]))objs[i]=new KagoOBJ(this);
			else if("電話".equals(gd.rd.objname[i]))objs[i]=new DenwaOBJ(this);
			else if("設置きゃたつ".equals(gd.rd.objname[i]))objs[i]=new UnderKyatatuOBJ(this);
			
			else if("大部屋1入り口ドア".equals(gd.rd.objname[i]))objs[i]=new DR1DoorOBJ(this);
			else if("大部屋1小部屋ドア".equals(gd.rd.objname[i]))objs[i]=new DR1miniDoorOBJ(this);
			else if("大部屋1出口ドア".equals(gd.rd.objname[i]))objs[i]=new DR1OutDoorOBJ(this);
			
			else if("小部屋ドア".equals(gd.rd.objname[i]))objs[i]=new MiniDoorOBJ(this);
			else if("本棚".equals(gd.rd.objname[i]))objs[i]=new HondanaOBJ(this);
			else if("ガラクタ".equals(gd.rd.objname[i]))objs[i]=new GarakutaOBJ(this);
			else if("クッション".equals(gd.rd.objname[i]))objs[i]=new CushionOBJ(this);
			else if("小箱".equals(gd.rd.objname[i]))objs[i]=new KobakoOBJ(this);
			
			else if("大部屋2入り口ドア".equals(gd.rd.objname[i]))objs[i]=new DR2DoorOBJ(this);
			else if("大部屋2トイレドア".equals(gd.rd.objname[i]))objs[i]=new DR2ToiletDoorOBJ(this);
			else if("大部屋2出口ドア".equals(gd.rd.objname[i]))objs[i]=new DR2OutDoorOBJ(this);
			else if("出口".equals(gd.rd.objname[i]))objs[i]=new DR2FinalDoorOBJ(this);
			else if("木箱棚".equals(gd.rd.objname[i]))objs[i]=new KibakotanaOBJ(this);
			else if("ゴミ袋".equals(gd.rd.objname[i]))objs[i]=new GomibukuroOBJ(this);
			else if("ニセ絵画".equals(gd.rd.objname[i]))objs[i]=new PictureFakeOBJ(this);
			else if("水晶玉".equals(gd.rd.objname[i]))objs[i]=new SuisyoOBJ(this);
			else if("カバン".equals(gd.rd.objname[i]))objs[i]=new BagOBJ(this);
			else if("マメ9".equals(gd.rd.objname[i]))objs[i]=new Mame9OBJ(this);
			
			else if("トイレドア".equals(gd.rd.objname[i]))objs[i]=new ToiletDoorOBJ(this);
			else if("鏡".equals(gd.rd.objname[i]))objs[i]=new KagamiOBJ(this);
			else if("トイレゴミ箱".equals(gd.rd.objname[i]))objs[i]=new ToiletGomibakoOBJ(this);
			else if("便器".equals(gd.rd.objname[i]))objs[i]=new BenkiOBJ(this);
			else if("マメ2".equals(gd.rd.objname[i]))objs[i]=new Mame2OBJ(this);
			
			else if("大部屋3入り口ドア".equals(gd.rd.objname[i]))objs[i]=new DR3DoorOBJ(this);
			else if("大部屋3暗い部屋ドア".equals(gd.rd.objname[i]))objs[i]=new DR3DarkDoorOBJ(this);
			else if("大部屋3赤い部屋ドア".equals(gd.rd.objname[i]))objs[i]=new DR3RedDoorOBJ(this);
			else if("サボテン".equals(gd.rd.objname[i]))objs[i]=new SabotenOBJ(this);
			else if("金魚鉢".equals(gd.rd.objname[i]))objs[i]=new KingyoOBJ(this);
			else if("窓".equals(gd.rd.objname[i]))objs[i]=new MadoOBJ(this);
			else if("ギター".equals(gd.rd.objname[i]))objs[i]=new GuiterOBJ(this);
			else if("体重計".equals(gd.rd.objname[i]))objs[i]=new TaijuOBJ(this);
			else if("トーテム".equals(gd.rd.objname[i]))objs[i]=new TotemOBJ(this);
			else if("貯金箱".equals(gd.rd.objname[i]))objs[i]=new TyokinOBJ(this);
			
			else if("暗い部屋ドア".equals(gd.rd.objname[i]))objs[i]=new DarkDoorOBJ(this);
			else if("ダンボール".equals(gd.rd.objname[i]))objs[i]=new DanballOBJ(this);
			else if("棚".equals(gd.rd.objname[i]))objs[i]=new TanaOBJ(this);
			else if("ツボ".equals(gd.rd.objname[i]))objs[i]=new TuboOBJ(this);
			else if("赤い部屋ドア".equals(gd.rd.objname[i]))objs[i]=new RedDoorOBJ(this);
			
			else if("テレビ".equals(gd.rd.objname[i]))objs[i]=new TVOBJ(this);
			else if("人形".equals(gd.rd.objname[i]))objs[i]=new DollOBJ(this);
			else if("机".equals(gd.rd.objname[i]))objs[i]=new TableOBJ(this);
			else if("椅子".equals(gd.rd.objname[i])){objs[i]=new IsuOBJ(this);exobj=objs[i];}
			
			else if("赤い通路入り口ドア".equals(gd.rd.objname[i]))objs[i]=new RedPassDoorOBJ(this);
			else if("赤い通路出口ドア".equals(gd.rd.objname[i]))objs[i]=new RedPassOutDoorOBJ(this);
			else if("赤い通路隠しドア".equals(gd.rd.objname[i]))objs[i]=new RedPassHideDoorOBJ(this);
			else if("スイッチ".equals(gd.rd.objname[i]))objs[i]=new RedPassSwitchOBJ(this);
			
			else if("ぬいぐるみ".equals(gd.rd.objname[i]))objs[i]=new NuigurumiOBJ(this);
			else if("スッポン".equals(gd.rd.objname[i]))objs[i]=new SupponOBJ(this);
			else if("写真".equals(gd.rd.objname[i]))objs[i]=new PhotoOBJ(this);
			else if("シャツ".equals(gd.rd.objname[i]))objs[i]=new SyatuOBJ(this);
			else if("シカ".equals(gd.rd.objname[i]))objs[i]=new SikaOBJ(this);
			else if("マメ6".equals(gd.rd.objname[i]))objs[i]=new Mame6OBJ(this);
			else if("赤い通路棚".equals(gd.rd.objname[i]))objs[i]=new RedpassTanaOBJ(this);
			
			else if("謎の小部屋ドア".equals(gd.rd.objname[i]))objs[i]=new KakusiDoorOBJ(this);
			else if("宝箱".equals(gd.rd.objname[i]))objs[i]=new TakarabakoOBJ(this);
			else if("きゃたつ".equals(gd.rd.objname[i]))objs[i]=new KyatatuOBJ(this);
			
			// Positioned with its bottom py px above the floor; for example a 100 px tall sprite
			// with py 0 gets y = 380-100-0 = 280.
			if(objs[i]!=null){
				objs[i].sp.setZIndex(ZTAG_OBJ);
				objs[i].sp.setPosition(gd.rd.px[i],under-objs[i].sp.getHeight()-gd.rd.py[i]);
				this.attachChild(objs[i].sp);
			}
		}
		
		//小部屋のクイズクラスを取得
		if(pd.inRoom==1){
			// Quizzes exist only in rooms 1 and 3, and command kind 6 calls quiz.set(), so quiz
			// events belong in these rooms.
			quiz=new KinkoQuizClass(this);
		}
		
		if(pd.inRoom==3){
			quiz=new DoorQuizClass(this);
		}
		
		// Room 6's dim overlay is part of the scene, 80% opaque, and is centered on the camera
		// only once, here.
		if(pd.inRoom==6&&!pd.flag[9]){
			rect_dark=new Rectangle(0, 0, 800, 480, ma.getVertexBufferObjectManager());
			rect_dark.setColor(0,0,0);
			rect_dark.setAlpha(0.8f);
			rect_dark.setX(mycam.getCenterX()-rect_dark.getWidth()/2f);
			rect_dark.setZIndex(ZTAG_DARK);
			attachChild(rect_dark);
		}
		
		// Room 0's full black cover sits on the HUD until flag 0 is set; the start timer then
		// plays the opening event.
		if(pd.inRoom==0&&!pd.flag[0]){
			rect_dark=new Rectangle(0, 0, 800, 480, ma.getVertexBufferObjectManager());
			rect_dark.setColor(0,0,0);
			rect_dark.setAlpha(1f);
			rect_dark.setZIndex(ZTAG_HUD_BLACK);
			myhud.attachChild(rect_dark);
		}
		
		// Applies the z indexes set above to the scene's children.
		this.sortChildren();
	    
		this.setOnSceneTouchListener(this);
		this.registerUpdateHandler(waitTimer);
		
		// Every area load saves all player and game data.
		SPUtil.getInstance(ma).save_all(pd,gd);
		
	}
	 /**
	  * Returns false as soon as n is found in v, and true otherwise, including for an empty array.
	  */
	 public boolean checkTR(int[] v, int n) {  
	        for(int i = 0; i < v.length; i++) {  
	            if(v[i] == n)  
	                return false;  
	        }  
	        return true;  
	    }  
	 
	 private final int ZTAG_BACK=0;
	 private final int ZTAG_GTOP=2;
	 private final int ZTAG_GBOT=1;
	 private final int ZTAG_OBJ=6;
	 private final int ZTAG_HERO=10;
	 private final int ZTAG_DARK=15;
	 private final int ZTAG_HUD_BLACK=19;
	 private final int ZTAG_HUD_WINDOW=20;
	 private final int ZTAG_HUD_TEXT=21;
	 private final int ZTAG_HUD_MENU=20;
	 private final int ZTAG_HUD_BTS=21;
	 private final int ZTAG_HUD_ICONS=22;

	@Override
	public void prepareSoundAndMusic() {
		
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		// Back key press stops any music and ends the game; the event is still reported as not
		// consumed.
		if(e.getAction()==KeyEvent.ACTION_DOWN&&e.getKeyCode()==KeyEvent.KEYCODE_BACK){
			if(bgm!=null){bgm.stop();bgm=null;}
			getBaseActivity().GameFinish();
			
		}
		
		return false;
		
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		// Walking, room 7's counter and backdrop tracking run only in MAIN, so they pause during
		// menus, events, quizzes and moves.
		if(phase==PHASE.MAIN){
			
			// pd.val[3] counts consecutive updates with the hero's center inside the chair's span
			// and drops to 0 when the hero leaves; once it reaches 600 the first branch holds it
			// at 600.
			if(pd.inRoom==7){
				if(pd.val[3]>=600){pd.val[3]=600;
				}else if(hero.getX()+hero.getWidth()/2>exobj.sp.getX()&&hero.getX()+hero.getWidth()/2<exobj.sp.getX()+exobj.sp.getWidth()){
					pd.val[3]++;
				}else{
					pd.val[3]=0;
				}
			}
			
			// 180 ms per walk frame, looping tiles 0 to 3.
			int an=60*3;
			
			// Left wins when both flags are set; the hero moves pd.spd px per update and is
			// clamped at the left wall after the move.
			if(onl){
				hero.setFlippedHorizontal(false);
				pd.px=(int)(hero.getX()-pd.spd);
				hero.setX(pd.px);
				
				if(!hero.isAnimationRunning())hero.animate(new long[]{an,an,an,an},0,3,true);
				if(hero.getX()<=side){hero.setX(side);}
				
			}else if(onr){
				hero.setFlippedHorizontal(true);
				pd.px=(int)(hero.getX()+pd.spd);
				hero.setX(pd.px);
				
				if(!hero.isAnimationRunning())hero.animate(new long[]{an,an,an,an},0,3,true);
				if(hero.getX()+hero.getWidth()>=width-side){
					hero.setX(width-side-hero.getWidth());
				}
				
			
			}else if((hero.isAnimationRunning()==true)){
				hero.setCurrentTileIndex(0);
				hero.stopAnimation();
			}
	
			
			rect_back.setX(mycam.getCenterX()-rect_back.getWidth()/2f);
			rect_groundTop.setX(mycam.getCenterX()-rect_groundTop.getWidth()/2f);
			rect_groundBot.setX(mycam.getCenterX()-rect_groundBot.getWidth()/2f);
			
			
		}else if(phase==PHASE.EVENT){
			// Caps interval at 20, the threshold the tap handler checks.
			if(interval<20)interval++;
		}
		
		// Entities queued in delsp and Huddelsp are detached here once per update and the queues
		// emptied.
		for(IEntity ie:delsp){
			this.detachChild(ie);
		}delsp.clear();
		
		for(IEntity ie:Huddelsp){
			myhud.detachChild(ie);
		}Huddelsp.clear();
		
		// playTime counts updates, not seconds.
		pd.playTime++;
		
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pte) {
		float x=pte.getX();
		float y=pte.getY();
		pos=new POS(x,y);
		// Camera left edge in scene coordinates; for example with the camera centered at x 700,
		// coff is 300, so the left zone is x<500 and the right zone x>900.
		float coff=mycam.getCenterX()-400;
		// Every touch action goes to the quiz while one is shown; a non-null returned event
		// removes the quiz and starts playing that event.
		if(phase==PHASE.QUIZING){
			
			EventClass pec=quiz.myTouchEvent(pte);
			
			if(pec!=null){
				quiz.det();
				ec=null;
				ec=pec;
				phase=PHASE.EVENT;
				
				actEvent();
			}
			
			
		}else if(pte.getAction()==TouchEvent.ACTION_DOWN){

			if(phase==PHASE.MAIN){
				
				// Tapping the hero examines the first object, in objs order, whose span strictly
				// contains the hero's center; no object, or an object returning null, plays common
				// event 0.
				if(Col.hitcheck(this, hero)){
					boolean checks=false;
					
					for(int i=0;i<objs.length;i++){
						if(objs[i]!=null){
							if(hero.getX()+hero.getWidth()/2>objs[i].sp.getX() && hero.getX()+hero.getWidth()/2<objs[i].sp.getX()+objs[i].sp.getWidth()){
								ec=null;
								ec=objs[i].getEvent(pd);
								
								phase=PHASE.EVENT;
								if(ec==null){ec=gd.ec_common[0];}
								
								actEvent();
								
								checks=true;
								
								break;
							}
						}
					}
					if(!checks){
						ec=null;
						ec=gd.ec_common[0];
						phase=PHASE.EVENT;
						
						actEvent();
					}
					
					return false;
				}
				
			// Above the floor, a press in the left or right third starts walking and the middle
			// third does nothing; below it the press goes to the item menu button.
			if(y<under){
					if(x<200+coff){
						onl=true;
					}else if(x>600+coff){
						onr=true;
					}
				}else{
					bt_itemmenu.checkTouch();
				}
				
			}else if(phase==PHASE.EVENT){
				
				// Each tap after 20 updates runs the next command; past the last one the event
				// ends, the text window closes, and the game is saved if any command changed
				// state.
				if(interval>=20){
					interval=0;
					ec.pr++;
					if(ec.pr>=ec.eoc.length){
						ec.pr=0;
						detTexts();
						phase=PHASE.MAIN;
						hero.setCurrentTileIndex(0);
						if(actflag)SPUtil.getInstance(ma).save_game(pd);
						actflag=false;
					}else{
						actEvent();
					}
				}
				
			}else if(phase==PHASE.MENU){
				// Only occupied slots take presses, so empty slots can't be selected.
				bt_itemmenu.checkTouch();
				for(int i=0;i<bt_item.length;i++){
					if(pd.pocketItem[i]!=-1){
						bt_item[i].checkTouch();
					}
				}
				bt_siraberu.checkTouch();
				bt_use.checkTouch();
				return false;
			}
			
			
		}else if(pte.getAction()==TouchEvent.ACTION_MOVE){

			// Sliding into the middle third stops walking while the finger is still down.
			if(x>=200+coff&&x<=600+coff){
				onl=false;
				onr=false;
			}
			
		}else if(pte.getAction()==TouchEvent.ACTION_UP||pte.getAction()==TouchEvent.ACTION_CANCEL){

			if(phase==PHASE.MAIN){
				onl=false;
				onr=false;
				
				// Releasing the menu button in MAIN opens the item menu.
				if(bt_itemmenu.checkRelease()){
					setItemMenus();	
					gd.se_menu.play();
				}
			}else if(phase==PHASE.MENU){

				if(bt_itemmenu.checkRelease()){
					detItemMenus();
					gd.se_menu.play();
				}
				
				// A released slot becomes the selection: its name is shown, empty slots are
				// greyed, occupied ones are reset to white and the selected one is tinted pink.
				for(int i=0;i<bt_item.length;i++){
					if(bt_item[i].checkRelease()){
						gd.se_press.play();
						text.setText(gd.id[pd.pocketItem[i]].name+"だよ。");
						selectNum=i;
						
						bt_siraberu.setVisible(true);
						bt_use.setVisible(true);
						
						for(int j=0;j<bt_item.length;j++){
							if(pd.pocketItem[j]==-1){
								bt_item[j].setColor(0.3f,0.3f,0.3f);
							}else{
								bt_item[j].setColor(1,1,1);
								if(j==selectNum)bt_item[j].setColor(1,0.6f,0.6f);
							}
						}
						
						
					}
				}
				
				if(bt_siraberu.checkRelease()){
					text.setText(gd.id[pd.pocketItem[selectNum]].info);
					gd.se_press.play();
				}else if(bt_use.checkRelease()){
					// The item id is read before detItemMenus resets selectNum to -1. The object
					// under the hero then supplies an item event; an object returning null plays
					// common event 2, and no object at all plays common event 1.
					pd.useItemNum=pd.pocketItem[selectNum];
					
					detItemMenus();
					
					boolean checks=false;
					
					for(int i=0;i<objs.length;i++){
						if(objs[i]!=null){
							if(hero.getX()+hero.getWidth()/2>objs[i].sp.getX() && hero.getX()+hero.getWidth()/2<objs[i].sp.getX()+objs[i].sp.getWidth()){
								ec=null;
								ec=objs[i].getItemEvent(pd);
								
								phase=PHASE.EVENT;
								if(ec==null){ec=gd.ec_common[2];}
								
								actEvent();
								
								checks=true;
								
								break;
							}
						}
					}
					if(!checks){
						ec=null;
						ec=gd.ec_common[1];
						phase=PHASE.EVENT;
						
						actEvent();
					}
					
					
				}
				
			}
			// Clears the base class's last pressed button on every release or cancel.
			lastbt=null;
		}
		
		return false;
	}
 
	/**
	 * Opens the menu: switches to MENU, shows the text window, and attaches the window, all slot
	 * buttons and icons for occupied slots.
	 */
	private void setItemMenus(){
		phase=PHASE.MENU;
		setTexts();
		myhud.attachChild(window_menu);
		for(int i=0;i<bt_item.length;i++){
			myhud.attachChild(bt_item[i]);
			if(pd.pocketItem[i]==-1){
				bt_item[i].setColor(0.3f,0.3f,0.3f);
			}else{
				bt_item[i].setColor(1,1,1);
			}
			
			if(pd.pocketItem[i]!=-1){

				// Icon file is chosen by item id, for example item 3 loads item/item_3.png.
				sp_item[i]=tsc[i].getSprite(128,"item/item_"+pd.pocketItem[i]+".png");
				sp_item[i].setPosition(bt_item[i]);
				myhud.attachChild(sp_item[i]);
				sp_item[i].setZIndex(ZTAG_HUD_ICONS);
			}
			
		}
		
		bt_itemmenu.setCurrentTileIndex(1);
		if(pd.isNonePocket()){
			text.setText("何も持ってないよ。");
			
		}else{
			text.setText("今はこういうのを持ってるよ。");
			
		}
		
		selectNum=-1;
		myhud.attachChild(bt_siraberu);
		myhud.attachChild(bt_use);
		bt_siraberu.setVisible(false);
		bt_use.setVisible(false);
		
	}
	
	/**
	 * Closes the menu in reverse and returns to MAIN. Icons are released only for slots occupied
	 * now, which match those filled at open because pocket contents don't change while the menu is
	 * shown.
	 */
	private void detItemMenus(){
		
		phase=PHASE.MAIN;
		detTexts();
		
		myhud.detachChild(window_menu);
		for(int i=0;i<bt_item.length;i++){
			myhud.detachChild(bt_item[i]);
			
			if(pd.pocketItem[i]!=-1){
				tsc[i].release(myhud,sp_item[i]);
			}
			
		}
		
		bt_itemmenu.setCurrentTileIndex(0);
		
		selectNum=-1;
		
		myhud.detachChild(bt_siraberu);
		myhud.detachChild(bt_use);
		
	}
	
	/**
	 * Attaches the text window only if not attached yet.
	 */
	private void setTexts(){
		if(!isWinTex){
			myhud.attachChild(window_text);
			myhud.attachChild(text);
			isWinTex=true;
		}
	}
	
	private void detTexts(){
		if(isWinTex){
			myhud.detachChild(window_text);
			myhud.detachChild(text);
			isWinTex=false;
		}
	}
	
	/**
	 * Runs the command at ec.pr. Kind 0 (text) and kinds 6 to 9 leave b false, so the event waits
	 * for a tap, a quiz or a scene change. Every other kind sets b and this method recurses to the
	 * next command at once. Example: for [text, get item, text], the first call shows text; a tap
	 * runs the item command and straight away shows the second text; the next tap passes the end,
	 * closes the window and saves.
	 */
	private void actEvent(){
		boolean b=true;
		
		if(ec.eoc[ec.pr].kind==0){
			
			String s=ec.eoc[ec.pr].text;
			//Rndを含むテキストは一部の文字を伏せ字にする
			if(s.indexOf("Rnd")!=-1){
				s=s.replaceAll("Rnd", "");
				StringBuilder sb=new StringBuilder(s);
				// First and last characters are kept; each inner one becomes '*' with a 7 in 10
				// chance, so a 5-character line has 3 characters that can be hidden.
				for(int i=1;i<s.length()-1;i++){
					if(random.nextInt(10)<7)sb.setCharAt(i, '*');
				}
				s=sb.toString();
				
			}
			
			
			setTexts();
			text.setText(s);
			// intB picks the hero tile; intA 0, 1 or 2 picks a sound, and any other value plays
			// none.
			hero.setCurrentTileIndex(ec.eoc[ec.pr].intB);
			
			b=false;

			if(ec.eoc[ec.pr].intA==0){
				gd.se_press.play();
			}else if(ec.eoc[ec.pr].intA==1){
				gd.se_get.play();
			}else if(ec.eoc[ec.pr].intA==2){
				
				gd.se_mame.play();
				
			}
			
		}else if(ec.eoc[ec.pr].kind==1){//アイテムをゲット
			pd.getItem(ec.eoc[ec.pr].intA);
			
			actflag=true;
			
		}else if(ec.eoc[ec.pr].kind==2){//アイテムを消失
			pd.detItem(ec.eoc[ec.pr].intA);
			
			actflag=true;
			
		}else if(ec.eoc[ec.pr].kind==3){//フラグ変更
			// intB of 1 sets flag intA; any other value clears it.
			if(ec.eoc[ec.pr].intB==1){
				pd.flag[ec.eoc[ec.pr].intA]=true;
			}else{
				pd.flag[ec.eoc[ec.pr].intA]=false;
			}
			
			actflag=true;
			
		}else if(ec.eoc[ec.pr].kind==4){//val変更
			// Adds intB to counter intA, so a negative intB lowers it.
			pd.val[ec.eoc[ec.pr].intA]+=ec.eoc[ec.pr].intB;
			
			actflag=true;
			
		}else if(ec.eoc[ec.pr].kind==5){//特殊アイテム獲得
			pd.mame[ec.eoc[ec.pr].intA]=true;
			
			actflag=true;
			
		}else if(ec.eoc[ec.pr].kind==6){//クイズ
			// pr is reset first so this event can be reused; a quiz answer later replaces ec with
			// the event the quiz returns.
			ec.pr=0;
			detTexts();
			
			phase=PHASE.QUIZING;
			hero.setCurrentTileIndex(5);
			quiz.set();
			b=false;
		}else if(ec.eoc[ec.pr].kind==7){//移動
			hero.setCurrentTileIndex(5);
			pd.inRoom=ec.eoc[ec.pr].intA;
			pd.px=ec.eoc[ec.pr].intB;
			
			gd.se_open.play();
			phase=PHASE.MOVE;
			
			Rectangle rect=new Rectangle(0,0,800,480,ma.getVertexBufferObjectManager());
			rect.setColor(0,0,0);
			rect.registerEntityModifier(new SequenceEntityModifier(
					new AlphaModifier(0.3f,0,1),
					new DelayModifier(0.1f,new IEntityModifier.IEntityModifierListener(){

						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {}
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
	
							gd.se_close.play();
							ma.getResourceUtil().resetAllTexture();
		            		KeyListenScene gs=new AreaScene(ma);
		                 	ma.getSceneArray().clear();
		                 	ma.appendScene(gs);
		                 	ma.getEngine().setScene(gs);
							
						}})
					));
			
			myhud.attachChild(rect);
			
			b=false;
			
		}else if(ec.eoc[ec.pr].kind==8){//今のエリアを読み込み直す
			// Reloads the same room with the hero kept at its current x.
			pd.px=(int)hero.getX();
			
			phase=PHASE.MOVE;
			
			Rectangle rect=new Rectangle(0,0,800,480,ma.getVertexBufferObjectManager());
			rect.setColor(0,0,0);
			rect.registerEntityModifier(new SequenceEntityModifier(
					new AlphaModifier(0.3f,0,1),
					new DelayModifier(0.1f,new IEntityModifier.IEntityModifierListener(){

						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {}
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
	
							ma.getResourceUtil().resetAllTexture();
		            		KeyListenScene gs=new AreaScene(ma);
		                 	ma.getSceneArray().clear();
		                 	ma.appendScene(gs);
		                 	ma.getEngine().setScene(gs);
							
						}})
					));
			
			myhud.attachChild(rect);
			
			b=false;
			
		}else if(ec.eoc[ec.pr].kind==9){//結果画面へ移動
			// Fades to white over 1 s, then swaps in the result scene in the same way.
			phase=PHASE.MOVE;
			Rectangle rect=new Rectangle(0,0,800,480,ma.getVertexBufferObjectManager());
			rect.setColor(1,1,1);
			// White fade over 1 s to the result screen.
			rect.registerEntityModifier(new SequenceEntityModifier(
					new AlphaModifier(1f,0,1),
					new DelayModifier(0.1f,new IEntityModifier.IEntityModifierListener(){

						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {}
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
							
						
							LOGd("gg");
							
							ma.getResourceUtil().resetAllTexture();
		            		KeyListenScene gs=new ResultScene(ma);
		                 	ma.getSceneArray().clear();
		                 	ma.appendScene(gs);
		                 	ma.getEngine().setScene(gs);
							
						}})
					));
		
			myhud.attachChild(rect);
			
			b=false;
			
		}else if(ec.eoc[ec.pr].kind==10){
			// Fades the dark overlay out over 1 s, then continues at once; it needs rect_dark,
			// which only rooms 0 and 6 create.
			rect_dark.registerEntityModifier(new AlphaModifier(1f,1,0));
		}
		
		// Advancing past the last command ends the event exactly as the tap handler does.
		if(b){
			ec.pr++;
			
			if(ec.pr>=ec.eoc.length){
				ec.pr=0;
				detTexts();
				phase=PHASE.MAIN;
				hero.setCurrentTileIndex(0);
				
				if(actflag)SPUtil.getInstance(ma).save_game(pd);//状態が変わったイベントの終了時にセーブ
				actflag=false;
			}else{
				actEvent();
			}
			
			
		}
		
	}
	
	
	/**
	 * Set and cleared by touches, read once per update for walking.
	 */
	boolean onl,onr;
	
	private enum PHASE{
		WAIT,MAIN,MOVE,MENU,EVENT,
		QUIZING
	};
	
	/**
	 * Fires once after 0.6 s, as this constructor leaves auto-reset off. It turns on input, or, on
	 * the first visit to room 0 while flag 0 is false, starts common event 3 straight away.
	 */
	public TimerHandler waitTimer=new TimerHandler(0.6f,new ITimerCallback(){

		@Override
		public void onTimePassed(TimerHandler pTimerHandler) {
				phase=PHASE.MAIN;
			if(pd.flag[0]==false &&pd.inRoom==0){
				ec=gd.ec_common[3];
				phase=PHASE.EVENT;
				actEvent();
				
			}
		}});
	
}
