/*
 * Uses the switch sprite. The event follows flag 11: ec[0] while it is unset and ec[1] once it is
 * set. Items give null.
 */
package obj.objs.redPass;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class RedPassSwitchOBJ extends ObjectData {
	
	public RedPassSwitchOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj","switch");
		
		getECs(sc.gd,sc.ma,"redpass/event_redpassSwitch");
	}
	
	@Override
	public EventClass getEvent(PlayerData pd) {
		// Only ec[0] and ec[1] are used, so the event set needs at least two entries.
		if(!pd.flag[11]) {//スイッチ押してない
			return ec[0];
		}else {
			return ec[1];
		}
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		return null;
	}

}
