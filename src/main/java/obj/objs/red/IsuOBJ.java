/*
 * Uses the isu sprite. It gives ec[1] while flag 15 is set and mame[7] is not, and ec[0]
 * otherwise. Items give no event.
 */
package obj.objs.red;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class IsuOBJ extends ObjectData {

	public IsuOBJ(KeyListenScene sc) {
		sp=sc.getsp("obj", "isu");
		
		getECs(sc.gd,sc.ma,"red/event_isu");
	}
	
	@Override
	public EventClass getEvent(PlayerData pd) {
		if(pd.flag[15] && !pd.mame[7]) {//15終電前
			return ec[1];
		}else {
			return ec[0];
		}
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		return null;
	}
	

}
