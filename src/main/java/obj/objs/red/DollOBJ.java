/*
 * Draws the doll sprite and answers events only while it exists. Holding item 12 when the object
 * is built hides it and silences it.
 */
package obj.objs.red;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class DollOBJ extends ObjectData {

	/**
	 * Set only in the constructor, so getting item 12 later does not hide the object until it is
	 * built again.
	 */
	private boolean exist;

	public DollOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj","doll");

		exist = true;

		if(sc.pd.gotItem[12]) {//テレホンカード入手の場合消えてる
			exist = false;
			sp.setVisible(false);
		}
		
		getECs(sc.gd,sc.ma,"red/event_doll");
	}
	
	@Override
	public EventClass getEvent(PlayerData pd) {

		if(exist) {
			return ec[0];
		}else {
			return null;
		}
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {

		// Items 1, 11 and 6 map to ec[1], ec[2] and ec[3]. Any other item, or a missing object,
		// gives null.
		if(exist) {
			if(pd.useItemNum==1) {
				return ec[1];
			}else if(pd.useItemNum==11) {//きけん
				return ec[2];
			}else if(pd.useItemNum==6) {//きけんサイン
				return ec[3];
			}
		}
		return null;
	}
	

}
