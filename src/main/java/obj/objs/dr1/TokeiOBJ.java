/*
 * Scene object that hides its sprite and goes inert once gotItem[15] is set at construction;
 * otherwise getEvent and getItemEvent pick ec entries from flags and item numbers.
 */
package obj.objs.dr1;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class TokeiOBJ extends ObjectData {
	/**
	 * Set false only in the constructor; while false, both event methods return null.
	 */
	private boolean exist = true;

	public TokeiOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj", "tokei");
		getECs(sc.gd, sc.ma, "dr1/event_tokei");
		if (sc.pd.gotItem[15]) {
			exist = false;
			sp.setVisible(false);
		}
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		// With exist true, flag[15] picks ec[3] over ec[0].
		return exist ? pd.flag[15] ? ec[3] : ec[0] : null;
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		// Item 14 gives ec[1] unconditionally; item 13 gives ec[2] only after flag[14], since the
		// else pairs with the inner if.
		if (exist)
			if (pd.useItemNum == 14)
				return ec[1];
			else if (pd.flag[14] && pd.useItemNum == 13) {
				return ec[2];
			}
		return null;
	}
}
