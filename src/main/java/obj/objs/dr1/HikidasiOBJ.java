/*
 * Scene object whose getEvent walks through three ec entries by player state, while item 4 reaches
 * the fourth.
 */
package obj.objs.dr1;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class HikidasiOBJ extends ObjectData {
	public HikidasiOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj", "hikidasi");
		getECs(sc.gd, sc.ma, "dr1/event_hikidasi");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		// gotItem[5] set always gives ec[3]; before that, ec[0] until flag[4] is set, then ec[2].
		return !pd.gotItem[5] ? !pd.flag[4] ? ec[0] : ec[2] : ec[3];
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		// ec[1] is reachable only here, through item 4.
		return pd.useItemNum == 4 ? ec[1] : null;
	}
}
