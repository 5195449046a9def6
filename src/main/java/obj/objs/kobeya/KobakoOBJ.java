/*
 * Builds a scene object from getsp("obj", "kobako") that exists only if flag[10] was set and
 * flag[11] was clear at construction. Otherwise sp is hidden and both event methods return null.
 */
package obj.objs.kobeya;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class KobakoOBJ extends ObjectData{
	private boolean exist = false;
	public KobakoOBJ( KeyListenScene sc ){
		if( sc.pd.flag[10] && !sc.pd.flag[11] ){
			exist = true;
		}
		sp = sc.getsp( "obj", "kobako" );
		getECs( sc.gd, sc.ma, "kobeya/event_kobako");
		if( !exist ) sp.setVisible( false );
	}
	public EventClass getEvent( PlayerData pd ){
		// getEvent returns ec[0] until mame[5] is set, then ec[2]. Item 16 gives ec[1] only while
		// mame[5] is still clear.
		return exist ? ( !pd.mame[5] ? ec[0] : ec[2] ) : null;
	}
	public EventClass getItemEvent( PlayerData pd ){
		return exist && !pd.mame[5] && pd.useItemNum == 16 ? ec[1] : null;
	}
}
