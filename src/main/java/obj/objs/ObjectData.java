/*
 * Base for game objects that own a sprite and a list of events read from the asset CSV
 * data/event/<csvname>.csv. Reading takes two passes over the file. getECs first calls
 * getEventNumber, which counts header rows (first field containing "イベント") and fills count[] with
 * the rows under each header. The second pass allocates each event's row array from count and
 * decodes every row into a kind code from 0 to 10 with its operands. Subclasses pick an event for
 * the current PlayerData through getEvent and getItemEvent.
 */
package obj.objs;

import android.content.res.AssetManager;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.EventOneClass;
import isy.ogn.escape.mld.GameData;
import isy.ogn.escape.mld.MultiSceneActivity;
import isy.ogn.escape.mld.PlayerData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import org.andengine.entity.sprite.Sprite;

//オブジェクトの雛形となる抽象クラス
abstract public class ObjectData {

	//オブジェクトのスプライト。
	public Sprite sp;

	//イベントごとの項目数
	public int[] count = new int[10]; //10イベントまでのカウント


	//イベントの個数を返す
    public int getEventNumber(MultiSceneActivity ma,String csvname) {
        // cc is the current event index; it starts at -1 so the first header makes it 0. cv counts
        // headers. For example, the rows "イベント1", "会話…", "入手…", "イベント2", "フラグ…" give cv=2,
        // count[0]=2 and count[1]=1.
        int cc = -1;
        int cv = 0;
        //assetオブジェクトの生成
        AssetManager as = ma.getResources().getAssets();
        try {
	        //ストリームオブジェクトの生成
	        InputStream stream_in = as.open("data/event/"+csvname+".csv");
	        //ストリームreaderの生成
	        BufferedReader br = new BufferedReader(new InputStreamReader(stream_in, "UTF-8"));
	        //テキストを1行ずつ読み出すループ
	        for(;;) {
	            //テキストを１行読む
	            String line = br.readLine();
	            if(line == null) {
	                //読み込む行が無ければ、ループを抜ける
	                break;
	            }
	            //行を分割する
	            StringTokenizer st = new StringTokenizer(line, ",");
	            // StringTokenizer skips empty fields. On a blank line, nextToken throws
	            // NoSuchElementException, which this catch does not handle.
	            String kind = st.nextToken();
	            if((kind.indexOf("イベント"))!=-1){
	            	cc++;
	            	cv++;
	            }else{
	            	count[cc]++;
	            }
	        }
	        br.close();//closeを忘れない
	    } catch(IOException e) {
	        // If opening or reading fails, the stack trace is printed and the headers counted so
	        // far are returned, which is 0 if the file could not be opened.
	        e.printStackTrace();
	    }
        return cv;
    }

