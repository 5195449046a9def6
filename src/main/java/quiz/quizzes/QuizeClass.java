/*
 * Base for HUD puzzles: subclasses attach sprites in set, turn touches into events in myTouchEvent
 * and detach in det, while getECs loads their events from a CSV asset. The loader reads the file
 * twice, first counting event blocks and the lines in each block into count, then allocating ec
 * and filling one EventOneClass per line. Each header line starts a new block, and each following
 * line becomes one entry whose kind code and integer fields depend on its first token.
 */
package quiz.quizzes;

import android.content.res.AssetManager;
import android.util.Log;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.EventOneClass;
import isy.ogn.escape.mld.GameData;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.MultiSceneActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import org.andengine.input.touch.TouchEvent;

public abstract class QuizeClass {
	protected KeyListenScene sc;
	public EventClass[] ec;
	/**
	 * Entry count per event block, filled by getEventNumber; with ten slots a file can hold at
	 * most ten events.
	 */
	public int[] count=new int[10];
	public abstract void set();
	public abstract EventClass myTouchEvent(TouchEvent pte);
	public abstract void det();

	public QuizeClass(KeyListenScene psc){
		this.sc=psc;
	}

	// Counts the events in the CSV and the number of entries in each event
	public int getEventNumber(MultiSceneActivity ma,String csvname){
		int n=0;
		int cc=-1;
		AssetManager as=ma.getResources().getAssets();
		try{
			InputStream stream_in=as.open("data/event/"+csvname+".csv");
			BufferedReader br=new BufferedReader(new InputStreamReader(stream_in,"UTF-8"));
			while(true){
				String line=br.readLine();
				if(line==null)break;
				StringTokenizer st=new StringTokenizer(line,",");
				// A first token containing イベント opens a new block. The file must start with such a
				// line, since cc begins at -1, and every line needs a token, or nextToken throws.
				if(st.nextToken().indexOf("イベント")!=-1){n++;cc++;}
				else{
					count[cc]++;
				}
			}
			br.close();

		}catch (IOException e) {e.printStackTrace();}
		return n;
	}

	// Builds the event list from the CSV
	public void getECs(GameData gd,MultiSceneActivity ma,String csvname){
		// Counting first lets ec and each block's entry array be sized exactly.
		ec=new EventClass[getEventNumber(ma, csvname)];
		for(int i=0;i<ec.length;i++)ec[i]=new EventClass();
		if(csvname.indexOf("gomi")!=-1)for(int i=0;i<count.length;i++)Log.d("gm",""+count[i]);
		Log.d("tt",""+ec.length);
		AssetManager as=ma.getResources().getAssets();
		try{
			InputStream stream_in=as.open("data/event/"+csvname+".csv");
			BufferedReader br=new BufferedReader(new InputStreamReader(stream_in,"UTF-8"));
			int cc=-1,dd=0;
			while(true){
				String line=br.readLine();
				if(line==null)break;
				StringTokenizer st=new StringTokenizer(line,",");
				String kind=st.nextToken();
				// dd restarts at 0, so entries fill the new block from its first slot.
				if(kind.indexOf("イベント")!=-1){cc++;dd=0;ec[cc].eoc=new EventOneClass[count[cc]];for(int i=0;i<ec[cc].eoc.length;i++)ec[cc].eoc[i]=new EventOneClass();}
				else{
					if("会話".equals(kind)){
						ec[cc].eoc[dd].kind=0;
						ec[cc].eoc[dd].intA=getFaceNum(st.nextToken());
						ec[cc].eoc[dd].intB=getActNum(st.nextToken());
						// Text ends at the next comma, so dialogue cannot contain commas; @n marks
						// a line break.
						ec[cc].eoc[dd].text=st.nextToken();
						ec[cc].eoc[dd].text=ec[cc].eoc[dd].text.replaceAll("@n", "\n");
					}
					else if("入手".equals(kind)){ec[cc].eoc[dd].kind=1;ec[cc].eoc[dd].intA=gd.getItemNumber(st.nextToken());}
					else if("破棄".equals(kind)){ec[cc].eoc[dd].kind=2;ec[cc].eoc[dd].intA=gd.getItemNumber(st.nextToken());}
					else if("フラグ".equals(kind)){ec[cc].eoc[dd].kind=3;ec[cc].eoc[dd].intA=Integer.parseInt(st.nextToken());ec[cc].eoc[dd].intB=Integer.parseInt(st.nextToken());}
					else if("変数".equals(kind)){ec[cc].eoc[dd].kind=4;ec[cc].eoc[dd].intA=Integer.parseInt(st.nextToken());ec[cc].eoc[dd].intB=Integer.parseInt(st.nextToken());}
					else if("マメ".equals(kind)){ec[cc].eoc[dd].kind=5;ec[cc].eoc[dd].intA=Integer.parseInt(st.nextToken());}
					else if("謎解き".equals(kind)){ec[cc].eoc[dd].kind=6;}
					else if("移動".equals(kind)){ec[cc].eoc[dd].kind=7;ec[cc].eoc[dd].intA=Integer.parseInt(st.nextToken());ec[cc].eoc[dd].intB=Integer.parseInt(st.nextToken());}
					else if("更新".equals(kind)){ec[cc].eoc[dd].kind=8;}
					// An unrecognised first token still takes a slot, so that entry keeps whatever
					// new EventOneClass() set.
					dd++;
				}
			}
			br.close();
		}catch (IOException e) {e.printStackTrace();}
	}

	/**
	 * Maps a face name to 0, 1 or 2; any unmatched name also gives 0.
	 */
	private int getFaceNum(String s){
		int n=0;
		if("普通".equals(s));else if("ゲット".equals(s))n=1;else if("マメ".equals(s))n=2;
		return n;
	}

	/**
	 * Maps four action names to 4 through 7; anything else gives 0.
	 */
	private int getActNum(String s){
		int n=0;
		if("腕組み".equals(s))n=4;else if("後ろ".equals(s))n=5;else if("ゲット".equals(s))n=6;else if("食べ".equals(s))n=7;
		return n;
	}

}
