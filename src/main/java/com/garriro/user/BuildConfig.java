package com.garriro.user;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.garriro.user";
  public static final String BUILD_TYPE = "release";
  public static final String AUTH_SECRET = "+Qvy57PIxGUaNXGiIYwsz7H6g29RfC8+GPX+aMcvVIYKb2utboxK0WKsCyJ9LNGWKhaSG5GhnBBLZ6wFLakCoD5Hvh0UlXSURiZVC38Ta0iMWXPYtfjC+FrSTw5yjld/fyCXl4A9CEh75O5X/iv4aSO9Uxe463YDREEjutGVBdeFYLwHgQQrn022zkA+LlhU+SxMAjM9MeMZkyHSSafgw0LK3Ud0gYacEHIoFooP9zuCfLl+PR1qB99yZrpiWqU0l5DJKkzrV/MsH+/p98koz061zJI3AJsFnZ7763pIaW/3RqpmRlKQgX==";
}
