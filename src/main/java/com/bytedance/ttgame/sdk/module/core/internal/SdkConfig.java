package com.bytedance.ttgame.sdk.module.core.internal;

/**
 * The game's config, handed to SdkCoreData.init.
 */
public class SdkConfig {
    public int appId;
    public String channel;
    public String channel_data;
    public String channelOp;

    public String getChannelOp() {
        return channelOp;
    }
}
