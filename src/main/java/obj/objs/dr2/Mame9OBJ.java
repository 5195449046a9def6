/*
 * Scene object built from the "empty" sprite key that offers ec[0] in only one combination of
 * player state, and ignores items.
 */
package obj.objs.dr2;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class Mame9OBJ extends ObjectData {
	public Mame9OBJ(KeyListenScene sc) {
		sp = sc.getsp("obj", "empty");
		getECs(sc.gd, sc.ma, "dr2/event_mame9");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		// ec[0] only when gotItem[16] is set and mame[9] is not; in every other state null.
		return pd.gotItem[16] && !pd.mame[9] ? ec[0] : null;
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		return null;
	}
}
