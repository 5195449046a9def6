/*
 * Scene object for the dr1 set whose getEvent returns ec[0] in every state, and whose getItemEvent
 * returns null for every item.
 */
package obj.objs.dr1;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class DenwaOBJ extends ObjectData {
	public DenwaOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj", "denwa");
		getECs(sc.gd, sc.ma, "dr1/event_denwa");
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
