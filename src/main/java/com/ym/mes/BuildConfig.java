package com.ym.mes;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  
  public static final String APPLICATION_ID = "com.ym.mes";
  
  public static final String BUILD_TYPE = "release";
  
  public static final int VERSION_CODE = 25040802;
  
  public static final String VERSION_NAME = "25.04.08.02";
}
