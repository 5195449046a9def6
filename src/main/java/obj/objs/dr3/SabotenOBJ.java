/*
 * Builds a scene object from getsp("obj", "saboten") and dr3/event_saboten. Item 10 gives ec[3].
 */
package obj.objs.dr3;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class SabotenOBJ extends ObjectData{
	public SabotenOBJ( KeyListenScene sc ){
		sp = sc.getsp( "obj", "saboten" );
		getECs( sc.gd, sc.ma, "dr3/event_saboten");
	}
	public EventClass getEvent( PlayerData pd ){
		// The result follows pd.val[1]: below 3 gives ec[0], exactly 3 gives ec[1], and anything
		// above 3, such as 4, gives ec[2].
		return pd.val[1] < 3 ? ec[0] : pd.val[1] == 3 ? ec[1] : ec[2];
	}
	public EventClass getItemEvent( PlayerData pd ){
		return pd.useItemNum == 10 ? ec[3] : null;
	}
}
