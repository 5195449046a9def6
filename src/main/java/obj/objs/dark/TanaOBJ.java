/*
 * Scene object whose getEvent chooses between two ec entries by one flag, and whose getItemEvent
 * returns null for every item.
 */
package obj.objs.dark;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class TanaOBJ extends ObjectData {
	public TanaOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj", "tana");
		getECs(sc.gd, sc.ma, "dark/event_tana");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		// flag[9] set gives ec[0]; otherwise ec[1].
		return pd.flag[9] ? ec[0] : ec[1];
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		return null;
	}
}
