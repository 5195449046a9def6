/*
 * Returns ec[0] on touch until item 6 has been obtained and ec[1] after that; applying item 8 or 3
 * yields ec[2] or ec[3], and any other item yields null.
 */
package obj.objs.toilet;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class ToiletGomibakoOBJ extends ObjectData {

	public ToiletGomibakoOBJ(KeyListenScene sc) {
		super();
		sp = sc.getsp("obj", "toileGomi");
		getECs(sc.gd, sc.ma, "toilet/event_toiletGomibako");
	}
	@Override
	public EventClass getEvent(PlayerData pd) {
		if(!pd.gotItem[6])return ec[0];
		else return ec[1];
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		if(pd.useItemNum==8)return ec[2];
		else if(pd.useItemNum==3)return ec[3];
		return null;
	}

}
