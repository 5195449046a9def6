package isy.ogn.escape.mld;

// イベントの1行分
// kind 0:会話 1:入手 2:破棄 3:フラグ 4:変数 5:マメ 6:謎解き 7:移動 8:更新 10:暗転解除
public class EventOneClass {
	/**
	 * Fields a row does not set keep these defaults, so an unrecognized row reads as kind 0.
	 */
	public  int             kind=0;
	public  int             intA=0;
	public  int             intB=0;
	public  String          text="";
}
