/*
 * Splits a command string such as "V10E5" into up to three slots, each holding a command code in
 * kouka and the number after it in value; unused slots stay -1. The two parsers differ only in
 * which letters count as commands.
 */
package isy.ogn.escape.mld;

import android.util.Log;

// コマンド文字と数値の組（最大3つ）を文字列から読み取る
public class BeatManageClass {
	int [] kouka;		// コマンドの種類（-1は無し）
	int [] value;		// コマンドの値
public BeatManageClass(){
		kouka = new int [3];
		value = new int [3];
	for(int i =0; i < 3; i++){
	kouka[i] = -1;
	value[i] = -1;
	}

}
// V,E,P,R のコマンド文字に続く数値を読み取る
public void checkAlls(String idousa){
	for(int i = 0; i < 3; i++){
		kouka[i] = -1;
		value[i] = -1;
			
	}
	// The string must be non-empty and start with a command letter; a leading non-letter leaves
	// kouka at -1 and is skipped, and an empty string fails on cidou[0].
	char [] cidou = idousa.toCharArray();
	int c = 0;
	String tmp = "";
	for(int i = 0; i < 3;){
		// コマンド文字から種類を決める
		if(cidou[c] == 'V'){
			kouka[i] = 0;
		}
		else if(cidou[c] == 'E'){       
			kouka[i] = 1;
		}
		else if(cidou[c] == 'P'){
            kouka[i] = 2;
        }
        else if(cidou[c] == 'R'){
            kouka[i] = 3;
        }

		tmp = "";
		// 次のコマンド文字か末尾までを数値として集める
		for(c = c+1;;++c){
			if(c == cidou.length)									break;
			if(cidou[c] == 'V')										break;
			if(cidou[c] == 'E')										break;
			if(cidou[c] == 'P')                                     break;
			if(cidou[c] == 'R')                                     break;

			tmp+=cidou[c];
		}
		// For "V10E5", digits "10" stop at 'E' (c=3), so value[0]=10 and i=1; 'E' gives
		// kouka[1]=1, and "5" runs to the end, giving value[1]=5 and ending the loop. An empty
		// digit run, as in "VE5", throws NumberFormatException.
		value[i] = Integer.valueOf(tmp);
		// After the third slot i becomes 3, and any further commands are left unread.
		if(c == cidou.length)		break;
		else i++;
	}	
	for(int i = 0; i < 3; i++){
			Log.d("test","k:" + kouka[i] + " v:" + value[i]);
	}
}

    // 戦闘用：V,E,L,F,S のコマンド文字に続く数値を読み取る
    public void checkAlls_battle(String idousa){
        for(int i = 0; i < 3; i++){
            kouka[i] = -1;
            value[i] = -1;

        }
        char [] cidou = idousa.toCharArray();
        int c = 0;
        String tmp = "";
        for(int i = 0; i < 3;){
            // コマンド文字から種類を決める
            if(cidou[c] == 'V'){
                kouka[i] = 0;
            }
            else if(cidou[c] == 'E'){
                kouka[i] = 1;
            }
            else if(cidou[c] == 'L'){
                kouka[i] = 2;
            }
            else if(cidou[c] == 'F'){
                kouka[i] = 3;
            }
            else if(cidou[c] == 'S'){
                kouka[i] = 4;
            }


            tmp = "";
            // 次のコマンド文字か末尾までを数値として集める
            for(c = c+1;;++c){
                if(c == cidou.length)									break;
                if(cidou[c] == 'V')										break;
                if(cidou[c] == 'E')										break;
                if(cidou[c] == 'L')                                     break;
                if(cidou[c] == 'F')                                     break;
                if(cidou[c] == 'S')                                     break;

                tmp+=cidou[c];
            }
            value[i] = Integer.valueOf(tmp);
            if(c == cidou.length)		break;
            else i++;
        }
        for(int i = 0; i < 3; i++){
            Log.d("test","k:" + kouka[i] + " v:" + value[i]);
        }
    }
}
