/*
 * Uses the empty sprite and returns ec[0] until mame[0] is set, then null. Item use never yields
 * an event.
 */
package obj.objs.monooki;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class Mame0OBJ extends ObjectData {

	public Mame0OBJ(KeyListenScene sc) {
		sp=sc.getsp("obj", "empty");
		
		getECs(sc.gd,sc.ma,"monooki/event_mame0");
	}
	
	@Override
	public EventClass getEvent(PlayerData pd) {
		// Once mame[0] is set, this object has nothing left to offer on a check.
		if(!pd.mame[0]) {
			return ec[0];
		}else {
			return null;
		}
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		return null;
	}
	

}
