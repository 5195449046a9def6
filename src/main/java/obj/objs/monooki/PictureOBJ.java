/*
 * Uses the picture sprite and always returns its first event, ec[0], on a plain check. Using any
 * item returns null.
 */
package obj.objs.monooki;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class PictureOBJ extends ObjectData {
	
	public PictureOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj","picture");
		getECs(sc.gd,sc.ma,"monooki/event_picture");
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
