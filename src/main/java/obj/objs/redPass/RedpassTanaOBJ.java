/*
 * Uses the redpasstana sprite. Holding item 11 switches the check event from ec[0] to ec[2] and
 * turns off item use.
 */
package obj.objs.redPass;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class RedpassTanaOBJ extends ObjectData {

	public RedpassTanaOBJ(KeyListenScene sc) {
		sp=sc.getsp("obj", "redpasstana");
		getECs(sc.gd,sc.ma,"redpass/event_redpassTana");
	}
	
	@Override
	public EventClass getEvent(PlayerData pd) {
		if(!pd.gotItem[11]) {
			return ec[0];
		}else {
			return ec[2];//被害画像あり
		}
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		// Item 10 gives ec[1] only while item 11 is not yet held. After that, or with any other
		// item, the result is null.
		if(!pd.gotItem[11] &&pd.useItemNum==10) {//まだ鍵を使ってなくて鍵を使うなら
			return ec[1];
		}else {
			return null;
		}
	}
	

}
