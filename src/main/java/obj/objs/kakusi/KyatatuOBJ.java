/*
 * Builds a scene object from getsp("obj", "kyatatu") that exists only if gotItem[14] was false at
 * construction. That check is not repeated later. When the object is absent, setVisible(false) is
 * called on sp and getEvent returns null.
 */
package obj.objs.kakusi;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class KyatatuOBJ extends ObjectData{
	public boolean exist = false;
	public KyatatuOBJ( KeyListenScene sc ){
		if( !sc.pd.gotItem[14] ){
			exist = true;
		}
		sp = sc.getsp( "obj", "kyatatu" );
		getECs( sc.gd, sc.ma, "kakusi/event_kyatatu");
		if( !exist ) sp.setVisible( false );
	}
	public EventClass getEvent( PlayerData pd ){
		return exist ? ec[0] : null;
	}
	public EventClass getItemEvent( PlayerData pd ){
		return null;
	}
}
