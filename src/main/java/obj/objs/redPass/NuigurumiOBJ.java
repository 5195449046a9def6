/*
 * Uses the nuigurumi sprite. It returns ec[0] until item 9 has been obtained and ec[1] after that.
 * No used item produces an event.
 */
package obj.objs.redPass;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class NuigurumiOBJ extends ObjectData {
	
	public NuigurumiOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj","nuigurumi");
		
		getECs(sc.gd,sc.ma,"redpass/event_redpassNuigurumi");
	}
	
	@Override
	public EventClass getEvent(PlayerData pd) {
		if(!pd.gotItem[9]) {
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
