/*
 * Holds compile-time release build constants plus VERSION, which WebViewSettings appends to the
 * WebView user agent when the CN flavor is active.
 */
package pelnotor.main;

public final class RocketBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "game_sdk.packers.rocket_sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "i18n";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.7.0-alpha87";
  public static final String VERSION = "2.7.0-alpha87";
}
