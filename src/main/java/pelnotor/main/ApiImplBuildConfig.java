/*
 * Build-time constants for the api impl module: debug off, release build type, i18n flavor, its
 * application id and version name.
 */
package pelnotor.main;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class ApiImplBuildConfig {

	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "com.bytedance.ttgame.module.api.impl";
	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR = "i18n";
	public static final int VERSION_CODE = 1;
	public static final String VERSION_NAME = "2.7.0-alpha87";
}
