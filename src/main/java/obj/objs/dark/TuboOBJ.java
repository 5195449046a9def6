/*
 * Scene object whose getEvent picks one of three ec entries from player state, and whose
 * getItemEvent returns null for every item.
 */
package obj.objs.dark;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class TuboOBJ extends ObjectData {
	public TuboOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj", "tubo");
		getECs(sc.gd, sc.ma, "dark/event_tubo");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		// flag[9] false gives ec[2]; when true, ec[0] until gotItem[8] is set, then ec[1].
		return pd.flag[9] ? !pd.gotItem[8] ? ec[0] : ec[1] : ec[2];
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		return null;
	}
}
