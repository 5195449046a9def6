/*
 * Uses the table sprite and event set. A check returns ec[0] whatever the player state, and items
 * return null.
 */
package obj.objs.red;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class TableOBJ extends ObjectData {

	public TableOBJ(KeyListenScene sc) {
		sp=sc.getsp("obj", "table");
		getECs(sc.gd,sc.ma,"red/event_table");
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
