package com.alnetor.ewakids;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.alnetor.ewakids";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "ewaKids";

  public static final int VERSION_CODE = 25;

  public static final String VERSION_NAME = "2.1.16";

  public static final String LEARNING_DEV_ENDPOINT = "https://learning.dev-kids.learnapp.example/api/12";

  public static final String LEARNING_PROD_ENDPOINT = "https://learning.kids.learnapp.example/api/12";

  public static final String KIDS_DEV_SEVRER = "https://api.dev-kids.learnapp.example:443/api/v12";

  public static final String KIDS_PROD_SERVER = "https://api.kids.learnapp.example:443/api/v12";

  public static final String ANALYTIC_DEV_SERVER = "https://receiver.dev-kids.learnapp.example/api/v12";

  public static final String ANALYTIC_PROD_SERVER = "https://receiver.kids.learnapp.example/api/v12";

  public static final String X_PLATFORM_ID = "YOUR_PLATFORM_ID";
}
