package isy.ogn.escape.mld;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
