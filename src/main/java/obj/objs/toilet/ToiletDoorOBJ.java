/*
 * Chooses among three door events by the player's val[0] counter: below 4, exactly 4, or above 4;
 * items never trigger anything.
 */
package obj.objs.toilet;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class ToiletDoorOBJ extends ObjectData{
	public ToiletDoorOBJ(KeyListenScene sc) {
		super();
		sp = sc.getsp("obj", "door");
		getECs(sc.gd, sc.ma, "toilet/event_toiletDoor");
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		// For example val[0]=5 fails both tests and returns ec[2].
		if(pd.val[0]<4)return ec[0];
		else if(pd.val[0]==4)return ec[1];
		else return ec[2];
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) { return null; }
}
