/*
 * Scene object whose sprite is shown only when flag[14] is set at construction; both event methods
 * always return null.
 */
package obj.objs.dr1;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class UnderKyatatuOBJ extends ObjectData {
	/**
	 * Read only in the constructor, so a later change to flag[14] has no effect on this instance.
	 */
	private boolean exist = false;

	/**
	 * getECs is never called here, which is harmless because neither event method indexes ec.
	 */
	public UnderKyatatuOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj", "kyatatu");
		if (sc.pd.flag[14])
			exist = true;
		if (!exist)
			sp.setVisible(false);
	}

	@Override
	public EventClass getEvent(PlayerData pd) {
		return null;
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		return null;
	}
}
