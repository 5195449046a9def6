/*
 * Gives the gomibako object four events chosen by flags 1, 8 and 9 and by item 0, and logs the
 * first event's text once it is built.
 */
package obj.objs.monooki;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class GomibakoOBJ extends ObjectData {
	
	public GomibakoOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj","gomibako");
		
		getECs(sc.gd,sc.ma,"monooki/event_gomibako");
		// Reads ec[0].eoc[0], so the event set must hold at least one event with one entry, or the
		// constructor throws.
		sc.LOGd("text:" + ec[0].eoc[0].text);
	}
	
	@Override
	public EventClass getEvent(PlayerData pd) {
		// Before flag 1, ec[0] lasts until item 0 is held. After flag 1, ec[3] appears only while
		// flag 8 is set and flag 9 is not.
		if(!pd.flag[1] ) {
			if(!pd.gotItem[0]) {
				return ec[0];
			}else {
				return ec[1];
			}
			
		}else {
			if(pd.flag[8] && !pd.flag[9]) {
				return ec[3];
			}else {
				return ec[1];
			}
		}
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		if(pd.useItemNum==0) {
			return ec[2];
		}else {
			return null;
		}
	}
	

}
