/*
 * Uses the sika sprite. A check always returns ec[0], whatever the flags or items, and using an
 * item gives null.
 */
package obj.objs.redPass;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class SikaOBJ extends ObjectData {
	
	public SikaOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj","sika");
		getECs(sc.gd,sc.ma,"redpass/event_sika");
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
