/*
 * Flag 3 decides both the sprite and the event. The sprite is read once, when the object is built,
 * and the event on each call.
 */
package obj.objs.monooki;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class HanaOBJ extends ObjectData {

	public HanaOBJ(KeyListenScene sc) {
		if(!sc.pd.flag[3]) {
			sp = sc.getsp("obj","hana_none");
		}else {
			sp = sc.getsp("obj","hana");
		}
		getECs(sc.gd,sc.ma,"monooki/event_hana");
	}
	
	@Override
	public EventClass getEvent(PlayerData pd) {
		// Flag 3 counts only once flag 1 is set. Before that, a check always gives ec[0].
		if(!pd.flag[1] ) {
			return ec[0];
		}else {
			if(pd.flag[3]) {//花を入手済
				return ec[2];
			}else {
				return ec[0];
			}
		}
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		// Only item 2 gives an item event here.
		if(pd.useItemNum==2) {
			return ec[1];
		}else {
			return null;
		}
	}
	

}
