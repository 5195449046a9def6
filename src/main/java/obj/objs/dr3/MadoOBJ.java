/*
 * Builds a scene object from getsp("obj", "mado") and dr3/event_mado. getEvent always returns
 * ec[0] and getItemEvent always returns null.
 */
package obj.objs.dr3;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class MadoOBJ extends ObjectData{
	public MadoOBJ( KeyListenScene sc ){
		sp = sc.getsp( "obj", "mado" );
		getECs( sc.gd, sc.ma, "dr3/event_mado");
	}
	public EventClass getEvent( PlayerData pd ){
		return ec[0];
	}
	public EventClass getItemEvent( PlayerData pd ){
		return null;
	}
}
