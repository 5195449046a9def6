/*
 * Scene object whose getEvent and getItemEvent both depend on gotItem[13], with two item numbers
 * mapping to their own ec entries.
 */
package obj.objs.dr2;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class KibakotanaOBJ extends ObjectData {
	public KibakotanaOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj", "kibakotana");
		getECs(sc.gd, sc.ma, "dr2/event_kibakotana");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		// ec[0] until gotItem[13] is set, then ec[3].
		return !pd.gotItem[13] ? ec[0] : ec[3];
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		// While gotItem[13] is false, item 6 gives ec[1] and item 12 gives ec[2]; the else pairs
		// with the inner if, so any other case falls through to null.
		if (!pd.gotItem[13])
			if (pd.useItemNum == 6)
				return ec[1];
			else if (pd.useItemNum == 12) {
				return ec[2];
			}
		return null;
	}
}
