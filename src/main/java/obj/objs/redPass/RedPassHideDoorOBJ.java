/*
 * Flag 12 selects the sprite once, when the object is built, and selects the event on each call.
 * Before the flag there are ec[0] and the item events; after it, ec[2] and no item events.
 */
package obj.objs.redPass;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class RedPassHideDoorOBJ extends ObjectData {
	
	public RedPassHideDoorOBJ(KeyListenScene sc) {
		// The sprite choice here mirrors the getEvent branch below, so both test the same flag.
		if(!sc.pd.flag[12]) {
			sp = sc.getsp("obj","door_hide");
		}else {
			sp = sc.getsp("obj","door");
		}
		getECs(sc.gd,sc.ma,"redpass/event_redpassHideDoor");
	}
	
	@Override
	public EventClass getEvent(PlayerData pd) {
		if(!pd.flag[12]) {//クラッカー未使用。表示は家のドア
			return ec[0];
		}else {
			return ec[2];//不思議なドア
		}
	}
	

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		// Once flag 12 is set, every item returns null, so ec[1] and ec[3] can only be reached
		// beforehand.
		if(!pd.flag[12]) {//クラッカー未使用
			if(pd.useItemNum==12) {//テレカ
				return ec[1];
			}else if(pd.useItemNum==6) {//きけんサイン
				return ec[3];
			}else {
				return null;	
			}
		}else {
			return null;
		}
	}

}
