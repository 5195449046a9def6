package org.andengine.entity.text;

// Stand-in for AndEngine (stubs/, see README): how a Text aligns its lines.

import org.andengine.util.HorizontalAlign;

public class TextOptions {
	private final HorizontalAlign mHorizontalAlign;

	public TextOptions(HorizontalAlign pHorizontalAlign) {
		mHorizontalAlign = pHorizontalAlign;
	}

	public HorizontalAlign getHorizontalAlign() { return mHorizontalAlign; }
}
