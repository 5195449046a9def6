/*
 * Loads one room's layout from data/room/room<n>.csv, choosing n from the player's current room.
 * The first line is skipped, the second gives the room name and width, and each later line gives
 * an object name and its x and y. The constructor counts lines first to size the object arrays,
 * then fills them.
 */
package isy.ogn.escape.mld;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class RoomData {
	public String name;
	public int objmax,px[],py[];
	public String[] objname;
	public int width;
	
	public RoomData(KeyListenScene sc){
		// readCSVsLines already skips the first line, so subtracting 1 more removes the name/width
		// line. For example, a 5-line file gives 4 - 1 = 3 objects.
		objmax=ReadCSVclass.readCSVsLines(sc.ma,"room/room"+sc.pd.inRoom)-1;
		objname=new String[objmax];px=new int[objmax];py=new int[objmax];
		readCSV(sc.ma,sc.pd.inRoom);
		
	}
	public void readCSV(MultiSceneActivity ma,int room) {
		AssetManager as = ma.getResources().getAssets();

		try {
			InputStream in = as.open("data/room/room"+room+".csv");
			InputStreamReader stream_in = new InputStreamReader(in, "UTF-8");
			BufferedReader br = new BufferedReader(stream_in);
			String str;
			boolean isObjstart=false;
			boolean isFirst=true;
			int cc=0;
			while ((str = br.readLine()) != null) {
				if(isFirst){
					isFirst=false;
					continue;
				}
				StringTokenizer st = new StringTokenizer(str, ",");
				// The first line after the skipped one is taken as the room header and sets name
				// and width instead of adding an object.
				if(!isObjstart){
					this.name=st.nextToken();
					this.width=Integer.parseInt(st.nextToken());
					isObjstart=true;continue;
				}
				objname[cc]=st.nextToken();
				px[cc]=Integer.parseInt(st.nextToken());
				py[cc]=Integer.parseInt(st.nextToken());
				cc+=1;
				
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
