/*
 * Picks which event this toilet object plays. A plain touch checks player flag 13 and item 10, and
 * an applied item checks the used item number; null means nothing happens.
 */
package obj.objs.toilet;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class BenkiOBJ extends ObjectData {

	public BenkiOBJ(KeyListenScene sc) {
		super();
		sp = sc.getsp("obj", "toilet");
		getECs(sc.gd, sc.ma, "toilet/event_benki");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		if(!pd.flag[13])return ec[0];
		else if(pd.gotItem[10])return ec[5];
		else return ec[2];
	}
	@Override
	public EventClass getItemEvent(PlayerData pd) {
		// Before flag 13 only item 8 has its own event, after it items 3 and 9 do, and item 10
		// falls through to ec[6] in either state.
		if(!pd.flag[13]){
			if(pd.useItemNum==8)return ec[1];
		}else{
			if(pd.useItemNum==3)return ec[3];
			if(pd.useItemNum==9)return ec[4];
		}
		if(pd.useItemNum==10)return ec[6];
		return null;
	}
}
