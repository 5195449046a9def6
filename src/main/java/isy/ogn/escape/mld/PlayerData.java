/*
 * Holds one player's changeable game state: current room, position, flags, counters, eaten mame, a
 * ten-slot item pocket where -1 marks an empty slot, play time and volume levels. SPUtil saves and
 * loads it field by field, and the scenes read and write its public fields directly.
 */
package isy.ogn.escape.mld;

public class PlayerData{
	public int intadc,inRoom,px,spd=4;
	public int val[],pocketItem[],useItemNum,vol_bgm,vol_se;
	public final int haveItemMax=10;
	public boolean flag[],onGame,mame[],gotItem[],cleared,onData;
	public long playTime;
	public PlayerData(GameData pgd){
		flag=new boolean[16];
		val=new int[4];
		mame=new boolean[10];
		pocketItem=new int[haveItemMax];
		vol_bgm=1;vol_se=1;
		reset(pgd);
	}
	/**
	 * Also allocates gotItem again at the GameData item count, so it must run before saved gotItem
	 * values are loaded, because the load loop follows that array's length.
	 */
	public void reset(GameData pgd){
		intadc=0;onGame=false;
		inRoom=0;px=500;
		for(int i=0;i<flag.length;i++)flag[i]=false;
		for(int i=0;i<val.length;i++)val[i]=0;
		for(int i=0;i<mame.length;i++)mame[i]=false;
		for(int i=0;i<haveItemMax;i++)pocketItem[i]=-1;
		gotItem=new boolean[pgd.imax];
		for(int i=0;i<pgd.imax;i++)gotItem[i]=false;
		useItemNum=-1;playTime=0;
		onData=false;
		cleared=false;
	}
	public boolean isEmpryPocket(){
		boolean r=false;
		for(int i=0;i<haveItemMax;i++){
			if(pocketItem[i]==-1){r=true;break;}
		}
		return r;
	}
	/**
	 * Stores obj in the first free slot and marks it collected. With every slot full nothing
	 * changes, not even gotItem. obj must be below the item count given to reset.
	 */
	public void  getItem(int obj){
		for(int i=0;i<haveItemMax;i++){
			if(pocketItem[i]==-1){
				pocketItem[i]=obj;
				gotItem[obj]=true;
				break;
			}
		}
	}
	public boolean isNonePocket(){
		boolean r=true;
		for(int i=0;i<haveItemMax;i++){
			if(pocketItem[i]!=-1){
				r=false;break;
			}
		}
		return r;
	}
	public boolean isHavingItem(int num){
		boolean r=false;
		for(int i=0;i<haveItemMax;i++){
			if(pocketItem[i]==num){
				r=true;break;
			}
		}
		return r;
	}
	/**
	 * Clears every slot holding num, not only the first.
	 */
	public void detItem(int num){
		for(int i=0;i<haveItemMax;i++){
			if(pocketItem[i]==num){
				pocketItem[i]=-1;
			}
		}
	}
	public int isHaveMame(){
		int r=0;
		for(int i=0;i<mame.length;i++){
			if(mame[i])r++;		
		}
		return r;
	}
	/**
	 * Maps a volume level to a gain: 0 gives 0, 1 gives 0.3, 2 gives 0.6 and any other value gives
	 * 1.0, including the saved default 3.
	 */
	public float getVolume(int v){
		return (v==0?0:(v==1?0.3f:(v==2?0.6f:1.0f)));
	}
}
