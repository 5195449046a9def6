/*
 * Scene object whose getEvent picks among three ec entries from two flags, while item 2 reaches
 * the fourth.
 */
package obj.objs.dr1;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class ReizoukoOBJ extends ObjectData {
	public ReizoukoOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj", "reizouko");
		getECs(sc.gd, sc.ma, "dr1/event_reizouko");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		// flag[2] set forces ec[2]; otherwise ec[0] while gotItem[2] is false, then ec[1] until
		// mame[1] is set, then ec[2].
		return !pd.flag[2] ? !pd.gotItem[2] ? ec[0] : !pd.mame[1] ? ec[1] : ec[2]
				: ec[2];
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		// Item 2 gives ec[3] with no flag check.
		return pd.useItemNum == 2 ? ec[3] : null;
	}
}
