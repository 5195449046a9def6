/*
 * Saves and loads PlayerData in Android SharedPreferences, one key per field or array element.
 * Settings, play time and status go through save_base and load_base; room, position, flags,
 * counters, mame and items go through save_game and load_game; intadc is stored apart from both.
 */
package isy.ogn.escape.mld;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Singleton. The preferences and editor are fixed by the Context passed to the first getInstance
 * call.
 */
public class SPUtil {

	private static SPUtil instance;

	/**
	 * Both are static, so every call after the first uses the preferences file opened by the first
	 * instance.
	 */
	private static SharedPreferences settings;

	// sharedpreferencesセーブ・ロード

	private static SharedPreferences.Editor editor;

	int dummy = 0;

	synchronized public static SPUtil getInstance(Context context) {

		if (instance == null) {

			instance = new SPUtil(context);

		}

		return instance;

	}

	private SPUtil(Context context) {

		settings = context.getSharedPreferences("shared_preference_1.0", Context.MODE_PRIVATE);

		editor = settings.edit();

	}

	/**
	 * Writes the dummy field, 0 unless changed, under the key "hs".
	 */
	public void save() {
		// セーブ処理
		String keyName;
		keyName = "hs";
		editor.putInt(keyName, dummy);
		// 設定値完了
		editor.commit();
	}
	/**
	 * Each of the three calls commits on its own, so this writes the preferences three times.
	 */
	public void save_all(PlayerData pd,GameData gd) {
		save_base(pd);
		save_game(pd);
		save_intadc(pd);
	}
	public void load_all(PlayerData pd,GameData gd) {
		load_base(pd);
		load_game(pd);
		load_intadc(pd);
	}
	public void save_base(PlayerData pd) {
		// セーブ処理
		String keyName;
		
		// Bgm音量
		keyName = "vol_bgm";
		editor.putInt(keyName, pd.vol_bgm);

		// se音量
		keyName = "vol_se";
		editor.putInt(keyName, pd.vol_se);
		
		keyName="onGame";
		editor.putBoolean(keyName, pd.onGame);
		keyName="onData";
		editor.putBoolean(keyName, pd.onData);
		
		keyName="playTime";
		editor.putLong(keyName, pd.playTime);
		
		keyName="cleared";
		editor.putBoolean(keyName, pd.cleared);
		
		// 設定値完了
		editor.commit();
	}
	/**
	 * When a key is missing, the volumes default to 3 (full gain in getVolume) and the flags and
	 * play time to false or 0.
	 */
	public void load_base(PlayerData pd) {
		// ロード時の初期値
		String keyName;

		keyName = "vol_bgm";
		pd.vol_bgm=settings.getInt(keyName, 3);

		// se音量
		keyName = "vol_se";
		pd.vol_se=settings.getInt(keyName, 3);
		
		keyName="onGame";
		pd.onGame=settings.getBoolean(keyName, false);
		
		keyName="onData";
		pd.onData=settings.getBoolean(keyName, false);
		
		keyName="playTime";
		pd.playTime=settings.getLong(keyName, 0);
		
		keyName="cleared";
		pd.cleared=settings.getBoolean(keyName, false);
		
	}
	/**
	 * Array elements are stored under the array name plus index, for example flag0 to flag15 and
	 * pocketItem0 to pocketItem9.
	 */
	public void save_game(PlayerData pd) {
		// セーブ処理
		String keyName;
		
		keyName="inRoom";
		editor.putInt(keyName, pd.inRoom);
		
		keyName="px";
		editor.putInt(keyName, pd.px);
		
		
		for(int i=0;i<pd.flag.length;i++){
			keyName="flag"+i;
			editor.putBoolean(keyName, pd.flag[i]);
		}
		
		for(int i=0;i<pd.val.length;i++){
			keyName="val"+i;
			editor.putInt(keyName, pd.val[i]);
		}
		for(int i=0;i<pd.mame.length;i++){
			keyName="mame"+i;
			editor.putBoolean(keyName, pd.mame[i]);
		}
		for(int i=0;i<pd.haveItemMax;i++){
			keyName="pocketItem"+i;
			editor.putInt(keyName, pd.pocketItem[i]);
		}
		for(int i=0;i<pd.gotItem.length;i++){
			keyName="gotItem"+i;
			editor.putBoolean(keyName, pd.gotItem[i]);
		}
		
		// 設定値完了
		editor.commit();
	}

	/**
	 * Reads only as many elements as pd's arrays hold, so gotItem must already have its size from
	 * PlayerData.reset. Missing pocket slots load as -1, meaning empty.
	 */
	public void load_game(PlayerData pd) {
		// ロード時の初期値
		String keyName;
		
		keyName="inRoom";
		pd.inRoom=settings.getInt(keyName, 0);
		
		keyName="px";
		pd.px=settings.getInt(keyName, 500);
		
		for(int i=0;i<pd.flag.length;i++){
			keyName="flag"+i;
			pd.flag[i]=settings.getBoolean(keyName, false);
		}
		for(int i=0;i<pd.val.length;i++){
			keyName="val"+i;
			pd.val[i]=settings.getInt(keyName, 0);
		}
		for(int i=0;i<pd.mame.length;i++){
			keyName="mame"+i;
			pd.mame[i]=settings.getBoolean(keyName, false);
		}
		for(int i=0;i<pd.haveItemMax;i++){
			keyName="pocketItem"+i;
			pd.pocketItem[i]=settings.getInt(keyName, -1);
		}
		for(int i=0;i<pd.gotItem.length;i++){
			keyName="gotItem"+i;
			pd.gotItem[i]=settings.getBoolean(keyName, false);
		}
		
	}
	public void save_intadc(PlayerData pd) {
		// セーブ処理
		String keyName;
		
		keyName="intadc";
		editor.putInt(keyName, pd.intadc);
		
		// 設定値完了
		editor.commit();
	}

	
	public void load_intadc(PlayerData pd) {
		// ロード時の初期値
		String keyName;

		keyName="intadc";
		pd.intadc=settings.getInt(keyName, 0);
		
	}
	public void load() {
	}

	/**
	 * Removes every key in the file, settings and volumes included, not just game progress.
	 */
	public void reset() {
		// ゲームデータリセット

		editor.clear().commit();

	}

}
