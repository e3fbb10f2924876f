package com.alnetor.network;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.alnetor.network";

  public static final String BUILD_TYPE = "release";

  public static final String CERTIFICATE_SHA256 = "sha256/JgRwHo6OcJ3ndAC+exV1Z9vqTY1UKoGY56bYs5Axyck=";

  public static final String EWA_HOST = "**.service.example";
}
