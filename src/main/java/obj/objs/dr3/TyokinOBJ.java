/*
 * Builds a scene object from getsp("obj", "tyokin") and dr3/event_tyokin. getEvent always returns
 * ec[0], and getItemEvent returns ec[1] only when useItemNum is 6, otherwise null.
 */
package obj.objs.dr3;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class TyokinOBJ extends ObjectData{
	public TyokinOBJ( KeyListenScene sc ){
		sp = sc.getsp( "obj", "tyokin" );
		getECs( sc.gd, sc.ma, "dr3/event_tyokin");
	}
	public EventClass getEvent( PlayerData pd ){
		return ec[0];
	}
	public EventClass getItemEvent( PlayerData pd ){
		return pd.useItemNum == 6 ? ec[1] : null;
	}
}
