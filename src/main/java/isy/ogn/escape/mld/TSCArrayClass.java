/*
 * Declares an empty class with no fields or methods.
 */
package isy.ogn.escape.mld;

public class TSCArrayClass {
}
