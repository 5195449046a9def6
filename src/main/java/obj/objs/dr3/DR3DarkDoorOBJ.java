/*
 * Builds a scene object from getsp("obj", "door_dark") and the dr3/event_dr3darkDoor events.
 * getEvent always returns ec[0] and getItemEvent always returns null.
 */
package obj.objs.dr3;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class DR3DarkDoorOBJ extends ObjectData{
	public DR3DarkDoorOBJ( KeyListenScene sc ){
		sp = sc.getsp( "obj", "door_dark" );
		getECs( sc.gd, sc.ma, "dr3/event_dr3darkDoor");
	}
	public EventClass getEvent( PlayerData pd ){
		return ec[0];
	}
	public EventClass getItemEvent( PlayerData pd ){
		return null;
	}
}
