/*
 * Object drawn with the empty sprite that offers its one event only until mame[2] becomes true,
 * and never reacts to items.
 */
package obj.objs.toilet;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class Mame2OBJ extends ObjectData {

	public Mame2OBJ(KeyListenScene sc) {
		super();
		sp = sc.getsp("obj", "empty");
		getECs(sc.gd, sc.ma, "toilet/event_mame2");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		// After mame[2] is set, touching returns null, so nothing plays.
		if(!pd.mame[2])return ec[0];
		return null;
	}
	@Override
	public EventClass getItemEvent(PlayerData pd) {
		return null;
	}
}
