/*
 * Scene object for the dr2 set whose getEvent returns ec[0] in every state, and whose getItemEvent
 * returns null for every item.
 */
package obj.objs.dr2;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class SuisyoOBJ extends ObjectData {
	public SuisyoOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj", "suisyo");
		getECs(sc.gd, sc.ma, "dr2/event_suisyo");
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
