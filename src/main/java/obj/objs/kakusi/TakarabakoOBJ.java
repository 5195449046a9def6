/*
 * Builds a scene object from getsp("obj", "takarabako") and kakusi/event_takarabako. Its events
 * are chosen by whether gotItem[16] is set.
 */
package obj.objs.kakusi;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class TakarabakoOBJ extends ObjectData{
	public TakarabakoOBJ( KeyListenScene sc ){
		sp = sc.getsp( "obj", "takarabako" );
		getECs( sc.gd, sc.ma, "kakusi/event_takarabako");
	}
	public EventClass getEvent( PlayerData pd ){
		// Once gotItem[16] is true, mame[8] picks ec[3] over ec[2]. Before that, ec[0] is
		// returned.
		return pd.gotItem[16] ? ( pd.mame[8] ? ec[3] : ec[2] ) : ec[0];
	}
	public EventClass getItemEvent( PlayerData pd ){
		// Items only react while gotItem[16] is false: items 15, 12 and 6 map to ec[1], ec[4] and
		// ec[5]. Any other item gives null.
		if( !pd.gotItem[16] ){
			if( pd.useItemNum == 15 ){
				return ec[1];
			}
			else if( pd.useItemNum == 12 ){
				return ec[4];
			}
			else if( pd.useItemNum == 6 ){
				return ec[5];
			}
		}
		return null;
	}
}
