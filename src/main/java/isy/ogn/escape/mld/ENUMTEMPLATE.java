/*
 * Enum of three constants, ONE, TWO and THREE, with no other members.
 */
package isy.ogn.escape.mld;

public enum ENUMTEMPLATE{
	ONE,
	TWO,
	THREE;
}