    //イベントの読み込み
	public void getECs(GameData gd, MultiSceneActivity ma, String csvname) {
		//クラスの生成
		ec=new EventClass[getEventNumber(ma,csvname)];
		for(int i=0;i<ec.length;i++) {
			ec[i]=new EventClass();
		}

		int cc=-1;
		// dd is the row index within the current event, and each header resets it to 0.
		int dd=0;
        //assetオブジェクトの生成
        AssetManager as = ma.getResources().getAssets();
        try {
	        //ストリームオブジェクトの生成
	        InputStream stream_in = as.open("data/event/"+csvname+".csv");
	        //ストリームreaderの生成
	        BufferedReader br = new BufferedReader(new InputStreamReader(stream_in, "UTF-8"));
	        //テキストを1行ずつ読み出すループ
	        for(;;) {
	            //テキストを１行読む
	            String line = br.readLine();
	            if(line == null) {
	                //読み込む行が無ければ、ループを抜ける
	                break;
	            }
	            //行を分割する
	            StringTokenizer st = new StringTokenizer(line, ",");

	            String kind = st.nextToken();
	            //イベントなら従来のcountで取得した値を入れるまた、カウントを0に初期化
	            if((kind.indexOf("イベント"))!=-1){
	            	cc++;
	            	dd=0;
	            	// The row array is sized from the first pass, so both passes must see the same
	            	// rows.
	            	ec[cc].eoc=new EventOneClass[count[cc]];
	        		for(int i=0;i<ec[cc].eoc.length;i++) {
	        			ec[cc].eoc[i]=new EventOneClass();
	        		}
	            }else{
		            // An unknown kind still takes a slot through dd++, which keeps this pass in
		            // step with count; that entry stays as freshly constructed.
		            if("会話".equals(kind)){
			            ec[cc].eoc[dd].kind=0;
			            // The fields are face name, action name, then the text. The text cannot
			            // contain a comma, because a comma splits the field.
			            ec[cc].eoc[dd].intA=getFaceNum(st.nextToken());
			            ec[cc].eoc[dd].intB=getActNum(st.nextToken());
				        //表記を換える。
			            ec[cc].eoc[dd].text=st.nextToken();
			            // Each "@n" in the text becomes a line break.
			            ec[cc].eoc[dd].text=ec[cc].eoc[dd].text.replaceAll("@n", "\n");
		            }else if("入手".equals(kind)){
		            	ec[cc].eoc[dd].kind=1;
		            	// Items are named in the CSV and turned into numbers by GameData.
		            	ec[cc].eoc[dd].intA=gd.getItemNumber(st.nextToken());
		            }else if("破棄".equals(kind)){
		            	ec[cc].eoc[dd].kind=2;
		            	ec[cc].eoc[dd].intA=gd.getItemNumber(st.nextToken());
		            }else if("フラグ".equals(kind)){
		            	ec[cc].eoc[dd].kind=3;
		            	// A non-numeric field throws NumberFormatException, which the IOException
		            	// catch does not handle.
		            	ec[cc].eoc[dd].intA=Integer.parseInt(st.nextToken());
		            	ec[cc].eoc[dd].intB=Integer.parseInt(st.nextToken());
		            }else if("変数".equals(kind)){
		            	ec[cc].eoc[dd].kind=4;
		            	ec[cc].eoc[dd].intA=Integer.parseInt(st.nextToken());
		            	ec[cc].eoc[dd].intB=Integer.parseInt(st.nextToken());
		            }else if("マメ".equals(kind)){
		            	ec[cc].eoc[dd].kind=5;
		            	ec[cc].eoc[dd].intA=Integer.parseInt(st.nextToken());
		            }else if("謎解き".equals(kind)){
		            	ec[cc].eoc[dd].kind=6;
		            }else if("移動".equals(kind)){
		            	ec[cc].eoc[dd].kind=7;
		            	ec[cc].eoc[dd].intA=Integer.parseInt(st.nextToken());
		            	ec[cc].eoc[dd].intB=Integer.parseInt(st.nextToken());
		            }else if("更新".equals(kind)){
		            	ec[cc].eoc[dd].kind=8;
		            }else if("ゲームエンド".equals(kind)){
		            	ec[cc].eoc[dd].kind=9;
		            }else if("暗転解除".equals(kind)){
		            	ec[cc].eoc[dd].kind=10;
		            }
		            dd=dd+1;
	            }
	        }
	        br.close();//closeを忘れない
	    } catch(IOException e) {
	        e.printStackTrace();
	    }
	}

	//顔の番号と動作の番号を取得する
	private int getFaceNum(String s){
		// An unknown face name maps to 0, the same as "普通".
		int n = 0;
        if ("普通".equals(s))
         n = 0;
        else if ("ゲット".equals(s))
         n = 1;
        else if ("マメ".equals(s))
         n = 2;
        return n;
	}

	private int getActNum(String s){
		// Known actions map to 4 through 7; anything else maps to 0.
		int n = 0;
		if ("腕組み".equals(s)){
			n = 4;
		}else if ("後ろ".equals(s)){
			n = 5;
		}else if ("ゲット".equals(s)){
			n = 6;
		}else if ("食べ".equals(s)){
			n = 7;
		}
		return n;
	}


	//このオブジェクトのイベント一覧
	public EventClass[] ec;

	//プレイヤーのデータからイベントを取得する
	abstract public EventClass getEvent(PlayerData playerData);

	//アイテムに関するイベントを取得する
	abstract public EventClass getItemEvent(PlayerData playerData);

}
