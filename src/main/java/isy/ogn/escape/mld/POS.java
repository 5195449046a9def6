package isy.ogn.escape.mld;

/**
 * A touch position in scene coordinates, kept for the hit checks in Col.
 */
public class POS {
	public float x;
	public float y;

	public POS(float px,float py){
		x=px;
		y=py;
	}
}
