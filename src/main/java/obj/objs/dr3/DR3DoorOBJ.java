/*
 * Builds a scene object from getsp("obj", "door") and dr3/event_dr3Door. getEvent always returns
 * ec[0] and getItemEvent always returns null.
 */
package obj.objs.dr3;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class DR3DoorOBJ extends ObjectData{
	public DR3DoorOBJ( KeyListenScene sc ){
		sp = sc.getsp( "obj", "door" );
		getECs( sc.gd, sc.ma, "dr3/event_dr3Door");
	}
	public EventClass getEvent( PlayerData pd ){
		return ec[0];
	}
	public EventClass getItemEvent( PlayerData pd ){
		return null;
	}
}
