/*
 * Builds a scene object from getsp("obj", "hondana") and kobeya/event_hondana. getEvent always
 * returns ec[0] and getItemEvent always returns null.
 */
package obj.objs.kobeya;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class HondanaOBJ extends ObjectData{
	public HondanaOBJ( KeyListenScene sc ){
		sp = sc.getsp( "obj", "hondana" );
		getECs( sc.gd, sc.ma, "kobeya/event_hondana");
	}
	public EventClass getEvent( PlayerData pd ){
		return ec[0];
	}
	public EventClass getItemEvent( PlayerData pd ){
		return null;
	}
}
