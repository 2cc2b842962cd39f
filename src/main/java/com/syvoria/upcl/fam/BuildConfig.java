package com.syvoria.upcl.fam;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.syvoria.upcl.fam";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 53;
  public static final String VERSION_NAME = "1.0.53";
}
