/*
 * Builds a scene object from getsp("obj", "door_red") and the dr3/event_dr3redDoor events.
 * getEvent always returns ec[0] and getItemEvent always returns null.
 */
package obj.objs.dr3;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class DR3RedDoorOBJ extends ObjectData{
	public DR3RedDoorOBJ( KeyListenScene sc ){
		sp = sc.getsp( "obj", "door_red" );
		getECs( sc.gd, sc.ma, "dr3/event_dr3redDoor");
	}
	public EventClass getEvent( PlayerData pd ){
		return ec[0];
	}
	public EventClass getItemEvent( PlayerData pd ){
		return null;
	}
}
