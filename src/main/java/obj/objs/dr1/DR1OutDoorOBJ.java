/*
 * Scene object whose getEvent switches ec entry on flag[5], while getItemEvent maps two item
 * numbers to their own entries.
 */
package obj.objs.dr1;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class DR1OutDoorOBJ extends ObjectData {

	public DR1OutDoorOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj", "door");
		getECs(sc.gd, sc.ma, "dr1/event_dr1outDoor");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		// ec[3] replaces ec[0] once flag[5] is set.
		return !pd.flag[5] ? ec[0] : ec[3];
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		// Item 4 gives ec[1] and item 5 gives ec[2], with no flag check; any other useItemNum
		// yields null.
		return pd.useItemNum == 4 ? ec[1] : pd.useItemNum == 5 ? ec[2] : null;
	}
}
