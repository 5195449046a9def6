/*
 * Door with three check events. Flag 10 wins and gives ec[2]. Otherwise val[3] picks ec[0] or
 * ec[1]. Items give no event.
 */
package obj.objs.red;

import isy.ogn.escape.mld.EventClass;
import isy.ogn.escape.mld.KeyListenScene;
import isy.ogn.escape.mld.PlayerData;

import obj.objs.ObjectData;

public class RedDoorOBJ extends ObjectData {
	
	public RedDoorOBJ(KeyListenScene sc) {
		sp = sc.getsp("obj","door_red");
		getECs(sc.gd,sc.ma,"red/event_redDoor");
	}
	
	@Override
	public EventClass getEvent(PlayerData pd) {
		if(pd.flag[10]) {//10:終電逃れ
			return ec[2];
		}else if(pd.val[3]<600) {//3:タイム＜600
			return ec[0];
		}else { 
			return ec[1];
		}
	}

	@Override
	public EventClass getItemEvent(PlayerData pd) {
		return null;
	}

}
