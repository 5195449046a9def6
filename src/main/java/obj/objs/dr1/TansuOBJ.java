/*
 * Scene object whose getEvent and getItemEvent both depend on gotItem[4].
 */
package obj.objs.dr1;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class TansuOBJ extends ObjectData {
	public TansuOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj", "tansu");
		getECs(sc.gd, sc.ma, "dr1/event_tansu");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		// ec[0] until gotItem[4] is set, then ec[2].
		return !pd.gotItem[4] ? ec[0] : ec[2];
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		// Item 1 gives ec[1] only while gotItem[4] is false.
		return pd.useItemNum == 1 && !pd.gotItem[4] ? ec[1] : null;
	}
}
