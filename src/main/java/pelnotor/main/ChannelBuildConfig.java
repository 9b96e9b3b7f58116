/*
 * Build-time constants for the channel base module: debug off, release build type, i18n flavor,
 * application id, version, and module name lists.
 */
package pelnotor.main;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class ChannelBuildConfig {

	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "com.bytedance.ttgame.channel.base";
	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR = "i18n";
	public static final int VERSION_CODE = 1;
	public static final String VERSION_NAME = "2.7.0-alpha87";
	/**
	 * Comma-separated module names with no spaces between them.
	 */
	public static final String ALL_MODULES = "adjust,voice,share,push,debug_sdk,screenrecord,translate,rating,download,upgrade,im,rn,gpm_monitor,ad,mediaupload,udp,location";
	/**
	 * Lists the same modules in the same order as ALL_MODULES.
	 */
	public static final String ENABLED_MODULES = "adjust,voice,share,push,debug_sdk,screenrecord,translate,rating,download,upgrade,im,rn,gpm_monitor,ad,mediaupload,udp,location";
}
