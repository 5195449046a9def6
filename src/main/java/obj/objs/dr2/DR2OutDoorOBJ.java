/*
 * Scene object whose sprite key and events both follow flag[6], with flag[7] refining the later
 * state and item 6 handled only before flag[6].
 */
package obj.objs.dr2;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class DR2OutDoorOBJ extends ObjectData {

	public DR2OutDoorOBJ(KeyListenScene sc) {
		// The sprite key is chosen once from flag[6], so a later change to that flag leaves this
		// instance's sprite unchanged.
		if (!sc.pd.flag[6])
			sp = sc.getsp("obj", "door_kugi");
		else
			sp = sc.getsp("obj", "door_quiz");
		getECs(sc.gd, sc.ma, "dr2/event_dr2OutDoor");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		// Before flag[6], ec[0]; after it, ec[2], or ec[3] once flag[7] is set.
		return !pd.flag[6] ? ec[0] : pd.flag[7] ? ec[3] : ec[2];
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		// Item 6 gives ec[1] only while flag[6] is false.
		return !pd.flag[6] && pd.useItemNum == 6 ? ec[1] : null;
	}
}
