/*
 * Builds a scene object from getsp("obj", "door") and kakusi/event_kakusiDoor. getEvent always
 * returns ec[0] and getItemEvent always returns null.
 */
package obj.objs.kakusi;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class KakusiDoorOBJ extends ObjectData{
	public KakusiDoorOBJ( KeyListenScene sc ){
		sp = sc.getsp( "obj", "door" );
		getECs( sc.gd, sc.ma, "kakusi/event_kakusiDoor");
	}
	public EventClass getEvent( PlayerData pd ){
		return ec[0];
	}
	public EventClass getItemEvent( PlayerData pd ){
		return null;
	}
}
