/*
 * Uses the syatu sprite and its event set. A check always returns ec[0] whatever the player data,
 * and item use returns null.
 */
package obj.objs.redPass;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class SyatuOBJ extends ObjectData {
	
	public SyatuOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj","syatu");
		
		getECs(sc.gd,sc.ma,"redpass/event_syatu");
	}
	
	@Override
	public EventClass getEvent(PlayerData pd) {
		return ec[0];
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		return null;
	}

}
