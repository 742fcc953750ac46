package com.oblezo.appbasic;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.oblezo.gpspro";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "z3_gpspro";
    public static final int VERSION_CODE = 43;
    public static final String VERSION_NAME = "1.1.4";
}
