/*
 * Uses the door_red sprite with the event_redpassOutDoor set. Every check returns ec[0], and no
 * item produces an event.
 */
package obj.objs.redPass;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class RedPassOutDoorOBJ extends ObjectData {
	
	public RedPassOutDoorOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj","door_red");
		
		getECs(sc.gd,sc.ma,"redpass/event_redpassOutDoor");
	}
	
	@Override
	public EventClass getEvent(PlayerData pd) {
		return ec[0];
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		return null;
	}

}
