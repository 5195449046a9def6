/*
 * Uses the empty sprite and returns ec[0] until mame[6] is set, then null. Items never give an
 * event.
 */
package obj.objs.redPass;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class Mame6OBJ extends ObjectData {

	public Mame6OBJ(KeyListenScene sc) {
		sp=sc.getsp("obj", "empty");

		getECs(sc.gd,sc.ma,"redpass/event_mame6");
	}
	
	@Override
	public EventClass getEvent(PlayerData pd) {
		if(!pd.mame[6]) {
			return ec[0];
		}else {
			return null;
		}
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		return null;
	}
	

}
