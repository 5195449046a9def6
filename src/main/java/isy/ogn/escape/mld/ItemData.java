/*
 * Display name and description of one item, indexed in GameData.id by item number.
 */
package isy.ogn.escape.mld;

//アイテムの名前と説明

public class ItemData {
	public String     name;
	public String     info;
}
