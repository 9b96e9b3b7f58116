/*
 * Holds compile-time constants for a non-debug release build in the i18n flavor: application id,
 * build type, flavor and version values.
 */
package pelnotor.main;

public final class ApiBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.webview_api";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "i18n";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.7.0-alpha87";
}
