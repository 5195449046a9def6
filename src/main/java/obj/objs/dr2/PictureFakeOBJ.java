/*
 * Scene object built from the "picture_fake" key whose getEvent returns ec[0] in every state, and
 * whose getItemEvent returns null for every item.
 */
package obj.objs.dr2;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class PictureFakeOBJ extends ObjectData {
	public PictureFakeOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj", "picture_fake");
		getECs(sc.gd, sc.ma, "dr2/event_picture_fake");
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
