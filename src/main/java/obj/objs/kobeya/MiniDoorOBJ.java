/*
 * Builds a scene object from getsp("obj", "door") and kobeya/event_miniDoor. getEvent always
 * returns ec[0] and getItemEvent always returns null.
 */
package obj.objs.kobeya;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class MiniDoorOBJ extends ObjectData{
	public MiniDoorOBJ( KeyListenScene sc ){
		sp = sc.getsp( "obj", "door" );
		getECs( sc.gd, sc.ma, "kobeya/event_miniDoor");
	}
	public EventClass getEvent( PlayerData pd ){
		return ec[0];
	}
	public EventClass getItemEvent( PlayerData pd ){
		return null;
	}
}
