/*
 * Loads assets shared across the game at construction: six fonts, each on its own texture atlas,
 * the common event script, item names and descriptions, and six sound effects. Events are read in
 * two passes over the same CSV. getEventNumber counts header rows containing イベント and tallies each
 * event's rows into the shared count array. getECs then reads the file again and fills EventClass
 * arrays sized from those tallies. Event rows that name items are resolved to indexes in id
 * through getItemNumber.
 */
package isy.ogn.escape.mld;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

//ゲーム全体で使うフォント・効果音・イベント・アイテムのデータを読み込む


public class GameData {
	public Font					font_22;
	public Font					font_24;
	public Font					font_30;
	public Font					font_ui;
	public Font					font_ui_mid;
    public Font					font_dp;	// 縁取り付き
	public Sound				se_press;
	public Sound				se_get;
	public Sound				se_close;
	public Sound				se_open;	
	public Sound				se_mame;
	public Sound                se_menu;
	public EventClass[]			ec_common;
	/**
	 * Row tally per event for getECs, with room for only ten events per file.
	 */
	public int[]				count=new int[10];
	public int 					imax;
	public ItemData[]			id;
	public RoomData				rd;
	public GameData(MultiSceneActivity ma) {
		ITexture FontTexture22 = new BitmapTextureAtlas(ma.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);	
		font_22= FontFactory.createFromAsset(
				ma.getFontManager(), 
				FontTexture22, 
				ma.getAssets(), 
				"font/nikumaru.otf", 
				22f, true, Color.WHITE);
		// load() hands the atlas to the texture manager; the font cannot render glyphs before
		// this.
		font_22.load();														    
		
		ITexture FontTexture24 = new BitmapTextureAtlas(ma.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);	
		font_24= FontFactory.createFromAsset(
				ma.getFontManager(), 
				FontTexture24, 
				ma.getAssets(), 
				"font/nikumaru.otf", 
				24f, true, Color.WHITE);
		font_24.load();														    
		
		ITexture FontTexture30 = new BitmapTextureAtlas(ma.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);	
		font_30= FontFactory.createFromAsset(
				ma.getFontManager(), 
				FontTexture30, 
				ma.getAssets(), 
				"font/nikumaru.otf", 
				30f, true, Color.WHITE);
		font_30.load();									
		

		ITexture ft_ui = new BitmapTextureAtlas(ma.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);	
		font_ui= FontFactory.createFromAsset(
				ma.getFontManager(), 
				ft_ui, 
				ma.getAssets(), 
				"font/cinecaption.TTF", 
				22f, true, Color.WHITE);
		font_ui.load();
		
		ITexture ft_ui_mid = new BitmapTextureAtlas(ma.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);	
		font_ui_mid= FontFactory.createFromAsset(
				ma.getFontManager(), 
				ft_ui_mid, 
				ma.getAssets(), 
				"font/cinecaption.TTF", 
				26f, true, Color.WHITE);
		font_ui_mid.load();
		
		
		ITexture FontTextureS = new BitmapTextureAtlas(ma.getTextureManager(), 512, 512,
				TextureOptions.BILINEAR);	
        // Black 50pt glyphs with a 1px white stroke, on a smaller 512x512 atlas.
        font_dp = FontFactory.createStrokeFromAsset(
				ma.getFontManager(), 
				FontTextureS, 
				ma.getAssets(), 
				"font/nikumaru.otf", 
				50f, true, Color.BLACK,1f,Color.WHITE);
        font_dp.load();
		
		// 共通イベントの読み込み
		getECs(this,ma,"event_common");
		
		

		// The item array is sized from the line count ReadCSVclass reports, and readCSVItem fills
		// it in file order.
		imax=ReadCSVclass.readCSVsLines(ma,"itemdata");
		id=new ItemData[imax];
				
		readCSVItem(ma);
		// One shared try: if an asset fails to load, that sound and every one after it stay null,
		// while earlier ones are kept.
		try {
			se_press=SoundFactory.createSoundFromAsset(ma.getSoundManager(), ma, "press.mp3");
			se_get=SoundFactory.createSoundFromAsset(ma.getSoundManager(), ma, "itemget.mp3");
			se_close=SoundFactory.createSoundFromAsset(ma.getSoundManager(), ma, "door_close.mp3");
			se_open=SoundFactory.createSoundFromAsset(ma.getSoundManager(), ma, "door_open.mp3");
			se_mame=SoundFactory.createSoundFromAsset(ma.getSoundManager(), ma, "mame.mp3");
            se_menu=SoundFactory.createSoundFromAsset(ma.getSoundManager(), ma, "menu.mp3");

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	// アイテムの名前と説明をcsvから読み込む（タイトル行は飛ばす）
		private void readCSVItem(MultiSceneActivity ma){
			AssetManager asset = ma.getResources().getAssets();

			try {
				InputStream is = asset.open("data/itemdata.csv");
				BufferedReader br = new BufferedReader(new InputStreamReader(is,"UTF-8"));
				
				
				String line;
				int cc=0;
				boolean isTitle=true;
				// Every row after the title fills the next id slot in order. The first token is
				// the name and the second is the info, with "@n" turned into a newline, so
				// "Key,Old@nrusty" gives "Old" and "rusty" on two lines. StringTokenizer drops
				// empty fields, and tokens past the second are ignored.
				while ((line = br.readLine()) != null) {

					if(isTitle){
						isTitle=false;
						continue;
					}
					
					StringTokenizer st=new StringTokenizer(line,",");

					id[cc]=new ItemData();
					id[cc].name=st.nextToken();
					id[cc].info=st.nextToken();
					id[cc].info=id[cc].info.replaceAll("@n", "\n");
					
					
					cc++;
				}
				br.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	// data.csvを読み込む（タイトル行は飛ばす）
	@SuppressWarnings("unused")
	private void readCSV(MultiSceneActivity ma){
		AssetManager asset = ma.getResources().getAssets();

		try {
			InputStream is = asset.open("data/data.csv");
			BufferedReader br = new BufferedReader(new InputStreamReader(is,"UTF-8"));
			
			
			String line;
			int cc=0;
			boolean isTitle=true;
			while ((line = br.readLine()) != null) {
				
				if(isTitle){
					isTitle=false;
					continue;
				}
				
				// Skips the first column and parses two ints, a long and an int from each row; a
				// malformed number throws NumberFormatException, which the IOException handler
				// does not catch.
				StringTokenizer st=new StringTokenizer(line,",");
					
				st.nextToken();	// "名前"は使わない
				
				int size[]={
						Integer.parseInt( st.nextToken() ),
						Integer.parseInt( st.nextToken() )
				};
				
				long code=Long.parseLong( st.nextToken() );
				int dmg=Integer.parseInt( st.nextToken() );
				
				cc++;
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	// --------------------------------------
	// アイテム名からアイテム番号を返す（見つからなければ0）
	// --------------------------------------
	public int getItemNumber(String nm){
		int result=0;
		// Linear search where the first match wins; an unknown name returns 0, the same as the
		// first item.
		for(int i=0;i<id.length;i++){
			if(nm.equals(id[i].name)){
				result=i;
				break;
			}
		}
		return result;
	}
	
	// --------------------------------------
	// イベント数を数え、各イベントの行数をcountに入れる
	// --------------------------------------
	public int getEventNumber(MultiSceneActivity ma,String ecname){
		int result=0;
		// cc starts at -1 so the first header moves to slot 0, and rows are tallied under the
		// latest header. For example, header, 会話 row, 入手 row, header, 更新 row gives result 2,
		// count[0] += 2 and count[1] += 1.
		int cc=-1;
		AssetManager asset = ma.getResources().getAssets();
		try {
			InputStream is = asset.open("data/event/"+ecname+".csv");
			BufferedReader br = new BufferedReader(new InputStreamReader(is,"UTF-8"));
			
			
			String line;
			while ((line = br.readLine()) != null) {
				StringTokenizer st=new StringTokenizer(line,",");
				String kind=st.nextToken();
				// indexOf matches any first token that contains イベント, not only an exact header.
				if( kind.indexOf("イベント") != -1){   //イベントの見出し行
					result++;
					cc++;
				}else{
					count[cc]++;
				}
				
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	// --------------------------------------
	// ecnameのイベントcsvを読み込んでec_commonに格納する
	// --------------------------------------
	public void getECs(GameData gd,MultiSceneActivity ma,String ecname){
		int cc;
		
		// This pass sizes ec_common, so both passes must read the file the same way for each eoc
		// array to match its row count.
		ec_common=new EventClass[getEventNumber(ma,ecname)];
		for(int i=0;i<ec_common.length;i++)	ec_common[i]=new EventClass();
		// The tallies are logged only for event files whose name contains gomi.
		if(ecname.indexOf("gomi")!=-1){
			for(int i=0;i<count.length;i++)	Log.d("gm",""+count[i]);
		}
		Log.d("tt", ec_common.length+"");
		
		AssetManager asset = ma.getResources().getAssets();
		
		try {
			InputStream is = asset.open("data/event/"+ecname+".csv");
			BufferedReader br = new BufferedReader(new InputStreamReader(is,"UTF-8"));
			
			String line;
			cc=-1;
			int dd=0;
			while ((line = br.readLine()) != null) {
				StringTokenizer st=new StringTokenizer(line,",");
				String kind=st.nextToken();   //行の先頭が種類
				if( kind.indexOf("イベント") != -1){  //イベントの見出し行で次のイベントへ
					cc++;
					dd=0;
					// Row arrays come from the first pass's tally, and dd restarts at 0 for each
					// event.
					ec_common[cc].eoc=new EventOneClass[count[cc]];
					for(int i=0;i<ec_common[cc].eoc.length;i++)	ec_common[cc].eoc[i]=new EventOneClass();
				}else{
					// 会話 rows carry face, action and text tokens in that order; intA holds the
					// face code and intB the action code.
					if("会話".equals(kind)){
						ec_common[cc].eoc[dd].kind=0;
						ec_common[cc].eoc[dd].intA=
								getFaceNum(st.nextToken());
						ec_common[cc].eoc[dd].intB=
								getActNum(st.nextToken());
						ec_common[cc].eoc[dd].text=
								st.nextToken();
						ec_common[cc].eoc[dd].text=ec_common[cc].eoc[dd].text.replaceAll("@n","\n");
						
					}else if("入手".equals(kind)){
						ec_common[cc].eoc[dd].kind=1;
						ec_common[cc].eoc[dd].intA=gd.getItemNumber(st.nextToken());
					}else if("破棄".equals(kind)){
						ec_common[cc].eoc[dd].kind=2;
						ec_common[cc].eoc[dd].intA=gd.getItemNumber(st.nextToken());
					}else if("フラグ".equals(kind)){
						ec_common[cc].eoc[dd].kind=3;
						// フラグ and 変数 rows take two integers; a parseInt failure is not caught
						// here.
						ec_common[cc].eoc[dd].intA=Integer.parseInt(st.nextToken());
						ec_common[cc].eoc[dd].intB=Integer.parseInt(st.nextToken());
					}else if("変数".equals(kind)){
						ec_common[cc].eoc[dd].kind=4;
						ec_common[cc].eoc[dd].intA=Integer.parseInt(st.nextToken());
						ec_common[cc].eoc[dd].intB=Integer.parseInt(st.nextToken());
					}else if("マメ".equals(kind)){
						ec_common[cc].eoc[dd].kind=5;
						ec_common[cc].eoc[dd].intA=Integer.parseInt(st.nextToken());
					}else if("謎解き".equals(kind)){
						ec_common[cc].eoc[dd].kind=6;
					}else if("移動".equals(kind)){
						ec_common[cc].eoc[dd].kind=7;
						ec_common[cc].eoc[dd].intA=Integer.parseInt(st.nextToken());
						ec_common[cc].eoc[dd].intB=Integer.parseInt(st.nextToken());
					}else if("更新".equals(kind)){
						ec_common[cc].eoc[dd].kind=8;
					}else if("暗転解除".equals(kind)){
						ec_common[cc].eoc[dd].kind=10;
					}
					// An unknown kind leaves the slot at its defaults (kind 0, empty text) but
					// still advances dd, keeping later rows aligned with the tally.
					dd++;	
				}
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		

	}

	// --------------------------------------
	// 表情・動作の文字列をintに変換
	// --------------------------------------
	private int getFaceNum(String tok){
		// Every face token maps to 0.
		int result=0;
		return result;

	}
	private int getActNum(String tok){
		int result=0;		
		// Four action words map to 4 through 7, so 後ろ gives 5; anything else gives 0.
		if("腕組み".equals(tok))		{
			result=4;
		}else if("後ろ".equals(tok)){
			result=5;
		}else if("ゲット".equals(tok))		{
			result=6;
		}else if("食べ".equals(tok)){
			result=7;
		}
		return result;

	}
	
	
}
