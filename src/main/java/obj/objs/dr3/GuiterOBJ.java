/*
 * Builds a scene object from getsp("obj", "guiter") and dr3/event_guiter. getEvent always returns
 * ec[0], and getItemEvent returns ec[1] only when useItemNum is 1, otherwise null.
 */
package obj.objs.dr3;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class GuiterOBJ extends ObjectData{
	public GuiterOBJ( KeyListenScene sc ){
		sp = sc.getsp( "obj", "guiter" );
		getECs( sc.gd, sc.ma, "dr3/event_guiter");
	}
	public EventClass getEvent( PlayerData pd ){
		return ec[0];
	}
	public EventClass getItemEvent( PlayerData pd ){
		return pd.useItemNum == 1 ? ec[1] : null;
	}
}
