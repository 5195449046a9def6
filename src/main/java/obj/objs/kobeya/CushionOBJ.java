/*
 * Builds a scene object from getsp("obj", "cushion") and kobeya/event_cushion. getEvent always
 * returns ec[0] and getItemEvent always returns null.
 */
package obj.objs.kobeya;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class CushionOBJ extends ObjectData{
	public CushionOBJ( KeyListenScene sc ){
		sp = sc.getsp( "obj", "cushion" );
		getECs( sc.gd, sc.ma, "kobeya/event_cushion");
	}
	public EventClass getEvent( PlayerData pd ){
		return ec[0];
	}
	public EventClass getItemEvent( PlayerData pd ){
		return null;
	}
}
