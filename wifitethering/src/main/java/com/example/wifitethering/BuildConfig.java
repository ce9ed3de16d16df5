package com.example.wifitethering;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bluetoothpair.bluetoothscanner.wifimaster.deviceinfo";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 23;
  public static final String VERSION_NAME = "2.0.3";
}
