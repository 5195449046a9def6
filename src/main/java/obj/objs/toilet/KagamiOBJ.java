/*
 * Gives the object one fixed touch event, ec[0], and item events for item numbers 3 and 10; any
 * other item yields null, meaning no event.
 */
package obj.objs.toilet;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class KagamiOBJ extends ObjectData {

	public KagamiOBJ(KeyListenScene sc) {
		super();
		sp = sc.getsp("obj", "kagami");
		getECs(sc.gd, sc.ma, "toilet/event_kagami");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		return ec[0];
	}
	@Override
	public EventClass getItemEvent(PlayerData pd) {
		if(pd.useItemNum==3)return ec[1];
		if(pd.useItemNum==10)return ec[2];
		return null;
	}
}
