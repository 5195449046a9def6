/*
 * Shows the todana sprite. A plain check gives ec[0] whatever the player state, and using any item
 * gives null.
 */
package obj.objs.monooki;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class TodanaOBJ extends ObjectData {

	public TodanaOBJ(KeyListenScene sc) {
		sp=sc.getsp("obj", "todana");
		
		getECs(sc.gd,sc.ma,"monooki/event_todana");
	}
	
	@Override
	public EventClass getEvent(PlayerData pd) {
		return ec[0];
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		return null;
	}
	

}
