/*
 * Scene object built from the "door" sprite key whose getEvent returns ec[0] in every state, and
 * whose getItemEvent returns null for every item.
 */
package obj.objs.dark;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class DarkDoorOBJ extends ObjectData {

	public DarkDoorOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj", "door");
		getECs(sc.gd, sc.ma, "dark/event_darkDoor");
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
