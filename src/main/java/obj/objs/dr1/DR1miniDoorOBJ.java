/*
 * Scene object built from the "door" sprite key whose getEvent returns ec[0] in every state, and
 * whose getItemEvent returns null for every item.
 */
package obj.objs.dr1;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class DR1miniDoorOBJ extends ObjectData {

	public DR1miniDoorOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj", "door");
		getECs(sc.gd, sc.ma, "dr1/event_dr1miniDoor");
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
