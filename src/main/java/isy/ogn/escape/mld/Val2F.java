/*
 * A mutable pair of floats, a and b, both 0 by default.
 */
package isy.ogn.escape.mld;

public class Val2F {
	public float a;
	public float b;

	//コンストラクタ
	public Val2F(){
		a=0;
		b=0;
	}
	//コンストラクタ
	public Val2F(float first,float second){
		this.a=first;
		this.b=second;
	}
}
