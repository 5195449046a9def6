package org.andengine.util;

// Stand-in for AndEngine (stubs/, see README): the alignments of a Text's lines.

public enum HorizontalAlign {
	LEFT, CENTER
}
