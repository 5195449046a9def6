/*
 * Uses the tv sprite. A plain check always gives ec[0], and only item 12 gives ec[1]. Any other
 * item gives null.
 */
package obj.objs.red;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class TVOBJ extends ObjectData {

	public TVOBJ(KeyListenScene sc) {
		sp=sc.getsp("obj", "tv");
		
		getECs(sc.gd,sc.ma,"red/event_tv");
	}
	
	@Override
	public EventClass getEvent(PlayerData pd) {
		return ec[0];
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		if(pd.useItemNum==12) {//テレホンカード
			return ec[1];
		}else {
			return null;
		}
	}


}
