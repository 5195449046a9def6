/*
 * A mutable pair of ints, a and b, both 0 by default.
 */
package isy.ogn.escape.mld;

public class Val2 {
	public int a;
	public int b;

	//コンストラクタ
	public Val2(){
		a=0;
		b=0;
	}
	//コンストラクタ
	public Val2(int first,int second){
		this.a=first;
		this.b=second;
	}
}
