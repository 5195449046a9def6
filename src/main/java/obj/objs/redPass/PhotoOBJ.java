/*
 * Uses the photo sprite. A check always gives ec[0] regardless of flags, and using an item on it
 * gives null.
 */
package obj.objs.redPass;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class PhotoOBJ extends ObjectData {
	
	public PhotoOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj","photo");
		getECs(sc.gd,sc.ma,"redpass/event_photo");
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
