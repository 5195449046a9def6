/*
 * One event's rows in eoc; GameData.getECs fills only eoc here.
 */
package isy.ogn.escape.mld;

// イベント1件分（EventOneClassの並び）
public class EventClass {
	public int                      emax;
	public EventOneClass[]          eoc;
	public  int						pr=0;
	private PlayerData              pd;
}
