/*
 * Builds a scene object from getsp("obj", "kingyo") and dr3/event_kingyo. A plain interaction
 * always gets ec[0], and the item event depends on the used item.
 */
package obj.objs.dr3;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class KingyoOBJ extends ObjectData{
	public KingyoOBJ( KeyListenScene sc ){
		sp = sc.getsp( "obj", "kingyo" );
		getECs( sc.gd, sc.ma, "dr3/event_kingyo");
	}
	public EventClass getEvent( PlayerData pd ){
		return ec[0];
	}
	public EventClass getItemEvent( PlayerData pd ){
		// Item 7 gives ec[1] while val[2] is below 4 and ec[2] at exactly 4, so a val[2] of 5
		// falls through to null. Item 10 gives ec[3].
		if( pd.useItemNum == 7 ){
			if( pd.val[2] < 4 ){
				return ec[1];
			}
			else if( pd.val[2] == 4 ){
				return ec[2];
			}
		}
		else if( pd.useItemNum == 10 ){
			return ec[3];
		}
		return null;
	}
}
