/*
 * Scene object whose getEvent always returns ec[0], while getItemEvent responds to a single item
 * number.
 */
package obj.objs.dr2;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class DR2FinalDoorOBJ extends ObjectData {

	public DR2FinalDoorOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj", "door_deguti");
		getECs(sc.gd, sc.ma, "dr2/event_dr2FinalDoor");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		return ec[0];
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		// Only useItemNum 16 yields ec[1]; every other item gives null.
		return pd.useItemNum == 16 ? ec[1] : null;
	}
}
