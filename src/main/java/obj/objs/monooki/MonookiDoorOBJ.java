/*
 * Uses the door sprite. A check gives ec[0] before flag 1 is set and ec[2] after it. Using item 0
 * gives ec[1], and any other item gives null.
 */
package obj.objs.monooki;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class MonookiDoorOBJ extends ObjectData {
	
	public MonookiDoorOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj","door");
		getECs(sc.gd,sc.ma,"monooki/event_monookiDoor");
	}
	
	@Override
	public EventClass getEvent(PlayerData pd) {
		if(!pd.flag[1]) {
			return ec[0];
		}else {
			return ec[2];
		}
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		if(pd.useItemNum==0) {
			return ec[1];
		}else {
			return null;
		}
	}

}
