/*
 * Builds a scene object from getsp("obj", "garakuta") and kobeya/event_garakuta. getEvent returns
 * ec[0] until gotItem[1] is set, then ec[1]. getItemEvent always returns null.
 */
package obj.objs.kobeya;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class GarakutaOBJ extends ObjectData{
	public GarakutaOBJ( KeyListenScene sc ){
		sp = sc.getsp( "obj", "garakuta" );
		getECs( sc.gd, sc.ma, "kobeya/event_garakuta");
	}
	public EventClass getEvent( PlayerData pd ){
		return !pd.gotItem[1] ? ec[0] : ec[1];
	}
	public EventClass getItemEvent( PlayerData pd ){
		return null;
	}
}
