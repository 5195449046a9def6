package isy.ogn.escape.mld;

/**
 * The scenes' sound pool slot. UIclass only holds it; the sounds themselves are GameData's.
 */
public class MySoundPool {
}
